/* Stand-in for the InstallShield security service. */
package com.installshield.wizard.service.security;

import com.installshield.wizard.service.ServiceException;

public interface SecurityService {

    /** True when the user running the installer is root (Unix) or an administrator. */
    boolean isCurrentUserAdmin() throws ServiceException;
}
