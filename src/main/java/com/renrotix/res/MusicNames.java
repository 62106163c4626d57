/*
 * Keeps the audio file names, sixteen .ogg and one .mp3, in one array; the field is neither final
 * nor private, so other code may reassign it.
 */
package com.renrotix.res;

/**
 * Files under music/ loaded as Music by LoadingScreen.
 */
public final class MusicNames {
	public static String[] tracks = { "bg.ogg", "warningtime.ogg", "warningmove.ogg", "button_down.ogg", "candyspgrow1.ogg",
			"bomb_blast.ogg", "effect_hyper.ogg", "boxmove.ogg", "boomcommon.ogg", "notswap.ogg", "brickthrow.ogg",
			"nomatch.ogg", "fruit_arrive.ogg", "lockboom.ogg", "iceboom.ogg", "stonebreak.ogg", "great.mp3" };
}
