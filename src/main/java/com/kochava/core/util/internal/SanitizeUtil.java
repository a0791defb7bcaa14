/*
 * Normalizes caller-supplied values before they are used. Each method returns the value, a cleaned
 * copy or null, and reports every problem through the given ClassLoggerApi at warn level, labelled
 * with the source and parameter names. When optional is false and the value is missing, it logs an
 * invalid-parameter warning and returns null. A missing optional value passes as null without a
 * warning. Strings, string arrays and JSON objects are also emptied of blank content and cut to
 * size, with a truncation warning; a limit of zero or less turns that cut off. The array method
 * runs each item through sanitizeStringParameter.
 */
package com.kochava.core.util.internal;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.json.internal.JsonElementApi;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.core.log.internal.ClassLoggerApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;

/**
 * Provides a consistent way to clean user inputs.
 */
public final class SanitizeUtil
{
	/**
	 * Returns the input unchanged. The only effect is the warning when a required value is null;
	 * the Date, Long and Uri variants behave the same way.
	 */
	@Nullable
	public static Boolean sanitizeBoolParameter(
			@Nullable final Boolean original,
			final boolean optional,
			@NonNull final ClassLoggerApi logger,
			@NonNull final String source,
			@NonNull final String parameter)
	{
		Boolean result = original;
		
		if (!optional && (result == null)) {
			result = null;
			logger.warnInvalidParameter(source, parameter, null);
		}
		
		return result;
	}
	
	@Nullable
	public static Date sanitizeDateParameter(
			@Nullable final Date original,
			final boolean optional,
			@NonNull final ClassLoggerApi logger,
			@NonNull final String source,
			@NonNull final String parameter)
	{
		Date result = original;
		
		if (!optional && (result == null)) {
			result = null;
			logger.warnInvalidParameter(source, parameter, null);
		}
		
		return result;
	}
	
	@Nullable
	public static Double sanitizeDoubleParameter(
			@Nullable final Double original,
			final boolean optional,
			@NonNull final ClassLoggerApi logger,
			@NonNull final String source,
			@NonNull final String parameter)
	{
		Double result = original;
		
		// NaN counts as missing: a required NaN is logged and returned as null, and an optional
		// NaN silently becomes null. Infinities pass through.
		if (result != null && result.isNaN()) {
			result = null;
		}
		
		if (!optional && (result == null)) {
			logger.warnInvalidParameter(source, parameter, null);
			return null;
		}
		
		return result;
	}
	
	@Nullable
	public static JsonObjectApi sanitizeJsonObjectParameter(
			@Nullable final JsonObjectApi original,
			final int maxEntries,
			final boolean optional,
			final int truncationLength,
			@NonNull final ClassLoggerApi logger,
			@NonNull final String source,
			@NonNull final String parameter)
	{
		// Starts at null so that an empty object (length 0) is treated like a null one. All later
		// removals and renames act on the object returned by copy(), not on original.
		JsonObjectApi result = null;
		
		if (original != null && original.length() > 0) {
			result = original.copy();
		}
		
		if (!optional && (result == null)) {
			logger.warnInvalidParameter(source, parameter, null);
			return null;
		}
		
		//
		// Prevent extra large user content from being published.
		//
		if (result != null && maxEntries > 0 && result.length() > maxEntries) {
			// Deletes from the last key in keys() order backwards. Example: five keys with
			// maxEntries 3 removes keys[4] and keys[3], then stops at length 3.
			final List<String> keys = result.keys();
			// Start at the end and delete backwards.
			int index = keys.size() - 1;
			while (result.length() > maxEntries) {
				result.remove(keys.get(index));
				index--;
			}
			logger.warnTruncatedParameter(source, parameter, maxEntries);
		}
		
		if (result != null) {
			//
			// Remove empty values and truncate long keys.
			//
			final List<String> resultKeys = result.keys();
			// Walks the key list taken before the loop. A key renamed below is not visited again
			// under its new name.
			for (int index = 0; index < resultKeys.size(); index++) {
				final String         key   = resultKeys.get(index);
				final JsonElementApi value = result.getJsonElement(key, false);
				
				// Drops null, JSON null, blank strings, empty arrays and empty objects, logging
				// each as parameter.key, e.g. "data.name". Numbers and booleans are kept.
				if (value == null || value.isNull() ||
						(value.isString() && TextUtil.isNullOrBlank(value.asString())) ||
						(value.isJsonArray() && value.asJsonArray().length() == 0) ||
						(value.isJsonObject() && value.asJsonObject().length() == 0))
				{
					result.remove(key);
					logger.warnInvalidParameter(source, (parameter + "." + key), null);
					continue;
				}
				
				//
				// Prevent extra large keys from being published,
				//
				if (truncationLength > 0 && key.length() > truncationLength) {
					// Renames by removing the entry and setting the same value under
					// TextUtil.truncate(key, truncationLength). Only keys are limited here, not
					// string values.
					result.remove(key);
					result.setJsonElement(TextUtil.truncate(key, truncationLength), value);
					logger.warnTruncatedParameter(source, (parameter + "." + key), truncationLength);
				}
			}
		}
		
		return result;
	}
	
