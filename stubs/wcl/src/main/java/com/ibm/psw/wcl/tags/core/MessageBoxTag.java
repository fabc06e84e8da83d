/* Stand-in for the UI component library: <wcl:messageBox id> declares the message box (it also takes the messages queued for it in the session). */
package com.ibm.psw.wcl.tags.core;

import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.core.WComponent;

public class MessageBoxTag extends ComponentTag {
    private static final long serialVersionUID = 1L;

    @Override
    protected WComponent create() {
        return new WMessageBox();
    }

    @Override
    protected void bind(WComponent c) {
        ((WMessageBox) c).takeQueuedMessages(session());
    }
}
