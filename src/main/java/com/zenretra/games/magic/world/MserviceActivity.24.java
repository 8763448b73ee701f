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

/**
 * Activity that drives the type 2 zombie's walk across the mb_ tiles and handles the chest
 * building's delete dialog. Game state lives as string flags in m_file, where "true" means set and
 * a missing key reads as "".
 */
public class MserviceActivity extends AppCompatActivity {
	
	/**
	 * A single Timer serves every delayed step, so all scheduled steps run one after another on
	 * its one background thread.
	 */
	private Timer _timer = new Timer();

	/**
	 * Hidden when the building is deleted in _mnb1.
	 */
	private LinearLayout magic_options;
	/**
	 * mb_9 through mb_15 are the tiles the zombie walks across in order. Each stage number n ends
	 * the walk on the (n+8)th tile: stage 1 ends on mb_9 and stage 7 ends on mb_15.
	 */
	private ImageView mb_9;
	private ImageView mb_10;
	private ImageView mb_11;
	private ImageView mb_12;
	private ImageView mb_13;
	private ImageView mb_14;
	private ImageView mb_15;
	/**
	 * Start tile. The zombie is drawn here first and cleared one second later, when it steps onto
	 * mb_9.
	 */
	private ImageView mb_17;
	/**
	 * Shows the chest, either unlocked or blocked depending on MNB1.
	 */
	private ImageView imageview107;
	/**
	 * Preferences that hold every flag read in this class: MWZD, the MCHA/MGA stage keys, MNAD,
	 * MWZG, MNB1, MOptions and Language.
	 */
	private SharedPreferences m_file;
	/**
	 * One builder shared by both language branches. Each use sets the title, message and both
	 * buttons again before creating a dialog, so nothing left over from an earlier use is shown.
	 */
	private AlertDialog.Builder m_dialog;
	/**
	 * Holds only the step that is pending now. Every step overwrites it with the next task before
	 * scheduling it, so earlier tasks are no longer referenced here.
	 */
	private TimerTask m_timer;

	
	// Moves the type 2 zombie one tile per second up to the unlocked stage, then starts its attack.
	private void _mwzombie_2() {
		// The whole walk is skipped while MWZD is "true". A missing key reads as "" and does not
		// count as "true", so the walk starts.
		if (!m_file.getString("MWZD", "").equals("true")) {
			// Stage keys are tested in a fixed order: MCHA1, MGA1, MCHA2, MGA2 … MCHA7, MGA7. The
			// first key equal to "true" decides the stage. For example, if MCHA2 and MGA5 are both
			// "true", the zombie stops at stage 2.
			if (m_file.getString("MCHA1", "").equals("true")) {
				// The zombie appears on mb_17 at once, with no delay. Because this is a view call
				// made outside any Timer task, _mwzombie_2 itself must be called on the UI thread.
				mb_17.setImageResource(R.drawable.mw_zombie_type_2_image);
				// Each step builds a fresh TimerTask because a java.util.TimerTask can be
				// scheduled only once. Scheduling the same instance again throws
				// IllegalStateException, so the next step cannot reuse the task that is running
				// now.
				m_timer = new TimerTask() {
					@Override
					public void run() {
						// Timer tasks run on the Timer's own background thread, and views may only
						// be changed on the UI thread. So every step hands its work to
						// runOnUiThread, and the next task is also created and scheduled from
						// there.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mb_9.setImageResource(R.drawable.mw_zombie_type_2_walking_image);
								// The tile just left is repainted only when MNAD is exactly "N"
								// (night) or "D" (day). If MNAD is empty or any other value,
								// neither branch runs and the old tile keeps showing the zombie.
								if(m_file.getString("MNAD", "").equals("N")){
									mb_17.setImageResource(R.drawable.m_night_background_image);
								}
								if(m_file.getString("MNAD", "").equals("D")){
									mb_17.setImageResource(R.drawable.m_background_image);
								}
								m_timer = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												// MWZG is committed before _mwzombie_2_attack is
												// called, so anything that reads MWZG from that call
												// already sees the stage number. commit() writes
												// synchronously on the UI thread, and its boolean
												// result is not checked.
												m_file.edit().putString("MWZG","1").commit();
												_mwzombie_2_attack();
											}
										});
									}
								};
								// The delay is counted from when the UI runnable actually runs,
								// not from when the Timer fired. Each step can therefore take
								// slightly longer than 1000 ms, and the gaps add up over a longer
								// walk.
								_timer.schedule(m_timer, (int)(1000));
							}
						});
					}
				};
				// The first move happens 1000 ms after the call. The int cast has no effect on the
				// delay; schedule takes milliseconds as a long.
				_timer.schedule(m_timer, (int)(1000));
			} else if (m_file.getString("MGA1", "").equals("true")) {
				mb_17.setImageResource(R.drawable.mw_zombie_type_2_image);
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mb_9.setImageResource(R.drawable.mw_zombie_type_2_walking_image);
								if(m_file.getString("MNAD", "").equals("N")){
									mb_17.setImageResource(R.drawable.m_night_background_image);
								}
								if(m_file.getString("MNAD", "").equals("D")){
									mb_17.setImageResource(R.drawable.m_background_image);
								}
								m_timer = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												m_file.edit().putString("MWZG","1").commit();
												_mwzombie_2_attack();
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
			} else if (m_file.getString("MCHA2", "").equals("true")) {
				mb_17.setImageResource(R.drawable.mw_zombie_type_2_image);
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mb_9.setImageResource(R.drawable.mw_zombie_type_2_walking_image);
								if(m_file.getString("MNAD", "").equals("N")){
									mb_17.setImageResource(R.drawable.m_night_background_image);
								}
								if(m_file.getString("MNAD", "").equals("D")){
									mb_17.setImageResource(R.drawable.m_background_image);
								}
								m_timer = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												// The zombie turns on mb_9 without moving, so no
												// tile is cleared in this step.
												mb_9.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
												m_timer = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																// The new tile is drawn before the old one is
																// cleared, and both happen in the same UI runnable.
																// The zombie is never missing from the screen and
																// never shows on two tiles at once.
																mb_10.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																if(m_file.getString("MNAD", "").equals("N")){
																	mb_9.setImageResource(R.drawable.m_night_background_image);
																}
																if(m_file.getString("MNAD", "").equals("D")){
																	mb_9.setImageResource(R.drawable.m_background_image);
																}
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				// Stage 2 reached. The value matches the last tile,
																				// mb_10, which is the second tile after the start
																				// tile.
																				m_file.edit().putString("MWZG","2").commit();
																				_mwzombie_2_attack();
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
			} else if (m_file.getString("MGA2", "").equals("true")) {
				mb_17.setImageResource(R.drawable.mw_zombie_type_2_image);
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mb_9.setImageResource(R.drawable.mw_zombie_type_2_walking_image);
								if(m_file.getString("MNAD", "").equals("N")){
									mb_17.setImageResource(R.drawable.m_night_background_image);
								}
								if(m_file.getString("MNAD", "").equals("D")){
									mb_17.setImageResource(R.drawable.m_background_image);
								}
								m_timer = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												mb_9.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
												m_timer = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																mb_10.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																if(m_file.getString("MNAD", "").equals("N")){
																	mb_9.setImageResource(R.drawable.m_night_background_image);
																}
																if(m_file.getString("MNAD", "").equals("D")){
																	mb_9.setImageResource(R.drawable.m_background_image);
																}
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				m_file.edit().putString("MWZG","2").commit();
																				_mwzombie_2_attack();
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
			} else if (m_file.getString("MCHA3", "").equals("true")) {
				mb_17.setImageResource(R.drawable.mw_zombie_type_2_image);
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mb_9.setImageResource(R.drawable.mw_zombie_type_2_walking_image);
								if(m_file.getString("MNAD", "").equals("N")){
									mb_17.setImageResource(R.drawable.m_night_background_image);
								}
								if(m_file.getString("MNAD", "").equals("D")){
									mb_17.setImageResource(R.drawable.m_background_image);
								}
								m_timer = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												mb_9.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
												m_timer = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																mb_10.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																if(m_file.getString("MNAD", "").equals("N")){
																	mb_9.setImageResource(R.drawable.m_night_background_image);
																}
																if(m_file.getString("MNAD", "").equals("D")){
																	mb_9.setImageResource(R.drawable.m_background_image);
																}
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				mb_11.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																				if(m_file.getString("MNAD", "").equals("N")){
																					mb_10.setImageResource(R.drawable.m_night_background_image);
																				}
																				if(m_file.getString("MNAD", "").equals("D")){
																					mb_10.setImageResource(R.drawable.m_background_image);
																				}
																				m_timer = new TimerTask() {
																					@Override
																					public void run() {
																						runOnUiThread(new Runnable() {
																							@Override
																							public void run() {
																								// Stage 3 ends on mb_11.
																								m_file.edit().putString("MWZG","3").commit();
																								_mwzombie_2_attack();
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
			} else if (m_file.getString("MGA3", "").equals("true")) {
				mb_17.setImageResource(R.drawable.mw_zombie_type_2_image);
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mb_9.setImageResource(R.drawable.mw_zombie_type_2_walking_image);
								if(m_file.getString("MNAD", "").equals("N")){
									mb_17.setImageResource(R.drawable.m_night_background_image);
								}
								if(m_file.getString("MNAD", "").equals("D")){
									mb_17.setImageResource(R.drawable.m_background_image);
								}
								m_timer = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												mb_9.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
												m_timer = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																mb_10.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																if(m_file.getString("MNAD", "").equals("N")){
																	mb_9.setImageResource(R.drawable.m_night_background_image);
																}
																if(m_file.getString("MNAD", "").equals("D")){
																	mb_9.setImageResource(R.drawable.m_background_image);
																}
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				mb_11.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																				if(m_file.getString("MNAD", "").equals("N")){
																					mb_10.setImageResource(R.drawable.m_night_background_image);
																				}
																				if(m_file.getString("MNAD", "").equals("D")){
																					mb_10.setImageResource(R.drawable.m_background_image);
																				}
																				m_timer = new TimerTask() {
																					@Override
																					public void run() {
																						runOnUiThread(new Runnable() {
																							@Override
																							public void run() {
																								m_file.edit().putString("MWZG","3").commit();
																								_mwzombie_2_attack();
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
			} else if (m_file.getString("MCHA4", "").equals("true")) {
				mb_17.setImageResource(R.drawable.mw_zombie_type_2_image);
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mb_9.setImageResource(R.drawable.mw_zombie_type_2_walking_image);
								if(m_file.getString("MNAD", "").equals("N")){
									mb_17.setImageResource(R.drawable.m_night_background_image);
								}
								if(m_file.getString("MNAD", "").equals("D")){
									mb_17.setImageResource(R.drawable.m_background_image);
								}
								m_timer = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												mb_9.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
												m_timer = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																mb_10.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																if(m_file.getString("MNAD", "").equals("N")){
																	mb_9.setImageResource(R.drawable.m_night_background_image);
																}
																if(m_file.getString("MNAD", "").equals("D")){
																	mb_9.setImageResource(R.drawable.m_background_image);
																}
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				mb_11.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																				if(m_file.getString("MNAD", "").equals("N")){
																					mb_10.setImageResource(R.drawable.m_night_background_image);
																				}
																				if(m_file.getString("MNAD", "").equals("D")){
																					mb_10.setImageResource(R.drawable.m_background_image);
																				}
																				m_timer = new TimerTask() {
																					@Override
																					public void run() {
																						runOnUiThread(new Runnable() {
																							@Override
																							public void run() {
																								mb_12.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																								if(m_file.getString("MNAD", "").equals("N")){
																									mb_11.setImageResource(R.drawable.m_night_background_image);
																								}
																								if(m_file.getString("MNAD", "").equals("D")){
																									mb_11.setImageResource(R.drawable.m_background_image);
																								}
																								m_timer = new TimerTask() {
																									@Override
																									public void run() {
																										runOnUiThread(new Runnable() {
																											@Override
																											public void run() {
																												// Stage 4 ends on mb_12.
																												m_file.edit().putString("MWZG","4").commit();
																												_mwzombie_2_attack();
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
			} else if (m_file.getString("MGA4", "").equals("true")) {
				mb_17.setImageResource(R.drawable.mw_zombie_type_2_image);
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mb_9.setImageResource(R.drawable.mw_zombie_type_2_walking_image);
								if(m_file.getString("MNAD", "").equals("N")){
									mb_17.setImageResource(R.drawable.m_night_background_image);
								}
								if(m_file.getString("MNAD", "").equals("D")){
									mb_17.setImageResource(R.drawable.m_background_image);
								}
								m_timer = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												mb_9.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
												m_timer = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																mb_10.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																if(m_file.getString("MNAD", "").equals("N")){
																	mb_9.setImageResource(R.drawable.m_night_background_image);
																}
																if(m_file.getString("MNAD", "").equals("D")){
																	mb_9.setImageResource(R.drawable.m_background_image);
																}
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				mb_11.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																				if(m_file.getString("MNAD", "").equals("N")){
																					mb_10.setImageResource(R.drawable.m_night_background_image);
																				}
																				if(m_file.getString("MNAD", "").equals("D")){
																					mb_10.setImageResource(R.drawable.m_background_image);
																				}
																				m_timer = new TimerTask() {
																					@Override
																					public void run() {
																						runOnUiThread(new Runnable() {
																							@Override
																							public void run() {
																								mb_12.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																								if(m_file.getString("MNAD", "").equals("N")){
																									mb_11.setImageResource(R.drawable.m_night_background_image);
																								}
																								if(m_file.getString("MNAD", "").equals("D")){
																									mb_11.setImageResource(R.drawable.m_background_image);
																								}
																								m_timer = new TimerTask() {
																									@Override
																									public void run() {
																										runOnUiThread(new Runnable() {
																											@Override
																											public void run() {
																												m_file.edit().putString("MWZG","4").commit();
																												_mwzombie_2_attack();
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
			} else if (m_file.getString("MCHA5", "").equals("true")) {
				mb_17.setImageResource(R.drawable.mw_zombie_type_2_image);
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mb_9.setImageResource(R.drawable.mw_zombie_type_2_walking_image);
								if(m_file.getString("MNAD", "").equals("N")){
									mb_17.setImageResource(R.drawable.m_night_background_image);
								}
								if(m_file.getString("MNAD", "").equals("D")){
									mb_17.setImageResource(R.drawable.m_background_image);
								}
								m_timer = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												mb_9.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
												m_timer = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																mb_10.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																if(m_file.getString("MNAD", "").equals("N")){
																	mb_9.setImageResource(R.drawable.m_night_background_image);
																}
																if(m_file.getString("MNAD", "").equals("D")){
																	mb_9.setImageResource(R.drawable.m_background_image);
																}
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				mb_11.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																				if(m_file.getString("MNAD", "").equals("N")){
																					mb_10.setImageResource(R.drawable.m_night_background_image);
																				}
																				if(m_file.getString("MNAD", "").equals("D")){
																					mb_10.setImageResource(R.drawable.m_background_image);
																				}
																				m_timer = new TimerTask() {
																					@Override
																					public void run() {
																						runOnUiThread(new Runnable() {
																							@Override
																							public void run() {
																								mb_12.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																								if(m_file.getString("MNAD", "").equals("N")){
																									mb_11.setImageResource(R.drawable.m_night_background_image);
																								}
																								if(m_file.getString("MNAD", "").equals("D")){
																									mb_11.setImageResource(R.drawable.m_background_image);
																								}
																								m_timer = new TimerTask() {
																									@Override
																									public void run() {
																										runOnUiThread(new Runnable() {
																											@Override
																											public void run() {
																												mb_13.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																												if(m_file.getString("MNAD", "").equals("N")){
																													mb_12.setImageResource(R.drawable.m_night_background_image);
																												}
																												if(m_file.getString("MNAD", "").equals("D")){
																													mb_12.setImageResource(R.drawable.m_background_image);
																												}
																												m_timer = new TimerTask() {
																													@Override
																													public void run() {
																														runOnUiThread(new Runnable() {
																															@Override
																															public void run() {
																																// Stage 5 ends on mb_13.
																																m_file.edit().putString("MWZG","5").commit();
																																_mwzombie_2_attack();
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
			} else if (m_file.getString("MGA5", "").equals("true")) {
				mb_17.setImageResource(R.drawable.mw_zombie_type_2_image);
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mb_9.setImageResource(R.drawable.mw_zombie_type_2_walking_image);
								if(m_file.getString("MNAD", "").equals("N")){
									mb_17.setImageResource(R.drawable.m_night_background_image);
								}
								if(m_file.getString("MNAD", "").equals("D")){
									mb_17.setImageResource(R.drawable.m_background_image);
								}
								m_timer = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												mb_9.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
												m_timer = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																mb_10.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																if(m_file.getString("MNAD", "").equals("N")){
																	mb_9.setImageResource(R.drawable.m_night_background_image);
																}
																if(m_file.getString("MNAD", "").equals("D")){
																	mb_9.setImageResource(R.drawable.m_background_image);
																}
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				mb_11.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																				if(m_file.getString("MNAD", "").equals("N")){
																					mb_10.setImageResource(R.drawable.m_night_background_image);
																				}
																				if(m_file.getString("MNAD", "").equals("D")){
																					mb_10.setImageResource(R.drawable.m_background_image);
																				}
																				m_timer = new TimerTask() {
																					@Override
																					public void run() {
																						runOnUiThread(new Runnable() {
																							@Override
																							public void run() {
																								mb_12.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																								if(m_file.getString("MNAD", "").equals("N")){
																									mb_11.setImageResource(R.drawable.m_night_background_image);
																								}
																								if(m_file.getString("MNAD", "").equals("D")){
																									mb_11.setImageResource(R.drawable.m_background_image);
																								}
																								m_timer = new TimerTask() {
																									@Override
																									public void run() {
																										runOnUiThread(new Runnable() {
																											@Override
																											public void run() {
																												mb_13.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																												if(m_file.getString("MNAD", "").equals("N")){
																													mb_12.setImageResource(R.drawable.m_night_background_image);
																												}
																												if(m_file.getString("MNAD", "").equals("D")){
																													mb_12.setImageResource(R.drawable.m_background_image);
																												}
																												m_timer = new TimerTask() {
																													@Override
																													public void run() {
																														runOnUiThread(new Runnable() {
																															@Override
																															public void run() {
																																m_file.edit().putString("MWZG","5").commit();
																																_mwzombie_2_attack();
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
			} else if (m_file.getString("MCHA6", "").equals("true")) {
				mb_17.setImageResource(R.drawable.mw_zombie_type_2_image);
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mb_9.setImageResource(R.drawable.mw_zombie_type_2_walking_image);
								if(m_file.getString("MNAD", "").equals("N")){
									mb_17.setImageResource(R.drawable.m_night_background_image);
								}
								if(m_file.getString("MNAD", "").equals("D")){
									mb_17.setImageResource(R.drawable.m_background_image);
								}
								m_timer = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												mb_9.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
												m_timer = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																mb_10.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																if(m_file.getString("MNAD", "").equals("N")){
																	mb_9.setImageResource(R.drawable.m_night_background_image);
																}
																if(m_file.getString("MNAD", "").equals("D")){
																	mb_9.setImageResource(R.drawable.m_background_image);
																}
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				mb_11.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																				if(m_file.getString("MNAD", "").equals("N")){
																					mb_10.setImageResource(R.drawable.m_night_background_image);
																				}
																				if(m_file.getString("MNAD", "").equals("D")){
																					mb_10.setImageResource(R.drawable.m_background_image);
																				}
																				m_timer = new TimerTask() {
																					@Override
																					public void run() {
																						runOnUiThread(new Runnable() {
																							@Override
																							public void run() {
																								mb_12.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																								if(m_file.getString("MNAD", "").equals("N")){
																									mb_11.setImageResource(R.drawable.m_night_background_image);
																								}
																								if(m_file.getString("MNAD", "").equals("D")){
																									mb_11.setImageResource(R.drawable.m_background_image);
																								}
																								m_timer = new TimerTask() {
																									@Override
																									public void run() {
																										runOnUiThread(new Runnable() {
																											@Override
																											public void run() {
																												mb_13.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																												if(m_file.getString("MNAD", "").equals("N")){
																													mb_12.setImageResource(R.drawable.m_night_background_image);
																												}
																												if(m_file.getString("MNAD", "").equals("D")){
																													mb_12.setImageResource(R.drawable.m_background_image);
																												}
																												m_timer = new TimerTask() {
																													@Override
																													public void run() {
																														runOnUiThread(new Runnable() {
																															@Override
																															public void run() {
																																mb_14.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																																if(m_file.getString("MNAD", "").equals("N")){
																																	mb_13.setImageResource(R.drawable.m_night_background_image);
																																}
																																if(m_file.getString("MNAD", "").equals("D")){
																																	mb_13.setImageResource(R.drawable.m_background_image);
																																}
																																m_timer = new TimerTask() {
																																	@Override
																																	public void run() {
																																		runOnUiThread(new Runnable() {
																																			@Override
																																			public void run() {
																																				// Stage 6 ends on mb_14.
																																				m_file.edit().putString("MWZG","6").commit();
																																				_mwzombie_2_attack();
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
			} else if (m_file.getString("MGA6", "").equals("true")) {
				mb_17.setImageResource(R.drawable.mw_zombie_type_2_image);
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mb_9.setImageResource(R.drawable.mw_zombie_type_2_walking_image);
								if(m_file.getString("MNAD", "").equals("N")){
									mb_17.setImageResource(R.drawable.m_night_background_image);
								}
								if(m_file.getString("MNAD", "").equals("D")){
									mb_17.setImageResource(R.drawable.m_background_image);
								}
								m_timer = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												mb_9.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
												m_timer = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																mb_10.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																if(m_file.getString("MNAD", "").equals("N")){
																	mb_9.setImageResource(R.drawable.m_night_background_image);
																}
																if(m_file.getString("MNAD", "").equals("D")){
																	mb_9.setImageResource(R.drawable.m_background_image);
																}
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				mb_11.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																				if(m_file.getString("MNAD", "").equals("N")){
																					mb_10.setImageResource(R.drawable.m_night_background_image);
																				}
																				if(m_file.getString("MNAD", "").equals("D")){
																					mb_10.setImageResource(R.drawable.m_background_image);
																				}
																				m_timer = new TimerTask() {
																					@Override
																					public void run() {
																						runOnUiThread(new Runnable() {
																							@Override
																							public void run() {
																								mb_12.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																								if(m_file.getString("MNAD", "").equals("N")){
																									mb_11.setImageResource(R.drawable.m_night_background_image);
																								}
																								if(m_file.getString("MNAD", "").equals("D")){
																									mb_11.setImageResource(R.drawable.m_background_image);
																								}
																								m_timer = new TimerTask() {
																									@Override
																									public void run() {
																										runOnUiThread(new Runnable() {
																											@Override
																											public void run() {
																												mb_13.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																												if(m_file.getString("MNAD", "").equals("N")){
																													mb_12.setImageResource(R.drawable.m_night_background_image);
																												}
																												if(m_file.getString("MNAD", "").equals("D")){
																													mb_12.setImageResource(R.drawable.m_background_image);
																												}
																												m_timer = new TimerTask() {
																													@Override
																													public void run() {
																														runOnUiThread(new Runnable() {
																															@Override
																															public void run() {
																																mb_14.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																																if(m_file.getString("MNAD", "").equals("N")){
																																	mb_13.setImageResource(R.drawable.m_night_background_image);
																																}
																																if(m_file.getString("MNAD", "").equals("D")){
																																	mb_13.setImageResource(R.drawable.m_background_image);
																																}
																																m_timer = new TimerTask() {
																																	@Override
																																	public void run() {
																																		runOnUiThread(new Runnable() {
																																			@Override
																																			public void run() {
																																				m_file.edit().putString("MWZG","6").commit();
																																				_mwzombie_2_attack();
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
			} else if (m_file.getString("MCHA7", "").equals("true")) {
				mb_17.setImageResource(R.drawable.mw_zombie_type_2_image);
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mb_9.setImageResource(R.drawable.mw_zombie_type_2_walking_image);
								if(m_file.getString("MNAD", "").equals("N")){
									mb_17.setImageResource(R.drawable.m_night_background_image);
								}
								if(m_file.getString("MNAD", "").equals("D")){
									mb_17.setImageResource(R.drawable.m_background_image);
								}
								m_timer = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												mb_9.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
												m_timer = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																mb_10.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																if(m_file.getString("MNAD", "").equals("N")){
																	mb_9.setImageResource(R.drawable.m_night_background_image);
																}
																if(m_file.getString("MNAD", "").equals("D")){
																	mb_9.setImageResource(R.drawable.m_background_image);
																}
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				mb_11.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																				if(m_file.getString("MNAD", "").equals("N")){
																					mb_10.setImageResource(R.drawable.m_night_background_image);
																				}
																				if(m_file.getString("MNAD", "").equals("D")){
																					mb_10.setImageResource(R.drawable.m_background_image);
																				}
																				m_timer = new TimerTask() {
																					@Override
																					public void run() {
																						runOnUiThread(new Runnable() {
																							@Override
																							public void run() {
																								mb_12.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																								if(m_file.getString("MNAD", "").equals("N")){
																									mb_11.setImageResource(R.drawable.m_night_background_image);
																								}
																								if(m_file.getString("MNAD", "").equals("D")){
																									mb_11.setImageResource(R.drawable.m_background_image);
																								}
																								m_timer = new TimerTask() {
																									@Override
																									public void run() {
																										runOnUiThread(new Runnable() {
																											@Override
																											public void run() {
																												mb_13.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																												if(m_file.getString("MNAD", "").equals("N")){
																													mb_12.setImageResource(R.drawable.m_night_background_image);
																												}
																												if(m_file.getString("MNAD", "").equals("D")){
																													mb_12.setImageResource(R.drawable.m_background_image);
																												}
																												m_timer = new TimerTask() {
																													@Override
																													public void run() {
																														runOnUiThread(new Runnable() {
																															@Override
																															public void run() {
																																mb_14.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																																if(m_file.getString("MNAD", "").equals("N")){
																																	mb_13.setImageResource(R.drawable.m_night_background_image);
																																}
																																if(m_file.getString("MNAD", "").equals("D")){
																																	mb_13.setImageResource(R.drawable.m_background_image);
																																}
																																m_timer = new TimerTask() {
																																	@Override
																																	public void run() {
																																		runOnUiThread(new Runnable() {
																																			@Override
																																			public void run() {
																																				// mb_15 is the last tile any stage reaches.
																																				mb_15.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																																				if(m_file.getString("MNAD", "").equals("N")){
																																					mb_14.setImageResource(R.drawable.m_night_background_image);
																																				}
																																				if(m_file.getString("MNAD", "").equals("D")){
																																					mb_14.setImageResource(R.drawable.m_background_image);
																																				}
																																				m_timer = new TimerTask() {
																																					@Override
																																					public void run() {
																																						runOnUiThread(new Runnable() {
																																							@Override
																																							public void run() {
																																								// Stage 7 ends on mb_15, the highest value MWZG is
																																								// given here.
																																								m_file.edit().putString("MWZG","7").commit();
																																								_mwzombie_2_attack();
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
			} else if (m_file.getString("MGA7", "").equals("true")) {
				mb_17.setImageResource(R.drawable.mw_zombie_type_2_image);
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mb_9.setImageResource(R.drawable.mw_zombie_type_2_walking_image);
								if(m_file.getString("MNAD", "").equals("N")){
									mb_17.setImageResource(R.drawable.m_night_background_image);
								}
								if(m_file.getString("MNAD", "").equals("D")){
									mb_17.setImageResource(R.drawable.m_background_image);
								}
								m_timer = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												mb_9.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
												m_timer = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																mb_10.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																if(m_file.getString("MNAD", "").equals("N")){
																	mb_9.setImageResource(R.drawable.m_night_background_image);
																}
																if(m_file.getString("MNAD", "").equals("D")){
																	mb_9.setImageResource(R.drawable.m_background_image);
																}
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				mb_11.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																				if(m_file.getString("MNAD", "").equals("N")){
																					mb_10.setImageResource(R.drawable.m_night_background_image);
																				}
																				if(m_file.getString("MNAD", "").equals("D")){
																					mb_10.setImageResource(R.drawable.m_background_image);
																				}
																				m_timer = new TimerTask() {
																					@Override
																					public void run() {
																						runOnUiThread(new Runnable() {
																							@Override
																							public void run() {
																								mb_12.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																								if(m_file.getString("MNAD", "").equals("N")){
																									mb_11.setImageResource(R.drawable.m_night_background_image);
																								}
																								if(m_file.getString("MNAD", "").equals("D")){
																									mb_11.setImageResource(R.drawable.m_background_image);
																								}
																								m_timer = new TimerTask() {
																									@Override
																									public void run() {
																										runOnUiThread(new Runnable() {
																											@Override
																											public void run() {
																												mb_13.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																												if(m_file.getString("MNAD", "").equals("N")){
																													mb_12.setImageResource(R.drawable.m_night_background_image);
																												}
																												if(m_file.getString("MNAD", "").equals("D")){
																													mb_12.setImageResource(R.drawable.m_background_image);
																												}
																												m_timer = new TimerTask() {
																													@Override
																													public void run() {
																														runOnUiThread(new Runnable() {
																															@Override
																															public void run() {
																																mb_14.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																																if(m_file.getString("MNAD", "").equals("N")){
																																	mb_13.setImageResource(R.drawable.m_night_background_image);
																																}
																																if(m_file.getString("MNAD", "").equals("D")){
																																	mb_13.setImageResource(R.drawable.m_background_image);
																																}
																																m_timer = new TimerTask() {
																																	@Override
																																	public void run() {
																																		runOnUiThread(new Runnable() {
																																			@Override
																																			public void run() {
																																				mb_15.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																																				if(m_file.getString("MNAD", "").equals("N")){
																																					mb_14.setImageResource(R.drawable.m_night_background_image);
																																				}
																																				if(m_file.getString("MNAD", "").equals("D")){
																																					mb_14.setImageResource(R.drawable.m_background_image);
																																				}
																																				m_timer = new TimerTask() {
																																					@Override
																																					public void run() {
																																						runOnUiThread(new Runnable() {
																																							@Override
																																							public void run() {
																																								m_file.edit().putString("MWZG","7").commit();
																																								_mwzombie_2_attack();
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
			} else {
				// Reached only when every MCHA and MGA key from 1 to 7 is something other than
				// "true". In that case no walk is scheduled here and no MWZG value is written
				// here.
				_mwzombie_2_1();
			}
		}
	}
	
	
	/**
	 * Asks whether to delete the chest building, in the language stored under Language. Only
	 * "English" and "Russia" match exactly. Any other value, including a missing key, shows no
	 * dialog at all.
	 */
	private void _mnb1() {
		if(m_file.getString("Language", "").equals("English")){
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("You Want To Delete The Building ?");
			m_dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					// MNB1 is checked again at click time, because the flag can change between
					// showing the dialog and the user pressing Yes. If the building is already
					// gone, Yes does nothing.
					if(m_file.getString("MNB1", "").equals("true")){
						
						// The two keys are removed in separate commits, each written on its own.
						// MNB1 gone is what _mwnb reads as the blocked chest.
						m_file.edit().remove("MNB1").commit();
						
						// MOptions is cleared along with the building, and the options panel is
						// hidden to match.
						m_file.edit().remove("MOptions").commit();
						
						magic_options.setVisibility(View.GONE);
						
						// Sets the same image _mwnb shows when MNB1 is not "true", so the screen
						// matches the stored state without calling _mwnb.
						imageview107.setImageResource(R.drawable.mw_chest_block_image);
						
					}
				}
			});
			// No does nothing beyond closing the dialog, which the AlertDialog button does by
			// itself. All stored flags stay as they were.
			m_dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					
				}
			});
			// A new dialog is created from the shared builder on every call. Calling this again
			// while a dialog is open shows a second one.
			m_dialog.create().show();
		}
		// Same flow as the English branch, with only the shown text changed. Any change to the Yes
		// action has to be made in both branches.
		if(m_file.getString("Language", "").equals("Russia")){
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("Ты Хочешь Удалить Здание ?");
			m_dialog.setPositiveButton("Да", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					// Same recheck as the English branch, so a stale dialog does nothing.
					if(m_file.getString("MNB1", "").equals("true")){
						
						m_file.edit().remove("MNB1").commit();
						
						m_file.edit().remove("MOptions").commit();
						
						magic_options.setVisibility(View.GONE);
						
						imageview107.setImageResource(R.drawable.mw_chest_block_image);
						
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
	 * Makes the chest image match MNB1. Exactly "true" shows the unlocked chest; any other value,
	 * or a missing key, shows the blocked chest.
	 */
	private void _mwnb() {
		if(m_file.getString("MNB1", "").equals("true")){
			imageview107.setImageResource(R.drawable.mw_chest_image);
			
		}else{
			
			imageview107.setImageResource(R.drawable.mw_chest_block_image);
			
		}
	}
	
	
}
