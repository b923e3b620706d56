package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Compose's TextInputService: the platform input it starts and the session now active. */
public final class InputRegistry {
    public Starter observer = () -> { };
    public final AtomicReference<Object> activeHandle = new AtomicReference<>();

    public interface Starter {
        void start();
    }
}
