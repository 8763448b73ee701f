package com.zenretra.games.magic.world;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity whose item and building state lives in the m_file preferences as strings, with
 * per-building flags stored as the text "true".
 */
public class MserviceActivity extends AppCompatActivity {
	
	
	private Timer _timer = new Timer();
	
	private LinearLayout magic_workshop;
	private LinearLayout magic_options;
	private ImageView magic_item_image_1;
	private LinearLayout linear137;
	private LinearLayout linear138;
	private TextView level;
	private LinearLayout linear77;
	private LinearLayout linear161;
	private LinearLayout linear149;
	private LinearLayout linear15;
	
	private SharedPreferences m_file;
	private AlertDialog.Builder m_dialog;
	private TimerTask m_timer;
	
	/**
	 * Shows the icon for the item stored under "Magic Inventory 1", then schedules _mwio to run
	 * about 10 ms later on the UI thread.
	 */
	private void _mwi() {
		// Matching is exact and case-sensitive, so stored names such as "Labolatory" or "Sabar"
		// must be spelled just like this. A missing key reads as "" and matches nothing.
		if(m_file.getString("Magic Inventory 1", "").equals("Workshop")) {
			magic_item_image_1.setImageResource(R.drawable.m_workshop_icon_1);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Gun")) {
			magic_item_image_1.setImageResource(R.drawable.m_gun_image);
		}
		else if(m_file.getString("Magic Inventory 1", "").equals("Garden Home")) {
			magic_item_image_1.setImageResource(R.drawable.m_garden_home_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Tree")) {
			magic_item_image_1.setImageResource(R.drawable.m_tree_block_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("MTree")) {
			magic_item_image_1.setImageResource(R.drawable.m_tree_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("MTC")) {
			magic_item_image_1.setImageResource(R.drawable.m_teleportation_card_2_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Fence")) {
			magic_item_image_1.setImageResource(R.drawable.default_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Stick")) {
			magic_item_image_1.setImageResource(R.drawable.m_stick_icon);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Coin Chest")) {
			magic_item_image_1.setImageResource(R.drawable.m_coin_chest_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Labolatory")) {
			magic_item_image_1.setImageResource(R.drawable.mw_labolatory_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Sulfur")) {
			magic_item_image_1.setImageResource(R.drawable.mw_sulfur_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Coal")) {
			magic_item_image_1.setImageResource(R.drawable.mw_coal_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Powder")) {
			magic_item_image_1.setImageResource(R.drawable.mw_powder_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("WGun")) {
			magic_item_image_1.setImageResource(R.drawable.mw_wooden_gun_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Stone Block")) {
			magic_item_image_1.setImageResource(R.drawable.mw_stone_block_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Chest")) {
			magic_item_image_1.setImageResource(R.drawable.mw_chest_image);
		}
		else if(m_file.getString("Magic Inventory 1", "").equals("Plant")) {
			magic_item_image_1.setImageResource(R.drawable.mw_plant_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Your Plant")) {
			magic_item_image_1.setImageResource(R.drawable.mw_your_plant_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Water")) {
			magic_item_image_1.setImageResource(R.drawable.mw_bucket_of_water_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Shell")) {
			magic_item_image_1.setImageResource(R.drawable.mw_shell_image_2);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Trading Shop")) {
			magic_item_image_1.setImageResource(R.drawable.mw_trading_shop_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("CD")) {
			magic_item_image_1.setImageResource(R.drawable.mw_table_of_cartograth_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Iron Ore")) {
			magic_item_image_1.setImageResource(R.drawable.mw_iron_block_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Iron Ingot")) {
			magic_item_image_1.setImageResource(R.drawable.mw_iron_ingot_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Iron Chestplate")) {
			magic_item_image_1.setImageResource(R.drawable.mw_iron_chestplate_ic);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Stove")) {
			magic_item_image_1.setImageResource(R.drawable.mw_stove_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Pork")) {
			magic_item_image_1.setImageResource(R.drawable.mw_pork_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Chicken")) {
			magic_item_image_1.setImageResource(R.drawable.mw_chicken_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Sabar")) {
			magic_item_image_1.setImageResource(R.drawable.mw_weapon_ic_1);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Hammer")) {
			magic_item_image_1.setImageResource(R.drawable.mw_weapon_ic_2);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Scythe")) {
			magic_item_image_1.setImageResource(R.drawable.mw_weapon_ic_3);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Fork")) {
			magic_item_image_1.setImageResource(R.drawable.mw_weapon_ic_4);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Legend Sword")) {
			magic_item_image_1.setImageResource(R.drawable.mw_weapon_ic_5);
		}
		else {
			magic_item_image_1.setImageResource(R.drawable.mw_invisible_ic);
		}
		// Timer runs its tasks on its own background thread, so the _mwio call is posted back to
		// the UI thread.
		m_timer = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						_mwio();
					}
				});
			}
		};
		// This is a one-shot run after a 10 ms delay. Each call builds a new task and replaces the
		// reference in m_timer.
		_timer.schedule(m_timer, (int)10);
	}
	
	
	/**
	 * Switches between two panels by level. Any value above 49 shows linear138, for example "49"
	 * shows linear137 and "49.5" or "50" shows linear138. Text that is not a number makes
	 * parseDouble throw.
	 */
	private void _mwcs() {
		if(Double.parseDouble(level.getText().toString()) > 49) {
			linear137.setVisibility(View.GONE);
			linear138.setVisibility(View.VISIBLE);
		}else {
			linear137.setVisibility(View.VISIBLE);
			linear138.setVisibility(View.GONE);
		}
	}
	
	
	/**
	 * Asks for confirmation, then deletes whichever buildings are flagged. The dialog appears only
	 * when "Language" is exactly "English" or "Russia". For any other value, including an unset
	 * key, nothing is shown and nothing is deleted.
	 */
	private void _mwb1() {
		if(m_file.getString("Language", "").equals("English")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("You Want To Delete The Building ?");
			m_dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					// The flag checks are separate ifs, not else-ifs. If several flags are "true",
					// all of them are cleared, and _mwt or _mwcyrcle runs once per flag.
					if(m_file.getString("MCHA1", "").equals("true")) {
						// The flag is removed rather than set to "false", so later reads fall back
						// to "". commit() writes synchronously, so _mwt or _mwcyrcle called below
						// already sees the key gone from m_file.
						m_file.edit().remove("MCHA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						// Only the exact text "true" selects _mwt. A missing key or any other
						// value goes to _mwcyrcle.
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
							_mwcyrcle();
						}
					}
					if(m_file.getString("MWSA1", "").equals("true")) {
						m_file.edit().remove("MWSA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						magic_workshop.setVisibility(View.GONE);
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
							_mwcyrcle();
						}
					}
					if(m_file.getString("MGA1", "").equals("true")) {
						m_file.edit().remove("MGA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						// The MGA1 case also calls _mwma before the refresh, and it hides no
						// layout of its own.
						_mwma();
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
							_mwcyrcle();
						}
					}
					if(m_file.getString("MGHA1", "").equals("true")) {
						m_file.edit().remove("MGHA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						linear15.setVisibility(View.GONE);
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
							_mwcyrcle();
						}
					}
					if(m_file.getString("MFA1", "").equals("true")) {
						m_file.edit().remove("MFA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
							_mwcyrcle();
						}
					}
					if(m_file.getString("MTCA1", "").equals("true")) {
						m_file.edit().remove("MTCA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						linear77.setVisibility(View.GONE);
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
							_mwcyrcle();
						}
					}
					if(m_file.getString("MCCA1", "").equals("true")) {
						m_file.edit().remove("MCCA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
							_mwcyrcle();
						}
					}
					if(m_file.getString("MLA1", "").equals("true")) {
						m_file.edit().remove("MLA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						linear149.setVisibility(View.GONE);
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
							_mwcyrcle();
						}
					}
					if(m_file.getString("MCA1", "").equals("true")) {
						m_file.edit().remove("MCA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						linear161.setVisibility(View.GONE);
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
							_mwcyrcle();
						}
					}
				}
			});
			// "No" only dismisses the dialog, and no preference changes.
			m_dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					
				}
			});
			// m_dialog is a shared builder, so each call overwrites the title, message and buttons
			// it set before. The dialog shows whatever was set last.
			m_dialog.create().show();
		}
		// This is a separate if rather than an else-if, but the two language values cannot both
		// match. The Russian branch repeats the English branch step for step, so a change to one
		// must be copied to the other.
		if(m_file.getString("Language", "").equals("Russia")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("Ты Хочешь Удалить Здание ?");
			m_dialog.setPositiveButton("Да", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					// Same order as the English branch: clear the flag and "MOptions", hide the
					// views, then refresh through _mwt or _mwcyrcle.
					if(m_file.getString("MCHA1", "").equals("true")) {
						m_file.edit().remove("MCHA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
							_mwcyrcle();
						}
					}
					if(m_file.getString("MWSA1", "").equals("true")) {
						m_file.edit().remove("MWSA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						magic_workshop.setVisibility(View.GONE);
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
							_mwcyrcle();
						}
					}
					if(m_file.getString("MGA1", "").equals("true")) {
						m_file.edit().remove("MGA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						_mwma();
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
							_mwcyrcle();
						}
					}
					if(m_file.getString("MGHA1", "").equals("true")) {
						m_file.edit().remove("MGHA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						linear15.setVisibility(View.GONE);
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
							_mwcyrcle();
						}
					}
					if(m_file.getString("MFA1", "").equals("true")) {
						m_file.edit().remove("MFA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
							_mwcyrcle();
						}
					}
					if(m_file.getString("MTCA1", "").equals("true")) {
						m_file.edit().remove("MTCA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						linear77.setVisibility(View.GONE);
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
							_mwcyrcle();
						}
					}
					if(m_file.getString("MCCA1", "").equals("true")) {
						m_file.edit().remove("MCCA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
							_mwcyrcle();
						}
					}
					if(m_file.getString("MLA1", "").equals("true")) {
						m_file.edit().remove("MLA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						linear149.setVisibility(View.GONE);
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
							_mwcyrcle();
						}
					}
					if(m_file.getString("MCA1", "").equals("true")) {
						m_file.edit().remove("MCA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						linear161.setVisibility(View.GONE);
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
							_mwcyrcle();
						}
					}
				}
			});
			m_dialog.setNegativeButton("Нет", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					
				}
			});
			m_dialog.create().show();
		}
	}
	
}
