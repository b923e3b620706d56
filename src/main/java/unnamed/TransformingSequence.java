/*
 * Maps sequence a through function b lazily, so each element is transformed only as iteration
 * reaches it.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.SequencesKt;

// kotlin.sequences.TransformingSequence
public final class TransformingSequence implements ElementSequence {
    public final ElementSequence a;
    public final MatchGroupLookupFunction b;

    public TransformingSequence(ElementSequence a, MatchGroupLookupFunction b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Iterator iterator() {
        // Each call builds a new mapped sequence, so every iterator restarts from a's beginning.
        return SequencesKt.map(a, b).iterator();
    }
}
