package com.ibm.tsiem.util;

import java.nio.charset.StandardCharsets;

/**
 * Base64 of the UTF-8 bytes of a string. The URL and file name safe alphabet (RFC 4648 section 5)
 * is used, since the encoded text travels as a query parameter.
 */
public class Base64 {

	public static String encode(String text) {
		return java.util.Base64.getUrlEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
	}

	public static String decode(String encoded) {
		return new String(java.util.Base64.getUrlDecoder().decode(encoded), StandardCharsets.UTF_8);
	}
}
