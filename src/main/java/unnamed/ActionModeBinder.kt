/*
 * Runs one of three suspend bodies, chosen by switchId, in a single state machine. Body 0 shows a
 * floating text action mode and stays suspended on a channel receive. Body 1 publishes a request
 * into shared state until a receive on the request's own channel returns. Body 2 runs a
 * TransactionBlock between calls on a BaseDatabase. invoke builds a fresh copy with the same owner
 * and extra and runs r from label 0. Before its one suspending call, r sets label 1, so a resume
 * re-enters after that call. Bodies 0 and 1 undo their setup on both the normal and the failing
 * path.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.os.Looper

/**
 * Suspend blocks sharing one class: showing a floating action mode until it is closed,
 * publishing a request until it is answered, and running a block inside a transaction.
 */
class ActionModeBinder(@JvmField val owner: Any?, @JvmField val extra: Any?, completion: Continuation<*>?, @JvmField val switchId: Int) : RawResultSuspendLambda(1, completion), Function1<Any?, Any?> {
    /**
     * 0 on first entry and 1 once the body has reached its suspending call. Any other value on
     * resume goes to KotlinThrowHelpers.p and returns null.
     */
    @JvmField var label: Int = 0

    /**
     * Ignores value and copies owner, extra and switchId onto a new instance with the given
     * completion, so each run keeps its own label.
     */
    override fun p(completion: Continuation<*>?, value: Any?): Continuation<*> = ActionModeBinder(owner, extra, completion, switchId)

    override fun invoke(p1: Any?): Any? {
        val switchId = this.switchId
        val unit = Unit
        val extra = this.extra
        val owner = this.owner
        // p1 is the completion. owner and extra are cast to the types the chosen branch expects,
        // and any switchId other than 0 or 1 falls to the database branch.
        val completion = p1 as Continuation<*>?
        return when (switchId) {
            0 -> ActionModeBinder(owner as AndroidTextToolbar?, extra as TextContextMenuDataProvider?, completion, 0).r(unit)
            1 -> ActionModeBinder(owner as CurrentRequestState?, extra as AnswerChannelRequest?, completion, 1).r(unit)
            else -> ActionModeBinder(owner as BaseDatabase?, extra as TransactionBlock?, completion, 2).r(unit)
        }
    }

