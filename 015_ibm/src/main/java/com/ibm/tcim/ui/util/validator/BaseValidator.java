package com.ibm.tcim.ui.util.validator;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.IValidator;
import com.ibm.psw.wcl.core.form.Option;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WDateChooser;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.form.WRadioButtonGroup;
import com.ibm.psw.wcl.core.form.WSelectionBox;
import com.ibm.psw.wcl.core.form.WTextArea;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.form.WTimeChooser;
import com.ibm.tcim.ui.util.ErrorHandler;
import com.ibm.tcim.ui.util.WclUtils;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Shared base for the validators named by the VALIDATOR_ constants. doValidate stores the
 * component, its source page name and the trimmed input in instance fields. Subclasses read them
 * afterwards through the protected getters, so these fields only ever describe the most recent
 * call on this instance.
 */
public abstract class BaseValidator implements IValidator {
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(BaseValidator.class.getName(), "com.ibm.tcim.nl.UIMessages"); //$NON-NLS-1$
	 
	public static final String copyright = "Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n"; //$NON-NLS-1$
	
	private static final long serialVersionUID = -6025887396507038746L;
	
	private String sourcePageName = null;
	
	private String componentInput = null;
	
	private WComponent comp;
	
	private boolean retValue;
	
	// Validator class package
	private static final String VALIDATOR_PATH = "com.ibm.tcim.ui.util.validator."; //$NON-NLS-1$
	
	public static final String VALIDATOR_STRING = VALIDATOR_PATH + "ValidateString"; //$NON-NLS-1$
	
	public static final String VALIDATOR_SIGNIFICANCE = VALIDATOR_PATH + "ValidateSignificance"; //$NON-NLS-1$
	
	public static final String VALIDATOR_DATE = VALIDATOR_PATH + "ValidateDate"; //$NON-NLS-1$
	
	public static final String VALIDATOR_TIME = VALIDATOR_PATH + "ValidateTime"; //$NON-NLS-1$
	
	public static final String VALIDATOR_INTEGER = VALIDATOR_PATH + "ValidateInteger"; //$NON-NLS-1$
	
	public static final String VALIDATOR_FILENAME = VALIDATOR_PATH + "ValidateFilename"; //$NON-NLS-1$
	
	public static final String VALIDATOR_PORT = VALIDATOR_PATH + "ValidatePort"; //$NON-NLS-1$
	
	public static final String VALIDATOR_SEVERITY = VALIDATOR_PATH + "ValidateSeverity"; //$NON-NLS-1$
	
	public static final String VALIDATOR_SELECTION = VALIDATOR_PATH + "ValidateSelection"; //$NON-NLS-1$
	
	public static final String VALIDATOR_DBNAME = VALIDATOR_PATH + "ValidateDbName"; //$NON-NLS-1$
	
	public static final String VALIDATOR_DBSIZE = VALIDATOR_PATH + "ValidateDbSize"; //$NON-NLS-1$
	
	/**
	 * This method validates the input for a component
	 * 
	 * @param wclTriggerContext - trigger context
	 * @param wclComponent - The component to be validated.
	 * @param newValue - The component's new value which is not set (only the value from the inputHandler) yet.
	 * @return true if the newValue is OK, false otherwise.
	 */
	public abstract boolean validate(TriggerContext wclTriggerContext, WComponent wclComponent, java.lang.Object newValue);
	
