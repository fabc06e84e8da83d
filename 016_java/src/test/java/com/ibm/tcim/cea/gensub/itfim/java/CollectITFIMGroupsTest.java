/*
 * Checks the LDAP group collector end to end against an in-memory directory server that the class
 * starts once, loads from the directory.ldif resource and shuts down after all tests. Each test
 * builds the collector's "-Key?value" arguments, runs its main and compares the grouping file it
 * writes. The static server is shared by every test, so a test that adds entries deletes them
 * again in a finally block. Failing runs go through a child JVM, whose exit code and merged output
 * are checked.
 */
package com.ibm.tcim.cea.gensub.itfim.java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.Scanner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

public class CollectITFIMGroupsTest {

    /**
     * Kept as a string because it goes straight into the -LDAPPort argument; startServer parses
     * the same constant for the listener, so the server and the collector always agree on the
     * port.
     */
    private static final String PORT = "18391";
    private static InMemoryDirectoryServer server;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The base DN dc=example,dc=com matches the user and group locations that args passes.
     * importFromLDIF with true clears any entries before loading, so the server starts from the
     * resource alone. The extra bind credentials let the collector bind as the DN that args names.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
        config.addAdditionalBindCredentials("cn=Directory Manager", "secret");
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", Integer.parseInt(PORT)));
        server = new InMemoryDirectoryServer(config);
        server.importFromLDIF(true, new File(CollectITFIMGroupsTest.class.getResource("/directory.ldif").toURI()));
        server.startListening();
    }

    @AfterClass
    public static void stopServer() {
        // shutDown(true) also closes client connections that are still open.
        server.shutDown(true);
    }

    /**
     * The arguments come in a fixed order: host, port, user base, group base, bind DN, password,
     * output file. errorsExitWithStatusOne replaces index 2, the user base, so this order must be
     * kept.
     */
    private String[] args(String password, String out) {
        return new String[] {"-LDAPHost?127.0.0.1", "-LDAPPort?" + PORT, "-UserLocation?ou=people,dc=example,dc=com",
                "-GroupLocation?ou=groups,dc=example,dc=com", "-UserName?cn=Directory Manager", "-Password?" + password,
                "-Filename?" + out};
    }

    @Test
    public void collectWritesPersonsAndNestedGroups() throws Exception {
        File out = new File(tmp.getRoot(), "grouping.txt");
        CollectITFIMGroups.main(args("secret", out.getPath()));
        // Persons come first, one block each with the name twice, "0" and the uid to match.
        // SourceGroup then has one block per member, and a group inside another is named
        // parent/child, so the two members of admins under staff give two "staff/admins" blocks.
        String expected = "[Persons]\n"
                + "\"Ann Lee\" \"Ann Lee\" \"0\"\n{\n    match originator \"alee\"\n}\n"
                + "\"Bo Kim\" \"Bo Kim\" \"0\"\n{\n    match originator \"bkim\"\n}\n"
                + "\"Carl Diaz\" \"Carl Diaz\" \"0\"\n{\n    match originator \"cdiaz\"\n}\n"
                + "[SourceGroup]\n"
                + "\"staff\"\n{\n    match originator \"alee\"\n}\n"
                + "\"staff/admins\"\n{\n    match originator \"bkim\"\n}\n"
                + "\"staff/admins\"\n{\n    match originator \"cdiaz\"\n}\n";
        // The whole file is read as UTF-8 and compared, so order, indentation and the final
        // newline all count.
        assertEquals(expected, new String(Files.readAllBytes(out.toPath()), "UTF-8"));
    }

    @Test
    public void groupsListingEachOtherAndPersonsWithoutUidAreCollected() throws Exception {
        // ring1 and ring2 list each other, one through uniqueMember and one through member, so
        // both member attributes are read and the walk over nested groups must end on a loop for
        // main to return.
        server.add("dn: cn=ring1,ou=groups,dc=example,dc=com", "objectClass: groupOfUniqueNames", "cn: ring1",
                "uniqueMember: cn=ring2,ou=groups,dc=example,dc=com", "uniqueMember: uid=alee,ou=people,dc=example,dc=com");
        server.add("dn: cn=ring2,ou=groups,dc=example,dc=com", "objectClass: groupOfNames", "cn: ring2",
                "member: cn=ring1,ou=groups,dc=example,dc=com");
        // Dana is a person entry with no uid attribute.
        server.add("dn: cn=Dana,ou=people,dc=example,dc=com", "objectClass: organizationalPerson", "cn: Dana", "sn: Fox");
        try {
            File out = new File(tmp.getRoot(), "grouping.txt");
            CollectITFIMGroups.main(args("secret", out.getPath()));
            String text = new String(Files.readAllBytes(out.toPath()), "UTF-8");
            // ring1 is reached under ring2, and its directly listed member alee is written under
            // the path ring2/ring1.
            assertTrue(text, text.contains("\"ring2/ring1\"\n{\n    match originator \"alee\"\n}\n"));
            // A person without a uid must give no block at all, and no "null" text may appear
            // anywhere in the file.
            assertFalse(text, text.contains("Dana") || text.contains("null"));
        } finally {
            // These entries are removed even when an assertion fails; otherwise
            // collectWritesPersonsAndNestedGroups, which compares the full file, would see them on
            // the shared server.
            server.delete("cn=ring1,ou=groups,dc=example,dc=com");
            server.delete("cn=ring2,ou=groups,dc=example,dc=com");
            server.delete("cn=Dana,ou=people,dc=example,dc=com");
        }
    }

    @Test
    public void parseArgsSplitsAtFirstQuestionMarkAndRequiresEveryKey() throws Exception {
        // Worked cases: "-UserLocation?o=a?b" keeps everything after the first '?',
        // "-GroupLocation?" gives an empty value, and "-StdinPassword" with no '?' is stored with
        // an empty value.
        Hashtable ht = CollectITFIMGroups.parseArgs(new String[] {"-LDAPHost?h", "-LDAPPort?389", "-UserLocation?o=a?b",
                "-GroupLocation?", "-UserName?u", "-Password?p", "-Filename?f", "-StdinPassword"});
        assertEquals("o=a?b", ht.get("UserLocation"));
        assertEquals("", ht.get("GroupLocation"));
        assertEquals("", ht.get("StdinPassword"));
        try {
            // The -Filename key is missing here; any exception counts as the rejection.
            CollectITFIMGroups.parseArgs(new String[] {"-LDAPHost?h", "-LDAPPort?389", "-UserLocation?x",
                    "-GroupLocation?y", "-UserName?u", "-Password?p"});
            fail("missing -Filename accepted");
        } catch (Exception expectedException) {
        }
    }

    /** Runs main in its own JVM (it exits on errors); returns exit code and output. */
    private Object[] runMain(String[] args, String stdin) throws Exception {
        // Uses the same Java binary and class path as the test run, so the child finds the
        // collector and its libraries. Stderr is merged into stdout, and stdin is written and
        // closed so that a read of it ends. All output is read before waitFor.
        String[] cmd = new String[args.length + 4];
        cmd[0] = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        cmd[1] = "-cp";
        cmd[2] = System.getProperty("java.class.path");
        cmd[3] = CollectITFIMGroups.class.getName();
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
        // No failing run may create none.txt; this is checked once at the end.
        File out = new File(tmp.getRoot(), "none.txt");
        // the stdin line replaces the right -Password value with a wrong one
        String[] a = args("secret", out.getPath());
        String[] withStdin = new String[a.length + 1];
        System.arraycopy(a, 0, withStdin, 0, a.length);
        withStdin[a.length] = "-StdinPassword";
        Object[] r = runMain(withStdin, "wrong\n");
        assertEquals(1, r[0]);
        // The bind fails, and the message names the host that could not be reached.
        assertTrue((String) r[1], ((String) r[1]).contains("Couldn't connect to the 127.0.0.1"));
        // a search base that does not exist
        a = args("secret", out.getPath());
        // The bind still succeeds in this run, so the failure reported is the one for the user
        // search.
        a[2] = "-UserLocation?ou=nobody,dc=example,dc=com";
        r = runMain(a, "");
        assertEquals(1, r[0]);
        assertTrue((String) r[1], ((String) r[1]).contains("Couldn't obtain user information"));
        // a missing argument
        r = runMain(new String[] {"-LDAPHost?127.0.0.1"}, "");
        assertEquals(1, r[0]);
        assertTrue((String) r[1], ((String) r[1]).contains("Invalid command syntax"));
        // All three runs share this output path, so this one check covers each of them.
        assertFalse(out.exists());
    }
}
