/*
 * Wraps another input stream and passes every call through to it, while keeping a running total of
 * the bytes the read methods return and handing that total to an optional listener after each read
 * that yields data. Skipped bytes are not counted, and reset sets the total back to zero.
 */
package com.mob.tools.streams;

import java.io.IOException;
import java.io.InputStream;

public class CountingInputStream extends InputStream {
	
	private InputStream src;
	private long count;
	private ReadListener listener;
	
	public CountingInputStream(InputStream src) {
		this.src = src;
	}
	
	public int available() throws IOException {
		return src.available();
	}
	
	public void close() throws IOException {
		src.close();
	}
	
	public void mark(int readlimit) {
		src.mark(readlimit);
	}
	
	public boolean markSupported() {
		return src.markSupported();
	}
	
	public int read() throws IOException {
		int b = src.read();
		// A negative result means end of stream, so it neither counts nor notifies.
		if (b >= 0) {
			count++;
			if (listener != null) {
				listener.onRead(count);
			}
		}
		return b;
	}
	
	public synchronized void reset() throws IOException {
		src.reset();
		count = 0;
	}
	
	public long skip(long n) throws IOException {
		return src.skip(n);
	}
	
	public int read(byte[] b, int off, int len) throws IOException {
		int c = src.read(b, off, len);
		if (c > 0) {
			count += c;
			if (listener != null) {
				listener.onRead(count);
			}
		}
		return c;
	}
	
	public void setOnInputStreamReadListener(ReadListener listener) {
		this.listener = listener;
	}

}
