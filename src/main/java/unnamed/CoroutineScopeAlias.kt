package unnamed

import kotlinx.coroutines.CoroutineScope

/** The app's short name for a coroutine scope in its Kotlin files; Java files name kotlinx's own. */
typealias CoroutineScopeAlias = CoroutineScope
