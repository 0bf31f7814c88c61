/*
 * A two-frame tiled sprite that toggles visibility of the shared GameResources.notesEntity each
 * time a touch goes down on it. It also flips its own frame between SHOW (0) and DONTSHOW (1).
 */
package tr.com.aldato.alper.professionalxylophone;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ShowNotesButton extends TiledSprite{

	public static final int SHOW = 0;
	public static final int DONTSHOW = 1;
	
	public ShowNotesButton(float pX, float pY,
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, vertexBufferObjectManager);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Returning true only for the down action consumes it. Move and up events go to the
		// superclass unchanged.
		if(pSceneTouchEvent.isActionDown()) {
			GameResources.notesEntity.setVisible(!GameResources.notesEntity.isVisible());
			if(this.getCurrentTileIndex() == SHOW)
				this.setCurrentTileIndex(DONTSHOW);
			else
				this.setCurrentTileIndex(SHOW);
			return true;
		}
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	};
	
}
