package com.zenretra.games.magic.world;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Screen whose game state is kept as strings in the m_file preferences. Every change is written
 * with commit(), which saves synchronously, so the next read sees it.
 */
public class MserviceActivity extends AppCompatActivity {
	
	/**
	 * All state is stored as strings: counts as whole-number text and flags as "true".
	 */
	private SharedPreferences m_file;
	private TextView textview133;
	private EditText edittext2;
	private ImageView imageview234;
	private ImageView imageview235;
	private ImageView imageview240;
	private ImageView imageview245;
	
	// A zombie hit on the legend: lowers zombie health, then either uses up a charge of the
	// protection ("MWLIC", counted in "MWLICN") or takes a life from the legend.
	private void _legend_zombies() {
		// For MWZG 1 to 6, a hit lands when MLW equals the same number or the next one. A pairing
		// that no block accepts leaves every value unchanged. The checks are separate ifs, so MWZG
		// is read again for each block.
		if (m_file.getString("MWZG", "").equals("1")) {
			if (m_file.getString("MLW", "").equals("1")) {
				// The value is parsed as a double and cast to long before it is saved, so "5" is
				// stored back as "4" rather than "4.0". MWZH, MWLH and MWLICN must already hold
				// numbers, because an empty or non-numeric value makes parseDouble throw
				// NumberFormatException.
				m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) - 1))).commit();
				// The lowered zombie health is committed before _mwzh() runs.
				_mwzh();
				// The charge count is compared as text, and the long cast keeps it as "10" rather
				// than "10.0". It is not reset here, so while it reads "10" every hit removes
				// MWLIC and takes a life, whatever MWLIC holds.
				if (m_file.getString("MWLICN", "").equals("10")) {
					m_file.edit().remove("MWLIC").commit();
					m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) - 1))).commit();
					// MWLIC is removed and the lowered MWLH is committed before _legends_life()
					// runs.
					_legends_life();
				}
				else {
					if (m_file.getString("MWLIC", "").equals("true")) {
						// Reached only while MWLICN is not "10" and MWLIC is "true", so the hit is
						// absorbed and no life is lost. If MWLICN starts at "0", ten absorbed hits
						// raise it to "10" and the eleventh hit costs a life.
						m_file.edit().putString("MWLICN", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLICN", "")) + 1))).commit();
					}
					else {
						m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) - 1))).commit();
						_legends_life();
					}
				}
			}
			else {
				if (m_file.getString("MLW", "").equals("2")) {
					m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) - 1))).commit();
					_mwzh();
					if (m_file.getString("MWLICN", "").equals("10")) {
						m_file.edit().remove("MWLIC").commit();
						m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) - 1))).commit();
						_legends_life();
					}
					else {
						if (m_file.getString("MWLIC", "").equals("true")) {
							m_file.edit().putString("MWLICN", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLICN", "")) + 1))).commit();
						}
						else {
							m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) - 1))).commit();
							_legends_life();
						}
					}
				}
			}
		}
		if (m_file.getString("MWZG", "").equals("2")) {
			if (m_file.getString("MLW", "").equals("2")) {
				m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) - 1))).commit();
				_mwzh();
				if (m_file.getString("MWLICN", "").equals("10")) {
					m_file.edit().remove("MWLIC").commit();
					m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) - 1))).commit();
					_legends_life();
				}
				else {
					if (m_file.getString("MWLIC", "").equals("true")) {
						m_file.edit().putString("MWLICN", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLICN", "")) + 1))).commit();
					}
					else {
						m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) - 1))).commit();
						_legends_life();
					}
				}
			}
			else {
				if (m_file.getString("MLW", "").equals("3")) {
					m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) - 1))).commit();
					_mwzh();
					if (m_file.getString("MWLICN", "").equals("10")) {
						m_file.edit().remove("MWLIC").commit();
						m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) - 1))).commit();
						_legends_life();
					}
					else {
						if (m_file.getString("MWLIC", "").equals("true")) {
							m_file.edit().putString("MWLICN", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLICN", "")) + 1))).commit();
						}
						else {
							m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) - 1))).commit();
							_legends_life();
						}
					}
				}
			}
		}
		if (m_file.getString("MWZG", "").equals("3")) {
			if (m_file.getString("MLW", "").equals("3")) {
				m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) - 1))).commit();
				_mwzh();
				if (m_file.getString("MWLICN", "").equals("10")) {
					m_file.edit().remove("MWLIC").commit();
					m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) - 1))).commit();
					_legends_life();
				}
				else {
					if (m_file.getString("MWLIC", "").equals("true")) {
						m_file.edit().putString("MWLICN", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLICN", "")) + 1))).commit();
					}
					else {
						m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) - 1))).commit();
						_legends_life();
					}
				}
			}
			else {
				if (m_file.getString("MLW", "").equals("4")) {
					m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) - 1))).commit();
					_mwzh();
					if (m_file.getString("MWLICN", "").equals("10")) {
						m_file.edit().remove("MWLIC").commit();
						m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) - 1))).commit();
						_legends_life();
					}
					else {
						if (m_file.getString("MWLIC", "").equals("true")) {
							m_file.edit().putString("MWLICN", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLICN", "")) + 1))).commit();
						}
						else {
							m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) - 1))).commit();
							_legends_life();
						}
					}
				}
			}
		}
		if (m_file.getString("MWZG", "").equals("4")) {
			if (m_file.getString("MLW", "").equals("4")) {
				m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) - 1))).commit();
				_mwzh();
				if (m_file.getString("MWLICN", "").equals("10")) {
					m_file.edit().remove("MWLIC").commit();
					m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) - 1))).commit();
					_legends_life();
				}
				else {
					if (m_file.getString("MWLIC", "").equals("true")) {
						m_file.edit().putString("MWLICN", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLICN", "")) + 1))).commit();
					}
					else {
						m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) - 1))).commit();
						_legends_life();
					}
				}
			}
			else {
				if (m_file.getString("MLW", "").equals("5")) {
					m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) - 1))).commit();
					_mwzh();
					if (m_file.getString("MWLICN", "").equals("10")) {
						m_file.edit().remove("MWLIC").commit();
						m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) - 1))).commit();
						_legends_life();
					}
					else {
						if (m_file.getString("MWLIC", "").equals("true")) {
							m_file.edit().putString("MWLICN", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLICN", "")) + 1))).commit();
						}
						else {
							m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) - 1))).commit();
							_legends_life();
						}
					}
				}
			}
		}
		if (m_file.getString("MWZG", "").equals("5")) {
			if (m_file.getString("MLW", "").equals("5")) {
				m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) - 1))).commit();
				_mwzh();
				if (m_file.getString("MWLICN", "").equals("10")) {
					m_file.edit().remove("MWLIC").commit();
					m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) - 1))).commit();
					_legends_life();
				}
				else {
					if (m_file.getString("MWLIC", "").equals("true")) {
						m_file.edit().putString("MWLICN", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLICN", "")) + 1))).commit();
					}
					else {
						m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) - 1))).commit();
						_legends_life();
					}
				}
			}
			else {
				if (m_file.getString("MLW", "").equals("6")) {
					m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) - 1))).commit();
					_mwzh();
					if (m_file.getString("MWLICN", "").equals("10")) {
						m_file.edit().remove("MWLIC").commit();
						m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) - 1))).commit();
						_legends_life();
					}
					else {
						if (m_file.getString("MWLIC", "").equals("true")) {
							m_file.edit().putString("MWLICN", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLICN", "")) + 1))).commit();
						}
						else {
							m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) - 1))).commit();
							_legends_life();
						}
					}
				}
			}
		}
		if (m_file.getString("MWZG", "").equals("6")) {
			if (m_file.getString("MLW", "").equals("6")) {
				m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) - 1))).commit();
				_mwzh();
				if (m_file.getString("MWLICN", "").equals("10")) {
					m_file.edit().remove("MWLIC").commit();
					m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) - 1))).commit();
					_legends_life();
				}
				else {
					if (m_file.getString("MWLIC", "").equals("true")) {
						m_file.edit().putString("MWLICN", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLICN", "")) + 1))).commit();
					}
					else {
						m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) - 1))).commit();
						_legends_life();
					}
				}
			}
			else {
				if (m_file.getString("MLW", "").equals("7")) {
					m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) - 1))).commit();
					_mwzh();
					if (m_file.getString("MWLICN", "").equals("10")) {
						m_file.edit().remove("MWLIC").commit();
						m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) - 1))).commit();
						_legends_life();
					}
					else {
						if (m_file.getString("MWLIC", "").equals("true")) {
							m_file.edit().putString("MWLICN", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLICN", "")) + 1))).commit();
						}
						else {
							m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) - 1))).commit();
							_legends_life();
						}
					}
				}
			}
		}
		if (m_file.getString("MWZG", "").equals("7")) {
			if (m_file.getString("MLW", "").equals("7")) {
				m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) - 1))).commit();
				_mwzh();
				if (m_file.getString("MWLICN", "").equals("10")) {
					m_file.edit().remove("MWLIC").commit();
					m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) - 1))).commit();
					_legends_life();
				}
				else {
					if (m_file.getString("MWLIC", "").equals("true")) {
						m_file.edit().putString("MWLICN", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLICN", "")) + 1))).commit();
					}
					else {
						m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) - 1))).commit();
						_legends_life();
					}
				}
			}
			else {
				if (m_file.getString("MLW", "").equals("6")) {
					m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) - 1))).commit();
					_mwzh();
					if (m_file.getString("MWLICN", "").equals("10")) {
						m_file.edit().remove("MWLIC").commit();
						m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) - 1))).commit();
						_legends_life();
					}
					else {
						if (m_file.getString("MWLIC", "").equals("true")) {
							m_file.edit().putString("MWLICN", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLICN", "")) + 1))).commit();
						}
						else {
							m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) - 1))).commit();
							_legends_life();
						}
					}
				}
			}
		}
	}
	
	
	private void _legend_name() {
		// A default name is written only when none is stored. For a Language other than "English"
		// or "Russia", MWLNAME stays empty and the view shows empty text.
		if (m_file.getString("MWLNAME", "").equals("")) {
			if (m_file.getString("Language", "").equals("English")) {
				m_file.edit().putString("MWLNAME", "John").commit();
			}
			if (m_file.getString("Language", "").equals("Russia")) {
				m_file.edit().putString("MWLNAME", "Джон").commit();
			}
			textview133.setText(m_file.getString("MWLNAME", ""));
		}
		textview133.setText(m_file.getString("MWLNAME", ""));
	}
	
	
	private void _legend_magic_items() {
		// Each slot may hold "D&N" or "MA": MWLMI1 is shown in imageview234 and MWLMI2 in
		// imageview245. imageview235 shows item 1 whenever D&N is in either slot, and imageview240
		// shows item 2 whenever MA is. MWMI and MWMI1 are set to match. These flags are only ever
		// set to "true" here, never cleared, and the images are left unchanged for any other slot
		// value.
		if (m_file.getString("MWLMI1", "").equals("D&N")) {
			imageview234.setImageResource(R.drawable.mw_magic_item_1);
			imageview235.setImageResource(R.drawable.mw_magic_item_1);
			m_file.edit().putString("MWMI", "true").commit();
		}
		if (m_file.getString("MWLMI2", "").equals("MA")) {
			imageview245.setImageResource(R.drawable.mw_magic_item_2);
			imageview240.setImageResource(R.drawable.mw_magic_item_2);
			m_file.edit().putString("MWMI1", "true").commit();
		}
		if (m_file.getString("MWLMI1", "").equals("MA")) {
			imageview234.setImageResource(R.drawable.mw_magic_item_2);
			imageview240.setImageResource(R.drawable.mw_magic_item_2);
			m_file.edit().putString("MWMI1", "true").commit();
		}
		if (m_file.getString("MWLMI2", "").equals("D&N")) {
			imageview245.setImageResource(R.drawable.mw_magic_item_1);
			imageview235.setImageResource(R.drawable.mw_magic_item_1);
			m_file.edit().putString("MWMI", "true").commit();
		}
	}
	
	
	/**
	 * Saves the edittext2 text into the next free world slot, MWW1 to MWW3, chosen by MWWW. Each
	 * slot has its own done flag (MWWO, MWWT, MWWTH), so a slot is written once. A call while MWWW
	 * points at a slot whose flag is already set does nothing and shows no message.
	 */
	private void _mw_worlds() {
		if (m_file.getString("MWWW", "").equals("1")) {
			if (!m_file.getString("MWWO", "").equals("true")) {
				// Empty input stores a default world name. Any Language other than "English" gets
				// the Russian default and toast here, unlike the limit message further down.
				if (edittext2.getText().toString().equals("")) {
					if (m_file.getString("Language", "").equals("English")) {
						m_file.edit().putString("MWW1", "World").commit();
					}
					else {
						m_file.edit().putString("MWW1", "Мир").commit();
					}
					if (m_file.getString("Language", "").equals("English")) {
						SketchwareUtil.showMessage(getApplicationContext(), "Saved");
					}
					else {
						SketchwareUtil.showMessage(getApplicationContext(), "Сохранено");
					}
				}
				else {
					m_file.edit().putString("MWW1", edittext2.getText().toString()).commit();
					if (m_file.getString("Language", "").equals("English")) {
						SketchwareUtil.showMessage(getApplicationContext(), "Saved");
					}
					else {
						SketchwareUtil.showMessage(getApplicationContext(), "Сохранено");
					}
				}
				// The flag and the advanced counter are committed before _mw_worlds_1() runs, so
				// it sees MWWW as "2".
				m_file.edit().putString("MWWO", "true").commit();
				m_file.edit().putString("MWWW", "2").commit();
				_mw_worlds_1();
			}
		}
		else {
			if (m_file.getString("MWWW", "").equals("2")) {
				if (!m_file.getString("MWWT", "").equals("true")) {
					if (edittext2.getText().toString().equals("")) {
						if (m_file.getString("Language", "").equals("English")) {
							m_file.edit().putString("MWW2", "World").commit();
						}
						else {
							m_file.edit().putString("MWW2", "Мир").commit();
						}
						if (m_file.getString("Language", "").equals("English")) {
							SketchwareUtil.showMessage(getApplicationContext(), "Saved");
						}
						else {
							SketchwareUtil.showMessage(getApplicationContext(), "Сохранено");
						}
					}
					else {
						m_file.edit().putString("MWW2", edittext2.getText().toString()).commit();
						if (m_file.getString("Language", "").equals("English")) {
							SketchwareUtil.showMessage(getApplicationContext(), "Saved");
						}
						else {
							SketchwareUtil.showMessage(getApplicationContext(), "Сохранено");
						}
					}
					// As with the first slot, MWWW already reads "3" when _mw_worlds_2() runs.
					m_file.edit().putString("MWWT", "true").commit();
					m_file.edit().putString("MWWW", "3").commit();
					_mw_worlds_2();
				}
			}
			else {
				if (m_file.getString("MWWW", "").equals("3")) {
					if (!m_file.getString("MWWTH", "").equals("true")) {
						if (edittext2.getText().toString().equals("")) {
							if (m_file.getString("Language", "").equals("English")) {
								m_file.edit().putString("MWW3", "World").commit();
							}
							else {
								m_file.edit().putString("MWW3", "Мир").commit();
							}
							if (m_file.getString("Language", "").equals("English")) {
								SketchwareUtil.showMessage(getApplicationContext(), "Saved");
							}
							else {
								SketchwareUtil.showMessage(getApplicationContext(), "Сохранено");
							}
						}
						else {
							m_file.edit().putString("MWW3", edittext2.getText().toString()).commit();
							if (m_file.getString("Language", "").equals("English")) {
								SketchwareUtil.showMessage(getApplicationContext(), "Saved");
							}
							else {
								SketchwareUtil.showMessage(getApplicationContext(), "Сохранено");
							}
						}
						// Here _mw_worlds_3() runs before MWWTH is set. Afterwards the key "MWW"
						// is set to "4", and MWWW keeps the value "3".
						_mw_worlds_3();
						m_file.edit().putString("MWWTH", "true").commit();
						m_file.edit().putString("MWW", "4").commit();
					}
				}
				else {
					// Reached only when MWWW is not "1", "2" or "3". The limit message depends on
					// the separate key "MWW", and a Language other than "Russia" or "English" gets
					// no message.
					if (m_file.getString("MWW", "").equals("4")) {
						if (m_file.getString("Language", "").equals("Russia")) {
							SketchwareUtil.showMessage(getApplicationContext(), "Больше 3 Миров нельзя сохранять!");
						}
						if (m_file.getString("Language", "").equals("English")) {
							SketchwareUtil.showMessage(getApplicationContext(), "More 3 Worlds can't create!");
						}
					}
				}
			}
		}
	}
	
}
