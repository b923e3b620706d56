package unnamed;

/** The scrollable node FloatPairCoroutine flings through. */
public class Renderer {
    public ScrollLogic scroller;
}
