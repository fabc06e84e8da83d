package com.ibm.tsiem.iseries.collect;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Helper class to create simple USI panologic compatible format files.
 * <p>
 * The format of the created USI files looks like the following snippet: <br>
 * 
 * <pre>
 *   [SourceAspects]
 *   full_name = &quot;an aspect name&quot;
 *   {
 *      match logonname &quot;f1&quot;
 *   } 
 *   {
 *      match logonname &quot;f1b&quot;
 *   }
 *   full_name = &quot;second name&quot;
 *   {
 *      match logonname &quot;sn1&quot;
 *   }
 *   [SourceGroup]
 *   &quot;groupname&quot;
 *   { 
 *      match logonname &quot;f1&quot;
 *   }
 *   &quot;groupname2&quot;
 *   {
 *      match logonname &quot;sn1&quot;
 *   }
 * </pre>
 * 
 */
public class SimpleUISBuilder implements UISBuilder {

  /**
   * Maps each full name to a sorted set of logon names; adding the same logon twice keeps one
   * entry.
   */
  Map users = new HashMap();

  /**
   * Maps each group name to a sorted set of member logons. A group appears only after its first
   * member is added.
   */
  Map groups = new HashMap();

  /*
   * (non-Javadoc)
   * @see UISBuilder#addUser(java.lang.String, java.lang.String)
   */
  public void addUser(String fullName, String logonName) {
    Set s = (Set) users.get(fullName);
    if (null == s) {
      s = new TreeSet();
      users.put(fullName, s);
    }
    s.add(logonName);
  }

  /*
   * (non-Javadoc)
   * @see UISBuilder#makeMemberOf(java.lang.String, java.util.Collection)
   */
  public void makeMemberOf(String logonName, Collection groupNames) {
    // An empty collection adds nothing and creates no group.
    Iterator groupIt = groupNames.iterator();
    while (groupIt.hasNext()) {
      String gn = (String) groupIt.next();
      Set s = (Set) groups.get(gn);
      if (null == s) {
        s = new TreeSet();
        groups.put(gn, s);
      }
      s.add(logonName);
    }
  }

  /*
   * (non-Javadoc)
   * @see UISBuilder#write(java.io.Writer)
   */
  public void write(Writer w) throws IOException {
    // Entries come out in HashMap order, which is not defined; only the logon names within one
    // entry are sorted.
    w.write("[SourceAspects]\n");
    Iterator userIt = users.entrySet().iterator();
    while (userIt.hasNext()) {
      Map.Entry userEntry = (Map.Entry) userIt.next();
      String fullName = (String) userEntry.getKey();
      Set logonSet = (Set) userEntry.getValue();
      w.write("full_name = \"" + escape(fullName) + "\"\n");

      writeLogonNameRules(w, logonSet);
    }

    w.write("[SourceGroup]\n");
    Iterator groupIt = groups.entrySet().iterator();
    while (groupIt.hasNext()) {
      Map.Entry groupEntry = (Map.Entry) groupIt.next();
      String fullName = (String) groupEntry.getKey();
      Set logonSet = (Set) groupEntry.getValue();

      w.write("\"" + escape(fullName) + "\"\n");
      writeLogonNameRules(w, logonSet);
    }
  }

  /**
   * Writes one match rule per logon name.
   * 
   * @param w
   *          the writer to write the rules to
   * @param logonSet
   *          the logon names to write rules for
   * @throws IOException
   *           if writing fails
   */
  private void writeLogonNameRules(Writer w, Set logonSet) throws IOException {
    Iterator logonIt = logonSet.iterator();
    while (logonIt.hasNext()) {
      String logonName = (String) logonIt.next();
      w.write("{\n");
      w.write("   match logonname \"" + escape(logonName) + "\"\n");
      w.write("}\n");
    }
  }

  private String escape(String name) {
    // Double quotes become single quotes so that a name cannot end the quoted value early; for
    // example, a"b becomes a'b. Other characters pass unchanged.
    return name.replace('"', '\'');
  }

}
