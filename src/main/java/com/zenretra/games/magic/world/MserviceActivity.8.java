package com.zenretra.games.magic.world;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.Timer;
import java.util.TimerTask;

public class MserviceActivity extends AppCompatActivity {
	
	/**
	 * One Timer per activity instance, created with the field. All tasks share its single
	 * background thread and run one after another.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout linear19;
	private LinearLayout linear21;
	private LinearLayout linear22;
	private LinearLayout linear23;
	private LinearLayout linear24;
	private LinearLayout linear25;
	private LinearLayout linear27;
	private LinearLayout linear28;
	private LinearLayout linear29;
	private LinearLayout linear30;
	private LinearLayout linear184;
	private LinearLayout linear209;
	private LinearLayout linear210;

	private ImageView magic_d_image;
	private ImageView magic_item_image_2;

	private TextView textview25;
	private TextView textview26;
	
	/**
	 * Replaced on every _mwio() call. Earlier tasks still run if they were already scheduled.
	 */
	private TimerTask m_timer;

	/**
	 * Must be assigned before _mwoptions() or _mwio() runs, since both read from it without a null
	 * check.
	 */
	private SharedPreferences m_file;
	
	/**
	 * Shows the panel for the choice stored under "MOptions", a single string. Each branch sets
	 * all thirteen containers explicitly, so the result never depends on what was visible before.
	 * linear19 and linear21 are VISIBLE in every branch, and linear27 is GONE in every branch.
	 */
	private void _mwoptions ()
	{
		// A missing key reads as "", which matches no branch. Views and texts then keep their
		// previous state, and only _mwoptions1() runs. The blocks are plain ifs rather than
		// else-ifs, but at most one can match because the literals differ and the value is read
		// fresh each time.
		if (m_file.getString("MOptions", "").equals("MCH"))
		{
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			// linear23, linear24 and linear25 are VISIBLE only for MCH. linear22 is also VISIBLE
			// for MWS and MGH.
			linear25.setVisibility(View.VISIBLE);
			linear24.setVisibility(View.VISIBLE);
			linear23.setVisibility(View.VISIBLE);
			linear22.setVisibility(View.VISIBLE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.GONE);
			linear209.setVisibility(View.GONE);
			linear210.setVisibility(View.GONE);
			// Only "Russia" and "English" are handled. Any other Language value, including a
			// missing one, leaves textview25 unchanged.
			if (m_file.getString("Language", "").equals("Russia")) textview25.setText("Денежный Дом");
			if (m_file.getString("Language", "").equals("English")) textview25.setText("Coin Home");
			_mwcl();
			magic_d_image.setImageResource(R.drawable.mw_destoyed_home_image);
			// Appends to whatever textview25 holds after _mwcl(). Both flags can apply: English
			// with UCC1 and UCC2 both "true" gives "Coin Home 1 LVL 2 LVL". The title is reset
			// first only when Language is "Russia" or "English". With any other Language, each
			// call appends onto the text already shown.
			if (m_file.getString("UCC1", "").equals("true")) textview25.setText(textview25.getText().toString().concat(" 1 LVL"));
			if (m_file.getString("UCC2", "").equals("true")) textview25.setText(textview25.getText().toString().concat(" 2 LVL"));
		}
		if (m_file.getString("MOptions", "").equals("MWS"))
		{
			linear30.setVisibility(View.GONE);
			// linear28 and linear29 are VISIBLE only for MWS.
			linear29.setVisibility(View.VISIBLE);
			linear28.setVisibility(View.VISIBLE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.GONE);
			linear22.setVisibility(View.VISIBLE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.GONE);
			linear209.setVisibility(View.GONE);
			linear210.setVisibility(View.GONE);
			if (m_file.getString("Language", "").equals("Russia")) textview25.setText("Мастерская");
			if (m_file.getString("Language", "").equals("English")) textview25.setText("Workshop");
			_mwcl();
			magic_d_image.setImageResource(R.drawable.mw_destoyed_home_image);
		}
		if (m_file.getString("MOptions", "").equals("MGH"))
		{
			// linear30 is VISIBLE only for MGH.
			linear30.setVisibility(View.VISIBLE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.GONE);
			linear22.setVisibility(View.VISIBLE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.GONE);
			linear209.setVisibility(View.GONE);
			linear210.setVisibility(View.GONE);
			if (m_file.getString("Language", "").equals("Russia")) textview25.setText("Садовой Дом");
			if (m_file.getString("Language", "").equals("English")) textview25.setText("Garden Home");
			_mwcl();
			magic_d_image.setImageResource(R.drawable.mw_destoyed_home_image);
		}
		if (m_file.getString("MOptions", "").equals("MG"))
		{
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.GONE);
			linear22.setVisibility(View.GONE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.GONE);
			linear209.setVisibility(View.GONE);
			linear210.setVisibility(View.GONE);
			if (m_file.getString("Language", "").equals("Russia")) textview25.setText("Пушка");
			if (m_file.getString("Language", "").equals("English")) textview25.setText("Gun");
			_mwcl();
			magic_d_image.setImageResource(R.drawable.mw_destoyed_home_image);
		}
		if (m_file.getString("MOptions", "").equals("MF"))
		{
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.GONE);
			linear22.setVisibility(View.GONE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.GONE);
			linear209.setVisibility(View.GONE);
			linear210.setVisibility(View.GONE);
			if (m_file.getString("Language", "").equals("Russia")) textview25.setText("Забор");
			if (m_file.getString("Language", "").equals("English")) textview25.setText("Fence");
			_mwcl();
			magic_d_image.setImageResource(R.drawable.mw_destoyed_home_image);
		}
		// The MTC and MTR branches do not call _mwcl(), and they are the only ones that write
		// textview26. The other branches leave textview26 with its earlier text.
		if (m_file.getString("MOptions", "").equals("MTC"))
		{
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.GONE);
			linear22.setVisibility(View.GONE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			// linear184 is VISIBLE only for MTC.
			linear184.setVisibility(View.VISIBLE);
			linear209.setVisibility(View.GONE);
			linear210.setVisibility(View.GONE);
			if (m_file.getString("Language", "").equals("Russia")) textview25.setText("Каменная Карта Телепортации");
			if (m_file.getString("Language", "").equals("English")) textview25.setText("Stone Teleportation Card");
			if (m_file.getString("Language", "").equals("Russia")) textview26.setText("Телепорт");
			if (m_file.getString("Language", "").equals("English")) textview26.setText("Teleport");
			// Uses the stick image, while the first five branches all use mw_destoyed_home_image.
			magic_d_image.setImageResource(R.drawable.m_magic_stick_image);
		}
		// MTR1 to MTR5 differ only in the number in the title. They are the only branches that
		// show linear209 and linear210.
		if (m_file.getString("MOptions", "").equals("MTR1"))
		{
			magic_d_image.setImageResource(R.drawable.m_cut_down_image);
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.GONE);
			linear22.setVisibility(View.GONE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.GONE);
			linear209.setVisibility(View.VISIBLE);
			linear210.setVisibility(View.VISIBLE);
			if (m_file.getString("Language", "").equals("Russia")) textview25.setText("Дерево #1");
			if (m_file.getString("Language", "").equals("English")) textview25.setText("Tree #1");
			if (m_file.getString("Language", "").equals("Russia")) textview26.setText("Срубить");
			if (m_file.getString("Language", "").equals("English")) textview26.setText("Cut Down");
		}
		if (m_file.getString("MOptions", "").equals("MTR2"))
		{
			magic_d_image.setImageResource(R.drawable.m_cut_down_image);
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.GONE);
			linear22.setVisibility(View.GONE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.GONE);
			linear209.setVisibility(View.VISIBLE);
			linear210.setVisibility(View.VISIBLE);
			if (m_file.getString("Language", "").equals("Russia")) textview25.setText("Дерево #2");
			if (m_file.getString("Language", "").equals("English")) textview25.setText("Tree #2");
			if (m_file.getString("Language", "").equals("Russia")) textview26.setText("Срубить");
			if (m_file.getString("Language", "").equals("English")) textview26.setText("Cut Down");
		}
		if (m_file.getString("MOptions", "").equals("MTR3"))
		{
			magic_d_image.setImageResource(R.drawable.m_cut_down_image);
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.GONE);
			linear22.setVisibility(View.GONE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.GONE);
			linear209.setVisibility(View.VISIBLE);
			linear210.setVisibility(View.VISIBLE);
			if (m_file.getString("Language", "").equals("Russia")) textview25.setText("Дерево #3");
			if (m_file.getString("Language", "").equals("English")) textview25.setText("Tree #3");
			if (m_file.getString("Language", "").equals("Russia")) textview26.setText("Срубить");
			if (m_file.getString("Language", "").equals("English")) textview26.setText("Cut Down");
		}
		if (m_file.getString("MOptions", "").equals("MTR4"))
		{
			magic_d_image.setImageResource(R.drawable.m_cut_down_image);
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.GONE);
			linear22.setVisibility(View.GONE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.GONE);
			linear209.setVisibility(View.VISIBLE);
			linear210.setVisibility(View.VISIBLE);
			if (m_file.getString("Language", "").equals("Russia")) textview25.setText("Дерево #4");
			if (m_file.getString("Language", "").equals("English")) textview25.setText("Tree #4");
			if (m_file.getString("Language", "").equals("Russia")) textview26.setText("Срубить");
			if (m_file.getString("Language", "").equals("English")) textview26.setText("Cut Down");
		}
		if (m_file.getString("MOptions", "").equals("MTR5"))
		{
			magic_d_image.setImageResource(R.drawable.m_cut_down_image);
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.GONE);
			linear22.setVisibility(View.GONE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.GONE);
			linear209.setVisibility(View.VISIBLE);
			linear210.setVisibility(View.VISIBLE);
			if (m_file.getString("Language", "").equals("Russia")) textview25.setText("Дерево #5");
			if (m_file.getString("Language", "").equals("English")) textview25.setText("Tree #5");
			if (m_file.getString("Language", "").equals("Russia")) textview26.setText("Срубить");
			if (m_file.getString("Language", "").equals("English")) textview26.setText("Cut Down");
		}
		// Runs after every call, whether or not any branch matched.
		_mwoptions1();
	}
	
	
	/**
	 * Sets magic_item_image_2 from the exact, case-sensitive value of "Magic Inventory 2", then
	 * schedules _mwit() to run on the UI thread. The first matching name wins. Any other value,
	 * including a missing key read as "", falls through to mw_invisible_ic.
	 */
	private void _mwio ()
	{
		if (m_file.getString("Magic Inventory 2", "").equals("Workshop"))
		{
			magic_item_image_2.setImageResource(R.drawable.m_workshop_icon_1);
		}
		else
		{
			if (m_file.getString("Magic Inventory 2", "").equals("Gun"))
			{
				magic_item_image_2.setImageResource(R.drawable.m_gun_image);
			}
			else
			{
				if (m_file.getString("Magic Inventory 2", "").equals("Garden Home"))
				{
					magic_item_image_2.setImageResource(R.drawable.m_garden_home_image);
				}
				else
				{
					if (m_file.getString("Magic Inventory 2", "").equals("Tree"))
					{
						magic_item_image_2.setImageResource(R.drawable.m_tree_block_image);
					}
					else
					{
						if (m_file.getString("Magic Inventory 2", "").equals("MTree"))
						{
							magic_item_image_2.setImageResource(R.drawable.m_tree_image);
						}
						else
						{
							if (m_file.getString("Magic Inventory 2", "").equals("MTC"))
							{
								magic_item_image_2.setImageResource(R.drawable.m_teleportation_card_2_image);
							}
							else
							{
								if (m_file.getString("Magic Inventory 2", "").equals("Fence"))
								{
									// "Fence" maps to the generic default_image, not to an image
									// of its own.
									magic_item_image_2.setImageResource(R.drawable.default_image);
								}
								else
								{
									if (m_file.getString("Magic Inventory 2", "").equals("Stick"))
									{
										magic_item_image_2.setImageResource(R.drawable.m_stick_icon);
									}
									else
									{
										if (m_file.getString("Magic Inventory 2", "").equals("Coin Chest"))
										{
											magic_item_image_2.setImageResource(R.drawable.m_coin_chest_image);
										}
										else
										{
											if (m_file.getString("Magic Inventory 2", "").equals("Labolatory"))
											{
												magic_item_image_2.setImageResource(R.drawable.mw_labolatory_image);
											}
											else
											{
												if (m_file.getString("Magic Inventory 2", "").equals("Sulfur"))
												{
													magic_item_image_2.setImageResource(R.drawable.mw_sulfur_image);
												}
												else
												{
													if (m_file.getString("Magic Inventory 2", "").equals("Coal"))
													{
														magic_item_image_2.setImageResource(R.drawable.mw_coal_image);
													}
													else
													{
														if (m_file.getString("Magic Inventory 2", "").equals("Powder"))
														{
															magic_item_image_2.setImageResource(R.drawable.mw_powder_image);
														}
														else
														{
															if (m_file.getString("Magic Inventory 2", "").equals("WGun"))
															{
																magic_item_image_2.setImageResource(R.drawable.mw_wooden_gun_image);
															}
															else
															{
																if (m_file.getString("Magic Inventory 2", "").equals("Stone Block"))
																{
																	magic_item_image_2.setImageResource(R.drawable.mw_stone_block_image);
																}
																else
																{
																	if (m_file.getString("Magic Inventory 2", "").equals("Chest"))
																	{
																		magic_item_image_2.setImageResource(R.drawable.mw_chest_image);
																	}
																	else
																	{
																		if (m_file.getString("Magic Inventory 2", "").equals("Plant"))
																		{
																			magic_item_image_2.setImageResource(R.drawable.mw_plant_image);
																		}
																		else
																		{
																			if (m_file.getString("Magic Inventory 2", "").equals("Your Plant"))
																			{
																				magic_item_image_2.setImageResource(R.drawable.mw_your_plant_image);
																			}
																			else
																			{
																				if (m_file.getString("Magic Inventory 2", "").equals("Water"))
																				{
																					magic_item_image_2.setImageResource(R.drawable.mw_bucket_of_water_image);
																				}
																				else
																				{
																					if (m_file.getString("Magic Inventory 2", "").equals("Shell"))
																					{
																						magic_item_image_2.setImageResource(R.drawable.mw_shell_image_2);
																					}
																					else
																					{
																						if (m_file.getString("Magic Inventory 2", "").equals("Trading Shop"))
																						{
																							magic_item_image_2.setImageResource(R.drawable.mw_trading_shop_image);
																						}
																						else
																						{
																							if (m_file.getString("Magic Inventory 2", "").equals("CD"))
																							{
																								magic_item_image_2.setImageResource(R.drawable.mw_table_of_cartograth_image);
																							}
																							else
																							{
																								if (m_file.getString("Magic Inventory 2", "").equals("Iron Ore"))
																								{
																									magic_item_image_2.setImageResource(R.drawable.mw_iron_block_image);
																								}
																								else
																								{
																									if (m_file.getString("Magic Inventory 2", "").equals("Iron Ingot"))
																									{
																										magic_item_image_2.setImageResource(R.drawable.mw_iron_ingot_image);
																									}
																									else
																									{
																										if (m_file.getString("Magic Inventory 2", "").equals("Iron Chestplate"))
																										{
																											magic_item_image_2.setImageResource(R.drawable.mw_iron_chestplate_ic);
																										}
																										else
																										{
																											if (m_file.getString("Magic Inventory 2", "").equals("Stove"))
																											{
																												magic_item_image_2.setImageResource(R.drawable.mw_stove_image);
																											}
																											else
																											{
																												if (m_file.getString("Magic Inventory 2", "").equals("Pork"))
																												{
																													magic_item_image_2.setImageResource(R.drawable.mw_pork_image);
																												}
																												else
																												{
																													if (m_file.getString("Magic Inventory 2", "").equals("Chicken"))
																													{
																														magic_item_image_2.setImageResource(R.drawable.mw_chicken_image);
																													}
																													else
																													{
																														if (m_file.getString("Magic Inventory 2", "").equals("Sabar"))
																														{
																															magic_item_image_2.setImageResource(R.drawable.mw_weapon_ic_1);
																														}
																														else
																														{
																															if (m_file.getString("Magic Inventory 2", "").equals("Hammer"))
																															{
																																magic_item_image_2.setImageResource(R.drawable.mw_weapon_ic_2);
																															}
																															else
																															{
																																if (m_file.getString("Magic Inventory 2", "").equals("Scythe"))
																																{
																																	magic_item_image_2.setImageResource(R.drawable.mw_weapon_ic_3);
																																}
																																else
																																{
																																	if (m_file.getString("Magic Inventory 2", "").equals("Fork"))
																																	{
																																		magic_item_image_2.setImageResource(R.drawable.mw_weapon_ic_4);
																																	}
																																	else
																																	{
																																		if (m_file.getString("Magic Inventory 2", "").equals("Legend Sword"))
																																		{
																																			magic_item_image_2.setImageResource(R.drawable.mw_weapon_ic_5);
																																		}
																																		else
																																		{
																																			// Reached for every unlisted name. A new inventory
																																			// name needs its own branch above, or it shows this
																																			// icon.
																																			magic_item_image_2.setImageResource(R.drawable.mw_invisible_ic);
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
							}
						}
					}
				}
			}
		}
		// A TimerTask can be scheduled only once; scheduling the same instance again throws
		// IllegalStateException. So each call builds a new task, and m_timer keeps only the latest
		// one.
		m_timer = new TimerTask() {
			@Override
			public void run() {
				// The task runs on the Timer's background thread. _mwit() is posted to the main
				// thread because views may only be touched there.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						_mwit();
					}
				});
			}
		};
		// One-shot run after a 10 ms delay; the int is widened to the long delay in milliseconds.
		// Calls in quick succession each queue their own run of _mwit().
		_timer.schedule(m_timer, (int)(10));
	}
}
