/*
 * Wraps an integer pointer type as a value object. Two instances are equal only when the other
 * object's class is exactly this one and it holds the same type. The hash code is the type itself,
 * and toString renders the object as AndroidPointerIcon(type=N).
 */
package unnamed;

public final class AndroidPointerIcon implements PointerStyle {

    public final int type;

    public AndroidPointerIcon(final int type) {
        super();
        this.type = type;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // A null argument gives a null class, which fails the class test below, so equals(null)
        // returns false.
        final Class clazz = o != null ? o.getClass() : null;
        if (AndroidPointerIcon.class.equals(clazz)) {
            o.getClass();
            if (this.type != ((AndroidPointerIcon) o).type) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final String toString() {
        return FormatUtils.appendAndClose(new StringBuilder("AndroidPointerIcon(type="), this.type, ')');
    }
}
