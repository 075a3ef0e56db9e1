/*
 * Stores up to ten integer settings by index 0 to 9, with a bitmask recording which indices were
 * assigned; typed getters return a fallback when their bit is clear, and merge copies over only
 * the entries the other instance has set.
 */
package app.http2

class Settings2 {
    private var presentFlags: Int = 0
    private val values = IntArray(10)

    operator fun get(i: Int): Int = values[i]

    fun getHeaderTableSize(): Int {
        return if (presentFlags and 2 != 0) values[1] else -1
    }

    fun getMaxFrameSize(): Int {
        // 0x20 is 1 shl 5, so this tests whether index 5 was set.
        return if (presentFlags and 0x20 != 0) values[5] else 16384
    }

    fun getMaxConcurrentStreams(): Int {
        return if (presentFlags and 0x10 != 0) values[4] else Int.MAX_VALUE
    }

    fun getInitialWindowSize(defaultValue: Int): Int {
        return if (presentFlags and 0x80 != 0) values[7] else defaultValue
    }

    fun isSet(i: Int): Boolean {
        return presentFlags and (1 shl i) != 0
    }

    fun merge(other: Settings2) {
        for (i in 0..9) {
            if (other.isSet(i)) {
                set(i, other.get(i))
            }
        }
    }

    operator fun set(i: Int, i2: Int): Settings2 {
        // Out-of-range indices are ignored without marking any bit.
        if (i < 0 || i >= values.size) {
            return this
        }
        presentFlags = presentFlags or (1 shl i)
        values[i] = i2
        return this
    }

    fun size(): Int {
        return presentFlags.countOneBits()
    }

    companion object
}
