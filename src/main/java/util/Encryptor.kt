package util

/**
 * Encrypts credentials before they are sent: the app's one CryptoManager.
 */
typealias Encryptor = CryptoManager
