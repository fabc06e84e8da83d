package com.ibm.tsiem.gensub.es.common;

public class ParseArgs {

	/**
	 * Parse the given array of input arguments to obtain a specific one.
	 * @param args - Array of string containing the input arguments
	 * @param beginStr - String containing the beginning parameter of the target input argument
	 * @param endStr - String containing the terminating parameter of the target input argument
	 * @return String containing the input argument except parameters identification or an empty string
	 */
	public static String parseArgs(String args, String beginStr, String endStr) {
		String inputParameter = "";
		boolean error = false;
        int startPos = 0;
        int endPos = 0;
        int startPosition = args.indexOf(beginStr);
        int endPosition = 0;
        int length = args.length();
        int lengthBeginParam = beginStr.length();
		
        endPosition = startPosition + lengthBeginParam;
        if ((startPosition >= 0) && (endPosition <= length)) {
        	// With equal markers, the value is everything after beginStr. For
        	// "-arg1testarg1-arg2testarg2" and "-arg2" this gives "testarg2".
        	if (beginStr.equals(endStr)) {
            	endPos = endPosition + 1;
            	startPos = endPosition;
            	inputParameter = args.substring(startPos);
        	} else {
                startPos = endPosition;
                // The value runs to the first endStr anywhere. With "-arg1" and "-arg2" this is
                // positions 5 to 13, giving "testarg1".
                endPos = args.indexOf(endStr);
                if (endPos > 0 && startPos < endPos) {
                    inputParameter = args.substring(startPos, endPos);
                }
        	}
        }
        if (startPosition < 0) {
        	Logger.writeLogOut("ERROR: Input parameter '" + beginStr + "' not found.");
            error = true;
        }
        // endPos is negative only when endStr is absent. A missing beginStr leaves it at 0.
        if (endPos < 0) {
        	Logger.writeLogOut("ERROR: Input parameter '" + endStr + "' not found.");
            error = true;
        }

        if (error == false) {

            // An endStr found before beginStr is an error. An empty value, where endPos equals
            // startPos, is returned as "".
            if (endPos < startPos) {
            	Logger.writeLogOut("ERROR: Input parameter '" + endStr + "' found before '" + beginStr + "'. Must be after.");
            	error = true;
            }
        }

        if (error == true) {
        	Logger.writeLogOut("ERROR: Failure to parse value for input parameter '" + beginStr + "'.");
            // Any parse failure ends the JVM instead of returning.
            System.exit(1);
        }

		return inputParameter;
	}

	/**
	 * Concatenates all the elements of the array into a single string.
	 * @param args - Array of strings containing the input arguments
	 * @return String containing all elements from the array
	 */
    public static String argsToString(String[] args) {
    	String input = "";
    	
    	for (int i = 0; i < args.length; i++) {
    		// Elements are joined with no separator, so {"-a","b"} becomes "-ab". Values are then
    		// found only by their markers.
    		input = input + args[i];
    	}
    	
    	return input;
    }
}
