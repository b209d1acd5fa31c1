package com.google.crypto.tink.shaded.protobuf;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Written from its caller (MBankingFirebaseMessagingService): decrypts a push message's title or body with the
 * sixteen-character shared key, taken as an AES-128 key (the platform's default AES transformation).
 */
public final class MessageCipher {

    private MessageCipher() {
    }

    public static byte[] decrypt(String key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher.doFinal(data);
    }
}
