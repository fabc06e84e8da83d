package com.ibm.tsiem.iseries.validator;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400FTP;
import com.ibm.as400.access.IFSJavaFile;
import com.ibm.tsiem.logging.SimpleLogger;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.Principal;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.swing.AbstractAction;

/**
 * An action to retrieve the SSL key from the iSeries system where the connection will be made
 * and store it locally.
 *
 */
public class RetrieveSslKeyAction extends AbstractAction
{
	/**
	 * The locations of the local truststore.
	 */
	private static final String I_SERIES_TRUSTSTORE = "../run/iSeries.trustStore";
	private static final String I_SERIES_TRUSTSTORE_LOCAL = "iSeries.trustStore";
	
	/**
	 * The location of the Certifcate on the iSeries HOST
	 */
	private final static String CACERT = "/qibm/userdata/icss/Cert/Download/CertAuth/CA.CACRT";
	
	
	/**
	 * The password for the keystore to store the certificates.
	 */
	private final static char[] KEYSTOREPASS = "KEYSTORE_PASSWORD".toCharArray();
	
	
	/** The credentials to connect to the iSeries */
	private Credentials creds = null;
	
	/**
	 * original GUI -  Used for writing results of the checks.
	 */
	private ISeriesValidatorUI ui;
	
	
	
	/**
	 * Create the connection action to connect to the iSeries.
	 * @param creds the credentials to connect to above iSeries system
	 * @param ui the original GUI to write the result of the checks to
	 */
	public RetrieveSslKeyAction(Credentials creds, ISeriesValidatorUI ui) 
	{
		super("Retrieve SSL Key");
		
		this.creds = creds;
		this.ui = ui;
		
		putValue(SHORT_DESCRIPTION, "Retrieve SSL Key");
		putValue(LONG_DESCRIPTION, "Retrieve SSL Key");
	}
	
	
	/**
	 * Gets the SSL key for the specific iSeries machine.
	 * 
	 * @param ae			Ignored.
	 */
	public void actionPerformed(ActionEvent ae) 
	{
		AS400 system = null;
		
		// clear the result
		this.ui.clearLog();

		// block the functionality while executing
		this.ui.setBusy(true);
		
		SimpleLogger log = new SimpleLogger(System.out);
		
		// the connections used here (disabled when completed)
		ConnectionProperties connections = new ConnectionProperties(this.ui, log);
		
		connections.setAvailable(true, 0, false);
		
		connections.setAvailable(false, 0, true);
		
		
		// select if we want to make a plain or secure connection
		boolean allowed = 
			connections.allowInsecureConnection(
				"This will use a plain connection (required once).\n" +
				"The certificate is needed to make secure connections");
		
		if (allowed)
		{
			system = connections.connection(creds.getHostName(), 
				creds.getAdminUserName(), creds.getAdminPassword(), false);
		}
		
		// not be able to create a connection
		if (system == null)
		{
			this.ui.logError("Unable to connect to " + creds.getHostName());
		}
		else
		{
			if ((new IFSJavaFile(system, CACERT)).exists())
			{
				String cacertLocal = null;

				try
				{
					cacertLocal = creds.getHostName() + ".CACRT";
					boolean ftpResult = ftpFromHost(system, CACERT, cacertLocal);
					
					if (ftpResult)
					{
						InputStream newKey = new FileInputStream(cacertLocal);
						
						Certificate acceptKey;
						try
						{
							acceptKey = readCertificate(newKey);
						}
						finally
						{
							newKey.close();
						}
						 
						// add it to the key-store
						File truststore = findTrustStore();
						boolean stored = addToKeyStore(truststore, KEYSTOREPASS, creds.getHostName(), acceptKey);
						if (stored)
						{
							String path = truststore.getAbsolutePath();
							System.setProperty("javax.net.ssl.trustStore", path);
							
							// remove it from the directory
							(new File(cacertLocal)).delete();
							
							this.ui.logSuccess("Successfully written key to truststore " +
								path + ".");
						}
					}
					else
					{
						this.ui.logError("Unable to download SSL Certifciate from " + creds.getHostName());
					}
				}
				catch (IOException ioe)
				{
					this.ui.logError("Problem with I/O occurred (" + ioe.getMessage() + ")");
				}
				catch (CertificateException ce)
				{
					this.ui.logError("Problem with the certificate occurred (" + ce.getMessage() + ")");
				}
			}
			else
			{
				this.ui.logError("No SSL Certifciate available on " + creds.getHostName());
			}
		}
		
		// done doing this, re-enable the button
		this.ui.setBusy(false);
		
		// release all connections
		connections.disableConnection(creds.getHostName(), creds.getAdminUserName());
	}
	
	
	/**
	 * Using a plain FTP connection to get a file from the iSeries. Ftp is done in binary mode
	 * 
	 * @param system			The system from which to retrieve the file.
	 * @param remote			The remote file name of the file to get.
	 * @param local				The name of the local copy, to be created.
	 * 
	 * @return should be true if it was successful
	 * 
	 * @throws IOException		if the connection to the host fails.
	 */
	protected boolean ftpFromHost(AS400 system, String remote, String local) throws IOException
	{
		AS400FTP ftp = new AS400FTP(system);
		// binary transfer
		ftp.setDataTransferType(1);
		
		// get the file
		boolean result;
		try
		{
			result = ftp.get(remote, local);
		}
		finally
		{
			// no need to keep the connection open longer than during transfer
			ftp.disconnect();
		}
		
		return result;
	}
	
	
	/**
	 * Add the given Certificate to the keystore with the given name.
	 * 
	 * @param keyStoreLocation		The location for the keystore.
	 * @param password				The password of the keystore.
	 * @param hostName				The host name fo this iSeries.
	 * @param acceptKey				The key to be added.
	 * @return						<code>true</code> if the key was successfully stored,
	 * 								<code>false</code> if not.
	 */
	public boolean addToKeyStore(File keyStoreLocation, char[] password, String hostName, Certificate acceptKey) 
	{
		try
		{
			// JKS, the default of the JREs this was written for: the SSL clients read the trust store
			// without its password, which finds no certificate in a PKCS12 store (newer JREs' default)
			KeyStore keystore = KeyStore.getInstance("JKS");
			
			if (keyStoreLocation.exists())
			{
				// load the keys in RAM
				FileInputStream fis = new FileInputStream(keyStoreLocation);
				try
				{
					keystore.load(fis, password);
				}
				finally
				{
					fis.close();
				}
			}
			else
			{
				keystore.load(null, password);
			}

			// add the entry to it
			keystore.setCertificateEntry(hostName, acceptKey);
			
			// save it
			FileOutputStream fos = new FileOutputStream(keyStoreLocation);
			try
			{
				keystore.store(fos, password);
			}
			finally
			{
				fos.close();
			}
			
			return true;
		}
		catch (Exception e)
		{
			this.ui.logError("Unable to store certificate (" + e.getMessage() + ").");
		}

		return false;
	}
	
	
	
