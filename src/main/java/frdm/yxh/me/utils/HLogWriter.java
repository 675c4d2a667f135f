/*
 * Appends timestamped log entries to a file opened once in the constructor through a 2048-char
 * buffered writer. Each print writes a bracketed timestamp, optionally the caller class's simple
 * name, the message and the line ending from HStaticVar, then flushes so the entry reaches the
 * file at once. close releases the writer for good.
 */
package frdm.yxh.me.utils;

import frdm.yxh.me.tools.T;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class HLogWriter {
	
	private String fPath;
	private Writer mWriter;
	
	public HLogWriter(String fPath) {
		this.fPath = fPath;
		try {
			// Appends to any existing file. If opening fails, mWriter stays null and later print
			// calls throw IOException.
			mWriter = new BufferedWriter(new FileWriter(this.fPath,true),2048);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	private void ensureOpen() throws IOException {
		if (mWriter == null) {
			throw new IOException("Log file could not be opened: " + fPath);
		}
	}

	public void  close() throws IOException{
		if (mWriter != null) {
			mWriter.close();
		}
	}

	public void print(String log) throws IOException{
		ensureOpen();
		mWriter.write("["+T.datetime.getCurrentYearMonthDateHourMinuteSecond()+"]: ");
		mWriter.write(log);
		mWriter.write(HStaticVar.returnBack);
		mWriter.flush();
	}
	
	public void print(Class<?> cls,String log) throws IOException{
		ensureOpen();
		mWriter.write("["+T.datetime.getCurrentYearMonthDateHourMinuteSecond()+"]: ");
		// For an anonymous class getSimpleName is empty, so only the space appears.
		mWriter.write(cls.getSimpleName() + " ");
		mWriter.write(log);
		mWriter.write(HStaticVar.returnBack);
		mWriter.flush();
	}
	
}
