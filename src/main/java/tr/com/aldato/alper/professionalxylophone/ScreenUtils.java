/*
 * Reads the display size from the activity's window manager into a new Point.
 */
package tr.com.aldato.alper.professionalxylophone;

import android.app.Activity;
import android.graphics.Point;

public class ScreenUtils {

	/**
	 * The display's size in pixels.
	 */
	public static Point getScreenSize(Activity activity) {
		Point size = new Point();
		// getSize fills the given Point in place: x is the width, y is the height.
		activity.getWindowManager().getDefaultDisplay().getSize(size);
		return size;
	}
}
