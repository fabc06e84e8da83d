package com.ibm.tcim.ui.exportview.model;

import com.ibm.psw.reuse.gen.RuNlsCache;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.List;
import java.util.Vector;

/**
 * This class is the data model for frequency panel in export audit data panels.
 * 
 * 
 */
public class FrequencyModel extends DefaultExtendedListModel {

    /** The class logger */
    private static final TCIMLogger log = LoggerFactory.getTCIMLogger(FrequencyModel.class.getPackage().getName(),
            "com.ibm.tcim.nl.ExportAuditDataMessages");

    public static final String copyright = //
    "Licensed Materials - Property of Acme Software\n" //
            + "5724-S67\n" //
            + "(C) Copyright Acme Software 2009. All Rights Reserved.\n" //
            + "U.S. Government Users Restricted Rights - Use, duplication or disclosure\n" //
            + "restricted by GSA ADP Schedule Contract with Acme Software.\n";

    private static final long serialVersionUID = 798838682459866760L;

    /** The daily frequency */
    public static final int FREQUENCY_DAILY = 0;

    /** The weekly frequency */
    public static final int FREQUENCY_WEEKLY = 1;

    /** The monthly frequency */
    public static final int FREQUENCY_MONTHLY = 2;

    /**
     * This is the index of the annual entry. It must match the order of the adds in the
     * constructor.
     */
    public static final int FREQUENCY_ANNUAL = 3;
    
    /**
     * This is the last entry in the list and follows the annual entry.
     */
    public static final int FREQUENCY_NEVER = 4;

    /** The model data */
    private List<String> modelData;

    /**
     * Initializes model data
     * @param nls the server side nls cache
     */
    public FrequencyModel(RuNlsCache nls) {
        TraceHelper.traceEntry(log);
        // A Vector is used here, so each access is synchronized, unlike the ArrayList in the other
        // list models.
        modelData = new Vector<String>();
        // The adds follow the FREQUENCY_* constants: daily 0, weekly 1, monthly 2, annual 3 and
        // never 4. Inserting or reordering an entry shifts every later index away from its
        // constant.
        modelData.add(nls.get("frequency_Daily"));
        modelData.add(nls.get("frequency_Weekly"));
        modelData.add(nls.get("frequency_Monthly"));
        modelData.add(nls.get("frequency_Annual"));
        modelData.add(nls.get("frequency_Never"));
        TraceHelper.traceExitWithoutReturn(log);

    }

    /**
     * Returns the element at the given index.
     */
    public Object getElementAt(int index) {
        // Only indexes 0 to 4 are valid. Any other index throws ArrayIndexOutOfBoundsException.
        return modelData.get(index);
    }

    /**
     * @return current size.
     */
    public int getSize() {
        return modelData.size();
    }

}
