package com.ibm.tsiem.encryption;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts and decrypts texts with a passphrase that is bound to an installation's run directory.
 * <p>
 * The run directory holds the key material: a file of random bytes, created by the constructor on
 * first use. getPassphrase derives a passphrase from that material and a phrase (HMAC-SHA256), so
 * only a process that can read the run directory gets the same passphrase again. encrypt and
 * decrypt use AES-256/GCM with a key derived from the passphrase by PBKDF2 (a new salt and IV per
 * text); the result is Base64 text.
 */
public class HWCipher {

	/** Name of the key material file when no other name is given. */
	public static final String DEFAULT_KEY_FILE = "hwcipher.key";

	private static final Charset UTF8 = Charset.forName("UTF-8");
	private static final int KEY_MATERIAL_BYTES = 32;
	private static final int SALT_BYTES = 16;
	private static final int IV_BYTES = 12;
	private static final int ITERATIONS = 10000;

	private static final SecureRandom random = new SecureRandom();

	/**
	 * Checks the key material of the run directory, creating the directory and the material when
	 * they are missing.
	 * 
	 * @param runDir the installation's run directory
	 * @param keyFile name of the key material file in runDir, null for DEFAULT_KEY_FILE
	 */
	public HWCipher(String runDir, String keyFile) throws IOException {
		File file = keyFile(runDir, keyFile);
		synchronized (HWCipher.class) {
			if (!file.exists()) {
				byte[] material = new byte[KEY_MATERIAL_BYTES];
				random.nextBytes(material);
				File dir = file.getParentFile();
				if (!dir.isDirectory() && !dir.mkdirs()) {
					throw new IOException("Cannot create the run directory " + dir);
				}
				File tmp = new File(dir, file.getName() + ".tmp");
				OutputStream out = new FileOutputStream(tmp);
				try {
					out.write(java.util.Base64.getEncoder().encode(material));
				} finally {
					out.close();
				}
				tmp.setReadable(false, false);
				tmp.setReadable(true, true);
				if (!tmp.renameTo(file)) {
					tmp.delete();
					throw new IOException("Cannot create the key material " + file);
				}
			}
		}
		readKeyMaterial(file);
	}

	/**
	 * Returns the passphrase of the run directory for the given phrase.
	 * 
	 * @param runDir the installation's run directory, whose key material must exist
	 * @param keyFile name of the key material file in runDir, null for DEFAULT_KEY_FILE
	 * @param phrase the caller's phrase
	 */
	public static String getPassphrase(String runDir, String keyFile, String phrase) throws IOException, CIFCryptoException {
		byte[] material = readKeyMaterial(keyFile(runDir, keyFile));
		try {
			Mac mac = Mac.getInstance("HmacSHA256");
			mac.init(new SecretKeySpec(material, "HmacSHA256"));
			return java.util.Base64.getEncoder().encodeToString(mac.doFinal(phrase.getBytes(UTF8)));
		} catch (GeneralSecurityException e) {
			throw new CIFCryptoException("Cannot derive the passphrase: " + e.getMessage(), e);
		}
	}

	/**
	 * Returns the text encrypted with the passphrase, as Base64.
	 */
	public String encrypt(String text, String passphrase) throws CIFCryptoException {
		byte[] salt = new byte[SALT_BYTES];
		byte[] iv = new byte[IV_BYTES];
		random.nextBytes(salt);
		random.nextBytes(iv);
		try {
			Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
			cipher.init(Cipher.ENCRYPT_MODE, key(passphrase, salt), new GCMParameterSpec(128, iv));
			byte[] sealed = cipher.doFinal(text.getBytes(UTF8));
			byte[] all = new byte[SALT_BYTES + IV_BYTES + sealed.length];
			System.arraycopy(salt, 0, all, 0, SALT_BYTES);
			System.arraycopy(iv, 0, all, SALT_BYTES, IV_BYTES);
			System.arraycopy(sealed, 0, all, SALT_BYTES + IV_BYTES, sealed.length);
			return java.util.Base64.getEncoder().encodeToString(all);
		} catch (GeneralSecurityException e) {
			throw new CIFCryptoException("Cannot encrypt: " + e.getMessage(), e);
		}
	}

	/**
	 * Returns the text that encrypt gave with the same passphrase. Another passphrase or a changed
	 * text raises CIFCryptoException.
	 */
	public String decrypt(String encrypted, String passphrase) throws CIFCryptoException {
		byte[] all;
		try {
			all = java.util.Base64.getDecoder().decode(encrypted);
		} catch (IllegalArgumentException e) {
			throw new CIFCryptoException("The encrypted text is not Base64: " + e.getMessage(), e);
		}
		if (all.length < SALT_BYTES + IV_BYTES) {
			throw new CIFCryptoException("The encrypted text is too short");
		}
		try {
			Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
			cipher.init(Cipher.DECRYPT_MODE, key(passphrase, Arrays.copyOfRange(all, 0, SALT_BYTES)),
					new GCMParameterSpec(128, all, SALT_BYTES, IV_BYTES));
			byte[] plain = cipher.doFinal(all, SALT_BYTES + IV_BYTES, all.length - SALT_BYTES - IV_BYTES);
			return new String(plain, UTF8);
		} catch (GeneralSecurityException e) {
			throw new CIFCryptoException("Cannot decrypt: wrong passphrase or damaged text", e);
		}
	}

	private static SecretKeySpec key(String passphrase, byte[] salt) throws GeneralSecurityException {
		PBEKeySpec spec = new PBEKeySpec(passphrase.toCharArray(), salt, ITERATIONS, 256);
		byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
		spec.clearPassword();
		return new SecretKeySpec(key, "AES");
	}

	private static File keyFile(String runDir, String keyFile) {
		return new File(runDir, keyFile == null ? DEFAULT_KEY_FILE : keyFile);
	}

	private static byte[] readKeyMaterial(File file) throws IOException {
		byte[] text = java.nio.file.Files.readAllBytes(file.toPath());
		try {
			byte[] material = java.util.Base64.getDecoder().decode(new String(text, UTF8).trim());
			if (material.length < KEY_MATERIAL_BYTES) {
				throw new IOException("The key material in " + file + " is too short");
			}
			return material;
		} catch (IllegalArgumentException e) {
			throw new IOException("The key material in " + file + " is damaged", e);
		}
	}
}
