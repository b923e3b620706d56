package unnamed;

/** An iterator's state: LazyIterable's kind 0 keeps its owner and state; an ordered set's iterator keeps the current index. */
public final class Output implements java.util.Iterator {
    public final int kind;
    public Object owner;
    public int state;
    public int index;

    public Output(int kind) {
        this.kind = kind;
    }

    public Object item;

    // kind 0: GeneratorSequence's iterator; state -2 initial, -1 unknown, 0 done, 1 ready
    private void calcNext() {
        LazyIterable seq = (LazyIterable) owner;
        item = state == -2 ? ((kotlin.jvm.functions.Function0) seq.source).invoke() : ((kotlin.jvm.functions.Function1) seq.transform).invoke(item);
        state = item == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (state < 0) {
            calcNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        state = -1;
        return item;
    }
}
