package com;

/**
 * Lifecycle contract with start and stop operations.
 */
public interface Startable {

	public void start();

	public void stop();
}
