package com.privotec.publishingsdk.core;

// game and session time, in milliseconds since the time manager was created
public class PsdkTimeManager {

	/**
	 * Both totals count from here, so game time and session time are always equal.
	 */
	protected final long 									mStartTime = System.currentTimeMillis();

	public long getTotalGameTime() {
		return System.currentTimeMillis() - mStartTime;
	}

	// one session runs for the life of the process
	public long getTotalSessionTime() {
		return System.currentTimeMillis() - mStartTime;
	}
}
