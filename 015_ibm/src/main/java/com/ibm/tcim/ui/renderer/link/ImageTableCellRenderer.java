/*
 * Renders table cells by choosing a preparation step from the cell's runtime type, letting the
 * cell load itself from the CellInfo value, and returning the cell's own output. Cells of any
 * other type go to the default HTML cell renderer. Most prepare methods initialize the cell with
 * the rendering context and then set start-of-line alignment from the context's orientation. The
 * image-only path sets an icon URL itself instead, and the color-label path initializes without
 * the context and sets no alignment.
 */
package com.ibm.tcim.ui.renderer.link;

import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.markup.WImage;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.renderer.output.IOutput;
import com.ibm.psw.wcl.renderers.cell.html.HTMLDefaultCellRenderer;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.awt.ComponentOrientation;
import java.util.logging.Level;

public class ImageTableCellRenderer extends HTMLDefaultCellRenderer
{
  public static final String	  copyright                             = "Licensed Materials - Property of Acme\n5724-S67\n(C) Copyright Acme Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Corp.\n";
  private static final TCIMLogger log = LoggerFactory.getTCIMLogger(
      ImageTableCellRenderer.class.getName(),
      "com.ibm.tcim.nl.PEMessages");

  @Override
  public IOutput renderCell(RenderingContext rc, AWCell cell, CellInfo info)
      throws RendererException
  {
    TraceHelper.traceEntry(log);
    // Types are tested in this order and the first match wins, so a cell that is an instance of
    // several listed types is prepared by the earliest branch. Each branch returns without calling
    // the superclass renderer.
    if (cell instanceof LinkCell)
    {
      cell = prepareLinkCell(rc, (LinkCell) cell, info);

      return cell.getOutput(rc);
    }
    else if (cell instanceof ImageLinkCell)
    {
      cell = prepareImageCell(rc, (ImageLinkCell) cell, info);

      return cell.getOutput(rc);
    }
    else if (cell instanceof ScriptLinkCell)
    {
      cell = prepareSvrMsgHelpCell(rc, (ScriptLinkCell) cell, info);

      return cell.getOutput(rc);
    }
    else if (cell instanceof ImageLabelCell)
    {
      cell = prepareLabelCell(rc, (ImageLabelCell) cell, info);

      return cell.getOutput(rc);
    }
    else if (cell instanceof TruncatedLabelCell)
    {
      cell = prepareTrancatedLabelCell(rc, (TruncatedLabelCell) cell, info);

      return cell.getOutput(rc);
    }
    else if (cell instanceof ImageCell)
    {
      cell = prepareImageOnlyCell(rc, (ImageCell) cell, info);

      return cell.getOutput(rc);
    }
    else if (cell instanceof ColorLabelCell)
    {
      cell = prepareColorLabelCell(rc, (ColorLabelCell) cell, info);

      return cell.getOutput(rc);
    }
    // Reached only when no listed type matched; the exit trace sits here because the branches
    // above return without one.
    TraceHelper.traceExitWithReturn(log, "NOT either type image cell");
    return super.renderCell(rc, cell, info);
  }

  public LinkCell prepareLinkCell(RenderingContext rc, LinkCell cell,
      CellInfo cellInfo)
  {
    TraceHelper.traceEntry(log);
    cell.initialize(rc, cellInfo);

    setDefaultAlignment(rc, cell);

    TraceHelper.traceExitWithoutReturn(log);
    return cell;
  }

  public ImageLinkCell prepareImageCell(RenderingContext rc,
      ImageLinkCell cell, CellInfo cellInfo)
  {
    TraceHelper.traceEntry(log);
    cell.initialize(rc, cellInfo);

    setDefaultAlignment(rc, cell);
    TraceHelper.traceExitWithoutReturn(log);
    return cell;
  }

  public ScriptLinkCell prepareSvrMsgHelpCell(RenderingContext rc,
      ScriptLinkCell cell, CellInfo cellInfo)
  {
    TraceHelper.traceEntry(log);
    cell.initialize(rc, cellInfo);

    setDefaultAlignment(rc, cell);
    TraceHelper.traceExitWithoutReturn(log);
    return cell;
  }

  public ImageLabelCell prepareLabelCell(RenderingContext rc,
      ImageLabelCell cell, CellInfo cellInfo)
  {
    TraceHelper.traceEntry(log);
    cell.initialize(rc, cellInfo);

    setDefaultAlignment(rc, cell);
    TraceHelper.traceExitWithoutReturn(log);
    return cell;
  }

  public TruncatedLabelCell prepareTrancatedLabelCell(RenderingContext rc,
      TruncatedLabelCell cell, CellInfo cellInfo)
  {
    TraceHelper.traceEntry(log);
    cell.initialize(rc, cellInfo);

    setDefaultAlignment(rc, cell);
    TraceHelper.traceExitWithoutReturn(log);
    return cell;
  }

  public ImageCell prepareImageOnlyCell(RenderingContext rc, ImageCell cell,
      CellInfo cellInfo)
  {
    // The value is read before tracing begins. When it is null or not an Image, the cell is
    // returned unchanged, so it keeps its previous image and alignment.
    Object val = cellInfo.getValue();
    TraceHelper.traceEntry(log);
    if (val != null && val instanceof Image)
    {
      Image col = (Image) val;
      String anImageUrl = col.getIconURL();

      setDefaultAlignment(rc, cell);

      WImage anImage = cell.getImage();

      // The icon URL is passed through rc.getResourceURL, and the cell's existing WImage is
      // updated and set back on the cell.
      anImage.setURL(rc.getResourceURL(anImageUrl));

      cell.setImage(anImage);
    }

    TraceHelper.traceExitWithoutReturn(log);
    return cell;
  }

  public ColorLabelCell prepareColorLabelCell(RenderingContext rc,
      ColorLabelCell cell, CellInfo cellInfo)
  {
    TraceHelper.traceEntry(log);
    // Only the CellInfo is passed to initialize here, and the cell's horizontal alignment is left
    // as it was.
    cell.initialize(cellInfo);

    TraceHelper.traceExitWithoutReturn(log);
    return cell;
  }

  /**
   * Builds a command listener reflectively from a fully qualified class name, using its
   * no-argument constructor. Any exception, such as an unknown class, a class that is not an
   * ICommandListener, or a null name, is traced at FINE and becomes a null result, so callers must
   * check for null.
   */
  private ICommandListener GetListenerClass(String className) 
  {
    ICommandListener listenerClass = null;

    TraceHelper.traceEntry(log);
    try 
    {
      listenerClass = (ICommandListener)Class.forName(className).newInstance() ;
    }
    catch (Exception ex)
    {
      TraceHelper.trace(log, Level.FINE, "Unable to create listenerClass " + className, ex);
      listenerClass = null;
    }
    TraceHelper.traceExitWithoutReturn(log);
    return listenerClass;
  }

  // aligns the cell to the start of the line, mirrored for right-to-left orientation
  private static void setDefaultAlignment(RenderingContext rc, AWCell cell){
    // Orientations are compared with equals against RIGHT_TO_LEFT, so left-to-right, unknown or
    // null orientations all produce the value 0.
    cell.setHorizontalAlignment(ComponentOrientation.RIGHT_TO_LEFT.equals(rc.getComponentOrientation()) ? 
        2 : 0);
  }
}
