package com.ibm.tcim.ui.renderer.link;

import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.ICommandSource;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WContainer;
import com.ibm.psw.wcl.core.cell.AWEditableCell;
import com.ibm.psw.wcl.core.cell.CellInfo;
import com.ibm.psw.wcl.core.form.AWInputComponent;
import com.ibm.psw.wcl.core.layout.WBoxLayout;
import com.ibm.psw.wcl.core.markup.WHyperlink;
import com.ibm.psw.wcl.core.markup.WImage;
import com.ibm.psw.wcl.core.markup.WTextComponent;
import com.ibm.tcim.util.logging.LoggerFactory;
import com.ibm.tcim.util.logging.TCIMLogger;
import com.ibm.tcim.util.logging.TraceHelper;

import java.util.logging.Level;

/**
 * Cell renderer that is capable of handling: Link, ImageLink and ScriptLink objects. 
 */
public abstract class AbstractLinkCell extends AWEditableCell {

public static final String copyright = "Licensed Materials - Property of IBM\n5724-S67\n(C) Copyright IBM Corporation 2009. All Rights Reserved.\nU.S. Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n";

	// logger for this class
	private static final TCIMLogger log = LoggerFactory.getTCIMLogger(AbstractLinkCell.class.getName(), "com.ibm.tcim.nl.PEMessages");

    /**
     * Cell kinds for the constructor. TYPE_LINK and TYPE_MSGHELPLINK give a horizontal layout
     * holding only the link. Any other value gives the image-above-link layout.
     */
    protected static final int TYPE_LINK = 1;
    protected static final int TYPE_IMAGELINK = 2;
    protected static final int TYPE_MSGHELPLINK = 3;


    // base name from which the unique name of each link is built
    private static final String BASE_HYPERLINK_NAME = "dsmHyper";

    // holds the type of cell we have
    private int _type;
 
 
    // components
    private WImage _image;
    private DsmMultiRenderLink _link = null;
    private WBoxLayout _boxLayout;
    
    /**
     * Builds the component tree once. initialize only changes the properties of these same
     * components for each row.
     */
    public AbstractLinkCell(int type)
    {
    	_type = type;
    	DsmMultiRenderLink link = getHyperlink();

    	// determine if a hyperlink or an image appears above the hyperlink
    	if( _type == TYPE_LINK || _type == TYPE_MSGHELPLINK )
    	{
    		_boxLayout = new WBoxLayout( "horizontal" );
    		_boxLayout.add(link);
    	}
    	else
    	{
    		// The image shares a container with the link, separated by a space, and is centred in
    		// the box. HandleDsmLink may later change the box orientation from
    		// ImageLink.getLabelLocation().
    		WImage image = getImage();
    		_boxLayout = new WBoxLayout("vertical");
    		WContainer container = new WContainer();
    		container.add(image);
    		container.add(new WTextComponent(" "));
    		container.add(link);
    		_boxLayout.add(container);
    		_boxLayout.setAlignment(image, "center");
    	}
    	
        // be sure we do not do validation to keep our command listeners from 
        // not firing during user input field validation
        setFormValidation(false);
        setInputValidation(false);

        // add the layout to the cell
    	this.add(_boxLayout);
	}

    /**
     * Creates the single link shared by all rows on first use. The listener is attached only on
     * that first creation, so repeat calls never add duplicates.
     */
    protected DsmMultiRenderLink getHyperlink()
    {
        if( _link == null )
        {
        	_link = new DsmMultiRenderLink();
            
            // set the hyperlink to be in a form so that command listener is invoked.
            _link.setInForm(true);
            
            // By default, set _link as formSubmitter and added a command listener
            if( _type != TYPE_MSGHELPLINK )
            {	
                _link.setFormSubmitter(true);
                // This listener turns a click, dispatched through handleCommand, into a
                // hyperlinkCommand call.
                DsmHyperlinkCmdListener cmdListener = new DsmHyperlinkCmdListener(_link);
                _link.addCommandListener(cmdListener);
            }
        }

        return _link;
    }
    
    /**
     * Creates one 16 by 16 image on first use, shared by all rows.
     */
    protected WImage getImage()
    {
        if( _image == null )
        {
        	_image = new WImage();
            _image.setWidth("16");
            _image.setHeight("16");
        }
        return _image;
    }
    
