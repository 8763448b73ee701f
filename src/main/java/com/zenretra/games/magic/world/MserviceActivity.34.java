package com.zenretra.games.magic.world;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Hint steps are delayed on a Timer thread, so every text change goes back through runOnUiThread.
 */
public class MserviceActivity extends AppCompatActivity {
	
	/**
	 * Always holds only the most recently scheduled hint step, because each step replaces it
	 * before scheduling the next one.
	 */
	private TimerTask m_timer;
	/**
	 * One Timer is created per activity instance, and all hint steps run on its single thread one
	 * after another.
	 */
	private Timer _timer = new Timer();
	
	/**
	 * Every value is read as a string with "" as the default, so an absent key matches no branch
	 * and leaves the views as they are.
	 */
	private SharedPreferences m_file;
	
	private ImageView imageview184;
	private ImageView imageview185;
	private ImageView imageview186;
	private ImageView imageview194;
	private ImageView imageview195;
	/**
	 * mb_9 to mb_15 form one row of seven cells. MLW "1" to "7" selects a cell, so slot n is
	 * mb_(n+8).
	 */
	private ImageView mb_9;
	private ImageView mb_10;
	private ImageView mb_11;
	private ImageView mb_12;
	private ImageView mb_13;
	private ImageView mb_14;
	private ImageView mb_15;
	
	private TextView textview134;
	
	
	
