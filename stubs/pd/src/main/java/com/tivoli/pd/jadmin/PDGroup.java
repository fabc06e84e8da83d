/*
 * Stand-in for the access-manager Java admin API: a group of the registry that PDContext read.
 */
package com.tivoli.pd.jadmin;

import com.tivoli.pd.jutil.PDContext;
import com.tivoli.pd.jutil.PDException;
import com.tivoli.pd.jutil.PDMessages;

import java.util.ArrayList;
import java.util.List;

public class PDGroup {

    private final List<String> members;

    public PDGroup(PDContext ctx, String name, PDMessages messages) throws PDException {
        members = ctx.getGroups().get(name);
        if (members == null)
            throw new PDException("group not found: " + name);
    }

    /** Ids of the members, in registry order. */
    public ArrayList getMembers() {
        return new ArrayList<String>(members);
    }

    /** Names of the groups that match pattern, as PDUser.listUsers. */
    public static ArrayList listGroups(PDContext ctx, String pattern, int max, boolean byDN, PDMessages messages)
            throws PDException {
        return PDUser.list(ctx.getGroups().keySet(), pattern, max, byDN);
    }
}
