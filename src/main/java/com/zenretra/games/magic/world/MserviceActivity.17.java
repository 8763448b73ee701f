package com.zenretra.games.magic.world;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Screen whose slot views follow per-slot string flags in m_file and which runs a timed day and
 * night cycle on _timer.
 */
public class MserviceActivity extends AppCompatActivity {
	
	/**
	 * Slot views mb_1 to mb_7 match the digit at the end of the flag keys, so mb_3 is driven by
	 * MCHA3, MWSA3, MGHA3 and so on.
	 */
	private ImageView mb_1;
	private ImageView mb_2;
	private ImageView mb_3;
	private ImageView mb_4;
	private ImageView mb_5;
	private ImageView mb_6;
	private ImageView mb_7;
	private ImageView mb_8;
	/**
	 * mb_8, mb_16 and mb_24 all show the same sand block image in _mwt1.
	 */
	private ImageView mb_16;
	private ImageView mb_24;
	private ImageView level_image;
	private ImageView coins_image;
	private ImageView magic_m_image;
	private ImageView imageview203;
	private ImageView imageview204;
	
	/**
	 * Holds only the most recently created task: the day task replaces it with the follow-up task
	 * when it runs.
	 */
	private TimerTask m_timer;
	
	/**
	 * Flags are strings. Only the exact value "true" counts, and a missing key reads as "" and so
	 * counts as not set.
	 */
	private SharedPreferences m_file;
	
	/**
	 * A single Timer runs every task in turn on one background thread. That is why each task hands
	 * its view work to runOnUiThread.
	 */
	private Timer _timer = new Timer();
	
