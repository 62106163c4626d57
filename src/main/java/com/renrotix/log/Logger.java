package com.renrotix.log;

import com.badlogic.gdx.Gdx;

/**
 * The game's one logger. Every message goes out under the tag "jewelsDeluxe"; before libGDX is up
 * (Gdx.app null) it goes to standard output instead.
 */
public class Logger {
	static final String TAG = "jewelsDeluxe";

	protected Logger() {
	}

	public static void log(String message) {
		if (Gdx.app != null) {
			Gdx.app.log(TAG, message);
		} else {
			System.out.println(TAG + ": " + message);
		}
	}

	public static void info(String message) {
		log(message);
	}

	public static void debug(String message) {
		log(message);
	}

	public static void print(String message) {
		log(message);
	}
}
