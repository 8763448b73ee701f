package com.zenretra.games.magic.world;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.Timer;
import java.util.TimerTask;

public class MserviceActivity extends AppCompatActivity {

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
	private LinearLayout linear184;
	private LinearLayout linear209;
	private LinearLayout linear210;

	private ImageView magic_d_image;
	private ImageView imageview183;

	private TextView textview25;
	private TextView textview26;
	private TextView textview136;
	private TextView textview137;
	private TextView textview138;
	private TextView textview139;
	private TextView textview140;
	private TextView textview141;
	private TextView textview142;
	private TextView textview143;
	private TextView textview144;
	private TextView textview145;
	private TextView textview146;
	private TextView textview147;
	private TextView textview148;
	private TextView textview149;
	private TextView textview150;
	private TextView textview151;
	private TextView textview152;
	private TextView textview153;
	private TextView textview154;
	private TextView textview155;
	private TextView textview156;
	private TextView textview157;
	private TextView textview158;
	private TextView textview159;
	private TextView textview160;
	private TextView textview161;
	private TextView textview162;
	private TextView textview163;
	private TextView textview164;
	private TextView textview165;
	private TextView textview166;
	private TextView textview167;
	private TextView textview168;
	private TextView textview170;
	private TextView textview171;

	private EditText edittext1;
	private EditText edittext2;

	private Button button10;

	/**
	 * All scheduled retries share this one Timer and therefore run one after another on its single
	 * thread.
	 */
	private Timer _timer = new Timer();

	private SharedPreferences m_file;
	private TimerTask m_timer;

	private void _mwf1 (){
		// Style 0 is Typeface.NORMAL. createFromAsset throws if the font file is absent from
		// assets, so every view below depends on that path.
		textview136.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		textview137.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		textview138.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		textview139.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		textview140.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		textview141.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		textview142.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		textview143.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		textview144.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		textview145.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		textview146.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		textview147.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		button10.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		textview148.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		textview149.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		textview150.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		textview151.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		textview152.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		textview153.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		textview154.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		textview155.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		textview156.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		textview157.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		textview158.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		textview159.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		textview160.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		textview161.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		textview162.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		textview163.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		textview164.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		textview165.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		edittext1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		textview166.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		textview167.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		textview168.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		textview170.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		textview171.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
		edittext2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), 0);
	}
	
	
	private void _mw_legends (){
		// The flag is compared as the text "true". A missing key reads as "" and falls to the
		// default image.
		if (m_file.getString("MWLIC", "").equals("true")) {
			imageview183.setImageResource(R.drawable.mw_legend_iron_chestplate_image_1);
		}
		else {
			imageview183.setImageResource(R.drawable.mw_legends_john_ic);
		}
	}
	
	
	private void _mwoptions2 (){
		// Nothing changes unless MOptions is exactly "S". Any other value, including a missing
		// key, leaves every view as it was.
		if (m_file.getString("MOptions", "").equals("S")) {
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
			// A Language other than "Russia" or "English" leaves both labels with their previous
			// text. The stove image is set whatever the language.
			if (m_file.getString("Language", "").equals("Russia")) {
				textview25.setText("Печка");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview25.setText("Stove");
			}
			magic_d_image.setImageResource(R.drawable.mw_hot_stove_image);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview26.setText("Готовить");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview26.setText("Cook");
			}
		}
	}
	
	
	// Picks a mob at random; on "1" nothing spawns and the pick is retried after 10 seconds.
	private void _mw_spawn_mobs (){
		// The pick is written with commit() before the checks below, which read it back from
		// preferences, so the write has to land first. Only "1", "2" and "3" are handled; any
		// other value does nothing and schedules no retry.
		m_file.edit().putString("MWMS", String.valueOf((long)(SketchwareUtil.getRandom((int)(1), (int)(3))))).commit();
		if (m_file.getString("MWMS", "").equals("2")) {
			_mw_spawn_mobs_pigs();
			// MWSPAWN is set only on a successful spawn, so after a "1" pick it keeps whatever
			// value it had before.
			m_file.edit().putString("MWSPAWN", "P").commit();
		}
		if (m_file.getString("MWMS", "").equals("3")) {
			_mw_spawn_mobs_chick();
			m_file.edit().putString("MWSPAWN", "C").commit();
		}
		// The retry calls this method again, which draws a new pick. It keeps rescheduling every
		// 10 seconds until a "2" or "3" comes up.
		if (m_file.getString("MWMS", "").equals("1")) {
			m_timer = new TimerTask() {
				@Override
				public void run() {
					// TimerTask.run executes on the Timer's background thread. Posting back here
					// keeps the recursive call, and its view and preference work, on the UI
					// thread.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							_mw_spawn_mobs();
						}
					});
				}
			};
			// This is a one-shot delay of 10000 ms, not a repeating period. Each retry replaces
			// m_timer, so only the latest pending task is referenced.
			_timer.schedule(m_timer, (int)(10000));
		}
	}
}
