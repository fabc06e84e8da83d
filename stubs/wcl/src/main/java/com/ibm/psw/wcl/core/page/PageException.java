/* Stand-in for the UI component library: a failure to find, save or load a page. */
package com.ibm.psw.wcl.core.page;

public class PageException extends Exception {
    private static final long serialVersionUID = 1L;

    public PageException(String message) {
        super(message);
    }

    public PageException(String message, Throwable cause) {
        super(message, cause);
    }
}
