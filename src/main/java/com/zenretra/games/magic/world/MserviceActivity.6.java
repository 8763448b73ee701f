package com.zenretra.games.magic.world;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

public class MserviceActivity extends AppCompatActivity {

	private LinearLayout linear15;
	private LinearLayout linear77;
	private LinearLayout linear149;
	private LinearLayout linear161;
	private LinearLayout magic_options;
	private LinearLayout magic_workshop;
	
	/**
	 * Flags in this file are stored as the string "true", not as booleans. A missing key reads as
	 * "", which counts as unset.
	 */
	private SharedPreferences m_file;
	
	private AlertDialog.Builder m_dialog;
	// Asks the player to confirm deleting the selected building, in English or Russian,
	// and on confirmation clears its saved state and hides its views.
	private void _mwb2() {
		// Only the exact values "English" and "Russia" show a dialog. Any other stored language,
		// or none, makes this method do nothing.
		if (m_file.getString("Language", "").equals("English")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("You Want To Delete The Building ?");
			// The builder is shared, so each set call replaces the title, message and listeners
			// from any earlier dialog built with it.
			m_dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						// Each building flag is checked on its own. If several are "true", every
						// matching block runs, and the MWR follow-up runs once per block.
						if (m_file.getString("MCHA2", "").equals("true")) {
							// Each remove is committed on its own, so the flag is on disk before
							// MOptions is cleared. A crash between the two writes leaves MOptions
							// still set.
							m_file.edit().remove("MCHA2").commit();
							// MOptions is cleared whichever building is deleted, which is why
							// magic_options is hidden in every block.
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							// The flag is re-read after the removals above, so a change made by an
							// earlier block in this handler is seen here.
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							} else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MWSA2", "").equals("true")) {
							m_file.edit().remove("MWSA2").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							magic_workshop.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							} else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MGA2", "").equals("true")) {
							m_file.edit().remove("MGA2").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							// Only the MGA2 building calls _mwma. The other buildings just hide
							// their own views.
							_mwma();
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							} else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MGHA2", "").equals("true")) {
							m_file.edit().remove("MGHA2").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							linear15.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							} else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MFA2", "").equals("true")) {
							m_file.edit().remove("MFA2").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							} else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MTCA2", "").equals("true")) {
							m_file.edit().remove("MTCA2").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							linear77.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							} else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MCCA2", "").equals("true")) {
							m_file.edit().remove("MCCA2").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							} else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MLA2", "").equals("true")) {
							m_file.edit().remove("MLA2").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							linear149.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							} else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MCA2", "").equals("true")) {
							m_file.edit().remove("MCA2").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							linear161.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							} else {
								_mwcyrcle();
							}
						}
					}
				});
			// Choosing No closes the dialog and leaves every flag and view as it was.
			m_dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
			m_dialog.create().show();
		}
		// This branch mirrors the English one block for block. A change to a building's keys or
		// views must be made in both.
		if (m_file.getString("Language", "").equals("Russia")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("Ты Хочешь Удалить Здание ?");
			m_dialog.setPositiveButton("Да", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						if (m_file.getString("MCHA2", "").equals("true")) {
							m_file.edit().remove("MCHA2").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							} else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MWSA2", "").equals("true")) {
							m_file.edit().remove("MWSA2").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							magic_workshop.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							} else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MGA2", "").equals("true")) {
							m_file.edit().remove("MGA2").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							_mwma();
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							} else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MGHA2", "").equals("true")) {
							m_file.edit().remove("MGHA2").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							linear15.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							} else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MFA2", "").equals("true")) {
							m_file.edit().remove("MFA2").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							} else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MTCA2", "").equals("true")) {
							m_file.edit().remove("MTCA2").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							linear77.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							} else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MCCA2", "").equals("true")) {
							m_file.edit().remove("MCCA2").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							} else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MLA2", "").equals("true")) {
							m_file.edit().remove("MLA2").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							linear149.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							} else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MCA2", "").equals("true")) {
							m_file.edit().remove("MCA2").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							linear161.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							} else {
								_mwcyrcle();
							}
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
}
