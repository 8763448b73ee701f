package com.zenretra.games.magic.world;

import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Screen whose game state is kept as string flags in the m_file preferences; "MNAD" holds "N" for
 * night or "D" for day.
 */
public class MserviceActivity extends AppCompatActivity {

	private LinearLayout linear199;
	private LinearLayout linear196;

	private ImageView mb_4;
	private ImageView mb_2;
	private ImageView mb_1;
	private ImageView mb_6;
	private ImageView mb_17;
	private ImageView mb_5;
	private ImageView mb_9;
	private ImageView mb_7;
	private ImageView mb_3;

	private TextView textview114;

	private SharedPreferences m_file;
	
	/**
	 * A single Timer runs every scheduled task one after another on its own thread, so these tasks
	 * never overlap each other.
	 */
	private Timer _timer = new Timer();
	
	private TimerTask m_timer;

	
	/**
	 * Acts only at night ("MNAD" equal to "N"). It picks a zombie type, starts that type's
	 * animation on a one-second chain and shows a random name. Any other "MNAD" value, including a
	 * missing key, does nothing.
	 */
	private void _mwzombies () {
		if (m_file.getString("MNAD", "").equals("N")) {
			// "MWZT" stores the type as text. Only "1" and "2" are handled below; any other value
			// skips both branches. Each commit() writes synchronously before returning.
			m_file.edit().putString("MWZT", String.valueOf((long)(SketchwareUtil.getRandom((int)(1), (int)(2))))).commit();
			m_file.edit().putString("MWZS", "1").commit();
			m_file.edit().remove("MWZD").commit();
			_mwzcg();
			// This is read after _mwzcg() runs. The branches go ahead only if "MWZS" still holds
			// the "1" written above.
			if (m_file.getString("MWZS", "").equals("1")) {
				if (m_file.getString("MWZT", "").equals("1")) {
					// Each step schedules the next one second later, so the chain ends about three
					// seconds after this call. The walking image appears at 1 s, the standing
					// image and background reset at 2 s, and _mwzombie_1() runs at 3 s. m_timer
					// keeps only the most recent task.
					m_timer = new TimerTask() {
						@Override
						public void run() {
							// Timer tasks run on the timer thread, so view changes are posted to
							// the UI thread.
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									mb_17.setImageResource(R.drawable.mw_zombie_type_1_walking_image);
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													mb_9.setImageResource(R.drawable.mw_zombie_type_1_image);
													// The background follows "MNAD" as it is when this
													// step fires, not when the chain began. When started
													// from _mwnad1(), "MNAD" is already "D" by then, so
													// the day image is used.
													if (m_file.getString("MNAD", "").equals("N")) {
														mb_17.setImageResource(R.drawable.m_night_background_image);
													}
													if (m_file.getString("MNAD", "").equals("D")) {
														mb_17.setImageResource(R.drawable.m_background_image);
													}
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
					// The name is set right after scheduling, so it shows at once while the
					// animation is still pending.
					m_file.edit().putString("MWZN", String.valueOf((long)(SketchwareUtil.getRandom((int)(1), (int)(5))))).commit();
					linear199.setVisibility(View.VISIBLE);
					linear196.setVisibility(View.VISIBLE);
					// Only "Russia" and "English" are matched. Any other language, or an "MWZN"
					// outside "1" to "5", leaves the earlier text in textview114.
					if (m_file.getString("Language", "").equals("Russia")) {
						if (m_file.getString("MWZN", "").equals("1")) {
							textview114.setText("Работник Земляничного Поля");
						}
						if (m_file.getString("MWZN", "").equals("2")) {
							textview114.setText("Дурак на Дороге");
						}
						if (m_file.getString("MWZN", "").equals("3")) {
							textview114.setText("Общественный Деятель");
						}
						if (m_file.getString("MWZN", "").equals("4")) {
							textview114.setText("Путешественник во времени");
						}
						if (m_file.getString("MWZN", "").equals("5")) {
							textview114.setText("Бродяга");
						}
					}
					if (m_file.getString("Language", "").equals("English")) {
						if (m_file.getString("MWZN", "").equals("1")) {
							textview114.setText("Strawberry field Worker");
						}
						if (m_file.getString("MWZN", "").equals("2")) {
							textview114.setText("The Fool on the Hill");
						}
						if (m_file.getString("MWZN", "").equals("3")) {
							textview114.setText("Public Figure");
						}
						if (m_file.getString("MWZN", "").equals("4")) {
							textview114.setText("Time traveler");
						}
						if (m_file.getString("MWZN", "").equals("5")) {
							textview114.setText("Tramp");
						}
					}
				}
				// This is the same sequence as type 1 with the type 2 images, and it ends in
				// _mwzombie_2().
				if (m_file.getString("MWZT", "").equals("2")) {
					m_timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									mb_17.setImageResource(R.drawable.mw_zombie_type_2_walking_image);
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													mb_9.setImageResource(R.drawable.mw_zombie_type_2_image);
													if (m_file.getString("MNAD", "").equals("N")) {
														mb_17.setImageResource(R.drawable.m_night_background_image);
													}
													if (m_file.getString("MNAD", "").equals("D")) {
														mb_17.setImageResource(R.drawable.m_background_image);
													}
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
					m_file.edit().putString("MWZN", String.valueOf((long)(SketchwareUtil.getRandom((int)(1), (int)(5))))).commit();
					linear199.setVisibility(View.VISIBLE);
					linear196.setVisibility(View.VISIBLE);
					if (m_file.getString("Language", "").equals("Russia")) {
						if (m_file.getString("MWZN", "").equals("1")) {
							textview114.setText("Работник Земляничного Поля");
						}
						if (m_file.getString("MWZN", "").equals("2")) {
							textview114.setText("Дурак на Дороге");
						}
						if (m_file.getString("MWZN", "").equals("3")) {
							textview114.setText("Общественный Деятель");
						}
						if (m_file.getString("MWZN", "").equals("4")) {
							textview114.setText("Путешественник во времени");
						}
						if (m_file.getString("MWZN", "").equals("5")) {
							textview114.setText("Бродяга");
						}
					}
					if (m_file.getString("Language", "").equals("English")) {
						if (m_file.getString("MWZN", "").equals("1")) {
							textview114.setText("Strawberry field Worker");
						}
						if (m_file.getString("MWZN", "").equals("2")) {
							textview114.setText("The Fool on the Hill");
						}
						if (m_file.getString("MWZN", "").equals("3")) {
							textview114.setText("Public Figure");
						}
						if (m_file.getString("MWZN", "").equals("4")) {
							textview114.setText("Time traveler");
						}
						if (m_file.getString("MWZN", "").equals("5")) {
							textview114.setText("Tramp");
						}
					}
				}
			}
		}
	}
	
	
	// At night, switches to day after a delay and clears unoccupied slots
	private void _mwnad1 () {
		if (m_file.getString("MNAD", "").equals("N")) {
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							_mwcyrcle();
							_mwdan();
							// This must run before "MNAD" is set to "D" below, because
							// _mwzombies() acts only while "MNAD" is "N".
							_mwzombies();
							m_file.edit().putString("MNAD", "D").commit();
							m_timer = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											_mwnad();
										}
									});
								}
							};
							// 420000 ms gives seven minutes of day before _mwnad() runs.
							_timer.schedule(m_timer, 420000);
							// A slot's image is reset only when none of its eight flags equals
							// "true". A missing flag reads as "" and counts as unoccupied. The
							// same test repeats for slots 1 to 7.
							if (!m_file.getString("MCHA1", "").equals("true")) {
								if (!m_file.getString("MWSA1", "").equals("true")) {
									if (!m_file.getString("MGHA1", "").equals("true")) {
										if (!m_file.getString("MGA1", "").equals("true")) {
											if (!m_file.getString("MLA1", "").equals("true")) {
												if (!m_file.getString("MCCA1", "").equals("true")) {
													if (!m_file.getString("MCA1", "").equals("true")) {
														if (!m_file.getString("MTCA1", "").equals("true")) {
															mb_1.setImageResource(R.drawable.m_background_image);
														}
													}
												}
											}
										}
									}
								}
							}
							if (!m_file.getString("MCHA2", "").equals("true")) {
								if (!m_file.getString("MWSA2", "").equals("true")) {
									if (!m_file.getString("MGHA2", "").equals("true")) {
										if (!m_file.getString("MGA2", "").equals("true")) {
											if (!m_file.getString("MLA2", "").equals("true")) {
												if (!m_file.getString("MCCA2", "").equals("true")) {
													if (!m_file.getString("MCA2", "").equals("true")) {
														if (!m_file.getString("MTCA2", "").equals("true")) {
															mb_2.setImageResource(R.drawable.m_background_image);
														}
													}
												}
											}
										}
									}
								}
							}
							if (!m_file.getString("MCHA3", "").equals("true")) {
								if (!m_file.getString("MWSA3", "").equals("true")) {
									if (!m_file.getString("MGHA3", "").equals("true")) {
										if (!m_file.getString("MGA3", "").equals("true")) {
											if (!m_file.getString("MLA3", "").equals("true")) {
												if (!m_file.getString("MCCA3", "").equals("true")) {
													if (!m_file.getString("MCA3", "").equals("true")) {
														if (!m_file.getString("MTCA3", "").equals("true")) {
															mb_3.setImageResource(R.drawable.m_background_image);
														}
													}
												}
											}
										}
									}
								}
							}
							if (!m_file.getString("MCHA4", "").equals("true")) {
								if (!m_file.getString("MWSA4", "").equals("true")) {
									if (!m_file.getString("MGHA4", "").equals("true")) {
										if (!m_file.getString("MGA4", "").equals("true")) {
											if (!m_file.getString("MLA4", "").equals("true")) {
												if (!m_file.getString("MCCA4", "").equals("true")) {
													if (!m_file.getString("MCA4", "").equals("true")) {
														if (!m_file.getString("MTCA4", "").equals("true")) {
															mb_4.setImageResource(R.drawable.m_background_image);
														}
													}
												}
											}
										}
									}
								}
							}
							if (!m_file.getString("MCHA5", "").equals("true")) {
								if (!m_file.getString("MWSA5", "").equals("true")) {
									if (!m_file.getString("MGHA5", "").equals("true")) {
										if (!m_file.getString("MGA5", "").equals("true")) {
											if (!m_file.getString("MLA5", "").equals("true")) {
												if (!m_file.getString("MCCA5", "").equals("true")) {
													if (!m_file.getString("MCA5", "").equals("true")) {
														if (!m_file.getString("MTCA5", "").equals("true")) {
															mb_5.setImageResource(R.drawable.m_background_image);
														}
													}
												}
											}
										}
									}
								}
							}
							if (!m_file.getString("MCHA6", "").equals("true")) {
								if (!m_file.getString("MWSA6", "").equals("true")) {
									if (!m_file.getString("MGHA6", "").equals("true")) {
										if (!m_file.getString("MGA6", "").equals("true")) {
											if (!m_file.getString("MLA6", "").equals("true")) {
												if (!m_file.getString("MCCA6", "").equals("true")) {
													if (!m_file.getString("MCA6", "").equals("true")) {
														if (!m_file.getString("MTCA6", "").equals("true")) {
															mb_6.setImageResource(R.drawable.m_background_image);
														}
													}
												}
											}
										}
									}
								}
							}
							if (!m_file.getString("MCHA7", "").equals("true")) {
								if (!m_file.getString("MWSA7", "").equals("true")) {
									if (!m_file.getString("MGHA7", "").equals("true")) {
										if (!m_file.getString("MGA7", "").equals("true")) {
											if (!m_file.getString("MLA7", "").equals("true")) {
												if (!m_file.getString("MCCA7", "").equals("true")) {
													if (!m_file.getString("MCA7", "").equals("true")) {
														if (!m_file.getString("MTCA7", "").equals("true")) {
															mb_7.setImageResource(R.drawable.m_background_image);
														}
													}
												}
											}
										}
									}
								}
							}
						}
					});
				}
			};
			// 300000 ms gives five minutes of night before the switch to day.
			_timer.schedule(m_timer, 300000);
		}
	}
}
