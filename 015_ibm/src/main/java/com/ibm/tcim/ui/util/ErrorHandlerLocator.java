package com.ibm.tcim.ui.util;

/**
 * Retrieve the ErrorHandler object for a portlet page.
 */
public interface ErrorHandlerLocator {

    /**
     * Locate the ErrorHandler instance
     * 
     * @return ErrorHandler instance
     */
    public ErrorHandler getErrorHandler();

}
