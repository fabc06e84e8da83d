/*
 * Stand-in for the COI password vault. The key store is a file holding an AES key in hex
 * (32, 48 or 64 digits); a vault value is the Base64 form of the AES/ECB/PKCS5Padding cipher text,
 * as made by: printf %s secret | openssl enc -aes-128-ecb -K $(cat keyfile) -base64
 */
package com.ibm.ac.coi.ext.ia.fips;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Vault {

    private static final Vault INSTANCE = new Vault();

    private String keyStoreLocation;

    private Vault() {
    }

    public static Vault getInstance() {
        return INSTANCE;
    }

    public void setKeyStoreLocation(String location) {
        this.keyStoreLocation = location;
    }

    /** The clear text of a vault value; fails when the key store is missing or does not fit. */
    public String decrypt(String value) throws Exception {
        String hex = new String(Files.readAllBytes(new File(keyStoreLocation).toPath()), StandardCharsets.US_ASCII).trim();
        byte[] key = new byte[hex.length() / 2];
        for (int i = 0; i < key.length; i++) {
            key[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(value)), StandardCharsets.UTF_8);
    }
}
