/*
 * Value class with nine long colour fields that provides field-wise equality, hashing and a
 * readable string. equals compares the fields in declaration order through ColorFormat.equalsLong
 * and stops at the first mismatch. hashCode folds the fields in that same order, and toString
 * formats each one with ColorFormat.formatLong. All three methods list the same fields, so a new
 * colour field must be added to each of them.
 */
package unnamed;

public final class HudColors {
    public long background;
    public long surface;
    public long onSurface;
    public long onSurfaceMuted;
    public long accent;
    public long accentSecondary;
    public long positive;
    public long negative;
    public long border;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof admits only HudColors; a null argument also returns
        // false here.
        if (!(obj instanceof HudColors)) {
            return false;
        }
        HudColors other = (HudColors) obj;
        // Each field is compared through ColorFormat.equalsLong rather than with ==.
        if (!ColorFormat.equalsLong(this.background, other.background)) {
            return false;
        }
        if (!ColorFormat.equalsLong(this.surface, other.surface)) {
            return false;
        }
        if (!ColorFormat.equalsLong(this.onSurface, other.onSurface)) {
            return false;
        }
        if (!ColorFormat.equalsLong(this.onSurfaceMuted, other.onSurfaceMuted)) {
            return false;
        }
        if (!ColorFormat.equalsLong(this.accent, other.accent)) {
            return false;
        }
        if (!ColorFormat.equalsLong(this.accentSecondary, other.accentSecondary)) {
            return false;
        }
        if (!ColorFormat.equalsLong(this.positive, other.positive)) {
            return false;
        }
        if (!ColorFormat.equalsLong(this.negative, other.negative)) {
            return false;
        }
        return ColorFormat.equalsLong(this.border, other.border);
    }

    @Override
    public final int hashCode() {
        // Fields feed the hash in the order equals checks them. The running result is passed to
        // mixHash along with 31, and border's hash is added to the last mixHash result.
        int result = Long.hashCode(this.background);
        int result2 = StringBuilders.mixHash(this.surface, result * 31, 31);
        int result3 = StringBuilders.mixHash(this.onSurface, result2, 31);
        int result4 = StringBuilders.mixHash(this.onSurfaceMuted, result3, 31);
        int result5 = StringBuilders.mixHash(this.accent, result4, 31);
        int result6 = StringBuilders.mixHash(this.accentSecondary, result5, 31);
        int result7 = StringBuilders.mixHash(this.positive, result6, 31);
        int result8 = StringBuilders.mixHash(this.negative, result7, 31);
        return Long.hashCode(this.border) + result8;
    }

    @Override
    public final String toString() {
        String str = ColorFormat.formatLong(this.background);
        String str2 = ColorFormat.formatLong(this.surface);
        String str3 = ColorFormat.formatLong(this.onSurface);
        String str4 = ColorFormat.formatLong(this.onSurfaceMuted);
        String str5 = ColorFormat.formatLong(this.accent);
        String str6 = ColorFormat.formatLong(this.accentSecondary);
        String str7 = ColorFormat.formatLong(this.positive);
        String str8 = ColorFormat.formatLong(this.negative);
        String str9 = ColorFormat.formatLong(this.border);
        // The output has the form HudColors(background=..., surface=..., ..., border=...), where
        // each value is text from formatLong.
        StringBuilder sb = new StringBuilder("HudColors(background=");
        sb.append(str);
        sb.append(", surface=");
        sb.append(str2);
        sb.append(", onSurface=");
        // Each appendAll call appends a value, the next label, the following value and the label
        // after it, so every call covers two fields.
        ThrowHelper.appendAll(sb, str3, ", onSurfaceMuted=", str4, ", accent=");
        ThrowHelper.appendAll(sb, str5, ", accentSecondary=", str6, ", positive=");
        ThrowHelper.appendAll(sb, str7, ", negative=", str8, ", border=");
        // appendLast adds border's text and the closing parenthesis, then returns the finished
        // string.
        return StringBuilders.appendLast(sb, str9, ")");
    }
}
