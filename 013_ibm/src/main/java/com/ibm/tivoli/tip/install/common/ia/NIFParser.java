package com.ibm.tivoli.tip.install.common.ia;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 *  SAX handler that reads the product entries of a NIF XML document.
 *
 *  For the product entries matching the product ID in mProductID, it keeps
 *  the following data of the entry with the highest version :
 * 	installrooturi
 * 	version
 * 	lastvisited
 *
 */

public class NIFParser extends DefaultHandler
{
	private Locator mLocator = null; // used for getting position of SAXException (if one is thrown)
	private String mProductID;
	private String mLocation;
	private Date mLastVisited;
	private String mVersion;

	// variables to store installrooturi, version and last visited date values
	// of the entry with the highest version found so far

	private String fLocation = "";
	private String fVersion = "0.0.0.0";
	private Date fLastVisited;



	    private Logger traceLogger = Logger.getLogger("ia");

	    /**
	     * "yes" means the stored version is at least as new as the one just compared.
	     * processVersion sets it and startElement reads it straight after.
	     */
	    private String CompGood = "yes";

	    /**
	     * Constructor.  Requires the product ID to be specified.
	     *
	     * @param prodId Product ID
	     */
	    public NIFParser(String prodId)
	    {
	        mProductID = prodId;
	    }

	    public String getInstallLocation()
	    {
	    	return fLocation;
	    }

	    public Date getLastVisited()
	    {
	    	return fLastVisited;
	    }

	    public String getVersion()
	    {
	    	return fVersion;
	    }
	    /**
	     * @see org.xml.sax.ContentHandler#setDocumentLocator(Locator)
	     */
	    public void setDocumentLocator(Locator locator)
	    {
	        mLocator = locator;
	    }


	    /**
	     * @see org.xml.sax.ContentHandler#startElement(String,String,String,Attributes)
	     */
	    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
	    {
	        // localName is only filled in by a namespace-aware SAX parser; without one, no product
	        // element ever matches.
	        if("product".equals(localName))
	        {
	            // check to see if this is our product.  If so get the values.


	    		String pid = attributes.getValue("productid");
	            // Entries with no productid or with a different product are ignored.
	            if((pid != null) && (pid.equals(mProductID)))
	            {
	            	mLocation = attributes.getValue("installrooturi");

	            	mVersion = attributes.getValue("version");
	            	mLastVisited = null;
	            	String visit = attributes.getValue("lastvisited");
	                if(visit != null)
	                {
	                    // Expects a numeric zone at the end, such as +0000. A value that does not
	                    // parse aborts the whole document with a SAXException.
	                    DateFormat df = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ssZ");
	                    try
	                    {
	                        mLastVisited = df.parse(visit);
	                    }
	                    catch(java.text.ParseException x)
	                    {
	                        throw new SAXException("Bad lastvisited value: " + visit, x);
	                    }
	                }


	                // ********************************************
	                // compare the mVersion doc value to fVersion;
					// if mVersion is newer, keep the values of this entry
					if(mVersion != null)
					{
					    traceLogger.log(Level.INFO, "******************** xml version processing start ********************");
					    traceLogger.log(Level.INFO, "version received was : " + mVersion);

					    // An entry without a version is never compared or kept.
					    processVersion(fVersion, mVersion);
					    traceLogger.log(Level.INFO, "CompGood flag says : " + CompGood);

					    // if no, this entry has a newer version so save its values
					    if(CompGood.equalsIgnoreCase("no"))
					    {
					        // All three values are replaced together, so the location and date
					        // always belong to the kept version.
					        fLocation    = mLocation;
					        fVersion     = mVersion;
					        fLastVisited = mLastVisited;
					    }
					    traceLogger.log(Level.INFO, "fVersion is : " + fVersion);
					    traceLogger.log(Level.INFO, "fLocation is : " + fLocation);
					    traceLogger.log(Level.INFO, "fLastVisited is : " + fLastVisited);
					    traceLogger.log(Level.INFO, "******************** xml version processing stop ********************");
					}

	                // ********************************************


	            } // end if (pid != null)
	        } // end if product
	    } // end method

	    //**************************************************************
	    // examine the value in the version column of the NIF
	    // if the version in the NIF (mversion) is > the base version (fversion)
	    // CompGood is set to 'no'

	    protected void processVersion(String fversion, String mversion)
	    {
	        String WUI_NEEDED = fversion;

	        // ********* convert string to number

	        traceLogger.log(Level.INFO, "New value sent in is : " + mversion);
	        traceLogger.log(Level.INFO, "Base value to check against is : " + WUI_NEEDED);
	        CompGood = "yes";
	        traceLogger.log(Level.INFO, "starting CompGood is : " + CompGood);

	    	java.util.StringTokenizer st_need  = new java.util.StringTokenizer(WUI_NEEDED, ".");
	    	java.util.StringTokenizer st_found = new java.util.StringTokenizer(mversion, ".");

	    	boolean older = false;
	    	// The loop ends at the first "no", so later parts cannot undo it.
	    	while( (st_found.hasMoreTokens()) && (st_need.hasMoreTokens()) && (CompGood.equalsIgnoreCase("yes")) )
	    	{
	    	    String foundPart = st_found.nextToken();
	    	    String needPart = st_need.nextToken();
	    	    try
	    	    {
	    	        Integer in = Integer.parseInt(foundPart);
	    	        Integer need = Integer.parseInt(needPart);
	    	        if( need.intValue() < in.intValue() ) {
	    	            CompGood = "no";
	    	        }
	    	        else if( need.intValue() > in.intValue() ) {
	    	            // base version is already newer, later parts don't matter
	    	            older = true;
	    	            break;
	    	        }
	    	        else
	    	        {   CompGood = "yes";
	    	        }
	    	    }
	    	    catch(NumberFormatException e)
	    	    {
	    	        traceLogger.log(Level.SEVERE, "convert version string to int error: " + e);
	    	    }
	    	}
	    	// a longer version with an equal common prefix is newer
	    	if( !older && CompGood.equalsIgnoreCase("yes") && st_found.hasMoreTokens() && !st_need.hasMoreTokens() ) {
	    	    CompGood = "no";
	    	}
	        traceLogger.log(Level.INFO, "CompGood value is : " + CompGood);

	    } // end processVersion

} //   end NIFParser
