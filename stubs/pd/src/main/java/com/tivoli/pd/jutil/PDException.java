/*
 * Stand-in for the access-manager Java admin API: the checked exception of its calls.
 */
package com.tivoli.pd.jutil;

public class PDException extends Exception {

    public PDException(String message) {
        super(message);
    }
}
