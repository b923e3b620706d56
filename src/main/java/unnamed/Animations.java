package unnamed;

/** Compose animation-core's per-index float animation specs (one spec per vector dimension). */
public interface Animations {
    FloatSpec get(int index);
}
