package unnamed;

/** GateSignal under the name PointerHandler's last kind casts its target to. */
public interface BackgroundSource extends GateSignal {
}
