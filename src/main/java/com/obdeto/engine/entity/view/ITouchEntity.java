package com.obdeto.engine.entity.view;

/**
 * An entity that takes touches. The action is a MotionEvent action; x and y are in the
 * coordinates of the entity's parent. Returns whether the touch was used.
 */
public interface ITouchEntity {
	/**
	 * Returning true stops a ViewGroupEntity from offering the touch to the children below.
	 */
	boolean onTouch(int pAction, float pX, float pY);
}
