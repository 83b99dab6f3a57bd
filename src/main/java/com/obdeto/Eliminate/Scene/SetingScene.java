/*
 * Shows a settings dialog with two toggle buttons that flip the sound and shake flags stored by
 * Share, and a close button that ends it. Each toggle click plays the button sound and writes the
 * flipped flag. Then showSettings redraws both tiles from Share, so the buttons match the stored
 * values after every toggle.
 */
package com.obdeto.Eliminate.Scene;

import com.obdeto.Eliminate.audio.SoundManager;
import com.obdeto.Eliminate.tool.Share;
import com.obdeto.engine.entity.scene.DialogScene;
import com.obdeto.engine.entity.scene.tool.SceneBundle;
import com.obdeto.engine.entity.sprite.PackerSprite;
import com.obdeto.engine.entity.view.widget.ButtonEntity;

/**
 * 设置界面：the sound and shake toggles, kept in Share. Tile 0 shows a setting on, tile 1 off.
 */
public class SetingScene extends DialogScene {
	ButtonEntity soundButton, shakeButton, closeButton;

	@Override
	public void onCreate(SceneBundle bundle) {
		super.onCreate(bundle);
		PackerSprite bg = new PackerSprite(0, 0, "set_bg");
		bg.setCentrePosition(getCentreX(), getCentreY());
		attachChild(bg);

		PackerSprite sound = new PackerSprite(bg.getX() + 40, bg.getY() + 80, "set_sound");
		attachChild(sound);
		soundButton = new ButtonEntity(0, sound.getY(), "set_sound_on");
		soundButton.setRightPositionX(bg.getRightX() - 40);
		soundButton.setOnClickListener(onClickListener);
		attachChild(soundButton);

		PackerSprite shake = new PackerSprite(sound.getX(), sound.getBottomY() + 40, "set_shake");
		attachChild(shake);
		// Placed at soundButton's x so the two toggles start in one column.
		shakeButton = new ButtonEntity(soundButton.getX(), shake.getY(), "set_on");
		shakeButton.setOnClickListener(onClickListener);
		attachChild(shakeButton);

		closeButton = new ButtonEntity(0, 0, "shop_close");
		closeButton.setCentrePosition(getCentreX(), bg.getBottomY() - 70);
		closeButton.setOnClickListener(onClickListener);
		attachChild(closeButton);
		showSettings();
	}

	private void showSettings() {
		soundButton.setCurrentTileIndex(Share.getIsSound(getActivity()) ? 0 : 1);
		shakeButton.setCurrentTileIndex(Share.getIsShake(getActivity()) ? 0 : 1);
	}

	private ButtonEntity.OnClickListener onClickListener = new ButtonEntity.OnClickListener() {
		@Override
		public void onClick(ButtonEntity pEntity, float pX, float pY) {
			// The click sound plays before the flag flips, so it follows the old setting. Turning
			// sound off still clicks; turning it on does not.
			SoundManager.getSound().playerSound("button.ogg");
			if (pEntity == soundButton) {
				boolean isSound = !Share.getIsSound(getActivity());
				Share.setIsSound(getActivity(), isSound);
				// Turning sound on starts the menu music looping, since Share now says sound is
				// on. Turning it off pauses the music.
				SoundManager.getSound().playerSoundLooping("menu_bg.mp3", isSound ? 1 : 0);
			} else if (pEntity == shakeButton) {
				Share.setIsShake(getActivity(), !Share.getIsShake(getActivity()));
			} else if (pEntity == closeButton) {
				// Returning here skips showSettings for a dialog that is closing.
				finish();
				return;
			}
			showSettings();
		}
	};
}
