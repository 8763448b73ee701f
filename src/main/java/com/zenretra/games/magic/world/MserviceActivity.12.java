package com.zenretra.games.magic.world;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Fills the panel for the building named by the "MOptions" preference, awards achievements and
 * plays background music. Every delayed step runs through the single _timer below.
 */
public class MserviceActivity extends AppCompatActivity {

	/**
	 * One Timer owns one background thread, so its tasks run one at a time and must switch to the
	 * UI thread before touching views.
	 */
	private Timer _timer = new Timer();

	private TextView level;
	private LinearLayout linear184;
	private ImageView magic_d_image;
	private TextView textview64;
	private TextView textview66;
	private LinearLayout linear88;
	private ImageView imageview40;
	private TextView textview25;
	private LinearLayout linear19;
	private LinearLayout linear21;
	private LinearLayout linear22;
	private LinearLayout linear23;
	private LinearLayout linear24;
	private LinearLayout linear25;
	private LinearLayout linear27;
	private LinearLayout linear28;
	private LinearLayout linear29;
	private LinearLayout linear30;
	private LinearLayout linear209;
	private LinearLayout linear210;
	private TextView textview26;
	private TextView coins;

	private SharedPreferences m_file;
	/**
	 * Holds only the most recently scheduled task; each new schedule overwrites it.
	 */
	private TimerTask m_timer;
	private MediaPlayer m_mediaplayer;

	/**
	 * _mwm starts nothing while this is false and drops out of its playlist at the next step once
	 * it turns false.
	 */
	private boolean test = false;

