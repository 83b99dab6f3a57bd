/*
 * Main menu scene: it sets a background and stacks the settings, shop and start buttons upward
 * from the bottom, then floats the title logo up and down in an endless loop while the menu music
 * plays. Button clicks open the settings, level, shop or external game-list screens, and the level
 * screen also closes this menu. onPause and onResume stop and restart both the scene updates and
 * the looping music. The back key opens a DialogToastScene with type 1 instead of the default key
 * handling.
 */
package com.obdeto.Eliminate.Scene;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.KeyEvent;

import com.obdeto.Eliminate.audio.SoundManager;
import com.obdeto.Eliminate.entity.ScaleButton;
import com.obdeto.engine.entity.scene.SingleScreenScene;
import com.obdeto.engine.entity.scene.tool.SceneBundle;
import com.obdeto.engine.entity.sprite.PackerSprite;
import com.obdeto.engine.entity.view.widget.ButtonEntity;

import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.util.modifier.ease.EaseBackInOut;

public class MenuScene extends SingleScreenScene {
	ScaleButton startButton, setButton,mallButton,moregameButton;
	LiBaoDialogScene liBaoLayout;
	// 是否 是已经登陆了
	public static boolean isLogin = false;
	/**
	 * Assigned asynchronously on the UI thread, so it stays null until that Runnable has run.
	 */
	Handler handler;
	MenuScene menuScene;

	@Override
	public void onCreate(SceneBundle bundle) {
		super.onCreate(bundle);
		// A no-argument Handler binds to the Looper of the thread that creates it, so building it
		// inside runOnUiThread ties it to the main thread.
		getActivity().runOnUiThread(new Runnable() {

			@Override
			public void run() {
				handler = new Handler();

			}
		});
		menuScene = this;
		init();

	}

	/**
	 * The buttons are placed bottom-up: settings sits 120 px above the bottom edge, shop's bottom
	 * edge sits 20 px above settings, and start's bottom edge sits 20 px above shop, all sharing
	 * settings' x.
	 */
	private void init() {
		PackerSprite bg = new PackerSprite(getX(), getY(), "xin_bg");
		setBackground(bg);

		setButton = new ScaleButton(0, 0, "setting");
		setButton.setCentrePosition(getCentreX(), getBottomY() - 120);
		setButton.setOnClickListener(onClickListener);
		attachChild(setButton);
		
		mallButton = new ScaleButton(setButton.getX(), 0, "shop");
		mallButton.setBottomPositionY(setButton.getY() - 20);
		mallButton.setOnClickListener(onClickListener);
		attachChild(mallButton);

		startButton = new ScaleButton(setButton.getX(), 0, "start");
		startButton.setBottomPositionY(mallButton.getY() - 20);
		startButton.setOnClickListener(onClickListener);
		attachChild(startButton);
		
		moregameButton=new ScaleButton(0, 0, "button_moregame");
		moregameButton.setPosition(startButton.getX()+15, startButton.getBottomY()-45);
		
		// Each 4 s half moves y from getY()+40 to getY()+70 and back, giving an 8 s cycle. Both
		// halves hold x at getCentreX()-195, which overrides the logo's centring once the modifier
		// runs.
		LoopEntityModifier mTitleFloatLoop = new LoopEntityModifier(
				new SequenceEntityModifier(new MoveModifier(4f, getCentreX()
						- 195, getCentreX() - 195, getY() + 40, getY() + 70,
						EaseBackInOut.getInstance()), new MoveModifier(4f,
						getCentreX() - 195, getCentreX() - 195, getY() + 70,
						getY() + 40, EaseBackInOut.getInstance())));

		PackerSprite logo = new PackerSprite(getX(), getY() + 20, "title");
		logo.setCentrePositionX(getCentreX());
		logo.registerEntityModifier(mTitleFloatLoop);
		attachChild(logo);
		SoundManager.getSound().playerSoundLooping("menu_bg.mp3",
				1);

	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	@Override
	public void onPause() {
		super.onPause();
		// Scene updates are frozen and the music is called with 0, and onResume reverses both
		// steps with false and 1.
		setIgnoreUpdate(true);
		SoundManager.getSound().playerSoundLooping("menu_bg.mp3",
				0);
		
	}

	@Override
	public void onResume() {
		super.onResume();
		if (isIgnoreUpdate())
			setIgnoreUpdate(false);
		SoundManager.getSound().playerSoundLooping("menu_bg.mp3",
				1);
		
	}

	private ButtonEntity.OnClickListener onClickListener = new ButtonEntity.OnClickListener() {
		@Override
		public void onClick(ButtonEntity pEntity, float pX, float pY) {

			if (pEntity == setButton) {
				// startScene is used without finish, so the menu stays underneath the settings
				// screen.
				startScene(new SetingScene());
				
			} else if (pEntity == startButton) {
				// finish() removes the menu once the level scene has started, unlike the settings
				// and shop branches.
				startScene(new LevelScene());
				finish();
				
				
			}else if(pEntity == moregameButton){
				Uri uri=Uri.parse("http://m.studio-games.example/gamelist");
				Intent intent=new Intent(Intent.ACTION_VIEW,uri);
				getActivity().startActivity(intent);
			}else if(pEntity == mallButton){
				startScene(new MallScene());
				
			}
			
			// Runs after every click, even one that matches no branch: it plays the click sound
			// and calls the menu music with 0, the same call onPause makes.
			SoundManager.getSound().playerSound("button.ogg");
			SoundManager.getSound().playerSoundLooping("menu_bg.mp3",
					0);
		}
	};

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean res = false;
		// The back key opens the exit dialog and skips the superclass handling, and res stays
		// false in that case; all other keys are passed to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 退出游戏
			toast();
		} else {
			res = super.onKeyUp(keyCode, event);
		}
		return res;
	}

	private void toast() {

		SceneBundle bundle = new SceneBundle();
		// Tells DialogToastScene which dialog variant to show, and passing this gives it a
		// reference back to the menu.
		bundle.putIntExtra("type", 1);
		// 开启Dialog
		startScene(new DialogToastScene(this), bundle);

	}

	

}
