/*
 * Stand-in for the SAP WebDynpro generic controller interface: what the runtime calls on a
 * generated view controller.
 */
package com.sap.tc.webdynpro.progmodel.gci;

import com.sap.tc.webdynpro.progmodel.api.IWDBeforeAction;
import com.sap.tc.webdynpro.progmodel.api.IWDContextMenuEvent;
import com.sap.tc.webdynpro.progmodel.api.IWDCustomEvent;
import com.sap.tc.webdynpro.progmodel.api.IWDNode;
import com.sap.tc.webdynpro.progmodel.api.IWDView;
import com.sap.tc.webdynpro.progmodel.api.IWDViewElement;

public interface IGCIViewDelegate {

    void wdDoInit();

    void wdDoExit();

    Object wdInvokeEventHandler(String handlerName, IWDCustomEvent event)
        throws NoSuchMethodException;

    IWDViewElement wdCreateUITree();

    void wdDoModifyView(IWDView view, boolean firstTime);

    void wdOnContextMenu(Object contextMenuManager, IWDContextMenuEvent event);

    void wdDoBeforeAction(IWDBeforeAction validation);

    IWDNode wdGetRootNode();
}
