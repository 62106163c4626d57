/*
 * String keys for the loading and chapter art: one image per chapter 1 to 5, plus background, lock
 * and decoration. Renaming a value requires renaming the matching file or menu atlas region.
 */
package com.renrotix.res;

/**
 * loadingBackground is a texture file; the others are menu atlas regions.
 */
public final class TextureNames {
	public static final String loadingBackground = "loading.png";
	public static final String chapterBackground = "chapter_bg.png";
	public static final String chapter1 = "chapter1.png";
	public static final String chapter2 = "chapter2.png";
	public static final String chapter3 = "chapter3.png";
	public static final String chapter4 = "chapter4.png";
	public static final String chapter5 = "chapter5.png";
	public static final String lock = "chapter_lock.png";
	public static final String chapterDecoration = "chapter_deco.png";
}
