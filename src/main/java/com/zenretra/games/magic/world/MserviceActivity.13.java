package com.zenretra.games.magic.world;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import java.util.Timer;
import java.util.TimerTask;

public class MserviceActivity extends AppCompatActivity {

	private Timer _timer = new Timer();
	private SharedPreferences m_file;
	private AlertDialog.Builder m_dialog;

	private LinearLayout magic_workshop;
	private LinearLayout linear15;
	private LinearLayout linear77;
	private LinearLayout linear149;
	private LinearLayout linear161;

	private LinearLayout magic_options;

	private TimerTask m_timer;

	private void _mwbc () {
		// m_timer is reassigned on every schedule call, so it ends up holding only the 15000 ms
		// task. The five earlier tasks stay queued on _timer but no field refers to them.
		_timer.schedule(m_timer = new TimerTask() { @Override
		public void run() {
			// TimerTask.run executes on the Timer's background thread. Toasts, dialogs and view
			// changes must go through runOnUiThread.
			runOnUiThread(new Runnable() { @Override
			public void run() {
				SketchwareUtil.showMessage(getApplicationContext(), "...1");

			}
			}); }
		}, (int)(1000));
		_timer.schedule(m_timer = new TimerTask() { @Override
		public void run() {
			runOnUiThread(new Runnable() { @Override
			public void run() {
				SketchwareUtil.showMessage(getApplicationContext(), "...2");

			}
			}); }
		}, (int)(2000));
		_timer.schedule(m_timer = new TimerTask() { @Override
		public void run() {
			runOnUiThread(new Runnable() { @Override
			public void run() {
				SketchwareUtil.showMessage(getApplicationContext(), "...3");

			}
			}); }
		}, (int)(3000));
		_timer.schedule(m_timer = new TimerTask() { @Override
		public void run() {
			runOnUiThread(new Runnable() { @Override
			public void run() {
				SketchwareUtil.showMessage(getApplicationContext(), "...4");

			}
			}); }
		}, (int)(4000));
		_timer.schedule(m_timer = new TimerTask() { @Override
		public void run() {
			runOnUiThread(new Runnable() { @Override
			public void run() {
				SketchwareUtil.showMessage(getApplicationContext(), "...5");

			}
			}); }
		}, (int)(5000));
		// The only delayed task whose UI work changes state. It runs 15000 ms after _mwbc is
		// called, so it fires after the five countdown messages. Calling _mwbc again before then
		// queues a second full set of tasks on the same Timer.
		_timer.schedule(m_timer = new TimerTask() { @Override
		public void run() {
			runOnUiThread(new Runnable() { @Override
			public void run() {
				SketchwareUtil.showMessage(getApplicationContext(), "...15");
				// Flags are stored as the string "true". A missing key reads as "", so an absent
				// flag counts as false. When MW is not "true", a Stone Block is granted at once
				// without asking.
				if (m_file.getString("MW", "").equals("true")) {
					if (m_file.getString("Language", "").equals("English")) {
						m_dialog.setTitle("Magic World Well");
						m_dialog.setMessage("What do you want to get?");
						// m_dialog is a single shared builder. Every setTitle, setMessage and
						// button call overwrites what an earlier dialog set, so each branch must
						// set all four before create().
						m_dialog.setPositiveButton("Stone Block", new DialogInterface.OnClickListener() { @Override
						public void onClick(DialogInterface _dialog, int _which) {
							// Inventory is three fixed slots filled in order 1, 2, 3. A slot
							// counts as free only when its value is "" or missing. If all three
							// are taken, nothing is stored.
							if (m_file.getString("Magic Inventory 1", "").equals("")) {
								m_file.edit().putString("Magic Inventory 1", "Stone Block").commit();
							}
							else {
								if (m_file.getString("Magic Inventory 2", "").equals("")) {
									m_file.edit().putString("Magic Inventory 2", "Stone Block").commit();
								}
								else {
									if (m_file.getString("Magic Inventory 3", "").equals("")) {
										m_file.edit().putString("Magic Inventory 3", "Stone Block").commit();
									}
									else {
										// The "no space" message appears only for Russia or
										// English. Any other Language value gives no feedback.
										if (m_file.getString("Language", "").equals("Russia")) {
											SketchwareUtil.showMessage(getApplicationContext(), "Нет Места в Инвентаря!");
										}
										if (m_file.getString("Language", "").equals("English")) {
											SketchwareUtil.showMessage(getApplicationContext(), "No Space Inventory!");
										}
									}
								}
							}

						} });
						// The negative button offers a different item and hands that choice to
						// _mwbc1 instead of filling a slot here.
						m_dialog.setNegativeButton("Sulfur", new DialogInterface.OnClickListener() { @Override
						public void onClick(DialogInterface _dialog, int _which) {
							_mwbc1();

						} });
						m_dialog.create().show();
					}
					// English and Russia are separate ifs. A Language value other than these two
					// shows no dialog and grants nothing.
					if (m_file.getString("Language", "").equals("Russia")) {
						m_dialog.setTitle("Magic World Скважина");
						m_dialog.setMessage("Что ты хочешь получить?");
						m_dialog.setPositiveButton("Каменный Блок", new DialogInterface.OnClickListener() { @Override
						public void onClick(DialogInterface _dialog, int _which) {
							if (m_file.getString("Magic Inventory 1", "").equals("")) {
								m_file.edit().putString("Magic Inventory 1", "Stone Block").commit();
							}
							else {
								if (m_file.getString("Magic Inventory 2", "").equals("")) {
									m_file.edit().putString("Magic Inventory 2", "Stone Block").commit();
								}
								else {
									if (m_file.getString("Magic Inventory 3", "").equals("")) {
										m_file.edit().putString("Magic Inventory 3", "Stone Block").commit();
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

						} });
						m_dialog.setNegativeButton("Серу", new DialogInterface.OnClickListener() { @Override
						public void onClick(DialogInterface _dialog, int _which) {
							_mwbc1();

						} });
						m_dialog.create().show();
					}

				}
				else {
					// Same three-slot fill as the dialog's positive button, applied directly when
					// MW is not "true".
					if (m_file.getString("Magic Inventory 1", "").equals("")) {
						m_file.edit().putString("Magic Inventory 1", "Stone Block").commit();
					}
					else {
						if (m_file.getString("Magic Inventory 2", "").equals("")) {
							m_file.edit().putString("Magic Inventory 2", "Stone Block").commit();
						}
						else {
							if (m_file.getString("Magic Inventory 3", "").equals("")) {
								m_file.edit().putString("Magic Inventory 3", "Stone Block").commit();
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
			});
		}
		}, (int)(15000));
	}

	/**
	 * Asks whether to delete the building and, on Yes, clears whichever "A5" flags are set. With a
	 * Language other than English or Russia, no dialog is shown.
	 */
	private void _mwb5() {
		if (m_file.getString("Language", "").equals("English")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("You Want To Delete The Building ?");
			m_dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() { @Override
			public void onClick(DialogInterface _dialog, int _which) {
				// Each building flag is checked in its own if, not else-if, so when several "A5"
				// flags are "true" at once every matching branch runs. MOptions is then removed
				// again, and _mwt or _mwcyrcle is called once per branch.
				if (m_file.getString("MCHA5", "").equals("true")) {
					// Each commit() is a separate synchronous write. Removing the flag and
					// MOptions takes two disk writes per branch.
					m_file.edit().remove("MCHA5").commit();
					m_file.edit().remove("MOptions").commit();
					magic_options.setVisibility(View.GONE);
					// MWR chooses the follow-up: "true" calls _mwt, any other value calls
					// _mwcyrcle.
					if (m_file.getString("MWR", "").equals("true")) {
						_mwt();
					}
					else {
						_mwcyrcle();
					}
				}
				if (m_file.getString("MWSA5", "").equals("true")) {
					m_file.edit().remove("MWSA5").commit();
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
				if (m_file.getString("MGA5", "").equals("true")) {
					m_file.edit().remove("MGA5").commit();
					m_file.edit().remove("MOptions").commit();
					magic_options.setVisibility(View.GONE);
					// MGA5 is the only flag that calls _mwma in addition to hiding magic_options.
					_mwma();
					if (m_file.getString("MWR", "").equals("true")) {
						_mwt();
					}
					else {
						_mwcyrcle();
					}
				}
				if (m_file.getString("MGHA5", "").equals("true")) {
					m_file.edit().remove("MGHA5").commit();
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
				if (m_file.getString("MFA5", "").equals("true")) {
					m_file.edit().remove("MFA5").commit();
					m_file.edit().remove("MOptions").commit();
					magic_options.setVisibility(View.GONE);
					if (m_file.getString("MWR", "").equals("true")) {
						_mwt();
					}
					else {
						_mwcyrcle();
					}
				}
				if (m_file.getString("MTCA5", "").equals("true")) {
					m_file.edit().remove("MTCA5").commit();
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
				if (m_file.getString("MCCA5", "").equals("true")) {
					m_file.edit().remove("MCCA5").commit();
					m_file.edit().remove("MOptions").commit();
					magic_options.setVisibility(View.GONE);
					if (m_file.getString("MWR", "").equals("true")) {
						_mwt();
					}
					else {
						_mwcyrcle();
					}
				}
				if (m_file.getString("MLA5", "").equals("true")) {
					m_file.edit().remove("MLA5").commit();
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
				if (m_file.getString("MCA5", "").equals("true")) {
					m_file.edit().remove("MCA5").commit();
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

			} });
			// No only dismisses the dialog and leaves every flag and view as it was.
			m_dialog.setNegativeButton("No", new DialogInterface.OnClickListener() { @Override
			public void onClick(DialogInterface _dialog, int _which) {

			} });
			m_dialog.create().show();
		}
		// Same body as the English branch. A change to one branch must be copied to the other.
		if (m_file.getString("Language", "").equals("Russia")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("Ты Хочешь Удалить Здание ?");
			m_dialog.setPositiveButton("Да", new DialogInterface.OnClickListener() { @Override
			public void onClick(DialogInterface _dialog, int _which) {
				if (m_file.getString("MCHA5", "").equals("true")) {
					m_file.edit().remove("MCHA5").commit();
					m_file.edit().remove("MOptions").commit();
					magic_options.setVisibility(View.GONE);
					if (m_file.getString("MWR", "").equals("true")) {
						_mwt();
					}
					else {
						_mwcyrcle();
					}
				}
				if (m_file.getString("MWSA5", "").equals("true")) {
					m_file.edit().remove("MWSA5").commit();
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
				if (m_file.getString("MGA5", "").equals("true")) {
					m_file.edit().remove("MGA5").commit();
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
				if (m_file.getString("MGHA5", "").equals("true")) {
					m_file.edit().remove("MGHA5").commit();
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
				if (m_file.getString("MFA5", "").equals("true")) {
					m_file.edit().remove("MFA5").commit();
					m_file.edit().remove("MOptions").commit();
					magic_options.setVisibility(View.GONE);
					if (m_file.getString("MWR", "").equals("true")) {
						_mwt();
					}
					else {
						_mwcyrcle();
					}
				}
				if (m_file.getString("MTCA5", "").equals("true")) {
					m_file.edit().remove("MTCA5").commit();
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
				if (m_file.getString("MCCA5", "").equals("true")) {
					m_file.edit().remove("MCCA5").commit();
					m_file.edit().remove("MOptions").commit();
					magic_options.setVisibility(View.GONE);
					if (m_file.getString("MWR", "").equals("true")) {
						_mwt();
					}
					else {
						_mwcyrcle();
					}
				}
				if (m_file.getString("MLA5", "").equals("true")) {
					m_file.edit().remove("MLA5").commit();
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
				if (m_file.getString("MCA5", "").equals("true")) {
					m_file.edit().remove("MCA5").commit();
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

			} });
			m_dialog.setNegativeButton("Нет", new DialogInterface.OnClickListener() { @Override
			public void onClick(DialogInterface _dialog, int _which) {

			} });
			m_dialog.create().show();
		}
	}

}
