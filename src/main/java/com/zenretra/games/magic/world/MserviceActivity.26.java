package com.zenretra.games.magic.world;

import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Screen whose shown part runs one attack step of the type 2 zombie against one of seven image
 * slots, mb_9 to mb_15. Which slot is attacked depends on flags kept in m_file.
 */
public class MserviceActivity extends AppCompatActivity {
	
	/**
	 * A Timer owns one background thread, so every delayed step in this class runs on it in
	 * scheduling order. Each stage schedules the next one, so the stages of one chain run one
	 * after another, 1000 ms apart.
	 */
	private Timer _timer = new Timer();
	
	private SharedPreferences m_file;
	/**
	 * Holds whichever stage was scheduled last. Each stage overwrites it before scheduling the
	 * next, so once a chain has started it refers only to the newest pending task.
	 */
	private TimerTask m_timer;
	
	private ImageView mb_9;
	private ImageView mb_10;
	private ImageView mb_11;
	private ImageView mb_12;
	private ImageView mb_13;
	private ImageView mb_14;
	private ImageView mb_15;
	private LinearLayout linear199;
	
	//custom function
	private void _mwzombie_2_attack() {
		// Picks one target per call, in a fixed order: MWZD "true" first, then MNAD "D", then
		// slots 1 to 7. Within each slot the MCHAn flag is checked before MGAn. The first match
		// wins and later flags are not read. Flags must equal "true" exactly; a missing key falls
		// back to the default and does not match.
		if (m_file.getString("MWZD", "").equals("true")) {
			_mwzombies();
		}
		else {
			// When MNAD is "D" no slot is animated. _mwdan() runs and linear199 is set to GONE,
			// which also releases its layout space.
			if (m_file.getString("MNAD", "").equals("D")) {
				_mwdan();
				linear199.setVisibility(View.GONE);
			}
			else {
				// Slot 1 under MCHA1. The chain runs at 0 ms (idle image), 1000 ms (attack_1),
				// 2000 ms (attack_2 plus the MWH update) and 3000 ms (_mwzombie_2()). Every other
				// branch uses this timing and differs only in the view and in which counter it
				// raises.
				if (m_file.getString("MCHA1", "").equals("true")) {
					mb_9.setImageResource(R.drawable.mw_zombie_type_2_image);
					m_timer = new TimerTask() {
						@Override
						public void run() {
							// TimerTask.run executes on the Timer thread, but views may only be
							// changed on the UI thread. Each stage therefore hops back with
							// runOnUiThread before touching mb_9.
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									mb_9.setImageResource(R.drawable.mw_zombie_type_2_attack_1_image);
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													mb_9.setImageResource(R.drawable.mw_zombie_type_2_attack_2_image);
													// MWH must already hold a parseable number before
													// this runs. The sum is cast to long, so "4" is
													// stored as "5" and "4.7" is also stored as "5",
													// with the fraction dropped. commit() writes
													// synchronously, so the new value is stored before
													// _mwh() and _mwzcg() are called.
													m_file.edit().putString("MWH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWH", "")) + 1.0d))).commit();
													_mwh();
													_mwzcg();
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	// The next turn starts only after the 1000 ms pause
																	// that follows the hit, so the attack_2 image stays
																	// visible for that second.
																	_mwzombie_2();
																}
															});
														}
													};
													// The delay is in milliseconds. The int cast widens
													// back to long for schedule, so the value stays 1000
													// ms.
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
					// Scheduling the first stage is the last thing this branch does. The method
					// returns before any stage runs, so callers see only the idle image change.
					_timer.schedule(m_timer, (int)(1000));
				}
				else {
					// Same slot, under MGA1. The timing is identical, but the hit raises MWGH and
					// refreshes through _mwgh() instead of MWH and _mwh().
					if (m_file.getString("MGA1", "").equals("true")) {
						mb_9.setImageResource(R.drawable.mw_zombie_type_2_image);
						m_timer = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										mb_9.setImageResource(R.drawable.mw_zombie_type_2_attack_1_image);
										m_timer = new TimerTask() {
											@Override
											public void run() {
												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														mb_9.setImageResource(R.drawable.mw_zombie_type_2_attack_2_image);
														// Same precondition and truncation as MWH: MWGH must
														// hold a number, and "2.5" is stored as "3".
														m_file.edit().putString("MWGH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWGH", "")) + 1.0d))).commit();
														_mwgh();
														_mwzcg();
														m_timer = new TimerTask() {
															@Override
															public void run() {
																runOnUiThread(new Runnable() {
																	@Override
																	public void run() {
																		_mwzombie_2();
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
						// Slot 2 (mb_10). From here each slot repeats the MCHA-then-MGA pair,
						// raising MWH and MWGH respectively, one view per slot up to MCHA7/MGA7 on
						// mb_15.
						if (m_file.getString("MCHA2", "").equals("true")) {
							mb_10.setImageResource(R.drawable.mw_zombie_type_2_image);
							m_timer = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											mb_10.setImageResource(R.drawable.mw_zombie_type_2_attack_1_image);
											m_timer = new TimerTask() {
												@Override
												public void run() {
													runOnUiThread(new Runnable() {
														@Override
														public void run() {
															mb_10.setImageResource(R.drawable.mw_zombie_type_2_attack_2_image);
															m_file.edit().putString("MWH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWH", "")) + 1.0d))).commit();
															_mwh();
															_mwzcg();
															m_timer = new TimerTask() {
																@Override
																public void run() {
																	runOnUiThread(new Runnable() {
																		@Override
																		public void run() {
																			_mwzombie_2();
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
								mb_10.setImageResource(R.drawable.mw_zombie_type_2_image);
								m_timer = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												mb_10.setImageResource(R.drawable.mw_zombie_type_2_attack_1_image);
												m_timer = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																mb_10.setImageResource(R.drawable.mw_zombie_type_2_attack_2_image);
																m_file.edit().putString("MWGH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWGH", "")) + 1.0d))).commit();
																_mwgh();
																_mwzcg();
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				_mwzombie_2();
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
								if (m_file.getString("MCHA3", "").equals("true")) {
									mb_11.setImageResource(R.drawable.mw_zombie_type_2_image);
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													mb_11.setImageResource(R.drawable.mw_zombie_type_2_attack_1_image);
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	mb_11.setImageResource(R.drawable.mw_zombie_type_2_attack_2_image);
																	m_file.edit().putString("MWH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWH", "")) + 1.0d))).commit();
																	_mwh();
																	_mwzcg();
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					_mwzombie_2();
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
										mb_11.setImageResource(R.drawable.mw_zombie_type_2_image);
										m_timer = new TimerTask() {
											@Override
											public void run() {
												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														mb_11.setImageResource(R.drawable.mw_zombie_type_2_attack_1_image);
														m_timer = new TimerTask() {
															@Override
															public void run() {
																runOnUiThread(new Runnable() {
																	@Override
																	public void run() {
																		mb_11.setImageResource(R.drawable.mw_zombie_type_2_attack_2_image);
																		m_file.edit().putString("MWGH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWGH", "")) + 1.0d))).commit();
																		_mwgh();
																		_mwzcg();
																		m_timer = new TimerTask() {
																			@Override
																			public void run() {
																				runOnUiThread(new Runnable() {
																					@Override
																					public void run() {
																						_mwzombie_2();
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
										if (m_file.getString("MCHA4", "").equals("true")) {
											mb_12.setImageResource(R.drawable.mw_zombie_type_2_image);
											m_timer = new TimerTask() {
												@Override
												public void run() {
													runOnUiThread(new Runnable() {
														@Override
														public void run() {
															mb_12.setImageResource(R.drawable.mw_zombie_type_2_attack_1_image);
															m_timer = new TimerTask() {
																@Override
																public void run() {
																	runOnUiThread(new Runnable() {
																		@Override
																		public void run() {
																			mb_12.setImageResource(R.drawable.mw_zombie_type_2_attack_2_image);
																			m_file.edit().putString("MWH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWH", "")) + 1.0d))).commit();
																			_mwh();
																			_mwzcg();
																			m_timer = new TimerTask() {
																				@Override
																				public void run() {
																					runOnUiThread(new Runnable() {
																						@Override
																						public void run() {
																							_mwzombie_2();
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
												mb_12.setImageResource(R.drawable.mw_zombie_type_2_image);
												m_timer = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																mb_12.setImageResource(R.drawable.mw_zombie_type_2_attack_1_image);
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				mb_12.setImageResource(R.drawable.mw_zombie_type_2_attack_2_image);
																				m_file.edit().putString("MWGH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWGH", "")) + 1.0d))).commit();
																				_mwgh();
																				_mwzcg();
																				m_timer = new TimerTask() {
																					@Override
																					public void run() {
																						runOnUiThread(new Runnable() {
																							@Override
																							public void run() {
																								_mwzombie_2();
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
												if (m_file.getString("MCHA5", "").equals("true")) {
													mb_13.setImageResource(R.drawable.mw_zombie_type_2_image);
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	mb_13.setImageResource(R.drawable.mw_zombie_type_2_attack_1_image);
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					mb_13.setImageResource(R.drawable.mw_zombie_type_2_attack_2_image);
																					m_file.edit().putString("MWH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWH", "")) + 1.0d))).commit();
																					_mwh();
																					_mwzcg();
																					m_timer = new TimerTask() {
																						@Override
																						public void run() {
																							runOnUiThread(new Runnable() {
																								@Override
																								public void run() {
																									_mwzombie_2();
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
														mb_13.setImageResource(R.drawable.mw_zombie_type_2_image);
														m_timer = new TimerTask() {
															@Override
															public void run() {
																runOnUiThread(new Runnable() {
																	@Override
																	public void run() {
																		mb_13.setImageResource(R.drawable.mw_zombie_type_2_attack_1_image);
																		m_timer = new TimerTask() {
																			@Override
																			public void run() {
																				runOnUiThread(new Runnable() {
																					@Override
																					public void run() {
																						mb_13.setImageResource(R.drawable.mw_zombie_type_2_attack_2_image);
																						m_file.edit().putString("MWGH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWGH", "")) + 1.0d))).commit();
																						_mwgh();
																						_mwzcg();
																						m_timer = new TimerTask() {
																							@Override
																							public void run() {
																								runOnUiThread(new Runnable() {
																									@Override
																									public void run() {
																										_mwzombie_2();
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
														if (m_file.getString("MCHA6", "").equals("true")) {
															mb_14.setImageResource(R.drawable.mw_zombie_type_2_image);
															m_timer = new TimerTask() {
																@Override
																public void run() {
																	runOnUiThread(new Runnable() {
																		@Override
																		public void run() {
																			mb_14.setImageResource(R.drawable.mw_zombie_type_2_attack_1_image);
																			m_timer = new TimerTask() {
																				@Override
																				public void run() {
																					runOnUiThread(new Runnable() {
																						@Override
																						public void run() {
																							mb_14.setImageResource(R.drawable.mw_zombie_type_2_attack_2_image);
																							m_file.edit().putString("MWH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWH", "")) + 1.0d))).commit();
																							_mwh();
																							_mwzcg();
																							m_timer = new TimerTask() {
																								@Override
																								public void run() {
																									runOnUiThread(new Runnable() {
																										@Override
																										public void run() {
																											_mwzombie_2();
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
																mb_14.setImageResource(R.drawable.mw_zombie_type_2_image);
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				mb_14.setImageResource(R.drawable.mw_zombie_type_2_attack_1_image);
																				m_timer = new TimerTask() {
																					@Override
																					public void run() {
																						runOnUiThread(new Runnable() {
																							@Override
																							public void run() {
																								mb_14.setImageResource(R.drawable.mw_zombie_type_2_attack_2_image);
																								m_file.edit().putString("MWGH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWGH", "")) + 1.0d))).commit();
																								_mwgh();
																								_mwzcg();
																								m_timer = new TimerTask() {
																									@Override
																									public void run() {
																										runOnUiThread(new Runnable() {
																											@Override
																											public void run() {
																												_mwzombie_2();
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
																if (m_file.getString("MCHA7", "").equals("true")) {
																	mb_15.setImageResource(R.drawable.mw_zombie_type_2_image);
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					mb_15.setImageResource(R.drawable.mw_zombie_type_2_attack_1_image);
																					m_timer = new TimerTask() {
																						@Override
																						public void run() {
																							runOnUiThread(new Runnable() {
																								@Override
																								public void run() {
																									mb_15.setImageResource(R.drawable.mw_zombie_type_2_attack_2_image);
																									m_file.edit().putString("MWH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWH", "")) + 1.0d))).commit();
																									_mwh();
																									_mwzcg();
																									m_timer = new TimerTask() {
																										@Override
																										public void run() {
																											runOnUiThread(new Runnable() {
																												@Override
																												public void run() {
																													_mwzombie_2();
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
																		mb_15.setImageResource(R.drawable.mw_zombie_type_2_image);
																		m_timer = new TimerTask() {
																			@Override
																			public void run() {
																				runOnUiThread(new Runnable() {
																					@Override
																					public void run() {
																						mb_15.setImageResource(R.drawable.mw_zombie_type_2_attack_1_image);
																						m_timer = new TimerTask() {
																							@Override
																							public void run() {
																								runOnUiThread(new Runnable() {
																									@Override
																									public void run() {
																										mb_15.setImageResource(R.drawable.mw_zombie_type_2_attack_2_image);
																										m_file.edit().putString("MWGH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWGH", "")) + 1.0d))).commit();
																										_mwgh();
																										_mwzcg();
																										m_timer = new TimerTask() {
																											@Override
																											public void run() {
																												runOnUiThread(new Runnable() {
																													@Override
																													public void run() {
																														_mwzombie_2();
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
																		// No flag matched. _mwzombie_2() runs at once on the
																		// calling thread, with no 1000 ms pauses, no image
																		// change and no counter update.
																		_mwzombie_2();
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
