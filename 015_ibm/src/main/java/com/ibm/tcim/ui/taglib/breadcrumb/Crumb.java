package com.ibm.tcim.ui.taglib.breadcrumb;

/**
 * Crumb represents a single breadcrumb link. It contains the caption for the
 * link and the link. Optionally, it supports an end label which comes right
 * after the link.
 */
public class Crumb {

    public static final String copyright = "Licensed Materials - Property of Example Corp\n5724-S67\n(C) Copyright Example Corp 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n";

    private String linkLabel;

    private String link;

    private String endLabel;

    public Crumb(String linkLabel, String link, String endLabel) {

        this.linkLabel = linkLabel;
        this.link = link;
        this.endLabel = endLabel;
    }

    /**
     * Leaves endLabel null, which Breadcrumb treats as having no end label.
     */
    public Crumb(String linkLabel, String link) {

        this.linkLabel = linkLabel;
        this.link = link;
    }

    public String getEndLabel() {
        return endLabel;
    }

    /**
     * The end label is the only field that can change after construction. The link label and link
     * are fixed by the constructor.
     */
    public void setEndLabel(String endLabel) {
        this.endLabel = endLabel;
    }

    public String getLink() {
        return link;
    }

    public String getLinkLabel() {
        return linkLabel;
    }

}
