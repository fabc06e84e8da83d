package com.ibm.tcim.ui.pe.portlet;

import com.ibm.portal.ObjectID;
import com.ibm.tcim.bl.types.pm.Policy;
import com.ibm.tcim.ui.portlet.LaunchException;
import com.ibm.tcim.ui.portlet.PortletLauncher;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.logging.Level;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpSession;

/**
 * Tracks which policies have an open Policy Editor page, one page per policy ID, so reopening a
 * policy returns to its existing page.
 */
public class PolicyLauncher extends PortletLauncher {

    public static final String copyright = 
        "Licensed Materials - Property of Example Holdings\n" +
        "5724-S67\n" +
        "(C) Copyright Example Holdings 2009. All Rights Reserved.\n" +
        "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
        "restricted by GSA ADP Schedule Contract with Example Holdings.\n";

    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(PolicyLauncher.class.getName(),
        "com.ibm.tcim.nl.PEMessages");

    // Unique identifier for the Policy Editor navigation target
    private static final String POLICY_EDITOR_NAV_ELEMENT = "com.ibm.tcim.ui.node.portlet.policyeditor.509640f0c1";

    /**
     * The session attribute key of the launcher instance
     */
    public static final String ID = "com.ibm.tcim.ui.pe.PolicyLauncher";
    
    /**
     * A hashtable which stores the policies which are being edited and their
     * instantiated pages. It maps the policy object ID to the portal navigation
     * node it is given.
     */
    private Hashtable<String, ObjectID> policyHash = null;

    /**
     * Set by close and removePolicyEditor; hasPolicyBeenRemoved reads and clears it.
     */
    private boolean policyRemoved;

    /**
     * Simple constructor.
     * 
     * @throws LaunchException if an error occurs
     */
    public PolicyLauncher() throws LaunchException {
        policyHash = new Hashtable<String, ObjectID>();
        policyRemoved = false;
    }

    /**
     * Instructs the launcher to launch the Policy Editor.
     * 
     * @param policy The policy whose information is to be passed to
     *        the Policy Editor.
     * @param request The current <code>ActionRequest</code>.
     * @param response The current <code>ActionResponse</code>.
     * @throws LaunchException if an error occurs
     */
    public void launchPolicyEditor(Policy policy, ActionRequest request, ActionResponse response)
    throws IOException, LaunchException {
        // policy and its ID must be non-null. The ID string is the key into policyHash.
        TraceHelper.traceEntry(log, policy.getName());

        // Only a policy not yet in policyHash gets the policy ID property. An open one passes its
        // stored page ID, so launch reuses that page. Whatever ID launch returns replaces the
        // stored entry.
        ObjectID newPageID = null;
        // Get the policy ID
        String policyIDString = policy.getId().getID();
        //from the policyHash table check whether the policy is already open
        newPageID = policyHash.get(policyIDString); //could return null
        //if it is null then it has not been opened yet
        if (newPageID == null) {
            // Set the policy ID parameter
            setProperty(request, "policy.id.parameter", policyIDString);
        }
        //launch the policy editor
        newPageID = launch(POLICY_EDITOR_NAV_ELEMENT, newPageID, request, response);
        //reset the properties
        resetProperties();
        //add the policy in the policy editor to policyHash keyed off of the
        //policy ID
        policyHash.put(policyIDString, newPageID);
        TraceHelper.traceExitWithoutReturn(log);
    }

    /*
     * Closes the editor page and forgets the given policy.
     */
    public void close(String policyIDString, ActionRequest request, ActionResponse response)
    throws LaunchException {
        // The page is closed before the entry is dropped, so if super.close throws, the policy
        // stays recorded as open.
        super.close(request, response);
        TraceHelper.traceEntry(log);
        policyHash.remove(policyIDString);
        policyRemoved = true;
        TraceHelper.traceExitWithoutReturn(log);
    }

    /**
     * Remove a policy editor instance.
     */
    public void removePolicyEditor(String policyIDString, HttpSession session) {
        // This forgets the policy without closing any page. The flag is raised only when an entry
        // existed.
        if (policyHash.containsKey(policyIDString)) {
            policyHash.remove(policyIDString);
            policyRemoved = true;
        } else {
            TraceHelper.trace(log, Level.FINE, "Could not find " + policyIDString + " in policy hash table");
        }
    }

    public void closeAllPolicies(HttpSession session) 
    throws LaunchException {
        TraceHelper.traceEntry(log);
        // Entries are removed while enumerating. Hashtable's keys() Enumeration is not fail-fast,
        // so this does not throw ConcurrentModificationException. Unlike close, this leaves
        // policyRemoved unchanged.
        Enumeration keys = policyHash.keys();
        while (keys.hasMoreElements()) {
            String key = (String)keys.nextElement();
            this.close(policyHash.get(key));
            policyHash.remove(key);
        }
        TraceHelper.traceExitWithoutReturn(log);
    }

    public ObjectID getNewPageID(String policyIDStringFromLink) {
        ObjectID newPageID = null;
        //get the policy editor page from policyHash based on the policy id
        if (policyHash != null)
            newPageID = policyHash.get(policyIDStringFromLink);
        //return it
        return newPageID;
    }

    /**
     * Checks whether or not the currently given policy's pages are open, ie, is
     * being edited in the Policy Editor.
     * 
     * @param policy The current <code>Policy</code> object.
     * @return boolean True if the current policy is being edited in a Policy
     *         Editor portlet, false if not.
     */
    public boolean isPageOpen(Policy policy) {
        // Delegates using the policy's ID string, the same key launchPolicyEditor stores.
        return isPageOpen(policy.getId().getID());
    }

    /**
     * Checks whether or not the currently given policy's pages are open, ie, is
     * being edited in the Policy Editor.
     * 
     * @param policyIDString The ID of the policy.
     * @return boolean True if the current policy is being edited in a Policy
     *         Editor portlet, false if not.
     */
    public boolean isPageOpen(String policyIDString) {
        ObjectID newPageID = null;
        //from the policyHash table check whether the policy is already open
        newPageID = policyHash.get(policyIDString);
        // True only while the ID has an entry in policyHash.
        return (newPageID != null) ? true : false;
    }

    /**
     * Returns the Policy Launcher instance stored in the session.
     * 
     * @param request The current <code>PortletRequest</code>.
     * @return PolicyLauncher The Policy Launcher instance.
     */
    public static PolicyLauncher getFromSession(PortletRequest request) {
        PortletSession portletSession = request.getPortletSession();
        // The launcher lives in application scope, shared by all portlets of the application in
        // this user's session, unlike the explorer bean.
        return (PolicyLauncher)portletSession.getAttribute(ID, PortletSession.APPLICATION_SCOPE);
    }

    public boolean hasPolicyBeenRemoved() {
        // Read-and-clear: returns true once after a removal, then false until the next close or
        // removePolicyEditor.
        boolean retValue = policyRemoved;
        policyRemoved = false;
        return retValue;
    }
}
