package com.zenretra.games.magic.world;

import android.animation.ObjectAnimator;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.Timer;
import java.util.TimerTask;

public class MserviceActivity extends AppCompatActivity {

	/**
	 * A single Timer thread runs every scheduled task in order. So the return swings for this
	 * screen never overlap one another.
	 */
	private Timer _timer = new Timer();

	private SharedPreferences m_file;
	private TimerTask m_timer;
	/**
	 * One shared animator drives every swing. Retargeting it while it runs moves the animation to
	 * the new view, so only one image swings at a time.
	 */
	private ObjectAnimator appa = new ObjectAnimator();

	private TextView coins;
	private TextView level;
	private ImageView imageview214;
	private ImageView mb_9;
	private ImageView mb_10;
	private ImageView mb_11;
	private ImageView mb_12;
	private ImageView mb_13;
	private ImageView mb_14;
	private ImageView mb_15;

	// Resets coins and level, flags a ban and closes the screen when stored values exceed the allowed maximum.
	private void _mwamachine() {
		// When the stored coins equal the MWMC copy, this nested check applies the same 99999
		// limit as the one below. So a coin value over the limit is reset whether or not the two
		// strings match.
		if (m_file.getString("MCoins", "").equals(m_file.getString("MWMC", ""))) {
			// MCoins and MLVL must hold text that Double.parseDouble accepts, or these checks
			// throw NumberFormatException.
			if (Double.parseDouble(m_file.getString("MCoins", "")) > 99999) {
				m_file.edit().putString("MCoins", "10").commit();
				m_file.edit().putString("MLVL", "0").commit();
				coins.setText("10");
				level.setText("0");
				m_file.edit().putString("MWBAN", "true").commit();
				// finish() only queues the screen to close and does not return. The checks below
				// still run against the values just written, which are now within the limit.
				finish();
			}
		}
		// The comparison is strict: 99999 passes and 100000 is reset. Each commit() writes to disk
		// synchronously before the next edit starts.
		if (Double.parseDouble(m_file.getString("MCoins", "")) > 99999) {
			m_file.edit().putString("MCoins", "10").commit();
			m_file.edit().putString("MLVL", "0").commit();
			coins.setText("10");
			level.setText("0");
			m_file.edit().putString("MWBAN", "true").commit();
			finish();
		}
		// Level gets the same ceiling as coins. Either one going over it resets both and sets
		// MWBAN.
		if (Double.parseDouble(m_file.getString("MLVL", "")) > 99999) {
			m_file.edit().putString("MCoins", "10").commit();
			m_file.edit().putString("MLVL", "0").commit();
			coins.setText("10");
			level.setText("0");
			m_file.edit().putString("MWBAN", "true").commit();
			finish();
		}
	}

