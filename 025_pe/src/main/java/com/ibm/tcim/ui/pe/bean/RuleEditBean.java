/*
 * Holds the rule being created or edited on the rule edit page and moves values between that Rule
 * and the page's text entry fields. setProperties, setRule or resetProperties supplies the rule.
 * On each render prepareView takes any group picked on GroupSelectBean's page and writes it to the
 * rule field that matches the pending select action. copyFormValuesToBean copies the field text
 * into the rule, and resetFormFields blanks the fields. Both of those call type.ordinal(), so
 * setType must be called before them; the rule id and severity fields are handled only for
 * ATTENTION_RULE.
 */
package com.ibm.tcim.ui.pe.bean;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.pm.Rule;
import com.ibm.tcim.bl.types.pm.RuleType;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.ui.portlet.PageBeanManager;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.io.Serializable;
import java.util.logging.Level;

import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

public class RuleEditBean extends PageBean implements Serializable {

	private static final long serialVersionUID = 8096425409396966411L;
	
	public final static String copyright = "Licensed Materials - Property of IBM\n5724-S67\n"
		+ "(C) Copyright IBM Corporation 2009. All Rights Reserved.\n"
		+ "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n"
		+ "restricted by GSA ADP Schedule Contract with IBM Corp.\n";

	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(RuleEditBean.class
			.getPackage().getName(), "com.ibm.tcim.nl.PEMessages");

	/***************************************************************************
	 * Globals/Constants
	 **************************************************************************/
	public static String ID = RuleEditBean.class.getName();

	public static String JSP_NAME = "RuleEdit";

	public static String JSP_PATH = "pe/" + JSP_NAME;

	/**
	 * Joined with no separator, so WHO_FIELD becomes "ruleEditwhoTextEntryId".
	 */
	private static String prefix = "ruleEdit";

	public static final String FORM = prefix + "Form";

	public static final String LISTENER_CLASS = "com.ibm.tcim.ui.pe.listener.RuleEditListener";
	
	public static final String WHO_FIELD = prefix + "whoTextEntryId";
	
	public static final String WHAT_FIELD = prefix + "whatTextEntryId";
	
	public static final String WHEN_FIELD = prefix + "whenTextEntryId";
	
	public static final String WHERE_FIELD = prefix + "whereTextEntryId";
	
	public static final String ONWHAT_FIELD = prefix + "onWhatTextEntryId";
	
	public static final String WHEREFROM_FIELD = prefix + "whereFreomTextEntryId";
	
	public static final String WHERETO_FIELD = prefix + "whereToTextEntryId";
	
	public static final String DESCRIPTION_FIELD = prefix + "descTextEntryId";
	
	public static final String RULEID_FIELD = prefix + "ruleIDTextEntryId";
	
	public static final String SEVERITY_FIELD = prefix + "severityTextEntryId";

	public static final String WHO_SELECT_BUTTON = prefix + "whoSelectButton";
	
	public static final String WHAT_SELECT_BUTTON = prefix + "whatSelectButton";
	
	public static final String WHEN_SELECT_BUTTON = prefix + "whenSelectButton";
	
	public static final String WHERE_SELECT_BUTTON = prefix + "whereSelectButton";
	
	public static final String ONWHAT_SELECT_BUTTON = prefix + "onWhatSelectButton";
	
	public static final String WHEREFROM_SELECT_BUTTON = prefix + "whereFreomSelectButton";
	
	public static final String WHERETO_SELECT_BUTTON = prefix + "whereToSelectButton";
	
	/**
	 * prepareView compares these select action ids with the action reported by GroupSelectBean to
	 * choose the rule field that receives the selected group.
	 */
	public static final String WHO_SELECT_ACTION = prefix + "whoSelectAction";
	
	public static final String WHAT_SELECT_ACTION = prefix + "whatSelectAction";
	
	public static final String WHEN_SELECT_ACTION = prefix + "whenSelectAction";
	
	public static final String WHERE_SELECT_ACTION = prefix + "whereSelectAction";
	
	public static final String ONWHAT_SELECT_ACTION = prefix + "onWhatSelectAction";
	
	public static final String WHEREFROM_SELECT_ACTION = prefix + "whereFreomSelectAction";
	
	public static final String WHERETO_SELECT_ACTION = prefix + "whereToSelectAction";
	
	public static final String OK_BUTTON = prefix + "OKButton";

	public static final String OK_ACTION = prefix + "OKAction";
	
	public static final String CANCEL_BUTTON = prefix + "CancelButton";

	/**
	 * Not prefixed; it is the literal "cancel_action", the same value PolicyUnlockBean uses.
	 */
	public static final String CANCEL_ACTION = "cancel_action";

	/***************************************************************************
	 * Constructors
	 **************************************************************************/
	public RuleEditBean() {
		super(ID, JSP_NAME, JSP_PATH);
	}

	/**
	 * Null until setProperties, setRule or resetProperties runs; prepareView and
	 * copyFormValuesToBean use it without a check.
	 */
	private Rule rule;
	
	/**
	 * resetProperties sets it back to null.
	 */
	private String action;
	
	/**
	 * Kept on the bean so resetProperties can stamp it onto each new blank rule.
	 */
	private RuleType type = null;

