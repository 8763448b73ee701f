/*
 * Checks one player action per test on the game screen, through both the views it changes and the
 * saved preference keys. Each test seeds saved values through play, which commits the given pairs
 * in English, presses PLAY on the menu and builds the game from the intent that press started.
 * Every test starts from TestHost.freshDevice. Both activities go into screens, which
 * TestHost.stopTimers gets after each test. Results are read through text, shown, image and saved,
 * and the newest alert dialog is handled through dialog and press.
 */
package com.zenretra.games.magic.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The game screen's parts that the player starts: building options, hotbar, animals, legend, worlds, first aid. */
@RunWith(RobolectricTestRunner.class)
public class GameJoinsTest {
	
	/**
	 * The same preferences the game reads and writes. Values stored here between taps are seen by
	 * the game's next handler, as the tests that add items mid-test rely on.
	 */
	private final SharedPreferences file = TestHost.file();
	private MserviceActivity game;
	private final List<Object> screens = new ArrayList<>();
	
	@Before
	public void setUp() {
		TestHost.freshDevice();
	}
	
	@After
	public void stopTimers() throws Exception {
		TestHost.stopTimers(screens);
	}
	
	/** Opens the game screen as PLAY does, in English, with the given saved keys and values. */
	private void play(String... save) {
		SharedPreferences.Editor editor = file.edit().putString("Language", "English");
		for (int i = 0; i < save.length; i += 2) {
			editor.putString(save[i], save[i + 1]);
		}
		editor.commit();
		MainActivity menu = TestHost.startMenu();
		screens.add(menu);
		// The game is built from the exact intent the menu's button1 started, so anything that
		// intent carries reaches the game as in the app.
		menu.findViewById(R.id.button1).performClick();
		Intent intent = shadowOf(menu).getNextStartedActivity();
		game = Robolectric.buildActivity(MserviceActivity.class, intent).setup().get();
		screens.add(game);
		// Idling runs start-up work posted to the main looper before the test looks at the screen.
		ShadowLooper.idleMainLooper();
	}
	
	private void click(int id) {
		game.findViewById(id).performClick();
		// Idling after each click makes posted UI changes visible to the next check. The pig test
		// calls performClick directly so that no posted step runs between its taps.
		ShadowLooper.idleMainLooper();
	}
	
	private String text(int id) {
		return ((TextView) game.findViewById(id)).getText().toString();
	}
	
	private boolean shown(int id) {
		return game.findViewById(id).getVisibility() == View.VISIBLE;
	}
	
	private int image(int id) {
		// Gives the resource id the drawable was made from, or -1 for a drawable decoded from a
		// file, as the own-image test expects.
		return shadowOf(((ImageView) game.findViewById(id)).getDrawable()).getCreatedFromResId();
	}
	
	private String saved(String key) {
		// A null default makes an absent key read as null rather than "", so assertNull checks
		// that a key was removed.
		return file.getString(key, null);
	}
	
