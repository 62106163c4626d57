package com.renrotix.layout;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Builds images of a given size and adds them to a group. The anchor (ax, ay) is the point of the
 * image, as a fraction of its size from the lower-left corner, that lands on pos: (0.5, 0.5)
 * centres the image, (0, 0.5) puts its left edge on pos.x. Origin is the image centre, so scale
 * and rotate actions turn it in place.
 */
public final class ImageFactory {
	private static Image place(Group group, TextureRegion region, Size size, Vec2 pos, float ax, float ay) {
		Image image = new Image(region);
		image.setSize(size.x, size.y);
		image.setOrigin(size.x / 2f, size.y / 2f);
		image.setPosition(pos.x - ax * size.x, pos.y - ay * size.y);
		group.addActor(image);
		return image;
	}

	/** Centred on pos. */
	public static Image create(Group group, TextureAtlas atlas, String name, Size size, Vec2 pos) {
		return place(group, atlas.findRegion(name), size, pos, 0.5f, 0.5f);
	}

	public static Image create(Group group, TextureAtlas atlas, String name, Size size, Vec2 pos, float ax, float ay) {
		return place(group, atlas.findRegion(name), size, pos, ax, ay);
	}

	public static Image createAnchored(Group group, TextureAtlas atlas, String name, Size size, Vec2 pos, float ax, float ay) {
		return place(group, atlas.findRegion(name), size, pos, ax, ay);
	}

	public static Image addAtlasImageFull(Group group, TextureAtlas atlas, String name, Size size, Vec2 pos, float ax, float ay) {
		return place(group, atlas.findRegion(name), size, pos, ax, ay);
	}

	/** Centred on pos. */
	public static Image addAtlasImage(Group group, TextureAtlas atlas, String name, Size size, Vec2 pos) {
		return place(group, atlas.findRegion(name), size, pos, 0.5f, 0.5f);
	}

	/** Centred on pos. */
	public static Image addCentered(Group group, TextureAtlas atlas, String name, Size size, Vec2 pos) {
		return place(group, atlas.findRegion(name), size, pos, 0.5f, 0.5f);
	}

	/** Left edge on pos.x, centred on pos.y: rows and bars start at pos. */
	public static Image addAt(Group group, TextureAtlas atlas, String name, Size size, Vec2 pos) {
		return place(group, atlas.findRegion(name), size, pos, 0f, 0.5f);
	}

	public static Image addAt(Group group, TextureRegion region, Size size, Vec2 pos) {
		return place(group, region, size, pos, 0f, 0.5f);
	}

	/** A progress bar grows rightwards from pos, so it is left-anchored like addAt. */
	public static Image createBar(Group group, TextureAtlas atlas, String name, Size size, Vec2 pos) {
		return place(group, atlas.findRegion(name), size, pos, 0f, 0.5f);
	}

	/** Centred on pos. */
	public static Image createFromTexture(Group group, Texture texture, Size size, Vec2 pos) {
		return place(group, new TextureRegion(texture), size, pos, 0.5f, 0.5f);
	}

	/** Centred on pos. */
	public static Image createRegion(Group group, TextureRegion region, Size size, Vec2 pos) {
		return place(group, region, size, pos, 0.5f, 0.5f);
	}

	/** Left-anchored: digit i of a label sits at x = i * width. */
	public static Image addImage(Group group, TextureRegion region, Size size, Vec2 pos) {
		return place(group, region, size, pos, 0f, 0.5f);
	}

	/** Left-anchored: a bar cropped to its progress keeps its left end. */
	public static Image addRegionImage(Group group, TextureRegion region, Size size, Vec2 pos) {
		return place(group, region, size, pos, 0f, 0.5f);
	}
}
