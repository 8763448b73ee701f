package com.zenretra.games.magic.world;

import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.Timer;
import java.util.TimerTask;

/**
 * State shared between timer steps and other routines lives in the m_file preferences under
 * MWSPAWN, MWSPAWNG, MNAD and MWPL.
 */
public class MserviceActivity extends AppCompatActivity {
	
	/**
	 * A single Timer runs every task one after another on one background thread. The walk, the hit
	 * flash and the delayed _legends_walk call all share it.
	 */
	private Timer _timer = new Timer();
	
	private SharedPreferences m_file;
	/**
	 * Holds only the task created last, by whichever routine ran last. Each walk step schedules
	 * its successor itself, so the chain does not depend on this field keeping its value.
	 */
	private TimerTask m_timer;
	
	private ImageView mb_9;
	private ImageView mb_11;
	private ImageView mb_12;
	private ImageView mb_13;
	private ImageView mb_14;
	private ImageView mb_15;
	private ImageView mb_10;
	
	private TextView level;
	
	// Walks the chicken from mb_9 to mb_15 and back, then starts over while MWSPAWN is still "C".
	private void _mw_spawn_mobs_chick () {
		if (m_file.getString("MWSPAWN", "").equals("C")) {
			mb_9.setImageResource(R.drawable.mw_chicken_image_4);
			// MWSPAWNG records the tile the chicken is on, 1 for mb_9 through 7 for mb_15.
			// _mw_pig_lifes reads it to pick the tile to flash, so each step writes it before
			// scheduling the next step.
			m_file.edit().putString("MWSPAWNG", "1").commit();
			m_timer = new TimerTask() {
				@Override
				public void run() {
					// TimerTask.run executes on the Timer's background thread, so every view
					// change is posted to the UI thread.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mb_10.setImageResource(R.drawable.mw_chicken_image_4);
							// The tile just left is restored only when MNAD is "N" or "D". Any
							// other value leaves the chicken image on the tile behind it.
							if (m_file.getString("MNAD", "").equals("N")) {
								mb_9.setImageResource(R.drawable.m_night_background_image);
							}
							if (m_file.getString("MNAD", "").equals("D")) {
								mb_9.setImageResource(R.drawable.m_background_image);
							}
							m_file.edit().putString("MWSPAWNG", "2").commit();
							m_timer = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											mb_11.setImageResource(R.drawable.mw_chicken_image_4);
											if (m_file.getString("MNAD", "").equals("N")) {
												mb_10.setImageResource(R.drawable.m_night_background_image);
											}
											if (m_file.getString("MNAD", "").equals("D")) {
												mb_10.setImageResource(R.drawable.m_background_image);
											}
											m_file.edit().putString("MWSPAWNG", "3").commit();
											m_timer = new TimerTask() {
												@Override
												public void run() {
													runOnUiThread(new Runnable() {
														@Override
														public void run() {
															mb_12.setImageResource(R.drawable.mw_chicken_image_4);
															if (m_file.getString("MNAD", "").equals("N")) {
																mb_11.setImageResource(R.drawable.m_night_background_image);
															}
															if (m_file.getString("MNAD", "").equals("D")) {
																mb_11.setImageResource(R.drawable.m_background_image);
															}
															m_file.edit().putString("MWSPAWNG", "4").commit();
															m_timer = new TimerTask() {
																@Override
																public void run() {
																	runOnUiThread(new Runnable() {
																		@Override
																		public void run() {
																			mb_13.setImageResource(R.drawable.mw_chicken_image_4);
																			if (m_file.getString("MNAD", "").equals("N")) {
																				mb_12.setImageResource(R.drawable.m_night_background_image);
																			}
																			if (m_file.getString("MNAD", "").equals("D")) {
																				mb_12.setImageResource(R.drawable.m_background_image);
																			}
																			m_file.edit().putString("MWSPAWNG", "5").commit();
																			m_timer = new TimerTask() {
																				@Override
																				public void run() {
																					runOnUiThread(new Runnable() {
																						@Override
																						public void run() {
																							mb_14.setImageResource(R.drawable.mw_chicken_image_4);
																							if (m_file.getString("MNAD", "").equals("N")) {
																								mb_13.setImageResource(R.drawable.m_night_background_image);
																							}
																							if (m_file.getString("MNAD", "").equals("D")) {
																								mb_13.setImageResource(R.drawable.m_background_image);
																							}
																							m_file.edit().putString("MWSPAWNG", "6").commit();
																							m_timer = new TimerTask() {
																								@Override
																								public void run() {
																									runOnUiThread(new Runnable() {
																										@Override
																										public void run() {
																											mb_15.setImageResource(R.drawable.mw_chicken_image_4);
																											if (m_file.getString("MNAD", "").equals("N")) {
																												mb_14.setImageResource(R.drawable.m_night_background_image);
																											}
																											if (m_file.getString("MNAD", "").equals("D")) {
																												mb_14.setImageResource(R.drawable.m_background_image);
																											}
																											m_file.edit().putString("MWSPAWNG", "7").commit();
																											m_timer = new TimerTask() {
																												@Override
																												public void run() {
																													runOnUiThread(new Runnable() {
																														@Override
																														public void run() {
																															// At the turn the chicken stays on mb_15 and
																															// switches to mw_chicken_image_3, so MWSPAWNG stays
																															// "7" and no tile is restored.
																															mb_15.setImageResource(R.drawable.mw_chicken_image_3);
																															m_file.edit().putString("MWSPAWNG", "7").commit();
																															m_timer = new TimerTask() {
																																@Override
																																public void run() {
																																	runOnUiThread(new Runnable() {
																																		@Override
																																		public void run() {
																																			// On the way back the new tile is drawn and MWSPAWNG
																																			// is updated before the tile just left is restored.
																																			mb_14.setImageResource(R.drawable.mw_chicken_image_3);
																																			m_file.edit().putString("MWSPAWNG", "6").commit();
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
																																							mb_13.setImageResource(R.drawable.mw_chicken_image_3);
																																							m_file.edit().putString("MWSPAWNG", "5").commit();
																																							if (m_file.getString("MNAD", "").equals("N")) {
																																								mb_14.setImageResource(R.drawable.m_night_background_image);
																																							}
																																							if (m_file.getString("MNAD", "").equals("D")) {
																																								mb_14.setImageResource(R.drawable.m_background_image);
																																							}
																																							m_timer = new TimerTask() {
																																								@Override
																																								public void run() {
																																									runOnUiThread(new Runnable() {
																																										@Override
																																										public void run() {
																																											mb_12.setImageResource(R.drawable.mw_chicken_image_3);
																																											m_file.edit().putString("MWSPAWNG", "4").commit();
																																											if (m_file.getString("MNAD", "").equals("N")) {
																																												mb_13.setImageResource(R.drawable.m_night_background_image);
																																											}
																																											if (m_file.getString("MNAD", "").equals("D")) {
																																												mb_13.setImageResource(R.drawable.m_background_image);
																																											}
																																											m_timer = new TimerTask() {
																																												@Override
																																												public void run() {
																																													runOnUiThread(new Runnable() {
																																														@Override
																																														public void run() {
																																															mb_11.setImageResource(R.drawable.mw_chicken_image_3);
																																															m_file.edit().putString("MWSPAWNG", "3").commit();
																																															if (m_file.getString("MNAD", "").equals("N")) {
																																																mb_12.setImageResource(R.drawable.m_night_background_image);
																																															}
																																															if (m_file.getString("MNAD", "").equals("D")) {
																																																mb_12.setImageResource(R.drawable.m_background_image);
																																															}
																																															m_timer = new TimerTask() {
																																																@Override
																																																public void run() {
																																																	runOnUiThread(new Runnable() {
																																																		@Override
																																																		public void run() {
																																																			mb_10.setImageResource(R.drawable.mw_chicken_image_3);
																																																			m_file.edit().putString("MWSPAWNG", "2").commit();
																																																			if (m_file.getString("MNAD", "").equals("N")) {
																																																				mb_11.setImageResource(R.drawable.m_night_background_image);
																																																			}
																																																			if (m_file.getString("MNAD", "").equals("D")) {
																																																				mb_11.setImageResource(R.drawable.m_background_image);
																																																			}
																																																			m_timer = new TimerTask() {
																																																				@Override
																																																				public void run() {
																																																					runOnUiThread(new Runnable() {
																																																						@Override
																																																						public void run() {
																																																							// Back on mb_9, MWSPAWNG returns to "1", the value
																																																							// the forward walk starts from.
																																																							mb_9.setImageResource(R.drawable.mw_chicken_image_3);
																																																							m_file.edit().putString("MWSPAWNG", "1").commit();
																																																							if (m_file.getString("MNAD", "").equals("N")) {
																																																								mb_10.setImageResource(R.drawable.m_night_background_image);
																																																							}
																																																							if (m_file.getString("MNAD", "").equals("D")) {
																																																								mb_10.setImageResource(R.drawable.m_background_image);
																																																							}
																																																							m_timer = new TimerTask() {
																																																								@Override
																																																								public void run() {
																																																									runOnUiThread(new Runnable() {
																																																										@Override
																																																										public void run() {
																																																											// MWSPAWN is read again only here, at the start of
																																																											// each lap. Changing it mid-lap does not stop the
																																																											// current lap, and if it is no longer "C" the walk
																																																											// ends with the chicken still drawn on mb_9.
																																																											_mw_spawn_mobs_chick();
																																																										}
																																																									});
																																																								}
																																																							};
																																																							_timer.schedule(m_timer, (int)(SketchwareUtil.getRandom(1000, 5000)));
																																																						}
																																																					});
																																																				}
																																																			};
																																																			_timer.schedule(m_timer, (int)(SketchwareUtil.getRandom(1000, 5000)));
																																																		}
																																																	});
																																																}
																																															};
																																															_timer.schedule(m_timer, (int)(SketchwareUtil.getRandom(1000, 5000)));
																																														}
																																													});
																																												}
																																											};
																																											_timer.schedule(m_timer, (int)(SketchwareUtil.getRandom(1000, 5000)));
																																										}
																																									});
																																								}
																																							};
																																							_timer.schedule(m_timer, (int)(SketchwareUtil.getRandom(1000, 5000)));
																																						}
																																					});
																																				}
																																			};
																																			_timer.schedule(m_timer, (int)(SketchwareUtil.getRandom(1000, 5000)));
																																		}
																																	});
																																}
																															};
																															_timer.schedule(m_timer, (int)(SketchwareUtil.getRandom(1000, 5000)));
																														}
																													});
																												}
																											};
																											_timer.schedule(m_timer, (int)(SketchwareUtil.getRandom(1000, 5000)));
																										}
																									});
																								}
																							};
																							_timer.schedule(m_timer, (int)(SketchwareUtil.getRandom(1000, 5000)));
																						}
																					});
																				}
																			};
																			_timer.schedule(m_timer, (int)(SketchwareUtil.getRandom(1000, 5000)));
																		}
																	});
																}
															};
															_timer.schedule(m_timer, (int)(SketchwareUtil.getRandom(1000, 5000)));
														}
													});
												}
											};
											_timer.schedule(m_timer, (int)(SketchwareUtil.getRandom(1000, 5000)));
										}
									});
								}
							};
							_timer.schedule(m_timer, (int)(SketchwareUtil.getRandom(1000, 5000)));
						}
					});
				}
			};
			// Only the first move waits a fixed 1000 ms. The 13 later steps each wait
			// SketchwareUtil.getRandom(1000, 5000) ms, so one full lap takes roughly 14 to 66
			// seconds.
			_timer.schedule(m_timer, (int)(1000));
		}
	}
	
	
	/**
	 * Counts hits on the pig in MWPL. Each call adds one and flashes the tile named by MWSPAWNG.
	 */
	private void _mw_pig_lifes () {
		// MWPL must already hold a number. An empty or missing value makes Double.parseDouble
		// throw NumberFormatException. The long cast keeps the stored text integral: "2" parses to
		// 2.0, plus one gives 3.0, and it is written as "3", which is the form the equals("3")
		// check below needs.
		m_file.edit().putString("MWPL", String.valueOf((long)(Double.parseDouble(m_file.getString("MWPL", "")) + 1))).commit();
		// On the third hit the pig is gone: raise the level, respawn mobs and store the pork.
		if (m_file.getString("MWPL", "").equals("3")) {
			// With MWSPAWN removed before _mw_spawn_mobs runs, a chicken walk stops at its next
			// lap unless the key is set to "C" again.
			m_file.edit().remove("MWSPAWN").commit();
			// Resetting to "0" makes the next hit count from one again.
			m_file.edit().putString("MWPL", "0").commit();
			// The level text must parse as a number. It grows by SketchwareUtil.getRandom(3, 8):
			// for example "10" plus 5 becomes "15", and the long cast drops the ".0".
			level.setText(String.valueOf((long)(Double.parseDouble(level.getText().toString()) + SketchwareUtil.getRandom(3, 8))));
			_mw_spawn_mobs();
			_mwdan();
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							_legends_walk();
						}
					});
				}
			};
			// _legends_walk runs 10 ms later on the UI thread, after this method has returned.
			_timer.schedule(m_timer, (int)(10));
			// Pork goes into the first empty slot of the three. With all three slots filled it is
			// not stored.
			if (m_file.getString("Magic Inventory 1", "").equals("")) {
				m_file.edit().putString("Magic Inventory 1", "Pork").commit();
			}
			else {
				if (m_file.getString("Magic Inventory 2", "").equals("")) {
					m_file.edit().putString("Magic Inventory 2", "Pork").commit();
				}
				else {
					if (m_file.getString("Magic Inventory 3", "").equals("")) {
						m_file.edit().putString("Magic Inventory 3", "Pork").commit();
					}
				}
			}
		}
		// Flash the hit image on the tile the mob currently stands on.
		if (m_file.getString("MWSPAWNG", "").equals("1")) {
			// The flash also runs on the killing hit, after the level routine above. Only one
			// MWSPAWNG value can match, so at most one tile flashes, and none when the key is
			// empty. After 50 ms the tile goes back to mw_pig_image_1.
			mb_9.setImageResource(R.drawable.mw_pig_image_3);
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mb_9.setImageResource(R.drawable.mw_pig_image_1);
						}
					});
				}
			};
			_timer.schedule(m_timer, (int)(50));
		}
		if (m_file.getString("MWSPAWNG", "").equals("2")) {
			mb_10.setImageResource(R.drawable.mw_pig_image_3);
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mb_10.setImageResource(R.drawable.mw_pig_image_1);
						}
					});
				}
			};
			_timer.schedule(m_timer, (int)(50));
		}
		if (m_file.getString("MWSPAWNG", "").equals("3")) {
			mb_11.setImageResource(R.drawable.mw_pig_image_3);
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mb_11.setImageResource(R.drawable.mw_pig_image_1);
						}
					});
				}
			};
			_timer.schedule(m_timer, (int)(50));
		}
		if (m_file.getString("MWSPAWNG", "").equals("4")) {
			mb_12.setImageResource(R.drawable.mw_pig_image_3);
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mb_12.setImageResource(R.drawable.mw_pig_image_1);
						}
					});
				}
			};
			_timer.schedule(m_timer, (int)(50));
		}
		if (m_file.getString("MWSPAWNG", "").equals("5")) {
			mb_13.setImageResource(R.drawable.mw_pig_image_3);
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mb_13.setImageResource(R.drawable.mw_pig_image_1);
						}
					});
				}
			};
			_timer.schedule(m_timer, (int)(50));
		}
		if (m_file.getString("MWSPAWNG", "").equals("6")) {
			mb_14.setImageResource(R.drawable.mw_pig_image_3);
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mb_14.setImageResource(R.drawable.mw_pig_image_1);
						}
					});
				}
			};
			_timer.schedule(m_timer, (int)(50));
		}
		if (m_file.getString("MWSPAWNG", "").equals("7")) {
			mb_15.setImageResource(R.drawable.mw_pig_image_3);
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mb_15.setImageResource(R.drawable.mw_pig_image_1);
						}
					});
				}
			};
			_timer.schedule(m_timer, (int)(50));
		}
	}

}
