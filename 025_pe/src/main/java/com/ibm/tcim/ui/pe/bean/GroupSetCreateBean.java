/*
 * Backs the group-set creation page with a single name value moved between the bean and the page's
 * text field. setProperties or resetProperties seed the name, and copyPropertiesToForm writes it
 * into the field. copyFormValuesToBean reads the entry back, while resetFormFields clears the
 * field without touching the bean. The field is found by NAME_FIELD in the trigger context and
 * skipped when absent.
 */
package com.ibm.tcim.ui.pe.bean;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;

import java.io.Serializable;

public class GroupSetCreateBean extends PageBean implements Serializable {
    
    private static final long serialVersionUID = -8057606398999345973L;
    
    public static final String copyright = "Licensed Materials - Property of Example Vendor" + 
        "\n" + "5724-S67" + 
        "\n" + "(C) Copyright Example Vendor 2009. All Rights Reserved." + 
        "\n" + "U.S. Government Users Restricted Rights - Use, duplication or disclosure" + 
        "\n" + "restricted by GSA ADP Schedule Contract with Example Vendor." + "\n";
        
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(GroupSetCreateBean.class.getPackage().getName(), "com.ibm.tcim.nl.PEMessages");
	private String name;
	
	public GroupSetCreateBean() {
		super(ID, JSP_NAME, JSP_PATH);
	}

	public void setProperties(String name) {
		this.name = name;
	}
	
	public void resetProperties() {
		// Resets to an empty string, so getName returns "" rather than null after a reset.
		this.setProperties("");
	}
	
	public void copyPropertiesToForm(TriggerContext tc) {
		this.setNameField(name, tc);
	}
	
	public void copyFormValuesToBean(TriggerContext tc) {
		name = this.getNameField(tc);
	}
	
	public void resetFormFields(TriggerContext tc) {
		this.setNameField("", tc);
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	private String getNameField(TriggerContext tc) {
		WTextEntry nameField = (WTextEntry)this.getComponent(NAME_FIELD, tc);
		// A missing field yields an empty string, so the bean's name becomes empty instead of
		// null.
		return (nameField != null) ? nameField.getText(): "";
	}
	
	private void setNameField(String name, TriggerContext tc) {
		WTextEntry nameField = (WTextEntry)this.getComponent(NAME_FIELD, tc);
		if(nameField != null) {
			nameField.setText(name);
		}
	}
	
    public static String ID       = "com.ibm.tcim.ui.pe.bean.GroupSetCreateBean";
    public static String JSP_NAME = "GroupSetCreate";
    /**
     * Evaluates to "pe/GroupSetCreate" and is passed to PageBean by the constructor.
     */
    public static String JSP_PATH = "pe/"+JSP_NAME;
 
    private static String prefix = "groupsetCreate";
    
    public static final String FORM = prefix+"form";
    
    public static final String LISTENER_CLASS = 		"com.ibm.tcim.ui.pe.listener.GroupSetCreateListener";
    
    /**
     * Resolves to "groupsetCreatenameField", the ID used to look up the form's text entry.
     */
    public static final String NAME_FIELD = 			prefix+"nameField";
    public static final String CREATE_BUTTON =			prefix+"createButton";
    public static final String CREATE_ACTION =			prefix+"createAction";
    public static final String CANCEL_BUTTON =			prefix+"cancelButton";

    public static final String CANCEL_ACTION =			"cancel_action";
    
}
