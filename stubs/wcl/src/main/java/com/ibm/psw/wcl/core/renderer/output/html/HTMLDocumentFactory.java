/* Stand-in for the UI component library: makes HTML DOM fragments for cell renderers. */
package com.ibm.psw.wcl.core.renderer.output.html;

public class HTMLDocumentFactory {
    public HTMLDocumentFragmentWrapper createHTMLDocumentFragmentWrapper() {
        return new HTMLDocumentFragmentWrapper();
    }
}
