package util

/**
 * Holds the backend's secret key: the app's one CryptoManager.
 */
typealias SecretKeyManager = CryptoManager
