package com.privotec.publishingsdk.analyticsagents.deltadnaanalytics;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.Log;

import com.deltadna.android.sdk.DDNA;
import com.privotec.publishingsdk.core.PublishingSDKAppInfo;
import com.privotec.publishingsdk.stubs.DeltaDNAServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeltaDNAAgentTest {

	// the agent's finalize() stops the shared DDNA instance, so no agent of the run is collected
	private static final List<DeltaDNAAgent> AGENTS = new ArrayList<>();

	private DeltaDNAServer server;
	private Activity activity;

	@Before
	public void startServer() throws Exception {
		server = new DeltaDNAServer("my-env-key");
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void stopAll() throws Exception {
		if (DDNA.inst().started()) {
			DDNA.inst().stopSDK();
		}
		server.close();
	}

	private DeltaDNAAgent keep(DeltaDNAAgent agent) {
		AGENTS.add(agent);
		return agent;
	}

	@Test
	public void readmeExampleSendsTheEventToTheCollectServer() throws Exception {
		DeltaDNAServer server = new DeltaDNAServer("my-env-key");
		Map<String, Object> config = new HashMap<>();
		config.put("key", "my-env-key");
		config.put("collectUrl", server.collectUrl());
		config.put("engageUrl", server.engageUrl());
		config.put("isFirstSessionAfterInstall", true);
		config.put("gamePlatformVersion", "1.0");
		DeltaDNAAgent agent = new DeltaDNAAgent(new PublishingSDKAppInfo(activity, "1.0.0"), config,
				(decisionPoint, response) -> Log.d("game", decisionPoint + ": " + response));
		agent.onConfigurationFetched(config);
		agent.logEvent("levelUp", new JSONObject().put("level", 2), false);
		keep(agent);

		JSONObject event = server.nextEvent(5000);
		assertEquals("levelUp", event.getString("eventName"));
		assertEquals(2, event.getJSONObject("eventParams").getInt("level"));
		assertEquals("3.1.0", event.getJSONObject("eventParams").getString("psdkVersion"));
		server.close();
	}
}
