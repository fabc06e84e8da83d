/*
 * Stand-in host of the WebDynpro runtime: one component instance. It knows the public interfaces
 * of its controllers by name, keeps the component's actions and collects the messages reported.
 * It is also the alter ego of the component's interface controllers.
 */
package com.sap.tc.webdynpro.host;

import com.sap.tc.webdynpro.progmodel.api.IWDAction;
import com.sap.tc.webdynpro.progmodel.api.IWDComponent;
import com.sap.tc.webdynpro.progmodel.api.IWDMessageManager;
import com.sap.tc.webdynpro.progmodel.gci.IGCIComponent;
import com.sap.tc.webdynpro.progmodel.gci.IGCIController;
import com.sap.tc.webdynpro.progmodel.gci.impl.GCIActionEventHandlerEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class HostComponent implements IGCIComponent, IGCIController, IWDComponent, IWDMessageManager {

    private final Map controllers = new HashMap();
    private final Map actions = new HashMap();
    private final List messages = Collections.synchronizedList(new ArrayList());

    void register(String name, Object publicInterface) {
        controllers.put(name, publicInterface);
    }

    List messages() {
        return messages;
    }

    public Object getPublicInterface(String controllerName) {
        return controllers.get(controllerName);
    }

    public IWDAction createAction(String name, GCIActionEventHandlerEnum handler, String text,
                                  String tooltip) {
        HostAction action = new HostAction(name, handler, text);
        actions.put(name != null ? name : "#" + actions.size(), action);
        return action;
    }

    public IWDComponent getComponent() {
        return this;
    }

    public IWDMessageManager getMessageManager() {
        return this;
    }

    public void reportException(String message, boolean cancelNavigation) {
        messages.add("[ERROR] " + message);
    }

    public void reportSuccess(String message) {
        messages.add("[SUCCESS] " + message);
    }

    public void reportWarning(String message) {
        messages.add("[WARNING] " + message);
    }
}
