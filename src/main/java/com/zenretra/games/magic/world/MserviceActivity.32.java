package com.zenretra.games.magic.world;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Game screen whose state lives in the m_file preferences; the methods below only redraw views
 * from stored keys or write keys back, and every write uses commit().
 */
public class MserviceActivity extends AppCompatActivity {
	
	/**
	 * Panel hidden when a building is deleted from the first slot.
	 */
	private LinearLayout magic_options;
	/**
	 * Container for the trade offer, which is shown in imageview175 and imageview176.
	 */
	private LinearLayout linear253;
	
	/**
	 * imageview146 to imageview150 are building slots 1 to 5 and match keys ending in 1 to 5, such
	 * as NW1 to NW5.
	 */
	private ImageView imageview146;
	private ImageView imageview147;
	private ImageView imageview148;
	private ImageView imageview149;
	private ImageView imageview150;
	private ImageView imageview151;
	private ImageView imageview152;
	private ImageView imageview153;
	private ImageView imageview154;
	private ImageView imageview155;
	private ImageView imageview156;
	private ImageView imageview157;
	private ImageView imageview158;
	private ImageView imageview159;
	private ImageView imageview160;
	private ImageView imageview161;
	private ImageView imageview162;
	private ImageView imageview163;
	private ImageView imageview164;
	private ImageView imageview165;
	private ImageView imageview166;
	/**
	 * imageview175 and imageview176 hold the trade offer images and are never touched by the tile
	 * methods.
	 */
	private ImageView imageview175;
	private ImageView imageview176;
	private ImageView imageview177;
	private ImageView imageview178;
	private ImageView imageview179;
	
