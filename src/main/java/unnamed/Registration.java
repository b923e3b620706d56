/*
 * Base for objects that an owner callback can detach: detachFromOwner passes this object to
 * whichever owner is currently set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class Registration {
    public Function1 owner;

    public Function1 getOwner() {
        return this.owner;
    }

    public final void detachFromOwner() {
        Function1 currentOwner = getOwner();
        // With no owner set, detaching does nothing.
        if (currentOwner != null) {
            currentOwner.invoke(this);
        }
    }

    public abstract void onAttach(PaintScope scope);

    public void setOwner(Function1 blockNode) {
        this.owner = blockNode;
    }
}