	/**
	 * This method validates the input for a component
	 * 
	 * @param wclTriggerContext - trigger context
	 * @param wclComponent - The component to be validated.
	 * @param newValue - The component's new value which is not set (only the value from the inputHandler) yet.
	 * @return true if the newValue is OK, false otherwise.
	 */
	protected boolean doValidate(TriggerContext wclTriggerContext, WComponent wclComponent, java.lang.Object newValue) {
		TraceHelper.traceEntry(log);

		// A null component returns false before any field is updated, so the getters still report
		// the previous call.
		if (wclComponent == null) {
			TraceHelper.traceFinest(log, "comp is null");
			TraceHelper.traceExitWithReturn(log, false);
			return false;
		}

		comp = wclComponent;
		sourcePageName = getSourcePageName(wclTriggerContext, comp);

		// Delegate validation to validation methods
		if (comp instanceof WDateChooser) {
			// Choosers are dispatched ahead of the null check on newValue because an empty,
			// non-required chooser is valid even when newValue is null.
			TraceHelper.traceFinest(log, "Validating WDateChooser");
			retValue = validateDateChooser((WDateChooser)comp, newValue);
			TraceHelper.traceExitWithReturn(log, retValue);
			return retValue;
		}
		
		if (comp instanceof WTimeChooser) {
			TraceHelper.traceFinest(log, "Validating WTimeChooser");
			retValue = validateTimeChooser((WTimeChooser) comp, newValue);
			TraceHelper.traceExitWithReturn(log, retValue);
			return retValue;
		}

		// From here on, every component type fails on a null newValue, whether or not it is
		// required.
		if (newValue == null) {
			TraceHelper.traceFinest(log, "newValue is null");
			TraceHelper.traceExitWithReturn(log, false);
			return false;
		}

		// The first matching instanceof wins. Reordering these checks changes which rules apply to
		// a component that is an instance of more than one of these types.
		if (comp instanceof WTextEntry) {
			TraceHelper.traceFinest(log, "Validating WTextEntry");
			retValue = validateTextEntry((WTextEntry)comp, newValue);
			TraceHelper.traceExitWithReturn(log, retValue);
			return retValue;
		}

		if (comp instanceof WTextArea) {
			TraceHelper.traceFinest(log, "Validating WTextArea");
			retValue = validateTextArea((WTextArea)comp, newValue);
			TraceHelper.traceExitWithReturn(log, retValue);
			return retValue;
		}

		if (comp instanceof WComboBox) {
			TraceHelper.traceFinest(log, "Validating WComboBox");
			retValue = validateComboBox((WComboBox)comp, newValue);
			TraceHelper.traceExitWithReturn(log, retValue);
			return retValue;
		}

		if (comp instanceof WSelectionBox) {
			TraceHelper.traceFinest(log, "Validating WSelectionBox");
			retValue = validateSelectionBox((WSelectionBox)comp, newValue);
			TraceHelper.traceExitWithReturn(log, retValue);
			return retValue;
		}

		if (comp instanceof WRadioButtonGroup) {
			TraceHelper.traceFinest(log, "Validating WRadioButtonGroup");
			retValue = validateRadioButtonGroup((WRadioButtonGroup)comp, newValue);
			TraceHelper.traceExitWithReturn(log, retValue);
			return retValue;
		}

		// Any other component type fails validation, so a new widget type needs its own branch
		// above.
		TraceHelper.traceFine(log, "Warning: validation of an unsupported component");
		TraceHelper.traceExitWithReturn(log, false);
		return false;
	}

	/**
	 * Validation for a date chooser
	 */
	private boolean validateDateChooser(WDateChooser wDateChooser, Object newValue) {
		TraceHelper.traceEntry(log);
		boolean valid = true;

		String currentValue = (String) wDateChooser.getCurrentValue();

		// An empty current value gives false only for a required field. A set current value gives
		// false for a null newValue and otherwise the result of the date round trip. newValue is
		// cast to Date there, so any other type throws ClassCastException.
		if (currentValue == null || currentValue.length() == 0) {
			if (isRequiredField(wDateChooser)) {
				// current value not set and this is a required field
				// this means that the data at the client side has been deleted
				// and the user clicked OK
				TraceHelper.traceFinest(log, "newValue is null but the field is required: validation false");
				valid = false;
			} else {
				// current value not set and this is not a required field
				TraceHelper.traceFinest(log, "newValue is null but the field is not required: validation true");
				valid = true;
			}
		} else {
			// current value is set to a timestamp
			if (newValue == null) {
				// once the current value of the current value is set, it may not be
				// changed to something which doesn't exist
				TraceHelper.traceFinest(log, "The currentValue is set but newValue is null: validation false: currentValue=" + currentValue);
				valid = false;
			} else {
				// check if the input value is in valid date format
				valid = isValidDate((Date)newValue);
			}
		}
		TraceHelper.traceExitWithReturn(log, valid);
		return valid;
	}

	/**
	 * Validation for a time chooser
	 */
	private boolean validateTimeChooser(WTimeChooser wTimeChooser, Object newValue) {
		TraceHelper.traceEntry(log);

		boolean valid = true;

		String currentValue = (String) wTimeChooser.getCurrentValue();

		// Same rules as the date chooser, but the final check uses the time format.
		if (currentValue == null || currentValue.length() == 0) {
			if (isRequiredField(wTimeChooser)) {
				// current value not set and this is a required field
				// this means that the data at the client side has been deleted
				// and the user clicked OK
				TraceHelper.traceFinest(log, "newValue is null but the field is required: validation false");
				valid = false;
			} else {
				// current value not set and this is not a required field
				TraceHelper.traceFinest(log, "newValue is null but the field is not required: validation true");
				valid = true;
			}
		} else {
			// current value is set to a timestamp
			if (newValue == null) {
				// once the current value of the current value is set, it may not be
				// changed to something which doesn't exist
				TraceHelper.traceFinest(log, "The currentValue is set but newValue is null: validation false: currentValue=" + currentValue);
				valid = false;
			} else {
				// check if the input value is in valid time format
				valid = isValidTime((Date) newValue);
			}
		}
		TraceHelper.traceExitWithReturn(log, valid);
		return valid;
	}

