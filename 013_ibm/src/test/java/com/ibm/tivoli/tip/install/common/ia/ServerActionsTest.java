/*
 * Runs the server, vault, port and update-installer steps through HostRun against a fresh Profile
 * copy for each test, and asserts on the variables and exit codes each run leaves. Each test
 * passes NAME=value settings followed by step class names, which HostRun prefixes with the package
 * and runs in console or silent mode. The Before/After pair gives every test its own profile
 * folder, so a server started in one test stays out of the next. In these tests a failed check
 * shows as EXECUTE_EXITCODE in console mode and as exit 2003 in silent mode.
 */
package com.ibm.tivoli.tip.install.common.ia;

import static com.ibm.tivoli.tip.install.common.ia.HostRun.console;
import static com.ibm.tivoli.tip.install.common.ia.HostRun.silent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The actions around the application server, run against a copy of the stand-in profile (its
 * scripts keep the server state), the password vault, the port block and the update installer.
 */
public class ServerActionsTest {

	private Profile p;

	@Before
	public void profile() throws Exception {
		// The copy leaves out every path containing "logs", so no pid file is copied and the
		// server starts stopped.
		p = new Profile();
	}

	@After
	public void delete() throws Exception {
		p.delete();
	}

	/**
	 * Puts the user and password settings before the steps, then Profile.with puts the install
	 * location and server name in front; e.g. was("wrong", "X") gives installLocation,
	 * WASServer=server1, WASUserID=tipadmin, WASPassword=wrong, then X.
	 */
	private String[] was(String password, String... steps) {
		String[] s = new String[steps.length + 2];
		s[0] = "IAGLOBAL_WASUserID=tipadmin";
		s[1] = "IALOCAL_WASPassword=" + password;
		System.arraycopy(steps, 0, s, 2, steps.length);
		return p.with(s);
	}

	@Test
	public void statusStartAndStop() {
		// The order of these runs matters: the first check meets a stopped server. After the
		// start, the same check sets -1 in console mode with the right or a wrong password, and
		// ends a silent run with 2003.
		assertEquals("0", console("", was("tipadmin1", "CheckServerActionFP")).var("EXECUTE_EXITCODE"));
		assertEquals("0", console("", was("tipadmin1", "StartServerActionFP")).var("EXECUTE_EXITCODE"));
		assertTrue(p.running());
		assertEquals("-1", console("", was("tipadmin1", "CheckServerActionFP")).var("EXECUTE_EXITCODE"));
		assertEquals("-1", console("", was("wrong", "CheckServerActionFP")).var("EXECUTE_EXITCODE"));
		assertEquals(2003, silent(was("tipadmin1", "CheckServerActionFP")).exit);
		// Stopping removes the pid file again. A later stop with an empty password, tried while
		// the server is already stopped, ends with exit 2003.
		assertEquals("0", silent(was("tipadmin1", "StopServerActionFP")).var("EXECUTE_EXITCODE"));
		assertFalse(p.running());
		assertEquals(2003, silent(was("", "StopServerActionFP")).exit);
	}

	@Test
	public void credentialsAreCheckedWithTheServer() {
		// A passing validation leaves the server running. A wrong password gives 2003 in silent
		// mode but exit 0 in console mode, while the reuse-upgrade variant sets -1 in console
		// mode. The plain action passes a wrong password in silent install, and in uninstall mode
		// it leaves the server stopped.
		assertEquals(0, silent(was("tipadmin1", "WASCredentialValidationActionFP")).exit);
		assertTrue(p.running());
		assertEquals(2003, silent(was("wrong", "WASCredentialValidationActionFP")).exit);
		assertEquals(0, console("", was("wrong", "WASCredentialValidationActionFP")).exit);
		assertEquals("-1", console("", was("wrong", "WASCredentialValidationReuseUpgradeAction")).var("EXECUTE_EXITCODE"));
		assertEquals(2003, silent(was("wrong", "WASCredentialValidationReuseUpgradeAction")).exit);
		assertEquals(0, silent(was("wrong", "WASCredentialValidationAction")).exit);
		assertEquals(0, HostRun.uninstall(was("tipadmin1", "WASCredentialValidationAction")).exit);
		assertFalse(p.running());
	}

