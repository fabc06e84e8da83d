/*
 * Stand-in for the SAP WebDynpro runtime: the context of one controller of a component. The host
 * makes one for each controller's root node; mapped nodes find their origin through it, and the
 * host reads and writes bound values ("PathNode.CFGPath") through it.
 */
package com.sap.tc.webdynpro.progmodel.context;

import com.sap.tc.webdynpro.progmodel.api.IWDContext;
import com.sap.tc.webdynpro.progmodel.api.IWDNode;
import com.sap.tc.webdynpro.progmodel.gci.IGCIComponent;
import com.sap.tc.webdynpro.progmodel.gci.IGCIComponentDelegate;

public class Context implements IWDContext {

    private final IGCIComponent component;
    private final Node root;

    public Context(IGCIComponent component, IWDNode root) {
        this.component = component;
        this.root = (Node) root;
        this.root.context = this;
    }

    /** The node at ".Controller.Node.Child" in the component. */
    Node resolve(String mappingPath) {
        String[] names = (mappingPath.startsWith(".") ? mappingPath.substring(1) : mappingPath).split("\\.");
        Object controller = component.getPublicInterface(names[0]);
        if (!(controller instanceof IGCIComponentDelegate)) {
            throw new IllegalStateException("No controller " + names[0] + " for the mapping " + mappingPath);
        }
        Node node = (Node) ((IGCIComponentDelegate) controller).wdGetRootNode();
        for (int i = 1; i < names.length; i++) {
            node = node.child(names[i]);
        }
        return node;
    }

    private NodeElement element(String path) {
        Node node = root;
        String[] names = path.split("\\.");
        for (int i = 0; i < names.length - 1; i++) {
            node = node.child(names[i]);
        }
        NodeElement element = node.getCurrentElement();
        if (element == null) {
            throw new IllegalStateException("Node of " + path + " has no current element");
        }
        return element;
    }

    private static String attribute(String path) {
        return path.substring(path.lastIndexOf('.') + 1);
    }

    /** The value of the attribute at "Node.attribute" in the lead elements. */
    public Object getValue(String path) {
        return element(path).getValue(attribute(path));
    }

    /**
     * Sets the attribute at "Node.attribute" from text, converted to its type.
     * @throws IllegalArgumentException if the text does not convert
     */
    public void setValue(String path, String text) {
        NodeElement element = element(path);
        String type = element.typeOf(attribute(path));
        Object value = text;
        if (type != null && type.endsWith(".boolean")) {
            if (!text.equals("true") && !text.equals("false")) {
                throw new IllegalArgumentException("'" + text + "' is not true or false");
            }
            value = Boolean.valueOf(text);
        } else if (type != null && type.endsWith(".long")) {
            try {
                value = Long.valueOf(text.trim());
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("'" + text + "' is not a whole number");
            }
        }
        element.setValue(attribute(path), value);
    }
}
