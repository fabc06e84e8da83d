package com.ibm.tcim.ui.util;

import com.ibm.psw.wcl.components.message.MessageInfo;
import com.ibm.psw.wcl.core.CommandInfo;

import java.util.Locale;

public class MessageUtils
{       
    public static final String copyright =
                   "Licensed Materials - Property of Acme Widgets\n"
                  +"5724-S67\n"
                  +"(C) Copyright Acme Widgets 2009. All Rights Reserved.\n"
                  +"U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
                  +"restricted by GSA ADP Schedule Contract with Acme Widgets.\n";
    

    public static MessageInfo getLocalizedMessageInfo
    (
        Locale locale,
        String str,
        int messageType
    )
    {
        // Passes no message file and true as the last argument, the same flag
        // getCustomizedMessageInfoBox uses.
        return new MessageInfo(locale, str, null, null, messageType, 0, null, true);
    } // getLocalizedMessageInfo()

    public static MessageInfo getMessageInfo
    (
        Locale locale,
        Throwable th,
        String msgKey,
        String msgFile
    )
    {
        Object[] inserts;
    
        // A null message becomes an empty insert, so both inserts are always present. For example,
        // a NullPointerException with no message gives {"java.lang.NullPointerException", ""}. th
        // itself must not be null.
        if (th.getMessage() == null)
        {
            inserts = new Object[] {th.getClass().getName(), ""};
        }
        else
        {
            inserts = new Object[] {th.getClass().getName(), th.getMessage()};
        }
    
        // 1 = error message type
        return (getMessageInfo(locale, msgKey, msgFile, inserts, 1));
    } // getMessageInfo()

    public static MessageInfo getMessageInfo
    (
        Locale locale,
        String msgKey,
        String msgFile,
        int messageType
    )
    {
        return (getMessageInfo(locale, msgKey, msgFile, null, messageType));
    } // getMessageInfo()

    public static MessageInfo getMessageInfo
    (
        Locale locale,
        String msgKey,
        String msgFile,
        Object[] inserts,
        int messageType
    )
    {
        // A caller passing 0 must supply a non-null msgKey, since the type is then derived from
        // the key's last letter.
        if (messageType == 0) {          // If message type is not specified
            messageType = getMessageType(msgKey);    // get the message type
        }
    
        return (new MessageInfo(locale, msgKey, msgFile, null, messageType, 0, inserts, false));
    } // getMessageInfo()

    public static MessageInfo getCustomizedMessageInfo
    (
        Locale locale,
        String msgKey,
        String msgFile,
        Object[] inserts,
        CommandInfo[] commands,
        int messageType
    )
    {
        if (messageType == 0) {      //If message type is not specified
            messageType = getMessageType(msgKey);    //get the message type
        }
    
        return (new MessageInfo(locale, msgKey, msgFile, null, messageType, 0, inserts, commands, false));
    }
    
    public static MessageInfo getCustomizedMessageInfoBox
    (
        Locale locale,
        String msgKey,
        String msgFile,
        Object[] inserts,
        CommandInfo[] commands,
        int messageType
    )
    {
        if (messageType == 0) {      //If message type is not specified
            messageType = getMessageType(msgKey);    //get the message type
        }
    
        // Identical to getCustomizedMessageInfo except that the final argument is true.
        return (new MessageInfo(locale, msgKey, msgFile, null, messageType, 0, inserts, commands, true));
    } // getCustomizedMessageInfoBox()    

    private static int getMessageType(String message) 
    {
        int mtype = 1;

        if (message.endsWith("E")) {        // If message ends with 'E'
            mtype = 1;     //Set the MessageType as error
        }
        else if (message.endsWith("W")) {   // Else if message ends with 'W'
            mtype = 2;   //Set the MessageType as warning
        }
        else if (message.endsWith("I")) {   // Else if message ends with 'I'
            mtype = 3; //Set the MessageType as info
        }
        
        return mtype;
    } 
} // MessageUtils
