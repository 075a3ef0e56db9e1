package helpers

/**
 * Encrypts passwords before they are sent: the app's one util.CryptoManager.
 */
typealias EncryptionHelper = util.CryptoManager
