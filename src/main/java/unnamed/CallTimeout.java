package unnamed;

/** OkHttp's Exchange: target is its codec. */
public class CallTimeout {
    public Cancelable target;
}
