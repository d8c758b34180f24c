package com.mob.tools.streams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Byte output stream that exposes its internal array so callers can read or swap it without
 * copying.
 */
public class ReusableByteStream extends ByteArrayOutputStream {

	public ReusableByteStream() {
		super();
	}

	public ReusableByteStream(int initial) {
		super(initial);
	}

	public int capacity() {
		return this.buf.length;
	}

	public byte[] getBuffer() {
		// The array is usually longer than size(); only bytes before size() are valid.
		return this.buf;
	}

	/**
	 * Set the buffer of this stream, but it MUST be equivalent to the original one length.
	 * @param buffer Its length MUST equal to the original one buffer length.
	 * @return If original buffer is reset successfully, returns true. Otherwise returns false.
	 */
	public boolean replaceBuffer(byte[] buffer) {
		if (buffer != null && (buffer.length == this.buf.length)) {
			this.buf = buffer;
			return true;
		}
		return false;
	}

	public void write(ByteBuffer byteBuffer) throws IOException {
		write(byteBuffer, byteBuffer.remaining());
	}

	public void write(ByteBuffer byteBuffer, int len) throws IOException {
		// Copies straight into spare capacity when possible, otherwise through a temporary array
		// that write() grows into.
		int free = this.buf.length - this.count;
		if (free >= len) {
			byteBuffer.get(this.buf, this.count, len);
			this.count += len;
		} else {
			byte[] b = new byte[len];
			// Fills a fresh array of exactly len bytes, so the buffer needs at least len bytes
			// remaining.
			byteBuffer.get(b);
			write(b);
		}
	}

}
