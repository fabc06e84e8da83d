/* Stand-in for the InstallAnywhere custom-code API: an action failed. */
package com.zerog.ia.api.pub;

public class InstallException extends Exception {
}
