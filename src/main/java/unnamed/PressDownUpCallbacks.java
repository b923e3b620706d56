package unnamed;

/** A press's callbacks: c when the first pointer goes down, b when that pointer is released. */
public interface PressDownUpCallbacks {
    void b();

    void c();
}
