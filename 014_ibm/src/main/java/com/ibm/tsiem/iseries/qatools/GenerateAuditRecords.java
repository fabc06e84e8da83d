package com.ibm.tsiem.iseries.qatools;

import com.ibm.as400.access.AS400;

/**
 * GenerateAuditRecords is a little helper program that generates user audit
 * records by repeatedly creating and deleting a user. Each cycle of create and
 * delete user produces audit records.
 */
public class GenerateAuditRecords extends ISeriesQaTools {

    /**
     * Constructor for GenerateAuditRecords.
     */
    public GenerateAuditRecords() {
        super();
    }

    /**
     * A none gui, command line program, to get audit records generated.
     * 
     * @param args
     *            arguments from the command line.
     */
    public static void main(String[] args) {
        // Exactly four arguments are required; any other count prints usage and exits with status
        // 1.
        if (args.length != 4) {
            System.err.println("Every run create and deletes one user");
            System.err.println("Usage: GenerateAuditRecords <systemname> <username> <password> <# runs>");
            System.exit(1);
        }
        String ipAddr = args[0];
        String userid = args[1];
        char[] pwd = args[2].toCharArray();

        // A non-numeric run count throws NumberFormatException, which is not caught.
        int loops = Integer.parseInt(args[3]);

        GenerateAuditRecords gar = new GenerateAuditRecords();
        gar.generate(ipAddr, userid, pwd, loops);
    }

    /**
     * Effective generate audit records through create and delete users.
     * 
     * @param ipAddr
     *            is the system name or interface name
     * @param userid
     *            user to log on with
     * @param pwd
     *            in plain text
     * @param loops
     *            number of create, delete user loops
     */
    private void generate(String ipAddr, String userid, char[] pwd, int loops) {
        long start = System.currentTimeMillis();

        // The fixed name starts with UserManagement.TESTPREFIX, so the delete mode of
        // UserManagement also removes a leftover from an interrupted run.
        String username = "ZZZZZZZZ";

        AS400 as400 = createConnection(ipAddr, userid, pwd);

        if (as400 == null) {
            return;
        }

        UserManagement um = new UserManagement();
        // A failed create or delete is only logged; the loop goes on for the full count.
        for (int i = 0; i < loops; i++) {
            um.createUser(as400, username);
            um.delUser(as400, username);
        }
        as400.disconnectAllServices();

        long end = System.currentTimeMillis();

        // Integer division truncates to whole seconds, so 2999 ms is printed as 2 s.
        logMessage("time " + (end - start) / 1000 + " s to run");
    }
}