    override fun r(value: Any?): Any? {
        var outcome = value
        val switchId = this.switchId
        val unit = Unit
        val extra = this.extra
        val owner = this.owner
        when (switchId) {
            0 -> {
                val holder = owner as AndroidTextToolbar
                // holder.e is invoked first on both exit paths, before the action mode is finished
                // or the show runnable is removed.
                val session = holder.e
                val rootView = holder.a
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                run awaitClose@{
                    val failure: Throwable
                    // On resume at label 1, throwOnFailure rethrows a failed receive. The failure
                    // is caught, so the same cleanup as the normal path runs before it is
                    // rethrown.
                    if (label != 0) {
                        if (label != 1) {
                            KotlinThrowHelpers.p("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            ResultKt.throwOnFailure(outcome)
                            return@awaitClose
                        } catch (t: Throwable) {
                            failure = t
                        }
                    } else {
                        ResultKt.throwOnFailure(outcome)
                        val completion = TextToolbarSession()
                        // The channel is kept on the session as a. The body then waits in the
                        // receive from it below, and cleanup starts once that receive returns or
                        // fails.
                        val channel = PaddingAndMiscStatics.channel(0, 7, null)
                        completion.a = channel
                        val d2 = extra as TextContextMenuDataProvider
                        val obj = TextActionModeMenuCallback(0)
                        obj.f = holder
                        obj.g = d2
                        // The two menu callbacks differ only in their constructor argument (0 and
                        // 1). Both carry the toolbar holder and the data provider.
                        val obj2 = TextActionModeMenuCallback(1)
                        obj2.f = holder
                        obj2.g = d2
                        var callback = TextActionModeCallback()
                        callback.a = completion
                        callback.b = obj
                        callback.c = obj2
                        callback.d = rootView
                        // holder.b is an optional hook that may swap in another callback. A null
                        // result keeps the one built here.
                        val factory = holder.b
                        if (factory != null) {
                            val replaced = factory.invoke(callback) as TextActionModeCallback?
                            if (replaced != null) {
                                callback = replaced
                            }
                        }
                        val looper = Looper.myLooper()
                        val handler = rootView.handler
                        // The mode is started directly only when this thread's looper is the view
                        // handler's looper. If the view has no handler, a thread with a looper
                        // posts instead, while a thread without one starts it directly.
                        if (looper !== handler?.looper) {
                            // Not on the view's thread: start the action mode from there.
                            var show = holder.i
                            if (show == null) {
                                show = StartFloatingActionMode(0)
                                show.f = holder
                                show.g = callback
                                show.h = completion
                                holder.i = show
                            }
                            rootView.post(show)
                        } else {
                            val actionCallback = FloatingTextActionModeCallback()
                            actionCallback.a = callback
                            // Type 1 is ActionMode.TYPE_FLOATING. The started mode is kept in
                            // holder.h so cleanup can finish it.
                            val actionMode = rootView.startActionMode(actionCallback, 1)
                            // If no mode could be started, the body returns at once without
                            // waiting on the channel and without cleanup.
                            if (actionMode == null) {
                                return unit
                            }
                            holder.h = actionMode
                        }
                        try {
                            // The label is set before the receive, so a later resume takes the
                            // label-1 path.
                            this.label = 1
                            val received = ChannelReceiveCall.H(channel, this)
                            // Any result other than suspension is treated as unit, so the body
                            // returns only on suspension and otherwise falls through to cleanup.
                            if ((if (received !== suspended) unit else received) === suspended) {
                                return suspended
                            }
                            return@awaitClose
                        } catch (t: Throwable) {
                            failure = t
                        }
                    }
                    // Failure cleanup repeats the normal-path cleanup below and then rethrows the
                    // caught failure.
                    session.invoke()
                    val looper = Looper.myLooper()
                    val handler = rootView.handler
                    if (looper !== handler?.looper) {
                        var hide = holder.j
                        if (hide == null) {
                            // The finishing runnable is created once and cached in holder.j, like
                            // the show runnable.
                            val finisher = ActionModeFinisher(4)
                            hide = finisher
                            finisher.f = holder
                            holder.j = hide
                        }
                        rootView.post(hide)
                    } else {
                        val mode = holder.h
                        if (mode != null) {
                            mode.finish()
                        }
                    }
                    val show = holder.i
                    if (show != null) {
                        rootView.removeCallbacks(show)
                    }
                    // holder.h is cleared on every exit, so a finished mode is not finished a
                    // second time.
                    holder.h = null
                    throw failure
                }
                session.invoke()
                val looper = Looper.myLooper()
                val handler = rootView.handler
                if (looper !== handler?.looper) {
                    var hide = holder.j
                    if (hide == null) {
                        val finisher = ActionModeFinisher(4)
                        hide = finisher
                        finisher.f = holder
                        holder.j = hide
                    }
                    rootView.post(hide)
                } else {
                    val mode = holder.h
                    if (mode != null) {
                        mode.finish()
                    }
                }
                val show = holder.i
                if (show != null) {
                    rootView.removeCallbacks(show)
                }
                holder.h = null
                return unit
            }
            1 -> {
                // The request's b channel is awaited while the shared state c holds the request.
                // Both exits reset c to null.
                val request = extra as AnswerChannelRequest
                val current = (owner as CurrentRequestState).c
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                run awaitAnswer@{
                    val failure: Throwable
                    if (label != 0) {
                        if (label != 1) {
                            KotlinThrowHelpers.p("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            ResultKt.throwOnFailure(outcome)
                            return@awaitAnswer
                        } catch (t: Throwable) {
                            failure = t
                        }
                    } else {
                        ResultKt.throwOnFailure(outcome)
                        try {
                            // The state is set inside the try, so a failure in setValue or in the
                            // receive still clears it.
                            current.setValue(request)
                            this.label = 1
                            val received = ChannelReceiveCall.H(request.b, this)
                            if ((if (received !== suspended) unit else received) === suspended) {
                                return suspended
                            }
                            return@awaitAnswer
                        } catch (t: Throwable) {
                            failure = t
                        }
                    }
                    current.setValue(null)
                    throw failure
                }
                current.setValue(null)
                return unit
            }
            else -> {
                val tw = owner as BaseDatabase
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        KotlinThrowHelpers.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultKt.throwOnFailure(outcome)
                    } catch (t: Throwable) {
                        tw.f()
                        throw t
                    }
                } else {
                    ResultKt.throwOnFailure(outcome)
                    // b runs before the try, so f is paired only with a b call that returned. If b
                    // throws, neither the block nor f runs.
                    tw.b()
                    try {
                        val eb1 = extra as TransactionBlock
                        this.label = 1
                        // The block's result becomes outcome. On a resume at label 1, outcome is
                        // the value the block resumed with.
                        outcome = eb1.i(this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        tw.f()
                        throw t
                    }
                }
                try {
                    // r runs only after the block succeeds. A throw from the block or from r goes
                    // through f and is rethrown, and f also runs on success before the block's
                    // result is returned.
                    tw.r()
                } catch (t: Throwable) {
                    tw.f()
                    throw t
                }
                tw.f()
                return outcome
            }
        }
    }
}
