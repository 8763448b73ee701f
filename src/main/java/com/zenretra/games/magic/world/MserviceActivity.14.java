package com.zenretra.games.magic.world;

import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

/**
 * Activity that draws the world tiles (mb_1 to mb_7 and mwsb_3 to mwsb_16) and the two item slots
 * (one, two) from strings kept in m_file.
 */
public class MserviceActivity extends AppCompatActivity {
	
	/**
	 * Every key is read with getString and a default of "", so a missing key behaves exactly like
	 * an empty string. Flags count as set only when the stored text is exactly "true".
	 */
	private SharedPreferences m_file;
	
	private ImageView mb_1;
	private ImageView mb_2;
	private ImageView mb_3;
	private ImageView mb_4;
	private ImageView mb_5;
	private ImageView mb_6;
	private ImageView mb_7;
	
	private ImageView mwsb_3;
	private ImageView mwsb_4;
	private ImageView mwsb_5;
	private ImageView mwsb_6;
	private ImageView mwsb_7;
	private ImageView mwsb_8;
	private ImageView mwsb_9;
	private ImageView mwsb_10;
	private ImageView mwsb_11;
	private ImageView mwsb_12;
	private ImageView mwsb_13;
	private ImageView mwsb_14;
	private ImageView mwsb_15;
	private ImageView mwsb_16;
    private ImageView one;
    private ImageView two;
	
