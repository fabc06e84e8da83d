/*
 * Drives the InstallLocationSelectionReuse panel in a GuiRun window, with one installation
 * registered through HostRun.registry, and checks the dialogs it shows and the two variables it
 * sets for a new folder and for reuse. The registry is cleared after each test; without a display
 * the test is skipped.
 */
package com.ibm.tivoli.tip.install.ia;

import static org.junit.Assert.assertEquals;

import com.ibm.tivoli.tip.install.common.ia.GuiRun;
import com.ibm.tivoli.tip.install.common.ia.HostRun;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

/**
 * The install location panel in the host's installer window (needs a display): a new folder, or
 * one of the installations the deployment engine knows.
 */
public class InstallLocationSelectionReuseTest {

	@After
	public void clean() {
		// Clears the registered unit so later tests start without it.
		HostRun.noRegistry();
	}

	@Test
	public void newFolderOrKnownInstallation() throws Exception {
		Assume.assumeFalse("no display", GraphicsEnvironment.isHeadless());
		File existing = Files.createTempDirectory("tip").toFile();
		// The last field of the registry line is the folder of the installation; reuse must return
		// it as USER_INSTALL_DIR.
		HostRun.registry("unit 1 A TIPCore root 2.0.0.1 " + existing);
		String panel = "com.ibm.tivoli.tip.install.ia.InstallLocationSelectionReuse";
		GuiRun g = new GuiRun("PACKAGE_INSTALL_LOCATION=TIPCore", panel);
		g.type(InstallLocationSelectionReuse.class, "relative/folder");
		g.press("Next");
		// A relative path is refused with a dialog; answer presses OK and returns the dialog's
		// text.
		assertEquals("This folder is not valid. Choose another folder.", g.answer("OK"));
		// A subfolder that does not exist yet, under an existing folder, is accepted as a new
		// location.
		g.type(InstallLocationSelectionReuse.class, existing + "/new");
		g.press("Next");
		assertEquals(0, g.end());
		assertEquals(existing + "/new", g.var("USER_INSTALL_DIR"));
		assertEquals("create", g.var("IAGLOBAL_INSTALL_LOCATION_SELECTION"));

		// A second, fresh window tests the reuse path independently of the first.
		g = new GuiRun("PACKAGE_INSTALL_LOCATION=TIPCore", panel);
		g.pick(InstallLocationSelectionReuse.class, "Install into an existing installation:");
		g.press("Next");
		// Choosing reuse without selecting a row in the list is refused.
		assertEquals("Select an installation in the list.", g.answer("OK"));
		g.select(InstallLocationSelectionReuse.class, 0);
		g.press("Next");
		assertEquals(0, g.end());
		assertEquals(existing.getPath(), g.var("USER_INSTALL_DIR"));
		assertEquals("reuse", g.var("IAGLOBAL_INSTALL_LOCATION_SELECTION"));
	}
}
