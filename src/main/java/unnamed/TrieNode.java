package unnamed;

import java.util.LinkedHashMap;

// the persistent map's root node, kept as a plain map of its entries
public final class TrieNode extends LinkedHashMap {
}
