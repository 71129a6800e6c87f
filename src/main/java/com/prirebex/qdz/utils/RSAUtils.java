package com.prirebex.qdz.utils;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Password encoding of the shop's protocol: RSA with the public key the app ships.
 */
public class RSAUtils {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * The 2048-bit RSA public key, X.509 (SubjectPublicKeyInfo) DER in Base64. The app
     * holds no private key: only the server can decode what encrypt produces.
     */
    private static final String PUBLIC_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAl5d/rHhjnV0yjNW/MDXSWEjIIJ5iqA6c" +
            "UTXDO6/ATOV4Z5+9zT7jOUmNElcPIFF+73KGUr4ZzXuJpO65cKxz5WaINviYKbVXOn6cW21GnZc3" +
            "bUg0ovL921UusvmgX4+JVPSKBx7pOW6CozFClAKbyfLsJr4jiufOXtQ3Uur7i3C8sxfzqABuDbbI" +
            "QGfJpGlsGeW8FWnnVsyigjV19ZFv8uG6OivofHI3+KCq8/D9G6Lh2SWYJkBU56P+qskw2PVn2L3l" +
            "FhapYmP0b0CkAzv6QY+MUQPXQglq+BA+2ctnjVxWPAukelKPVLjPPaoH88VMd0I2sLrxwkx4sPlZ" +
            "3SLYiwIDAQAB";

    /**
     * Encrypts text (UTF-8) with the public key, RSA/ECB/PKCS1Padding, and returns the cipher
     * text as Base64 without line breaks. PKCS#1 padding is random, so each call gives a
     * different result for the same text. Text longer than 245 bytes does not fit one block and
     * throws.
     *
     * @param context not needed for the key, which is built in
     */
    public static String encrypt(Context context, String text) throws Exception {
        byte[] keyBytes = Base64.decode(PUBLIC_KEY, Base64.DEFAULT);
        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