	/***************************************************************************
	 * Methods
	 **************************************************************************/
	public void prepareView(PortletRequest request, PortletResponse response,
			PortletContext portletContext) throws TCIMException {
		TraceHelper.traceEntry(log);
		// The base PageBean preparation runs first, before the group selection is applied.
		super.prepareView(request, response, portletContext);
		PageBeanManager beanMgr = PageBeanManager.getFromSession(request);
		// The group selection bean is fetched from the session's page bean manager by its fully
		// qualified class name.
		GroupSelectBean groupSelectBean = 
			(GroupSelectBean) beanMgr.getPageBean("com.ibm.tcim.ui.pe.bean.GroupSelectBean");

		String selectedGroup = groupSelectBean.getAndResetSelectedGroup();
		// Null means nothing was selected, and the rule is left as it is.
		if (selectedGroup != null) {
			String action = groupSelectBean.getAction();
			TraceHelper.trace(log, Level.FINER, "copy selectedGroup:" + selectedGroup +
				" select action:" + action);
			
			// An action that matches none of the seven select actions drops the selection without
			// changing the rule.
			if (action.equals(WHAT_SELECT_ACTION)) {
				rule.setWhatGroup(selectedGroup);
			} else if (action.equals(WHEN_SELECT_ACTION)) {
				rule.setWhenGroup(selectedGroup);
			} else if (action.equals(ONWHAT_SELECT_ACTION)) {
				rule.setOnWhatGroup(selectedGroup);
			} else if (action.equals(WHO_SELECT_ACTION)) {
				rule.setWhoGroup(selectedGroup);
			} else if (action.equals(WHERE_SELECT_ACTION)) {
				rule.setWhereGroup(selectedGroup);
			} else if (action.equals(WHEREFROM_SELECT_ACTION)) {
				rule.setWhereFromGroup(selectedGroup);
			} else if (action.equals(WHERETO_SELECT_ACTION)) {
				rule.setWhereToGroup(selectedGroup);
			}
			
		}	
		TraceHelper.traceExitWithoutReturn(log);
	}

	public void setProperties(Rule rule, String action) {
		this.rule = rule;
		this.action = action;
	}
	
	/**
	 * Starts a blank rule with the current type, if there is one, and a default severity of 30.
	 */
	public void resetProperties() {
		rule = new Rule();
		if (type != null) rule.setType(type);
		//set default severity
		rule.setSeverity(30);
		action = null;
	}
	
	public void copyFormValuesToBean(TriggerContext tc) {
		// A text field missing from the component tree reads as "", so the matching rule value is
		// set to an empty string, not left unchanged.
		rule.setWhoGroup(getField(tc, WHO_FIELD));
		rule.setWhatGroup(getField(tc, WHAT_FIELD));
		rule.setWhenGroup(getField(tc, WHEN_FIELD));
		rule.setWhereGroup(getField(tc, WHERE_FIELD));
		rule.setOnWhatGroup(getField(tc, ONWHAT_FIELD));
		rule.setWhereFromGroup(getField(tc, WHEREFROM_FIELD));
		rule.setWhereToGroup(getField(tc, WHERETO_FIELD));
		rule.setDescription(getField(tc, DESCRIPTION_FIELD));
		// Comparing ordinals gives the same result as comparing the enum constants; a null type
		// throws before the rule id and severity are read.
		if (type.ordinal() == RuleType.ATTENTION_RULE.ordinal()) {
			rule.setRuleID(getField(tc, RULEID_FIELD));
			// Surrounding blanks are trimmed before parsing, so " 45 " gives 45; blank or
			// non-numeric text throws NumberFormatException, and the fields copied above stay in
			// the rule.
			rule.setSeverity(Integer.parseInt(getField(tc, SEVERITY_FIELD).trim()));
		}
	}
	
	/**
	 * Empties every field copyFormValuesToBean reads, and only touches the rule id and severity
	 * fields for attention rules.
	 */
	public void resetFormFields(TriggerContext tc) {
		setField("", tc, WHO_FIELD);
		setField("", tc, WHAT_FIELD);
		setField("", tc, WHEN_FIELD);
		setField("", tc, WHERE_FIELD);
		setField("", tc, ONWHAT_FIELD);
		setField("", tc, WHEREFROM_FIELD);
		setField("", tc, WHERETO_FIELD);
		setField("", tc, DESCRIPTION_FIELD);
		if (type.ordinal() == RuleType.ATTENTION_RULE.ordinal()) {
			setField("", tc, RULEID_FIELD);
			setField("", tc, SEVERITY_FIELD);
		}
	}
	
	public Rule getRule() {
		return rule;
	}

	public void setRule(Rule rule) {
		this.rule = rule;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public RuleType getType() {
		return type;
	}

	public void setType(RuleType type) {
		this.type = type;
		// Keeps an existing rule's type in step with the bean; with no rule yet, resetProperties
		// applies the type later.
		if (rule != null) rule.setType(type);
	}
	
	private String getField(TriggerContext tc, String fieldId) {
		WTextEntry textField = (WTextEntry) getComponent(fieldId, tc);
		// Returns "" instead of null when no component with that id exists.
		return textField != null ? textField.getText() : "";
	}

	private void setField(String value, TriggerContext tc, String fieldID) {
		WTextEntry textField = (WTextEntry) getComponent(fieldID, tc);
		// Fields that are absent are skipped, so blanking never fails on a partial form.
		if (textField != null) {
			textField.setText(value);
		}
	}

}
