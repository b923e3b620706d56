package unnamed;

/** The text context menu's data provider. */
public interface TextContextMenuDataProvider {
}