	/**
	 * At most one branch matches because the "MOptions" values are distinct. An unknown or empty
	 * value leaves every view as it was, but _mwoptions2 still runs. Text is set only for the
	 * "Russia" and "English" languages; any other value keeps the previous text.
	 */
	private void _mwoptions1() {
		if (m_file.getString("MOptions", "").equals("MCC")) {
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.VISIBLE);
			linear22.setVisibility(View.VISIBLE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.GONE);
			linear209.setVisibility(View.GONE);
			linear210.setVisibility(View.GONE);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview25.setText("Денежный Сундук");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview25.setText("Coin Chest");
			}
			_mwcl();
			magic_d_image.setImageResource(R.drawable.mw_destoyed_home_image);
			// The level suffix depends on two flags: "MC 2" false alone gives the title plus " 2
			// LVL". "MC 2" and "MC 3" both false replace it with the full level-3 title. "MC 3" is
			// never checked unless "MC 2" is false.
			if (m_file.getString("MC 2", "").equals("false")) {
				textview25.setText(textview25.getText().toString().concat(" 2 LVL"));
				if (m_file.getString("MC 3", "").equals("false")) {
					if (m_file.getString("Language", "").equals("Russia")) {
						textview25.setText("Денежный Сундук 3 LVL");
					}
					if (m_file.getString("Language", "").equals("English")) {
						textview25.setText("Coin Chest 3 LVL");
					}
				}
			}
		}
		if (m_file.getString("MOptions", "").equals("BC")) {
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.VISIBLE);
			linear22.setVisibility(View.VISIBLE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.VISIBLE);
			linear209.setVisibility(View.GONE);
			linear210.setVisibility(View.GONE);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview25.setText("Скважина");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview25.setText("Well");
			}
			magic_d_image.setImageResource(R.drawable.mw_well_image);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview26.setText("Добыть");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview26.setText("Extract");
			}
			// Only the exact string "true" adds the " 1 LVL" suffix.
			if (m_file.getString("MW", "").equals("true")) {
				textview25.setText(textview25.getText().toString().concat(" 1 LVL"));
			}
		}
		if (m_file.getString("MOptions", "").equals("ML")) {
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.GONE);
			linear22.setVisibility(View.GONE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.VISIBLE);
			linear209.setVisibility(View.GONE);
			linear210.setVisibility(View.GONE);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview25.setText("Лаборатория");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview25.setText("Labolatory");
			}
			magic_d_image.setImageResource(R.drawable.mw_labolatory_image);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview26.setText("Работать");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview26.setText("Work");
			}
		}
		if (m_file.getString("MOptions", "").equals("MP")) {
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.GONE);
			linear22.setVisibility(View.GONE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.VISIBLE);
			linear209.setVisibility(View.GONE);
			linear210.setVisibility(View.GONE);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview25.setText("Угольный Завод");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview25.setText("Coal Plant");
			}
			magic_d_image.setImageResource(R.drawable.mw_plant_image);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview26.setText("Добыть");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview26.setText("Extract");
			}
		}
		if (m_file.getString("MOptions", "").equals("MC")) {
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.GONE);
			linear22.setVisibility(View.GONE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.VISIBLE);
			linear209.setVisibility(View.GONE);
			linear210.setVisibility(View.GONE);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview25.setText("Сундук");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview25.setText("Chest");
			}
			magic_d_image.setImageResource(R.drawable.mw_chest_image);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview26.setText("Открыть");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview26.setText("Open");
			}
		}
		if (m_file.getString("MOptions", "").equals("MYP")) {
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.GONE);
			linear22.setVisibility(View.GONE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.VISIBLE);
			linear209.setVisibility(View.GONE);
			linear210.setVisibility(View.GONE);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview25.setText("Твой Завод");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview25.setText("Your Plant");
			}
			magic_d_image.setImageResource(R.drawable.mw_your_plant_image);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview26.setText("Добыть");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview26.setText("Extract");
			}
		}
		if (m_file.getString("MOptions", "").equals("MTS")) {
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.GONE);
			linear22.setVisibility(View.GONE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.VISIBLE);
			linear209.setVisibility(View.GONE);
			linear210.setVisibility(View.GONE);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview25.setText("Торговая Лавка");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview25.setText("Trading Shop");
			}
			magic_d_image.setImageResource(R.drawable.mw_trading_shop_image);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview26.setText("Торговать");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview26.setText("Trade");
			}
		}
		if (m_file.getString("MOptions", "").equals("CD")) {
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.GONE);
			linear22.setVisibility(View.GONE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.VISIBLE);
			linear209.setVisibility(View.GONE);
			linear210.setVisibility(View.GONE);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview25.setText("Стол Картографа");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview25.setText("Cartographer's Desk");
			}
			magic_d_image.setImageResource(R.drawable.mw_table_of_cartograth_image);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview26.setText("Путешествовать");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview26.setText("Traveling");
			}
		}
		if (m_file.getString("MOptions", "").equals("VH")) {
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.GONE);
			linear22.setVisibility(View.GONE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.GONE);
			linear209.setVisibility(View.GONE);
			linear210.setVisibility(View.GONE);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview25.setText("Деревенский дом");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview25.setText("Villager's Home");
			}
			magic_d_image.setImageResource(R.drawable.mw_village_home_image);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview26.setText("Торговать");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview26.setText("Trading");
			}
		}
		_mwoptions2();
	}

	// Plays the three music tracks one after another, then starts over.
	private void _mwm() {
		// The track switch uses fixed delays, not the track lengths: track 2 for 300 s, track 1
		// for 200 s, track 3 for 126 s. After that, _mwm runs again and rechecks both "MWMusic"
		// and test before starting over.
		if (m_file.getString("MWMusic", "").equals("true") && test) {
			m_mediaplayer = MediaPlayer.create(getApplicationContext(), R.raw.mw_music_sound_2);
			m_mediaplayer.start();
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							if (test) {
								// The previous player is paused before this field is replaced by
								// the next one.
								m_mediaplayer.pause();
								m_mediaplayer = MediaPlayer.create(getApplicationContext(), R.raw.mw_music_sound_1);
								m_mediaplayer.start();
								m_timer = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {

											@Override
											public void run() {
												if (test) {
													m_mediaplayer.pause();
													m_mediaplayer = MediaPlayer.create(getApplicationContext(), R.raw.mw_music_sound_3);
													m_mediaplayer.start();
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	// Restarting through _mwm rather than looping here
																	// makes a cleared "MWMusic" preference stop the
																	// cycle.
																	_mwm();
																}
															});
														}
													};
													_timer.schedule(m_timer, (int) (126000));
												}
											}
										});
									}
								};
								_timer.schedule(m_timer, (int) (200000));
							}
						}
					});
				}
			};
			_timer.schedule(m_timer, (int) (300000));
		}
	}

	private void _mwcmb() {}

	/**
	 * Awards one-time achievements. Each is guarded by its flag preference ("MA1", "MA2", "MA3"),
	 * where the empty default means not yet earned. The flag is committed before the coins are
	 * added.
	 */
	private void _mwac() {
		if (m_file.getString("MA1", "").equals("")) {
			// The match is on the exact text, so the award fires only at exactly 50 coins, not
			// above.
			if (coins.getText().toString().equals("50")) {
				linear88.setVisibility(View.VISIBLE);
				m_file.edit().putString("MA1", "true").commit();
				textview66.setText("+5");
				if (m_file.getString("Language", "").equals("Russia")) {
					textview64.setText("Первые Шаги");
					imageview40.setImageResource(R.drawable.mw_walk_image);
				}
				if (m_file.getString("Language", "").equals("English")) {
					textview64.setText("First Step");
					imageview40.setImageResource(R.drawable.mw_walk_image);
				}
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								linear88.setVisibility(View.GONE);
							}
						});
					}
				};
				// The banner hides itself 10 s after being shown.
				_timer.schedule(m_timer, (int) (10000));
				// Coin values are parsed as double, increased and truncated to long. For example,
				// "50" becomes "55", and "50.7" plus 5 becomes "55". "MCoins" must already hold a
				// number, because parseDouble throws on the empty default.
				coins.setText(String.valueOf((long) (Double.parseDouble(coins.getText().toString()) + 5d)));
				m_file.edit().putString("MCoins", String.valueOf((long) (Double.parseDouble(m_file.getString("MCoins", "")) + 5d))).commit();
			}
			// This check is scheduled on every call where "MA1" was still empty at entry, whether
			// or not the first award fired. It runs 2 s later, so it sees the level text as it is
			// then. Once "MA1" is set, later calls take the else branch and never schedule it
			// again.
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (m_file.getString("MA2", "").equals("")) {
								// The match is on the exact level text, so only "60" qualifies.
								if (level.getText().toString().equals("60")) {
									linear88.setVisibility(View.VISIBLE);
									m_file.edit().putString("MA2", "true").commit();
									textview66.setText("+10");
									if (m_file.getString("Language", "").equals("Russia")) {
										textview64.setText("Вперёд в Портал !");
										imageview40.setImageResource(R.drawable.mw_go_image);
									}
									if (m_file.getString("Language", "").equals("English")) {
										textview64.setText("Into the Portal !");
										imageview40.setImageResource(R.drawable.mw_go_image);
									}
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													linear88.setVisibility(View.GONE);
												}
											});
										}
									};
									_timer.schedule(m_timer, (int) (10000));
									coins.setText(String.valueOf((long) (Double.parseDouble(coins.getText().toString()) + 10d)));
									m_file.edit().putString("MCoins", String.valueOf((long) (Double.parseDouble(m_file.getString("MCoins", "")) + 10d))).commit();
								}
							}
						}
					});
				}
			};
			_timer.schedule(m_timer, (int) (2000));
		}
		else {
			// "MA3" is only considered after "MA1" has been earned. It needs "MNAD" to be exactly
			// "N".
			if (m_file.getString("MA3", "").equals("")) {
				if (m_file.getString("MNAD", "").equals("N")) {
					if (m_file.getString("Language", "").equals("Russia")) {
						textview64.setText("Надо бы пережить Ночь!");
						imageview40.setImageResource(R.drawable.mw_attack_ic);
					}
					if (m_file.getString("Language", "").equals("English")) {
						textview64.setText("It would be necessary to survive the Night!");
						imageview40.setImageResource(R.drawable.mw_go_image);
					}
					linear88.setVisibility(View.VISIBLE);
					m_file.edit().putString("MA3", "true").commit();
					textview66.setText("+300");
					m_timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									linear88.setVisibility(View.GONE);
								}
							});
						}
					};
					_timer.schedule(m_timer, (int) (10000));
					// Adds 300 to both the shown coins and the stored "MCoins". For example, a
					// stored "120" becomes "420".
					coins.setText(String.valueOf((long) (Double.parseDouble(coins.getText().toString()) + 300d)));
					m_file.edit().putString("MCoins", String.valueOf((long) (Double.parseDouble(m_file.getString("MCoins", "")) + 300d))).commit();
				}
			}
		}
	}

	/**
	 * The music preference is checked here and again inside _mwm. _mwm also requires test to be
	 * true.
	 */
	private void _mwcse() {
		if (m_file.getString("MWMusic", "").equals("true")) {
			_mwm();
		}
	}
}
