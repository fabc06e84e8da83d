/*
 * Stand-in for the access-manager Java admin API: the signed-in context. Instead of a policy
 * server, it reads users and groups from a plain data file and checks the given user and password
 * against it.
 *
 * The configuration file (the URL given, e.g. <dir>/PD.properties) names the data file with the key
 * pdstub.registry.file; a relative path is taken from the configuration file's folder. The data file
 * is UTF-8, one entry a line, fields separated by '|', '#' starts a comment line:
 *   user|<id>|<first name>|<last name>[|<password>]   (only users with a password may sign in)
 *   group|<name>|<member id>,<member id>,...
 */
package com.tivoli.pd.jutil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

public class PDContext {

    /** Configuration key that names the data file. */
    public static final String REGISTRY_FILE = "pdstub.registry.file";

    /** id to {first name, last name, password or null}, in file order */
    private final Map<String, String[]> users = new LinkedHashMap<String, String[]>();
    /** group name to member ids, in file order */
    private final Map<String, List<String>> groups = new LinkedHashMap<String, List<String>>();

    public PDContext(Locale locale, String user, char[] password, URL config) throws PDException {
        try {
            Properties props = new Properties();
            InputStream in = config.openStream();
            try {
                props.load(in);
            } finally {
                in.close();
            }
            String name = props.getProperty(REGISTRY_FILE);
            if (name == null)
                throw new PDException("no " + REGISTRY_FILE + " in " + config);
            File data = new File(name.trim());
            if (!data.isAbsolute())
                data = new File(new File(config.getPath()).getParentFile(), name.trim());
            load(data);
        } catch (IOException e) {
            throw new PDException("cannot read the registry: " + e);
        }
        String[] entry = users.get(user);
        if (entry == null || entry[2] == null || !entry[2].equals(new String(password)))
            throw new PDException("authentication failed for user " + user);
    }

    private void load(File data) throws IOException, PDException {
        BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(data), "UTF-8"));
        try {
            String line;
            while ((line = r.readLine()) != null) {
                line = line.trim();
                if (line.length() == 0 || line.startsWith("#"))
                    continue;
                String[] f = line.split("\\|", -1);
                if (f[0].equals("user") && (f.length == 4 || f.length == 5)) {
                    users.put(f[1], new String[] {f[2], f[3], f.length == 5 ? f[4] : null});
                } else if (f[0].equals("group") && f.length == 3) {
                    List<String> members = new ArrayList<String>();
                    for (String m : f[2].split(","))
                        if (m.trim().length() > 0)
                            members.add(m.trim());
                    groups.put(f[1], members);
                } else {
                    throw new PDException("bad line in " + data + ": " + line);
                }
            }
        } finally {
            r.close();
        }
    }

    /** The users read (the stand-in's own accessor for its jadmin classes). */
    public Map<String, String[]> getUsers() {
        return users;
    }

    /** The groups read (the stand-in's own accessor for its jadmin classes). */
    public Map<String, List<String>> getGroups() {
        return groups;
    }
}
