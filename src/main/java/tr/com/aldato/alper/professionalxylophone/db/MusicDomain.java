/*
 * A plain holder for one stored note row: database id, file name, list index, note number, normal
 * flag and time. DBProcesses builds it from recorder notes before saving, and DatabaseHandler
 * fills it through its setters when reading rows back.
 */
package tr.com.aldato.alper.professionalxylophone.db;

public class MusicDomain {

	private int id;
	private String fileName;
	private int listIndex;
	private int note;
	private int normal;
	private long time;

	public MusicDomain(String fileName, int listIndex, int note, int normal,
			long time) {

		this.fileName = fileName;
		this.listIndex = listIndex;
		this.note = note;
		this.normal = normal;
		this.time = time;
	}

	/**
	 * Used when reading rows. Fields stay 0 or null until the setters fill them.
	 */
	public MusicDomain() {

	}

	public String getFileName() {
		return fileName;
	}

	public int getId() {
		return id;
	}

	public int getListIndex() {
		return listIndex;
	}

	public int getNormal() {
		return normal;
	}

	public int getNote() {
		return note;
	}

	public long getTime() {
		return time;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setListIndex(int listIndex) {
		this.listIndex = listIndex;
	}

	public void setNormal(int normal) {
		this.normal = normal;
	}

	public void setNote(int note) {
		this.note = note;
	}

	public void setTime(long time) {
		this.time = time;
	}

}
