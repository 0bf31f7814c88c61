/* Stand-in for AndEngine (GLES2): only what the xylophone code calls. */
package org.andengine.opengl.texture;

/** Holds nothing here: no texture goes to a GPU. */
public class TextureManager {
}
