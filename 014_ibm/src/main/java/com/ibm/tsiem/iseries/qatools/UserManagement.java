package com.ibm.tsiem.iseries.qatools;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.ObjectDoesNotExistException;
import com.ibm.as400.access.User;
import com.ibm.as400.access.UserList;
import com.ibm.tsiem.iseries.collect.CommandCaller;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Enumeration;

/**
 * UserManagement adds the capability to add and delete multiple users on a test IBM i
 * server. This program is intended to be used to provide a test an testrun environment
 */
public class UserManagement extends ISeriesQaTools {

    /** CREATE action for user management */
    private static final String CREATE = "create";
    /** DELETE action for user management */
    private static final String DELETE = "delete";

    /** all test users that created and remove by this program start with this prefix */
    public static final String TESTPREFIX = "ZZZ";

    /**
     * Constructor for UserManagement
     */
    public UserManagement() {
        super();
    }

    /**
     * Print error messages of the command line
     */
    private static void showUsage() {
        System.err.println("Usage: UserManagement <systemname> <username> <password> create <#users>");
        System.err.println("       UserManagement <systemname> <username> <password> delete");
    }

    /**
     * Easy all in one program for user management on the iSeries.
     * 
     * @param args
     *            strings that represent command line parameters
     */
    public static void main(String[] args) {
        // Four or five arguments are accepted. The fifth is only used with create and is ignored
        // with delete.
        if (args.length != 4 && args.length != 5) {
            showUsage();
            System.exit(1);
        }
        String ipAddr = args[0];
        String userid = args[1];
        char[] pwd = args[2].toCharArray();

        String req = args[3];

        long start = System.currentTimeMillis();
        if (DELETE.equals(req)) {
            UserManagement etg = new UserManagement();
            etg.delAllTestUsers(ipAddr, userid, pwd);
        } else if (CREATE.equals(req)) {
            int loops = 0;
            if (args.length == 4) {
                System.out.println("Number of runs not specified, assume 100.");
                loops = 100;
            } else {
                // A non-numeric count throws NumberFormatException, which is not caught.
                loops = Integer.parseInt(args[4]);
            }
            UserManagement etg = new UserManagement();
            etg.createTestUsers(ipAddr, userid, pwd, loops);
        } else {
            System.out.println("Unknown action");
            showUsage();
            System.exit(2);
        }

        long end = System.currentTimeMillis();

        // Division is done in double, so 2500 ms prints as 2.5 s.
        System.out.println("time " + (((double) (end - start)) / 1000) + " s to process the request");
    }

    /**
     * Creates a set of test users.
     * 
     * Users with sequence number 0-6 (modulo 10) get no group. Users 7 and 8 get the user
     * created five before as group profile. User 9 gets the user created five before as group
     * profile and the users created four and three before as supplemental groups.
     * 
     * @param ipAddr
     *            the machine where the user are created
     * @param userid
     *            the userid that can create users
     * @param pwd
     *            of the userid
     * @param cntOfProfiles
     *            number of profiles create by this programs run. The prefix of these profiles is
     *            ZZZ. This prefix is shared by all test. The postfix is a 0 padded 7 digit
     *            number.
     */
    private void createTestUsers(String ipAddr, String userid, char[] pwd, int cntOfProfiles) {
        AS400 as400 = createConnection(ipAddr, userid, pwd);

        if (as400 == null) {
            return;
        }
        CommandCaller cmdc = new CommandCaller(as400);
        // The quotes make TESTPREFIX a literal in the DecimalFormat pattern. Zeros are appended
        // until the pattern holds 10 characters, not counting the two quotes: 3 prefix characters
        // plus 7 digits. For example, 42 formats as ZZZ0000042. From 10,000,000 on, names grow
        // past 10 characters.
        StringBuffer format = new StringBuffer("'");

        // The whole user name, prefix and zero padded number, is 10 characters long.
        final int maxNum = 10;
        format.append(TESTPREFIX);
        format.append("'");
        while (format.length() - 2 < maxNum) {
            format.append("0");
        }
        NumberFormat df = new DecimalFormat(format.toString());

        // We have a total of 10 different kinds of users
        final int mod10whenNoGroupMember = 6;
        final int mod10whenSupplimentaryIsPrimary = 8;
        final int maxMod10 = 10;
        for (int i = 0; i < cntOfProfiles; i++) {
            String msg = null;
            String username = df.format(i);

            String cmd = null;
            // Take i = 19. That gives group ZZZ0000014 and supplemental groups ZZZ0000015 and
            // ZZZ0000016. All three have i mod 10 between 4 and 6, so they were created earlier in
            // this run without groups.
            int mod = i % maxMod10;
            // The check mod >= 0 always holds, because i never goes negative.
            if (mod >= 0 && mod <= mod10whenNoGroupMember) {
                cmd = "CRTUSRPRF USRPRF(" + username + ") TEXT('test user without groups')";
                msg = "Created " + username + " without additional groups";
            } else if (mod == mod10whenNoGroupMember + 1 || mod == mod10whenSupplimentaryIsPrimary) {
                String group = df.format(i - 5);
                cmd =
                    "CRTUSRPRF USRPRF(" + username
                        + ") TEXT('test user with a group profile') GRPPRF(" + group + ")";

                msg = "Created " + username + " with " + group + " as additional group";
            } else if (mod == maxMod10 - 1) {
                String group = df.format(i - 5);
                String suplementalGroup1 = df.format(i - 4);
                String suplementalGroup2 = df.format(i - 3);
                cmd =
                    "CRTUSRPRF USRPRF(" + username + ") TEXT('test user "
                        + "with group profile and suppl. groups')" + " GRPPRF(" + group
                        + ") SUPGRPPRF(" + suplementalGroup1 + " " + suplementalGroup2 + ")";
                msg =
                    "Created " + username + " with " + group + " as additional group and "
                        + suplementalGroup1 + ", " + suplementalGroup2 + " as supplemental groups";

            }
            // Every remainder from 0 to 9 sets cmd, so cmd is never null here.
            if (cmdc.execute(cmd)) {
                logMessage(msg);
            } else {
                logError("Unable to create user " + username + ".");
                // A failure does not stop the loop. Later users that name this one as a group will
                // then fail as well.
                String[] messages = cmdc.getMessageList();
                for (int j = 0; j < messages.length; j++) {
                    logError(messages[j]);
                }
            }
        }
        as400.disconnectAllServices();
    }

