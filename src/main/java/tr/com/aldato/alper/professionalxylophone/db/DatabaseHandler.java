/*
 * SQLite storage for recorded notes in one table, "musics". Each row holds one note with its file
 * name, list index, note number, normal flag and time. The rows that share a file name form one
 * recording: saving inserts rows, loading and deleting match the name exactly, and listing returns
 * the distinct names. All value columns are declared TEXT and are parsed back into numbers when
 * read.
 */
package tr.com.aldato.alper.professionalxylophone.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DatabaseHandler extends SQLiteOpenHelper {

	// All Static variables
	// Database Version
	private static final int DATABASE_VERSION = 1;

	// Database Name
	private static final String DATABASE_NAME = "mymusicmanager";

	// Music table name
	private static final String TABLE_MUSIC = "musics";

	// Music Table Columns names
	private static final String KEY_ID = "id";
	private static final String KEY_FILENAME = "myfilename";
	private static final String KEY_LIST_INDEX = "mylistindex";
	private static final String KEY_NOTES = "mynotes";
	private static final String KEY_NORMAL = "mynormal";
	private static final String KEY_TIME = "mytimecount";

	public DatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	// Creating Tables
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Numbers go in through ContentValues as integers, but the TEXT columns store them as
		// text. getMusic therefore parses them back with parseInt and parseLong.
		String CREATE_MUSIC_TABLE = "CREATE TABLE " + TABLE_MUSIC + "("
				+ KEY_ID + " INTEGER PRIMARY KEY, " + KEY_FILENAME + " TEXT, "
				+ KEY_LIST_INDEX + " TEXT, " + KEY_NOTES + " TEXT, "
				+ KEY_NORMAL + " TEXT, " + KEY_TIME + " TEXT" + ")";
		db.execSQL(CREATE_MUSIC_TABLE);
	}

	// Upgrading database
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Inserts one row per note. Saving under a name that already exists adds these rows next to
	 * that name's earlier ones, because nothing is deleted first.
	 */
	public void addMusic(ArrayList<MusicDomain> notalar) {
		SQLiteDatabase db = this.getWritableDatabase();
		for (MusicDomain nota : notalar) {
			ContentValues values = new ContentValues();
			values.put(KEY_FILENAME, nota.getFileName()); 
			values.put(KEY_LIST_INDEX, nota.getListIndex()); 
			values.put(KEY_NOTES, nota.getNote());
			values.put(KEY_NORMAL, nota.getNormal());
			values.put(KEY_TIME, nota.getTime());
			// Inserting Row
			db.insert(TABLE_MUSIC, null, values);
		}
		db.close();
	}

	public ArrayList<MusicDomain> getMusic(String filename) {
		ArrayList<MusicDomain> musicList = new ArrayList<MusicDomain>();
		// Matches the name exactly, as deleteMusic() does.
		String selectQuery = "SELECT  * FROM " + TABLE_MUSIC
				+ " WHERE myfilename = ?";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { filename });

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				MusicDomain notlar = new MusicDomain();
				notlar.setId(cursor.getInt(0)); 
				notlar.setFileName(cursor.getString(1)); 
				// A stored value that is not a plain number here would make parseInt throw
				// NumberFormatException.
				notlar.setListIndex(Integer.parseInt(cursor.getString(2))); 
				notlar.setNote(Integer.parseInt(cursor.getString(3)));
				notlar.setNormal(Integer.parseInt(cursor.getString(4)));
				notlar.setTime(Long.parseLong(cursor.getString(5)));
				musicList.add(notlar);
			} while (cursor.moveToNext());
		}
		cursor.close();

		return musicList;
	}
	
	public ArrayList<String> getNamesOfMusics() {
		ArrayList<String> musicList = new ArrayList<String>();
		// DISTINCT collapses the many note rows of a recording into one name, and the result is
		// sorted ascending by name.
		String selectQuery = "SELECT DISTINCT myfilename" +
				" FROM " + TABLE_MUSIC+" ORDER BY myfilename ASC";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				musicList.add(cursor.getString(0));
			} while (cursor.moveToNext());
		}
		cursor.close();

		return musicList;
	}

	public void deleteMusic(String name) {
		SQLiteDatabase db = this.getWritableDatabase();
		// Removes every row whose name matches exactly, so the whole recording disappears at once.
		db.delete(TABLE_MUSIC, KEY_FILENAME + " = ?",
				new String[] { name });
		db.close();
	}

	/**
	 * Counts note rows across all recordings, not recordings. Three recordings of ten notes each
	 * give 30.
	 */
	public int getDataCount() {
		String countQuery = "SELECT  * FROM " + TABLE_MUSIC;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int count = cursor.getCount();
		cursor.close();

		return count;
	}

}