	// Replaces block, icon and home images with the downloaded resources when they are present on storage.
	private void _mwt1 () {
		// If MWR is not "true" nothing is replaced, and every view keeps the image it already had.
		if (m_file.getString("MWR", "").equals("true")) {
			if (FileUtil.isFile("/sdcard/Unicon/MW/mwresources/mwblocks/mw_sand_block_image.png")) {
				// The same file is decoded once for each view, so three bitmaps are built from one
				// path.
				mb_8.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_sand_block_image.png", 1024, 1024));
				mb_16.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_sand_block_image.png", 1024, 1024));
				mb_24.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_sand_block_image.png", 1024, 1024));
			}
			if (FileUtil.isFile("/sdcard/Unicon/MW/mwresources/mwicons/mw_coin_image.png")) {
				magic_m_image.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwicons/mw_coin_image.png", 1024, 1024));
			}
			if (FileUtil.isFile("/sdcard/Unicon/MW/mwresources/mwicons/mw_coin_image_1.png")) {
				coins_image.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwicons/mw_coin_image_1.png", 1024, 1024));
				imageview204.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwicons/mw_coin_image_1.png", 1024, 1024));
			}
			if (FileUtil.isFile("/sdcard/Unicon/MW/mwresources/mwicons/mw_level_image.png")) {
				level_image.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwicons/mw_level_image.png", 1024, 1024));
				imageview203.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwicons/mw_level_image.png", 1024, 1024));
			}
			// The four home families are applied in this order: coin home, workshop, garden, gun.
			// When a slot has flags in several families, the last one wins. For example, with
			// MCHA3 and MGA3 both "true", mb_3 ends on the gun image.
			if (FileUtil.isFile("/sdcard/Unicon/MW/mwresources/mwhomes/magic_coin_home_icon_1.png")) {
				if (m_file.getString("MCHA1", "").equals("true")) {
					mb_1.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/magic_coin_home_icon_1.png", 1024, 1024));
				}
				if (m_file.getString("MCHA2", "").equals("true")) {
					mb_2.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/magic_coin_home_icon_1.png", 1024, 1024));
				}
				if (m_file.getString("MCHA3", "").equals("true")) {
					mb_3.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/magic_coin_home_icon_1.png", 1024, 1024));
				}
				if (m_file.getString("MCHA4", "").equals("true")) {
					mb_4.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/magic_coin_home_icon_1.png", 1024, 1024));
				}
				if (m_file.getString("MCHA5", "").equals("true")) {
					mb_5.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/magic_coin_home_icon_1.png", 1024, 1024));
				}
				if (m_file.getString("MCHA6", "").equals("true")) {
					mb_6.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/magic_coin_home_icon_1.png", 1024, 1024));
				}
				if (m_file.getString("MCHA7", "").equals("true")) {
					mb_7.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/magic_coin_home_icon_1.png", 1024, 1024));
				}
			}
			if (FileUtil.isFile("/sdcard/Unicon/MW/mwresources/mwhomes/m_workshop_icon_1.png")) {
				if (m_file.getString("MWSA1", "").equals("true")) {
					mb_1.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_workshop_icon_1.png", 1024, 1024));
				}
				if (m_file.getString("MWSA2", "").equals("true")) {
					mb_2.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_workshop_icon_1.png", 1024, 1024));
				}
				if (m_file.getString("MWSA3", "").equals("true")) {
					mb_3.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_workshop_icon_1.png", 1024, 1024));
				}
				if (m_file.getString("MWSA4", "").equals("true")) {
					mb_4.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_workshop_icon_1.png", 1024, 1024));
				}
				if (m_file.getString("MWSA5", "").equals("true")) {
					mb_5.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_workshop_icon_1.png", 1024, 1024));
				}
				if (m_file.getString("MWSA6", "").equals("true")) {
					mb_6.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_workshop_icon_1.png", 1024, 1024));
				}
				if (m_file.getString("MWSA7", "").equals("true")) {
					mb_7.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_workshop_icon_1.png", 1024, 1024));
				}
			}
			if (FileUtil.isFile("/sdcard/Unicon/MW/mwresources/mwhomes/m_garden_home_image.png")) {
				if (m_file.getString("MGHA1", "").equals("true")) {
					mb_1.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_garden_home_image.png", 1024, 1024));
				}
				if (m_file.getString("MGHA2", "").equals("true")) {
					mb_2.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_garden_home_image.png", 1024, 1024));
				}
				if (m_file.getString("MGHA3", "").equals("true")) {
					mb_3.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_garden_home_image.png", 1024, 1024));
				}
				if (m_file.getString("MGHA4", "").equals("true")) {
					mb_4.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_garden_home_image.png", 1024, 1024));
				}
				if (m_file.getString("MGHA5", "").equals("true")) {
					mb_5.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_garden_home_image.png", 1024, 1024));
				}
				if (m_file.getString("MGHA6", "").equals("true")) {
					mb_6.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_garden_home_image.png", 1024, 1024));
				}
				if (m_file.getString("MGHA7", "").equals("true")) {
					mb_7.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_garden_home_image.png", 1024, 1024));
				}
			}
			if (FileUtil.isFile("/sdcard/Unicon/MW/mwresources/mwhomes/m_gun_image.png")) {
				if (m_file.getString("MGA1", "").equals("true")) {
					mb_1.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_gun_image.png", 1024, 1024));
				}
				if (m_file.getString("MGA2", "").equals("true")) {
					mb_2.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_gun_image.png", 1024, 1024));
				}
				if (m_file.getString("MGA3", "").equals("true")) {
					mb_3.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_gun_image.png", 1024, 1024));
				}
				if (m_file.getString("MGA4", "").equals("true")) {
					mb_4.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_gun_image.png", 1024, 1024));
				}
				if (m_file.getString("MGA5", "").equals("true")) {
					mb_5.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_gun_image.png", 1024, 1024));
				}
				if (m_file.getString("MGA6", "").equals("true")) {
					mb_6.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_gun_image.png", 1024, 1024));
				}
				if (m_file.getString("MGA7", "").equals("true")) {
					mb_7.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_gun_image.png", 1024, 1024));
				}
			}
		}
	}
	
