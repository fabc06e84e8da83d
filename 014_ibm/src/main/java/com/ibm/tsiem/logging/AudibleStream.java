package com.ibm.tsiem.logging;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * An OutputStream that hands the text written to it to a StreamListener. Bytes are decoded with
 * the default charset, as a PrintStream without an explicit encoding writes them. Text goes out
 * after each array write and on flush; single bytes wait for one of those.
 */
public class AudibleStream extends OutputStream {

	private final StreamListener d_listener;
	private final ByteArrayOutputStream d_buffer = new ByteArrayOutputStream();

	public AudibleStream(StreamListener listener) {
		d_listener = listener;
	}

	@Override
	public synchronized void write(int b) {
		d_buffer.write(b);
	}

	@Override
	public synchronized void write(byte[] b, int off, int len) {
		d_buffer.write(b, off, len);
		flush();
	}

	@Override
	public synchronized void flush() {
		if (d_buffer.size() > 0) {
			String text = new String(d_buffer.toByteArray(), Charset.defaultCharset());
			d_buffer.reset();
			d_listener.append(this, text);
		}
	}

	@Override
	public synchronized void close() throws IOException {
		flush();
		d_listener.close(this);
	}
}
