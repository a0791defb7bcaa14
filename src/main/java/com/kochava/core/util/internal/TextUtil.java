package com.kochava.core.util.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Provides common text operations.
 */
public final class TextUtil
{
	/**
	 * @param text The text to check.
	 *
	 * @return true if the text is null or holds only whitespace.
	 */
	public static boolean isNullOrBlank(@Nullable final String text)
	{
		// trim drops characters up to U+0020, so "  " counts as blank.
		return (text == null) || text.trim().isEmpty();
	}
	
	/**
	 * @param text      The text to shorten.
	 * @param maxLength The maximum length to keep.
	 *
	 * @return The text cut to at most maxLength characters.
	 */
	@NonNull
	public static String truncate(
			@NonNull final String text,
			final int maxLength)
	{
		// Counts UTF-16 chars: "abcdef" with maxLength 4 gives "abcd". A negative maxLength makes
		// substring throw.
		return (text.length() > maxLength) ? text.substring(0, maxLength) : text;
	}
}
