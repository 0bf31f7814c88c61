/*
 * Builds the saved-song dialog inside runOnUiThread, where Android dialogs and toasts must be
 * created. The names come from DBProcesses. Load replaces GameResources.liste, the take that
 * PlaySprite plays, with the stored notes; Delete removes the chosen name from the database.
 */
package tr.com.aldato.alper.professionalxylophone.recorder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import java.util.ArrayList;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.professionalxylophone.GameResources;
import tr.com.aldato.alper.professionalxylophone.db.DBProcesses;

/**
 * A tap lists the saved songs. The chosen one is loaded as the take to play, or deleted.
 */
public class ListSprite extends Sprite {
	private Activity mActivity;

	public ListSprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, Activity activity) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		mActivity = activity;
	}

	@Override
	public boolean onAreaTouched(TouchEvent sceneTouchEvent,
			float touchAreaLocalX, float touchAreaLocalY) {
		if (sceneTouchEvent.isActionDown()) {
			mActivity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					final ArrayList<String> names = DBProcesses.getMusicNamesList();
					// With nothing saved, a toast is shown instead of a dialog with no choices.
					if (names.isEmpty()) {
						Toast.makeText(mActivity, "No saved songs", Toast.LENGTH_LONG).show();
						return;
					}
					// The first name starts checked, so both buttons have a position to read even
					// if the user picks nothing.
					new AlertDialog.Builder(mActivity).setTitle("Saved songs")
							.setSingleChoiceItems(names.toArray(new String[0]), 0, null)
							.setPositiveButton("Load", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									String name = names.get(((AlertDialog) dialog).getListView().getCheckedItemPosition());
									// Clearing first makes the loaded song replace the current
									// take instead of being appended to it.
									GameResources.liste.clear();
									GameResources.liste.addAll(DBProcesses.getMusic(name));
								}
							}).setNegativeButton("Delete", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// This changes only the database; the names are read again on
									// the next tap.
									DBProcesses.deleteMusic(names.get(((AlertDialog) dialog).getListView().getCheckedItemPosition()));
								}
							}).setNeutralButton("Cancel", null).show();
				}
			});
			return true;
		}
		return super.onAreaTouched(sceneTouchEvent, touchAreaLocalX, touchAreaLocalY);
	}
}
