/*
 * Value pair of an ImageVector and an int configFlags; equality, hashing and the string form are
 * all based on both fields.
 */
package unnamed;

public final class ImageVectorEntry {
    public int configFlags;
    public ImageVector imageVector;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImageVectorEntry) {
                ImageVectorEntry entry = (ImageVectorEntry) obj;
                // imageVector must be set: a null imageVector throws here and in hashCode, while a
                // null argument is rejected by instanceof.
                if (this.imageVector.equals(entry.imageVector) && this.configFlags == entry.configFlags) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is imageVector.hashCode() * 31 + configFlags; for example, a vector hash of 7
        // with flags 2 gives 219.
        int i = this.imageVector.hashCode() * 31;
        return Integer.hashCode(this.configFlags) + i;
    }

    @Override
    public final String toString() {
        // Produces the form ImageVectorEntry(imageVector=..., configFlags=N).
        return StringBuilders.appendField(new StringBuilder("ImageVectorEntry(imageVector=").append(this.imageVector).append(", configFlags="), this.configFlags, ')');
    }
}
