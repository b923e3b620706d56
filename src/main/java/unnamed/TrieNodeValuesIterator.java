package unnamed;

// TrieNode iterator; kind 2 walks values
public final class TrieNodeValuesIterator extends TrieNodeBaseIterator {
    public final int kind;

    public TrieNodeValuesIterator(int kind) {
        this.kind = kind;
    }
}
