package com.ibm.tsiem.encryption;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts and decrypts texts with a passphrase that is bound to an installation's run directory.
 * <p>
 * The run directory holds a stored key (random bytes as Base64), created by the constructor on
 * first use; getPassphrase joins it with the caller's phrase. encrypt and decrypt use AES/GCM with
 * the first 16 bytes of the passphrase's SHA-256 digest as key and a new random 12-byte IV for each
 * text, put before the ciphertext; the result is Base64 text.
 */
public class HWCipher {

	/** Name of the key file when no other name is given. */
	public static final String DEFAULT_KEY_FILE = "hwcipher.key";

	private static final Charset UTF8 = Charset.forName("UTF-8");
	private static final int IV_BYTES = 12;

	/**
	 * Creates the run directory and its key file when they are missing.
	 * 
	 * @param runDir the installation's run directory
	 * @param keyFile name of the key file in runDir, null for DEFAULT_KEY_FILE
	 */
	public HWCipher(String runDir, String keyFile) throws IOException {
		File file = keyFile(runDir, keyFile);
		synchronized (HWCipher.class) {
			if (!file.exists()) {
				byte[] key = new byte[16];
				new SecureRandom().nextBytes(key);
				file.getParentFile().mkdirs();
				Files.write(file.toPath(), java.util.Base64.getEncoder().encode(key));
			}
		}
	}

	/**
	 * Returns the passphrase of the run directory for the given phrase.
	 * 
	 * @param runDir the installation's run directory, whose key file must exist
	 * @param keyFile name of the key file in runDir, null for DEFAULT_KEY_FILE
	 * @param phrase the caller's phrase
	 */
	public static String getPassphrase(String runDir, String keyFile, String phrase) throws IOException {
		return new String(Files.readAllBytes(keyFile(runDir, keyFile).toPath()), UTF8).trim() + phrase;
	}

	/**
	 * Returns the text encrypted with the passphrase, as Base64.
	 */
	public String encrypt(String text, String passphrase) throws CIFCryptoException {
		byte[] iv = new byte[IV_BYTES];
		new SecureRandom().nextBytes(iv);
		try {
			byte[] sealed = cipher(Cipher.ENCRYPT_MODE, passphrase, iv).doFinal(text.getBytes(UTF8));
			byte[] all = Arrays.copyOf(iv, IV_BYTES + sealed.length);
			System.arraycopy(sealed, 0, all, IV_BYTES, sealed.length);
			return java.util.Base64.getEncoder().encodeToString(all);
		} catch (GeneralSecurityException e) {
			throw new CIFCryptoException("Cannot encrypt: " + e.getMessage(), e);
		}
	}

	/**
	 * Returns the text that encrypt gave with the same passphrase; another passphrase raises
	 * CIFCryptoException.
	 */
	public String decrypt(String encrypted, String passphrase) throws CIFCryptoException {
		try {
			byte[] all = java.util.Base64.getDecoder().decode(encrypted);
			return new String(cipher(Cipher.DECRYPT_MODE, passphrase, all).doFinal(all, IV_BYTES, all.length - IV_BYTES), UTF8);
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			throw new CIFCryptoException("Cannot decrypt: " + e.getMessage(), e);
		}
	}

	/** The IV is the first IV_BYTES bytes of iv. */
	private static Cipher cipher(int mode, String passphrase, byte[] iv) throws GeneralSecurityException {
		byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(passphrase.getBytes(UTF8)), 16);
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv, 0, IV_BYTES));
		return cipher;
	}

	private static File keyFile(String runDir, String keyFile) {
		return new File(runDir, keyFile == null ? DEFAULT_KEY_FILE : keyFile);
	}
}
