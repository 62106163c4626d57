/*
 * Plays the game's audio through AudioLoader, which serves tracks from LoadingScreen.musicAssets:
 * streamed Music for effects, the background track and the warning track, and Sound for thunder
 * and the end-of-level cues. All state is static and shared. GameState.soundEnabled gates the
 * effects and state sounds, and GameState.musicEnabled decides whether refreshBgMusic starts or
 * stops the background track. warningReady lets startWarningMusic fire once until stopWarningMusic
 * resets it. An instance exists only as an actor on GameScreen.gp_ani, so the stage calls act each
 * frame to count cooldown down.
 */
package com.renrotix.audio;

import com.game.screens.LoadingScreen;
import com.game.screens.GameScreen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.renrotix.state.GameState;
import com.renrotix.log.Logger;

// Background music, warning music and sound effects for the game.
public class SoundManager extends Actor {

    /**
     * Frame counter that act lowers by one per frame while it is positive, so it stops at zero.
     */
    static int cooldown = 0;
    /**
     * Cleared by startWarningMusic; set again by stopWarningMusic only when it actually stops a
     * playing warning track.
     */
    public static boolean warningReady = true;

    /**
     * Stays null until refreshBgMusic runs; stopBgMusic sets it back to null after releasing it.
     */
    public static Music bgMusic = null;

    // Sound assets loaded when the class is initialised
    public static Music warningMusic = AudioLoader.loadMusic("warningtime.ogg");
    /**
     * These run when the class is first used, so Gdx.audio and LoadingScreen.musicAssets must
     * already be set up by then.
     */
    public static Sound thunderSound = AudioLoader.loadSound("thunder.ogg");
    public static Sound candySound = AudioLoader.loadSound("candy_land.mp3");
    public static Sound finalTrySound = AudioLoader.loadSound("finaltry.ogg");
    public static Sound successSound = AudioLoader.loadSound("success1.ogg");
    public static Sound failSound = AudioLoader.loadSound("fail1.ogg");

    /**
     * GameScreen.gp_ani must already exist, because the constructor registers the instance there
     * so its act runs.
     */
    public SoundManager() {
        GameScreen.gp_ani.addActor(this);
    }

