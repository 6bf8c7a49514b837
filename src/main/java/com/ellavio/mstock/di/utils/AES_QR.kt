package com.ellavio.mstock.di.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Reads the text of a configuration QR code: Base64 of a 16-byte IV followed by the
 * AES/CBC/PKCS5Padding cipher text of the QrData JSON, under KEY.
 */
class AES_QR {

    /**
     * Throws when the text is not Base64, is too short or was not encrypted with KEY.
     */
    fun decrypt(text: String): String {
        val data = Base64.decode(text, Base64.DEFAULT)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(KEY.toByteArray(Charsets.UTF_8), "AES"),
            IvParameterSpec(data, 0, 16))
        return String(cipher.doFinal(data, 16, data.size - 16), Charsets.UTF_8)
    }

    companion object {
        const val KEY = "mStockQrConfig#1"
        const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    }
}
