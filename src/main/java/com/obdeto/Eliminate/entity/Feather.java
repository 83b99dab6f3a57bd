/*
 * The constructor alone builds a one-second effect: a feather sprite set on the bird's top edge
 * that drifts and fades, then removes itself from the scene.
 */
package com.obdeto.Eliminate.entity;

import com.obdeto.Eliminate.utils.BirdColor;
import com.obdeto.engine.entity.scene.SingleScreenScene;
import com.obdeto.engine.entity.sprite.PackerSprite;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.FadeOutModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * 羽毛：a feather of the bird's colour that floats up off a landed bird, fades and goes. Prop birds
 * have none.
 */
public class Feather {
	private static final float SECONDS = 1f;

	public Feather(final BirdSprite pBird, final SingleScreenScene pScene) {
		final String region = BirdColor.getFeatherRegion(pBird.getColor());
		// Returns before anything is attached, so a prop bird leaves no sprite behind.
		if (region == null) {
			return;
		}
		final PackerSprite feather = new PackerSprite(0, 0, region);
		feather.setCentrePosition(pBird.getCentreX(), pBird.getY());
		// Over one second the feather moves 10 right and 40 up. A bird whose top-centre is (100,
		// 300) sends its feather's centre to (110, 260).
		feather.registerEntityModifier(new MoveModifier(SECONDS, feather.getX(), feather.getX() + 10,
				feather.getY(), feather.getY() - 40));
		feather.registerEntityModifier(new FadeOutModifier(SECONDS, new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
			}

			@Override
			public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
				// Both modifiers share SECONDS, so the feather is detached just as its drift ends.
				pScene.detachChild(feather);
			}
		}));
		pScene.attachChild(feather);
	}
}
