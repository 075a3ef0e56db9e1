package util

/**
 * Encrypts the login password: the app's one CryptoManager.
 */
typealias CryptoUtils = CryptoManager
