/*
 * Builds a centred dialog box with a message and two buttons over the scene it was opened from,
 * and handles their clicks through one shared listener. The bundle's "type" decides what sure
 * does, and cancel closes only the dialog.
 */
package com.obdeto.Eliminate.Scene;

import com.obdeto.Eliminate.audio.SoundManager;
import com.obdeto.engine.entity.scene.DialogScene;
import com.obdeto.engine.entity.scene.SingleScreenScene;
import com.obdeto.engine.entity.scene.tool.SceneBundle;
import com.obdeto.engine.entity.sprite.PackerSprite;
import com.obdeto.engine.entity.view.widget.ButtonEntity;

/**
 * 对话框：a question over a scene, chosen by the bundle's "type". Type 1 asks whether to exit: sure
 * ends the activity, cancel (or BACK) closes the dialog.
 */
public class DialogToastScene extends DialogScene {
	public static final int TYPE_EXIT = 1;

	/** The scene that the dialog was opened over. */
	SingleScreenScene scene;
	ButtonEntity sure, cancel;
	int type;

	public DialogToastScene(SingleScreenScene scene) {
		this.scene = scene;
	}

	@Override
	public void onCreate(SceneBundle bundle) {
		super.onCreate(bundle);
		// A bundle without "type" falls back to TYPE_EXIT.
		type = bundle.getIntExtra("type", TYPE_EXIT);
		PackerSprite box = new PackerSprite(0, 0, "dialogBox");
		box.setCentrePosition(getCentreX(), getCentreY());
		attachChild(box);

		PackerSprite word = new PackerSprite(0, box.getY() + 40, "dialog_exitFont");
		word.setCentrePositionX(getCentreX());
		attachChild(word);

		sure = new ButtonEntity(0, 0, "dialog_sure");
		// Sure's right edge sits 20 left of the centre and cancel's left edge sits 20 right of it,
		// leaving a 40-wide gap. Both sit 30 above the box's bottom, because cancel copies sure's
		// y.
		sure.setRightPositionX(getCentreX() - 20);
		sure.setBottomPositionY(box.getBottomY() - 30);
		sure.setOnClickListener(onClickListener);
		attachChild(sure);

		cancel = new ButtonEntity(getCentreX() + 20, sure.getY(), "dialog_cancel");
		cancel.setOnClickListener(onClickListener);
		attachChild(cancel);
	}

	private ButtonEntity.OnClickListener onClickListener = new ButtonEntity.OnClickListener() {
		@Override
		public void onClick(ButtonEntity pEntity, float pX, float pY) {
			SoundManager.getSound().playerSound("button.ogg");
			// The buttons are told apart by identity. Sure on an exit dialog ends the whole
			// activity, not just this dialog.
			if (pEntity == sure && type == TYPE_EXIT) {
				getActivity().finish();
			} else if (pEntity == cancel) {
				finish();
			}
		}
	};
}
