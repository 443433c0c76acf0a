package com.privotec.publishingsdk.core;

import android.app.Activity;

// the game that runs the publishing SDK: its activity and its version
public class PublishingSDKAppInfo {

	protected Activity 										mActivity;
	protected String 										mAppVer;

	/**
	 * Neither argument is checked; a null activity or version is stored as given.
	 */
	public PublishingSDKAppInfo(Activity activity, String appVer) {
		mActivity = activity;
		mAppVer = appVer;
	}

	public Activity getActivity() {
		return mActivity;
	}

	public String getAppVer() {
		return mAppVer;
	}
}
