/*
 * Supplies Traditional Chinese (zh_TW) strings for a wizard. These cover labels for the back,
 * next, finish, exit, OK, cancel and step-jump buttons, with a title and explanatory text for
 * each, plus alternate text for step and processing images and a processing message. The public
 * constants are lookup keys, and contents_ pairs each key with its translation. ListResourceBundle
 * calls getContents to build its table, so a lookup by any key listed there returns the matching
 * text.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
 * WizardResources_zh_TW is the NLS's ResourceBundle specifically for Taiwan_zh
 */
public class WizardResources_zh_TW extends ListResourceBundle
{
  /**
   * Base name shared by the locale variants; the _zh_TW suffix on the class name selects this
   * table for the Taiwan Chinese locale.
   */
  public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WizardResources";
  /**
   * Each button has three keys: the visible label, an FDA title naming the button, and an FDA text
   * explaining what a click does.
   */
  public static final String TEXT_BACK_BUTTON 			= "TEXT_BACK_BUTTON";
  public static final String TEXT_FDATITLE_BACK_BUTTON 	= "TEXT_FDATITLE_BACK_BUTTON";
  public static final String TEXT_FDATEXT_BACK_BUTTON 	= "TEXT_FDATEXT_BACK_BUTTON";
  public static final String TEXT_NEXT_BUTTON 			= "TEXT_NEXT_BUTTON";
  public static final String TEXT_FDATITLE_NEXT_BUTTON  = "TEXT_FDATITLE_NEXT_BUTTON";
  public static final String TEXT_FDATEXT_NEXT_BUTTON   = "TEXT_FDATEXT_NEXT_BUTTON";
  public static final String TEXT_FINISH_BUTTON 		= "TEXT_FINISH_BUTTON";
  public static final String TEXT_FDATITLE_FINISH_BUTTON = "TEXT_FDATITLE_FINISH_BUTTON";
  public static final String TEXT_FDATEXT_FINISH_BUTTON  = "TEXT_FDATEXT_FINISH_BUTTON";
  public static final String TEXT_EXIT_BUTTON 			= "TEXT_EXIT_BUTTON";
  public static final String TEXT_FDATITLE_EXIT_BUTTON   = "TEXT_FDATITLE_EXIT_BUTTON";
  public static final String TEXT_FDATEXT_EXIT_BUTTON   = "TEXT_FDATEXT_EXIT_BUTTON";
  public static final String TEXT_OK_BUTTON 			= "TEXT_OK_BUTTON";
  public static final String TEXT_FDATITLE_OK_BUTTON   	= "TEXT_FDATITLE_OK_BUTTON";
  public static final String TEXT_FDATEXT_OK_BUTTON   	= "TEXT_FDATEXT_OK_BUTTON";
  public static final String TEXT_CANCEL_BUTTON 		= "TEXT_CANCEL_BUTTON";
  /**
   * The key string here differs from the field name, so lookups must go through this constant; a
   * lookup by the literal text "TEXT_FDATITLE_CANCEL_BUTTON" finds no entry.
   */
  public static final String TEXT_FDATITLE_CANCEL_BUTTON   	= "TEXT_FDATITLE_BCANCEL_BUTTON";
  public static final String TEXT_FDATEXT_CANCEL_BUTTON   	= "TEXT_FDATEXT_CANCEL_BUTTON";
  public static final String TEXT_STEP_BUTTON 		= "TEXT_STEP_BUTTON";
  public static final String TEXT_FDATITLE_STEP_BUTTON   	= "TEXT_FDATITLE_STEP_BUTTON";
  public static final String TEXT_FDATEXT_STEP_BUTTON   	= "TEXT_FDATEXT_STEP_BUTTON";
  /**
   * The step list works with the step button: the list's help text tells the user to pick a step
   * and then press the button labelled by TEXT_STEP_BUTTON.
   */
  public static final String TEXT_FDATITLE_STEP_LIST 	= "TEXT_FDATITLE_STEP_LIST";
  public static final String TEXT_FDATEXT_STEP_LIST 	= "TEXT_FDATEXT_STEP_LIST";
  
