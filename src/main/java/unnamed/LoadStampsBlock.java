package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Loads the pending terrain stamps from the track points dao: one StampRecord for each zoom-12
 * tile holding points whose terrain is still null. Blocking.
 */
public final class LoadStampsBlock {
    public final BackfillDispatch dao;

    public LoadStampsBlock(BackfillDispatch dao, Continuation completion) {
        this.dao = dao;
    }

    public Object load() {
        BaseDatabase database = ((TrackPointDao) this.dao.delegate).database;
        return database.perform(true, false, db -> MapDownload.pendingStamps((Database) db));
    }
}
