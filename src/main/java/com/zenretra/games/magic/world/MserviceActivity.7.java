package com.zenretra.games.magic.world;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

public class MserviceActivity extends AppCompatActivity {
	
	private LinearLayout linear15;
	private LinearLayout linear40;
	private LinearLayout linear149;
	private LinearLayout linear161;
	private LinearLayout magic_options;
	private LinearLayout magic_workshop;
	private LinearLayout linear77;
	/**
	 * Building state is kept as string values in this file; only the exact text "true" counts as
	 * set, and a missing key reads as "" and counts as unset.
	 */
	private SharedPreferences m_file;
	private AlertDialog.Builder m_dialog;
	
	
	
	/*
	 * Asks, in the chosen language, whether to delete the building. On "yes" it
	 * clears the saved flag of each building that is set, hides its views and
	 * refreshes the screen.
	 */
	private void _mwb3() {
		// The dialog is built only when Language is exactly "English" or "Russia"; any other or
		// missing value shows nothing and deletes nothing.
		if (m_file.getString("Language", "").equals("English")) {
			// The same builder is reused on every call, so the title, message and both buttons set
			// here replace whatever an earlier call left on it.
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("You Want To Delete The Building ?");
			m_dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						// These blocks are separate ifs, not else-if. If several building flags
						// are "true", each one is removed and the refresh (_mwt or _mwcyrcle) runs
						// once per flag. MWR is read again inside each block.
						if (m_file.getString("MCHA3", "").equals("true")) {
							// Every block also clears MOptions along with its own flag. Each
							// remove is committed on its own rather than in one edit.
							m_file.edit().remove("MCHA3").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							}
							else {
								_mwcyrcle();
							};
						}
						if (m_file.getString("MWSA3", "").equals("true")) {
							m_file.edit().remove("MWSA3").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							magic_workshop.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							}
							else {
								_mwcyrcle();
							};
						}
						if (m_file.getString("MGA3", "").equals("true")) {
							m_file.edit().remove("MGA3").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							// Only the MGA3 building calls _mwma, and it runs before the refresh.
							_mwma();
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							}
							else {
								_mwcyrcle();
							};
						}
						if (m_file.getString("MGHA3", "").equals("true")) {
							m_file.edit().remove("MGHA3").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							linear15.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							}
							else {
								_mwcyrcle();
							};
						}
						if (m_file.getString("MFA3", "").equals("true")) {
							m_file.edit().remove("MFA3").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							}
							else {
								_mwcyrcle();
							};
						}
						if (m_file.getString("MTCA3", "").equals("true")) {
							m_file.edit().remove("MTCA3").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							linear77.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							}
							else {
								_mwcyrcle();
							};
						}
						if (m_file.getString("MCCA3", "").equals("true")) {
							m_file.edit().remove("MCCA3").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							}
							else {
								_mwcyrcle();
							};
						}
						if (m_file.getString("MLA3", "").equals("true")) {
							m_file.edit().remove("MLA3").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							linear149.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							}
							else {
								_mwcyrcle();
							};
						}
						if (m_file.getString("MCA3", "").equals("true")) {
							m_file.edit().remove("MCA3").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							linear161.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							}
							else {
								_mwcyrcle();
							};
						}
					}
				});
			// The handler does nothing; the button still closes the dialog as AlertDialog buttons
			// do by default, leaving all flags as they were.
			m_dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
			m_dialog.create().show();
		}
		// This branch repeats the English one step for step with translated text. A change to one
		// branch has to be made in the other as well.
		if (m_file.getString("Language", "").equals("Russia")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("Ты Хочешь Удалить Здание ?");
			m_dialog.setPositiveButton("Да", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						if (m_file.getString("MCHA3", "").equals("true")) {
							m_file.edit().remove("MCHA3").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							}
							else {
								_mwcyrcle();
							};
						}
						if (m_file.getString("MWSA3", "").equals("true")) {
							m_file.edit().remove("MWSA3").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							magic_workshop.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							}
							else {
								_mwcyrcle();
							};
						}
						if (m_file.getString("MGA3", "").equals("true")) {
							m_file.edit().remove("MGA3").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							_mwma();
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							}
							else {
								_mwcyrcle();
							};
						}
						if (m_file.getString("MGHA3", "").equals("true")) {
							m_file.edit().remove("MGHA3").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							linear15.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							}
							else {
								_mwcyrcle();
							};
						}
						if (m_file.getString("MFA3", "").equals("true")) {
							m_file.edit().remove("MFA3").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							}
							else {
								_mwcyrcle();
							};
						}
						if (m_file.getString("MTCA3", "").equals("true")) {
							m_file.edit().remove("MTCA3").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							linear77.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							}
							else {
								_mwcyrcle();
							};
						}
						if (m_file.getString("MCCA3", "").equals("true")) {
							m_file.edit().remove("MCCA3").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							}
							else {
								_mwcyrcle();
							};
						}
						if (m_file.getString("MLA3", "").equals("true")) {
							m_file.edit().remove("MLA3").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							linear149.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							}
							else {
								_mwcyrcle();
							};
						}
						if (m_file.getString("MCA3", "").equals("true")) {
							m_file.edit().remove("MCA3").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							linear161.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							}
							else {
								_mwcyrcle();
							};
						}
					}
				});
			m_dialog.setNegativeButton("Нет", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
			m_dialog.create().show();
		}
	}
	
	
	/* Hides linear40 if any of the MCHA1..MCHA7 flags is set, shows it otherwise. */
	private void _mwcch() {
		// The nesting acts as an OR over MCHA1 to MCHA7. The first flag that is "true" hides the
		// view, and the flags after it are not read.
		if (m_file.getString("MCHA1", "").equals("true")) {
			linear40.setVisibility(View.GONE);
		}
		else {
			if (m_file.getString("MCHA2", "").equals("true")) {
				linear40.setVisibility(View.GONE);
			}
			else {
				if (m_file.getString("MCHA3", "").equals("true")) {
					linear40.setVisibility(View.GONE);
				}
				else {
					if (m_file.getString("MCHA4", "").equals("true")) {
						linear40.setVisibility(View.GONE);
					}
					else {
						if (m_file.getString("MCHA5", "").equals("true")) {
							linear40.setVisibility(View.GONE);
						}
						else {
							if (m_file.getString("MCHA6", "").equals("true")) {
								linear40.setVisibility(View.GONE);
							}
							else {
								if (m_file.getString("MCHA7", "").equals("true")) {
									linear40.setVisibility(View.GONE);
								}
								else {
									// Reached only when none of the seven flags is exactly "true",
									// which includes the case where all of them are missing.
									linear40.setVisibility(View.VISIBLE);
								}
							}
						}
					}
				}
			}
		}
	}
}
