package com.renrotix.layout;

import com.badlogic.gdx.math.Vector2;

/**
 * Width (x) and height (y) of an image or cell. Built only through of().
 */
public final class Size extends Vector2 {
	private Size(float width, float height) {
		super(width, height);
	}

	public static Size of(float width, float height) {
		return new Size(width, height);
	}
}
