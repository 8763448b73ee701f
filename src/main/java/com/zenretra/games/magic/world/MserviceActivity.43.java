package com.zenretra.games.magic.world;

import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

public class MserviceActivity extends AppCompatActivity {
	
	private TextView coins;
	private TextView level;
	
	private SharedPreferences m_file;
	
	
	/**
	 * Copies the current game state into the "MWW...T" keys. Each group below is an else-if chain,
	 * so only the lowest-numbered flag equal to "true" is copied; e.g. with MCHA2 and MCHA5 both
	 * set, only MWWH2T is written. A flag that is not "true" never clears its target, so an
	 * earlier copied value stays.
	 */
	private void _mw_worlds_3() {
		
		
		// A missing key reads as "", which never equals "true", so an absent flag is treated as
		// unset.
		if (m_file.getString("MCHA1", "").equals("true")) {
			
			// commit() writes to storage before it returns, so each later read in this method sees
			// the earlier writes.
			m_file.edit().putString("MWWH1T","true").commit();
			
		}
		
		else if (m_file.getString("MCHA2", "").equals("true")) {
			
			m_file.edit().putString("MWWH2T","true").commit();
			
		}
		
		else if (m_file.getString("MCHA3", "").equals("true")) {
			
			m_file.edit().putString("MWWH3T","true").commit();
			
		}
		
		else if (m_file.getString("MCHA4", "").equals("true")) {
			
			m_file.edit().putString("MWWH4T","true").commit();
			
		}
		
		else if (m_file.getString("MCHA5", "").equals("true")) {
			
			m_file.edit().putString("MWWH5T","true").commit();
			
		}
		
		else if (m_file.getString("MCHA6", "").equals("true")) {
			
			m_file.edit().putString("MWWH6T","true").commit();
			
		}
		
		else if (m_file.getString("MCHA7", "").equals("true")) {
			
			m_file.edit().putString("MWWH7T","true").commit();
			
		}
		
		
		if (m_file.getString("MGHA1", "").equals("true")) {
			
			m_file.edit().putString("MWWGH1T","true").commit();
			
		}
		
		else if (m_file.getString("MGHA2", "").equals("true")) {
			
			m_file.edit().putString("MWWGH2T","true").commit();
			
		}
		
		else if (m_file.getString("MGHA3", "").equals("true")) {
			
			m_file.edit().putString("MWWGH3T","true").commit();
			
		}
		
		else if (m_file.getString("MGHA4", "").equals("true")) {
			
			m_file.edit().putString("MWWGH4T","true").commit();
			
		}
		
		else if (m_file.getString("MGHA5", "").equals("true")) {
			
			m_file.edit().putString("MWWGH5T","true").commit();
			
		}
		
		else if (m_file.getString("MGHA6", "").equals("true")) {
			
			m_file.edit().putString("MWWGH6T","true").commit();
			
		}
		
		else if (m_file.getString("MGHA7", "").equals("true")) {
			
			m_file.edit().putString("MWWGH7T","true").commit();
			
		}

		
		if (m_file.getString("MGA1", "").equals("true")) {
			
			m_file.edit().putString("MWWG1T","true").commit();
			
		}
		
		else if (m_file.getString("MGA2", "").equals("true")) {
			
			m_file.edit().putString("MWWG2T","true").commit();
			
		}
		
		else if (m_file.getString("MGA3", "").equals("true")) {
			
			m_file.edit().putString("MWWG3T","true").commit();
			
		}
		
		else if (m_file.getString("MGA4", "").equals("true")) {
			
			m_file.edit().putString("MWWG4T","true").commit();
			
		}
		
		else if (m_file.getString("MGA5", "").equals("true")) {
			
			m_file.edit().putString("MWWG5T","true").commit();
			
		}
		
		else if (m_file.getString("MGA6", "").equals("true")) {
			
			m_file.edit().putString("MWWG6T","true").commit();
			
		}
		
		else if (m_file.getString("MGA7", "").equals("true")) {
			
			m_file.edit().putString("MWWG7T","true").commit();
			
		}
		
		
		if (m_file.getString("MCCA1", "").equals("true")) {
			
			m_file.edit().putString("MWWCC1T","true").commit();
			
		}
		
		else if (m_file.getString("MCCA2", "").equals("true")) {
			
			m_file.edit().putString("MWWCC2T","true").commit();
			
		}
		
		else if (m_file.getString("MCCA3", "").equals("true")) {
			
			m_file.edit().putString("MWWCC3T","true").commit();
			
		}
		
		else if (m_file.getString("MCCA4", "").equals("true")) {
			
			m_file.edit().putString("MWWCC4T","true").commit();
			
		}
		
		else if (m_file.getString("MCCA5", "").equals("true")) {
			
			m_file.edit().putString("MWWCC5T","true").commit();
			
		}
		
		else if (m_file.getString("MCCA6", "").equals("true")) {
			
			m_file.edit().putString("MWWCC6T","true").commit();
			
		}
		
		else if (m_file.getString("MCCA7", "").equals("true")) {
			
			m_file.edit().putString("MWWCC7T","true").commit();
			
		}
		
		
		if (m_file.getString("MLA1", "").equals("true")) {
			
			m_file.edit().putString("MWWL1T","true").commit();
			
		}
		
		else if (m_file.getString("MLA2", "").equals("true")) {
			
			m_file.edit().putString("MWWL2T","true").commit();
			
		}
		
		else if (m_file.getString("MLA3", "").equals("true")) {
			
			m_file.edit().putString("MWWL3T","true").commit();
			
		}
		
		else if (m_file.getString("MLA4", "").equals("true")) {
			
			m_file.edit().putString("MWWL4T","true").commit();
			
		}
		
		else if (m_file.getString("MLA5", "").equals("true")) {
			
			m_file.edit().putString("MWWL5T","true").commit();
			
		}
		
		else if (m_file.getString("MLA6", "").equals("true")) {
			
			m_file.edit().putString("MWWL6T","true").commit();
			
		}
		
		else if (m_file.getString("MLA7", "").equals("true")) {
			
			m_file.edit().putString("MWWL7T","true").commit();
			
		}
		
		
		// This chain has four steps, not seven like the other groups.
		if (m_file.getString("MNB1", "").equals("true")) {
			
			m_file.edit().putString("MWWNB1T","true").commit();
			
		}
		
		else if (m_file.getString("MNB2", "").equals("true")) {
			
			m_file.edit().putString("MWWNB2T","true").commit();
			
		}
		
		
		else if (m_file.getString("MNB3", "").equals("true")) {
			
			m_file.edit().putString("MWWNB3T","true").commit();
			
		}
		
		else if (m_file.getString("MNB4", "").equals("true")) {
			
			m_file.edit().putString("MWWNB4T","true").commit();
			
		}
		
		
		if (m_file.getString("MCA1", "").equals("true")) {
			
			m_file.edit().putString("MWWC1T","true").commit();
			
		}
		
		else if (m_file.getString("MCA2", "").equals("true")) {
			
			m_file.edit().putString("MWWC2T","true").commit();
			
		}
		
		else if (m_file.getString("MCA3", "").equals("true")) {
			
			m_file.edit().putString("MWWC3T","true").commit();
			
		}
		
		else if (m_file.getString("MCA4", "").equals("true")) {
			
			m_file.edit().putString("MWWC4T","true").commit();
			
		}
		
		else if (m_file.getString("MCA5", "").equals("true")) {
			
			m_file.edit().putString("MWWC5T","true").commit();
			
		}
		
		else if (m_file.getString("MCA6", "").equals("true")) {
			
			m_file.edit().putString("MWWC6T","true").commit();
			
		}
		
		else if (m_file.getString("MCA7", "").equals("true")) {
			
			m_file.edit().putString("MWWC7T","true").commit();
			
		}
		
		
		if (m_file.getString("MWGA1", "").equals("true")) {
			
			m_file.edit().putString("MWWWG1T","true").commit();
			
		}
		
		else if (m_file.getString("MWGA2", "").equals("true")) {
			
			m_file.edit().putString("MWWWG2T","true").commit();
			
		}
		
		else if (m_file.getString("MWGA3", "").equals("true")) {
			
			m_file.edit().putString("MWWWG3T","true").commit();
			
		}
		
		else if (m_file.getString("MWGA4", "").equals("true")) {
			
			m_file.edit().putString("MWWWG4T","true").commit();
			
		}
		
		else if (m_file.getString("MWGA5", "").equals("true")) {
			
			m_file.edit().putString("MWWWG5T","true").commit();
			
		}
		
		else if (m_file.getString("MWGA6", "").equals("true")) {
			
			m_file.edit().putString("MWWWG6T","true").commit();
			
		}
		
		else if (m_file.getString("MWGA7", "").equals("true")) {
			
			m_file.edit().putString("MWWWG7T","true").commit();
			
		}
		
		
		if (m_file.getString("MWSA1", "").equals("true")) {
			
			m_file.edit().putString("MWWWS1T","true").commit();
			
		}
		
		else if (m_file.getString("MWSA2", "").equals("true")) {
			
			m_file.edit().putString("MWWWS2T","true").commit();
			
		}
		
		else if (m_file.getString("MWSA3", "").equals("true")) {
			
			m_file.edit().putString("MWWWS3T","true").commit();
			
		}
		
		else if (m_file.getString("MWSA4", "").equals("true")) {
			
			m_file.edit().putString("MWWWS4T","true").commit();
			
		}
		
		else if (m_file.getString("MWSA5", "").equals("true")) {
			
			m_file.edit().putString("MWWWS5T","true").commit();
			
		}
		
		else if (m_file.getString("MWSA6", "").equals("true")) {
			
			m_file.edit().putString("MWWWS6T","true").commit();
			
		}
		
		else if (m_file.getString("MWSA7", "").equals("true")) {
			
			m_file.edit().putString("MWWWS7T","true").commit();
			
		}
		
		
		// From here on, values are copied without a check and overwrite the target. A missing
		// source key stores "".
		m_file.edit().putString("MWWI1T",m_file.getString("Magic Inventory 1","")).commit();
		
		m_file.edit().putString("MWWI2T",m_file.getString("Magic Inventory 2","")).commit();
		
		
		m_file.edit().putString("MWWI3T",m_file.getString("Magic Inventory 3","")).commit();
		
		// coins and level must already be bound to views before this runs, or getText() fails on
		// null.
		m_file.edit().putString("MWWMT",coins.getText().toString()).commit();
		
		m_file.edit().putString("MWWLT",level.getText().toString()).commit();
		
		m_file.edit().putString("MWWU1T",m_file.getString("MUC1","")).commit();
		
		m_file.edit().putString("MWWU2T",m_file.getString("MUC2","")).commit();
		
		
		m_file.edit().putString("MWWU3T",m_file.getString("MUC3","")).commit();

		
		m_file.edit().putString("MWWU4T",m_file.getString("MUC4","")).commit();
		
		// These three are separate ifs, not a chain, so any number of them can be copied in one
		// call.
		if (m_file.getString("MA1", "").equals("true")) {
			
			m_file.edit().putString("MWWMA1T","true").commit();
			
		}
		
		
		if (m_file.getString("MA2", "").equals("true")) {
			
			m_file.edit().putString("MWWMA2T","true").commit();
			
		}
		
		if (m_file.getString("MA3", "").equals("true")) {
			
			m_file.edit().putString("MWWMA3T","true").commit();
			
		}
		
		m_file.edit().putString("MWWHET",m_file.getString("MWH","")).commit();
		
		m_file.edit().putString("MWWIOT",m_file.getString("MWI 1","")).commit();
		
		m_file.edit().putString("MWWITT",m_file.getString("MWI 2","")).commit();
		
		m_file.edit().putString("MWWITHT",m_file.getString("MWI 3","")).commit();
		
	}
	
	
	/**
	 * Gives the first world to a new player. An existing non-empty MWWW value is never
	 * overwritten.
	 */
	private void _mw_check_worlds () {
		
		
		// Add the first world to the game automatically
		
		if (m_file.getString("MWWW","").equals("")) {
			
			m_file.edit().putString("MWWW","1").commit();
			
		}
		
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// Filled as {x, y} relative to the window, not the screen.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The array can hold positions whose value is false, so only entries mapped to true are
		// added. The positions are returned as doubles.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels with the screen density; e.g. 10 dp at density 2.0 gives 20.0 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
