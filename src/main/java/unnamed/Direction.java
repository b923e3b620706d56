package unnamed;

/** Compose foundation CrossStatus: whether the selection's start lies after its end. */
public enum Direction {
    CROSSED, NOT_CROSSED, COLLAPSED
}
