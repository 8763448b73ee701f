package com.zenretra.games.magic.world;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

/**
 * Screen with three on-screen item slots backed by string entries in m_file. An item is held
 * either under an inventory key ("Magic Inventory 1" to "3") or under an on-screen key ("MWI 1" to
 * "3"). The moves below take it out of one key as they put it into the other.
 */
public class MserviceActivity extends AppCompatActivity {
	
	/**
	 * one, two and three show the items stored under "MWI 1", "MWI 2" and "MWI 3". Every write to
	 * one of those keys is paired with a setImageResource on the matching view, so the picture
	 * tracks the stored value.
	 */
	private ImageView one;
	private ImageView two;
	private ImageView three;
	
	/**
	 * All reads use "" as the default, so an absent key and a key holding "" both count as an
	 * empty slot. Every change goes through commit(), which writes to disk before returning.
	 */
	private SharedPreferences m_file;
	
	// Moves the item saved in inventory slot 2 onto the second on-screen slot,
	// falling back to inventory slot 3 when slot 2 holds no known item.
	private void _two_t() {
		// When the second on-screen slot already holds something, nothing happens at all, not even
		// the fallback to slot 3.
		if (m_file.getString("MWI 2", "").equals("")) {
			// Names are compared exactly and case-sensitively. A stored value with other spelling
			// or case matches no branch and falls through to _two_th(). The names here must stay
			// identical to those in _two_th(), spelled as they stand, for example "Labolatory".
			if (m_file.getString("Magic Inventory 2", "").equals("Workshop")) {
				two.setImageResource(R.drawable.m_workshop_icon_1);
				// The on-screen key is written and committed before the inventory key is removed.
				// The two commits are separate writes, so if the process stops between them the
				// item is found in both keys rather than in neither.
				m_file.edit().putString("MWI 2", "Workshop").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			}
			else {
				if (m_file.getString("Magic Inventory 2", "").equals("Gun")) {
					two.setImageResource(R.drawable.m_gun_image);
					m_file.edit().putString("MWI 2", "Gun").commit();
					m_file.edit().remove("Magic Inventory 2").commit();
				}
				else {
					if (m_file.getString("Magic Inventory 2", "").equals("Garden Home")) {
						two.setImageResource(R.drawable.m_garden_home_image);
						m_file.edit().putString("MWI 2", "Garden Home").commit();
						m_file.edit().remove("Magic Inventory 2").commit();
					}
					else {
						if (m_file.getString("Magic Inventory 2", "").equals("Tree")) {
							two.setImageResource(R.drawable.m_tree_block_image);
							m_file.edit().putString("MWI 2", "Tree").commit();
							m_file.edit().remove("Magic Inventory 2").commit();
						}
						else {
							if (m_file.getString("Magic Inventory 2", "").equals("MTree")) {
								two.setImageResource(R.drawable.m_tree_image);
								m_file.edit().putString("MWI 2", "MTree").commit();
								m_file.edit().remove("Magic Inventory 2").commit();
							}
							else {
								if (m_file.getString("Magic Inventory 2", "").equals("MTC")) {
									two.setImageResource(R.drawable.m_teleportation_card_2_image);
									m_file.edit().putString("MWI 2", "MTC").commit();
									m_file.edit().remove("Magic Inventory 2").commit();
								}
								else {
									if (m_file.getString("Magic Inventory 2", "").equals("Fence")) {
										two.setImageResource(R.drawable.default_image);
										m_file.edit().putString("MWI 2", "Fence").commit();
										m_file.edit().remove("Magic Inventory 2").commit();
									}
									else {
										if (m_file.getString("Magic Inventory 2", "").equals("Stick")) {
											two.setImageResource(R.drawable.m_stick_icon);
											m_file.edit().putString("MWI 2", "Stick").commit();
											m_file.edit().remove("Magic Inventory 2").commit();
										}
										else {
											if (m_file.getString("Magic Inventory 2", "").equals("Coin Chest")) {
												two.setImageResource(R.drawable.m_coin_chest_image);
												m_file.edit().putString("MWI 2", "Coin Chest").commit();
												m_file.edit().remove("Magic Inventory 2").commit();
											}
											else {
												if (m_file.getString("Magic Inventory 2", "").equals("Labolatory")) {
													two.setImageResource(R.drawable.mw_labolatory_image);
													m_file.edit().putString("MWI 2", "Labolatory").commit();
													m_file.edit().remove("Magic Inventory 2").commit();
												}
												else {
													if (m_file.getString("Magic Inventory 2", "").equals("Sulfur")) {
														two.setImageResource(R.drawable.mw_sulfur_image);
														m_file.edit().putString("MWI 2", "Sulfur").commit();
														m_file.edit().remove("Magic Inventory 2").commit();
													}
													else {
														if (m_file.getString("Magic Inventory 2", "").equals("Coal")) {
															two.setImageResource(R.drawable.mw_coal_image);
															m_file.edit().putString("MWI 2", "Coal").commit();
															m_file.edit().remove("Magic Inventory 2").commit();
														}
														else {
															if (m_file.getString("Magic Inventory 2", "").equals("Powder")) {
																two.setImageResource(R.drawable.mw_powder_image);
																m_file.edit().putString("MWI 2", "Powder").commit();
																m_file.edit().remove("Magic Inventory 2").commit();
															}
															else {
																if (m_file.getString("Magic Inventory 2", "").equals("WGun")) {
																	two.setImageResource(R.drawable.mw_wooden_gun_image);
																	m_file.edit().putString("MWI 2", "WGun").commit();
																	m_file.edit().remove("Magic Inventory 2").commit();
																}
																else {
																	if (m_file.getString("Magic Inventory 2", "").equals("Stone Block")) {
																		two.setImageResource(R.drawable.mw_stone_block_image);
																		m_file.edit().putString("MWI 2", "Stone Block").commit();
																		m_file.edit().remove("Magic Inventory 2").commit();
																	}
																	else {
																		if (m_file.getString("Magic Inventory 2", "").equals("Chest")) {
																			two.setImageResource(R.drawable.mw_chest_image);
																			m_file.edit().putString("MWI 2", "Chest").commit();
																			m_file.edit().remove("Magic Inventory 2").commit();
																		}
																		else {
																			if (m_file.getString("Magic Inventory 2", "").equals("Plant")) {
																				two.setImageResource(R.drawable.mw_plant_image);
																				m_file.edit().putString("MWI 2", "Plant").commit();
																				m_file.edit().remove("Magic Inventory 2").commit();
																			}
																			else {
																				if (m_file.getString("Magic Inventory 2", "").equals("Your Plant")) {
																					two.setImageResource(R.drawable.mw_your_plant_image);
																					m_file.edit().putString("MWI 2", "Your Plant").commit();
																					m_file.edit().remove("Magic Inventory 2").commit();
																				}
																				else {
																					if (m_file.getString("Magic Inventory 2", "").equals("Water")) {
																						two.setImageResource(R.drawable.mw_bucket_of_water_image);
																						m_file.edit().putString("MWI 2", "Water").commit();
																						m_file.edit().remove("Magic Inventory 2").commit();
																					}
																					else {
																						if (m_file.getString("Magic Inventory 2", "").equals("Trading Shop")) {
																							two.setImageResource(R.drawable.mw_trading_shop_image);
																							m_file.edit().putString("MWI 2", "Trading Shop").commit();
																							m_file.edit().remove("Magic Inventory 2").commit();
																						}
																						else {
																							if (m_file.getString("Magic Inventory 2", "").equals("CD")) {
																								two.setImageResource(R.drawable.mw_table_of_cartograth_image);
																								m_file.edit().putString("MWI 2", "CD").commit();
																								m_file.edit().remove("Magic Inventory 2").commit();
																							}
																							else {
																								if (m_file.getString("Magic Inventory 2", "").equals("Shell")) {
																									two.setImageResource(R.drawable.mw_shell_image_1);
																									m_file.edit().putString("MWI 2", "Shell").commit();
																									m_file.edit().remove("Magic Inventory 2").commit();
																								}
																								else {
																									if (m_file.getString("Magic Inventory 2", "").equals("Iron Ore")) {
																										two.setImageResource(R.drawable.mw_iron_block_image);
																										m_file.edit().putString("MWI 2", "Iron Ore").commit();
																										m_file.edit().remove("Magic Inventory 2").commit();
																									}
																									else {
																										if (m_file.getString("Magic Inventory 2", "").equals("Iron Ingot")) {
																											two.setImageResource(R.drawable.mw_iron_ingot_image);
																											m_file.edit().putString("MWI 2", "Iron Ingot").commit();
																											m_file.edit().remove("Magic Inventory 2").commit();
																										}
																										else {
																											if (m_file.getString("Magic Inventory 2", "").equals("Iron Chestplate")) {
																												two.setImageResource(R.drawable.mw_iron_chestplate_ic);
																												m_file.edit().putString("MWI 2", "Iron Chestplate").commit();
																												m_file.edit().remove("Magic Inventory 2").commit();
																											}
																											else {
																												// Reached when "Magic Inventory 2" is empty or holds
																												// a name not in this list. Such a value stays in
																												// slot 2 untouched.
																												_two_th();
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
	
	
	// Moves the item shown in the on-screen slot chosen by "MWIC" back into the
	// first free inventory slot, or reports that the inventory is full.
	private void _mwic() {
		// The three checks are separate ifs, not an else chain. MWIC is not changed inside, so at
		// most one of them runs. Any value other than "1", "2" or "3" does nothing.
		if (m_file.getString("MWIC", "").equals("1")) {
			// Inventory slots are filled in order 1, 2, 3, and the item goes into the lowest empty
			// one.
			if (m_file.getString("Magic Inventory 1", "").equals("")) {
				// The value is read from "MWI 1" inside putString, before the remove below;
				// reversing the two would store "". If "MWI 1" is already empty, "" is written
				// into the inventory slot, which still reads as empty, and the image is blanked
				// anyway.
				m_file.edit().putString("Magic Inventory 1", m_file.getString("MWI 1", "")).commit();
				one.setImageResource(R.drawable.mw_invisible_ic);
				m_file.edit().remove("MWI 1").commit();
			}
			else {
				if (m_file.getString("Magic Inventory 2", "").equals("")) {
					m_file.edit().putString("Magic Inventory 2", m_file.getString("MWI 1", "")).commit();
					one.setImageResource(R.drawable.mw_invisible_ic);
					m_file.edit().remove("MWI 1").commit();
				}
				else {
					if (m_file.getString("Magic Inventory 3", "").equals("")) {
						m_file.edit().putString("Magic Inventory 3", m_file.getString("MWI 1", "")).commit();
						one.setImageResource(R.drawable.mw_invisible_ic);
						m_file.edit().remove("MWI 1").commit();
					}
					else {
						// Only "English" and "Russia" produce a message. With any other Language
						// value a full inventory gives no feedback. In every case the item stays
						// under its "MWI" key and on screen.
						if (m_file.getString("Language", "").equals("English")) {
							SketchwareUtil.showMessage(getApplicationContext(), "No Space in Inventory!");
						}
						if (m_file.getString("Language", "").equals("Russia")) {
							SketchwareUtil.showMessage(getApplicationContext(), "Нет Места в Инвентаре!");
						}
					}
				}
			}
		}
		if (m_file.getString("MWIC", "").equals("2")) {
			if (m_file.getString("Magic Inventory 1", "").equals("")) {
				m_file.edit().putString("Magic Inventory 1", m_file.getString("MWI 2", "")).commit();
				two.setImageResource(R.drawable.mw_invisible_ic);
				m_file.edit().remove("MWI 2").commit();
			}
			else {
				if (m_file.getString("Magic Inventory 2", "").equals("")) {
					m_file.edit().putString("Magic Inventory 2", m_file.getString("MWI 2", "")).commit();
					two.setImageResource(R.drawable.mw_invisible_ic);
					m_file.edit().remove("MWI 2").commit();
				}
				else {
					if (m_file.getString("Magic Inventory 3", "").equals("")) {
						m_file.edit().putString("Magic Inventory 3", m_file.getString("MWI 2", "")).commit();
						two.setImageResource(R.drawable.mw_invisible_ic);
						m_file.edit().remove("MWI 2").commit();
					}
					else {
						if (m_file.getString("Language", "").equals("English")) {
							SketchwareUtil.showMessage(getApplicationContext(), "No Space in Inventory!");
						}
						if (m_file.getString("Language", "").equals("Russia")) {
							SketchwareUtil.showMessage(getApplicationContext(), "Нет Места в Инвентаре!");
						}
					}
				}
			}
		}
		if (m_file.getString("MWIC", "").equals("3")) {
			if (m_file.getString("Magic Inventory 1", "").equals("")) {
				m_file.edit().putString("Magic Inventory 1", m_file.getString("MWI 3", "")).commit();
				three.setImageResource(R.drawable.mw_invisible_ic);
				m_file.edit().remove("MWI 3").commit();
			}
			else {
				if (m_file.getString("Magic Inventory 2", "").equals("")) {
					m_file.edit().putString("Magic Inventory 2", m_file.getString("MWI 3", "")).commit();
					three.setImageResource(R.drawable.mw_invisible_ic);
					m_file.edit().remove("MWI 3").commit();
				}
				else {
					if (m_file.getString("Magic Inventory 3", "").equals("")) {
						m_file.edit().putString("Magic Inventory 3", m_file.getString("MWI 3", "")).commit();
						three.setImageResource(R.drawable.mw_invisible_ic);
						m_file.edit().remove("MWI 3").commit();
					}
					else {
						if (m_file.getString("Language", "").equals("English")) {
							SketchwareUtil.showMessage(getApplicationContext(), "No Space in Inventory!");
						}
						if (m_file.getString("Language", "").equals("Russia")) {
							SketchwareUtil.showMessage(getApplicationContext(), "Нет Места в Инвентаре!");
						}
					}
				}
			}
		}
	}
	
	
	// Moves the item saved in inventory slot 3 onto the second on-screen slot,
	// then hands the second slot to _mwic().
	private void _two_th() {
		// Called from _two_t() this check always passes, since that method only gets here when
		// "MWI 2" is empty. When "MWI 2" holds something, the whole method returns without
		// touching MWIC or calling _mwic().
		if (m_file.getString("MWI 2", "").equals("")) {
			// Same item list and images as _two_t(), but read from and removed under "Magic
			// Inventory 3". A change to one list needs the same change in the other.
			if (m_file.getString("Magic Inventory 3", "").equals("Workshop")) {
				two.setImageResource(R.drawable.m_workshop_icon_1);
				m_file.edit().putString("MWI 2", "Workshop").commit();
				m_file.edit().remove("Magic Inventory 3").commit();
			}
			else {
				if (m_file.getString("Magic Inventory 3", "").equals("Gun")) {
					two.setImageResource(R.drawable.m_gun_image);
					m_file.edit().putString("MWI 2", "Gun").commit();
					m_file.edit().remove("Magic Inventory 3").commit();
				}
				else {
					if (m_file.getString("Magic Inventory 3", "").equals("Garden Home")) {
						two.setImageResource(R.drawable.m_garden_home_image);
						m_file.edit().putString("MWI 2", "Garden Home").commit();
						m_file.edit().remove("Magic Inventory 3").commit();
					}
					else {
						if (m_file.getString("Magic Inventory 3", "").equals("Tree")) {
							two.setImageResource(R.drawable.m_tree_block_image);
							m_file.edit().putString("MWI 2", "Tree").commit();
							m_file.edit().remove("Magic Inventory 3").commit();
						}
						else {
							if (m_file.getString("Magic Inventory 3", "").equals("MTree")) {
								two.setImageResource(R.drawable.m_tree_image);
								m_file.edit().putString("MWI 2", "MTree").commit();
								m_file.edit().remove("Magic Inventory 3").commit();
							}
							else {
								if (m_file.getString("Magic Inventory 3", "").equals("MTC")) {
									two.setImageResource(R.drawable.m_teleportation_card_2_image);
									m_file.edit().putString("MWI 2", "MTC").commit();
									m_file.edit().remove("Magic Inventory 3").commit();
								}
								else {
									if (m_file.getString("Magic Inventory 3", "").equals("Fence")) {
										two.setImageResource(R.drawable.default_image);
										m_file.edit().putString("MWI 2", "Fence").commit();
										m_file.edit().remove("Magic Inventory 3").commit();
									}
									else {
										if (m_file.getString("Magic Inventory 3", "").equals("Stick")) {
											two.setImageResource(R.drawable.m_stick_icon);
											m_file.edit().putString("MWI 2", "Stick").commit();
											m_file.edit().remove("Magic Inventory 3").commit();
										}
										else {
											if (m_file.getString("Magic Inventory 3", "").equals("Coin Chest")) {
												two.setImageResource(R.drawable.m_coin_chest_image);
												m_file.edit().putString("MWI 2", "Coin Chest").commit();
												m_file.edit().remove("Magic Inventory 3").commit();
											}
											else {
												if (m_file.getString("Magic Inventory 3", "").equals("Labolatory")) {
													two.setImageResource(R.drawable.mw_labolatory_image);
													m_file.edit().putString("MWI 2", "Labolatory").commit();
													m_file.edit().remove("Magic Inventory 3").commit();
												}
												else {
													if (m_file.getString("Magic Inventory 3", "").equals("Sulfur")) {
														two.setImageResource(R.drawable.mw_sulfur_image);
														m_file.edit().putString("MWI 2", "Sulfur").commit();
														m_file.edit().remove("Magic Inventory 3").commit();
													}
													else {
														if (m_file.getString("Magic Inventory 3", "").equals("Coal")) {
															two.setImageResource(R.drawable.mw_coal_image);
															m_file.edit().putString("MWI 2", "Coal").commit();
															m_file.edit().remove("Magic Inventory 3").commit();
														}
														else {
															if (m_file.getString("Magic Inventory 3", "").equals("Powder")) {
																two.setImageResource(R.drawable.mw_powder_image);
																m_file.edit().putString("MWI 2", "Powder").commit();
																m_file.edit().remove("Magic Inventory 3").commit();
															}
															else {
																if (m_file.getString("Magic Inventory 3", "").equals("WGun")) {
																	two.setImageResource(R.drawable.mw_wooden_gun_image);
																	m_file.edit().putString("MWI 2", "WGun").commit();
																	m_file.edit().remove("Magic Inventory 3").commit();
																}
																else {
																	if (m_file.getString("Magic Inventory 3", "").equals("Stone Block")) {
																		two.setImageResource(R.drawable.mw_stone_block_image);
																		m_file.edit().putString("MWI 2", "Stone Block").commit();
																		m_file.edit().remove("Magic Inventory 3").commit();
																	}
																	else {
																		if (m_file.getString("Magic Inventory 3", "").equals("Chest")) {
																			two.setImageResource(R.drawable.mw_chest_image);
																			m_file.edit().putString("MWI 2", "Chest").commit();
																			m_file.edit().remove("Magic Inventory 3").commit();
																		}
																		else {
																			if (m_file.getString("Magic Inventory 3", "").equals("Plant")) {
																				two.setImageResource(R.drawable.mw_plant_image);
																				m_file.edit().putString("MWI 2", "Plant").commit();
																				m_file.edit().remove("Magic Inventory 3").commit();
																			}
																			else {
																				if (m_file.getString("Magic Inventory 3", "").equals("Your Plant")) {
																					two.setImageResource(R.drawable.mw_your_plant_image);
																					m_file.edit().putString("MWI 2", "Your Plant").commit();
																					m_file.edit().remove("Magic Inventory 3").commit();
																				}
																				else {
																					if (m_file.getString("Magic Inventory 3", "").equals("Water")) {
																						two.setImageResource(R.drawable.mw_bucket_of_water_image);
																						m_file.edit().putString("MWI 2", "Water").commit();
																						m_file.edit().remove("Magic Inventory 3").commit();
																					}
																					else {
																						if (m_file.getString("Magic Inventory 3", "").equals("Trading Shop")) {
																							two.setImageResource(R.drawable.mw_trading_shop_image);
																							m_file.edit().putString("MWI 2", "Trading Shop").commit();
																							m_file.edit().remove("Magic Inventory 3").commit();
																						}
																						else {
																							if (m_file.getString("Magic Inventory 3", "").equals("CD")) {
																								two.setImageResource(R.drawable.mw_table_of_cartograth_image);
																								m_file.edit().putString("MWI 2", "CD").commit();
																								m_file.edit().remove("Magic Inventory 3").commit();
																							}
																							else {
																								if (m_file.getString("Magic Inventory 3", "").equals("Shell")) {
																									two.setImageResource(R.drawable.mw_shell_image_1);
																									m_file.edit().putString("MWI 2", "Shell").commit();
																									m_file.edit().remove("Magic Inventory 3").commit();
																								}
																								else {
																									if (m_file.getString("Magic Inventory 3", "").equals("Iron Ore")) {
																										two.setImageResource(R.drawable.mw_iron_block_image);
																										m_file.edit().putString("MWI 2", "Iron Ore").commit();
																										m_file.edit().remove("Magic Inventory 3").commit();
																									}
																									else {
																										if (m_file.getString("Magic Inventory 3", "").equals("Iron Ingot")) {
																											two.setImageResource(R.drawable.mw_iron_ingot_image);
																											m_file.edit().putString("MWI 2", "Iron Ingot").commit();
																											m_file.edit().remove("Magic Inventory 3").commit();
																										}
																										else {
																											if (m_file.getString("Magic Inventory 3", "").equals("Iron Chestplate")) {
																												two.setImageResource(R.drawable.mw_iron_chestplate_ic);
																												m_file.edit().putString("MWI 2", "Iron Chestplate").commit();
																												m_file.edit().remove("Magic Inventory 3").commit();
																											}
																											else {
																												// No known name in slot 3, so the view is blanked
																												// and "Magic Inventory 3" is left as it was.
																												two.setImageResource(R.drawable.mw_invisible_ic);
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
			// MWIC must be set before the call because _mwic() picks the on-screen slot from it.
			// The value stays "2" after this method returns.
			m_file.edit().putString("MWIC", "2").commit();
			// This runs whether or not an item was placed. After a match, "Magic Inventory 3" has
			// just been removed, so _mwic() always finds a free slot. It moves the value of "MWI
			// 2" into the lowest empty inventory slot and blanks the view. For example, with slot
			// 1 empty the item ends in "Magic Inventory 1". With no match, "MWI 2" is still empty,
			// and _mwic() writes "" into the lowest empty slot. If all three hold values, it shows
			// the no-space message instead.
			_mwic();
		}
	}
	
}
