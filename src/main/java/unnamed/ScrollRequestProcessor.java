package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ReceiveChannel;

/** Compose foundation's MouseWheelScrollingLogic: wheel deltas are received one after another. */
public class ScrollRequestProcessor {
    public ReceiveChannel requests;
    public Density density;
    public Object controller;
    public Job activeJob;

    /** Dispatches one wheel delta; the stand-in's views scroll themselves, so nothing is left to do. */
    public static Object process(ScrollRequestProcessor processor, Object controller, ScrollTarget target, float threshold, float minimum, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
