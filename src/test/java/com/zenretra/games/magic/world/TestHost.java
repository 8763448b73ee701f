package com.zenretra.games.magic.world;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The host's part in the tests: a clean device, media that plays, and the user's answer to the permission request. */
final class TestHost {
	
	private TestHost() {
	}
	
	/** A fresh device: no /sdcard/Unicon folder, and raw sounds that MediaPlayer can open, each as long as a track the menu times (120 s). */
	static void freshDevice() {
		FileUtil.deleteFile("/sdcard/Unicon");
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(120000, 0));
	}
	
	static SharedPreferences file() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("File Manager", Context.MODE_PRIVATE);
	}
	
	/** Starts the main menu as the launcher does and grants the storage permissions it asks for. */
	static MainActivity startMenu() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		grantAskedPermissions(activity);
		ShadowLooper.idleMainLooper();
		return activity;
	}
	
	/** The screens' Timers run until the screens are destroyed; stop them so their tasks don't post into the next test. */
	static void stopTimers(java.util.List<Object> screens) throws Exception {
		for (Object screen : screens) {
			java.lang.reflect.Field timer = screen.getClass().getDeclaredField("_timer");
			timer.setAccessible(true);
			((java.util.Timer) timer.get(screen)).cancel();
		}
	}
	
	/** Whether the screen's Timer has ended: a task given to it now never runs. */
	static boolean timerCancelled(Object screen) throws Exception {
		java.lang.reflect.Field timer = screen.getClass().getDeclaredField("_timer");
		timer.setAccessible(true);
		java.util.concurrent.CountDownLatch ran = new java.util.concurrent.CountDownLatch(1);
		try {
			((java.util.Timer) timer.get(screen)).schedule(new java.util.TimerTask() {
				@Override
				public void run() {
					ran.countDown();
				}
			}, 0);
		} catch (IllegalStateException e) {
			return true;
		}
		return !ran.await(300, java.util.concurrent.TimeUnit.MILLISECONDS);
	}
	
	/** Lets the Timer threads run in real time until the condition holds, for at most the given time, handing their posts to the main looper. */
	static boolean waitFor(long millis, java.util.function.BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		do {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
		} while (!done.getAsBoolean() && System.currentTimeMillis() < end);
		return done.getAsBoolean();
	}
	
	static void grantAskedPermissions(Activity activity) {
		ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
		if (request != null) {
			shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
			int[] results = new int[request.requestedPermissions.length];
			java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
			activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
		}
	}
}
