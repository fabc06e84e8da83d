/*
 * Stand-in for the SAP logging API: the records of one read, in file order.
 */
package com.sap.tc.logging.interfaces;

import java.util.List;

public interface ILoggingResultSet {

    int getSize();

    /** The records (com.sap.tc.logging.LogRecord). */
    List getResults();
}