    public static void playThunder() {
        if (!GameState.soundEnabled) {
            return;
        }
        try {
            thunderSound.play(0.3f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps an effect id to a file and a volume. Ids without a file (3, 10, 14, 16, 18 to 20, and
     * anything else unlisted) leave sfx null. loadMusic hands back the manager's shared instance,
     * so a track that is still playing is not restarted. For example, two quick calls with id 7
     * play boomcommon.ogg once, at volume 0.25.
     */
    public static void playEffect(int soundId) {
        if (!GameState.soundEnabled) {
            return;
        }
        float volume = 1.0f;
        Music sfx = null;

        switch (soundId) {
            case 1:
                sfx = AudioLoader.loadMusic("button_down.ogg");
                break;
            case 2:
                sfx = AudioLoader.loadMusic("candyspgrow1.ogg");
                volume = 0.3f;
                break;
            case 4:
                sfx = AudioLoader.loadMusic("bomb_blast.ogg");
                volume = 0.4f;
                break;
            case 5:
                sfx = AudioLoader.loadMusic("effect_hyper.ogg");
                volume = 0.7f;
                break;
            case 6:
                sfx = AudioLoader.loadMusic("boxmove.ogg");
                volume = 0.3f;
                break;
            case 7:
                sfx = AudioLoader.loadMusic("boomcommon.ogg");
                volume = 0.25f;
                break;
            case 8:
                sfx = AudioLoader.loadMusic("notswap.ogg");
                volume = 0.5f;
                break;
            case 9:
                sfx = AudioLoader.loadMusic("brickthrow.ogg");
                volume = 0.25f;
                break;
            case 11:
                sfx = AudioLoader.loadMusic("nomatch.ogg");
                break;
            case 12:
                sfx = AudioLoader.loadMusic("fruit_arrive.ogg");
                break;
            case 13:
                sfx = AudioLoader.loadMusic("lockboom.ogg");
                volume = 0.25f;
                break;
            case 15:
                sfx = AudioLoader.loadMusic("iceboom.ogg");
                volume = 0.3f;
                break;
            case 17:
                sfx = AudioLoader.loadMusic("stonebreak.ogg");
                volume = 0.5f;
                break;
            case 18:
                sfx = null;
                break;
            case 19:
                sfx = null;
                break;
            case 20:
                sfx = null;
                break;
            case 21:
                sfx = AudioLoader.loadMusic("great.mp3");
                volume = 0.5f;
                break;
            case 22:
                // Id 22 loops warningtime.ogg and stores it in warningMusic, so stopWarningMusic
                // stops this same instance.
                sfx = AudioLoader.loadMusic("warningtime.ogg");
                sfx.setLooping(true);
                warningMusic = sfx;
                volume = 0.5f;
                break;
            case 23:
                sfx = AudioLoader.loadMusic("warningmove.ogg");
                break;
            default:
                sfx = null;
                break;
        }

        try {
            if (!sfx.isPlaying()) {
                sfx.play();
                sfx.setVolume(volume);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clearEffects() {
    }

    /**
     * Ids 18 (fail) and 19 (success) also stop a playing background track. Id 20 (final try)
     * leaves it running, and any other id does nothing.
     */
    public static void playStateSound(int stateId) {
        if (!GameState.soundEnabled) {
            return;
        }
        switch (stateId) {
            case 18:
                failSound.play();
                try {
                    if (bgMusic != null && bgMusic.isPlaying()) {
                        bgMusic.stop();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 19:
                successSound.play();
                try {
                    if (bgMusic != null && bgMusic.isPlaying()) {
                        bgMusic.stop();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 20:
                finalTrySound.play();
                break;
        }
    }

    /**
     * Only acts in FLAG_MODE_TIME 0 with 5 or fewer remaining.
     */
    public static void playLowMovesWarning() {
        // With FLAG_MODE_TIME 0, a FLAG_USER_MOVE_TIME of 5 plays effect 23 and a value of 6
        // returns. playEffect still checks soundEnabled.
        if (GameState.FLAG_MODE_TIME != 0 || GameState.FLAG_USER_MOVE_TIME > 5) {
            return;
        }
        playEffect(23);
    }

    public static void startWarningMusic() {
        // FLAG_MODE_TIME is not checked here. The first call with a value of 10 or less starts the
        // looping track, and later calls do nothing until stopWarningMusic sets warningReady
        // again.
        if (GameState.FLAG_USER_MOVE_TIME <= 10 && warningReady) {
            playEffect(22);
            Logger.log("############ play WARNING TIME ");
            warningReady = false;
        }
    }

    public static void stopWarningMusic() {
        try {
            if (warningMusic != null && warningMusic.isPlaying()) {
                Logger.log("############ STOP WARNING TIME ");
                warningMusic.stop();
                warningReady = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void refreshBgMusic() {
        System.out.println("G.EN_MUSIC---" + GameState.musicEnabled);
        // Fetched on every call. A track that is not yet in the manager is loaded into it, so
        // repeated calls keep the same instance. Call this again after musicEnabled changes so
        // that playback follows the flag.
        bgMusic = AudioLoader.loadMusic("bg.ogg");
        try {
            if (GameState.musicEnabled) {
                if (!bgMusic.isPlaying()) {
                    System.out.println("【play bgmusic】");
                    bgMusic.play();
                    bgMusic.setLooping(true);
                }
            } else if (bgMusic.isPlaying()) {
                System.out.println("【stop bgmusic】");
                bgMusic.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Release and nulling happen only while the track is playing; a track that is already stopped
     * stays assigned. A track from the asset manager is unloaded there, so it is not left disposed
     * in the manager.
     */
    public static void stopBgMusic() {
        try {
            if (bgMusic != null && bgMusic.isPlaying()) {
                bgMusic.stop();
                // AssetManager returns null for an object it does not hold, so only a track
                // created outside the manager is disposed directly.
                String managed = LoadingScreen.musicAssets.getAssetFileName(bgMusic);
                if (managed != null) {
                    LoadingScreen.musicAssets.unload(managed);
                } else {
                    bgMusic.dispose();
                }
                bgMusic = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void act(float delta) {
        super.act(delta);

        // Runs once per stage frame.
        if (cooldown > 0) {
            cooldown--;
        }
    }
}
