package com.zenretra.games.magic.world;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Game screen whose state lives in m_file as string values, with flags stored as the text "true"
 * or "false". A Timer refreshes the views twice a second while the activity exists.
 */
public class MserviceActivity extends AppCompatActivity {
	
	/**
	 * One Timer thread runs every task below in turn. Each task hands its view work to the UI
	 * thread, because views may only be touched there.
	 */
	private Timer _timer = new Timer();
	
	/**
	 * Set to true in onResume. Set to false only when music is enabled and the player is paused.
	 */
	private boolean test = false;
	
	private LinearLayout linear15;
	private LinearLayout magic_linear_4;
	private LinearLayout linear40;
	private LinearLayout linear49;
	private LinearLayout linear53;
	private LinearLayout linear59;
	private LinearLayout linear77;
	private LinearLayout magic_inventory;
	private LinearLayout linear88;
	private LinearLayout linear94;
	private LinearLayout linear149;
	private LinearLayout linear161;
	private LinearLayout linear171;
	private TextView level;
	private TextView coins;
	private LinearLayout magic_statusbar;
	private LinearLayout linear178;
	private LinearLayout linear179;
	private LinearLayout linear185;
	private LinearLayout linear196;
	private LinearLayout linear197;
	private LinearLayout linear199;
	private LinearLayout linear212;
	private LinearLayout linear251;
	private LinearLayout linear233;
	private LinearLayout linear245;
	private EditText edittext1;
	private ImageView imageview233;
	private TextView textview121;
	private LinearLayout linear253;
	private LinearLayout linear261;
	private LinearLayout linear266;
	private LinearLayout linear270;
	private LinearLayout linear282;
	private LinearLayout linear289;
	private LinearLayout linear343;
	private LinearLayout magic_options;
	private LinearLayout magic_workshop;
	private ImageView magic_life_1_up;
	private ImageView magic_life_2_up;
	
	private TimerTask m_timer;

	private SharedPreferences m_file;
	private MediaPlayer m_mediaplayer;
	private AlertDialog.Builder m_dialog;
	
