/* Stand-in for the UI component library: a failure while rendering. */
package com.ibm.psw.wcl.core.renderer;

public class RendererException extends Exception {
    private static final long serialVersionUID = 1L;

    public RendererException(String message) {
        super(message);
    }

    public RendererException(String message, Throwable cause) {
        super(message, cause);
    }
}
