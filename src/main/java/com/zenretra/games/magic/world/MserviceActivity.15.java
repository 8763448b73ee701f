package com.zenretra.games.magic.world;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/*
 * Updates the magic world icons and the visibility of the option panels, and shows the dialog
 * that asks whether to delete a building.
 */
public class MserviceActivity extends AppCompatActivity {
	
	
	
	private ImageView three;
	
	private LinearLayout linear77;
	private LinearLayout linear149;
	private LinearLayout linear161;
	private LinearLayout linear175;
	private LinearLayout linear177;
	private LinearLayout linear15;
	private LinearLayout magic_workshop;
	private LinearLayout magic_options;
	
	private SharedPreferences m_file;
	private AlertDialog.Builder m_dialog;
	
	private void _mwicth() {
		// Matching is exact and case-sensitive, and a missing key reads as "". Each matched branch
		// writes a value back and sets the icon for slot "three".
		if (m_file.getString("MWI 3", "").equals("Workshop")) {
			m_file.edit().putString("MWI 3", "Workshop").commit();
			three.setImageResource(R.drawable.m_workshop_icon_1);
		}
		else {
			if (m_file.getString("MWI 3", "").equals("Gun")) {
				m_file.edit().putString("MWI 3", "Gun").commit();
				three.setImageResource(R.drawable.m_gun_image);
			}
			else {
				if (m_file.getString("MWI 3", "").equals("Garden Home")) {
					m_file.edit().putString("MWI 3", "Garden Home").commit();
					three.setImageResource(R.drawable.m_garden_home_image);
				}
				else {
					if (m_file.getString("MWI 3", "").equals("Fence")) {
						m_file.edit().putString("MWI 3", "Fence").commit();
						// "Fence" has no icon of its own and shows the default image.
						three.setImageResource(R.drawable.default_image);
					}
					else {
						if (m_file.getString("MWI 3", "").equals("MTC")) {
							m_file.edit().putString("MWI 3", "MTC").commit();
							three.setImageResource(R.drawable.m_teleportation_card_2_image);
						}
						else {
							if (m_file.getString("MWI 3", "").equals("MTree")) {
								m_file.edit().putString("MWI 3", "MTree").commit();
								three.setImageResource(R.drawable.m_tree_image);
							}
							else {
								if (m_file.getString("MWI 3", "").equals("Tree")) {
									m_file.edit().putString("MWI 3", "Tree").commit();
									three.setImageResource(R.drawable.m_tree_block_image);
								}
								else {
									if (m_file.getString("MWI 3", "").equals("Stick")) {
										m_file.edit().putString("MWI 3", "Stick").commit();
										three.setImageResource(R.drawable.m_stick_icon);
									}
									else {
										if (m_file.getString("MWI 3", "").equals("Laboratory")) {
											m_file.edit().putString("MWI 3", "Labolatory").commit();
											three.setImageResource(R.drawable.mw_labolatory_image);
										}
										else {
											if (m_file.getString("MWI 3", "").equals("Sulfur")) {
												m_file.edit().putString("MWI 3", "Sulfur").commit();
												three.setImageResource(R.drawable.mw_sulfur_image);
											}
											else {
												if (m_file.getString("MWI 3", "").equals("Coal")) {
													m_file.edit().putString("MWI 3", "Coal").commit();
													three.setImageResource(R.drawable.mw_coal_image);
												}
												else {
													if (m_file.getString("MWI 3", "").equals("Powder")) {
														m_file.edit().putString("MWI 3", "Powder").commit();
														three.setImageResource(R.drawable.mw_powder_image);
													}
													else {
														if (m_file.getString("MWI 3", "").equals("Coin Chest")) {
															m_file.edit().putString("MWI 3", "Coin Chest").commit();
															three.setImageResource(R.drawable.m_coin_chest_image);
														}
														else {
															if (m_file.getString("MWI 3", "").equals("WGun")) {
																m_file.edit().putString("MWI 3", "WGun").commit();
																three.setImageResource(R.drawable.mw_wooden_gun_image);
															}
															else {
																if (m_file.getString("MWI 3", "").equals("Stone Block")) {
																	m_file.edit().putString("MWI 3", "Stone Block").commit();
																	three.setImageResource(R.drawable.mw_stone_block_image);
																}
																else {
																	if (m_file.getString("MWI 3", "").equals("Chest")) {
																		m_file.edit().putString("MWI 3", "Chest").commit();
																		three.setImageResource(R.drawable.mw_chest_image);
																	}
																	else {
																		if (m_file.getString("MWI 3", "").equals("Plant")) {
																			m_file.edit().putString("MWI 3", "Plant").commit();
																			three.setImageResource(R.drawable.mw_plant_image);
																		}
																		else {
																			if (m_file.getString("MWI 3", "").equals("Your Plant")) {
																				m_file.edit().putString("MWI 3", "Your Plant").commit();
																				three.setImageResource(R.drawable.mw_your_plant_image);
																			}
																			else {
																				if (m_file.getString("MWI 3", "").equals("Water")) {
																					m_file.edit().putString("MWI 3", "Water").commit();
																					three.setImageResource(R.drawable.mw_bucket_of_water_image);
																				}
																				else {
																					if (m_file.getString("MWI 3", "").equals("Trading Shop")) {
																						m_file.edit().putString("MWI 3", "Trading Shop").commit();
																						three.setImageResource(R.drawable.mw_trading_shop_image);
																					}
																					else {
																						{
																							// Any value not matched above, including a missing
																							// key read as "", ends here. The stored entry is
																							// removed, so the next call also lands in this
																							// branch.
																							three.setImageResource(R.drawable.mw_invisible_ic);
																							m_file.edit().remove("MWI 3").commit();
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
	
	
	/**
	 * Sets which one of linear175 and linear177 is shown, from the "MC 2" and "MC 3" flags. At
	 * most one of them is ever visible.
	 */
	private void _mwcucc() {
		// "MC 2" is checked first, so when it is "false" the value of "MC 3" is ignored. For
		// example, "MC 2" = "false" with "MC 3" = "false" still shows linear177.
		if (m_file.getString("MC 2", "").equals("false")) {
			linear175.setVisibility(View.GONE);
			linear177.setVisibility(View.VISIBLE);
		}
		else {
			if (m_file.getString("MC 3", "").equals("false")) {
				linear175.setVisibility(View.GONE);
				linear177.setVisibility(View.GONE);
			}
			else {
				// Reached when neither key holds exactly "false", which includes both keys being
				// missing. In that case linear175 is shown.
				linear175.setVisibility(View.VISIBLE);
				linear177.setVisibility(View.GONE);
			}
		}
	}
	
	
	/**
	 * Builds and shows the delete confirmation in the stored language. Yes deletes the building
	 * named by whichever "...A6" flags hold "true".
	 */
	private void _mwb6() {
		// The dialog appears only when "Language" is exactly "English" or "Russia". Any other
		// value, or a missing key (read as ""), shows nothing. The two checks can't both match, so
		// at most one dialog is shown per call.
		if (m_file.getString("Language", "").equals("English")) {
			// m_dialog is a shared builder. Each call overwrites its title, message and buttons
			// before create(), so an earlier call leaves nothing behind.
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("You Want To Delete The Building ?");
			m_dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// The flags are checked with separate ifs, not else-if, and are read when Yes
					// is pressed, not when the dialog is built. If several flags are "true", every
					// matching block runs, so _mwt or _mwcyrcle can be called more than once for
					// one click. If none is "true", Yes changes nothing.
					if (m_file.getString("MCHA6", "").equals("true")) {
						// The flag is removed before _mwt or _mwcyrcle is called, so those calls
						// already see it gone. Each remove is committed on its own, and commit()
						// writes to storage before returning.
						m_file.edit().remove("MCHA6").commit();
						// Every branch also clears "MOptions" and hides magic_options, whichever
						// building was chosen.
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						// Only the exact string "true" in "MWR" selects _mwt. A missing key reads
						// as "", so it goes to _mwcyrcle.
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MWSA6", "").equals("true")) {
						m_file.edit().remove("MWSA6").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						magic_workshop.setVisibility(View.GONE);
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MGA6", "").equals("true")) {
						m_file.edit().remove("MGA6").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						_mwma();
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MGHA6", "").equals("true")) {
						m_file.edit().remove("MGHA6").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						linear15.setVisibility(View.GONE);
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MFA6", "").equals("true")) {
						m_file.edit().remove("MFA6").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MTCA6", "").equals("true")) {
						m_file.edit().remove("MTCA6").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						linear77.setVisibility(View.GONE);
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MCCA6", "").equals("true")) {
						m_file.edit().remove("MCCA6").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MLA6", "").equals("true")) {
						m_file.edit().remove("MLA6").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						linear149.setVisibility(View.GONE);
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MCA6", "").equals("true")) {
						m_file.edit().remove("MCA6").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						linear161.setVisibility(View.GONE);
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
				}
			});
			// No does nothing beyond the default dismissal of the dialog. The flags and "MOptions"
			// stay as they were.
			m_dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			m_dialog.create().show();
		}
		if (m_file.getString("Language", "").equals("Russia")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("Ты Хочешь Удалить Здание ?");
			// This handler mirrors the English one block for block. A change to one language's
			// handler has to be repeated in the other.
			m_dialog.setPositiveButton("Да", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					if (m_file.getString("MCHA6", "").equals("true")) {
						m_file.edit().remove("MCHA6").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MWSA6", "").equals("true")) {
						m_file.edit().remove("MWSA6").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						magic_workshop.setVisibility(View.GONE);
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MGA6", "").equals("true")) {
						m_file.edit().remove("MGA6").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						_mwma();
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MGHA6", "").equals("true")) {
						m_file.edit().remove("MGHA6").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						linear15.setVisibility(View.GONE);
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MFA6", "").equals("true")) {
						m_file.edit().remove("MFA6").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MTCA6", "").equals("true")) {
						m_file.edit().remove("MTCA6").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						linear77.setVisibility(View.GONE);
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MCCA6", "").equals("true")) {
						m_file.edit().remove("MCCA6").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MLA6", "").equals("true")) {
						m_file.edit().remove("MLA6").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						linear149.setVisibility(View.GONE);
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MCA6", "").equals("true")) {
						m_file.edit().remove("MCA6").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						linear161.setVisibility(View.GONE);
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
				}
			});
			m_dialog.setNegativeButton("Нет", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			m_dialog.create().show();
		}
	}
	
}
