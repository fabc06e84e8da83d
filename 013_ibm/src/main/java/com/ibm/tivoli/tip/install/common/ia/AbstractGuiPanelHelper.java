package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.ia.console.ConsoleDialog;
import com.ibm.tivoli.tip.install.common.ia.console.ConsoleVariables;
import com.zerog.awt.ZGStandardDialog;
import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;
import com.zerog.ia.api.pub.GUIAccess;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.text.JTextComponent;

/**
 * Contains all functions useful for an typical Install Anywhere Gui installation panel.
 *
 */
abstract class AbstractGuiPanelHelper extends CustomCodePanel {
    /**
     * Set once setupUI has built the panel; later setupUI calls then clear the old children before
     * rebuilding.
     */
    private boolean isSetup = false;

    private final String sourceClass;

    /**
     * A customized class that manages the GuiAccess.
     */
    protected final IAHelperClass he;

    /**
     * The element communication between the Installanywhere and the custom code panel.
     */
    protected CustomCodePanelProxy ccpp;

    /**
     * The Gui standard InstallAnywhere
     */
    protected GUIAccess gui;

    /**
     * The frame of the Gui Standard InstallAnywhere
     */
    protected Frame f;

    /**
     * The title of the panel
     */
    protected String title;

    /**
     * A vector of the fields of the current panel.It contains the same number and
     * order of subparagraph of current paragraph.
     */
    protected Vector<FieldComponent> vTComponent;

    private final static int P_WIDTH = 356;

    /**
     * The workingPanel where all entries are inserted.
     */
    protected JPanel workingPanel;

    /**
     * The listener of a TextField
     *
     */
    class FieldActionListener implements ActionListener {

        private final FieldComponent fie;
        private final FieldButtonListener li;

        FieldActionListener(FieldComponent fie, FieldButtonListener li) {
            this.fie = fie;
            this.li = li;
        }

        public void actionPerformed(ActionEvent e) {
            String command = e.getActionCommand();
            li.action(fie, command);
        }
    }

    /**
     * Runs run() with a wait cursor on the installer frame. When buttonChange is true, Previous
     * and Next are disabled for the duration of the run. They are re-enabled only after run()
     * returns.
     */
    abstract class runAction {
        abstract void run();

        void run(String descAction, boolean buttonChange) {
            if (buttonChange) {
                gui.setPreviousButtonEnabled(false);
                gui.setNextButtonEnabled(false);
            }
            gui.getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            run();
            gui.getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            if (buttonChange) {
                gui.setPreviousButtonEnabled(true);
                gui.setNextButtonEnabled(true);
            }
        }
    }

    /**
     * Class that manages a Gui Component eg a text field..It can contains the graphical objects associated
     * at this component.
     *
     */
    class FieldComponent {
        final ConsoleDialog.ConsoleDialogLine dLine;

        /**
         * A text or password field or null if it not used.
         */
        private final JTextField jTe;

        /**
         * A text or password field or null if it not used.
         */
        private final JPasswordField jPa;
        private final JLabel jLa;

        /**
         * Il Vector dei radio button oppure null se non viene utilizzato questo campo
         */
        private final Vector<JRadioButton> jRa;
        private final JCheckBox jCh;
        private final ButtonGroup group;

        /**
         * Flag per indicare se il campo e' abilitato in modifica oppure no
         */
        private boolean enable = true;

        boolean isEnable() {
            return enable;
        }

        /**
         * Text and password fields also grey out their label and return early. Only those types
         * create jLa, so the label is never null on that path.
         */
        void setEnable(boolean en) {
            enable = en;
            JTextComponent jte = getJT();
            if (jte != null) {
                jte.setEnabled(en);
                jLa.setEnabled(en);
                return;
            }
            if (jCh != null) {
                jCh.setEnabled(en);
            }
            if (jRa != null) {
                for (int i = 0; i < jRa.size(); i++) {
                    JRadioButton j = jRa.get(i);
                    // Every button of the group is toggled, so the whole choice is enabled or
                    // disabled together.
                    j.setEnabled(en);
                }
            }
        }

        /**
         * Imposta la funzione su un RadioButton
         *
         * @param fB Function to invoke
         */
        void setButtonAction(FieldButtonListener fB) {
            // Only valid for RADIOCHOICE fields, because jRa is null for every other type. One
            // listener instance is shared by all buttons; the command it receives is that button's
            // setvalue.
            FieldActionListener fL = new FieldActionListener(this, fB);
            for (int i = 0; i < jRa.size(); i++) {
                jRa.get(i).addActionListener(fL);
            }
        }

