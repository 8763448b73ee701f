/*
 * A settings screen that flips three "File Manager" values: Language between "Russia" and
 * "English", plus the MWMusic and MWR switches. Each click stores its new value with commit() and
 * then calls _mwtexts, which rebuilds every label from the stored values. This keeps the screen in
 * step with what is saved. _mwonoff turns a switch key into its on or off word for the current
 * language.
 */
package com.zenretra.games.magic.world;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class SetserviceActivity extends AppCompatActivity {
	
	private TextView textview1;
	private Button button1;
	private Button button2;
	private Button button4;
	
	private SharedPreferences m_file;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.setservice);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		textview1 = (TextView) findViewById(R.id.textview1);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		button4 = (Button) findViewById(R.id.button4);
		m_file = getSharedPreferences("File Manager", Activity.MODE_PRIVATE);
		
		// The menu's 500 ms refresh picks the new language up.
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Any value other than "Russia", an unset one included, switches to "Russia". On a
				// fresh install the screen shows English, so the first tap gives Russian.
				if (m_file.getString("Language", "").equals("Russia")) {
					m_file.edit().putString("Language", "English").commit();
				}
				else {
					m_file.edit().putString("Language", "Russia").commit();
				}
				_mwtexts();
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_mwswitch("MWMusic");
			}
		});
		
		// MWR "true" lets the game use the player's own images from /sdcard/Unicon/MW/mwresources/.
		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_mwswitch("MWR");
			}
		});
	}
	
	private void initializeLogic() {
		_mwtexts();
	}
	
	
	// A setting is on while it holds "true" and off while it holds "", as MainActivity's _mwc clears it.
	private void _mwswitch(final String _key) {
		// Any value other than "true", a missing key included, counts as off, so a tap on it turns
		// the switch on.
		if (m_file.getString(_key, "").equals("true")) {
			m_file.edit().putString(_key, "").commit();
		}
		else {
			m_file.edit().putString(_key, "true").commit();
		}
		_mwtexts();
	}
	
	
	private void _mwtexts() {
		if (m_file.getString("Language", "").equals("Russia")) {
			// MWV is shown exactly as stored; when it is unset, nothing follows the label.
			textview1.setText("Версия: ".concat(m_file.getString("MWV", "")));
			button1.setText("Язык: Русский");
			button2.setText("Музыка: ".concat(_mwonoff("MWMusic", "ВКЛ", "ВЫКЛ")));
			button4.setText("Свои текстуры: ".concat(_mwonoff("MWR", "ВКЛ", "ВЫКЛ")));
		}
		else {
			textview1.setText("Version: ".concat(m_file.getString("MWV", "")));
			button1.setText("Language: English");
			button2.setText("Music: ".concat(_mwonoff("MWMusic", "ON", "OFF")));
			button4.setText("Own textures: ".concat(_mwonoff("MWR", "ON", "OFF")));
		}
	}
	
	
	/**
	 * Only the exact string "true" selects the on word.
	 */
	private String _mwonoff(final String _key, final String _on, final String _off) {
		if (m_file.getString(_key, "").equals("true")) {
			return _on;
		}
		return _off;
	}
	
}
