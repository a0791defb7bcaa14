package com.kochava.core.util.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Provides a method for thread-safe completion of an asynchronous operation. Functions return
 * quickly, blocking calls to await completion, can set an outcome value and exception.
 */
public final class Completable<ResultType>
{
	private       Exception      error   = null;
	private       ResultType     result  = null;
	/**
	 * Count of one: the first completion releases all waiters; later calls cannot lower it further
	 * but still overwrite the stored outcome.
	 */
	private final CountDownLatch latch   = new CountDownLatch(1);
	private       boolean        success = false;
	
	/**
	 * Block the calling thread until {@link #onComplete(Object)}
	 * or {@link #onCompleteWithError(Exception)} occurs.
	 *
	 * @throws InterruptedException When the waiting thread is interrupted.
	 */
	@SuppressWarnings("WeakerAccess")
	public void await()
	throws InterruptedException
	{
		// Not synchronized: waiting while holding the monitor would block onComplete and
		// onCompleteWithError, which need it to count down.
		latch.await();
	}
	
	/**
	 * @return The recorded error.
	 */
	@Nullable
	synchronized public Exception getError()
	{
		return error;
	}
	
	/**
	 * @return The recorded result.
	 */
	@Nullable
	synchronized public ResultType getResult()
	{
		return result;
	}
	
	/**
	 * Count has reached zero, an error or successful result has been provided.
	 *
	 * @return true if the count has reached zero.
	 */
	@SuppressWarnings("WeakerAccess")
	synchronized public boolean isComplete()
	{
		return (latch.getCount() == 0);
	}
	
	/**
	 * Count has reached zero, the outcome is available from {@link #getError()}.
	 *
	 * @return true if there was an error result.
	 */
	@SuppressWarnings("WeakerAccess")
	synchronized public boolean isError()
	{
		// True also after onCompleteWithError(null), so getError() may be null here; before
		// completion both isError and isSuccess are false.
		return (latch.getCount() == 0) && !success;
	}
	
	/**
	 * Count has reached zero, the outcome is available from {@link #getResult()}.
	 *
	 * @return true if there was a successful result.
	 */
	@SuppressWarnings("WeakerAccess")
	synchronized public boolean isSuccess()
	{
		return (latch.getCount() == 0) && success;
	}
	
	/**
	 * Records the successful result. Will unblock waiting
	 * {@link #await(long, TimeUnit)} and functions.
	 *
	 * @param result The successful result.
	 */
	@SuppressWarnings("WeakerAccess")
	synchronized public void onComplete(@Nullable final ResultType result)
	{
		// The outcome is stored before the count drops so a thread released from await sees it.
		this.result = result;
		this.success = true;
		latch.countDown();
	}
	
	/**
	 * Records the error. Will unblock waiting
	 * {@link #await(long, TimeUnit)} and functions.
	 *
	 * @param error The thrown exception.
	 */
	synchronized public void onCompleteWithError(@Nullable final Exception error)
	{
		this.error = error;
		this.success = false;
		latch.countDown();
	}
	
	/**
	 * Block the calling thread until {@link #onComplete(Object)}
	 * or {@link #onCompleteWithError(Exception)} occurs.
	 *
	 * @param timeout The maximum amount of time to wait for.
	 * @param unit    The units to use with timeout.
	 *
	 * @return true if it returned due to reaching zero count, false if timeout occurred.
	 *
	 * @throws InterruptedException When the waiting thread is interrupted.
	 */
	@SuppressWarnings("UnusedReturnValue")
	public boolean await(
			final long timeout,
			@NonNull final TimeUnit unit)
	throws InterruptedException
	{
		// On timeout this returns false, and the getters still return null unless a completion has
		// already happened.
		return latch.await(timeout, unit);
	}
}
