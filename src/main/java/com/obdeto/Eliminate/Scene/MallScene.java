/*
 * Runs the shop dialog as two pages swapped inside one scene: a gold page with charge and close
 * buttons, and a top-up page. Both pages are built once in onCreate, and setPage attaches one and
 * detaches the other. A click on charge moves to the top-ups, while close ends the dialog.
 */
package com.obdeto.Eliminate.Scene;

import com.obdeto.Eliminate.Scene.Layout.ChargeLayout;
import com.obdeto.Eliminate.audio.SoundManager;
import com.obdeto.Eliminate.tool.Share;
import com.obdeto.Eliminate_mm_bpgln.MainActivity;
import com.obdeto.engine.entity.scene.DialogScene;
import com.obdeto.engine.entity.scene.tool.SceneBundle;
import com.obdeto.engine.entity.sprite.PackerSprite;
import com.obdeto.engine.entity.view.ViewGroupEntity;
import com.obdeto.engine.entity.view.widget.ButtonEntity;

import org.anddev.andengine.entity.text.ChangeableText;

/**
 * 商店界面：page 1 shows the gold count with a charge button and a close button; page 2 is the
 * ChargeLayout of top-ups.
 */
public class MallScene extends DialogScene {
	ViewGroupEntity pageOne;
	ChargeLayout chargeLayout;
	ChangeableText goldText;
	ButtonEntity chargeButton, closeButton;

	@Override
	public void onCreate(SceneBundle bundle) {
		super.onCreate(bundle);
		PackerSprite bg = new PackerSprite(0, 0, "shop_bd");
		bg.setCentrePosition(getCentreX(), getCentreY());
		attachChild(bg);

		pageOne = new ViewGroupEntity(getX(), getY(), getRightX(), getBottomY());
		PackerSprite gold = new PackerSprite(bg.getX() + 80, bg.getY() + 150, "shop_gold");
		pageOne.attachChild(gold);
		// Holds up to ten characters of gold count. The text is filled by setPage, not here.
		goldText = new ChangeableText(gold.getRightX() + 20, gold.getY(), MainActivity.mFont, "", 10);
		pageOne.attachChild(goldText);
		chargeButton = new ButtonEntity(0, 0, "shop_charge");
		chargeButton.setCentrePosition(getCentreX(), getCentreY());
		chargeButton.setOnClickListener(onClickListener);
		pageOne.attachChild(chargeButton);
		closeButton = new ButtonEntity(0, 0, "shop_close");
		closeButton.setCentrePosition(getCentreX(), bg.getBottomY() - 100);
		closeButton.setOnClickListener(onClickListener);
		pageOne.attachChild(closeButton);

		// The top-up page is handed this scene and stays unattached until setPage(2).
		chargeLayout = new ChargeLayout(getX(), getY(), getRightX(), getBottomY(), this);
		setPage(1);
	}

	/** 1 shows the gold count, read again from Share; 2 shows the top-ups. */
	public void setPage(int page) {
		// Detaching both first leaves only the chosen page attached, whatever was shown before.
		// Any page other than 1 shows the top-ups.
		detachChild(pageOne);
		detachChild(chargeLayout);
		if (page == 1) {
			// Reading the gold again on each return to page 1 shows any change made while the
			// top-ups were up.
			goldText.setText(String.valueOf(Share.getMyGold(getActivity())));
			attachChild(pageOne);
		} else {
			attachChild(chargeLayout);
		}
	}

	private ButtonEntity.OnClickListener onClickListener = new ButtonEntity.OnClickListener() {
		@Override
		public void onClick(ButtonEntity pEntity, float pX, float pY) {
			SoundManager.getSound().playerSound("button.ogg");
			if (pEntity == chargeButton) {
				setPage(2);
			} else if (pEntity == closeButton) {
				finish();
			}
		}
	};
}
