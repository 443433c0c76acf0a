package com.privotec.publishingsdk.services;

import org.json.JSONObject;

// implemented by the SDK's caller: gets what the analytics agents report back
public interface AnalyticsDelegate {

	// response is null when the request failed
	void onRequestEngagementComplete(String decisionPoint, JSONObject response);
}
