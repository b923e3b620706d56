package unnamed;

/** kotlinx's DisposableHandle: a() disposes. */
public interface g20 {
    void a();
}
