package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A function reference (kotlin's FunctionReferenceImpl) with the constructors the app calls. */
public abstract class FunctionReference extends FunctionReferenceImpl {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /** A bound reference; the last argument of the app's compiled calls is not used. */
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
