/*
 * Binds one LoggerApi to a fixed tag and class name so callers can log without passing either
 * again. Each of the five level families (debug, error, info, trace, warn) maps to an
 * android.util.Log priority, with trace using VERBOSE. Each method either forwards the caller's
 * message unchanged or builds a standard message with one of the private formatters at the bottom.
 * Every formatter ends in the same logger.log(level, tag, className, message) call. The
 * constructor is private and every field is final, so an instance's tag and class name cannot
 * change after create builds it.
 */
package com.kochava.core.log.internal;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Logs through a {@link LoggerApi} with a fixed tag and class name.
 */
final class ClassLogger
		implements ClassLoggerApi
{
	/**
	 * The single sink for every method. Its log call receives the Log priority, this tag, this
	 * class name and a message object, which may be a String, the caller's own Object or a
	 * Throwable.
	 */
	private final LoggerApi              logger;
	@NonNull
	private final String                 tag;
	@NonNull
	private final String                 className;
	
	/**
	 * Private, so instances are built only through create, which hands them out as the
	 * ClassLoggerApi interface.
	 */
	private ClassLogger(
			@NonNull final LoggerApi logger,
			@NonNull final String tag,
			@NonNull final String className)
	{
		this.logger = logger;
		this.tag = tag;
		this.className = className;
	}
	
	@NonNull
	static ClassLoggerApi create(
			@NonNull final LoggerApi logger,
			@NonNull final String tag,
			@NonNull final String className)
	{
		// The three arguments are stored as given; this class does no null check of its own.
		return new ClassLogger(logger, tag, className);
	}
	
	public void debug(@Nullable final Object message)
	{
		// The plain level methods hand the caller's object to the logger as is, possibly null,
		// with no prefix or formatting; error, info, trace and warn below do the same at their own
		// priorities.
		logger.log(Log.DEBUG, tag, className, message);
	}
	
	@SuppressWarnings("WeakerAccess")
	public void debugDiagnostic(@NonNull final String message)
	{
		logDiagnostic(Log.DEBUG, message);
	}
	
	public void debugInvalidParameter(
			@NonNull final String source,
			@NonNull final String parameter,
			@Nullable final String reason)
	{
		logInvalidParameter(Log.DEBUG, source, parameter, reason);
	}
	
	public void debugInvalidState(
			@NonNull final String source,
			@NonNull final String reason)
	{
		logInvalidState(Log.DEBUG, source, reason);
	}
	
	public void debugTruncatedParameter(
			@NonNull final String source,
			@NonNull final String parameter,
			final int length)
	{
		logTruncatedParameter(Log.DEBUG, source, parameter, length);
	}
	
	public void debugUnknownException(
			@NonNull final String source,
			@NonNull final Throwable exception)
	{
		logUnknownException(Log.DEBUG, source, exception);
	}
	
	public void error(@Nullable final Object message)
	{
		logger.log(Log.ERROR, tag, className, message);
	}
	
	@SuppressWarnings("WeakerAccess")
	public void errorDiagnostic(@NonNull final String message)
	{
		logDiagnostic(Log.ERROR, message);
	}
	
	public void errorInvalidParameter(
			@NonNull final String source,
			@NonNull final String parameter,
			@Nullable final String reason)
	{
		logInvalidParameter(Log.ERROR, source, parameter, reason);
	}
	
	public void errorInvalidState(
			@NonNull final String source,
			@NonNull final String reason)
	{
		logInvalidState(Log.ERROR, source, reason);
	}
	
	public void errorTruncatedParameter(
			@NonNull final String source,
			@NonNull final String parameter,
			final int length)
	{
		logTruncatedParameter(Log.ERROR, source, parameter, length);
	}
	
	public void errorUnknownException(
			@NonNull final String source,
			@NonNull final Throwable exception)
	{
		logUnknownException(Log.ERROR, source, exception);
	}
	
	public void info(@Nullable final Object message)
	{
		logger.log(Log.INFO, tag, className, message);
	}
	
	@SuppressWarnings("WeakerAccess")
	public void infoDiagnostic(@NonNull final String message)
	{
		logDiagnostic(Log.INFO, message);
	}
	
	public void infoInvalidParameter(
			@NonNull final String source,
			@NonNull final String parameter,
			@Nullable final String reason)
	{
		logInvalidParameter(Log.INFO, source, parameter, reason);
	}
	
	public void infoInvalidState(
			@NonNull final String source,
			@NonNull final String reason)
	{
		logInvalidState(Log.INFO, source, reason);
	}
	
	public void infoTruncatedParameter(
			@NonNull final String source,
			@NonNull final String parameter,
			final int length)
	{
		logTruncatedParameter(Log.INFO, source, parameter, length);
	}
	
	public void infoUnknownException(
			@NonNull final String source,
			@NonNull final Throwable exception)
	{
		logUnknownException(Log.INFO, source, exception);
	}
	
	public void trace(@Nullable final Object message)
	{
		// trace has no priority of its own and is sent as Log.VERBOSE; the same holds for every
		// trace* method below.
		logger.log(Log.VERBOSE, tag, className, message);
	}
	
	@SuppressWarnings("WeakerAccess")
	public void traceDiagnostic(@NonNull final String message)
	{
		logDiagnostic(Log.VERBOSE, message);
	}
	
	public void traceInvalidParameter(
			@NonNull final String source,
			@NonNull final String parameter,
			@Nullable final String reason)
	{
		logInvalidParameter(Log.VERBOSE, source, parameter, reason);
	}
	
	public void traceInvalidState(
			@NonNull final String source,
			@NonNull final String reason)
	{
		logInvalidState(Log.VERBOSE, source, reason);
	}
	
	public void traceTruncatedParameter(
			@NonNull final String source,
			@NonNull final String parameter,
			final int length)
	{
		logTruncatedParameter(Log.VERBOSE, source, parameter, length);
	}
	
	public void traceUnknownException(
			@NonNull final String source,
			@NonNull final Throwable exception)
	{
		logUnknownException(Log.VERBOSE, source, exception);
	}
	
	public void warn(@Nullable final Object message)
	{
		logger.log(Log.WARN, tag, className, message);
	}
	
	@SuppressWarnings("WeakerAccess")
	public void warnDiagnostic(@NonNull final String message)
	{
		logDiagnostic(Log.WARN, message);
	}
	
	public void warnInvalidParameter(
			@NonNull final String source,
			@NonNull final String parameter,
			@Nullable final String reason)
	{
		logInvalidParameter(Log.WARN, source, parameter, reason);
	}
	
	public void warnInvalidState(
			@NonNull final String source,
			@NonNull final String reason)
	{
		logInvalidState(Log.WARN, source, reason);
	}
	
	public void warnTruncatedParameter(
			@NonNull final String source,
			@NonNull final String parameter,
			final int length)
	{
		logTruncatedParameter(Log.WARN, source, parameter, length);
	}
	
	public void warnUnknownException(
			@NonNull final String source,
			@NonNull final Throwable exception)
	{
		logUnknownException(Log.WARN, source, exception);
	}
	
	private void logDiagnostic(
			final int level,
			@NonNull final String message)
	{
		// Adds a fixed diagnostic prefix in front of the caller's text, so diagnostic lines can be
		// told apart from plain messages at the same level.
		logger.log(level, tag, className, ("Kochava Diagnostic - " + message));
	}
	
	private void logInvalidParameter(
			final int level,
			@NonNull final String source,
			@NonNull final String parameter,
			@Nullable final String reason)
	{
		// Example: source "setIdentity", parameter "name" and reason "too long" give "setIdentity
		// failure, parameter 'name' is invalid too long". With a null reason the text stops at "is
		// invalid".
		String msgLog = source + " failure, parameter '" + parameter + "' is invalid";
		
		if (reason != null) {
			msgLog += " " + reason;
		}
		
		logger.log(level, tag, className, msgLog);
	}
	
	private void logTruncatedParameter(
			final int level,
			@NonNull final String source,
			@NonNull final String parameter,
			final int length)
	{
		// Only reports the limit and does not shorten anything itself. Example: source "send",
		// parameter "id" and length 256 give "send parameter 'id' exceeds maximum length of 256
		// and will be truncated".
		logger.log(level, tag, className, (source + " parameter '" + parameter + "' exceeds maximum length of " +
				length + " and will be truncated")
		);
	}
	
	private void logInvalidState(
			final int level,
			@NonNull final String source,
			@NonNull final String reason)
	{
		// Shared format "<source> failure, <reason>". It is also reused by logUnknownException, so
		// both kinds of entry read alike.
		logger.log(level, tag, className, (source + " failure, " + reason));
	}
	
	private void logUnknownException(
			final int level,
			@NonNull final String source,
			@NonNull final Throwable exception)
	{
		// Writes two entries at the same level. The first is the text line "<source> failure,
		// unknown exception occurred". The second passes the Throwable itself as the message, so
		// how its details appear is up to LoggerApi.
		logInvalidState(level, source, "unknown exception occurred");
		logger.log(level, tag, className, exception);
	}
}
