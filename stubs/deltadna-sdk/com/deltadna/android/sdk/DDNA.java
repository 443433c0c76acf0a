// Stand-in for the DeltaDNA SDK (stubs/: no registry here serves it), written from the agent's calls.
// Events and engage requests go as JSON POSTs to the collect and engage URLs, in order, from one
// background thread.
package com.deltadna.android.sdk;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.deltadna.android.sdk.helpers.NotStartedException;
import com.deltadna.android.sdk.net.DDNANetReq;
import com.deltadna.android.sdk.net.DDNANetReqCb;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class DDNA {

	private static final String TAG = "DDNA";
	private static final String PREFS = "com.deltadna.android.sdk";
	private static final String PREFS_USER_ID = "userID";
	private static DDNA instance;

	private final ExecutorService network = Executors.newSingleThreadExecutor(runnable -> {
		Thread thread = new Thread(runnable, "DDNA network");
		thread.setDaemon(true);
		return thread;
	});
	private Application application;
	private String clientVersion;
	private String envKey;
	private String collectUrl;
	private String engageUrl;
	private String userID;
	private String sessionID;
	private boolean started;

	public static synchronized DDNA inst() {
		if (instance == null) {
			instance = new DDNA();
		}
		return instance;
	}

	public synchronized void init(Application application) {
		this.application = application;
	}

	public synchronized void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}

	public synchronized String clientVersion() {
		return clientVersion;
	}

	// a null userID takes the one stored on this device, or a new one that is stored
	public synchronized void startSDK(String envKey, String collectUrl, String engageUrl, String userID) {
		if (userID == null) {
			userID = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(PREFS_USER_ID, null);
			if (userID == null) {
				userID = UUID.randomUUID().toString();
				application.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(PREFS_USER_ID, userID).commit();
			}
		}
		this.envKey = envKey;
		this.collectUrl = collectUrl;
		this.engageUrl = engageUrl;
		this.userID = userID;
		sessionID = UUID.randomUUID().toString();
		started = true;
	}

	public synchronized void stopSDK() throws NotStartedException {
		checkStarted();
		started = false;
	}

	public synchronized boolean started() {
		return started;
	}

	public synchronized void newSession() {
		sessionID = UUID.randomUUID().toString();
	}

	public synchronized String userID() {
		return userID;
	}

	// the push registration id; nothing registers one here
	public String androidRegistrationID() {
		return null;
	}

	public void recordEvent(String name) throws NotStartedException {
		recordEvent(name, new JSONObject());
	}

	public void recordEvent(String name, EventBuilder params) throws NotStartedException {
		recordEvent(name, params.params);
	}

	/**
	 * Each event is POSTed on its own as soon as it is recorded; the DeltaDNA SDK instead stores
	 * recorded events and uploads them later in batches.
	 */
	public synchronized void recordEvent(String name, JSONObject params) throws NotStartedException {
		checkStarted();
		SimpleDateFormat timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
		timestamp.setTimeZone(TimeZone.getTimeZone("UTC"));
		final String body;
		try {
			body = new JSONObject()
					.put("eventName", name)
					.put("userID", userID)
					.put("sessionID", sessionID)
					.put("eventTimestamp", timestamp.format(new Date()))
					.put("eventParams", new JSONObject(params.toString()))
					.toString();
		} catch (JSONException e) {
			Log.e(TAG, "event " + name + " could not be written as JSON", e);
			return;
		}
		final String url = collectUrl + "/" + envKey;
		network.execute(() -> {
			try {
				post(url, body);
			} catch (IOException e) {
				Log.w(TAG, "event " + name + " was not sent to " + url, e);
			}
		});
	}

	public synchronized void requestEngagement(String decisionPoint, JSONObject params, final DDNANetReqCb callback)
			throws NotStartedException {
		checkStarted();
		final String body;
		try {
			body = new JSONObject()
					.put("decisionPoint", decisionPoint)
					.put("userID", userID)
					.put("sessionID", sessionID)
					.put("parameters", new JSONObject(params.toString()))
					.toString();
		} catch (JSONException e) {
			Log.e(TAG, "engagement " + decisionPoint + " could not be written as JSON", e);
			callback.failed(new DDNANetReq(null));
			return;
		}
		final String url = engageUrl + "/" + envKey;
		network.execute(() -> {
			JSONObject answer;
			try {
				answer = new JSONObject(post(url, body));
			} catch (IOException | JSONException e) {
				Log.w(TAG, "engagement " + decisionPoint + " failed at " + url, e);
				callback.failed(new DDNANetReq(null));
				return;
			}
			callback.done(new DDNANetReq(answer));
		});
	}

	private void checkStarted() throws NotStartedException {
		if (!started) {
			throw new NotStartedException();
		}
	}

	// the answer's body; an error status is thrown
	private static String post(String url, String body) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			try (OutputStream out = connection.getOutputStream()) {
				out.write(body.getBytes(StandardCharsets.UTF_8));
			}
			int status = connection.getResponseCode();
			if (status < 200 || status >= 300) {
				throw new IOException("HTTP " + status + " from " + url);
			}
			try (InputStream in = connection.getInputStream()) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		} finally {
			connection.disconnect();
		}
	}
}
