package com.zenretra.games.magic.world;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import java.util.Timer;
import java.util.TimerTask;

// Holds the dialog for deleting a building and the timed village-background animations,
// which are driven by stored preferences.
public class MserviceActivity extends AppCompatActivity {
	
	/**
	 * java.util.Timer runs every scheduled task on a single background thread, one after another.
	 */
	private Timer _timer = new Timer();
	
	private SharedPreferences m_file;
	/**
	 * This holds only the step that is still pending. Cancelling it stops an animation wherever it
	 * has got to.
	 */
	private TimerTask m_timer;
	private AlertDialog.Builder m_dialog;
	
	private LinearLayout magic_options;
	private ImageView imageview129;
	private ImageView imageview135;
	private ImageView imageview136;
	private ImageView imageview137;
	private ImageView imageview138;
	private ImageView mb_18;
	private ImageView mb_19;
	private ImageView mb_20;
	private ImageView mb_21;
	private ImageView mb_22;
	private ImageView mb_23;
	
	/**
	 * Asks whether to remove the building flagged by "MNB2", in English or Russian depending on
	 * the stored "Language" value. Any other value, or none, shows no dialog. m_dialog is reused,
	 * so each branch sets the title, the message and both buttons again to replace earlier
	 * settings.
	 */
	private void _mnb2() {
		if (m_file.getString("Language", "").equals("English")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("You Want To Delete The Building ?");
			m_dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					// The flag is checked again when Yes is pressed, not when the dialog opened.
					// Confirming after the building is already gone changes nothing.
					if (m_file.getString("MNB2", "").equals("true")) {
						// "MOptions" is removed along with the building, so the options panel is
						// hidden and the slot goes back to the empty trade-shop background.
						m_file.edit().remove("MNB2").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview129.setImageResource(R.drawable.mw_background_trade_shop_image);
					}
				}
			});
			// No only closes the dialog and leaves the stored flags as they are.
			m_dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
				
				}
			});
			m_dialog.create().show();
		}
		// This branch does the same removal as the English one. Keep the two in step when changing
		// either.
		if (m_file.getString("Language", "").equals("Russia")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("Ты Хочешь Удалить Здание ?");
			m_dialog.setPositiveButton("Да", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					if (m_file.getString("MNB2", "").equals("true")) {
						m_file.edit().remove("MNB2").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview129.setImageResource(R.drawable.mw_background_trade_shop_image);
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
	 * Moves a sprite across the cells mb_18 to mb_23, but only while "MNB2" is "true". In day mode
	 * ("D") it moves from mb_23 to mb_18 and sets "MWTS" when it arrives. In night mode ("N") it
	 * starts only if "MWTS" is "true", moves back and clears "MWTS". A night run therefore needs a
	 * finished day run first.
	 */
	private void _mwts() {
		if (m_file.getString("MNB2", "").equals("true")) {
			if (m_file.getString("MNAD", "").equals("D")) {
				// The random draw is stored under "MWTSR" and then read back. Only "1" starts the
				// run, so on any other draw a day call does nothing.
				m_file.edit().putString("MWTSR", String.valueOf((long)(SketchwareUtil.getRandom(1, 3)))).commit();
				if (m_file.getString("MWTSR", "").equals("1")) {
					// Each step starts on the Timer thread and switches to the UI thread with
					// runOnUiThread before touching views. It then schedules the next step 1000 ms
					// later. With nine steps, the final step runs about 9 s after the call.
					m_timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									mb_23.setImageResource(R.drawable.mw_village_image);
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													mb_23.setImageResource(R.drawable.mw_village_image_1);
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	mb_22.setImageResource(R.drawable.mw_village_image_1);
																	// Each move puts the sprite on the next cell and
																	// clears the cell it left, so only one cell shows
																	// the sprite at a time.
																	mb_23.setImageResource(R.drawable.m_background_image);
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					mb_21.setImageResource(R.drawable.mw_village_image_1);
																					mb_22.setImageResource(R.drawable.m_background_image);
																					m_timer = new TimerTask() {
																						@Override
																						public void run() {
																							runOnUiThread(new Runnable() {
																								@Override
																								public void run() {
																									mb_20.setImageResource(R.drawable.mw_village_image_1);
																									mb_21.setImageResource(R.drawable.m_background_image);
																									m_timer = new TimerTask() {
																										@Override
																										public void run() {
																											runOnUiThread(new Runnable() {
																												@Override
																												public void run() {
																													mb_19.setImageResource(R.drawable.mw_village_image_1);
																													mb_20.setImageResource(R.drawable.m_background_image);
																													m_timer = new TimerTask() {
																														@Override
																														public void run() {
																															runOnUiThread(new Runnable() {
																																@Override
																																public void run() {
																																	mb_18.setImageResource(R.drawable.mw_village_image_1);
																																	mb_19.setImageResource(R.drawable.m_background_image);
																																	m_timer = new TimerTask() {
																																		@Override
																																		public void run() {
																																			runOnUiThread(new Runnable() {
																																				@Override
																																				public void run() {
																																					mb_18.setImageResource(R.drawable.mw_village_image_2);
																																					m_timer = new TimerTask() {
																																						@Override
																																						public void run() {
																																							runOnUiThread(new Runnable() {
																																								@Override
																																								public void run() {
																																									// The mode is read here at the end, not at the
																																									// start, so the last cell gets the background for
																																									// the current mode even if it changed during the
																																									// run. If "MNAD" is neither value, the final sprite
																																									// image stays.
																																									if (m_file.getString("MNAD", "").equals("N")) {
																																										mb_18.setImageResource(R.drawable.m_night_background_image);
																																									}
																																									if (m_file.getString("MNAD", "").equals("D")) {
																																										mb_18.setImageResource(R.drawable.m_background_image);
																																									}
																																									// This marks the arrival. It is what lets a later
																																									// night call play the return run and lets _mwtss
																																									// change the item images.
																																									m_file.edit().putString("MWTS", "true").commit();
																																									_mwtss();
																																								}
																																							});
																																						}
																																					};
																																					_timer.schedule(m_timer, (int)(1000));
																																				}
																																			});
																																		}
																																	};
																																	_timer.schedule(m_timer, (int)(1000));
																																}
																															});
																														}
																													};
																													_timer.schedule(m_timer, (int)(1000));
																												}
																											});
																										}
																									};
																									_timer.schedule(m_timer, (int)(1000));
																								}
																							});
																						}
																					};
																					_timer.schedule(m_timer, (int)(1000));
																				}
																			});
																		}
																	};
																	_timer.schedule(m_timer, (int)(1000));
																}
															});
														}
													};
													_timer.schedule(m_timer, (int)(1000));
												}
											});
										}
									};
									_timer.schedule(m_timer, (int)(1000));
								}
							});
						}
					};
					_timer.schedule(m_timer, (int)(1000));
				}
			}
			else {
				// Without a finished day run, "MWTS" is unset and nothing plays at night.
				if (m_file.getString("MNAD", "").equals("N")) {
					if (m_file.getString("MWTS", "").equals("true")) {
						m_timer = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										mb_18.setImageResource(R.drawable.mw_village_image);
										m_timer = new TimerTask() {
											@Override
											public void run() {
												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														mb_18.setImageResource(R.drawable.mw_village_image_3);
														m_timer = new TimerTask() {
															@Override
															public void run() {
																runOnUiThread(new Runnable() {
																	@Override
																	public void run() {
																		mb_19.setImageResource(R.drawable.mw_village_image_3);
																		mb_18.setImageResource(R.drawable.m_night_background_image);
																		m_timer = new TimerTask() {
																			@Override
																			public void run() {
																				runOnUiThread(new Runnable() {
																					@Override
																					public void run() {
																						mb_20.setImageResource(R.drawable.mw_village_image_3);
																						mb_19.setImageResource(R.drawable.m_night_background_image);
																						m_timer = new TimerTask() {
																							@Override
																							public void run() {
																								runOnUiThread(new Runnable() {
																									@Override
																									public void run() {
																										mb_21.setImageResource(R.drawable.mw_village_image_3);
																										mb_20.setImageResource(R.drawable.m_night_background_image);
																										m_timer = new TimerTask() {
																											@Override
																											public void run() {
																												runOnUiThread(new Runnable() {
																													@Override
																													public void run() {
																														mb_22.setImageResource(R.drawable.mw_village_image_3);
																														mb_21.setImageResource(R.drawable.m_night_background_image);
																														m_timer = new TimerTask() {
																															@Override
																															public void run() {
																																runOnUiThread(new Runnable() {
																																	@Override
																																	public void run() {
																																		mb_23.setImageResource(R.drawable.mw_village_image_3);
																																		m_timer = new TimerTask() {
																																			@Override
																																			public void run() {
																																				runOnUiThread(new Runnable() {
																																					@Override
																																					public void run() {
																																						mb_23.setImageResource(R.drawable.mw_village_image_2);
																																						m_timer = new TimerTask() {
																																							@Override
																																							public void run() {
																																								runOnUiThread(new Runnable() {
																																									@Override
																																									public void run() {
																																										// As in the day run, the mode is read at the end to
																																										// pick the background for the last cell.
																																										if (m_file.getString("MNAD", "").equals("N")) {
																																											mb_23.setImageResource(R.drawable.m_night_background_image);
																																										}
																																										if (m_file.getString("MNAD", "").equals("D")) {
																																											mb_23.setImageResource(R.drawable.m_background_image);
																																										}
																																										// After "MWTS" is cleared, the _mwtss call below
																																										// changes no images, and further night calls do
																																										// nothing until a new day run completes.
																																										m_file.edit().remove("MWTS").commit();
																																										_mwtss();
																																									}
																																								});
																																							}
																																						};
																																						_timer.schedule(m_timer, (int)(1000));
																																					}
																																				});
																																			}
																																		};
																																		_timer.schedule(m_timer, (int)(1000));
																																	}
																																});
																															}
																														};
																														_timer.schedule(m_timer, (int)(1000));
																													}
																												});
																											}
																										};
																										_timer.schedule(m_timer, (int)(1000));
																									}
																								});
																							}
																						};
																						_timer.schedule(m_timer, (int)(1000));
																					}
																				});
																			}
																		};
																		_timer.schedule(m_timer, (int)(1000));
																	}
																});
															}
														};
														_timer.schedule(m_timer, (int)(1000));
													}
												});
											}
										};
										_timer.schedule(m_timer, (int)(1000));
									}
								});
							}
						};
						_timer.schedule(m_timer, (int)(1000));
					}
				}
			}
		}
	}
	
	
	/**
	 * Picks which set of four images imageview135 to imageview138 show, but only while "MWTS" is
	 * "true". The draw is stored under "MWT" and read back. Any value other than "1" or "2" leaves
	 * the images unchanged.
	 */
	private void _mwtss() {
		if (m_file.getString("MWTS", "").equals("true")) {
			m_file.edit().putString("MWT", String.valueOf((long)(SketchwareUtil.getRandom(1, 2)))).commit();
			if (m_file.getString("MWT", "").equals("1")) {
				imageview135.setImageResource(R.drawable.mw_bucket_of_water_image);
				imageview136.setImageResource(R.drawable.m_coin_chest_image);
				imageview137.setImageResource(R.drawable.mw_shell_image_2);
				imageview138.setImageResource(R.drawable.mw_chest_image);
			}
			if (m_file.getString("MWT", "").equals("2")) {
				imageview135.setImageResource(R.drawable.m_garden_home_image);
				imageview136.setImageResource(R.drawable.m_gun_image);
				imageview137.setImageResource(R.drawable.m_workshop_icon_1);
				imageview138.setImageResource(R.drawable.m_teleportation_card_2_image);
			}
		}
	}
}
