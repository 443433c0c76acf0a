/*
 * Bridges the publishing SDK's analytics calls to the DeltaDNA SDK singleton and decides for each
 * install whether this device reports at all. The constructor starts the SDK at once when the
 * configured environment key equals the key saved in shared preferences. On a first session after
 * install it instead enters store mode, holding events in memory until onConfigurationFetched
 * calls configure. configure runs a percentage lottery for new installs, saves the key for
 * winners, starts the SDK and flushes held events. logEvent and endTimedEvent share the timed and
 * stored maps with onStop, which sends unfinished timed events as they are.
 */
package com.privotec.publishingsdk.analyticsagents.deltadnaanalytics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.deltadna.android.sdk.DDNA;
import com.deltadna.android.sdk.EventBuilder;
import com.deltadna.android.sdk.helpers.ClientInfo;
import com.deltadna.android.sdk.helpers.NotStartedException;
import com.deltadna.android.sdk.net.DDNANetReq;
import com.deltadna.android.sdk.net.DDNANetReqCb;
import com.privotec.publishingsdk.core.Analytics;
import com.privotec.publishingsdk.core.AppLifeCycleResumeState;
import com.privotec.publishingsdk.core.PublishingSDKAppInfo;
import com.privotec.publishingsdk.core.ServiceManager;
import com.privotec.publishingsdk.core.utils.ConfigurationFetcherHelper;
import com.privotec.publishingsdk.services.AnalyticsAgents;
import com.privotec.publishingsdk.services.AnalyticsDelegate;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class DeltaDNAAgent implements AnalyticsAgents{
	
	/************************** members *************************************/
	
	// general 
	protected static final String 							TAG = DeltaDNAAgent.class.getSimpleName();
	/**
	 * Supplies the activity used for SDK initialisation and for the shared preferences that hold
	 * the saved key.
	 */
	protected PublishingSDKAppInfo 							mAppInfo;
	protected String 										mSdkVersion;
	protected ConfigurationFetcherHelper					mConfigurationFetcher;
	/**
	 * Indexed by Analytics.AnalyticsType ordinal; setAnalyticsServices replaces the whole array.
	 */
	protected boolean[]										mAnalyticsServices; // array of support analytics types for this agent
	/**
	 * Parameter name under which a timed event's start time in milliseconds is kept until
	 * endTimedEvent or onStop takes the event out of mTimedEvents.
	 */
	protected final String 									TT_ANALYTICS_START_TIME = "ttAnalyticsStartTime"; 
	protected AnalyticsDelegate								mDelegate;
	/**
	 * Timed events waiting for endTimedEvent, keyed by event name, so starting the same name twice
	 * keeps only the later parameters.
	 */
	protected Map<String, JSONObject>						mTimedEvents;
	
	
	// delta DNA specific 
	protected final String									ENVIORNMENT_KEY = "key";
	protected final String 									COLLECT_HOSTNAME = "collectUrl";
	protected final String 									ENGAGE_HOSTNAME = "engageUrl";
	protected final String 									USER_ENABLE_PERCENTAGE = "activateUsers";

	// enable logic specific
	protected boolean										mFirstSessionAfterInstall = false;
	protected String										mEnvironmentKey;
	protected String 										mEngageHostname;
	protected String 										mCollectHostname;
	/**
	 * Events held during store mode, keyed by name; a second event with the same name replaces the
	 * first before configure sends them.
	 */
	protected Map<String, JSONObject> 						mStoredEvents;
	/**
	 * While true, logEvent holds events instead of sending or dropping them; only configure sets
	 * it back to false.
	 */
	protected boolean 										mStoreEventsMode = false;
	/**
	 * Set only by configure; while false, logEvent drops non-timed events and returns false.
	 */
	protected boolean 										mEnabled = false;
	/**
	 * Lets onResume skip its first call, which follows app start rather than a return from the
	 * background.
	 */
	protected boolean 										mFirstTime = true;
	
	/************************** ctor / dtor *************************************/
	
	public DeltaDNAAgent(PublishingSDKAppInfo appInfo, Map<String, Object> config,
    		AnalyticsDelegate delegate) {
		
		mAppInfo = appInfo;		
		
		//init DDNA instance
		getDDNAInstance().init(mAppInfo.getActivity().getApplication());
		// init runs before any other DDNA call, including the stopSDK in configure.
		getDDNAInstance().setClientVersion(mAppInfo.getAppVer());
		
		//initialize the configuration
		mConfigurationFetcher = new ConfigurationFetcherHelper(config, null, null);
		
		//initialize internal datastructures
		mAnalyticsServices = new boolean[2];
		// Neither analytics type is marked as supported until setAnalyticsServices supplies an
		// array.
		mAnalyticsServices[Analytics.AnalyticsType.AT_GAME.ordinal()] = false;
		mAnalyticsServices[Analytics.AnalyticsType.AT_PSDK.ordinal()] = false;
		mTimedEvents = new HashMap<String, JSONObject>();
		mStoredEvents = new HashMap<String, JSONObject>(); 
		
		//will send all events to delegate
		mDelegate = delegate;
		
		//read enviorment key from persistency and check if its null
		String persistentKey = getKeyFromPersistency();
		// A first session counts only if the config says so and no key has been saved, so an
		// install that still has its saved preferences is treated as a returning user.
		mFirstSessionAfterInstall = mConfigurationFetcher.getBool("isFirstSessionAfterInstall", false) && persistentKey == null;
		
		//read values from config file
		mEnvironmentKey = mConfigurationFetcher.getString(ENVIORNMENT_KEY);
		mEngageHostname = mConfigurationFetcher.getString(ENGAGE_HOSTNAME);
		mCollectHostname = mConfigurationFetcher.getString(COLLECT_HOSTNAME);
		mSdkVersion = mConfigurationFetcher.getString("gamePlatformVersion");
		
		// In store mode events wait in memory until configure runs from onConfigurationFetched. If
		// the fetched values differ from those given here, configure is never called and the events
		// stay stored.
		if (mFirstSessionAfterInstall && persistentKey == null){
			//store all events as they arrive and wait until config is fetched to enable Delta DNA
			mStoreEventsMode = true;
		}else if(mEnvironmentKey != null && persistentKey != null && mEnvironmentKey.compareTo(persistentKey) == 0) {
			//configured key matches the persistent key - initialize Delta DNA.
			configure();
		}
		
	}
	
	
	/************************** public methods *************************************/
	
	public void configure() {
		
		
		//stop any running instance
		try {
			// Stopping first lets configure restart the SDK with new values when it runs again
			// after a configuration fetch.
			getDDNAInstance().stopSDK();
		}catch(NotStartedException e) {
			//do nothing did not start.
		}
		
		//read values from config
		mEnvironmentKey = mConfigurationFetcher.getString(ENVIORNMENT_KEY);
		mCollectHostname = mConfigurationFetcher.getString(COLLECT_HOSTNAME);
		mEngageHostname = mConfigurationFetcher.getString(ENGAGE_HOSTNAME);
		// All three values must be non-null and non-empty; otherwise no lottery runs and the SDK
		// is not started.
		mEnabled = (mEnvironmentKey != null && !mEnvironmentKey.isEmpty() && mCollectHostname != null &&
				!mCollectHostname.isEmpty() && mEngageHostname != null && !mEngageHostname.isEmpty());
		
		//do lottery if first time running.
		int newUserEnablePercentage = mConfigurationFetcher.getInt(USER_ENABLE_PERCENTAGE, 100);
		// Winning saves the key, so a later launch with the same configured key starts the SDK
		// directly from the constructor without a lottery.
		boolean lotteryWin = false;
		if (mFirstSessionAfterInstall && mEnabled){
			//check is enabled
			Log.v(TAG, "Performing lottery - percentage is set to " + newUserEnablePercentage);
			Random random = new Random();
			// randInt is 1..100, so the percentage is the share of new users that win.
			int randInt = random.nextInt(100) + 1;
			// With a percentage of 30, draws of 1 to 30 win. A percentage of 0 never wins, and 100
			// or more, including the default of 100, always wins.
			if (randInt <= newUserEnablePercentage){
				//enable logic won.
				logKeyToPersistency(mEnvironmentKey);
				lotteryWin = true;
				Log.v(TAG, "lottery won");
			}
		}else if (!mFirstSessionAfterInstall) {
			Log.v(TAG, "Not performing lottery since this is not first install.");
		}else {
			Log.v(TAG, "Not performing lottery since we are missing keys.");
		}
		// Cleared so that a later configure call on the same instance never runs the lottery
		// again.
		mFirstSessionAfterInstall = false;
		
		//if lottery was not won or is not new installation verify key with persistent key
		if (!lotteryWin){
			// A user who lost the lottery has no saved key and so stays disabled. A returning user
			// stays enabled only while the configured key equals the saved one.
			String persistentKey = getKeyFromPersistency();
			//if key was changed which means we needed to reinstall new Delta DNA. disable and return.
			if (persistentKey == null || persistentKey.compareTo(mEnvironmentKey) != 0){
				Log.v(TAG, "Disabling Delta DNA since the key was changed");
				mEnabled = false;
			}
		}
				
		//leave store mode whether enabled or not, so stored events are sent below and later events are not held
		mStoreEventsMode = false;
		//at this place we are sure that we can log events.
		if (mEnabled){
			Log.v(TAG, "Initializing Delta DNA SDK");
			// Starts the SDK with the key and both hostnames read above; the last argument is
			// passed as null.
			getDDNAInstance().startSDK(mEnvironmentKey, mCollectHostname, mEngageHostname, null);
			
			//log all events which are waiting in storage
			if (!mStoredEvents.isEmpty()){
				// Goes through logEvent with store mode already off and mEnabled true, so each
				// held event is sent directly; the version fields are put again, replacing the
				// earlier values.
				for (String eventName: mStoredEvents.keySet()){
					logEvent(eventName, mStoredEvents.get(eventName), false);				
				}
			}
			// Cleared only when enabled; if the agent is disabled, held events stay in memory and
			// this path never sends them.
			mStoredEvents.clear();
		}
	}

	@Override
	public boolean logEvent(String eventName, JSONObject params, boolean timed) {
		
		// Only logs warnings, so an invalid name or key never stops the event.
		validateParams(eventName, params);	
		
		boolean result = true;
		// Stays empty when the ServiceManager has no runtime config or no version.
		String gldVersion = "";
		if (ServiceManager.instance().getRuntimeConfig() != null && 
				ServiceManager.instance().getRuntimeConfig().getGldVersion() != null){
			gldVersion = ServiceManager.instance().getRuntimeConfig().getGldVersion();
		}
		
		try {
			// These fields are put into the caller's own JSONObject, so the caller's object is
			// changed.
			params.put("gldVersion", gldVersion);
			params.put("psdkVersion", "3.1.0");	
			params.put("ttsdkVersion", mSdkVersion);
		}catch(JSONException e) {
			//do nothing
		}
		
		// Store mode is checked before mEnabled, so events are held during a first session even
		// though the agent is not yet enabled.
		if (mStoreEventsMode == true) {
			if (timed == true) {
				try {
					params.put(TT_ANALYTICS_START_TIME, String.valueOf(Calendar.getInstance().getTimeInMillis()));
				}catch(JSONException e){
					//do nothing
				}
				// In store mode timed events go to the timed map rather than the stored map, so
				// endTimedEvent can still close them.
				mTimedEvents.put(eventName, params);
			}else {
				mStoredEvents.put(eventName, params);	
			}
		}else if (mEnabled == false) {
			// Dropped events are not kept for later.
			Log.v(TAG, "will not log event - " + eventName + " since service is disabled");
			result = false;			
		}else if (timed == true) {
			try {
				params.put(TT_ANALYTICS_START_TIME, String.valueOf(Calendar.getInstance().getTimeInMillis()));
			}catch(JSONException e){
				//do nothing
			}
			// Nothing is sent now; endTimedEvent or onStop sends the event later.
			mTimedEvents.put(eventName, params);
		}else {
			try {
				// recordEvent throws NotStartedException when the SDK was never started, and that
				// case returns false.
				getDDNAInstance().recordEvent(eventName, params);
			}catch(NotStartedException e) {
				Log.e(TAG, "tried to send event " + eventName + " but DeltaDNA is not initiated. Will not send event. Exception - " + e.getMessage());
				result = false;
			}
		}
		return result;
	}


	public boolean logComplexEvent(String eventName, JSONObject params) {
				
		// Takes the same path as a non-timed logEvent call.
		return logEvent(eventName, params, false);
	}

	@SuppressLint("DefaultLocale")
	@Override
	public boolean endTimedEvent(String eventName, JSONObject params) {
		
		boolean result=true;
		if (mTimedEvents.containsKey(eventName)) {
			try {
				// Removing the entry first means a second endTimedEvent for the same name finds
				// nothing and returns false.
				JSONObject startParams = mTimedEvents.remove(eventName);
				long startTime = startParams.getLong(TT_ANALYTICS_START_TIME);
				startParams.remove(TT_ANALYTICS_START_TIME);
				long elapsedTime = Calendar.getInstance().getTimeInMillis() - startTime; 
				// Example: a start time of 10000 ms and a current time of 12500 ms give 2500 ×
				// 0.001 = "2.500" seconds.
				String elapsedTimeFormatted = String.format("%.3f", elapsedTime * 0.001f);
				startParams.put("eventDuration", elapsedTimeFormatted);
				// Both durations are converted from milliseconds to minutes; 90000 ms gives "1.5".
				startParams.put("totalGameDuration", String.valueOf(ServiceManager.instance().getPsdkTimeManager().getTotalGameTime() / 60000f));
				startParams.put("gameDuration", String.valueOf(ServiceManager.instance().getPsdkTimeManager().getTotalSessionTime() / 60000f));
					
				// Caller parameters are copied last, so a key present in both replaces the value
				// given at start.
				Iterator<String> i = params.keys();
				String key;
				while(i.hasNext()) {
					key = i.next();
					startParams.put(key, params.get(key));
				}
				
				// The result of logEvent is not used, so a true return means only that the JSON
				// steps succeeded. If store mode is still on, the event lands in mStoredEvents.
				logEvent(eventName, startParams, false);

				
			} catch (JSONException e) {
				Log.e(TAG, "internal error in endTimedEvent. Exception - ");
				e.printStackTrace();
				result = false;
			}
			
			 
		}else {
			Log.w(TAG, "endTimedEvent for event - " + eventName + " could not be executed - will not log event.");
			result = false;
		}
		return result;
	}

	@Override
	public void onConfigurationFetched(Map<String, Object> config) {
		
		//remember the previous values
		String oldKey = (mEnvironmentKey != null) ? mEnvironmentKey : "";
		String oldCollectUrl = (mCollectHostname != null) ? mCollectHostname : "";
		String oldEngageUrl = (mEngageHostname != null) ? mEngageHostname : "";
		mConfigurationFetcher = new ConfigurationFetcherHelper(config, null, null);
		mEnvironmentKey = mConfigurationFetcher.getString(ENVIORNMENT_KEY);
		mCollectHostname = mConfigurationFetcher.getString(COLLECT_HOSTNAME);
		mEngageHostname = mConfigurationFetcher.getString(ENGAGE_HOSTNAME);
		//reconfigure only when the key and both hostnames are unchanged, or were not set before.
		if (mEnvironmentKey != null && (oldKey.isEmpty() || mEnvironmentKey.compareTo(oldKey) == 0) &&
				mCollectHostname != null && (oldCollectUrl.isEmpty() || mCollectHostname.compareTo(oldCollectUrl) == 0) &&
				mEngageHostname != null && (oldEngageUrl.isEmpty() || mEngageHostname.compareTo(oldEngageUrl) == 0)) {
			configure();	
		}
	}

	@Override
	public void startNewSession() {
		
	}

	@Override
	public void onStop() {

		try {
			getDDNAInstance().recordEvent("gameEnded");
			
		}catch(NotStartedException e) {
			Log.e(TAG, "Failed sending event gameEnded. Exception - " + e.getMessage());	
		}
		
		//send all events which are waiting for endTimedEvent. note that all events are sent as is without update.
		Log.v(TAG, "onPaused called - will now send all timed event which were not closed off with endTimedEvent function and send them as is.");
		// Each unfinished timed event goes out still carrying its start-time field and without
		// duration fields; in store mode these calls move the events into mStoredEvents instead.
		for (String key: mTimedEvents.keySet()){
			logEvent(key, mTimedEvents.get(key), false);
		}
		mTimedEvents.clear();
	}

	@Override
	public void onStart() {
		
	}

	@Override
	public void onResume(AppLifeCycleResumeState resumeState) {
		// Example: the resume at launch is skipped, and a later resume with ALCRS_NEW_SESSION
		// starts a new DDNA session and sends gameStarted.
		if (mFirstTime){
			mFirstTime = false;
			return;
		} else {
			boolean isNewSession = resumeState == AppLifeCycleResumeState.ALCRS_NEW_SESSION || resumeState == AppLifeCycleResumeState.ALCRS_RESTART_APP;
			if (isNewSession == true && DDNA.inst().started()) {
				getDDNAInstance().newSession();
			}
			// gameStarted is sent on every later resume while the SDK runs, whether or not a new
			// session began.
			if (DDNA.inst().started()) {
				sendGameStartedEvent();
			}
		}
	}
	
	private void sendGameStartedEvent(){
		if (DDNA.inst().started()) {
			Log.d("DeltaDNA", "Sending 'gameStarted' event");
			// Reports the client version set in the constructor, the registration ID and the
			// device locale.
			EventBuilder gameStartedParams = new EventBuilder()
					.addParam("clientVersion",
							DDNA.inst().clientVersion())
					.addParam("androidRegistrationID",
							DDNA.inst().androidRegistrationID())
					.addParam("userLocale", ClientInfo.locale());
			try {
				getDDNAInstance().recordEvent("gameStarted", gameStartedParams);
			} catch (NotStartedException e) {
				Log.e(TAG, "Failed sending event gameStarted. Exception - " + e.getMessage());
			}
		}
	}

	
	
	@Override
	public void onPaused() {
										
	}
	
	@Override
	public boolean[] getAnalyticsServices() {
		// Returns the array itself, so changes a caller makes to it affect this agent.
		return mAnalyticsServices;
	}

	@Override
	public void syncSendRecords() {

	}

	@Override
	public void setAnalyticsServices(boolean[] analyticsServices) {
		mAnalyticsServices = analyticsServices;
	}
	
	/************************** protected methods *************************************/
	
	protected DDNA getDDNAInstance() {
		return DDNA.inst();
	}
	
	@Override
	protected void finalize() throws Throwable {
        // Guarded because stopSDK throws NotStartedException when the SDK is not running.
        if (getDDNAInstance().started()) {
            getDDNAInstance().stopSDK();
        }
        super.finalize();
    } 
	
	@Override
	public String getCustomerUserId() {
		// Null until the SDK has been started.
		return (getDDNAInstance().started()) ? getDDNAInstance().userID() : null;
	}

	@Override
	public String getFlurryAPIKey() {
		return null;
	}

	@Override
	public boolean isFlurrySessionActive() {
		return false;
	}

	private String getKeyFromPersistency() {
		// The saved environment key is kept under the preference name "activateUsers" in the
		// "psdkDeltaDna" file; null means no key was ever saved.
		return mAppInfo.getActivity().getSharedPreferences("psdkDeltaDna", Context.MODE_PRIVATE).getString(USER_ENABLE_PERCENTAGE, null);
	}
	
	private void logKeyToPersistency(String key) {
		SharedPreferences prefs = mAppInfo.getActivity().getSharedPreferences("psdkDeltaDna", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(USER_ENABLE_PERCENTAGE, key);
		// commit writes synchronously, so the key is stored before configure continues.
		editor.commit();
	}

	@Override
	public boolean requestEngagement(final String decisionPoint,
			final JSONObject parameters) {
		boolean result = true;
		try {
			// A true return means only that the request was issued; the outcome reaches the
			// delegate later through these callbacks.
			getDDNAInstance().requestEngagement(decisionPoint, parameters, new DDNANetReqCb() {
	              @Override
	              public void done(DDNANetReq ddnaNetReq) {
	                  mDelegate.onRequestEngagementComplete(decisionPoint, ddnaNetReq.jsonObject());
	              }

	              @Override
	              public void progress(DDNANetReq ddnaNetReq) {
	              }

	              @Override
	              public void failed(DDNANetReq ddnaNetReq) {
	                  // A failed request is reported to the delegate with a null JSON object.
	                  mDelegate.onRequestEngagementComplete(decisionPoint, null);
	              }
	          });
		}catch(NotStartedException e) {
			Log.e(TAG, "failed to send requestEngagment. Exception -" + e.toString());
			result = false;
		}
		return result;
	}
	
	// verify format for event name {no spaces, first letter lowercase} and for parameter names,
	// including those of nested objects. Only warnings are logged.
	private void validateParams(String eventName, JSONObject params) {
		String key;
		Object val;
		
		// A null event name, as passed in recursive calls, skips the name check.
		if (eventName != null && !eventName.isEmpty() && (eventName.indexOf(' ') != -1 || Character.isUpperCase(eventName.charAt(0)))) {
			Log.w(TAG, "eventName - " + eventName + " either contains a space or starts with uppercase.");
		}
		
		// params must be non-null; every top-level key is checked, and an empty key skips the
		// format test.
		Iterator<String> i = params.keys();
		
		while(i.hasNext()) {
			try {
				if ((key = i.next()).isEmpty() == false &&
						(key.indexOf(' ') != -1 || Character.isUpperCase(key.charAt(0)))) {
					Log.w(TAG, "key - " + key + ". value contains either space or starts with uppercase letter."); 
				}
				
				// Only nested JSONObjects are searched; values inside JSONArrays are not checked.
				if ((val = params.get(key)) != null && val instanceof JSONObject) {
					validateParams(null, (JSONObject) val);
				}
			}catch(JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