	/**
	 * Validation for a text entry
	 */
	private boolean validateTextEntry(WTextEntry wTextEntry,Object newValue) {
		TraceHelper.traceEntry(log);
		boolean valid = true;

		// newValue must be a String. The trimmed text is kept for subclasses, so whitespace-only
		// input counts as empty. Non-empty input always passes here; content rules are left to
		// subclasses.
		componentInput = ((String) newValue).trim();
		TraceHelper.traceFinest(log, "componentInput=" + componentInput);

		if (WclUtils.isEmptyString(componentInput) && isRequiredField(wTextEntry)) {
			valid = false;
		}

		TraceHelper.traceExitWithReturn(log, valid);
		return valid;
	}

	/**
	 * Validation for a text area
	 */
	private boolean validateTextArea(WTextArea wTextArea,Object newValue) {
		TraceHelper.traceEntry(log);

		boolean valid = true;

		componentInput = ((String) newValue).trim();
		TraceHelper.traceFinest(log, "componentInput=" + componentInput);

		if (WclUtils.isEmptyString(componentInput) && isRequiredField(wTextArea)) {
			valid = false;
		}

		TraceHelper.traceExitWithReturn(log, valid);
		return valid;
	}

	/**
	 * Validation for a combo box
	 */
	private boolean validateComboBox(WComboBox wComboBox,Object newValue) {
		TraceHelper.traceEntry(log);
		boolean valid = true;

		// A combo box may deliver either an Option, whose getValue() is used, or a plain String.
		if (newValue instanceof Option) {
			componentInput = ((Option)newValue).getValue();
		} else {
			componentInput = (String)newValue;
		}

		componentInput = componentInput.trim();
		TraceHelper.traceFinest(log, "componentInput=" + componentInput);

		if (WclUtils.isEmptyString(componentInput) && isRequiredField(wComboBox)) {
			valid = false;
		}

		TraceHelper.traceExitWithReturn(log, valid);
		return valid;
	}

	/**
	 * Validation for a selection box; only the first selected value is checked
	 */
	private boolean validateSelectionBox(WSelectionBox wSelectionBox,Object newValue) {
		TraceHelper.traceEntry(log);

		boolean valid = true;
		// newValue must be a String array, and only its first element is checked. A null or empty
		// array leaves componentInput null, so getComponentInput returns null after this path.
		String[] tmpStr = (String[]) newValue;

		if ((tmpStr == null) || (tmpStr.length == 0)) {
			componentInput = null;
			if (isRequiredField(wSelectionBox)) {
				valid = false;
			}
		} else {
			componentInput = tmpStr[0];
			componentInput = componentInput.trim();
			TraceHelper.traceFinest(log, "componentInput=" + componentInput);
			if (WclUtils.isEmptyString(componentInput) && isRequiredField(wSelectionBox)) {
				valid = false;
			}
		}
		TraceHelper.traceExitWithReturn(log, valid);
		return valid;
	}

	/**
	 * Validation for a radio button group
	 */
	private boolean validateRadioButtonGroup(WRadioButtonGroup wRadioButtonGroup, Object newValue) {
		TraceHelper.traceEntry(log);
		boolean valid = true;

		componentInput = ((String) newValue).trim();
		TraceHelper.traceFinest(log, "componentInput=" + componentInput);

		// "-1" counts as no selection for a required group, just like empty text. matches()
		// compares the whole string, so only exactly "-1" after trimming hits this, not "-10".
		if ((WclUtils.isEmptyString(componentInput) || componentInput.matches("-1")) && isRequiredField(wRadioButtonGroup)) {
			valid = false;
		}

		TraceHelper.traceExitWithReturn(log, valid);
		return valid;
	}

	/**
	 * This method finds out whether the input component is marked as required.
	 * @param wclComponent wclComponent
	 * @return true if the component is a required input field, false otherwise.
	 */
	private boolean isRequiredField(WComponent wclComponent) {
		TraceHelper.traceEntry(log);
		boolean required = false;

		// Components that are not an AWInputComponent are never treated as required. For example,
		// status 3 has the low bit set and is required, while status 2 is not.
		if (wclComponent instanceof AWInputComponent) {
			AWInputComponent awInputComponent = (AWInputComponent)wclComponent;
			int status = awInputComponent.getStatus();
			// bit 1 of the status flags marks a required field
			if ((status & 1) == 1) {
				required = true;
			}
		}
		TraceHelper.traceExitWithReturn(log, required);
		return required;
	}

