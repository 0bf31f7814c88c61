/*
 * Builds a name dialog inside runOnUiThread, where Android views must be created. Save trims the
 * text and passes it, together with GameResources.liste, to DBProcesses.record. Cancel does
 * nothing.
 */
package tr.com.aldato.alper.professionalxylophone.recorder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.professionalxylophone.GameResources;
import tr.com.aldato.alper.professionalxylophone.db.DBProcesses;

/**
 * A tap asks for a name and stores the take under it. An empty name stores nothing.
 */
public class SaveSprite extends Sprite {
	private Activity mActivity;

	public SaveSprite(float pX, float pY, ITextureRegion pTextureRegion,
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
					// A new field is made for each tap, so every dialog has its own input view.
					final EditText nameText = new EditText(mActivity);
					new AlertDialog.Builder(mActivity).setTitle("Save song").setMessage("Name:").setView(nameText)
							.setPositiveButton("Save", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// Trimming first makes a name of only spaces count as empty: "
									// " gives length 0 and only a toast.
									String name = nameText.getText().toString().trim();
									if (name.length() == 0) {
										Toast.makeText(mActivity, "Please enter a name", Toast.LENGTH_LONG).show();
									} else {
										// Stores the list as it is at the moment Save is pressed.
										DBProcesses.record(name, GameResources.liste);
									}
								}
							}).setNegativeButton("Cancel", null).show();
				}
			});
			return true;
		}
		return super.onAreaTouched(sceneTouchEvent, touchAreaLocalX, touchAreaLocalY);
	}
}