	// Applies the custom block textures from external storage to the world tiles, then continues with _mwt1.
	private void _mwt() {
		// Only the exact value "true" enables the custom textures. With the key missing or holding
		// anything else, no tile is touched, but _mwt1 still runs at the end.
		if(m_file.getString("MWR", "").equals("true")) {
			// Only the exact value "N" skips the background tiles. A missing "MNAD" key reads as
			// "" and does not skip them.
			if(!(m_file.getString("MNAD", "").equals("N"))) {
				// The file's existence is checked once for all seven tiles. If it is missing,
				// every mb_ tile keeps its current image.
				if (FileUtil.isFile("/sdcard/Unicon/MW/mwresources/mwblocks/m_background_image.png")) {
					// Tile n is replaced only when none of the nine flags ending in n is "true".
					// For example, "MGA3" = "true" leaves mb_3 as it is. The digit at the end of
					// each key must match the tile's own number.
					if(!(m_file.getString("MCHA1", "").equals("true")) && !(m_file.getString("MWSA1", "").equals("true")) && !(m_file.getString("MGA1", "").equals("true")) && !(m_file.getString("MGHA1", "").equals("true")) && !(m_file.getString("MFA1", "").equals("true")) && !(m_file.getString("MTCA1", "").equals("true")) && !(m_file.getString("MCCA1", "").equals("true")) && !(m_file.getString("MLA1", "").equals("true")) && !(m_file.getString("MCA1", "").equals("true"))){
						// Each tile issues its own decode of the same path with the same 1024,
						// 1024 arguments. Seven background tiles mean up to seven decodes per
						// call.
						mb_1.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/m_background_image.png", 1024, 1024));
						
					}
					if(!(m_file.getString("MCHA2", "").equals("true")) && !(m_file.getString("MWSA2", "").equals("true")) && !(m_file.getString("MGA2", "").equals("true")) && !(m_file.getString("MGHA2", "").equals("true")) && !(m_file.getString("MFA2", "").equals("true")) && !(m_file.getString("MTCA2", "").equals("true")) && !(m_file.getString("MCCA2", "").equals("true")) && !(m_file.getString("MLA2", "").equals("true")) && !(m_file.getString("MCA2", "").equals("true"))){
						mb_2.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/m_background_image.png", 1024, 1024));
						
					}
					if(!(m_file.getString("MCHA3", "").equals("true")) && !(m_file.getString("MWSA3", "").equals("true")) && !(m_file.getString("MGA3", "").equals("true")) && !(m_file.getString("MGHA3", "").equals("true")) && !(m_file.getString("MFA3", "").equals("true")) && !(m_file.getString("MTCA3", "").equals("true")) && !(m_file.getString("MCCA3", "").equals("true")) && !(m_file.getString("MLA3", "").equals("true")) && !(m_file.getString("MCA3", "").equals("true"))){
						mb_3.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/m_background_image.png", 1024, 1024));
						
					}
					if(!(m_file.getString("MCHA4", "").equals("true")) && !(m_file.getString("MWSA4", "").equals("true")) && !(m_file.getString("MGA4", "").equals("true")) && !(m_file.getString("MGHA4", "").equals("true")) && !(m_file.getString("MFA4", "").equals("true")) && !(m_file.getString("MTCA4", "").equals("true")) && !(m_file.getString("MCCA4", "").equals("true")) && !(m_file.getString("MLA4", "").equals("true")) && !(m_file.getString("MCA4", "").equals("true"))){
						mb_4.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/m_background_image.png", 1024, 1024));
						
					}
					if(!(m_file.getString("MCHA5", "").equals("true")) && !(m_file.getString("MWSA5", "").equals("true")) && !(m_file.getString("MGA5", "").equals("true")) && !(m_file.getString("MGHA5", "").equals("true")) && !(m_file.getString("MFA5", "").equals("true")) && !(m_file.getString("MTCA5", "").equals("true")) && !(m_file.getString("MCCA5", "").equals("true")) && !(m_file.getString("MLA5", "").equals("true")) && !(m_file.getString("MCA5", "").equals("true"))){
						mb_5.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/m_background_image.png", 1024, 1024));
						
					}
					if(!(m_file.getString("MCHA6", "").equals("true")) && !(m_file.getString("MWSA6", "").equals("true")) && !(m_file.getString("MGA6", "").equals("true")) && !(m_file.getString("MGHA6", "").equals("true")) && !(m_file.getString("MFA6", "").equals("true")) && !(m_file.getString("MTCA6", "").equals("true")) && !(m_file.getString("MCCA6", "").equals("true")) && !(m_file.getString("MLA6", "").equals("true")) && !(m_file.getString("MCA6", "").equals("true"))){
						mb_6.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/m_background_image.png", 1024, 1024));
						
					}
					if(!(m_file.getString("MCHA7", "").equals("true")) && !(m_file.getString("MWSA7", "").equals("true")) && !(m_file.getString("MGA7", "").equals("true")) && !(m_file.getString("MGHA7", "").equals("true")) && !(m_file.getString("MFA7", "").equals("true")) && !(m_file.getString("MTCA7", "").equals("true")) && !(m_file.getString("MCCA7", "").equals("true")) && !(m_file.getString("MLA7", "").equals("true")) && !(m_file.getString("MCA7", "").equals("true"))){
						mb_7.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/m_background_image.png", 1024, 1024));
						
					}
				}
			}
			// This block depends only on "MWR" and on this file existing. It runs even when "MNAD"
			// is "N" or the background file is missing.
			if (FileUtil.isFile("/sdcard/Unicon/MW/mwresources/mwblocks/mw_stone_block_image.png")) {
				// mwsb_4 to mwsb_16 always get the stone texture when the file exists. mwsb_3 is
				// the only one gated by the keys below.
				mwsb_4.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_stone_block_image.png", 1024, 1024));
				mwsb_5.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_stone_block_image.png", 1024, 1024));
				mwsb_6.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_stone_block_image.png", 1024, 1024));
				mwsb_7.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_stone_block_image.png", 1024, 1024));
				mwsb_8.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_stone_block_image.png", 1024, 1024));
				mwsb_9.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_stone_block_image.png", 1024, 1024));
				mwsb_10.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_stone_block_image.png", 1024, 1024));
				mwsb_11.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_stone_block_image.png", 1024, 1024));
				mwsb_12.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_stone_block_image.png", 1024, 1024));
				mwsb_13.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_stone_block_image.png", 1024, 1024));
				mwsb_14.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_stone_block_image.png", 1024, 1024));
				mwsb_15.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_stone_block_image.png", 1024, 1024));
				mwsb_16.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_stone_block_image.png", 1024, 1024));
				// Both keys must be missing or empty. A value of "false" or any other text still
				// counts as set and blocks the texture.
				if(m_file.getString("MWPA2", "").equals("") && m_file.getString("MWYPA2", "").equals("")) {
					mwsb_3.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_stone_block_image.png", 1024, 1024));
					
				}
				if(m_file.getString("MWPA3", "").equals("") && m_file.getString("MWYPA3", "").equals("")) {
					mwsb_3.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_stone_block_image.png", 1024, 1024));
					
				}
			}
		}
		// Runs on every call, whether or not any texture was applied or the flags were off.
		_mwt1();
	}
	
	
	
