package com.kochava.core.log.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Allows logging of a specific class or other unique context.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public interface ClassLoggerApi
{
	/**
	 * Sends a message to the logger at the level {@link android.util.Log#DEBUG}
	 */
	void debug(@Nullable Object message);
	
	/**
	 * Logs a message in a standard format
	 */
	void debugDiagnostic(@NonNull String message);
	
	/**
	 * Logs an invalid parameter error in a standard format
	 */
	void debugInvalidParameter(
			@NonNull String source,
			@NonNull String parameter,
			@Nullable String reason);
	
	/**
	 * Logs an invalid state error in a standard format
	 */
	void debugInvalidState(
			@NonNull String source,
			@NonNull String reason);
	
	/**
	 * Logs a parameter truncation warning in a standard format
	 */
	void debugTruncatedParameter(
			@NonNull String source,
			@NonNull String parameter,
			int length);
	
	/**
	 * Logs a standard unknown exception in a standard format. This will also log state at
	 * {@link android.util.Log#DEBUG}
	 */
	void debugUnknownException(
			@NonNull String source,
			@NonNull Throwable exception);
	
	/**
	 * Sends a message to the logger at the level {@link android.util.Log#ERROR}
	 */
	void error(@Nullable Object message);
	
	/**
	 * Logs a message in a standard format
	 */
	void errorDiagnostic(@NonNull String message);
	
	/**
	 * Logs an invalid parameter error in a standard format
	 */
	void errorInvalidParameter(
			@NonNull String source,
			@NonNull String parameter,
			@Nullable String reason);
	
	/**
	 * Logs an invalid state error in a standard format
	 */
	void errorInvalidState(
			@NonNull String source,
			@NonNull String reason);
	
	/**
	 * Logs a parameter truncation warning in a standard format
	 */
	void errorTruncatedParameter(
			@NonNull String source,
			@NonNull String parameter,
			int length);
	
	/**
	 * Logs a standard unknown exception in a standard format. This will also log state at
	 * {@link android.util.Log#ERROR}
	 */
	void errorUnknownException(
			@NonNull String source,
			@NonNull Throwable exception);
	
	/**
	 * Sends a message to the logger at the level {@link android.util.Log#INFO}
	 */
	void info(@Nullable Object message);
	
	/**
	 * Logs a message in a standard format
	 */
	void infoDiagnostic(@NonNull String message);
	
	/**
	 * Logs an invalid parameter error in a standard format
	 */
	void infoInvalidParameter(
			@NonNull String source,
			@NonNull String parameter,
			@Nullable String reason);
	
	/**
	 * Logs an invalid state error in a standard format
	 */
	void infoInvalidState(
			@NonNull String source,
			@NonNull String reason);
	
	/**
	 * Logs a parameter truncation warning in a standard format
	 */
	void infoTruncatedParameter(
			@NonNull String source,
			@NonNull String parameter,
			int length);
	
	/**
	 * Logs a standard unknown exception in a standard format. This will also log state at
	 * {@link android.util.Log#INFO}
	 */
	void infoUnknownException(
			@NonNull String source,
			@NonNull Throwable exception);
	
	/**
	 * Sends a message to the logger at the level {@link android.util.Log#VERBOSE}
	 */
	void trace(@Nullable Object message);
	
	/**
	 * Logs a message in a standard format
	 */
	void traceDiagnostic(@NonNull String message);
	
	/**
	 * Logs an invalid parameter error in a standard format
	 */
	void traceInvalidParameter(
			@NonNull String source,
			@NonNull String parameter,
			@Nullable String reason);
	
	/**
	 * Logs an invalid state error in a standard format
	 */
	void traceInvalidState(
			@NonNull String source,
			@NonNull String reason);
	
	/**
	 * Logs a parameter truncation warning in a standard format
	 */
	void traceTruncatedParameter(
			@NonNull String source,
			@NonNull String parameter,
			int length);
	
	/**
	 * Logs a standard unknown exception in a standard format. This will also log state at
	 * {@link android.util.Log#VERBOSE}
	 */
	void traceUnknownException(
			@NonNull String source,
			@NonNull Throwable exception);
	
	/**
	 * Sends a message to the logger at the level {@link android.util.Log#WARN}
	 */
	void warn(@Nullable Object message);
	
	/**
	 * Logs a message in a standard format
	 */
	void warnDiagnostic(@NonNull String message);
	
	/**
	 * Logs an invalid parameter error in a standard format
	 */
	void warnInvalidParameter(
			@NonNull String source,
			@NonNull String parameter,
			@Nullable String reason);
	
	/**
	 * Logs an invalid state error in a standard format
	 */
	void warnInvalidState(
			@NonNull String source,
			@NonNull String reason);
	
	/**
	 * Logs a parameter truncation warning in a standard format
	 */
	void warnTruncatedParameter(
			@NonNull String source,
			@NonNull String parameter,
			int length);
	
	/**
	 * Logs a standard unknown exception in a standard format. This will also log state at
	 * {@link android.util.Log#WARN}
	 */
	void warnUnknownException(
			@NonNull String source,
			@NonNull Throwable exception);
}
