/*
 * Builds the more-games panel as one entity that MoreGameSprite slides in and close slides out.
 * Each child is registered as a touch area on the shared scene. The full-size background returns
 * true for every touch, so a tap inside the panel never reaches the bars beneath it. Closing gives
 * touches back to the same menu sprite list that MoreGameSprite hid.
 */
package tr.com.aldato.alper.professionalxylophone.moregames;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.professionalxylophone.GameResources;
import tr.com.aldato.alper.professionalxylophone.ResourceManager;

/**
 * The more-games panel: a background that takes every touch on it, one icon per listed app that
 * opens its store listing, and a back button that slides the panel out again.
 */
public class MoreGameEntity extends Entity {
	private Scene mScene;
	/**
	 * The list is shared with MoreGameSprite: these buttons are hidden while the panel is open,
	 * and close shows them again.
	 */
	private List<Sprite> mMenuSprites;
	private Activity mActivity;

	public MoreGameEntity(VertexBufferObjectManager vbom, Scene scene,
			List<Sprite> menuSprites, Activity activity) {
		mScene = scene;
		mMenuSprites = menuSprites;
		mActivity = activity;
		Sprite background = new Sprite(0, 0, ResourceManagerMoreGames.getInstance().mBackgroundRegion, vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent sceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY) {
				return true;
			}
		};
		attachChild(background);
		mScene.registerTouchArea(background);
		for (int i = 0; i < ResourceManagerMoreGames.APP_PACKAGES.length; i++) {
			final String appPackage = ResourceManagerMoreGames.APP_PACKAGES[i];
			// Icon i sits at x = 150 + 150*i and y 190, so the two listed apps land at x 150 and x
			// 300.
			Sprite icon = new Sprite(150 + 150 * i, 190, ResourceManagerMoreGames.getInstance().mAppIconRegion[i], vbom) {
				@Override
				public boolean onAreaTouched(TouchEvent sceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY) {
					// The store opens only on the down event, while the up is still consumed, so
					// one tap opens it once.
					if (sceneTouchEvent.isActionDown()) {
						goToMarket(appPackage);
					}
					return true;
				}
			};
			attachChild(icon);
			mScene.registerTouchArea(icon);
		}
		Sprite back = new Sprite(20, 20, ResourceManager.getInstance().mBackRegion, vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent sceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY) {
				if (sceneTouchEvent.isActionDown()) {
					close();
				}
				return true;
			}
		};
		attachChild(back);
		mScene.registerTouchArea(back);
	}

	private void close() {
		// Moves the panel from x 0 to -800 over half a second. It is hidden only when the move
		// ends, so the slide stays visible.
		registerEntityModifier(new MoveModifier(0.5f, 0f, -800f, 0f, 0f) {
			@Override
			protected void onModifierFinished(Entity pItem) {
				setVisible(false);
			}
		});
		GameResources.adScene = false;
		for (Sprite sprite : mMenuSprites) {
			sprite.setVisible(true);
			mScene.registerTouchArea(sprite);
		}
	}

	private void goToMarket(String appPackage) {
		try {
			// Tries the store app's market scheme first. If no app can handle it, the web page for
			// the same listing opens instead.
			mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage)));
		} catch (ActivityNotFoundException e) {
			mActivity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id=" + appPackage)));
		}
	}
}
