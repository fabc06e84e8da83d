/*
 * Checks that DatabaseErrorUtils.mapAndAddError turns each business-layer error code into its
 * English message text, with the database name and size filled in from the properties it is given.
 * The portlet request and session are dynamic proxies, and the session keeps its attributes in one
 * map. Before each error is mapped, the helper places an ErrorHandler and a PortletBean that
 * supplies the bundle names into that map. It then reads the first message back from the message
 * box's ".0" attribute. Because the map is cleared on every call, each code's message is always
 * the first one stored.
 */
package com.ibm.tcim.ui.database.view;

import static org.junit.Assert.assertEquals;

import com.ibm.psw.wcl.components.message.MessageInfo;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.portlet.PortletBean;
import com.ibm.tcim.ui.util.ErrorHandler;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

import org.junit.Test;

/** The business-layer error codes of database creation and deletion, as the page shows them. */
public class DatabaseErrorUtilsTest {
    /**
     * Holds the session attributes. message() clears it so that a message left by an earlier code
     * cannot occupy the ".0" slot.
     */
    private final Map<String, Object> attributes = new HashMap<String, Object>();

    /** A portlet request and session that only keep attributes (where the messages wait for their page). */
    private final PortletSession session = (PortletSession) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {PortletSession.class}, new InvocationHandler() {
            // Only setAttribute and getAttribute act on the map. Every other session method
            // answers null, so code under test may use only these two.
            public Object invoke(Object proxy, Method m, Object[] a) {
                if (m.getName().equals("setAttribute")) {
                    return attributes.put((String) a[0], a[1]);
                }
                return m.getName().equals("getAttribute") ? attributes.get(a[0]) : null;
            }
        });

    /**
     * The request answers only getPortletSession and getLocale. The fixed English locale is what
     * lets the assertions compare English text.
     */
    private final PortletRequest request = (PortletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {PortletRequest.class}, new InvocationHandler() {
            public Object invoke(Object proxy, Method m, Object[] a) {
                return m.getName().equals("getPortletSession") ? session : m.getName().equals("getLocale") ? Locale.ENGLISH : null;
            }
        });

    /**
     * Maps one error code and returns the text of the first message stored. For example, code 6003
     * with size "7" gives "The size 7 is not a valid database size."
     */
    private String message(int code) {
        attributes.clear();
        // The handler and the bean must be in the session before mapAndAddError runs, since the
        // clear on the line above removes anything left from the previous call.
        new ErrorHandler(DatabaseViewConstants.MSG_BOX_ID, DatabasePortletBean.ID, DatabaseViewConstants.GEMVIEW_MESSAGE_RESOURCE_BUNDLE,
            "exception_message").setToSession(session);
        session.setAttribute(DatabasePortletBean.ID, new PortletBean() {
            public String getMessageResourceBundleName() {
                return DatabaseViewConstants.GEMVIEW_MESSAGE_RESOURCE_BUNDLE;
            }

            public String getLabelResourceBundleName() {
                return DatabaseViewConstants.GEMVIEW_LABEL_RESOURCE_BUNDLE;
            }
        });
        // These values are substituted into the messages: name fills "SALES" and size fills "7".
        Properties props = new Properties();
        props.setProperty("name", "SALES");
        props.setProperty("size", "7");
        // The exception carries an empty text, so the asserted message can only come from its
        // code.
        DatabaseErrorUtils.mapAndAddError(new TriggerContext(request, null, null, null), new TCIMException(code, ""), props);
        // A ClassCastException or NullPointerException here means no MessageInfo was stored at the
        // first index.
        return ((MessageInfo) attributes.get(DatabaseViewConstants.MSG_BOX_ID + ".0")).getMsgText();
    }

    @Test
    public void everyCodeShowsItsMessageWithTheDatabaseOrSize() {
        assertEquals("The user name or password is not valid.", message(1003));
        assertEquals("The database SALES cannot be found. It may have been deleted.", message(6001));
        assertEquals("A database named SALES exists already.", message(6002));
        // Codes 3005 and 6002 share the same "exists already" text.
        assertEquals("A database named SALES exists already.", message(3005));
        assertEquals("The size 7 is not a valid database size.", message(6003));
        assertEquals("The database SALES cannot do this in its current state.", message(6004));
        assertEquals("There is not enough disk space for the database SALES.", message(6005));
        assertEquals("Access to the database SALES cannot be granted.", message(6006));
        assertEquals("Access to the database SALES cannot be revoked.", message(6007));
        assertEquals("A load or clear of the database SALES is in progress.", message(6008));
        assertEquals("The database SALES is not loaded.", message(6009));
        assertEquals("The database SALES is loaded already.", message(6010));
        assertEquals("The database SALES cannot be created.", message(6011));
        assertEquals("The database SALES cannot be deleted.", message(6012));
        // 9999 gets the generic internal-error text.
        assertEquals("An internal error occurred.", message(9999));
    }
}
