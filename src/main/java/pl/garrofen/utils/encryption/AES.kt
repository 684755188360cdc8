package pl.garrofen.utils.encryption

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Opens the login data a dynamic link carries: Base64 text, AES-encrypted with the key the link
 * generator shares with the app. Gives null for text that does not decrypt.
 */
object AES {
    private const val KEY = "garrofen-dl-key!"

    /**
     * Bad Base64, a key of the wrong length or wrong padding all throw inside runCatching, so
     * every failure returns null.
     */
    fun decrypt(encrypted: String): String? = runCatching {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(KEY.toByteArray(), "AES"))
        String(cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT)))
    }.getOrNull()
}
