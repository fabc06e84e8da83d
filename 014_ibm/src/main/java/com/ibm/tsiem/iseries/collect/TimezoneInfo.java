package com.ibm.tsiem.iseries.collect;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.AS400Text;
import com.ibm.as400.access.BinaryConverter;
import com.ibm.as400.access.CharConverter;
import com.ibm.as400.access.ProgramCall;
import com.ibm.as400.access.ProgramParameter;
import com.ibm.as400.access.SystemValue;
import com.ibm.tsiem.logging.LogSink;

import java.beans.PropertyVetoException;
import java.io.UnsupportedEncodingException;

/**
 * Class that collects the timezone information from the iSeries.
 */
public class TimezoneInfo {

    private LogSink log;

    private AS400 system;

    /**
     * Constructor.
     * 
     * @param log
     *            Sink for warnings and errors.
     * @param system
     *            An <CODE>AS400</CODE> instance containing an active connection for
     *            running the API QWCRTVTZ.
     */
    public TimezoneInfo(LogSink log, AS400 system) {
        this.log = log;
        this.system = system;
    }

    /**
     * Get the timezone settings for this system (ie., the system timezone value).
     * 
     * 
     * @return <CODE>ISeriesTimezone</CODE> instance or <CODE>null</CODE> if the
     *         timezone could not be retrieved.
     */
    public ISeriesTimezone getISeriesTimezone() {
        // When QTIMZON cannot be read, null is returned at once and QWCRTVTZ is never called.
        String current_timezone_string = this.getCurrentTimezoneString();
        if (current_timezone_string == null) {
            return null;
        }

        return this.getISeriesTimezone(current_timezone_string);
    }

    /**
     * Get the timezone settings for the specified timezone value.
     * 
     * @param timezone
     *            Timezone for which details are to be returned.
     * @return <CODE>ISeriesTimezone</CODE> instance with details of the specified
     *         timezone. <CODE>null</CODE> is returned if the timezone could not be
     *         found or retrieved.
     */
    public ISeriesTimezone getISeriesTimezone(String timezone) {
        ISeriesTimezone[] timezone_array = getISeriesTimezoneArray(timezone);
        // Only the first entry is used; a null or empty array both become null for the caller.
        if (timezone_array != null && timezone_array.length > 0) {
            return timezone_array[0];
        } else {
            return null;
        }
    }

    //
    // -------------------------------- Private ---------------------------------------
    //

    /**
     * Gets the current value of the QTIMZON system value.
     * 
     * @return Value of QTIMZON system value as <code>String</code> or <code>null</code> if the
     *         value could not be retrieved for any reason.
     */
    private String getCurrentTimezoneString() {
        String current_timezone_string = null;

        SystemValue system_value = new SystemValue(this.system, "QTIMZON");
        try {
            // Any exception is logged as a warning and yields null, including one raised by
            // calling toString on a null value.
            current_timezone_string = system_value.getValue().toString();
        } catch (Exception e) {
            this.log.warning("Unable to get the system value: QTIMZON (" + e.getMessage() + ").");
        }

        return current_timezone_string;
    }

    /**
     * Get detailed information for a timezone. The QWCRTVTZ API is used to retrieve the
     * information.
     * 
     * @param tz_type
     *            Timezone for which details are to be returned.
     * @return Array of <CODE>ISeriesTimezone</CODE> details about the specified timezone
     *         or <CODE>null</CODE> in case the information could not be retrieved.
     */
    private ISeriesTimezone[] getISeriesTimezoneArray(String tz_type) {
        int seq = 0;
        String myList = "RTMZ0100";

        String errorTxt = "Method retrieveTimezone (RTMZ0100) failed "
                + "because QWCRTVTZ returned an error:";

        //
        // Define a converter using the CCSID from as400
        //

        CharConverter charConv;

        try {
            // The host CCSID is used to encode the format name and timezone, and later to decode
            // the list entries.
            charConv = new CharConverter(system.getCcsid());
        } catch (UnsupportedEncodingException u) {
            log.error("Encoding for CCSID " + system.getCcsid() + " is not supported "
                    + u.getMessage() + ".");
            return null;
        }

        //
        // Parm 1: Receiver variable
        //

        ProgramParameter pgmParm1 = new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE, 512);

        //
        // Parm 2: Receiver length
        //