    /**
     * Reconfigures the shared link for this row's value. ScriptLink is tested first, so a value
     * that is both takes the script path. Null or any other value leaves the previous row's
     * settings in place.
     */
    public void initialize(AContext context, CellInfo cellInfo)
    {
    	Object val = cellInfo.getValue();

    	TraceHelper.traceEntry(log);
    	
        if (val != null)
        {
        	if( val instanceof ScriptLink )
        	{
        		HandleDsmScriptLink (val, context, cellInfo);
        	}
        	else if( val instanceof Link)
        	{
        		HandleDsmLink (val, context, cellInfo);
        	}
        }


    	TraceHelper.traceExitWithoutReturn(log);

    }


    /**
     * Always passes, so validation never blocks a link command.
     */
    protected boolean handleValidate(TriggerContext tc, CellInfo cellInfo)
    {
    	TraceHelper.traceEntry(log);
        return true;
    }

	protected void handleUpdate(TriggerContext tc, CellInfo cellInfo) {
    	TraceHelper.traceEntry(log);
    }    
    
    /**
     * A null cellInfo returns true with no further work, so the event counts as handled. Otherwise
     * listeners fire only when this row's link name matches the submitting component.
     */
    protected boolean handleCommand(TriggerContext tc, AWInputComponent comp,
    		CellInfo cellInfo)
    {
    	TraceHelper.traceEntry(log, "cellInfo: " + cellInfo );

    	// NOTE: there are component errors which can cause this to occur, typically these are triggered by underscores
    	// char in name and id.
    	if (null == cellInfo) 
    	{		
    		TraceHelper.trace(log, Level.FINE, "Cellinfo is null, this could be caused by underscores (_) given to the name/id of the table. ");
   			TraceHelper.trace(log, Level.FINE, "Comp: " + comp);
    		TraceHelper.traceExitWithoutReturn(log);
			return true;	
		}
    	// Must run before the name comparison. makeUnique gives each row its own name, and the
    	// shared link holds only the last name set.
    	initialize(tc, cellInfo);
        DsmMultiRenderLink link = getHyperlink();

    	
    	if( comp != null)
    	{
    		TraceHelper.trace(log, Level.FINE, "compName: " + comp.getName() );
    		TraceHelper.trace(log, Level.FINE, "linkName: " + link.getName() );
    		if( link.getName().equals(comp.getName()) )
    			return AWEditableCell.callCommandListeners(tc,link);
    	}

    	TraceHelper.traceExitWithoutReturn(log);
        return false;
    }

   
    public void reset() 
    {
        super.reset();
    }

    /**
     * When the component is destroyed, clear its attributes
     * and destroy the cell if a hyperlink was created.
     */
    public void destroy() 
    {
        if (_link != null)
        {
            _link.setInForm(true);
            removeAllAttributes();
            super.destroy();
        }
    }


	// Attempt to instantiate the link command listener
	protected ICommandListener getListenerClass( String className )
	{
		// Creates a new listener on every call. Any failure, including a class that is not an
		// ICommandListener, is traced at FINE and yields null, so callers must check for null.
		ICommandListener listenerClass = null;
    	
    	TraceHelper.traceEntry(log);
    	
		// See if the listener is available
		try
		{
	    	listenerClass = (ICommandListener)Class.forName(className).newInstance();
		}
		catch( Exception ex)
		{
			TraceHelper.trace(log, Level.FINE,"Unable to create listenerClass "+className, ex);
			listenerClass =  null;
		}

		TraceHelper.traceExitWithoutReturn(log);
    	return listenerClass;
    }
 
