package com.zenretra.games.magic.world;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Screen whose state is stored as strings in the m_file SharedPreferences, including coins, level
 * and nickname. Numeric values are kept as text and parsed where compared.
 */
public class MserviceActivity extends AppCompatActivity {
	
	/**
	 * One Timer serves both tasks scheduled in _mwcc, so they share its single background thread.
	 * Each task posts its work to the UI thread because it touches views.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout linear267;
	private TextView textview135, coins, level, nickname, textview10, textview13, textview16, textview17, textview18, textview19, textview20, textview24, textview25, textview26, textview27, textview28, textview29, textview30, textview31, textview32, textview37, textview38, textview39, textview40, textview41, textview42, textview43, textview44, textview45, textview46, textview47, textview48, textview49, textview50, textview51, textview56, textview57, textview58, textview59, textview60, textview61, textview62, textview63, textview64, textview66, textview67, textview68, textview69, textview4, textview70, textview71, textview72, textview73, textview74, textview75, textview76, textview77, textview5, textview78, textview79, textview80, textview81, textview82, textview83, textview84, textview85, textview86, textview87, textview88, textview89, textview7, textview90, textview91, textview92, textview93, textview94, textview95, textview96, textview97, textview98, textview99, textview8, textview100, textview101, textview102, textview103, textview104, textview105, textview106, textview107, textview9, textview108, textview109, textview110, textview111, textview112, textview113, textview114, textview115, textview116, textview117, textview118, textview119, textview120, textview121, textview122, textview123, textview124, textview125, textview126, textview127, textview128, textview129, textview130, textview131, textview132, textview133, textview134;
	private Button button1, button2, button4, button5, button10, button8, button7, button9;
	
	private SharedPreferences m_file;
	/**
	 * Holds only the most recently created task. After _mwcc it points at the one-shot task, not
	 * the repeating one.
	 */
	private TimerTask m_timer;
	
