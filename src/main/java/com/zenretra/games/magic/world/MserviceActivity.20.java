package com.zenretra.games.magic.world;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Game state lives in the m_file preferences as string values, where "" always means an empty slot
 * or an unset flag, because every read passes "" as the default.
 */
public class MserviceActivity extends AppCompatActivity {
	private ImageView one;
	private TextView coins;
	private AlertDialog.Builder m_dialog;
	private SharedPreferences m_file;
	private LinearLayout magic_options;
	private ImageView mwsb_3;

		

	// Moves the item from inventory slot 3 into the empty "MWI 1" slot and shows its icon.
	private void _one_th() {
			// This only runs when slot "MWI 1" is empty, so an occupied slot is never overwritten
			// and nothing else happens, not even the "MWIC" update below.
			if (m_file.getString("MWI 1", "").equals("")) {
				// Each branch matches the exact stored item name, including spelling and case, and
				// picks the icon for it; a new item type needs its own branch here.
				if (m_file.getString("Magic Inventory 3", "").equals("Workshop")) {
					one.setImageResource(R.drawable.m_workshop_icon_1);
					// The item is written to "MWI 1" before it is removed from "Magic Inventory
					// 3". Each commit() writes synchronously, so the item is stored under the new
					// key before the old key goes.
					m_file.edit().putString("MWI 1", "Workshop").commit();
					m_file.edit().remove("Magic Inventory 3").commit();
				} else {
					if (m_file.getString("Magic Inventory 3", "").equals("Gun")) {
						one.setImageResource(R.drawable.m_gun_image);
						m_file.edit().putString("MWI 1", "Gun").commit();
						m_file.edit().remove("Magic Inventory 3").commit();
					} else {
						if (m_file.getString("Magic Inventory 3", "").equals("Garden Home")) {
							one.setImageResource(R.drawable.m_garden_home_image);
							m_file.edit().putString("MWI 1", "Garden Home").commit();
							m_file.edit().remove("Magic Inventory 3").commit();
						} else {
							if (m_file.getString("Magic Inventory 3", "").equals("Tree")) {
								one.setImageResource(R.drawable.m_tree_block_image);
								m_file.edit().putString("MWI 1", "Tree").commit();
								m_file.edit().remove("Magic Inventory 3").commit();
							} else {
								if (m_file.getString("Magic Inventory 3", "").equals("MTree")) {
									one.setImageResource(R.drawable.m_tree_image);
									m_file.edit().putString("MWI 1", "MTree").commit();
									m_file.edit().remove("Magic Inventory 3").commit();
								} else {
									if (m_file.getString("Magic Inventory 3", "").equals("MTC")) {
										one.setImageResource(R.drawable.m_teleportation_card_2_image);
										m_file.edit().putString("MWI 1", "MTC").commit();
										m_file.edit().remove("Magic Inventory 3").commit();
									} else {
										if (m_file.getString("Magic Inventory 3", "").equals("Fence")) {
											// "Fence" is the one item that shows the generic
											// default image instead of an icon of its own.
											one.setImageResource(R.drawable.default_image);
											m_file.edit().putString("MWI 1", "Fence").commit();
											m_file.edit().remove("Magic Inventory 3").commit();
										} else {
											if (m_file.getString("Magic Inventory 3", "").equals("Stick")) {
												one.setImageResource(R.drawable.m_stick_icon);
												m_file.edit().putString("MWI 1", "Stick").commit();
												m_file.edit().remove("Magic Inventory 3").commit();
											} else {
												if (m_file.getString("Magic Inventory 3", "").equals("Coin Chest")) {
													one.setImageResource(R.drawable.m_coin_chest_image);
													m_file.edit().putString("MWI 1", "Coin Chest").commit();
													m_file.edit().remove("Magic Inventory 3").commit();
												} else {
													if (m_file.getString("Magic Inventory 3", "").equals("Labolatory")) {
														one.setImageResource(R.drawable.mw_labolatory_image);
														m_file.edit().putString("MWI 1", "Labolatory").commit();
														m_file.edit().remove("Magic Inventory 3").commit();
													} else {
														if (m_file.getString("Magic Inventory 3", "").equals("Sulfur")) {
															one.setImageResource(R.drawable.mw_sulfur_image);
															m_file.edit().putString("MWI 1", "Sulfur").commit();
															m_file.edit().remove("Magic Inventory 3").commit();
														} else {
															if (m_file.getString("Magic Inventory 3", "").equals("Coal")) {
																one.setImageResource(R.drawable.mw_coal_image);
																m_file.edit().putString("MWI 1", "Coal").commit();
																m_file.edit().remove("Magic Inventory 3").commit();
															} else {
																if (m_file.getString("Magic Inventory 3", "").equals("Powder")) {
																	one.setImageResource(R.drawable.mw_powder_image);
																	m_file.edit().putString("MWI 1", "Powder").commit();
																	m_file.edit().remove("Magic Inventory 3").commit();
																} else {
																	if (m_file.getString("Magic Inventory 3", "").equals("WGun")) {
																		one.setImageResource(R.drawable.mw_wooden_gun_image);
																		m_file.edit().putString("MWI 1", "WGun").commit();
																		m_file.edit().remove("Magic Inventory 3").commit();
																	} else {
																		if (m_file.getString("Magic Inventory 3", "").equals("Stone Block")) {
																			one.setImageResource(R.drawable.mw_stone_block_image);
																			m_file.edit().putString("MWI 1", "Stone Block").commit();
																			m_file.edit().remove("Magic Inventory 3").commit();
																		} else {
																			if (m_file.getString("Magic Inventory 3", "").equals("Chest")) {
																				one.setImageResource(R.drawable.mw_chest_image);
																				m_file.edit().putString("MWI 1", "Chest").commit();
																				m_file.edit().remove("Magic Inventory 3").commit();
																			} else {
																				if (m_file.getString("Magic Inventory 3", "").equals("Plant")) {
																					one.setImageResource(R.drawable.mw_plant_image);
																					m_file.edit().putString("MWI 1", "Plant").commit();
																					m_file.edit().remove("Magic Inventory 3").commit();
																				} else {
																					if (m_file.getString("Magic Inventory 3", "").equals("Your Plant")) {
																						one.setImageResource(R.drawable.mw_your_plant_image);
																						m_file.edit().putString("MWI 1", "Your Plant").commit();
																						m_file.edit().remove("Magic Inventory 3").commit();
																					} else {
																						if (m_file.getString("Magic Inventory 3", "").equals("Water")) {
																							one.setImageResource(R.drawable.mw_bucket_of_water_image);
																							m_file.edit().putString("MWI 1", "Water").commit();
																							m_file.edit().remove("Magic Inventory 3").commit();
																						} else {
																							if (m_file.getString("Magic Inventory 3", "").equals("Trading Shop")) {
																								one.setImageResource(R.drawable.mw_trading_shop_image);
																								m_file.edit().putString("MWI 1", "Trading Shop").commit();
																								m_file.edit().remove("Magic Inventory 3").commit();
																							} else {
																								if (m_file.getString("Magic Inventory 3", "").equals("CD")) {
																									one.setImageResource(R.drawable.mw_table_of_cartograth_image);
																									m_file.edit().putString("MWI 1", "CD").commit();
																									m_file.edit().remove("Magic Inventory 3").commit();
																								} else {
																									if (m_file.getString("Magic Inventory 3", "").equals("Shell")) {
																										one.setImageResource(R.drawable.mw_shell_image_1);
																										m_file.edit().putString("MWI 1", "Shell").commit();
																										m_file.edit().remove("Magic Inventory 3").commit();
																									} else {
																										if (m_file.getString("Magic Inventory 3", "").equals("Iron Ore")) {
																											one.setImageResource(R.drawable.mw_iron_block_image);
																											m_file.edit().putString("MWI 1", "Iron Ore").commit();
																											m_file.edit().remove("Magic Inventory 3").commit();
																										} else {
																											if (m_file.getString("Magic Inventory 3", "").equals("Iron Ingot")) {
																												one.setImageResource(R.drawable.mw_iron_ingot_image);
																												m_file.edit().putString("MWI 1", "Iron Ingot").commit();
																												m_file.edit().remove("Magic Inventory 3").commit();
																											} else {
																												if (m_file.getString("Magic Inventory 3", "").equals("Iron Chestplate")) {
																													one.setImageResource(R.drawable.mw_iron_chestplate_ic);
																													m_file.edit().putString("MWI 1", "Iron Chestplate").commit();
																													m_file.edit().remove("Magic Inventory 3").commit();
																												} else {
																													// An empty or unrecognised value in slot 3 lands
																													// here. The icon is hidden and slot 3 is left as it
																													// is.
																													one.setImageResource(R.drawable.mw_invisible_ic);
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
				// This runs after every branch above, including the fallback that moves nothing.
				// "MWIC" is set to "1" and _mwic() is called whenever "MWI 1" was empty.
				m_file.edit().putString("MWIC", "1").commit();
				_mwic();
			}
	}
	
	
	// Asks whether to delete the building on block 3 and clears it when confirmed.
	private void _mwsbb_3() {
		if (m_file.getString("Language", "").equals("English")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("You Want To Delete The Building ?");
			m_dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface _dialog, int _which) {
						// "MWPA3" and "MWYPA3" are checked separately, so if both are "true" both
						// are cleared. The block image is then reset or _mwt() runs twice.
						if (m_file.getString("MWPA3", "").equals("true")) {
							m_file.edit().remove("MWPA3").commit();
							// Clearing "MOptions" together with hiding magic_options keeps the
							// stored flag and the visible panel in step.
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							// "MWR" decides how block 3 is redrawn. When it is "true", _mwt()
							// redraws it; otherwise the bare stone block image is shown.
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							} else {
								mwsb_3.setImageResource(R.drawable.mw_stone_block_image);
							}
						}
						if (m_file.getString("MWYPA3", "").equals("true")) {
							m_file.edit().remove("MWYPA3").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							} else {
								mwsb_3.setImageResource(R.drawable.mw_stone_block_image);
							}
						}
					}
				});
			// With an empty listener, "No" only closes the dialog and changes no state.
			m_dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
			m_dialog.create().show();
		}
		// The English and Russian branches are separate ifs that do the same work. Any "Language"
		// value other than "English" or "Russia" shows no dialog, so a deletion can't happen.
		if (m_file.getString("Language", "").equals("Russia")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("Ты Хочешь Удалить Здание ?");
			m_dialog.setPositiveButton("Да", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface _dialog, int _which) {
						if (m_file.getString("MWPA3", "").equals("true")) {
							m_file.edit().remove("MWPA3").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							} else {
								mwsb_3.setImageResource(R.drawable.mw_stone_block_image);
							}
						}
						if (m_file.getString("MWYPA3", "").equals("true")) {
							m_file.edit().remove("MWYPA3").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							} else {
								mwsb_3.setImageResource(R.drawable.mw_stone_block_image);
							}
						}
					}
				});
			m_dialog.setNegativeButton("Нет", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
			m_dialog.create().show();
		}
	}
	
	
	// Lets the player pay 500 coins to extract coal, a stone block or iron ore into the first free inventory slot.
	private void _mwmyp() {
		// The dialog text depends on "Language", but the items written to inventory always use the
		// same English keys ("Coal", "Stone Block", "Iron Ore") in both languages.
		if (m_file.getString("Language", "").equals("English")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("Warning! You lose -500 coins for extract.");
			m_dialog.setPositiveButton("ОК", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface _dialog, int _which) {
						// m_dialog is one shared builder. Setting the title, message and buttons
						// again here replaces what the warning dialog used, and create() builds a
						// new dialog from the new settings.
						m_dialog.setTitle("Magic World");
						m_dialog.setMessage("What you want extract?");
						m_dialog.setPositiveButton("Coal", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface _dialog, int _which) {
									// Slots are filled in order 1, 2, 3, and the item goes into
									// the first slot whose value is "". Only one slot is written
									// per choice.
									if (m_file.getString("Magic Inventory 1", "").equals("")) {
										m_file.edit().putString("Magic Inventory 1", "Coal").commit();
									} else {
										if (m_file.getString("Magic Inventory 2", "").equals("")) {
											m_file.edit().putString("Magic Inventory 2", "Coal").commit();
										}
										else {
											if (m_file.getString("Magic Inventory 3", "").equals("")) {
												m_file.edit().putString("Magic Inventory 3", "Coal").commit();
											}
											else {
												// "Language" is read again when the button is
												// clicked, so the "no space" message follows the
												// setting as it stands at that moment, not the
												// branch that opened the dialog.
												if (m_file.getString("Language", "").equals("Russia")) {
													SketchwareUtil.showMessage(getApplicationContext(), "Нет Места в Инвентаре!");
												}
												if (m_file.getString("Language", "").equals("English")) {
													SketchwareUtil.showMessage(getApplicationContext(), "Not Space in Inventory!");
												}
											}
										}
									}
								}
							});
						m_dialog.setNegativeButton("Stone Block", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface _dialog, int _which) {
									if (m_file.getString("Magic Inventory 1", "").equals("")) {
										m_file.edit().putString("Magic Inventory 1", "Stone Block").commit();
									} else {
										if (m_file.getString("Magic Inventory 2", "").equals("")) {
											m_file.edit().putString("Magic Inventory 2", "Stone Block").commit();
										}
										else {
											if (m_file.getString("Magic Inventory 3", "").equals("")) {
												m_file.edit().putString("Magic Inventory 3", "Stone Block").commit();
											}
											else {
												if (m_file.getString("Language", "").equals("Russia")) {
													SketchwareUtil.showMessage(getApplicationContext(), "Нет Места в Инвентаре!");
												}
												if (m_file.getString("Language", "").equals("English")) {
													SketchwareUtil.showMessage(getApplicationContext(), "Not Space in Inventory!");
												}
											}
										}
									}
								}
							});
						m_dialog.setNeutralButton("Iron Ore", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface _dialog, int _which) {
									if (m_file.getString("Magic Inventory 1", "").equals("")) {
										m_file.edit().putString("Magic Inventory 1", "Iron Ore").commit();
									} else {
										if (m_file.getString("Magic Inventory 2", "").equals("")) {
											m_file.edit().putString("Magic Inventory 2", "Iron Ore").commit();
										}
										else {
											if (m_file.getString("Magic Inventory 3", "").equals("")) {
												m_file.edit().putString("Magic Inventory 3", "Iron Ore").commit();
											}
											else {
												if (m_file.getString("Language", "").equals("Russia")) {
													SketchwareUtil.showMessage(getApplicationContext(), "Нет Места в Инвентаре!");
												}
												if (m_file.getString("Language", "").equals("English")) {
													SketchwareUtil.showMessage(getApplicationContext(), "Not Space in Inventory!");
												}
											}
										}
									}
								}
							});
						// The choice dialog is shown first, and its button handlers run later. The
						// coin update on the next line therefore happens at once, before the
						// player picks an item or cancels.
						m_dialog.create().show();
						// The balance is read back from the coins view, not from preferences. For
						// example, "1200" parses to 1200.0, minus 500 gives 700.0, and the cast to
						// long makes it "700". Text that does not parse as a number throws
						// NumberFormatException. There is no lower bound here, so "300" becomes
						// "-200".
						coins.setText(String.valueOf((long)(Double.parseDouble(coins.getText().toString()) - 500)));
					}
				});
			m_dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
			m_dialog.create().show();
		}
		// This mirrors the English branch with Russian text. The stored item keys and the 500-coin
		// cost are the same.
		if (m_file.getString("Language", "").equals("Russia")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("Осторожно! Ты потеряешь -500 монет для извлечения.");
			m_dialog.setPositiveButton("ОК", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface _dialog, int _which) {
						m_dialog.setTitle("Magic World");
						m_dialog.setMessage("Что ты хочешь извлечь?");
						m_dialog.setPositiveButton("Уголь", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface _dialog, int _which) {
									if (m_file.getString("Magic Inventory 1", "").equals("")) {
										m_file.edit().putString("Magic Inventory 1", "Coal").commit();
									} else {
										if (m_file.getString("Magic Inventory 2", "").equals("")) {
											m_file.edit().putString("Magic Inventory 2", "Coal").commit();
										}
										else {
											if (m_file.getString("Magic Inventory 3", "").equals("")) {
												m_file.edit().putString("Magic Inventory 3", "Coal").commit();
											}
											else {
												if (m_file.getString("Language", "").equals("Russia")) {
													SketchwareUtil.showMessage(getApplicationContext(), "Нет Места в Инвентаре!");
												}
												if (m_file.getString("Language", "").equals("English")) {
													SketchwareUtil.showMessage(getApplicationContext(), "Not Space in Inventory!");
												}
											}
										}
									}
								}
							});
						m_dialog.setNegativeButton("Каменный Блок", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface _dialog, int _which) {
									if (m_file.getString("Magic Inventory 1", "").equals("")) {
										m_file.edit().putString("Magic Inventory 1", "Stone Block").commit();
									} else {
										if (m_file.getString("Magic Inventory 2", "").equals("")) {
											m_file.edit().putString("Magic Inventory 2", "Stone Block").commit();
										}
										else {
											if (m_file.getString("Magic Inventory 3", "").equals("")) {
												m_file.edit().putString("Magic Inventory 3", "Stone Block").commit();
											}
											else {
												if (m_file.getString("Language", "").equals("Russia")) {
													SketchwareUtil.showMessage(getApplicationContext(), "Нет Места в Инвентаре!");
												}
												if (m_file.getString("Language", "").equals("English")) {
													SketchwareUtil.showMessage(getApplicationContext(), "Not Space in Inventory!");
												}
											}
										}
									}
								}
							});
						m_dialog.setNeutralButton("Железная Руда", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface _dialog, int _which) {
									if (m_file.getString("Magic Inventory 1", "").equals("")) {
										m_file.edit().putString("Magic Inventory 1", "Iron Ore").commit();
									} else {
										if (m_file.getString("Magic Inventory 2", "").equals("")) {
											m_file.edit().putString("Magic Inventory 2", "Iron Ore").commit();
										}
										else {
											if (m_file.getString("Magic Inventory 3", "").equals("")) {
												m_file.edit().putString("Magic Inventory 3", "Iron Ore").commit();
											}
											else {
												if (m_file.getString("Language", "").equals("Russia")) {
													SketchwareUtil.showMessage(getApplicationContext(), "Нет Места в Инвентаре!");
												}
												if (m_file.getString("Language", "").equals("English")) {
													SketchwareUtil.showMessage(getApplicationContext(), "Not Space in Inventory!");
												}
											}
										}
									}
								}
							});
						m_dialog.create().show();
						// As in the English branch, 500 is taken off the displayed count as soon
						// as the choice dialog opens.
						coins.setText(String.valueOf((long)(Double.parseDouble(coins.getText().toString()) - 500)));
					}
				});
			m_dialog.setNegativeButton("Отмена", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
			m_dialog.create().show();
		}
	}
	

}
