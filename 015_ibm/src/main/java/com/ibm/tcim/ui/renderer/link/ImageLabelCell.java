/*
 * Table cell renderer that shows an ImageLabel value as an icon beside or above its text. The
 * constructor builds one box layout holding the lazily created image and text components, and
 * initialize then reconfigures those same components for each cell value: image size, text, layout
 * orientation, alt text and resource URL. Because the components are shared between values, each
 * call must reset every property it depends on. Values that are null or not an ImageLabel leave
 * the previous settings untouched.
 */
package com.ibm.tcim.ui.renderer.link;

import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.markup.WImage;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.logging.Level;

/**
 * Cell renderer used to display a data value in a table cell that is a ImageLabel
 */
public class ImageLabelCell
    extends AWCell
{
public static final String copyright = "Licensed Materials - Property of IBM\n5724-S67\n(C) Copyright IBM Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n";

	// logger for this class
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ImageLabelCell.class.getName(), "com.ibm.tcim.nl.PEMessages");

  /**
   * Width and height given to the image when the label says the image is not visible.
   */
  public static final String IMAGE_EMPTY_SIZE = "0";
  public static final String IMAGE_SIZE = "16";

    // image
    private WImage _image;
    // label text
    private WTextComponent _text;
    // layout for the image and label
    private WBoxLayout _boxLayout;
    // layout location
    private int _labelLocation;

    /**
     * Constructor for ImageLabelCell.
     */
    public ImageLabelCell()
    {
      WImage image = getImage();
      WTextComponent text = getTextComponent();

      _boxLayout = new WBoxLayout("horizontal");
      _boxLayout.setWidth(null);
      _boxLayout.add(image);
      _boxLayout.setAlignment(image, "center");
      _boxLayout.add(text);

      this.add(_boxLayout);
      _labelLocation = ImageLabel.LABEL_RIGHT;

    }


    /**
     * Method getImage.
     * 
     * @return WImage
     */
    public WImage getImage()
    {
        // Created once and shared by the constructor and initialize, so the layout always holds
        // this same instance.
        if (_image == null)
        {
            _image = new WImage();
            _image.setWidth(IMAGE_SIZE);
            _image.setHeight(IMAGE_SIZE);
        }
        return _image;

    }

    public WTextComponent getTextComponent()
    {
        if( _text == null)
        {
            _text = new WTextComponent();
        }
        return _text;

    }

    
    /**
     * Method initialize.
     * 
     * @param context
     * @param cellInfo
     */
    public void initialize(AContext context, CellInfo cellInfo)
    {

        // get the value
        Object val = cellInfo.getValue();
        // Stays null unless the context is a RenderingContext, in which case the image URL is not
        // updated.
        RenderingContext rc = null;

    	TraceHelper.traceEntry(log);
        
        // only ImageLabel values are rendered
        if (val != null && val instanceof ImageLabel)
        {
            ImageLabel label = (ImageLabel) val;
            String imageUrl = label.getIconURL();
            WTextComponent text = getTextComponent();
            WImage image = getImage();
            
            // A hidden image is shrunk to 0x0 rather than removed, keeping the layout's children
            // fixed; a visible one is set back to 16x16 since a previous value may have shrunk it.
            if( ! label.isImageVisible ()) {
                image.setWidth (IMAGE_EMPTY_SIZE);
                image.setHeight (IMAGE_EMPTY_SIZE);                
            } else {
                image.setWidth (IMAGE_SIZE);
                image.setHeight (IMAGE_SIZE);
            }
            if( context instanceof RenderingContext)
            {
                rc = (RenderingContext) context;
            }

            // set the text in the cell
            text.setText(label.getDisplayLabel());
            
            // The layout is taken out of the cell while its orientation changes and then added
            // back; LABEL_RIGHT gives horizontal, any other location, including the default
            // LABEL_UNDER, gives vertical.
            this.remove(_boxLayout);
            if( label.getLabelLocation () == ImageLabel.LABEL_RIGHT )
            {
                _boxLayout.setHorizontal();
            }
            else
            {
                _boxLayout.setVertical();
            }
            this.add(_boxLayout);
            TraceHelper.trace(log, Level.FINE, "labelText: "+label.getDisplayLabel());
            image.setAltText(label.getAltText());
            TraceHelper.trace(log, Level.FINE, "altText: "+label.getAltText());
            TraceHelper.trace(log, Level.FINE, "ImageLabel: "+imageUrl);
            // Only a RenderingContext resolves the icon path into a resource URL; otherwise the
            // image keeps the URL from an earlier value.
            if( rc != null ) image.setURL(rc.getResourceURL(imageUrl));
        }

    	TraceHelper.traceExitWithoutReturn(log);
    }

    // indicates the side on which the label will appear
    public int getLabelLocation()
    {
        return _labelLocation;
    }

    public void setLabelLocation(int location)
    {
        this._labelLocation = location;
    }

}
