package unnamed;

/** kotlinx's DisposableHandle: a() disposes. */
public interface CoroutineDisposableHandle {
    void a();
}