	private static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}
	
	private static void press(int button) {
		dialog().getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}
	
	private static void waitFor(long millis, BooleanSupplier done) throws InterruptedException {
		// Fails the test if done is still false once TestHost.waitFor gives up after about the
		// given number of milliseconds.
		assertTrue(TestHost.waitFor(millis, done));
	}
	
	@Test
	public void aBuiltCoinHomeOpensItsOptionsAndDestroyAsksToDeleteIt() {
		// Seeds a coin home in building slot 1 and a laboratory on world tile 2.
		play("MCHA1", "true", "NL2", "true", "mwbuild", "1");
		assertEquals(View.GONE, game.findViewById(R.id.magic_options).getVisibility());
		click(R.id.mb_1);
		assertTrue(shown(R.id.magic_options));
		assertEquals("Coin Home", text(R.id.textview25));
		assertEquals("Destroy", text(R.id.textview26));
		// linear21 is the first option in the options bar; its label is textview26.
		click(R.id.linear21);
		assertEquals("You Want To Delete The Building ?", shadowOf(dialog()).getMessage().toString());
		press(DialogInterface.BUTTON_POSITIVE);
		assertNull(saved("MCHA1"));
		assertEquals(View.GONE, game.findViewById(R.id.magic_options).getVisibility());
		// The laboratory on world tile 2 is deleted through its own dialog too.
		click(R.id.imageview147);
		assertEquals("Labolatory", text(R.id.textview25));
		click(R.id.linear184);
		press(DialogInterface.BUTTON_POSITIVE);
		assertNull(saved("NL2"));
		// Once deleted, the tile shows the plain background drawable again.
		assertEquals(R.drawable.m_background_image, image(R.id.imageview147));
	}
	
	@Test
	public void theCartographersDeskTravelsToANewWorld() {
		play("MNB3", "true");
		click(R.id.imageview171);
		assertEquals("Cartographer's Desk", text(R.id.textview25));
		assertEquals("Traveling", text(R.id.textview26));
		click(R.id.linear21);
		assertTrue(shown(R.id.linear251));
		click(R.id.linear251);
		// The destination world is random among 2, 3 and 4. The check accepts each one and then
		// expects the matching first tile: a village home for 4 and sand otherwise.
		String world = saved("MWWT");
		assertTrue(world, world.matches("[234]"));
		int tile = image(R.id.imageview146);
		if (world.equals("4")) {
			assertTrue(tile == R.drawable.mw_village_home_image || tile == R.drawable.mw_village_home_1_image);
		}
		else {
			assertEquals(R.drawable.mw_sand_block_image, tile);
		}
	}
	
	@Test
	public void aVillageHomeShowsItsTradeOffer() {
		play();
		file.edit().putString("MWWT", "4").commit();
		click(R.id.imageview148);
		assertEquals("Villager's Home", text(R.id.textview25));
		assertEquals("Trading", text(R.id.textview26));
		click(R.id.linear21);
		assertTrue(shown(R.id.linear253));
		String offer = saved("mwtrading1");
		int[] first = {R.drawable.m_coin_chest_image, R.drawable.m_stick_icon, R.drawable.mw_trading_shop_image};
		// The offer holds 4, 5 or 6, so subtracting 4 indexes the expected first trade image. For
		// example, "5" expects the stick icon.
		assertEquals(first[Integer.parseInt(offer) - 4], image(R.id.imageview175));
	}
	
	@Test
	public void theTradingShopSendsTheTraderHomeAtNight() throws InterruptedException {
		play("MNB2", "true");
		// Night (MNAD "N") and MWTS are stored after the screen opens but before the shop is
		// tapped.
		file.edit().putString("MNAD", "N").putString("MWTS", "true").commit();
		click(R.id.imageview129);
		assertEquals("Trading Shop", text(R.id.textview25));
		assertEquals("Trade", text(R.id.textview26));
		click(R.id.linear21);
		// The trader moves one cell at a time on a delay, so the test polls for its first and last
		// cells instead of idling once.
		waitFor(2000, () -> image(R.id.mb_18) == R.drawable.mw_village_image);
		// Each step clears the cell it left, the one onto mb_23 too.
		waitFor(8000, () -> image(R.id.mb_23) == R.drawable.mw_village_image_3);
		assertEquals(R.drawable.m_night_background_image, image(R.id.mb_22));
	}
	
	@Test
	public void extractGivesTheWellsTheCoalPlantsAndYourPlantsItems() throws InterruptedException {
		// Seeds a well, a coal plant on cell 2 and your plant on cell 3. The 1000 coins cover the
		// 500-coin cost of the extract that is accepted.
		play("MW", "true", "MWPA2", "true", "MWYPA3", "true", "MCoins", "1000");
		click(R.id.mwsb_1);
		assertEquals("Well 1 LVL", text(R.id.textview25));
		assertEquals("Extract", text(R.id.textview26));
		click(R.id.linear21);
		click(R.id.mwsb_2);
		assertEquals("Coal Plant", text(R.id.textview25));
		click(R.id.linear21);
		click(R.id.mwsb_3);
		assertEquals("Your Plant", text(R.id.textview25));
		click(R.id.linear21);
		assertEquals("Warning! You lose -500 coins for extract.", shadowOf(dialog()).getMessage().toString());
		// The positive button accepts the cost, and the neutral button picks Iron Ore in the
		// following dialog. 1000 minus 500 leaves the 500 that is shown.
		press(DialogInterface.BUTTON_POSITIVE);
		press(DialogInterface.BUTTON_NEUTRAL);
		assertEquals("Iron Ore", saved("Magic Inventory 1"));
		assertEquals("500", text(R.id.coins));
		// The next dialog has no "Iron Ore" left over, and a choice dismissed costs nothing.
		click(R.id.linear21);
		assertEquals(View.GONE, dialog().getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
		press(DialogInterface.BUTTON_POSITIVE);
		dialog().cancel();
		ShadowLooper.idleMainLooper();
		assertEquals("500", text(R.id.coins));
		// Coal from the coal plant arrives within 4 s in the next free inventory slot.
		waitFor(4000, () -> "Coal".equals(saved("Magic Inventory 2")));
		// The well answers after 15 s; meanwhile the hints go round, the options hint among them.
		Set<String> hints = new HashSet<>();
		waitFor(16000, () -> {
			hints.add(text(R.id.textview134));
			return "Magic World Well".equals(shadowOf(dialog()).getTitle().toString());
		});
		press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("Sulfur", saved("Magic Inventory 3"));
		assertTrue(hints.contains("Tap a building, scroll down and you will see its options; scroll left in that bar to see even more of them, but not every building has them"));
	}
	
	@Test
	public void theStoveCooksTheMeatOnCoal() {
		play("MNB4", "true");
		// Coal and pork are put into inventory slots 1 and 2 after the screen opens; Cook takes
		// both of them.
		file.edit().putString("Magic Inventory 1", "Coal").putString("Magic Inventory 2", "Pork").commit();
		click(R.id.imageview206);
		assertEquals("Stove", text(R.id.textview25));
		assertEquals("Cook", text(R.id.textview26));
		click(R.id.linear21);
		assertNull(saved("Magic Inventory 1"));
		assertNull(saved("Magic Inventory 2"));
		assertEquals(R.drawable.mw_hot_stove_image, image(R.id.imageview206));
		// While the pork cooks, Cook takes no more meat.
		file.edit().putString("Magic Inventory 3", "Chicken").commit();
		click(R.id.linear21);
		assertEquals("Chicken", saved("Magic Inventory 3"));
	}
	
	@Test
	public void theWellUpgradeShowsItsPanelOnlyWithAWell() {
		play();
		// button9 opens the upgrade view. The well panel stays hidden until MW is "true", and the
		// same tap then shows it.
		click(R.id.button9);
		assertEquals(View.GONE, game.findViewById(R.id.linear189).getVisibility());
		file.edit().putString("MW", "true").commit();
		click(R.id.button9);
		assertTrue(shown(R.id.linear189));
	}
	
	@Test
	public void theStoneMapEntryTakesALevelFiftyPlayerToTheStoneWorld() throws InterruptedException {
		// Seeds a teleport on slot 1 and level 50, the level the test's name ties to the stone
		// world.
		play("MTCA1", "true", "MLVL", "50");
		click(R.id.mb_1);
		assertEquals("Teleport", text(R.id.textview26));
		click(R.id.linear21);
		// The map entry and then the stone world appear after a delay, hence the polls.
		waitFor(2000, () -> shown(R.id.linear138));
		assertEquals(View.GONE, game.findViewById(R.id.linear178).getVisibility());
		click(R.id.linear138);
		waitFor(2000, () -> shown(R.id.linear178));
	}
	
	@Test
	public void workGardenTeleportAndOpenShowTheirBuildingsPanels() {
		// Puts five buildings in slots 1 to 5. For each one the test taps the building and then an
		// option, and checks the panel that opens.
		play("MWSA1", "true", "MGHA2", "true", "MTCA3", "true", "MLA4", "true", "MCA5", "true");
		click(R.id.mb_1);
		// linear29 and linear30 are further options in the bar, beside linear21.
		click(R.id.linear29);
		assertTrue(shown(R.id.magic_workshop));
		click(R.id.mb_2);
		click(R.id.linear30);
		assertTrue(shown(R.id.linear15));
		click(R.id.mb_3);
		assertEquals("Teleport", text(R.id.textview26));
		click(R.id.linear21);
		assertTrue(shown(R.id.linear77));
		click(R.id.mb_4);
		assertEquals("Work", text(R.id.textview26));
		click(R.id.linear21);
		assertTrue(shown(R.id.linear149));
		assertEquals("Powder", text(R.id.textview90));
		click(R.id.mb_5);
		assertEquals("Open", text(R.id.textview26));
		click(R.id.linear21);
		assertTrue(shown(R.id.linear161));
	}
	
	@Test
	public void tappingAHotbarSlotMovesTheInventoryItemIntoIt() throws InterruptedException {
		// With inventory slot 2 empty, the item comes from slot 3.
		play("Magic Inventory 3", "Labolatory");
		click(R.id.one);
		assertNull(saved("Magic Inventory 3"));
		file.edit().putString("Magic Inventory 2", "Fence").commit();
		click(R.id.three);
		file.edit().putString("Magic Inventory 2", "Coal").commit();
		// The coal takes hotbar slot two, and its image changes at once, before any refresh.
		click(R.id.two);
		assertNull(saved("Magic Inventory 2"));
		assertEquals("Coal", saved("MWI 2"));
		assertEquals(R.drawable.mw_coal_image, image(R.id.two));
		// The items stay through the refresh that repaints the hotbar from its keys.
		Thread.sleep(1200);
		ShadowLooper.idleMainLooper();
		assertEquals("Labolatory", saved("MWI 1"));
		assertEquals(R.drawable.mw_labolatory_image, image(R.id.one));
		assertEquals("Fence", saved("MWI 3"));
		assertEquals(R.drawable.default_image, image(R.id.three));
	}
	
	@Test
	public void threeTapsOnTheWalkingPigGivePorkAndLevel() {
		// The final check expects a level of at least 13, three above this start, even when the
		// loop kills only one pig.
		play("MLVL", "10");
		do {
			// The pig stands on mb_12; the taps come before the next step of its walk.
			file.edit().putString("MWSPAWN", "P").putString("MWSPAWNG", "4").commit();
			game.findViewById(R.id.mb_12).performClick();
			game.findViewById(R.id.mb_12).performClick();
			// MWPL counts the taps on the pig: two taps give "2", and the third kills it.
			assertEquals("2", saved("MWPL"));
			game.findViewById(R.id.mb_12).performClick();
			// On a pick of "1" no new animal comes; kill another pig until one does.
		} while ("1".equals(saved("MWMS")));
		assertEquals("Pork", saved("Magic Inventory 1"));
		assertTrue(Long.parseLong(text(R.id.level)) >= 13);
		// The next animal starts its walk at once.
		assertEquals("1", saved("MWSPAWNG"));
	}
	
	@Test
	public void tappingTheLegendSwingsItAtTheZombie() {
		play("MLWW", "B", "MLW", "1");
		// MWZG is set after the screen opens, just before the legend is tapped.
		file.edit().putString("MWZG", "1").commit();
		click(R.id.imageview183);
		// Runs 500 ms of looper time, enough for the swing to turn mb_9.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertTrue(game.findViewById(R.id.mb_9).getRotation() > 0);
		// The zombie loses a heart and the legend a life.
		assertEquals("1", saved("MWZH"));
		assertEquals(R.drawable.m_heart_icon_1, image(R.id.imageview116));
		assertEquals("1", saved("MWLH"));
		assertEquals(R.drawable.mw_legends_life_1_ic, image(R.id.imageview186));
	}
	
	/**
	 * Types the name into edittext2 and presses button10, the save button.
	 */
	private void saveWorld(String name) {
		((EditText) game.findViewById(R.id.edittext2)).setText(name);
		click(R.id.button10);
	}
	
	@Test
	public void savingAWorldStoresItsNameAndAFourthSaveIsRefused() {
		play("MTCA2", "true");
		saveWorld("Castle");
		assertEquals("Saved", ShadowToast.getTextOfLatestToast());
		// Names fill MWW1, MWW2 and MWW3 in that order.
		assertEquals("Castle", saved("MWW1"));
		saveWorld("Farm");
		saveWorld("Lake");
		assertEquals("Lake", saved("MWW3"));
		// Every slot keeps the teleportation card.
		assertEquals("true", saved("MWWTC2"));
		assertEquals("true", saved("MWWTC2O"));
		assertEquals("true", saved("MWWTC2T"));
		// With all three names set, a fourth save only shows a toast.
		saveWorld("Sea");
		assertEquals("More 3 Worlds can't create!", ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void aWorldSavedWithoutANameIsCalledWorldOrMir() {
		play();
		// An empty name gets a default in the current language, and the toast follows that
		// language too.
		saveWorld("");
		assertEquals("World", saved("MWW1"));
		file.edit().putString("Language", "Russia").commit();
		saveWorld("");
		assertEquals("Мир", saved("MWW2"));
		assertEquals("Сохранено", ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void theFirstAidKitRefillsTheHearts() {
		// MWH "2" leaves the third heart empty. linear214 is the first aid kit: it sets MWH back
		// to "0" and shows full hearts.
		play("MWH", "2");
		assertEquals(R.drawable.m_void_block, image(R.id.magic_life_3));
		click(R.id.linear214);
		assertEquals("0", saved("MWH"));
		assertEquals(R.drawable.m_heart_icon, image(R.id.magic_life_3));
		assertEquals(R.drawable.m_heart_icon, image(R.id.magic_life_2));
	}
	
	@Test
	public void thePlayersOwnStoneImageCoversTheStoneWorld() throws Exception {
		// With MWR "true" the game reads images from this folder. The bundled logo is copied in
		// under the stone block's file name.
		File blocks = new File("/sdcard/Unicon/MW/mwresources/mwblocks");
		blocks.mkdirs();
		Files.copy(new File("src/main/res/drawable/mw_logo_image.png").toPath(), new File(blocks, "mw_stone_block_image.png").toPath());
		play("MWR", "true");
		// A decoded file (no resource id) on the free plant cell, not the bundled drawable.
		waitFor(3000, () -> image(R.id.mwsb_2) == -1);
	}
	
	@Test
	public void theRefreshGivesTheNightAchievementAndTheSeventhCoinChestsMilestone() throws InterruptedException {
		// Seeds a night with MA1 already earned, a coin chest in slot 7 and 600 coins. The refresh
		// is expected within 3 s to mark MA3 and set "MC 1".
		play("MA1", "true", "MNAD", "N", "MCCA7", "true", "MCoins", "600");
		waitFor(3000, () -> "true".equals(saved("MA3")));
		assertEquals("It would be necessary to survive the Night!", text(R.id.textview64));
		assertEquals(R.drawable.mw_attack_ic, image(R.id.imageview40));
		assertEquals("true", saved("MC 1"));
	}
}
