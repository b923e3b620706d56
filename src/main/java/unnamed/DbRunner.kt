package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Room's performSuspending: runs a DAO block on the database, on the IO dispatcher. */
object DbRunner {
    /** The block gets a Database; its result is the call's result. */
    @JvmStatic
    suspend fun perform(database: BaseDatabase, readOnly: Boolean, inTransaction: Boolean, block: (Database) -> Any?): Any? =
        withContext(Dispatchers.IO) { database.perform(readOnly, inTransaction, block) }
}