	private void initializeLogic() {
		// Colour the status bar
		try {
			// setStatusBarColor exists only from API 21. Older devices keep the default bar, and
			// any failure here is swallowed so startup goes on.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				getWindow().setStatusBarColor(Color.parseColor("#BDBDBD"));
			}
		} 
		catch (Exception e) {
		}
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				// setElevation takes pixels, so 10 is not scaled for screen density.
				magic_statusbar.setElevation(10);
			}
		} 
		catch (Exception e) {
		}
		linear212.setVisibility(View.GONE);
		// A missing key reads as "", so the panel stays hidden until UCC5 is exactly "true".
		if (m_file.getString("UCC5", "").equals("true")) {
			linear59.setVisibility(View.VISIBLE);
		}
		else {
			linear59.setVisibility(View.GONE);
		}
		if (m_file.getString("UCC2", "").equals("true")) {
			magic_life_1_up.setVisibility(View.VISIBLE);
			magic_life_2_up.setVisibility(View.VISIBLE);
		}
		else {
			magic_life_1_up.setVisibility(View.GONE);
			magic_life_2_up.setVisibility(View.GONE);
		}
		// Hide every panel except the inventory
		linear343.setVisibility(View.GONE);
		linear289.setVisibility(View.GONE);
		linear282.setVisibility(View.GONE);
		magic_options.setVisibility(View.GONE);
		linear40.setVisibility(View.GONE);
		magic_workshop.setVisibility(View.GONE);
		linear49.setVisibility(View.GONE);
		linear15.setVisibility(View.GONE);
		linear53.setVisibility(View.GONE);
		linear77.setVisibility(View.GONE);
		// After this block the inventory is the only panel visible, whatever was shown in an
		// earlier session.
		magic_inventory.setVisibility(View.VISIBLE);
		magic_linear_4.setVisibility(View.GONE);
		linear88.setVisibility(View.GONE);
		linear94.setVisibility(View.GONE);
		linear149.setVisibility(View.GONE);
		linear161.setVisibility(View.GONE);
		linear171.setVisibility(View.GONE);
		linear185.setVisibility(View.GONE);
		linear178.setVisibility(View.GONE);
		linear179.setVisibility(View.GONE);
		linear196.setVisibility(View.GONE);
		linear197.setVisibility(View.GONE);
		linear199.setVisibility(View.GONE);
		linear233.setVisibility(View.GONE);
		linear245.setVisibility(View.GONE);
		linear253.setVisibility(View.GONE);
		linear251.setVisibility(View.GONE);
		edittext1.setVisibility(View.GONE);
		imageview233.setVisibility(View.GONE);
		// Reset the session state
		m_file.edit().putString("MWWTAP", "0").commit();
		m_file.edit().putString("MWZG", "0").commit();
		// MWSS and MWZD are removed rather than reset, so later reads get the caller's default.
		m_file.edit().remove("MWSS").commit();
		m_file.edit().putString("MWZH", "0").commit();
		m_file.edit().putString("MWW", "1").commit();
		m_file.edit().putString("MWWT", "1").commit();
		m_file.edit().putString("MWLH", "0").commit();
		m_file.edit().putString("MWA", "true").commit();
		// Unlike the keys around it, MWH survives between sessions. It is only seeded with "0"
		// when missing or empty.
		if (m_file.getString("MWH", "").equals("")) {
			m_file.edit().putString("MWH", "0").commit();
		}
		m_file.edit().putString("MWGH", "0").commit();
		m_file.edit().remove("MWZD").commit();
		textview121.setText(m_file.getString("MWGST", ""));
		_customView(linear261, "#FFFFFF", "#FFFFFF", 80);
		_customView(linear266, "#FFFFFF", "#FFFFFF", 80);
		_customView(linear270, "#FFFFFF", "#FFFFFF", 80);
		_mw_spawn_mobs();
		_mw_spawn_mobs_pigs();
		_mw_spawn_mobs_chick();
		_legends_life();
		_mw_check_worlds();
		_legend_items();
		_mw_chests();
		_mwh();
		_mwmc();
		_mwgst();
		_mwzh();
		_mwcm();
		_mwt();
		_mwi();
		_mwcyrcle();
		_mwnad();
		_mwnad1();
		_mwnb();
		_mwgh();
		_mw199();
		_mwb_1();
		_mwis();
		_mwb_2();
		// Start the timer on automatical refresh and calculations
		m_timer = new TimerTask() {
			@Override
			public void run() {
				// This runs on the Timer thread, so the whole refresh is posted to the UI thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						_mw_legends();
						_mwgs();
						_mwgpanel();
						_mwnb();
						_mwss();
						_mwcucc();
						_mwcs();
						_mwac();
						_mwi();
						_mwoptions();
						_legend_items();
						_mwcu();
						_mwico();
						_mwict();
						_mwicth();
						_mwcch();
						_mwt();
						_mwt();
						_mwis();
						// These flags are checked again on every tick, so a change made elsewhere
						// shows within about 500 ms.
						if (m_file.getString("UCC5", "").equals("true")) {
							linear59.setVisibility(View.VISIBLE);
						}
						else {
							linear59.setVisibility(View.GONE);
						}
						if (m_file.getString("UCC2", "").equals("true")) {
							magic_life_1_up.setVisibility(View.VISIBLE);
							magic_life_2_up.setVisibility(View.VISIBLE);
						}
						else {
							magic_life_1_up.setVisibility(View.GONE);
							magic_life_2_up.setVisibility(View.GONE);
						}
						// Mark the coin milestones (500, 1000, 2000) once enough coins are held
						if (m_file.getString("MCCA1", "").equals("true")) {
							// Tier order is MC 1 at 500, then MC 2 at 1000, then MC 3 at 2000. A
							// tier whose key is removed reads as "" and not "false", so it will be
							// re-tested on the next tick.
							if (m_file.getString("MC 1", "").equals("false")) {
								if (m_file.getString("MC 2", "").equals("false")) {
									if (m_file.getString("MC 3", "").equals("false")) {
										
									}
									else {
										// The > and == pair together mean "at least 2000". The
										// coin text must parse as a number, or parseDouble throws
										// NumberFormatException on the UI thread.
										if (Double.parseDouble(coins.getText().toString()) > 2000) {
											m_file.edit().putString("MC 3", "true").commit();
										}
										else {
											if (Double.parseDouble(coins.getText().toString()) == 2000) {
												m_file.edit().putString("MC 3", "true").commit();
											}
											else {
												// Below the threshold the key is deleted, not set to
												// "false". For example, 1999.5 coins removes MC 3.
												m_file.edit().remove("MC 3").commit();
											}
										}
									}
								}
								else {
									if (Double.parseDouble(coins.getText().toString()) > 1000) {
										m_file.edit().putString("MC 2", "true").commit();
									}
									else {
										if (Double.parseDouble(coins.getText().toString()) == 1000) {
											m_file.edit().putString("MC 2", "true").commit();
										}
										else {
											m_file.edit().remove("MC 2").commit();
										}
									}
								}
							}
							else {
								// For example, coins "500" or "750" set MC 1 to "true", while
								// "499" removes MC 1.
								if (Double.parseDouble(coins.getText().toString()) > 500) {
									m_file.edit().putString("MC 1", "true").commit();
								}
								else {
									if (Double.parseDouble(coins.getText().toString()) == 500) {
										m_file.edit().putString("MC 1", "true").commit();
									}
									else {
										m_file.edit().remove("MC 1").commit();
									}
								}
							}
						}
						else {
							if (m_file.getString("MCCA2", "").equals("true")) {
								if (m_file.getString("MC 1", "").equals("false")) {
									if (m_file.getString("MC 2", "").equals("false")) {
										if (m_file.getString("MC 3", "").equals("false")) {
											
										}
										else {
											if (Double.parseDouble(coins.getText().toString()) > 2000) {
												m_file.edit().putString("MC 3", "true").commit();
											}
											else {
												if (Double.parseDouble(coins.getText().toString()) == 2000) {
													m_file.edit().putString("MC 3", "true").commit();
												}
												else {
													m_file.edit().remove("MC 3").commit();
												}
											}
										}
									}
									else {
										if (Double.parseDouble(coins.getText().toString()) > 1000) {
											m_file.edit().putString("MC 2", "true").commit();
										}
										else {
											if (Double.parseDouble(coins.getText().toString()) == 1000) {
												m_file.edit().putString("MC 2", "true").commit();
											}
											else {
												m_file.edit().remove("MC 2").commit();
											}
										}
									}
								}
								else {
									if (Double.parseDouble(coins.getText().toString()) > 500) {
										m_file.edit().putString("MC 1", "true").commit();
									}
									else {
										if (Double.parseDouble(coins.getText().toString()) == 500) {
											m_file.edit().putString("MC 1", "true").commit();
										}
										else {
											m_file.edit().remove("MC 1").commit();
										}
									}
								}
							}
							else {
								if (m_file.getString("MCCA3", "").equals("true")) {
									if (m_file.getString("MC 1", "").equals("false")) {
										if (m_file.getString("MC 2", "").equals("false")) {
											if (m_file.getString("MC 3", "").equals("false")) {
												
											}
											else {
												if (Double.parseDouble(coins.getText().toString()) > 2000) {
													m_file.edit().putString("MC 3", "true").commit();
												}
												else {
													if (Double.parseDouble(coins.getText().toString()) == 2000) {
														m_file.edit().putString("MC 3", "true").commit();
													}
													else {
														m_file.edit().remove("MC 3").commit();
													}
												}
											}
										}
										else {
											if (Double.parseDouble(coins.getText().toString()) > 1000) {
												m_file.edit().putString("MC 2", "true").commit();
											}
											else {
												if (Double.parseDouble(coins.getText().toString()) == 1000) {
													m_file.edit().putString("MC 2", "true").commit();
												}
												else {
													m_file.edit().remove("MC 2").commit();
												}
											}
										}
									}
									else {
										if (Double.parseDouble(coins.getText().toString()) > 500) {
											m_file.edit().putString("MC 1", "true").commit();
										}
										else {
											if (Double.parseDouble(coins.getText().toString()) == 500) {
												m_file.edit().putString("MC 1", "true").commit();
											}
											else {
												m_file.edit().remove("MC 1").commit();
											}
										}
									}
								}
								else {
									if (m_file.getString("MCCA4", "").equals("true")) {
										if (m_file.getString("MC 1", "").equals("false")) {
											if (m_file.getString("MC 2", "").equals("false")) {
												if (m_file.getString("MC 3", "").equals("false")) {
													
												}
												else {
													if (Double.parseDouble(coins.getText().toString()) > 2000) {
														m_file.edit().putString("MC 3", "true").commit();
													}
													else {
														if (Double.parseDouble(coins.getText().toString()) == 2000) {
															m_file.edit().putString("MC 3", "true").commit();
														}
														else {
															m_file.edit().remove("MC 3").commit();
														}
													}
												}
											}
											else {
												if (Double.parseDouble(coins.getText().toString()) > 1000) {
													m_file.edit().putString("MC 2", "true").commit();
												}
												else {
													if (Double.parseDouble(coins.getText().toString()) == 1000) {
														m_file.edit().putString("MC 2", "true").commit();
													}
													else {
														m_file.edit().remove("MC 2").commit();
													}
												}
											}
										}
										else {
											if (Double.parseDouble(coins.getText().toString()) > 500) {
												m_file.edit().putString("MC 1", "true").commit();
											}
											else {
												if (Double.parseDouble(coins.getText().toString()) == 500) {
													m_file.edit().putString("MC 1", "true").commit();
												}
												else {
													m_file.edit().remove("MC 1").commit();
												}
											}
										}
									}
									else {
										if (m_file.getString("MCCA5", "").equals("true")) {
											if (m_file.getString("MC 1", "").equals("false")) {
												if (m_file.getString("MC 2", "").equals("false")) {
													if (m_file.getString("MC 3", "").equals("false")) {
														
													}
													else {
														if (Double.parseDouble(coins.getText().toString()) > 2000) {
															m_file.edit().putString("MC 3", "true").commit();
														}
														else {
															if (Double.parseDouble(coins.getText().toString()) == 2000) {
																m_file.edit().putString("MC 3", "true").commit();
															}
															else {
																m_file.edit().remove("MC 3").commit();
															}
														}
													}
												}
												else {
													if (Double.parseDouble(coins.getText().toString()) > 1000) {
														m_file.edit().putString("MC 2", "true").commit();
													}
													else {
														if (Double.parseDouble(coins.getText().toString()) == 1000) {
															m_file.edit().putString("MC 2", "true").commit();
														}
														else {
															m_file.edit().remove("MC 2").commit();
														}
													}
												}
											}
											else {
												if (Double.parseDouble(coins.getText().toString()) > 500) {
													m_file.edit().putString("MC 1", "true").commit();
												}
												else {
													if (Double.parseDouble(coins.getText().toString()) == 500) {
														m_file.edit().putString("MC 1", "true").commit();
													}
													else {
														m_file.edit().remove("MC 1").commit();
													}
												}
											}
										}
										else {
											if (m_file.getString("MCCA6", "").equals("true")) {
												if (m_file.getString("MC 1", "").equals("false")) {
													if (m_file.getString("MC 2", "").equals("false")) {
														if (m_file.getString("MC 3", "").equals("false")) {
															
														}
														else {
															if (Double.parseDouble(coins.getText().toString()) > 2000) {
																m_file.edit().putString("MC 3", "true").commit();
															}
															else {
																if (Double.parseDouble(coins.getText().toString()) == 2000) {
																	m_file.edit().putString("MC 3", "true").commit();
																}
																else {
																	m_file.edit().remove("MC 3").commit();
																}
															}
														}
													}
													else {
														if (Double.parseDouble(coins.getText().toString()) > 1000) {
															m_file.edit().putString("MC 2", "true").commit();
														}
														else {
															if (Double.parseDouble(coins.getText().toString()) == 1000) {
																m_file.edit().putString("MC 2", "true").commit();
															}
															else {
																m_file.edit().remove("MC 2").commit();
															}
														}
													}
												}
												else {
													if (Double.parseDouble(coins.getText().toString()) > 500) {
														m_file.edit().putString("MC 1", "true").commit();
													}
													else {
														if (Double.parseDouble(coins.getText().toString()) == 500) {
															m_file.edit().putString("MC 1", "true").commit();
														}
														else {
															m_file.edit().remove("MC 1").commit();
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
				});
			}
		};
		// The first refresh runs after 1000 ms, then every 500 ms at a fixed rate. Missed runs are
		// made up in quick succession after a stall.
		_timer.scheduleAtFixedRate(m_timer, 1000, 500);
		// These calls run once, straight after the repeating task is scheduled and before its
		// first tick.
		_mwcc();
		_mwf();
		_mwcl();
		_mwoc();
		_mwoco();
		_mwoct();
		_mwocth();
		_mwocf();
		_mwocfi();
		_mwocs();
		_mwma();
		_mwcse();
	}
	
	@Override
	protected void onActivityResult(final int _requestCode, final int _resultCode, final Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		
	}
	
	/**
	 * Back is consumed here, and super is not called. The activity closes only through the
	 * dialog's positive button, and a Language value other than "Russia" or "English" shows no
	 * dialog.
	 */
	@Override
	public void onBackPressed() {
		// Ask for confirmation before leaving
		m_dialog = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
		// Russian exit confirmation
		if (m_file.getString("Language", "").equals("Russia")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("Вы Хотите Выйти Из Magic World ?");
			m_dialog.setPositiveButton("Да", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Memorise the current level
					m_file.edit().putString("MLVL", level.getText().toString()).commit();
					// Memorise the current coins
					m_file.edit().putString("MCoins", coins.getText().toString()).commit();
					// Close the current activity
					finish();
				}
			});
			m_dialog.setNegativeButton("Нет", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Do nothing
				}
			});
			m_dialog.create().show();
		}
		// English exit confirmation
		if (m_file.getString("Language", "").equals("English")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("You Want To Exit Of Magic World ? ");
			m_dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Memorise the current level
					m_file.edit().putString("MLVL", level.getText().toString()).commit();
					// Memorise the current coins
					m_file.edit().putString("MCoins", coins.getText().toString()).commit();
					// Close the current activity
					finish();
				}
			});
			m_dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Do nothing
				}
			});
			m_dialog.create().show();
		}
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// The player is paused only when music is enabled. Otherwise it is left alone.
		if (m_file.getString("MWMusic", "").equals("true")) {
			test = false;
			m_mediaplayer.pause();
		}
		// Memorise the current level
		m_file.edit().putString("MLVL", level.getText().toString()).commit();
		// Memorise the current coins
		m_file.edit().putString("MCoins", coins.getText().toString()).commit();
		// The text restored into textview121 on the next start is saved here.
		m_file.edit().putString("MWGST", textview121.getText().toString()).commit();
		// MWH is copied as it stands now. The startup reset leaves MWH itself untouched once set.
		m_file.edit().putString("MWCH", m_file.getString("MWH", "")).commit();
		m_file.edit().remove("ML").commit();
		// This must follow the MCoins write above, since it copies that freshly committed value.
		m_file.edit().putString("MWMC", m_file.getString("MCoins", "")).commit();
		// Replacing m_timer does not cancel the task it held before. The fixed-rate refresh keeps
		// running on _timer.
		m_timer = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						_mwamachine();
					}
				});
			}
		};
		// This is a one-shot run, 1000 ms later, on the same Timer thread.
		_timer.schedule(m_timer, 1000);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// This is set before the calls below run.
		test = true;
		_mwcse();
		_mwamachine();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// onPause comes before onStop, so leaving the screen usually schedules two delayed
		// _mwamachine runs, one from each method.
		if (m_file.getString("MWMusic", "").equals("true")) {
			test = false;
			m_mediaplayer.pause();
		}
		// Only the coins already saved in MCoins are copied. The displayed coin count is not
		// written here, unlike onStop.
		m_file.edit().putString("MWMC", m_file.getString("MCoins", "")).commit();
		m_timer = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						_mwamachine();
					}
				});
			}
		};
		_timer.schedule(m_timer, 1000);
	}
}
