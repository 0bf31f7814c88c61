/*
 * Checks DBProcesses directly, with no taps. Takes are stored under a name with record, read back
 * with getMusic, listed by getMusicNamesList and removed with deleteMusic, while
 * DatabaseHandler.getDataCount counts the stored rows.
 */
package tr.com.aldato.alper.professionalxylophone;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import tr.com.aldato.alper.professionalxylophone.db.DBProcesses;
import tr.com.aldato.alper.professionalxylophone.db.DatabaseHandler;
import tr.com.aldato.alper.professionalxylophone.recorder.NotaDomain;

/** The song store's public calls. */
public class StoreTest extends GameTestCase {

	/**
	 * Reads the arguments in threes: kind, nota, time. The casts need exactly a Boolean, an
	 * Integer and a Long, so a time written without L throws ClassCastException.
	 */
	private static ArrayList<NotaDomain> take(Object... kindNotaTime) {
		ArrayList<NotaDomain> take = new ArrayList<NotaDomain>();
		for (int i = 0; i < kindNotaTime.length; i += 3) {
			NotaDomain nota = new NotaDomain();
			nota.setNormal((Boolean) kindNotaTime[i]);
			nota.setNota((Integer) kindNotaTime[i + 1]);
			nota.setTime((Long) kindNotaTime[i + 2]);
			take.add(nota);
		}
		return take;
	}

	@Test
	public void aSongReadsBackInOrderWithItsKinds() {
		DBProcesses.record("tune", take(true, 3, 5L, false, 9, 12L, true, 0, 40L));
		DBProcesses.record("TUNE", take(true, 7, 1L));
		ArrayList<NotaDomain> back = DBProcesses.getMusic("tune");
		assertEquals(3, back.size());
		assertEquals(Arrays.asList(true, false, true), Arrays.asList(back.get(0).isNormal(), back.get(1).isNormal(), back.get(2).isNormal()));
		assertEquals(9, back.get(1).getNota());
		assertEquals(40L, back.get(2).getTime());
		// 4 is 3 + 1, one row per note, and the TUNE take stays apart from tune, as getMusic
		// showed.
		assertEquals(4, new DatabaseHandler(activity).getDataCount());
	}

	@Test
	public void namesAreListedOnceInOrderAndDeletedByExactName() {
		DBProcesses.record("tune", take(true, 1, 1L, true, 2, 2L));
		DBProcesses.record("beat", take(false, 1, 1L));
		DBProcesses.record("tune2", take(true, 4, 1L));
		// Tune's two rows give only one name, and names come in name order, not save order.
		assertEquals(Arrays.asList("beat", "tune", "tune2"), DBProcesses.getMusicNamesList());
		DBProcesses.deleteMusic("tune");
		assertEquals(Arrays.asList("beat", "tune2"), DBProcesses.getMusicNamesList());
		// Only tune's 2 rows went and tune2 survives, so 4 − 2 = 2.
		assertEquals(2, new DatabaseHandler(activity).getDataCount());
	}
}
