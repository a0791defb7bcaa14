/*
 * Checks, against Robolectric's captured Android log, that a class logger from
 * Logger.buildClassLogger writes each level and its standard warning and error texts as
 * "className: message" under the given tag. Each test reads the KVA entries from index zero, so it
 * relies on the log holding only that test's output.
 */
package com.kochava.core.log;

import android.util.Log;

import androidx.annotation.NonNull;

import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.log.internal.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public final class ClassLoggerTest
{
	@NonNull
	private static List<String> logged(final int level)
	{
		final List<String> messages = new ArrayList<>();
		for (final ShadowLog.LogItem item : ShadowLog.getLogsForTag("KVA")) {
			assertEquals(level, item.type);
			messages.add(item.msg);
		}
		return messages;
	}
	
	@Test
	public void eachLevelReachesAndroidLog()
	{
		final ClassLoggerApi logger = Logger.buildClassLogger("KVA", "Tracker");
		logger.trace("t");
		logger.debug("d");
		logger.info("i");
		logger.warn("w");
		logger.error("e");
		final List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("KVA");
		// trace is expected at VERBOSE; each index pairs a level with one letter of "tdiwe", so
		// index 3 expects WARN with the text "Tracker: w".
		final int[] levels = {Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR};
		assertEquals(levels.length, items.size());
		for (int index = 0; index < levels.length; index++) {
			assertEquals(levels[index], items.get(index).type);
			assertEquals("Tracker: " + "tdiwe".charAt(index), items.get(index).msg);
		}
	}
	
	@Test
	public void standardFormats()
	{
		final ClassLoggerApi logger = Logger.buildClassLogger("KVA", "Tracker");
		logger.warnInvalidParameter("setUser", "id", null);
		logger.warnInvalidParameter("setUser", "id", "is too short");
		logger.warnInvalidState("start", "not started");
		logger.warnTruncatedParameter("send", "name", 16);
		logger.warnDiagnostic("hello");
		final List<String> messages = logged(Log.WARN);
		// A null reason adds nothing after "is invalid", while a given reason is appended after
		// one space, as the next assertion shows.
		assertEquals("Tracker: setUser failure, parameter 'id' is invalid", messages.get(0));
		assertEquals("Tracker: setUser failure, parameter 'id' is invalid is too short", messages.get(1));
		assertEquals("Tracker: start failure, not started", messages.get(2));
		assertEquals("Tracker: send parameter 'name' exceeds maximum length of 16 and will be truncated",
				messages.get(3));
		assertEquals("Tracker: Kochava Diagnostic - hello", messages.get(4));
	}
	
	@Test
	public void unknownExceptionLogsStateThenStackTrace()
	{
		Logger.buildClassLogger("KVA", "Tracker").errorUnknownException("send", new IllegalStateException("boom"));
		final List<String> messages = logged(Log.ERROR);
		assertEquals(2, messages.size());
		assertEquals("Tracker: send failure, unknown exception occurred", messages.get(0));
		// The second entry is the stack trace text: the exception's class and message, then a
		// newline and tab-indented frames.
		assertTrue(messages.get(1).startsWith("Tracker: java.lang.IllegalStateException: boom\n\tat "));
	}
}
