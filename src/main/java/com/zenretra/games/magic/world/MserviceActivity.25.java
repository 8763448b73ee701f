package com.zenretra.games.magic.world;

import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A slot attacks only when MWZD is not "true" and MNAD is not "D".
 */
public class MserviceActivity extends AppCompatActivity {

	/**
	 * This holds the most recently scheduled step of the attack chain.
	 */
	private TimerTask m_timer;
	/**
	 * One Timer means one background thread, so the steps of an attack run one after another and
	 * never at the same time.
	 */
	private Timer _timer = new Timer();

	
	private LinearLayout linear199;
	/**
	 * mb_9 to mb_15 are the views for slots 1 to 7 in that order, so slot n uses mb_(n + 8).
	 */
	private ImageView mb_9;
	private ImageView mb_10;
	private ImageView mb_11;
	private ImageView mb_12;
	private ImageView mb_13;
	private ImageView mb_14;
	private ImageView mb_15;
	/**
	 * Every flag here is compared as the string "true", and every counter is kept as a numeric
	 * string.
	 */
	private SharedPreferences m_file;
	
	
	
	// Picks the attacking slot from the saved state and plays a two-step attack animation,
	// raising the matching hit counter before handing back to _mwzombie_1().
	private void _mwzombie_1_attack () {
		// MWZD is checked first. When it is "true", no slot attacks, and the method ends after
		// resetting MWZG. Missing keys read as "", which never equals "true", so any flag that was
		// never written counts as false.
		if (!m_file.getString("MWZD", "").equals("true")) {
			// MNAD "D" also stops the chain, but it is checked only when MWZD is not "true".
			if (!m_file.getString("MNAD", "").equals("D")) {
				// Slots are tested in a fixed order, 1 to 7, and within each slot MCHA is tested
				// before MGA. The first flag that reads "true" decides which view animates, and
				// all later slots are ignored this round. MCHA branches raise MWH and call _mwh();
				// MGA branches raise MWGH and call _mwgh().
				if (m_file.getString("MCHA1", "").equals("true")) {
					// The view is set to the idle frame first, so the animation starts from it
					// even if an earlier round left the view on attack_2.
					mb_9.setImageResource(R.drawable.mw_zombie_type_1_image);
					m_timer = new TimerTask() {
						@Override
						public void run() {
							// TimerTask.run executes on the Timer's background thread. Views may
							// only be changed on the UI thread, so every image change is posted
							// through runOnUiThread.
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									// The second frame appears 1000 ms after the idle frame, and
									// the next step is scheduled only from here, so the delays add
									// up rather than overlap.
									mb_9.setImageResource(R.drawable.mw_zombie_type_1_attack_1_image);
									// m_timer is replaced at every step, so it only ever refers to
									// the step still waiting to run. Cancelling m_timer stops that
									// one step, not the steps that have already run.
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													// The counter is raised on this frame, not earlier,
													// so a chain stopped before this point changes no
													// count.
													mb_9.setImageResource(R.drawable.mw_zombie_type_1_attack_2_image);
													// Double.parseDouble throws NumberFormatException
													// unless MWH already holds a number, and the empty
													// default does not parse, so MWH has to be set
													// before any attack reaches this step. The sum is
													// cast to long before it is saved, so a stored "4"
													// becomes "5", a stored "2.7" becomes "3", and the
													// saved text never has a decimal part. commit()
													// writes synchronously, so the new count is stored
													// before _mwh() and _mwzcg() run.
													m_file.edit().putString("MWH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWH", "")) + 1))).commit();
													_mwh();
													_mwzcg();
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	// Control returns to _mwzombie_1() only after the
																	// full sequence has finished.
																	_mwzombie_1();
																}
															});
														}
													};
													// This is the third one-second delay. One full
													// attack takes about 3000 ms: the idle frame shows
													// at 0, attack_1 at 1000 ms, attack_2 and the
													// counter at 2000 ms, and control returns to
													// _mwzombie_1() at 3000 ms.
													_timer.schedule(m_timer, (int)(1000));
												}
											});
										}
									};
									// This is the second one-second delay, measured from when the
									// attack_1 frame was shown.
									_timer.schedule(m_timer, (int)(1000));
								}
							});
						}
					};
					// The first delay is 1000 ms. Timer.schedule throws IllegalStateException if
					// _timer has already been cancelled.
					_timer.schedule(m_timer, (int)(1000));
				}
				else {
					// MGA1 is consulted only when MCHA1 is not "true", so a slot with both flags
					// set always takes the MWH path.
					if (m_file.getString("MGA1", "").equals("true")) {
						mb_9.setImageResource(R.drawable.mw_zombie_type_1_image);
						m_timer = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										mb_9.setImageResource(R.drawable.mw_zombie_type_1_attack_1_image);
										m_timer = new TimerTask() {
											@Override
											public void run() {
												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														mb_9.setImageResource(R.drawable.mw_zombie_type_1_attack_2_image);
														// This is the MGA path, so it raises MWGH instead of
														// MWH and calls _mwgh() instead of _mwh(). It
														// follows the same parse rule: MWGH must already
														// hold a number, and a stored "7" is saved back as
														// "8".
														m_file.edit().putString("MWGH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWGH", "")) + 1))).commit();
														_mwgh();
														_mwzcg();
														m_timer = new TimerTask() {
															@Override
															public void run() {
																runOnUiThread(new Runnable() {
																	@Override
																	public void run() {
																		_mwzombie_1();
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
					else {
						// Slot 2 animates mb_10.
						if (m_file.getString("MCHA2", "").equals("true")) {
							mb_10.setImageResource(R.drawable.mw_zombie_type_1_image);
							m_timer = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											mb_10.setImageResource(R.drawable.mw_zombie_type_1_attack_1_image);
											m_timer = new TimerTask() {
												@Override
												public void run() {
													runOnUiThread(new Runnable() {
														@Override
														public void run() {
															mb_10.setImageResource(R.drawable.mw_zombie_type_1_attack_2_image);
															m_file.edit().putString("MWH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWH", "")) + 1))).commit();
															_mwh();
															_mwzcg();
															m_timer = new TimerTask() {
																@Override
																public void run() {
																	runOnUiThread(new Runnable() {
																		@Override
																		public void run() {
																			_mwzombie_1();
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
						else {
							if (m_file.getString("MGA2", "").equals("true")) {
								mb_10.setImageResource(R.drawable.mw_zombie_type_1_image);
								m_timer = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												mb_10.setImageResource(R.drawable.mw_zombie_type_1_attack_1_image);
												m_timer = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																mb_10.setImageResource(R.drawable.mw_zombie_type_1_attack_2_image);
																m_file.edit().putString("MWGH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWGH", "")) + 1))).commit();
																_mwgh();
																_mwzcg();
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				_mwzombie_1();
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
							else {
								// Slot 3 animates mb_11.
								if (m_file.getString("MCHA3", "").equals("true")) {
									mb_11.setImageResource(R.drawable.mw_zombie_type_1_image);
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													mb_11.setImageResource(R.drawable.mw_zombie_type_1_attack_1_image);
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	mb_11.setImageResource(R.drawable.mw_zombie_type_1_attack_2_image);
																	m_file.edit().putString("MWH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWH", "")) + 1))).commit();
																	_mwh();
																	_mwzcg();
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					_mwzombie_1();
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
								else {
									if (m_file.getString("MGA3", "").equals("true")) {
										mb_11.setImageResource(R.drawable.mw_zombie_type_1_image);
										m_timer = new TimerTask() {
											@Override
											public void run() {
												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														mb_11.setImageResource(R.drawable.mw_zombie_type_1_attack_1_image);
														m_timer = new TimerTask() {
															@Override
															public void run() {
																runOnUiThread(new Runnable() {
																	@Override
																	public void run() {
																		mb_11.setImageResource(R.drawable.mw_zombie_type_1_attack_2_image);
																		m_file.edit().putString("MWGH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWGH", "")) + 1))).commit();
																		_mwgh();
																		_mwzcg();
																		m_timer = new TimerTask() {
																			@Override
																			public void run() {
																				runOnUiThread(new Runnable() {
																					@Override
																					public void run() {
																						_mwzombie_1();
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
									else {
										// Slot 4 animates mb_12.
										if (m_file.getString("MCHA4", "").equals("true")) {
											mb_12.setImageResource(R.drawable.mw_zombie_type_1_image);
											m_timer = new TimerTask() {
												@Override
												public void run() {
													runOnUiThread(new Runnable() {
														@Override
														public void run() {
															mb_12.setImageResource(R.drawable.mw_zombie_type_1_attack_1_image);
															m_timer = new TimerTask() {
																@Override
																public void run() {
																	runOnUiThread(new Runnable() {
																		@Override
																		public void run() {
																			mb_12.setImageResource(R.drawable.mw_zombie_type_1_attack_2_image);
																			m_file.edit().putString("MWH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWH", "")) + 1))).commit();
																			_mwh();
																			_mwzcg();
																			m_timer = new TimerTask() {
																				@Override
																				public void run() {
																					runOnUiThread(new Runnable() {
																						@Override
																						public void run() {
																							_mwzombie_1();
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
										else {
											if (m_file.getString("MGA4", "").equals("true")) {
												mb_12.setImageResource(R.drawable.mw_zombie_type_1_image);
												m_timer = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																mb_12.setImageResource(R.drawable.mw_zombie_type_1_attack_1_image);
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				mb_12.setImageResource(R.drawable.mw_zombie_type_1_attack_2_image);
																				m_file.edit().putString("MWGH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWGH", "")) + 1))).commit();
																				_mwgh();
																				_mwzcg();
																				m_timer = new TimerTask() {
																					@Override
																					public void run() {
																						runOnUiThread(new Runnable() {
																							@Override
																							public void run() {
																								_mwzombie_1();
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
											else {
												// Slot 5 animates mb_13.
												if (m_file.getString("MCHA5", "").equals("true")) {
													mb_13.setImageResource(R.drawable.mw_zombie_type_1_image);
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	mb_13.setImageResource(R.drawable.mw_zombie_type_1_attack_1_image);
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					mb_13.setImageResource(R.drawable.mw_zombie_type_1_attack_2_image);
																					m_file.edit().putString("MWH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWH", "")) + 1))).commit();
																					_mwh();
																					_mwzcg();
																					m_timer = new TimerTask() {
																						@Override
																						public void run() {
																							runOnUiThread(new Runnable() {
																								@Override
																								public void run() {
																									_mwzombie_1();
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
												else {
													if (m_file.getString("MGA5", "").equals("true")) {
														mb_13.setImageResource(R.drawable.mw_zombie_type_1_image);
														m_timer = new TimerTask() {
															@Override
															public void run() {
																runOnUiThread(new Runnable() {
																	@Override
																	public void run() {
																		mb_13.setImageResource(R.drawable.mw_zombie_type_1_attack_1_image);
																		m_timer = new TimerTask() {
																			@Override
																			public void run() {
																				runOnUiThread(new Runnable() {
																					@Override
																					public void run() {
																						mb_13.setImageResource(R.drawable.mw_zombie_type_1_attack_2_image);
																						m_file.edit().putString("MWGH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWGH", "")) + 1))).commit();
																						_mwgh();
																						_mwzcg();
																						m_timer = new TimerTask() {
																							@Override
																							public void run() {
																								runOnUiThread(new Runnable() {
																									@Override
																									public void run() {
																										_mwzombie_1();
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
													else {
														// Slot 6 animates mb_14.
														if (m_file.getString("MCHA6", "").equals("true")) {
															mb_14.setImageResource(R.drawable.mw_zombie_type_1_image);
															m_timer = new TimerTask() {
																@Override
																public void run() {
																	runOnUiThread(new Runnable() {
																		@Override
																		public void run() {
																			mb_14.setImageResource(R.drawable.mw_zombie_type_1_attack_1_image);
																			m_timer = new TimerTask() {
																				@Override
																				public void run() {
																					runOnUiThread(new Runnable() {
																						@Override
																						public void run() {
																							mb_14.setImageResource(R.drawable.mw_zombie_type_1_attack_2_image);
																							m_file.edit().putString("MWH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWH", "")) + 1))).commit();
																							_mwzcg();
																							_mwh();
																							m_timer = new TimerTask() {
																								@Override
																								public void run() {
																									runOnUiThread(new Runnable() {
																										@Override
																										public void run() {
																											_mwzombie_1();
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
														else {
															if (m_file.getString("MGA6", "").equals("true")) {
																mb_14.setImageResource(R.drawable.mw_zombie_type_1_image);
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				mb_14.setImageResource(R.drawable.mw_zombie_type_1_attack_1_image);
																				m_timer = new TimerTask() {
																					@Override
																					public void run() {
																						runOnUiThread(new Runnable() {
																							@Override
																							public void run() {
																								mb_14.setImageResource(R.drawable.mw_zombie_type_1_attack_2_image);
																								m_file.edit().putString("MWGH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWGH", "")) + 1))).commit();
																								_mwgh();
																								_mwzcg();
																								m_timer = new TimerTask() {
																									@Override
																									public void run() {
																										runOnUiThread(new Runnable() {
																											@Override
																											public void run() {
																												_mwzombie_1();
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
															else {
																// Slot 7 animates mb_15, and it is the last slot
																// tested before the method falls back to
																// _mwzombie_1().
																if (m_file.getString("MCHA7", "").equals("true")) {
																	mb_15.setImageResource(R.drawable.mw_zombie_type_1_image);
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					mb_15.setImageResource(R.drawable.mw_zombie_type_1_attack_1_image);
																					m_timer = new TimerTask() {
																						@Override
																						public void run() {
																							runOnUiThread(new Runnable() {
																								@Override
																								public void run() {
																									mb_15.setImageResource(R.drawable.mw_zombie_type_1_attack_2_image);
																									m_file.edit().putString("MWH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWH", "")) + 1))).commit();
																									_mwh();
																									_mwzcg();
																									m_timer = new TimerTask() {
																										@Override
																										public void run() {
																											runOnUiThread(new Runnable() {
																												@Override
																												public void run() {
																													_mwzombie_1();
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
																else {
																	if (m_file.getString("MGA7", "").equals("true")) {
																		mb_15.setImageResource(R.drawable.mw_zombie_type_1_image);
																		m_timer = new TimerTask() {
																			@Override
																			public void run() {
																				runOnUiThread(new Runnable() {
																					@Override
																					public void run() {
																						mb_15.setImageResource(R.drawable.mw_zombie_type_1_attack_1_image);
																						m_timer = new TimerTask() {
																							@Override
																							public void run() {
																								runOnUiThread(new Runnable() {
																									@Override
																									public void run() {
																										mb_15.setImageResource(R.drawable.mw_zombie_type_1_attack_2_image);
																										m_file.edit().putString("MWGH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWGH", "")) + 1))).commit();
																										_mwgh();
																										_mwzcg();
																										m_timer = new TimerTask() {
																											@Override
																											public void run() {
																												runOnUiThread(new Runnable() {
																													@Override
																													public void run() {
																														_mwzombie_1();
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
																	else {
																		// When no slot flag is set, control goes straight
																		// back with no delay and no counter changes. Nothing
																		// is scheduled, so this call happens on the current
																		// thread before the method returns.
																		_mwzombie_1();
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
			else {
				// Here _mwdan() runs before linear199 is hidden. No timer is scheduled on this
				// path, so it never returns to _mwzombie_1().
				_mwdan();
				linear199.setVisibility(View.GONE);
			}
		}
		else {
			_mwzombies();
			// MWZG is reset only after _mwzombies() returns. It is stored as the text "0", in the
			// same string form as the other counters.
			m_file.edit().putString("MWZG", "0").commit();
		}
	}
	
}
