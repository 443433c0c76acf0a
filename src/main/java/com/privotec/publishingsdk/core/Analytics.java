package com.privotec.publishingsdk.core;

/**
 * Reordering or inserting AnalyticsType values changes which agent flag each one reads.
 */
public class Analytics {

	// the kinds of analytics an agent can serve; an agent keeps one flag for each, by ordinal
	public enum AnalyticsType {
		AT_GAME,
		AT_PSDK
	}
}
