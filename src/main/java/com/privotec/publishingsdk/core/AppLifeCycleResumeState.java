package com.privotec.publishingsdk.core;

// why the app comes back to the foreground
public enum AppLifeCycleResumeState {
	/**
	 * The agent test expects a new session ID here, but not for ALCRS_RESUME.
	 */
	ALCRS_NEW_SESSION,
	ALCRS_RESTART_APP,
	ALCRS_RESUME
}
