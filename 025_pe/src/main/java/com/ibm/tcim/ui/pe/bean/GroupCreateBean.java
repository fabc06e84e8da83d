/*
 * Backs the group-creation page. It holds the name and type entered for a new group and moves them
 * between the bean and the form components found through the trigger context. prepareView builds
 * the group-type list model from the portlet's label cache and stores it in the portlet session,
 * where the type combo box can draw its choices. copyPropertiesToForm and resetFormFields push
 * values into the form, and copyFormValuesToBean reads them back. The private field helpers look
 * components up by the ID constants at the bottom and skip any that are absent.
 */
package com.ibm.tcim.ui.pe.bean;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.pe.model.GroupTableModel;
import com.ibm.tcim.ui.pe.portlet.PolicyEditorPortletBean;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;

import java.io.Serializable;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class GroupCreateBean extends PageBean implements Serializable {
    
    private static final long serialVersionUID = 6073498758656398746L;
    
    public static final String copyright = "Licensed Materials - Property of Example Vendor" + 
        "\n" + "5724-S67" + 
        "\n" + "(C) Copyright Example Vendor 2009. All Rights Reserved." + 
        "\n" + "U.S. Government Users Restricted Rights - Use, duplication or disclosure" + 
        "\n" + "restricted by GSA ADP Schedule Contract with Example Vendor." + "\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(GroupCreateBean.class.getPackage().getName(), "com.ibm.tcim.nl.PEMessages");
	/**
	 * Name and type of the group being created. type is filled only by copyFormValuesToBean, so it
	 * stays null until the form has been read once.
	 */
	String name, type;
	
	public GroupCreateBean() {
		super(ID, JSP_NAME, JSP_PATH);
	}

	@Override
	public void prepareView(PortletRequest request, PortletResponse response, PortletContext context) throws TCIMException {
		PortletSession session = request.getPortletSession();
		// The portlet bean is read from the session under a fixed key and used directly, so it
		// must already be in the session when this page is prepared.
		PolicyEditorPortletBean portletBean = (PolicyEditorPortletBean)request.getPortletSession().getAttribute("policyeditor.portlet.bean.id");
		RuNlsCache nls = portletBean.getLabelCache();
		//Populate the 'Type' combo box and add it to the session object.
		DefaultExtendedListModel groupTypeListModel = (DefaultExtendedListModel)session.getAttribute(GROUPTYPE_LIST_MODEL);
		// The list is built only when the session has none, so later views reuse the stored model
		// rather than rebuilding it.
		if(groupTypeListModel == null) {			
			groupTypeListModel = new DefaultExtendedListModel();
			groupTypeListModel = GroupTableModel.buildGroupTypeList(nls);
			session.setAttribute(GROUPTYPE_LIST_MODEL, groupTypeListModel);
		}
	}	
    
	public void setProperties(String name) {
		this.name = name;
	}
	
	public void resetProperties() {
		// Clears the name to an empty string rather than null and leaves the type untouched.
		this.setProperties("");
	}
	
	public void copyPropertiesToForm(TriggerContext tc) {
		this.setNameField(name, tc);
		// The type is not restored from the bean; the combo box is put back on its first entry
		// each time.
		this.setTypeField(tc);
	}
	
	public void copyFormValuesToBean(TriggerContext tc) {
		name = this.getNameField(tc);
		type = this.getTypeField(tc);
	}
	
	public void resetFormFields(TriggerContext tc) {
		this.setNameField("", tc);
		this.setTypeField(tc);
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	public String getType() {
		return type;
	}
	
	private String getNameField(TriggerContext tc) {
		WTextEntry nameField = (WTextEntry)this.getComponent(NAME_FIELD, tc);
		// Yields an empty string when the text field is not present in the trigger context, so
		// this path never returns null.
		return (nameField != null) ? nameField.getText(): "";
	}
	
	private void setNameField(String name, TriggerContext tc) {
		WTextEntry nameField = (WTextEntry)this.getComponent(NAME_FIELD, tc);
		if(nameField != null) {
			nameField.setText(name);
		}
	}
	
	private String getTypeField(TriggerContext tc) {
		WComboBox typeField = (WComboBox)this.getComponent(TYPE_FIELD, tc);
		// The selected entry is cast to String, so the type list model must hold string entries;
		// an empty string comes back when the combo box is missing.
		return (typeField != null) ? (String)typeField.getSelectedObject(): "";
	}
	
	private void setTypeField(TriggerContext tc) {
		WComboBox typeField = (WComboBox)this.getComponent(TYPE_FIELD, tc);
		if(typeField != null) {
			typeField.setSelectedIndex(0);
		}
	}
	
    public static String ID       = "com.ibm.tcim.ui.pe.bean.GroupCreateBean";
    public static String JSP_NAME = "GroupCreate";
    /**
     * Resolves to "pe/GroupCreate". These statics are set when the class loads, before any
     * constructor passes them to PageBean.
     */
    public static String JSP_PATH = "pe/"+JSP_NAME;
 
    private static String prefix = "groupCreate";
    
    public static final String FORM = prefix+"Form";
    
    public static final String LISTENER_CLASS = 		"com.ibm.tcim.ui.pe.listener.GroupCreateListener";
    
    /**
     * Component IDs are the prefix plus a suffix, for example "groupCreateNameField", and
     * getComponent finds a form component only under the matching ID.
     */
    public static final String NAME_FIELD = 			prefix+"NameField";
    public static final String TYPE_FIELD = 			prefix+"TypeField";
    public static final String CREATE_BUTTON =			prefix+"CreateButton";
    public static final String CREATE_ACTION =			prefix+"CreateAction";    
    public static final String CANCEL_BUTTON =			prefix+"CancelButton";

    public static final String CANCEL_ACTION =			"cancel_action";
    
    public static final String GROUPTYPE_LIST_MODEL =	prefix+"GroupListModel";
	
}
