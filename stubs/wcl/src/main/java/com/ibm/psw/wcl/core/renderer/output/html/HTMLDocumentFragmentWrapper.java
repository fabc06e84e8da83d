/* Stand-in for the UI component library: an HTML DOM fragment (Xerces HTML DOM) written out as markup. */
package com.ibm.psw.wcl.core.renderer.output.html;

import com.ibm.psw.wcl.core.Html;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.renderer.output.IOutput;

import org.apache.html.dom.HTMLDocumentImpl;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.html.HTMLDivElement;
import org.w3c.dom.html.HTMLImageElement;

/**
 * Builds nodes in a Xerces HTML document and writes the fragment as markup: text is escaped, tag
 * and attribute names are lowercased, other node types are dropped, and img and br get no children
 * or end tag.
 */
public class HTMLDocumentFragmentWrapper {
    private final HTMLDocumentImpl document = new HTMLDocumentImpl();
    private final DocumentFragment fragment = document.createDocumentFragment();

    public HTMLDivElement createDIVElement() {
        return (HTMLDivElement) document.createElement("DIV");
    }

    public HTMLImageElement createIMGElement() {
        return (HTMLImageElement) document.createElement("IMG");
    }

    public Node createTextNode(String text) {
        return document.createTextNode(text);
    }

    public void appendToContentFragment(Node node) {
        fragment.appendChild(node);
    }

    public IOutput createOutput(RenderingContext rc) {
        StringBuilder sb = new StringBuilder();
        for (Node n = fragment.getFirstChild(); n != null; n = n.getNextSibling()) {
            write(n, sb);
        }
        return new IOutput.Text(sb.toString());
    }

    private static void write(Node n, StringBuilder sb) {
        if (n.getNodeType() == Node.TEXT_NODE) {
            sb.append(Html.esc(n.getNodeValue()));
            return;
        }
        if (n.getNodeType() != Node.ELEMENT_NODE) {
            return;
        }
        String tag = n.getNodeName().toLowerCase();
        sb.append('<').append(tag);
        NamedNodeMap attrs = n.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Html.attr(sb, attrs.item(i).getNodeName().toLowerCase(), attrs.item(i).getNodeValue());
        }
        sb.append('>');
        if (!tag.equals("img") && !tag.equals("br")) {
            for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) {
                write(c, sb);
            }
            sb.append("</").append(tag).append('>');
        }
    }
}
