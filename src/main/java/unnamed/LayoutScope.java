package unnamed;

/** Compose's ColumnScope/LazyItemScope: the receiver of a container's content (ViewWidgets.ViewScope). */
public interface LayoutScope {
}
