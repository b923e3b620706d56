package unnamed

import android.database.sqlite.SQLiteDatabase

/** Room's connection as refreshInvalidation uses it: its transaction state, and a block in a transaction. */
class ConfigSource(@JvmField val db: SQLiteDatabase) {
    fun isReady(): Boolean = db.inTransaction()

    suspend fun load(type: DispatchPolicy, block: suspend (Any?) -> Any?): Any? {
        db.beginTransactionNonExclusive() // BEGIN IMMEDIATE, the one type callers ask for
        try {
            val result = block(Request2(db))
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }
}