        void setBoxAction(FieldButtonListener fB) {
            // Only valid for YESNOCHOICE fields, because jCh is null for every other type.
            FieldActionListener fL = new FieldActionListener(this, fB);
            jCh.addActionListener(fL);
        }

        /**
         * Returns the value of the button associated at this field
         *
         * @return The value of the field
         */
        String getVal() {
            // Text values are trimmed, so whitespace-only input reads as "". A check box yields
            // "true" or "false". A radio choice yields the setvalue of the selected button, or
            // null when none is selected. Button i pairs with getPromptS().get(i) because the
            // constructor builds them in the same order.
            JTextComponent jte = getJT();
            String s = null;
            if (jte != null)
                s = jte.getText().trim();
            else {
                if (jCh == null) {
                    for (int i = 0; i < jRa.size(); i++) {
                        ConsoleDialog.RadioButtonDef rS = dLine.getPromptS().get(i);
                        if (jRa.get(i).isSelected()) {
                            s = rS.getSetvalue();
                            break;
                        }
                    }
                } else {
                    s = Boolean.toString(jCh.isSelected());
                }
            }
            return s;
        }

        void setVal(String s) {
            JTextComponent jte = getJT();
            if (jte != null)
                jte.setText(s);
            else {
                if (jCh != null) {
                    // Boolean.parseBoolean: only "true" (any case) ticks the box; null or any
                    // other text clears it.
                    boolean sel = Boolean.parseBoolean(s);
                    jCh.setSelected(sel);
                } else {
                    for (int i = 0; i < jRa.size(); i++) {
                        ConsoleDialog.RadioButtonDef rS = dLine.getPromptS().get(i);
                        // Exact, case-sensitive match against each button's setvalue; a null s
                        // matches none.
                        boolean sel = (rS.getSetvalue().equals(s) ? true : false);
                        jRa.get(i).setSelected(sel);
                    }
                }
            }
        }

        void requestFocus() {
            JTextComponent jte = getJT();
            if (jte != null) {
                jte.requestFocus();
                return;
            }
            if (jCh != null) {
                jCh.requestFocus();
                return;
            }
            // A radio choice takes focus on its first button, so the choice needs at least one
            // button.
            jRa.get(0).requestFocus();
        }

        /**
         * Return the instance of the editor object.
         *
         * @return The instance of editor.
         */
        JTextComponent getJT() {
            // At most one of jTe and jPa is non-null, so this returns the single editor or null
            // for non-text types.
            if (jTe != null) return jTe;
            return jPa;
        }

        boolean isTextField() {
            return (getJT() != null);
        }

        /**
         * Construtor of FieldComponent
         *
         * @param d The Field definition class.
         *
         */
        FieldComponent(ConsoleDialog.ConsoleDialogLine d) {
            // Each branch assigns every final widget field exactly once. A type that matches no
            // case leaves all of them null, so such a field has no widget.
            this.dLine = d;
            switch (d.getType()) {
                case STRING:
                case NUMBER:
                    jTe = new JTextField();
                    jLa = new JLabel(d.getPrompt());
                    jPa = null;
                    jRa = null;
                    group = null;
                    jCh = null;
                    break;

                case PASSWORD:
                    jTe = null;
                    jPa = new JPasswordField();
                    jLa = new JLabel(d.getPrompt());
                    jRa = null;
                    group = null;
                    jCh = null;
                    break;

                case RADIOCHOICE:
                    jTe = null;
                    jPa = null;
                    jLa = null;
                    group = new ButtonGroup();
                    jRa = new Vector<JRadioButton>();
                    Vector<ConsoleDialog.RadioButtonDef> m = d.getPromptS();
                    for (int i = 0; i < m.size(); i++) {
                        ConsoleDialog.RadioButtonDef rS = m.get(i);
                        JRadioButton jR = new JRadioButton(rS.getLabel());
                        jR.setActionCommand(rS.getSetvalue());
                        jRa.add(jR);
                        group.add(jR);
                    }
                    jCh = null;
                    break;

                case YESNOCHOICE:
                    jTe = null;
                    jPa = null;
                    jLa = null;
                    jRa = null;
                    group = null;
                    jCh = new JCheckBox(d.getPrompt());
                    break;

                default:
                    jTe = null;
                    jPa = null;
                    jRa = null;
                    jLa = null;
                    group = null;
                    jCh = null;
                    break;
            }
        }
    }

