package com.garsafen.network

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The request body encryption that WZHttp.isEncrypt(true) turns on: AES-128/CBC/PKCS5 under a key
 * shared with the server (SHA-256 of [SECRET], first 16 bytes), a fresh IV per body; sent as
 * Base64(iv + cipher text) with the header [HEADER]: [NAME].
 */
object BodyCipher {
    const val HEADER = "X-Body-Encrypt"
    const val NAME = "AES"
    private const val SECRET = "com.garsafen.network"
    private val key by lazy {
        SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(SECRET.toByteArray(Charsets.UTF_8)).copyOf(16), "AES")
    }

    fun encrypt(text: String): String {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        return Base64.encodeToString(iv + cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
