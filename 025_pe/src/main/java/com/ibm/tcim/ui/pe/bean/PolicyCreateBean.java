package com.ibm.tcim.ui.pe.bean;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;

import java.io.Serializable;

/**
 * Page bean for the policy create form. Its name field is a plain text entry.
 */
public class PolicyCreateBean extends PageBean implements Serializable
{
    /** serializable version ID */
    private static final long serialVersionUID = -8057606398999345973L;

    public static final String copyright =
        "Licensed Materials - Property of Acme\n" +
            "5724-S67\n" +
            "(C) Copyright Acme Corporation 2009. All Rights Reserved.\n" +
            "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" +
            "restricted by GSA ADP Schedule Contract with Acme Corp.\n";

    private static final TCIMLogger log =
        LoggerFactory.getTCIMLogger(PolicyCreateBean.class.getPackage().getName(), "com.ibm.tcim.nl.PEMessages");

    private String name;

    public PolicyCreateBean()
    {
        super(ID, JSP_NAME, JSP_PATH);
    }


    public void setProperties(String name)
    {
        this.name = name;
    }

    public void resetProperties()
    {
        // Resets to an empty string rather than null, so getName() returns "" after a reset.
        setProperties("");
    }

    public void copyPropertiesToForm(TriggerContext tc)
    {
        // Writes the stored name into the field. A null name is passed to the field unchanged.
        setNameField(name, tc);
    }

    public void copyFormValuesToBean(TriggerContext tc)
    {
        name = getNameField(tc);
    }

    public void resetFormFields(TriggerContext tc)
    {
        setNameField("", tc);
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * Private utility methods to get and set the HTML Form fields.
     */
    private String getNameField(TriggerContext tc)
    {
        WTextEntry nameField = (WTextEntry) getComponent(NAME_FIELD, tc);
        // Returns "" when the field is not on the form, so callers get "" rather than null.
        return nameField != null ? nameField.getText() : "";
    }

    private void setNameField(String name, TriggerContext tc)
    {
        WTextEntry nameField = (WTextEntry) getComponent(NAME_FIELD, tc);
        // Does nothing when the field is not on the form.
        if (nameField != null)
        {
            nameField.setText(name);
        }
    }


    /*
     * Page identifier, JSP name and JSP path
     */
    public static String ID = "com.ibm.tcim.ui.pe.bean.PolicyCreateBean";
    public static String JSP_NAME = "PolicyCreate";
    /**
     * Gives "pe/PolicyCreate", so JSP_NAME must stay declared above it.
     */
    public static String JSP_PATH = "pe/" + JSP_NAME;

    /** Prefix for creating the Ids */
    private static String prefix = "policyCreate";

    /** The identifier for the Policy create Create Form. */
    public static final String FORM = prefix + "form";

    /** The class of the Java listener that handles the form button pressed */
    public static final String LISTENER_CLASS = "com.ibm.tcim.ui.pe.listener.PolicyCreateListener";

    /** The form variable used for a Policy Editor policy name field */
    public static final String NAME_FIELD = prefix + "nameField";

    /** Create Button identifier */
    public static final String CREATE_BUTTON = prefix + "CreateButton";

    /** Create Button action parameter value */
    public static final String CREATE_ACTION = prefix + "CreateAction";

    /** Cancel Button identifier */
    public static final String CANCEL_BUTTON = prefix + "CancelButton";

    /** Cancel Button action parameter value */
    public static final String CANCEL_ACTION = "cancel_action";
}
