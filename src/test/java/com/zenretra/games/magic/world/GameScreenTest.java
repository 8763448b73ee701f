package com.zenretra.games.magic.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The game screen (MserviceActivity), opened from the menu's PLAY as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
	
	private MainActivity menu;
	private ActivityController<MserviceActivity> controller;
	private MserviceActivity game;
	private final java.util.List<Object> screens = new java.util.ArrayList<>();
	private SharedPreferences file;
	
	@Before
	public void setUp() {
		TestHost.freshDevice();
		file = TestHost.file();
		file.edit().putString("Language", "English").commit();
	}
	
	@After
	public void stopTimers() throws Exception {
		TestHost.stopTimers(screens);
	}
	
	/** Presses PLAY on the menu and starts the screen it asks for. */
	private MserviceActivity play() {
		if (menu == null) {
			startMenu();
		}
		menu.findViewById(R.id.button1).performClick();
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(MserviceActivity.class.getName(), intent.getComponent().getClassName());
		controller = Robolectric.buildActivity(MserviceActivity.class, intent).setup();
		game = controller.get();
		screens.add(game);
		ShadowLooper.idleMainLooper();
		return game;
	}
	
	private void startMenu() {
		menu = TestHost.startMenu();
		screens.add(menu);
	}
	
	private void save(String... keysAndValues) {
		SharedPreferences.Editor editor = file.edit();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			editor.putString(keysAndValues[i], keysAndValues[i + 1]);
		}
		editor.commit();
	}
	
	private static void waitFor(long millis, BooleanSupplier done) throws InterruptedException {
		TestHost.waitFor(millis, done);
	}
	
	private String text(int id) {
		return ((TextView) game.findViewById(id)).getText().toString();
	}
	
	private int image(int id) {
		return shadowOf(((ImageView) game.findViewById(id)).getDrawable()).getCreatedFromResId();
	}
	
	private int visibility(int id) {
		return game.findViewById(id).getVisibility();
	}
	
	private String key(String name) {
		return file.getString(name, "");
	}
	
	private static void clickDialogButton(int which) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(which).performClick();
		ShadowLooper.idleMainLooper();
	}
	
	/** Job 1: the opening shows the saved game, or its defaults, and only the inventory panel. */
	@Test
	public void openingShowsTheSavedGame() throws Exception {
		save("MCoins", "250", "MNN", "  ", "Magic Inventory 1", "Coal", "Magic Inventory 2", "Gun", "MWI 1", "Workshop",
				"MCHA1", "true", "MWSA2", "true", "MGA3", "true", "MGHA4", "true");
		play();
		
		assertEquals("250", text(R.id.coins));
		assertEquals("0", text(R.id.level));
		assertEquals("Magic User", text(R.id.nickname));
		assertEquals("Magic User", key("MNN"));
		assertEquals(View.VISIBLE, visibility(R.id.magic_inventory));
		for (int panel : new int[] {R.id.magic_options, R.id.magic_workshop, R.id.linear15, R.id.linear77, R.id.linear149,
				R.id.linear161, R.id.linear289, R.id.linear343, R.id.linear251, R.id.linear253, R.id.linear88}) {
			assertEquals(View.GONE, visibility(panel));
		}
		assertEquals(R.drawable.mw_coal_image, image(R.id.magic_item_image_1));
		assertEquals(R.drawable.m_gun_image, image(R.id.magic_item_image_2));
		assertEquals(R.drawable.magic_coin_home_icon_1, image(R.id.mb_1));
		assertEquals(R.drawable.m_workshop_icon_1, image(R.id.mb_2));
		assertEquals(R.drawable.m_gun_image, image(R.id.mb_3));
		assertEquals(R.drawable.m_garden_home_image, image(R.id.mb_4));
		assertEquals(R.drawable.m_background_image, image(R.id.mb_5));
		// The hotbar icons follow the save on the 500 ms refresh, whose first run is after 1 s.
		waitFor(3000, () -> image(R.id.one) == R.drawable.m_workshop_icon_1);
		assertEquals(R.drawable.m_workshop_icon_1, image(R.id.one));
	}
	
	/** Job 2: a long click on a built slot asks to delete it, in the stored language; Yes removes and repaints it. */
	@Test
	public void longClickOnBuildingAsksToDeleteIt() {
		save("MCHA1", "true", "MWSA2", "true");
		play();
		
		game.findViewById(R.id.mb_1).performLongClick();
		ShadowLooper.idleMainLooper();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("You Want To Delete The Building ?", shadowOf(dialog).getMessage().toString());
		clickDialogButton(DialogInterface.BUTTON_POSITIVE);
		assertEquals("", key("MCHA1"));
		assertEquals(R.drawable.m_background_image, image(R.id.mb_1));
		assertEquals("true", key("MWSA2"));
		
		save("Language", "Russia");
		game.findViewById(R.id.mb_2).performLongClick();
		ShadowLooper.idleMainLooper();
		assertEquals("Ты Хочешь Удалить Здание ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("true", key("MWSA2"));
		assertEquals(R.drawable.m_workshop_icon_1, image(R.id.mb_2));
	}
	
	/** Job 3: Back asks to leave and OK saves coins and level and closes; leaving saves coins, level and shells; its end stops its Timer. */
	@Test
	public void backAsksToLeaveAndLeavingSaves() throws Exception {
		save("MCoins", "250", "MLVL", "7", "MWGST", "4");
		play();
		// What the screen shows is what it saves, whatever the file holds by then.
		save("MCoins", "0", "MLVL", "0", "MWGST", "0");
		
		game.onBackPressed();
		ShadowLooper.idleMainLooper();
		assertEquals("You Want To Exit Of Magic World ? ", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertFalse(game.isFinishing());
		clickDialogButton(DialogInterface.BUTTON_POSITIVE);
		assertTrue(game.isFinishing());
		assertEquals("250", key("MCoins"));
		assertEquals("7", key("MLVL"));
		
		save("MCoins", "0", "MLVL", "0");
		controller.pause().stop();
		assertEquals("250", key("MCoins"));
		assertEquals("7", key("MLVL"));
		assertEquals("4", key("MWGST"));
		// A refresh step posted just before the destroy still runs after it, and leaving doesn't crash.
		Thread.sleep(700);
		controller.destroy();
		ShadowLooper.idleMainLooper();
		assertTrue(TestHost.timerCancelled(game));
	}
	
	/** Job 4: the 500 ms refresh: hearts and upgrades, the gun panel and shells, coin-chest milestones, options texts. */
	@Test
	public void refreshShowsHeartsGunPanelMilestonesAndOptions() throws Exception {
		save("UCC2", "true", "MWH", "3", "MGA3", "true", "MWGST", "0", "MCCA1", "true", "MC 1", "false", "MC 2", "false",
				"MCoins", "2000", "MOptions", "MCH");
		play();
		// UCC2: five hearts, the first two lost and the third one hit.
		assertEquals(R.drawable.m_void_block, image(R.id.imageview23));
		assertEquals(R.drawable.m_void_block, image(R.id.imageview25));
		assertEquals(R.drawable.m_heart_icon_1, image(R.id.imageview24));
		assertEquals(R.drawable.m_heart_icon, image(R.id.imageview26));
		assertEquals(View.VISIBLE, visibility(R.id.magic_life_1_up));
		assertEquals(View.GONE, visibility(R.id.linear59));
		
		waitFor(3000, () -> visibility(R.id.linear212) == View.VISIBLE);
		assertEquals(View.VISIBLE, visibility(R.id.linear212));
		assertEquals("0", text(R.id.textview121));
		assertEquals(R.drawable.mw_invisible_ic, image(R.id.imageview122));
		assertEquals("true", key("MC 3"));
		assertEquals("Coin Home 2 LVL", text(R.id.textview25));
		assertEquals("Destroy", text(R.id.textview26));
		assertEquals(R.drawable.mw_destoyed_home_image, image(R.id.magic_d_image));
		assertEquals(View.VISIBLE, visibility(R.id.linear23));
		assertEquals(View.GONE, visibility(R.id.linear184));
		
		file.edit().remove("UCC2").putString("UCC5", "true").commit();
		waitFor(2000, () -> visibility(R.id.linear59) == View.VISIBLE);
		assertEquals(View.VISIBLE, visibility(R.id.linear59));
		assertEquals(View.GONE, visibility(R.id.magic_life_1_up));
	}
	
	/** Job 4 and 5: at night a zombie attacks the coin home; losing the last heart costs 500 coins. */
	@Test
	public void zombieTakesTheLastHeartAndItCosts500Coins() throws Exception {
		save("MNAD", "N", "MA1", "true", "MA2", "true", "MA3", "true", "MCHA1", "true", "MWH", "4", "MCoins", "1200");
		play();
		
		waitFor(12000, () -> key("MWH").equals("5"));
		assertEquals("5", key("MWH"));
		assertEquals(R.drawable.m_void_block, image(R.id.magic_life_1));
		assertEquals("700", text(R.id.coins));
	}
	
	/** Job 5, by day: hints change every 5 s, an animal walks the path, the stove cooks, a germ sits on a tree. */
	@Test
	public void timedWorldByDay() throws Exception {
		save("MNAD", "D", "MWSPAWN", "P", "MNB4", "true", "Magic Inventory 1", "Coal", "Magic Inventory 2", "Pork",
				"MWGPC", "2", "MTG2", "true");
		play();
		assertEquals("Put the Main building on the further from the first block, as from there will go zombies..", text(R.id.textview134));
		assertEquals(R.drawable.mw_germ_image, image(R.id.mt_2));
		assertEquals(View.VISIBLE, visibility(R.id.linear289));
		assertEquals(R.drawable.mw_hot_stove_image, image(R.id.imageview206));
		assertEquals(R.drawable.mw_pork_image, image(R.id.imageview207));
		assertEquals("", key("Magic Inventory 1"));
		assertEquals("", key("Magic Inventory 2"));
		
		// The animal (a pig or, by the random pick, a chicken) steps from mb_9 to mb_10.
		waitFor(3000, () -> key("MWSPAWNG").equals("2"));
		int animal = key("MWSPAWN").equals("P") ? R.drawable.mw_pig_image_1 : R.drawable.mw_chicken_image_4;
		assertEquals(animal, image(R.id.mb_10));
		assertEquals(R.drawable.m_background_image, image(R.id.mb_9));
		
		waitFor(4000, () -> key("MWSED").equals("true"));
		assertEquals(R.drawable.mw_cooked_pork_image, image(R.id.imageview208));
		assertEquals(R.drawable.mw_stove_image, image(R.id.imageview206));
		
		waitFor(4000, () -> !text(R.id.textview134).startsWith("Put the Main"));
		assertEquals("Main Bulding this Coin Home..", text(R.id.textview134));
	}
	
	/** Job 5, at night: the zombie attacks a gun, the gun shoots it, and its defeat pays coins and level with toasts. */
	@Test
	public void zombieAttacksGunIsShotAndPays() throws Exception {
		save("MNAD", "N", "MA1", "true", "MA2", "true", "MA3", "true", "MGA1", "true", "MWGST", "1", "MCoins", "100", "MLVL", "5");
		play();
		// From the state just before the end of a fight: the zombie has taken five of its six hits.
		save("MWZH", "5");
		
		waitFor(12000, () -> !key("MWGH").equals("0"));
		assertEquals("1", key("MWGH"));
		assertEquals(R.drawable.m_heart_icon_1, image(R.id.imageview112));
		waitFor(5000, () -> !key("MWZHR").equals(""));
		String coinsWon = key("MWZHR");
		String levelWon = key("MWZHR1");
		assertEquals(String.valueOf(100 + Integer.parseInt(coinsWon)), text(R.id.coins));
		assertEquals(String.valueOf(5 + Integer.parseInt(levelWon)), text(R.id.level));
		assertTrue(ShadowToast.showedToast("+" + coinsWon));
		assertTrue(ShadowToast.showedToast("+" + levelWon));
		assertEquals(View.GONE, visibility(R.id.linear199));
		// The first defeat earns chest 1, which then shows fully opaque.
		assertEquals(1f, game.findViewById(R.id.imageview194).getAlpha(), 0f);
		// One shell, one shot: no press follows the last one, so the next zombie starts unhurt.
		Thread.sleep(2500);
		ShadowLooper.idleMainLooper();
		assertEquals("0", text(R.id.textview121));
		assertEquals("0", key("MWZH"));
	}
	
	/** Job 5, at night with nothing built: the zombie walks the path through without attacking. */
	@Test
	public void zombieWithNothingToAttackWalksThrough() throws Exception {
		save("MNAD", "N", "MA1", "true", "MA2", "true", "MA3", "true");
		play();
		
		// MWZG is the path cell the zombie stands on (1 = mb_9); an attack on slot 1 or 2 would stop it before 3.
		waitFor(12000, () -> key("MWZG").equals("3"));
		assertEquals("3", key("MWZG"));
		assertEquals("0", key("MWH"));
		assertEquals("0", key("MWGH"));
	}
	
	/** Job 6: music plays in the game when MWMusic is "true"; the player's own images replace tiles and icons when MWR is "true". */
	@Test
	public void musicAndPlayersOwnImages() throws Exception {
		File blocks = new File("/sdcard/Unicon/MW/mwresources/mwblocks");
		File icons = new File("/sdcard/Unicon/MW/mwresources/mwicons");
		File homes = new File("/sdcard/Unicon/MW/mwresources/mwhomes");
		// MWS3: not the first run, when the menu turns music off.
		save("MWS3", "true", "MWMusic", "true", "MWR", "true", "MCHA1", "true");
		startMenu();
		blocks.mkdirs();
		icons.mkdirs();
		homes.mkdirs();
		File art = new File("src/main/res/drawable/mw_logo_image.png");
		Files.copy(art.toPath(), new File(blocks, "mw_sand_block_image.png").toPath());
		Files.copy(art.toPath(), new File(icons, "mw_coin_image_1.png").toPath());
		Files.copy(art.toPath(), new File(homes, "magic_coin_home_icon_1.png").toPath());
		play();
		
		// A decoded file (no resource id), not the bundled drawable; the refresh repaints the homes.
		assertEquals(-1, image(R.id.mb_8));
		assertEquals(-1, image(R.id.mb_24));
		assertEquals(-1, image(R.id.coins_image));
		waitFor(3000, () -> image(R.id.mb_1) == -1);
		assertEquals(-1, image(R.id.mb_1));
		assertEquals(R.drawable.m_background_image, image(R.id.mb_2));
		
		// The screen's player is private; it is read here as the test's only way to reach it.
		java.lang.reflect.Field field = MserviceActivity.class.getDeclaredField("m_mediaplayer");
		field.setAccessible(true);
		MediaPlayer player = (MediaPlayer) field.get(game);
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
		controller.pause();
		assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player).getState());
	}
	
	/** Job 7: coins or level above 99999 reset both, set MWBAN and close the screen. */
	@Test
	public void antiCheatResetsBansAndCloses() {
		save("MCoins", "100000", "MLVL", "3");
		play();
		assertTrue(game.isFinishing());
		assertEquals("10", key("MCoins"));
		assertEquals("0", key("MLVL"));
		assertEquals("10", text(R.id.coins));
		assertEquals("true", key("MWBAN"));
		
		save("MCoins", "20", "MLVL", "100000", "MWBAN", "");
		play();
		assertTrue(game.isFinishing());
		assertEquals("10", key("MCoins"));
		assertEquals("0", text(R.id.level));
		assertEquals("true", key("MWBAN"));
	}
	
	/** The mistake the code checks: with a Language other than "Russia"/"English", Back shows no exit dialog. */
	@Test
	public void backWithUnknownLanguageShowsNoDialog() {
		startMenu();
		save("Language", "Deutsch");
		play();
		
		game.onBackPressed();
		ShadowLooper.idleMainLooper();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(game.isFinishing());
	}
}
