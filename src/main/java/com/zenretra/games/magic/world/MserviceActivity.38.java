package com.zenretra.games.magic.world;

import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.Timer;
import java.util.TimerTask;

public class MserviceActivity extends AppCompatActivity {
	
	private Timer _timer = new Timer();
	
	private TimerTask m_timer;
	private SharedPreferences m_file;
	
	private TextView level;
	private ImageView mb_9;
	private ImageView mb_10;
	private ImageView mb_11;
	private ImageView mb_12;
	private ImageView mb_13;
	private ImageView mb_14;
	private ImageView mb_15;
	
	
	private void _mw_chicken_lifes () {
		// MWCL must already hold a number, because a missing or empty value makes parseDouble
		// throw. Storing it through a long keeps it as "1", "2", "3" rather than "1.0", so the
		// equals check below can match.
		m_file.edit().putString("MWCL", String.valueOf((long)(Double.parseDouble(m_file.getString("MWCL", ""))+1))).commit();
		// On the third hit the counter goes back to "0" and MWSPAWN is cleared before the spawn
		// and inventory steps run.
		if (m_file.getString("MWCL", "").equals("3")) {
			m_file.edit().remove("MWSPAWN").commit();
			m_file.edit().putString("MWCL", "0").commit();
			level.setText(String.valueOf((long)(Double.parseDouble(level.getText().toString())+SketchwareUtil.getRandom(3, 6))));
			_mw_spawn_mobs();
			_mwdan();
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							_legends_walk();
						}
					});
				}
			};
			// TimerTask runs off the UI thread, so the view work is posted back with
			// runOnUiThread. m_timer keeps only the most recently scheduled task.
			_timer.schedule(m_timer, (int)(10));
			// Puts "Chicken" into the first empty slot of three. If all three are filled, nothing
			// is added.
			if (m_file.getString("Magic Inventory 1", "").equals("")) {
				m_file.edit().putString("Magic Inventory 1", "Chicken").commit();
			}
			else {
				if (m_file.getString("Magic Inventory 2", "").equals("")) {
					m_file.edit().putString("Magic Inventory 2", "Chicken").commit();
				}
				else {
					if (m_file.getString("Magic Inventory 3", "").equals("")) {
						m_file.edit().putString("Magic Inventory 3", "Chicken").commit();
					}
				}
			}
		}
		// MWSPAWNG "1" to "7" selects mb_9 to mb_15. That image shows mw_chicken_image_2 and
		// switches to mw_chicken_image_4 after 50 ms. Any other value leaves every image
		// unchanged.
		if (m_file.getString("MWSPAWNG", "").equals("1")) {
			mb_9.setImageResource(R.drawable.mw_chicken_image_2);
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mb_9.setImageResource(R.drawable.mw_chicken_image_4);
						}
					});
				}
			};
			_timer.schedule(m_timer, (int)(50));
		}
		if (m_file.getString("MWSPAWNG", "").equals("2")) {
			mb_10.setImageResource(R.drawable.mw_chicken_image_2);
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mb_10.setImageResource(R.drawable.mw_chicken_image_4);
						}
					});
				}
			};
			_timer.schedule(m_timer, (int)(50));
		}
		if (m_file.getString("MWSPAWNG", "").equals("3")) {
			mb_11.setImageResource(R.drawable.mw_chicken_image_2);
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mb_11.setImageResource(R.drawable.mw_chicken_image_4);
						}
					});
				}
			};
			_timer.schedule(m_timer, (int)(50));
		}
		if (m_file.getString("MWSPAWNG", "").equals("4")) {
			mb_12.setImageResource(R.drawable.mw_chicken_image_2);
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mb_12.setImageResource(R.drawable.mw_chicken_image_4);
						}
					});
				}
			};
			_timer.schedule(m_timer, (int)(50));
		}
		if (m_file.getString("MWSPAWNG", "").equals("5")) {
			mb_13.setImageResource(R.drawable.mw_chicken_image_2);
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mb_13.setImageResource(R.drawable.mw_chicken_image_4);
						}
					});
				}
			};
			_timer.schedule(m_timer, (int)(50));
		}
		if (m_file.getString("MWSPAWNG", "").equals("6")) {
			mb_14.setImageResource(R.drawable.mw_chicken_image_2);
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mb_14.setImageResource(R.drawable.mw_chicken_image_4);
						}
					});
				}
			};
			_timer.schedule(m_timer, (int)(50));
		}
		if (m_file.getString("MWSPAWNG", "").equals("7")) {
			mb_15.setImageResource(R.drawable.mw_chicken_image_2);
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mb_15.setImageResource(R.drawable.mw_chicken_image_4);
						}
					});
				}
			};
			_timer.schedule(m_timer, (int)(50));
		}
	}
	
}
