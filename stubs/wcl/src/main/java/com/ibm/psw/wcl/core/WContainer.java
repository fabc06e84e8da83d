/* Stand-in for the UI component library: a component holding child components in order. */
package com.ibm.psw.wcl.core;

import java.util.ArrayList;
import java.util.List;

public class WContainer extends WComponent {
    private static final long serialVersionUID = 1L;
    private final List<WComponent> children = new ArrayList<WComponent>();

    public WContainer() {
    }

    public void add(WComponent child) {
        add(child, children.size());
    }

    /** Adds child at index (kept within the list). */
    public void add(WComponent child, int index) {
        if (child.parent != null) {
            child.parent.remove(child);
        }
        child.parent = this;
        children.add(Math.max(0, Math.min(index, children.size())), child);
    }

    public void remove(WComponent child) {
        if (children.remove(child)) {
            child.parent = null;
        }
    }

    public void removeAll() {
        for (WComponent c : children) {
            c.parent = null;
        }
        children.clear();
    }

    public void replace(int index, WComponent child) {
        children.get(index).parent = null;
        child.parent = this;
        children.set(index, child);
    }

    public int getChildComponentCount() {
        return children.size();
    }

    public WComponent getChildComponent(int index) {
        return children.get(index);
    }

    /** The component with this ID at any depth below, or null. */
    public WComponent getChildComponent(String id) {
        return findChildComponent(id);
    }

    /** The component with this ID at any depth below, or null. */
    public WComponent findChildComponent(String id) {
        if (id == null) {
            return null;
        }
        for (WComponent c : children) {
            if (id.equals(c.getID())) {
                return c;
            }
        }
        for (WComponent c : children) {
            if (c instanceof WContainer) {
                WComponent found = ((WContainer) c).findChildComponent(id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every component below, depth first. */
    public List<WComponent> getDescendants() {
        List<WComponent> all = new ArrayList<WComponent>();
        for (WComponent c : children) {
            all.add(c);
            if (c instanceof WContainer) {
                all.addAll(((WContainer) c).getDescendants());
            }
        }
        return all;
    }

    /** Whether this container shows the given child; containers that show one part at a time override it. */
    public boolean isChildShowing(WComponent child) {
        return true;
    }

    /** Opening markup; containers written around a JSP body override it. */
    public void renderStart(RenderingContext rc, StringBuilder out) {
    }

    public void renderEnd(RenderingContext rc, StringBuilder out) {
    }

    /** Writes the visible children that rc has not written yet in this render. */
    public void renderChildren(RenderingContext rc, StringBuilder out) {
        for (WComponent c : children) {
            if (c.isVisible() && isChildShowing(c) && !rc.isWritten(c)) {
                rc.write(c, out);
            }
        }
    }

    @Override
    public void render(RenderingContext rc, StringBuilder out) {
        renderStart(rc, out);
        renderChildren(rc, out);
        renderEnd(rc, out);
    }
}
