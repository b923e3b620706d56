package unnamed;

// kotlin.sequences.Sequence
public interface ElementSequence extends kotlin.sequences.Sequence {
}
