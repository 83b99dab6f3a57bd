/*
 * Runs one round. It holds the BirdLayout that plays the board and a running score shown on
 * screen, which GridsControl raises through addScore.
 */
package com.obdeto.Eliminate.Scene;

import android.view.KeyEvent;

import com.obdeto.Eliminate.Scene.Layout.BirdLayout;
import com.obdeto.Eliminate.tool.Share;
import com.obdeto.Eliminate_mm_bpgln.MainActivity;
import com.obdeto.engine.entity.scene.SingleScreenScene;
import com.obdeto.engine.entity.scene.tool.SceneBundle;

import org.anddev.andengine.entity.text.ChangeableText;

/**
 * 游戏界面：the bird board and the score. BACK, or the end of the round, keeps the best score and
 * goes back to the menu.
 */
public class LevelScene extends SingleScreenScene {
	private static final int MAP = 1;

	private BirdLayout birdLayout;
	private ChangeableText scoreText;
	private int score = 0;

	@Override
	public void onCreate(SceneBundle bundle) {
		super.onCreate(bundle);
		birdLayout = new BirdLayout(this);
		attachChild(birdLayout);
		// The text holds at most 20 characters, which is enough for "score: " and any int.
		scoreText = new ChangeableText(getX() + 20, getY() + 60, MainActivity.mFont, "score: 0", 20);
		attachChild(scoreText);
	}

	public void addScore(int add) {
		score += add;
		scoreText.setText("score: " + score);
	}

	/** 本局结束 */
	public void gameOver() {
		// This is called both by BACK and by BirdLayout when no column has room. The menu is
		// started before this scene finishes.
		Share.setMaxScore(getActivity(), MAP, score);
		startScene(new MenuScene());
		finish();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			gameOver();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}
}
