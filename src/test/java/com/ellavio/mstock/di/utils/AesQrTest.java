/*
 * Encrypts QR JSON in the form passed to AES_QR.decrypt: an IV followed by the AES ciphertext, in
 * one Base64 string. It checks that decrypt with AES_QR.KEY yields JSON that Gson reads into
 * QrData. It also checks that text made with another key makes decrypt throw.
 */
package com.ellavio.mstock.di.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.ellavio.mstock.configuration.model.QrData;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

/** A configuration QR code's text, made as the QR generator makes it, read back into QrData. */
public class AesQrTest {

    /**
     * The key's UTF-8 bytes are used directly as the AES key, so its length must be 16, 24 or 32
     * bytes; the test's other key has 16 characters.
     */
    private static String encrypt(String json, String key) throws Exception {
        byte[] iv = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance(AES_QR.TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(json.getBytes(StandardCharsets.UTF_8));
        // The 16 IV bytes go first and the ciphertext follows them, the layout this test hands to
        // decrypt.
        byte[] data = new byte[iv.length + body.length];
        System.arraycopy(iv, 0, data, 0, iv.length);
        System.arraycopy(body, 0, data, iv.length, body.length);
        return Base64.getEncoder().encodeToString(data);
    }

    @Test
    public void qrTextDecryptsIntoQrData() throws Exception {
        String json = "{\"app_name\":\"mStock\",\"web_shop_id\":\"shop7\","
                + "\"web_shop_password\":\"s3cret\",\"web_shop_url\":\"http://stock.example/ws\"}";

        QrData data = new Gson().fromJson(new AES_QR().decrypt(encrypt(json, AES_QR.KEY)), QrData.class);

        assertEquals("shop7", data.getWebShopId());
        assertEquals("s3cret", data.getWebShopPassword());
        assertEquals("http://stock.example/ws", data.getWebShopUrl());
    }

    @Test
    public void textFromAnotherKeyIsRejected() throws Exception {
        String text = encrypt("{\"web_shop_id\":\"shop7\"}", "someOtherKey#123");

        // Any Exception satisfies the check, whatever type decrypt raises for the wrong key.
        assertThrows(Exception.class, () -> new AES_QR().decrypt(text));
    }
}
