package com.privotec.publishingsdk.core;

// the configuration the game runs with
public class RuntimeConfig {

	protected String 										mGldVersion;

	/**
	 * The version is stored as given, null included.
	 */
	public RuntimeConfig(String gldVersion) {
		mGldVersion = gldVersion;
	}

	public String getGldVersion() {
		return mGldVersion;
	}
}
