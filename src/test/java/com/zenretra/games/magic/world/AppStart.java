/*
 * Walks through one app start under Robolectric and prints what it sees instead of asserting
 * anything. start opens the package's launch intent through launch and, when asked, clicks one
 * view and opens the activity that click started through launch again. It then draws the current
 * decor view into a bitmap and walks the view tree for the texts. Both screens pass through
 * launch, so each is built, granted its permissions and idled the same way.
 */
package com.zenretra.games.magic.world;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The app's start under Robolectric (not a test; outside Surefire's default run):
 * mvn -B -ntp test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dpress=button1]
 * Launches the LAUNCHER activity, grants the storage permissions, optionally clicks the view named by
 * -Dpress and opens the screen it starts, then saves target/screen.png and prints the texts shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
	
	@Test
	public void start() throws Exception {
		// Every data source gets an empty MediaInfo, so any sound the screens load has info for
		// the shadow player.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
		Context app = RuntimeEnvironment.getApplication();
		Activity activity = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		String press = System.getProperty("press", "");
		if (!press.isEmpty()) {
			// Cleared first, so that getNextStartedActivity returns the intent started by this
			// click rather than one queued while launching.
			shadowOf(activity).clearNextStartedActivities();
			// The -Dpress value is a resource entry name, such as button1, looked up among the
			// app's ids.
			activity.findViewById(app.getResources().getIdentifier(press, "id", app.getPackageName())).performClick();
			// Idling runs the work the click posted, so an activity started from a posted callback
			// is also recorded.
			ShadowLooper.idleMainLooper();
			Intent next = shadowOf(activity).getNextStartedActivity();
			// A press that starts nothing leaves the first screen as the one captured.
			if (next != null) {
				activity = launch(next);
			}
		}
		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (OutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen of " + activity.getClass().getSimpleName() + " saved to target/screen.png; texts:");
		printTexts(screen);
	}
	
	private static Activity launch(Intent intent) throws Exception {
		// Only the component's class name is used, so the intent must name its component
		// explicitly.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		TestHost.grantAskedPermissions(activity);
		ShadowLooper.idleMainLooper();
		return activity;
	}
	
	private static void printTexts(View view) {
		// A hidden view is skipped together with all its children, so only texts on screen are
		// printed.
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView) {
			// A view without an id prints with an empty name before the colon.
			String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
			System.out.println("  " + id + ": " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
