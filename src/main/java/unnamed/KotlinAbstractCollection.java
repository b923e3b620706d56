/*
 * Lets subclasses give their size through a(), which size() forwards to unchanged.
 */
package unnamed;

import java.util.AbstractCollection;

// kotlin.collections.AbstractCollection: a() is the size
public abstract class KotlinAbstractCollection extends AbstractCollection {
    public abstract int a();

    @Override
    public final int size() {
        return a();
    }
}
