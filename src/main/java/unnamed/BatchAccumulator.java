/*
 * Appends a BatchItem for each key to items, built from the owner's source and context as they are
 * at call time. When the owner has no source, the key is dropped silently.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Collects batch items for the owner's source.
 */
public final class BatchAccumulator {
    public int count;

    public ArrayList items;

    public BatchOwner owner;

    public final void addItem(int key) {
        BatchOwner batchOwner = this.owner;
        BatchSource batchSource = batchOwner.source;
        if (batchSource == null) {
            return;
        }
        ArrayList arrayList = this.items;
        BatchContext batchContext = batchOwner.context;
        arrayList.add(new BatchItem(batchSource, key, batchContext, null));
    }
}
