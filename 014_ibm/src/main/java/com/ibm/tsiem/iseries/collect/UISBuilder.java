package com.ibm.tsiem.iseries.collect;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;

/**
 * An API for building the UIS file. The concrete implementer must buffer writes as appropriate to
 * the destination.
 */
public interface UISBuilder {

    /**
     * Add the named user to the user database builder.
     * 
     * @param uid
     *            User to be added.
     * @param fullName
     *            User's full name.
     */
    void addUser(String uid, String fullName);

    /**
     * Mark that the named user is a member of these groups.
     * 
     * @param uid
     *            User whose <CODE>memberOf</CODE> attribute is updated.
     * @param groups
     *            Groups to which the user is a member.
     */
    void makeMemberOf(String uid, Collection groups);

    /**
     * Write out the contents of the UIS instance to the Writer.
     */
    void write(Writer writer) throws IOException;
}
