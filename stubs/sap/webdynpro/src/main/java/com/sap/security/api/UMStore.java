/*
 * Stand-in for the SAP user management: users, groups and roles read from a plain UTF-8 data
 * file, one principal a line, fields separated by '|':
 *
 *   user|<unique ID>|<logon name>|<display name>
 *   group|<unique ID>|<unique name>|<member IDs, users and groups, comma-separated>
 *   role|<unique ID>|<display name>|<member IDs, users and groups, comma-separated>
 *
 * Empty lines and lines that start with '#' are skipped. A wrong line, a repeated ID or a member
 * ID that names no user or group makes the whole file fail to load.
 */
package com.sap.security.api;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serves the user, group and role factories from one in-memory snapshot that load builds from the
 * data file. It first parses every line into a Principal, kept by ID in insertion-ordered maps,
 * and only after the whole file is read checks that each member ID names a user or group, so a
 * member may appear before its own line. Lookups throw IllegalArgumentException for an unknown ID,
 * and searches ignore the filter and list every ID in file order. Member queries walk group
 * membership breadth-first, with a seen set so that cyclic groups end.
 */
final class UMStore implements IUserFactory, IGroupFactory, IRoleFactory {

    private final Map users = new LinkedHashMap();
    private final Map groups = new LinkedHashMap();
    private final Map roles = new LinkedHashMap();

    static UMStore load(File file) throws IOException {
        UMStore store = new UMStore();
        Map lineOf = new LinkedHashMap();
        BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
        try {
            String line;
            for (int n = 1; (line = in.readLine()) != null; n++) {
                line = line.trim();
                if (line.length() == 0 || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split("\\|", -1);
                Map target = f[0].equals("user") ? store.users : f[0].equals("group") ? store.groups
                    : f[0].equals("role") ? store.roles : null;
                if (target == null || f.length != 4 || f[1].length() == 0 || f[2].length() == 0) {
                    throw new IOException(file + " line " + n + ": expected user|ID|name|display name,"
                        + " group|ID|name|members or role|ID|name|members");
                }
                if (lineOf.containsKey(f[1])) {
                    throw new IOException(file + " line " + n + ": ID " + f[1] + " is already used");
                }
                lineOf.put(f[1], Integer.valueOf(n));
                Principal p = new Principal(store, f[1], f[2], f[3]);
                if (target != store.users) {
                    String[] members = f[3].split(",");
                    for (int i = 0; i < members.length; i++) {
                        if (members[i].trim().length() > 0) {
                            p.members.add(members[i].trim());
                        }
                    }
                }
                target.put(f[1], p);
            }
        } finally {
            in.close();
        }
        List all = new ArrayList(store.groups.values());
        all.addAll(store.roles.values());
        for (Iterator it = all.iterator(); it.hasNext();) {
            Principal p = (Principal) it.next();
            for (Iterator m = p.members.iterator(); m.hasNext();) {
                Object id = m.next();
                if (!store.users.containsKey(id) && !store.groups.containsKey(id)) {
                    throw new IOException(file + " line " + lineOf.get(p.id) + ": member " + id
                        + " is no user or group");
                }
            }
        }
        return store;
    }

    private static Principal get(Map map, String id, String kind) {
        Principal p = (Principal) map.get(id);
        if (p == null) {
            throw new IllegalArgumentException("No " + kind + " with the ID " + id);
        }
        return p;
    }

    private static ISearchResult result(final Iterator ids) {
        return new ISearchResult() {
            public boolean hasNext() {
                return ids.hasNext();
            }

            public Object next() {
                return ids.next();
            }

            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    public ISearchResult getUniqueIDs() {
        return result(new ArrayList(users.keySet()).iterator());
    }

    public IUser getUser(String uniqueId) {
        return get(users, uniqueId, "user");
    }

    public IGroupSearchFilter getGroupSearchFilter() {
        return new IGroupSearchFilter() { };
    }

    public ISearchResult searchGroups(IGroupSearchFilter filter) {
        return result(new ArrayList(groups.keySet()).iterator());
    }

    public IGroup getGroup(String uniqueId) {
        return get(groups, uniqueId, "group");
    }

    public IRoleSearchFilter getRoleSearchFilter() {
        return new IRoleSearchFilter() { };
    }

    public ISearchResult searchRoles(IRoleSearchFilter filter) {
        return result(new ArrayList(roles.keySet()).iterator());
    }

    public IRole getRole(String uniqueId) {
        return get(roles, uniqueId, "role");
    }

    /** A user, group or role. */
    private static final class Principal implements IUser, IGroup, IRole {
        private final UMStore store;
        private final String id;
        private final String name;
        private final String display;
        private final List members = new ArrayList();

        Principal(UMStore store, String id, String name, String display) {
            this.store = store;
            this.id = id;
            this.name = name;
            this.display = display;
        }

        public String getUniqueName() {
            return name;
        }

        public String getDisplayName() {
            return store.users.containsKey(id) ? display : name;
        }

        public Iterator getUserMembers(boolean recursive) {
            return members(store.users, recursive);
        }

        public Iterator getGroupMembers(boolean recursive) {
            return members(store.groups, recursive);
        }

        /** The members of that kind, and with recursive those of member groups too. */
        private Iterator members(Map kind, boolean recursive) {
            Set found = new LinkedHashSet();
            Set seen = new LinkedHashSet();
            List todo = new ArrayList();
            todo.add(this);
            while (!todo.isEmpty()) {
                Principal p = (Principal) todo.remove(0);
                for (Iterator it = p.members.iterator(); it.hasNext();) {
                    Object member = it.next();
                    if (kind.containsKey(member)) {
                        found.add(member);
                    }
                    if (recursive && store.groups.containsKey(member) && seen.add(member)) {
                        todo.add(store.groups.get(member));
                    }
                }
            }
            return found.iterator();
        }

        public Iterator getRoles(boolean recursive) {
            Set found = new LinkedHashSet();
            for (Iterator it = store.roles.values().iterator(); it.hasNext();) {
                Principal role = (Principal) it.next();
                if (role.members.contains(id)) {
                    found.add(role.id);
                }
            }
            if (recursive) {
                for (Iterator it = store.groups.values().iterator(); it.hasNext();) {
                    Principal group = (Principal) it.next();
                    if (group != this && contains(group.getGroupMembers(true), id)) {
                        for (Iterator r = group.getRoles(false); r.hasNext();) {
                            found.add(r.next());
                        }
                    }
                }
            }
            return found.iterator();
        }

        private static boolean contains(Iterator it, Object id) {
            while (it.hasNext()) {
                if (it.next().equals(id)) {
                    return true;
                }
            }
            return false;
        }
    }
}
