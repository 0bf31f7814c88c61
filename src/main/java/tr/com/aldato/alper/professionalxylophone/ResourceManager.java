/*
 * Keeps one shared set of AndEngine texture regions and sounds that other code reads through
 * public fields. Each texture loader registers image assets on a buildable atlas, packs them with
 * a Black Pawn builder, then loads the atlas through the engine's texture manager. loadSounds
 * fills two Sound arrays from the sfx/ folder. Each field stays null until its loader has run.
 * loadGameButtonTextures never sets an asset base path, so its results depend on which path the
 * factory last had.
 */
package tr.com.aldato.alper.professionalxylophone;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class ResourceManager {

	/**
	 * Created lazily by getInstance(). Because the field is public, code that reads it directly
	 * sees null until getInstance() has been called once.
	 */
	public static ResourceManager INSTANCE;

	/**
	 * Nothing in this class assigns it, so it stays null until something outside sets it.
	 */
	public InterstitialAd mInterstitialAd;

	// Gui
	public ITextureRegion mBackRegion;
	public ITextureRegion mChangeScreenRegion;
	public ITextureRegion mListRegion;
	public ITextureRegion mPlayRegion;
	public ITextureRegion mStopRegion;
	public ITextureRegion mRecordRegion;
	public ITextureRegion mSaveRegion;
	public ITextureRegion mMoreRegion;
	public ITextureRegion mAdsFreeRegion;
	/**
	 * Tiled regions hold two frames side by side. Frame index 0 is the left half of the image and
	 * index 1 the right half.
	 */
	public ITiledTextureRegion mButtonTextureRegion;
	public ITiledTextureRegion mNoteButtonTextureRegion;

	// Xylophone region
	public ITextureRegion[] mNormalNotesTextureRegion = new ITextureRegion[15];
	/**
	 * Filled from x1.png to x10.png, while the normal notes take x11.png to x25.png.
	 */
	public ITextureRegion[] mDiesNotesTextureRegion = new ITextureRegion[10];
	/**
	 * Its 25 slots equal the 15 normal plus the 10 sharp note images in count.
	 */
	public ITextureRegion[] yRegion = new ITextureRegion[25];
	public ITextureRegion mBackgroundTextureRegion;


	/**
	 * Slot i plays (i+1).mp3, so slot 0 is 1.mp3 and slot 14 is 15.mp3.
	 */
	public Sound[] mNoteSound = new Sound[15];
	/**
	 * Slot i plays d(i+1).mp3, from d1.mp3 to d10.mp3.
	 */
	public Sound[] mDiesNoteSound = new Sound[10];

	private ResourceManager() {

	}

	public static ResourceManager getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new ResourceManager();
		}
		return INSTANCE;
	}

	/**
	 * Both 96x48 atlases get their own two-frame tiled region. The asset base path is not set
	 * here, so if loadBackgroundTextures or loadDrumTextures ran first, the files resolve under
	 * gfx/.
	 */
	public synchronized void loadGameButtonTextures(final Engine engine,
			final Context activityContext) {

		final BuildableBitmapTextureAtlas buildableBitmapTextureAtlas = new BuildableBitmapTextureAtlas(
				engine.getTextureManager(), 96, 48,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		// Splitting the image 2 by 1 gives two frames of equal width in a single row.
		this.mButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(buildableBitmapTextureAtlas,
						activityContext.getAssets(), "snd.png", 2, 1);


		final BuildableBitmapTextureAtlas mNoteTexture = new BuildableBitmapTextureAtlas(
				engine.getTextureManager(), 96, 48,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		this.mNoteButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mNoteTexture,
						activityContext.getAssets(), "note.png", 2, 1);



		// Building packs the registered sources into the atlas. The zeros mean no border, spacing
		// or padding around the images.
		try {
			buildableBitmapTextureAtlas
			.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
					0, 0, 0));
			mNoteTexture.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
					0, 0, 0));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}

		// Loading comes after building and still runs if building threw, because the exception is
		// only printed.
		buildableBitmapTextureAtlas.load();
		mNoteTexture.load();
	}

	public synchronized void loadBackgroundTextures(final Engine engine,
			final Context activityContext) {
		// The base path is static factory state, so it also applies to every later createFromAsset
		// call anywhere.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// All seven GUI images and the background must fit together in this single 1024x1024
		// atlas, or build() throws.
		final BuildableBitmapTextureAtlas mButtonsTexture = new BuildableBitmapTextureAtlas(
				engine.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mAdsFreeRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mButtonsTexture, activityContext, "adsfree.png");
		mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mButtonsTexture, activityContext,
						"xylophone.png");
		mMoreRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mButtonsTexture, activityContext, "more.png");
		
		mPlayRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mButtonsTexture, activityContext, "play.png");
		
		mStopRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mButtonsTexture, activityContext, "stop.png");

		mRecordRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mButtonsTexture, activityContext, "record.png");
		
		mSaveRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mButtonsTexture, activityContext, "save.png");
		
		mListRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mButtonsTexture, activityContext, "list.png");

		// The ones add a pixel of border, spacing and padding, which keeps bilinear filtering from
		// sampling neighbouring images.
		try {
			mButtonsTexture
			.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
					1, 1, 1));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}

		mButtonsTexture.load();
	}

	public synchronized void loadDrumTextures(final Engine engine,
			final Context activityContext) {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		final BuildableBitmapTextureAtlas mDrumsTexture = new BuildableBitmapTextureAtlas(
				engine.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Index i maps to x(i+11).png: i=0 gives x11.png and i=14 gives x25.png.
		for (int i = 0; i < mNormalNotesTextureRegion.length; i++) {
			mNormalNotesTextureRegion[i] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mDrumsTexture, activityContext,
							"x" + Integer.toString(i + 11) + ".png");
		}
		// Index i maps to x(i+1).png: i=0 gives x1.png and i=9 gives x10.png.
		for (int i = 0; i < mDiesNotesTextureRegion.length; i++) {
			mDiesNotesTextureRegion[i] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mDrumsTexture, activityContext,
							"x" + Integer.toString(i + 1) + ".png");
		}

		mChangeScreenRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mDrumsTexture, activityContext, "change.png");

		// These 25 images share the atlas with the 25 note images and change.png.
		for (int i = 0; i < yRegion.length; i++) {
			yRegion[i] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mDrumsTexture, activityContext,
							"y" + Integer.toString(i + 1) + ".png");
		}

		try {
			mDrumsTexture
			.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
					1, 1, 1));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}

		mDrumsTexture.load();
	}

	public synchronized void loadSounds(final Engine engine,
			final Context activityContext) {

		SoundFactory.setAssetBasePath("sfx/");
		// The first failing file leaves the try block, so all later slots in both arrays stay
		// null.
		try {
			for (int i = 0; i < mNoteSound.length; i++) {
				mNoteSound[i] = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), activityContext,
						Integer.toString(i + 1) + ".mp3");
			}
			for (int i = 0; i < mDiesNoteSound.length; i++) {
				mDiesNoteSound[i] = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), activityContext,
						"d" + Integer.toString(i + 1) + ".mp3");
			}
		} catch (final IllegalStateException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

}
