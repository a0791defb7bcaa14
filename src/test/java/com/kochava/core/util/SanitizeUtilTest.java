/*
 * Checks what SanitizeUtil returns for strings, string arrays, JSON objects and doubles, and which
 * warnings it writes to the captured Android log.
 */
package com.kochava.core.util;

import android.util.Log;

import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.log.internal.Logger;
import com.kochava.core.util.internal.SanitizeUtil;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public final class SanitizeUtilTest
{
	@NonNull
	private final ClassLoggerApi logger = Logger.buildClassLogger("KVA", "Event");
	
	@NonNull
	private static List<String> warnings()
	{
		final List<String> messages = new ArrayList<>();
		for (final ShadowLog.LogItem item : ShadowLog.getLogsForTag("KVA")) {
			assertEquals(Log.WARN, item.type);
			messages.add(item.msg);
		}
		return messages;
	}
	
	@Test
	public void missingRequiredValueIsLogged()
	{
		// With the third argument false, a null value counts as invalid and is logged; the blank
		// value below, with true, returns null silently.
		assertNull(SanitizeUtil.sanitizeStringParameter(null, 8, false, logger, "send", "name"));
		assertEquals(Arrays.asList("Event: send failure, parameter 'name' is invalid"), warnings());
	}
	
	@Test
	public void strings()
	{
		assertNull(SanitizeUtil.sanitizeStringParameter("  ", 8, true, logger, "send", "name"));
		assertEquals("abcd", SanitizeUtil.sanitizeStringParameter("abcd", 4, false, logger, "send", "name"));
		assertEquals(0, warnings().size());
		// Six characters over a limit of four are cut to "abcd" with one warning; the zero count
		// just before shows that the earlier calls logged nothing.
		assertEquals("abcd", SanitizeUtil.sanitizeStringParameter("abcdef", 4, false, logger, "send", "name"));
		assertEquals(Arrays.asList("Event: send parameter 'name' exceeds maximum length of 4 and will be truncated"),
				warnings());
	}
	
	@Test
	public void stringArrays()
	{
		// The second argument limits the array length and the fourth limits each element: "d" is
		// dropped, the blank " " is removed with a warning naming input index 1, and "ccc" becomes
		// "cc", giving {"a", "cc"}.
		final String[] result = SanitizeUtil.sanitizeStringArrayParameter(
				new String[]{"a", " ", "ccc", "d"}, 3, false, 2, false, logger, "send", "tags");
		assertArrayEquals(new String[]{"a", "cc"}, result);
		assertEquals(Arrays.asList(
				"Event: send parameter 'tags' exceeds maximum length of 3 and will be truncated",
				"Event: send failure, parameter 'tags[1]' is invalid",
				"Event: send parameter 'tags[2]' exceeds maximum length of 2 and will be truncated"
		), warnings());
	}
	
	@Test
	public void jsonObjects()
	throws JSONException
	{
		final JsonObjectApi original = JsonObject.buildWithString(
				"{\"longkey\":1,\"s\":\" \",\"a\":[],\"o\":{},\"n\":null,\"kept\":[0],\"over\":2}");
		// Seven entries over a limit of six drop "over"; "longkey" becomes "long" and keeps its
		// value 1; the blank, empty and null values are removed with warnings naming the original
		// keys; the input keeps all seven entries.
		final JsonObjectApi result =
				SanitizeUtil.sanitizeJsonObjectParameter(original, 6, false, 4, logger, "send", "data");
		assertEquals(Arrays.asList("kept", "long"), result.keys());
		assertEquals(7, original.length());
		assertEquals(Arrays.asList(
				"Event: send parameter 'data' exceeds maximum length of 6 and will be truncated",
				"Event: send parameter 'data.longkey' exceeds maximum length of 4 and will be truncated",
				"Event: send failure, parameter 'data.s' is invalid",
				"Event: send failure, parameter 'data.a' is invalid",
				"Event: send failure, parameter 'data.o' is invalid",
				"Event: send failure, parameter 'data.n' is invalid"
		), warnings());
	}
	
	@Test
	public void notANumberIsMissing()
	{
		// NaN counts as missing, so with true it returns null and logs nothing.
		assertNull(SanitizeUtil.sanitizeDoubleParameter(Double.NaN, true, logger, "send", "price"));
		assertEquals(0, warnings().size());
		assertEquals(2.5, SanitizeUtil.sanitizeDoubleParameter(2.5, false, logger, "send", "price"), 0);
	}
}
