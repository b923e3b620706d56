package unnamed;

/** Material3's SliderState as a drag reads it: orientation, direction, track size, offset and press offset. */
public final class SliderDragState {
    public Orientation orientation = Orientation.Horizontal;
    public boolean reversed;
    public final FloatState totalSize = new FloatState();
    public final FloatState rawOffset = new FloatState();
    public final FloatState pressOffset = new FloatState();

    /** A float state (Compose's MutableFloatState). */
    public static final class FloatState {
        private float value;

        public float getFloatValue() {
            return value;
        }

        public void setFloatValue(float value) {
            this.value = value;
        }
    }
}
