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

// Zombie-animation chains for the magic world screen, the visibility and preference helpers,
// and the dialog that removes a building.
public class MserviceActivity extends AppCompatActivity {
	
	/**
	 * One Timer is shared by every zombie chain. Its single background thread runs the tasks one
	 * after another, so the steps of concurrent chains never overlap on that thread.
	 */
	private Timer _timer = new Timer();

	private ImageView imageview171;
	private LinearLayout magic_options;
	private LinearLayout linear251;
	private ImageView mb_23;
	private ImageView mb_15;
	private ImageView mb_14;
	private ImageView mb_13;
	private ImageView mb_12;
	private ImageView mb_11;
	private ImageView mb_10;
	private ImageView mb_9;
	
	private TimerTask m_timer;
	private SharedPreferences m_file;
	private AlertDialog.Builder m_dialog;
	
	
	/**
	 * Moves a type-1 zombie one cell per second through mb_9, mb_10, mb_11, mb_12, mb_13, mb_14,
	 * mb_15 and then mb_23. Each step is a new one-shot TimerTask scheduled by the step before it,
	 * so the chain advances only while each step keeps running. Timeline from the call: mb_9 at 1
	 * s, mb_15 at 7 s, mb_23 at 8 s, mb_23 cleared at 9 s, and _mwzombies at 10 s.
	 */
	private void _mwzombie_1_1() {
		// m_timer is reassigned at every step, so it always refers to the most recently created
		// task of the chain. If a second chain starts while one is pending, both run, and m_timer
		// tracks whichever assigned last.
		m_timer = new TimerTask() {
			@Override
			public void run() {
				// Timer tasks run on the Timer's background thread, so all view and image changes
				// are posted to the UI thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mb_9.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
						// MWZG records which cell the zombie is in, from "1" at mb_9 to "7" at
						// mb_15. It is not written for mb_23 or for the clearing step, so it stays
						// "7" until something else changes it.
						m_file.edit().putString("MWZG", "1").commit();
						m_timer = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										mb_10.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
										// The cell the zombie just left gets the night or day
										// background depending on MNAD. Only "N" and "D" are
										// handled. If MNAD is missing or has any other value, the
										// old cell keeps the zombie image and a trail is left
										// behind.
										if (m_file.getString("MNAD", "").equals("N")) {
											mb_9.setImageResource(R.drawable.m_night_background_image);
										}
										if (m_file.getString("MNAD", "").equals("D")) {
											mb_9.setImageResource(R.drawable.m_background_image);
										}
										m_file.edit().putString("MWZG", "2").commit();
										m_timer = new TimerTask() {
											@Override
											public void run() {
												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														mb_11.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
														if (m_file.getString("MNAD", "").equals("N")) {
															mb_10.setImageResource(R.drawable.m_night_background_image);
														}
														if (m_file.getString("MNAD", "").equals("D")) {
															mb_10.setImageResource(R.drawable.m_background_image);
														}
														m_file.edit().putString("MWZG", "3").commit();
														m_timer = new TimerTask() {
															@Override
															public void run() {
																runOnUiThread(new Runnable() {
																	@Override
																	public void run() {
																		mb_12.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																		if (m_file.getString("MNAD", "").equals("N")) {
																			mb_11.setImageResource(R.drawable.m_night_background_image);
																		}
																		if (m_file.getString("MNAD", "").equals("D")) {
																			mb_11.setImageResource(R.drawable.m_background_image);
																		}
																		m_file.edit().putString("MWZG", "4").commit();
																		m_timer = new TimerTask() {
																			@Override
																			public void run() {
																				runOnUiThread(new Runnable() {
																					@Override
																					public void run() {
																						mb_13.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																						if (m_file.getString("MNAD", "").equals("N")) {
																							mb_12.setImageResource(R.drawable.m_night_background_image);
																						}
																						if (m_file.getString("MNAD", "").equals("D")) {
																							mb_12.setImageResource(R.drawable.m_background_image);
																						}
																						m_file.edit().putString("MWZG", "5").commit();
																						m_timer = new TimerTask() {
																							@Override
																							public void run() {
																								runOnUiThread(new Runnable() {
																									@Override
																									public void run() {
																										mb_14.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																										if (m_file.getString("MNAD", "").equals("N")) {
																											mb_13.setImageResource(R.drawable.m_night_background_image);
																										}
																										if (m_file.getString("MNAD", "").equals("D")) {
																											mb_13.setImageResource(R.drawable.m_background_image);
																										}
																										m_file.edit().putString("MWZG", "6").commit();
																										m_timer = new TimerTask() {
																											@Override
																											public void run() {
																												runOnUiThread(new Runnable() {
																													@Override
																													public void run() {
																														mb_15.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																														if (m_file.getString("MNAD", "").equals("N")) {
																															mb_14.setImageResource(R.drawable.m_night_background_image);
																														}
																														if (m_file.getString("MNAD", "").equals("D")) {
																															mb_14.setImageResource(R.drawable.m_background_image);
																														}
																														m_file.edit().putString("MWZG", "7").commit();
																														m_timer = new TimerTask() {
																															@Override
																															public void run() {
																																runOnUiThread(new Runnable() {
																																	@Override
																																	public void run() {
																																		// The last cell uses the rotation_1 image rather
																																		// than rotation_3, and it does not update MWZG.
																																		mb_23.setImageResource(R.drawable.mw_zombie_type_1_rotation_1);
																																		if (m_file.getString("MNAD", "").equals("N")) {
																																			mb_15.setImageResource(R.drawable.m_night_background_image);
																																		}
																																		if (m_file.getString("MNAD", "").equals("D")) {
																																			mb_15.setImageResource(R.drawable.m_background_image);
																																		}
																																		m_timer = new TimerTask() {
																																			@Override
																																			public void run() {
																																				runOnUiThread(new Runnable() {
																																					@Override
																																					public void run() {
																																						// This step only clears mb_23 and draws nothing new,
																																						// so the zombie disappears one second before
																																						// _mwzombies runs.
																																						if (m_file.getString("MNAD", "").equals("N")) {
																																							mb_23.setImageResource(R.drawable.m_night_background_image);
																																						}
																																						if (m_file.getString("MNAD", "").equals("D")) {
																																							mb_23.setImageResource(R.drawable.m_background_image);
																																						}
																																						m_timer = new TimerTask() {
																																							@Override
																																							public void run() {
																																								runOnUiThread(new Runnable() {
																																									@Override
																																									public void run() {
																																										// The chain ends here. Any further movement depends
																																										// on _mwzombies scheduling it.
																																										_mwzombies();
																																									}
																																								});
																																							}
																																						};
																																						// Every delay in the chain is 1000 ms. Changing one
																																						// value shifts every later step, because each step
																																						// is scheduled only after the previous one has run.
																																						_timer.schedule(m_timer, 1000);
																																					}
																																				});
																																			}
																																		};
																																		_timer.schedule(m_timer, 1000);
																																	}
																																});
																															}
																														};
																														_timer.schedule(m_timer, 1000);
																													}
																												});
																											}
																										};
																										_timer.schedule(m_timer, 1000);
																									}
																								});
																							}
																						};
																						_timer.schedule(m_timer, 1000);
																					}
																				});
																			}
																		};
																		_timer.schedule(m_timer, 1000);
																	}
																});
															}
														};
														_timer.schedule(m_timer, 1000);
													}
												});
											}
										};
										_timer.schedule(m_timer, 1000);
									}
								});
							}
						};
						_timer.schedule(m_timer, 1000);
					}
				});
			}
		};
		_timer.schedule(m_timer, 1000);
	}
	
	
	/**
	 * Same path and timing as _mwzombie_1_1, but with the type-2 images: mb_9 through mb_15 use
	 * rotation_3 and mb_23 uses rotation_1. It writes the same MWZG values "1" to "7" and ends by
	 * calling _mwzombies 10 s after the call.
	 */
	private void _mwzombie_2_1() {
		m_timer = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mb_9.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
						m_file.edit().putString("MWZG", "1").commit();
						m_timer = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										mb_10.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
										// Here MWZG is committed before mb_9 is restored, the
										// reverse of the type-1 chain. Both happen in the same
										// UI-thread step, so the order has no visible effect.
										m_file.edit().putString("MWZG", "2").commit();
										if (m_file.getString("MNAD", "").equals("N")) {
											mb_9.setImageResource(R.drawable.m_night_background_image);
										}
										if (m_file.getString("MNAD", "").equals("D")) {
											mb_9.setImageResource(R.drawable.m_background_image);
										}
										m_timer = new TimerTask() {
											@Override
											public void run() {
												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														mb_11.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
														if (m_file.getString("MNAD", "").equals("N")) {
															mb_10.setImageResource(R.drawable.m_night_background_image);
														}
														if (m_file.getString("MNAD", "").equals("D")) {
															mb_10.setImageResource(R.drawable.m_background_image);
														}
														m_file.edit().putString("MWZG", "3").commit();
														m_timer = new TimerTask() {
															@Override
															public void run() {
																runOnUiThread(new Runnable() {
																	@Override
																	public void run() {
																		mb_12.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																		if (m_file.getString("MNAD", "").equals("N")) {
																			mb_11.setImageResource(R.drawable.m_night_background_image);
																		}
																		if (m_file.getString("MNAD", "").equals("D")) {
																			mb_11.setImageResource(R.drawable.m_background_image);
																		}
																		m_file.edit().putString("MWZG", "4").commit();
																		m_timer = new TimerTask() {
																			@Override
																			public void run() {
																				runOnUiThread(new Runnable() {
																					@Override
																					public void run() {
																						mb_13.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																						if (m_file.getString("MNAD", "").equals("N")) {
																							mb_12.setImageResource(R.drawable.m_night_background_image);
																						}
																						if (m_file.getString("MNAD", "").equals("D")) {
																							mb_12.setImageResource(R.drawable.m_background_image);
																						}
																						m_file.edit().putString("MWZG", "5").commit();
																						m_timer = new TimerTask() {
																							@Override
																							public void run() {
																								runOnUiThread(new Runnable() {
																									@Override
																									public void run() {
																										mb_14.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																										if (m_file.getString("MNAD", "").equals("N")) {
																											mb_13.setImageResource(R.drawable.m_night_background_image);
																										}
																										if (m_file.getString("MNAD", "").equals("D")) {
																											mb_13.setImageResource(R.drawable.m_background_image);
																										}
																										m_file.edit().putString("MWZG", "6").commit();
																										m_timer = new TimerTask() {
																											@Override
																											public void run() {
																												runOnUiThread(new Runnable() {
																													@Override
																													public void run() {
																														mb_15.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																														if (m_file.getString("MNAD", "").equals("N")) {
																															mb_14.setImageResource(R.drawable.m_night_background_image);
																														}
																														if (m_file.getString("MNAD", "").equals("D")) {
																															mb_14.setImageResource(R.drawable.m_background_image);
																														}
																														m_file.edit().putString("MWZG", "7").commit();
																														m_timer = new TimerTask() {
																															@Override
																															public void run() {
																																runOnUiThread(new Runnable() {
																																	@Override
																																	public void run() {
																																		mb_23.setImageResource(R.drawable.mw_zombie_type_2_rotation_1);
																																		if (m_file.getString("MNAD", "").equals("N")) {
																																			mb_15.setImageResource(R.drawable.m_night_background_image);
																																		}
																																		if (m_file.getString("MNAD", "").equals("D")) {
																																			mb_15.setImageResource(R.drawable.m_background_image);
																																		}
																																		m_timer = new TimerTask() {
																																			@Override
																																			public void run() {
																																				runOnUiThread(new Runnable() {
																																					@Override
																																					public void run() {
																																						if (m_file.getString("MNAD", "").equals("N")) {
																																							mb_23.setImageResource(R.drawable.m_night_background_image);
																																						}
																																						if (m_file.getString("MNAD", "").equals("D")) {
																																							mb_23.setImageResource(R.drawable.m_background_image);
																																						}
																																						m_timer = new TimerTask() {
																																							@Override
																																							public void run() {
																																								runOnUiThread(new Runnable() {
																																									@Override
																																									public void run() {
																																										_mwzombies();
																																									}
																																								});
																																							}
																																						};
																																						_timer.schedule(m_timer, 1000);
																																					}
																																				});
																																			}
																																		};
																																		_timer.schedule(m_timer, 1000);
																																	}
																																});
																															}
																														};
																														_timer.schedule(m_timer, 1000);
																													}
																												});
																											}
																										};
																										_timer.schedule(m_timer, 1000);
																									}
																								});
																							}
																						};
																						_timer.schedule(m_timer, 1000);
																					}
																				});
																			}
																		};
																		_timer.schedule(m_timer, 1000);
																	}
																});
															}
														};
														_timer.schedule(m_timer, 1000);
													}
												});
											}
										};
										_timer.schedule(m_timer, 1000);
									}
								});
							}
						};
						_timer.schedule(m_timer, 1000);
					}
				});
			}
		};
		_timer.schedule(m_timer, 1000);
	}
	
	
	/**
	 * Only shows linear251. Nothing here hides it again.
	 */
	private void _mwcd() {
		linear251.setVisibility(View.VISIBLE);
	}
	
	
	/**
	 * Stores the result of SketchwareUtil.getRandom(2, 4) under MWWT. The long cast makes the
	 * stored text a whole number, for example "3", rather than a fractional form.
	 */
	private void _mwb() {
		m_file.edit().putString("MWWT", String.valueOf((long)(SketchwareUtil.getRandom(2, 4)))).commit();
	}
	
	
	/**
	 * Asks whether to delete the building, in English or Russian depending on the Language
	 * preference. Only the exact values "English" and "Russia" show a dialog. A missing or
	 * different value shows nothing and changes nothing.
	 */
	private void _mnb3() {
		if (m_file.getString("Language", "").equals("English")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("You Want To Delete The Building ?");
			// The shared m_dialog builder is reused, so this title, message and buttons replace
			// whatever an earlier call set on it. Each call then shows a new dialog.
			m_dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					// MNB3 is checked when Yes is clicked, not when the dialog opens. If it is no
					// longer "true" by then, Yes does nothing.
					if (m_file.getString("MNB3", "").equals("true")) {
						// Removes the building flag and its options in two separate commits, then
						// hides the options panel and puts back the block image on imageview171.
						m_file.edit().remove("MNB3").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview171.setImageResource(R.drawable.mw_table_of_cartograth_block_image);
					}
				}
			});
			// No has an empty handler. The dialog still closes, because AlertDialog buttons
			// dismiss it by default.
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
			// Same behaviour as the English branch, with Russian text. Both branches must stay in
			// step when the deletion logic changes.
			m_dialog.setPositiveButton("Да", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					if (m_file.getString("MNB3", "").equals("true")) {
						m_file.edit().remove("MNB3").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview171.setImageResource(R.drawable.mw_table_of_cartograth_block_image);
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
