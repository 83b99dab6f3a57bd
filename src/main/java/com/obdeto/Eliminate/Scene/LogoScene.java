/*
 * Startup logo scene. onCreate creates a Handler and then loads the resource regions from
 * Regions.ALL_XML. Next it starts a background thread that asks BjTimeUtils for the time, and
 * waits 500 ms. Finally it posts a task that starts MenuScene, also opens LiBaoDialogScene while
 * the stored pack progress is below 8, and finishes this scene.
 */
package com.obdeto.Eliminate.Scene;

import android.opengl.GLES10;
import android.os.Handler;
import android.view.KeyEvent;

import com.obdeto.Eliminate.res.regions.Regions;
import com.obdeto.Eliminate.tool.BjTimeUtils;
import com.obdeto.Eliminate.tool.Share;
import com.obdeto.engine.entity.scene.SingleScreenScene;
import com.obdeto.engine.entity.scene.tool.SceneBundle;
import com.obdeto.engine.entity.sprite.PackerSprite;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.FadeInModifier;
import org.anddev.andengine.entity.modifier.FadeOutModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * LOGO界面
 */
public class LogoScene extends SingleScreenScene {
	private PackerSprite logoSprite;
	private PackerSprite wordSprite;
	private Handler mHandler;
	private Rectangle mRectangle;

	@Override
	public void onCreate(SceneBundle bundle) {
		super.onCreate(bundle);
		
		// Must be created before loadRes, which posts its scene switch to this Handler.
		mHandler = new Handler();
		
		loadRes();

	}

	/**
	 * 初始化界面
	 */
	private void initView() {
		mRectangle = new Rectangle(0, 0, getRightX(), getBottomY());
		mRectangle.setColor(1, 1, 1, 1);
		attachChild(mRectangle);
		mRectangle.setBlendFunction(GLES10.GL_SRC_ALPHA,
				GLES10.GL_ONE_MINUS_SRC_ALPHA);
		logoSprite = new PackerSprite(0, 0, "orange");
		// The logo sits 60 px above the centre, and its caption sits 20 px below the logo.
		logoSprite.setCentrePosition(this.getCentreX(), this.getCentreY() - 60);
		logoSprite.animate(100);
		attachChild(logoSprite);
		wordSprite = new PackerSprite(0, 0, "orange_word");
		wordSprite.setCentrePositionX(this.getCentreX());
		wordSprite.setTopPositionY(logoSprite.getBottomY() + 20);
		attachChild(wordSprite);

	}

	/**
	 * 加载资源
	 */
	private void loadRes() {
		loadResourcesFormAssets(Regions.ALL_XML);
		// The time fetch runs on its own thread and is not waited for; the posted scene switch
		// goes ahead regardless.
		new Thread(new Runnable() {// 获取北京时间
					@Override
					public void run() {
						BjTimeUtils.getBjTimeUtils().getBjTime();
					}
				}).start();
		
		try {//休眠0.5秒
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		mHandler.post(new Runnable() {// 资源加载完成后加载界面
					public void run() {
						startScene(new MenuScene());
						 // LiBaoDialogScene stores progress values 1 to 8, so a value of 8 means
						 // all eight packs are bought and the dialog is skipped.
						 if (Share.getLiBao(getActivity())<8) {
							//礼包判断
								startScene(new LiBaoDialogScene());
							}
						finish();
					}
				});
	}

	/**
	 * 设置渐变显示效果
	 */
	private void setFadeIn() {
		FadeInModifier mFadeInModifier = new FadeInModifier(1);
		wordSprite.registerEntityModifier(mFadeInModifier);
		logoSprite.registerEntityModifier(mFadeInModifier);
	}

	/**
	 * 设置渐变消失效果
	 */
	public void setFadeOut() {
		// One 3-second fade is registered on the rectangle, the caption and the logo; when it
		// finishes, it starts MenuScene and closes this scene.
		FadeOutModifier mFadeOutModifier = new FadeOutModifier(3,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(  
							IModifier<IEntity> pModifier, IEntity pItem) {
						startScene(new MenuScene());
						finish();
					}
				});
		mRectangle.registerEntityModifier(mFadeOutModifier);
		wordSprite.registerEntityModifier(mFadeOutModifier);
		logoSprite.registerEntityModifier(mFadeOutModifier);

	}

	@Override
	public boolean onKeyUp(int pKeyCode, KeyEvent pEvent) {
		// Every key is consumed here and never passed to the superclass.
		return true;
	}


}
