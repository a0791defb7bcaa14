package com.kochava.core.log.internal;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Logs to Android's log.
 */
public final class Logger
		implements LoggerApi
{
	@NonNull
	private static final LoggerApi INSTANCE = new Logger();
	
	private Logger()
	{
	}
	
	/**
	 * @param tag       The tag to log under.
	 * @param className The name of the class to log for.
	 *
	 * @return A class logger writing to Android's log.
	 */
	@NonNull
	public static ClassLoggerApi buildClassLogger(
			@NonNull final String tag,
			@NonNull final String className)
	{
		return ClassLogger.create(INSTANCE, tag, className);
	}
	
	@Override
	public void log(
			final int level,
			@NonNull final String tag,
			@NonNull final String className,
			@Nullable final Object message)
	{
		final String text;
		// A Throwable logs its full stack trace instead of its toString text.
		if (message instanceof Throwable) {
			text = Log.getStackTraceString((Throwable) message);
		} else {
			// String.valueOf turns a null message into the text "null".
			text = String.valueOf(message);
		}
		// Every line is prefixed with the class name, for example "Tracker: t".
		Log.println(level, tag, className + ": " + text);
	}
}
