/*
 * A button sprite that mirrors the whole scene horizontally and toggles GameResources.turned. Each
 * touch-down animates the scene between normal and mirrored over 0.3 s. It then flips the textures
 * of the listed sprites and mirrors the positions of the last ten sprites in the list.
 */
package tr.com.aldato.alper.professionalxylophone;

import android.app.Activity;

import java.util.List;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ChangeScreenSprite extends Sprite {
	
	private List<Sprite> mFlipSpriteList;
	private Activity mActivity;
	private Scene mScene;
	
	public ChangeScreenSprite(float pX, float pY,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager,
			Activity activity, Scene scene, List<Sprite> FlipSpriteList) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		mActivity = activity;
		mScene = scene;
		// The list is kept by reference, not copied. It must hold at least ten sprites, or the
		// position loop indexes below zero.
		mFlipSpriteList = FlipSpriteList;
	}
	@Override
	public boolean onAreaTouched(TouchEvent sceneTouchEvent,
			float touchAreaLocalX, float touchAreaLocalY) {
		if(sceneTouchEvent.isActionDown()) {
		if(!GameResources.turned) {
			// Scaling x from 1 to -1 mirrors the scene about its left edge, and moving it 800 px
			// right brings the mirrored content back into the 800 px wide view; the else branch
			// runs the same steps in reverse.
			mScene.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.3f, 1f, -1f, 1f, 1f), new MoveModifier(0.3f, 0f, 800f, 0f, 0f)));
			GameResources.turned = true;
			
		}else {
			mScene.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.3f, -1f, 1f, 1f, 1f),new MoveModifier(0.3f, 800f, 0f, 0f, 0f)));
			 GameResources.turned = false;
		}
		for(int i = 0; i < mFlipSpriteList.size();i++) {
			// Index 23 keeps its texture orientation while every other sprite follows turned.
			if(i != 23)
			mFlipSpriteList.get(i).setFlippedHorizontal(GameResources.turned);
		}
		// Mirror the position of the last ten sprites across the 800px scene width
		for(int i = 0;i<10;i++) {
			Sprite sprite = mFlipSpriteList.get(i + mFlipSpriteList.size() - 10);
			// Example: a sprite at x 100 with width 50 moves to 800 - 150 = 650, and a second
			// toggle moves it back to 100.
			sprite.setPosition(800f - (sprite.getX() + sprite.getWidth()), sprite.getY());
		}
		return true;
		}else {
		return super.onAreaTouched(sceneTouchEvent, touchAreaLocalX, touchAreaLocalY);
		}
	}

}
