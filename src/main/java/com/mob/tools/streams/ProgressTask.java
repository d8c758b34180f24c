/*
 * Base for cancellable work that reports progress through onProgress; cancel only sets the flag
 * that isCancelled reads.
 */
package com.mob.tools.streams;

public abstract class ProgressTask {
	
	private boolean cancelled;
	
	public ProgressTask() {
		this.cancelled = false;
	}
	
	public boolean isCancelled() {
		return cancelled;
	}
	
	public void cancel() {
		cancelled = true;
	}
	
	protected abstract void onProgress(int progress, long sizeRead, long totalSize);
	
}
