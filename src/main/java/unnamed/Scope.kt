package unnamed

import kotlinx.coroutines.CoroutineScope

/** The app's name for a coroutine scope in its Kotlin files; Java files name kotlinx's own. */
typealias Scope = CoroutineScope
