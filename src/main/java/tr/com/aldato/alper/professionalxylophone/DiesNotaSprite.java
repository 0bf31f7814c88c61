/*
 * A sharp-note key sprite. It plays its sound, records the note and wobbles when pressed. A press
 * comes from a direct touch-down or from the per-frame scan of the shared touch coordinates in
 * GameResources. The press flag lets a note fire only once until no touch point is inside its
 * bounds. In single-note mode it first pauses the last sharp and normal notes that were played.
 */
package tr.com.aldato.alper.professionalxylophone;

import android.view.MotionEvent;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

import tr.com.aldato.alper.professionalxylophone.recorder.NotaDomain;

public class DiesNotaSprite extends Sprite{
	/**
	 * The sprite's bounding box, fixed at construction. Moving the sprite later does not update
	 * it.
	 */
	float x1,x2,y1,y2;
	private boolean touched;
	private SequenceEntityModifier sNoteSequenceModifier = null;
	private boolean press = false;
	private int mSound;
	/**
	 * Field initializers run after super returns, so this is already set when the constructor
	 * calls loadXY.
	 */
	Sprite mSprite = this;
	public DiesNotaSprite(float pX, float pY,
			int TextureIndex, int sound, Engine mEngine) {
		super(pX, pY, ResourceManager.getInstance().mDiesNotesTextureRegion[TextureIndex], mEngine.getVertexBufferObjectManager());
		loadXY(pX, pY);		
		mSound = sound;
		
	}
	
	public void cal() {
		// While press is true, repeated calls from onAreaTouched or from the frame scan during the
		// same press do nothing.
		if(!press) {
			if(!GameResources.multiTouchPlay) {
				ResourceManager.getInstance().mDiesNoteSound[GameResources.playingDiesNote].pause();
				ResourceManager.getInstance().mNoteSound[GameResources.playingNote].pause();
			}
		record();
		ResourceManager.getInstance().mDiesNoteSound[mSound].play();
		GameResources.playingDiesNote = mSound;
		press = true;
		
		if(sNoteSequenceModifier != null) {
			this.unregisterEntityModifier(sNoteSequenceModifier);
		}
		
		// Rotates to 5, swings to -5 and returns to 0 degrees over 0.2 s. Any earlier wobble is
		// unregistered first so the two don't stack.
		RotationModifier rotateIn = new RotationModifier(0.06f, 0f, 5f);
		RotationModifier rotateSwing = new RotationModifier(0.08f, 5f, -5f);
		RotationModifier rotateBack = new RotationModifier(0.06f, -5f, 0f);
		
		sNoteSequenceModifier = new SequenceEntityModifier(rotateIn,rotateSwing,rotateBack);
		this.registerEntityModifier(sNoteSequenceModifier);
		}
		
	}
	
	private void record() {
		if(GameResources.recordStarted) {
		NotaDomain n = new NotaDomain();
		// Marks the entry as a sharp note, so mSound indexes mDiesNoteSound rather than the normal
		// note sounds.
		n.setNormal(false);
		n.setNota(mSound);
		n.setTime(GameResources.recordCounter);
		GameResources.liste.add(n);
		}
	}

	@Override
	public boolean onAreaTouched(TouchEvent sceneTouchEvent, float localX,
			float localY) {
		if(sceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
			cal();
		}
		return super.onAreaTouched(sceneTouchEvent, localX, localY);
	}
	private void loadXY(float pX, float pY) {
		x1 = pX;
		x2 = pX + mSprite.getWidth();
		y1 = pY;
		y2 = pY + mSprite.getHeight();
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		touched  = false;
		for(int i = 0; i<GameResources.xFloatList.size();i++) {
			// Bounds are exclusive. For example, with x1 100 and width 40, a point at x 100 or 140
			// does not count, and a point at 120 does.
			if(GameResources.xFloatList.get(i) > x1
					&& GameResources.xFloatList.get(i) < x2
					&& GameResources.yFloatList.get(i) > y1
					&& GameResources.yFloatList.get(i)<y2) {
					touched = true;
			}
		}
		if(touched) {
			cal();
			}else {
				cek();
			}
		super.onManagedUpdate(pSecondsElapsed);
	}

	/**
	 * Re-arms the key so the next press can play again.
	 */
	private void cek() {
		if(press)
		press = false;
	}
}
