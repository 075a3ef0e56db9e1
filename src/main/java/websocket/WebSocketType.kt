package websocket

/**
 * The realtime-database nodes the app listens to: consumer updates (card synchronization and
 * smart-notification results) and consumer devices (multiple-login reports). data is the node's
 * path; each consumer's entry sits under it, keyed by AppConfig.apiKey.
 */
enum class WebSocketType(val data: String) {
    CONSUMERS("consumers"),
    CONSUMER_DEVICES("consumerDevices"),
}
