/*
 * Stand-in for the SAP WebDynpro runtime: a context node. It holds its elements and a lead
 * selection (the current element) and makes its child nodes when they are first asked for.
 * Generated subclasses choose the classes of nodes and elements in createNode and
 * doCreateElement; a node without such a choice asks its parent, as the generated code expects.
 * A mandatory node gets its first element when it is first read.
 */
package com.sap.tc.webdynpro.progmodel.context;

import com.sap.tc.webdynpro.progmodel.api.IWDContext;
import com.sap.tc.webdynpro.progmodel.api.IWDNode;
import com.sap.tc.webdynpro.progmodel.gci.IGCINodeInfo;
import com.sap.tc.webdynpro.progmodel.gci.NodeInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Node implements IWDNode, Serializable {

    private static final long serialVersionUID = 1L;

    private final NodeInfo info;
    private final Node parent;
    private final List elements = new ArrayList();
    private final Map children = new HashMap();
    private int lead = -1;
    /** Set on a controller's root node by Context. */
    Context context;

    public Node(IGCINodeInfo info, Node parent) {
        this.info = (NodeInfo) info;
        this.parent = parent;
    }

    NodeInfo info() {
        return info;
    }

    protected Node createNode(IGCINodeInfo childInfo, Node parentNode, NodeElement parentElement) {
        if (parent != null) {
            return parent.createNode(childInfo, parentNode, parentElement);
        }
        return ((NodeInfo) childInfo).getMappingPath() != null
            ? new MappedNode(childInfo, parentNode) : new DataNode(childInfo, parentNode);
    }

    protected NodeElement doCreateElement(IGCINodeInfo elementInfo, Object reference) {
        if (parent != null) {
            return parent.doCreateElement(elementInfo, reference);
        }
        return ((NodeInfo) elementInfo).getMappingPath() != null
            ? new MappedNodeElement(elementInfo, reference) : new DataNodeElement(elementInfo);
    }

    public IWDContext getContext() {
        return parent != null ? parent.getContext() : context;
    }

    /** A new element of this node, not added to it. */
    public NodeElement createElement() {
        return doCreateElement(info, null);
    }

    /** A new element added after the others; the first one becomes the lead selection. */
    public NodeElement createAndAddElement() {
        NodeElement element = createElement();
        elements.add(element);
        if (lead < 0) {
            lead = 0;
        }
        return element;
    }

    public NodeElement getCurrentElement() {
        List all = elements();
        int i = leadIndex();
        return i >= 0 && i < all.size() ? (NodeElement) all.get(i) : null;
    }

    public NodeElement getElementAt(int index) {
        return (NodeElement) elements().get(index);
    }

    public Node getChildNode(IGCINodeInfo childInfo) {
        Node child = (Node) children.get(childInfo);
        if (child == null) {
            child = createNode(childInfo, this, getCurrentElement());
            children.put(childInfo, child);
        }
        return child;
    }

    /** Replaces the elements; the first becomes the lead selection, none clears it. */
    public void bind(Collection newElements) {
        elements.clear();
        elements.addAll(newElements);
        lead = newElements.isEmpty() ? -1 : 0;
    }

    Node child(String name) {
        NodeInfo childInfo = info.getChild(name);
        if (childInfo == null) {
            throw new IllegalArgumentException("Node " + info.getName() + " has no child node " + name);
        }
        return getChildNode(childInfo);
    }

    List elements() {
        if (elements.isEmpty() && info.isMandatory()) {
            createAndAddElement();
        }
        return elements;
    }

    int leadIndex() {
        elements();
        return lead;
    }
}
