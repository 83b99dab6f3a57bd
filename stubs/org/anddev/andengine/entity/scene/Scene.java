/* Stand-in for AndEngine (GLES1): the root entity that the engine updates. */
package org.anddev.andengine.entity.scene;

import org.anddev.andengine.entity.Entity;

public class Scene extends Entity {
}
