/*
 * Stand-in for the access-manager Java admin API: a user of the registry that PDContext read.
 */
package com.tivoli.pd.jadmin;

import com.tivoli.pd.jutil.PDContext;
import com.tivoli.pd.jutil.PDException;
import com.tivoli.pd.jutil.PDMessages;

import java.util.ArrayList;
import java.util.Collection;
import java.util.regex.Pattern;

public class PDUser {

    private final String[] entry;

    public PDUser(PDContext ctx, String id, PDMessages messages) throws PDException {
        entry = ctx.getUsers().get(id);
        if (entry == null)
            throw new PDException("user not found: " + id);
    }

    public String getFirstName() {
        return entry[0];
    }

    public String getLastName() {
        return entry[1];
    }

    /**
     * Ids of the users that match pattern ('*' matches any text), at most max of them (0: all).
     * The registry holds no DNs, so byDN=true is refused.
     */
    public static ArrayList listUsers(PDContext ctx, String pattern, int max, boolean byDN, PDMessages messages)
            throws PDException {
        return list(ctx.getUsers().keySet(), pattern, max, byDN);
    }

    static ArrayList<String> list(Collection<String> names, String pattern, int max, boolean byDN) throws PDException {
        if (byDN)
            throw new PDException("listing by DN is not supported");
        StringBuilder regex = new StringBuilder();
        String[] parts = pattern.split("\\*", -1);
        for (int i = 0; i < parts.length; i++)
            regex.append(i > 0 ? ".*" : "").append(Pattern.quote(parts[i]));
        Pattern p = Pattern.compile(regex.toString());
        ArrayList<String> found = new ArrayList<String>();
        for (String name : names)
            if ((max <= 0 || found.size() < max) && p.matcher(name).matches())
                found.add(name);
        return found;
    }
}
