package com.privotec.publishingsdk.core.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

// Typed reads of a config map that came from JSON, so numbers may be Integer, Long or Double and
// flags may be text. A key missing from the config is looked up in the second map, then the third.
public class ConfigurationFetcherHelper {

	protected List<Map<String, Object>> 					mConfigs;

	public ConfigurationFetcherHelper(Map<String, Object> config, Map<String, Object> fallbackConfig,
			Map<String, Object> defaultConfig) {
		// Arrays.asList keeps null maps, so get() skips them; list order sets precedence.
		mConfigs = Arrays.asList(config, fallbackConfig, defaultConfig);
	}

	// the value as text, null when missing
	public String getString(String key) {
		Object value = get(key);
		return (value != null) ? value.toString() : null;
	}

	public boolean getBool(String key, boolean defaultValue) {
		Object value = get(key);
		if (value instanceof Boolean) {
			return (Boolean) value;
		}
		// Only true or false text, in any case, counts; "yes" gives the default.
		if (value instanceof String && (((String) value).equalsIgnoreCase("true") || ((String) value).equalsIgnoreCase("false"))) {
			return Boolean.parseBoolean((String) value);
		}
		return defaultValue;
	}

	public int getInt(String key, int defaultValue) {
		Object value = get(key);
		if (value instanceof Number) {
			// Decimals are truncated, so 70.9 gives 70; a Long past int range wraps.
			return ((Number) value).intValue();
		}
		if (value instanceof String) {
			try {
				// Whole-number text only, after trimming: " 80 " gives 80, "4.5" the default.
				return Integer.parseInt(((String) value).trim());
			} catch (NumberFormatException e) {
				return defaultValue;
			}
		}
		return defaultValue;
	}

	private Object get(String key) {
		for (Map<String, Object> config : mConfigs) {
			// A key mapped to null falls through to the next map, as if missing.
			if (config != null && config.get(key) != null) {
				return config.get(key);
			}
		}
		return null;
	}
}
