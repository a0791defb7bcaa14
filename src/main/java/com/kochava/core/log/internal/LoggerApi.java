package com.kochava.core.log.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Writes messages to a log.
 */
public interface LoggerApi
{
	/**
	 * Logs a message.
	 *
	 * @param level     The level of {@link android.util.Log}, such as {@link android.util.Log#DEBUG}.
	 * @param tag       The tag to log under.
	 * @param className The name of the class the message comes from.
	 * @param message   The message. A {@link Throwable} logs its stack trace.
	 */
	void log(
			int level,
			@NonNull String tag,
			@NonNull String className,
			@Nullable Object message);
}
