package app.util

/**
 * Encrypts credentials before they are sent: the app's one util.CryptoManager.
 */
typealias Encryptor = util.CryptoManager
