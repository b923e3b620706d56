package unnamed

import kotlin.coroutines.Continuation

/** The app's name for a continuation in its Kotlin files; Java files name kotlin's own. */
typealias AnyContinuation = Continuation<*>
