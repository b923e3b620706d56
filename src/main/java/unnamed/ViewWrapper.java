package unnamed;

import kotlin.jvm.functions.Function2;

/** Compose's AlignmentLine: a line a layout reports, with the merger that combines two positions of it. */
public abstract class ViewWrapper {
    public final Function2 merger;

    public ViewWrapper(Function2 merger) {
        this.merger = merger;
    }
}
