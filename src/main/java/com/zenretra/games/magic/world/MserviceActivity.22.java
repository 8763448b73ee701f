package com.zenretra.games.magic.world;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

/**
 * Activity that moves an inventory item into slot "MWI 3" using keys in m_file and shows that
 * item's icon in three. m_file must be non-null before _three_t or _three_th runs, because both
 * read it first. three must be set before any branch that changes the image, including the
 * invisible-icon case in _three_th.
 */
public class MserviceActivity extends AppCompatActivity {
	
	/**
	 * Holds the inventory keys "Magic Inventory 2" and "Magic Inventory 3", the slot key "MWI 3"
	 * and the current-slot key "MWIC".
	 */
	private SharedPreferences m_file;
	
	/**
	 * Icon view for slot 3. It changes only when "MWI 3" was empty on entry.
	 */
	private ImageView three;
	
	// Fills the empty "MWI 3" slot from "Magic Inventory 2", otherwise falls back to "Magic Inventory 3"
	private void _three_t() {
		// getString falls back to "", so a missing "MWI 3" key counts as an empty slot. A filled
		// slot makes the whole method a no-op: the image and all keys stay unchanged.
		if (m_file.getString("MWI 3", "").equals("")) {
			// Matching uses String.equals, so names must match exactly, including case and spaces.
			// Each branch reads the key again, and the first matching name wins.
			if (m_file.getString("Magic Inventory 2", "").equals("Workshop")) {
				three.setImageResource(R.drawable.m_workshop_icon_1);
				// The slot value is committed before the source key is removed, so the item is
				// never missing from both keys at once. Each commit() writes synchronously on the
				// calling thread.
				m_file.edit().putString("MWI 3", "Workshop").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			}
			else {
				if (m_file.getString("Magic Inventory 2", "").equals("Gun")) {
					three.setImageResource(R.drawable.m_gun_image);
					m_file.edit().putString("MWI 3", "Gun").commit();
					m_file.edit().remove("Magic Inventory 2").commit();
				}
				else {
					if (m_file.getString("Magic Inventory 2", "").equals("Garden Home")) {
						three.setImageResource(R.drawable.m_garden_home_image);
						m_file.edit().putString("MWI 3", "Garden Home").commit();
						m_file.edit().remove("Magic Inventory 2").commit();
					}
					else {
						if (m_file.getString("Magic Inventory 2", "").equals("Tree")) {
							three.setImageResource(R.drawable.m_tree_block_image);
							m_file.edit().putString("MWI 3", "Tree").commit();
							m_file.edit().remove("Magic Inventory 2").commit();
						}
						else {
							if (m_file.getString("Magic Inventory 2", "").equals("MTree")) {
								three.setImageResource(R.drawable.m_tree_image);
								m_file.edit().putString("MWI 3", "Tree").commit();
								m_file.edit().remove("Magic Inventory 2").commit();
							}
							else {
								if (m_file.getString("Magic Inventory 2", "").equals("MTC")) {
									three.setImageResource(R.drawable.m_teleportation_card_2_image);
									m_file.edit().putString("MWI 3", "Tree").commit();
									m_file.edit().remove("Magic Inventory 2").commit();
								}
								else {
									if (m_file.getString("Magic Inventory 2", "").equals("Fence")) {
										three.setImageResource(R.drawable.default_image);
										m_file.edit().putString("MWI 3", "Tree").commit();
										m_file.edit().remove("Magic Inventory 2").commit();
									}
									else {
										if (m_file.getString("Magic Inventory 2", "").equals("Stick")) {
											three.setImageResource(R.drawable.m_stick_icon);
											m_file.edit().putString("MWI 3", "Tree").commit();
											m_file.edit().remove("Magic Inventory 2").commit();
										}
										else {
											if (m_file.getString("Magic Inventory 2", "").equals("Coin Chest")) {
												three.setImageResource(R.drawable.m_coin_chest_image);
												m_file.edit().putString("MWI 3", "Coin Chest").commit();
												m_file.edit().remove("Magic Inventory 2").commit();
											}
											else {
												if (m_file.getString("Magic Inventory 2", "").equals("Labolatory")) {
													three.setImageResource(R.drawable.mw_labolatory_image);
													m_file.edit().putString("MWI 3", "Labolatory").commit();
													m_file.edit().remove("Magic Inventory 2").commit();
												}
												else {
													if (m_file.getString("Magic Inventory 2", "").equals("Sulfur")) {
														three.setImageResource(R.drawable.mw_sulfur_image);
														m_file.edit().putString("MWI 3", "Sulfur").commit();
														m_file.edit().remove("Magic Inventory 2").commit();
													}
													else {
														if (m_file.getString("Magic Inventory 2", "").equals("Coal")) {
															three.setImageResource(R.drawable.mw_coal_image);
															m_file.edit().putString("MWI 3", "Coal").commit();
															m_file.edit().remove("Magic Inventory 2").commit();
														}
														else {
															if (m_file.getString("Magic Inventory 2", "").equals("Powder")) {
																three.setImageResource(R.drawable.mw_powder_image);
																m_file.edit().putString("MWI 3", "Powder").commit();
																m_file.edit().remove("Magic Inventory 2").commit();
															}
															else {
																if (m_file.getString("Magic Inventory 2", "").equals("WGun")) {
																	three.setImageResource(R.drawable.mw_wooden_gun_image);
																	m_file.edit().putString("MWI 3", "WGun").commit();
																	m_file.edit().remove("Magic Inventory 2").commit();
																}
																else {
																	if (m_file.getString("Magic Inventory 2", "").equals("Stone Block")) {
																		three.setImageResource(R.drawable.mw_stone_block_image);
																		m_file.edit().putString("MWI 3", "Stone Block").commit();
																		m_file.edit().remove("Magic Inventory 2").commit();
																	}
																	else {
																		if (m_file.getString("Magic Inventory 2", "").equals("Chest")) {
																			three.setImageResource(R.drawable.mw_chest_image);
																			m_file.edit().putString("MWI 3", "Chest").commit();
																			m_file.edit().remove("Magic Inventory 2").commit();
																		}
																		else {
																			if (m_file.getString("Magic Inventory 2", "").equals("Plant")) {
																				three.setImageResource(R.drawable.mw_plant_image);
																				m_file.edit().putString("MWI 3", "Plant").commit();
																				m_file.edit().remove("Magic Inventory 2").commit();
																			}
																			else {
																				if (m_file.getString("Magic Inventory 2", "").equals("Your Plant")) {
																					three.setImageResource(R.drawable.mw_your_plant_image);
																					m_file.edit().putString("MWI 3", "Your Plant").commit();
																					m_file.edit().remove("Magic Inventory 2").commit();
																				}
																				else {
																					if (m_file.getString("Magic Inventory 2", "").equals("Water")) {
																						three.setImageResource(R.drawable.mw_bucket_of_water_image);
																						m_file.edit().putString("MWI 3", "Water").commit();
																						m_file.edit().remove("Magic Inventory 2").commit();
																					}
																					else {
																						if (m_file.getString("Magic Inventory 2", "").equals("Trading Shop")) {
																							three.setImageResource(R.drawable.mw_trading_shop_image);
																							m_file.edit().putString("MWI 3", "Trading Shop").commit();
																							m_file.edit().remove("Magic Inventory 2").commit();
																						}
																						else {
																							if (m_file.getString("Magic Inventory 2", "").equals("CD")) {
																								three.setImageResource(R.drawable.mw_table_of_cartograth_image);
																								m_file.edit().putString("MWI 3", "CD").commit();
																								m_file.edit().remove("Magic Inventory 2").commit();
																							}
																							else {
																								if (m_file.getString("Magic Inventory 2", "").equals("Shell")) {
																									three.setImageResource(R.drawable.mw_shell_image_1);
																									m_file.edit().putString("MWI 3", "Shell").commit();
																									m_file.edit().remove("Magic Inventory 2").commit();
																								}
																								else {
																									if (m_file.getString("Magic Inventory 2", "").equals("Iron Ore")) {
																										three.setImageResource(R.drawable.mw_iron_block_image);
																										m_file.edit().putString("MWI 3", "Iron Ore").commit();
																										m_file.edit().remove("Magic Inventory 2").commit();
																									}
																									else {
																										if (m_file.getString("Magic Inventory 2", "").equals("Iron Ingot")) {
																											three.setImageResource(R.drawable.mw_iron_ingot_image);
																											m_file.edit().putString("MWI 3", "Iron Ingot").commit();
																											m_file.edit().remove("Magic Inventory 2").commit();
																										}
																										else {
																											if (m_file.getString("Magic Inventory 2", "").equals("Iron Chestplate")) {
																												three.setImageResource(R.drawable.mw_iron_chestplate_ic);
																												m_file.edit().putString("MWI 3", "Iron Chestplate").commit();
																												m_file.edit().remove("Magic Inventory 2").commit();
																											}
																											else {
																												// Reached only when "Magic Inventory 2" holds none
																												// of the listed names, including when it is absent.
																												// That key is left as it is, and "Magic Inventory 3"
																												// gets its turn. A match above neither updates
																												// "MWIC" nor calls _mwic(); only this path can.
																												_three_th();
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
	
	// Fills the empty "MWI 3" slot from "Magic Inventory 3", then marks slot 3 as current
	private void _three_th() {
		// This is the same empty-slot guard as in _three_t. When _three_t calls this method the
		// guard always holds, because nothing in between writes "MWI 3". Called directly with a
		// filled slot, it skips both the fill and the "MWIC" update.
		if (m_file.getString("MWI 3", "").equals("")) {
			if (m_file.getString("Magic Inventory 3", "").equals("Workshop")) {
				three.setImageResource(R.drawable.m_workshop_icon_1);
				m_file.edit().putString("MWI 3", "Workshop").commit();
				m_file.edit().remove("Magic Inventory 3").commit();
			}
			else {
				if (m_file.getString("Magic Inventory 3", "").equals("Gun")) {
					three.setImageResource(R.drawable.m_gun_image);
					m_file.edit().putString("MWI 3", "Gun").commit();
					m_file.edit().remove("Magic Inventory 3").commit();
				}
				else {
					if (m_file.getString("Magic Inventory 3", "").equals("Garden Home")) {
						three.setImageResource(R.drawable.m_garden_home_image);
						m_file.edit().putString("MWI 3", "Garden Home").commit();
						m_file.edit().remove("Magic Inventory 3").commit();
					}
					else {
						if (m_file.getString("Magic Inventory 3", "").equals("Tree")) {
							three.setImageResource(R.drawable.m_tree_block_image);
							m_file.edit().putString("MWI 3", "Tree").commit();
							m_file.edit().remove("Magic Inventory 3").commit();
						}
						else {
							if (m_file.getString("Magic Inventory 3", "").equals("MTree")) {
								three.setImageResource(R.drawable.m_tree_image);
								m_file.edit().putString("MWI 3", "Tree").commit();
								m_file.edit().remove("Magic Inventory 3").commit();
							}
							else {
								if (m_file.getString("Magic Inventory 3", "").equals("MTC")) {
									three.setImageResource(R.drawable.m_teleportation_card_2_image);
									m_file.edit().putString("MWI 3", "Tree").commit();
									m_file.edit().remove("Magic Inventory 3").commit();
								}
								else {
									if (m_file.getString("Magic Inventory 3", "").equals("Fence")) {
										three.setImageResource(R.drawable.default_image);
										m_file.edit().putString("MWI 3", "Tree").commit();
										m_file.edit().remove("Magic Inventory 3").commit();
									}
									else {
										if (m_file.getString("Magic Inventory 3", "").equals("Stick")) {
											three.setImageResource(R.drawable.m_stick_icon);
											m_file.edit().putString("MWI 3", "Tree").commit();
											m_file.edit().remove("Magic Inventory 3").commit();
										}
										else {
											if (m_file.getString("Magic Inventory 3", "").equals("Coin Chest")) {
												three.setImageResource(R.drawable.m_coin_chest_image);
												m_file.edit().putString("MWI 3", "Coin Chest").commit();
												m_file.edit().remove("Magic Inventory 3").commit();
											}
											else {
												if (m_file.getString("Magic Inventory 3", "").equals("Labolatory")) {
													three.setImageResource(R.drawable.mw_labolatory_image);
													m_file.edit().putString("MWI 3", "Labolatory").commit();
													m_file.edit().remove("Magic Inventory 3").commit();
												}
												else {
													if (m_file.getString("Magic Inventory 3", "").equals("Sulfur")) {
														three.setImageResource(R.drawable.mw_sulfur_image);
														m_file.edit().putString("MWI 3", "Sulfur").commit();
														m_file.edit().remove("Magic Inventory 3").commit();
													}
													else {
														if (m_file.getString("Magic Inventory 3", "").equals("Coal")) {
															three.setImageResource(R.drawable.mw_coal_image);
															m_file.edit().putString("MWI 3", "Coal").commit();
															m_file.edit().remove("Magic Inventory 3").commit();
														}
														else {
															if (m_file.getString("Magic Inventory 3", "").equals("Powder")) {
																three.setImageResource(R.drawable.mw_powder_image);
																m_file.edit().putString("MWI 3", "Powder").commit();
																m_file.edit().remove("Magic Inventory 3").commit();
															}
															else {
																if (m_file.getString("Magic Inventory 3", "").equals("WGun")) {
																	three.setImageResource(R.drawable.mw_wooden_gun_image);
																	m_file.edit().putString("MWI 3", "WGun").commit();
																	m_file.edit().remove("Magic Inventory 3").commit();
																}
																else {
																	if (m_file.getString("Magic Inventory 3", "").equals("Stone Block")) {
																		three.setImageResource(R.drawable.mw_stone_block_image);
																		m_file.edit().putString("MWI 3", "Stone Block").commit();
																		m_file.edit().remove("Magic Inventory 3").commit();
																	}
																	else {
																		if (m_file.getString("Magic Inventory 3", "").equals("Chest")) {
																			three.setImageResource(R.drawable.mw_chest_image);
																			m_file.edit().putString("MWI 3", "Chest").commit();
																			m_file.edit().remove("Magic Inventory 3").commit();
																		}
																		else {
																			if (m_file.getString("Magic Inventory 3", "").equals("Plant")) {
																				three.setImageResource(R.drawable.mw_plant_image);
																				m_file.edit().putString("MWI 3", "Plant").commit();
																				m_file.edit().remove("Magic Inventory 3").commit();
																			}
																			else {
																				if (m_file.getString("Magic Inventory 3", "").equals("Your Plant")) {
																					three.setImageResource(R.drawable.mw_your_plant_image);
																					m_file.edit().putString("MWI 3", "Your Plant").commit();
																					m_file.edit().remove("Magic Inventory 3").commit();
																				}
																				else {
																					if (m_file.getString("Magic Inventory 3", "").equals("Water")) {
																						three.setImageResource(R.drawable.mw_bucket_of_water_image);
																						m_file.edit().putString("MWI 3", "Water").commit();
																						m_file.edit().remove("Magic Inventory 3").commit();
																					}
																					else {
																						if (m_file.getString("Magic Inventory 3", "").equals("Trading Shop")) {
																							three.setImageResource(R.drawable.mw_trading_shop_image);
																							m_file.edit().putString("MWI 3", "Trading Shop").commit();
																							m_file.edit().remove("Magic Inventory 3").commit();
																						}
																						else {
																							if (m_file.getString("Magic Inventory 3", "").equals("CD")) {
																								three.setImageResource(R.drawable.mw_table_of_cartograth_image);
																								m_file.edit().putString("MWI 3", "CD").commit();
																								m_file.edit().remove("Magic Inventory 3").commit();
																							}
																							else {
																								if (m_file.getString("Magic Inventory 3", "").equals("Shell")) {
																									three.setImageResource(R.drawable.mw_shell_image_1);
																									m_file.edit().putString("MWI 3", "Shell").commit();
																									m_file.edit().remove("Magic Inventory 3").commit();
																								}
																								else {
																									if (m_file.getString("Magic Inventory 3", "").equals("Iron Ore")) {
																										three.setImageResource(R.drawable.mw_iron_block_image);
																										m_file.edit().putString("MWI 3", "Iron Ore").commit();
																										m_file.edit().remove("Magic Inventory 3").commit();
																									}
																									else {
																										if (m_file.getString("Magic Inventory 3", "").equals("Iron Ingot")) {
																											three.setImageResource(R.drawable.mw_iron_ingot_image);
																											m_file.edit().putString("MWI 3", "Iron Ingot").commit();
																											m_file.edit().remove("Magic Inventory 3").commit();
																										}
																										else {
																											if (m_file.getString("Magic Inventory 3", "").equals("Iron Chestplate")) {
																												three.setImageResource(R.drawable.mw_iron_chestplate_ic);
																												m_file.edit().putString("MWI 3", "Iron Chestplate").commit();
																												m_file.edit().remove("Magic Inventory 3").commit();
																											}
																											else {
																												// No listed name in "Magic Inventory 3", so nothing
																												// is written or removed. "MWI 3" stays empty and a
																												// later call tries both sources again.
																												three.setImageResource(R.drawable.mw_invisible_ic);
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// Runs whenever "MWI 3" was empty, whether or not "Magic Inventory 3" supplied an
			// item. So "MWIC" becomes "3" even when the slot stays empty and shows the invisible
			// icon. The value is stored as the string "3", not as an int.
			m_file.edit().putString("MWIC", "3").commit();
			// Called after the commit, so it runs with "MWIC" already set to "3".
			_mwic();
		}
	}
}
