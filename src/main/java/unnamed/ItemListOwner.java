package unnamed;

/** The owner a ComposableItemList renders for (ComposeLambda kind 1); the stand-in's items get it as their receiver. */
public interface ItemListOwner {
}
