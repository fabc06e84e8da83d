package com.ibm.tsiem.iseries.collect;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400File;
import com.ibm.as400.access.QSYSObjectPathName;
import com.ibm.as400.access.SequentialFile;
import com.ibm.tsiem.logging.LogSink;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;

/**
 * Class that can be run as an independent application
 * to collect user data.
 *
 */
public class CollectUserData extends Collect {

	/**
	 * DUMP file structure (QAU*UPRFC)
	 */
	private static final FieldDescription[] USERDATA = {
		new FieldDescription("UPSYST", 8, FieldDescription.STRING),
		new FieldDescription("UPUPRF", 10, FieldDescription.STRING),
		new FieldDescription("UPUSCL", 10, FieldDescription.STRING),
		new FieldDescription("UPGRPF", 10, FieldDescription.STRING),
		new FieldDescription("UPTEXT", 50, FieldDescription.STRING),
		new FieldDescription("UPSUPG", 150, FieldDescription.STRING),
		new FieldDescription("X'25'", 1, FieldDescription.STRING),
	};


	/**
	 *
	 * @see Collect#main(String[])
	 * @param args
	 */
	public static void main(String args[]) {

        // The socket factory providers are set before any connection is opened, so that later TLS
        // connections to the host use these implementations.
        // The IBM JSSE2 factories exist only on an IBM JRE; elsewhere the JRE's own SSL factories stay.
        if (ClassLoader.getSystemResource("com/ibm/jsse2/SSLSocketFactoryImpl.class") != null) {
            Security.setProperty("ssl.SocketFactory.provider", "com.ibm.jsse2.SSLSocketFactoryImpl");
            Security.setProperty("ssl.ServerSocketFactory.provider", "com.ibm.jsse2.SSLServerSocketFactoryImpl");
        }

        // Exactly seven arguments are expected. The properties file name is always the last one.
        if (args.length != 7) {
        	System.err.println("Invalid arguments");
        	System.exit(1);
        }

        String outputFile 					= args[0];
        String user 				 		= args[2];
        String password 					= args[3];
        final String secureMode                 = args[4];
        final String dontReadPasswordFromStdin  = args[5];
        String propsfilename 				= args[args.length-1];

        try {
            // When args[5] is "yes", one line read from stdin replaces the password given in
            // args[3]. An empty stdin yields a null password.
            if ("yes".equals(dontReadPasswordFromStdin)) {
                final BufferedReader stdinReader
                            = new BufferedReader(new InputStreamReader(System.in));
                password = stdinReader.readLine();
            }
        } catch (IOException e) {
            System.err.println("ERROR: Failure reading password from stdin.");
            System.err.println(e.getMessage());
            System.exit(1);
        }

        collectUserData(outputFile, user, password, secureMode, propsfilename);
	}


