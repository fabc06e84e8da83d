/* Stand-in for the InstallShield wizard services: a service could not answer. */
package com.installshield.wizard.service;

public class ServiceException extends Exception {

    public ServiceException(String message) {
        super(message);
    }
}
