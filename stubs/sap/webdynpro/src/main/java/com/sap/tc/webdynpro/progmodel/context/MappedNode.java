/*
 * Stand-in for the SAP WebDynpro runtime: a context node mapped onto a node of another controller
 * (its origin, named by the node info's mapping path). Its elements and lead selection are those
 * of the origin; each of its elements reads and writes the origin element's attributes.
 */
package com.sap.tc.webdynpro.progmodel.context;

import com.sap.tc.webdynpro.progmodel.gci.IGCINodeInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MappedNode extends Node {

    private static final long serialVersionUID = 1L;

    private final Map mapped = new IdentityHashMap();

    public MappedNode(IGCINodeInfo info, Node parent) {
        super(info, parent);
    }

    private Node origin() {
        Context context = (Context) getContext();
        if (context == null) {
            throw new IllegalStateException("Node " + info().getName() + " is not in a controller's context");
        }
        return context.resolve(info().getMappingPath());
    }

    List elements() {
        List result = new ArrayList();
        for (Iterator it = origin().elements().iterator(); it.hasNext();) {
            Object originElement = it.next();
            NodeElement element = (NodeElement) mapped.get(originElement);
            if (element == null) {
                element = doCreateElement(info(), originElement);
                mapped.put(originElement, element);
            }
            result.add(element);
        }
        return result;
    }

    int leadIndex() {
        return origin().leadIndex();
    }

    public NodeElement createAndAddElement() {
        Node origin = origin();
        NodeElement added = origin.createAndAddElement();
        return (NodeElement) elements().get(origin.elements().indexOf(added));
    }

    public void bind(Collection newElements) {
        List originElements = new ArrayList();
        for (Iterator it = newElements.iterator(); it.hasNext();) {
            originElements.add(((MappedNodeElement) it.next()).wdGetMappedElement());
        }
        origin().bind(originElements);
    }
}
