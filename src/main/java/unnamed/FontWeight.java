/*
 * Represents a font weight from 1 to 1000 that compares, equals and hashes by its number. The
 * static block builds the nine weights 100 to 900. It names 400 Normal and Weight400, 500 Medium
 * and Weight500, 600 Weight600, and 700 Bold.
 */
package unnamed;

public final class FontWeight implements Comparable {
    public static final FontWeight Bold;
    public static final FontWeight Medium;
    public static final FontWeight Normal;
    public static final FontWeight Weight400;
    public static final FontWeight Weight500;
    public static final FontWeight Weight600;
    public final int weight;

    static {
        FontWeight fontWeight = new FontWeight(100);
        FontWeight fontWeight2 = new FontWeight(200);
        FontWeight fontWeight3 = new FontWeight(300);
        FontWeight fontWeight4 = new FontWeight(400);
        Weight400 = fontWeight4;
        FontWeight fontWeight5 = new FontWeight(500);
        Weight500 = fontWeight5;
        FontWeight fontWeight6 = new FontWeight(600);
        Weight600 = fontWeight6;
        FontWeight fontWeight7 = new FontWeight(700);
        FontWeight fontWeight8 = new FontWeight(800);
        FontWeight fontWeight9 = new FontWeight(900);
        // Normal and Medium are the same instances as Weight400 and Weight500, so identity checks
        // between them hold.
        Normal = fontWeight4;
        Medium = fontWeight5;
        Bold = fontWeight7;
        DelayUtils.listOf(new FontWeight[]{fontWeight, fontWeight2, fontWeight3, fontWeight4, fontWeight5, fontWeight6, fontWeight7, fontWeight8, fontWeight9});
    }

    public FontWeight(int i) {
        this.weight = i;
        // The check is inclusive at both ends: 1 and 1000 pass, while 0 and 1001 reach the error
        // call below. The field is assigned before the check.
        if (1 <= i && i < 1001) {
            return;
        }
        KotlinThrowHelpers.h("Font weight can be in range [1, 1000]. Current value: " + i);
    }

    public final int compareWeight(FontWeight fontWeight) {
        return ViewUtils.compareInts(this.weight, fontWeight.weight);
    }

    @Override
    public final int compareTo(Object obj) {
        // Because of the cast, comparing with an object that is not a FontWeight throws
        // ClassCastException.
        return compareWeight((FontWeight) obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof FontWeight) && this.weight == ((FontWeight) obj).weight);
    }

    @Override
    public final int hashCode() {
        return this.weight;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendField(new StringBuilder("FontWeight(weight="), this.weight, ')');
    }
}
