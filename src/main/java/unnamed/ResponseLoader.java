package unnamed;

import java.lang.invoke.VarHandle;

public final class ResponseLoader {

    public x00 options;

    public tw1 engine;

    /**
     * Runs block on engine through ir2.L, using the entity's workSpecId and generation.
     */
    public final dc2 execute(cr2 entity) {
        String workSpecId = entity.a;
        int generation = entity.b;
        tw1 db = engine;
        ec2 block = new ec2(0);
        block.f = workSpecId;
        block.g = generation;
        VarHandle.storeStoreFence();

        return (dc2) ir2.L(db, true, false, block);
    }
}
