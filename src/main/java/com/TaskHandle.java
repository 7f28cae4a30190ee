/*
 * Starts a CallableTask for a ReaderSource on a given ExecutorService. It keeps the task's Future
 * and a one-slot queue through which a predicate can be passed to the running task. The static
 * package-level accessors give the task the logger, and the future and queue of its handle; cancel
 * stops the task through the Future.
 */
package com;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.function.Predicate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TaskHandle
{
	private static final Logger LOG;

	private final Future future;

	/** Holds at most one pending predicate for the submitted task. */
	private final BlockingQueue queue;

	private static BasePanel[] flags;

	public void cancel()
	{
		// true interrupts the task if it is already running.
		future.cancel(true);
	}

	public TaskHandle(final ReaderSource source, final ExecutorService service)
	{
		final BasePanel[] flags = TaskHandle.getFlags();
		// The queue is assigned before submit because the task receives this handle and may start
		// at once on another thread.
		queue = new ArrayBlockingQueue(1);
		future = service.submit(new CallableTask(this, source));
		if (flags != null) {
			BasePanel.registerNames(new String[3]);
		}
	}

	public void submitPredicate(final Predicate p)
	{
		// offer does not block; when a predicate is already waiting, p is dropped and the boolean
		// result is ignored.
		queue.offer(p);
	}

	static {
		LOG = LoggerFactory.getLogger(TaskHandle.class);
		TaskHandle.setFlags(null);
	}

	static Logger getLogger()
	{
		return TaskHandle.LOG;
	}

	static Future getFuture(final TaskHandle handle)
	{
		return handle.future;
	}

	static BlockingQueue getQueue(final TaskHandle handle)
	{
		return handle.queue;
	}

	public static void setFlags(final BasePanel[] flags)
	{
		TaskHandle.flags = flags;
	}

	public static BasePanel[] getFlags()
	{
		return TaskHandle.flags;
	}
}
