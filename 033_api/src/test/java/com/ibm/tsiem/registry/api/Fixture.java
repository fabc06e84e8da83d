package com.ibm.tsiem.registry.api;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Writes $TSIEM_HOME/registry/config/registry.client.props (TSIEM_HOME is set by the module's
 * surefire settings) for the registry service stand-in on the given port.
 */
class Fixture {
	static final String USER = "cifowner";
	static final String PASSWORD = "cifpwd";
	static final File CONFIG = new File("sample/registry/config");

	/** Writes the client settings, leaving out the key omit (null: none). */
	static void writeProps(int port, String omit) throws Exception {
		Properties p = new Properties();
		p.setProperty("hostname", "127.0.0.1");
		p.setProperty("port", Integer.toString(port));
		p.setProperty("sslClientConfig", new File(CONFIG, "ssl.client.props").getAbsolutePath());
		p.setProperty("jaasClientConfig", new File(CONFIG, "wsjaas_client.conf").getAbsolutePath());
		if (omit != null) {
			p.remove(omit);
		}
		File f = new File(System.getenv("TSIEM_HOME"), "registry/config/registry.client.props");
		f.getParentFile().mkdirs();
		OutputStream out = new FileOutputStream(f);
		try {
			p.store(out, null);
		} finally {
			out.close();
		}
	}
}
