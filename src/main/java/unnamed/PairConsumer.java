package unnamed;

/**
 * Callback that receives one WorkSpec together with one Element.
 */
public interface PairConsumer {
    void accept(WorkSpec workSpec, Element element);
}
