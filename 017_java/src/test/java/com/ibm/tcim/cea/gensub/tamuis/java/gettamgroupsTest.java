/*
 * Checks the collector gettamgroups, whose registry settings come from a configuration directory
 * found as the pdconfig test resource. Its arguments are positional: output file, admin user,
 * password, configuration directory, and "yes" or "no" for reading the password from standard
 * input. The output file is checked from an in-process run, while failures are checked in a child
 * JVM by exit code and merged output.
 */
package com.ibm.tcim.cea.gensub.tamuis.java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class gettamgroupsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String config;

    @Before
    public void findConfig() throws Exception {
        // The absolute path of the pdconfig resource directory, looked up again before each test.
        config = new File(getClass().getResource("/pdconfig").toURI()).getAbsolutePath();
    }

    private String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), "UTF-8");
    }

    @Test
    public void writesPersonsAndGroupsWithMembers() throws Exception {
        File out = new File(tmp.getRoot(), "uis.txt");
        gettamgroups.main(new String[] {out.getPath(), "sec_master", "secret", config, "no"});
        String expected = "[Persons]\n"
                + "\"Security\" \"Master\" \"0\"\n{\n  match logonname \"sec_master\"\n}\n"
                + "\"Ann\" \"Lee\" \"0\"\n{\n  match logonname \"alee\"\n}\n"
                + "\"Bo\" \"Kim\" \"0\"\n{\n  match logonname \"bkim\"\n}\n"
                + "\"J\u00f6rg\" \"M\u00fcller\" \"0\"\n{\n  match logonname \"jm\u00fcller\"\n}\n"
                + "[SourceGroup]\n"
                + "\"auditors\"\n{\n  match logonname \"alee\"\n}\n{\n  match logonname \"jm\u00fcller\"\n}\n"
                + "\"operators\"\n{\n  match logonname \"bkim\"\n}\n{\n  match logonname \"alee\"\n}\n"
                + "\"guests\"\n";
        assertEquals(expected, read(out));
    }

    @Test
    public void pdpermPropertiesComesBeforePDProperties() throws Exception {
        // PD.properties points at a registry file that does not exist and pdperm.properties points
        // at the real one, so bkim is only found if pdperm.properties is read in preference.
        File dir = tmp.newFolder("conf");
        String registry = new File(config, "registry.txt").getAbsolutePath();
        Files.write(new File(dir, "PD.properties").toPath(), "pdstub.registry.file=missing.txt\n".getBytes("UTF-8"));
        Files.write(new File(dir, "pdperm.properties").toPath(), ("pdstub.registry.file=" + registry + "\n").getBytes("UTF-8"));
        File out = new File(tmp.getRoot(), "uis.txt");
        gettamgroups.main(new String[] {out.getPath(), "sec_master", "secret", dir.getAbsolutePath(), "no"});
        assertTrue(read(out).contains("match logonname \"bkim\""));
    }

    /** Runs main in its own JVM (it exits on errors); returns exit code and output. */
    private Object[] runMain(String stdin, String... args) throws Exception {
        // Builds the same command as the test's own JVM. Stdin comes first so that the varargs can
        // list the collector's arguments directly.
        String[] cmd = new String[args.length + 4];
        cmd[0] = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        cmd[1] = "-cp";
        cmd[2] = System.getProperty("java.class.path");
        cmd[3] = gettamgroups.class.getName();
        System.arraycopy(args, 0, cmd, 4, args.length);
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        OutputStream in = p.getOutputStream();
        in.write(stdin.getBytes("UTF-8"));
        in.close();
        String text = new Scanner(p.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        return new Object[] {Integer.valueOf(p.waitFor()), text};
    }

    @Test
    public void errorsExitWithStatusOne() throws Exception {
        String out = new File(tmp.getRoot(), "none.txt").getPath();
        // "yes": the stdin line replaces the right password argument with a wrong one
        Object[] r = runMain("wrong\n", out, "sec_master", "secret", config, "yes");
        assertEquals(1, r[0]);
        // The login fails with the replaced password, and main reports the exception.
        assertTrue((String) r[1], ((String) r[1]).contains("PDException occured"));
        // "yes" with nothing on stdin
        r = runMain("", out, "sec_master", "secret", config, "yes");
        assertEquals(1, r[0]);
        assertTrue((String) r[1], ((String) r[1]).contains("Password not available on standard input"));
        // no configuration file in the directory
        r = runMain("", out, "sec_master", "secret", tmp.getRoot().getAbsolutePath(), "no");
        assertEquals(1, r[0]);
        assertTrue((String) r[1], ((String) r[1]).contains("PD configuration file is not available"));
        // too few arguments
        r = runMain("", out, "sec_master", "secret", config);
        assertEquals(1, r[0]);
        assertTrue((String) r[1], ((String) r[1]).contains("Missed arguments!"));
        // None of the four runs may leave the output file behind.
        assertFalse(new File(out).exists());
    }
}
