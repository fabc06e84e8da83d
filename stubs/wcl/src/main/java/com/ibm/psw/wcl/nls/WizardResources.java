/* Stand-in for the UI component library: its English base texts of this bundle (translations: 001_nls..012_nls). */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
 * Gives the English texts of the wizard's buttons, with their titles and descriptions, and of the
 * step list and processing indicator, by key.
 */
public class WizardResources extends ListResourceBundle {
    public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WizardResources";

    @Override
    protected Object[][] getContents() {
        return CONTENTS;
    }

    private static final Object[][] CONTENTS = {
        {"TEXT_BACK_BUTTON", "< Back"},
        {"TEXT_FDATITLE_BACK_BUTTON", "Back button"},
        {"TEXT_FDATEXT_BACK_BUTTON", "Click this button to go to the previous step. The data typed in this step is kept."},
        {"TEXT_NEXT_BUTTON", "Next >"},
        {"TEXT_FDATITLE_NEXT_BUTTON", "Next button"},
        {"TEXT_FDATEXT_NEXT_BUTTON", "Click this button to go to the next step. The data typed in this step is kept."},
        {"TEXT_FINISH_BUTTON", "Finish"},
        {"TEXT_FDATITLE_FINISH_BUTTON", "Finish button"},
        {"TEXT_FDATEXT_FINISH_BUTTON", "Click this button to confirm and save the data of the wizard and close it."},
        {"TEXT_EXIT_BUTTON", "Cancel"},
        {"TEXT_FDATITLE_EXIT_BUTTON", "Cancel button"},
        {"TEXT_FDATEXT_EXIT_BUTTON", "Click this button to close the wizard without confirming or saving the data."},
        {"TEXT_OK_BUTTON", "OK"},
        {"TEXT_FDATITLE_OK_BUTTON", "OK button"},
        {"TEXT_FDATEXT_OK_BUTTON", "Click this button to go to the next step. The data typed in this step is kept."},
        {"TEXT_CANCEL_BUTTON", "Cancel"},
        {"TEXT_FDATITLE_BCANCEL_BUTTON", "Cancel button"},
        {"TEXT_FDATEXT_CANCEL_BUTTON", "Click this button to go back to the previous step. The data typed in this step is kept."},
        {"TEXT_STEP_BUTTON", "Go"},
        {"TEXT_FDATITLE_STEP_BUTTON", "Go button"},
        {"TEXT_FDATEXT_STEP_BUTTON", "Click this button to go to the step selected in the drop-down list."},
        {"TEXT_FDATITLE_STEP_LIST", "List of steps"},
        {"TEXT_FDATEXT_STEP_LIST", "Select the step to go to and click Go."},
        {"ALT_TAG_IMAGE_COMPLETED_STEP", "Completed step"},
        {"ALT_TAG_IMAGE_CURRENT_STEP", "Current step"},
        {"TEXT_FDAPROCESSING_MESSAGE", "Processing..."},
        {"ALT_IMG_PROCESSING_ICON", "Processing icon"},
        {"", ""},
    };
}