	/**
	 * Is there a value in the input widget (with white space trimmed) accessed by this validator?
	 * @return true if there's a value there, false otherwise
	 */
	protected boolean inputContainsValue() {
		TraceHelper.traceEntry(log);

		// componentInput must be non-null here, so call this only after a validation that stored
		// the input; a null or empty selection box array leaves it null.
		boolean value = componentInput.trim().length() > 0;

		TraceHelper.traceExitWithReturn(log, value);
		return value;
	}

	/**
	 * @return the name of the page from which the validation was started
	 */
	protected String getSourcePageName() {
		TraceHelper.traceEntry(log);
		TraceHelper.traceExitWithReturn(log, sourcePageName);
		return sourcePageName;
	}

	/**
	 * Returns the label (title) of the WComponent currently being validated.
	 * @return label of the WComponent currently being validated, empty string if there is no label
	 */
	protected String getComponentLabel() {
		return getComponentLabel(comp);
	}

	/**
	 * Returns the label (title) of the WComponent without a trailing colon.
	 * @param wComponent
	 * @return label of the WComponent, empty string if there is no label
	 */
	protected String getComponentLabel(WComponent wComponent) {
		TraceHelper.traceEntry(log);

		String componentLabel = ""; //$NON-NLS-1$

		// Only an AWInputComponent has a label; anything else, including null, yields "". Only one
		// trailing colon is removed: "Name:" becomes "Name", "Name::" becomes "Name:".
		if (wComponent instanceof AWInputComponent) {
			componentLabel = ((AWInputComponent) wComponent).getLabel();
			if (componentLabel == null) {
				componentLabel = ""; //$NON-NLS-1$
			} else if (componentLabel.endsWith(":")) { //$NON-NLS-1$
                String newLabel = componentLabel.substring(0, componentLabel.length() - 1);
				componentLabel = newLabel;
			}
		}

		TraceHelper.traceExitWithReturn(log, componentLabel);
		return componentLabel;
	}

	/**
	 * Return the trimmed component input as a String, as set by the last text entry,
	 * text area, combo box, selection box or radio button group validation.
	 * May be null.
	 * @return the ComponentInput Object
	 */
	protected Object getComponentInput() {
		TraceHelper.traceEntry(log);
		TraceHelper.traceExitWithReturn(log, componentInput);
		return componentInput;
	}

	/**
	 * Returns true when the input value is in valid date format.
	 * @param newValue input value
	 * @return true when the input value is in valid date format, false otherwise
	 */
	private boolean isValidDate(Object newValue) {
		TraceHelper.traceEntry(log);

		boolean isValidDate = false;

		// The Date is formatted in the default locale's SHORT style and parsed back strictly in
		// that same style, so the result depends only on whether that text parses again.
		// ParseException is the only exception caught.
		try {
			// convert Date object to String based on DateFormat.SHORT format
			// and convert it back to Date again based on the same format. A
			// ParseException will be thrown if the input Date format is not
			// valid.
			String date = DateFormat.getDateInstance(DateFormat.SHORT).format(newValue);
			DateFormat formatter = DateFormat.getDateInstance(DateFormat.SHORT);
			// dates are parsed strictly
			formatter.setLenient(false);
			formatter.parse(date);
			isValidDate = true;
		} catch (ParseException ex) {
			// not a valid date
		}
		TraceHelper.traceExitWithReturn(log, isValidDate);
		return isValidDate;
	}

	/**
	 * Returns true when the input value is in valid time format.
	 * @param newValue input value
	 * @return true when the input value is in valid time format, false otherwise
	 */
	private boolean isValidTime(Object newValue) {
		TraceHelper.traceEntry(log);
		boolean isValidTime = false;

		try {
			// convert Date object to String based on the default time format
			// and convert it back to Date again based on the same format. A
			// ParseException will be thrown if the input time format is not
			// valid.
			String time = DateFormat.getTimeInstance().format(newValue);
			// getTimeInstance() uses the default style and locale, not SHORT as the date check
			// does.
			DateFormat formatter = DateFormat.getTimeInstance();
			// times are parsed strictly
			formatter.setLenient(false);
			formatter.parse(time);
			isValidTime = true;
		} catch (ParseException ex) {
			// not a valid time
		}
		TraceHelper.traceExitWithReturn(log, isValidTime);
		return isValidTime;
	}

