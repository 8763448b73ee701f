/*
 * Tests the screens the menu opens: settings, saved worlds, the tutorial and the end screen. Each
 * test starts the menu, clicks one of its views and checks which screen the resulting intent
 * names. It then builds that screen from the same intent, as Android would. The test and the
 * screens share one preferences file, and assertions check what a screen reads from it or writes
 * back.
 */
package com.zenretra.games.magic.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {
	
	private final SharedPreferences file = TestHost.file();
	
	@Before
	public void setUp() {
		TestHost.freshDevice();
	}
	
	/** Starts the menu, clicks its view and opens the screen it started, as Android would. */
	private <T extends Activity> T open(int menuView, Class<T> screen) {
		MainActivity menu = TestHost.startMenu();
		menu.findViewById(menuView).performClick();
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// The started intents are one queue for the app: drop the menu's permission request.
		shadowOf(menu).clearNextStartedActivities();
		// setup() takes the screen through create, start and resume, so its views are filled in
		// before it is returned.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}
	
	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
	
	private static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}
	
	@Test
	public void settingsSwitchLanguageMusicAndTexturesAndShowTheVersion() {
		SetserviceActivity settings = open(R.id.button2, SetserviceActivity.class);
		assertEquals("Version: 1.0", text(settings, R.id.textview1));
		assertEquals("Music: OFF", text(settings, R.id.button2));
		// The music button toggles MWMusic between "true" and an empty string rather than removing
		// the key, and the textures button sets MWR the same way.
		click(settings, R.id.button2);
		click(settings, R.id.button4);
		assertEquals("true", file.getString("MWMusic", null));
		assertEquals("true", file.getString("MWR", null));
		click(settings, R.id.button2);
		assertEquals("", file.getString("MWMusic", null));
		// Switching to Russian also relabels the music button at once.
		click(settings, R.id.button1);
		assertEquals("Russia", file.getString("Language", null));
		assertEquals("Музыка: ВЫКЛ", text(settings, R.id.button2));
	}
	
	@Test
	public void choosingASavedWorldRestoresItsProgressAndOpensTheGame() {
		// Slot 2 holds a world named "Castle" with progress under keys ending in "O". The current
		// game's coins, coin home 1 and options are there to show that choosing the world replaces
		// them.
		file.edit().putString("MWW2", "Castle").putString("MWWMO", "250").putString("MWWLO", "7")
				.putString("MWWH3O", "true").putString("MWWI1O", "Stone").putString("MWWIOO", "Tree")
				.putString("MWWU2O", "true").putString("MWWMA1O", "true")
				.putString("MCoins", "999").putString("MCHA1", "true").putString("MOptions", "CH").commit();
		MwworldsActivity worlds = open(R.id.button6, MwworldsActivity.class);
		assertEquals("Empty", text(worlds, R.id.button1));
		assertEquals("Castle", text(worlds, R.id.button2));
		click(worlds, R.id.button2);
		assertEquals(MserviceActivity.class.getName(), shadowOf(worlds).getNextStartedActivity().getComponent().getClassName());
		assertEquals("250", file.getString("MCoins", null));
		assertEquals("7", file.getString("MLVL", null));
		// Each saved key maps to a live one: MWWH3O to MCHA3, MWWI1O to "Magic Inventory 1",
		// MWWIOO to "MWI 1", MWWU2O to MUC2 and MWWMA1O to MA1.
		assertEquals("true", file.getString("MCHA3", null));
		assertNull(file.getString("MCHA1", null));
		assertNull(file.getString("MOptions", null));
		assertEquals("Stone", file.getString("Magic Inventory 1", null));
		assertEquals("Tree", file.getString("MWI 1", null));
		assertEquals("true", file.getString("MUC2", null));
		assertEquals("true", file.getString("MA1", null));
		// A restored world always starts by day, whatever was stored before.
		assertEquals("D", file.getString("MNAD", null));
	}
	
	@Test
	public void anEmptyWorldSlotCannotBeChosen() {
		file.edit().putString("MCoins", "999").commit();
		MwworldsActivity worlds = open(R.id.button6, MwworldsActivity.class);
		assertEquals("Empty", text(worlds, R.id.button1));
		// Clicking a slot labelled "Empty" starts no screen and leaves the current coins
		// untouched.
		click(worlds, R.id.button1);
		assertNull(shadowOf(worlds).getNextStartedActivity());
		assertEquals("999", file.getString("MCoins", null));
	}
	
	@Test
	public void tutorialShowsTheFiveHintsInTheStoredLanguage() {
		// The tutorial joins its five hints into one text view, so the checks cover its start, its
		// end and three hints between.
		String hints = text(open(R.id.button3, MwtserviceActivity.class), R.id.textview1);
		assertTrue(hints.startsWith("Put the Main building"));
		assertTrue(hints.contains("Main Bulding this Coin Home.."));
		assertTrue(hints.contains("scroll down and you will see its options"));
		assertTrue(hints.contains("In 5 minutes the night will begin"));
		assertTrue(hints.endsWith("I feel sorry for them.."));
	}
	
	@Test
	public void endShowsTheProgressTheMenuCopiedToAppf() {
		// The end screen reads what the menu copied at start, so built coin homes 2 and 5 come out
		// as the list "2 5".
		file.edit().putString("MCoins", "120").putString("MLVL", "4").putString("MCHA2", "true").putString("MCHA5", "true").commit();
		MwendActivity end = open(R.id.textview4, MwendActivity.class);
		assertEquals("Coins: 120", text(end, R.id.textview1));
		assertEquals("Level: 4", text(end, R.id.textview2));
		assertEquals("Coin Homes: 2 5", text(end, R.id.textview3));
	}
}
