/*
 * A sprite that leads the user to a separate ad-free listing in the app store after two quick
 * presses. Each touch-down flashes it red; the first press, or any press more than three seconds
 * after the last recorded one, only shows a hint toast. A press within that window opens the store
 * page.
 */
package tr.com.aldato.alper.professionalxylophone;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.Toast;

import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

public class AdsFreeSprite extends Sprite {
	private Activity mActivity;
	/**
	 * Time in milliseconds of the last press that showed the toast. It starts at 0, so the very
	 * first press always shows the toast.
	 */
	private long lastPress;
	public AdsFreeSprite(float pX, float pY,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, Activity activity) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		mActivity = activity;
	}
	@Override
	public boolean onAreaTouched(TouchEvent sceneTouchEvent,
			float touchAreaLocalX, float touchAreaLocalY) {
		if (sceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
			// Together with the next modifier this fades white to red and back over 0.5 s in
			// total.
			ColorModifier sColorModifierOut = new ColorModifier(0.25f, Color.WHITE, Color.RED);
			ColorModifier sColorModifierIn = new ColorModifier(0.25f, Color.RED, Color.WHITE);
			this.registerEntityModifier(new SequenceEntityModifier(sColorModifierOut,sColorModifierIn));
			long currentTime = System.currentTimeMillis();
			// Example: a press at 10000 ms shows the toast and stores 10000. A press at 12000 ms
			// is 2000 ms later, which is within the window, so the store opens. lastPress is not
			// updated on that branch, so another press at 12500 ms opens the store again.
			if(currentTime - lastPress > 3000) {
				// Toast is a UI widget, so it is posted to the UI thread.
				mActivity.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						Toast.makeText(mActivity, "Press again for adsfree version", Toast.LENGTH_LONG).show();
						
					}
				});
				lastPress = currentTime;
				
			}else {
				goToMarket();
			}
			// Down events are consumed. Every other action returns false.
			return true;
			}
			
		
		else {

			return false;
		}
		
	}
	
	private void goToMarket() {
    	// Without a network nothing happens, not even a message.
    	if(isNetworkAvailable(mActivity)) {
        Uri uri = Uri.parse("market://details?id=com.example.professionalxylophoneelite");
        Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen out of the back stack after the user leaves it, and
        // the other two flags start it as its own task.
        goMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK|
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try
        {
        	mActivity.startActivity(goMarket);
        }
        catch (ActivityNotFoundException e)
        {
        	// Used when no app handles the market scheme; the same listing opens through a web URL
        	// in a browser.
        	mActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.example.professionalxylophoneelite")));
        }
    	}
    }
	
	private boolean isNetworkAvailable(Context context) {
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    // Any non-null active network counts as available; its connection state is not checked.
	    return activeNetworkInfo != null;
	}

}
