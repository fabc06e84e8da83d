package com.ibm.tcim.ui.pe.bean;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.tcim.bl.api.IBusinessLayer;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.ui.util.BusinessLayer;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.Serializable;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

/**
 * Page bean for the platform create page. Its name field is a combo box filled with the names of
 * all platforms.
 */
public class PlatformCreateBean extends PageBean implements Serializable
{
	/** serializable version ID */
	private static final long serialVersionUID = 6073498758656398746L;

	public static final String copyright =
		"Licensed Materials - Property of Acme\n" + "5724-S67\n" + "(C) Copyright Acme Corporation 2009. All Rights Reserved.\n"
			+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "restricted by GSA ADP Schedule Contract with Acme Corp.\n";

	private static final TCIMLogger log =
		LoggerFactory.getTCIMLogger(PlatformCreateBean.class.getPackage().getName(), "com.ibm.tcim.nl.PEMessages");

	String name; // name of platform

	/** Default constructor
	 */
	public PlatformCreateBean()
	{
		// ID, JSP_NAME and JSP_PATH are static, so they are set before any instance is built even
		// though they are declared further down.
		super(ID, JSP_NAME, JSP_PATH);
	}


	/**
	 * Initialize data on the view (NOT on the form)
	 */
	@Override
	public void prepareView(PortletRequest request, PortletResponse response, PortletContext portletContext) throws TCIMException
	{
		TraceHelper.traceEntry(log);

		PortletSession session = request.getPortletSession();

		// One list model is kept per portlet session and reused on every render.
		DefaultExtendedListModel platformListModel = (DefaultExtendedListModel) session.getAttribute(PLATFORM_LIST_MODEL);
		if (platformListModel == null)
		{
			platformListModel = new DefaultExtendedListModel();
			session.setAttribute(PLATFORM_LIST_MODEL, platformListModel);
		}
		// Cleared before refilling so that names from an earlier render do not stay in the list.
		platformListModel.clear();

		IBusinessLayer blapi = BusinessLayer.getBlapi(request);

		// get all platform names and add them to the list model in sorted order
		List<String> platformNames = blapi.getAllPlatformNames();

		// Sorts the list returned by the business layer in place, so that list must be modifiable.
		// Business layer exceptions are not caught here; they go to the caller.
		Collections.sort(platformNames);
		for (Iterator iterator = platformNames.iterator(); iterator.hasNext();)
		{
			platformListModel.addElement(iterator.next());
		}

		TraceHelper.traceExitWithoutReturn(log);
	}


	/**
	 * Helper method to set the bean's initial properties.
	 */
	public void setProperties(String name)
	{
		this.name = name;
	}


	/**
	 * This method is called to reset properties of the bean.
	 */
	public void resetProperties()
	{
		// Resets to an empty string rather than null, so getName() returns "" after a reset.
		setProperties("");
	}


	/**
	 * This method copies the class members to their respective HTML form fields.
	 */
	public void copyPropertiesToForm(TriggerContext tc)
	{
		setNameField(name, tc);
	}


	/**
	 * This method copies the HTML form fields to the appropriate class members.
	 */
	public void copyFormValuesToBean(TriggerContext tc)
	{
		name = getNameField(tc);
	}


	/**
	 * This method resets the HTML form fields to empty strings.
	 */
	public void resetFormFields(TriggerContext tc)
	{
		setNameField("", tc);
	}


	/**
	 * Property getter and setter methods for JavaBean.
	 */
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
		WComboBox nameField = (WComboBox) getComponent(NAME_FIELD, tc);
		// Returns "" when the field is not on the form. Otherwise it returns the selected object,
		// which must be a String.
		return nameField != null ? (String) nameField.getSelectedObject() : "";
	}


	private void setNameField(String name, TriggerContext tc)
	{
		WComboBox nameField = (WComboBox) getComponent(NAME_FIELD, tc);
		// Does nothing when the field is not on the form.
		if (nameField != null)
		{
			nameField.setSelectedObject(name);
		}
	}


	/*
	 * Page identifier, JSP name and JSP path
	 */
	public static String ID = "com.ibm.tcim.ui.pe.bean.PlatformCreateBean";
	public static String JSP_NAME = "PlatformCreate";
	/**
	 * Built from JSP_NAME, giving "pe/PlatformCreate", so JSP_NAME must stay declared above it.
	 */
	public static String JSP_PATH = "pe/" + JSP_NAME;

	/** Prefix for creating the Ids */
	private static String prefix = "platformCreate";

	/** The identifier for the Platform Create Form. */
	public static final String FORM = prefix + "Form";

	/** The class of the Java listener that handles the form button pressed */
	public static final String LISTENER_CLASS = "com.ibm.tcim.ui.pe.listener.PlatformCreateListener";

	/** The form variable used for a Policy Editor Platform name field */
	public static final String NAME_FIELD = prefix + "NameField";

	/** Create Button identifier */
	public static final String CREATE_BUTTON = prefix + "CreateButton";

	/** Create Button action parameter value */
	public static final String CREATE_ACTION = prefix + "CreateAction";

	/** Cancel Button identifier */
	public static final String CANCEL_BUTTON = prefix + "CancelButton";

	/** Cancel Button action parameter value */
	public static final String CANCEL_ACTION = "cancel_action";
	
	/** List model identifier */
	public static final String PLATFORM_LIST_MODEL = prefix + "PlatformListModel";

}
