/*
 * Shows one chapter's 48 levels as three 480-wide pages of a 4 by 4 button grid, scrolled sideways
 * by the previous and next buttons. show builds a new stage from SaveData each time and places the
 * page group at the saved scrollPosition; movePage slides the group, and MoveEndRunnable then
 * updates pageIndex, scrollPosition and the page indicator. Level taps go through
 * LevelClickListener, which reads levelImages and writes levelClassPrefix. The screen returns to
 * the chapter screen either on the BACK key or when render sees the static leaving flag.
 */
package com.game.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.renrotix.assets.Atlas;
import com.renrotix.assets.ImageNames;
import com.renrotix.hud.StaticNumberLabel;
import com.renrotix.layout.GroupFactory;
import com.renrotix.layout.ImageFactory;
import com.renrotix.layout.SlotIndicator;
import com.renrotix.layout.Size;
import com.renrotix.layout.Vec2;
import com.renrotix.log.Logger;
import com.renrotix.audio.SoundManager;
import com.renrotix.state.GameState;
import com.renrotix.storage.SaveData;
import com.renrotix.loader.AtlasLoader;

import java.util.ArrayList;

public final class LevelSelectScreen implements Screen {
	/**
	 * Polled once per frame by render; setting it to true switches to the chapter screen on the
	 * next frame, and render then clears it.
	 */
	public static boolean leaving = false;
	/**
	 * When true, every level number stays visible and locked levels can still be entered.
	 */
	public static boolean allLevelsOpen = true;
	/**
	 * Current page, 0 to 2; movePage refuses to go below 0 or above 2.
	 */
	public static int pageIndex = 0;
	/**
	 * Page group offset kept across show calls, so the screen reopens on the page it was left on;
	 * reset puts it back to page 0.
	 */
	public static Vec2 scrollPosition = Vec2.of(0, 0);
	public static ArrayList entries = new ArrayList();
	Stage stage;
	Group backgroundGroup;
	Group pageGroup;
	Image backdrop;
	Image prevButton;
	Image nextButton;
	SlotIndicator pageIndicator;
	/**
	 * Level buttons in level order: entries 0-15 are page one, 16-31 page two and 32-47 page
	 * three, so index + 1 is the level number.
	 */
	ArrayList levelImages = new ArrayList();
	/**
	 * Indexed directly by chapter number 1 to 5; slot 0 repeats the chapter 1 title.
	 */
	String[] titles = {
	      ImageNames.chapter1Title, ImageNames.chapter1Title, ImageNames.chapter2Title, ImageNames.chapter3Title, ImageNames.chapter4Title, ImageNames.chapter5Title
	};
	/**
	 * Indexed by the saved level value 0 to 4, where 4 is the locked icon; a saved value outside
	 * that range throws while the buttons are being built.
	 */
	String[] levelIcons = {
	      ImageNames.levelIcon0, ImageNames.levelIcon1, ImageNames.levelIcon2, ImageNames.levelIcon3, ImageNames.levelIconLocked
	};
	/**
	 * Filled in by LevelEnterRunnable with the package prefix of the current chapter.
	 */
	String levelClassPrefix = "";
	/**
	 * True while a page slide runs; movePage ignores requests until MoveEndRunnable clears it.
	 */
	boolean moving = false;

	public LevelSelectScreen() {
	}

	public static void reset() {
		pageIndex = 0;
		scrollPosition = Vec2.of(0, 0);
	}

