/*
 * Shows a read-only message in a scrollable editor pane on an InstallAnywhere custom panel, and
 * sets the Next, Previous and Exit buttons when the panel appears. setupUI sets up the helper from
 * the proxy, builds the scroll pane only on its first call, and reloads the text on every call.
 * getTitle and panelIsDisplayed read from the helper assigned in setupUI, so setupUI must run
 * first.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;
import com.zerog.ia.api.pub.GUIAccess;

import java.awt.Color;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

abstract class AbstractShowMessagePanel extends CustomCodePanel {

    private final boolean html;
    private boolean isSet = false;
    private final JEditorPane jText = new JEditorPane();
    private GuiConsoleShowMessagePanelHelper he;
    private final IAHelperClass ihe = new IAHelperClass();

    protected AbstractShowMessagePanel(boolean html) {
        this.html = html;
    }

    @Override
    public String getTitle() {
        return he.getTitle();
    }

    @Override
    public boolean setupUI(CustomCodePanelProxy arg0) {
        ihe.setUp(arg0);
        // A fresh message helper is made on every call, wrapping the helper just set up with this
        // proxy.
        he = new GuiConsoleShowMessagePanelHelper(ihe);
        // Guards against adding a second scroll pane when setupUI runs again for the same panel.
        if (!isSet) {
            isSet = true;
            // graphic
            JScrollPane scrollP = new JScrollPane(jText, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            scrollP.setBorder(new EmptyBorder(0, 0, 0, 0));
            this.add(scrollP, "Center");
            jText.setBackground(Color.WHITE);
            jText.setEditable(false);
            jText.setContentType("text/html");
        }
        // Set Text
        String h = "";
        // Reset to plain text first so an earlier HTML type does not persist; with html set,
        // "<html>" is prefixed so the pane renders the message as HTML.
        jText.setContentType("text/plain");
        if (this.html) {
            h = "<html>";
            jText.setContentType("text/html");
        }
        h = h + he.getMess();
        jText.setText(h);
        // Moves the caret to the start so the view opens at the top of the message.
        jText.setCaretPosition(0);
        return true;
    }


    /* Sets the state of the navigation buttons
     * @see com.zerog.ia.api.pub.CustomCodePanel#panelIsDisplayed()
     */
    @Override
    public void panelIsDisplayed() {
        // Each button is set explicitly either way, so any earlier enabled state is overwritten.
        GUIAccess gui = (GUIAccess) customCodePanelProxy.getService(GUIAccess.class);
        if (he.nextisDisabled()) {
            ihe.logInfo("Disable next button");
            gui.setNextButtonEnabled(false);
        } else {
            ihe.logInfo("Enable next button");
            gui.setNextButtonEnabled(true);
        }
        if (he.previousisDisabled()) {
            ihe.logInfo("Disable previous button");
            gui.setPreviousButtonEnabled(false);
        } else {
            ihe.logInfo("Enable previous button");
            gui.setPreviousButtonEnabled(true);
        }
        if (he.exitisDisabled()) {
            ihe.logInfo("Disable exit button");
            gui.setExitButtonEnabled(false);
        } else {
            ihe.logInfo("Enable exit button");
            gui.setExitButtonEnabled(true);
        }
    }
}
