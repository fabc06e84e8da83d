/*
 * Value object describing an icon with a text label, read by ImageLabelCell to set the image URL,
 * alt text, visibility and whether the label sits right of or under the image; it sorts and prints
 * by display label.
 */
package com.ibm.tcim.ui.renderer.link;

public class ImageLabel
    implements Comparable
{
    public static final int LABEL_RIGHT = 0;
    public static final int LABEL_UNDER = 1;
    private boolean isImageVisible = true;
    private String _displayLabel;
    private String _iconURL;
    private String _altText;
    private int _labelLocation;

    public ImageLabel()
    {
        _iconURL = null;
        _displayLabel = "!display label!";
        _altText = "!alt text!";
        // 1 equals LABEL_UNDER, so a new label is placed under the image unless set to
        // LABEL_RIGHT.
        _labelLocation = 1;
    }


    // ImageLabel info
    public String getIconURL()
    {
        return _iconURL;
    }
    public void setIconURL(String url)
    {
        _iconURL = url;
    }
    public String getDisplayLabel()
    {
        return _displayLabel;
    }
    public void setDisplayLabel(String displayLabel)
    {
        _displayLabel = displayLabel;
    }
    public String getAltText()
    {
        return _altText;
    }
    public void setAltText(String altText)
    {
        _altText = altText;
    }

    
    // indicates the side on which the label will appear
    public int getLabelLocation()
    {
        return _labelLocation;
    }

    /**
     * ImageLabelCell treats any value other than LABEL_RIGHT as a vertical layout.
     */
    public void setLabelLocation(int labelLocation)
    {
        _labelLocation = labelLocation;
    }
    
    public boolean isImageVisible () {
        return isImageVisible;
    }
    public void setImageVisible (boolean isImageVisible) {
        this.isImageVisible = isImageVisible;
    }

    public int compareTo(Object obj)
    {
        ImageLabel otherLabel = (ImageLabel)obj;
        // The cast is unchecked, and a null display label on either side throws
        // NullPointerException.
        int result = _displayLabel.compareTo( otherLabel.getDisplayLabel() );
        return result;
    }

    public String toString()
    {
        return _displayLabel;
    }
}
