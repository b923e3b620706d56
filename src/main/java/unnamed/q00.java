package unnamed;

import java.util.Iterator;
import kotlin.sequences.SequencesKt;

// kotlin.sequences.TransformingSequence
public final class q00 implements ElementSequence {
    public final ElementSequence a;
    public final t b;

    public q00(ElementSequence a, t b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.map(a, b).iterator();
    }
}
