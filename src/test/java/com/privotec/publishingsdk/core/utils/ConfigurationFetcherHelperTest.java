/*
 * Checks the typed reads of ConfigurationFetcherHelper: which values each getter accepts, and that
 * the default or null comes back for anything else.
 */
package com.privotec.publishingsdk.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ConfigurationFetcherHelperTest {

	/**
	 * Builds the first config from key-value pairs; the fallback and default maps are null and are
	 * skipped, so every lookup reads only this map.
	 */
	private static ConfigurationFetcherHelper helper(Object... keysAndValues) {
		Map<String, Object> config = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			config.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return new ConfigurationFetcherHelper(config, null, null);
	}

	@Test
	public void intsComeFromNumbersOrWholeNumberText() {
		ConfigurationFetcherHelper config = helper("int", 50, "long", 60L, "double", 70.9, "text", " 80 ",
				"decimalText", "4.5", "word", "half", "flag", true);
		assertEquals(50, config.getInt("int", 100));
		assertEquals(60, config.getInt("long", 100));
		// intValue() truncates, so 70.9 gives 70.
		assertEquals(70, config.getInt("double", 100));
		assertEquals(80, config.getInt("text", 100));
		// "4.5" fails Integer.parseInt, so the default is returned; " 80 " above works only
		// because it is trimmed first.
		assertEquals(100, config.getInt("decimalText", 100));
		assertEquals(100, config.getInt("word", 100));
		assertEquals(100, config.getInt("flag", 100));
		assertEquals(100, config.getInt("missing", 100));
	}

	@Test
	public void flagsComeFromBooleansOrTrueFalseTextInAnyCase() {
		ConfigurationFetcherHelper config = helper("bool", true, "upper", "TRUE", "mixed", "False", "word", "yes",
				"number", 1);
		assertTrue(config.getBool("bool", false));
		assertTrue(config.getBool("upper", false));
		assertFalse(config.getBool("mixed", true));
		// "yes" is not true or false text, so the default comes back.
		assertTrue(config.getBool("word", true));
		// A number is not read as a flag, so 1 gives the default false.
		assertFalse(config.getBool("number", false));
		assertTrue(config.getBool("missing", true));
	}

	@Test
	public void stringsAreTheValueAsTextOrNull() {
		ConfigurationFetcherHelper config = helper("key", "abc", "number", 42, "nothing", null);
		assertEquals("abc", config.getString("key"));
		assertEquals("42", config.getString("number"));
		// A key mapped to null counts as missing.
		assertNull(config.getString("nothing"));
		assertNull(config.getString("missing"));
	}
}
