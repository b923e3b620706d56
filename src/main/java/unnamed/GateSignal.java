package unnamed;

/**
 * What the two gesture bodies of PointerHandler's last kind act on (PointerHandler's
 * BackgroundSource). Part of the app's copy of Compose's gesture code, which the UI stand-in does
 * not rebuild: its pointer input runs through TouchInput, so nothing makes one.
 */
public interface GateSignal {
}