	/**
	 * Builds all 48 buttons and their number labels into pageGroup, so pageGroup must already
	 * exist and Atlas.textureAtlas must be loaded. The 16 grid slots are computed once and reused
	 * for each page, shifted right by 480, one viewport width.
	 */
	private void buildLevelButtons() {
		TextureRegion[] numbers = AtlasLoader.load(Atlas.textureAtlas, ImageNames.levelDigits, 10);
		this.levelImages.clear();
		ArrayList positions = new ArrayList();
		// Rows sit at y 590, 460, 330 and 200 (130 apart), and columns at x 75, 185, 295 and 405
		// (110 apart).
		Vec2 startVec1 = Vec2.of(240, 590);
		Vec2 startVec2 = Vec2.of(240, 460);
		Vec2 startVec3 = Vec2.of(240, 330);
		Vec2 startVec4 = Vec2.of(240, 200);
		Vec2 levelVec11 = Vec2.plus(startVec1, Vec2.of(-165, 0));
		Vec2 levelVec12 = Vec2.plus(startVec1, Vec2.of(-55.0F, 0));
		Vec2 levelVec13 = Vec2.plus(startVec1, Vec2.of(55.0F, 0));
		Vec2 levelVec14 = Vec2.plus(startVec1, Vec2.of(165.0F, 0));
		positions.add(levelVec11);
		positions.add(levelVec12);
		positions.add(levelVec13);
		positions.add(levelVec14);
		Vec2 levelVec21 = Vec2.plus(startVec2, Vec2.of(-165, 0));
		Vec2 levelVec22 = Vec2.plus(startVec2, Vec2.of(-55.0F, 0));
		Vec2 levelVec23 = Vec2.plus(startVec2, Vec2.of(55.0F, 0));
		Vec2 levelVec24 = Vec2.plus(startVec2, Vec2.of(165.0F, 0));
		positions.add(levelVec21);
		positions.add(levelVec22);
		positions.add(levelVec23);
		positions.add(levelVec24);
		Vec2 levelVec31 = Vec2.plus(startVec3, Vec2.of(-165, 0));
		Vec2 levelVec32 = Vec2.plus(startVec3, Vec2.of(-55.0F, 0));
		Vec2 levelVec33 = Vec2.plus(startVec3, Vec2.of(55.0F, 0));
		Vec2 levelVec34 = Vec2.plus(startVec3, Vec2.of(165.0F, 0));
		positions.add(levelVec31);
		positions.add(levelVec32);
		positions.add(levelVec33);
		positions.add(levelVec34);
		Vec2 levelVec41 = Vec2.plus(startVec4, Vec2.of(-165, 0));
		Vec2 levelVec42 = Vec2.plus(startVec4, Vec2.of(-55.0F, 0));
		Vec2 levelVec43 = Vec2.plus(startVec4, Vec2.of(55.0F, 0));
		Vec2 levelVec44 = Vec2.plus(startVec4, Vec2.of(165.0F, 0));
		positions.add(levelVec41);
		positions.add(levelVec42);
		positions.add(levelVec43);
		positions.add(levelVec44);
		Size buttonSize = Size.of(93, 106);
      
      int i;
		for(i = 0; i < positions.size(); ++i) {
			Vec2 position = (Vec2)positions.get(i);
			// Only level 1 of chapter 1 passes 0 to SaveData; every other level passes 4, the
			// locked value.
			int startingMode = (i == 0 && GameState.chapter == 1) ? 0 : 4;
			
			int valLevel = SaveData.getLevel(GameState.chapter, i + 1, startingMode);
			System.out.println("value----"+valLevel);
			String imageName = this.levelIcons[valLevel];
			Image button = ImageFactory.create(this.pageGroup, Atlas.textureAtlas, imageName, buttonSize, position);
			this.levelImages.add(button);
			// The number label sits 10 units above the button's centre.
			Vec2 numberPosition = Vec2.plus(position, Vec2.of(0, 10));

			Group ng = StaticNumberLabel.create(this.pageGroup, numbers, numberPosition, i + 1);
			// With allLevelsOpen set, every label is shown; otherwise a locked level hides its
			// number and the other labels keep whatever visibility StaticNumberLabel gave them.
			if (allLevelsOpen)
				ng.setVisible(true);
			else if (valLevel == 4)
				ng.setVisible(false);
		}

		for(i = 0; i < positions.size(); ++i) {
			// Example: slot 5 lands at (185 + 480, 460) = (665, 460) on page two and gets level 5
			// + 1 + 16 = 22.
			Vec2 positionx = Vec2.plus((Vec2)positions.get(i), Vec2.of(480.0F, 0));
			int valLevelx = SaveData.getLevel(GameState.chapter, i + 1 + 16, 4);
			String imageNamex = this.levelIcons[valLevelx];
			Image buttonx = ImageFactory.create(this.pageGroup, Atlas.textureAtlas, imageNamex, buttonSize, positionx);
			this.levelImages.add(buttonx);
			Vec2 numberPositionx = Vec2.plus(positionx, Vec2.of(0, 10));
			Group ng = StaticNumberLabel.create(this.pageGroup, numbers, numberPositionx, i + 1 + 16);
			if (allLevelsOpen)
				ng.setVisible(true);
			else if (valLevelx == 4)
				ng.setVisible(false);
		}

		// The third page repeats the pattern with a 960 shift and levels 33 to 48.
		for(i = 0; i < positions.size(); ++i) {
			Vec2 positiony = Vec2.plus((Vec2)positions.get(i), Vec2.of(960.0F, 0));
			int valLevely = SaveData.getLevel(GameState.chapter, i + 1 + 32, 4);
			if (i + 1 + 32 == 48) {
				Logger.log("@value:page3----->" + valLevely);
			}

			String imageNamey = this.levelIcons[valLevely];
			Image buttony = ImageFactory.create(this.pageGroup, Atlas.textureAtlas, imageNamey, buttonSize, positiony);
			this.levelImages.add(buttony);
			Vec2 numberPositiony = Vec2.plus(positiony, Vec2.of(0, 10));
			Group ng = StaticNumberLabel.create(this.pageGroup, numbers, numberPositiony, i + 1 + 32);
			if (allLevelsOpen)
				ng.setVisible(true);
			else if (valLevely == 4)
				ng.setVisible(false);
		}

	}

