/* Stand-in for AndEngine (GLES1): something an entity runs on each update pass. */
package org.anddev.andengine.engine.handler;

/**
 * Only onUpdate, unlike AndEngine, whose IUpdateHandler also declares reset().
 */
public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
}
