/* Stand-in for the UI component library: the pages of one portlet session, kept in that session. */
package com.ibm.psw.wcl.core.page;

import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.AWPage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.portlet.PortletSession;

public class PageManager implements Serializable {
    private static final long serialVersionUID = 1L;
    /** Portlet-scope session attribute holding the page manager. */
    public static final String SESSION_KEY = "com.ibm.psw.wcl.core.page.PageManager";
    private final Map<String, AWPage> pages = new LinkedHashMap<String, AWPage>();
    private String resourceBase;

    /** The page manager of this portlet session, made when create is set and there is none. */
    public static PageManager get(PortletSession session, boolean create) {
        PageManager pm = (PageManager) session.getAttribute(SESSION_KEY);
        if (pm == null && create) {
            pm = new PageManager();
            session.setAttribute(SESSION_KEY, pm);
        }
        return pm;
    }

    public synchronized AWPage getPage(String name) {
        return pages.get(name);
    }

    public synchronized void registerPage(AWPage page) {
        pages.put(page.getName(), page);
    }

    /** Drops the page so that its next render builds it anew; destroy is kept for the caller's intent. */
    public synchronized void deregisterPage(AContext context, String name, boolean destroy) {
        pages.remove(name);
    }

    public synchronized Iterator getPageNames() {
        return new ArrayList<String>(pages.keySet()).iterator();
    }

    public String getResourceBase() {
        return resourceBase;
    }

    public void setResourceBase(String resourceBase) {
        this.resourceBase = resourceBase;
    }
}
