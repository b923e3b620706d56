package unnamed;

// TrieNode iterator; kind 2 walks values
public final class pj2 extends oj2 {
    public final int kind;

    public pj2(int kind) {
        this.kind = kind;
    }
}
