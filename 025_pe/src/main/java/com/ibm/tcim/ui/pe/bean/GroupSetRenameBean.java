/*
 * Keeps the id of a group set being renamed together with the new name edited in the rename
 * dialog. Only the name travels through the form: copyPropertiesToForm writes it to the NAME_FIELD
 * text entry and copyFormValuesToBean reads it back. The id stays in the bean from setProperties
 * until a caller reads it with getGroupSetId.
 */
package com.ibm.tcim.ui.pe.bean;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;

import java.io.Serializable;

/**
 * Bean holding the id of the group set and its new name
 *
 */
public class GroupSetRenameBean extends PageBean implements Serializable {
	private static final long serialVersionUID = 1752063578765566590L;
	public static final String copyright = "Licensed Materials - Property of Sample Vendor\n5724-S67\n"
			+ "(C) Copyright Sample Vendor 2009. All Rights Reserved.\n"
			+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with Sample Vendor.\n";
	
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			GroupSetRenameBean.class.getPackage().getName(), "com.ibm.tcim.nl.PEMessages");

	private TCIMObjectID groupSetId;
	private String name;
	
	public GroupSetRenameBean() {
    	super( ID, JSP_NAME, JSP_PATH );    	
    }
	
	/**
     * Sets the group set id and name in the bean.
     * @param groupSetId The id of the group set
     * @param name The name for the bean
     */
    public void setProperties(TCIMObjectID groupSetId, String name) {
    	// Stores both values as given; the id is never exposed to the form and is changed only
    	// here.
    	try {
    		this.groupSetId = groupSetId;
    		this.name = name;
    	}
    	catch (Exception e){
    		System.out.println(e.getMessage());
    		System.out.println(e.getMessage());
    	}
    }
    
    public void copyPropertiesToForm(TriggerContext tc) {
    	setNameField( name, tc );
    }
    
    public void copyFormValuesToBean(TriggerContext tc) {
    	// If the text entry cannot be found, the name becomes an empty string, overwriting the
    	// previous value.
    	name = getNameField(tc);
    }
    
    public void resetFormFields(TriggerContext tc) {
    	// Clears the field only; the bean's name and id keep their values.
    	setNameField( "", tc );
    }
    
/********** ALL GETTERS AND SETTERS BELOW THIS LINE ******************************/
	
	public TCIMObjectID getGroupSetId() {
		return groupSetId;
	}
	
    public String getName() {
    	return name;
    }
    
    public void setName(String name) {
    	this.name = name;
    }
    
    private String getNameField(TriggerContext tc) {
    	WTextEntry component = (WTextEntry) getComponent(NAME_FIELD, tc);
    	return component != null ? component.getText() : "";
    }
    
    private void setNameField(String str, TriggerContext tc) {
    	WTextEntry component = (WTextEntry) getComponent(NAME_FIELD, tc);
    	if (component != null) {
    		component.setText(str);
    	}
    }
    
    /** The unique bean identifier, which implements PageBean */
    public static String ID = "com.ibm.tcim.ui.pe.bean.GroupSetRenameBean";
    
    /** JSP_NAME is used for JSP file name */
    public static String JSP_NAME = "GroupSetRename";
    
    /**
     * Depends on JSP_NAME being assigned first. Both are non-final statics that initialise in
     * declaration order, giving "pe/GroupSetRename".
     */
    public static String JSP_PATH = "pe/" + JSP_NAME;
    
	/**
	 * Built into the form, field and button ids below, so it must stay above them.
	 */
	private static String prefix = "GroupSetRename";
	
	public static final String FORM = prefix + "form";
	
	public static final String LISTENER_CLASS = "com.ibm.tcim.ui.pe.listener.GroupSetRenameListener";
	
	public static final String NAME_FIELD = prefix + "nameField";
	
	public static final String RENAME_BUTTON = prefix + "createButton";
	public static final String RENAME_ACTION = prefix + "createAction";
	
	public static final String CANCEL_BUTTON = prefix + "cancelButton";
	/**
	 * Not built from the prefix; it is the same literal the delete dialog uses for its cancel
	 * action.
	 */
	public static final String CANCEL_ACTION = "cancel_action";

}
