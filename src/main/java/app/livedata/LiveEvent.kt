package app.livedata

import app.util.SingleLiveEvent

/**
 * An event with no value of its own, delivered once like any SingleLiveEvent.
 */
typealias LiveEvent = SingleLiveEvent<Any?>