    AbstractGuiPanelHelper(Class cla) {
        // The class name is kept as the logging source for all entry and exit traces.
        this.sourceClass = cla.getName();
        he = new IAHelperClass();
        he.setsourceClass(sourceClass);
    }

    /**
     * Stablish if build the panel (because first panel) or refill the panel
     *
     * @return true for first time
     */
    protected boolean isFirst() {
        return (!isSetup);
    }

    /**
     * This is the method that GUI Designer's custom panel set up can overwrite.
     * It's called before we open the panel up and it sets up the 'GUI' area of
     * this panel. So manipulate the GUI from here.
     *
     * Return true if everything is OK, return false if there's an error and the
     * panel shouldn't load.
     */
    public boolean setupUI(CustomCodePanelProxy proxy) {
        // The helper is bound to the proxy before the first log call.
        he.setUp(proxy);
        final String methodName = "setupUI";
        he.logEntering(sourceClass, methodName);
        if (isSetup) {
            // On a repeat call the previous widgets are removed before buildContentPanel adds
            // fresh ones.
            super.removeAll();
        }
        gui = (GUIAccess) proxy.getService(GUIAccess.class);
        f = gui.getFrame();
        ccpp = proxy;
        buildContentPanel();
        isSetup = true;
        he.logExiting();
        return true;
    }

    abstract void buildContentPanel();

    public String getTitle() {
        return (title);
    }

    /**
     * Builds the a vector Element component which may be a text, graphical object or component....
     *
     * @param vDef The Vector of the panel definitions
     *
     */
    protected void initVComponent(Vector<ConsoleDialog.ConsoleDialogLine> vDef) {
        // Field i is built from vDef.get(i). Every index-based method here, and the emptyMess
        // vector, relies on this order.
        vTComponent = new Vector<FieldComponent>();
        for (int i = 0; i < vDef.size(); i++) {
            ConsoleDialog.ConsoleDialogLine de = vDef.get(i);
            FieldComponent fie = new FieldComponent(de);
            vTComponent.add(fie);
        }
    }

    /**
     * Sets val for all components, usually for retrieving previous defined values
     *
     * @param defValues Vector of values
     */
    protected void setValues(Vector<ConsoleDialog.ConsoleDefVariable> defValues) {
        // Values are applied by position, so defValues may not be longer than vTComponent. If it
        // is shorter, the trailing fields keep their current contents.
        for (int i = 0; i < defValues.size(); i++) {
            ConsoleDialog.ConsoleDefVariable de = defValues.get(i);
            FieldComponent te = vTComponent.get(i);
            te.setVal(de.getaVal());
        }
    }

    protected void setEnable(int i, boolean ena) {
        FieldComponent te = vTComponent.get(i);
        te.setEnable(ena);
    }

    protected void requestFocus(int i) {
        FieldComponent te = vTComponent.get(i);
        te.requestFocus();
    }

    /**
     * Shows an window containing the parameter 'message'. With this Dialog
     * a 'OK' button is displayed. When the user presses this button, the dialog
     * closes.
     *
     * @param message message to write in the window
     */
    protected void getOkWindow(String message) {
        // The title and button label come from installer substitution variables.
        String dialogTitle = ccpp.substitute("$ERROR_LABEL$");
        ZGStandardDialog zgDialog = new ZGStandardDialog(f, message, "");
        zgDialog.setTitle(dialogTitle);
        zgDialog.setDefaultButtonLabel(ccpp.substitute("$OK_LABEL$"));
        //Disable background
        zgDialog.setModal(true);
        zgDialog.show();
        int sel = zgDialog.getLastButtonPressed();
        if (sel == 1) {
            zgDialog.dispose();
        }
    }

    /**
     * Shows an window containing the message of the substitute variable 'substid'. With this Dialog
     * a 'OK' button is displayed. When the user presses this button, the dialog
     * closes.
     *
     * @param substid The substitution variable
     */
    protected void getOkWindowS(String substid) {
        // substid names an installer variable whose resolved text becomes the message.
        String mess = he.getIASubVariable(substid);
        getOkWindow(mess);
    }

    /**
     * Return the value of the field i
     *
     * @param i The field
     * @return The requested value
     */
    protected String getVal(int i) {
        FieldComponent te = vTComponent.get(i);
        return te.getVal();
    }

