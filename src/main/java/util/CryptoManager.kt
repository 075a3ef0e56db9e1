package util

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The app's one encryption helper. The application sets its two keys at start, the splash screen
 * stores the backend's secret key, and screens encrypt passwords and bank credentials with it
 * before sending them. The code also names it Encryptor, EncryptionHelper, CryptoUtils and
 * SecretKeyManager (type aliases in util, app.util and helpers); every name reaches this one
 * instance, so keys set under one name are used under the others.
 */
class CryptoManager private constructor() {
    private var keyOne: String? = null
    private var keyTwo: String? = null

    /**
     * The backend's secret key from the splash screen's key request; null until one arrives. It is
     * kept for the session and takes no part in encrypt.
     */
    var secretKey: String? = null

    fun setKeyOne(key: String) {
        keyOne = key
    }

    fun setKeyTwo(key: String) {
        keyTwo = key
    }

    /**
     * AES/CBC/PKCS5Padding with keyOne as the key and keyTwo as the IV; the result is Base64 with
     * no line breaks. With applyHash the key and IV are the SHA-256 digests of the two keys (the
     * IV its first 16 bytes), so keys of any length work; without it their UTF-8 bytes are used as
     * they are and must have AES lengths (16, 24 or 32, and 16 for the IV). The same text and keys
     * always give the same result. Throws IllegalStateException while a key is not set.
     */
    fun encrypt(text: String, applyHash: Boolean): String {
        val one = checkNotNull(keyOne) { "keyOne is not set" }.toByteArray(Charsets.UTF_8)
        val two = checkNotNull(keyTwo) { "keyTwo is not set" }.toByteArray(Charsets.UTF_8)
        val key = if (applyHash) sha256(one) else one
        val iv = if (applyHash) sha256(two).copyOf(16) else two
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        return Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    private fun sha256(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)

    companion object {
        private val shared = CryptoManager()

        fun getInstance(): CryptoManager = shared

        fun instance(): CryptoManager = shared
    }
}
