/*
 * A two-tile toggle button. Each touch-down flips GameResources.multiTouchPlay and swaps the tile
 * between 0 and 1.
 */
package tr.com.aldato.alper.professionalxylophone;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class LongPlayButton extends TiledSprite{
	public static final int MUTE = 0;
	public static final int UNMUTE = 1;
	public LongPlayButton(float pX, float pY,
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}
	@Override
	public boolean onAreaTouched(TouchEvent sceneTouchEvent,
			float touchAreaLocalX, float touchAreaLocalY) {
		if(sceneTouchEvent.isActionDown()) {
		// The flag and the tile are toggled independently, so they stay in step only if their
		// starting values match. When the flag is false, sharp notes pause the previous sounds
		// before playing.
		GameResources.multiTouchPlay = !GameResources.multiTouchPlay;
		if(this.getCurrentTileIndex() == MUTE) {
			this.setCurrentTileIndex(UNMUTE);
		}
		else{
			this.setCurrentTileIndex(MUTE);
		}
		return true;
		}else {
		return super.onAreaTouched(sceneTouchEvent, touchAreaLocalX, touchAreaLocalY);
		}
	}
}
