package unnamed;

/** Compose foundation's CursorAnimationState: the cursor's alpha and whether it blinks. */
public class CursorBlinker {
    public final Alpha alpha = new Alpha();
    public boolean blinkEnabled = true;

    public static final class Alpha {
        public float value;

        public void snapTo(float value) {
            this.value = value;
        }
    }
}