	@Test
	public void reusedPasswordMustMatchTheVault() throws Exception {
		// Writes a key file and encrypts the password with AES/ECB/PKCS5Padding, Base64-encoded,
		// as the stored IAGLOBAL_WASPassword. The test expects 0 when the typed
		// IALOCAL_WASPassword is that plain text and -5 when it differs.
		File key = File.createTempFile("vault", ".key");
		Files.write(key.toPath(), "00112233445566778899aabbccddeeff".getBytes());
		Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
		c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(new byte[] { 0x00, 0x11, 0x22, 0x33, 0x44, 0x55, 0x66, 0x77, (byte) 0x88,
				(byte) 0x99, (byte) 0xaa, (byte) 0xbb, (byte) 0xcc, (byte) 0xdd, (byte) 0xee, (byte) 0xff }, "AES"));
		String stored = Base64.getEncoder().encodeToString(c.doFinal("tipadmin1".getBytes()));
		// Index 0 holds the vault location and index 3 the typed password; the later lines
		// overwrite these two entries.
		String[] s = { "IAGLOBAL_VAULT.LOCATION=" + key, "IAGLOBAL_WASPassword=" + stored, "IAGLOBAL_WASUserID=tipadmin",
				"IALOCAL_WASPassword=tipadmin1", "CheckeWASPasswordReuse" };
		assertEquals("0", console("", s).var("EXECUTE_EXITCODE"));
		s[3] = "IALOCAL_WASPassword=other";
		assertEquals("-5", console("", s).var("EXECUTE_EXITCODE"));
		// The same mismatch ends a silent run with 2003, and a vault path that does not exist
		// gives -4 in console mode.
		assertEquals(2003, silent(s).exit);
		s[0] = "IAGLOBAL_VAULT.LOCATION=/no/vault";
		assertEquals("-4", console("", s).var("EXECUTE_EXITCODE"));
	}

	@Test
	public void portBlockIsFoundFromTheDefaultPort() {
		// freePort returns a base whose 14 ports could all be bound when probed.
		int base = HostRun.freePort();
		HostRun r = silent("IAGLOBAL_WAS_DEFAULTPORT=" + base, "WASPortsCreationAction");
		int wc = Integer.parseInt(r.var("IAGLOBAL_WC_defaulthost"));
		// The block may start at the base or 30 or 50 above it, and the bootstrap port must be two
		// above the web container port; e.g. base 40000 with wc 40030 expects bootstrap 40032.
		assertTrue(wc == base || wc == base + 30 || wc == base + 50);
		assertEquals("" + (wc + 2), r.var("IAGLOBAL_BOOTSTRAP_ADDRESS"));
	}

	@Test
	public void updateInstallerIsFoundAndItsLevelChecked() throws Exception {
		// A temporary user home whose .nifregistry names an UPDI product at the UpdateInstaller
		// folder; prop.user.home points the steps at it.
		File home = Files.createTempDirectory("home").toFile();
		File wui = new File(home, "UpdateInstaller");
		new File(home, ".ibm/.nif").mkdirs();
		wui.mkdirs();
		Files.write(new File(home, ".ibm/.nif/.nifregistry").toPath(), ("<nifregistry><product productid=\"UPDI\" installrooturi=\""
				+ wui + "\" version=\"7.0.0.9\" lastvisited=\"2010-05-01 10:00:00+0000\"/></nifregistry>").getBytes());
		new File(wui, "update.jar").createNewFile();
		new File(wui, "update.sh").createNewFile();
		Files.write(new File(wui, "version.txt").toPath(), "Product: Update Installer\nVersion: 7.0.0.9\n".getBytes());
		// Index 3 holds the needed level, which the end of the test raises.
		String[] s = { "prop.user.home=" + home, "IAGLOBAL_ROOT_USER=false", "IAGLOBAL_WUI_VERSION_FILENAME=version.txt",
				"IAGLOBAL_WUI_VERSION_NEEDED=7.0.0.3", "CheckeWASUpdateInstallerNIFAction", "CheckeWASUpdateInstallerVersionAction",
				"WUIInstallLocationSilentAction" };
		HostRun r = silent(s);
		assertEquals(0, r.exit);
		assertEquals(wui.getPath(), r.var("IAGLOBAL_WUI_HOME"));
		assertEquals(wui + "/update.sh", r.var("IAGLOBAL_WUI_UPDATE_CMD"));
		assertEquals("7.0.0.9", r.var("IAGLOBAL_WUI_VERSION_FOUND"));
		assertEquals("yes", r.var("IAGLOBAL_WUI_VERSION_NEEDED_GREATER_THAN_FOUND"));
		s[3] = "IAGLOBAL_WUI_VERSION_NEEDED=8.0.0.0";
		assertEquals(2003, silent(s).exit);
		assertEquals("no", console("", s).var("IAGLOBAL_WUI_VERSION_NEEDED_GREATER_THAN_FOUND"));
	}

	@Test
	public void updateInstallerOfAHigherMajorLevelIsNotBackLevel() throws Exception {
		File wui = Files.createTempDirectory("wui").toFile();
		new File(wui, "update.jar").createNewFile();
		Files.write(new File(wui, "version.txt").toPath(), "Version: 8.0.0.0\n".getBytes());
		HostRun r = silent("IAGLOBAL_WUI_HOME=" + wui, "IAGLOBAL_WUI_VERSION_FILENAME=version.txt",
				"IAGLOBAL_WUI_VERSION_NEEDED=7.0.0.3", "CheckeWASUpdateInstallerVersionAction", "WUIInstallLocationSilentAction");
		assertEquals(0, r.exit);
		assertEquals("yes", r.var("IAGLOBAL_WUI_VERSION_NEEDED_GREATER_THAN_FOUND"));
	}
}
