/*
 * Supplies the Chinese (China) labels, help titles and texts, image alt tags and a processing
 * message for a wizard's navigation controls, as a ListResourceBundle. The constants double as
 * keys and as the first column of contents_, which getContents returns to the base class for key
 * lookups. The class name is BUNDLENAME plus _zh_CN, so ResourceBundle.getBundle picks it for that
 * locale and delegates missing keys to parent bundles.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WizardResources_zh_CN extends ListResourceBundle {

    /**
     * Base name for ResourceBundle.getBundle; the locale suffix is appended to it to reach this
     * class.
     */
    public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WizardResources";
    /**
     * Keys are looked up by the string each constant holds, which for most of them matches the
     * field name.
     */
    public static final String TEXT_BACK_BUTTON = "TEXT_BACK_BUTTON";

    /**
     * TEXT_FDATITLE_ and TEXT_FDATEXT_ keys pair up per control by a shared suffix, and their rows
     * sit next to that control's own label in contents_.
     */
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
    
    /**
     * TEXT_CANCEL_BUTTON and TEXT_EXIT_BUTTON map to identical text in contents_, yet they are
     * separate rows, so changing one label does not change the other.
     */
    public static final String TEXT_CANCEL_BUTTON = "TEXT_CANCEL_BUTTON";

    /**
     * This key's value is not its field name, and contents_ stores the row under the string shown
     * here. Code that builds key names from field names would not find the row, so use the
     * constant.
     */
    public static final String TEXT_FDATITLE_CANCEL_BUTTON = "TEXT_FDATITLE_BCANCEL_BUTTON";
    public static final String TEXT_FDATEXT_CANCEL_BUTTON = "TEXT_FDATEXT_CANCEL_BUTTON";

    public static final String TEXT_STEP_BUTTON = "TEXT_STEP_BUTTON";

    public static final String TEXT_FDATITLE_STEP_BUTTON = "TEXT_FDATITLE_STEP_BUTTON";
    public static final String TEXT_FDATEXT_STEP_BUTTON = "TEXT_FDATEXT_STEP_BUTTON";
    
    /**
     * The step list has only a title and text pair, with no label key of its own.
     */
    public static final String TEXT_FDATITLE_STEP_LIST = "TEXT_FDATITLE_STEP_LIST";
    public static final String TEXT_FDATEXT_STEP_LIST = "TEXT_FDATEXT_STEP_LIST";

    /**
     * The alt tag keys describe step images and have no title and text pair.
     */
    public static final String ALT_TAG_IMAGE_COMPLETED_STEP = "ALT_TAG_IMAGE_COMPLETED_STEP";
    public static final String ALT_TAG_IMAGE_CURRENT_STEP = "ALT_TAG_IMAGE_CURRENT_STEP";

    public static final String TEXT_FDAPROCESSING_MESSAGE = "TEXT_FDAPROCESSING_MESSAGE";
    public static final String ALT_IMG_PROCESSING_ICON = "ALT_IMG_PROCESSING_ICON";


    /**
     * Each row is {key, value}, and the base class copies the rows into a map on first use. A
     * repeated key keeps its last value, and a null in either column throws NullPointerException.
     * The final row maps the empty key to an empty string, letting getString("") succeed rather
     * than throw MissingResourceException.
     */
    private static final Object[][] contents_ = {
        /*-
         * Shared labels, messages, and images
         */
         { TEXT_BACK_BUTTON,			"\u003C \u4E0A\u4E00\u6B65" },
         { TEXT_FDATITLE_BACK_BUTTON,		"\u201C\u4E0A\u4E00\u6B65\u201D\u6309\u94AE" },
         { TEXT_FDATEXT_BACK_BUTTON,		"\u5355\u51FB\u6B64\u6309\u94AE\u53EF\u8F6C\u81F3\u4E0A\u4E00\u4E2A\u6B65\u9AA4\u3002\u5728\u6B64\u6B65\u9AA4\u4E2D\u8F93\u5165\u7684\u6570\u636E\u5C06\u88AB\u4FDD\u5B58\u3002" },
         { TEXT_NEXT_BUTTON,			"\u4E0B\u4E00\u6B65 \u003E" },
         { TEXT_FDATITLE_NEXT_BUTTON,		"\u201C\u4E0B\u4E00\u6B65\u201D\u6309\u94AE" },
         { TEXT_FDATEXT_NEXT_BUTTON,		"\u5355\u51FB\u6B64\u6309\u94AE\u53EF\u8F6C\u81F3\u4E0B\u4E00\u4E2A\u6B65\u9AA4\u3002\u5728\u6B64\u6B65\u9AA4\u4E2D\u8F93\u5165\u7684\u6570\u636E\u5C06\u88AB\u4FDD\u5B58\u3002" },
        { TEXT_FINISH_BUTTON,			"\u5B8C\u6210" },
        { TEXT_FDATITLE_FINISH_BUTTON,		"\u201C\u5B8C\u6210\u201D\u6309\u94AE" },
        { TEXT_FDATEXT_FINISH_BUTTON,		"\u5355\u51FB\u6B64\u6309\u94AE\u53EF\u8F93\u5165\u5E76\u4FDD\u5B58\u5411\u5BFC\u7684\u6570\u636E\u3002\u6B64\u5916\uFF0C\u5355\u51FB\u6B64\u6309\u94AE\u5C06\u5173\u95ED\u5411\u5BFC\u7A97\u53E3\u3002" },

        { TEXT_EXIT_BUTTON,			"\u53D6\u6D88" },
        { TEXT_FDATITLE_EXIT_BUTTON,		"\u201C\u53D6\u6D88\u201D\u6309\u94AE" },
        { TEXT_FDATEXT_EXIT_BUTTON,		"\u53D6\u6D88\u5411\u5BFC \uFF0D \u5355\u51FB\u6B64\u6309\u94AE\u53EF\u9000\u51FA\u5411\u5BFC\uFF0C\u800C\u4E0D\u8F93\u5165\u6216\u4FDD\u5B58\u6570\u636E\u3002" },

        { TEXT_OK_BUTTON,			"\u786E\u5B9A" },
        { TEXT_FDATITLE_OK_BUTTON,			"\u201C\u786E\u5B9A\u201D\u6309\u94AE" },
        { TEXT_FDATEXT_OK_BUTTON,		"\u5355\u51FB\u6B64\u6309\u94AE\u53EF\u8F6C\u81F3\u4E0B\u4E00\u4E2A\u6B65\u9AA4\u3002\u5728\u6B64\u6B65\u9AA4\u4E2D\u8F93\u5165\u7684\u6570\u636E\u5C06\u88AB\u4FDD\u5B58\u3002" },

        { TEXT_CANCEL_BUTTON,			"\u53D6\u6D88" },
        { TEXT_FDATITLE_CANCEL_BUTTON,			"\u201C\u53D6\u6D88\u201D\u6309\u94AE" },
        { TEXT_FDATEXT_CANCEL_BUTTON,		"\u5355\u51FB\u6B64\u6309\u94AE\u53EF\u8F6C\u81F3\u4E0A\u4E00\u4E2A\u6B65\u9AA4\u3002\u5728\u6B64\u6B65\u9AA4\u4E2D\u8F93\u5165\u7684\u6570\u636E\u5C06\u88AB\u4FDD\u5B58\u3002" },

        { TEXT_STEP_BUTTON,			"\u6267\u884C" },
        { TEXT_FDATITLE_STEP_BUTTON,			"\u201C\u8F6C\u81F3\u201D\u6309\u94AE" },
        { TEXT_FDATEXT_STEP_BUTTON,		"\u5355\u51FB\u6B64\u6309\u94AE\u53EF\u8F6C\u81F3\u4E0B\u62C9\u5217\u8868\u4E2D\u9009\u5B9A\u7684\u6B65\u9AA4\u3002" },

        { TEXT_FDATITLE_STEP_LIST,		"\u6B65\u9AA4\u5217\u8868" },
        { TEXT_FDATEXT_STEP_LIST,		"\u9009\u62E9\u8981\u8F6C\u81F3\u7684\u6B65\u9AA4\uFF0C\u5E76\u5355\u51FB\u201C\u8F6C\u81F3\u201D\u6309\u94AE\u3002" },

        { ALT_TAG_IMAGE_COMPLETED_STEP,		"\u5DF2\u5B8C\u6210\u7684\u6B65\u9AA4" },
        { ALT_TAG_IMAGE_CURRENT_STEP,			"\u5F53\u524D\u6B65\u9AA4" },

        { TEXT_FDAPROCESSING_MESSAGE,		"\u6B63\u5728\u5904\u7406..." },
        { ALT_IMG_PROCESSING_ICON,			"\u6B63\u5728\u5904\u7406\u56FE\u6807" },
        { "", "" }
     };


    /*-
     * gets the contents of your localized resource bundle.
     */
    @Override
    public Object[][] getContents() { return contents_; }
}
