/*
 * On a down touch, discards the current take, sets recordCounter to zero and sets recordStarted.
 * That flag starts GameTimer counting and stops PlaySprite from playing.
 */
package tr.com.aldato.alper.professionalxylophone.recorder;

import android.app.Activity;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

import tr.com.aldato.alper.professionalxylophone.GameResources;

/**
 * A tap starts a new take. The button turns red while it records; StopSprite turns it back.
 */
public class RecordSprite extends Sprite {

	public RecordSprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, Activity activity) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	}

	@Override
	public boolean onAreaTouched(TouchEvent sceneTouchEvent,
			float touchAreaLocalX, float touchAreaLocalY) {
		if (sceneTouchEvent.isActionDown()) {
			// Clearing here means a take that was not saved before record is tapped is lost.
			GameResources.liste.clear();
			GameResources.recordCounter = 0;
			GameResources.recordStarted = true;
			// StopSprite resets this tint through GameResources.recordSprite, so that field must
			// refer to this button.
			this.setColor(Color.RED);
			return true;
		}
		return super.onAreaTouched(sceneTouchEvent, touchAreaLocalX, touchAreaLocalY);
	}
}
