/*
 * Lists the three saved-world slots and turns the tapped one back into the live game state, then
 * opens the game screen. Everything lives in the "File Manager" preferences: MWW1, MWW2 and MWW3
 * hold the slot names, and each saved value carries its slot's key suffix. onResume relabels the
 * buttons every time the screen comes to the front. A tap on a named slot runs _mwload, which
 * first resets the game keys and then copies that slot's values over the reset.
 */
package com.zenretra.games.magic.world;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class MwworldsActivity extends AppCompatActivity {
	
	private TextView textview1;
	private Button button1;
	private Button button2;
	private Button button3;
	
	private SharedPreferences m_file;
	/**
	 * A single Intent is reused for every load; only its target class is set before it starts the
	 * game screen.
	 */
	private Intent m_intent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mwworlds);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		textview1 = (TextView) findViewById(R.id.textview1);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		button3 = (Button) findViewById(R.id.button3);
		m_file = getSharedPreferences("File Manager", Activity.MODE_PRIVATE);
		
		// A slot without a name was never saved, so a tap on it does nothing.
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (!m_file.getString("MWW1", "").equals("")) {
					_mwload("");
				}
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (!m_file.getString("MWW2", "").equals("")) {
					_mwload("O");
				}
			}
		});
		
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (!m_file.getString("MWW3", "").equals("")) {
					_mwload("T");
				}
			}
		});
	}
	
	private void initializeLogic() {
		if (m_file.getString("Language", "").equals("Russia")) {
			textview1.setText("МИРЫ");
		}
		else {
			textview1.setText("WORLDS");
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// A world saved in the game shows when the player comes back here.
		_mwslot(button1, "MWW1");
		_mwslot(button2, "MWW2");
		_mwslot(button3, "MWW3");
	}
	
	
	/**
	 * A missing or empty name counts as an empty slot and shows a placeholder in the current
	 * language. Otherwise the button shows the stored name.
	 */
	private void _mwslot(final Button _button, final String _key) {
		if (m_file.getString(_key, "").equals("")) {
			if (m_file.getString("Language", "").equals("Russia")) {
				_button.setText("Пусто");
			}
			else {
				_button.setText("Empty");
			}
		}
		else {
			_button.setText(m_file.getString(_key, ""));
		}
	}
	
	
	// Puts a saved world back into the live keys that MserviceActivity._mw_worlds_1/2/3 copied it
	// from. _suffix is the slot's key suffix: "" for slot 1, "O" for slot 2, "T" for slot 3.
	private void _mwload(final String _suffix) {
		// First the fresh game that MainActivity._mwworlds makes.
		m_file.edit().putString("MNAD", "D").commit();
		m_file.edit().putString("Magic Inventory 1", "").commit();
		m_file.edit().putString("Magic Inventory 2", "").commit();
		m_file.edit().putString("Magic Inventory 3", "").commit();
		m_file.edit().putString("MWH", "0").commit();
		m_file.edit().putString("MCoins", "10").commit();
		m_file.edit().putString("MWGST", "10").commit();
		m_file.edit().putString("MLVL", "0").commit();
		m_file.edit().putString("MA1", "").commit();
		m_file.edit().putString("MA2", "").commit();
		m_file.edit().putString("MA3", "").commit();
		m_file.edit().putString("MWI 1", "").commit();
		m_file.edit().putString("MWI 2", "").commit();
		m_file.edit().putString("MWI 3", "").commit();
		// Runs over building slots 1 to 7. Any live building flag that reads "true" is removed, so
		// buildings of the world being played do not carry into the loaded one. Every such removal
		// also drops MOptions.
		for (int _i = 1; _i < 8; _i++) {
			for (String _a : new String[]{"MCHA", "MWSA", "MGA", "MGHA", "MFA", "MTCA", "MCCA", "MLA", "MCA"}) {
				if (m_file.getString(_a + _i, "").equals("true")) {
					m_file.edit().remove(_a + _i).commit();
					m_file.edit().remove("MOptions").commit();
				}
			}
		}
		// Then the slot's flags (saved key, live key) and its values.
		String[][] _flags = {{"MWWH", "MCHA"}, {"MWWGH", "MGHA"}, {"MWWG", "MGA"}, {"MWWCC", "MCCA"}, {"MWWL", "MLA"}, {"MWWNB", "MNB"}, {"MWWTC", "MTCA"}, {"MWWC", "MCA"}, {"MWWWG", "MWGA"}, {"MWWWS", "MWSA"}, {"MWWMA", "MA"}};
		// Only "true" values are copied, so a flag the slot lacks stays cleared from the step
		// before. For example, with slot 2 (suffix "O"), MWWH3O being "true" sets MCHA3.
		for (int _i = 1; _i < 8; _i++) {
			for (String[] _f : _flags) {
				if (m_file.getString(_f[0] + _i + _suffix, "").equals("true")) {
					m_file.edit().putString(_f[1] + _i, "true").commit();
				}
			}
		}
		// These copies have no condition. A value never saved for the slot becomes "" in the live
		// key and replaces the reset value, such as "10" for MCoins.
		m_file.edit().putString("Magic Inventory 1", m_file.getString("MWWI1" + _suffix, "")).commit();
		m_file.edit().putString("Magic Inventory 2", m_file.getString("MWWI2" + _suffix, "")).commit();
		m_file.edit().putString("Magic Inventory 3", m_file.getString("MWWI3" + _suffix, "")).commit();
		m_file.edit().putString("MCoins", m_file.getString("MWWM" + _suffix, "")).commit();
		m_file.edit().putString("MLVL", m_file.getString("MWWL" + _suffix, "")).commit();
		m_file.edit().putString("MUC1", m_file.getString("MWWU1" + _suffix, "")).commit();
		m_file.edit().putString("MUC2", m_file.getString("MWWU2" + _suffix, "")).commit();
		m_file.edit().putString("MUC3", m_file.getString("MWWU3" + _suffix, "")).commit();
		m_file.edit().putString("MUC4", m_file.getString("MWWU4" + _suffix, "")).commit();
		m_file.edit().putString("MWH", m_file.getString("MWWHE" + _suffix, "")).commit();
		m_file.edit().putString("MWI 1", m_file.getString("MWWIO" + _suffix, "")).commit();
		m_file.edit().putString("MWI 2", m_file.getString("MWWIT" + _suffix, "")).commit();
		m_file.edit().putString("MWI 3", m_file.getString("MWWITH" + _suffix, "")).commit();
		// The game starts on top of this screen, which is not finished. Going back returns here,
		// and onResume then relabels the slots.
		m_intent.setClass(getApplicationContext(), MserviceActivity.class);
		startActivity(m_intent);
	}
	
}
