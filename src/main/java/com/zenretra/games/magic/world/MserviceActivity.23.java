package com.zenretra.games.magic.world;

import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity that moves a zombie along a row of ImageView tiles, one tile per second. It starts on
 * mb_17 and moves through mb_9 up to mb_15. Each second is a separate TimerTask, and the game
 * state is kept as strings in SharedPreferences.
 */
public class MserviceActivity extends AppCompatActivity {

	/**
	 * One Timer serves every step. Timer runs all its tasks on a single background thread, so
	 * steps never run at the same time. Once this Timer is cancelled, any later schedule call on
	 * it throws IllegalStateException, and the walk would stop at whatever step made that call.
	 */
	private Timer _timer = new Timer();

	/**
	 * Every game flag used here is stored as a string and compared exactly and case-sensitively. A
	 * missing key reads as "", which matches none of "true", "N" or "D".
	 */
	private SharedPreferences m_file;
	/**
	 * mb_9 through mb_15 are crossed in this order, one tile per step. A walk of k tiles ends on
	 * mb_9 plus k minus 1; for example 3 tiles end on mb_11.
	 */
	private ImageView mb_9;
	private ImageView mb_10;
	private ImageView mb_11;
	private ImageView mb_12;
	private ImageView mb_13;
	private ImageView mb_14;
	private ImageView mb_15;
	private ImageView mb_17;
	private ImageView mb_18;

	/**
	 * m_timer always points at the step created most recently, because each step overwrites it
	 * with the next one. Cancelling it stops the walk only while that step is still waiting on the
	 * timer, since every later step is created inside the one before. Once a step has posted its
	 * Runnable, cancelling the old task does nothing and the chain carries on.
	 */
	private TimerTask m_timer;

