package app.http2

import okhttp3.internal.http2.ErrorCode
import okio.BufferedSource as ByteSource

/**
 * Listener for the frames of a stream.
 */
interface StreamListener {
    /**
     * Handles the response headers of a stream.
     */
    fun onResponseHeaders(streamId: Int, responseHeaders: List<Any?>, inFinished: Boolean): Boolean

    /**
     * Handles body bytes read from [source]. Use skip() to discard the body without reading it.
     */
    fun onData(streamId: Int, source: ByteSource, byteCount: Int, inFinished: Boolean): Boolean

    /**
     * Handles the request headers of a stream.
     */
    fun onRequestHeaders(streamId: Int, requestHeaders: List<Any?>): Boolean

    /**
     * A stream was reset.
     * @param errorCode the type of error received in the reset
     */
    fun onReset(streamId: Int, errorCode: ErrorCode)

    companion object {
        // Exposed as a static field so Java callers need no Companion accessor.
        @JvmField
        val NO_OP_LISTENER: StreamListener = NoOpStreamListener()

        // Accepts every frame: each handler returns true, data is discarded and resets are
        // ignored.
        private class NoOpStreamListener : StreamListener {
            override fun onReset(streamId: Int, errorCode: ErrorCode) {}

            // The bytes are still skipped so the body is consumed even though it is ignored; later
            // reads from source start past this data.
            override fun onData(streamId: Int, source: ByteSource, byteCount: Int, inFinished: Boolean): Boolean {
                source.skip(byteCount.toLong())
                return true
            }

            override fun onRequestHeaders(streamId: Int, requestHeaders: List<Any?>): Boolean {
                return true
            }

            override fun onResponseHeaders(streamId: Int, responseHeaders: List<Any?>, inFinished: Boolean): Boolean {
                return true
            }
        }
    }
}
