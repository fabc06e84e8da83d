/*
 * Holds the localized labels for the custom-settings choice. They are built from a fixed key array
 * and served from the class's own list through the overridden getElementAt and getSize.
 */
package com.ibm.tcim.ui.es.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The model for the options on the "add ES creation wizard" indicating the
 * status of the Use Custom Settings option.
 * 
 * 
 */
public class ESProfileCustomTypeListModel extends DefaultExtendedListModel {
	private static final long serialVersionUID = 7596372342917235812L;
	private static final TCIMLogger log = LoggerFactory
			.getTCIMLogger(ESProfileCustomTypeListModel.class.getName(),
					"com.ibm.tcim.nl.ESViewMessages");
	List<String> modelData;

	/**
	 * The position of the single "wizard_addes_step4a_custom_clear" entry in the list.
	 */
	public final static int AP_CUSTOM_CLEAR = 0;
	/**
	 * Each key is looked up in the NLS cache in array order, so a key's array position becomes its
	 * list position. The list size equals the array length, here one.
	 */
	private static final String types[] = { "wizard_addes_step4a_custom_clear" };

	public ESProfileCustomTypeListModel(RuNlsCache nls) {
		TraceHelper.traceEntry(log);
		modelData = new ArrayList<String>();
		for (String type : types) {
			modelData.add(nls.get(type));
		}
		TraceHelper.traceExitWithoutReturn(log);
	}

	@Override
	public Object getElementAt(int index) {
		return modelData.get(index);
	}

	@Override
	public int getSize() {
		return modelData.size();
	}
}
