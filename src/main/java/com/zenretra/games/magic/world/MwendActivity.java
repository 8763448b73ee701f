/*
 * Shows a read-only summary of saved progress in the chosen language. initialize must run before
 * initializeLogic, because the latter uses the three views and the two preference handles that
 * initialize sets. The language comes from the "File Manager" preferences, while coins, level and
 * building slots come from "appf". The texts are filled once, in onCreate, and are not refreshed
 * while the screen stays open.
 */
package com.zenretra.games.magic.world;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class MwendActivity extends AppCompatActivity {
	
	private TextView textview1;
	private TextView textview2;
	private TextView textview3;
	
	private SharedPreferences m_file;
	private SharedPreferences appf;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mwend);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		textview1 = (TextView) findViewById(R.id.textview1);
		textview2 = (TextView) findViewById(R.id.textview2);
		textview3 = (TextView) findViewById(R.id.textview3);
		m_file = getSharedPreferences("File Manager", Activity.MODE_PRIVATE);
		appf = getSharedPreferences("appf", Activity.MODE_PRIVATE);
	}
	
	private void initializeLogic() {
		// The progress that MainActivity._mwupdate copies to appf: coins, level, and "CH" for each
		// building slot 1 to 7 that holds a coin home.
		String _homes = "";
		// A slot's number is its array index plus one, so the order of these keys decides which
		// number is printed. For example, if only MWBT and MWBF hold "CH", the result is " 2 4".
		String[] _slots = {"MWBO", "MWBT", "MWBTH", "MWBF", "MWBFI", "MWBS", "MWBSE"};
		for (int _i = 0; _i < _slots.length; _i++) {
			if (appf.getString(_slots[_i], "").equals("CH")) {
				_homes = _homes.concat(" ").concat(String.valueOf(_i + 1));
			}
		}
		// With no coin home at all, the text would end right after the colon, so a dash is shown
		// there instead.
		if (_homes.equals("")) {
			_homes = " —";
		}
		// Any other language value, an unset one included, gives the English texts. A missing coin
		// or level value prints as nothing after its label.
		if (m_file.getString("Language", "").equals("Russia")) {
			textview1.setText("Монеты: ".concat(appf.getString("MWCOINS", "")));
			textview2.setText("Уровень: ".concat(appf.getString("MWLVL", "")));
			textview3.setText("Денежные Дома:".concat(_homes));
		}
		else {
			textview1.setText("Coins: ".concat(appf.getString("MWCOINS", "")));
			textview2.setText("Level: ".concat(appf.getString("MWLVL", "")));
			textview3.setText("Coin Homes:".concat(_homes));
		}
	}
	
}
