package com.zenretra.games.magic.world;

import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Stove screen. Its state lives in SharedPreferences rather than fields, while the countdowns live
 * only in _timer.
 */
public class MserviceActivity extends AppCompatActivity {

	/**
	 * This holds only the most recently scheduled countdown step, because each step overwrites it
	 * with the next. Cancelling it stops the rest of that chain, since later steps are created
	 * only when the current one runs.
	 */
	private TimerTask m_timer;
	/**
	 * One Timer thread serves every countdown. Two countdowns started close together run side by
	 * side and interleave their digits on textview151.
	 */
	private Timer _timer = new Timer();


	/**
	 * This holds all stove and inventory state as strings. Flags count as set only when equal to
	 * "true". Reads default to "", so a missing key never matches.
	 */
	private SharedPreferences m_file;

	/**
	 * Container shown once MNB4 is "true".
	 */
	private LinearLayout linear289;
	/**
	 * Stove picture: hot while a countdown runs, back to the plain stove at step three.
	 */
	private ImageView imageview206;
	/**
	 * Countdown digit: 1, 2 and 3 at one-second steps, then 0 a second later.
	 */
	private TextView textview151;
	/**
	 * Item on the stove: coal or raw meat when loaded, switched to the invisible icon when cooking
	 * ends.
	 */
	private ImageView imageview207;
	/**
	 * Cooked result, chosen from MWSEC at step three. This method never clears it.
	 */
	private ImageView imageview208;

