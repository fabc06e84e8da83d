/*
 * Supplies the Korean strings for the wizard's navigation buttons, step list and processing
 * indicator through ListResourceBundle. The public constants are the lookup keys. getContents
 * returns the static table that ResourceBundle loads into a map the first time a string is
 * requested. Callers fetch a visible label, a help title and a help text for each control by
 * passing these constants to getString.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
 *  The Korean locale message resources for the WCL Wizard.
 */

public class WizardResources_ko extends ListResourceBundle {
    /**
     * This is the base name shared by all locales; getBundle with this name and a Korean locale
     * selects this class because of its _ko suffix.
     */
    public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WizardResources";

    /**
     * Most controls have three keys: the visible label, an FDA title and an FDA text. The step
     * list has only a title and text, and the table holds exactly one row for each of the 27
     * constants.
     */
    public static final String TEXT_BACK_BUTTON = "TEXT_BACK_BUTTON";
    public static final String TEXT_FDATITLE_BACK_BUTTON = "TEXT_FDATITLE_BACK_BUTTON";
    public static final String TEXT_FDATEXT_BACK_BUTTON = "TEXT_FDATEXT_BACK_BUTTON";
    public static final String TEXT_NEXT_BUTTON = "TEXT_NEXT_BUTTON";
    public static final String TEXT_FDATITLE_NEXT_BUTTON = "TEXT_FDATITLE_NEXT_BUTTON";
    public static final String TEXT_FDATEXT_NEXT_BUTTON = "TEXT_FDATEXT_NEXT_BUTTON";
    public static final String TEXT_FINISH_BUTTON = "TEXT_FINISH_BUTTON";
    public static final String TEXT_FDATITLE_FINISH_BUTTON = "TEXT_FDATITLE_FINISH_BUTTON";
    public static final String TEXT_FDATEXT_FINISH_BUTTON = "TEXT_FDATEXT_FINISH_BUTTON";
    public static final String TEXT_EXIT_BUTTON = "TEXT_EXIT_BUTTON";
    public static final String TEXT_FDATITLE_EXIT_BUTTON = "TEXT_FDATITLE_EXIT_BUTTON";
    public static final String TEXT_FDATEXT_EXIT_BUTTON = "TEXT_FDATEXT_EXIT_BUTTON";
    public static final String TEXT_OK_BUTTON = "TEXT_OK_BUTTON";
    public static final String TEXT_FDATITLE_OK_BUTTON = "TEXT_FDATITLE_OK_BUTTON";
    public static final String TEXT_FDATEXT_OK_BUTTON = "TEXT_FDATEXT_OK_BUTTON";
    public static final String TEXT_CANCEL_BUTTON = "TEXT_CANCEL_BUTTON";
    /**
     * The lookup key is the value of this constant, which is not spelled the same as the
     * constant's name, so the entry is found only through the constant and not by the spelled-out
     * name.
     */
    public static final String TEXT_FDATITLE_CANCEL_BUTTON = "TEXT_FDATITLE_BCANCEL_BUTTON";
    public static final String TEXT_FDATEXT_CANCEL_BUTTON = "TEXT_FDATEXT_CANCEL_BUTTON";
    public static final String TEXT_STEP_BUTTON = "TEXT_STEP_BUTTON";
    public static final String TEXT_FDATITLE_STEP_BUTTON = "TEXT_FDATITLE_STEP_BUTTON";
    public static final String TEXT_FDATEXT_STEP_BUTTON = "TEXT_FDATEXT_STEP_BUTTON";
    public static final String TEXT_FDATITLE_STEP_LIST = "TEXT_FDATITLE_STEP_LIST";
    public static final String TEXT_FDATEXT_STEP_LIST = "TEXT_FDATEXT_STEP_LIST";
    public static final String ALT_TAG_IMAGE_COMPLETED_STEP = "ALT_TAG_IMAGE_COMPLETED_STEP";
    public static final String ALT_TAG_IMAGE_CURRENT_STEP = "ALT_TAG_IMAGE_CURRENT_STEP";
    /**
     * The processing message and the processing icon's alt text are single keys with no title/text
     * pair.
     */
    public static final String TEXT_FDAPROCESSING_MESSAGE = "TEXT_FDAPROCESSING_MESSAGE";
    public static final String ALT_IMG_PROCESSING_ICON = "ALT_IMG_PROCESSING_ICON";

    /**
     * Returns the shared static table itself on each call; ListResourceBundle reads it into its
     * own map once per bundle instance.
     */
    public Object[][] getContents() {
        return contents_;
    }

