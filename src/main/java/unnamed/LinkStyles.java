package unnamed;

/** Compose's TextLinkStyles: the styles of a link's states; nothing here sets any yet. */
public final class LinkStyles {
}
