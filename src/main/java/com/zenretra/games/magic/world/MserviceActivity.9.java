package com.zenretra.games.magic.world;

import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import java.util.Timer;
import java.util.TimerTask;

/*
 * Sets the magic item image, and the long-click listeners and icons of the home
 * slots, applying the coin home, workshop and gun states in timed steps.
 */
public class MserviceActivity extends AppCompatActivity {
	
	
	/**
	 * Every step below schedules on this one Timer, so its single background thread runs the tasks
	 * one after another. Scheduling on it after it has been cancelled throws
	 * IllegalStateException.
	 */
	private Timer _timer = new Timer();
	/**
	 * Every key read here must hold a String. SharedPreferences.getString throws
	 * ClassCastException on a key stored as another type. A missing key reads as "", which matches
	 * no value tested below.
	 */
	private SharedPreferences m_file;
	/**
	 * Holds only the most recently scheduled step, since each step replaces it with the next task.
	 */
	private TimerTask m_timer;
	
	private ImageView magic_item_image_3;
	private ImageView mb_1;
	private ImageView mb_2;
	private ImageView mb_3;
	private ImageView mb_4;
	private ImageView mb_5;
	private ImageView mb_6;
	private ImageView mb_7;
	
	
	/**
	 * Sets the image of the third magic item from the "Magic Inventory 3" value. The match is
	 * exact and case-sensitive, so a value with different spelling or case falls through to the
	 * invisible icon.
	 */
	private void _mwit () {
		if (m_file.getString("Magic Inventory 3", "").equals("Workshop")) {
			magic_item_image_3.setImageResource(R.drawable.m_workshop_icon_1);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Gun")) {
			magic_item_image_3.setImageResource(R.drawable.m_gun_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Garden Home")) {
			magic_item_image_3.setImageResource(R.drawable.m_garden_home_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Tree")) {
			magic_item_image_3.setImageResource(R.drawable.m_tree_block_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("MTree")) {
			magic_item_image_3.setImageResource(R.drawable.m_tree_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("MTC")) {
			magic_item_image_3.setImageResource(R.drawable.m_teleportation_card_2_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Fence")) {
			// "Fence" is the only name here mapped to default_image.
			magic_item_image_3.setImageResource(R.drawable.default_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Stick")) {
			magic_item_image_3.setImageResource(R.drawable.m_stick_icon);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Coin Chest")) {
			magic_item_image_3.setImageResource(R.drawable.m_coin_chest_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Labolatory")) {
			magic_item_image_3.setImageResource(R.drawable.mw_labolatory_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Sulfur")) {
			magic_item_image_3.setImageResource(R.drawable.mw_sulfur_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Coal")) {
			magic_item_image_3.setImageResource(R.drawable.mw_coal_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Powder")) {
			magic_item_image_3.setImageResource(R.drawable.mw_powder_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("WGun")) {
			magic_item_image_3.setImageResource(R.drawable.mw_wooden_gun_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Stone Block")) {
			magic_item_image_3.setImageResource(R.drawable.mw_stone_block_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Chest")) {
			magic_item_image_3.setImageResource(R.drawable.mw_chest_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Plant")) {
			magic_item_image_3.setImageResource(R.drawable.mw_plant_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Your Plant")) {
			magic_item_image_3.setImageResource(R.drawable.mw_your_plant_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Water")) {
			magic_item_image_3.setImageResource(R.drawable.mw_bucket_of_water_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Shell")) {
			magic_item_image_3.setImageResource(R.drawable.mw_shell_image_2);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Trading Shop")) {
			magic_item_image_3.setImageResource(R.drawable.mw_trading_shop_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("CD")) {
			magic_item_image_3.setImageResource(R.drawable.mw_table_of_cartograth_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Iron Ore")) {
			magic_item_image_3.setImageResource(R.drawable.mw_iron_block_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Iron Ingot")) {
			magic_item_image_3.setImageResource(R.drawable.mw_iron_ingot_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Iron Chestplate")) {
			magic_item_image_3.setImageResource(R.drawable.mw_iron_chestplate_ic);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Stove")) {
			magic_item_image_3.setImageResource(R.drawable.mw_stove_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Pork")) {
			magic_item_image_3.setImageResource(R.drawable.mw_pork_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Chicken")) {
			magic_item_image_3.setImageResource(R.drawable.mw_chicken_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Sabar")) {
			magic_item_image_3.setImageResource(R.drawable.mw_weapon_ic_1);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Hammer")) {
			magic_item_image_3.setImageResource(R.drawable.mw_weapon_ic_2);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Scythe")) {
			magic_item_image_3.setImageResource(R.drawable.mw_weapon_ic_3);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Fork")) {
			magic_item_image_3.setImageResource(R.drawable.mw_weapon_ic_4);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Legend Sword")) {
			magic_item_image_3.setImageResource(R.drawable.mw_weapon_ic_5);
		}
		else {
			// A missing key, an empty value or any name not listed above hides the image instead
			// of keeping the old one.
			magic_item_image_3.setImageResource(R.drawable.mw_invisible_ic);
		}
	}
	
	
	/**
	 * First step of a chain that runs _mwoc, then _mwoco, then _mwoct, then _mwocth, each about 10
	 * ms apart on the UI thread. For slots 1 to 7, slot n is changed only when "MCHA<n>" is
	 * exactly "true". Other slots keep their earlier listener and icon.
	 */
	private void _mwoc () {
		if (m_file.getString("MCHA1", "").equals("true")) {
			// A long click on slot n always calls _mwb<n> in every step, so a later step replaces
			// this listener with one that does the same thing.
			mb_1.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb1();
					return true;
				}
			});
			// The UCC flags are shared by all slots, so every coin home slot gets the same icon.
			// UCC1 is checked first and wins: with UCC1 and UCC3 both "true" the icon is icon_4.
			// Any of UCC2 to UCC6 alone gives icon_5, and none gives icon_1.
			if (m_file.getString("UCC1", "").equals("true")) {
				mb_1.setImageResource(R.drawable.magic_coin_home_icon_4);
			}
			else if (m_file.getString("UCC2", "").equals("true")) {
				mb_1.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC3", "").equals("true")) {
				mb_1.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC4", "").equals("true")) {
				mb_1.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC5", "").equals("true")) {
				mb_1.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC6", "").equals("true")) {
				mb_1.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else {
				mb_1.setImageResource(R.drawable.magic_coin_home_icon_1);
			}
		}
		if (m_file.getString("MCHA2", "").equals("true")) {
			mb_2.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb2();
					return true;
				}
			});
			if (m_file.getString("UCC1", "").equals("true")) {
				mb_2.setImageResource(R.drawable.magic_coin_home_icon_4);
			}
			else if (m_file.getString("UCC2", "").equals("true")) {
				mb_2.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC3", "").equals("true")) {
				mb_2.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC4", "").equals("true")) {
				mb_2.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC5", "").equals("true")) {
				mb_2.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC6", "").equals("true")) {
				mb_2.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else {
				mb_2.setImageResource(R.drawable.magic_coin_home_icon_1);
			}
		}
		if (m_file.getString("MCHA3", "").equals("true")) {
			mb_3.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb3();
					return true;
				}
			});
			if (m_file.getString("UCC1", "").equals("true")) {
				mb_3.setImageResource(R.drawable.magic_coin_home_icon_4);
			}
			else if (m_file.getString("UCC2", "").equals("true")) {
				mb_3.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC3", "").equals("true")) {
				mb_3.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC4", "").equals("true")) {
				mb_3.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC5", "").equals("true")) {
				mb_3.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC6", "").equals("true")) {
				mb_3.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else {
				mb_3.setImageResource(R.drawable.magic_coin_home_icon_1);
			}
		}
		if (m_file.getString("MCHA4", "").equals("true")) {
			mb_4.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb4();
					return true;
				}
			});
			if (m_file.getString("UCC1", "").equals("true")) {
				mb_4.setImageResource(R.drawable.magic_coin_home_icon_4);
			}
			else if (m_file.getString("UCC2", "").equals("true")) {
				mb_4.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC3", "").equals("true")) {
				mb_4.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC4", "").equals("true")) {
				mb_4.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC5", "").equals("true")) {
				mb_4.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC6", "").equals("true")) {
				mb_4.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else {
				mb_4.setImageResource(R.drawable.magic_coin_home_icon_1);
			}
		}
		if (m_file.getString("MCHA5", "").equals("true")) {
			mb_5.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb5();
					return true;
				}
			});
			if (m_file.getString("UCC1", "").equals("true")) {
				mb_5.setImageResource(R.drawable.magic_coin_home_icon_4);
			}
			else if (m_file.getString("UCC2", "").equals("true")) {
				mb_5.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC3", "").equals("true")) {
				mb_5.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC4", "").equals("true")) {
				mb_5.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC5", "").equals("true")) {
				mb_5.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC6", "").equals("true")) {
				mb_5.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else {
				mb_5.setImageResource(R.drawable.magic_coin_home_icon_1);
			}
		}
		if (m_file.getString("MCHA6", "").equals("true")) {
			mb_6.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb6();
					return true;
				}
			});
			if (m_file.getString("UCC1", "").equals("true")) {
				mb_6.setImageResource(R.drawable.magic_coin_home_icon_4);
			}
			else if (m_file.getString("UCC2", "").equals("true")) {
				mb_6.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC3", "").equals("true")) {
				mb_6.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC4", "").equals("true")) {
				mb_6.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC5", "").equals("true")) {
				mb_6.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC6", "").equals("true")) {
				mb_6.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else {
				mb_6.setImageResource(R.drawable.magic_coin_home_icon_1);
			}
		}
		if (m_file.getString("MCHA7", "").equals("true")) {
			mb_7.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb7();
					return true;
				}
			});
			if (m_file.getString("UCC1", "").equals("true")) {
				mb_7.setImageResource(R.drawable.magic_coin_home_icon_4);
			}
			else if (m_file.getString("UCC2", "").equals("true")) {
				mb_7.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC3", "").equals("true")) {
				mb_7.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC4", "").equals("true")) {
				mb_7.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC5", "").equals("true")) {
				mb_7.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC6", "").equals("true")) {
				mb_7.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else {
				mb_7.setImageResource(R.drawable.magic_coin_home_icon_1);
			}
		}
		// The next step runs after this one has set every coin home slot. A slot whose "MWSA<n>"
		// or "MGA<n>" is also "true" is then redrawn with the workshop or gun icon, and the coin
		// home icon shows only for about 10 ms.
		m_timer = new TimerTask() {
			@Override
			public void run() {
				// TimerTask.run executes on the Timer thread, so the view changes in the next step
				// are posted to the UI thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						_mwoco();
					}
				});
			}
		};
		// The delay is in milliseconds and must not be negative, or schedule throws
		// IllegalArgumentException. The int is widened to the long that schedule takes.
		_timer.schedule(m_timer, (int)(10));
	}
	
	
	/**
	 * Second step. For each slot n whose "MWSA<n>" is exactly "true", it sets the same long-click
	 * target and the workshop icon. This overrides a coin home icon set in the first step.
	 */
	private void _mwoco () {
		if (m_file.getString("MWSA1", "").equals("true")) {
			mb_1.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb1();
					return true;
				}
			});
			mb_1.setImageResource(R.drawable.m_workshop_icon_1);
		}
		if (m_file.getString("MWSA2", "").equals("true")) {
			mb_2.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb2();
					return true;
				}
			});
			mb_2.setImageResource(R.drawable.m_workshop_icon_1);
		}
		if (m_file.getString("MWSA3", "").equals("true")) {
			mb_3.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb3();
					return true;
				}
			});
			mb_3.setImageResource(R.drawable.m_workshop_icon_1);
		}
		if (m_file.getString("MWSA4", "").equals("true")) {
			mb_4.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb4();
					return true;
				}
			});
			mb_4.setImageResource(R.drawable.m_workshop_icon_1);
		}
		if (m_file.getString("MWSA5", "").equals("true")) {
			mb_5.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb5();
					return true;
				}
			});
			mb_5.setImageResource(R.drawable.m_workshop_icon_1);
		}
		if (m_file.getString("MWSA6", "").equals("true")) {
			mb_6.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb6();
					return true;
				}
			});
			mb_6.setImageResource(R.drawable.m_workshop_icon_1);
		}
		if (m_file.getString("MWSA7", "").equals("true")) {
			mb_7.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb7();
					return true;
				}
			});
			mb_7.setImageResource(R.drawable.m_workshop_icon_1);
		}
		// Gun states are applied after workshop states. A slot with both "MWSA<n>" and "MGA<n>"
		// set to "true" ends up with the gun icon.
		m_timer = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						_mwoct();
					}
				});
			}
		};
		_timer.schedule(m_timer, (int)(10));
	}
	
	
	/**
	 * Third step. For each slot n whose "MGA<n>" is exactly "true", it sets the same long-click
	 * target and the gun icon. This overrides icons from the coin home and workshop steps.
	 */
	private void _mwoct () {
		if (m_file.getString("MGA1", "").equals("true")) {
			mb_1.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb1();
					return true;
				}
			});
			mb_1.setImageResource(R.drawable.m_gun_image);
		}
		if (m_file.getString("MGA2", "").equals("true")) {
			mb_2.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb2();
					return true;
				}
			});
			mb_2.setImageResource(R.drawable.m_gun_image);
		}
		if (m_file.getString("MGA3", "").equals("true")) {
			mb_3.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb3();
					return true;
				}
			});
			mb_3.setImageResource(R.drawable.m_gun_image);
		}
		if (m_file.getString("MGA4", "").equals("true")) {
			mb_4.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb4();
					return true;
				}
			});
			mb_4.setImageResource(R.drawable.m_gun_image);
		}
		if (m_file.getString("MGA5", "").equals("true")) {
			mb_5.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb5();
					return true;
				}
			});
			mb_5.setImageResource(R.drawable.m_gun_image);
		}
		if (m_file.getString("MGA6", "").equals("true")) {
			mb_6.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb6();
					return true;
				}
			});
			mb_6.setImageResource(R.drawable.m_gun_image);
		}
		if (m_file.getString("MGA7", "").equals("true")) {
			mb_7.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb7();
					return true;
				}
			});
			mb_7.setImageResource(R.drawable.m_gun_image);
		}
		// Continues the chain with _mwocth, again on the UI thread after about 10 ms.
		m_timer = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						_mwocth();
					}
				});
			}
		};
		_timer.schedule(m_timer, (int)(10));
	}
}