    /**
     * Create one user with the given username.
     * 
     * @param as400
     *            connection handle
     * @param usr
     *            the username that must be created.
     */
    void createUser(AS400 as400, String usr) {
        CommandCaller cmdc = new CommandCaller(as400);
        // Only the profile name is given, so all other attributes take the command defaults.
        String cmd = "CRTUSRPRF USRPRF(" + usr + ")";
        if (cmdc.execute(cmd)) {
            logMessage("Userprofile " + usr + " created");
        } else {
            System.err.println("Unable to create user profile " + usr);
            String[] messages = cmdc.getMessageList();
            for (int j = 0; j < messages.length; j++) {
                logError(messages[j]);
            }
        }
    }

    /**
     * Delete all test users. Users with a group profile are deleted first, the remaining test
     * users afterwards.
     * 
     * @param ipAddr
     *            ip address of the iSeries server
     * @param userid
     *            user administrator of the IBM i
     * @param pwd
     *            password of the userprofile
     * @return number of users visited, or a negative value if the user list could not be read
     */
    private int delAllTestUsers(String ipAddr, String userid, char[] pwd) {
        AS400 as400 = createConnection(ipAddr, userid, pwd);
        Enumeration<?> enumer = null;
        UserList userList = null;
        int cnt = 0;
        try {
            userList = new UserList(as400);
            enumer = userList.getUsers();
        } catch (Exception e) {
            e.printStackTrace();
            if (as400 != null) {
                as400.disconnectAllServices();
            }
            return -1;
        }
        // The first pass deletes only test users that have a primary group. Users acting as group
        // profiles then no longer have those members when the second pass reaches them.
        while (enumer != null && enumer.hasMoreElements()) {
            ++cnt;
            User curr = (User) enumer.nextElement();
            if (curr.getName().startsWith(TESTPREFIX)) {
                String primaryGroup = curr.getGroupProfileName();
                // Both an empty name and *NONE mean the user has no primary group.
                if (primaryGroup != null && !primaryGroup.equals("")
                    && !primaryGroup.equals("*NONE")) {
                    delUser(as400, curr);
                }
            }
        }
        try {
            // The list is read again so the second pass sees only the profiles left after the
            // first pass.
            userList = new UserList(as400);
            enumer = userList.getUsers();
        } catch (Exception e) {
            e.printStackTrace();
            // Suppose the first pass visited 5 users; this then returns -7. The value is always -2
            // or lower, which tells it apart from the -1 of a failure before any pass.
            as400.disconnectAllServices();
            return -(cnt + 2);
        }
        while (enumer != null && enumer.hasMoreElements()) {
            // cnt counts visits over both passes, so a user seen in both passes is counted twice.
            ++cnt;
            User curr = (User) enumer.nextElement();
            if (curr.getName().startsWith(TESTPREFIX)) {
                delUser(as400, curr);
            }
        }
        // The connection is closed here and also on the early returns.
        as400.disconnectAllServices();
        return cnt;
    }

    /**
     * Delete one user with the given username.
     * 
     * @param as400
     *            connection handle
     * @param usr
     *            the username that must be removed.
     */
    void delUser(AS400 as400, String usr) {
        User user;
        try {
            // A missing profile is reported by name. Any other exception only prints a stack
            // trace.
            user = new User(as400, usr);
            delUser(as400, user);
        } catch (ObjectDoesNotExistException e) {
            logError(usr + " does not exist");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delete the given user.
     * 
     * @param as400
     *            connection handle
     * @param usr
     *            the user that must be removed.
     */
    void delUser(AS400 as400, User usr) {
        String username = usr.getName();
        // Any name starting with Q, in any case, is refused before the existence check, whatever
        // its prefix.
        if (username.toUpperCase().startsWith("Q")) {
            logError(username + " may be a system user, refuse to delete this user");
            return;
        }
        try {
            // If the existence check fails, a stack trace is printed and nothing is deleted.
            if (!usr.exists()) {
                logMessage("User profile " + username + " does not exists");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // Remove user
        CommandCaller cmdc = new CommandCaller(as400);
        String cmd = "DLTUSRPRF USRPRF(" + username + ")";
        // Unlike the create paths, a failed delete does not log the command's message list.
        if (cmdc.execute(cmd)) {
            logMessage(username + " deleted");
        } else {
            logError("Unable to delete user profile " + username);
        }
    }
}
