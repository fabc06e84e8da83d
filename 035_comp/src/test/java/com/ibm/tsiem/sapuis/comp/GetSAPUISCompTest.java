/*
 * Drives the component through a WebDynpro host as a user would: it opens the view, enters field
 * values and fires Enter. The tests then check the single message shown and the configuration file
 * written. setUp writes user management data to a temporary file, points the sap.ume.data property
 * at it and builds the expected file text. The timer tests find the scheduler by counting new
 * threads whose names start with "Timer-", which is how java.util.Timer names its threads.
 */
package com.ibm.tsiem.sapuis.comp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sap.tc.webdynpro.host.WDHost;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The component as the WebDynpro host drives it: the view's inputs set, the Enter action fired,
 * against user management data made by hand.
 */
public class GetSAPUISCompTest {

    /**
     * A fresh folder for each test, deleted after it, so the .cfg files of one test never satisfy
     * another.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Built in setUp rather than as a constant because it contains the local host name.
     */
    private String expected;

    @Before
    public void setUp() throws IOException {
        File ume = tmp.newFile("ume.txt");
        // Pipe-separated records of kind, id, name and, for groups and roles, comma-separated
        // members, which may be users or other groups. In the expected text the role named
        // "Administrator" appears as "Administrator Role".
        Files.write(ume.toPath(), Arrays.asList(new String[] {
            "user|U.anna|anna|Anna Berg",
            "user|U.carl|carl|Carl Dahl",
            "group|G.Auditors|Auditors|U.anna,G.Staff",
            "group|G.Staff|Staff|U.carl",
            "role|R.admin|Administrator|U.anna,G.Auditors"}), StandardCharsets.UTF_8);
        // System properties are global to the JVM. This test class's last test points this
        // property at a missing file, and setUp restores it before every test.
        System.setProperty("sap.ume.data", ume.getPath());
        System.setProperty("SAPSYSTEMNAME", "J2E");
        String host = InetAddress.getLocalHost().getHostName();
        // Each person is matched by logon name, local host name and the instance name taken from
        // SAPSYSTEMNAME.
        String anna = "{\n  match logonname \"anna\"\n  match hostname \"" + host + "\"\n  match instancename \"J2E\"\n}\n";
        String carl = anna.replace("anna", "carl");
        // The expected text has a [SourceGroup] section: each group or role name, the match block
        // of each direct user, and "in src_group" lines. It is followed by a [Persons] section:
        // logon name, full name, "0" and that user's match block.
        expected = "[SourceGroup]\n\"Auditors\"\n" + anna + "{\n  in src_group \"Staff\"\n}\n"
            + "{\n  in src_group \"Administrator Role\"\n}\n\"Staff\"\n" + carl
            + "\"Administrator Role\"\n" + anna
            + "[Persons]\n\"anna\" \"Anna Berg\" \"0\"\n" + anna + "\"carl\" \"Carl Dahl\" \"0\"\n" + carl;
    }

    /**
     * Inputs are name/value pairs; an odd count throws ArrayIndexOutOfBoundsException. For
     * example, ("InputField", path, "CheckBox", "false") enters two fields and then fires Enter
     * once.
     */
    private static WDHost enter(String... inputs) throws Exception {
        WDHost host = new WDHost("com.ibm.tsiem.sapuis.comp.GetSAPUISComp");
        host.openView("GetSAPUISCompView");
        for (int i = 0; i < inputs.length; i += 2) {
            host.enter(inputs[i], inputs[i + 1]);
        }
        host.fire("Enter");
        return host;
    }

    private static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void buildsTheConfigurationFileOnce() throws Exception {
        File cfg = tmp.newFile("once.cfg");
        Files.write(cfg.toPath(), "old content\n".getBytes(StandardCharsets.UTF_8));
        // With CheckBox set to false, the file must end up holding exactly the expected text, so
        // the old content is replaced, not appended to.
        WDHost host = enter("InputField", cfg.getPath(), "CheckBox", "false");
        assertEquals(Collections.singletonList("[SUCCESS] File " + cfg + " was created successfully."),
            host.getMessages());
        assertEquals(expected, read(cfg));
    }

    @Test
    public void schedulesTheConfigurationFile() throws Exception {
        File cfg = new File(tmp.getRoot(), "scheduled.cfg");
        WDHost host = enter("InputField", cfg.getPath(), "InputField1", "1");
        assertEquals(Collections.singletonList("[SUCCESS] File " + cfg
            + " was created successfully. Scheduled process was started..."), host.getMessages());
        // the timer's first run comes after one second
        for (int i = 0; i < 100 && !(cfg.exists() && read(cfg).equals(expected)); i++) {
            // Polls for up to 100 × 100 ms, that is 10 seconds, until the file exists with the
            // full expected text.
            Thread.sleep(100);
        }
        assertEquals(expected, read(cfg));
    }

    /** The timer threads running now that are not in before. */
    private static Set<Thread> timersSince(Set<Thread> before) {
        Set<Thread> timers = new HashSet<Thread>();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("Timer-") && !before.contains(t)) {
                timers.add(t);
            }
        }
        return timers;
    }

    @Test
    public void pressingEnterTwiceKeepsOneTimer() throws Exception {
        // Timer threads already running from earlier tests form the baseline and are never
        // counted.
        Set<Thread> before = timersSince(Collections.<Thread>emptySet());
        enter("InputField", new File(tmp.getRoot(), "twice.cfg").getPath(), "InputField1", "1").fire("Enter");
        // Allows up to 2 seconds for a replaced timer's thread to end before exactly one new timer
        // is required.
        for (int i = 0; i < 20 && timersSince(before).size() > 1; i++) {
            Thread.sleep(100);
        }
        assertEquals(1, timersSince(before).size());
    }

    @Test
    public void invalidIntervalOrMissingUserManagementWritesNothing() throws Exception {
        File cfg = new File(tmp.getRoot(), "none.cfg");
        assertEquals(Collections.singletonList("[ERROR] ERROR: Can not create cfg file: Non-positive period."),
            enter("InputField", cfg.getPath(), "InputField1", "0").getMessages());
        assertEquals(Collections.singletonList("[ERROR] InputField1: 'ten' is not a whole number"),
            enter("InputField", cfg.getPath(), "InputField1", "ten").getMessages());
        System.setProperty("sap.ume.data", new File(tmp.getRoot(), "missing.txt").getPath());
        assertEquals(Collections.singletonList("[WARNING] UMFactory has not been initialized yet... "),
            enter("InputField", cfg.getPath(), "CheckBox", "false").getMessages());
        // Waits past the one-second first run, so a file written by any schedule started above
        // would already exist.
        Thread.sleep(1500);
        assertFalse(cfg.exists());
    }
}
