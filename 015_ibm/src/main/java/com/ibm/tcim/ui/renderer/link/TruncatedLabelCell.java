package com.ibm.tcim.ui.renderer.link;

import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.cell.AWCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.markup.WHyperlink;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.logging.Level;

/*
 * A TruncatedLabel cell is used to display the full description of the text in a Label when the text itself has been truncated. The label is only displayed when the 
cell is initialized.  Only a disabled hyper link is displayed and you must hover over the link to get the full description.
 */

public class TruncatedLabelCell extends AWCell
{
	public final static String	  copyright	                           = "Licensed Materials - Property of Acme\n5724-S67\n(C) Copyright Acme Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Corp.\n";
	private final static TCIMLogger log = LoggerFactory.getTCIMLogger(
			TruncatedLabelCell.class.getName(),
			"com.ibm.tcim.nl.PEMessages");

	private WBoxLayout            _boxLayout;
	private WHyperlink            _link;


	/**
	 * Empty constructor
	 */
	public TruncatedLabelCell()
	{
		WHyperlink link;

		// getLink creates the hyperlink on first call, so the layout and initialize always work on
		// the same instance.
		link = getLink();

		_boxLayout = new WBoxLayout("horizontal");
		_boxLayout.setWidth(null);
		_boxLayout.add(link);
		this.add(_boxLayout);
	}

	/**
	 * Return the link component
	 * 
	 * @return WHyperlink - the link component
	 */
	public WHyperlink getLink()
	{
		if (_link == null)
		{
			_link = new WHyperlink();
		}
		return _link;
	}

	public void initialize(AContext context, CellInfo cellInfo)
	{
		Object val = cellInfo.getValue();

		TraceHelper.traceEntry(log);

		// For any other value the hyperlink keeps whatever name, text and title it had before.
		if (val != null && val instanceof TruncatedLabel)
		{
			TruncatedLabel label = (TruncatedLabel)val;

			WHyperlink link = getLink();

			link.setName(label.getDescription());
			link.setText(label.getDisplayLabel());
			link.setTitle(label.getDescription());
			// Disabled so the link cannot be clicked. The full description is reached only through
			// the title shown on hover.
			link.setEnabled(false);

			// Only a rendering context sets the form flag; other context types leave it as it was.
			if (context instanceof RenderingContext)
				link.setInForm(true);
			
			// Removing the layout first keeps it from being added a second time when the same cell
			// is initialized again.
			this.remove(_boxLayout);
			_boxLayout.setHorizontal();
			this.add(_boxLayout);

			TraceHelper.trace(log,Level.FINE,"labelText: " + label.getDisplayLabel());
		}

		TraceHelper.traceExitWithoutReturn(log );
	}
}