  /** Alternate text for a completed step image.
   */
  public static final String ALT_TAG_IMAGE_COMPLETED_STEP = "ALT_TAG_IMAGE_COMPLETED_STEP";
  
  /** Alternate text for the current step image.
   */
  public static final String ALT_TAG_IMAGE_CURRENT_STEP = "ALT_TAG_IMAGE_CURRENT_STEP";
  
  public static final String TEXT_FDAPROCESSING_MESSAGE = "TEXT_FDAPROCESSING_MESSAGE"; 
  /** Alternate text for the processing icon.
   */
  public static final String ALT_IMG_PROCESSING_ICON       = "ALT_IMG_PROCESSING_ICON";  

	public Object[][] getContents()
	{
		// Returns the static array itself rather than a copy; ListResourceBundle loads its pairs
		// into its lookup table on first lookup.
		return contents_;
	}
	
	/**
	 * Rows are {key, text} pairs, and TEXT_EXIT_BUTTON and TEXT_CANCEL_BUTTON share the same
	 * label. Keys must stay unique and non-null, because ListResourceBundle rejects null pairs and
	 * keeps only the last text for a repeated key.
	 */
	private static final Object[][]  contents_ = {
	
	{TEXT_BACK_BUTTON, "< 上一步"},
	{TEXT_FDATITLE_BACK_BUTTON, "「上一步」按鈕"},
	{TEXT_FDATEXT_BACK_BUTTON, "按一下這個按鈕，以跳至上一步。將會儲存您在這個步驟中已輸入的資料。"},
	
	{TEXT_NEXT_BUTTON, "下一步 >"},
	{TEXT_FDATITLE_NEXT_BUTTON, "「下一步」按鈕"},
	{TEXT_FDATEXT_NEXT_BUTTON, "按一下這個按鈕，以跳至下一步。將會儲存您在這個步驟中已輸入的資料。"},
	
	{TEXT_FINISH_BUTTON, "完成"},
	{TEXT_FDATITLE_FINISH_BUTTON, "「完成」按鈕"},
	{TEXT_FDATEXT_FINISH_BUTTON, "按一下這個按鈕，以輸入並儲存精靈的資料。此外，按一下這個按鈕也會關閉精靈視窗。"},
	
	{TEXT_EXIT_BUTTON, "取消"},
	{TEXT_FDATITLE_EXIT_BUTTON, "「取消」按鈕"},
	{TEXT_FDATEXT_EXIT_BUTTON, "取消精靈 - 按一下這個按鈕，以結束精靈，而不輸入或儲存資料。"},

	{TEXT_OK_BUTTON, "確定"},
	{TEXT_FDATITLE_OK_BUTTON, "「確定」按鈕"},
	{TEXT_FDATEXT_OK_BUTTON, "按一下這個按鈕，以跳至下一步。將會儲存您在這個步驟中已輸入的資料。"},
	
	{TEXT_CANCEL_BUTTON, "取消"},
	{TEXT_FDATITLE_CANCEL_BUTTON, "「取消」按鈕"},
	{TEXT_FDATEXT_CANCEL_BUTTON, "按一下這個按鈕，以跳至上一步。將會儲存您在這個步驟中已輸入的資料。"},
	
	{TEXT_STEP_BUTTON, "執行"},
	{TEXT_FDATITLE_STEP_BUTTON, "「執行」按鈕"},
	{TEXT_FDATEXT_STEP_BUTTON, "按一下這個按鈕，以跳至下拉清單中選取的步驟。"},
	{TEXT_FDATITLE_STEP_LIST, "步驟清單"},
	{TEXT_FDATEXT_STEP_LIST, "選取您要跳至哪一個步驟，然後按一下「執行」按鈕。"},
	
	{ALT_TAG_IMAGE_COMPLETED_STEP, "已完成的步驟"},
	{ALT_TAG_IMAGE_CURRENT_STEP, "現行步驟"},
	{TEXT_FDAPROCESSING_MESSAGE, "處理中..."},
	{ALT_IMG_PROCESSING_ICON, "處理中圖示"},
    
		{"",""}
	};
	
}
