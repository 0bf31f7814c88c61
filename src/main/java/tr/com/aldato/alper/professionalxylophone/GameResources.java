/*
 * Global mutable state shared by the note sprites, buttons and recorder through static fields,
 * with no synchronization or reset logic of its own.
 */
package tr.com.aldato.alper.professionalxylophone;

import android.app.Activity;

import java.util.ArrayList;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.util.adt.list.FloatArrayList;
import org.andengine.util.adt.list.IFloatList;

import tr.com.aldato.alper.professionalxylophone.recorder.GameTimer;
import tr.com.aldato.alper.professionalxylophone.recorder.NotaDomain;
import tr.com.aldato.alper.professionalxylophone.recorder.RecordSprite;

public class GameResources {
	/**
	 * Sound indexes of the last normal and sharp note played, which single-note mode pauses before
	 * playing a new one.
	 */
	public static int playingNote, playingDiesNote;
	public static boolean multiTouchPlay;
	public static float HEIGHT_ORAN = 0;
	public static float WIDTH_ORAN = 0;
	public static Engine engine = null;
	public static Entity notesEntity;
	public static Activity activity;
	/**
	 * This list and yFloatList are parallel, and entry i of each forms one touch point scanned
	 * every frame by the note sprites. Both start with a capacity of 10.
	 */
	public static IFloatList xFloatList = new FloatArrayList(10);
	public static IFloatList yFloatList = new FloatArrayList(10);
	public static boolean recordStarted = false;
	/**
	 * Timestamp copied into each recorded note while recordStarted is true.
	 */
	public static long recordCounter = 0;
	public static ArrayList<NotaDomain> liste = new ArrayList<NotaDomain>();
	public static RecordSprite recordSprite;
	public static GameTimer gameTimer;
	public static TimerHandler playTimerHandler = null;
	/**
	 * Fixed sizes of 15 normal and 10 sharp key slots.
	 */
	public static NotaSprite[] notaSprites = new NotaSprite[15];
	public static DiesNotaSprite[] diesNotaSprite = new DiesNotaSprite[10];
	/**
	 * True while the scene is shown mirrored. ChangeScreenSprite toggles it.
	 */
	public static boolean turned = false;
	public static boolean adScene = false;
	public static int index = 0;
}