	// a link or an image link
	private void HandleDsmLink(Object val, AContext context, CellInfo cellInfo)
	{
        RenderingContext rc = null;
        Link col = (Link)val;

    	TraceHelper.traceEntry(log);
    	DsmMultiRenderLink link = getHyperlink();

        // handleCommand compares this per-row name against the submitting component's name.
        String name = super.makeUnique(BASE_HYPERLINK_NAME, cellInfo);
        String label = col.getDisplayLabel();
        String altText = col.getDefaultActionText();
        String workInProgressMessage = col.getWorkInProgressMessage();
        
        if (altText == null || altText.length() == 0)
        	altText = label;

        TraceHelper.trace(log, Level.FINE, "linkName: " + name);

        link.setName(name);
        link.setURL(null);
        if( _type != TYPE_MSGHELPLINK )
        {
            link.setFormSubmitter(true);
        }
        link.setTitle(altText);
        // this displays "work in progress" message to users when they click the link
        // JavaScript text may contain back-slashes, single or double quotes; prepend them with a back-slash
        // in order to escape them.
        link.setOnClick("return showWorkInProgress( event,'"+workInProgressMessage.replaceAll("\\\\|'|\"", "\\\\$0") + "');");
        // The onClick above puts a backslash before each backslash and quote, so a message it's
        // becomes it\'s inside the single-quoted script argument.
        link.setEnabled(col.isEnabled());
        
        link.setText(label);
        TraceHelper.trace(log, Level.FINE, "linkText: "+label);
        if( context instanceof RenderingContext)
        {
            rc = (RenderingContext) context;
            link.setInForm(true);
        }

        if( val instanceof ImageLink )
        {
        	//add image support
        	ImageLink iLink = (ImageLink)val;
        	// The label location string goes straight to the box layout as its orientation.
        	// ImageLink defaults it to "vertical".
        	_boxLayout.setOrientation(iLink.getLabelLocation());
        	String imageUrl = iLink.getIconURL();
        	WImage image = getImage();
        	image.setTitle(altText);
        	image.setAltText(iLink.getAltText());
        	link.setEnabled(iLink.isEnabled());
        	TraceHelper.trace(log, Level.FINE, "ImageLink: "+imageUrl);
            // The icon URL is resolved only with a RenderingContext. Otherwise the image keeps its
            // previous URL.
            if( rc != null ) image.setURL(rc.getResourceURL(imageUrl));
        }

    	TraceHelper.traceExitWithoutReturn(log);

	}
	
	// a script link
	private void HandleDsmScriptLink(Object val, AContext context, CellInfo cellInfo)
	{
        ScriptLink col = (ScriptLink)val;
    	TraceHelper.traceEntry(log);
        DsmMultiRenderLink link = getHyperlink();
        String label = col.getDisplayLabel();
        String script = col.getScript();
        String altText = col.getDefaultActionText();

        if (altText == null || altText.length() == 0)
        	altText = label;

        TraceHelper.trace(log, Level.FINE, "label: "+label);
        
        //no need to set name of each link as javascript links do not trigger any set methods 
        //but we should set it for completeness
        link.setName("none");
        link.setURL(script);
        link.setTitle(altText);
        // Form submission is switched off, so the click only runs the script held in the URL.
        link.setFormSubmitter(false);
        link.setOnClick(null);
        link.setEnabled(true);
        link.setText(label);
        TraceHelper.trace(log, Level.FINE, "linkText: "+label);
        if( context instanceof RenderingContext)
        {
            link.setInForm(true);
        }

    	TraceHelper.traceExitWithoutReturn(log);

	}
	
	/**
	 * Package-private, so implementations must live in this package. cellInfo comes from a lookup
	 * by command name and may be null.
	 */
	abstract void hyperlinkCommand(CommandEvent ce, CellInfo cellInfo);
		

	//Hyperlink command listener. Passes the ce from the formsubmission, all a command listener object handles what to do.
    private class DsmHyperlinkCmdListener implements ICommandListener
    {
    	
    	ICommandSource _source = null;
    	public DsmHyperlinkCmdListener(ICommandSource source)
    	{
    		if (source != null)
    		{
    			_source = source;
    		}
    	}
    	

        public void commandPerformed(CommandEvent ce)
        {
        	TraceHelper.traceEntry(log);
        	AbstractLinkCell.this.hyperlinkCommand( ce, AbstractLinkCell.this.getCellInfo(ce.getCommandName()) );
        	TraceHelper.traceExitWithoutReturn(log);
        }
    }
    


    // override WHyperlink so that the link name comes from our table component
    // instead of being generated within the link component
    private class DsmMultiRenderLink extends WHyperlink
    {
        String _name = null;

        public DsmMultiRenderLink()
        {
            super();
            _name = null;
        }

        public void setName(String name)
        {
            _name = name;
        }

        /**
         * Returns the assigned name when it is non-blank, otherwise the generated ID. For example,
         * setName("  ") falls back to the ID.
         */
        public String getName()
        {
            String name = this.getID();
            if ((_name != null) &&
                (_name.trim().length() > 0))
            {
                name = _name;
            }
            return name;
        }
    }
}
