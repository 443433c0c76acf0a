// Stand-in for the DeltaDNA SDK (stubs/: no registry here serves it), written from the agent's calls.
package com.deltadna.android.sdk.net;

import org.json.JSONObject;

// a finished network request
public class DDNANetReq {

	private final JSONObject jsonObject;

	public DDNANetReq(JSONObject jsonObject) {
		this.jsonObject = jsonObject;
	}

	// the answer's JSON body, null when there is none
	public JSONObject jsonObject() {
		return jsonObject;
	}
}
