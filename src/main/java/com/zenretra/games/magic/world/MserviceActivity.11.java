package com.zenretra.games.magic.world;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Screen logic for one game screen. All state lives in the m_file preferences as strings, and
 * flags count as set only when their value is exactly "true".
 */
public class MserviceActivity extends AppCompatActivity {
	
	/**
	 * One Timer owns one background thread. Tasks scheduled on it run one after another on that
	 * thread, never on the UI thread.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout magic_options;
	private LinearLayout magic_workshop;
	private LinearLayout linear15;
	private LinearLayout linear77;
	private LinearLayout linear149;
	private LinearLayout linear161;
	private ImageView magic_m_image;
	
	private TimerTask m_timer;
	/**
	 * Flags here are stored as the strings "true" or absent, never as booleans. Reading one of
	 * these keys with getString after it was saved with putBoolean would throw ClassCastException,
	 * so writers must keep storing strings.
	 */
	private SharedPreferences m_file;
	private AlertDialog.Builder m_dialog;
	
	private void _mwma () {
	}
	
	
	/**
	 * Asks for confirmation and, on "Yes", clears the building flags ending in A4. The dialog
	 * appears only when "Language" is exactly "English" or "Russia". Any other value, or a missing
	 * key (read as ""), shows nothing and deletes nothing.
	 */
	private void _mwb4 () {
		// The English and Russian blocks differ only in their strings. Any change to the "Yes"
		// handler must be made in both.
		if (m_file.getString("Language", "").equals("English")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("You Want To Delete The Building ?");
			// The nine flag checks are separate ifs, not else-ifs. If several flags are "true" at
			// once, every matching block runs: "MOptions" is removed repeatedly, and _mwt or
			// _mwcyrcle is called once per match. If none is set, "Yes" changes nothing.
			m_dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface _dialog, int _which) {
					// Each block keeps the same order: remove its own flag, remove "MOptions",
					// hide the views, then call _mwt or _mwcyrcle. The flag is gone before those
					// calls run, so they see the building already deleted.
					if (m_file.getString("MCHA4", "").equals("true")) {
						// Each commit() writes synchronously on the UI thread and returns only
						// after the write. Each block therefore does two separate writes rather
						// than one batched edit.
						m_file.edit().remove("MCHA4").commit();
						m_file.edit().remove("MOptions").commit();
						// magic_options is hidden for every flag. Some flags also hide one more
						// view: MWSA4 hides magic_workshop, MGHA4 linear15, MTCA4 linear77, MLA4
						// linear149 and MCA4 linear161. The rest hide only magic_options.
						magic_options.setVisibility(View.GONE);
						// A missing "MWR" key reads as "", which is not "true", so the else branch
						// (_mwcyrcle) is the default.
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MWSA4", "").equals("true")) {
						m_file.edit().remove("MWSA4").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						magic_workshop.setVisibility(View.GONE);
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MGA4", "").equals("true")) {
						m_file.edit().remove("MGA4").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						_mwma();
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MGHA4", "").equals("true")) {
						m_file.edit().remove("MGHA4").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						linear15.setVisibility(View.GONE);
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MFA4", "").equals("true")) {
						m_file.edit().remove("MFA4").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MTCA4", "").equals("true")) {
						m_file.edit().remove("MTCA4").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						linear77.setVisibility(View.GONE);
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MCCA4", "").equals("true")) {
						m_file.edit().remove("MCCA4").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MLA4", "").equals("true")) {
						m_file.edit().remove("MLA4").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						linear149.setVisibility(View.GONE);
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MCA4", "").equals("true")) {
						m_file.edit().remove("MCA4").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						linear161.setVisibility(View.GONE);
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
				}
			});
			// An empty listener still dismisses the dialog, because AlertDialog buttons close it
			// after the click. "No" therefore only closes it.
			m_dialog.setNegativeButton("No", new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface _dialog, int _which) {
				}
			});
			// m_dialog is one shared builder. Each set call overwrites the title, message and
			// buttons left by an earlier use, and create() builds a fresh dialog each time.
			m_dialog.create().show();
		}
		// The language is tested with a second if, not else-if. The two values are distinct
		// strings, so at most one dialog is shown.
		if (m_file.getString("Language", "").equals("Russia")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("Ты Хочешь Удалить Здание ?");
			m_dialog.setPositiveButton("Да", new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface _dialog, int _which) {
					if (m_file.getString("MCHA4", "").equals("true")) {
						m_file.edit().remove("MCHA4").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MWSA4", "").equals("true")) {
						m_file.edit().remove("MWSA4").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						magic_workshop.setVisibility(View.GONE);
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MGA4", "").equals("true")) {
						m_file.edit().remove("MGA4").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						_mwma();
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MGHA4", "").equals("true")) {
						m_file.edit().remove("MGHA4").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						linear15.setVisibility(View.GONE);
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MFA4", "").equals("true")) {
						m_file.edit().remove("MFA4").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MTCA4", "").equals("true")) {
						m_file.edit().remove("MTCA4").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						linear77.setVisibility(View.GONE);
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MCCA4", "").equals("true")) {
						m_file.edit().remove("MCCA4").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MLA4", "").equals("true")) {
						m_file.edit().remove("MLA4").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						linear149.setVisibility(View.GONE);
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MCA4", "").equals("true")) {
						m_file.edit().remove("MCA4").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						linear161.setVisibility(View.GONE);
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
				}
			});
			m_dialog.setNegativeButton("Нет", new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface _dialog, int _which) {
				}
			});
			m_dialog.create().show();
		}
	}
	
	
	/**
	 * Dispatches on the string stored under "MD". Matching is exact and case-sensitive. A missing
	 * key (read as "") or any unlisted value calls nothing. Every value is distinct, so at most
	 * one handler runs, and the order of the checks does not change the result.
	 */
	private void _mwmd () {
		// For Coin Home, Workshop, Garden Home, Gun, Fence, Teleportation Card, Coin Chest,
		// Labolatory and Chest, the trailing number alone picks the handler. For example, "Gun 4"
		// and "Chest 4" both reach _mwb4, and levels 1 to 7 map to _mwb1 to _mwb7. A new level
		// must be added once per kind.
		if (m_file.getString("MD", "").equals("Coin Home 1")) {
			_mwb1();
		}
		else {
			if (m_file.getString("MD", "").equals("Coin Home 2")) {
				_mwb2();
			}
			else {
				if (m_file.getString("MD", "").equals("Coin Home 3")) {
					_mwb3();
				}
				else {
					// Every "… 4" value lands in _mwb4. That method does not look at "MD" again;
					// it decides what to delete from the A4 flags alone.
					if (m_file.getString("MD", "").equals("Coin Home 4")) {
						_mwb4();
					}
					else {
						if (m_file.getString("MD", "").equals("Coin Home 5")) {
							_mwb5();
						}
						else {
							if (m_file.getString("MD", "").equals("Coin Home 6")) {
								_mwb6();
							}
							else {
								if (m_file.getString("MD", "").equals("Coin Home 7")) {
									_mwb7();
								}
								else {
									if (m_file.getString("MD", "").equals("Workshop 1")) {
										_mwb1();
									}
									else {
										if (m_file.getString("MD", "").equals("Workshop 2")) {
											_mwb2();
										}
										else {
											if (m_file.getString("MD", "").equals("Workshop 3")) {
												_mwb3();
											}
											else {
												if (m_file.getString("MD", "").equals("Workshop 4")) {
													_mwb4();
												}
												else {
													if (m_file.getString("MD", "").equals("Workshop 5")) {
														_mwb5();
													}
													else {
														if (m_file.getString("MD", "").equals("Workshop 6")) {
															_mwb6();
														}
														else {
															if (m_file.getString("MD", "").equals("Workshop 7")) {
																_mwb7();
															}
															else {
																if (m_file.getString("MD", "").equals("Garden Home 1")) {
																	_mwb1();
																}
																else {
																	if (m_file.getString("MD", "").equals("Garden Home 2")) {
																		_mwb2();
																	}
																	else {
																		if (m_file.getString("MD", "").equals("Garden Home 3")) {
																			_mwb3();
																		}
																		else {
																			if (m_file.getString("MD", "").equals("Garden Home 4")) {
																				_mwb4();
																			}
																			else {
																				if (m_file.getString("MD", "").equals("Garden Home 5")) {
																					_mwb5();
																				}
																				else {
																					if (m_file.getString("MD", "").equals("Garden Home 6")) {
																						_mwb6();
																					}
																					else {
																						if (m_file.getString("MD", "").equals("Garden Home 7")) {
																							_mwb7();
																						}
																						else {
																							if (m_file.getString("MD", "").equals("Gun 1")) {
																								_mwb1();
																							}
																							else {
																								if (m_file.getString("MD", "").equals("Gun 2")) {
																									_mwb2();
																								}
																								else {
																									if (m_file.getString("MD", "").equals("Gun 3")) {
																										_mwb3();
																									}
																									else {
																										if (m_file.getString("MD", "").equals("Gun 4")) {
																											_mwb4();
																										}
																										else {
																											if (m_file.getString("MD", "").equals("Gun 5")) {
																												_mwb5();
																											}
																											else {
																												if (m_file.getString("MD", "").equals("Gun 6")) {
																													_mwb6();
																												}
																												else {
																													if (m_file.getString("MD", "").equals("Gun 7")) {
																														_mwb7();
																													}
																													else {
																														if (m_file.getString("MD", "").equals("Fence 1")) {
																															_mwb1();
																														}
																														else {
																															if (m_file.getString("MD", "").equals("Fence 2")) {
																																_mwb2();
																															}
																															else {
																																if (m_file.getString("MD", "").equals("Fence 3")) {
																																	_mwb3();
																																}
																																else {
																																	if (m_file.getString("MD", "").equals("Fence 4")) {
																																		_mwb4();
																																	}
																																	else {
																																		if (m_file.getString("MD", "").equals("Fence 5")) {
																																			_mwb5();
																																		}
																																		else {
																																			if (m_file.getString("MD", "").equals("Fence 6")) {
																																				_mwb6();
																																			}
																																			else {
																																				if (m_file.getString("MD", "").equals("Fence 7")) {
																																					_mwb7();
																																				}
																																				else {
																																					if (m_file.getString("MD", "").equals("Teleportation Card 1")) {
																																						_mwb1();
																																					}
																																					else {
																																						if (m_file.getString("MD", "").equals("Teleportation Card 2")) {
																																							_mwb2();
																																						}
																																						else {
																																							if (m_file.getString("MD", "").equals("Teleportation Card 3")) {
																																								_mwb3();
																																							}
																																							else {
																																								if (m_file.getString("MD", "").equals("Teleportation Card 4")) {
																																									_mwb4();
																																								}
																																								else {
																																									if (m_file.getString("MD", "").equals("Teleportation Card 5")) {
																																										_mwb5();
																																									}
																																									else {
																																										if (m_file.getString("MD", "").equals("Teleportation Card 6")) {
																																											_mwb6();
																																										}
																																										else {
																																											if (m_file.getString("MD", "").equals("Teleportation Card 7")) {
																																												_mwb7();
																																											}
																																											else {
																																												if (m_file.getString("MD", "").equals("Coin Chest 1")) {
																																													_mwb1();
																																												}
																																												else {
																																													if (m_file.getString("MD", "").equals("Coin Chest 2")) {
																																														_mwb2();
																																													}
																																													else {
																																														if (m_file.getString("MD", "").equals("Coin Chest 3")) {
																																															_mwb3();
																																														}
																																														else {
																																															if (m_file.getString("MD", "").equals("Coin Chest 4")) {
																																																_mwb4();
																																															}
																																															else {
																																																if (m_file.getString("MD", "").equals("Coin Chest 5")) {
																																																	_mwb5();
																																																}
																																																else {
																																																	if (m_file.getString("MD", "").equals("Coin Chest 6")) {
																																																		_mwb6();
																																																	}
																																																	else {
																																																		if (m_file.getString("MD", "").equals("Coin Chest 7")) {
																																																			_mwb7();
																																																		}
																																																		else {
																																																			// The stored values use the spelling "Labolatory",
																																																			// and the match is exact, so writers of "MD" must
																																																			// use the same spelling.
																																																			if (m_file.getString("MD", "").equals("Labolatory 1")) {
																																																				_mwb1();
																																																			}
																																																			else {
																																																				if (m_file.getString("MD", "").equals("Labolatory 2")) {
																																																					_mwb2();
																																																				}
																																																				else {
																																																					if (m_file.getString("MD", "").equals("Labolatory 3")) {
																																																						_mwb3();
																																																					}
																																																					else {
																																																						if (m_file.getString("MD", "").equals("Labolatory 4")) {
																																																							_mwb4();
																																																						}
																																																						else {
																																																							if (m_file.getString("MD", "").equals("Labolatory 5")) {
																																																								_mwb5();
																																																							}
																																																							else {
																																																								if (m_file.getString("MD", "").equals("Labolatory 6")) {
																																																									_mwb6();
																																																								}
																																																								else {
																																																									if (m_file.getString("MD", "").equals("Labolatory 7")) {
																																																										_mwb7();
																																																									}
																																																									else {
																																																										if (m_file.getString("MD", "").equals("Chest 1")) {
																																																											_mwb1();
																																																										}
																																																										else {
																																																											if (m_file.getString("MD", "").equals("Chest 2")) {
																																																												_mwb2();
																																																											}
																																																											else {
																																																												if (m_file.getString("MD", "").equals("Chest 3")) {
																																																													_mwb3();
																																																												}
																																																												else {
																																																													if (m_file.getString("MD", "").equals("Chest 4")) {
																																																														_mwb4();
																																																													}
																																																													else {
																																																														if (m_file.getString("MD", "").equals("Chest 5")) {
																																																															_mwb5();
																																																														}
																																																														else {
																																																															if (m_file.getString("MD", "").equals("Chest 6")) {
																																																																_mwb6();
																																																															}
																																																															else {
																																																																if (m_file.getString("MD", "").equals("Chest 7")) {
																																																																	_mwb7();
																																																																}
																																																																else {
																																																																	// "Plant 2" and "Your Plant 2" share _mwsbb_2, and
																																																																	// "Plant 3" and "Your Plant 3" share _mwsbb_3. There
																																																																	// are no "Plant 1" values or plant levels above 3.
																																																																	if (m_file.getString("MD", "").equals("Plant 2")) {
																																																																		_mwsbb_2();
																																																																	}
																																																																	else {
																																																																		if (m_file.getString("MD", "").equals("Plant 3")) {
																																																																			_mwsbb_3();
																																																																		}
																																																																		else {
																																																																			if (m_file.getString("MD", "").equals("Your Plant 2")) {
																																																																				_mwsbb_2();
																																																																			}
																																																																			else {
																																																																				if (m_file.getString("MD", "").equals("Your Plant 3")) {
																																																																					_mwsbb_3();
																																																																				}
																																																																				else {
																																																																					// Values starting with "N" are separate keys from
																																																																					// the unprefixed ones, so "NChest 1" never matches
																																																																					// "Chest 1". Their numbers do not follow the handler
																																																																					// suffix: "NCD 1" goes to _mnb3.
																																																																					if (m_file.getString("MD", "").equals("NChest 1")) {
																																																																						_mnb1();
																																																																					}
																																																																					else {
																																																																						if (m_file.getString("MD", "").equals("NTrade 2")) {
																																																																							_mnb2();
																																																																						}
																																																																						else {
																																																																							if (m_file.getString("MD", "").equals("NCD 1")) {
																																																																								_mnb3();
																																																																							}
																																																																							else {
																																																																								// "NWorkshop N" and "NGarden Home N" share the
																																																																								// handler _mwnbN for N from 1 to 5. No "N" value
																																																																								// goes above 5.
																																																																								if (m_file.getString("MD", "").equals("NWorkshop 1")) {
																																																																									_mwnb1();
																																																																								}
																																																																								else {
																																																																									if (m_file.getString("MD", "").equals("NGarden Home 1")) {
																																																																										_mwnb1();
																																																																									}
																																																																									else {
																																																																										if (m_file.getString("MD", "").equals("NLabolatory 1")) {
																																																																											_mwnb1();
																																																																										}
																																																																										else {
																																																																											if (m_file.getString("MD", "").equals("NWorkshop 2")) {
																																																																												_mwnb2();
																																																																											}
																																																																											else {
																																																																												if (m_file.getString("MD", "").equals("NGarden Home 2")) {
																																																																													_mwnb2();
																																																																												}
																																																																												else {
																																																																													if (m_file.getString("MD", "").equals("NLabolatory 2")) {
																																																																														_mwb_2();
																																																																													}
																																																																													else {
																																																																														if (m_file.getString("MD", "").equals("NWorkshop 3")) {
																																																																															_mwnb3();
																																																																														}
																																																																														else {
																																																																															if (m_file.getString("MD", "").equals("NGarden Home 3")) {
																																																																																_mwnb3();
																																																																															}
																																																																															else {
																																																																																if (m_file.getString("MD", "").equals("NLabolatory 3")) {
																																																																																	_mwnb3();
																																																																																}
																																																																																else {
																																																																																	if (m_file.getString("MD", "").equals("NWorkshop 4")) {
																																																																																		_mwnb4();
																																																																																	}
																																																																																	else {
																																																																																		if (m_file.getString("MD", "").equals("NGarden Home 4")) {
																																																																																			_mwnb4();
																																																																																		}
																																																																																		else {
																																																																																			if (m_file.getString("MD", "").equals("NLabolatory 4")) {
																																																																																				_mwnb4();
																																																																																			}
																																																																																			else {
																																																																																				if (m_file.getString("MD", "").equals("NWorkshop 5")) {
																																																																																					_mwnb5();
																																																																																				}
																																																																																				else {
																																																																																					if (m_file.getString("MD", "").equals("NGarden Home 5")) {
																																																																																						_mwnb5();
																																																																																					}
																																																																																					else {
																																																																																						if (m_file.getString("MD", "").equals("NLabolatory 5")) {
																																																																																							_mwnb5();
																																																																																						}
																																																																																					}
																																																																																				}
																																																																																			}
																																																																																		}
																																																																																	}
																																																																																}
																																																																															}
																																																																														}
																																																																													}
																																																																												}
																																																																											}
																																																																										}
																																																																									}
																																																																								}
																																																																							}
																																																																						}
																																																																					}
																																																																				}
																																																																			}
																																																																		}
																																																																	}
																																																																}
																																																															}
																																																														}
																																																													}
																																																												}
																																																											}
																																																										}
																																																									}
																																																								}
																																																							}
																																																						}
																																																					}
																																																				}
																																																			}
																																																		}
																																																	}
																																																}
																																															}
																																														}
																																													}
																																												}
																																											}
																																										}
																																									}
																																								}
																																							}
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
	
	
	/**
	 * Starts a one-shot 3000 ms delay, after which "MM" is set and magic_m_image shows
	 * mw_coin_image.
	 */
	private void _mwcm () {
		// A new task is built on every call and m_timer is pointed at it. A task scheduled by an
		// earlier call still runs, so two calls within 3000 ms give two runs.
		m_timer = new TimerTask() {
			@Override
			public void run() {
				// Timer tasks run on the timer's background thread, and views may only be touched
				// on the main thread. Both the preference write and the image change are therefore
				// posted to the UI thread, so they happen together.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Marks "MM" as "true" at the same moment the image switches, so the
						// stored flag and what is on screen agree.
						m_file.edit().putString("MM", "true").commit();
						magic_m_image.setImageResource(R.drawable.mw_coin_image);
					}
				});
			}
		};
		// One-shot delay of 3000 ms, with no repeat period. Timer.schedule throws
		// IllegalStateException if _timer has already been cancelled.
		_timer.schedule(m_timer, (int)(3000));
	}
}
