/*
 * Sets up an 800x480 landscape AndEngine xylophone screen. The engine calls the options,
 * resources, scene and populate steps in that order, and each step depends on the one before it.
 * Shared state lives in static GameResources fields: the activity, the engine, the bar arrays, the
 * label entity, the record sprite and the timer. Each finger position is converted from screen
 * pixels into camera units and published in GameResources.xFloatList and yFloatList, which
 * NotaSprite reads every frame to detect held or sliding fingers. initDisplay, run from onCreate,
 * computes the conversion ratios before any touch arrives.
 */
package tr.com.aldato.alper.professionalxylophone;

import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.LayoutGameActivity;
import org.andengine.util.color.Color;

import tr.com.aldato.alper.professionalxylophone.moregames.MoreGameEntity;
import tr.com.aldato.alper.professionalxylophone.moregames.MoreGameSprite;
import tr.com.aldato.alper.professionalxylophone.moregames.ResourceManagerMoreGames;
import tr.com.aldato.alper.professionalxylophone.recorder.GameTimer;
import tr.com.aldato.alper.professionalxylophone.recorder.ListSprite;
import tr.com.aldato.alper.professionalxylophone.recorder.PlaySprite;
import tr.com.aldato.alper.professionalxylophone.recorder.RecordSprite;
import tr.com.aldato.alper.professionalxylophone.recorder.SaveSprite;
import tr.com.aldato.alper.professionalxylophone.recorder.StopSprite;

public class MainActivity extends LayoutGameActivity implements IOnSceneTouchListener{

	private static final int ON = 0;
	private static final int OFF = 1;
	/**
	 * Camera size in scene units. These values are also used when mirroring x on a turned screen,
	 * when computing the touch ratios, and as the off-camera offset for the more-games panel.
	 */
	private static final int WIDTH = 800;
	private static final int HEIGHT = 480;
	private Camera mCamera;
	private Scene mScene;
	private Sprite mAdsFreeSprite,mMoreSprite,mPlaySprite,mStopSprite,mSaveSprite,mListSprite;
	/**
	 * Attached to the scene before frontEntity and the label entity, so anything placed in it is
	 * drawn beneath the bars.
	 */
	Entity backEntity = new Entity();
	Entity frontEntity = new Entity();
	
