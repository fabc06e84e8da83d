package com.ibm.tsiem.logging;

/**
 * Is told of the text written to an AudibleStream and of its closing.
 */
public interface StreamListener {

	public void append(AudibleStream source, String text);

	public void close(AudibleStream source);
}
