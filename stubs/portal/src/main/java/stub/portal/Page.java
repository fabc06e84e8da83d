/*
 * Stand-in for the portal server: a portal page holding one portlet window. Static pages are made
 * at start, one a portlet; dynamic pages are opened from them for one user through the dynamic UI.
 */
package stub.portal;

import com.ibm.portal.ObjectID;

final class Page {
    final ObjectID id;
    final PortletDefinition portlet;
    /** The static page this one was opened from (itself for a static page). */
    final Page definition;
    final String title;

    Page(String oid, PortletDefinition portlet) {
        this.id = new ObjectID(oid);
        this.portlet = portlet;
        this.definition = this;
        this.title = null;
    }

    Page(String oid, Page definition, String title) {
        this.id = new ObjectID(oid);
        this.portlet = definition.portlet;
        this.definition = definition;
        this.title = title;
    }

    String oid() {
        return id.getOID();
    }
}
