/*
 * Stamps a list of records, loading them through the stamp DAO when none were passed in, and
 * sorting them with a comparator built from the context's stamp counts. The loop reports progress
 * as a fraction and saves the list before it starts, every 25 stamps, and after it ends. It stops
 * early when the Overpass rate limiter is active.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope

class BackfillStamper(
    val source: SyncContext, val stamps: List<StampRecord>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val context = source
        val finisher = context.finisher
        val progress = context.progress

        var stampList = stamps
        if (stampList == null) {
            val dao = context.stampDao
            val loadCall = StampLoadCall(1)
            loadCall.block = LoadStampsBlock(dao, null)
            stampList = StampLoading.load(loadCall) as List<StampRecord>
        }
        val counts = context.stampCounts()
        val order = StampComparator(0)
        order.counts = counts
        val jobs = StampCollections.sortedWith(stampList, order)
        progress.update(null, 0f)
        try {
            context.saveStamps(stampList)
            for ((index, job) in jobs.withIndex()) {
                context.stamp(job)
                val done = index + 1
                // With 40 jobs, the 10th stamp reports 10 / 40 = 0.25.
                progress.update(null, done.toFloat() / maxOf(jobs.size, 1))
                // Saves progress every 25 stamps
                if (done % 25 == 0) context.saveStamps(stampList)
                // This check runs after each stamp, so the stamp that triggered the cooldown is
                // already counted and is saved by the final save.
                if ((context.overpassClient.second as RateLimiter).isActive()) {
                    Log.w("Backfill", "stamps stopped at $done/${jobs.size}: Overpass on cooldown")
                    break
                }
            }
            context.saveStamps(stampList)
        } finally {
            // runCatching keeps a failing finisher from replacing an exception thrown in the try
            // block, and progress is still cleared.
            runCatching { finisher.finish() }
            progress.value = null
        }
    }
}
