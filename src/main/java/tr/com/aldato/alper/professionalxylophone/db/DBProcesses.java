/*
 * Static helpers that convert between the recorder's NotaDomain notes and the MusicDomain rows
 * stored by DatabaseHandler. Each call opens a handler on GameResources.activity. A recording is
 * the group of rows sharing one file name.
 */
package tr.com.aldato.alper.professionalxylophone.db;

import java.util.ArrayList;

import tr.com.aldato.alper.professionalxylophone.GameResources;
import tr.com.aldato.alper.professionalxylophone.recorder.NotaDomain;

public class DBProcesses {

	public static void record(String filename, ArrayList<NotaDomain> notlar) {
		DatabaseHandler db = new DatabaseHandler(GameResources.activity);
		ArrayList<MusicDomain> notalar = new ArrayList<MusicDomain>();
		for (NotaDomain nota : notlar) {
			// The flag is stored as 1 for a normal note and 2 otherwise. List index is always
			// saved as 0.
			int normal = 1;
			if (nota.isNormal() != true) {
				normal = 2;
			}
			notalar.add(new MusicDomain(filename, 0, nota.getNota(), normal,
					nota.getTime()));
		}
		db.addMusic(notalar);
	}

	public static ArrayList<NotaDomain> getMusic(String filename) {
		DatabaseHandler db = new DatabaseHandler(GameResources.activity);
		ArrayList<MusicDomain> music = db.getMusic(filename);
		ArrayList<NotaDomain> notlar = new ArrayList<NotaDomain>();
		for (MusicDomain l : music) {
			NotaDomain nota = new NotaDomain();
			// Only 1 reads back as normal, so any other stored value becomes a non-normal note.
			if (l.getNormal() == 1) {
				nota.setNormal(true);
			} else {
				nota.setNormal(false);
			}
			nota.setNota(l.getNote());
			nota.setTime(l.getTime());
			notlar.add(nota);
		}
		return notlar;
	}

	public static ArrayList<String> getMusicNamesList() {
		DatabaseHandler db = new DatabaseHandler(GameResources.activity);
		return db.getNamesOfMusics();
	}

	public static void deleteMusic(String name) {
		DatabaseHandler db = new DatabaseHandler(GameResources.activity);
		db.deleteMusic(name);
	}

}