	// Shows the icon of the item stored under "MWI 1"; unknown values clear the slot.
	private void _mwico() {
		// Matching uses exact, case-sensitive equals, so "Tree" and "MTree" never collide. Because
		// no two tested names are equal, the order of the branches does not change which one is
		// taken.
		if(m_file.getString("MWI 1", "").equals("Workshop")) {
			// This writes the matched name back under the same key. commit() writes synchronously
			// on the calling thread, so every call performs a disk write even when nothing
			// changes.
			m_file.edit().putString("MWI 1", "Workshop").commit();
			one.setImageResource(R.drawable.m_workshop_icon_1);
		}
		else {
			if(m_file.getString("MWI 1", "").equals("Gun")) {
				m_file.edit().putString("MWI 1", "Gun").commit();
				one.setImageResource(R.drawable.m_gun_image);
			}
			else {
				if(m_file.getString("MWI 1", "").equals("Garden Home")) {
					m_file.edit().putString("MWI 1", "Garden Home").commit();
					one.setImageResource(R.drawable.m_garden_home_image);
				}
				else {
					if(m_file.getString("MWI 1", "").equals("Fence")) {
						m_file.edit().putString("MWI 1", "Fence").commit();
						// "Fence" has no dedicated drawable and uses default_image.
						one.setImageResource(R.drawable.default_image);
					}
					else {
						if(m_file.getString("MWI 1", "").equals("MTC")) {
							m_file.edit().putString("MWI 1", "MTC").commit();
							one.setImageResource(R.drawable.m_teleportation_card_2_image);
						}
						else {
							if(m_file.getString("MWI 1", "").equals("MTree")) {
								m_file.edit().putString("MWI 1", "MTree").commit();
								one.setImageResource(R.drawable.m_tree_image);
							}
							else {
								if(m_file.getString("MWI 1", "").equals("Tree")) {
									m_file.edit().putString("MWI 1", "Tree").commit();
									one.setImageResource(R.drawable.m_tree_block_image);
								}
								else {
									if(m_file.getString("MWI 1", "").equals("Stick")) {
										m_file.edit().putString("MWI 1", "Stick").commit();
										one.setImageResource(R.drawable.m_stick_icon);
									}
									else {
										if(m_file.getString("MWI 1", "").equals("Laboratory")) {
											m_file.edit().putString("MWI 1", "Labolatory").commit();
											one.setImageResource(R.drawable.mw_labolatory_image);
										}
										else {
											if(m_file.getString("MWI 1", "").equals("Sulfur")) {
												m_file.edit().putString("MWI 1", "Sulfur").commit();
												one.setImageResource(R.drawable.mw_sulfur_image);
											}
											else {
												if(m_file.getString("MWI 1", "").equals("Coal")) {
													m_file.edit().putString("MWI 1", "Coal").commit();
													one.setImageResource(R.drawable.mw_coal_image);
												}
												else {
													if(m_file.getString("MWI 1", "").equals("Powder")) {
														m_file.edit().putString("MWI 1", "Powder").commit();
														one.setImageResource(R.drawable.mw_powder_image);
													}
													else {
														if(m_file.getString("MWI 1", "").equals("Coin Chest")) {
															m_file.edit().putString("MWI 1", "Coin Chest").commit();
															one.setImageResource(R.drawable.m_coin_chest_image);
														}
														else {
															if(m_file.getString("MWI 1", "").equals("WGun")) {
																m_file.edit().putString("MWI 1", "WGun").commit();
																one.setImageResource(R.drawable.mw_wooden_gun_image);
															}
															else {
																if(m_file.getString("MWI 1", "").equals("Stone Block")) {
																	m_file.edit().putString("MWI 1", "Stone Block").commit();
																	one.setImageResource(R.drawable.mw_stone_block_image);
																}
																else {
																	if(m_file.getString("MWI 1", "").equals("Chest")) {
																		m_file.edit().putString("MWI 1", "Chest").commit();
																		one.setImageResource(R.drawable.mw_chest_image);
																	}
																	else {
																		if(m_file.getString("MWI 1", "").equals("Plant")) {
																			m_file.edit().putString("MWI 1", "Plant").commit();
																			one.setImageResource(R.drawable.mw_plant_image);
																		}
																		else {
																			if(m_file.getString("MWI 1", "").equals("Your Plant")) {
																				m_file.edit().putString("MWI 1", "Your Plant").commit();
																				one.setImageResource(R.drawable.mw_your_plant_image);
																			}
																			else {
																				if(m_file.getString("MWI 1", "").equals("Water")) {
																					m_file.edit().putString("MWI 1", "Water").commit();
																					one.setImageResource(R.drawable.mw_bucket_of_water_image);
																				}
																				else {
																					if(m_file.getString("MWI 1", "").equals("Trading Shop")) {
																						m_file.edit().putString("MWI 1", "Trading Shop").commit();
																						one.setImageResource(R.drawable.mw_trading_shop_image);
																					}
																					else {
                                                                                        // "CD", "Shell", "Iron Ore", "Iron Ingot" and "Iron
                                                                                        // Chestplate" are recognised only for slot one.
                                                                                        // _mwict does not test them.
                                                                                        if(m_file.getString("MWI 1", "").equals("CD")) {
                                                                                            m_file.edit().putString("MWI 1", "CD").commit();
                                                                                            one.setImageResource(R.drawable.mw_table_of_cartograth_image);
                                                                                        }
																						else {
                                                                                            if(m_file.getString("MWI 1", "").equals("Shell")) {
                                                                                                m_file.edit().putString("MWI 1", "Shell").commit();
                                                                                                one.setImageResource(R.drawable.mw_shell_image_2);
                                                                                            }
                                                                                            else {
                                                                                                if (m_file.getString("MWI 1", "").equals("Iron Ore")) {
                                                                                                    m_file.edit().putString("MWI 1", "Iron Ore").commit();
                                                                                                    one.setImageResource(R.drawable.mw_iron_block_image);
                                                                                                } else {
                                                                    if (m_file.getString("MWI 1", "").equals("Iron Ingot")) {
                                                                     m_file.edit().putString("MWI 1", "Iron Ingot").commit();
                                                                     one.setImageResource(R.drawable.mw_iron_ingot_image);
                                                                    } else {
                                                                    if(m_file.getString("MWI 1", "").equals("Iron Chestplate")){
                                                                    m_file.edit().putString("MWI 1", "Iron Chestplate").commit();
                                                                    one.setImageResource(R.drawable.mw_iron_chestplate_ic);
                                                                } else {
                                                                        // Any unlisted value, including a missing key read
                                                                        // as "", hides the slot and removes "MWI 1". Later
                                                                        // reads then return the default "" and end up here
                                                                        // again.
                                                                        one.setImageResource(R.drawable.mw_invisible_ic);
                                                                        // Removing the key rather than storing "" keeps an
                                                                        // empty slot indistinguishable from one that was
                                                                        // never set.
                                                                        m_file.edit().remove("MWI 1").commit();
									}}}}}}}}}}}}}}}}}}}}}}}}}
	}
	// Shows the icon of the item stored under "MWI 2"; unknown values clear the slot.
	private void _mwict() {
	    // This is a flat else-if chain, so exactly one branch runs per call. Each matched branch
	    // commits the name back to "MWI 2" before setting the icon.
	    if(m_file.getString("MWI 2", "").equals("Workshop")) {
            m_file.edit().putString("MWI 2", "Workshop").commit();
            two.setImageResource(R.drawable.m_workshop_icon_1);
        }
	    else if(m_file.getString("MWI 2", "").equals("Gun")) {
            m_file.edit().putString("MWI 2", "Gun").commit();
            two.setImageResource(R.drawable.m_gun_image);
        }
	    else if(m_file.getString("MWI 2", "").equals("Garden Home")) {
            m_file.edit().putString("MWI 2", "Garden Home").commit();
            two.setImageResource(R.drawable.m_garden_home_image);
        }
	    else if(m_file.getString("MWI 2", "").equals("Fence")) {
            m_file.edit().putString("MWI 2", "Fence").commit();
            two.setImageResource(R.drawable.default_image);
        }
	    else if(m_file.getString("MWI 2", "").equals("MTC")) {
            m_file.edit().putString("MWI 2", "MTC").commit();
            two.setImageResource(R.drawable.m_teleportation_card_2_image);
        }
	    else if(m_file.getString("MWI 2", "").equals("MTree")) {
            m_file.edit().putString("MWI 2", "MTree").commit();
            two.setImageResource(R.drawable.m_tree_image);
        }
	    else if(m_file.getString("MWI 2", "").equals("Tree")) {
            m_file.edit().putString("MWI 2", "Tree").commit();
            two.setImageResource(R.drawable.m_tree_block_image);
        }
	    else if(m_file.getString("MWI 2", "").equals("Stick")) {
            m_file.edit().putString("MWI 2", "Stick").commit();
            two.setImageResource(R.drawable.m_stick_icon);
        }
	    else if(m_file.getString("MWI 2", "").equals("Laboratory")) {
            m_file.edit().putString("MWI 2", "Labolatory").commit();
            two.setImageResource(R.drawable.mw_labolatory_image);
        }
	    else if(m_file.getString("MWI 2", "").equals("Sulfur")) {
            m_file.edit().putString("MWI 2", "Sulfur").commit();
            two.setImageResource(R.drawable.mw_sulfur_image);
        }
	    else if(m_file.getString("MWI 2", "").equals("Coal")) {
            m_file.edit().putString("MWI 2", "Coal").commit();
            two.setImageResource(R.drawable.mw_coal_image);
        }
	    else if(m_file.getString("MWI 2", "").equals("Powder")) {
            m_file.edit().putString("MWI 2", "Powder").commit();
            two.setImageResource(R.drawable.mw_powder_image);
        }
	    else if(m_file.getString("MWI 2", "").equals("Coin Chest")) {
            m_file.edit().putString("MWI 2", "Coin Chest").commit();
            two.setImageResource(R.drawable.m_coin_chest_image);
        }
	    else if(m_file.getString("MWI 2", "").equals("WGun")) {
            m_file.edit().putString("MWI 2", "WGun").commit();
            two.setImageResource(R.drawable.mw_wooden_gun_image);
        }
	    else if(m_file.getString("MWI 2", "").equals("Stone Block")) {
            m_file.edit().putString("MWI 2", "Stone Block").commit();
            two.setImageResource(R.drawable.mw_stone_block_image);
        }
	    else if(m_file.getString("MWI 2", "").equals("Chest")) {
            m_file.edit().putString("MWI 2", "Chest").commit();
            two.setImageResource(R.drawable.mw_chest_image);
        }
	    else if(m_file.getString("MWI 2", "").equals("Plant")) {
            m_file.edit().putString("MWI 2", "Plant").commit();
            two.setImageResource(R.drawable.mw_plant_image);
        }
	    else if(m_file.getString("MWI 2", "").equals("Your Plant")) {
            m_file.edit().putString("MWI 2", "Your Plant").commit();
            two.setImageResource(R.drawable.mw_your_plant_image);
        }
	    else if(m_file.getString("MWI 2", "").equals("Water")) {
            m_file.edit().putString("MWI 2", "Water").commit();
            two.setImageResource(R.drawable.mw_bucket_of_water_image);
        }
	    else if(m_file.getString("MWI 2", "").equals("Trading Shop")) {
            m_file.edit().putString("MWI 2", "Trading Shop").commit();
            two.setImageResource(R.drawable.mw_trading_shop_image);
        } else {
            // The slot is hidden before the key is removed. The view is updated even if the commit
            // fails, since the commit's boolean result is not checked.
            two.setImageResource(R.drawable.mw_invisible_ic);
            // After this, "MWI 2" reads as "" until something stores a new name, so each following
            // call takes this branch again.
            m_file.edit().remove("MWI 2").commit();
        }
    }

}
