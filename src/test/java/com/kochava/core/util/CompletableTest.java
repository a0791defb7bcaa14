/*
 * Checks that Completable hands a result or an error from one thread to a waiting one, and how its
 * flags and timed wait report each outcome.
 */
package com.kochava.core.util;

import com.kochava.core.util.internal.Completable;

import org.junit.Test;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public final class CompletableTest
{
	@Test
	public void awaitsResultFromAnotherThread()
	throws InterruptedException
	{
		final Completable<String> completable = new Completable<>();
		new Thread(() -> completable.onComplete("done")).start();
		// Blocks until the other thread calls onComplete, so the checks below see the completed
		// state.
		completable.await();
		assertTrue(completable.isComplete());
		assertTrue(completable.isSuccess());
		assertFalse(completable.isError());
		assertEquals("done", completable.getResult());
	}
	
	@Test
	public void errorAndTimeout()
	throws InterruptedException
	{
		final Completable<String> completable = new Completable<>();
		// With nothing completed, the timed wait returns false and the object stays incomplete.
		assertFalse(completable.await(10, TimeUnit.MILLISECONDS));
		assertFalse(completable.isComplete());
		assertFalse(completable.isError());
		
		final IOException error = new IOException("offline");
		completable.onCompleteWithError(error);
		assertTrue(completable.await(10, TimeUnit.MILLISECONDS));
		assertTrue(completable.isError());
		assertFalse(completable.isSuccess());
		assertSame(error, completable.getError());
		// After an error, the result stays null.
		assertNull(completable.getResult());
	}
}
