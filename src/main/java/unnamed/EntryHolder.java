/*
 * Pairs a stored value with a Source that reports current().
 */
package unnamed;

public class EntryHolder {
    public Object value;
    public Source source;

    public interface Source {
        Object current();
    }
}