	/**
	 * FillResolutionPolicy stretches the 800x480 camera over the whole surface without keeping its
	 * aspect, so touch conversion needs separate X and Y ratios. Multi-touch is enabled so several
	 * bars can be struck at once, and the wake lock keeps the screen on while playing.
	 */
	@Override
	public EngineOptions onCreateEngineOptions() {
		mCamera = new Camera(0, 0, WIDTH, HEIGHT);
		final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(), mCamera);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);
		engineOptions.getTouchOptions().setNeedsMultiTouch(true);
		engineOptions.getRenderOptions().setDithering(true);
		return engineOptions;
	}

	@Override
	protected int getLayoutID() {
		return R.layout.activity_main;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.SurfaceViewId;
	}

	/**
	 * Publishes the activity and engine in GameResources before loading, and creates notesEntity
	 * here because onPopulateScene attaches it. Every texture region used by the later scene steps
	 * must be loaded at this point. The callback has to come last or the engine would go on with
	 * regions still missing.
	 */
	@Override
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
		GameResources.activity = this;
		GameResources.engine = mEngine;
		GameResources.notesEntity = new Entity();
		ResourceManager.getInstance().loadBackgroundTextures(mEngine, this);
		ResourceManager.getInstance().loadDrumTextures(mEngine, this);
		ResourceManager.getInstance().loadSounds(mEngine, this);
		ResourceManager.getInstance().loadGameButtonTextures(mEngine, this);
		ResourceManagerMoreGames.getInstance().loadAppIconTextures(mEngine, this);
		ResourceManagerMoreGames.getInstance().loadBackgroundTextures(mEngine, this);
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}



	/**
	 * GameResources flags are static, so they can outlive an activity instance; they are reset
	 * here each time a scene is built. Front-to-back traversal gives the topmost registered area
	 * the first chance at a touch. The background sprite is attached first so everything else
	 * draws over it.
	 */
	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
		GameResources.turned = false;
		GameResources.multiTouchPlay = true;
		GameResources.adScene = false;
		this.mScene = new Scene();
		mScene.setOnAreaTouchTraversalFrontToBack();
		mScene.setOnSceneTouchListener(this);
		this.mScene.setBackground(new Background(Color.BLACK));
		this.mScene.setBackgroundEnabled(true);
		final Sprite backgroundSprite = new Sprite(0, 0, ResourceManager.getInstance().mBackgroundTextureRegion, mEngine.getVertexBufferObjectManager());
		mScene.attachChild(backgroundSprite);
		pOnCreateSceneCallback.onCreateSceneFinished(mScene);
	}

	/**
	 * Attach order fixes draw order: backEntity, then the bars in frontEntity, then the labels in
	 * notesEntity on top. With binding on action down, the area that received a DOWN keeps getting
	 * that pointer's MOVE and UP events even after the finger leaves it.
	 */
	@Override
	public void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		
		mScene.attachChild(backEntity);
		mScene.attachChild(frontEntity);
		mScene.attachChild(GameResources.notesEntity);
		mScene.setTouchAreaBindingOnActionDownEnabled(true);
		
		// Fifteen normal bars on one row at y 223, roughly 51 units apart. Texture and sound
		// indices equal the array index. The loop below walks the whole array, so its length must
		// match the entries filled here.
		GameResources.notaSprites[0] = new NotaSprite(27, 223, 0,0,mEngine);
		GameResources.notaSprites[1] = new NotaSprite(75, 223, 1,1,mEngine);
		GameResources.notaSprites[2] = new NotaSprite(124, 223, 2,2,mEngine);
		GameResources.notaSprites[3] = new NotaSprite(176, 223, 3,3,mEngine);
		GameResources.notaSprites[4] = new NotaSprite(228, 223, 4,4,mEngine);
		GameResources.notaSprites[5] = new NotaSprite(279, 223, 5,5,mEngine);
		GameResources.notaSprites[6] = new NotaSprite(331, 223, 6,6,mEngine);
		GameResources.notaSprites[7] = new NotaSprite(379, 223, 7,7,mEngine);
		GameResources.notaSprites[8] = new NotaSprite(428, 223, 8,8,mEngine);
		GameResources.notaSprites[9] = new NotaSprite(479, 223, 9,9,mEngine);
		GameResources.notaSprites[10] = new NotaSprite(532, 223, 10,10,mEngine);
		GameResources.notaSprites[11] = new NotaSprite(583, 223, 11,11,mEngine);
		GameResources.notaSprites[12] = new NotaSprite(635, 223, 12,12,mEngine);
		GameResources.notaSprites[13] = new NotaSprite(687, 223, 13,13,mEngine);
		GameResources.notaSprites[14] = new NotaSprite(738, 223, 14,14,mEngine);

		//DIES NOTES
		GameResources.diesNotaSprite[0] = new DiesNotaSprite(51, 37, 0,0,mEngine);
		// Entries 1 to 9 continue the diesNotaSprite row, with y rising from 41 to 60 as x grows.
		// As with the normal bars, texture and sound indices equal the array index.
		GameResources.diesNotaSprite[1] = new DiesNotaSprite(153, 41, 1,1,mEngine);
		GameResources.diesNotaSprite[2] = new DiesNotaSprite(204, 43, 2,2,mEngine);
		GameResources.diesNotaSprite[3] = new DiesNotaSprite(306, 47, 3,3,mEngine);
		GameResources.diesNotaSprite[4] = new DiesNotaSprite(357, 48, 4,4,mEngine);
		GameResources.diesNotaSprite[5] = new DiesNotaSprite(408, 50, 5,5,mEngine);
		GameResources.diesNotaSprite[6] = new DiesNotaSprite(506, 54, 6,6,mEngine);
		GameResources.diesNotaSprite[7] = new DiesNotaSprite(558, 55, 7,7,mEngine);
		GameResources.diesNotaSprite[8] = new DiesNotaSprite(659, 59, 8,8,mEngine);
		GameResources.diesNotaSprite[9] = new DiesNotaSprite(711, 60, 9,9,mEngine);
		
		// touchSprites is handed to ChangeScreenSprite, and menuSprites to MoreGameEntity and
		// MoreGameSprite. Both lists are passed to those constructors before they are fully
		// filled.
		List<Sprite> touchSprites = new ArrayList<Sprite>();
		List<Sprite> menuSprites = new ArrayList<Sprite>();
		
		// Each bar is both drawn in frontEntity and registered as a touch area, so its
		// onAreaTouched sees DOWN events.
		for (int i = 0; i < GameResources.notaSprites.length; i++) {
			frontEntity.attachChild(GameResources.notaSprites[i]);
			mScene.registerTouchArea(GameResources.notaSprites[i]);
			touchSprites.add(GameResources.notaSprites[i]);
		}
		
		for (int i = 0; i < GameResources.diesNotaSprite.length; i++) {
			frontEntity.attachChild(GameResources.diesNotaSprite[i]);
			mScene.registerTouchArea(GameResources.diesNotaSprite[i]);
			touchSprites.add(GameResources.diesNotaSprite[i]);
		}
		
		//NOTE LABELS -> 15 FOR THE NORMAL NOTES, 10 FOR THE DIES NOTES
		Sprite[] yKeys = {
					new Sprite(29, 310, ResourceManager.getInstance().yRegion[0], GameResources.engine.getVertexBufferObjectManager()),
					new Sprite(79,310 ,ResourceManager.getInstance().yRegion[1], GameResources.engine.getVertexBufferObjectManager()),
					new Sprite(127, 310,ResourceManager.getInstance().yRegion[2], GameResources.engine.getVertexBufferObjectManager()),
					new Sprite(177, 310,ResourceManager.getInstance().yRegion[3], GameResources.engine.getVertexBufferObjectManager()),
					new Sprite(232, 310,ResourceManager.getInstance().yRegion[4], GameResources.engine.getVertexBufferObjectManager()),
					new Sprite(283, 310,ResourceManager.getInstance().yRegion[5], GameResources.engine.getVertexBufferObjectManager()),
					new Sprite(333, 310,ResourceManager.getInstance().yRegion[6], GameResources.engine.getVertexBufferObjectManager()),
					new Sprite(380,310,ResourceManager.getInstance().yRegion[7], GameResources.engine.getVertexBufferObjectManager()),
					new Sprite(432, 310,ResourceManager.getInstance().yRegion[8], GameResources.engine.getVertexBufferObjectManager()),
					new Sprite(482, 310,ResourceManager.getInstance().yRegion[9], GameResources.engine.getVertexBufferObjectManager()),
					new Sprite(535, 310,ResourceManager.getInstance().yRegion[10], GameResources.engine.getVertexBufferObjectManager()),
					new Sprite(588, 310,ResourceManager.getInstance().yRegion[11], GameResources.engine.getVertexBufferObjectManager()),
					new Sprite(638, 310,ResourceManager.getInstance().yRegion[12], GameResources.engine.getVertexBufferObjectManager()),
					new Sprite(689, 310,ResourceManager.getInstance().yRegion[13], GameResources.engine.getVertexBufferObjectManager()),
					new Sprite(740, 310,ResourceManager.getInstance().yRegion[14], GameResources.engine.getVertexBufferObjectManager()),
					new Sprite(53, 120,ResourceManager.getInstance().yRegion[15], GameResources.engine.getVertexBufferObjectManager()),
					new Sprite(155, 120,ResourceManager.getInstance().yRegion[16], GameResources.engine.getVertexBufferObjectManager()),
					new Sprite(207, 120,ResourceManager.getInstance().yRegion[17], GameResources.engine.getVertexBufferObjectManager()),
					new Sprite(310, 120,ResourceManager.getInstance().yRegion[18], GameResources.engine.getVertexBufferObjectManager()),
					new Sprite(362, 120,ResourceManager.getInstance().yRegion[19], GameResources.engine.getVertexBufferObjectManager()),
					new Sprite(414, 120,ResourceManager.getInstance().yRegion[20], GameResources.engine.getVertexBufferObjectManager()),
					new Sprite(510, 120,ResourceManager.getInstance().yRegion[21], GameResources.engine.getVertexBufferObjectManager()),
					new Sprite(561, 120,ResourceManager.getInstance().yRegion[22], GameResources.engine.getVertexBufferObjectManager()),
					new Sprite(664, 120,ResourceManager.getInstance().yRegion[23], GameResources.engine.getVertexBufferObjectManager()),
					new Sprite(714, 120,ResourceManager.getInstance().yRegion[24], GameResources.engine.getVertexBufferObjectManager()),
					};

		// The fixed bound of 25 (15 normal plus 10 dies labels) requires yKeys and yRegion to have
		// at least 25 entries. Labels go into touchSprites but are never registered as touch
		// areas.
		for (int i = 0; i < 25; i++) {
			GameResources.notesEntity.attachChild(yKeys[i]);
			touchSprites.add(yKeys[i]);
		}

		// Tile index 0 sets the button's starting frame. At x 750 and 700 the two buttons sit in
		// the top-right corner.
		final LongPlayButton longplayButton = new LongPlayButton(750, 0, ResourceManager.getInstance().mButtonTextureRegion, mEngine.getVertexBufferObjectManager());
		longplayButton.setCurrentTileIndex(0);
		mScene.registerTouchArea(longplayButton);
		mScene.attachChild(longplayButton);
		
		final ShowNotesButton showNotesButton = new ShowNotesButton(700, 0, ResourceManager.getInstance().mNoteButtonTextureRegion, mEngine.getVertexBufferObjectManager());
		showNotesButton.setCurrentTileIndex(0);
		mScene.registerTouchArea(showNotesButton);
		mScene.attachChild(showNotesButton);
		
		// up and up2 place the top row of buttons 5 units above the camera's top edge, and each is
		// scaled to 0.75.
		final MoreGameEntity moreGames = new MoreGameEntity(getVertexBufferObjectManager(), mScene, menuSprites, this);
		float up = -5;
		float up2 = -5;
		mAdsFreeSprite = new AdsFreeSprite(610, up, ResourceManager.getInstance().mAdsFreeRegion, mEngine.getVertexBufferObjectManager(), this);
		mAdsFreeSprite.setScale(0.75f);
		
		mMoreSprite = new MoreGameSprite(650, up, getVertexBufferObjectManager(), moreGames, mScene, menuSprites);
		mMoreSprite.setScale(0.75f);

		mPlaySprite= new PlaySprite(340, up2, ResourceManager.getInstance().mPlayRegion, getVertexBufferObjectManager(), this);
		mPlaySprite.setScale(0.75f);
		
		GameResources.recordSprite= new RecordSprite(380, up2, ResourceManager.getInstance().mRecordRegion, getVertexBufferObjectManager(), this);
		GameResources.recordSprite.setScale(0.75f);

		mStopSprite= new StopSprite(420, up2, ResourceManager.getInstance().mStopRegion, getVertexBufferObjectManager(), this);
		mStopSprite.setScale(0.75f);

		mSaveSprite= new SaveSprite(480, up2, ResourceManager.getInstance().mSaveRegion, getVertexBufferObjectManager(), this);
		mSaveSprite.setScale(0.75f);
		
		mListSprite = new ListSprite(520, up2, ResourceManager.getInstance().mListRegion, getVertexBufferObjectManager(), this);
		mListSprite.setScale(0.75f);
		
		// The change-screen sprite gets the scene and touchSprites, and it is added to
		// touchSprites itself right after construction.
		final ChangeScreenSprite changeSprite = new ChangeScreenSprite(0,0,ResourceManager.getInstance().mChangeScreenRegion,mEngine.getVertexBufferObjectManager(), this, mScene, touchSprites);
		touchSprites.add(changeSprite);
		touchSprites.add(mMoreSprite);
		touchSprites.add(mAdsFreeSprite);
		touchSprites.add(longplayButton);
		touchSprites.add(showNotesButton);
		touchSprites.add(mPlaySprite);
		touchSprites.add(GameResources.recordSprite);
		touchSprites.add(mStopSprite);
		touchSprites.add(mSaveSprite);
		touchSprites.add(mListSprite);
		
		// Registered as a touch area but attached to frontEntity rather than directly to the
		// scene.
		mScene.registerTouchArea(changeSprite);
		changeSprite.setRotation(180);

		// Unlike touchSprites, menuSprites leaves out showNotesButton, the bars and the labels.
		menuSprites.add(mAdsFreeSprite);
		menuSprites.add(mMoreSprite);
		menuSprites.add(longplayButton);
		menuSprites.add(changeSprite);
		menuSprites.add(mPlaySprite);
		menuSprites.add(mStopSprite);
		menuSprites.add(mSaveSprite);
		menuSprites.add(mListSprite);
		menuSprites.add(GameResources.recordSprite);

		frontEntity.attachChild(changeSprite);
		
		mScene.registerTouchArea(mAdsFreeSprite);
		mScene.attachChild(mAdsFreeSprite);

		mScene.registerTouchArea(mMoreSprite);
		mScene.attachChild(mMoreSprite);

		mScene.registerTouchArea(mPlaySprite);
		mScene.attachChild(mPlaySprite);
		
		mScene.registerTouchArea(GameResources.recordSprite);
		mScene.attachChild(GameResources.recordSprite);
		
		mScene.registerTouchArea(mStopSprite);
		mScene.attachChild(mStopSprite);
		
		mScene.registerTouchArea(mSaveSprite);
		mScene.attachChild(mSaveSprite);
		
		mScene.registerTouchArea(mListSprite);
		mScene.attachChild(mListSprite);
		
		// At x -800 the panel starts one full camera width to the left, off screen and invisible.
		moreGames.setPosition(-WIDTH, 0);
		moreGames.setVisible(false);
		mScene.attachChild(moreGames);
		
		// The timer is created after every sprite is in place.
		GameResources.gameTimer = new GameTimer(mEngine);
		
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	/**
	 * Starts at 0, so the first back press always shows the toast: the current time minus 0 is far
	 * above 3000.
	 */
	private long lastPress;
	@Override
	public void onBackPressed() {
		if (!GameResources.adScene) {
			long currentTime = System.currentTimeMillis();
			if (currentTime - lastPress > 3000) {
				Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_LONG).show();
				lastPress = currentTime;
			} else {
				super.onBackPressed();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initDisplay();
		AdManager.showAds(this);
	}
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent event) {
		if (event.isActionMove() || event.isActionDown()) {
			float x, y;
			GameResources.xFloatList.clear();
			GameResources.yFloatList.clear();
			for (int i = 0; i < event.getMotionEvent().getPointerCount(); i++) {
				
				if (!GameResources.turned) {
					x = event.getMotionEvent().getX(i) * GameResources.WIDTH_ORAN;
					y = event.getMotionEvent().getY(i) * GameResources.HEIGHT_ORAN;
				} else {
					x = WIDTH - event.getMotionEvent().getX(i) * GameResources.WIDTH_ORAN;
					y = event.getMotionEvent().getY(i) * GameResources.HEIGHT_ORAN;
				}

				// Because the lists were just cleared, list index i matches pointer index i.
				GameResources.xFloatList.add(i, x);
				GameResources.yFloatList.add(i, y);
			}
		}
		// The raw action is compared, so only the last finger lifting clears the lists. A single
		// finger lifting while others stay down does not match, and the next MOVE rebuilds the
		// lists without it.
		if (event.getMotionEvent().getAction() == MotionEvent.ACTION_UP) {
			GameResources.xFloatList.clear();
			GameResources.yFloatList.clear();
		}
		// Returning false leaves the event unmarked as handled.
		return false;
	}

	private void initDisplay() {
		Point size = ScreenUtils.getScreenSize(this);
		int w = size.x;
		int h = size.y;

		// integer ratio of the longer side to the shorter side
		float rel = w >= h ? w / h : h / w;
		GameResources.WIDTH_ORAN = WIDTH / (float) w;
		// For example, with w 1920 and h 1080, rel = 1920/1080 = 1, so WIDTH_ORAN = 800/1920 ≈
		// 0.4167 and HEIGHT_ORAN = 480/(1080 - 50) ≈ 0.466.
		GameResources.HEIGHT_ORAN = HEIGHT / (h - 50f * rel);
	}

}