    /**
     * If two rows had the same key, only the later one would survive loading into the map; every
     * constant here has a distinct value, so all 27 rows stay separate. Values come back verbatim,
     * including the trailing space after the help sentences and the angle brackets in the back and
     * next labels.
     */
    private static final Object[][] contents_ = {
            { TEXT_BACK_BUTTON,             "< 뒤로"},  // $NON-NLS-1$//$NON-NLS-N$
            { TEXT_FDATITLE_BACK_BUTTON,    "뒤로 단추"},   // $NON-NLS-1$//$NON-NLS-N$
            { TEXT_FDATEXT_BACK_BUTTON,     "이 단추를 눌러 이전 단계로 이동하십시오. 이 단계에서 입력한 데이터가 저장됩니다. "},   // $NON-NLS-1$//$NON-NLS-N$
            { TEXT_NEXT_BUTTON,             "다음 >"},  // $NON-NLS-1$//$NON-NLS-N$
            { TEXT_FDATITLE_NEXT_BUTTON,    "다음 단추"},   // $NON-NLS-1$//$NON-NLS-N$
            { TEXT_FDATEXT_NEXT_BUTTON,     "이 단추를 눌러 다음 단계로 이동하십시오. 이 단계에서 입력한 데이터가 저장됩니다. "},   // $NON-NLS-1$//$NON-NLS-N$
            { TEXT_FINISH_BUTTON,           "완료"},    // $NON-NLS-1$//$NON-NLS-N$
            { TEXT_FDATITLE_FINISH_BUTTON,  "완료 단추"},   // $NON-NLS-1$//$NON-NLS-N$
            { TEXT_FDATEXT_FINISH_BUTTON,   "이 단추를 눌러 마법사의 데이터를 입력하고 저장하십시오. 또한 이 단추를 누르면 마법사 창이 닫힙니다. "},   // $NON-NLS-1$//$NON-NLS-N$
            { TEXT_EXIT_BUTTON,             "취소"},    // $NON-NLS-1$//$NON-NLS-N$
            { TEXT_FDATITLE_EXIT_BUTTON,    "취소 단추"},   // $NON-NLS-1$//$NON-NLS-N$
            { TEXT_FDATEXT_EXIT_BUTTON,     "마법사 취소 - 이 단추를 누르면 데이터를 입력하거나 저장하지 않고 마법사가 종료됩니다. "},   // $NON-NLS-1$//$NON-NLS-N$
            { TEXT_OK_BUTTON,               "확인"},    // $NON-NLS-1$//$NON-NLS-N$
            { TEXT_FDATITLE_OK_BUTTON,      "확인 단추"},   // $NON-NLS-1$//$NON-NLS-N$
            { TEXT_FDATEXT_OK_BUTTON,       "이 단추를 눌러 다음 단계로 이동하십시오. 이 단계에서 입력한 데이터가 저장됩니다. "},   // $NON-NLS-1$//$NON-NLS-N$
            { TEXT_CANCEL_BUTTON,           "취소"},    // $NON-NLS-1$//$NON-NLS-N$
            { TEXT_FDATITLE_CANCEL_BUTTON,  "취소 단추"},   // $NON-NLS-1$//$NON-NLS-N$
            { TEXT_FDATEXT_CANCEL_BUTTON,   "이 단추를 눌러 이전 단계로 이동하십시오. 이 단계에서 입력한 데이터가 저장됩니다. "},   // $NON-NLS-1$//$NON-NLS-N$
            { TEXT_STEP_BUTTON,             "이동"},    // $NON-NLS-1$//$NON-NLS-N$
            { TEXT_FDATITLE_STEP_BUTTON,    "이동 단추"},   // $NON-NLS-1$//$NON-NLS-N$
            { TEXT_FDATEXT_STEP_BUTTON,     "이 단추를 눌러 드롭 다운 목록에서 선택한 단계로 이동하십시오. "},   // $NON-NLS-1$//$NON-NLS-N$
            { TEXT_FDATITLE_STEP_LIST,      "단계 목록"},   // $NON-NLS-1$//$NON-NLS-N$
            { TEXT_FDATEXT_STEP_LIST,       "이동할 단계를 선택한 후 이동 단추를 누르십시오. "},   // $NON-NLS-1$//$NON-NLS-N$
            { ALT_TAG_IMAGE_COMPLETED_STEP, "완료된 단계"},  // $NON-NLS-1$//$NON-NLS-N$
            { ALT_TAG_IMAGE_CURRENT_STEP,   "현재 단계"},    // $NON-NLS-1$//$NON-NLS-N$
            { TEXT_FDAPROCESSING_MESSAGE, "처리 중..."},  // $NON-NLS-1$//$NON-NLS-N$
            { ALT_IMG_PROCESSING_ICON, "아이콘 처리 중"},   // $NON-NLS-1$//$NON-NLS-N$
            { "", "" }
    };
}
