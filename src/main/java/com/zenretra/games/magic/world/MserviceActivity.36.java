package com.zenretra.games.magic.world;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity that shows a pig mob moving back and forth across a row of seven image cells.
 */
public class MserviceActivity extends AppCompatActivity {

	/**
	 * Holds only the most recently created step. Each step replaces it with the next one before
	 * scheduling that one.
	 */
	private TimerTask m_timer;
	
	/**
	 * The seven cells of the pig's path, in the order they are visited: mb_9 first, mb_15 last.
	 */
	private ImageView mb_9;
	private ImageView mb_10;
	private ImageView mb_11;
	private ImageView mb_12;
	private ImageView mb_13;
	private ImageView mb_14;
	private ImageView mb_15;
	
	private SharedPreferences m_file;
	/**
	 * One Timer runs every step on a single background thread, in the order their delays expire.
	 */
	private Timer _timer = new Timer();
	
	/*
	 * Chain of timed tasks that moves the pig mob across the background images
	 * mb_9..mb_15 and back, each step scheduling the next one at a random delay,
	 * then starts over.
	 */
	private void _mw_spawn_mobs_pigs() {
		// This is the only place that reads MWSPAWN. The steps below never check it again, so
		// setting it to anything other than "P" stops the pigs only once the current lap has come
		// back to mb_9.
		if (m_file.getString("MWSPAWN", "").equals("P")) {
			// This view change runs on the calling thread, so the method must be called from the
			// main thread, with m_file and mb_9 to mb_15 already set.
			mb_9.setImageResource(R.drawable.mw_pig_image_1);
			// MWSPAWNG records which cell holds the pig, counting from 1 for mb_9 up to 7 for
			// mb_15. For example, "4" means mb_12.
			m_file.edit().putString("MWSPAWNG", "1").commit();
			m_timer = new TimerTask() {
				@Override
				public void run() {
					// TimerTask bodies run on the Timer's background thread, and Android views may
					// only be changed on the main thread, so each step hops back with
					// runOnUiThread. The same applies to every nested step.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mb_10.setImageResource(R.drawable.mw_pig_image_1);
							// The cell the pig just left is restored only when MNAD is exactly "N"
							// or "D". With any other value, including unset, neither branch runs
							// and the old cell keeps the pig image, leaving a trail. The same rule
							// holds at every step below.
							if (m_file.getString("MNAD", "").equals("N")) {
								mb_9.setImageResource(R.drawable.m_night_background_image);
							}
							if (m_file.getString("MNAD", "").equals("D")) {
								mb_9.setImageResource(R.drawable.m_background_image);
							}
							// commit writes synchronously, so the new position is already stored
							// before the next step is scheduled.
							m_file.edit().putString("MWSPAWNG", "2").commit();
							m_timer = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											mb_11.setImageResource(R.drawable.mw_pig_image_1);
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
															mb_12.setImageResource(R.drawable.mw_pig_image_1);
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
																			mb_13.setImageResource(R.drawable.mw_pig_image_1);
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
																							mb_14.setImageResource(R.drawable.mw_pig_image_1);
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
																											mb_15.setImageResource(R.drawable.mw_pig_image_1);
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
																															// At the far end the pig switches to the second
																															// image, and the following steps walk it back from
																															// mb_15 to mb_9.
																															mb_15.setImageResource(R.drawable.mw_pig_image_2);
																															// The pig stays on mb_15 and only changes to the
																															// second image here, so the position is written as
																															// "7" again.
																															m_file.edit().putString("MWSPAWNG", "7").commit();
																															m_timer = new TimerTask() {
																																@Override
																																public void run() {
																																	runOnUiThread(new Runnable() {
																																		@Override
																																		public void run() {
																																			mb_14.setImageResource(R.drawable.mw_pig_image_2);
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
																																							mb_13.setImageResource(R.drawable.mw_pig_image_2);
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
																																											mb_12.setImageResource(R.drawable.mw_pig_image_2);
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
																																															mb_11.setImageResource(R.drawable.mw_pig_image_2);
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
																																																			mb_10.setImageResource(R.drawable.mw_pig_image_2);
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
																																																							mb_9.setImageResource(R.drawable.mw_pig_image_2);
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
																																																											// Re-entering the method starts the next lap. It
																																																											// re-checks MWSPAWN and puts the first image back on
																																																											// mb_9 in place of the second.
																																																											_mw_spawn_mobs_pigs();
																																																										}
																																																									});
																																																								}
																																																							};
																																																							// Each step is scheduled from inside the previous
																																																							// one, so a chain has at most one step pending at a
																																																							// time. Calling the method again while a lap is
																																																							// running starts a second, independent chain on the
																																																							// same views.
																																																							_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
																																																						}
																																																					});
																																																				}
																																																			};
																																																			_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
																																																		}
																																																	});
																																																}
																																															};
																																															_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
																																														}
																																													});
																																												}
																																											};
																																											_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
																																										}
																																									});
																																								}
																																							};
																																							_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
																																						}
																																					});
																																				}
																																			};
																																			_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
																																		}
																																	});
																																}
																															};
																															_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
																														}
																													});
																												}
																											};
																											_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
																										}
																									});
																								}
																							};
																							_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
																						}
																					});
																				}
																			};
																			_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
																		}
																	});
																}
															};
															_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
														}
													});
												}
											};
											_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
										}
									});
								}
							};
							_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
						}
					});
				}
			};
			// Only the first move uses a fixed 1000 ms; every later step draws its own delay. One
			// lap is this delay plus 13 random ones, so if each random delay lies between 1000 and
			// 5000 ms, a lap takes about 14 to 66 seconds.
			_timer.schedule(m_timer, (int)(1000));
		}
	}
	
}
