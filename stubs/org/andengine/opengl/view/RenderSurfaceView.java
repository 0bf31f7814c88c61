/* Stand-in for AndEngine (GLES2): only what the xylophone code calls. */
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.andengine.engine.Engine;

/** The view the game shows in; it hands its touches to the engine. Nothing is drawn here. */
public class RenderSurfaceView extends View {
	public RenderSurfaceView(final Context pContext, final AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}

	/**
	 * No GL renderer is made here; AndEngine's view is a GLSurfaceView that draws the engine's
	 * frames.
	 */
	public void setRenderer(final Engine pEngine) {
		setOnTouchListener(pEngine);
	}
}
