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
 * Game state is kept in m_file as string flags that count only when equal to "true". A removed key
 * reads back as "" and counts as off.
 */
public class MserviceActivity extends AppCompatActivity {
	
	/**
	 * Single Timer thread. Its tasks run one after another off the UI thread, so every task posts
	 * its work back with runOnUiThread.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout linear149;
	private LinearLayout linear15;
	private LinearLayout linear161;
	
	private LinearLayout linear178;
	private LinearLayout linear179;

	private LinearLayout linear189;
	
	private LinearLayout linear77;
	
	private LinearLayout linear191;
	
	private LinearLayout magic_options;
	private LinearLayout magic_workshop;
	
	private ImageView mwsb_2;
	
	private SharedPreferences m_file;
	/**
	 * Holds only the most recently scheduled task. Earlier tasks keep running but can no longer be
	 * reached through this field.
	 */
	private TimerTask m_timer;
	private AlertDialog.Builder m_dialog;
	
	
	private ImageView mwsb_3;
	
	
	
	
	/**
	 * Asks before deleting a building; nothing is shown unless "Language" is exactly "English" or
	 * "Russia", and any other value, including an unset key, returns silently.
	 */
	private void _mwb7 () {
		if (m_file.getString("Language", "").equals("English")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("You Want To Delete The Building ?");
			// m_dialog is a shared builder. Each call replaces the previous title, message and
			// button listeners, so only the latest handlers are attached.
			m_dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						// The flag checks are separate ifs, not else-if. If several flags are
						// "true", every one is removed and the MWR branch runs once per flag.
						if (m_file.getString("MCHA7", "").equals("true")) {
							m_file.edit().remove("MCHA7").commit();
							// "MOptions" is cleared by every branch, so any single flag match is
							// enough to drop it and hide magic_options.
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							// A missing MWR key reads as "", so it takes the else path the same as
							// any value other than "true".
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
								
							}
							else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MWSA7", "").equals("true")) {
							m_file.edit().remove("MWSA7").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							magic_workshop.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
								
							}
							else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MGA7", "").equals("true")) {
							m_file.edit().remove("MGA7").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							// _mwma runs before the MWR check, so its effects happen whether or
							// not MWR is "true".
							_mwma();
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
								
							}
							else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MGHA7", "").equals("true")) {
							m_file.edit().remove("MGHA7").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							linear15.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
								
							}
							else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MFA7", "").equals("true")) {
							m_file.edit().remove("MFA7").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
								
							}
							else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MTCA7", "").equals("true")) {
							m_file.edit().remove("MTCA7").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							linear77.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
								
							}
							else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MCCA7", "").equals("true")) {
							m_file.edit().remove("MCCA7").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
								
							}
							else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MLA7", "").equals("true")) {
							m_file.edit().remove("MLA7").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							linear149.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
								
							}
							else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MCA7", "").equals("true")) {
							m_file.edit().remove("MCA7").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							linear161.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
								
							}
							else {
								_mwcyrcle();
							}
						}
					}
				});
			m_dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
			m_dialog.create().show();
		}
		// Mirrors the English branch key for key. A change to one branch must be made in both or
		// the languages will behave differently.
		if (m_file.getString("Language", "").equals("Russia")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("Ты Хочешь Удалить Здание ?");
			m_dialog.setPositiveButton("Да", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						if (m_file.getString("MCHA7", "").equals("true")) {
							m_file.edit().remove("MCHA7").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
								
							}
							else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MWSA7", "").equals("true")) {
							m_file.edit().remove("MWSA7").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							magic_workshop.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
								
							}
							else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MGA7", "").equals("true")) {
							m_file.edit().remove("MGA7").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							_mwma();
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
								
							}
							else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MGHA7", "").equals("true")) {
							m_file.edit().remove("MGHA7").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							linear15.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
								
							}
							else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MFA7", "").equals("true")) {
							m_file.edit().remove("MFA7").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
								
							}
							else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MTCA7", "").equals("true")) {
							m_file.edit().remove("MTCA7").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							linear77.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
								
							}
							else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MCCA7", "").equals("true")) {
							m_file.edit().remove("MCCA7").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
								
							}
							else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MLA7", "").equals("true")) {
							m_file.edit().remove("MLA7").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							linear149.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
								
							}
							else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MCA7", "").equals("true")) {
							m_file.edit().remove("MCA7").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							linear161.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
								
							}
							else {
								_mwcyrcle();
							}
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
	 * Syncs the three layouts with MWSS and picks the images for mwsb_2 and mwsb_3.
	 */
	private void _mwss () {
		if (m_file.getString("MWSS", "").equals("true")) {
			linear178.setVisibility(View.VISIBLE);
			linear179.setVisibility(View.VISIBLE);
			linear191.setVisibility(View.VISIBLE);
		}
		else {
			linear178.setVisibility(View.GONE);
			linear179.setVisibility(View.GONE);
			linear191.setVisibility(View.GONE);
		}
		if (m_file.getString("MWPA2", "").equals("true")) {
			mwsb_2.setImageResource(R.drawable.mw_plant_image);
		}
		// Checked after MWPA2, so if both flags are "true" the your-plant image wins. The same
		// applies to MWYPA3 over MWPA3.
		if (m_file.getString("MWYPA2", "").equals("true")) {
			mwsb_2.setImageResource(R.drawable.mw_your_plant_image);
		}
		if (m_file.getString("MWPA3", "").equals("true")) {
			mwsb_3.setImageResource(R.drawable.mw_plant_image);
		}
		if (m_file.getString("MWYPA3", "").equals("true")) {
			mwsb_3.setImageResource(R.drawable.mw_your_plant_image);
		}
	}
	
	
	/**
	 * Schedules three tasks at 1000, 2000 and 3000 ms from this call. Only the third one changes
	 * inventory.
	 */
	private void _mwmp () {
		m_timer = new TimerTask() {
			@Override
			public void run() {
				// Toasts and m_file writes made here must reach the UI thread, because the task
				// itself runs on the timer thread.
				MserviceActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						SketchwareUtil.showMessage(getApplicationContext(), "...1");
					}
				});
			}
		};
		// If _timer has been cancelled, schedule throws IllegalStateException.
		_timer.schedule(m_timer, (int)(1000));
		m_timer = new TimerTask() {
			@Override
			public void run() {
				MserviceActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						SketchwareUtil.showMessage(getApplicationContext(), "...2");
					}
				});
			}
		};
		_timer.schedule(m_timer, (int)(2000));
		m_timer = new TimerTask() {
			@Override
			public void run() {
				MserviceActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						SketchwareUtil.showMessage(getApplicationContext(), "...3");
						// Puts "Coal" in the first empty slot out of three. An empty string means
						// a free slot, so a slot holding any other text counts as full.
						if (m_file.getString("Magic Inventory 1", "").equals("")) {
							m_file.edit().putString("Magic Inventory 1", "Coal").commit();
						}
						else {
							if (m_file.getString("Magic Inventory 2", "").equals("")) {
								m_file.edit().putString("Magic Inventory 2", "Coal").commit();
							}
							else {
								if (m_file.getString("Magic Inventory 3", "").equals("")) {
									m_file.edit().putString("Magic Inventory 3", "Coal").commit();
								}
								else {
									// When all three slots are full nothing is stored. The message
									// appears only for "Russia" or "English".
									if (m_file.getString("Language", "").equals("Russia")) {
										SketchwareUtil.showMessage(getApplicationContext(), "Нет Места в Инвентаря!");
									}
									if (m_file.getString("Language", "").equals("English")) {
										SketchwareUtil.showMessage(getApplicationContext(), "No Space Inventory!");
									}
								}
							}
						}
					}
				});
			}
		};
		_timer.schedule(m_timer, (int)(3000));
	}
	
	
	/**
	 * Same confirmation as _mwb7 but for the mwsb_2 plant flags. When MWR is not "true", the slot
	 * goes back to the stone block image.
	 */
	private void _mwsbb_2 () {
		if (m_file.getString("Language", "").equals("English")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("You Want To Delete The Building ?");
			m_dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						if (m_file.getString("MWPA2", "").equals("true")) {
							m_file.edit().remove("MWPA2").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
								
							}
							else {
								mwsb_2.setImageResource(R.drawable.mw_stone_block_image);
							}
						}
						// Also an independent if. When both plant flags are set, both are removed
						// in one confirmation.
						if (m_file.getString("MWYPA2", "").equals("true")) {
							m_file.edit().remove("MWYPA2").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
								
							}
							else {
								mwsb_2.setImageResource(R.drawable.mw_stone_block_image);
							}
						}
					}
				});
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
			m_dialog.setPositiveButton("Да", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						if (m_file.getString("MWPA2", "").equals("true")) {
							m_file.edit().remove("MWPA2").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
								
							}
							else {
								mwsb_2.setImageResource(R.drawable.mw_stone_block_image);
							}
						}
						if (m_file.getString("MWYPA2", "").equals("true")) {
							m_file.edit().remove("MWYPA2").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
								
							}
							else {
								mwsb_2.setImageResource(R.drawable.mw_stone_block_image);
							}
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
	
	
	private void _mwtest () {
		
	}
	
	
	/**
	 * Chained delays. "...5" shows at 5000 ms, and only then is the next task scheduled for
	 * another 5000 ms, so the MWGA flags clear about 10000 ms after the call.
	 */
	private void _mwwgun () {
		m_timer = new TimerTask() {
			@Override
			public void run() {
				MserviceActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						SketchwareUtil.showMessage(getApplicationContext(), "...5");
						// Overwrites m_timer again, so it now points at this inner task rather
						// than the outer one.
						m_timer = new TimerTask() {
							@Override
							public void run() {
								MserviceActivity.this.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										SketchwareUtil.showMessage(getApplicationContext(), "...10");
										// Each MWGA key from 1 to 7 is removed only if it is
										// "true". Keys with any other value stay in m_file.
										if (m_file.getString("MWGA1", "").equals("true")) {
											m_file.edit().remove("MWGA1").commit();
										}
										if (m_file.getString("MWGA2", "").equals("true")) {
											m_file.edit().remove("MWGA2").commit();
										}
										if (m_file.getString("MWGA3", "").equals("true")) {
											m_file.edit().remove("MWGA3").commit();
										}
										if (m_file.getString("MWGA4", "").equals("true")) {
											m_file.edit().remove("MWGA4").commit();
										}
										if (m_file.getString("MWGA5", "").equals("true")) {
											m_file.edit().remove("MWGA5").commit();
										}
										if (m_file.getString("MWGA6", "").equals("true")) {
											m_file.edit().remove("MWGA6").commit();
										}
										if (m_file.getString("MWGA7", "").equals("true")) {
											m_file.edit().remove("MWGA7").commit();
										}
									}
								});
							}
						};
						_timer.schedule(m_timer, (int)(5000));
					}
				});
			}
		};
		_timer.schedule(m_timer, (int)(5000));
	}
	
	
	/**
	 * linear189 is shown only while MW is exactly "true".
	 */
	private void _mwuw () {
		if (m_file.getString("MW", "").equals("true")) {
			linear189.setVisibility(View.VISIBLE);
		}
		else {
			linear189.setVisibility(View.GONE);
		}
	}
	
	
	/**
	 * Same free-slot rule as the Coal task in _mwmp, but runs at once and stores "Sulfur".
	 */
	private void _mwbc1 () {
		if (m_file.getString("Magic Inventory 1", "").equals("")) {
			m_file.edit().putString("Magic Inventory 1", "Sulfur").commit();
		}
		else {
			if (m_file.getString("Magic Inventory 2", "").equals("")) {
				m_file.edit().putString("Magic Inventory 2", "Sulfur").commit();
			}
			else {
				if (m_file.getString("Magic Inventory 3", "").equals("")) {
					m_file.edit().putString("Magic Inventory 3", "Sulfur").commit();
				}
				else {
					if (m_file.getString("Language", "").equals("Russia")) {
						SketchwareUtil.showMessage(getApplicationContext(), "Нет Места в Инвентаря!");
					}
					if (m_file.getString("Language", "").equals("English")) {
						SketchwareUtil.showMessage(getApplicationContext(), "No Space Inventory!");
					}
				}
			}
		}
	}
	
}
