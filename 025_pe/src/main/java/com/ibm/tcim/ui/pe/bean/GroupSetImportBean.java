/*
 * Carries the name typed for a group set import between the bean and the dialog's text field.
 * setProperties and resetProperties set the bean value, and copyPropertiesToForm pushes it into
 * the field looked up by NAME_FIELD. copyFormValuesToBean pulls the submitted text back, and the
 * button and action ids are built from one prefix.
 */
package com.ibm.tcim.ui.pe.bean;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.Serializable;

/**
 * Bean holding the name of the group set to import
 */
public class GroupSetImportBean extends PageBean implements Serializable {

	private static final long serialVersionUID = 7371081290182398902L;
	
	public static final String copyright = "Licensed Materials - Property of Sample Vendor\n5724-S67\n"
		+ "(C) Copyright Sample Vendor 2009. All Rights Reserved.\n"
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
		+ "restricted by GSA ADP Schedule Contract with Sample Vendor.\n";
	
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			GroupSetImportBean.class.getName(), "com.ibm.tcim.nl.PEMessages");
	
	
	private String name;
    
    public GroupSetImportBean() {
    	super( ID, JSP_NAME, JSP_PATH );    	
    }
    
    /**
     * Sets a name in the bean.
     * @param name The name for the bean
     */
    public void setProperties(String name) {
    	// Traces the incoming value on entry and an exit without a return value, so each set,
    	// including a reset, shows in the trace.
    	TraceHelper.traceEntry(log, "name="+name);
    	this.name = name;
    	TraceHelper.traceExitWithoutReturn(log);
    }
    
    /**
     * Resets the name in this bean
     */
    public void resetProperties() {
    	// Goes through setProperties rather than the field so the reset is traced too; the name
    	// becomes empty, not null.
    	setProperties("");
    }
    
    public void copyPropertiesToForm(TriggerContext tc) {
    	setNameField( name, tc );
    }
    
    public void copyFormValuesToBean(TriggerContext tc) {
    	// When the field is not in the form, the helper returns an empty string, so the stored
    	// name is replaced by an empty value rather than kept.
    	name = getNameField(tc);
    }
    
    public void resetFormFields(TriggerContext tc) {
    	setNameField( "", tc );
    }
    
    
/********** ALL GETTERS AND SETTERS BELOW THIS LINE ******************************/
    
    public String getName() {
    	return name;
    }
    
    public void setName(String name) {
    	// Unlike setProperties, this assignment writes no trace.
    	this.name = name;
    }
    
    private String getNameField(TriggerContext tc) {
    	WTextEntry component = (WTextEntry) getComponent(NAME_FIELD, tc);
    	return component != null ? component.getText() : "";
    }
    
    private void setNameField(String str, TriggerContext tc) {
    	// A missing component leaves the form untouched instead of failing.
    	WTextEntry component = (WTextEntry) getComponent(NAME_FIELD, tc);
    	if (component != null) {
    		component.setText(str);
    	}
    }
    
    public static final String JSP_NAME = "GroupSetImport";
    public static final String JSP_PATH = "pe/GroupSetImport";
    
	/** The unique bean identifier, which implements PageBean */
    public static final String ID = "com.ibm.tcim.ui.pe.bean.GroupSetImportBean";
    
    /**
     * Declared before FORM and the other ids, so it is already set when they are concatenated
     * during class initialisation.
     */
    private static String prefix = "groupSetImport";
    
    public static final String FORM = prefix + "Form";
    
    public static final String NAME_FIELD 		= prefix + "nameField";
    
    public static final String IMPORT_BUTTON  	= prefix + "ImportButton";
    public static final String IMPORT_ACTION  	= prefix + "ImportAction";
    
    public static final String CANCEL_BUTTON 	= prefix + "CancelButton";
    public static final String CANCEL_ACTION 	= prefix + "CancelAction";
    
}
