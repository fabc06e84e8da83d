/*
 * Runs ChangeVaultPermission's main in a child JVM with this test's class path and checks its exit
 * status and the POSIX permissions it leaves on a temporary vault file.
 */
package com.ibm.tivoli.tip.install.antvault;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;

import org.junit.Assume;
import org.junit.Test;

/**
 * The ChangeVaultPermission command, run as its own process as a user runs it.
 */
public class ChangeVaultPermissionTest {

	private static int run(String... args) throws Exception {
		// Four fixed slots come before the arguments, so run(path, "R") runs "java -cp <classpath>
		// ChangeVaultPermission path R"; waitFor returns the child's exit status.
		String[] cmd = new String[args.length + 4];
		cmd[0] = System.getProperty("java.home") + "/bin/java";
		cmd[1] = "-cp";
		cmd[2] = System.getProperty("java.class.path");
		cmd[3] = ChangeVaultPermission.class.getName();
		System.arraycopy(args, 0, cmd, 4, args.length);
		return new ProcessBuilder(cmd).inheritIO().start().waitFor();
	}

	private static String perms(File f) throws Exception {
		return PosixFilePermissions.toString(Files.getPosixFilePermissions(f.toPath()));
	}

	@Test
	public void vaultBecomesOwnerReadOnlyOrReadWrite() throws Exception {
		// POSIX permissions are checked only where '/' is the path separator; elsewhere the test
		// is skipped.
		Assume.assumeTrue(File.separatorChar == '/');
		File vault = File.createTempFile("vault", ".jks");
		assertEquals(0, run(vault.getPath(), "R"));
		assertEquals("r--------", perms(vault));
		// Without a second argument the vault goes back to owner read and write.
		assertEquals(0, run(vault.getPath()));
		assertEquals("rw-------", perms(vault));
	}

	@Test
	public void wrongArgumentsOrMissingVaultExitWith4() throws Exception {
		// No arguments, an unknown mode and a vault that does not exist all end with status 4.
		assertEquals(4, run());
		assertEquals(4, run(File.createTempFile("vault", ".jks").getPath(), "W"));
		assertEquals(4, run("/no/such/vault.jks"));
	}
}
