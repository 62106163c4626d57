/*
 * Runnable whose run does nothing; the activity it holds is never read.
 */
package com.renrotix.jewelsLegend;

final class NoopTask implements Runnable {
	final MainActivity activity;

	NoopTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() { /*intentionally do nothing*/}
}
