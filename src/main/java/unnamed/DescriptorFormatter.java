/*
 * Builds a descriptor's text form by joining each element's name with the name of that element's
 * own descriptor.
 */
package unnamed;

/** kotlinx.serialization's descriptor toString: "name(element: elementName, ...)". */
public final class DescriptorFormatter {
    private DescriptorFormatter() {
    }

    public static String describe(TypeMetadata descriptor) {
        StringBuilder sb = new StringBuilder(descriptor.getName()).append('(');
        // The separator is skipped before index 0. Elements a and b give "Pt(a: Int, b: Int)"; a
        // descriptor with no elements gives "Pt()".
        for (int i = 0; i < descriptor.getCount(); i++) {
            sb.append(i == 0 ? "" : ", ").append(descriptor.getNameAt(i)).append(": ").append(descriptor.getElementAt(i).getName());
        }
        return sb.append(')').toString();
    }
}
