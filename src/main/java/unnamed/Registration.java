package unnamed;

public abstract class Registration {
    public Block owner;

    public Block getOwner() {
        return this.owner;
    }

    /**
     * Does nothing when there is no owner; otherwise the owner drops this registration.
     */
    public final void detachFromOwner() {
        Block currentOwner = getOwner();
        if (currentOwner != null) {
            currentOwner.removeRegistration(this);
        }
    }

    public abstract void onAttach(RenderScope scope);

    public void setOwner(BlockNode blockNode) {
        this.owner = blockNode;
    }
}