	// dir 1 scrolls back to the previous page, -1 forward to the next one
	public final void movePage(int dir) {
		// Example: on page 1, dir -1 moves the group 480 left over 0.25 seconds; once
		// MoveEndRunnable has set pageIndex to 2, a further -1 is ignored.
		if (!this.moving) {
			if (dir != 1 || pageIndex != 0) {
				if (dir != -1 || pageIndex != 2) {
					SequenceAction slide = Actions.sequence(new Action[] {
					      Actions.moveBy((float)dir * 480.0F, 0.0F, 0.25F), Actions.run(new MoveEndRunnable(this,dir))
					});
					this.pageGroup.addAction(slide);
					this.moving = true;
				}
			}
		}
	}

	public void dispose() {
		Logger.log("SelectScreen Dispose");
	}

	public void hide() {
		Logger.log("SelectScreen Hide");
	}

	public void pause() {
		GameState.currentScreen = "SelectScreen";
		Logger.log("SelectScreen Pause:" + GameState.currentScreen);
	}

	public void render(float delta) {
		// Only the colour buffer is cleared, using whatever clear colour was last set on the GL
		// context.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		this.stage.draw();
		this.stage.act();
		// The switch happens after this frame is drawn and acted, and the flag is reset so the
		// switch fires only once.
		if (leaving) {
			JewelsGame.instance.setScreen(JewelsGame.instance.chapterScreen);
			SoundManager.playEffect(1);
			leaving = false;
		}

	}

	public void resize(int width, int height) {
	}

	public void resume() {
		Logger.log("SelectScreen resume");
	}

	public void show() {
		GameState.currentScreen = "SelectScreen";
		Logger.log("select show");
		Logger.log("THIS IS :" + GameState.currentScreen);
      
		// A fresh 480x800 stage is built on every show, so all buttons are rebuilt from SaveData;
		// the previous one is disposed first.
		if (this.stage != null) this.stage.dispose();
		this.stage = new Stage(new StretchViewport(480.0F, 800.0F));
		// The stage takes all input and catches BACK, so SelectBackListener receives the key
		// instead of the system.
		Gdx.input.setInputProcessor(this.stage);
		Gdx.input.setCatchBackKey(true);
		this.stage.addListener(new SelectBackListener(this));
		this.backgroundGroup = GroupFactory.create(this.stage, 0.0F, 0.0F);
		// Starting the group at scrollPosition puts the buttons back on the last page shown.
		this.pageGroup = GroupFactory.create(this.stage, scrollPosition.x, scrollPosition.y);
		this.backdrop = ImageFactory.create(this.backgroundGroup, Atlas.textureAtlas, ImageNames.selectBackground, Size.of(480.0F, 800.0F), Vec2.of(240.0F, 400.0F));
		String titleName = this.titles[GameState.chapter];
		Size titleSize = Size.of(413.0F, 159);
		// Chapters 1, 4 and 5 get a 413 by 159 title; chapters 2 and 3 get 418 by 164.
		if (GameState.chapter == 1)
			titleSize = Size.of(413.0F, 159.0F);
		else
			titleSize = Size.of(418.0F, 164);
		if (GameState.chapter == 4)
			titleSize = Size.of(413.0F, 159);
		if (GameState.chapter == 5)
			titleSize = Size.of(413.0F, 159);
		Vec2 titlePosition = Vec2.of(240.0F, 710);

		ImageFactory.create(this.backgroundGroup, Atlas.textureAtlas, titleName, titleSize, titlePosition);
		this.prevButton = ImageFactory.create(this.backgroundGroup, Atlas.textureAtlas, ImageNames.prevPageButton, Size.of(72.0F, 63.0F), Vec2.of(120.0F, 90.0F));
		this.prevButton.addListener(new PrevPageListener(this));
		this.nextButton = ImageFactory.create(this.backgroundGroup, Atlas.textureAtlas, ImageNames.nextPageButton, Size.of(72.0F, 63.0F), Vec2.of(360.0F, 90.0F));
		this.nextButton.addListener(new NextPageListener(this));
		// The buttons need pageGroup from above; the single LevelClickListener added next on
		// pageGroup then serves all 48 of them.
		this.buildLevelButtons();
		this.pageGroup.addListener(new LevelClickListener(this));
		// MoveEndRunnable sets this indicator's needsUpdate after each slide.
		this.pageIndicator = new SlotIndicator(this.backgroundGroup, Vec2.of(240.0F, 90.0F));
		SoundManager.refreshBgMusic();
	}

}
