/*
 * Base for byte sources that subclasses supply through createStream and getLength. openStream
 * wraps each new stream in a counter tied to the read listener and skips to the offset, so both
 * must be set before opening. toEntity builds an InputStreamEntity through reflection.
 */
package com.mob.tools.streams;

import com.mob.tools.location.Reflections;

import java.io.InputStream;

public abstract class StreamSource {
	
	
	private ReadListener readListener;
	private long offset;
	
	protected abstract InputStream createStream() throws Throwable;
	
	protected abstract long getLength() throws Throwable;
	
	public InputStream openStream() throws Throwable {
		CountingInputStream is = new CountingInputStream(createStream());
		is.setOnInputStreamReadListener(readListener);
		if (offset > 0) {
			is.skip(offset);
		}
		return is;
	}
	
	public Object toEntity() throws Throwable {
		InputStream is = openStream();
		// The length is what remains past the offset, so 100 bytes with an offset of 30 give 70.
		long length = getLength() - offset;
		Reflections.ensureClass("org.apache.http.entity.InputStreamEntity");
		return Reflections.newInstance("InputStreamEntity", is, length);
	}
	
	public void setOffset(long offset) {
		this.offset = offset;
	}
	
	public void setOnReadListener(ReadListener l) {
		this.readListener = l;
	}
	
}
