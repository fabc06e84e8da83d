/* Stand-in for the UI component library: one message of a message box (key in a bundle, or plain text). */
package com.ibm.psw.wcl.components.message;

import com.ibm.psw.wcl.core.CommandInfo;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class MessageInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    /** Message types. */
    public static final int ERROR = 1;
    public static final int WARNING = 2;
    public static final int INFORMATION = 3;
    private final Locale locale;
    private final String key;
    private final String bundle;
    private final int type;
    private final Object[] inserts;
    private final CommandInfo[] commands;

    /** key is looked up in bundle; with no bundle it is the text itself. */
    public MessageInfo(Locale locale, String key, String bundle, String detailKey, int type, int flags,
        Object[] inserts, boolean closable) {
        this(locale, key, bundle, detailKey, type, flags, inserts, null, closable);
    }

    public MessageInfo(Locale locale, String key, String bundle, String detailKey, int type, int flags,
        Object[] inserts, CommandInfo[] commands, boolean closable) {
        this.locale = locale == null ? Locale.getDefault() : locale;
        this.key = key;
        this.bundle = bundle;
        this.type = type;
        this.inserts = inserts;
        this.commands = commands;
    }

    /** The text: the bundle's text of the key (the key when missing) with the inserts filled in. */
    public String getMsgText() {
        String text = lookup(key);
        return inserts == null || inserts.length == 0 ? text : new MessageFormat(text, locale).format(inserts);
    }

    /** A text of this message's bundle, or s itself. */
    public String lookup(String s) {
        if (bundle == null || s == null) {
            return s;
        }
        try {
            return ResourceBundle.getBundle(bundle, locale).getString(s);
        } catch (MissingResourceException e) {
            return s;
        }
    }

    public int getMessageType() {
        return type;
    }

    public CommandInfo[] getCommands() {
        return commands;
    }

    public Locale getLocale() {
        return locale;
    }
}
