/*
 * Supplies Hungarian labels and help text for a wizard's navigation controls through
 * ListResourceBundle. The public constants name the keys, and the contents_ table maps each key to
 * its text. The base class reads the table through getContents when the bundle is first queried.
 * Lookups that miss here continue along the parent bundle chain.
 */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WizardResources_hu extends ListResourceBundle {
	/**
	 * Base name without the _hu suffix; ResourceBundle.getBundle appends the locale to reach this
	 * class for Hungarian.
	 */
	public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WizardResources";
	/**
	 * Most controls have three keys: a visible label, an FDA title and a longer FDA text. For
	 * example, TEXT_BACK_BUTTON, TEXT_FDATITLE_BACK_BUTTON and TEXT_FDATEXT_BACK_BUTTON all belong
	 * to the back button.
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
	public static final String TEXT_FDATITLE_CANCEL_BUTTON = "TEXT_FDATITLE_BCANCEL_BUTTON";
	public static final String TEXT_FDATEXT_CANCEL_BUTTON = "TEXT_FDATEXT_CANCEL_BUTTON";
	public static final String TEXT_STEP_BUTTON = "TEXT_STEP_BUTTON";
	public static final String TEXT_FDATITLE_STEP_BUTTON = "TEXT_FDATITLE_STEP_BUTTON";
	public static final String TEXT_FDATEXT_STEP_BUTTON = "TEXT_FDATEXT_STEP_BUTTON";
	/**
	 * The step list has only FDA title and text keys and no plain label key, unlike the buttons
	 * above it.
	 */
	public static final String TEXT_FDATITLE_STEP_LIST = "TEXT_FDATITLE_STEP_LIST";
	public static final String TEXT_FDATEXT_STEP_LIST = "TEXT_FDATEXT_STEP_LIST";
	/**
	 * Alternate text for the images that mark a completed step and the current step.
	 */
	public static final String ALT_TAG_IMAGE_COMPLETED_STEP = "ALT_TAG_IMAGE_COMPLETED_STEP";
	public static final String ALT_TAG_IMAGE_CURRENT_STEP = "ALT_TAG_IMAGE_CURRENT_STEP";
        /**
         * Keys for a processing message and the alternate text of its icon; both have rows near
         * the end of the table.
         */
        public static final String TEXT_FDAPROCESSING_MESSAGE = "TEXT_FDAPROCESSING_MESSAGE";
        public static final String ALT_IMG_PROCESSING_ICON = "ALT_IMG_PROCESSING_ICON";

	/**
	 * Hands the static array to ListResourceBundle, which turns it into a map once; the array
	 * itself is returned, not a copy.
	 */
	public Object[][] getContents() {
		return contents_;
	}

	/**
	 * Most pairs sit on one long line. Row order does not affect lookup, except that a repeated
	 * key would keep only the text from its last row.
	 */
	static private final Object[][] contents_ = {

	{ TEXT_BACK_BUTTON, "< Vissza" }, { TEXT_FDATITLE_BACK_BUTTON, "Vissza gomb" }, { TEXT_FDATEXT_BACK_BUTTON, "Kattintson erre a gombra a visszatéréshez az előző lépésre. Az adott lépésben megadott adatok mentésre kerülnek." }, { TEXT_NEXT_BUTTON, "Tovább >" }, { TEXT_FDATITLE_NEXT_BUTTON, "Tovább gomb" }, { TEXT_FDATEXT_NEXT_BUTTON, "Kattintson erre a gombra a továbblépéshez a következő lépésre. Az adott lépésben megadott adatok mentésre kerülnek." }, { TEXT_FINISH_BUTTON, "Befejezés" }, { TEXT_FDATITLE_FINISH_BUTTON, "Befejezés gomb" }, { TEXT_FDATEXT_FINISH_BUTTON, "Kattintson erre a gombra a varázsló adatainak megadásához és mentéséhez. Ezenkívül a gombra kattintva bezárja a varázsló ablakot." }, { TEXT_EXIT_BUTTON, "Mégse" }, { TEXT_FDATITLE_EXIT_BUTTON, "Mégse gomb" }, { TEXT_FDATEXT_EXIT_BUTTON, "Varázsló megszakítása - A gombra kattintva kiléphet a varázslóból az adatok megadása vagy mentése nélkül." }, { TEXT_OK_BUTTON, "OK" }, { TEXT_FDATITLE_OK_BUTTON, "OK gomb" }, { TEXT_FDATEXT_OK_BUTTON, "Kattintson erre a gombra a továbblépéshez a következő lépésre. Az adott lépésben megadott adatok mentésre kerülnek." }, { TEXT_CANCEL_BUTTON, "Mégse" }, { TEXT_FDATITLE_CANCEL_BUTTON, "Mégse gomb" }, { TEXT_FDATEXT_CANCEL_BUTTON, "Kattintson erre a gombra a visszatéréshez az előző lépésre. Az adott lépésben megadott adatok mentésre kerülnek." }, { TEXT_STEP_BUTTON, "Ugrás" }, { TEXT_FDATITLE_STEP_BUTTON, "Ugrás gomb" }, { TEXT_FDATEXT_STEP_BUTTON, "Kattintson erre a gombra a legördülő listában kijelölt műveletre ugráshoz." }, { TEXT_FDATITLE_STEP_LIST, "Lépések listája" }, { TEXT_FDATEXT_STEP_LIST, "Válassza ki a lépést, amelyre ugrani szeretne, majd kattintson az Ugrás gombra." }, { ALT_TAG_IMAGE_COMPLETED_STEP, "Befejeződött lépés" }, { ALT_TAG_IMAGE_CURRENT_STEP, "Aktuális lépés" }, 
        { TEXT_FDAPROCESSING_MESSAGE, "Feldolgozás..." },
        { ALT_IMG_PROCESSING_ICON, "Feldolgozás ikon" },
        { "", "" } };

}
