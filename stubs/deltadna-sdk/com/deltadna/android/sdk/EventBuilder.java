// Stand-in for the DeltaDNA SDK (stubs/: no registry here serves it), written from the agent's calls.
package com.deltadna.android.sdk;

import org.json.JSONException;
import org.json.JSONObject;

// the params of an event, built one at a time
public class EventBuilder {

	final JSONObject params = new JSONObject();

	// a null value leaves the param out
	public EventBuilder addParam(String key, Object value) {
		try {
			params.put(key, value);
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
		return this;
	}
}
