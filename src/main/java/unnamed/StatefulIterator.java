/*
 * A lazy iterator: hasNext computes at most one item ahead and caches it until next returns it.
 * Kind 0 yields the elements of the iterator in cursor, skipping those the HashSet in context
 * already holds. Any other kind walks files depth-first from the ArrayDeque of steps in cursor,
 * giving each step's file before its children.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

// kotlin's AbstractIterator subclasses: kind 0 DistinctIterator, 1 FileTreeWalk top-down; status 0 not ready, 1 ready, 2 done
public final class StatefulIterator implements Iterator {
    public final int kind;
    public Object cursor;
    public Object context;
    public int status;
    public Object item;

    public StatefulIterator(int kind) {
        this.kind = kind;
    }

    public WalkStep directoryStep(File dir) {
        WalkStep step = new WalkStep();
        step.file = dir;
        return step;
    }

    private void computeNext() {
        // A return before status is set leaves status 2, so hasNext never recomputes and iteration
        // ends.
        status = 2;
        if (kind == 0) {
            Iterator source = (Iterator) cursor;
            while (source.hasNext()) {
                Object o = source.next();
                if (((HashSet) context).add(o)) {
                    item = o;
                    status = 1;
                    return;
                }
            }
            return;
        }
        ArrayDeque steps = (ArrayDeque) cursor;
        WalkStep step = (WalkStep) steps.poll();
        if (step == null) {
            return;
        }
        // listFiles gives null for a non-directory or on an I/O error, which leaves the step with
        // no children.
        File[] children = step instanceof SingleFileStep ? null : step.file.listFiles();
        // Pushing in reverse makes the children come out in listFiles order: for [a, b], b is
        // pushed first, so a is polled next.
        for (int i = children == null ? 0 : children.length; i-- > 0; ) {
            WalkStep child = children[i].isDirectory() ? directoryStep(children[i]) : new SingleFileStep();
            child.file = children[i];
            steps.push(child);
        }
        item = step.file;
        status = 1;
    }

    @Override
    public boolean hasNext() {
        if (status == 0) {
            computeNext();
        }
        return status == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        status = 0;
        return item;
    }
}
