package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

/**
 * Polish text for the FDA layout, located by getBundle as BUNDLENAME plus "_pl".
 */
public class WclFDALayoutResources_pl extends ListResourceBundle
{
    public static final  String  BUNDLENAME = "com.ibm.psw.wcl.nls.WclFDALayoutResources";

    // Translatable keys
    // Common sentences:
    // ***** DO NOT TRANSLATE THE FOLLOWING LINE *****
    public static final String DEFAULT_DESCRIPTION       = "DEFAULT_DESCRIPTION";
    public static final String ALT_TAG_FDA_IMG_DEFAULT   = "ALT_TAG_FDA_IMG_DEFAULT";

    public Object[][] getContents()
    {
        return contents_;
    }

    /**
     * The trailing empty pair adds "" to this bundle's key set.
     */
    private static final Object[][] contents_ =
            {
            		// ***** THE VALUE PART IS THE TRANSLATABLE STRING *****
                    { DEFAULT_DESCRIPTION,         "Opis nie jest dost\u0119pny"    },
                    { ALT_TAG_FDA_IMG_DEFAULT,     "Obszar opisu pola"     },
                    { "", "" }
            };
}
