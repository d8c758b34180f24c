/*
 * Supplies a file's bytes to StreamSource: setPath or setFile picks the file, each opened stream
 * reads it from the start, and the length is the file's current size.
 */
package com.mob.tools.streams;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class FileSource extends StreamSource {
	
	private File file;
	
	public void setPath(String filePath) {
		file = new File(filePath);
	}
	
	public void setFile(File file) {
		this.file = file;
	}
	
	public String toString() {
		return file.toString();
	}
	
	protected InputStream createStream() throws Throwable {
		InputStream is = new FileInputStream(file);
		return is;
	}
	
	protected long getLength() throws Throwable {
		return file.length();
	}
	
}