        final int recLen = 512;
        // The receiver length must equal the 512-byte receiver buffer of parameter 1; change both
        // together.
        byte[] parm2 = BinaryConverter.intToByteArray(recLen);
        ProgramParameter pgmParm2 = new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE, parm2);

        //
        // Parm 3: Format name
        //

        byte[] parm3 = charConv.stringToByteArray(myList);
        ProgramParameter pgmParm3 = new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE, parm3);

        //
        // Parm 4: Timezone
        //

        byte[] parm4 = charConv.stringToByteArray(Collect.makeCorrectLength(tz_type, 10));
        // The timezone goes through Collect.makeCorrectLength with length 10 before it is encoded.
        ProgramParameter pgmParm4 = new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE, parm4);

        //
        // Parm 5: Error code
        //

        AS400Text errorText = new AS400Text(32768);

        // The 32768-byte error buffer is both sent and returned; its output is parsed after a
        // successful run.
        byte[] parm5 = errorText.toBytes("");
        ProgramParameter pgmParm5 =
            new ProgramParameter(ProgramParameter.PASS_BY_REFERENCE, parm5, 32768);

        //
        // List of parameters
        //

        ProgramParameter[] parms = new ProgramParameter[5];
        // The array order must match the parameter order QWCRTVTZ expects: receiver, length,
        // format, timezone, error code.
        parms[0] = pgmParm1;
        parms[1] = pgmParm2;
        parms[2] = pgmParm3;
        parms[3] = pgmParm4;
        parms[4] = pgmParm5;

        //
        // Run API
        //

        ProgramCall qwcrtvtz = new ProgramCall(this.system);

        try {
            qwcrtvtz.setProgram("/QSYS.LIB/QWCRTVTZ.PGM", parms);
            // Run the program in the host server job rather than on the JVM's thread.
            qwcrtvtz.setThreadSafe(false);
        } catch (PropertyVetoException e) {
            // A veto is only logged; run() is still attempted below.
            this.log.printStackTrace(e);
        }

        try {
            byte[] output = null;

            // When run() fails, each message is logged under the error header and its help text is
            // loaded. The method then falls through to return null.
            if (qwcrtvtz.run() != true) {
                // The messages returned from ProgramCall should be retrieved
                // and displayed.
                AS400Message[] msgs = qwcrtvtz.getMessageList();
                for (int i = 0; i < msgs.length; ++i) {
                    log.error(errorTxt);
                    log.error(msgs[i].getText());
                    msgs[i].load();
                    log.error(msgs[i].getHelp());
                }
            } else {
                //
                // The program runs without any error
                //

                output = parms[0].getOutputData();

                // Check if an error message was returned
                final int firstMessageOffset = 0;

                // The API can report an error here even when run() returned true, so this is
                // checked before the receiver is read.
                byte[] errorOutput = parms[4].getOutputData();
                String errmsg =
                    Collect.parseErrorMessage(firstMessageOffset, errorOutput, system.getCcsid());
                if (errmsg != null) {
                    log.error(errorTxt + errmsg);
                    return null;
                }

                // Offsets into the QWCRTVTZ receiver variable
                final int numberOfListEntriesOffset = 8;
                final int listStartOffset = 12;
                final int sizeOfEachListEntryOffset = 20;

                // Retrieve return parameters
                int num_listrec_ret =
                    BinaryConverter.byteArrayToInt(output, numberOfListEntriesOffset);
                // Each count, start offset and entry length is a 4-byte binary integer read from
                // the receiver.
                int offset = BinaryConverter.byteArrayToInt(output, listStartOffset);
                int rllen = BinaryConverter.byteArrayToInt(output, sizeOfEachListEntryOffset);

                // A count of zero gives an empty array, which the public method turns into null. A
                // negative count throws and is caught below, so the method returns null.
                ISeriesTimezone[] tz = new ISeriesTimezone[num_listrec_ret];
                // Entries are read at offset, offset + rllen, and so on. For example, a start of
                // 100 with a length of 120 puts the third entry at 340.
                for (seq = 0; seq < num_listrec_ret; ++seq) {
                    tz[seq] = new ISeriesTimezone(output, charConv, offset);
                    offset = offset + rllen;
                }

                return tz;
            }
        } catch (Exception e) {
            // Any failure while decoding is logged with a stack trace, and null is returned.
            log.error(errorTxt);
            log.printStackTrace(e);
        }
        return null;
    }
}
