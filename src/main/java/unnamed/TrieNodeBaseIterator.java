/*
 * Empty base that TrieNodeValuesIterator extends; it holds no state.
 */
package unnamed;

public class TrieNodeBaseIterator {
}
