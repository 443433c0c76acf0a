/*
 * Tests DeltaDNAAgent under Robolectric against a local DeltaDNAServer, which keeps every
 * collected event in arrival order and answers engage requests. Agents are built through agent(),
 * which points them at this test's server and routes engagement answers into a per-test future.
 * Whether the agent starts DDNA depends on the key stored under "activateUsers" in the
 * "psdkDeltaDna" preferences and, on a first session, on the config fetched later, so each test
 * sets that preference before building the agent. DDNA.inst() and ServiceManager.instance() are
 * process-wide singletons, so @After stops DDNA and the test that sets a runtime config clears it
 * again.
 */
package com.privotec.publishingsdk.analyticsagents.deltadnaanalytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.deltadna.android.sdk.DDNA;
import com.privotec.publishingsdk.core.AppLifeCycleResumeState;
import com.privotec.publishingsdk.core.PsdkTimeManager;
import com.privotec.publishingsdk.core.PublishingSDKAppInfo;
import com.privotec.publishingsdk.core.RuntimeConfig;
import com.privotec.publishingsdk.core.ServiceManager;
import com.privotec.publishingsdk.stubs.DeltaDNAServer;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DeltaDNAAgentTest {

	/**
	 * The environment key used by both the server and config(); the server answers 404 to any path
	 * under another key.
	 */
	private static final String KEY = "my-env-key";
	/**
	 * Milliseconds to wait for an event or an engagement answer; after that nextEvent gives null
	 * and the assertions fail.
	 */
	private static final long WAIT = 5000;

	// the agent's finalize() stops the shared DDNA instance, so no agent of the run is collected
	private static final List<DeltaDNAAgent> AGENTS = new ArrayList<>();

	/**
	 * A new server on a new free port for each test, so each test's URLs reach only its own
	 * server.
	 */
	private DeltaDNAServer server;
	private Activity activity;
	/**
	 * JUnit makes a new instance for each test, so each test gets a fresh future; only the first
	 * complete() takes effect, and a delegate that is never called leaves get() to time out.
	 */
	private final CompletableFuture<JSONObject> engagement = new CompletableFuture<>();

	@Before
	public void startServer() throws Exception {
		server = new DeltaDNAServer(KEY);
		// setup() drives the activity through its start-up lifecycle, so the agent gets a running
		// activity.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void stopAll() throws Exception {
		// stopSDK throws NotStartedException when DDNA is not started, hence the check; stopping
		// leaves the next test with an unstarted DDNA.
		if (DDNA.inst().started()) {
			DDNA.inst().stopSDK();
		}
		server.close();
	}

	/**
	 * The smallest config that points an agent at this test's server; gamePlatformVersion "1.0" is
	 * what loggedEventsCarryTheSdkVersions expects back as ttsdkVersion.
	 */
	private Map<String, Object> config() {
		Map<String, Object> config = new HashMap<>();
		config.put("key", KEY);
		config.put("collectUrl", server.collectUrl());
		config.put("engageUrl", server.engageUrl());
		config.put("gamePlatformVersion", "1.0");
		return config;
	}

	/**
	 * The delegate completes the test's future with the engage answer, or with null when the
	 * request failed.
	 */
	private DeltaDNAAgent agent(Map<String, Object> config) {
		DeltaDNAAgent agent = new DeltaDNAAgent(new PublishingSDKAppInfo(activity, "1.0.0"), config,
				(decisionPoint, response) -> engagement.complete(response));
		AGENTS.add(agent);
		return agent;
	}

	// what an earlier lottery win leaves on the device
	private SharedPreferences storedKey() {
		return activity.getSharedPreferences("psdkDeltaDna", Context.MODE_PRIVATE);
	}

	private DeltaDNAAgent returningPlayer() {
		// The stored key equals config()'s key before the agent exists, so the agent starts DDNA
		// at construction, as the assertion right after shows.
		storedKey().edit().putString("activateUsers", KEY).commit();
		return agent(config());
	}

	private JSONObject nextEvent(String name) throws Exception {
		// Gives only the eventParams, after checking the event's name; an event that does not
		// arrive within WAIT fails with the expected name.
		JSONObject event = server.nextEvent(WAIT);
		assertNotNull("no event arrived, expected " + name, event);
		assertEquals(name, event.getString("eventName"));
		return event.getJSONObject("eventParams");
	}

	// events leave in order, so a marker sent last is next only when nothing else is on its way
	private void assertNoMoreEvents() throws Exception {
		// Recorded on DDNA directly, so it carries none of the agent's added params; it throws
		// NotStartedException when DDNA is not started.
		DDNA.inst().recordEvent("marker");
		nextEvent("marker");
	}

	@Test
	public void readmeExampleSendsTheEventToTheCollectServer() throws Exception {
		// Uses its own server and literal values; the server from @Before stays idle in this test.
		DeltaDNAServer server = new DeltaDNAServer("my-env-key");
		Map<String, Object> config = new HashMap<>();
		config.put("key", "my-env-key");
		config.put("collectUrl", server.collectUrl());
		config.put("engageUrl", server.engageUrl());
		// No key is stored yet, so this is a first session: the event logged below is held until
		// the fetched config decides the lottery.
		config.put("isFirstSessionAfterInstall", true);
		config.put("gamePlatformVersion", "1.0");
		DeltaDNAAgent agent = new DeltaDNAAgent(new PublishingSDKAppInfo(activity, "1.0.0"), config,
				(decisionPoint, response) -> Log.d("game", decisionPoint + ": " + response));
		// Fetching the same config, with the same key and no activateUsers entry, wins the lottery
		// and releases the held event.
		agent.onConfigurationFetched(config);
		agent.logEvent("levelUp", new JSONObject().put("level", 2), false);
		AGENTS.add(agent);

		JSONObject event = server.nextEvent(5000);
		assertEquals("levelUp", event.getString("eventName"));
		assertEquals(2, event.getJSONObject("eventParams").getInt("level"));
		// The agent adds psdkVersion "3.1.0" to every event sent.
		assertEquals("3.1.0", event.getJSONObject("eventParams").getString("psdkVersion"));
		server.close();
	}

	@Test
	public void returningPlayerStartsDeltaDNAWithTheStoredKey() throws Exception {
		DeltaDNAAgent agent = returningPlayer();

		assertTrue(DDNA.inst().started());
		assertTrue(agent.logEvent("levelUp", new JSONObject().put("level", 2), false));
		assertEquals(2, nextEvent("levelUp").getInt("level"));
	}

	@Test
	public void firstSessionHoldsEventsUntilTheFetchedConfigWinsTheLottery() throws Exception {
		Map<String, Object> config = config();
		// The flag is given as text here, while the readme test passes a Boolean; both are
		// expected to work.
		config.put("isFirstSessionAfterInstall", "true");
		DeltaDNAAgent agent = agent(config);

		// Accepted while DDNA is not started: the event is held, not refused.
		assertTrue(agent.logEvent("tutorialStarted", new JSONObject(), false));
		assertFalse(DDNA.inst().started());

		// The win stores the key and sends the held event before the one logged after it.
		agent.onConfigurationFetched(config);
		assertEquals(KEY, storedKey().getString("activateUsers", null));
		nextEvent("tutorialStarted");
		assertTrue(agent.logEvent("levelUp", new JSONObject(), false));
		nextEvent("levelUp");
	}

	@Test
	public void firstSessionWhoseInitialConfigLacksTheKeyTakesItFromTheFetchedConfig() throws Exception {
		// The initial config has only the first-session flag; key and URLs come from the fetched
		// config.
		Map<String, Object> initial = new HashMap<>();
		initial.put("isFirstSessionAfterInstall", true);
		DeltaDNAAgent agent = agent(initial);
		agent.logEvent("tutorialStarted", new JSONObject(), false);

		agent.onConfigurationFetched(config());
		assertEquals(KEY, storedKey().getString("activateUsers", null));
		nextEvent("tutorialStarted");
	}

	@Test
	public void firstSessionThatLosesTheLotteryStoresNoKeyAndSendsNothing() throws Exception {
		Map<String, Object> config = config();
		config.put("isFirstSessionAfterInstall", true);
		// With activateUsers 0 the lottery is lost: no key is stored, DDNA stays down and held
		// events are never sent.
		config.put("activateUsers", 0);
		DeltaDNAAgent agent = agent(config);
		agent.logEvent("tutorialStarted", new JSONObject(), false);

		agent.onConfigurationFetched(config);
		assertNull(storedKey().getString("activateUsers", null));
		assertFalse(DDNA.inst().started());
		// A short wait, since no event is expected; null means nothing arrived within 300 ms.
		assertNull(server.nextEvent(300));
	}

	@Test
	public void firstSessionWhoseFetchedKeyDiffersStaysHeld() throws Exception {
		Map<String, Object> config = config();
		config.put("isFirstSessionAfterInstall", true);
		DeltaDNAAgent agent = agent(config);
		agent.logEvent("tutorialStarted", new JSONObject(), false);

		Map<String, Object> fetched = config();
		// The fetched key differs from the initial one, so the agent neither stores it nor starts.
		fetched.put("key", "other-key");
		agent.onConfigurationFetched(fetched);
		assertNull(storedKey().getString("activateUsers", null));
		assertFalse(DDNA.inst().started());
	}

	@Test
	public void storedKeyThatDiffersTurnsTheAgentOff() throws Exception {
		// A key stored earlier that differs from the config's key makes logEvent return false at
		// once instead of holding the event, and calling configure() again does not change that.
		storedKey().edit().putString("activateUsers", "earlier-key").commit();
		DeltaDNAAgent agent = agent(config());

		assertFalse(agent.logEvent("levelUp", new JSONObject(), false));
		assertFalse(DDNA.inst().started());

		agent.configure();
		assertFalse(agent.logEvent("levelUp", new JSONObject(), false));
		assertFalse(DDNA.inst().started());
	}

	@Test
	public void emptyKeyOrUrlTurnsTheAgentOff() throws Exception {
		// The stored and config keys are both empty, so they are equal, yet the agent stays off;
		// the second half shows that an empty engageUrl does the same with matching keys.
		storedKey().edit().putString("activateUsers", "").commit();
		Map<String, Object> config = config();
		config.put("key", "");
		assertFalse(agent(config).logEvent("levelUp", new JSONObject(), false));
		assertFalse(DDNA.inst().started());

		storedKey().edit().putString("activateUsers", KEY).commit();
		config = config();
		config.put("engageUrl", "");
		assertFalse(agent(config).logEvent("levelUp", new JSONObject(), false));
		assertFalse(DDNA.inst().started());
	}

	@Test
	public void loggedEventsCarryTheSdkVersions() throws Exception {
		DeltaDNAAgent agent = returningPlayer();

		// gldVersion is read from the shared runtime config; the finally block resets it to null
		// so later tests see none.
		ServiceManager.instance().setRuntimeConfig(new RuntimeConfig("gld-7"));
		try {
			assertTrue(agent.logComplexEvent("levelUp", new JSONObject().put("level", 2)));
		} finally {
			ServiceManager.instance().setRuntimeConfig(null);
		}
		JSONObject params = nextEvent("levelUp");
		assertEquals(2, params.getInt("level"));
		assertEquals("gld-7", params.getString("gldVersion"));
		assertEquals("3.1.0", params.getString("psdkVersion"));
		assertEquals("1.0", params.getString("ttsdkVersion"));

		agent.logEvent("levelUp", new JSONObject(), false);
		// With no runtime config set, gldVersion is sent as an empty string.
		assertEquals("", nextEvent("levelUp").getString("gldVersion"));
	}

	@Test
	public void badlyFormedNamesLogWarningsAndAreStillSent() throws Exception {
		DeltaDNAAgent agent = returningPlayer();
		// Clears earlier log lines so that only this call's warnings are counted.
		ShadowLog.clear();

		JSONObject params = new JSONObject().put("Score", 1).put("details", new JSONObject().put("bad key", 2));
		assertTrue(agent.logEvent("Level up", params, false));

		List<String> warnings = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(DeltaDNAAgent.TAG)) {
			if (item.type == Log.WARN) {
				warnings.add(item.msg);
			}
		}
		// Three warnings: one for the event name with a space, and one each for the "Score" key
		// and the nested "bad key".
		assertEquals(3, warnings.size());
		assertTrue(warnings.get(0).contains("Level up"));
		assertTrue(warnings.toString().contains("key - Score."));
		assertTrue(warnings.toString().contains("key - bad key."));
		// Despite the warnings, the nested value is sent unchanged.
		assertEquals(2, nextEvent("Level up").getJSONObject("details").getInt("bad key"));
	}

	@Test
	public void timedEventIsSentOnceEndedWithItsDurations() throws Exception {
		DeltaDNAAgent agent = returningPlayer();

		// A timed event is held; it is sent only once endTimedEvent merges the closing params into
		// it.
		assertTrue(agent.logEvent("match", new JSONObject().put("mode", "duel"), true));
		assertTrue(agent.endTimedEvent("match", new JSONObject().put("result", "won")));

		JSONObject params = nextEvent("match");
		assertEquals("duel", params.getString("mode"));
		assertEquals("won", params.getString("result"));
		assertTrue(params.has("eventDuration"));
		assertTrue(params.has("totalGameDuration"));
		assertTrue(params.has("gameDuration"));
		// Durations are added, but the start time the agent keeps for the event is not sent.
		assertFalse(params.has("ttAnalyticsStartTime"));
		assertNoMoreEvents();

		// Ending an event that was never started returns false and sends nothing.
		assertFalse(agent.endTimedEvent("neverStarted", new JSONObject()));
	}

	@Test
	public void endTimedEventGivesSecondsAndMinutesAndClosingParamsOverride() throws Exception {
		DeltaDNAAgent agent = returningPlayer();
		PsdkTimeManager time = ServiceManager.instance().getPsdkTimeManager();

		agent.logEvent("match", new JSONObject().put("mode", "duel").put("level", 1), true);
		// The sleep makes eventDuration at least 0.25 seconds.
		Thread.sleep(250);
		long before = time.getTotalGameTime();
		// Closing params override opening ones: level goes from 1 to 2, and the given gameDuration
		// replaces the computed value.
		agent.endTimedEvent("match", new JSONObject().put("level", 2).put("gameDuration", "closing"));
		long after = time.getTotalGameTime();

		JSONObject params = nextEvent("match");
		assertEquals("duel", params.getString("mode"));
		assertEquals(2, params.getInt("level"));
		assertEquals("closing", params.getString("gameDuration"));
		// eventDuration arrives as text in seconds.
		double seconds = Double.parseDouble(params.getString("eventDuration"));
		assertTrue(seconds + " s", seconds >= 0.25 && seconds < 5);
		double minutes = Double.parseDouble(params.getString("totalGameDuration"));
		// totalGameDuration is game time in minutes, so it must lie between the readings taken
		// before and after the end call; for example, 1 200 000 ms gives 20.0 minutes, and 1e-4
		// allows for rounding.
		assertTrue(minutes + " min", minutes >= before / 60000.0 - 1e-4 && minutes <= after / 60000.0 + 1e-4);
	}

	@Test
	public void onStopSendsGameEndedAndOnlyTheTimedEventsStillOpen() throws Exception {
		DeltaDNAAgent agent = returningPlayer();
		agent.logEvent("match", new JSONObject(), true);
		agent.logEvent("shopVisit", new JSONObject().put("shop", "main"), true);
		agent.endTimedEvent("match", new JSONObject());

		// Expected order: match, already sent when it ended, then gameEnded, then shopVisit, which
		// was still open; the marker check then shows match is not sent again.
		agent.onStop();
		nextEvent("match");
		nextEvent("gameEnded");
		assertEquals("main", nextEvent("shopVisit").getString("shop"));
		assertNoMoreEvents();
	}

	@Test
	public void laterResumesSendGameStartedAndNewSessionsStartOne() throws Exception {
		DeltaDNAAgent agent = returningPlayer();
		agent.logEvent("levelUp", new JSONObject(), false);
		// Keeps the session of the first event to compare the gameStarted events against.
		String session = server.nextEvent(WAIT).getString("sessionID");

		agent.onResume(AppLifeCycleResumeState.ALCRS_RESUME);
		// The next event after a new session must carry a new sessionID, so the two resumes are
		// expected to send only one gameStarted between them.
		agent.onResume(AppLifeCycleResumeState.ALCRS_RESUME);
		JSONObject resumed = server.nextEvent(WAIT);
		assertEquals("gameStarted", resumed.getString("eventName"));
		assertEquals(session, resumed.getString("sessionID"));
		assertEquals("1.0.0", resumed.getJSONObject("eventParams").getString("clientVersion"));
		// clientVersion comes from the app info's "1.0.0", and userLocale from the default locale,
		// en_US here.
		assertEquals("en_US", resumed.getJSONObject("eventParams").getString("userLocale"));

		agent.onResume(AppLifeCycleResumeState.ALCRS_NEW_SESSION);
		JSONObject newSession = server.nextEvent(WAIT);
		assertEquals("gameStarted", newSession.getString("eventName"));
		assertNotEquals(session, newSession.getString("sessionID"));
	}

	@Test
	public void engagementHandsTheServersAnswerToTheDelegate() throws Exception {
		DeltaDNAAgent agent = returningPlayer();

		// The stub server answers with the decision point and empty parameters; the answer reaches
		// the delegate on DDNA's network thread, and get() waits up to WAIT for it.
		assertTrue(agent.requestEngagement("shopOffer", new JSONObject().put("level", 3)));
		JSONObject answer = engagement.get(WAIT, TimeUnit.MILLISECONDS);
		assertEquals("shopOffer", answer.getString("decisionPoint"));
		assertEquals(0, answer.getJSONObject("parameters").length());
	}

	@Test
	public void engagementThatFailsGivesNullAndBeforeStartIsRefused() throws Exception {
		// With no stored key DDNA is not started, so the request is refused and the delegate is
		// not called.
		assertFalse(agent(config()).requestEngagement("shopOffer", new JSONObject()));

		int closedPort;
		// Opening and then closing a socket on a free port leaves a port nothing listens on, so
		// the engage POST fails and the delegate gets null.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		storedKey().edit().putString("activateUsers", KEY).commit();
		Map<String, Object> config = config();
		config.put("engageUrl", "http://127.0.0.1:" + closedPort + "/engage");
		assertTrue(agent(config).requestEngagement("shopOffer", new JSONObject()));
		assertNull(engagement.get(WAIT, TimeUnit.MILLISECONDS));
	}

	@Test
	public void playerIdIsDeltaDNAsOnceStartedAndSurvivesARestart() throws Exception {
		DeltaDNAAgent agent = agent(config());
		// Not started yet, so there is no user id.
		assertNull(agent.getCustomerUserId());

		storedKey().edit().putString("activateUsers", KEY).commit();
		// With the key now stored, configure() starts DDNA, which takes a user id stored on the
		// device or makes and stores a new one.
		agent.configure();
		String userId = agent.getCustomerUserId();
		assertNotNull(userId);
		agent.logEvent("levelUp", new JSONObject(), false);
		assertEquals(userId, server.nextEvent(WAIT).getString("userID"));

		// A second configure() keeps the same id, because it is read back from the device.
		agent.configure();
		assertEquals(userId, agent.getCustomerUserId());
	}
}