	// After 7 minutes switches to night: night background on empty blocks, then _mwnad1 after another 5 minutes.
	private void _mwnad () {
		// This only schedules while MNAD is "D". Once the task has stored "N", later calls
		// schedule nothing until MNAD is "D" again.
		if (m_file.getString("MNAD", "").equals("D")) {
			m_timer = new TimerTask() {
				@Override
				public void run() {
					// TimerTask.run is on the timer thread, and views may only be changed on the
					// UI thread.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							_mwcyrcle();
							_mwdan();
							_mwzombies();
							// commit writes synchronously, so "N" is stored before the follow-up
							// task is scheduled. A new _mwnad call after this point finds "N" and
							// does nothing.
							m_file.edit().putString("MNAD", "N").commit();
							// Overwriting m_timer here leaves the field pointing at the pending
							// follow-up task rather than the one that just ran.
							m_timer = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											_mwnad1();
										}
									});
								}
							};
							// The 300000 ms (5 min) delay counts from when this runnable runs.
							// That is about 12 minutes after _mwnad scheduled the first task.
							_timer.schedule(m_timer, (int)(300000));
							// A slot gets the night background only if none of its eight family
							// flags (MCHA, MWSA, MGHA, MGA, MLA, MCCA, MCA, MTCA) is "true". A
							// slot flagged only under MLA, MCCA, MCA or MTCA is left alone here
							// even though _mwt1 never redraws it.
							if (!m_file.getString("MCHA1", "").equals("true") && (!m_file.getString("MWSA1", "").equals("true") && (!m_file.getString("MGHA1", "").equals("true") && (!m_file.getString("MGA1", "").equals("true") && (!m_file.getString("MLA1", "").equals("true") && (!m_file.getString("MCCA1", "").equals("true") && (!m_file.getString("MCA1", "").equals("true") && (!m_file.getString("MTCA1", "").equals("true"))))))))) {
								mb_1.setImageResource(R.drawable.m_night_background_image);
							}
							if (!m_file.getString("MCHA2", "").equals("true") && (!m_file.getString("MWSA2", "").equals("true") && (!m_file.getString("MGHA2", "").equals("true") && (!m_file.getString("MGA2", "").equals("true") && (!m_file.getString("MLA2", "").equals("true") && (!m_file.getString("MCCA2", "").equals("true") && (!m_file.getString("MCA2", "").equals("true") && (!m_file.getString("MTCA2", "").equals("true"))))))))) {
								mb_2.setImageResource(R.drawable.m_night_background_image);
							}
							if (!m_file.getString("MCHA3", "").equals("true") && (!m_file.getString("MWSA3", "").equals("true") && (!m_file.getString("MGHA3", "").equals("true") && (!m_file.getString("MGA3", "").equals("true") && (!m_file.getString("MLA3", "").equals("true") && (!m_file.getString("MCCA3", "").equals("true") && (!m_file.getString("MCA3", "").equals("true") && (!m_file.getString("MTCA3", "").equals("true"))))))))) {
								mb_3.setImageResource(R.drawable.m_night_background_image);
							}
							if (!m_file.getString("MCHA4", "").equals("true") && (!m_file.getString("MWSA4", "").equals("true") && (!m_file.getString("MGHA4", "").equals("true") && (!m_file.getString("MGA4", "").equals("true") && (!m_file.getString("MLA4", "").equals("true") && (!m_file.getString("MCCA4", "").equals("true") && (!m_file.getString("MCA4", "").equals("true") && (!m_file.getString("MTCA4", "").equals("true"))))))))) {
								mb_4.setImageResource(R.drawable.m_night_background_image);
							}
							if (!m_file.getString("MCHA5", "").equals("true") && (!m_file.getString("MWSA5", "").equals("true") && (!m_file.getString("MGHA5", "").equals("true") && (!m_file.getString("MGA5", "").equals("true") && (!m_file.getString("MLA5", "").equals("true") && (!m_file.getString("MCCA5", "").equals("true") && (!m_file.getString("MCA5", "").equals("true") && (!m_file.getString("MTCA5", "").equals("true"))))))))) {
								mb_5.setImageResource(R.drawable.m_night_background_image);
							}
							if (!m_file.getString("MCHA6", "").equals("true") && (!m_file.getString("MWSA6", "").equals("true") && (!m_file.getString("MGHA6", "").equals("true") && (!m_file.getString("MGA6", "").equals("true") && (!m_file.getString("MLA6", "").equals("true") && (!m_file.getString("MCCA6", "").equals("true") && (!m_file.getString("MCA6", "").equals("true") && (!m_file.getString("MTCA6", "").equals("true"))))))))) {
								mb_6.setImageResource(R.drawable.m_night_background_image);
							}
							if (!m_file.getString("MCHA7", "").equals("true") && (!m_file.getString("MWSA7", "").equals("true") && (!m_file.getString("MGHA7", "").equals("true") && (!m_file.getString("MGA7", "").equals("true") && (!m_file.getString("MLA7", "").equals("true") && (!m_file.getString("MCCA7", "").equals("true") && (!m_file.getString("MCA7", "").equals("true") && (!m_file.getString("MTCA7", "").equals("true"))))))))) {
								mb_7.setImageResource(R.drawable.m_night_background_image);
							}
						}
					});
				}
			};
			// 420000 ms is 7 minutes. The delay is in milliseconds and fits in an int, so the cast
			// loses nothing.
			_timer.schedule(m_timer, (int)(420000));
		}
	}
	
}
