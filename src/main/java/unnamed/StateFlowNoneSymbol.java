package unnamed;

/** kotlinx's StateFlow symbol NONE: a taken slot that waits for no value yet. */
public final class StateFlowNoneSymbol {
    public static final Object a = new Object();

    private StateFlowNoneSymbol() {
    }
}
