package com.zenretra.games.magic.world;

import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity whose heart and tree images follow strings stored in m_file.
 */
public class MserviceActivity extends AppCompatActivity {
	
	/**
	 * One Timer means one background thread that runs all tasks in turn, so a slow task delays the
	 * ones after it.
	 */
	private Timer _timer = new Timer();
	private SharedPreferences m_file;
	
	private ImageView magic_life_1;
	private ImageView magic_life_1_up;
	private ImageView magic_life_2;
	private ImageView magic_life_2_up;
	private ImageView magic_life_3;
	private ImageView mt_1;
	private ImageView mt_2;
	private ImageView mt_3;
	private ImageView mt_4;
	private ImageView mt_5;
	private TextView coins;
	private ImageView imageview23;
	private ImageView imageview24;
	private ImageView imageview25;
	private ImageView imageview26;
	private ImageView imageview27;
	
	/**
	 * Only the most recently scheduled task is kept here.
	 */
	private TimerTask m_timer;
	
	// Updates the life icons from the saved "MWH" value; losing the last life costs 500 coins.
	private void _mwh() {
		// This check stands apart from the branches below, so "0" refills all ten slots whichever
		// layout flag is set. A missing key reads as "", matches no value and leaves every icon as
		// it was. So does any value past the layout's last step.
		if (m_file.getString("MWH", "").equals("0")) {
			imageview23.setImageResource(R.drawable.m_heart_icon);

			imageview25.setImageResource(R.drawable.m_heart_icon);

			imageview24.setImageResource(R.drawable.m_heart_icon);

			imageview26.setImageResource(R.drawable.m_heart_icon);

			imageview27.setImageResource(R.drawable.m_heart_icon);

			magic_life_1.setImageResource(R.drawable.m_heart_icon);

			magic_life_2.setImageResource(R.drawable.m_heart_icon);

			magic_life_3.setImageResource(R.drawable.m_heart_icon);

			magic_life_1_up.setImageResource(R.drawable.m_heart_icon);

			magic_life_2_up.setImageResource(R.drawable.m_heart_icon);
		}
		// UCC2 takes precedence over UCC5: when it is "true", UCC5 is never read. This layout uses
		// five slots, emptied in the order imageview23, 25, 24, 26, 27. MWH n voids the slots
		// before the n-th and shows m_heart_icon_1 on it, so "3" voids 23 and 25 and marks 24. The
		// magic_life views keep their images except under "0".
		if (m_file.getString("UCC2", "").equals("true")) {
			if (m_file.getString("MWH", "").equals("1")) {
				imageview23.setImageResource(R.drawable.m_heart_icon_1);

				imageview25.setImageResource(R.drawable.m_heart_icon);

				imageview24.setImageResource(R.drawable.m_heart_icon);

				imageview26.setImageResource(R.drawable.m_heart_icon);

				imageview27.setImageResource(R.drawable.m_heart_icon);
			}
			else {
				if (m_file.getString("MWH", "").equals("2")) {
					imageview23.setImageResource(R.drawable.m_void_block);

					imageview25.setImageResource(R.drawable.m_heart_icon_1);

					imageview24.setImageResource(R.drawable.m_heart_icon);

					imageview26.setImageResource(R.drawable.m_heart_icon);

					imageview27.setImageResource(R.drawable.m_heart_icon);
				}
				else {
					if (m_file.getString("MWH", "").equals("3")) {
						imageview23.setImageResource(R.drawable.m_void_block);

						imageview25.setImageResource(R.drawable.m_void_block);

						imageview24.setImageResource(R.drawable.m_heart_icon_1);

						imageview26.setImageResource(R.drawable.m_heart_icon);

						imageview27.setImageResource(R.drawable.m_heart_icon);
					}
					else {
						if (m_file.getString("MWH", "").equals("4")) {
							imageview23.setImageResource(R.drawable.m_void_block);

							imageview25.setImageResource(R.drawable.m_void_block);

							imageview24.setImageResource(R.drawable.m_void_block);

							imageview26.setImageResource(R.drawable.m_heart_icon_1);

							imageview27.setImageResource(R.drawable.m_heart_icon);
						}
						else {
							if (m_file.getString("MWH", "").equals("5")) {
								imageview25.setImageResource(R.drawable.m_void_block);

								imageview24.setImageResource(R.drawable.m_void_block);

								imageview26.setImageResource(R.drawable.m_void_block);

								imageview27.setImageResource(R.drawable.m_heart_icon_1);

								imageview23.setImageResource(R.drawable.m_void_block);
							}
							else {
								if (m_file.getString("MWH", "").equals("6")) {
									imageview25.setImageResource(R.drawable.m_void_block);

									imageview24.setImageResource(R.drawable.m_void_block);

									imageview26.setImageResource(R.drawable.m_void_block);

									imageview27.setImageResource(R.drawable.m_void_block);

									imageview23.setImageResource(R.drawable.m_void_block);
									// Parses the shown coin text, subtracts 500 and truncates the
									// result to a whole number, e.g. "1200" gives "700" and "250"
									// gives "-250". Text that is not a number, including an empty
									// string, throws NumberFormatException. This runs on every
									// call while MWH stays "6", so each call takes another 500.
									// Only the TextView changes here.
									coins.setText(String.valueOf((long)(Double.parseDouble(coins.getText().toString()) - 500)));
								}
							}
						}
					}
				}
			}
		}
		else {
			// Ten slots: the five imageview slots in the same order, then magic_life_1, 2, 3,
			// magic_life_1_up and magic_life_2_up. Each step also resets the later slots to full,
			// e.g. "7" voids six slots, marks magic_life_2 and fills the last three.
			if (m_file.getString("UCC5", "").equals("true")) {
				if (m_file.getString("MWH", "").equals("1")) {
					imageview23.setImageResource(R.drawable.m_heart_icon_1);

					imageview25.setImageResource(R.drawable.m_heart_icon);

					imageview24.setImageResource(R.drawable.m_heart_icon);

					imageview26.setImageResource(R.drawable.m_heart_icon);

					imageview27.setImageResource(R.drawable.m_heart_icon);

					magic_life_1.setImageResource(R.drawable.m_heart_icon);

					magic_life_2.setImageResource(R.drawable.m_heart_icon);

					magic_life_3.setImageResource(R.drawable.m_heart_icon);

					magic_life_1_up.setImageResource(R.drawable.m_heart_icon);

					magic_life_2_up.setImageResource(R.drawable.m_heart_icon);
				}
				else {
					if (m_file.getString("MWH", "").equals("2")) {
						imageview23.setImageResource(R.drawable.m_void_block);

						imageview25.setImageResource(R.drawable.m_heart_icon_1);

						imageview24.setImageResource(R.drawable.m_heart_icon);

						imageview26.setImageResource(R.drawable.m_heart_icon);

						imageview27.setImageResource(R.drawable.m_heart_icon);

						magic_life_1.setImageResource(R.drawable.m_heart_icon);

						magic_life_2.setImageResource(R.drawable.m_heart_icon);

						magic_life_3.setImageResource(R.drawable.m_heart_icon);

						magic_life_1_up.setImageResource(R.drawable.m_heart_icon);

						magic_life_2_up.setImageResource(R.drawable.m_heart_icon);
					}
					else {
						if (m_file.getString("MWH", "").equals("3")) {
							imageview23.setImageResource(R.drawable.m_void_block);

							imageview25.setImageResource(R.drawable.m_void_block);

							imageview24.setImageResource(R.drawable.m_heart_icon_1);

							imageview26.setImageResource(R.drawable.m_heart_icon);

							imageview27.setImageResource(R.drawable.m_heart_icon);

							magic_life_1.setImageResource(R.drawable.m_heart_icon);

							magic_life_2.setImageResource(R.drawable.m_heart_icon);

							magic_life_3.setImageResource(R.drawable.m_heart_icon);

							magic_life_1_up.setImageResource(R.drawable.m_heart_icon);

							magic_life_2_up.setImageResource(R.drawable.m_heart_icon);
						}
						else {
							if (m_file.getString("MWH", "").equals("4")) {
								imageview23.setImageResource(R.drawable.m_void_block);

								imageview25.setImageResource(R.drawable.m_void_block);

								imageview24.setImageResource(R.drawable.m_void_block);

								imageview26.setImageResource(R.drawable.m_heart_icon_1);

								imageview27.setImageResource(R.drawable.m_heart_icon);

								magic_life_1.setImageResource(R.drawable.m_heart_icon);

								magic_life_2.setImageResource(R.drawable.m_heart_icon);

								magic_life_3.setImageResource(R.drawable.m_heart_icon);

								magic_life_1_up.setImageResource(R.drawable.m_heart_icon);

								magic_life_2_up.setImageResource(R.drawable.m_heart_icon);
							}
							else {
								if (m_file.getString("MWH", "").equals("5")) {
									imageview25.setImageResource(R.drawable.m_void_block);

									imageview24.setImageResource(R.drawable.m_void_block);

									imageview26.setImageResource(R.drawable.m_void_block);

									imageview27.setImageResource(R.drawable.m_heart_icon_1);

									imageview23.setImageResource(R.drawable.m_void_block);

									magic_life_1.setImageResource(R.drawable.m_heart_icon);

									magic_life_2.setImageResource(R.drawable.m_heart_icon);

									magic_life_3.setImageResource(R.drawable.m_heart_icon);

									magic_life_1_up.setImageResource(R.drawable.m_heart_icon);

									magic_life_2_up.setImageResource(R.drawable.m_heart_icon);
								}
								else {
									if (m_file.getString("MWH", "").equals("6")) {
										imageview25.setImageResource(R.drawable.m_void_block);

										imageview24.setImageResource(R.drawable.m_void_block);

										imageview26.setImageResource(R.drawable.m_void_block);

										imageview27.setImageResource(R.drawable.m_void_block);

										imageview23.setImageResource(R.drawable.m_void_block);

										magic_life_1.setImageResource(R.drawable.m_heart_icon_1);

										magic_life_2.setImageResource(R.drawable.m_heart_icon);

										magic_life_3.setImageResource(R.drawable.m_heart_icon);

										magic_life_1_up.setImageResource(R.drawable.m_heart_icon);

										magic_life_2_up.setImageResource(R.drawable.m_heart_icon);
									}
									else {
										if (m_file.getString("MWH", "").equals("7")) {
											imageview25.setImageResource(R.drawable.m_void_block);
											imageview24.setImageResource(R.drawable.m_void_block);
											imageview26.setImageResource(R.drawable.m_void_block);
											imageview27.setImageResource(R.drawable.m_void_block);
											imageview23.setImageResource(R.drawable.m_void_block);
											magic_life_1.setImageResource(R.drawable.m_void_block);
											magic_life_2.setImageResource(R.drawable.m_heart_icon_1);

											magic_life_3.setImageResource(R.drawable.m_heart_icon);

											magic_life_1_up.setImageResource(R.drawable.m_heart_icon);

											magic_life_2_up.setImageResource(R.drawable.m_heart_icon);
										}
										else {
											if (m_file.getString("MWH", "").equals("8")) {
												imageview25.setImageResource(R.drawable.m_void_block);

												imageview24.setImageResource(R.drawable.m_void_block);

												imageview26.setImageResource(R.drawable.m_void_block);

												imageview27.setImageResource(R.drawable.m_void_block);

												imageview23.setImageResource(R.drawable.m_void_block);

												magic_life_1.setImageResource(R.drawable.m_void_block);

												magic_life_2.setImageResource(R.drawable.m_void_block);

												magic_life_3.setImageResource(R.drawable.m_heart_icon_1);

												magic_life_1_up.setImageResource(R.drawable.m_heart_icon);

												magic_life_2_up.setImageResource(R.drawable.m_heart_icon);
											}
											else {
												if (m_file.getString("MWH", "").equals("9")) {
													imageview25.setImageResource(R.drawable.m_void_block);

													imageview24.setImageResource(R.drawable.m_void_block);

													imageview26.setImageResource(R.drawable.m_void_block);

													imageview27.setImageResource(R.drawable.m_void_block);

													imageview23.setImageResource(R.drawable.m_void_block);

													magic_life_1.setImageResource(R.drawable.m_void_block);

													magic_life_2.setImageResource(R.drawable.m_void_block);

													magic_life_3.setImageResource(R.drawable.m_void_block);

													magic_life_1_up.setImageResource(R.drawable.m_heart_icon_1);

													magic_life_2_up.setImageResource(R.drawable.m_heart_icon);
												}
												else {
													if (m_file.getString("MWH", "").equals("10")) {
														imageview25.setImageResource(R.drawable.m_void_block);

														imageview24.setImageResource(R.drawable.m_void_block);

														imageview26.setImageResource(R.drawable.m_void_block);

														imageview27.setImageResource(R.drawable.m_void_block);

														imageview23.setImageResource(R.drawable.m_void_block);

														magic_life_1.setImageResource(R.drawable.m_void_block);

														magic_life_2.setImageResource(R.drawable.m_void_block);

														magic_life_3.setImageResource(R.drawable.m_void_block);

														magic_life_1_up.setImageResource(R.drawable.m_void_block);

														magic_life_2_up.setImageResource(R.drawable.m_heart_icon_1);
													}
													else {
														if (m_file.getString("MWH", "").equals("11")) {
															imageview25.setImageResource(R.drawable.m_void_block);

															imageview24.setImageResource(R.drawable.m_void_block);

															imageview26.setImageResource(R.drawable.m_void_block);

															imageview27.setImageResource(R.drawable.m_void_block);

															imageview23.setImageResource(R.drawable.m_void_block);

															magic_life_1.setImageResource(R.drawable.m_void_block);

															magic_life_2.setImageResource(R.drawable.m_void_block);

															magic_life_3.setImageResource(R.drawable.m_void_block);

															magic_life_1_up.setImageResource(R.drawable.m_void_block);

															magic_life_2_up.setImageResource(R.drawable.m_void_block);
															// Same 500-coin deduction, reached at "11" once all
															// ten slots are void. It repeats on each call at
															// that value.
															coins.setText(String.valueOf((long)(Double.parseDouble(coins.getText().toString()) - 500)));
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
				// With neither flag set, only three slots are used, emptied from magic_life_3 down
				// to magic_life_1. At "3" no slot shows m_heart_icon_1; magic_life_1 stays full
				// until "4".
				if (m_file.getString("MWH", "").equals("1")) {
					magic_life_3.setImageResource(R.drawable.m_heart_icon_1);

					magic_life_2.setImageResource(R.drawable.m_heart_icon);

					magic_life_1.setImageResource(R.drawable.m_heart_icon);
				}
				else {
					if (m_file.getString("MWH", "").equals("2")) {
						magic_life_3.setImageResource(R.drawable.m_void_block);

						magic_life_2.setImageResource(R.drawable.m_heart_icon_1);

						magic_life_1.setImageResource(R.drawable.m_heart_icon);
					}
					else {
						if (m_file.getString("MWH", "").equals("3")) {
							magic_life_3.setImageResource(R.drawable.m_void_block);

							magic_life_2.setImageResource(R.drawable.m_void_block);

							magic_life_1.setImageResource(R.drawable.m_heart_icon);
						}
						else {
							if (m_file.getString("MWH", "").equals("4")) {
								magic_life_3.setImageResource(R.drawable.m_void_block);

								magic_life_2.setImageResource(R.drawable.m_void_block);

								magic_life_1.setImageResource(R.drawable.m_heart_icon_1);
							}
							else {
								if (m_file.getString("MWH", "").equals("5")) {
									magic_life_3.setImageResource(R.drawable.m_void_block);

									magic_life_2.setImageResource(R.drawable.m_void_block);

									magic_life_1.setImageResource(R.drawable.m_void_block);
									// Same deduction for the three-slot layout, reached at "5". It
									// repeats on each call at that value.
									coins.setText(String.valueOf((long)(Double.parseDouble(coins.getText().toString()) - 500)));
								}
							}
						}
					}
				}
			}
		}
	}
	
	
	// Shows a germ on the chosen tree slot and turns it back into a tree after one or two minutes.
	private void _mwgp() {
		// MWGPC picks the tree slot from "1" to "5". Only one block can match. Any other value,
		// including a missing key, schedules nothing and changes no image.
		if (m_file.getString("MWGPC", "").equals("1")) {
			// MWGP "true" gives 60000 ms (one minute). Any other value, missing included, gives
			// 120000 ms (two minutes).
			if (m_file.getString("MWGP", "").equals("true")) {
				// A new TimerTask is built each time because a Timer refuses a task that has
				// already been scheduled. m_timer holds only the latest task; earlier ones still
				// run when due.
				m_timer = new TimerTask() {
					@Override
					public void run() {
						// Timer runs the task on its own background thread, and views may only be
						// changed on the UI thread, so the work is posted back with runOnUiThread.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mt_1.setImageResource(R.drawable.m_tree_image);

								// Removes "MWG", not MWGPC or MWGP, so the slot choice and the
								// speed flag remain. commit() writes synchronously, here on the UI
								// thread.
								m_file.edit().remove("MWG").commit();
							}
						});
					}
				};
				_timer.schedule(m_timer, (int)(60000));
			}
			else {
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mt_1.setImageResource(R.drawable.m_tree_image);

								m_file.edit().remove("MWG").commit();
							}
						});
					}
				};
				_timer.schedule(m_timer, (int)(120000));
			}
			// The germ is shown right after scheduling, on the caller's thread, and the tree image
			// replaces it when the task fires. Every call adds another pending task, so repeated
			// calls for one slot each restore the tree in turn.
			mt_1.setImageResource(R.drawable.mw_germ_image);
		}
		if (m_file.getString("MWGPC", "").equals("2")) {
			if (m_file.getString("MWGP", "").equals("true")) {
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mt_2.setImageResource(R.drawable.m_tree_image);

								m_file.edit().remove("MWG").commit();
							}
						});
					}
				};
				_timer.schedule(m_timer, (int)(60000));
			}
			else {
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mt_2.setImageResource(R.drawable.m_tree_image);

								m_file.edit().remove("MWG").commit();
							}
						});
					}
				};
				_timer.schedule(m_timer, (int)(120000));
			}
			mt_2.setImageResource(R.drawable.mw_germ_image);
		}
		if (m_file.getString("MWGPC", "").equals("3")) {
			if (m_file.getString("MWGP", "").equals("true")) {
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mt_3.setImageResource(R.drawable.m_tree_image);

								m_file.edit().remove("MWG").commit();
							}
						});
					}
				};
				_timer.schedule(m_timer, (int)(60000));
			}
			else {
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mt_3.setImageResource(R.drawable.m_tree_image);

								m_file.edit().remove("MWG").commit();
							}
						});
					}
				};
				_timer.schedule(m_timer, (int)(120000));
			}
			mt_3.setImageResource(R.drawable.mw_germ_image);
		}
		if (m_file.getString("MWGPC", "").equals("4")) {
			if (m_file.getString("MWGP", "").equals("true")) {
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mt_4.setImageResource(R.drawable.m_tree_image);

								m_file.edit().remove("MWG").commit();
							}
						});
					}
				};
				_timer.schedule(m_timer, (int)(60000));
			}
			else {
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mt_4.setImageResource(R.drawable.m_tree_image);

								m_file.edit().remove("MWG").commit();
							}
						});
					}
				};
				_timer.schedule(m_timer, (int)(120000));
			}
			mt_4.setImageResource(R.drawable.mw_germ_image);
		}
		if (m_file.getString("MWGPC", "").equals("5")) {
			if (m_file.getString("MWGP", "").equals("true")) {
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mt_5.setImageResource(R.drawable.m_tree_image);

								m_file.edit().remove("MWG").commit();
							}
						});
					}
				};
				_timer.schedule(m_timer, (int)(60000));
			}
			else {
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mt_5.setImageResource(R.drawable.m_tree_image);

								m_file.edit().remove("MWG").commit();
							}
						});
					}
				};
				_timer.schedule(m_timer, (int)(120000));
			}
			mt_5.setImageResource(R.drawable.mw_germ_image);
		}
	}
}
