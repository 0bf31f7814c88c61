/* Stand-in for AndEngine (GLES2): only what the xylophone code calls. */
package org.andengine.opengl.texture.atlas.bitmap.source;

/**
 * Declares no methods here; AndEngine's source gives its size, position and bitmap.
 */
public interface IBitmapTextureAtlasSource {
}
