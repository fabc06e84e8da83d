/*
 * Stand-in for the SAP WebDynpro generic controller interface: what the runtime calls on a
 * generated component controller.
 */
package com.sap.tc.webdynpro.progmodel.gci;

import com.sap.tc.webdynpro.progmodel.api.IWDApplicationStateChangeInfo;
import com.sap.tc.webdynpro.progmodel.api.IWDApplicationStateChangeReturn;
import com.sap.tc.webdynpro.progmodel.api.IWDCustomEvent;
import com.sap.tc.webdynpro.progmodel.api.IWDExternalControllerInterface;
import com.sap.tc.webdynpro.progmodel.api.IWDNode;

public interface IGCIComponentDelegate {

    void wdDoInit();

    void wdDoExit();

    void wdDoPostProcessing(boolean isCurrentRoot);

    void wdDoBeforeNavigation(boolean isCurrentRoot);

    void wdDoApplicationStateChange(IWDApplicationStateChangeInfo info,
                                    IWDApplicationStateChangeReturn result);

    Object wdInvokeEventHandler(String handlerName, IWDCustomEvent event)
        throws NoSuchMethodException;

    IWDExternalControllerInterface wdGetExternalInterface();

    IWDNode wdGetRootNode();
}
