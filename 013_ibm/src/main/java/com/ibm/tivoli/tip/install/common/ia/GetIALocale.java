package com.ibm.tivoli.tip.install.common.ia;

import com.zerog.ia.api.pub.VariableAccess;

import java.util.Locale;

/**
 * The locale the installer runs in, from $INSTALLER_LOCALE$ ("en", "pt_BR", ...).
 */
public class GetIALocale {

	/**
	 * An unset locale gives the default locale of the JVM.
	 */
	public static Locale getIALocale(VariableAccess va) {
		String s = va.substitute("$INSTALLER_LOCALE$").trim();
		if (s.length() == 0) {
			return Locale.getDefault();
		}
		String[] p = s.split("[_-]", 3);
		if (p.length == 1) {
			return new Locale(p[0]);
		}
		if (p.length == 2) {
			return new Locale(p[0], p[1]);
		}
		return new Locale(p[0], p[1], p[2]);
	}
}