	/**
	 * Reads the X.509 Certificate from the given Input for the specific host
	 * 
	 * @param is The inputstream to read the certificate from
	 * @throws CertificateException if there is a problem reading the certificate
	 * @return The key retrieved
	 */
	Certificate readCertificate(InputStream is) throws CertificateException 
	{
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        X509Certificate key = (X509Certificate)cf.generateCertificate(is);
        
        this.ui.logMessage("Reading certificate:");
        
        // get the times
        Date validFrom = key.getNotBefore();
        Date validUntil = key.getNotAfter();
        this.ui.logMessage(" - valid from " + validFrom + " to " + validUntil);
        
        // Where is this certificated issued 
        Principal issuedBy = key.getIssuerDN();
        this.ui.logMessage(" - issuer name: " + issuedBy.getName() + ".");
        
        // Whom is it issued to
        Principal issuedTo = key.getSubjectDN();
        this.ui.logMessage(" - subject name: " + issuedTo.getName() + ".");
		
        return key;
    }
	
	
	/**
	 * Finds the location of the truststore to hold all current certificates.
	 * @return the truststore file in ../run/ if that folder exists, otherwise in the current folder.
	 */
	File findTrustStore()
	{
		// see if the run file is available
		File folder = new File ("../run/");
		
		if (folder.exists())
		{
			return new File (I_SERIES_TRUSTSTORE);
		}
		
		return new File (I_SERIES_TRUSTSTORE_LOCAL);
	}
}