	@Nullable
	public static Long sanitizeLongParameter(
			@Nullable final Long original,
			final boolean optional,
			@NonNull final ClassLoggerApi logger,
			@NonNull final String source,
			@NonNull final String parameter)
	{
		Long result = original;
		
		if (!optional && (result == null)) {
			result = null;
			logger.warnInvalidParameter(source, parameter, null);
		}
		
		return result;
	}
	
	@Nullable
	public static String[] sanitizeStringArrayParameter(
			@Nullable final String[] original,
			final int maxItems,
			final boolean optionalArray,
			final int truncationLength,
			final boolean optionalItems,
			@NonNull final ClassLoggerApi logger,
			@NonNull final String source,
			@NonNull final String parameter)
	{
		List<String> result = null;
		
		// An empty array is treated the same as null.
		if (original != null && original.length > 0) {
			result = new ArrayList<>(Arrays.asList(original));
		}
		
		if (!optionalArray && (result == null)) {
			logger.warnInvalidParameter(source, parameter, null);
			return null;
		}
		
		//
		// Prevent extra large arrays from being published.
		//
		if (result != null && maxItems > 0 && result.size() > maxItems) {
			// Start at the end and delete backwards.
			while (result.size() > maxItems) {
				// Keeps the leading items. Example: five items with maxItems 2 keeps items 0 and
				// 1.
				result.remove(result.size() - 1);
			}
			logger.warnTruncatedParameter(source, parameter, maxItems);
		}
		
		if (result != null) {
			int         entryIndex = 0;
			final ListIterator<String> iterator   = result.listIterator();
			while (iterator.hasNext()) {
				final String oldEntry = iterator.next();
				// Each item is labelled parameter[entryIndex], e.g. "tags[3]". entryIndex counts
				// every item visited, including ones removed below.
				final String newEntry =
						sanitizeStringParameter(
								oldEntry,
								truncationLength,
								optionalItems,
								logger,
								source,
								(parameter + "[" + entryIndex + "]")
						);
				// Required items that clean to null are removed. For optional items that clean to
				// null, the list entry is left as it was.
				if (!optionalItems && (newEntry == null)) {
					iterator.remove();
				} else if (newEntry != null) {
					iterator.set(newEntry);
				}
				entryIndex++;
			}
		}
		
		//noinspection UnnecessaryLocalVariable
		final String[] resultArray = result != null ? result.toArray(new String[0]) : null;
		// Returns null only for a null or empty input. If every item is removed, an empty array is
		// returned instead.
		return resultArray;
	}
	
	@Nullable
	public static String sanitizeStringParameter(
			@Nullable final String original,
			final int maxLength,
			final boolean optional,
			@NonNull final ClassLoggerApi logger,
			@NonNull final String source,
			@NonNull final String parameter)
	{
		String result = original;
		
		// Whatever TextUtil.isNullOrBlank accepts becomes null, so blank input follows the
		// missing-value rule.
		if (TextUtil.isNullOrBlank(result)) {
			result = null;
		}
		
		if (!optional && (result == null)) {
			logger.warnInvalidParameter(source, parameter, null);
			return null;
		}
		
		//
		// Prevent extra large values from being published.
		//
		if (result != null && maxLength > 0 && result.length() > maxLength) {
			// Keeps the first maxLength chars. Example: "abcdef" with maxLength 4 becomes "abcd"
			// and logs a truncation warning with 4.
			result = result.substring(0, maxLength);
			logger.warnTruncatedParameter(source, parameter, maxLength);
		}
		
		return result;
	}
	
	@Nullable
	public static Uri sanitizeUriParameter(
			@Nullable final Uri original,
			final boolean optional,
			@NonNull final ClassLoggerApi logger,
			@NonNull final String source,
			@NonNull final String parameter)
	{
		Uri result = original;
		
		if (!optional && (result == null)) {
			result = null;
			logger.warnInvalidParameter(source, parameter, null);
		}
		
		return result;
	}
}
