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
 * Game screen whose state is kept in m_file as strings. Flags count as set only when they equal
 * "true", and an absent key reads as "". Counters are numeric strings: they are parsed with
 * Double.parseDouble and written back through a long cast, which drops any fraction. Every delayed
 * step is scheduled on the one _timer.
 */
public class MserviceActivity extends AppCompatActivity {
    /**
     * Holds only the task scheduled most recently. Assigning a new task does not cancel earlier
     * ones, which still run on _timer.
     */
    private TimerTask m_timer;
    private Timer _timer = new Timer();

    private SharedPreferences m_file;

    private TextView level;

    private TextView coins;

    private TextView textview121;

    private LinearLayout linear196;
    private LinearLayout linear197;
    private LinearLayout linear199;

    private ImageView imageview110;

    private ImageView imageview111;

    private ImageView imageview112;

    private ImageView imageview114;

    private ImageView imageview115;

    private ImageView imageview116;

    private ImageView imageview122;

    private LinearLayout linear212;

    private ImageView mb_1;

    private ImageView mb_2;

    private ImageView mb_3;

    private ImageView mb_4;

    private ImageView mb_5;

    private ImageView mb_6;

    private ImageView mb_7;

    private ImageView mb_9;

    private void _mwgpanel() {
        // linear212 is shown if any of MGA1 to MGA7 is exactly "true". Absent keys read as "" and
        // count as unset, so it is hidden only when no flag is "true".
        if (m_file.getString("MGA1", "").equals("true")) {
            linear212.setVisibility(View.VISIBLE);
        } else {
            if (m_file.getString("MGA2", "").equals("true")) {
                linear212.setVisibility(View.VISIBLE);
            } else {
                if (m_file.getString("MGA3", "").equals("true")) {
                    linear212.setVisibility(View.VISIBLE);
                } else {
                    if (m_file.getString("MGA3", "").equals("true")) {
                        linear212.setVisibility(View.VISIBLE);
                    } else {
                        if (m_file.getString("MGA4", "").equals("true")) {
                            linear212.setVisibility(View.VISIBLE);
                        } else {
                            if (m_file.getString("MGA5", "").equals("true")) {
                                linear212.setVisibility(View.VISIBLE);
                            } else {
                                if (m_file.getString("MGA6", "").equals("true")) {
                                    linear212.setVisibility(View.VISIBLE);
                                } else {
                                    if (m_file.getString("MGA7", "").equals("true")) {
                                        linear212.setVisibility(View.VISIBLE);
                                    } else {
                                        linear212.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    private void _mwgs() {
        // The exact text "0" hides imageview122, and so does any number below zero. "0.0" fails
        // the string test and is not below zero, so it shows the shell image. The text must parse
        // as a double, or parseDouble throws NumberFormatException.
        if (textview121.getText().toString().equals("0")) {
            imageview122.setImageResource(R.drawable.mw_invisible_ic);
        } else {
            if (Double.parseDouble(textview121.getText().toString()) < 0) {
                imageview122.setImageResource(R.drawable.mw_invisible_ic);
            } else {
                imageview122.setImageResource(R.drawable.mw_shell_image_1);
            }
        }
    }


    private void _mwgst() {
        // An empty or absent MWGST seeds the counter with 10 and stores it with commit(), which
        // writes before returning, so reads right after see "10". A stored value is shown as it
        // is, without parsing.
        if (m_file.getString("MWGST", "").equals("")) {
            textview121.setText("10");
            m_file.edit().putString("MWGST", "10").commit();
        } else {
            textview121.setText(m_file.getString("MWGST", ""));
        }
    }


    private void _mwgh() {
        // MWGH is a step count from "1" to "6" that empties imageview112, then imageview111, then
        // imageview110, two steps each. Each step sets only its own image, so the other two keep
        // whatever earlier calls left. Any other value, including an absent key, resets all three
        // to m_heart_icon.
        if (m_file.getString("MWGH", "").equals("1")) {
            imageview112.setImageResource(R.drawable.m_heart_icon_1);

            linear196.setVisibility(View.VISIBLE);
            linear197.setVisibility(View.VISIBLE);
        } else {
            if (m_file.getString("MWGH", "").equals("2")) {
                imageview112.setImageResource(R.drawable.m_void_block);

                linear196.setVisibility(View.VISIBLE);
                linear197.setVisibility(View.VISIBLE);
            } else {
                if (m_file.getString("MWGH", "").equals("3")) {
                    imageview111.setImageResource(R.drawable.m_heart_icon_1);

                    linear196.setVisibility(View.VISIBLE);
                    linear197.setVisibility(View.VISIBLE);
                } else {
                    if (m_file.getString("MWGH", "").equals("4")) {
                        imageview111.setImageResource(R.drawable.m_void_block);

                        linear196.setVisibility(View.VISIBLE);
                        linear197.setVisibility(View.VISIBLE);
                    } else {
                        if (m_file.getString("MWGH", "").equals("5")) {
                            imageview110.setImageResource(R.drawable.m_heart_icon_1);

                            linear196.setVisibility(View.VISIBLE);
                            linear197.setVisibility(View.VISIBLE);
                        } else {
                            if (m_file.getString("MWGH", "").equals("6")) {
                                imageview110.setImageResource(R.drawable.m_void_block);

                                linear196.setVisibility(View.VISIBLE);
                                linear197.setVisibility(View.VISIBLE);
                                // On the last step the panels hide after 1000 ms. The change goes
                                // through runOnUiThread because the TimerTask body runs off the UI
                                // thread.
                                m_timer = new TimerTask() {
                                    @Override
                                    public void run() {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                linear196.setVisibility(View.GONE);
                                                linear197.setVisibility(View.GONE);
                                            }
                                        });
                                    }
                                };
                                _timer.schedule(m_timer, (int)(1000));
                                // Only the first MGAn flag still "true", checked from 1 to 7, is
                                // removed per call, and the matching mb_n gets the background for
                                // MNAD. If MNAD is neither "N" nor "D", the flag is still removed
                                // but the image stays.
                                if (m_file.getString("MGA1", "").equals("true")) {
                                    m_file.edit().remove("MGA1").commit();
                                    if (m_file.getString("MNAD", "").equals("N")) {
                                        mb_1.setImageResource(R.drawable.m_night_background_image);
                                    }
                                    if (m_file.getString("MNAD", "").equals("D")) {
                                        mb_1.setImageResource(R.drawable.m_background_image);
                                    }
                                } else {
                                    if (m_file.getString("MGA2", "").equals("true")) {
                                        m_file.edit().remove("MGA2").commit();
                                        if (m_file.getString("MNAD", "").equals("N")) {
                                            mb_2.setImageResource(R.drawable.m_night_background_image);
                                        }
                                        if (m_file.getString("MNAD", "").equals("D")) {
                                            mb_2.setImageResource(R.drawable.m_background_image);
                                        }
                                    } else {
                                        if (m_file.getString("MGA3", "").equals("true")) {
                                            m_file.edit().remove("MGA3").commit();
                                            if (m_file.getString("MNAD", "").equals("N")) {
                                                mb_3.setImageResource(R.drawable.m_night_background_image);
                                            }
                                            if (m_file.getString("MNAD", "").equals("D")) {
                                                mb_3.setImageResource(R.drawable.m_background_image);
                                            }
                                        } else {
                                            if (m_file.getString("MGA4", "").equals("true")) {
                                                m_file.edit().remove("MGA4").commit();
                                                if (m_file.getString("MNAD", "").equals("N")) {
                                                    mb_4.setImageResource(R.drawable.m_night_background_image);
                                                }
                                                if (m_file.getString("MNAD", "").equals("D")) {
                                                    mb_4.setImageResource(R.drawable.m_background_image);
                                                }
                                            } else {
                                                if (m_file.getString("MGA5", "").equals("true")) {
                                                    m_file.edit().remove("MGA5").commit();
                                                    if (m_file.getString("MNAD", "").equals("N")) {
                                                        mb_5.setImageResource(R.drawable.m_night_background_image);
                                                    }
                                                    if (m_file.getString("MNAD", "").equals("D")) {
                                                        mb_5.setImageResource(R.drawable.m_background_image);
                                                    }
                                                } else {
                                                    if (m_file.getString("MGA6", "").equals("true")) {
                                                        m_file.edit().remove("MGA6").commit();
                                                        if (m_file.getString("MNAD", "").equals("N")) {
                                                            mb_6.setImageResource(R.drawable.m_night_background_image);
                                                        }
                                                        if (m_file.getString("MNAD", "").equals("D")) {
                                                            mb_6.setImageResource(R.drawable.m_background_image);
                                                        }
                                                    } else {
                                                        if (m_file.getString("MGA7", "").equals("true")) {
                                                            m_file.edit().remove("MGA7").commit();
                                                            if (m_file.getString("MNAD", "").equals("N")) {
                                                                mb_7.setImageResource(R.drawable.m_night_background_image);
                                                            }
                                                            if (m_file.getString("MNAD", "").equals("D")) {
                                                                mb_7.setImageResource(R.drawable.m_background_image);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Reached for any MWGH value outside "1" to "6".
                                imageview112.setImageResource(R.drawable.m_heart_icon);
                                imageview111.setImageResource(R.drawable.m_heart_icon);
                                imageview110.setImageResource(R.drawable.m_heart_icon);
                            }
                        }
                    }
                }
            }
        }
    }


    private void _mwzcg1() {
        // Nothing is scheduled while the textview121 counter is exactly "0" or below zero. Its
        // text must parse as a number.
        if (!textview121.getText().toString().equals("0")) {
            if (!(Double.parseDouble(textview121.getText().toString()) < 0)) {
                // The seven blocks below differ only in the index: MWGAn gates mb_n and reacts
                // when MWZG is "n". MWZG holds a single value, so one call schedules at most one
                // delayed hit.
                if ((m_file.getString("MWGA1", "").equals("true"))) {
                    if (m_file.getString("MWZG", "").equals("1")) {
                        // While MWZD is "true" no hit is scheduled. The task set up in _mwzh
                        // removes it again after 1000 ms.
                        if (!m_file.getString("MWZD", "").equals("true")) {
                            // Nudges mb_1 down 5 px; the delayed task returns it to 0.
                            mb_1.setTranslationY((int)(5));
                            m_timer = new TimerTask() {
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mb_1.setTranslationY((int)(0));
                                            // This runs 2000 ms after scheduling, on the UI
                                            // thread, so MWZH must hold a number by then. An
                                            // absent key reads as "", and parseDouble throws
                                            // NumberFormatException on it. Example: "2" is stored
                                            // as "3", and _mwzh then draws the hearts for 3.
                                            m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", ""))+1))).commit();
                                            _mwzcg();
                                            _mwzh();
                                            // The counter drops only when the delayed hit lands,
                                            // not when it is scheduled. Example: "10" becomes "9".
                                            textview121.setText(String.valueOf((long)(Double.parseDouble(textview121.getText().toString())-1)));
                                            imageview122.setImageResource(R.drawable.mw_shell_image_1);
                                        }
                                    });
                                }
                            };
                            _timer.schedule(m_timer, (int)(2000));
                        }
                    } else {
                        // Any other MWZG value, including "0" after a defeat, puts mb_1 back at
                        // its resting position.
                        mb_1.setTranslationY((int)(0));
                    }
                }
                if ((m_file.getString("MWGA2", "").equals("true"))) {
                    if (m_file.getString("MWZG", "").equals("2")) {
                        if (!m_file.getString("MWZD", "").equals("true")) {
                            mb_2.setTranslationY((int)(5));
                            m_timer = new TimerTask() {
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mb_2.setTranslationY((int)(0));
                                            m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", ""))+1))).commit();
                                            _mwzcg();
                                            _mwzh();
                                            textview121.setText(String.valueOf((long)(Double.parseDouble(textview121.getText().toString())-1)));
                                            imageview122.setImageResource(R.drawable.mw_shell_image_1);
                                        }
                                    });
                                }
                            };
                            _timer.schedule(m_timer, (int)(2000));
                        }
                    } else {
                        mb_2.setTranslationY((int)(0));
                    }
                }
                if ((m_file.getString("MWGA3", "").equals("true"))) {
                    if (m_file.getString("MWZG", "").equals("3")) {
                        if (!m_file.getString("MWZD", "").equals("true")) {
                            mb_3.setTranslationY((int)(5));
                            m_timer = new TimerTask() {
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mb_3.setTranslationY((int)(0));
                                            m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", ""))+1))).commit();
                                            _mwzcg();
                                            _mwzh();
                                            textview121.setText(String.valueOf((long)(Double.parseDouble(textview121.getText().toString())-1)));
                                            imageview122.setImageResource(R.drawable.mw_shell_image_1);
                                        }
                                    });
                                }
                            };
                            _timer.schedule(m_timer, (int)(2000));
                        }
                    } else {
                        mb_3.setTranslationY((int)(0));
                    }
                }
                if ((m_file.getString("MWGA4", "").equals("true"))) {
                    if (m_file.getString("MWZG", "").equals("4")) {
                        if (!m_file.getString("MWZD", "").equals("true")) {
                            mb_4.setTranslationY((int)(5));
                            m_timer = new TimerTask() {
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mb_4.setTranslationY((int)(0));
                                            m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", ""))+1))).commit();
                                            _mwzcg();
                                            _mwzh();
                                            textview121.setText(String.valueOf((long)(Double.parseDouble(textview121.getText().toString())-1)));
                                            imageview122.setImageResource(R.drawable.mw_shell_image_1);
                                        }
                                    });
                                }
                            };
                            _timer.schedule(m_timer, (int)(2000));
                        }
                    } else {
                        mb_4.setTranslationY((int)(0));
                    }
                }
                if ((m_file.getString("MWGA5", "").equals("true"))) {
                    if (m_file.getString("MWZG", "").equals("5")) {
                        if (!m_file.getString("MWZD", "").equals("true")) {
                            mb_5.setTranslationY((int)(5));
                            m_timer = new TimerTask() {
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mb_5.setTranslationY((int)(0));
                                            m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", ""))+1))).commit();
                                            _mwzcg();
                                            _mwzh();
                                            textview121.setText(String.valueOf((long)(Double.parseDouble(textview121.getText().toString())-1)));
                                            imageview122.setImageResource(R.drawable.mw_shell_image_1);
                                        }
                                    });
                                }
                            };
                            _timer.schedule(m_timer, (int)(2000));
                        }
                    } else {
                        mb_5.setTranslationY((int)(0));
                    }
                }
                if ((m_file.getString("MWGA6", "").equals("true"))) {
                    if (m_file.getString("MWZG", "").equals("6")) {
                        if (!m_file.getString("MWZD", "").equals("true")) {
                            mb_6.setTranslationY((int)(5));
                            m_timer = new TimerTask() {
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mb_6.setTranslationY((int)(0));
                                            m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", ""))+1))).commit();
                                            _mwzcg();
                                            _mwzh();
                                            textview121.setText(String.valueOf((long)(Double.parseDouble(textview121.getText().toString())-1)));
                                            imageview122.setImageResource(R.drawable.mw_shell_image_1);
                                        }
                                    });
                                }
                            };
                            _timer.schedule(m_timer, (int)(2000));
                        }
                    } else {
                        mb_6.setTranslationY((int)(0));
                    }
                }
                if ((m_file.getString("MWGA7", "").equals("true"))) {
                    if (m_file.getString("MWZG", "").equals("7")) {
                        if (!m_file.getString("MWZD", "").equals("true")) {
                            mb_7.setTranslationY((int)(5));
                            m_timer = new TimerTask() {
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mb_7.setTranslationY((int)(0));
                                            m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", ""))+1))).commit();
                                            _mwzcg();
                                            _mwzh();
                                            textview121.setText(String.valueOf((long)(Double.parseDouble(textview121.getText().toString())-1)));
                                            imageview122.setImageResource(R.drawable.mw_shell_image_1);
                                        }
                                    });
                                }
                            };
                            _timer.schedule(m_timer, (int)(2000));
                        }
                    } else {
                        mb_7.setTranslationY((int)(0));
                    }
                }
            }
        }
    }



    private void _mwzh() {
        // MWZH counts hits from "0" to "6". Values 1 and 2 step imageview116 to m_heart_icon_1 and
        // then m_void_block, 3 and 4 do the same for imageview115, 5 marks imageview114, and 6
        // ends the fight. Any other value, including an absent key, changes nothing here.
        if (m_file.getString("MWZH", "").equals("0")) {
            linear196.setVisibility(View.VISIBLE);
            linear199.setVisibility(View.VISIBLE);
            imageview116.setImageResource(R.drawable.m_heart_icon);
            imageview115.setImageResource(R.drawable.m_heart_icon);
            imageview114.setImageResource(R.drawable.m_heart_icon);
        } else {
            if (m_file.getString("MWZH", "").equals("1")) {
                linear196.setVisibility(View.VISIBLE);
                linear199.setVisibility(View.VISIBLE);
                imageview116.setImageResource(R.drawable.m_heart_icon_1);
                imageview115.setImageResource(R.drawable.m_heart_icon);
                imageview114.setImageResource(R.drawable.m_heart_icon);
            } else {
                if (m_file.getString("MWZH", "").equals("2")) {
                    linear196.setVisibility(View.VISIBLE);
                    linear199.setVisibility(View.VISIBLE);
                    imageview116.setImageResource(R.drawable.m_void_block);
                    imageview115.setImageResource(R.drawable.m_heart_icon);
                    imageview114.setImageResource(R.drawable.m_heart_icon);
                } else {
                    if (m_file.getString("MWZH", "").equals("3")) {
                        linear196.setVisibility(View.VISIBLE);
                        linear199.setVisibility(View.VISIBLE);
                        // Each value sets every heart explicitly, so the display is right even
                        // when values are skipped.
                        imageview115.setImageResource(R.drawable.m_heart_icon_1);
                        imageview116.setImageResource(R.drawable.m_void_block);
                        imageview114.setImageResource(R.drawable.m_heart_icon);
                    } else {
                        if (m_file.getString("MWZH", "").equals("4")) {
                            linear196.setVisibility(View.VISIBLE);
                            linear199.setVisibility(View.VISIBLE);
                            imageview115.setImageResource(R.drawable.m_void_block);
                            imageview116.setImageResource(R.drawable.m_void_block);
                            imageview114.setImageResource(R.drawable.m_heart_icon);
                        } else {
                            if (m_file.getString("MWZH", "").equals("5")) {
                                linear196.setVisibility(View.VISIBLE);
                                linear199.setVisibility(View.VISIBLE);
                                imageview114.setImageResource(R.drawable.m_heart_icon_1);
                                imageview116.setImageResource(R.drawable.m_void_block);
                                imageview115.setImageResource(R.drawable.m_void_block);
                            } else {
                                if (m_file.getString("MWZH", "").equals("6")) {
                                    // Zombie defeated: reset its state and hand out the rewards
                                    imageview114.setImageResource(R.drawable.m_void_block);
                                    // While MWZD is "true", _mwzcg1 schedules no new hits. The
                                    // delayed task below removes it after 1000 ms.
                                    m_file.edit().putString("MWZD", "true").commit();
                                    // MWZH and MWZG go back to "0". The next _mwzh call then shows
                                    // three full hearts, and MWZG "0" matches none of mb_1 to mb_7
                                    // in _mwzcg1.
                                    m_file.edit().putString("MWZH", "0").commit();
                                    m_file.edit().putString("MWZG", "0").commit();
                                    linear196.setVisibility(View.GONE);
                                    linear199.setVisibility(View.GONE);
                                    linear199.setVisibility(View.GONE);
                                    linear196.setVisibility(View.GONE);
                                    imageview116.setImageResource(R.drawable.m_heart_icon);
                                    imageview115.setImageResource(R.drawable.m_heart_icon);
                                    imageview114.setImageResource(R.drawable.m_heart_icon);
                                    // Only "N" and "D" pick a background; any other MNAD value
                                    // leaves mb_9 as it was.
                                    if (m_file.getString("MNAD", "").equals("N")) {
                                        mb_9.setImageResource(R.drawable.m_night_background_image);
                                    }
                                    if (m_file.getString("MNAD", "").equals("D")) {
                                        mb_9.setImageResource(R.drawable.m_background_image);
                                    }
                                    _mwnad();
                                    _mwdan();
                                    // The rolled rewards are stored first, so the amounts added
                                    // below and the two toasts show the same numbers.
                                    m_file.edit().putString("MWZHR", String.valueOf(SketchwareUtil.getRandom(1, 30))).commit();
                                    m_file.edit().putString("MWZHR1", String.valueOf(SketchwareUtil.getRandom(1, 20))).commit();
                                    // coins and level must hold numeric text. Example: coins "50"
                                    // with MWZHR "12" becomes "62"; the long cast drops any
                                    // fraction.
                                    coins.setText(String.valueOf((long)(Double.parseDouble(coins.getText().toString()) + Double.parseDouble(m_file.getString("MWZHR", "")))));
                                    level.setText(String.valueOf((long)(Double.parseDouble(level.getText().toString()) + Double.parseDouble(m_file.getString("MWZHR1", "")))));
                                    SketchwareUtil.showMessage(getApplicationContext(), "+" + m_file.getString("MWZHR", ""));
                                    SketchwareUtil.showMessage(getApplicationContext(), "+" + m_file.getString("MWZHR1", ""));
                                    // The first defeat sets MWCH and the second sets MWCH1, each
                                    // calling _mw_chests once. Once both keys hold a value, later
                                    // defeats make no chest call.
                                    if(m_file.getString("MWCH","")
                                .equals("")){
                                        m_file.edit().putString("MWCH","true").commit();
                                        _mw_chests();
                                    }
                                    else{
                                        if(m_file.getString("MWCH1","")
                                    .equals("")){
                                            m_file.edit().putString("MWCH1","true").commit();
                                            _mw_chests();
                                        }
                                    }
                                    // Follow-up after 1000 ms. TimerTask runs on the Timer's
                                    // thread, so all view work is passed to runOnUiThread.
                                    m_timer = new TimerTask() {
                                        @Override
                                        public void run() {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The background follows MNAD as it stands when the
                                                    // task runs, not when it was scheduled.
                                                    if (m_file.getString("MNAD", "").equals("N")) {
                                                        mb_9.setImageResource(R.drawable.m_night_background_image);
                                                    }
                                                    if (m_file.getString("MNAD", "").equals("D")) {
                                                        mb_9.setImageResource(R.drawable.m_background_image);
                                                    }
                                                    // Removing MWZD lets _mwzcg1 schedule hits again.
                                                    // _mwzh then sees MWZH "0", shows linear196 and
                                                    // linear199 and resets the three hearts.
                                                    m_file.edit().remove("MWZD").commit();
                                                    _mwzh();

                                                    _mwzombies();
                                                    _mwdan();
                                                    _mwcyrcle();
                                                }
                                            });
                                        }
                                    };
                                    _timer.schedule(m_timer, (int)(1000));
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    private void _mwrg() {
        // MWH is written and committed before _mwh is called, so _mwh runs only after the stored
        // value is "0".
        m_file.edit().putString("MWH", "0").commit();
        _mwh();
    }


    private void _mwmc() {
    }

    private void _mw199() {
        linear199.setVisibility(View.GONE);
    }


}
