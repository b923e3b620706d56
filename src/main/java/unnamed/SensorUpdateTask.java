package unnamed;

/** Turns the scanner's torch on in the dark and off in bright light (kind 0). */
public final class SensorUpdateTask implements Runnable {
    public final int kind;
    public ProximityListener listener;
    public boolean lowReading;

    public SensorUpdateTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.callback.setTorch(lowReading);
    }
}