	/**
	 * Swings one image and swings it back, based on two stored keys. MLWW picks the direction ("B"
	 * gives +30 degrees, "F" gives -30). MLW "1" to "7" picks mb_9 to mb_15. Any other value of
	 * either key leaves every image still.
	 */
	private void _legends_attack() {
		if (m_file.getString("MLWW", "").equals("B")) {
			if (m_file.getString("MLW", "").equals("1")) {
				// With a single float value, ObjectAnimator animates from the view's current
				// rotation. Repeated calls therefore start from wherever the last swing stopped.
				appa.setTarget(mb_9);
				appa.setPropertyName("rotation");
				appa.setFloatValues((float) (30));
				// The outward swing takes 1000 ms. The return is scheduled at the same 1000 ms, so
				// it begins as this swing ends, and a full cycle lasts about 1800 ms.
				appa.setDuration((int) (1000));
				appa.start();
				m_timer = new TimerTask() {
					@Override
					public void run() {
						// TimerTask runs on the Timer's background thread. Animators and views
						// must be touched on the UI thread, so the return swing is posted there.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								appa.setTarget(mb_9);
								appa.setPropertyName("rotation");
								appa.setFloatValues((float) (0));
								appa.setDuration((int) (800));
								appa.start();
							}
						});
					}
				};
				// m_timer keeps only the latest task. At most one MLW branch matches per call, so
				// each call schedules one return.
				_timer.schedule(m_timer, (int) (1000));
			}
			if (m_file.getString("MLW", "").equals("2")) {
				appa.setTarget(mb_10);
				appa.setPropertyName("rotation");
				appa.setFloatValues((float) (30));
				appa.setDuration((int) (1000));
				appa.start();
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								appa.setTarget(mb_10);
								appa.setPropertyName("rotation");
								appa.setFloatValues((float) (0));
								appa.setDuration((int) (800));
								appa.start();
							}
						});
					}
				};
				_timer.schedule(m_timer, (int) (1000));
			}
			if (m_file.getString("MLW", "").equals("3")) {
				appa.setTarget(mb_11);
				appa.setPropertyName("rotation");
				appa.setFloatValues((float) (30));
				appa.setDuration((int) (1000));
				appa.start();
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								appa.setTarget(mb_11);
								appa.setPropertyName("rotation");
								appa.setFloatValues((float) (0));
								appa.setDuration((int) (800));
								appa.start();
							}
						});
					}
				};
				_timer.schedule(m_timer, (int) (1000));
			}
			if (m_file.getString("MLW", "").equals("4")) {
				appa.setTarget(mb_12);
				appa.setPropertyName("rotation");
				appa.setFloatValues((float) (30));
				appa.setDuration((int) (1000));
				appa.start();
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								appa.setTarget(mb_12);
								appa.setPropertyName("rotation");
								appa.setFloatValues((float) (0));
								appa.setDuration((int) (800));
								appa.start();
							}
						});
					}
				};
				_timer.schedule(m_timer, (int) (1000));
			}
			if (m_file.getString("MLW", "").equals("5")) {
				appa.setTarget(mb_13);
				appa.setPropertyName("rotation");
				appa.setFloatValues((float) (30));
				appa.setDuration((int) (1000));
				appa.start();
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								appa.setTarget(mb_13);
								appa.setPropertyName("rotation");
								appa.setFloatValues((float) (0));
								appa.setDuration((int) (800));
								appa.start();
							}
						});
					}
				};
				_timer.schedule(m_timer, (int) (1000));
			}
			if (m_file.getString("MLW", "").equals("6")) {
				appa.setTarget(mb_14);
				appa.setPropertyName("rotation");
				appa.setFloatValues((float) (30));
				appa.setDuration((int) (1000));
				appa.start();
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								appa.setTarget(mb_14);
								appa.setPropertyName("rotation");
								appa.setFloatValues((float) (0));
								appa.setDuration((int) (800));
								appa.start();
							}
						});
					}
				};
				_timer.schedule(m_timer, (int) (1000));
			}
			if (m_file.getString("MLW", "").equals("7")) {
				appa.setTarget(mb_15);
				appa.setPropertyName("rotation");
				appa.setFloatValues((float) (30));
				appa.setDuration((int) (1000));
				appa.start();
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								appa.setTarget(mb_15);
								appa.setPropertyName("rotation");
								appa.setFloatValues((float) (0));
								appa.setDuration((int) (800));
								appa.start();
							}
						});
					}
				};
				_timer.schedule(m_timer, (int) (1000));
			}
		}
		// Mirrors the "B" block with negative angles. Both blocks test exact, case-sensitive
		// strings, so lowercase values match neither.
		if (m_file.getString("MLWW", "").equals("F")) {
			if (m_file.getString("MLW", "").equals("1")) {
				appa.setTarget(mb_9);
				appa.setPropertyName("rotation");
				appa.setFloatValues((float) (-30));
				appa.setDuration((int) (1000));
				appa.start();
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								appa.setTarget(mb_9);
								appa.setPropertyName("rotation");
								appa.setFloatValues((float) (0));
								appa.setDuration((int) (800));
								appa.start();
							}
						});
					}
				};
				_timer.schedule(m_timer, (int) (1000));
			}
			if (m_file.getString("MLW", "").equals("2")) {
				appa.setTarget(mb_10);
				appa.setPropertyName("rotation");
				appa.setFloatValues((float) (-30));
				appa.setDuration((int) (1000));
				appa.start();
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								appa.setTarget(mb_10);
								appa.setPropertyName("rotation");
								appa.setFloatValues((float) (0));
								appa.setDuration((int) (800));
								appa.start();
							}
						});
					}
				};
				_timer.schedule(m_timer, (int) (1000));
			}
			if (m_file.getString("MLW", "").equals("3")) {
				appa.setTarget(mb_11);
				appa.setPropertyName("rotation");
				appa.setFloatValues((float) (-30));
				appa.setDuration((int) (1000));
				appa.start();
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								appa.setTarget(mb_11);
								appa.setPropertyName("rotation");
								appa.setFloatValues((float) (0));
								appa.setDuration((int) (800));
								appa.start();
							}
						});
					}
				};
				_timer.schedule(m_timer, (int) (1000));
			}
			if (m_file.getString("MLW", "").equals("4")) {
				appa.setTarget(mb_12);
				appa.setPropertyName("rotation");
				appa.setFloatValues((float) (-30));
				appa.setDuration((int) (1000));
				appa.start();
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								appa.setTarget(mb_12);
								appa.setPropertyName("rotation");
								appa.setFloatValues((float) (0));
								appa.setDuration((int) (800));
								appa.start();
							}
						});
					}
				};
				_timer.schedule(m_timer, (int) (1000));
			}
			if (m_file.getString("MLW", "").equals("5")) {
				appa.setTarget(mb_13);
				appa.setPropertyName("rotation");
				appa.setFloatValues((float) (-30));
				appa.setDuration((int) (1000));
				appa.start();
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								appa.setTarget(mb_13);
								appa.setPropertyName("rotation");
								appa.setFloatValues((float) (0));
								appa.setDuration((int) (800));
								appa.start();
							}
						});
					}
				};
				_timer.schedule(m_timer, (int) (1000));
			}
			if (m_file.getString("MLW", "").equals("6")) {
				appa.setTarget(mb_14);
				appa.setPropertyName("rotation");
				appa.setFloatValues((float) (-30));
				appa.setDuration((int) (1000));
				appa.start();
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								appa.setTarget(mb_14);
								appa.setPropertyName("rotation");
								appa.setFloatValues((float) (0));
								appa.setDuration((int) (800));
								appa.start();
							}
						});
					}
				};
				_timer.schedule(m_timer, (int) (1000));
			}
			if (m_file.getString("MLW", "").equals("7")) {
				appa.setTarget(mb_15);
				appa.setPropertyName("rotation");
				appa.setFloatValues((float) (-30));
				appa.setDuration((int) (1000));
				appa.start();
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								appa.setTarget(mb_15);
								appa.setPropertyName("rotation");
								appa.setFloatValues((float) (0));
								appa.setDuration((int) (800));
								appa.start();
							}
						});
					}
				};
				_timer.schedule(m_timer, (int) (1000));
			}
		}
	}

	/**
	 * Shows the icon for the stored MWLI item name. Matching is exact and case-sensitive; "Sabar"
	 * and "Legend Sword" must be stored spelled exactly like this.
	 */
	private void _legend_items() {
		if (m_file.getString("MWLI", "").equals("Sabar")) {
			imageview214.setImageResource(R.drawable.mw_weapon_ic_1);
		} else {
			if (m_file.getString("MWLI", "").equals("Hammer")) {
				imageview214.setImageResource(R.drawable.mw_weapon_ic_2);
			} else {
				if (m_file.getString("MWLI", "").equals("Scythe")) {
					imageview214.setImageResource(R.drawable.mw_weapon_ic_3);
				} else {
					if (m_file.getString("MWLI", "").equals("Fork")) {
						imageview214.setImageResource(R.drawable.mw_weapon_ic_4);
					} else {
						if (m_file.getString("MWLI", "").equals("Legend Sword")) {
							imageview214.setImageResource(R.drawable.mw_weapon_ic_5);
						} else {
							// Any unlisted name, or a missing key (read as ""), shows the
							// invisible icon, so no old weapon image stays on screen.
							imageview214.setImageResource(R.drawable.mw_invisible_ic);
						}
					}
				}
			}
		}
	}
}
