/*
 * Tests the start menu under Robolectric: the language it picks, its version label, the tip file
 * it writes, what PLAY and PLAY AGAIN do, the info dialog, the credits, its music chain, its
 * changing background and the progress it copies to a second preferences file. The menu's private
 * Timer `_timer` and its most recently scheduled TimerTask `m_timer` are read by reflection. Tests
 * run that task directly to skip waits of seconds or minutes. Real sleeps are used only where the
 * menu's own Timer thread must post first. After each test the Timer is cancelled so no task posts
 * into the next test.
 */
package com.zenretra.games.magic.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;
import com.google.gson.Gson;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	
	/**
	 * Set by each test that starts a menu; it stays null in a test that never gets that far, and
	 * tearDown then has no Timer to cancel.
	 */
	private MainActivity menu;
	
	@Before
	public void setUp() {
		TestHost.freshDevice();
	}
	
	/** The menu's Timer runs until the menu is destroyed; stop it so its tasks don't post into the next test. */
	@After
	public void tearDown() throws Exception {
		if (menu != null) {
			((Timer) field("_timer")).cancel();
		}
	}
	
	/**
	 * Reads a private field of the current menu by reflection; setAccessible is needed because the
	 * fields aren't public, and a renamed field makes this throw NoSuchFieldException.
	 */
	private Object field(String name) throws Exception {
		Field f = MainActivity.class.getDeclaredField(name);
		f.setAccessible(true);
		// The value is read at the time of the call, so asking for "m_timer" returns whichever
		// task the menu scheduled most recently, not the first one.
		return f.get(menu);
	}
	
	/** Runs now the task the menu scheduled last (the Timer would run it later), as its Timer thread would. */
	private void runScheduledTask() throws Exception {
		((TimerTask) field("m_timer")).run();
		// The assertions that follow look at views, so the main looper is idled to run anything
		// the task posted to the main thread.
		ShadowLooper.idleMainLooper();
	}
	
	private String text(int id) {
		return ((TextView) menu.findViewById(id)).getText().toString();
	}
	
	private void click(int id) {
		menu.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}
	
	/**
	 * getNextStartedActivity consumes the intent it returns, and with no started activity the
	 * chained call throws instead of returning null.
	 */
	private String started() {
		return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
	}
	
	@Test
	@Config(qualifiers = "ru")
	public void startPicksLanguageShowsVersionWritesTipsAndShowsOne() {
		menu = TestHost.startMenu();
		SharedPreferences file = TestHost.file();
		assertEquals("Russia", file.getString("Language", ""));
		assertEquals("ИГРАТЬ", text(R.id.button1));
		assertEquals("МИРЫ", text(R.id.button6));
		assertEquals("1.0", text(R.id.textview2));
		assertEquals("1.0", file.getString("MWV", ""));
		Map<?, ?> tips = new Gson().fromJson(FileUtil.readFile("/sdcard/Unicon/MW/mwtext.json"), Map.class);
		// 22 entries are eleven tips, each stored under an "rmagic" and an "emagic" key.
		assertEquals(22, tips.size());
		assertEquals("Зачем нужны пушки?", tips.get("rmagic0"));
		assertEquals("How do you do?", tips.get("emagic10"));
		String tip = text(R.id.textview3);
		// The shown tip must equal one of the "rmagic" values, so a Russian menu shows a Russian
		// tip.
		assertTrue(tip, tips.entrySet().stream().anyMatch(e -> e.getKey().toString().startsWith("rmagic") && e.getValue().equals(tip)));
		assertTrue(new File("/sdcard/Unicon/MW/mwresources/mwfile.json").isFile());
		assertTrue(new File("/sdcard/Unicon/MW/mwresources/mwicons").isDirectory());
		assertTrue(new File("/sdcard/Unicon/MW/mwresources/mwhomes").isDirectory());
	}
	
	@Test
	public void laterStartWithoutTheMwFolderWritesAllElevenTipsAgain() throws Exception {
		menu = TestHost.startMenu();
		((Timer) field("_timer")).cancel();
		// Removing the whole folder makes the second start find no tip file, and the file is
		// written again in full.
		FileUtil.deleteFile("/sdcard/Unicon/MW");
		menu = TestHost.startMenu();
		Map<?, ?> tips = new Gson().fromJson(FileUtil.readFile("/sdcard/Unicon/MW/mwtext.json"), Map.class);
		assertEquals(22, tips.size());
	}
	
	@Test
	public void withoutStorageTheMenuStartsWithNoTip() throws Exception {
		// Storage the game can't use (as when its permission is denied): no folder can be made, no tip file read.
		FileUtil.writeFile("/sdcard/Unicon", "");
		menu = Robolectric.buildActivity(MainActivity.class).setup().get();
		ShadowActivity.PermissionsRequest request = shadowOf(menu).getLastRequestedPermission();
		// The results array holds two denials, one for each permission the test expects the menu
		// to have asked for.
		menu.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
		// Past the 500 ms refresh's first tick (1 s after start), which reads the tip again.
		Thread.sleep(1500);
		ShadowLooper.idleMainLooper();
		assertEquals("PLAY", text(R.id.button1));
		assertEquals("", text(R.id.textview3));
	}
	
	@Test
	public void playOpensTheGameOrClosesTheAppWhenBanned() {
		menu = TestHost.startMenu();
		click(R.id.button1);
		assertEquals(MserviceActivity.class.getName(), started());
		assertFalse(menu.isFinishing());
		// The first intent is dropped so the null check below sees only what the second click
		// started.
		shadowOf(menu).clearNextStartedActivities();
		TestHost.file().edit().putString("MWBAN", "true").commit();
		// With MWBAN "true", PLAY starts nothing and finishes the menu.
		click(R.id.button1);
		assertNull(shadowOf(menu).getNextStartedActivity());
		assertTrue(menu.isFinishing());
	}
	
	@Test
	public void playAgainResetsProgressAndOpensTheGame() {
		// A mix of coin, level, heart, inventory, building and option keys; PLAY AGAIN resets some
		// to defaults, removes the building and option keys, and leaves MLA3 as it was.
		TestHost.file().edit().putString("MCoins", "740").putString("MLVL", "12").putString("MWH", "2")
				.putString("Magic Inventory 1", "Coal").putString("MA2", "Pork").putString("MWI 3", "Gun")
				.putString("MCHA1", "true").putString("MGA7", "true").putString("MLA3", "false")
				.putString("MOptions", "Coin Home").commit();
		menu = TestHost.startMenu();
		click(R.id.button5);
		assertEquals(MserviceActivity.class.getName(), started());
		SharedPreferences file = TestHost.file();
		assertEquals("10", file.getString("MCoins", null));
		assertEquals("10", file.getString("MWGST", null));
		assertEquals("0", file.getString("MLVL", null));
		assertEquals("0", file.getString("MWH", null));
		assertEquals("D", file.getString("MNAD", null));
		assertEquals("", file.getString("Magic Inventory 1", null));
		assertEquals("", file.getString("MA2", null));
		assertEquals("", file.getString("MWI 3", null));
		assertFalse(file.contains("MCHA1"));
		assertFalse(file.contains("MGA7"));
		assertFalse(file.contains("MOptions"));
		assertEquals("false", file.getString("MLA3", null));
	}
	
	@Test
	public void infoShowsTheUpdateDialogInTheStoredLanguage() {
		menu = TestHost.startMenu();
		click(R.id.button4);
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Information about Update — 1.0", dialog.getTitle().toString());
		assertEquals("Preparing files for a scale update", dialog.getMessage().toString());
		// The language changes after the menu has started, so the second dialog shows that the
		// language is read on each click.
		TestHost.file().edit().putString("Language", "Russia").commit();
		click(R.id.button4);
		dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Информация о Обновлении — 1.0", dialog.getTitle().toString());
		assertEquals("Подготовка Файлов к масштабному обновлению", dialog.getMessage().toString());
	}
	
	@Test
	public void theEleventhTapOnTheVersionShowsTheCredits() {
		menu = TestHost.startMenu();
		for (int i = 0; i < 10; i++) {
			click(R.id.textview2);
		}
		// Null here means no toast at all has been shown, so the first ten taps showed nothing.
		assertNull(ShadowToast.getTextOfLatestToast());
		click(R.id.textview2);
		assertEquals("THE SAMPLE BAND\nJOHN DOE\nJANE ROE\nSAMPLE STUDIO\nSAMPLE WORKS", ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void musicPlaysTheThreeTracksInTurnPausesWhenTheMenuIsLeftAndStopsWithIt() throws Exception {
		List<MediaPlayer> players = new ArrayList<>();
		// Every MediaPlayer the menu creates is recorded, so the test can count how many are
		// playing at once.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		// MWS3 marks a later run, so the menu keeps music on as MWMusic asks.
		TestHost.file().edit().putString("MWS3", "true").putString("MWMusic", "true").commit();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		menu = controller.get();
		TestHost.grantAskedPermissions(menu);
		ShadowLooper.idleMainLooper();
		// Resume started the music before the permission answer; the answer starts no second player.
		assertEquals(1, players.stream().filter(MediaPlayer::isPlaying).count());
		// The newest player is the one holding the current track.
		MediaPlayer track = players.get(players.size() - 1);
		assertTrue(track.isPlaying());
		assertEquals(R.raw.mw_music_sound_1, shadowOf(track).getSourceResId());
		controller.pause().stop();
		assertFalse(track.isPlaying());
		// Back on the menu the chain starts again; its next stages are run now instead of after 120 s and 144 s.
		controller.restart().resume();
		int[] turn = {R.raw.mw_music_sound_1, R.raw.mw_music_sound_2, R.raw.mw_music_sound_3, R.raw.mw_music_sound_1};
		// Step 0 checks the first track; each later step runs the scheduled task, which must start
		// the next track, and the fourth step shows that the third track is followed by the first
		// again.
		for (int i = 0; i < turn.length; i++) {
			if (i > 0) {
				runScheduledTask();
			}
			track = players.get(players.size() - 1);
			assertTrue(track.isPlaying());
			assertEquals(turn[i], shadowOf(track).getSourceResId());
		}
		// Earlier tracks were stopped as each new one began, so just one player is still playing.
		assertEquals(1, players.stream().filter(MediaPlayer::isPlaying).count());
		controller.pause().stop().destroy();
		assertTrue(TestHost.timerCancelled(menu));
	}
	
	@Test
	public void backgroundSwitchesTipPulsesAndProgressIsCopied() throws Exception {
		TestHost.file().edit().putString("MCHA1", "true").putString("MCHA7", "true")
				.putString("MCoins", "250").putString("MLVL", "3").commit();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		menu = controller.get();
		TestHost.grantAskedPermissions(menu);
		ShadowLooper.idleMainLooper();
		// The menu copies progress into a second preferences file, "appf", which later screens
		// read.
		SharedPreferences appf = RuntimeEnvironment.getApplication().getSharedPreferences("appf", Activity.MODE_PRIVATE);
		// With coin homes 1 and 7 built, both MWBO and MWBSE hold "CH", and MWBT is never written.
		assertEquals("CH", appf.getString("MWBO", null));
		assertEquals("CH", appf.getString("MWBSE", null));
		assertFalse(appf.contains("MWBT"));
		assertEquals("250", appf.getString("MWCOINS", null));
		assertEquals("3", appf.getString("MWLVL", null));
		// The pulse starts 1 ms after the start and grows the tip over 600 ms.
		Thread.sleep(100);
		ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
		assertEquals(1.2f, menu.findViewById(R.id.textview3).getScaleX(), 0.01f);
		// The background's two 10 s steps, run now.
		View background = menu.findViewById(R.id.linear3);
		// The first step switches to the second background, and the next step switches back.
		runScheduledTask();
		assertEquals(R.drawable.mw_background_image_1, shadowOf(background.getBackground()).getCreatedFromResId());
		runScheduledTask();
		assertEquals(R.drawable.mw_background_image, shadowOf(background.getBackground()).getCreatedFromResId());
		// A background step posted just before the destroy still runs after it, and leaving doesn't crash.
		Thread timerThread = new Thread((TimerTask) field("m_timer"));
		timerThread.start();
		timerThread.join();
		controller.destroy();
		ShadowLooper.idleMainLooper();
		assertTrue(TestHost.timerCancelled(menu));
	}
	
	@Test
	@Config(qualifiers = "ru")
	public void aStoredLanguageOtherThanRussiaOrEnglishIsPickedAgain() throws Exception {
		// "German" is neither of the two languages the menu knows, so the start picks one again
		// from the "ru" locale.
		TestHost.file().edit().putString("Language", "German").commit();
		menu = TestHost.startMenu();
		assertEquals("Russia", TestHost.file().getString("Language", ""));
		// The labels follow on the refresh's first tick, 1000 ms after the start.
		Thread.sleep(1100);
		ShadowLooper.idleMainLooper();
		assertEquals("ИГРАТЬ", text(R.id.button1));
	}
}