			// Stove: loads coal or meat from the inventory slots, cooks in three one-second steps,
			// then clears the finished meal and lowers MWH.
			private void _mw_stove_cooking() {
		    // Only when MNB4 is exactly "true" does anything happen; a missing key reads as "" and
		    // the call does nothing at all.
		    if (m_file.getString("MNB4", "").equals("true")) {
		        // This method only ever shows linear289; it never hides it.
		        linear289.setVisibility(View.VISIBLE);
		        // MWSE "true" means meat is already on the stove. Here coal starts that meat's
		        // countdown directly and does not set MWSTOVEF. At most one coal is taken, from
		        // slot 1, then 2, then 3.
		        if (m_file.getString("MWSE", "").equals("true")) {
		            if (m_file.getString("Magic Inventory 1", "").equals("Coal")) {
		                // Removing the key empties the slot; later reads of it get the "" default.
		                m_file.edit().remove("Magic Inventory 1").commit();
		                // The hot picture is set before the first delay, so the stove shows as lit
		                // for the whole three seconds.
		                imageview206.setImageResource(R.drawable.mw_hot_stove_image);
		                // Countdown: each step schedules the next one from the UI thread, so the
		                // delays add up. "1" shows after 1 s, "2" after 2 s, and the cooked result
		                // after 3 s. MWSED is set with the result, and "0" shows after 4 s. Views
		                // are changed only inside runOnUiThread because Timer runs tasks on its
		                // own background thread.
		                m_timer = new TimerTask() {
		                    @Override
		                    public void run() {
		                        runOnUiThread(new Runnable() {
		                            @Override
		                            public void run() {
		                                textview151.setText("1");
		                                m_timer = new TimerTask() {
		                                    @Override
		                                    public void run() {
		                                        runOnUiThread(new Runnable() {
		                                            @Override
		                                            public void run() {
		                                                textview151.setText("2");
		                                                m_timer = new TimerTask() {
		                                                    @Override
		                                                    public void run() {
		                                                        runOnUiThread(new Runnable() {
		                                                            @Override
		                                                            public void run() {
		                                                                // Step three puts the stove back to its plain
		                                                                // picture and hides the raw item before showing the
		                                                                // cooked one.
		                                                                imageview206.setImageResource(R.drawable.mw_stove_image);
		                                                                textview151.setText("3");
		                                                                imageview207.setImageResource(R.drawable.mw_invisible_ic);
		                                                                // The cooked picture comes from MWSEC as read at
		                                                                // step three, not when cooking began. A value
		                                                                // written in the meantime decides the picture. If
		                                                                // MWSEC is neither "Chicken" nor "Pork",
		                                                                // imageview208 keeps its old image, but MWSED is
		                                                                // still set.
		                                                                if (m_file.getString("MWSEC", "").equals("Chicken")) {
		                                                                    imageview208.setImageResource(R.drawable.mw_cooked_chicken_image);
		                                                                }
		                                                                if (m_file.getString("MWSEC", "").equals("Pork")) {
		                                                                    imageview208.setImageResource(R.drawable.mw_cooked_pork_image);
		                                                                }
		                                                                // MWSED is set only after the cooked picture is
		                                                                // shown. The bookkeeping for the meal waits for a
		                                                                // later call, when the food is visibly done. The
		                                                                // final "0" still follows one second later.
		                                                                m_file.edit().putString("MWSED", "true").commit();
		                                                                m_timer = new TimerTask() {
		                                                                    @Override
		                                                                    public void run() {
		                                                                        runOnUiThread(new Runnable() {
		                                                                            @Override
		                                                                            public void run() {
		                                                                                // This last step only resets the digit. MWSED is
		                                                                                // already stored by now.
		                                                                                textview151.setText("0");
		                                                                            }
		                                                                        });
		                                                                    }
		                                                                };
		                                                                // This is scheduled from within step three, so "0"
		                                                                // appears about four seconds after the chain began.
		                                                                _timer.schedule(m_timer, 1000);
		                                                            }
		                                                        });
		                                                    }
		                                                };
		                                                _timer.schedule(m_timer, 1000);
		                                            }
		                                        });
		                                    }
		                                };
		                                _timer.schedule(m_timer, 1000);
		                            }
		                        });
		                    }
		                };
		                // This starts the chain. _timer must not have been cancelled, or
		                // Timer.schedule throws IllegalStateException.
		                _timer.schedule(m_timer, 1000);
		            }
		            else {
		                // Slot 2 is checked only when slot 1 held no coal.
		                if (m_file.getString("Magic Inventory 2", "").equals("Coal")) {
		                    m_file.edit().remove("Magic Inventory 2").commit();
		                    imageview206.setImageResource(R.drawable.mw_hot_stove_image);
		                    m_timer = new TimerTask() {
		                        @Override
		                        public void run() {
		                            runOnUiThread(new Runnable() {
		                                @Override
		                                public void run() {
		                                    textview151.setText("1");
		                                    m_timer = new TimerTask() {
		                                        @Override
		                                        public void run() {
		                                            runOnUiThread(new Runnable() {
		                                                @Override
		                                                public void run() {
		                                                    textview151.setText("2");
		                                                    m_timer = new TimerTask() {
		                                                        @Override
		                                                        public void run() {
		                                                            runOnUiThread(new Runnable() {
		                                                                @Override
		                                                                public void run() {
		                                                                    imageview206.setImageResource(R.drawable.mw_stove_image);
		                                                                    textview151.setText("3");
		                                                                    imageview207.setImageResource(R.drawable.mw_invisible_ic);
		                                                                    if (m_file.getString("MWSEC", "").equals("Chicken")) {
		                                                                        imageview208.setImageResource(R.drawable.mw_cooked_chicken_image);
		                                                                    }
		                                                                    if (m_file.getString("MWSEC", "").equals("Pork")) {
		                                                                        imageview208.setImageResource(R.drawable.mw_cooked_pork_image);
		                                                                    }
		                                                                    m_file.edit().putString("MWSED", "true").commit();
		                                                                    m_timer = new TimerTask() {
		                                                                        @Override
		                                                                        public void run() {
		                                                                            runOnUiThread(new Runnable() {
		                                                                                @Override
		                                                                                public void run() {
		                                                                                    textview151.setText("0");
		                                                                                }
		                                                                            });
		                                                                        }
		                                                                    };
		                                                                    _timer.schedule(m_timer, 1000);
		                                                                }
		                                                            });
		                                                        }
		                                                    };
		                                                    _timer.schedule(m_timer, 1000);
		                                                }
		                                            });
		                                        }
		                                    };
		                                    _timer.schedule(m_timer, 1000);
		                                }
		                            });
		                        }
		                    };
		                    _timer.schedule(m_timer, 1000);
		                }
		                else {
		                    // Slot 3 is the last place checked. With no coal anywhere, the loaded
		                    // meat stays uncooked and MWSE stays "true".
		                    if (m_file.getString("Magic Inventory 3", "").equals("Coal")) {
		                        m_file.edit().remove("Magic Inventory 3").commit();
		                        imageview206.setImageResource(R.drawable.mw_hot_stove_image);
		                        m_timer = new TimerTask() {
		                            @Override
		                            public void run() {
		                                runOnUiThread(new Runnable() {
		                                    @Override
		                                    public void run() {
		                                        textview151.setText("1");
		                                        m_timer = new TimerTask() {
		                                            @Override
		                                            public void run() {
		                                                runOnUiThread(new Runnable() {
		                                                    @Override
		                                                    public void run() {
		                                                        textview151.setText("2");
		                                                        m_timer = new TimerTask() {
		                                                            @Override
		                                                            public void run() {
		                                                                runOnUiThread(new Runnable() {
		                                                                    @Override
		                                                                    public void run() {
		                                                                        imageview206.setImageResource(R.drawable.mw_stove_image);
		                                                                        textview151.setText("3");
		                                                                        imageview207.setImageResource(R.drawable.mw_invisible_ic);
		                                                                        if (m_file.getString("MWSEC", "").equals("Chicken")) {
		                                                                            imageview208.setImageResource(R.drawable.mw_cooked_chicken_image);
		                                                                        }
		                                                                        if (m_file.getString("MWSEC", "").equals("Pork")) {
		                                                                            imageview208.setImageResource(R.drawable.mw_cooked_pork_image);
		                                                                        }
		                                                                        m_file.edit().putString("MWSED", "true").commit();
		                                                                        m_timer = new TimerTask() {
		                                                                            @Override
		                                                                            public void run() {
		                                                                                runOnUiThread(new Runnable() {
		                                                                                    @Override
		                                                                                    public void run() {
		                                                                                        textview151.setText("0");
		                                                                                    }
		                                                                                });
		                                                                            }
		                                                                        };
		                                                                        _timer.schedule(m_timer, 1000);
		                                                                    }
		                                                                });
		                                                            }
		                                                        };
		                                                        _timer.schedule(m_timer, 1000);
		                                                    }
		                                                });
		                                            }
		                                        };
		                                        _timer.schedule(m_timer, 1000);
		                                    }
		                                });
		                            }
		                        };
		                        _timer.schedule(m_timer, 1000);
		                    }
		                }
		            }
		        }
		        else {
		            // This unfuelled branch runs before the check at the bottom. If it finds coal,
		            // it sets MWSTOVEF, and the MWSTOVEF check later in this same call then takes
		            // meat and starts cooking. So coal and meat can both leave the inventory in
		            // one call.
		            if (m_file.getString("Magic Inventory 1", "").equals("Coal")) {
		                // MWSTOVEF is set before the slot is emptied. Nothing in this method ever
		                // clears it, so once fuelled, every later call that finds meat starts a
		                // countdown without using more coal.
		                m_file.edit().putString("MWSTOVEF", "true").commit();
		                m_file.edit().remove("Magic Inventory 1").commit();
		                // The coal picture marks the stove as fuelled until meat replaces it.
		                imageview207.setImageResource(R.drawable.mw_coal_image);
		            }
		            else {
		                // Slot 2 is checked for coal only when slot 1 had none, so at most one
		                // coal is used per call.
		                if (m_file.getString("Magic Inventory 2", "").equals("Coal")) {
		                    m_file.edit().putString("MWSTOVEF", "true").commit();
		                    m_file.edit().remove("Magic Inventory 2").commit();
		                    imageview207.setImageResource(R.drawable.mw_coal_image);
		                }
		                else {
		                    // With no coal in any slot, MWSTOVEF keeps whatever value it already
		                    // had.
		                    if (m_file.getString("Magic Inventory 3", "").equals("Coal")) {
		                        m_file.edit().putString("MWSTOVEF", "true").commit();
		                        m_file.edit().remove("Magic Inventory 3").commit();
		                        imageview207.setImageResource(R.drawable.mw_coal_image);
		                    }
		                }
		            }
		        }
		        // MWSED is written only by the third countdown step, about three seconds after
		        // cooking starts, so this call never sees the meal it may have just started. The
		        // MWH drop and the clearing of MWSE happen on the first call after a countdown has
		        // passed step three. Because this is an if/else, such a call settles the finished
		        // meal and loads no new food.
		        if (m_file.getString("MWSED", "").equals("true")) {
		            // MWH must already hold a number; a missing key gives the "" default, and
		            // Double.parseDouble rejects that with NumberFormatException, which leaves
		            // this method. The cast to long truncates toward zero: "5" gives 4.0 and
		            // stores "4", "2.5" gives 1.5 and stores "1", and "0.5" gives -0.5 and stores
		            // "0". Nothing here stops it going below zero, so "0" becomes "-1".
		            m_file.edit().putString("MWH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWH", ""))-1))).commit();
		            // Removing MWSED keeps the decrement to once per finished meal, since the next
		            // call takes the else branch.
		            m_file.edit().remove("MWSED").commit();
		            // Clearing MWSE marks the stove empty again. MWSEC and MWSTOVEF are left in
		            // place; the next load overwrites MWSEC.
		            m_file.edit().remove("MWSE").commit();
		        }
		        else {
		            // This runs only when no meal is waiting to be settled. Meat goes on a fuelled
		            // stove and starts cooking at once. Otherwise the else branch below only loads
		            // it and waits for coal.
		            if (m_file.getString("MWSTOVEF", "").equals("true")) {
		                // Search order is chicken before pork, and slot 1 before 2 before 3. Only
		                // the first match is taken, so each call moves at most one food item.
		                if (m_file.getString("Magic Inventory 1", "").equals("Chicken")) {
		                    // MWSE is set before the countdown starts. A call made during the
		                    // three seconds therefore takes the MWSE branch and will not load a
		                    // second item.
		                    m_file.edit().putString("MWSE", "true").commit();
		                    // MWSEC records which meat is cooking. Step three reads it back to
		                    // pick the cooked picture.
		                    m_file.edit().putString("MWSEC", "Chicken").commit();
		                    m_file.edit().remove("Magic Inventory 1").commit();
		                    // The raw chicken stays visible until step three swaps it for the
		                    // invisible icon.
		                    imageview207.setImageResource(R.drawable.mw_chicken_image);
		                    imageview206.setImageResource(R.drawable.mw_hot_stove_image);
		                    // The countdown is the same as in the coal branch; here it starts
		                    // because the stove was already fuelled.
		                    m_timer = new TimerTask() {
		                        @Override
		                        public void run() {
		                            runOnUiThread(new Runnable() {
		                                @Override
		                                public void run() {
		                                    textview151.setText("1");
		                                    m_timer = new TimerTask() {
		                                        @Override
		                                        public void run() {
		                                            runOnUiThread(new Runnable() {
		                                                @Override
		                                                public void run() {
		                                                    textview151.setText("2");
		                                                    m_timer = new TimerTask() {
		                                                        @Override
		                                                        public void run() {
		                                                            runOnUiThread(new Runnable() {
		                                                                @Override
		                                                                public void run() {
		                                                                    imageview206.setImageResource(R.drawable.mw_stove_image);
		                                                                    textview151.setText("3");
		                                                                    imageview207.setImageResource(R.drawable.mw_invisible_ic);
		                                                                    if (m_file.getString("MWSEC", "").equals("Chicken")) {
		                                                                        imageview208.setImageResource(R.drawable.mw_cooked_chicken_image);
		                                                                    }
		                                                                    if (m_file.getString("MWSEC", "").equals("Pork")) {
		                                                                        imageview208.setImageResource(R.drawable.mw_cooked_pork_image);
		                                                                    }
		                                                                    m_file.edit().putString("MWSED", "true").commit();
		                                                                    m_timer = new TimerTask() {
		                                                                        @Override
		                                                                        public void run() {
		                                                                            runOnUiThread(new Runnable() {
		                                                                                @Override
		                                                                                public void run() {
		                                                                                    textview151.setText("0");
		                                                                                }
		                                                                            });
		                                                                        }
		                                                                    };
		                                                                    _timer.schedule(m_timer, 1000);
		                                                                }
		                                                            });
		                                                        }
		                                                    };
		                                                    _timer.schedule(m_timer, 1000);
		                                                }
		                                            });
		                                        }
		                                    };
		                                    _timer.schedule(m_timer, 1000);
		                                }
		                            });
		                        }
		                    };
		                    _timer.schedule(m_timer, 1000);
		                }
		                else {
		                    // Chicken in slot 2 is used only when slot 1 had none.
		                    if (m_file.getString("Magic Inventory 2", "").equals("Chicken")) {
		                        m_file.edit().putString("MWSE", "true").commit();
		                        m_file.edit().putString("MWSEC", "Chicken").commit();
		                        m_file.edit().remove("Magic Inventory 2").commit();
		                        imageview207.setImageResource(R.drawable.mw_chicken_image);
		                        imageview206.setImageResource(R.drawable.mw_hot_stove_image);
		                        m_timer = new TimerTask() {
		                            @Override
		                            public void run() {
		                                runOnUiThread(new Runnable() {
		                                    @Override
		                                    public void run() {
		                                        textview151.setText("1");
		                                        m_timer = new TimerTask() {
		                                            @Override
		                                            public void run() {
		                                                runOnUiThread(new Runnable() {
		                                                    @Override
		                                                    public void run() {
		                                                        textview151.setText("2");
		                                                        m_timer = new TimerTask() {
		                                                            @Override
		                                                            public void run() {
		                                                                runOnUiThread(new Runnable() {
		                                                                    @Override
		                                                                    public void run() {
		                                                                        imageview206.setImageResource(R.drawable.mw_stove_image);
		                                                                        textview151.setText("3");
		                                                                        imageview207.setImageResource(R.drawable.mw_invisible_ic);
		                                                                        if (m_file.getString("MWSEC", "").equals("Chicken")) {
		                                                                            imageview208.setImageResource(R.drawable.mw_cooked_chicken_image);
		                                                                        }
		                                                                        if (m_file.getString("MWSEC", "").equals("Pork")) {
		                                                                            imageview208.setImageResource(R.drawable.mw_cooked_pork_image);
		                                                                        }
		                                                                        m_file.edit().putString("MWSED", "true").commit();
		                                                                        m_timer = new TimerTask() {
		                                                                            @Override
		                                                                            public void run() {
		                                                                                runOnUiThread(new Runnable() {
		                                                                                    @Override
		                                                                                    public void run() {
		                                                                                        textview151.setText("0");
		                                                                                    }
		                                                                                });
		                                                                            }
		                                                                        };
		                                                                        _timer.schedule(m_timer, 1000);
		                                                                    }
		                                                                });
		                                                            }
		                                                        };
		                                                        _timer.schedule(m_timer, 1000);
		                                                    }
		                                                });
		                                            }
		                                        };
		                                        _timer.schedule(m_timer, 1000);
		                                    }
		                                });
		                            }
		                        };
		                        _timer.schedule(m_timer, 1000);
		                    }
		                    else {
		                        // Slot 3 is the last chicken check; pork is looked for only after
		                        // all three slots fail.
		                        if (m_file.getString("Magic Inventory 3", "").equals("Chicken")) {
		                            m_file.edit().putString("MWSE", "true").commit();
		                            m_file.edit().putString("MWSEC", "Chicken").commit();
		                            m_file.edit().remove("Magic Inventory 3").commit();
		                            imageview207.setImageResource(R.drawable.mw_chicken_image);
		                            imageview206.setImageResource(R.drawable.mw_hot_stove_image);
		                            m_timer = new TimerTask() {
		                                @Override
		                                public void run() {
		                                    runOnUiThread(new Runnable() {
		                                        @Override
		                                        public void run() {
		                                            textview151.setText("1");
		                                            m_timer = new TimerTask() {
		                                                @Override
		                                                public void run() {
		                                                    runOnUiThread(new Runnable() {
		                                                        @Override
		                                                        public void run() {
		                                                            textview151.setText("2");
		                                                            m_timer = new TimerTask() {
		                                                                @Override
		                                                                public void run() {
		                                                                    runOnUiThread(new Runnable() {
		                                                                        @Override
		                                                                        public void run() {
		                                                                            imageview206.setImageResource(R.drawable.mw_stove_image);
		                                                                            textview151.setText("3");
		                                                                            imageview207.setImageResource(R.drawable.mw_invisible_ic);
		                                                                            if (m_file.getString("MWSEC", "").equals("Chicken")) {
		                                                                                imageview208.setImageResource(R.drawable.mw_cooked_chicken_image);
		                                                                            }
		                                                                            if (m_file.getString("MWSEC", "").equals("Pork")) {
		                                                                                imageview208.setImageResource(R.drawable.mw_cooked_pork_image);
		                                                                            }
		                                                                            m_file.edit().putString("MWSED", "true").commit();
		                                                                            m_timer = new TimerTask() {
		                                                                                @Override
		                                                                                public void run() {
		                                                                                    runOnUiThread(new Runnable() {
		                                                                                        @Override
		                                                                                        public void run() {
		                                                                                            textview151.setText("0");
		                                                                                        }
		                                                                                    });
		                                                                                }
		                                                                            };
		                                                                            _timer.schedule(m_timer, 1000);
		                                                                        }
		                                                                    });
		                                                                }
		                                                            };
		                                                            _timer.schedule(m_timer, 1000);
		                                                        }
		                                                    });
		                                                }
		                                            };
		                                            _timer.schedule(m_timer, 1000);
		                                        }
		                                    });
		                                }
		                            };
		                            _timer.schedule(m_timer, 1000);
		                        }
		                        else {
		                            // Pork is reached only when no slot holds chicken.
		                            if (m_file.getString("Magic Inventory 1", "").equals("Pork")) {
		                                m_file.edit().putString("MWSE", "true").commit();
		                                // MWSEC "Pork" makes step three show the cooked pork
		                                // picture.
		                                m_file.edit().putString("MWSEC", "Pork").commit();
		                                m_file.edit().remove("Magic Inventory 1").commit();
		                                imageview207.setImageResource(R.drawable.mw_pork_image);
		                                imageview206.setImageResource(R.drawable.mw_hot_stove_image);
		                                m_timer = new TimerTask() {
		                                    @Override
		                                    public void run() {
		                                        runOnUiThread(new Runnable() {
		                                            @Override
		                                            public void run() {
		                                                textview151.setText("1");
		                                                m_timer = new TimerTask() {
		                                                    @Override
		                                                    public void run() {
		                                                        runOnUiThread(new Runnable() {
		                                                            @Override
		                                                            public void run() {
		                                                                textview151.setText("2");
		                                                                m_timer = new TimerTask() {
		                                                                    @Override
		                                                                    public void run() {
		                                                                        runOnUiThread(new Runnable() {
		                                                                            @Override
		                                                                            public void run() {
		                                                                                imageview206.setImageResource(R.drawable.mw_stove_image);
		                                                                                textview151.setText("3");
		                                                                                imageview207.setImageResource(R.drawable.mw_invisible_ic);
		                                                                                if (m_file.getString("MWSEC", "").equals("Chicken")) {
		                                                                                    imageview208.setImageResource(R.drawable.mw_cooked_pork_image);
		                                                                                }
		                                                                                if (m_file.getString("MWSEC", "").equals("Pork")) {
		                                                                                    imageview208.setImageResource(R.drawable.mw_cooked_pork_image);
		                                                                                }
		                                                                                m_file.edit().putString("MWSED", "true").commit();
		                                                                                m_timer = new TimerTask() {
		                                                                                    @Override
		                                                                                    public void run() {
		                                                                                        runOnUiThread(new Runnable() {
		                                                                                            @Override
		                                                                                            public void run() {
		                                                                                                textview151.setText("0");
		                                                                                            }
		                                                                                        });
		                                                                                    }
		                                                                                };
		                                                                                _timer.schedule(m_timer, 1000);
		                                                                            }
		                                                                        });
		                                                                    }
		                                                                };
		                                                                _timer.schedule(m_timer, 1000);
		                                                            }
		                                                        });
		                                                    }
		                                                };
		                                                _timer.schedule(m_timer, 1000);
		                                            }
		                                        });
		                                    }
		                                };
		                                _timer.schedule(m_timer, 1000);
		                            }
		                            else {
		                                // Pork in slot 2 is used only when slot 1 had none.
		                                if (m_file.getString("Magic Inventory 2", "").equals("Pork")) {
		                                    m_file.edit().putString("MWSE", "true").commit();
		                                    m_file.edit().putString("MWSEC", "Pork").commit();
		                                    m_file.edit().remove("Magic Inventory 2").commit();
		                                    imageview207.setImageResource(R.drawable.mw_pork_image);
		                                    imageview206.setImageResource(R.drawable.mw_hot_stove_image);
		                                    m_timer = new TimerTask() {
		                                        @Override
		                                        public void run() {
		                                            runOnUiThread(new Runnable() {
		                                                @Override
		                                                public void run() {
		                                                    textview151.setText("1");
		                                                    m_timer = new TimerTask() {
		                                                        @Override
		                                                        public void run() {
		                                                            runOnUiThread(new Runnable() {
		                                                                @Override
		                                                                public void run() {
		                                                                    textview151.setText("2");
		                                                                    m_timer = new TimerTask() {
		                                                                        @Override
		                                                                        public void run() {
		                                                                            runOnUiThread(new Runnable() {
		                                                                                @Override
		                                                                                public void run() {
		                                                                                    // The order of these three view updates does not
		                                                                                    // matter; all run in one UI-thread pass.
		                                                                                    textview151.setText("3");
		                                                                                    imageview207.setImageResource(R.drawable.mw_invisible_ic);
		                                                                                    imageview206.setImageResource(R.drawable.mw_stove_image);
		                                                                                    if (m_file.getString("MWSEC", "").equals("Chicken")) {
		                                                                                        imageview208.setImageResource(R.drawable.mw_cooked_chicken_image);
		                                                                                    }
		                                                                                    if (m_file.getString("MWSEC", "").equals("Pork")) {
		                                                                                        imageview208.setImageResource(R.drawable.mw_cooked_pork_image);
		                                                                                    }
		                                                                                    m_file.edit().putString("MWSED", "true").commit();
		                                                                                    m_timer = new TimerTask() {
		                                                                                        @Override
		                                                                                        public void run() {
		                                                                                            runOnUiThread(new Runnable() {
		                                                                                                @Override
		                                                                                                public void run() {
		                                                                                                    textview151.setText("0");
		                                                                                                }
		                                                                                            });
		                                                                                        }
		                                                                                    };
		                                                                                    _timer.schedule(m_timer, 1000);
		                                                                                }
		                                                                            });
		                                                                        }
		                                                                    };
		                                                                    _timer.schedule(m_timer, 1000);
		                                                                }
		                                                            });
		                                                        }
		                                                    };
		                                                    _timer.schedule(m_timer, 1000);
		                                                }
		                                            });
		                                        }
		                                    };
		                                    _timer.schedule(m_timer, 1000);
		                                }
		                                else {
		                                    // If no slot holds meat, nothing is loaded, and
		                                    // MWSTOVEF stays "true" for a later call.
		                                    if (m_file.getString("Magic Inventory 3", "").equals("Pork")) {
		                                        m_file.edit().putString("MWSE", "true").commit();
		                                        m_file.edit().putString("MWSEC", "Pork").commit();
		                                        m_file.edit().remove("Magic Inventory 3").commit();
		                                        imageview207.setImageResource(R.drawable.mw_pork_image);
		                                        imageview206.setImageResource(R.drawable.mw_hot_stove_image);
		                                        m_timer = new TimerTask() {
		                                            @Override
		                                            public void run() {
		                                                runOnUiThread(new Runnable() {
		                                                    @Override
		                                                    public void run() {
		                                                        textview151.setText("1");
		                                                        m_timer = new TimerTask() {
		                                                            @Override
		                                                            public void run() {
		                                                                runOnUiThread(new Runnable() {
		                                                                    @Override
		                                                                    public void run() {
		                                                                        textview151.setText("2");
		                                                                        m_timer = new TimerTask() {
		                                                                            @Override
		                                                                            public void run() {
		                                                                                runOnUiThread(new Runnable() {
		                                                                                    @Override
		                                                                                    public void run() {
		                                                                                        textview151.setText("3");
		                                                                                        // Step three puts the stove back to its plain
		                                                                                        // picture whatever meat was cooking.
		                                                                                        imageview206.setImageResource(R.drawable.mw_stove_image);
		                                                                                        imageview207.setImageResource(R.drawable.mw_invisible_ic);
		                                                                                        if (m_file.getString("MWSEC", "").equals("Chicken")) {
		                                                                                            imageview208.setImageResource(R.drawable.mw_cooked_chicken_image);
		                                                                                        }
		                                                                                        if (m_file.getString("MWSEC", "").equals("Pork")) {
		                                                                                            imageview208.setImageResource(R.drawable.mw_cooked_pork_image);
		                                                                                        }
		                                                                                        // MWSED set here is settled by the next call that
		                                                                                        // reaches the check below.
		                                                                                        m_file.edit().putString("MWSED", "true").commit();
		                                                                                        m_timer = new TimerTask() {
		                                                                                            @Override
		                                                                                            public void run() {
		                                                                                                runOnUiThread(new Runnable() {
		                                                                                                    @Override
		                                                                                                    public void run() {
		                                                                                                        textview151.setText("0");
		                                                                                                    }
		                                                                                                });
		                                                                                            }
		                                                                                        };
		                                                                                        _timer.schedule(m_timer, 1000);
		                                                                                    }
		                                                                                });
		                                                                            }
		                                                                        };
		                                                                        _timer.schedule(m_timer, 1000);
		                                                                    }
		                                                                });
		                                                            }
		                                                        };
		                                                        _timer.schedule(m_timer, 1000);
		                                                    }
		                                                });
		                                            }
		                                        };
		                                        _timer.schedule(m_timer, 1000);
		                                    }
		                                }
		                            }
		                        }
		                    }
		                }
		            }
		            else {
		                // The stove is unfuelled, so meat is loaded but no countdown starts. MWSE
		                // and MWSEC are set and the slot is emptied. Cooking then waits for a
		                // later call that finds coal through the MWSE branch above.
		                if (m_file.getString("Magic Inventory 1", "").equals("Chicken")) {
		                    m_file.edit().putString("MWSE", "true").commit();
		                    m_file.edit().putString("MWSEC", "Chicken").commit();
		                    m_file.edit().remove("Magic Inventory 1").commit();
		                    imageview207.setImageResource(R.drawable.mw_chicken_image);
		                }
		                else {
		                    // The same slot order is used as on a fuelled stove, but no timer
		                    // starts.
		                    if (m_file.getString("Magic Inventory 2", "").equals("Chicken")) {
		                        m_file.edit().putString("MWSE", "true").commit();
		                        m_file.edit().putString("MWSEC", "Chicken").commit();
		                        m_file.edit().remove("Magic Inventory 2").commit();
		                        imageview207.setImageResource(R.drawable.mw_chicken_image);
		                    }
		                    else {
		                        if (m_file.getString("Magic Inventory 3", "").equals("Chicken")) {
		                            m_file.edit().putString("MWSE", "true").commit();
		                            m_file.edit().putString("MWSEC", "Chicken").commit();
		                            m_file.edit().remove("Magic Inventory 3").commit();
		                            imageview207.setImageResource(R.drawable.mw_chicken_image);
		                        }
		                        else {
		                            // Pork is loaded only when no slot holds chicken.
		                            if (m_file.getString("Magic Inventory 1", "").equals("Pork")) {
		                                m_file.edit().putString("MWSE", "true").commit();
		                                m_file.edit().putString("MWSEC", "Pork").commit();
		                                m_file.edit().remove("Magic Inventory 1").commit();
		                                imageview207.setImageResource(R.drawable.mw_pork_image);
		                            }
		                            else {
		                                if (m_file.getString("Magic Inventory 2", "").equals("Pork")) {
		                                    m_file.edit().putString("MWSE", "true").commit();
		                                    m_file.edit().putString("MWSEC", "Pork").commit();
		                                    m_file.edit().remove("Magic Inventory 2").commit();
		                                    imageview207.setImageResource(R.drawable.mw_pork_image);
		                                }
		                                else {
		                                    // If no slot holds chicken or pork, nothing changes
		                                    // and the stove stays empty.
		                                    if (m_file.getString("Magic Inventory 3", "").equals("Pork")) {
		                                        m_file.edit().putString("MWSE", "true").commit();
		                                        m_file.edit().putString("MWSEC", "Pork").commit();
		                                        m_file.edit().remove("Magic Inventory 3").commit();
		                                        // The raw pork picture stays until a countdown's
		                                        // step three replaces it.
		                                        imageview207.setImageResource(R.drawable.mw_pork_image);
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
