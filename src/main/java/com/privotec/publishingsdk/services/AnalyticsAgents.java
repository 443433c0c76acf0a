/*
 * Declares the calls the publishing SDK makes on one analytics service: logging events, optionally
 * timed until ended, following the app's lifecycle and sessions, taking fetched configuration,
 * requesting engagements, and reading or setting its per-kind service flags as a boolean array.
 */
package com.privotec.publishingsdk.services;

import com.privotec.publishingsdk.core.AppLifeCycleResumeState;

import java.util.Map;

import org.json.JSONObject;

// an analytics service the publishing SDK logs to
public interface AnalyticsAgents {

	boolean logEvent(String eventName, JSONObject params, boolean timed);

	boolean endTimedEvent(String eventName, JSONObject params);

	void onConfigurationFetched(Map<String, Object> config);

	void startNewSession();

	void onStop();

	void onStart();

	void onResume(AppLifeCycleResumeState resumeState);

	void onPaused();

	boolean[] getAnalyticsServices();

	void syncSendRecords();

	void setAnalyticsServices(boolean[] analyticsServices);

	String getCustomerUserId();

	String getFlurryAPIKey();

	boolean isFlurrySessionActive();

	boolean requestEngagement(String decisionPoint, JSONObject parameters);
}
