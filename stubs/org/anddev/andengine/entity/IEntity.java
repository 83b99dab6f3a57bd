/* Stand-in for AndEngine (GLES1): a node of the entity tree. Nothing is drawn. */
package org.anddev.andengine.entity;

public interface IEntity {
	float getX();

	float getY();

	void setPosition(float pX, float pY);

	void setAlpha(float pAlpha);

	boolean isVisible();

	IEntity getParent();

	void setParent(IEntity pParent);

	int getChildCount();

	IEntity getChild(int pIndex);

	void onUpdate(float pSecondsElapsed);
}
