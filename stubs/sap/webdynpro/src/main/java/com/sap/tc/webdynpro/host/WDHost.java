/*
 * Stand-in host of the WebDynpro runtime (the application server that runs WebDynpro components
 * can't be had). It runs one component the way the runtime would for one request: it creates the
 * component controller and its interface controllers through their generated classes
 * (<package>.wdp.Internal<Name>), calls wdDoInit, opens a view (texts from <package>/<view>.properties),
 * sets the view's input fields, fires an action and shows the messages the component reported.
 *
 *   java com.sap.tc.webdynpro.host.WDHost [-ume <data file>] <component class> <view> <action>
 *        [<element id>=<value> ...]
 *
 * -ume names the user management data (see com.sap.security.api.UMStore). The host ends with
 * status 1 when an error or warning was reported, 2 on wrong arguments; otherwise it ends when
 * the component's own threads (e.g. timers) end.
 */
package com.sap.tc.webdynpro.host;

import com.sap.tc.webdynpro.progmodel.api.IWDBeforeAction;
import com.sap.tc.webdynpro.progmodel.api.IWDCustomEvent;
import com.sap.tc.webdynpro.progmodel.context.Context;
import com.sap.tc.webdynpro.progmodel.gci.IGCIComponent;
import com.sap.tc.webdynpro.progmodel.gci.IGCIComponentDelegate;
import com.sap.tc.webdynpro.progmodel.gci.IGCIController;
import com.sap.tc.webdynpro.progmodel.gci.IGCIView;
import com.sap.tc.webdynpro.progmodel.gci.IGCIViewDelegate;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

public class WDHost {

    private static final String[] INTERFACE_CONTROLLERS = {"Interface", "InterfaceCfg"};

    private final String componentPackage;
    private final HostComponent component = new HostComponent();
    private final IGCIComponentDelegate componentDelegate;
    private HostView view;
    private IGCIViewDelegate viewDelegate;
    private Context viewContext;
    private UIElement ui;
    private boolean inputError;

    /** Creates and initializes the component of that class (e.g. com.example.MyComp). */
    public WDHost(String componentClass) throws Exception {
        int dot = componentClass.lastIndexOf('.');
        componentPackage = componentClass.substring(0, dot);
        String name = componentClass.substring(dot + 1);
        componentDelegate = (IGCIComponentDelegate) generated(name).getConstructor(IGCIComponent.class)
            .newInstance(new Object[] {component});
        component.register(name, componentDelegate);
        new Context(component, componentDelegate.wdGetRootNode());
        for (int i = 0; i < INTERFACE_CONTROLLERS.length; i++) {
            Class type;
            try {
                type = generated(name + INTERFACE_CONTROLLERS[i]);
            } catch (ClassNotFoundException e) {
                continue;
            }
            Object controller = type.getConstructor(IGCIController.class).newInstance(new Object[] {component});
            component.register(name + INTERFACE_CONTROLLERS[i], controller);
            type.getMethod("wdDoInit").invoke(controller);
        }
        componentDelegate.wdDoInit();
    }

    private Class generated(String controller) throws ClassNotFoundException {
        return Class.forName(componentPackage + ".wdp.Internal" + controller);
    }

    /** Creates the view, calls its wdDoInit and builds its UI tree. */
    public void openView(String viewName) throws Exception {
        Properties texts = new Properties();
        InputStream in = getClass().getClassLoader()
            .getResourceAsStream(componentPackage.replace('.', '/') + "/" + viewName + ".properties");
        if (in != null) {
            texts.load(new InputStreamReader(in, "UTF-8"));
            in.close();
        }
        view = new HostView(component, texts);
        viewDelegate = (IGCIViewDelegate) generated(viewName).getConstructor(IGCIView.class)
            .newInstance(new Object[] {view});
        viewContext = new Context(component, viewDelegate.wdGetRootNode());
        viewDelegate.wdDoInit();
        ui = (UIElement) viewDelegate.wdCreateUITree();
        viewDelegate.wdDoModifyView(view, true);
    }

    /**
     * Enters text into the view's element with that id, as a user would; text that does not fit
     * the bound attribute is reported as an error and keeps actions from running.
     * @throws IllegalArgumentException if the view has no such input element
     */
    public void enter(String elementId, String text) {
        UIElement element = ui.find(elementId);
        if (element == null || element.binding() == null) {
            throw new IllegalArgumentException("The view has no input element " + elementId);
        }
        try {
            viewContext.setValue(element.binding(), text);
        } catch (IllegalArgumentException e) {
            component.reportException(elementId + ": " + e.getMessage(), false);
            inputError = true;
        }
    }

    /**
     * Fires the view's action of that name (not when an input was wrong).
     * @throws IllegalArgumentException if the view has no such action
     */
    public void fire(String actionName) throws Exception {
        final HostAction action = (HostAction) view.getAction(actionName);
        if (action == null) {
            throw new IllegalArgumentException("The view has no action " + actionName);
        }
        if (inputError) {
            return;
        }
        viewDelegate.wdDoBeforeAction(new IWDBeforeAction() { });
        viewDelegate.wdInvokeEventHandler(action.handler.getName(), new IWDCustomEvent() {
            public String getName() {
                return action.name;
            }
        });
        viewDelegate.wdDoModifyView(view, false);
        componentDelegate.wdDoPostProcessing(true);
    }

    /** The messages reported so far ("[SUCCESS] ...", "[WARNING] ...", "[ERROR] ..."). */
    public List getMessages() {
        return new ArrayList(component.messages());
    }

    /** The view as plain text, one row a line. */
    public String render() {
        StringBuffer out = new StringBuffer();
        ui.render(viewContext, "  ", out);
        return out.toString();
    }

    public static void main(String[] args) throws Exception {
        int i = 0;
        if (args.length > 1 && args[0].equals("-ume")) {
            System.setProperty("sap.ume.data", args[1]);
            i = 2;
        }
        if (args.length - i < 3) {
            System.err.println("Usage: WDHost [-ume <data file>] <component class> <view> <action>"
                + " [<element id>=<value> ...]");
            System.exit(2);
        }
        WDHost host = new WDHost(args[i]);
        host.openView(args[i + 1]);
        try {
            for (int a = i + 3; a < args.length; a++) {
                int eq = args[a].indexOf('=');
                if (eq <= 0) {
                    throw new IllegalArgumentException("Expected <element id>=<value>: " + args[a]);
                }
                host.enter(args[a].substring(0, eq), args[a].substring(eq + 1));
            }
            System.out.println("View " + args[i + 1] + ":");
            System.out.print(host.render());
            System.out.println("Action " + args[i + 2] + ":");
            host.fire(args[i + 2]);
        } catch (IllegalArgumentException e) {
            System.err.println(e.getMessage());
            System.exit(2);
        }
        boolean failed = false;
        for (Iterator it = host.getMessages().iterator(); it.hasNext();) {
            String message = (String) it.next();
            System.out.println(message);
            failed |= !message.startsWith("[SUCCESS]");
        }
        if (failed) {
            System.exit(1);
        }
    }
}