	/**
	 * This is the place, where the opening connection, dumping to file,
	 * transferring the collected data to the Tivoli box, reading the implied
	 * data, processing the data and putting it into the UISBuilder takes place.
	 * Exits the process with 0 on success and 2 on failure.
	 *
	 * @see Collect#doCollect(String, String, LogSink, Collect, Properties, String)
	 * @param outputFile
	 * @param user
	 * @param password
	 * @param secureMode
	 * @param propsfilename
	 */
	private static void collectUserData(String outputFile, String user,
									  String password, String secureMode, String propsfilename)
	{

		// The collect type is the properties file name without ".props", e.g. "user.props" gives
		// "user". It also names the log sink.
		String collectType = propsfilename.replaceFirst("\\.props$", "");

		LogSink log 			= createLogSink( collectType );
		setTrustStore( log );
		CollectUserData collect = new CollectUserData( log );
		Properties props 		= getProperties( propsfilename, log );

		String sysName 			= props.getProperty( "SystemName" );

		if( sysName == null ) {

			log.fatal( "The systemname is not defined in " + propsfilename +
					", so the remote machine name is unknown" );

			// Exit code 1 means bad input (arguments, stdin, or SystemName missing). Exit code 2
			// means the collection itself failed.
			System.exit( 1 );

		} else {

			log.message( "Starting UIS collect from " + sysName + " as " + user + "." );
		}

		/* Set log priority for debug option, if wanted */
		if ( "true".equals( props.getProperty( "debug" ) )) {
			collect.enableDebug(true);
		}

		// secure mode
		collect.parseSecureMode(secureMode);


		boolean ok = collect.createConnection( sysName, user, password );

		boolean hasDumped = false;

		if (ok) {
			try {
				final String name = outputFile + ".raw";
				// If doCollect throws, hasDumped stays false, so the run ends with exit code 2.
				hasDumped = collect.doCollect(name, collectType, log, collect, props, password);
			} catch (Exception e) {
				log.printStackTrace(e);
			}
			ok = hasDumped;
		}

		// The connection is closed whether or not the dump worked. Everything after this point
		// works on local files only.
		collect.closeConnection();

		File outFile = new File(outputFile + ".raw");

		if (ok) {
			ok = collect.convertToUIS(outFile, new File(outputFile));
		}

		// The raw intermediate file is removed on success and on failure alike. Only the converted
		// output file is kept.
		if (outFile.exists()) {
			outFile.delete();
		}

		if (ok) {
			// Properties are written back only after a fully successful run.
			ok = storeProperties(propsfilename, log, props);
		}

		System.exit( ok ? 0 : 2 );
	}


	/**
	 * Reads the DUMP file and generates an XML file from it.
	 *
	 * @param inputFile
	 * @param outputFile
	 * @return The result of the conversion.
	 */
	private boolean convertToUIS(File inputFile, File outputFile) {

		// The raw file is read as UTF-16BE because the host query converts every column to GRAPHIC
		// with CCSID 13488, the UCS-2 form.
		final String TEXT = "UTF-16BE";
        final String ENCODING = "UTF-8";
		boolean ok = true;
		UISBuilder builder = new SimpleUISBuilder();

		/* reading file line by line */
		BufferedReader reader = createBufferedReader(inputFile, TEXT);
		// A null reader means the file could not be opened. The parse step is then skipped and
		// false is returned.
		ok &= (reader != null);

		log.message("Opened local UIS raw data file.");
		debug("(Raw data filename is " + inputFile.getAbsolutePath() + ")");

		if (ok) {
			try {
				String line;

				// Each line is one user profile record in the fixed-width layout of USERDATA.
				while ((line = reader.readLine()) != null) {
					parse(line, builder);
				}
				log.message("The local UIS raw data file has been read.");
			} catch (IOException e) {
				log.printStackTrace(e);
				ok = false;
			}
		}

		/* Creating xml file for the collected data. */
		BufferedWriter writer = createBufferedWriter( outputFile, ENCODING );
		ok &= (writer != null);

		try {
			if (ok) {
				builder.write( writer );

				log.message("Successfully written parsed UIS data file.");
				debug("(Parsed UIS filename is " + outputFile.getAbsolutePath() + ").");
			}

			if (writer != null) {
				writer.close();
			}

			if (reader != null) {
				reader.close();
			}

		} catch (IOException e) {
			log.printStackTrace(e);
			ok = false;
		}

		return ok;
	}


