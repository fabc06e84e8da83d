/*
 * Stand-in for the portal server: the portal state of one signed-in user (kept on the HTTP
 * session): the user's portlet windows and the dynamic pages the user has open.
 */
package stub.portal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpSession;

final class UserPages {
    private static final String KEY = UserPages.class.getName();

    private final Map<String, Window> windows = new HashMap<String, Window>();
    private final Map<String, Page> dynamic = new LinkedHashMap<String, Page>();
    private int counter;

    static UserPages of(HttpSession session) {
        synchronized (session) {
            UserPages pages = (UserPages) session.getAttribute(KEY);
            if (pages == null) {
                pages = new UserPages();
                session.setAttribute(KEY, pages);
            }
            return pages;
        }
    }

    synchronized Window window(Page page) {
        Window w = windows.get(page.oid());
        if (w == null) {
            w = new Window();
            windows.put(page.oid(), w);
        }
        return w;
    }

    synchronized Page dynamicPage(String oid) {
        return dynamic.get(oid);
    }

    synchronized List<Page> dynamicPages() {
        return new ArrayList<Page>(dynamic.values());
    }

    synchronized Page open(Page definition, String title) {
        Page p = new Page(definition.oid() + "~" + (++counter), definition, title);
        dynamic.put(p.oid(), p);
        return p;
    }

    /**
     * Closes a page: forgets its window and drops its portlet-scope session attributes. A dynamic
     * page goes away; a navigation page (navigation true) stays and shows fresh next time, keeping
     * only its preferences.
     */
    boolean close(String oid, boolean navigation, HttpSession session) {
        synchronized (this) {
            if (dynamic.remove(oid) == null && !navigation) {
                return false;
            }
            Window old = windows.remove(oid);
            if (old != null) {
                old.closed = true;
                if (navigation) {
                    Window fresh = new Window();
                    fresh.preferences = old.preferences;
                    windows.put(oid, fresh);
                }
            }
        }
        String prefix = PortletSessionImpl.prefix(oid);
        for (String name : java.util.Collections.list(session.getAttributeNames())) {
            if (name.startsWith(prefix)) {
                session.removeAttribute(name);
            }
        }
        return true;
    }
}
