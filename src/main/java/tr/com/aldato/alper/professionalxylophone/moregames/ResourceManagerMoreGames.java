/*
 * A lazily created singleton that holds the panel's texture regions. Each load method makes its
 * own 1024x1024 atlas, adds regions from PNG assets under gfx/, then packs and uploads the atlas
 * through build. Both methods must run before a MoreGameEntity is built, because its sprites read
 * mAppIconRegion, mBackgroundRegion and ResourceManager.mBackRegion.
 */
package tr.com.aldato.alper.professionalxylophone.moregames;

import android.content.Context;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;

import tr.com.aldato.alper.professionalxylophone.ResourceManager;

/**
 * Textures of the more-games panel. APP_PACKAGES lists the apps it offers; app i shows the icon
 * gfx/app(i+1).png.
 */
public class ResourceManagerMoreGames {

	/**
	 * The order matters: index i picks both the icon asset and the icon's slot in the panel row.
	 */
	public static final String[] APP_PACKAGES = { "com.example.professionaldrums", "com.example.professionalpiano" };

	public static ResourceManagerMoreGames INSTANCE;

	/**
	 * Sized from APP_PACKAGES, so every listed app has exactly one icon slot.
	 */
	public ITextureRegion[] mAppIconRegion = new ITextureRegion[APP_PACKAGES.length];
	public ITextureRegion mBackgroundRegion;

	private ResourceManagerMoreGames() {

	}

	/**
	 * The first call creates the instance; later calls return that same one.
	 */
	public static ResourceManagerMoreGames getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new ResourceManagerMoreGames();
		}
		return INSTANCE;
	}

	public synchronized void loadAppIconTextures(final Engine engine,
			final Context activityContext) {
		// The base path is a static setting of the region factory, so it is set again here before
		// any asset name is resolved.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		final BuildableBitmapTextureAtlas mIconsTexture = new BuildableBitmapTextureAtlas(
				engine.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		for (int i = 0; i < mAppIconRegion.length; i++) {
			// For i = 0 the asset is app1.png; for i = 1 it is app2.png.
			mAppIconRegion[i] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mIconsTexture, activityContext,
							"app" + Integer.toString(i + 1) + ".png");
		}
		build(mIconsTexture);
	}

	/**
	 * Loads the panel's background, and its back button into ResourceManager.mBackRegion.
	 */
	public synchronized void loadBackgroundTextures(final Engine engine,
			final Context activityContext) {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		final BuildableBitmapTextureAtlas mPanelTexture = new BuildableBitmapTextureAtlas(
				engine.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBackgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mPanelTexture, activityContext, "more_bg.png");
		ResourceManager.getInstance().mBackRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mPanelTexture, activityContext, "back.png");
		build(mPanelTexture);
	}

	private void build(BuildableBitmapTextureAtlas texture) {
		try {
			// Black-pawn packing with 1 px of atlas border, source spacing and source padding
			// around each image. Packing has to finish before load uploads the atlas.
			texture.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
					1, 1, 1));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		texture.load();
	}
}
