package unnamed

import android.view.MotionEvent
import android.view.View
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/** The pointer scope of one running pointer-input block: the touch events of its view, in order. */
class TouchScope(private val view: View) : CoroutineGate {
    internal val events = Channel<MotionEvent>(Channel.UNLIMITED)

    /** The view's size in px, width in the high 32 bits (Compose's IntSize). */
    fun getSize(): Long = (view.width.toLong() shl 32) or (view.height.toLong() and 0xffffffffL)

    /** The display density: px per dp. */
    fun density(): Float = view.resources.displayMetrics.density

    /** The next touch event, a copy the caller may keep. */
    suspend fun awaitEvent(): MotionEvent = events.receive()
}

/**
 * Runs the pointer-input blocks (SuspendPointerInputElement) of views: each on the main thread with its own TouchScope,
 * restarted when its keys or its handler's class change (as Compose does), cancelled when the view
 * leaves the window or drops the element.
 */
object TouchInput {
    private class Running(val keys: List<Any?>, val handlerClass: Class<*>, val touch: TouchScope, val job: Job)

    private class ViewInput(val scope: CoroutineScope) {
        var running: List<Running> = emptyList()
    }

    private val inputs = WeakHashMap<View, ViewInput>()

    private fun keysOf(element: SuspendPointerInputElement): List<Any?> = listOf(element.key1, element.key2, element.keys?.toList())

    @JvmStatic
    fun update(view: View, elements: List<SuspendPointerInputElement>) {
        var input = inputs[view]
        if (elements.isEmpty()) {
            if (input != null) {
                input.scope.cancel()
                inputs.remove(view)
                view.setOnTouchListener(null)
            }
            return
        }
        if (input == null) {
            val created = ViewInput(CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate))
            input = created
            inputs[view] = created
            view.setOnTouchListener { _, event ->
                for (running in created.running) {
                    running.touch.events.trySend(MotionEvent.obtain(event))
                }
                true
            }
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    created.scope.cancel()
                    inputs.remove(v)
                    v.setOnTouchListener(null)
                    v.removeOnAttachStateChangeListener(this)
                }
            })
        }
        val before = input.running
        val after = ArrayList<Running>(elements.size)
        for ((index, element) in elements.withIndex()) {
            val keys = keysOf(element)
            val old = before.getOrNull(index)
            if (old != null && old.keys == keys && old.handlerClass === element.handler.javaClass) {
                after.add(old)
                continue
            }
            old?.job?.cancel()
            val touch = TouchScope(view)
            val handler = element.handler
            // Kotlin sees the Java handler's invoke(scope, continuation) as a suspend function.
            val job = input.scope.launch { handler.invoke(touch) }
            after.add(Running(keys, handler.javaClass, touch, job))
        }
        for (index in elements.size until before.size) {
            before[index].job.cancel()
        }
        input.running = after
    }
}