	private BufferedWriter createBufferedWriter(File file, String encoding) {
		BufferedWriter writer = null;
		try {
			writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), encoding));
		} catch (IOException e) {
			log.printStackTrace(e);
		}

		return writer;
	}


	private BufferedReader createBufferedReader(File file, String encoding) {
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), encoding));
		} catch (FileNotFoundException e) {
			log.fatal("convertToUIS: Unable to open file " + file.getAbsolutePath());
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return reader;
	}


	/**
	 * Constructor. Local log (for debugging purposes).
	 */
	public CollectUserData( LogSink aLogSink ) {
		super(aLogSink);
	}


	/**
	 * @see Collect#generateData(Collect, Properties, String, String, String, AS400File, AS400File)
	 * @param hostSystem
	 * @param props
	 * @param tempDir
	 * @param tempDateStr
	 * @param lib
	 * @param localDescFile
	 * @param localDataFile
	 * @return Whether this succeeded or not.
	 */
	protected boolean generateData(Collect hostSystem, Properties props,
										String tempDir, String tempDateStr,
										String lib, AS400File localDescFile,
										AS400File localDataFile) {
		boolean ok = true;
		QSYSObjectPathName data = new QSYSObjectPathName(localDataFile.getPath());

		/* Dump all account info */
		if (ok) {
			// Order matters: dump, then convert, then delete. The dump file is deleted only after
			// conversion succeeded, so a failed run leaves it on the host.
			ok = hostSystem.dumpData(data, props, hostSystem.system);
		}

		/* Convert date to correct format for UIS to understand. */
		if (ok) {
			ok = convertDump(localDataFile, localDescFile, lib, tempDateStr, tempDir);
		}

		if (ok) {
			ok = hostSystem.deleteFile(localDataFile);
		}

		return ok;
	}


	/**
	 * Executes DSPUSRPRF command and puts all dump data in file.
	 *
	 */
	protected boolean dumpData(QSYSObjectPathName dataFile, Properties props, AS400 system) {
		boolean ok = true;

		CommandCaller commandCaller = new CommandCaller(system);

      	log.message( "Starting with creating a dump of the user information to " +
      			dataFile.getLibraryName() + "/" + dataFile.getObjectName() );

  		// TYPE(*BASIC) writes one record per profile, with the columns that USERDATA selects.
  		String cmd="DSPUSRPRF USRPRF(*ALL) TYPE(*BASIC) OUTPUT(*OUTFILE) OUTFILE(" +
				dataFile.getLibraryName() + "/" + dataFile.getObjectName() + ")";

		log.message( "finished" );

		debug(cmd);
		log.message( "cmd: " + cmd );
		ok = commandCaller.execute( cmd );

		if ( ok ) {

			log.message( "Created dump succesfully" );

		} else {

			/*  Get messages, if available */
			handleMessages( commandCaller, "UIS dump failed" );

		}

		return ok;
	}


	/**
	 * Generate SQL based on HEL
	 * @param fileName
	 * @return sql string
	 */
	private String [] generateSql(String fileName) {
		// Every SQL line must fit one record of the source file, which is created with RCDLEN(79).
		return generateSql( USERDATA, fileName );
	}


	/**
	 * Generate SQL based on HEL
	 * @param usedFields
	 * @param fileName
	 * @return sql string
	 */
	private String [] generateSql(FieldDescription usedFields[], String fileName) {
		List list = new ArrayList();
		boolean first = true;

		list.add("SELECT                              ");

		for (int i = 0; i < USERDATA.length; i++) {
			// Each column is converted from the system CCSID to GRAPHIC CCSID 13488. Every column
			// after the first is prefixed with " ,".
			list.add((first ? "" : " ,") + USERDATA[i].getSelectSql(system.getCcsid(), 13488));
			first = false;
		}

		list.add("FROM                                ");
		// The query reads only from QTEMP, which is private to a job. The dump must therefore sit
		// in QTEMP of the job that runs STRQMQRY, whatever library the data file path names.
		list.add("      \"QTEMP\"/" + "\"" + fileName + "\"");
		return (String[]) list.toArray(new String[0]);
	}


	/**
	 * SQL file to convert output -> input
	 * @param cmd
	 * @param description
	 * @return True if OK, false otherwise.
	 */
	private boolean createSqlSrcFile(CommandCaller cmd,
										QSYSObjectPathName description) {

		boolean ok = true;

		// The source file is created first and the member is added to it. ADDPFM is skipped when
		// CRTSRCPF fails.
		String crtSrcPF = "CRTSRCPF FILE(" + description.getLibraryName() + "/" + description.getObjectName() + ") RCDLEN(79)";

		debug("Running cmd: " + crtSrcPF);
		if ( !cmd.execute(crtSrcPF) ){

			ok = false;

			handleMessages( cmd, "Creating temporary physical file: " +
					description.getLibraryName() + "/" + description.getObjectName() + " failed" );

		} else {

			log.message( "Created temporary physical file: " +
					description.getLibraryName() + "/" + description.getObjectName() );

		}

		if (ok) {
			String addPFM = "ADDPFM FILE(" + description.getLibraryName() + "/" +
							description.getObjectName() + ") MBR(" +
							description.getMemberName() + ")";
			debug("Running cmd: " + addPFM);
			if ( !cmd.execute(addPFM) ){
				ok = false;
				handleMessages( cmd, "Adding physical member to temporary physical file failed" );
			} else {
				log.message( "Added physical member to temporary physical file" );
			}
		}

		return ok;
	}


	/**
	 * Deletes query
	 * @param cmd
	 * @param query
	 */
	private boolean deleteQuery(CommandCaller cmd, QSYSObjectPathName query) {

		boolean ok = true;

		String dltmqry = "DLTQMQRY QMQRY(" +
							query.getLibraryName() + "/" +
							query.getObjectName() + ")";

		debug("Running cmd: " + dltmqry);
		// False is also returned when the query did not exist, so callers that only want it gone
		// ignore the result.
		ok = cmd.execute(dltmqry);
		if (!ok) { /* this may be a problem, thus all the info */
			ok = false;
			debug("Query " + query.getPath() + " not deleted");
		}

		return ok;
	}


	/**
	 * Parse dump output.
	 * @param line
	 * @param builder
	 */
	public void parse(String line, UISBuilder builder) {
		int idx = 0;
		int i = 0;

		// Offsets follow USERDATA. UPSYST (0-7) is skipped, then UPUPRF 8-17, UPUSCL 18-27, UPGRPF
		// 28-37, UPTEXT 38-87 and UPSUPG 88-237. A line shorter than 238 characters makes
		// substring throw StringIndexOutOfBoundsException.
		idx += USERDATA[i++].getLength(); // field 1
		int length = USERDATA[i++].getLength();
		String ret = line.substring(idx, idx + length).trim(); // field 2
		String username = ret;
		idx += length;
		length = USERDATA[i++].getLength();
		ret = line.substring(idx, idx
				+ length).trim(); // field 3
		String userclass = ret;
		idx += length;
		length = USERDATA[i++].getLength();
		ret = line.substring(idx, idx + length).trim(); // field 4
		String group = ret;
		idx += length;
		length = USERDATA[i++].getLength();
		ret = line.substring(idx, idx + length).trim(); // field 5
		String realname = ret;
		idx += length;
		// Not trimmed, so the fixed 10-character slots below keep their offsets.
		String suppgroup = line.substring(idx, idx + USERDATA[i++].getLength()); //field 6

		// A profile with blank text gets no user entry, but its group memberships are still
		// recorded.
		if (!realname.equals("")) {
			builder.addUser(realname, username);
		}

		// The set merges duplicates, e.g. when the primary group equals the user class. The user
		// class is always added, and a primary group of "*NONE" is left out.
		Collection groups = new HashSet();
		if (!group.equals("*NONE"))
			groups.add(group);
		groups.add(userclass);

		if (suppgroup.trim().equals("*NONE")) {
            // The user is not a member of any sub groups.
		} else {
			// UPSUPG holds 15 slots of 10 characters (15 * 10 = 150). Blank slots are skipped.
			for (int j = 0; j < 15; ++j) {
				String subGroup = suppgroup.substring(j*10, (j+1)*10).trim();
				if (!subGroup.equals("")) groups.add(subGroup);
			}
		}

		builder.makeMemberOf(username, groups);
	}


	protected boolean convertDump(AS400File dataFile, AS400File targetFile, String inLib, String inObj, String inFol)
	{
		boolean ok = true;

		CommandCaller commandCaller = new CommandCaller(system);
		QSYSObjectPathName data = new QSYSObjectPathName(dataFile.getPath());
		// Object names derive from inObj, e.g. inObj "T1" gives source file "DT1" with member
		// QUERY in inLib and query "QT1" in QTEMP. The member name must match SRCMBR(QUERY) below.
		QSYSObjectPathName description = new QSYSObjectPathName(inLib, "D" + inObj, "QUERY", "MBR");
		AS400File localDescFile = new SequentialFile( system, description.getPath() );
		QSYSObjectPathName query =  new QSYSObjectPathName("QTEMP", "Q" + inObj, "*FIRST", "MBR");
		QSYSObjectPathName target = new QSYSObjectPathName(targetFile.getPath());

		String createOutputfileDescCmd = "";

		if (ok) {
			/* Delete description file - if it already exist... */
			deleteFile( localDescFile );
		}

		if (ok) {
			/* Delete query file - if it already exists... */
			boolean delq = deleteQuery(commandCaller, query);
			if ( delq ) {
					// object deleted
					log.warning("Unexpected query file" +
					query.getLibraryName() + "/" +
					query.getObjectName() + "; deleted it");
			}
			ok= true; // go on anyway, either file is deleted or not found.
		}


		/* It would have been nice to create QUERY directly, but it seem STRQMRY
		 * can't cope with members created this way, so we create a source
		 * destination, and from that a query one.
		 */
		if (ok) {
			ok = createSqlSrcFile( commandCaller, description);
		}

		try {
			// The SQL is written to a local file named after the source file. It is uploaded into
			// the source member and then deleted locally.
			BufferedWriter writer = new BufferedWriter(new
				FileWriter( description.getObjectName() ));

			/* Add element line by line to file. */
			String[] elements = generateSql(data.getObjectName());

			for (int i = 0; i < elements.length; i++) {
				writer.write(elements[i] + br);
			}

			writer.close();

			log.message("Created output file description for conversion to UCS-2");

			if (!ftpToFolder(description.getObjectName(), localDescFile.getPath(), 0, inFol)) {
				ok = false;
			}

			File toRemove = new File( description.getObjectName() );
			toRemove.delete();

			if (ok) {
				log.message("Sent the conversion file to iSeries host");
			}

		} catch( IOException ioe ) {

			log.printStackTrace( ioe );

			ok = false;
		}

		if (ok) {
			/* Reformatting file from DRCA to XML format in order to use the
			 * Query cmd.
			 *
			 * CRTQMQRY QMQRY(libname, descname) SRCFILE(library, srcname)...
			 * SRCMBR(member_name)
			 */
			createOutputfileDescCmd = "CRTQMQRY QMQRY(" +
									query.getLibraryName() +
							   "/" + query.getObjectName() + ") SRCFILE(" +
									description.getLibraryName() +
							  "/" + description.getObjectName() + ") SRCMBR(QUERY)";

			debug("Running cmd: " + createOutputfileDescCmd);
			ok = commandCaller.execute( createOutputfileDescCmd );

			if ( !ok ){

				handleMessages( commandCaller, "Compiling output file description failed" );

			} else {

				log.message( "Compiled output file description" );

			}

		}

		if (ok) {
			/* Converting iSeries DRCA type file to UTF-16 (UCS-2) xml format.
			 *
			 * STRQMQRY QMQRY(libname, desc) RTVMBRDTA(*YES) - stream has
			 * members!
			 */
			log.message( "Starting conversion to UCS-2" );

			String runFile =  "STRQMQRY QMQRY(" + query.getLibraryName() + 
								"/" + query.getObjectName() + ") OUTPUT(*OUTFILE) " +
							"OUTFILE(" + target.getLibraryName() + "/" + target.getObjectName() +
							") OUTMBR(*FIRST *REPLACE)";

			debug("Running cmd: " + runFile);
			ok = commandCaller.execute( runFile );

			if ( !ok ) {

				handleMessages( commandCaller, "Converting file to UCS-2 failed" );

			} else {

				log.message("Converted file successful to UCS-2");

			}

		}

		if (ok) {
			// From here ok also covers cleanup. A query or description that cannot be deleted
			// fails the whole conversion.
			ok = deleteQuery(commandCaller, query);
			if ( ok ) {

				log.message("Successfully removed compiled output file description");

			} else {

				log.error("Unable to remove compiled output file description");

			}

		}

		if (ok) {
			ok = deleteFile( localDescFile );
			if ( ok ) {

				log.message("Successfully removed output file description");

			} else {

				log.error("Unable to remove output file description");

			}
		}

		return ok;
	}

}
