package unnamed

import kotlinx.coroutines.channels.ProducerScope

/** The app's name, in its Kotlin files, for the scope of a callbackFlow/channelFlow producer. */
typealias SendScope = ProducerScope<Any?>
