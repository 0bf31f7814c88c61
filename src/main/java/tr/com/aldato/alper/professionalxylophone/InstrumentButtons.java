/*
 * A button sprite that plays one normal-note sound and flashes black on touch-down. Before
 * playing, it stops the first eight normal-note sounds so only one of them is heard.
 */
package tr.com.aldato.alper.professionalxylophone;

import android.view.MotionEvent;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class InstrumentButtons extends Sprite{
	private int mSound;
	public InstrumentButtons(float pX, float pY,
			int TextureIndex, int sound, Engine mEngine) {
		super(pX, pY, ResourceManager.getInstance().mNormalNotesTextureRegion[TextureIndex], mEngine.getVertexBufferObjectManager());
		mSound = sound;
		
	}
	
	public void bas() {

		ColorModifier sColorModifierOut = new ColorModifier(0.1f, Color.WHITE, Color.BLACK);
		ColorModifier sColorModifierIn = new ColorModifier(0.1f, Color.BLACK, Color.WHITE);
		this.registerEntityModifier(new SequenceEntityModifier(sColorModifierOut,sColorModifierIn));
		
	}
	private void cal() {
		// Only indexes 0 to 7 are stopped. mSound must be a valid index into mNoteSound.
		for(int i = 0; i<8;i++) {
			ResourceManager.getInstance().mNoteSound[i].stop();
		}
		ResourceManager.getInstance().mNoteSound[mSound].play();
	}

	@Override
	public boolean onAreaTouched(TouchEvent sceneTouchEvent, float localX,
			float localY) {
		if(sceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
			cal();
			bas();
			return true;
		}else if(sceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {

			// Up events are also consumed so they don't pass through; any other action returns
			// false.
			return true;
		}
		return false;
	}
}
