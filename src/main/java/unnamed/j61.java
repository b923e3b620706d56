package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

/** Merged static helpers under their short names. */
public final class j61 {
    private j61() {
    }

    /** Room's createFlow: RoomFlows.observe. */
    public static Flow F(BaseDatabase database, String[] tables, Function1 block) {
        return RoomFlows.observe(database, tables, block);
    }
}
