package unnamed;

/** The menu item's shape; Material3's default is the rectangle. */
public final class ShapeType {
    public static final ShapeType RECTANGLE = new ShapeType();

    private ShapeType() {
    }
}
