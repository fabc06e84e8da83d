package com.ibm.tcim.ui.util;

import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.components.wizard.WWizard;
import com.ibm.psw.wcl.components.wizard.WWizardComponent;
import com.ibm.psw.wcl.core.AWPage;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.form.IValidator;
import com.ibm.psw.wcl.core.form.Option;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.form.WCheckBox;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.psw.wcl.core.form.WForm;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.tcim.ui.portlet.PageBean;
import com.ibm.tcim.ui.util.validator.ValidateDatePlus;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class WclUtils  {

	public static final String copyright = "Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n";		

	
	/**
	 * The selection may be an Option, whose value is returned, or a plain String. No selection
	 * yields null, and any other type fails the cast.
	 */
	public static String getWComboBoxInput(WForm wForm, String wclWidgetID)
	{
		WComboBox wcb1 = (WComboBox) wForm.getInputComponent(wclWidgetID);
		String selection = null;
		if ( wcb1.getSelectedObject() instanceof Option)
		{
			Option option = (Option)wcb1.getSelectedObject();
			selection = option.getValue();
		}
		else
		{
			selection = (String)wcb1.getSelectedObject();
		}	
		return selection;
	}
	
	public static Option getWComboBoxSelectedIndex(WForm wForm, String wclWidgetID)
	{
		WComboBox wcb1 = (WComboBox) wForm.getInputComponent(wclWidgetID);
		return (Option) wcb1.getCurrentValue();
	}
	
	/**
	 * Surrounding whitespace is dropped, so "  42 " comes back as "42". The current value must be
	 * a non-null String.
	 */
	public static String getWTextEntryInput(WForm wForm, String wclWidgetID)
	{
		return ((String)wForm.getInputComponent(wclWidgetID).getCurrentValue()).trim();
	}
	
	public static String getWTextAreaInput(WForm wForm, String wclWidgetID)
	{
		return ((String)wForm.getInputComponent(wclWidgetID).getCurrentValue()).trim();
	}

	/**
	 * True only when the current value equals Boolean.TRUE. A null value throws.
	 */
	public static boolean getWCheckboxState(WForm wForm, String wclWidgetID)
	{
		return (((WCheckBox) wForm.getInputComponent(wclWidgetID)).getCurrentValue().equals(Boolean.TRUE));
	}

	public static void setWButtonState(WForm wForm, String wclWidgetID, Boolean enabledState)
	{
		((WButton) wForm.getInputComponent(wclWidgetID)).setEnabled(enabledState);
	}
	
	/**
	 * page is only tested for null. A null page or form, or a blank id, returns null without
	 * searching.
	 */
	public static WMessageBox getWMessageBox(AWPage page, WForm wForm,  String msgBoxId ) {
		// Find the message Box based on MB name.
		WMessageBox wMessageBox = null;
		if ( page != null && wForm != null && !WclUtils.isEmptyString(msgBoxId) ) {
			wMessageBox = (WMessageBox) wForm.findChildComponent( msgBoxId);
		}
		return wMessageBox;
	}

	/**
	 * Any parse failure gives false, including a null or out-of-range string. "-32768" and " 12 "
	 * pass, while "40000" and "1.5" do not.
	 */
	public static boolean isShortInt (String str) {
		boolean isNumeric = false;
		try {
			Short.parseShort(str.trim());
			isNumeric = true;
		} catch (Exception x) {
		}
		return isNumeric;
	}

	/**
	 * Zero counts as positive here. "0" gives true, while "-1" and out-of-range input give false.
	 */
	public static boolean isPositiveShortInt (String str) {
		boolean isPositive = false;
		try {
			if ( Short.parseShort(str.trim()) >= 0 )
				isPositive = true;
		} catch (Exception x) {
		}
		return isPositive;
	}

    
    /**
    * set the wtextentry field corresponding to the id to the boolean doValidate
    * to suit the wizardStatus
    * @param tc
    * @param pageBean
    * @param id
    * @param enableValidation
    * @return true if set successful, or false if the correspoding component is not WTextEntry
    */
    public static boolean setDoValidate(TriggerContext tc, PageBean pageBean, String id, boolean enableValidation)
    {

        
        Object obj = pageBean.getComponent(id, tc);
        
        if ( !(obj instanceof WTextEntry))
            return false;
        
        WTextEntry entryField = (WTextEntry)obj;
        
        // Each enabling call adds another ValidateDatePlus, so two calls attach two. Disabling
        // removes every validator, not only date ones.
        if ( enableValidation )
        {
            //add the date validator
            entryField.addValidator(new ValidateDatePlus());
        }        
        else
        {
            //remove all validators
            Iterator<IValidator> it = entryField.getValidators();
            while ( it.hasNext() )
            {
                IValidator val = it.next();
                entryField.removeValidator(val);                
            }            
        }
        
        return true;
    }

	/**
	* find out which button on the button panel is really pressed.
	* 
	* @param tc
	* @param form
	* @return the component which is pressed
	*/
	public static AWInputComponent findSubmitComponent(com.ibm.psw.wcl.core.TriggerContext tc, com.ibm.psw.wcl.core.form.WForm form) {

		HashMap<String, AWInputComponent> inputComponents_ = WclUtils.registerAllComponents(WclUtils.getChildInputItems(form));
		boolean actionFound = false;
		String action = null;
		Object key = null;
		AWInputComponent submitComponent = null;
		// A "wh" parameter naming a known component takes precedence, unless its value is
		// literally "wh".
		String special = tc.getParameter("wh");
		if (special != null && !special.equals("wh")) {
			submitComponent = inputComponents_.get(special);
			actionFound = (submitComponent != null);
		}
	     

		if (!actionFound) {
			Iterator submitKeys = inputComponents_.values().iterator();
			while (submitKeys.hasNext()) {
				key = submitKeys.next();
				
				// Only buttons and image buttons are candidates, and a present but empty parameter
				// is not a press. If several were submitted, the first in HashMap iteration order
				// wins. Null is returned when none matches.
				if ((key instanceof com.ibm.psw.wcl.core.form.WButton) ||
                                    (key instanceof com.ibm.psw.wcl.core.form.WImageButton)) {

					// Image inputs submit click coordinates as name.x and name.y, not the bare
					// name.
					if (key instanceof com.ibm.psw.wcl.core.form.WImageButton ||
							String.valueOf(((AWInputComponent)key).getAttribute("type")).equals("image")) {
						action = ((AWInputComponent)key).getName() + ".x";
					} else {
						action = ((AWInputComponent)key).getName();
					}

                    Enumeration parameters = tc.getParameterNames();
                    while(parameters.hasMoreElements()) {
                        String parm = (String)parameters.nextElement();
                        if (action.equals(parm) &&
                            tc.getParameter(parm).length() != 0 && !actionFound) {
                            actionFound = true;
                            submitComponent = (AWInputComponent)key;
                            break;
                        }
                    }
				}
			}
		}
		return submitComponent;
	}

	/**
	 * This is a depth-first walk. A component that is both an input and a container is listed, and
	 * its children follow it.
	 */
	public static List<AWInputComponent> getChildInputItems(WContainer container) {
		List<AWInputComponent> list = new ArrayList<AWInputComponent>();

		int count = container.getChildComponentCount();
		for (int i = 0; i < count; i++) {
			WComponent comp = container.getChildComponent(i);
			if (comp instanceof AWInputComponent) {
				list.add((AWInputComponent)comp);
			}
			if (comp instanceof WContainer && ((WContainer)comp).getChildComponentCount() > 0) {
				list.addAll(getChildInputItems((WContainer)comp));
			}
		}
		return list;
	}   

	private static HashMap<String, AWInputComponent> registerAllComponents(List<AWInputComponent> componentList) {
		HashMap<String, AWInputComponent> inputComponents_ = new HashMap<String, AWInputComponent>();

		for (AWInputComponent comp : componentList) {
			// Components sharing a name overwrite each other, so only the last one found is
			// reachable by name.
			inputComponents_.put(comp.getName(), comp);
		}

		return inputComponents_;
	}
	
	public static final int WIZARD_BUTTON_BACK 		= 0;
	public static final String WIZARD_BUTTON_BACK_NAME = "previousStep";
	public static final int WIZARD_BUTTON_NEXT 		= 1;
	public static final int WIZARD_BUTTON_FINISH		= 2;
	public static final int WIZARD_BUTTON_CANCEL		= 3;

	/**
	 * 
	 * @param wizard The wizard component where a button needs to be enabled/disabled
	 * @param button One of the 4 button types - back, next, finish or cancel. Refere to WclUtils.WIZARD_BUTTON_*
	 * @param isEnable Enable(true) or Disable(false) the state of the button
	 */
	public static void setWizardButtonEnabled(WWizard wizard, int button, boolean isEnable) {
		// Each slot of the button bar layout is a container whose first child is the button.
		// button must be one of the WIZARD_BUTTON_* indices.
		WWizardComponent buttons = (WWizardComponent) wizard.getWizardComponent(4);
		WBoxLayout layout = (WBoxLayout) buttons.getContainer();
		WButton wButton = (WButton) ((WContainer)layout.getChildComponent(button)).getChildComponent(0);
		wButton.setEnabled(isEnable);
	}
	
	/**
	 * 
	 * @param wizard The wizard component where a button needs to be hidden/seen
	 * @param button One of the 4 button types - back, next, finish or cancel. Refere to WclUtils.WIZARD_BUTTON_*
	 * @param isVisible Hide(false) or see (true) the button
	 */
	public static void setWizardButtonVisible(WWizard wizard, int button, boolean isVisible) {
		WWizardComponent buttons = (WWizardComponent) wizard.getWizardComponent(4);
		WBoxLayout layout = (WBoxLayout) buttons.getContainer();
		WButton wButton = (WButton) ((WContainer)layout.getChildComponent(button)).getChildComponent(0);
		wButton.setVisible(isVisible);
	}
	
	public static boolean isEmptyString(String s) {
		if ( s == null || s.trim().length()==0)
			return true;
		return false;
	}

	/**
	 * Finds out if Back Button is pressed in a Wizard Component
	 * @param tc
	 * @param form
	 * @param wizard
	 * @return true if the submitting component is the wizard's back button
	 */
	public static boolean isBackWizardButtonPressed(TriggerContext tc, WForm form, WWizard wizard) {
		boolean isBackPressed = false;
		AWInputComponent submitComponent = WclUtils.findSubmitComponent(tc, form);
		AWInputComponent backButton = wizard.getInputComponent(WclUtils.WIZARD_BUTTON_BACK_NAME);
		
		// No submit component found gives false. Buttons are matched by ID,
		// not object identity.
		if ( submitComponent != null && submitComponent.getID().equals(backButton.getID())) {
			isBackPressed = true;
		}
		return isBackPressed;
	}

}
