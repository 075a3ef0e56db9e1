package app.livedata

import app.util.SingleLiveEvent

/**
 * An event with no value of its own, delivered once like any SingleLiveEvent.
 */
typealias LiveEvent = SingleLiveEvent<Any?>

/**
 * Signals the event: observers receive null once.
 */
fun LiveEvent.call() = clear()
