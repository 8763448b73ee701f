package com.zenretra.games.magic.world;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.Timer;
import java.util.TimerTask;

public class MserviceActivity extends AppCompatActivity {
	
	private Timer _timer = new Timer();
	
	private TextView textview121;
	private ImageView imageview122;
	private ImageView mb_1;
	private ImageView mb_2;
	private ImageView mb_3;
	private ImageView mb_4;
	private ImageView mb_5;
	private ImageView mb_6;
	private ImageView mb_7;
	
	private SharedPreferences m_file;
	private TimerTask m_timer;
	
	// While the counter is positive, the selected enabled button is pressed down and,
	// after two seconds, released: "MWZH" goes up by one and the counter down by one.
	private void _mwzcg() {
		// The loop stops only on the exact text "0" or a negative number. The text must parse as a
		// number, or Double.parseDouble throws NumberFormatException.
		if (!textview121.getText().toString().equals("0") && !(Double.parseDouble(textview121.getText().toString()) < 0)) {
			// The seven blocks are independent, but MWZG holds one value, so at most one button is
			// pressed and one task scheduled per call.
			if (m_file.getString("MGA1", "").equals("true")) {
				if (m_file.getString("MWZG", "").equals("1")) {
					// While MWZD is "true", the selected button is neither pressed nor reset.
					if (!m_file.getString("MWZD", "").equals("true")) {
						mb_1.setTranslationY(5);
						m_timer = new TimerTask() {
							@Override
							public void run() {
								// The task runs on the Timer's background thread, so view and
								// counter changes are posted to the UI thread.
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										mb_1.setTranslationY(0);
										// MWZH must already hold a number, because an empty
										// default makes parseDouble throw. The result is truncated
										// to a whole number, so "4" is stored as "5".
										m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) + 1))).commit();
										// This re-check runs before the counter below is lowered,
										// so it still sees the old value. A counter of "1"
										// therefore starts one more press before it becomes "0".
										_mwzcg();
										_mwzh();
										// The counter drops by one and is truncated, so "3"
										// becomes "2".
										textview121.setText(String.valueOf((long)(Double.parseDouble(textview121.getText().toString()) - 1)));
										imageview122.setImageResource(R.drawable.mw_shell_image_1);
									}
								});
							}
						};
						// This is a one-shot 2000 ms delay. m_timer keeps only the most recently
						// scheduled task.
						_timer.schedule(m_timer, (int)(2000));
					}
				}
				else {
					// An enabled button that MWZG does not select is returned to its resting
					// position.
					mb_1.setTranslationY(0);
				}
			}
			if (m_file.getString("MGA2", "").equals("true")) {
				if (m_file.getString("MWZG", "").equals("2")) {
					if (!m_file.getString("MWZD", "").equals("true")) {
						mb_2.setTranslationY(5);
						m_timer = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										mb_2.setTranslationY(0);
										m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) + 1))).commit();
										_mwzcg();
										_mwzh();
										textview121.setText(String.valueOf((long)(Double.parseDouble(textview121.getText().toString()) - 1)));
										imageview122.setImageResource(R.drawable.mw_shell_image_1);
									}
								});
							}
						};
						_timer.schedule(m_timer, (int)(2000));
					}
				}
				else {
					mb_2.setTranslationY(0);
				}
			}
			if (m_file.getString("MGA3", "").equals("true")) {
				if (m_file.getString("MWZG", "").equals("3")) {
					if (!m_file.getString("MWZD", "").equals("true")) {
						mb_3.setTranslationY(5);
						m_timer = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										mb_3.setTranslationY(0);
										m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) + 1))).commit();
										_mwzcg();
										_mwzh();
										textview121.setText(String.valueOf((long)(Double.parseDouble(textview121.getText().toString()) - 1)));
										imageview122.setImageResource(R.drawable.mw_shell_image_1);
									}
								});
							}
						};
						_timer.schedule(m_timer, (int)(2000));
					}
				}
				else {
					mb_3.setTranslationY(0);
				}
			}
			if (m_file.getString("MGA4", "").equals("true")) {
				if (m_file.getString("MWZG", "").equals("4")) {
					if (!m_file.getString("MWZD", "").equals("true")) {
						mb_4.setTranslationY(5);
						m_timer = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										mb_4.setTranslationY(0);
										m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) + 1))).commit();
										_mwzcg();
										_mwzh();
										textview121.setText(String.valueOf((long)(Double.parseDouble(textview121.getText().toString()) - 1)));
										imageview122.setImageResource(R.drawable.mw_shell_image_1);
									}
								});
							}
						};
						_timer.schedule(m_timer, (int)(2000));
					}
				}
				else {
					mb_4.setTranslationY(0);
				}
			}
			if (m_file.getString("MGA5", "").equals("true")) {
				if (m_file.getString("MWZG", "").equals("5")) {
					if (!m_file.getString("MWZD", "").equals("true")) {
						mb_5.setTranslationY(5);
						m_timer = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										mb_5.setTranslationY(0);
										m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) + 1))).commit();
										_mwzcg();
										_mwzh();
										textview121.setText(String.valueOf((long)(Double.parseDouble(textview121.getText().toString()) - 1)));
										imageview122.setImageResource(R.drawable.mw_shell_image_1);
									}
								});
							}
						};
						_timer.schedule(m_timer, (int)(2000));
					}
				}
				else {
					mb_5.setTranslationY(0);
				}
			}
			if (m_file.getString("MGA6", "").equals("true")) {
				if (m_file.getString("MWZG", "").equals("6")) {
					if (!m_file.getString("MWZD", "").equals("true")) {
						mb_6.setTranslationY(5);
						m_timer = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										mb_6.setTranslationY(0);
										m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) + 1))).commit();
										_mwzcg();
										_mwzh();
										textview121.setText(String.valueOf((long)(Double.parseDouble(textview121.getText().toString()) - 1)));
										imageview122.setImageResource(R.drawable.mw_shell_image_1);
									}
								});
							}
						};
						_timer.schedule(m_timer, (int)(2000));
					}
				}
				else {
					mb_6.setTranslationY(0);
				}
			}
			if (m_file.getString("MGA7", "").equals("true")) {
				if (m_file.getString("MWZG", "").equals("7")) {
					if (!m_file.getString("MWZD", "").equals("true")) {
						mb_7.setTranslationY(5);
						m_timer = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										mb_7.setTranslationY(0);
										m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) + 1))).commit();
										_mwzcg();
										_mwzh();
										textview121.setText(String.valueOf((long)(Double.parseDouble(textview121.getText().toString()) - 1)));
										imageview122.setImageResource(R.drawable.mw_shell_image_1);
									}
								});
							}
						};
						_timer.schedule(m_timer, (int)(2000));
					}
				}
				else {
					mb_7.setTranslationY(0);
				}
			}
		}
		// This runs on every call, even when the counter is already zero or negative.
		_mwzcg1();
	}
	
}
