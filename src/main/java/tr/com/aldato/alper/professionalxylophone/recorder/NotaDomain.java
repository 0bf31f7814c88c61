/*
 * A plain holder for one note, read by PlaySprite. normal chooses between notaSprites and
 * diesNotaSprite, nota indexes that array, and time is compared with the playback tick count.
 */
package tr.com.aldato.alper.professionalxylophone.recorder;

/**
 * One played note of a take: a normal bar or a sharp one, its index and the recordCounter value
 * when it was played.
 */
public class NotaDomain {

	private boolean normal;
	private int nota;
	private long time;

	public boolean isNormal() {
		return normal;
	}

	public int getNota() {
		return nota;
	}

	public long getTime() {
		return time;
	}

	public void setNormal(boolean normal) {
		this.normal = normal;
	}

	public void setNota(int nota) {
		this.nota = nota;
	}

	public void setTime(long time) {
		this.time = time;
	}

}
