/*
 * Waits for start, then writes the selected text over its range on the store's dispatcher when a
 * store exists. Set even when nothing was written.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend fun ActionCallback.runAction() {
    awaitStart()
    val selection = ActionCallback.currentSelection(this)
    if (selection != null) {
        val text = selection.first as String
        val range = selection.second as PackedRange
        val target = store
        if (target != null) {
            // nothing to write for empty text or an empty range
            if (text.length != 0 && !range.collapsed) {
                val request = ReplaceRequest(range, null, target, text)
                withContext(target.dispatcher, StoreWriteBlock(target, request, null))
            }
        }
    }
    // Reached on every normal return.
    done = true
}
