package unnamed;

/** A screen's model around a state store. */
public class ScreenViewModel {
    public StateRepository store;
}
