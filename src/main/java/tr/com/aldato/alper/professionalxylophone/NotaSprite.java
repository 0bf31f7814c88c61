/*
 * A xylophone bar that plays its note and wobbles when struck. A strike comes either from a DOWN
 * inside its lower touch zone or from any shared pointer position lying within its bounds on a
 * frame update. press latches so a held finger plays once, and it clears on the first frame with
 * no pointer inside. While recording, each strike appends a NotaDomain stamped with the current
 * counter.
 */
package tr.com.aldato.alper.professionalxylophone;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

import tr.com.aldato.alper.professionalxylophone.recorder.NotaDomain;

public class NotaSprite extends Sprite {

	private SequenceEntityModifier sNoteSequenceModifier = null;
	private boolean press = false;
	/**
	 * Bounds in scene coordinates, taken from the construction position and unscaled size. They
	 * are not updated if the sprite moves later.
	 */
	float x1, y1, x2, y2;
	Sprite mSprite = this;
	private int mSound;

	public NotaSprite(float pX, float pY, int texture, int sound, Engine engine) {
		super(pX, pY, ResourceManager.getInstance().mNormalNotesTextureRegion[texture], engine.getVertexBufferObjectManager());

		loadXY(pX, pY);
		mSound = sound;
	}

	/**
	 * With multiTouchPlay off, the last played normal and dies sounds are paused first, so only
	 * one note sounds at a time. The wobble runs 0→5→-5→0 degrees over 0.06 + 0.08 + 0.06 = 0.2 s.
	 * Any earlier wobble is unregistered first so a quick re-strike restarts the animation instead
	 * of stacking a second one.
	 */
	public void cal() {
		if (!press) {

			if (!GameResources.multiTouchPlay) {
				ResourceManager.getInstance().mNoteSound[GameResources.playingNote].pause();
				ResourceManager.getInstance().mDiesNoteSound[GameResources.playingDiesNote].pause();
			}

			record();
			
			ResourceManager.getInstance().mNoteSound[mSound].play();
			GameResources.playingNote = mSound;
			press = true;
			if (sNoteSequenceModifier != null) {
				this.unregisterEntityModifier(sNoteSequenceModifier);				
			}

			RotationModifier sNoteRotationModifierFront = new RotationModifier(0.06f, 0, 5);
			RotationModifier sNoteRotationModifierMiddle = new RotationModifier(0.08f, 5, -5);
			RotationModifier sNoteRotationModifierBack = new RotationModifier(0.06f, -5, 0);
			sNoteSequenceModifier = new SequenceEntityModifier(sNoteRotationModifierFront, sNoteRotationModifierMiddle, sNoteRotationModifierBack);

			this.registerEntityModifier(sNoteSequenceModifier);
		}

	}

	private void record() {
		if (GameResources.recordStarted) {
			NotaDomain notaDom = new NotaDomain();
			notaDom.setNormal(true);
			notaDom.setNota(mSound);
			notaDom.setTime(GameResources.recordCounter);
			GameResources.liste.add(notaDom);
		}
		
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
			if (pSceneTouchEvent.getX() > x1 && pSceneTouchEvent.getX() < x2 && pSceneTouchEvent.getY() > y1 + 143 && pSceneTouchEvent.getY() < y2) {
				this.cal();
			}
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}

	private void loadXY(float pX, float pY) {
		x1 = pX;
		x2 = x1 + mSprite.getWidth();
		y1 = pY;
		y2 = y1 + mSprite.getHeight();
	}

	private boolean touched;

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		touched = false;
		for (int i = 0; i < GameResources.xFloatList.size(); i++) {
			// The tests are strict, so a pointer exactly on an edge does not count. Any one
			// pointer inside is enough.
			if (GameResources.xFloatList.get(i) > x1 && GameResources.xFloatList.get(i) < x2 && GameResources.yFloatList.get(i) > y1 + 0 && GameResources.yFloatList.get(i) < y2) {
				touched = true;
			}
		}
		if (touched) {
			this.cal();
		}else{
			this.cek();
		}
		super.onManagedUpdate(pSecondsElapsed);
	}

	private void cek() {
		if (press) {
			press = false;
		}
	}

}
