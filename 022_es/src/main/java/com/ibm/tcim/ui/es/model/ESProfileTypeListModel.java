/*
 * Offers five localized audit profile levels and preselects the one matching the given
 * AuditProfileType. NONE and any unlisted value select the NONE entry.
 */
package com.ibm.tcim.ui.es.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.tcim.bl.types.esm.AuditProfileType;
import com.ibm.tcim.ui.es.portlet.ESPortletBean;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

/**
 * Model for the list of audit profile types.
 * 
 * 
 */
public class ESProfileTypeListModel extends DefaultExtendedListModel {
	private static final long serialVersionUID = 5591631268113968603L;
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
			ESPortletBean.class.getName(),
			"com.ibm.tcim.nl.ESViewMessages");
	public static final int TYPE_HIGH = 0;
	public static final int TYPE_MEDIUM = 1;
	public static final int TYPE_LOW = 2;
	public static final int TYPE_CUSTOM = 3;
	public static final int TYPE_NONE = 4;

	public ESProfileTypeListModel(RuNlsCache nls, AuditProfileType selectedType) {
		TraceHelper.traceEntry(log);
		// The list is sized to five first, so every position from TYPE_HIGH to TYPE_NONE exists
		// before its label is set there.
		setSize(5);
		set(TYPE_HIGH, nls.get("es_profile_type_high"));
		set(TYPE_MEDIUM, nls.get("es_profile_type_medium"));
		set(TYPE_LOW, nls.get("es_profile_type_low"));
		set(TYPE_CUSTOM, nls.get("es_profile_type_custom"));
		set(TYPE_NONE, nls.get("es_profile_type_none"));
		// A null selectedType makes this switch throw NullPointerException. Each case selects a
		// one-row interval whose start and end are the same position.
		switch (selectedType) {
		case HIGH:
			super.setSelectionInterval(TYPE_HIGH, TYPE_HIGH, null);
			break;
		case MEDIUM:
			super.setSelectionInterval(TYPE_MEDIUM, TYPE_MEDIUM, null);
			break;
		case LOW:
			super.setSelectionInterval(TYPE_LOW, TYPE_LOW, null);
			break;
		case CUSTOM:
			super.setSelectionInterval(TYPE_CUSTOM, TYPE_CUSTOM, null);
			break;
		case NONE:
			// NONE carries on into the default, which selects the same TYPE_NONE position again.
			super.setSelectionInterval(TYPE_NONE, TYPE_NONE, null);
		default:
			super.setSelectionInterval(TYPE_NONE, TYPE_NONE, null);
			break;
		}

		TraceHelper.traceExitWithoutReturn(log);

	}

}
