package com.zenretra.games.magic.world;

import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

/**
 * Screen state lives entirely in m_file as strings. A flag counts as set only when it equals
 * "true" exactly, so "True", "1" or a missing key all count as unset.
 */
public class MserviceActivity extends AppCompatActivity {
	
	private ImageView mb_1;
	private ImageView mb_2;
	private ImageView mb_3;
	private ImageView mb_4;
	private ImageView mb_5;
	private ImageView mb_6;
	private ImageView mb_7;
	private ImageView mb_9;
	private ImageView mb_10;
	private ImageView mb_11;
	private ImageView mb_12;
	private ImageView mb_13;
	private ImageView mb_14;
	private ImageView mb_15;
	private ImageView mb_17;
	private ImageView mb_18;
	private ImageView mb_19;
	private ImageView mb_20;
	private ImageView mb_21;
	private ImageView mb_22;
	private ImageView mb_23;
	private ImageView one;
	
	/**
	 * Every read passes "" as the default, so a missing key and an empty value behave the same
	 * throughout this class.
	 */
	private SharedPreferences m_file;
	
	// Redraws the top row blocks for night ("N") or day ("D"); a block that holds an item keeps its image
	private void _mwcyrcle() {
		// If MNAD is unset or holds anything other than "N" or "D", neither branch runs. In that
		// case no block is redrawn and neither _mwzombies nor _mwdan is called.
		if (m_file.getString("MNAD", "").equals("N")) {
			_mwzombies();
			_mwdan();
			// Block n holds an item when any of the nine keys MCHAn, MWSAn, MGAn, MGHAn, MFAn,
			// MTCAn, MCCAn, MLAn or MCAn is "true". Only a block with none set gets its
			// background, so an item image already on it is kept. For example, MGA3="true" leaves
			// mb_3 untouched. A new item type needs its key added to all fourteen of these
			// conditions.
			if (!m_file.getString("MCHA1", "").equals("true") && !m_file.getString("MWSA1", "").equals("true")
					&& !m_file.getString("MGA1", "").equals("true") && !m_file.getString("MGHA1", "").equals("true")
					&& !m_file.getString("MFA1", "").equals("true") && !m_file.getString("MTCA1", "").equals("true")
					&& !m_file.getString("MCCA1", "").equals("true") && !m_file.getString("MLA1", "").equals("true")
					&& !m_file.getString("MCA1", "").equals("true")) {
				// The night branch always uses the bundled drawable. The MWR custom image applies
				// only in the day branch.
				mb_1.setImageResource(R.drawable.m_night_background_image);
			}
			if (!m_file.getString("MCHA2", "").equals("true") && !m_file.getString("MWSA2", "").equals("true")
					&& !m_file.getString("MGA2", "").equals("true") && !m_file.getString("MGHA2", "").equals("true")
					&& !m_file.getString("MFA2", "").equals("true") && !m_file.getString("MTCA2", "").equals("true")
					&& !m_file.getString("MCCA2", "").equals("true") && !m_file.getString("MLA2", "").equals("true")
					&& !m_file.getString("MCA2", "").equals("true")) {
				mb_2.setImageResource(R.drawable.m_night_background_image);
			}
			if (!m_file.getString("MCHA3", "").equals("true") && !m_file.getString("MWSA3", "").equals("true")
					&& !m_file.getString("MGA3", "").equals("true") && !m_file.getString("MGHA3", "").equals("true")
					&& !m_file.getString("MFA3", "").equals("true") && !m_file.getString("MTCA3", "").equals("true")
					&& !m_file.getString("MCCA3", "").equals("true") && !m_file.getString("MLA3", "").equals("true")
					&& !m_file.getString("MCA3", "").equals("true")) {
				mb_3.setImageResource(R.drawable.m_night_background_image);
			}
			if (!m_file.getString("MCHA4", "").equals("true") && !m_file.getString("MWSA4", "").equals("true")
					&& !m_file.getString("MGA4", "").equals("true") && !m_file.getString("MGHA4", "").equals("true")
					&& !m_file.getString("MFA4", "").equals("true") && !m_file.getString("MTCA4", "").equals("true")
					&& !m_file.getString("MCCA4", "").equals("true") && !m_file.getString("MLA4", "").equals("true")
					&& !m_file.getString("MCA4", "").equals("true")) {
				mb_4.setImageResource(R.drawable.m_night_background_image);
			}
			if (!m_file.getString("MCHA5", "").equals("true") && !m_file.getString("MWSA5", "").equals("true")
					&& !m_file.getString("MGA5", "").equals("true") && !m_file.getString("MGHA5", "").equals("true")
					&& !m_file.getString("MFA5", "").equals("true") && !m_file.getString("MTCA5", "").equals("true")
					&& !m_file.getString("MCCA5", "").equals("true") && !m_file.getString("MLA5", "").equals("true")
					&& !m_file.getString("MCA5", "").equals("true")) {
				mb_5.setImageResource(R.drawable.m_night_background_image);
			}
			if (!m_file.getString("MCHA6", "").equals("true") && !m_file.getString("MWSA6", "").equals("true")
					&& !m_file.getString("MGA6", "").equals("true") && !m_file.getString("MGHA6", "").equals("true")
					&& !m_file.getString("MFA6", "").equals("true") && !m_file.getString("MTCA6", "").equals("true")
					&& !m_file.getString("MCCA6", "").equals("true") && !m_file.getString("MLA6", "").equals("true")
					&& !m_file.getString("MCA6", "").equals("true")) {
				mb_6.setImageResource(R.drawable.m_night_background_image);
			}
			if (!m_file.getString("MCHA7", "").equals("true") && !m_file.getString("MWSA7", "").equals("true")
					&& !m_file.getString("MGA7", "").equals("true") && !m_file.getString("MGHA7", "").equals("true")
					&& !m_file.getString("MFA7", "").equals("true") && !m_file.getString("MTCA7", "").equals("true")
					&& !m_file.getString("MCCA7", "").equals("true") && !m_file.getString("MLA7", "").equals("true")
					&& !m_file.getString("MCA7", "").equals("true")) {
				mb_7.setImageResource(R.drawable.m_night_background_image);
			}
		} else if (m_file.getString("MNAD", "").equals("D")) {
			// Both branches call _mwzombies and _mwdan before the per-block checks, so a change of
			// order must be made in both.
			_mwzombies();
			_mwdan();
			if (!m_file.getString("MCHA1", "").equals("true") && !m_file.getString("MWSA1", "").equals("true")
					&& !m_file.getString("MGA1", "").equals("true") && !m_file.getString("MGHA1", "").equals("true")
					&& !m_file.getString("MFA1", "").equals("true") && !m_file.getString("MTCA1", "").equals("true")
					&& !m_file.getString("MCCA1", "").equals("true") && !m_file.getString("MLA1", "").equals("true")
					&& !m_file.getString("MCA1", "").equals("true")) {
				// MWR="true" selects the image file on external storage. Any other value,
				// including unset, uses the bundled drawable.
				if (m_file.getString("MWR", "").equals("true")) {
					// Checking that the file exists first means a deleted or never-copied file
					// falls back to the bundled drawable instead of decoding a path with nothing
					// behind it.
					if (FileUtil.isFile("/sdcard/ExampleStudio/MW/mwresources/mwblocks/m_background_image.png")) {
						// The file is decoded again for each empty block, so with all seven empty
						// it is read seven times. Any change to the path or the 1024, 1024
						// arguments has to be repeated in every block.
						mb_1.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/ExampleStudio/MW/mwresources/mwblocks/m_background_image.png",
								1024, 1024));
					} else {
						mb_1.setImageResource(R.drawable.m_background_image);
					}
				} else {
					mb_1.setImageResource(R.drawable.m_background_image);
				}
			}
			if (!m_file.getString("MCHA2", "").equals("true") && !m_file.getString("MWSA2", "").equals("true")
					&& !m_file.getString("MGA2", "").equals("true") && !m_file.getString("MGHA2", "").equals("true")
					&& !m_file.getString("MFA2", "").equals("true") && !m_file.getString("MTCA2", "").equals("true")
					&& !m_file.getString("MCCA2", "").equals("true") && !m_file.getString("MLA2", "").equals("true")
					&& !m_file.getString("MCA2", "").equals("true")) {
				if (m_file.getString("MWR", "").equals("true")) {
					if (FileUtil.isFile("/sdcard/ExampleStudio/MW/mwresources/mwblocks/m_background_image.png")) {
						mb_2.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/ExampleStudio/MW/mwresources/mwblocks/m_background_image.png",
								1024, 1024));
					} else {
						mb_2.setImageResource(R.drawable.m_background_image);
					}
				} else {
					mb_2.setImageResource(R.drawable.m_background_image);
				}
			}
			if (!m_file.getString("MCHA3", "").equals("true") && !m_file.getString("MWSA3", "").equals("true")
					&& !m_file.getString("MGA3", "").equals("true") && !m_file.getString("MGHA3", "").equals("true")
					&& !m_file.getString("MFA3", "").equals("true") && !m_file.getString("MTCA3", "").equals("true")
					&& !m_file.getString("MCCA3", "").equals("true") && !m_file.getString("MLA3", "").equals("true")
					&& !m_file.getString("MCA3", "").equals("true")) {
				if (m_file.getString("MWR", "").equals("true")) {
					if (FileUtil.isFile("/sdcard/ExampleStudio/MW/mwresources/mwblocks/m_background_image.png")) {
						mb_3.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/ExampleStudio/MW/mwresources/mwblocks/m_background_image.png",
								1024, 1024));
					} else {
						mb_3.setImageResource(R.drawable.m_background_image);
					}
				} else {
					mb_3.setImageResource(R.drawable.m_background_image);
				}
			}
			if (!m_file.getString("MCHA4", "").equals("true") && !m_file.getString("MWSA4", "").equals("true")
					&& !m_file.getString("MGA4", "").equals("true") && !m_file.getString("MGHA4", "").equals("true")
					&& !m_file.getString("MFA4", "").equals("true") && !m_file.getString("MTCA4", "").equals("true")
					&& !m_file.getString("MCCA4", "").equals("true") && !m_file.getString("MLA4", "").equals("true")
					&& !m_file.getString("MCA4", "").equals("true")) {
				if (m_file.getString("MWR", "").equals("true")) {
					if (FileUtil.isFile("/sdcard/ExampleStudio/MW/mwresources/mwblocks/m_background_image.png")) {
						mb_4.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/ExampleStudio/MW/mwresources/mwblocks/m_background_image.png",
								1024, 1024));
					} else {
						mb_4.setImageResource(R.drawable.m_background_image);
					}
				} else {
					mb_4.setImageResource(R.drawable.m_background_image);
				}
			}
			if (!m_file.getString("MCHA5", "").equals("true") && !m_file.getString("MWSA5", "").equals("true")
					&& !m_file.getString("MGA5", "").equals("true") && !m_file.getString("MGHA5", "").equals("true")
					&& !m_file.getString("MFA5", "").equals("true") && !m_file.getString("MTCA5", "").equals("true")
					&& !m_file.getString("MCCA5", "").equals("true") && !m_file.getString("MLA5", "").equals("true")
					&& !m_file.getString("MCA5", "").equals("true")) {
				if (m_file.getString("MWR", "").equals("true")) {
					if (FileUtil.isFile("/sdcard/ExampleStudio/MW/mwresources/mwblocks/m_background_image.png")) {
						mb_5.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/ExampleStudio/MW/mwresources/mwblocks/m_background_image.png",
								1024, 1024));
					} else {
						mb_5.setImageResource(R.drawable.m_background_image);
					}
				} else {
					mb_5.setImageResource(R.drawable.m_background_image);
				}
			}
			if (!m_file.getString("MCHA6", "").equals("true") && !m_file.getString("MWSA6", "").equals("true")
					&& !m_file.getString("MGA6", "").equals("true") && !m_file.getString("MGHA6", "").equals("true")
					&& !m_file.getString("MFA6", "").equals("true") && !m_file.getString("MTCA6", "").equals("true")
					&& !m_file.getString("MCCA6", "").equals("true") && !m_file.getString("MLA6", "").equals("true")
					&& !m_file.getString("MCA6", "").equals("true")) {
				if (m_file.getString("MWR", "").equals("true")) {
					if (FileUtil.isFile("/sdcard/ExampleStudio/MW/mwresources/mwblocks/m_background_image.png")) {
						mb_6.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/ExampleStudio/MW/mwresources/mwblocks/m_background_image.png",
								1024, 1024));
					} else {
						mb_6.setImageResource(R.drawable.m_background_image);
					}
				} else {
					mb_6.setImageResource(R.drawable.m_background_image);
				}
			}
			if (!m_file.getString("MCHA7", "").equals("true") && !m_file.getString("MWSA7", "").equals("true")
					&& !m_file.getString("MGA7", "").equals("true") && !m_file.getString("MGHA7", "").equals("true")
					&& !m_file.getString("MFA7", "").equals("true") && !m_file.getString("MTCA7", "").equals("true")
					&& !m_file.getString("MCCA7", "").equals("true") && !m_file.getString("MLA7", "").equals("true")
					&& !m_file.getString("MCA7", "").equals("true")) {
				if (m_file.getString("MWR", "").equals("true")) {
					if (FileUtil.isFile("/sdcard/ExampleStudio/MW/mwresources/mwblocks/m_background_image.png")) {
						mb_7.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/ExampleStudio/MW/mwresources/mwblocks/m_background_image.png",
								1024, 1024));
					} else {
						mb_7.setImageResource(R.drawable.m_background_image);
					}
				} else {
					mb_7.setImageResource(R.drawable.m_background_image);
				}
			}
			// Only the day branch calls _mwnad. The night branch ends without it.
			_mwnad();
		}
	}
	
	// Sets the background of the remaining blocks for night ("N") or day ("D")
	private void _mwdan() {
		// Unlike mb_1 to mb_7, these blocks are overwritten without checking any item flag, so
		// anything shown on them is replaced every time this runs.
		if (m_file.getString("MNAD", "").equals("N")) {
			mb_9.setImageResource(R.drawable.m_night_background_image);
			mb_10.setImageResource(R.drawable.m_night_background_image);
			mb_11.setImageResource(R.drawable.m_night_background_image);
			mb_12.setImageResource(R.drawable.m_night_background_image);
			mb_13.setImageResource(R.drawable.m_night_background_image);
			mb_14.setImageResource(R.drawable.m_night_background_image);
			mb_15.setImageResource(R.drawable.m_night_background_image);
			mb_17.setImageResource(R.drawable.m_night_background_image);
			mb_18.setImageResource(R.drawable.m_night_background_image);
			mb_19.setImageResource(R.drawable.m_night_background_image);
			mb_20.setImageResource(R.drawable.m_night_background_image);
			mb_21.setImageResource(R.drawable.m_night_background_image);
			mb_22.setImageResource(R.drawable.m_night_background_image);
			mb_23.setImageResource(R.drawable.m_night_background_image);
		}
		// This is a separate if rather than an else. Since MNAD holds a single value, at most one
		// of the two branches runs. Any other value leaves these blocks as they were.
		if (m_file.getString("MNAD", "").equals("D")) {
			mb_9.setImageResource(R.drawable.m_background_image);
			mb_10.setImageResource(R.drawable.m_background_image);
			mb_11.setImageResource(R.drawable.m_background_image);
			mb_12.setImageResource(R.drawable.m_background_image);
			mb_13.setImageResource(R.drawable.m_background_image);
			mb_14.setImageResource(R.drawable.m_background_image);
			mb_15.setImageResource(R.drawable.m_background_image);
			mb_17.setImageResource(R.drawable.m_background_image);
			mb_18.setImageResource(R.drawable.m_background_image);
			mb_19.setImageResource(R.drawable.m_background_image);
			mb_20.setImageResource(R.drawable.m_background_image);
			mb_21.setImageResource(R.drawable.m_background_image);
			mb_22.setImageResource(R.drawable.m_background_image);
			mb_23.setImageResource(R.drawable.m_background_image);
		}
	}
	
	// Moves the item from "Magic Inventory 2" into the empty first inventory slot
	private void _one_t() {
		// Runs only while slot 1 is empty. If "MWI 1" already holds any value, nothing is moved
		// and "Magic Inventory 2" keeps its item.
		if (m_file.getString("MWI 1", "").equals("")) {
			// Matching is exact and case-sensitive. The first equal name wins, and each branch
			// sets the slot image, then stores the name under "MWI 1", then clears "Magic
			// Inventory 2".
			if (m_file.getString("Magic Inventory 2", "").equals("Workshop")) {
				one.setImageResource(R.drawable.m_workshop_icon_1);
				// The new slot is written and committed before the old key is removed in a second
				// commit. If the process stops between the two commits, the item is left in both
				// keys rather than in neither.
				m_file.edit().putString("MWI 1", "Workshop").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Gun")) {
				one.setImageResource(R.drawable.m_gun_image);
				m_file.edit().putString("MWI 1", "Gun").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Garden Home")) {
				one.setImageResource(R.drawable.m_garden_home_image);
				m_file.edit().putString("MWI 1", "Garden Home").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Tree")) {
				one.setImageResource(R.drawable.m_tree_block_image);
				m_file.edit().putString("MWI 1", "Tree").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("MTree")) {
				// "MTree" shows a different image from "Tree" but stores the same name "Tree" in
				// "MWI 1", so later reads of the slot cannot tell the two apart.
				one.setImageResource(R.drawable.m_tree_image);
				m_file.edit().putString("MWI 1", "Tree").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("MTC")) {
				one.setImageResource(R.drawable.m_teleportation_card_2_image);
				m_file.edit().putString("MWI 1", "MTC").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Fence")) {
				one.setImageResource(R.drawable.default_image);
				m_file.edit().putString("MWI 1", "Fence").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Stick")) {
				one.setImageResource(R.drawable.m_stick_icon);
				m_file.edit().putString("MWI 1", "Stick").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Coin Chest")) {
				one.setImageResource(R.drawable.m_coin_chest_image);
				m_file.edit().putString("MWI 1", "Coin Chest").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Labolatory")) {
				one.setImageResource(R.drawable.mw_labolatory_image);
				m_file.edit().putString("MWI 1", "Lobolatory").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Sulfur")) {
				one.setImageResource(R.drawable.mw_sulfur_image);
				m_file.edit().putString("MWI 1", "Sulfur").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Coal")) {
				one.setImageResource(R.drawable.mw_coal_image);
				m_file.edit().putString("MWI 1", "Coal").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Powder")) {
				one.setImageResource(R.drawable.mw_powder_image);
				m_file.edit().putString("MWI 1", "Powder").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("WGun")) {
				one.setImageResource(R.drawable.mw_wooden_gun_image);
				m_file.edit().putString("MWI 1", "WGun").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Stone Block")) {
				one.setImageResource(R.drawable.mw_stone_block_image);
				m_file.edit().putString("MWI 1", "Stone Block").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Chest")) {
				one.setImageResource(R.drawable.mw_chest_image);
				m_file.edit().putString("MWI 1", "Chest").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Plant")) {
				one.setImageResource(R.drawable.mw_plant_image);
				m_file.edit().putString("MWI 1", "Plant").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Your Plant")) {
				one.setImageResource(R.drawable.mw_your_plant_image);
				m_file.edit().putString("MWI 1", "Your Plant").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Water")) {
				one.setImageResource(R.drawable.mw_bucket_of_water_image);
				m_file.edit().putString("MWI 1", "Water").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Trading Shop")) {
				one.setImageResource(R.drawable.mw_trading_shop_image);
				m_file.edit().putString("MWI 1", "Trading Shop").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("CD")) {
				one.setImageResource(R.drawable.mw_table_of_cartograth_image);
				m_file.edit().putString("MWI 1", "CD").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Shell")) {
				one.setImageResource(R.drawable.mw_shell_image_1);
				m_file.edit().putString("MWI 1", "Shell").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Iron Ore")) {
				one.setImageResource(R.drawable.mw_iron_block_image);
				m_file.edit().putString("MWI 1", "Iron Ore").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Iron Ingot")) {
				one.setImageResource(R.drawable.mw_iron_ingot_image);
				m_file.edit().putString("MWI 1", "Iron Ingot").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Iron Chestplate")) {
				one.setImageResource(R.drawable.mw_iron_chestplate_ic);
				m_file.edit().putString("MWI 1", "Iron Chestplate").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else {
				// Any other value, including an unset "Magic Inventory 2", goes to _one_th. At
				// that point "MWI 1" is still empty and nothing has been removed.
				_one_th();
			}
		}
	}
	
}
