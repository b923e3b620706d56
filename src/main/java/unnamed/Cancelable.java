package unnamed;

/** OkHttp's ExchangeCodec, as far as cancelling goes. */
public interface Cancelable {
    void cancel();
}
