/*
 * Installer panel that shows six LDAP settings, an entity type and a suffix each for users, groups
 * and organisations, and writes them back to installer variables. setupUI stores the proxy, looks
 * up the owning frame and the title, then calls buildContentPanel, which fills each field from its
 * IAGLOBAL variable or from a built-in default. The three entity fields are shown disabled and
 * read-only, so only the three suffixes can be edited. okToContinue trims the field texts and
 * stops at the first empty one with a modal error dialog from getOkWindow. Otherwise it stores the
 * values, passing the suffixes through ValidationSuiteUtil.addQuotesAround. setupUI must run
 * before panelIsDisplayed, getOkWindow or okToContinue, because they use the proxy, frame or
 * fields it sets up.
 */
package com.ibm.tivoli.tip.install.common.ia;

import com.ibm.tivoli.tip.install.common.util.ValidationSuiteUtil;
import com.zerog.awt.ZGStandardDialog;
import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;
import com.zerog.ia.api.pub.GUIAccess;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class LDAPEntityInformationPanel
	extends CustomCodePanel
{
	private Logger traceLogger = Logger.getLogger("ia");

    private String title = null;
    /**
     * Set to true after the first setupUI, so later calls clear the old components before the form
     * is built again.
     */
    private boolean isSetup = false;
    CustomCodePanelProxy ccpp;
    private String CP_Locales;

    GUIAccess gui;
    /**
     * Owner frame for the error dialog in getOkWindow; it stays null until setupUI has run.
     */
    Frame f;

	private JLabel userEntityLabel = null;
	private JLabel userSuffixLabel = null;
	private JLabel groupEntityLabel = null;
	private JLabel groupSuffixLabel = null;
	private JLabel orgEntityLabel = null;
	private JLabel orgSuffixLabel = null;

	private JTextField userEntityField = null;
	private JTextField userSuffixField = null;
	private JTextField groupEntityField = null;
	private JTextField groupSuffixField = null;
	private JTextField orgEntityField = null;
	private JTextField orgSuffixField = null;

	/**
	 * Hold the IAGLOBAL values read in buildContentPanel; okToContinue overwrites them with the
	 * trimmed field texts before validating and saving.
	 */
	private String userEntity = null;
	private String userSuffix = null;
	private String groupEntity = null;
	private String groupSuffix = null;
	private String orgEntity = null;
	private String orgSuffix = null;

    /**
     * Builds the whole form inside a scroll pane: a wrapped description, then a label and a text
     * field for each of the six settings. It relies on ccpp already being assigned by setupUI,
     * since every text comes from ccpp.substitute.
     */
    private void buildContentPanel()
    {
        String methodName = "buildContentPanel";
        traceLogger.entering(this.getClass().getName(), methodName);

        setBackground(Color.WHITE);

        JPanel workingPanel = new JPanel();

        workingPanel.setBorder( new EmptyBorder(0,0,0,0) );
        workingPanel.setLayout( new VerticalFlowLayout(1) );
        workingPanel.setBackground(Color.WHITE);

	    JPanel jPanel1 = new JPanel();

		JPanel jPanel2 = new JPanel();
		JPanel jPanel3 = new JPanel();
		JPanel jPanel4 = new JPanel();
		JPanel jPanel5 = new JPanel();
		JPanel jPanel6 = new JPanel();
		JPanel jPanel7 = new JPanel();
		JPanel jPanel8 = new JPanel();
		JPanel jPanel9 = new JPanel();
		JPanel jPanel10 = new JPanel();
		JPanel jPanel11 = new JPanel();
		JPanel jPanel12 = new JPanel();
		JPanel jPanel13 = new JPanel();

        // These reads happen on every build, so a second setupUI picks up any value stored by an
        // earlier okToContinue.
        userEntity = ccpp.substitute("$IAGLOBAL_LDAP_USER_ENTITY$");
		userSuffix = ccpp.substitute("$IAGLOBAL_LDAP_USER_SUFFIX$");
        groupEntity = ccpp.substitute("$IAGLOBAL_LDAP_GROUP_ENTITY$");
		groupSuffix = ccpp.substitute("$IAGLOBAL_LDAP_GROUP_SUFFIX$");
        orgEntity = ccpp.substitute("$IAGLOBAL_LDAP_ORG_ENTITY$");
		orgSuffix = ccpp.substitute("$IAGLOBAL_LDAP_ORG_SUFFIX$");

		JTextArea messageText = new JTextArea(ccpp.substitute("$LDAP_ENTITY_INFORMATION_PANEL_DESCRIPTION$"));
		messageText.setBackground(getBackground());
		messageText.setFont( getFont() );
		messageText.setPreferredSize(new Dimension(356, 50));
		messageText.setLineWrap(true);
		messageText.setEditable(false); //make it readonly
		messageText.setWrapStyleWord(true);

		userEntityLabel = new JLabel(ccpp.substitute("$LDAP_USER_ENTITY_LABEL$"));
		userEntityLabel.setBackground( getBackground() );
		userEntityLabel.setFont(getFont());
		userEntityLabel.setPreferredSize(new Dimension(356, 18));
		userEntityLabel.setOpaque(true);

		// The entity fields are filled but disabled and non-editable, so the user sees the value
		// without changing it; okToContinue still validates and saves whatever text they hold.
		userEntityField = new JTextField();
		userEntityField.setBackground( getBackground() );
		userEntityField.setFont(getFont());
		userEntityField.setPreferredSize(new Dimension(356, 20));
		userEntityField.setOpaque(true);
		userEntityField.setEditable(false);
		userEntityField.setEnabled(false);


		userSuffixLabel = new JLabel(ccpp.substitute("$LDAP_USER_SUFFIX_LABEL$"));
		userSuffixLabel.setBackground( getBackground() );
		userSuffixLabel.setFont(getFont());
		userSuffixLabel.setPreferredSize(new Dimension(356, 18));
		userSuffixLabel.setOpaque(true);

		// Suffix fields keep the default editable state, unlike the three entity fields.
		userSuffixField = new JTextField();
		userSuffixField.setBackground( getBackground() );
		userSuffixField.setFont(getFont());
		userSuffixField.setPreferredSize(new Dimension(356, 20));
		userSuffixField.setOpaque(true);

		groupEntityLabel = new JLabel(ccpp.substitute("$LDAP_GROUP_ENTITY_LABEL$"));
		groupEntityLabel.setBackground( getBackground() );
		groupEntityLabel.setFont(getFont());
		groupEntityLabel.setPreferredSize(new Dimension(356, 18));
		groupEntityLabel.setOpaque(true);

		groupEntityField = new JTextField();
		groupEntityField.setBackground( getBackground() );
		groupEntityField.setFont(getFont());
		groupEntityField.setPreferredSize(new Dimension(356, 20));
		groupEntityField.setOpaque(true);
        groupEntityField.setEditable(false);
        groupEntityField.setEnabled(false);


		groupSuffixLabel = new JLabel(ccpp.substitute("$LDAP_GROUP_SUFFIX_LABEL$"));
		groupSuffixLabel.setBackground( getBackground() );
		groupSuffixLabel.setFont(getFont());
		groupSuffixLabel.setPreferredSize(new Dimension(356, 18));
		groupSuffixLabel.setOpaque(true);

		groupSuffixField = new JTextField();
		groupSuffixField.setBackground( getBackground() );
		groupSuffixField.setFont(getFont());
		groupSuffixField.setPreferredSize(new Dimension(356, 20));
		groupSuffixField.setOpaque(true);

		orgEntityLabel = new JLabel(ccpp.substitute("$LDAP_ORG_ENTITY_LABEL$"));
		orgEntityLabel.setBackground( getBackground() );
		orgEntityLabel.setFont(getFont());
		orgEntityLabel.setPreferredSize(new Dimension(356, 18));
		orgEntityLabel.setOpaque(true);

		orgEntityField = new JTextField();
		orgEntityField.setBackground( getBackground() );
		orgEntityField.setFont(getFont());
		orgEntityField.setPreferredSize(new Dimension(356, 20));
		orgEntityField.setOpaque(true);
        orgEntityField.setEditable(false);
        orgEntityField.setEnabled(false);


		orgSuffixLabel = new JLabel(ccpp.substitute("$LDAP_ORG_SUFFIX_LABEL$"));
		orgSuffixLabel.setBackground( getBackground() );
		orgSuffixLabel.setFont(getFont());
		orgSuffixLabel.setPreferredSize(new Dimension(356, 18));
		orgSuffixLabel.setOpaque(true);

		orgSuffixField = new JTextField();
		orgSuffixField.setBackground( getBackground() );
		orgSuffixField.setFont(getFont());
		orgSuffixField.setPreferredSize(new Dimension(356, 20));
		orgSuffixField.setOpaque(true);

        // A substituted value is used only if it is longer than one character. For example, "ab"
        // is shown as it is, while "" or a single "x" counts as unset and the field shows
        // "PersonAccount"; the five checks below follow the same rule with their own defaults.
        if (ccpp.substitute("$IAGLOBAL_LDAP_USER_ENTITY$").length() > 1)
        {
           userEntityField.setText(ccpp.substitute("$IAGLOBAL_LDAP_USER_ENTITY$"));
        }
        else
        {
           userEntityField.setText("PersonAccount");
        }

        if (ccpp.substitute("$IAGLOBAL_LDAP_USER_SUFFIX$").length() > 1)
        {
           userSuffixField.setText(ccpp.substitute("$IAGLOBAL_LDAP_USER_SUFFIX$"));
        }
        else
        {
           userSuffixField.setText("o=IBM,c=US");
        }

        if (ccpp.substitute("$IAGLOBAL_LDAP_GROUP_ENTITY$").length() > 1)
        {
           groupEntityField.setText(ccpp.substitute("$IAGLOBAL_LDAP_GROUP_ENTITY$"));
        }
        else
        {
           groupEntityField.setText("Group");
        }

        if (ccpp.substitute("$IAGLOBAL_LDAP_GROUP_SUFFIX$").length() > 1)
        {
           groupSuffixField.setText(ccpp.substitute("$IAGLOBAL_LDAP_GROUP_SUFFIX$"));
        }
        else
        {
           groupSuffixField.setText("o=IBM,c=US");
        }

        if (ccpp.substitute("$IAGLOBAL_LDAP_ORG_ENTITY$").length() > 1)
        {
           orgEntityField.setText(ccpp.substitute("$IAGLOBAL_LDAP_ORG_ENTITY$"));
        }
        else
        {
           orgEntityField.setText("OrgContainer");
        }

        if (ccpp.substitute("$IAGLOBAL_LDAP_ORG_SUFFIX$").length() > 1)
        {
           orgSuffixField.setText(ccpp.substitute("$IAGLOBAL_LDAP_ORG_SUFFIX$"));
        }
        else
        {
           orgSuffixField.setText("o=IBM,c=US");
        }



        // Each component sits alone in the CENTER of a BorderLayout panel, so it stretches to
        // whatever width its row panel gets.
        jPanel1.setLayout(new BorderLayout());
        jPanel2.setLayout(new BorderLayout());
        jPanel3.setLayout(new BorderLayout());
        jPanel4.setLayout(new BorderLayout());
        jPanel5.setLayout(new BorderLayout());
        jPanel6.setLayout(new BorderLayout());
        jPanel7.setLayout(new BorderLayout());
        jPanel8.setLayout(new BorderLayout());
        jPanel9.setLayout(new BorderLayout());
        jPanel10.setLayout(new BorderLayout());
        jPanel11.setLayout(new BorderLayout());
        jPanel12.setLayout(new BorderLayout());
        jPanel13.setLayout(new BorderLayout());

		jPanel1.add(messageText, BorderLayout.CENTER);
        jPanel2.add(userEntityLabel, BorderLayout.CENTER);
        jPanel3.add(userEntityField, BorderLayout.CENTER);
        jPanel4.add(userSuffixLabel, BorderLayout.CENTER);
        jPanel5.add(userSuffixField, BorderLayout.CENTER);
        jPanel6.add(groupEntityLabel, BorderLayout.CENTER);
        jPanel7.add(groupEntityField, BorderLayout.CENTER);
        jPanel8.add(groupSuffixLabel, BorderLayout.CENTER);
        jPanel9.add(groupSuffixField, BorderLayout.CENTER);
        jPanel10.add(orgEntityLabel, BorderLayout.CENTER);
        jPanel11.add(orgEntityField, BorderLayout.CENTER);
        jPanel12.add(orgSuffixLabel, BorderLayout.CENTER);
        jPanel13.add(orgSuffixField, BorderLayout.CENTER);

    	// The order of these add calls is the on-screen order: the description first, then each
    	// label directly above its field.
    	workingPanel.add(jPanel1);

		workingPanel.add(jPanel2);
		workingPanel.add(jPanel3);
		workingPanel.add(jPanel4);
		workingPanel.add(jPanel5);
		workingPanel.add(jPanel6);
		workingPanel.add(jPanel7);
		workingPanel.add(jPanel8);
		workingPanel.add(jPanel9);
		workingPanel.add(jPanel10);
		workingPanel.add(jPanel11);
		workingPanel.add(jPanel12);
		workingPanel.add(jPanel13);

    	// The scroll pane lets the form scroll when it is taller than the space the panel gets.
    	JScrollPane scrollP = new JScrollPane(workingPanel);
    	scrollP.setBorder(new EmptyBorder(0, 0, 0, 0));

	    add(scrollP, BorderLayout.CENTER);

        traceLogger.exiting(this.getClass().getName(), methodName);
    }

    /**
     * Entry point from the installer. It records the proxy, frame and title, builds the form, and
     * always returns true.
     */
    public boolean setupUI(CustomCodePanelProxy ccpp)
    {
        String methodName = "setupUI";
        traceLogger.entering(this.getClass().getName(), methodName, ccpp);

        // Without removeAll, a second call would add a second scroll pane next to the first one.
        if (isSetup)
        {
            super.removeAll();
        }

        gui = (GUIAccess) ccpp.getService(GUIAccess.class);
        f = gui.getFrame();

        // This must come before buildContentPanel, which reads the field rather than the
        // parameter.
        this.ccpp = ccpp;
        CP_Locales = ccpp.substitute("$CP_LOCALES_ENABLE$");

        title = ccpp.substitute("$LDAP_ENTITY_INFORMATION_PANEL_TITLE$");

        buildContentPanel();
        isSetup = true;

        traceLogger.exiting(this.getClass().getName(), methodName);
        return true;
    }

    /**
     * Reads ccpp, so calling this before setupUI throws a NullPointerException.
     */
    public void panelIsDisplayed()
    {
        GUIAccess gui = (GUIAccess) ccpp.getService(GUIAccess.class);
        gui.getFrame();
    }

/**
 * Shows messageData in a modal dialog owned by frame f, with a localized error title and OK button
 * label. Because it is modal, show() blocks until the user closes the dialog.
 */
public void getOkWindow( String messageData )   {

    String dialogTitle = ccpp.substitute("$ERROR_LABEL$");

    // Set OK button text to value of OK_label
    ZGStandardDialog zgDialog = new ZGStandardDialog( f,  messageData , "");
    zgDialog.setTitle( dialogTitle );
    zgDialog.setDefaultButtonLabel( ccpp.substitute("$OK_LABEL$") );
    zgDialog.setModal(true);
    zgDialog.show();

    // The dialog is disposed only when getLastButtonPressed returns 1.
    int sel = zgDialog.getLastButtonPressed();
    if (sel == 1)
    {
        zgDialog.dispose();
    }
}

    /**
     * Validates the six fields and either reports the first problem and returns false, or stores
     * all six values in installer variables and returns true.
     */
    public boolean okToContinue()
    {
        String methodName = "okToContinue";
        traceLogger.entering(this.getClass().getName(), methodName);

        // Trimming makes a field that holds only spaces count as empty in the checks below.
        userEntity = userEntityField.getText().trim();
        userSuffix = userSuffixField.getText().trim();
        groupEntity = groupEntityField.getText().trim();
        groupSuffix = groupSuffixField.getText().trim();
        orgEntity = orgEntityField.getText().trim();
        orgSuffix = orgSuffixField.getText().trim();

        System.out.println("LDAP UserEntity="+userEntity);
        System.out.println("LDAP UserSuffix="+userSuffix);
        System.out.println("LDAP GroupEntity="+groupEntity);
        System.out.println("LDAP GroupSuffix="+groupSuffix);
        System.out.println("LDAP GroupEntity="+orgEntity);
        System.out.println("LDAP GrouSuffix="+orgSuffix);

        // Starts as true and is cleared only by the final else, which is reached only when all six
        // values are non-empty.
        boolean error = true;
        StringBuffer message = new StringBuffer();
        message.append("\n");

        // When everything is empty, this text is appended with no newline and the chain below
        // still adds the user-entity message. The result is "\n" + all-input text + user-entity
        // text + "\n", and focus moves to the user entity field.
        if (userEntity.length() == 0 && userSuffix.length() == 0 && groupEntity.length() == 0 && groupSuffix.length() == 0 && orgEntity.length() == 0 && orgSuffix.length() == 0 )
        {
            message.append(ccpp.substitute("$ALL_INPUT_REQUIRED$"));
        }
        // The else-if chain reports only the first empty field, in screen order. For example, if
        // both user values are filled and the group entity is empty, only the group-entity message
        // is shown and that field gets focus.
        if (userEntity.length() == 0)
        {
            message.append(ccpp.substitute("$LDAP_USER_ENTITY_REQUIRED$")).append("\n");
            userEntityField.requestFocus();
        }

        else if (userSuffix.length() == 0)
        {
            message.append(ccpp.substitute("$LDAP_USER_SUFFIX_REQUIRED$")).append("\n");
            userSuffixField.requestFocus();
        }

        else if (groupEntity.length() == 0)
        {
            message.append(ccpp.substitute("$LDAP_GROUP_ENTITY_REQUIRED$")).append("\n");
            groupEntityField.requestFocus();
        }

        else if (groupSuffix.length() == 0)
        {
            message.append(ccpp.substitute("$LDAP_GROUP_SUFFIX_REQUIRED$")).append("\n");
            groupSuffixField.requestFocus();
        }

        else if (orgEntity.length() == 0)
        {
            message.append(ccpp.substitute("$LDAP_ORG_ENTITY_REQUIRED$")).append("\n");
            orgEntityField.requestFocus();
        }

        else if (orgSuffix.length() == 0)
        {
            message.append(ccpp.substitute("$LDAP_ORG_SUFFIX_REQUIRED$")).append("\n");
            orgSuffixField.requestFocus();
        }

        else
            error = false;

        // Returning here comes before any setVariable call, so rejected input leaves the installer
        // variables as they were.
        if (error)
        {
            getOkWindow(message.toString());
            return false;
        }

        // Entity values are stored as typed; the three suffixes go through
        // ValidationSuiteUtil.addQuotesAround first.
        ccpp.setVariable("IAGLOBAL_LDAP_USER_ENTITY", userEntity);
		ccpp.setVariable("IAGLOBAL_LDAP_USER_SUFFIX", ValidationSuiteUtil.addQuotesAround(userSuffix));
		ccpp.setVariable("IAGLOBAL_LDAP_GROUP_ENTITY", groupEntity);
		ccpp.setVariable("IAGLOBAL_LDAP_GROUP_SUFFIX", ValidationSuiteUtil.addQuotesAround(groupSuffix));
		ccpp.setVariable("IAGLOBAL_LDAP_ORG_ENTITY", orgEntity);
		ccpp.setVariable("IAGLOBAL_LDAP_ORG_SUFFIX", ValidationSuiteUtil.addQuotesAround(orgSuffix));

		// Each value is read back through substitute, so the log shows what was actually stored,
		// including the suffix wrapping.
		traceLogger.log(Level.INFO, "IAGLOBAL_LDAP_USER_ENTITY="+ccpp.substitute("$IAGLOBAL_LDAP_USER_ENTITY$"));
		traceLogger.log(Level.INFO, "IAGLOBAL_LDAP_USER_SUFFIX="+ccpp.substitute("$IAGLOBAL_LDAP_USER_SUFFIX$"));
		traceLogger.log(Level.INFO, "IAGLOBAL_LDAP_GROUP_ENTITY="+ccpp.substitute("$IAGLOBAL_LDAP_GROUP_ENTITY$"));
		traceLogger.log(Level.INFO, "IAGLOBAL_LDAP_GROUP_SUFFIX="+ccpp.substitute("$IAGLOBAL_LDAP_GROUP_SUFFIX$"));
		traceLogger.log(Level.INFO, "IAGLOBAL_LDAP_ORG_ENTITY="+ccpp.substitute("$IAGLOBAL_LDAP_ORG_ENTITY$"));
		traceLogger.log(Level.INFO, "IAGLOBAL_LDAP_ORG_SUFFIX="+ccpp.substitute("$IAGLOBAL_LDAP_ORG_SUFFIX$"));

        traceLogger.exiting(this.getClass().getName(), methodName);
        return true;
    }


    /**
     * Returns the title loaded in setupUI, or null before setupUI has run.
     */
    public String getTitle() {
        return title;
    }
}
