package unnamed;

/** One scroll step: an amount, backwards when reversed. */
public class ScrollStep {
    public boolean reversed;
    public float amount;
}