	/**
	 * Starts the first zombie's walk, but only when MWZD is not "true" and MNAD is exactly "N".
	 * The first flag found "true", in the order MCHA1, MGA1, MCHA2, MGA2 and on up to MGA7, sets
	 * how many tiles it walks, from 1 to 7. If no flag is "true", _mwzombie_1_1 runs instead. The
	 * method returns at once. The walk plays out on later timer ticks and ends by writing MWZG and
	 * calling _mwzombie_1_attack.
	 */
	private void _mwzombie_1() {
		// A missing MWZD reads as "" and lets the walk start; only the exact string "true" blocks
		// it.
		if (!m_file.getString("MWZD", "").equals("true")) {
			// only runs at night
			if (m_file.getString("MNAD", "").equals("N")) {
				// Flags are tried in this fixed order and only the first one that is "true"
				// counts. For example, with MCHA1 and MGA5 both "true", only the one-tile walk
				// runs. A missing flag reads as "" and is skipped.
				if (m_file.getString("MCHA1", "").equals("true")) {
					// Drawn right away on the calling thread, so this method must be called on the
					// UI thread. The zombie stays on mb_17 for the first full second. A second
					// call while a walk is still running starts another chain next to it, and
					// m_timer then points at whichever step was created last.
					mb_17.setImageResource(R.drawable.mw_zombie_type_1_image);
					// wait one second
					m_timer = new TimerTask() {
						// This runs on the Timer's background thread, so it must not touch any
						// view directly.
						@Override
						public void run() {
							// ImageView changes must happen on the UI thread, so each step posts
							// its work there instead of doing it on the Timer thread. The next
							// step is built and scheduled from inside the posted Runnable, so one
							// step is queued only after the one before it has drawn.
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									// go to the next frame
									mb_9.setImageResource(R.drawable.mw_zombie_type_1_walking_image);
									// restore the background on the tile the zombie left
									if (m_file.getString("MNAD", "").equals("N")) {
										// MNAD is read again at this moment, not reused from the
										// check at the start. If it changes to "D" while the
										// zombie walks, the tile it leaves gets the day background
										// even though the walk only starts at night.
										mb_17.setImageResource(R.drawable.m_night_background_image);
									}
									// This is a separate check, not an else. If MNAD is neither
									// "N" nor "D" by now, the tile the zombie left keeps showing
									// the zombie image.
									if (m_file.getString("MNAD", "").equals("D")) {
										mb_17.setImageResource(R.drawable.m_background_image);
									}
									// wait one second
									m_timer = new TimerTask() {
										@Override
										public void run() {
											// MWZG is written before _mwzombie_1_attack is called,
											// so the new count is already stored if that method
											// reads it. Until this point MWZG still holds whatever
											// an earlier walk left there.
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													// store how many tiles the zombie advanced
													m_file.edit().putString("MWZG", "1").commit();
													// start the attack
													_mwzombie_1_attack();
												}
											});
										}
									};
									// A new TimerTask is built for every step because a TimerTask
									// can be scheduled only once; scheduling the same one again
									// throws IllegalStateException. The delay is in milliseconds,
									// and the int cast is widened to long with no effect.
									_timer.schedule(m_timer, (int) (1000));
								}
							});
						}
					};
					// Scheduling returns at once. The one-tile walk takes 2 s in total: mb_9 at 1
					// s, then MWZG "1" and the attack at 2 s. Unlike longer walks, it has no
					// in-place frame swap.
					_timer.schedule(m_timer, (int) (1000));
				}
				else if (m_file.getString("MGA1", "").equals("true")) {
					mb_17.setImageResource(R.drawable.mw_zombie_type_1_image);
					// wait one second
					m_timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									//go to the next frame
									mb_9.setImageResource(R.drawable.mw_zombie_type_1_walking_image);
									// restore the background on the tile the zombie left
									if (m_file.getString("MNAD", "").equals("N")) {
										// The background goes back on mb_17 one second after the
										// start, in the same pass that first draws the zombie on
										// mb_9.
										mb_17.setImageResource(R.drawable.m_night_background_image);
									}
									if (m_file.getString("MNAD", "").equals("D")) {
										mb_17.setImageResource(R.drawable.m_background_image);
									}
									// wait one second
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													// store how many tiles the zombie advanced
													m_file.edit().putString("MWZG", "1").commit();
													//start the attack
													_mwzombie_1_attack();
												}
											});
										}
									};
									_timer.schedule(m_timer, (int) (1000));
								}
							});
						}
					};
					_timer.schedule(m_timer, (int) (1000));
				}
				else if (m_file.getString("MCHA2", "").equals("true")) {
					mb_17.setImageResource(R.drawable.mw_zombie_type_1_image);
					// wait one second
					m_timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									//go to the next frame
									mb_9.setImageResource(R.drawable.mw_zombie_type_1_walking_image);
									// restore the background on the tile the zombie left
									if (m_file.getString("MNAD", "").equals("N")) {
										mb_17.setImageResource(R.drawable.m_night_background_image);
									}
									// As in every branch, the day and night checks use the MNAD
									// value stored at this moment, one second into the walk.
									if (m_file.getString("MNAD", "").equals("D")) {
										mb_17.setImageResource(R.drawable.m_background_image);
									}
									// wait one second
									m_timer = new TimerTask() {
										@Override
										public void run() {
											// This step only swaps the frame on mb_9 and clears no
											// tile, so the zombie spends two seconds on mb_9
											// before it moves on. This is why every walk of two or
											// more tiles takes the tile count plus 2 seconds in
											// total.
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													//go to the next frame
													mb_9.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
													// wait one second
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	//go to the next frame
																	mb_10.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																	// restore the background on the tile the zombie left
																	if (m_file.getString("MNAD", "").equals("N")) {
																		// Drawing mb_10 and clearing mb_9 happen in the same
																		// UI-thread pass, so the zombie is never shown on
																		// both tiles or on neither between frames.
																		mb_9.setImageResource(R.drawable.m_night_background_image);
																	}
																	if (m_file.getString("MNAD", "").equals("D")) {
																		mb_9.setImageResource(R.drawable.m_background_image);
																	}
																	// wait one second
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				// MWZG stores the tile count as a decimal string,
																				// here "2", matching the last tile reached, mb_10.
																				@Override
																				public void run() {
																					// store how many tiles the zombie advanced
																					m_file.edit().putString("MWZG", "2").commit();
																					//launch the attack
																					_mwzombie_1_attack();
																				}
																			});
																		}
																	};
																	_timer.schedule(m_timer, (int) (1000));
																}
															});
														}
													};
													_timer.schedule(m_timer, (int) (1000));
												}
											});
										}
									};
									_timer.schedule(m_timer, (int) (1000));
								}
							});
						}
					};
					_timer.schedule(m_timer, (int) (1000));
				}
				else if (m_file.getString("MGA2", "").equals("true")) {
					mb_17.setImageResource(R.drawable.mw_zombie_type_1_image);
					// wait one second
					m_timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									//go to the next frame
									mb_9.setImageResource(R.drawable.mw_zombie_type_1_walking_image);
									// restore the background on the tile the zombie left
									if (m_file.getString("MNAD", "").equals("N")) {
										mb_17.setImageResource(R.drawable.m_night_background_image);
									}
									if (m_file.getString("MNAD", "").equals("D")) {
										mb_17.setImageResource(R.drawable.m_background_image);
									}
									// wait one second
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													//go to the next frame
													mb_9.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
													// wait one second
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	//go to the next frame
																	mb_10.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																	// restore the background on the tile the zombie left
																	if (m_file.getString("MNAD", "").equals("N")) {
																		mb_9.setImageResource(R.drawable.m_night_background_image);
																	}
																	if (m_file.getString("MNAD", "").equals("D")) {
																		mb_9.setImageResource(R.drawable.m_background_image);
																	}
																	// wait one second
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					// store how many tiles the zombie advanced
																					m_file.edit().putString("MWZG", "2").commit();
																					//launch the attack
																					_mwzombie_1_attack();
																				}
																			});
																		}
																	};
																	_timer.schedule(m_timer, (int) (1000));
																}
															});
														}
													};
													_timer.schedule(m_timer, (int) (1000));
												}
											});
										}
									};
									_timer.schedule(m_timer, (int) (1000));
								}
							});
						}
					};
					_timer.schedule(m_timer, (int) (1000));
				}
				else if (m_file.getString("MCHA3", "").equals("true")) {
					mb_17.setImageResource(R.drawable.mw_zombie_type_1_image);
					// wait one second
					m_timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									//go to the next frame
									mb_9.setImageResource(R.drawable.mw_zombie_type_1_walking_image);
									// restore the background on the tile the zombie left
									if (m_file.getString("MNAD", "").equals("N")) {
										mb_17.setImageResource(R.drawable.m_night_background_image);
									}
									if (m_file.getString("MNAD", "").equals("D")) {
										mb_17.setImageResource(R.drawable.m_background_image);
									}
									// wait one second
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													//go to the next frame
													mb_9.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
													// wait one second
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	//go to the next frame
																	mb_10.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																	// restore the background on the tile the zombie left
																	if (m_file.getString("MNAD", "").equals("N")) {
																		mb_9.setImageResource(R.drawable.m_night_background_image);
																	}
																	if (m_file.getString("MNAD", "").equals("D")) {
																		mb_9.setImageResource(R.drawable.m_background_image);
																	}
																	// wait one second
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					//go to the next frame
																					mb_11.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																					// restore the background on the tile the zombie left
																					if (m_file.getString("MNAD", "").equals("N")) {
																						// mb_10 is cleared at the 4 s mark, in the same pass
																						// that draws the zombie on mb_11.
																						mb_10.setImageResource(R.drawable.m_night_background_image);
																					}
																					if (m_file.getString("MNAD", "").equals("D")) {
																						mb_10.setImageResource(R.drawable.m_background_image);
																					}
																					// wait one second
																					m_timer = new TimerTask() {
																						@Override
																						public void run() {
																							runOnUiThread(new Runnable() {
																								@Override
																								public void run() {
																									// store how many tiles the zombie advanced
																									m_file.edit().putString("MWZG", "3").commit();
																									//launch the attack
																									_mwzombie_1_attack();
																								}
																							});
																						}
																					};
																					_timer.schedule(m_timer, (int) (1000));
																				}
																			});
																		}
																	};
																	_timer.schedule(m_timer, (int) (1000));
																}
															});
														}
													};
													_timer.schedule(m_timer, (int) (1000));
												}
											});
										}
									};
									_timer.schedule(m_timer, (int) (1000));
								}
							});
						}
					};
					_timer.schedule(m_timer, (int) (1000));
				}
				else if (m_file.getString("MGA3", "").equals("true")) {
					mb_17.setImageResource(R.drawable.mw_zombie_type_1_image);
					// wait one second
					m_timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									//go to the next frame
									mb_9.setImageResource(R.drawable.mw_zombie_type_1_walking_image);
									// restore the background on the tile the zombie left
									if (m_file.getString("MNAD", "").equals("N")) {
										mb_17.setImageResource(R.drawable.m_night_background_image);
									}
									if (m_file.getString("MNAD", "").equals("D")) {
										mb_17.setImageResource(R.drawable.m_background_image);
									}
									// wait one second
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													//go to the next frame
													mb_9.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
													// wait one second
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	//go to the next frame
																	mb_10.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																	// restore the background on the tile the zombie left
																	if (m_file.getString("MNAD", "").equals("N")) {
																		mb_9.setImageResource(R.drawable.m_night_background_image);
																	}
																	if (m_file.getString("MNAD", "").equals("D")) {
																		mb_9.setImageResource(R.drawable.m_background_image);
																	}
																	// wait one second
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					//go to the next frame
																					mb_11.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																					// restore the background on the tile the zombie left
																					if (m_file.getString("MNAD", "").equals("N")) {
																						mb_10.setImageResource(R.drawable.m_night_background_image);
																					}
																					if (m_file.getString("MNAD", "").equals("D")) {
																						mb_10.setImageResource(R.drawable.m_background_image);
																					}
																					// wait one second
																					m_timer = new TimerTask() {
																						@Override
																						public void run() {
																							runOnUiThread(new Runnable() {
																								@Override
																								public void run() {
																									// store how many tiles the zombie advanced
																									m_file.edit().putString("MWZG", "3").commit();
																									//start the attack
																									_mwzombie_1_attack();
																								}
																							});
																						}
																					};
																					_timer.schedule(m_timer, (int) (1000));
																				}
																			});
																		}
																	};
																	_timer.schedule(m_timer, (int) (1000));
																}
															});
														}
													};
													_timer.schedule(m_timer, (int) (1000));
												}
											});
										}
									};
									_timer.schedule(m_timer, (int) (1000));
								}
							});
						}
					};
					_timer.schedule(m_timer, (int) (1000));
				}
				else if (m_file.getString("MCHA4", "").equals("true")) {
					mb_17.setImageResource(R.drawable.mw_zombie_type_1_image);
					// wait one second
					m_timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									//go to the next frame
									mb_9.setImageResource(R.drawable.mw_zombie_type_1_walking_image);
									// restore the background on the tile the zombie left
									if (m_file.getString("MNAD", "").equals("N")) {
										mb_17.setImageResource(R.drawable.m_night_background_image);
									}
									if (m_file.getString("MNAD", "").equals("D")) {
										mb_17.setImageResource(R.drawable.m_background_image);
									}
									// wait one second
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													//go to the next frame
													mb_9.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
													// wait one second
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	//go to the next frame
																	mb_10.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																	// restore the background on the tile the zombie left
																	if (m_file.getString("MNAD", "").equals("N")) {
																		mb_9.setImageResource(R.drawable.m_night_background_image);
																	}
																	if (m_file.getString("MNAD", "").equals("D")) {
																		mb_9.setImageResource(R.drawable.m_background_image);
																	}
																	// wait one second
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					//go to the next frame
																					mb_11.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																					// restore the background on the tile the zombie left
																					if (m_file.getString("MNAD", "").equals("N")) {
																						mb_10.setImageResource(R.drawable.m_night_background_image);
																					}
																					if (m_file.getString("MNAD", "").equals("D")) {
																						mb_10.setImageResource(R.drawable.m_background_image);
																					}
																					// wait one second
																					m_timer = new TimerTask() {
																						@Override
																						public void run() {
																							runOnUiThread(new Runnable() {
																								@Override
																								public void run() {
																									//go to the next frame
																									mb_12.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																									// restore the background on the tile the zombie left
																									if (m_file.getString("MNAD", "").equals("N")) {
																										mb_11.setImageResource(R.drawable.m_night_background_image);
																									}
																									if (m_file.getString("MNAD", "").equals("D")) {
																										mb_11.setImageResource(R.drawable.m_background_image);
																									}
																									// wait one second
																									m_timer = new TimerTask() {
																										@Override
																										public void run() {
																											runOnUiThread(new Runnable() {
																												@Override
																												public void run() {
																													// store how many tiles the zombie advanced
																													m_file.edit().putString("MWZG", "4").commit();
																													//start the attack
																													_mwzombie_1_attack();
																												}
																											});
																										}
																									};
																									_timer.schedule(m_timer, (int) (1000));
																								}
																							});
																						}
																					};
																					_timer.schedule(m_timer, (int) (1000));
																				}
																			});
																		}
																	};
																	_timer.schedule(m_timer, (int) (1000));
																}
															});
														}
													};
													_timer.schedule(m_timer, (int) (1000));
												}
											});
										}
									};
									_timer.schedule(m_timer, (int) (1000));
								}
							});
						}
					};
					_timer.schedule(m_timer, (int) (1000));
				}
				else if (m_file.getString("MGA4", "").equals("true")) {
					mb_17.setImageResource(R.drawable.mw_zombie_type_1_image);
					// wait one second
					m_timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									//go to the next frame
									mb_9.setImageResource(R.drawable.mw_zombie_type_1_walking_image);
									// restore the background on the tile the zombie left
									if (m_file.getString("MNAD", "").equals("N")) {
										mb_17.setImageResource(R.drawable.m_night_background_image);
									}
									if (m_file.getString("MNAD", "").equals("D")) {
										mb_17.setImageResource(R.drawable.m_background_image);
									}
									// wait one second
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													//go to the next frame
													mb_9.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
													// wait one second
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	//go to the next frame
																	mb_10.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																	// restore the background on the tile the zombie left
																	if (m_file.getString("MNAD", "").equals("N")) {
																		mb_9.setImageResource(R.drawable.m_night_background_image);
																	}
																	if (m_file.getString("MNAD", "").equals("D")) {
																		mb_9.setImageResource(R.drawable.m_background_image);
																	}
																	// wait one second
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					//go to the next frame
																					mb_11.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																					// restore the background on the tile the zombie left
																					if (m_file.getString("MNAD", "").equals("N")) {
																						mb_10.setImageResource(R.drawable.m_night_background_image);
																					}
																					if (m_file.getString("MNAD", "").equals("D")) {
																						mb_10.setImageResource(R.drawable.m_background_image);
																					}
																					// wait one second
																					m_timer = new TimerTask() {
																						@Override
																						public void run() {
																							runOnUiThread(new Runnable() {
																								@Override
																								public void run() {
																									//go to the next frame
																									mb_12.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																									// restore the background on the tile the zombie left
																									if (m_file.getString("MNAD", "").equals("N")) {
																										mb_11.setImageResource(R.drawable.m_night_background_image);
																									}
																									if (m_file.getString("MNAD", "").equals("D")) {
																										mb_11.setImageResource(R.drawable.m_background_image);
																									}
																									// wait one second
																									m_timer = new TimerTask() {
																										@Override
																										public void run() {
																											runOnUiThread(new Runnable() {
																												@Override
																												public void run() {
																													// store how many tiles the zombie advanced
																													m_file.edit().putString("MWZG", "4").commit();
																													//start the attack
																													_mwzombie_1_attack();
																												}
																											});
																										}
																									};
																									_timer.schedule(m_timer, (int) (1000));
																								}
																							});
																						}
																					};
																					_timer.schedule(m_timer, (int) (1000));
																				}
																			});
																		}
																	};
																	_timer.schedule(m_timer, (int) (1000));
																}
															});
														}
													};
													_timer.schedule(m_timer, (int) (1000));
												}
											});
										}
									};
									_timer.schedule(m_timer, (int) (1000));
								}
							});
						}
					};
					_timer.schedule(m_timer, (int) (1000));
				}
				else if (m_file.getString("MCHA5", "").equals("true")) {
					mb_17.setImageResource(R.drawable.mw_zombie_type_1_image);
					// wait one second
					m_timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									//go to the next frame
									mb_9.setImageResource(R.drawable.mw_zombie_type_1_walking_image);
									// restore the background on the tile the zombie left
									if (m_file.getString("MNAD", "").equals("N")) {
										mb_17.setImageResource(R.drawable.m_night_background_image);
									}
									if (m_file.getString("MNAD", "").equals("D")) {
										mb_17.setImageResource(R.drawable.m_background_image);
									}
									// wait one second
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													//go to the next frame
													mb_9.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
													// wait one second
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	//go to the next frame
																	mb_10.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																	// restore the background on the tile the zombie left
																	if (m_file.getString("MNAD", "").equals("N")) {
																		mb_9.setImageResource(R.drawable.m_night_background_image);
																	}
																	if (m_file.getString("MNAD", "").equals("D")) {
																		mb_9.setImageResource(R.drawable.m_background_image);
																	}
																	// wait one second
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					//go to the next frame
																					mb_11.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																					// restore the background on the tile the zombie left
																					if (m_file.getString("MNAD", "").equals("N")) {
																						mb_10.setImageResource(R.drawable.m_night_background_image);
																					}
																					if (m_file.getString("MNAD", "").equals("D")) {
																						mb_10.setImageResource(R.drawable.m_background_image);
																					}
																					// wait one second
																					m_timer = new TimerTask() {
																						@Override
																						public void run() {
																							runOnUiThread(new Runnable() {
																								@Override
																								public void run() {
																									//go to the next frame
																									mb_12.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																									// restore the background on the tile the zombie left
																									if (m_file.getString("MNAD", "").equals("N")) {
																										mb_11.setImageResource(R.drawable.m_night_background_image);
																									}
																									if (m_file.getString("MNAD", "").equals("D")) {
																										mb_11.setImageResource(R.drawable.m_background_image);
																									}
																									// wait one second
																									m_timer = new TimerTask() {
																										@Override
																										public void run() {
																											runOnUiThread(new Runnable() {
																												@Override
																												public void run() {
																													//go to the next frame
																													mb_13.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																													// restore the background on the tile the zombie left
																													if (m_file.getString("MNAD", "").equals("N")) {
																														mb_12.setImageResource(R.drawable.m_night_background_image);
																													}
																													if (m_file.getString("MNAD", "").equals("D")) {
																														mb_12.setImageResource(R.drawable.m_background_image);
																													}
																													// wait one second
																													m_timer = new TimerTask() {
																														@Override
																														public void run() {
																															runOnUiThread(new Runnable() {
																																@Override
																																public void run() {
																																	// store how many tiles the zombie advanced
																																	m_file.edit().putString("MWZG", "5").commit();
																																	//start the attack
																																	_mwzombie_1_attack();
																																}
																															});
																														}
																													};
																													_timer.schedule(m_timer, (int) (1000));
																												}
																											});
																										}
																									};
																									_timer.schedule(m_timer, (int) (1000));
																								}
																							});
																						}
																					};
																					_timer.schedule(m_timer, (int) (1000));
																				}
																			});
																		}
																	};
																	_timer.schedule(m_timer, (int) (1000));
																}
															});
														}
													};
													_timer.schedule(m_timer, (int) (1000));
												}
											});
										}
									};
									_timer.schedule(m_timer, (int) (1000));
								}
							});
						}
					};
					_timer.schedule(m_timer, (int) (1000));
				}
				else if (m_file.getString("MGA5", "").equals("true")) {
					mb_17.setImageResource(R.drawable.mw_zombie_type_1_image);
					// wait one second
					m_timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									//go to the next frame
									mb_9.setImageResource(R.drawable.mw_zombie_type_1_walking_image);
									// restore the background on the tile the zombie left
									if (m_file.getString("MNAD", "").equals("N")) {
										mb_17.setImageResource(R.drawable.m_night_background_image);
									}
									if (m_file.getString("MNAD", "").equals("D")) {
										mb_17.setImageResource(R.drawable.m_background_image);
									}
									// wait one second
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													//go to the next frame
													mb_9.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
													// wait one second
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	//go to the next frame
																	mb_10.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																	// restore the background on the tile the zombie left
																	if (m_file.getString("MNAD", "").equals("N")) {
																		mb_9.setImageResource(R.drawable.m_night_background_image);
																	}
																	if (m_file.getString("MNAD", "").equals("D")) {
																		mb_9.setImageResource(R.drawable.m_background_image);
																	}
																	// wait one second
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					//go to the next frame
																					mb_11.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																					// restore the background on the tile the zombie left
																					if (m_file.getString("MNAD", "").equals("N")) {
																						mb_10.setImageResource(R.drawable.m_night_background_image);
																					}
																					if (m_file.getString("MNAD", "").equals("D")) {
																						mb_10.setImageResource(R.drawable.m_background_image);
																					}
																					// wait one second
																					m_timer = new TimerTask() {
																						@Override
																						public void run() {
																							runOnUiThread(new Runnable() {
																								@Override
																								public void run() {
																									//go to the next frame
																									mb_12.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																									// restore the background on the tile the zombie left
																									if (m_file.getString("MNAD", "").equals("N")) {
																										mb_11.setImageResource(R.drawable.m_night_background_image);
																									}
																									if (m_file.getString("MNAD", "").equals("D")) {
																										mb_11.setImageResource(R.drawable.m_background_image);
																									}
																									// wait one second
																									m_timer = new TimerTask() {
																										@Override
																										public void run() {
																											runOnUiThread(new Runnable() {
																												@Override
																												public void run() {
																													//go to the next frame
																													mb_13.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																													// restore the background on the tile the zombie left
																													if (m_file.getString("MNAD", "").equals("N")) {
																														mb_12.setImageResource(R.drawable.m_night_background_image);
																													}
																													if (m_file.getString("MNAD", "").equals("D")) {
																														mb_12.setImageResource(R.drawable.m_background_image);
																													}
																													// wait one second
																													m_timer = new TimerTask() {
																														@Override
																														public void run() {
																															runOnUiThread(new Runnable() {
																																@Override
																																public void run() {
																																	// store how many tiles the zombie advanced
																																	m_file.edit().putString("MWZG", "5").commit();
																																	//start the attack
																																	_mwzombie_1_attack();
																																}
																															});
																														}
																													};
																													_timer.schedule(m_timer, (int) (1000));
																												}
																											});
																										}
																									};
																									_timer.schedule(m_timer, (int) (1000));
																								}
																							});
																						}
																					};
																					_timer.schedule(m_timer, (int) (1000));
																				}
																			});
																		}
																	};
																	_timer.schedule(m_timer, (int) (1000));
																}
															});
														}
													};
													_timer.schedule(m_timer, (int) (1000));
												}
											});
										}
									};
									_timer.schedule(m_timer, (int) (1000));
								}
							});
						}
					};
					_timer.schedule(m_timer, (int) (1000));
				}
				else if (m_file.getString("MCHA6", "").equals("true")) {
					mb_17.setImageResource(R.drawable.mw_zombie_type_1_image);
					// wait one second
					m_timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									//go to the next frame
									mb_9.setImageResource(R.drawable.mw_zombie_type_1_walking_image);
									// restore the background on the tile the zombie left
									if (m_file.getString("MNAD", "").equals("N")) {
										mb_17.setImageResource(R.drawable.m_night_background_image);
									}
									if (m_file.getString("MNAD", "").equals("D")) {
										mb_17.setImageResource(R.drawable.m_background_image);
									}
									// wait one second
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													//go to the next frame
													mb_9.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
													// wait one second
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	//go to the next frame
																	mb_10.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																	// restore the background on the tile the zombie left
																	if (m_file.getString("MNAD", "").equals("N")) {
																		mb_9.setImageResource(R.drawable.m_night_background_image);
																	}
																	if (m_file.getString("MNAD", "").equals("D")) {
																		mb_9.setImageResource(R.drawable.m_background_image);
																	}
																	// wait one second
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					//go to the next frame
																					mb_11.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																					// restore the background on the tile the zombie left
																					if (m_file.getString("MNAD", "").equals("N")) {
																						mb_10.setImageResource(R.drawable.m_night_background_image);
																					}
																					if (m_file.getString("MNAD", "").equals("D")) {
																						mb_10.setImageResource(R.drawable.m_background_image);
																					}
																					// wait one second
																					m_timer = new TimerTask() {
																						@Override
																						public void run() {
																							runOnUiThread(new Runnable() {
																								@Override
																								public void run() {
																									//go to the next frame
																									mb_12.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																									// restore the background on the tile the zombie left
																									if (m_file.getString("MNAD", "").equals("N")) {
																										mb_11.setImageResource(R.drawable.m_night_background_image);
																									}
																									if (m_file.getString("MNAD", "").equals("D")) {
																										mb_11.setImageResource(R.drawable.m_background_image);
																									}
																									// wait one second
																									m_timer = new TimerTask() {
																										@Override
																										public void run() {
																											runOnUiThread(new Runnable() {
																												@Override
																												public void run() {
																													//go to the next frame
																													mb_13.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																													// restore the background on the tile the zombie left
																													if (m_file.getString("MNAD", "").equals("N")) {
																														mb_12.setImageResource(R.drawable.m_night_background_image);
																													}
																													if (m_file.getString("MNAD", "").equals("D")) {
																														mb_12.setImageResource(R.drawable.m_background_image);
																													}
																													// wait one second
																													m_timer = new TimerTask() {
																														@Override
																														public void run() {
																															runOnUiThread(new Runnable() {
																																@Override
																																public void run() {
																																	//go to the next frame
																																	mb_14.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																																	// restore the background on the tile the zombie left
																																	if (m_file.getString("MNAD", "").equals("N")) {
																																		mb_13.setImageResource(R.drawable.m_night_background_image);
																																	}
																																	if (m_file.getString("MNAD", "").equals("D")) {
																																		mb_13.setImageResource(R.drawable.m_background_image);
																																	}
																																	// wait one second
																																	m_timer = new TimerTask() {
																																		@Override
																																		public void run() {
																																			runOnUiThread(new Runnable() {
																																				@Override
																																				public void run() {
																																					// store how many tiles the zombie advanced
																																					m_file.edit().putString("MWZG", "6").commit();
																																					//launch the attack
																																					_mwzombie_1_attack();
																																				}
																																			});
																																		}
																																	};
																																	_timer.schedule(m_timer, (int) (1000));
																																}
																															});
																														}
																													};
																													_timer.schedule(m_timer, (int) (1000));
																												}
																											});
																										}
																									};
																									_timer.schedule(m_timer, (int) (1000));
																								}
																							});
																						}
																					};
																					_timer.schedule(m_timer, (int) (1000));
																				}
																			});
																		}
																	};
																	_timer.schedule(m_timer, (int) (1000));
																}
															});
														}
													};
													_timer.schedule(m_timer, (int) (1000));
												}
											});
										}
									};
									_timer.schedule(m_timer, (int) (1000));
								}
							});
						}
					};
					_timer.schedule(m_timer, (int) (1000));
				}
				else if (m_file.getString("MGA6", "").equals("true")) {
					mb_17.setImageResource(R.drawable.mw_zombie_type_1_image);
					// wait one second
					m_timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									//go to the next frame
									mb_9.setImageResource(R.drawable.mw_zombie_type_1_walking_image);
									// restore the background on the tile the zombie left
									if (m_file.getString("MNAD", "").equals("N")) {
										mb_17.setImageResource(R.drawable.m_night_background_image);
									}
									if (m_file.getString("MNAD", "").equals("D")) {
										mb_17.setImageResource(R.drawable.m_background_image);
									}
									// wait one second
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													//go to the next frame
													mb_9.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
													// wait one second
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	//go to the next frame
																	mb_10.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																	// restore the background on the tile the zombie left
																	if (m_file.getString("MNAD", "").equals("N")) {
																		mb_9.setImageResource(R.drawable.m_night_background_image);
																	}
																	if (m_file.getString("MNAD", "").equals("D")) {
																		mb_9.setImageResource(R.drawable.m_background_image);
																	}
																	// wait one second
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					//go to the next frame
																					mb_11.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																					// restore the background on the tile the zombie left
																					if (m_file.getString("MNAD", "").equals("N")) {
																						mb_10.setImageResource(R.drawable.m_night_background_image);
																					}
																					if (m_file.getString("MNAD", "").equals("D")) {
																						mb_10.setImageResource(R.drawable.m_background_image);
																					}
																					// wait one second
																					m_timer = new TimerTask() {
																						@Override
																						public void run() {
																							runOnUiThread(new Runnable() {
																								@Override
																								public void run() {
																									//go to the next frame
																									mb_12.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																									// restore the background on the tile the zombie left
																									if (m_file.getString("MNAD", "").equals("N")) {
																										mb_11.setImageResource(R.drawable.m_night_background_image);
																									}
																									if (m_file.getString("MNAD", "").equals("D")) {
																										mb_11.setImageResource(R.drawable.m_background_image);
																									}
																									// wait one second
																									m_timer = new TimerTask() {
																										@Override
																										public void run() {
																											runOnUiThread(new Runnable() {
																												@Override
																												public void run() {
																													//go to the next frame
																													mb_13.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																													// restore the background on the tile the zombie left
																													if (m_file.getString("MNAD", "").equals("N")) {
																														mb_12.setImageResource(R.drawable.m_night_background_image);
																													}
																													if (m_file.getString("MNAD", "").equals("D")) {
																														mb_12.setImageResource(R.drawable.m_background_image);
																													}
																													// wait one second
																													m_timer = new TimerTask() {
																														@Override
																														public void run() {
																															runOnUiThread(new Runnable() {
																																@Override
																																public void run() {
																																	//go to the next frame
																																	mb_14.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																																	// restore the background on the tile the zombie left
																																	if (m_file.getString("MNAD", "").equals("N")) {
																																		mb_13.setImageResource(R.drawable.m_night_background_image);
																																	}
																																	if (m_file.getString("MNAD", "").equals("D")) {
																																		mb_13.setImageResource(R.drawable.m_background_image);
																																	}
																																	// wait one second
																																	m_timer = new TimerTask() {
																																		@Override
																																		public void run() {
																																			runOnUiThread(new Runnable() {
																																				@Override
																																				public void run() {
																																					// store how many tiles the zombie advanced
																																					m_file.edit().putString("MWZG", "6").commit();
																																					//launch the attack
																																					_mwzombie_1_attack();
																																				}
																																			});
																																		}
																																	};
																																	_timer.schedule(m_timer, (int) (1000));
																																}
																															});
																														}
																													};
																													_timer.schedule(m_timer, (int) (1000));
																												}
																											});
																										}
																									};
																									_timer.schedule(m_timer, (int) (1000));
																								}
																							});
																						}
																					};
																					_timer.schedule(m_timer, (int) (1000));
																				}
																			});
																		}
																	};
																	_timer.schedule(m_timer, (int) (1000));
																}
															});
														}
													};
													_timer.schedule(m_timer, (int) (1000));
												}
											});
										}
									};
									_timer.schedule(m_timer, (int) (1000));
								}
							});
						}
					};
					_timer.schedule(m_timer, (int) (1000));
				}
				else if (m_file.getString("MCHA7", "").equals("true")) {
					mb_17.setImageResource(R.drawable.mw_zombie_type_1_image);
					// wait one second
					m_timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									//go to the next frame
									mb_9.setImageResource(R.drawable.mw_zombie_type_1_walking_image);
									// restore the background on the tile the zombie left
									if (m_file.getString("MNAD", "").equals("N")) {
										mb_17.setImageResource(R.drawable.m_night_background_image);
									}
									if (m_file.getString("MNAD", "").equals("D")) {
										mb_17.setImageResource(R.drawable.m_background_image);
									}
									// wait one second
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													//go to the next frame
													mb_9.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
													// wait one second
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	//go to the next frame
																	mb_10.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																	// restore the background on the tile the zombie left
																	if (m_file.getString("MNAD", "").equals("N")) {
																		mb_9.setImageResource(R.drawable.m_night_background_image);
																	}
																	if (m_file.getString("MNAD", "").equals("D")) {
																		mb_9.setImageResource(R.drawable.m_background_image);
																	}
																	// wait one second
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					//go to the next frame
																					mb_11.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																					// restore the background on the tile the zombie left
																					if (m_file.getString("MNAD", "").equals("N")) {
																						mb_10.setImageResource(R.drawable.m_night_background_image);
																					}
																					if (m_file.getString("MNAD", "").equals("D")) {
																						mb_10.setImageResource(R.drawable.m_background_image);
																					}
																					// wait one second
																					m_timer = new TimerTask() {
																						@Override
																						public void run() {
																							runOnUiThread(new Runnable() {
																								@Override
																								public void run() {
																									//go to the next frame
																									mb_12.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																									// restore the background on the tile the zombie left
																									if (m_file.getString("MNAD", "").equals("N")) {
																										mb_11.setImageResource(R.drawable.m_night_background_image);
																									}
																									if (m_file.getString("MNAD", "").equals("D")) {
																										mb_11.setImageResource(R.drawable.m_background_image);
																									}
																									// wait one second
																									m_timer = new TimerTask() {
																										@Override
																										public void run() {
																											runOnUiThread(new Runnable() {
																												@Override
																												public void run() {
																													//go to the next frame
																													mb_13.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																													// restore the background on the tile the zombie left
																													if (m_file.getString("MNAD", "").equals("N")) {
																														mb_12.setImageResource(R.drawable.m_night_background_image);
																													}
																													if (m_file.getString("MNAD", "").equals("D")) {
																														mb_12.setImageResource(R.drawable.m_background_image);
																													}
																													// wait one second
																													m_timer = new TimerTask() {
																														@Override
																														public void run() {
																															runOnUiThread(new Runnable() {
																																@Override
																																public void run() {
																																	//go to the next frame
																																	mb_14.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																																	// restore the background on the tile the zombie left
																																	if (m_file.getString("MNAD", "").equals("N")) {
																																		mb_13.setImageResource(R.drawable.m_night_background_image);
																																	}
																																	if (m_file.getString("MNAD", "").equals("D")) {
																																		mb_13.setImageResource(R.drawable.m_background_image);
																																	}
																																	// wait one second
																																	m_timer = new TimerTask() {
																																		@Override
																																		public void run() {
																																			runOnUiThread(new Runnable() {
																																				@Override
																																				public void run() {
																																					//go to the next frame
																																					mb_15.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																																					// restore the background on the tile the zombie left
																																					if (m_file.getString("MNAD", "").equals("N")) {
																																						// mb_14 is cleared at the 8 s mark, when the zombie
																																						// reaches mb_15, the last tile any walk uses.
																																						mb_14.setImageResource(R.drawable.m_night_background_image);
																																					}
																																					if (m_file.getString("MNAD", "").equals("D")) {
																																						mb_14.setImageResource(R.drawable.m_background_image);
																																					}
																																					// wait one second
																																					m_timer = new TimerTask() {
																																						@Override
																																						public void run() {
																																							runOnUiThread(new Runnable() {
																																								@Override
																																								public void run() {
																																									// store how many tiles the zombie advanced
																																									m_file.edit().putString("MWZG", "7").commit();
																																									//start the attack
																																									_mwzombie_1_attack();
																																								}
																																							});
																																						}
																																					};
																																					// Last step of the seven-tile walk. It fires 9 s
																																					// after the call and writes MWZG before starting the
																																					// attack.
																																					_timer.schedule(m_timer, (int) (1000));
																																				}
																																			});
																																		}
																																	};
																																	_timer.schedule(m_timer, (int) (1000));
																																}
																															});
																														}
																													};
																													_timer.schedule(m_timer, (int) (1000));
																												}
																											});
																										}
																									};
																									_timer.schedule(m_timer, (int) (1000));
																								}
																							});
																						}
																					};
																					_timer.schedule(m_timer, (int) (1000));
																				}
																			});
																		}
																	};
																	_timer.schedule(m_timer, (int) (1000));
																}
															});
														}
													};
													_timer.schedule(m_timer, (int) (1000));
												}
											});
										}
									};
									_timer.schedule(m_timer, (int) (1000));
								}
							});
						}
					};
					_timer.schedule(m_timer, (int) (1000));
				}
				else if (m_file.getString("MGA7", "").equals("true")) {
					mb_17.setImageResource(R.drawable.mw_zombie_type_1_image);
					// wait one second
					m_timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									//go to the next frame
									mb_9.setImageResource(R.drawable.mw_zombie_type_1_walking_image);
									// restore the background on the tile the zombie left
									if (m_file.getString("MNAD", "").equals("N")) {
										mb_17.setImageResource(R.drawable.m_night_background_image);
									}
									if (m_file.getString("MNAD", "").equals("D")) {
										mb_17.setImageResource(R.drawable.m_background_image);
									}
									// wait one second
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													//go to the next frame
													mb_9.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
													// wait one second
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	//go to the next frame
																	mb_10.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																	// restore the background on the tile the zombie left
																	if (m_file.getString("MNAD", "").equals("N")) {
																		mb_9.setImageResource(R.drawable.m_night_background_image);
																	}
																	if (m_file.getString("MNAD", "").equals("D")) {
																		mb_9.setImageResource(R.drawable.m_background_image);
																	}
																	// wait one second
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					//go to the next frame
																					mb_11.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																					// restore the background on the tile the zombie left
																					if (m_file.getString("MNAD", "").equals("N")) {
																						mb_10.setImageResource(R.drawable.m_night_background_image);
																					}
																					if (m_file.getString("MNAD", "").equals("D")) {
																						mb_10.setImageResource(R.drawable.m_background_image);
																					}
																					// wait one second
																					m_timer = new TimerTask() {
																						@Override
																						public void run() {
																							runOnUiThread(new Runnable() {
																								@Override
																								public void run() {
																									//go to the next frame
																									mb_12.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																									// restore the background on the tile the zombie left
																									if (m_file.getString("MNAD", "").equals("N")) {
																										mb_11.setImageResource(R.drawable.m_night_background_image);
																									}
																									if (m_file.getString("MNAD", "").equals("D")) {
																										mb_11.setImageResource(R.drawable.m_background_image);
																									}
																									// wait one second
																									m_timer = new TimerTask() {
																										@Override
																										public void run() {
																											runOnUiThread(new Runnable() {
																												@Override
																												public void run() {
																													//go to the next frame
																													mb_13.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																													// restore the background on the tile the zombie left
																													if (m_file.getString("MNAD", "").equals("N")) {
																														mb_12.setImageResource(R.drawable.m_night_background_image);
																													}
																													if (m_file.getString("MNAD", "").equals("D")) {
																														mb_12.setImageResource(R.drawable.m_background_image);
																													}
																													// wait one second
																													m_timer = new TimerTask() {
																														@Override
																														public void run() {
																															runOnUiThread(new Runnable() {
																																@Override
																																public void run() {
																																	//go to the next frame
																																	mb_14.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																																	// restore the background on the tile the zombie left
																																	if (m_file.getString("MNAD", "").equals("N")) {
																																		mb_13.setImageResource(R.drawable.m_night_background_image);
																																	}
																																	if (m_file.getString("MNAD", "").equals("D")) {
																																		mb_13.setImageResource(R.drawable.m_background_image);
																																	}
																																	// wait one second
																																	m_timer = new TimerTask() {
																																		@Override
																																		public void run() {
																																			runOnUiThread(new Runnable() {
																																				@Override
																																				public void run() {
																																					//go to the next frame
																																					mb_15.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																																					// restore the background on the tile the zombie left
																																					if (m_file.getString("MNAD", "").equals("N")) {
																																						mb_14.setImageResource(R.drawable.m_night_background_image);
																																					}
																																					if (m_file.getString("MNAD", "").equals("D")) {
																																						mb_14.setImageResource(R.drawable.m_background_image);
																																					}
																																					// wait one second
																																					m_timer = new TimerTask() {
																																						@Override
																																						public void run() {
																																							runOnUiThread(new Runnable() {
																																								@Override
																																								public void run() {
																																									// store how many tiles the zombie advanced
																																									m_file.edit().putString("MWZG", "7").commit();
																																									//launch the attack
																																									_mwzombie_1_attack();
																																								}
																																							});
																																						}
																																					};
																																					// Final step of the MGA7 walk, 9 s after the call,
																																					// matching the MCHA7 timing exactly.
																																					_timer.schedule(m_timer, (int) (1000));
																																				}
																																			});
																																		}
																																	};
																																	_timer.schedule(m_timer, (int) (1000));
																																}
																															});
																														}
																													};
																													_timer.schedule(m_timer, (int) (1000));
																												}
																											});
																										}
																									};
																									_timer.schedule(m_timer, (int) (1000));
																								}
																							});
																						}
																					};
																					_timer.schedule(m_timer, (int) (1000));
																				}
																			});
																		}
																	};
																	_timer.schedule(m_timer, (int) (1000));
																}
															});
														}
													};
													_timer.schedule(m_timer, (int) (1000));
												}
											});
										}
									};
									_timer.schedule(m_timer, (int) (1000));
								}
							});
						}
					};
					_timer.schedule(m_timer, (int) (1000));
				}
				else {
					// Reached only when none of the MCHA1 to MCHA7 and MGA1 to MGA7 flags is
					// exactly "true". No tile changes here, no timer is scheduled and MWZG is not
					// written.
					_mwzombie_1_1();
				}
			}
		}
	}
}
