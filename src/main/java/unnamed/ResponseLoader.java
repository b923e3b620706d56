/*
 * Looks up a SystemIdInfo for a work spec id and generation by running a DaoQueryFunction through
 * engine.perform.
 */
package unnamed;

import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.WorkGenerationalId;
import java.lang.invoke.VarHandle;

public final class ResponseLoader {

    public EntityInsertAdapter options;

    public BaseDatabase engine;

    /**
     * Runs block on engine through FixedDecimalFormatter.L, using the entity's workSpecId and generation.
     */
    public final SystemIdInfo execute(WorkGenerationalId entity) {
        String workSpecId = entity.getWorkSpecId();
        int generation = entity.getGeneration();
        BaseDatabase db = engine;
        DaoQueryFunction block = new DaoQueryFunction(0);
        block.workSpecId = workSpecId;
        block.generation = generation;
        // Publishes the block's two fields before perform may run it.
        VarHandle.storeStoreFence();

        // Whatever perform returns is cast, so a non-SystemIdInfo result throws
        // ClassCastException, while null passes through.
        return (SystemIdInfo) db.perform(true, false, block);
    }
}