	/**
	 * Retrieves the target component from the specified form and trigger context.
	 */
	protected WComponent getTargetComponent(TriggerContext wclTriggerContext, WComponent wclComponent) {
		TraceHelper.traceEntry(log);
		WComponent targetComponent = null;
		// Accepts either the form itself or any component inside one. A null component, no
		// enclosing form or any exception yields null.
		try {
			WForm wForm = null;
			if (wclComponent != null) {
				if (!(wclComponent instanceof WForm)) {
					wForm = AWInputComponent.findWForm(wclComponent);
				} else {
					wForm = (WForm)wclComponent;
				}
				if (wForm != null) {
					targetComponent = wForm.getTargetComponent(wclTriggerContext);
				}
			}
		} catch (Exception ex) {
			// ignore
		}
		TraceHelper.traceExitWithReturn(log, targetComponent);
		return targetComponent;
	}
	
	/**
	 * @return true if the command for this thread is cancel
	 */
	protected boolean isCancelCommand(TriggerContext wclTriggerContext, WComponent wclComponent, boolean clearMessageBox) {
		// Cancel means the form's target is a WButton whose name begins with "cancel_action".
		// Errors are cleared in that case whatever clearMessageBox says; the flag is only traced.
		// The trigger context must hold portlet request and session objects because they are cast
		// directly.
		TraceHelper.traceEntry(log, "clearMessageBox: " + clearMessageBox);
		WComponent targetComponent = getTargetComponent(wclTriggerContext, wclComponent);
		if ((targetComponent != null) && (targetComponent instanceof WButton)) {
			String compName = ((WButton)targetComponent).getName();
			if ((compName != null) && compName.startsWith("cancel_action")) {
				PortletRequest request = (PortletRequest)wclTriggerContext.getRequest();
				PortletSession session = (PortletSession)wclTriggerContext.getSession();
				
				//Clear Error messages regardless of clearMessageBox flag
				ErrorHandler.getFromSession(session).clearErrors(request);
				
				TraceHelper.traceExitWithReturn(log, true);
				return true;
			}
		}
		TraceHelper.traceExitWithReturn(log, false);
		return false;
	}
	
	/**
	 * @return the name of the page from which the validation was started
	 */
	private String getSourcePageName(TriggerContext wclTriggerContext,WComponent wclComponent) {
		TraceHelper.traceEntry(log);
		try {
			// Null is returned for a null component, a form passed in directly, no form or target
			// found, or any exception. The name is taken from the form's target component, not
			// from the component being validated.
			if (wclComponent != null && !(wclComponent instanceof WForm)) {
				WForm wForm = AWInputComponent.findWForm(wclComponent);
				if (wForm != null) {
					WComponent targetComponent = wForm.getTargetComponent(wclTriggerContext);
					if (targetComponent != null) {
						String pageName = targetComponent.getPageName();
						TraceHelper.traceExitWithReturn(log, pageName);
						return pageName;
					}
				}
			}
		} catch (Exception e) {
			//Ignore
		}
		TraceHelper.traceExitWithReturn(log, null);
		return null;
	}
	
	/**
	 * Adds error message from error resource to error handler
	 * @param wclTriggerContext - Variables and data relevant to the action
	 * @param errorKey - errorKey
	 * @param messageArgs - Arguments for localizing key message string
	 * @param resourceBundle - Resource bundle to load message
	 */
	protected void addErrorMessage(TriggerContext wclTriggerContext,String errorKey, Object[] messageArgs, String resourceBundle) {
		TraceHelper.traceEntry(log, "errorKey:" + errorKey + " messageArgs:" + messageArgs + " resourceBundle:" + resourceBundle);
		// Messages are recorded only in a portlet session that holds an ErrorHandler. Otherwise
		// nothing is stored and no error is raised.
		if (wclTriggerContext.getSession() instanceof PortletSession) {
			PortletSession session = (PortletSession)wclTriggerContext.getSession();
			ErrorHandler errorHandler = ErrorHandler.getFromSession(session);
			if (errorHandler != null) {
				errorHandler.addError(wclTriggerContext, errorKey, resourceBundle, messageArgs, 1);
			}
		}
		TraceHelper.traceExitWithoutReturn(log);
	}
	
	protected void addErrorMessage(TriggerContext wclTriggerContext,String errorKey, Object[] messageArgs) {
		TraceHelper.traceEntry(log, "errorKey:" + errorKey + " messageArgs:" + messageArgs);
		// Defaults to the same UIMessages bundle the logger uses.
		addErrorMessage(wclTriggerContext, errorKey, messageArgs, "com.ibm.tcim.nl.UIMessages");
		TraceHelper.traceExitWithoutReturn(log);
	}
	
}