	/**
	 * MWWTV, MWWT and MWWVT are three separate keys despite their similar names: trade table, tile
	 * set and village layout.
	 */
	private SharedPreferences m_file;
	private AlertDialog.Builder m_dialog;
	
	
	// Picks a trade offer once per village type, stores it, and shows its two images.
	private void _mwvh () {
		// Each village type has its own key and its own number range (1-3, 4-6, 7-9), so one
		// type's stored offer never matches another type's cases.
		if (m_file.getString("MWWTV", "").equals("1")) {
			if (m_file.getString("mwtrading", "").equals("")) {
				// commit() updates the in-memory values before it returns, so the reads just below
				// see the new pick.
				m_file.edit().putString("mwtrading", String.valueOf((long)(SketchwareUtil.getRandom((int)(1), (int)(3)))) ).commit();
				linear253.setVisibility(View.VISIBLE);
				// The offer is read back from storage rather than from a local. A stored value
				// outside the listed cases leaves the previous images in place but still shows the
				// panel.
				if (m_file.getString("mwtrading", "").equals("1")) {
					imageview175.setImageResource(R.drawable.mw_labolatory_image);
					imageview176.setImageResource(R.drawable.mw_plant_image);
				}
				if (m_file.getString("mwtrading", "").equals("2")) {
					imageview175.setImageResource(R.drawable.m_workshop_icon_1);
					imageview176.setImageResource(R.drawable.m_gun_image);
				}
				if (m_file.getString("mwtrading", "").equals("3")) {
					imageview175.setImageResource(R.drawable.m_garden_home_image);
					imageview176.setImageResource(R.drawable.m_teleportation_card_2_image);
				}
			}
			else {
				// An offer is already stored: show it again without picking, so it stays the same
				// across visits.
				linear253.setVisibility(View.VISIBLE);
				if (m_file.getString("mwtrading", "").equals("1")) {
					imageview175.setImageResource(R.drawable.mw_labolatory_image);
					imageview176.setImageResource(R.drawable.mw_plant_image);
				}
				else {
					if (m_file.getString("mwtrading", "").equals("2")) {
						imageview175.setImageResource(R.drawable.m_workshop_icon_1);
						imageview176.setImageResource(R.drawable.m_gun_image);
					}
					else {
						if (m_file.getString("mwtrading", "").equals("3")) {
							imageview175.setImageResource(R.drawable.m_garden_home_image);
							imageview176.setImageResource(R.drawable.m_teleportation_card_2_image);
						}
					}
				}
			}
		}
		else {
			// If MWWTV is none of 1, 2 or 3, nothing here runs and the panel's visibility is not
			// changed.
			if (m_file.getString("MWWTV", "").equals("2")) {
				if (m_file.getString("mwtrading1", "").equals("")) {
					m_file.edit().putString("mwtrading1", String.valueOf((long)(SketchwareUtil.getRandom((int)(4), (int)(6)))) ).commit();
					if (m_file.getString("mwtrading1", "").equals("4")) {
						imageview175.setImageResource(R.drawable.m_coin_chest_image);
						imageview176.setImageResource(R.drawable.mw_chest_image);
					}
					if (m_file.getString("mwtrading1", "").equals("5")) {
						imageview175.setImageResource(R.drawable.m_stick_icon);
						imageview176.setImageResource(R.drawable.mw_wooden_gun_image);
					}
					if (m_file.getString("mwtrading1", "").equals("6")) {
						imageview175.setImageResource(R.drawable.mw_trading_shop_image);
						imageview176.setImageResource(R.drawable.mw_table_of_cartograth_image);
					}
					linear253.setVisibility(View.VISIBLE);
				}
				else {
					linear253.setVisibility(View.VISIBLE);
					if (m_file.getString("mwtrading1", "").equals("4")) {
						imageview175.setImageResource(R.drawable.m_coin_chest_image);
						imageview176.setImageResource(R.drawable.mw_chest_image);
					}
					if (m_file.getString("mwtrading1", "").equals("5")) {
						imageview175.setImageResource(R.drawable.m_stick_icon);
						imageview176.setImageResource(R.drawable.mw_wooden_gun_image);
					}
					if (m_file.getString("mwtrading1", "").equals("6")) {
						imageview175.setImageResource(R.drawable.mw_trading_shop_image);
						imageview176.setImageResource(R.drawable.mw_table_of_cartograth_image);
					}
				}
			}
			else {
				if (m_file.getString("MWWTV", "").equals("3")) {
					if (m_file.getString("mwtrading2", "").equals("")) {
						m_file.edit().putString("mwtrading2", String.valueOf((long)(SketchwareUtil.getRandom((int)(7), (int)(9)))) ).commit();
						if (m_file.getString("mwtrading2", "").equals("7")) {
							imageview175.setImageResource(R.drawable.mw_table_of_cartograth_image);
							imageview176.setImageResource(R.drawable.m_teleportation_card_2_image);
						}
						if (m_file.getString("mwtrading2", "").equals("8")) {
							imageview175.setImageResource(R.drawable.m_workshop_icon_1);
							imageview176.setImageResource(R.drawable.m_garden_home_image);
						}
						if (m_file.getString("mwtrading2", "").equals("9")) {
							imageview175.setImageResource(R.drawable.m_tree_image);
							imageview176.setImageResource(R.drawable.m_tree_block_image);
						}
						linear253.setVisibility(View.VISIBLE);
					}
					else {
						linear253.setVisibility(View.VISIBLE);
						if (m_file.getString("mwtrading2", "").equals("7")) {
							imageview175.setImageResource(R.drawable.mw_table_of_cartograth_image);
							imageview176.setImageResource(R.drawable.m_teleportation_card_2_image);
						}
						if (m_file.getString("mwtrading2", "").equals("8")) {
							imageview175.setImageResource(R.drawable.m_workshop_icon_1);
							imageview176.setImageResource(R.drawable.m_garden_home_image);
						}
						if (m_file.getString("mwtrading2", "").equals("9")) {
							imageview175.setImageResource(R.drawable.m_tree_image);
							imageview176.setImageResource(R.drawable.m_tree_block_image);
						}
					}
				}
			}
		}
	}
	
	
	// Asks whether to delete the building on the first slot, in the chosen language.
	private void _mwnb1 () {
		// The check matches only "English" or "Russia". Any other value, or no value, shows no
		// dialog at all.
		if (m_file.getString("Language", "").equals("English")) {
			// m_dialog is a shared builder, so title, message and both buttons are set again on
			// each call to replace earlier settings.
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("You Want To Delete The Building ?");
			m_dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					// These are separate ifs, not else-ifs: if more than one flag is true, all of
					// them are cleared. MOptions is removed in every case.
					if (m_file.getString("NW1", "").equals("true")) {
						m_file.edit().remove("NW1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview146.setImageResource(R.drawable.m_background_image);
					}
					if (m_file.getString("NG1", "").equals("true")) {
						m_file.edit().remove("NG1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview146.setImageResource(R.drawable.m_background_image);
					}
					if (m_file.getString("NL1", "").equals("true")) {
						m_file.edit().remove("NL1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview146.setImageResource(R.drawable.m_background_image);
					}
				}
			});
			// No action is needed; pressing the button closes the dialog.
			m_dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					
				}
			});
			m_dialog.create().show();
		}
		if (m_file.getString("Language", "").equals("Russia")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("Ты Хочешь Удалить Здание ?");
			m_dialog.setPositiveButton("Да", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					if (m_file.getString("NW1", "").equals("true")) {
						m_file.edit().remove("NW1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview146.setImageResource(R.drawable.m_background_image);
					}
					if (m_file.getString("NG1", "").equals("true")) {
						m_file.edit().remove("NG1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview146.setImageResource(R.drawable.m_background_image);
					}
					if (m_file.getString("NL1", "").equals("true")) {
						m_file.edit().remove("NL1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview146.setImageResource(R.drawable.m_background_image);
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
	
	
	/**
	 * Redraws slots 1 to 5 from their flags, but only while mwbuild is "1".
	 */
	private void _mwis () {
		if (m_file.getString("mwbuild", "").equals("1")) {
			// In each slot, NW takes priority over NG, and NG over NL. If no flag is true, the
			// slot keeps whatever image it already had.
			if (m_file.getString("NW1", "").equals("true")) {
				imageview146.setImageResource(R.drawable.m_workshop_icon_1);
			}
			else {
				if (m_file.getString("NG1", "").equals("true")) {
					imageview146.setImageResource(R.drawable.m_garden_home_image);
				}
				else {
					if (m_file.getString("NL1", "").equals("true")) {
						imageview146.setImageResource(R.drawable.mw_labolatory_image);
					}
				}
			}
			if (m_file.getString("NW2", "").equals("true")) {
				imageview147.setImageResource(R.drawable.m_workshop_icon_1);
			}
			else {
				if (m_file.getString("NG2", "").equals("true")) {
					imageview147.setImageResource(R.drawable.m_garden_home_image);
				}
				else {
					if (m_file.getString("NL2", "").equals("true")) {
						imageview147.setImageResource(R.drawable.mw_labolatory_image);
					}
				}
			}
			if (m_file.getString("NW3", "").equals("true")) {
				imageview148.setImageResource(R.drawable.m_workshop_icon_1);
			}
			else {
				if (m_file.getString("NG3", "").equals("true")) {
					imageview148.setImageResource(R.drawable.m_garden_home_image);
				}
				else {
					if (m_file.getString("NL3", "").equals("true")) {
						imageview148.setImageResource(R.drawable.mw_labolatory_image);
					}
				}
			}
			if (m_file.getString("NW4", "").equals("true")) {
				imageview149.setImageResource(R.drawable.m_workshop_icon_1);
			}
			else {
				if (m_file.getString("NG4", "").equals("true")) {
					imageview149.setImageResource(R.drawable.m_garden_home_image);
				}
				else {
					if (m_file.getString("NL4", "").equals("true")) {
						imageview149.setImageResource(R.drawable.mw_labolatory_image);
					}
				}
			}
			if (m_file.getString("NW5", "").equals("true")) {
				imageview150.setImageResource(R.drawable.m_workshop_icon_1);
			}
			else {
				if (m_file.getString("NG5", "").equals("true")) {
					imageview150.setImageResource(R.drawable.m_garden_home_image);
				}
				else {
					if (m_file.getString("NL5", "").equals("true")) {
						imageview150.setImageResource(R.drawable.mw_labolatory_image);
					}
				}
			}
		}
	}
	
	
	/**
	 * Paints the 24 tiles (imageview146 to imageview166 plus imageview177 to imageview179) for the
	 * tile set stored in MWWT. If MWWT matches no case, no tile changes.
	 */
	private void _mwb_1 () {
		if (m_file.getString("MWWT", "").equals("1")) {
			// Only the first tile can show a building here, with NW1 before NG1. Every other tile
			// is reset to the background.
			if (m_file.getString("NW1", "").equals("true")) {
				imageview146.setImageResource(R.drawable.m_workshop_icon_1);
			}
			else {
				if (m_file.getString("NG1", "").equals("true")) {
					imageview146.setImageResource(R.drawable.m_garden_home_image);
				}
				else {
					imageview146.setImageResource(R.drawable.m_background_image);
				}
			}
			imageview147.setImageResource(R.drawable.m_background_image);
			imageview148.setImageResource(R.drawable.m_background_image);
			imageview149.setImageResource(R.drawable.m_background_image);
			imageview150.setImageResource(R.drawable.m_background_image);
			imageview151.setImageResource(R.drawable.m_background_image);
			imageview152.setImageResource(R.drawable.m_background_image);
			imageview177.setImageResource(R.drawable.m_background_image);
			imageview153.setImageResource(R.drawable.m_background_image);
			imageview154.setImageResource(R.drawable.m_background_image);
			imageview155.setImageResource(R.drawable.m_background_image);
			imageview156.setImageResource(R.drawable.m_background_image);
			imageview157.setImageResource(R.drawable.m_background_image);
			imageview158.setImageResource(R.drawable.m_background_image);
			imageview159.setImageResource(R.drawable.m_background_image);
			imageview178.setImageResource(R.drawable.m_background_image);
			imageview160.setImageResource(R.drawable.m_background_image);
			imageview161.setImageResource(R.drawable.m_background_image);
			imageview162.setImageResource(R.drawable.m_background_image);
			imageview163.setImageResource(R.drawable.m_background_image);
			imageview164.setImageResource(R.drawable.m_background_image);
			imageview165.setImageResource(R.drawable.m_background_image);
			imageview166.setImageResource(R.drawable.m_background_image);
			imageview179.setImageResource(R.drawable.m_background_image);
		}
		// Tile sets 2 and 3 draw the same result: every tile becomes sand.
		if (m_file.getString("MWWT", "").equals("2")) {
			imageview179.setImageResource(R.drawable.mw_sand_block_image);
			imageview146.setImageResource(R.drawable.mw_sand_block_image);
			imageview147.setImageResource(R.drawable.mw_sand_block_image);
			imageview148.setImageResource(R.drawable.mw_sand_block_image);
			imageview149.setImageResource(R.drawable.mw_sand_block_image);
			imageview150.setImageResource(R.drawable.mw_sand_block_image);
			imageview151.setImageResource(R.drawable.mw_sand_block_image);
			imageview152.setImageResource(R.drawable.mw_sand_block_image);
			imageview177.setImageResource(R.drawable.mw_sand_block_image);
			imageview153.setImageResource(R.drawable.mw_sand_block_image);
			imageview154.setImageResource(R.drawable.mw_sand_block_image);
			imageview155.setImageResource(R.drawable.mw_sand_block_image);
			imageview156.setImageResource(R.drawable.mw_sand_block_image);
			imageview157.setImageResource(R.drawable.mw_sand_block_image);
			imageview158.setImageResource(R.drawable.mw_sand_block_image);
			imageview159.setImageResource(R.drawable.mw_sand_block_image);
			imageview178.setImageResource(R.drawable.mw_sand_block_image);
			imageview160.setImageResource(R.drawable.mw_sand_block_image);
			imageview161.setImageResource(R.drawable.mw_sand_block_image);
			imageview162.setImageResource(R.drawable.mw_sand_block_image);
			imageview163.setImageResource(R.drawable.mw_sand_block_image);
			imageview164.setImageResource(R.drawable.mw_sand_block_image);
			imageview165.setImageResource(R.drawable.mw_sand_block_image);
			imageview166.setImageResource(R.drawable.mw_sand_block_image);
		}
		if (m_file.getString("MWWT", "").equals("3")) {
			imageview179.setImageResource(R.drawable.mw_sand_block_image);
			imageview146.setImageResource(R.drawable.mw_sand_block_image);
			imageview147.setImageResource(R.drawable.mw_sand_block_image);
			imageview148.setImageResource(R.drawable.mw_sand_block_image);
			imageview149.setImageResource(R.drawable.mw_sand_block_image);
			imageview150.setImageResource(R.drawable.mw_sand_block_image);
			imageview151.setImageResource(R.drawable.mw_sand_block_image);
			imageview152.setImageResource(R.drawable.mw_sand_block_image);
			imageview177.setImageResource(R.drawable.mw_sand_block_image);
			imageview153.setImageResource(R.drawable.mw_sand_block_image);
			imageview154.setImageResource(R.drawable.mw_sand_block_image);
			imageview155.setImageResource(R.drawable.mw_sand_block_image);
			imageview156.setImageResource(R.drawable.mw_sand_block_image);
			imageview157.setImageResource(R.drawable.mw_sand_block_image);
			imageview158.setImageResource(R.drawable.mw_sand_block_image);
			imageview159.setImageResource(R.drawable.mw_sand_block_image);
			imageview178.setImageResource(R.drawable.mw_sand_block_image);
			imageview160.setImageResource(R.drawable.mw_sand_block_image);
			imageview161.setImageResource(R.drawable.mw_sand_block_image);
			imageview162.setImageResource(R.drawable.mw_sand_block_image);
			imageview163.setImageResource(R.drawable.mw_sand_block_image);
			imageview164.setImageResource(R.drawable.mw_sand_block_image);
			imageview165.setImageResource(R.drawable.mw_sand_block_image);
			imageview166.setImageResource(R.drawable.mw_sand_block_image);
		}
		// Tile set 4 clears tiles from imageview151 onward, then draws the village in the first
		// five tiles, alternating home, path, home, path, home.
		if (m_file.getString("MWWT", "").equals("4")) {
			imageview151.setImageResource(R.drawable.m_background_image);
			imageview152.setImageResource(R.drawable.m_background_image);
			imageview177.setImageResource(R.drawable.m_background_image);
			imageview153.setImageResource(R.drawable.m_background_image);
			imageview154.setImageResource(R.drawable.m_background_image);
			imageview155.setImageResource(R.drawable.m_background_image);
			imageview156.setImageResource(R.drawable.m_background_image);
			imageview157.setImageResource(R.drawable.m_background_image);
			imageview158.setImageResource(R.drawable.m_background_image);
			imageview159.setImageResource(R.drawable.m_background_image);
			imageview178.setImageResource(R.drawable.m_background_image);
			imageview160.setImageResource(R.drawable.m_background_image);
			imageview161.setImageResource(R.drawable.m_background_image);
			imageview162.setImageResource(R.drawable.m_background_image);
			imageview163.setImageResource(R.drawable.m_background_image);
			imageview164.setImageResource(R.drawable.m_background_image);
			imageview165.setImageResource(R.drawable.m_background_image);
			imageview166.setImageResource(R.drawable.m_background_image);
			imageview179.setImageResource(R.drawable.m_background_image);
			if (m_file.getString("MWWVT", "").equals("1")) {
				imageview146.setImageResource(R.drawable.mw_village_home_image);
				imageview147.setImageResource(R.drawable.mw_path_image);
				imageview148.setImageResource(R.drawable.mw_village_home_image);
				imageview149.setImageResource(R.drawable.mw_path_image);
				imageview150.setImageResource(R.drawable.mw_village_home_image);
			}
			else {
				if (m_file.getString("MWWVT", "").equals("2")) {
					imageview146.setImageResource(R.drawable.mw_village_home_1_image);
					imageview147.setImageResource(R.drawable.mw_path_image);
					imageview148.setImageResource(R.drawable.mw_village_home_1_image);
					imageview149.setImageResource(R.drawable.mw_path_image);
					imageview150.setImageResource(R.drawable.mw_village_home_1_image);
				}
				else {
					// No village layout chosen yet: pick one, store it and redraw.
					m_file.edit().putString("MWWVT", String.valueOf((long)(SketchwareUtil.getRandom((int)(1), (int)(2)))) ).commit();
					// This recursion ends only once MWWVT holds "1" or "2"; any other stored value
					// would run this branch again.
					_mwb_1();
				}
			}
		}
	}
	
	
	/**
	 * This writes MWWT1, not MWWT, so it does not change the tile set read by _mwb_1.
	 */
	private void _mwb_2 () {
		m_file.edit().putString("MWWT1", "1").commit();
	}
}
