package com.privotec.publishingsdk.core;

// the services of the publishing SDK, one set per process
public class ServiceManager {

	private static ServiceManager 							sInstance;

	protected RuntimeConfig 								mRuntimeConfig;
	protected final PsdkTimeManager 						mPsdkTimeManager = new PsdkTimeManager();

	/**
	 * Synchronized so that concurrent first calls still create one instance; the instance is never
	 * replaced.
	 */
	public static synchronized ServiceManager instance() {
		if (sInstance == null) {
			sInstance = new ServiceManager();
		}
		return sInstance;
	}

	// null until the runtime config is set
	public RuntimeConfig getRuntimeConfig() {
		return mRuntimeConfig;
	}

	/**
	 * Null is accepted and brings back the unset state, as the agent test does.
	 */
	public void setRuntimeConfig(RuntimeConfig runtimeConfig) {
		mRuntimeConfig = runtimeConfig;
	}

	public PsdkTimeManager getPsdkTimeManager() {
		return mPsdkTimeManager;
	}
}
