/* Stand-in for AndEngine (GLES2): only what the xylophone code calls. */
package org.andengine.opengl.vbo;

/** Holds nothing here: no vertex buffers are drawn. */
public class VertexBufferObjectManager {
}