	/**
	 * Loads stored values into the views and fills in missing defaults. It then starts the timers,
	 * so each call schedules another pair of tasks on _timer.
	 */
	private void _mwcc() {
		// MWMC is copied from MCoins before MCoins gets its default below. On a first run it
		// therefore receives "" and only catches up when the repeating timer task copies it again.
		m_file.edit().putString("MWMC", m_file.getString("MCoins", "")).commit();
		level.setText(m_file.getString("MLVL", ""));
		nickname.setText(m_file.getString("MNN", ""));
		coins.setText(m_file.getString("MCoins", ""));
		// Only an exactly empty value is defaulted. Any other text, numeric or not, is kept and
		// shown as is.
		if (coins.getText().toString().equals("")) {
			coins.setText("10");
			// commit() writes synchronously, so later reads in this method already see the
			// default.
			m_file.edit().putString("MCoins", "10").commit();
		}
		if (level.getText().toString().equals("")) {
			level.setText("0");
			m_file.edit().putString("MLVL", "0").commit();
		}
		if (nickname.getText().toString().equals("")) {
			nickname.setText("Magic User");
			m_file.edit().putString("MNN", "Magic User").commit();
		}
		else {
			// A nickname of one or two spaces is treated like an empty one. Three or more spaces,
			// or other blank text, is kept.
			if (nickname.getText().toString().equals(" ")) {
				nickname.setText("Magic User");
				m_file.edit().putString("MNN", "Magic User").commit();
			}
			else {
				if (nickname.getText().toString().equals("  ")) {
					nickname.setText("Magic User");
					m_file.edit().putString("MNN", "Magic User").commit();
				}
			}
		}
		if (m_file.getString("MNAD", "").equals("")) {
			m_file.edit().putString("MNAD", "D").commit();
		}
		if (m_file.getString("MWTR", "").equals("")) {
			// MWTR is stored as a whole number produced by SketchwareUtil.getRandom(1, 2) and cast
			// to long. It is set, and _mwtss run, only while MWTR is empty, so both happen once
			// per stored data set.
			m_file.edit().putString("MWTR", String.valueOf((long)(SketchwareUtil.getRandom(1, 2)))).commit();
			_mwtss();
		}
		// The layout is hidden only for the exact string "true". Any other value leaves its
		// current visibility unchanged.
		if (m_file.getString("MWGHS", "").equals("true")) {
			linear267.setVisibility(View.GONE);
		}
		_mwhints();
		_mw_legends();
		_legend_name();
		if (m_file.getString("MWLICN", "").equals("")) {
			m_file.edit().putString("MWLICN", "0").commit();
		}
		_customView(button10, "#1E88E5", "#1E88E5", 80);
		// Unlike the keys above, MWCL and MWPL are reset to "0" on every call, not only when
		// empty.
		m_file.edit().putString("MWCL", "0").commit();
		m_file.edit().putString("MWPL", "0").commit();
		_mw_stove_cooking();
		_mwi();
		_mwio();
		_mwit();
		_mwt();
		_mwt1();
		// The MWH limit depends on flags, checked in order. UCC2 "true" gives a limit of 6,
		// otherwise UCC5 "true" gives 11, otherwise the limit is 5. UCC2 wins when both are set. A
		// value above the limit wraps to "0", so with UCC2, 7 becomes 0 while 6 stays. MWH is not
		// defaulted here and must already hold a number. Double.parseDouble throws
		// NumberFormatException for "" or non-numeric text.
		if (m_file.getString("UCC2", "").equals("true")) {
			if (Double.parseDouble(m_file.getString("MWH", "")) > 6) {
				m_file.edit().putString("MWH", "0").commit();
			}
		}
		else {
			if (m_file.getString("UCC5", "").equals("true")) {
				if (Double.parseDouble(m_file.getString("MWH", "")) > 11) {
					m_file.edit().putString("MWH", "0").commit();
				}
			}
			else {
				if (Double.parseDouble(m_file.getString("MWH", "")) > 5) {
					m_file.edit().putString("MWH", "0").commit();
				}
			}
		}
		
		// Repeating task that keeps MWMC in step with MCoins. It repeats the MWH wrap check from
		// startup, so changes made elsewhere are corrected within one tick.
		m_timer = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// MWMC is refreshed from MCoins on every tick, so it lags MCoins by at
						// most one period.
						m_file.edit().putString("MWMC", m_file.getString("MCoins", "")).commit();
						if (m_file.getString("UCC2", "").equals("true")) {
							if (Double.parseDouble(m_file.getString("MWH", "")) > 6) {
								m_file.edit().putString("MWH", "0").commit();
							}
						}
						else {
							if (m_file.getString("UCC5", "").equals("true")) {
								if (Double.parseDouble(m_file.getString("MWH", "")) > 11) {
									m_file.edit().putString("MWH", "0").commit();
								}
							}
							else {
								if (Double.parseDouble(m_file.getString("MWH", "")) > 5) {
									m_file.edit().putString("MWH", "0").commit();
								}
							}
						}
						_legend_magic_items();
						_legend_items();
					}
				});
			}
		};
		// First run after 1000 ms, then every 500 ms at a fixed rate. Once m_timer is reassigned
		// below, this task stays reachable only through _timer, so stopping it means cancelling
		// _timer.
		_timer.scheduleAtFixedRate(m_timer, (int)(1000), (int)(500));
		
		// One-shot task. Reusing m_timer replaces the reference to the repeating task above.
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
		// Runs _mwamachine once, 1000 ms after scheduling, on the UI thread.
		_timer.schedule(m_timer, (int)(1000));
		
	}
	
	/**
	 * Applies fonts/software_font.ttf to the screen's text views and buttons, then calls _mwf1.
	 * Each call loads the asset again and creates a new Typeface.
	 */
	private void _mwf() {
		// Style 0 is Typeface.NORMAL. The asset must exist, or Typeface.createFromAsset fails at
		// this line.
		coins.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		level.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		nickname.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview7.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview8.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		button1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview9.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview10.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		button2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview13.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview16.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview17.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		button4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview18.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview19.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview20.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		button5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview24.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview25.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview26.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview27.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview28.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview29.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview30.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview31.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview32.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview45.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview38.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview37.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview39.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview40.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview41.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview42.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview43.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview44.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview46.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview47.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview48.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview49.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview50.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview51.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview56.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview57.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview58.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview59.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview60.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview61.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview62.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview63.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview64.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview66.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview67.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview68.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview69.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview70.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview71.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview72.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview73.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview74.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview75.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview76.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview77.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview78.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview79.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview80.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview81.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview82.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview83.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview84.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview85.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview86.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview87.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview88.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview89.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview90.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview91.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview92.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview93.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview94.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview95.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview97.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview98.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview99.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview100.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview101.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview102.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		button8.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		button7.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview96.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview97.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview98.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview99.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview100.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview101.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview102.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview103.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview104.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview105.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview106.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview107.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview108.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview109.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		button9.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview110.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview111.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview112.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview113.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview114.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview115.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview116.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview117.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview118.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview119.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview120.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview121.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview122.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview123.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview124.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview125.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview126.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview127.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview128.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview129.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview130.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview131.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview132.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview133.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview134.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		textview135.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		
		// Runs after every typeface above has been set.
		_mwf1();
	}
	
}
