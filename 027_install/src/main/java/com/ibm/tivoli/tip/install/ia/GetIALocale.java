package com.ibm.tivoli.tip.install.ia;

import com.zerog.ia.api.pub.VariableAccess;

import java.util.Locale;

/**
 * The installer locale, as the common install library reads it, under the name this package uses.
 */
public class GetIALocale {

	public static Locale getIALocale(VariableAccess va) {
		return com.ibm.tivoli.tip.install.common.ia.GetIALocale.getIALocale(va);
	}
}
