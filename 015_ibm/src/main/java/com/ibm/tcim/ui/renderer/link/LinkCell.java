/*
 * Handles clicks in a table cell whose value is a Link. It instantiates the listener class named
 * by the link and copies the link's type, display label and hint object into request attributes
 * under the LinkConstants keys. It then passes the command event to that listener. Values of other
 * types and missing cell info are only traced.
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

/*
 * A cell that passes clicks on a Link value to the listener named by the link.
 */

public class LinkCell extends AbstractLinkCell
{
	public final static String	   copyright	                           = "Licensed Materials - Property of Acme\n5724-S67\n(C) Copyright Acme Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Corp.\n";
	private final static TCIMLogger log = LoggerFactory.getTCIMLogger(LinkCell.class.getName(),
																																			"com.ibm.tcim.nl.PEMessages");


	/**
	 * Empty constructor
	 */
    public LinkCell() {
        super(1);
    }

	@Override
	void hyperlinkCommand(CommandEvent ce, CellInfo cellInfo)
	{
		TraceHelper.traceEntry(log, "linkName: "+ce.getCommandName());
		if (cellInfo != null)
		{
	 		Object value = cellInfo.getValue();
  			if (TraceHelper.isLoggable(log, Level.FINER))
			{
				TraceHelper.trace(log,Level.FINER, "Column: " + ((TableCellInfo)(Object)cellInfo).getColumn());
				TraceHelper.trace(log,Level.FINER, "Row: " + ((TableCellInfo)(Object)cellInfo).getRow());
				TraceHelper.trace(log,Level.FINER, "Value: " + value);
			}

  			// ScriptLink extends Link, so script link values also take this path.
  			if(value != null && value instanceof Link)
			{
				TriggerContext tc = ce.getTriggerContext();
				PortletRequest request = (PortletRequest)(tc.getRequest());
				Link col = (Link) value;
				ICommandListener ls = getListenerClass(col.getLinkListener());
		  
				// The attributes are set only when a listener was obtained, and before
				// commandPerformed runs, so the listener can read the link's type, label and
				// object from the same request. With no listener, the click has no effect here.
				if (ls != null) {
					request.setAttribute(LinkConstants.CN_LINK_TYPE,col.getLinkType());
					request.setAttribute(LinkConstants.CN_LINK_NAME,col.getDisplayLabel());
					request.setAttribute(LinkConstants.CN_LINK_OBJECT,col.getLinkObject());
					ls.commandPerformed(ce);
				}
			}
			else
			{
  				TraceHelper.trace(log, Level.FINE,"Unable to handle cell type");
			}
		}
		else
		{
  			TraceHelper.trace(log, Level.FINE, "cellInfo == null");
		}

		TraceHelper.traceExitWithoutReturn(log );
	}
}
