package unnamed;

/**
 * androidx.lifecycle's LiveData: a lock, the observers, the value, the value posted from another
 * thread (h until one is), and the dispatch flags.
 */
public class LiveData {
    public static final Object h = new Object();
    public final Object a = new Object();
    public final ObserverMap b = new ObserverMap();
    public Object c = h;
    public volatile Object d = h;
    public boolean e;
    public boolean f;
}
