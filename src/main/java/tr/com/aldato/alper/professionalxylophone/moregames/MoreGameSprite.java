/*
 * Opens the more-games panel on a down touch. It hides the menu buttons and removes them from the
 * scene's touch list, sets GameResources.adScene, makes the panel visible and moves it from x -800
 * to 0 in half a second. MoreGameEntity's back button undoes each of these steps.
 */
package tr.com.aldato.alper.professionalxylophone.moregames;

import java.util.List;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.professionalxylophone.GameResources;
import tr.com.aldato.alper.professionalxylophone.ResourceManager;

/**
 * A tap slides the more-games panel in over the game and sets the menu buttons aside.
 */
public class MoreGameSprite extends Sprite {
	private MoreGameEntity mMoreGames;
	private Scene mScene;
	private List<Sprite> mMenuSprites;

	public MoreGameSprite(float pX, float pY,
			VertexBufferObjectManager pVertexBufferObjectManager,
			MoreGameEntity moreGames, Scene scene, List<Sprite> menuSprites) {
		super(pX, pY, ResourceManager.getInstance().mMoreRegion, pVertexBufferObjectManager);
		mMoreGames = moreGames;
		mScene = scene;
		mMenuSprites = menuSprites;
	}

	@Override
	public boolean onAreaTouched(TouchEvent sceneTouchEvent,
			float touchAreaLocalX, float touchAreaLocalY) {
		if (sceneTouchEvent.isActionDown()) {
			// Hidden menu buttons still sit in front of the panel, so they stop taking touches too.
			for (Sprite sprite : mMenuSprites) {
				sprite.setVisible(false);
				mScene.unregisterTouchArea(sprite);
			}
			GameResources.adScene = true;
			mMoreGames.setVisible(true);
			// The slide starts at -800, the x where close leaves the panel.
			mMoreGames.registerEntityModifier(new MoveModifier(0.5f, -800f, 0f, 0f, 0f));
			return true;
		}
		// Moves and ups fall through to the base Sprite handling.
		return super.onAreaTouched(sceneTouchEvent, touchAreaLocalX, touchAreaLocalY);
	}
}
