/* Stand-in for the UI component library: shows messages (and their command buttons) on a page. */
package com.ibm.psw.wcl.components.message;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.CommandInfo;
import com.ibm.psw.wcl.core.Html;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.portlet.WclPortletFacade;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.portlet.PortletSession;

public class WMessageBox extends WComponent {
    private static final long serialVersionUID = 1L;
    private static final String NLS = "com.ibm.psw.wcl.nls.WclMessageResources";
    private final List<MessageInfo> messages = new ArrayList<MessageInfo>();

    public void addMessage(MessageInfo message) {
        messages.add(message);
    }

    public Iterator<MessageInfo> getMessages() {
        return new ArrayList<MessageInfo>(messages).iterator();
    }

    public void removeAllMessages() {
        messages.clear();
    }

    /** Kept for callers; the box is written with the page, never on its own. */
    public void setAjaxEnabled(boolean ajaxEnabled) {
    }

    /**
     * Takes the messages queued in the portlet session for this box while it did not exist:
     * attribute "ID.msgcnt" holds their count, "ID.0", "ID.1"... the messages.
     */
    public void takeQueuedMessages(PortletSession session) {
        Integer count = (Integer) session.getAttribute(getID() + ".msgcnt");
        if (count == null) {
            return;
        }
        for (int i = 0; i < count.intValue(); i++) {
            Object m = session.getAttribute(getID() + "." + i);
            if (m instanceof MessageInfo) {
                messages.add((MessageInfo) m);
            }
            session.removeAttribute(getID() + "." + i);
        }
        session.removeAttribute(getID() + ".msgcnt");
    }

    /** Runs command j of message i (a button of this box that posted the form). */
    public boolean fireMessageCommand(TriggerContext tc, int i, int j) {
        if (i < 0 || i >= messages.size()) {
            return false;
        }
        CommandInfo[] c = messages.get(i).getCommands();
        if (c == null || j < 0 || j >= c.length || c[j].getListener() == null) {
            return false;
        }
        c[j].getListener().commandPerformed(new CommandEvent(this, c[j].getAction(), tc));
        return true;
    }

    /** The texts are escaped, except the line breaks ("<br/>") that the portlets put into them. */
    @Override
    public void render(RenderingContext rc, StringBuilder out) {
        if (messages.isEmpty()) {
            return;
        }
        ResourceBundle nls = ResourceBundle.getBundle(NLS, rc.getLocale());
        out.append("<div class=\"wclMessages\"");
        Html.attr(out, "id", rc.getNamespace() + getID());
        out.append('>');
        for (int i = 0; i < messages.size(); i++) {
            MessageInfo m = messages.get(i);
            String kind = m.getMessageType() == MessageInfo.WARNING ? "WARNING_MSG"
                : m.getMessageType() == MessageInfo.INFORMATION ? "INFO_MSG"
                : m.getMessageType() == MessageInfo.ERROR ? "ERROR_MSG" : "UNKN_MSG";
            out.append("<div class=\"wclMsg wclMsg").append(kind).append("\"><b>").append(Html.esc(text(nls, kind)))
                .append(":</b> ").append(Html.esc(m.getMsgText()).replace("&lt;br/&gt;", "<br/>"));
            CommandInfo[] c = m.getCommands();
            for (int j = 0; c != null && j < c.length; j++) {
                out.append(" <button type=\"submit\"");
                Html.attr(out, "name", WclPortletFacade.MESSAGE_PARAMETER);
                Html.attr(out, "value", getID() + "|" + i + "|" + j);
                out.append('>').append(Html.esc(m.lookup(c[j].getLabel()))).append("</button>");
            }
            out.append("</div>");
        }
        out.append("</div>");
    }

    private static String text(ResourceBundle nls, String key) {
        try {
            return nls.getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }
}
