/* Stand-in for AndEngine (GLES2): only what the xylophone code calls. */
package org.andengine.opengl.texture.region;

/** Its width and height are one tile's. */
public interface ITiledTextureRegion extends ITextureRegion {
}
