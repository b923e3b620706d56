package unnamed;

import java.util.Objects;

/**
 * A bound function reference (viewModel::setUseMiles and the like) for classes that implement the
 * typed FunctionN interfaces (Function1<Object, Object>, Function0<Object>): kotlin's FunctionReferenceImpl, which FunctionReference
 * extends, implements raw kotlin.Function, and Java lets no class have both that and Function<Object>.
 * Equal, as kotlin's references are, when of the same class, receiver and name.
 */
public abstract class BoundReference {
    public final Object receiver;
    public final String name;

    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        this.receiver = receiver;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((BoundReference) other).receiver == receiver
                && ((BoundReference) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(receiver), name);
    }
}
