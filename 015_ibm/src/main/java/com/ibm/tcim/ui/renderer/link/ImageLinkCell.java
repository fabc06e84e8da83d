/*
 * Image-link cell that reacts to a click by finding the clicked ImageLink value and handing the
 * command to a listener class named by that value. AbstractLinkCell's hyperlink command listener
 * calls hyperlinkCommand with the cell info for the command name. That method instantiates the
 * named listener reflectively, stores the link type, display label and link object as cn.link.*
 * portlet request attributes, and then calls the listener. Null cell info, non-ImageLink values
 * and listeners that cannot be created are only traced.
 */
package com.ibm.tcim.ui.renderer.link;

import com.ibm.psw.wcl.components.table.TableCellInfo;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.logging.Level;

import javax.portlet.PortletRequest;

/**
 * Link cell that shows an image above its hyperlink and passes clicks on
 * ImageLink values to the command listener named by the link.
 */
public class ImageLinkCell extends AbstractLinkCell {
public static final String copyright = "Licensed Materials - Property of IBM\n5724-S67\n(C) Copyright IBM Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n";

    // logger for this class
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(ImageLinkCell.class.getName(), "com.ibm.tcim.nl.PEMessages");
		
	
	public ImageLinkCell()
	{
		super(AbstractLinkCell.TYPE_IMAGELINK);
	}

	void hyperlinkCommand(CommandEvent ce, CellInfo cellInfo)
	{
		TraceHelper.traceEntry(log, "linkName: "+ce.getCommandName());
		if( cellInfo != null )
		{
			Object value = cellInfo.getValue();
			// The TableCellInfo casts run only when FINEST tracing is enabled, and then the cell
			// info must be a TableCellInfo.
			if ( TraceHelper.isLoggable(log, Level.FINEST) )
			{
				TraceHelper.trace(log, Level.FINEST, "Column: "+((TableCellInfo) (Object) cellInfo).getColumn());
				TraceHelper.trace(log, Level.FINEST, "Row: "+((TableCellInfo) (Object) cellInfo).getRow());
				TraceHelper.trace(log, Level.FINEST, "Value: "+value);
			}
			if (value != null && value instanceof ImageLink)

			{
				// Add the link type and name to the request to be accessed by the
				// listeners
				TriggerContext tc = ce.getTriggerContext();
				PortletRequest request = (PortletRequest)tc.getRequest();
				ImageLink col = (ImageLink) value;
				// A listener class that is missing or cannot be instantiated yields null, and the
				// click then does nothing beyond the trace in getListenerClass.
				ICommandListener ls = getListenerClass(col.getLinkListener());
				if( ls != null )
				{
					// These attributes are set before commandPerformed so the listener can read
					// them during the call.
					request.setAttribute( "cn.link.type", col.getLinkType() );
					request.setAttribute( "cn.link.name", col.getDisplayLabel() );
					request.setAttribute( "cn.link.object", col.getLinkObject());
					ls.commandPerformed( ce ); 
				}
			}
			else
			{
				TraceHelper.trace(log, Level.FINE, "Unable to handle cell type");
			}
		}
		else
		{
			TraceHelper.trace(log, Level.FINE, "cellInfo == null");
	
		}
		TraceHelper.traceExitWithoutReturn(log);
	}

}