    /**
     * Sets a code associated to the radio buttons of a field
     *
     * @param i The field to set the listener
     * @param b Listener / Condition for performing code
     */
    protected void setBListener(int i, FieldButtonListener b) {
        FieldComponent te = vTComponent.get(i);
        te.setButtonAction(b);
    }


    protected void setBoxListener(int i, FieldButtonListener b) {
        FieldComponent te = vTComponent.get(i);
        te.setBoxAction(b);
    }

    /**
     * Return true if the field i is empty..An empty field contains ""
     *
     * @param i The field
     * @return true if the field i is empty.
     */
    private boolean isEmpty(int i) {
        // Callers use this only on text fields. For those fields getVal never returns null, and a
        // value that was whitespace only already reads as "".
        String s = getVal(i);
        if (s.equals(""))
            return true;
        return false;
    }

    /**
     * Load a vector of the elements.
     *
     * @return The vector of elements
     */
    private Vector<String> getVals() {
        // Values appear in field order, which is the order saveRes hands them to ConsoleVariables.
        Vector<String> v = new Vector<String>();
        for (int i = 0; i < vTComponent.size(); i++) {
            v.add(getVal(i));
        }
        return v;
    }

    /**
     * Validate the GUI.
     *
     * @param cVars The ConsoleVariables that contains the table structure
     * @param emptyMess The array of messages to show for the empty fields. The index correspond to the field index.
     * @param matchpassid The index to compare the password..
     * @return true if no errors
     */
    protected boolean validateT(ConsoleVariables cVars, Vector<String> emptyMess, int matchpassid) {
        // Only the first cVars.getNumber() fields are checked, and only enabled text fields count.
        // If every such field is blank, one general message is shown and focus goes to field 0.
        boolean empty = true;
        // first controls if there is at least one value..
        for (int i = 0; i < cVars.getNumber(); i++) {
            FieldComponent te = vTComponent.get(i);
            if (te.isTextField() && te.isEnable() && !isEmpty(i)) {
                empty = false;
                break;
            }
        }
        if (empty) {
            getOkWindowS("ALL_INPUT_REQUIRED");
            vTComponent.get(0).requestFocus();
            return false;
        }
        // Valuto tutti i campi che sono di tipo di input testuale
        for (int i = 0; i < cVars.getNumber(); i++) {
            FieldComponent te = vTComponent.get(i);
            if (te.isTextField() && te.isEnable()) {
                ConsoleDialog.ConsoleDialogLine de = te.dLine;
                if (de.isRequired() && isEmpty(i)) {
                    getOkWindow(emptyMess.get(i));
                    requestFocus(i);
                    return false;
                }
            }
        }
        // Verifica se la password coincide
        if (matchpassid != -1) {
            FieldComponent te = vTComponent.get(matchpassid);
            if (te.isEnable()) {
                String pass = getVal(matchpassid - 1);
                String mpass = te.getVal();
                if (!pass.equals(mpass)) {
                    getOkWindowS("UNMATCHED_PASSWORD");
                    requestFocus(matchpassid - 1);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 	saves the values of the GUI.
     *
     * @param cVars The table structure
     */
    protected void saveRes(ConsoleVariables cVars) {
        // Radio fields with no selection contribute null to the saved vector.
        Vector<String> v = getVals();
        cVars.saveRes(v);
    }

    /**
     * Allows you to create the form in the panel .
     *
     * @param mess Text to show above the loginandpass text fields
     * @param height The height of the message area
     */
    protected void startGuiIntro(String mess, int height) {
        // Creates workingPanel, so this must run before addLines and endOfGui.
        setBackground(Color.WHITE);
        workingPanel = new JPanel();
        workingPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
        // Fields are stacked vertically, one row per added sub-panel.
        workingPanel.setLayout(new VerticalFlowLayout(1));
        workingPanel.setBackground(Color.WHITE);
        // the text at the top of the page
        JTextArea messageText = new JTextArea(mess);
        messageText.setBackground(getBackground());
        messageText.setFont(getFont());
        // The message area is fixed at P_WIDTH pixels wide; height is supplied by the caller
        // because it depends on the message length.
        messageText.setPreferredSize(new Dimension(P_WIDTH, height));
        messageText.setLineWrap(true);
        messageText.setEditable(false);
        messageText.setWrapStyleWord(true);
        JPanel jPanel1 = new JPanel();
        jPanel1.setLayout(new BorderLayout());
        jPanel1.add(messageText, BorderLayout.CENTER);
        workingPanel.add(jPanel1);
    }

    /**
     * Adds a label and text field to the panel.
     */
    private void addLabelText(FieldComponent te) {
        // Only for STRING, NUMBER and PASSWORD fields, which are the only types with both a label
        // and an editor.
        JLabel userIDLabel = te.jLa;
        userIDLabel.setBackground(getBackground());
        userIDLabel.setFont(getFont());
        userIDLabel.setPreferredSize(new Dimension(P_WIDTH, 18));
        userIDLabel.setOpaque(true);
        JTextComponent userIDField = te.getJT();
        userIDField.setBackground(getBackground());
        userIDField.setFont(getFont());
        userIDField.setPreferredSize(new Dimension(P_WIDTH, 20));
        userIDField.setOpaque(true);
        if (userIDField instanceof JPasswordField) {
            JPasswordField p = (JPasswordField) userIDField;
            p.setEchoChar('*');
        }
        userIDLabel.setLabelFor(userIDField);
        // The label and the editor each sit in their own BorderLayout panel, so each fills the row
        // width.
        JPanel jPanel1 = new JPanel();
        JPanel jPanel2 = new JPanel();
        jPanel1.setLayout(new BorderLayout());
        jPanel2.setLayout(new BorderLayout());
        jPanel1.add(userIDLabel, BorderLayout.CENTER);
        jPanel2.add(userIDField, BorderLayout.CENTER);
        workingPanel.add(jPanel1);
        workingPanel.add(jPanel2);
    }

    /**
     * Creates at the end the panel. Must be at the most final part of the GUI
     * declaration.
     */
    protected void endOfGui() {
        // Wraps the stacked fields in a scroll pane placed in the centre of this panel; call it
        // last.
        JScrollPane scrollP;
        scrollP = new JScrollPane(workingPanel);
        scrollP.setBorder(new EmptyBorder(0, 0, 0, 0));
        add(scrollP, BorderLayout.CENTER);
    }

    /**
     * Adds to the panel the radiochoice.
     * Vector contains the structure about the radio choice button.
     */
    private void addRadioChoice(FieldComponent te) {
        // Each button gets its own row; they stay mutually exclusive through the ButtonGroup built
        // in FieldComponent.
        for (int i = 0; i < te.jRa.size(); i++) {
            JRadioButton jB = te.jRa.get(i);
            jB.setBackground(getBackground());
            jB.setFont(getFont());
            jB.setPreferredSize(new Dimension(P_WIDTH, 18));
            jB.setOpaque(true);
            JPanel jPanel1 = new JPanel();
            jPanel1.setLayout(new BorderLayout());
            jPanel1.add(jB, BorderLayout.CENTER);
            workingPanel.add(jPanel1);
        }
    }

    private void addYesNoChoice(FieldComponent te) {
        JCheckBox jC = te.jCh;
        jC.setBackground(getBackground());
        jC.setFont(getFont());
        jC.setPreferredSize(new Dimension(P_WIDTH, 18));
        jC.setOpaque(true);
        JPanel jPanel1 = new JPanel();
        jPanel1.setLayout(new BorderLayout());
        jPanel1.add(jC, BorderLayout.CENTER);
        workingPanel.add(jPanel1);
    }

    /**
     * This method defines the layout of the GUI..It uses the vTComponent that originated
     * from the paragrafo defined in the InstallAnywhere.
     */
    protected void addLines() {
        // STRING, NUMBER, PASSWORD, RADIOCHOICE and YESNOCHOICE fields are placed on the panel;
        // any other type falls to default and gets no row.
        for (int i = 0; i < vTComponent.size(); i++) {
            FieldComponent te = vTComponent.get(i);
            switch (te.dLine.getType()) {
                case STRING:
                case NUMBER:
                case PASSWORD:
                    addLabelText(te);
                    break;

                case RADIOCHOICE:
                    addRadioChoice(te);
                    break;

                case YESNOCHOICE:
                    addYesNoChoice(te);
                    break;


                default:
                    break;
            }
        }
    }

    /**
     * For radio buttons, command is the button's setvalue. For a check box, Swing falls back to
     * its text because no action command is set.
     */
    interface FieldButtonListener {
        void action(FieldComponent fie, String command);
    }
}
