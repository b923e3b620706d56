package unnamed;

/** Marks the tag of the hidden edge-to-edge probe view, so the probe is added once per decor. */
public interface ProbeMarker {
}
