/*
 * Stand-in host of the WebDynpro runtime: one view instance. It makes the view's UI elements and
 * actions and gives it its texts.
 */
package com.sap.tc.webdynpro.host;

import com.sap.tc.webdynpro.progmodel.api.IWDAction;
import com.sap.tc.webdynpro.progmodel.api.IWDComponent;
import com.sap.tc.webdynpro.progmodel.api.IWDView;
import com.sap.tc.webdynpro.progmodel.api.IWDViewElement;
import com.sap.tc.webdynpro.progmodel.gci.IGCIComponent;
import com.sap.tc.webdynpro.progmodel.gci.IGCIView;
import com.sap.tc.webdynpro.progmodel.gci.impl.GCIActionEventHandlerEnum;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

class HostView implements IGCIView, IWDView {

    private final HostComponent component;
    private final Properties texts;
    private final Map actions = new HashMap();

    HostView(HostComponent component, Properties texts) {
        this.component = component;
        this.texts = texts;
    }

    public IWDComponent getComponent() {
        return component;
    }

    public IGCIComponent getComponentGCI() {
        return component;
    }

    public IWDAction createAction(String name, GCIActionEventHandlerEnum handler, String text,
                                  String tooltip) {
        HostAction action = new HostAction(name, handler, text);
        actions.put(name != null ? name : "#" + actions.size(), action);
        return action;
    }

    public IWDAction getAction(String name) {
        return (IWDAction) actions.get(name);
    }

    /** The text of the key, or the key itself when the view's texts lack it. */
    public String getLocalizedText(String key) {
        return texts.getProperty(key, key);
    }

    public IWDViewElement createElement(Class elementType, String id) {
        return new UIElement(elementType, id);
    }
}
