package com.zenretra.games.magic.world;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * This class copies live progress from m_file into one of two saved world slots. All values are
 * strings, and flags count as set only when they hold the text "true".
 */
public class MserviceActivity extends AppCompatActivity {
	
	
	/**
	 * The live progress keys and both slots' keys share this one preferences file. It must be
	 * assigned before either save method runs.
	 */
	private SharedPreferences m_file;
	/**
	 * Its displayed text is stored into the slot as a string and is never parsed as a number.
	 */
	private TextView coins;
	private TextView level;
	
	// Saves the current progress into the keys of the first world slot
	private void _mw_worlds_1() {
		// Only the first of MCHA1 to MCHA7 that holds exactly "true" is copied, so each call sets
		// at most one MWWH key. If MCHA2 and MCHA5 are both "true", only MWWH2 is written. A
		// missing key reads as "" and counts as unset.
		if (m_file.getString("MCHA1", "").equals("true")) {
			// This method never writes "false" or removes a slot key, so a flag set by an earlier
			// save of this slot stays "true" even if the live flag has changed since. Two saves
			// can therefore leave both MWWH2 and MWWH5 set.
			m_file.edit().putString("MWWH1", "true").commit();
		}
		else {
			if (m_file.getString("MCHA2", "").equals("true")) {
				m_file.edit().putString("MWWH2", "true").commit();
			}
			else {
				if (m_file.getString("MCHA3", "").equals("true")) {
					m_file.edit().putString("MWWH3", "true").commit();
				}
				else {
					if (m_file.getString("MCHA4", "").equals("true")) {
						m_file.edit().putString("MWWH4", "true").commit();
					}
					else {
						if (m_file.getString("MCHA5", "").equals("true")) {
							m_file.edit().putString("MWWH5", "true").commit();
						}
						else {
							if (m_file.getString("MCHA6", "").equals("true")) {
								m_file.edit().putString("MWWH6", "true").commit();
							}
							else {
								if (m_file.getString("MCHA7", "").equals("true")) {
									m_file.edit().putString("MWWH7", "true").commit();
								}
							}
						}
					}
				}
			}
		}
		// This group follows the same first-match rule but runs on its own. Each group picks its
		// own lowest index that holds "true", whatever the groups before it found.
		if (m_file.getString("MGHA1", "").equals("true")) {
			m_file.edit().putString("MWWGH1", "true").commit();
		}
		else {
			if (m_file.getString("MGHA2", "").equals("true")) {
				m_file.edit().putString("MWWGH2", "true").commit();
			}
			else {
				if (m_file.getString("MGHA3", "").equals("true")) {
					m_file.edit().putString("MWWGH3", "true").commit();
				}
				else {
					if (m_file.getString("MGHA4", "").equals("true")) {
						m_file.edit().putString("MWWGH4", "true").commit();
					}
					else {
						if (m_file.getString("MGHA5", "").equals("true")) {
							m_file.edit().putString("MWWGH5", "true").commit();
						}
						else {
							if (m_file.getString("MGHA6", "").equals("true")) {
								m_file.edit().putString("MWWGH6", "true").commit();
							}
							else {
								if (m_file.getString("MGHA7", "").equals("true")) {
									m_file.edit().putString("MWWGH7", "true").commit();
								}
							}
						}
					}
				}
			}
		}
		if (m_file.getString("MGA1", "").equals("true")) {
			m_file.edit().putString("MWWG1", "true").commit();
		}
		else {
			if (m_file.getString("MGA2", "").equals("true")) {
				m_file.edit().putString("MWWG2", "true").commit();
			}
			else {
				if (m_file.getString("MGA3", "").equals("true")) {
					m_file.edit().putString("MWWG3", "true").commit();
				}
				else {
					if (m_file.getString("MGA4", "").equals("true")) {
						m_file.edit().putString("MWWG4", "true").commit();
					}
					else {
						if (m_file.getString("MGA5", "").equals("true")) {
							m_file.edit().putString("MWWG5", "true").commit();
						}
						else {
							if (m_file.getString("MGA6", "").equals("true")) {
								m_file.edit().putString("MWWG6", "true").commit();
							}
							else {
								if (m_file.getString("MGA7", "").equals("true")) {
									m_file.edit().putString("MWWG7", "true").commit();
								}
							}
						}
					}
				}
			}
		}
		if (m_file.getString("MCCA1", "").equals("true")) {
			m_file.edit().putString("MWWCC1", "true").commit();
		}
		else {
			if (m_file.getString("MCCA2", "").equals("true")) {
				m_file.edit().putString("MWWCC2", "true").commit();
			}
			else {
				if (m_file.getString("MCCA3", "").equals("true")) {
					m_file.edit().putString("MWWCC3", "true").commit();
				}
				else {
					if (m_file.getString("MCCA4", "").equals("true")) {
						m_file.edit().putString("MWWCC4", "true").commit();
					}
					else {
						if (m_file.getString("MCCA5", "").equals("true")) {
							m_file.edit().putString("MWWCC5", "true").commit();
						}
						else {
							if (m_file.getString("MCCA6", "").equals("true")) {
								m_file.edit().putString("MWWCC6", "true").commit();
							}
							else {
								if (m_file.getString("MCCA7", "").equals("true")) {
									m_file.edit().putString("MWWCC7", "true").commit();
								}
							}
						}
					}
				}
			}
		}
		// MWWL1 to MWWL7 are separate keys from MWWL, which holds the level text below. The
		// trailing digit keeps them apart.
		if (m_file.getString("MLA1", "").equals("true")) {
			m_file.edit().putString("MWWL1", "true").commit();
		}
		else {
			if (m_file.getString("MLA2", "").equals("true")) {
				m_file.edit().putString("MWWL2", "true").commit();
			}
			else {
				if (m_file.getString("MLA3", "").equals("true")) {
					m_file.edit().putString("MWWL3", "true").commit();
				}
				else {
					if (m_file.getString("MLA4", "").equals("true")) {
						m_file.edit().putString("MWWL4", "true").commit();
					}
					else {
						if (m_file.getString("MLA5", "").equals("true")) {
							m_file.edit().putString("MWWL5", "true").commit();
						}
						else {
							if (m_file.getString("MLA6", "").equals("true")) {
								m_file.edit().putString("MWWL6", "true").commit();
							}
							else {
								if (m_file.getString("MLA7", "").equals("true")) {
									m_file.edit().putString("MWWL7", "true").commit();
								}
							}
						}
					}
				}
			}
		}
		// This group checks only indices 1 to 4, so MNB5 and higher are never read.
		if (m_file.getString("MNB1", "").equals("true")) {
			m_file.edit().putString("MWWNB1", "true").commit();
		}
		else {
			if (m_file.getString("MNB2", "").equals("true")) {
				m_file.edit().putString("MWWNB2", "true").commit();
			}
			else {
				if (m_file.getString("MNB3", "").equals("true")) {
					m_file.edit().putString("MWWNB3", "true").commit();
				}
				else {
					if (m_file.getString("MNB4", "").equals("true")) {
						m_file.edit().putString("MWWNB4", "true").commit();
					}
				}
			}
		}
		if (m_file.getString("MTCA1", "").equals("true")) {
			m_file.edit().putString("MWWTC1", "true").commit();
		}
		else {
			if (m_file.getString("MTCA2", "").equals("true")) {
				m_file.edit().putString("MWWTC2", "true").commit();
			}
			else {
				if (m_file.getString("MTCA3", "").equals("true")) {
					m_file.edit().putString("MWWTC3", "true").commit();
				}
				else {
					if (m_file.getString("MTCA4", "").equals("true")) {
						m_file.edit().putString("MWWTC4", "true").commit();
					}
					else {
						if (m_file.getString("MTCA5", "").equals("true")) {
							m_file.edit().putString("MWWTC5", "true").commit();
						}
						else {
							if (m_file.getString("MTCA6", "").equals("true")) {
								m_file.edit().putString("MWWTC6", "true").commit();
							}
							else {
								if (m_file.getString("MTCA7", "").equals("true")) {
									m_file.edit().putString("MWWTC7", "true").commit();
								}
							}
						}
					}
				}
			}
		}
		if (m_file.getString("MCA1", "").equals("true")) {
			m_file.edit().putString("MWWC1", "true").commit();
		}
		else {
			if (m_file.getString("MCA2", "").equals("true")) {
				m_file.edit().putString("MWWC2", "true").commit();
			}
			else {
				if (m_file.getString("MCA3", "").equals("true")) {
					m_file.edit().putString("MWWC3", "true").commit();
				}
				else {
					if (m_file.getString("MCA4", "").equals("true")) {
						m_file.edit().putString("MWWC4", "true").commit();
					}
					else {
						if (m_file.getString("MCA5", "").equals("true")) {
							m_file.edit().putString("MWWC5", "true").commit();
						}
						else {
							if (m_file.getString("MCA6", "").equals("true")) {
								m_file.edit().putString("MWWC6", "true").commit();
							}
							else {
								if (m_file.getString("MCA7", "").equals("true")) {
									m_file.edit().putString("MWWC7", "true").commit();
								}
							}
						}
					}
				}
			}
		}
		if (m_file.getString("MWGA1", "").equals("true")) {
			m_file.edit().putString("MWWWG1", "true").commit();
		}
		else {
			if (m_file.getString("MWGA2", "").equals("true")) {
				m_file.edit().putString("MWWWG2", "true").commit();
			}
			else {
				if (m_file.getString("MWGA3", "").equals("true")) {
					m_file.edit().putString("MWWWG3", "true").commit();
				}
				else {
					if (m_file.getString("MWGA4", "").equals("true")) {
						m_file.edit().putString("MWWWG4", "true").commit();
					}
					else {
						if (m_file.getString("MWGA5", "").equals("true")) {
							m_file.edit().putString("MWWWG5", "true").commit();
						}
						else {
							if (m_file.getString("MWGA6", "").equals("true")) {
								m_file.edit().putString("MWWWG6", "true").commit();
							}
							else {
								if (m_file.getString("MWGA7", "").equals("true")) {
									m_file.edit().putString("MWWWG7", "true").commit();
								}
							}
						}
					}
				}
			}
		}
		if (m_file.getString("MWSA1", "").equals("true")) {
			m_file.edit().putString("MWWWS1", "true").commit();
		}
		else {
			if (m_file.getString("MWSA2", "").equals("true")) {
				m_file.edit().putString("MWWWS2", "true").commit();
			}
			else {
				if (m_file.getString("MWSA3", "").equals("true")) {
					m_file.edit().putString("MWWWS3", "true").commit();
				}
				else {
					if (m_file.getString("MWSA4", "").equals("true")) {
						m_file.edit().putString("MWWWS4", "true").commit();
					}
					else {
						if (m_file.getString("MWSA5", "").equals("true")) {
							m_file.edit().putString("MWWWS5", "true").commit();
						}
						else {
							if (m_file.getString("MWSA6", "").equals("true")) {
								m_file.edit().putString("MWWWS6", "true").commit();
							}
							else {
								if (m_file.getString("MWSA7", "").equals("true")) {
									m_file.edit().putString("MWWWS7", "true").commit();
								}
							}
						}
					}
				}
			}
		}
		// Inventory values are copied whether or not the source key exists. An absent source
		// stores "" and overwrites whatever this slot held before, unlike the flag groups, which
		// leave old values in place.
		m_file.edit().putString("MWWI1", m_file.getString("Magic Inventory 1", "")).commit();
		m_file.edit().putString("MWWI2", m_file.getString("Magic Inventory 2", "")).commit();
		m_file.edit().putString("MWWI3", m_file.getString("Magic Inventory 3", "")).commit();
		// Coins and level are taken from the text the views show, not from stored keys. Both views
		// must be assigned before this runs, or the call throws. Any keys committed above stay
		// written, so the slot is left partly saved.
		m_file.edit().putString("MWWM", coins.getText().toString()).commit();
		m_file.edit().putString("MWWL", level.getText().toString()).commit();
		m_file.edit().putString("MWWU1", m_file.getString("MUC1", "")).commit();
		m_file.edit().putString("MWWU2", m_file.getString("MUC2", "")).commit();
		m_file.edit().putString("MWWU3", m_file.getString("MUC3", "")).commit();
		m_file.edit().putString("MWWU4", m_file.getString("MUC4", "")).commit();
		// Unlike the chains above, the three MA flags are tested one by one, so any combination of
		// MWWMA1 to MWWMA3 can be set in one call.
		if (m_file.getString("MA1", "").equals("true")) {
			m_file.edit().putString("MWWMA1", "true").commit();
		}
		if (m_file.getString("MA2", "").equals("true")) {
			m_file.edit().putString("MWWMA2", "true").commit();
		}
		if (m_file.getString("MA3", "").equals("true")) {
			m_file.edit().putString("MWWMA3", "true").commit();
		}
		// The source keys "MWI 1" to "MWI 3" and "Magic Inventory 1" to "Magic Inventory 3"
		// contain spaces and must match exactly. A key spelled without the space reads as "" and
		// stores an empty value in the slot.
		m_file.edit().putString("MWWHE", m_file.getString("MWH", "")).commit();
		m_file.edit().putString("MWWIO", m_file.getString("MWI 1", "")).commit();
		m_file.edit().putString("MWWIT", m_file.getString("MWI 2", "")).commit();
		m_file.edit().putString("MWWITH", m_file.getString("MWI 3", "")).commit();
	}
	
	
	// Saves the current progress into the keys of the second world slot (suffix "O")
	private void _mw_worlds_2() {
		// Every slot key here is the matching first-slot key with "O" appended, so the two slots
		// never share a key. For example, MWWH1 becomes MWWH1O and MWWI1 becomes MWWI1O.
		if (m_file.getString("MCHA1", "").equals("true")) {
			m_file.edit().putString("MWWH1O", "true").commit();
		}
		else {
			if (m_file.getString("MCHA2", "").equals("true")) {
				m_file.edit().putString("MWWH2O", "true").commit();
			}
			else {
				if (m_file.getString("MCHA3", "").equals("true")) {
					m_file.edit().putString("MWWH3O", "true").commit();
				}
				else {
					if (m_file.getString("MCHA4", "").equals("true")) {
						m_file.edit().putString("MWWH4O", "true").commit();
					}
					else {
						if (m_file.getString("MCHA5", "").equals("true")) {
							m_file.edit().putString("MWWH5O", "true").commit();
						}
						else {
							if (m_file.getString("MCHA6", "").equals("true")) {
								m_file.edit().putString("MWWH6O", "true").commit();
							}
							else {
								if (m_file.getString("MCHA7", "").equals("true")) {
									m_file.edit().putString("MWWH7O", "true").commit();
								}
							}
						}
					}
				}
			}
		}
		if (m_file.getString("MGHA1", "").equals("true")) {
			m_file.edit().putString("MWWGH1O", "true").commit();
		}
		else {
			if (m_file.getString("MGHA2", "").equals("true")) {
				m_file.edit().putString("MWWGH2O", "true").commit();
			}
			else {
				if (m_file.getString("MGHA3", "").equals("true")) {
					m_file.edit().putString("MWWGH3O", "true").commit();
				}
				else {
					if (m_file.getString("MGHA4", "").equals("true")) {
						m_file.edit().putString("MWWGH4O", "true").commit();
					}
					else {
						if (m_file.getString("MGHA5", "").equals("true")) {
							m_file.edit().putString("MWWGH5O", "true").commit();
						}
						else {
							if (m_file.getString("MGHA6", "").equals("true")) {
								m_file.edit().putString("MWWGH6O", "true").commit();
							}
							else {
								if (m_file.getString("MGHA7", "").equals("true")) {
									m_file.edit().putString("MWWGH7O", "true").commit();
								}
							}
						}
					}
				}
			}
		}
		if (m_file.getString("MGA1", "").equals("true")) {
			m_file.edit().putString("MWWG1O", "true").commit();
		}
		else {
			if (m_file.getString("MGA2", "").equals("true")) {
				m_file.edit().putString("MWWG2O", "true").commit();
			}
			else {
				if (m_file.getString("MGA3", "").equals("true")) {
					m_file.edit().putString("MWWG3O", "true").commit();
				}
				else {
					if (m_file.getString("MGA4", "").equals("true")) {
						m_file.edit().putString("MWWG4O", "true").commit();
					}
					else {
						if (m_file.getString("MGA5", "").equals("true")) {
							m_file.edit().putString("MWWG5O", "true").commit();
						}
						else {
							if (m_file.getString("MGA6", "").equals("true")) {
								m_file.edit().putString("MWWG6O", "true").commit();
							}
							else {
								if (m_file.getString("MGA7", "").equals("true")) {
									m_file.edit().putString("MWWG7O", "true").commit();
								}
							}
						}
					}
				}
			}
		}
		if (m_file.getString("MCCA1", "").equals("true")) {
			m_file.edit().putString("MWWCC1O", "true").commit();
		}
		else {
			if (m_file.getString("MCCA2", "").equals("true")) {
				m_file.edit().putString("MWWCC2O", "true").commit();
			}
			else {
				if (m_file.getString("MCCA3", "").equals("true")) {
					m_file.edit().putString("MWWCC3O", "true").commit();
				}
				else {
					if (m_file.getString("MCCA4", "").equals("true")) {
						m_file.edit().putString("MWWCC4O", "true").commit();
					}
					else {
						if (m_file.getString("MCCA5", "").equals("true")) {
							m_file.edit().putString("MWWCC5O", "true").commit();
						}
						else {
							if (m_file.getString("MCCA6", "").equals("true")) {
								m_file.edit().putString("MWWCC6O", "true").commit();
							}
							else {
								if (m_file.getString("MCCA7", "").equals("true")) {
									m_file.edit().putString("MWWCC7O", "true").commit();
								}
							}
						}
					}
				}
			}
		}
		if (m_file.getString("MLA1", "").equals("true")) {
			m_file.edit().putString("MWWL1O", "true").commit();
		}
		else {
			if (m_file.getString("MLA2", "").equals("true")) {
				m_file.edit().putString("MWWL2O", "true").commit();
			}
			else {
				if (m_file.getString("MLA3", "").equals("true")) {
					m_file.edit().putString("MWWL3O", "true").commit();
				}
				else {
					if (m_file.getString("MLA4", "").equals("true")) {
						m_file.edit().putString("MWWL4O", "true").commit();
					}
					else {
						if (m_file.getString("MLA5", "").equals("true")) {
							m_file.edit().putString("MWWL5O", "true").commit();
						}
						else {
							if (m_file.getString("MLA6", "").equals("true")) {
								m_file.edit().putString("MWWL6O", "true").commit();
							}
							else {
								if (m_file.getString("MLA7", "").equals("true")) {
									m_file.edit().putString("MWWL7O", "true").commit();
								}
							}
						}
					}
				}
			}
		}
		if (m_file.getString("MNB1", "").equals("true")) {
			m_file.edit().putString("MWWNB1O", "true").commit();
		}
		else {
			if (m_file.getString("MNB2", "").equals("true")) {
				m_file.edit().putString("MWWNB2O", "true").commit();
			}
			else {
				if (m_file.getString("MNB3", "").equals("true")) {
					m_file.edit().putString("MWWNB3O", "true").commit();
				}
				else {
					if (m_file.getString("MNB4", "").equals("true")) {
						m_file.edit().putString("MWWNB4O", "true").commit();
					}
				}
			}
		}
		if (m_file.getString("MCA1", "").equals("true")) {
			m_file.edit().putString("MWWC1O", "true").commit();
		}
		else {
			if (m_file.getString("MCA2", "").equals("true")) {
				m_file.edit().putString("MWWC2O", "true").commit();
			}
			else {
				if (m_file.getString("MCA3", "").equals("true")) {
					m_file.edit().putString("MWWC3O", "true").commit();
				}
				else {
					if (m_file.getString("MCA4", "").equals("true")) {
						m_file.edit().putString("MWWC4O", "true").commit();
					}
					else {
						if (m_file.getString("MCA5", "").equals("true")) {
							m_file.edit().putString("MWWC5O", "true").commit();
						}
						else {
							if (m_file.getString("MCA6", "").equals("true")) {
								m_file.edit().putString("MWWC6O", "true").commit();
							}
							else {
								if (m_file.getString("MCA7", "").equals("true")) {
									m_file.edit().putString("MWWC7O", "true").commit();
								}
							}
						}
					}
				}
			}
		}
		if (m_file.getString("MWGA1", "").equals("true")) {
			m_file.edit().putString("MWWWG1O", "true").commit();
		}
		else {
			if (m_file.getString("MWGA2", "").equals("true")) {
				m_file.edit().putString("MWWWG2O", "true").commit();
			}
			else {
				if (m_file.getString("MWGA3", "").equals("true")) {
					m_file.edit().putString("MWWWG3O", "true").commit();
				}
				else {
					if (m_file.getString("MWGA4", "").equals("true")) {
						m_file.edit().putString("MWWWG4O", "true").commit();
					}
					else {
						if (m_file.getString("MWGA5", "").equals("true")) {
							m_file.edit().putString("MWWWG5O", "true").commit();
						}
						else {
							if (m_file.getString("MWGA6", "").equals("true")) {
								m_file.edit().putString("MWWWG6O", "true").commit();
							}
							else {
								if (m_file.getString("MWGA7", "").equals("true")) {
									m_file.edit().putString("MWWWG7O", "true").commit();
								}
							}
						}
					}
				}
			}
		}
		if (m_file.getString("MWSA1", "").equals("true")) {
			m_file.edit().putString("MWWWS1O", "true").commit();
		}
		else {
			if (m_file.getString("MWSA2", "").equals("true")) {
				m_file.edit().putString("MWWWS2O", "true").commit();
			}
			else {
				if (m_file.getString("MWSA3", "").equals("true")) {
					m_file.edit().putString("MWWWS3O", "true").commit();
				}
				else {
					if (m_file.getString("MWSA4", "").equals("true")) {
						m_file.edit().putString("MWWWS4O", "true").commit();
					}
					else {
						if (m_file.getString("MWSA5", "").equals("true")) {
							m_file.edit().putString("MWWWS5O", "true").commit();
						}
						else {
							if (m_file.getString("MWSA6", "").equals("true")) {
								m_file.edit().putString("MWWWS6O", "true").commit();
							}
							else {
								if (m_file.getString("MWSA7", "").equals("true")) {
									m_file.edit().putString("MWWWS7O", "true").commit();
								}
							}
						}
					}
				}
			}
		}
		m_file.edit().putString("MWWI1O", m_file.getString("Magic Inventory 1", "")).commit();
		m_file.edit().putString("MWWI2O", m_file.getString("Magic Inventory 2", "")).commit();
		m_file.edit().putString("MWWI3O", m_file.getString("Magic Inventory 3", "")).commit();
		// The same rule as the first slot applies: coins and level must both be assigned, and the
		// displayed text is stored as is.
		m_file.edit().putString("MWWMO", coins.getText().toString()).commit();
		m_file.edit().putString("MWWLO", level.getText().toString()).commit();
		m_file.edit().putString("MWWU1O", m_file.getString("MUC1", "")).commit();
		m_file.edit().putString("MWWU2O", m_file.getString("MUC2", "")).commit();
		m_file.edit().putString("MWWU3O", m_file.getString("MUC3", "")).commit();
		m_file.edit().putString("MWWU4O", m_file.getString("MUC4", "")).commit();
		if (m_file.getString("MA1", "").equals("true")) {
			m_file.edit().putString("MWWMA1O", "true").commit();
		}
		if (m_file.getString("MA2", "").equals("true")) {
			m_file.edit().putString("MWWMA2O", "true").commit();
		}
		if (m_file.getString("MA3", "").equals("true")) {
			m_file.edit().putString("MWWMA3O", "true").commit();
		}
		m_file.edit().putString("MWWHEO", m_file.getString("MWH", "")).commit();
		// The rule holds even when the first-slot key already ends in "O": MWWIO becomes MWWIOO,
		// which differs from MWWIO.
		m_file.edit().putString("MWWIOO", m_file.getString("MWI 1", "")).commit();
		m_file.edit().putString("MWWITO", m_file.getString("MWI 2", "")).commit();
		m_file.edit().putString("MWWITHO", m_file.getString("MWI 3", "")).commit();
	}
}