	/**
	 * Draws the legend in the cell chosen by MLW and clears the cell it came from. MWLIC "true"
	 * uses the chestplate images, and any other value uses john_ic. Under MLWW "B" the cell after
	 * it (n+1) is cleared, and under "F" the cell before it (n-1) is cleared. For example, MLW "3"
	 * with "B" draws mb_11 and clears mb_12, while with "F" it draws mb_11 and clears mb_10.
	 */
	private void _legends_walk () {
		// Only "B" and "F" are handled. Any other MLWW value draws nothing.
		if (m_file.getString("MLWW", "").equals("B")) {
			if (m_file.getString("MWLIC", "").equals("true")) {
				if (m_file.getString("MLW", "").equals("1")) {
					mb_9.setImageResource(R.drawable.mw_legend_iron_chestplate_image_3);
					// The cleared cell gets the night background for "N" and the day background
					// for "D". With any other MNAD value the cell keeps its old image.
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_10.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_10.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("2")) {
					mb_10.setImageResource(R.drawable.mw_legend_iron_chestplate_image_3);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_11.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_11.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("3")) {
					mb_11.setImageResource(R.drawable.mw_legend_iron_chestplate_image_3);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_12.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_12.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("4")) {
					mb_12.setImageResource(R.drawable.mw_legend_iron_chestplate_image_3);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_13.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_13.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("5")) {
					mb_13.setImageResource(R.drawable.mw_legend_iron_chestplate_image_3);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_14.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_14.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("6")) {
					mb_14.setImageResource(R.drawable.mw_legend_iron_chestplate_image_3);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_15.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_15.setImageResource(R.drawable.m_background_image);
					}
				}
				// Slot 7 is the last cell, so under "B" there is no next cell to clear.
				if (m_file.getString("MLW", "").equals("7")) {
					mb_15.setImageResource(R.drawable.mw_legend_iron_chestplate_image_3);
				}
			}
			else {
				if (m_file.getString("MLW", "").equals("1")) {
					mb_9.setImageResource(R.drawable.mw_legends_john_ic_1);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_10.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_10.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("2")) {
					mb_10.setImageResource(R.drawable.mw_legends_john_ic_1);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_11.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_11.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("3")) {
					mb_11.setImageResource(R.drawable.mw_legends_john_ic_1);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_12.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_12.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("4")) {
					mb_12.setImageResource(R.drawable.mw_legends_john_ic_1);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_13.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_13.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("5")) {
					mb_13.setImageResource(R.drawable.mw_legends_john_ic_1);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_14.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_14.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("6")) {
					mb_14.setImageResource(R.drawable.mw_legends_john_ic_1);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_15.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_15.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("7")) {
					mb_15.setImageResource(R.drawable.mw_legends_john_ic_1);
				}
			}
		}
		// Under "F", slot 1 has no previous cell, so only mb_9 is drawn and nothing is cleared.
		if (m_file.getString("MLWW", "").equals("F")) {
			if (m_file.getString("MWLIC", "").equals("true")) {
				if (m_file.getString("MLW", "").equals("1")) {
					// Under "F", slot 1 uses image_1 and slots 2 to 7 use image_2, while "B" uses
					// image_3 for every slot.
					mb_9.setImageResource(R.drawable.mw_legend_iron_chestplate_image_1);
				}
				if (m_file.getString("MLW", "").equals("2")) {
					mb_10.setImageResource(R.drawable.mw_legend_iron_chestplate_image_2);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_9.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_9.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("3")) {
					mb_11.setImageResource(R.drawable.mw_legend_iron_chestplate_image_2);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_10.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_10.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("4")) {
					mb_12.setImageResource(R.drawable.mw_legend_iron_chestplate_image_2);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_11.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_11.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("5")) {
					mb_13.setImageResource(R.drawable.mw_legend_iron_chestplate_image_2);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_12.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_12.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("6")) {
					mb_14.setImageResource(R.drawable.mw_legend_iron_chestplate_image_2);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_13.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_13.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("7")) {
					mb_15.setImageResource(R.drawable.mw_legend_iron_chestplate_image_2);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_14.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_14.setImageResource(R.drawable.m_background_image);
					}
				}
			}
			else {
				if (m_file.getString("MLW", "").equals("1")) {
					mb_9.setImageResource(R.drawable.mw_legends_john_ic_2);
				}
				if (m_file.getString("MLW", "").equals("2")) {
					mb_10.setImageResource(R.drawable.mw_legends_john_ic_2);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_9.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_9.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("3")) {
					mb_11.setImageResource(R.drawable.mw_legends_john_ic_2);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_10.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_10.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("4")) {
					mb_12.setImageResource(R.drawable.mw_legends_john_ic_2);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_11.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_11.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("5")) {
					mb_13.setImageResource(R.drawable.mw_legends_john_ic_2);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_12.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_12.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("6")) {
					mb_14.setImageResource(R.drawable.mw_legends_john_ic_2);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_13.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_13.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("7")) {
					mb_15.setImageResource(R.drawable.mw_legends_john_ic_2);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_14.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_14.setImageResource(R.drawable.m_background_image);
					}
				}
			}
		}
	}
	
	
	/**
	 * MWLH counts how many of the three life icons switch to life_1, filling from the right. For
	 * example, "2" leaves imageview184 unchanged and switches 185 and 186. Values outside "0" to
	 * "3" leave all three icons as they are.
	 */
	private void _legends_life () {
		
		if (m_file.getString("MWLH", "").equals("0")) {
			imageview184.setImageResource(R.drawable.mw_legends_life_ic);
			imageview185.setImageResource(R.drawable.mw_legends_life_ic);
			imageview186.setImageResource(R.drawable.mw_legends_life_ic);
		}
		else {
			if (m_file.getString("MWLH", "").equals("1")) {
				imageview184.setImageResource(R.drawable.mw_legends_life_ic);
				imageview185.setImageResource(R.drawable.mw_legends_life_ic);
				imageview186.setImageResource(R.drawable.mw_legends_life_1_ic);
			}
			else {
				if (m_file.getString("MWLH", "").equals("2")) {
					imageview184.setImageResource(R.drawable.mw_legends_life_ic);
					imageview185.setImageResource(R.drawable.mw_legends_life_1_ic);
					imageview186.setImageResource(R.drawable.mw_legends_life_1_ic);
				}
				else {
					if (m_file.getString("MWLH", "").equals("3")) {
						imageview184.setImageResource(R.drawable.mw_legends_life_1_ic);
						imageview185.setImageResource(R.drawable.mw_legends_life_1_ic);
						imageview186.setImageResource(R.drawable.mw_legends_life_1_ic);
						// commit() writes synchronously, so "ML" is already removed from storage
						// before _mwdan() runs.
						m_file.edit().remove("ML").commit();
						_mwdan();
					}
				}
			}
		}
	}
	
	// Shows the hint texts one after another every 5 seconds, then starts over.
	private void _mwhints () {
		
		// The first hint is shown immediately. The timer steps then follow at 5, 10, 15 and 20
		// seconds. At 25 seconds _mwhints() runs again and redraws this first text, so one full
		// cycle takes 25 seconds.
		if (m_file.getString("Language", "").equals("Russia")) {
			textview134.setText("Поставьте Главное здания по дальше от первого блока, так как от туда пойдут зомби..");
		}
		// If Language is neither "Russia" nor "English", the text stays unchanged, but the timer
		// chain still runs.
		if (m_file.getString("Language", "").equals("English")) {
			textview134.setText("Put the Main building on the further from the first block, as from there will go zombies..");
		}
		// Each step schedules the next one only after it has run. Cancelling the task held in
		// m_timer therefore stops the whole cycle.
		m_timer = new TimerTask() {
			@Override
			public void run() {
				MserviceActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						
						if (m_file.getString("Language", "").equals("Russia")) {
							textview134.setText("Главное Здание это Денежный Дом..");
						}
						if (m_file.getString("Language", "").equals("English")) {
							textview134.setText("Main Bulding this Coin Home..");
						}
						m_timer = new TimerTask() {
							@Override
							public void run() {
								MserviceActivity.this.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										
										if (m_file.getString("Language", "").equals("Russia")) {
											textview134.setText("Нажми на здание прокрути вниз и ты увидишь его опции если прокрутить влево в этой плашке можно увидеть ещё больше их, но не у всех зданий");
										}
										if (m_file.getString("Language", "").equals("English")) {
											textview134.setText("In 5 minutes the night will begin, hurry up to buy a gun :)");
										}
										m_timer = new TimerTask() {
											@Override
											public void run() {
												MserviceActivity.this.runOnUiThread(new Runnable() {
													@Override
													public void run() {
														
														if (m_file.getString("Language", "").equals("Russia")) {
															textview134.setText("Через 5 минут начнётся ночь, поторопись купить пушку :)");
														}
														if (m_file.getString("Language", "").equals("English")) {
															textview134.setText("In 5 minutes the night will begin, hurry up to buy a gun :)");
														}
														m_timer = new TimerTask() {
															@Override
															public void run() {
																MserviceActivity.this.runOnUiThread(new Runnable() {
																	@Override
																	public void run() {
																		
																		if (m_file.getString("Language", "").equals("Russia")) {
																			textview134.setText("Хм, из за багов мне пришлось сделать навую иконку что бы вы могли убивать животных.. как мне жаль их..");
																		}
																		if (m_file.getString("Language", "").equals("English")) {
																			textview134.setText("Um, because of the bugs, I had to make a new icon so you could kill animals.. I feel sorry for them..");
																		}
																		m_timer = new TimerTask() {
																			@Override
																			public void run() {
																				MserviceActivity.this.runOnUiThread(new Runnable() {
																					@Override
																					public void run() {
																						// This is called from the UI thread, so the
																						// restarted cycle sets its first text directly, just
																						// as the first call does.
																						_mwhints();
																					}
																				});
																			}
																		};
																		// The delay is in milliseconds, so 5000 is 5
																		// seconds.
																		_timer.schedule(m_timer, (int)(5000L));
																	}
																});
															}
														};
														_timer.schedule(m_timer, (int)(5000L));
													}
												});
											}
										};
										_timer.schedule(m_timer, (int)(5000L));
									}
								});
							}
						};
						_timer.schedule(m_timer, (int)(5000L));
					}
				});
			}
		};
		_timer.schedule(m_timer, (int)(5000L));
	}
	
	
	private void _mw_villagers () {
		
		
	}
	
	/**
	 * Chest icons are drawn fully opaque only when their key is exactly "true". Any other value,
	 * including an absent key, draws them at half opacity (0.5).
	 */
	private void _mw_chests () {
		
		if (m_file.getString("MWCH", "").equals("true")) {
			imageview194.setAlpha((float)1);
		}
		else {
			imageview194.setAlpha((float)0.5D);
		}
		if (m_file.getString("MWCH1", "").equals("true")) {
			imageview195.setAlpha((float)1);
		}
		else {
			imageview195.setAlpha((float)0.5D);
		}
	}
	
}
