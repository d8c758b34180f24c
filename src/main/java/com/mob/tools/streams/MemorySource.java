/*
 * Keeps bytes in memory for StreamSource: write appends to a growable buffer, and each opened
 * stream reads the bytes written so far.
 */
package com.mob.tools.streams;

import com.mob.tools.location.StringCodec;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class MemorySource extends StreamSource {
	
	private ReusableByteStream buffer;
	
	public MemorySource write(byte[] data) throws Throwable {
		// The first write sizes the buffer to its own data, so 16 bytes give a capacity of 16;
		// later writes grow it.
		if (buffer == null) {
			buffer = new ReusableByteStream(data.length);
		}
		buffer.write(data);
		buffer.flush();
		return this;
	}
	
	public String toString() {
		if (buffer != null) {
			byte[] data = buffer.getBuffer();
			if (data != null) {
				return StringCodec.fromBytes(data, 0, buffer.size());
			}
		}
		return null;
	}
	
	protected InputStream createStream() throws Throwable {
		if (buffer == null) {
			return new ByteArrayInputStream(new byte[0]);
		}
		
		byte[] data = buffer.getBuffer();
		if (data == null || buffer.size() <= 0) {
			return new ByteArrayInputStream(new byte[0]);
		}
		
		// The backing array can be longer than the written data, so only size() bytes are exposed.
		return new ByteArrayInputStream(data, 0, buffer.size());
	}

	protected long getLength() throws Throwable {
		return buffer == null? 0 : buffer.size();
	}

}
