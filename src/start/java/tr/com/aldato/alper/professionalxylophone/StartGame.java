/*
 * Starts the whole app without assertions. It installs the process-lifecycle provider, sets up
 * MainActivity and runs the main looper for one simulated second. It then prints the scene graph
 * as an indented tree, followed by every captured log entry with its type, tag, message and any
 * throwable.
 */
package tr.com.aldato.alper.professionalxylophone;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.time.Duration;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start (mvn -Pstart test): Robolectric, the Android host here, runs MainActivity to resumed,
 * lets the engine run one second of frames, then prints the scene and the log.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void start() {
		// A phone installs the manifest's providers before Application.onCreate; Robolectric does not.
		Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "tr.com.aldato.alper.professionalxylophone.lifecycle-process");
		Robolectric.buildActivity(MainActivity.class).setup();
		// Advances the looper's simulated clock by one second, running every message that falls
		// due in that time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		System.out.println("== scene ==");
		print(GameResources.engine.getScene(), "");
		System.out.println("== log ==");
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			System.out.println("log " + item.type + " " + item.tag + ": " + item.msg + (item.throwable == null ? "" : " " + item.throwable));
		}
	}

	private static void print(Entity entity, String indent) {
		// Each entity prints its class, position and size, plus " hidden" when invisible. Its
		// children follow, indented two more spaces for each level of depth.
		System.out.println(indent + entity.getClass().getName() + " at " + entity.getX() + "," + entity.getY()
				+ " size " + entity.getWidth() + "x" + entity.getHeight() + (entity.isVisible() ? "" : " hidden"));
		for (int i = 0; i < entity.getChildCount(); i++) {
			print(entity.getChildByIndex(i), indent + "  ");
		}
	}
}
