package com.ibm.tivoli.tip.install.ia;

import static com.ibm.tivoli.tip.install.common.ia.HostRun.silent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.tivoli.tip.install.common.ia.HostRun;

import installerhost.Installer;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The Ant tasks in a deployment step (an Ant build file) that the installer host runs through the
 * project's runner (AntTaskRunner), with the installer variables as properties.
 */
public class DeploymentStepTest {

	/**
	 * Resolved once against the current directory, so the path handed to the host is absolute.
	 */
	private static final String STEP = new File("src/test/resources/deploy-step.xml").getAbsolutePath();

	private static String input() throws Exception {
		File f = File.createTempFile("step", ".properties");
		// The token sits on an indented second line; the success test expects ENABLED to be found
		// there all the same.
		Files.write(f.toPath(), "server.name=server1\n  profile.token=ENABLED\n".getBytes());
		return f.getPath();
	}

	@Test
	public void tokenFoundIsReportedAsProgress() throws Exception {
		HostRun r = silent("STEP_INPUT=" + input(), "STEP_TOKEN=ENABLED", "ant " + STEP);
		assertEquals(0, r.exit);
		assertTrue(r.out.contains("Token ENABLED found in " + r.var("STEP_INPUT") + ": true"));
		// A successful step leaves the failure message variable empty.
		assertEquals("", r.var("IAGLOBAL_COI_FAILED_MESSAGE"));
	}

	@Test
	public void tokenMissingIsReportedAsTheFailureOfTheStep() throws Exception {
		// The last two arguments turn on post-install content and run CreateInstallSummaryAction,
		// so the summary variable is filled and must include the failure text.
		HostRun r = silent("STEP_INPUT=" + input(), "STEP_TOKEN=DISABLED", "ant " + STEP,
				"IAGLOBAL_DISPLAY_POSTINSTALL_CONTENT=YES", "CreateInstallSummaryAction");
		assertTrue(r.out.contains(": false"));
		assertEquals("The step did not find DISABLED in " + r.var("STEP_INPUT"), r.var("IAGLOBAL_COI_FAILED_MESSAGE"));
		assertTrue(r.var("IAGLOBAL_POSTINSTALL_SUMMARY_CONTENT").contains("did not find DISABLED"));
	}

	@Test
	public void aBuildErrorFailsTheStep() throws Exception {
		File f = File.createTempFile("step", ".xml");
		Files.write(f.toPath(), "<project default=\"a\"><target name=\"a\"><fail message=\"broken\"/></target></project>".getBytes());
		HostRun r = silent("ant " + f);
		// A failing build target ends the host with Installer.STEP_FAILED_EXIT_CODE instead of 0.
		assertEquals(Installer.STEP_FAILED_EXIT_CODE, r.exit);
		assertTrue(r.out.contains("ended with errors"));
	}
}
