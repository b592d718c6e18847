package com.telmeno.core.encode;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Body encoding of the SDK's secured requests: AES-128/CBC/PKCS5 of the UTF-8 JSON text with the
 * SDK's shared key, sent as Base64 (no line wraps). The SDK server decodes requests and encodes
 * its replies with the same two calls.
 */
public final class EncodeUtils {
    private static final byte[] KEY = "scenesdk-aes-key".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "scenesdk-aes-iv0".getBytes(StandardCharsets.UTF_8);

    private EncodeUtils() {
    }

    private static Cipher cipher(int mode) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }

    public static String encryptAesBody(String plain) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Throws on a body that is not Base64 or not encrypted with the shared key. */
    public static String decryptAesBody(String body) throws GeneralSecurityException {
        byte[] in = Base64.getDecoder().decode(body.trim());
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(in), StandardCharsets.UTF_8);
    }
}
