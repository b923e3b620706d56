/*
 * Packs both offsets into one Long and passes it to flingAndAwait with the renderer's scroller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FloatPairCoroutine(
    private val renderer: Renderer,
    private val offsetX: Float,
    private val offsetY: Float,
) {
    suspend fun CoroutineScope.run() {
        val scroller = renderer.scroller
        // Masking offsetY stops sign extension from overwriting offsetX in the high half.
        val packed = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xFFFFFFFFL)
        ScrollActions.flingAndAwait(scroller, packed)
    }
}
