package com.zenretra.games.magic.world;

import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import java.util.Timer;
import java.util.TimerTask;

public class MserviceActivity extends AppCompatActivity {
	
	/**
	 * Slot flags are read with getString, so every key read here must hold a string value. A
	 * missing key yields "" and counts as not set.
	 */
	private SharedPreferences m_file;
	
	/**
	 * Each mb_ slot N always gets the _mwbN long-click handler, whichever flag set its image.
	 * Later steps change only the picture shown.
	 */
	private ImageView mb_1;
	private ImageView mb_2;
	private ImageView mb_3;
	private ImageView mb_4;
	private ImageView mb_5;
	private ImageView mb_6;
	private ImageView mb_7;
	
	private ImageView mt_1;
	private ImageView mt_2;
	private ImageView mt_3;
	private ImageView mt_4;
	private ImageView mt_5;
	
	/**
	 * These three views change only in _mwocs, from the MNB1 to MNB3 flags.
	 */
	private ImageView imageview107;
	private ImageView imageview129;
	private ImageView imageview171;
	
	/**
	 * A single Timer runs its tasks one after another on its own background thread. The chained
	 * steps below therefore start in order, each only after the previous step has scheduled it.
	 */
	private Timer _timer = new Timer();
	/**
	 * Holds only the most recently scheduled step. Each step makes a new task because a TimerTask
	 * cannot be scheduled twice.
	 */
	private TimerTask m_timer;
	
	// Restores saved slot states step by step; each step schedules the next one on the UI thread.
	private void _mwocth() {
		// Only the exact string "true" turns a slot on. Any other stored value leaves the slot's
		// current image and listener as they were, because nothing here clears a slot.
		if (m_file.getString("MGHA1", "").equals("true")) {
			mb_1.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb1();
					// Returning true consumes the long press, so no ordinary click is delivered
					// after it.
					return true;
				}
			});
			mb_1.setImageResource(R.drawable.m_garden_home_image);
		}
		if (m_file.getString("MGHA2", "").equals("true")) {
			mb_2.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb2();
					return true;
				}
			});
			mb_2.setImageResource(R.drawable.m_garden_home_image);
		}
		if (m_file.getString("MGHA3", "").equals("true")) {
			mb_3.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb3();
					return true;
				}
			});
			mb_3.setImageResource(R.drawable.m_garden_home_image);
		}
		if (m_file.getString("MGHA4", "").equals("true")) {
			mb_4.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb4();
					return true;
				}
			});
			mb_4.setImageResource(R.drawable.m_garden_home_image);
		}
		if (m_file.getString("MGHA5", "").equals("true")) {
			mb_5.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb5();
					return true;
				}
			});
			mb_5.setImageResource(R.drawable.m_garden_home_image);
		}
		if (m_file.getString("MGHA6", "").equals("true")) {
			mb_6.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb6();
					return true;
				}
			});
			mb_6.setImageResource(R.drawable.m_garden_home_image);
		}
		if (m_file.getString("MGHA7", "").equals("true")) {
			mb_7.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb7();
					return true;
				}
			});
			mb_7.setImageResource(R.drawable.m_garden_home_image);
		}
		m_timer = new TimerTask() {
			@Override
			public void run() {
				// The task runs on the Timer thread, but ImageView updates must happen on the UI
				// thread, so the work is posted there.
				MserviceActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						_mwocf();
					}
				});
			}
		};
		// The 10 ms delay is counted from this call. The next step can run only after this method
		// returns and the UI thread reaches the posted runnable.
		_timer.schedule(m_timer, (int)(10));
	}
	
	
	/**
	 * Second step: it sets tree images on the mt_ slots and attaches no listeners to them.
	 */
	private void _mwocf() {
		if (m_file.getString("MTG1", "").equals("true")) {
			mt_1.setImageResource(R.drawable.m_tree_image);
		}
		if (m_file.getString("MTG2", "").equals("true")) {
			mt_2.setImageResource(R.drawable.m_tree_image);
		}
		if (m_file.getString("MTG3", "").equals("true")) {
			mt_3.setImageResource(R.drawable.m_tree_image);
		}
		if (m_file.getString("MTG4", "").equals("true")) {
			mt_4.setImageResource(R.drawable.m_tree_image);
		}
		if (m_file.getString("MTG5", "").equals("true")) {
			mt_5.setImageResource(R.drawable.m_tree_image);
		}
		// _mwgp runs after the tree images are set and before the next step is queued.
		_mwgp();
		m_timer = new TimerTask() {
			@Override
			public void run() {
				MserviceActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						_mwocfi();
					}
				});
			}
		};
		_timer.schedule(m_timer, (int)(10));
	}
	
	
	/**
	 * Third step: it runs after _mwocth, so a set MTCA flag replaces the garden image with the
	 * teleportation card on the same mb_ slot.
	 */
	private void _mwocfi() {
		if (m_file.getString("MTCA1", "").equals("true")) {
			mb_1.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb1();
					return true;
				}
			});
			mb_1.setImageResource(R.drawable.m_teleportation_card_2_image);
		}
		if (m_file.getString("MTCA2", "").equals("true")) {
			mb_2.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb2();
					return true;
				}
			});
			mb_2.setImageResource(R.drawable.m_teleportation_card_2_image);
		}
		if (m_file.getString("MTCA3", "").equals("true")) {
			mb_3.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb3();
					return true;
				}
			});
			mb_3.setImageResource(R.drawable.m_teleportation_card_2_image);
		}
		if (m_file.getString("MTCA4", "").equals("true")) {
			mb_4.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb4();
					return true;
				}
			});
			mb_4.setImageResource(R.drawable.m_teleportation_card_2_image);
		}
		if (m_file.getString("MTCA5", "").equals("true")) {
			mb_5.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb5();
					return true;
				}
			});
			mb_5.setImageResource(R.drawable.m_teleportation_card_2_image);
		}
		if (m_file.getString("MTCA6", "").equals("true")) {
			mb_6.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb6();
					return true;
				}
			});
			mb_6.setImageResource(R.drawable.m_teleportation_card_2_image);
		}
		if (m_file.getString("MTCA7", "").equals("true")) {
			mb_7.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb7();
					return true;
				}
			});
			mb_7.setImageResource(R.drawable.m_teleportation_card_2_image);
		}
		m_timer = new TimerTask() {
			@Override
			public void run() {
				MserviceActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						_mwocs();
					}
				});
			}
		};
		_timer.schedule(m_timer, (int)(10));
	}
	
	
	/**
	 * Last step; it schedules nothing further. Its groups run in a fixed order, so when several
	 * flags are true for one slot the later group decides the image. MCA wins over MLA, MLA over
	 * MCCA, and MCCA over MFA. Any of them replaces the teleportation card and garden images from
	 * earlier steps.
	 */
	private void _mwocs() {
		if (m_file.getString("MFA1", "").equals("true")) {
			mb_1.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb1();
					return true;
				}
			});
			mb_1.setImageResource(R.drawable.default_image);
		}
		if (m_file.getString("MFA2", "").equals("true")) {
			mb_2.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb2();
					return true;
				}
			});
			mb_2.setImageResource(R.drawable.default_image);
		}
		if (m_file.getString("MFA3", "").equals("true")) {
			mb_3.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb3();
					return true;
				}
			});
			mb_3.setImageResource(R.drawable.default_image);
		}
		if (m_file.getString("MFA4", "").equals("true")) {
			mb_4.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb4();
					return true;
				}
			});
			mb_4.setImageResource(R.drawable.default_image);
		}
		if (m_file.getString("MFA5", "").equals("true")) {
			mb_5.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb5();
					return true;
				}
			});
			mb_5.setImageResource(R.drawable.default_image);
		}
		if (m_file.getString("MFA6", "").equals("true")) {
			mb_6.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb6();
					return true;
				}
			});
			mb_6.setImageResource(R.drawable.default_image);
		}
		if (m_file.getString("MFA7", "").equals("true")) {
			mb_7.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb7();
					return true;
				}
			});
			mb_7.setImageResource(R.drawable.default_image);
		}
		// A coin chest flag replaces a default image set just above for the same slot.
		if (m_file.getString("MCCA1", "").equals("true")) {
			mb_1.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb1();
					return true;
				}
			});
			mb_1.setImageResource(R.drawable.m_coin_chest_image_full);
		}
		if (m_file.getString("MCCA2", "").equals("true")) {
			mb_2.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb2();
					return true;
				}
			});
			mb_2.setImageResource(R.drawable.m_coin_chest_image_full);
		}
		if (m_file.getString("MCCA3", "").equals("true")) {
			mb_3.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb3();
					return true;
				}
			});
			mb_3.setImageResource(R.drawable.m_coin_chest_image_full);
		}
		if (m_file.getString("MCCA4", "").equals("true")) {
			mb_4.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb4();
					return true;
				}
			});
			mb_4.setImageResource(R.drawable.m_coin_chest_image_full);
		}
		if (m_file.getString("MCCA5", "").equals("true")) {
			mb_5.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb5();
					return true;
				}
			});
			mb_5.setImageResource(R.drawable.m_coin_chest_image_full);
		}
		if (m_file.getString("MCCA6", "").equals("true")) {
			mb_6.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb6();
					return true;
				}
			});
			mb_6.setImageResource(R.drawable.m_coin_chest_image_full);
		}
		if (m_file.getString("MCCA7", "").equals("true")) {
			mb_7.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb7();
					return true;
				}
			});
			mb_7.setImageResource(R.drawable.m_coin_chest_image_full);
		}
		// A laboratory flag replaces both the coin chest and the default image for the same slot.
		if (m_file.getString("MLA1", "").equals("true")) {
			mb_1.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb1();
					return true;
				}
			});
			mb_1.setImageResource(R.drawable.mw_labolatory_image);
		}
		if (m_file.getString("MLA2", "").equals("true")) {
			mb_2.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb2();
					return true;
				}
			});
			mb_2.setImageResource(R.drawable.mw_labolatory_image);
		}
		if (m_file.getString("MLA3", "").equals("true")) {
			mb_3.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb3();
					return true;
				}
			});
			mb_3.setImageResource(R.drawable.mw_labolatory_image);
		}
		if (m_file.getString("MLA4", "").equals("true")) {
			mb_4.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb4();
					return true;
				}
			});
			mb_4.setImageResource(R.drawable.mw_labolatory_image);
		}
		if (m_file.getString("MLA5", "").equals("true")) {
			mb_5.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb5();
					return true;
				}
			});
			mb_5.setImageResource(R.drawable.mw_labolatory_image);
		}
		if (m_file.getString("MLA6", "").equals("true")) {
			mb_6.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb6();
					return true;
				}
			});
			mb_6.setImageResource(R.drawable.mw_labolatory_image);
		}
		if (m_file.getString("MLA7", "").equals("true")) {
			mb_7.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb7();
					return true;
				}
			});
			mb_7.setImageResource(R.drawable.mw_labolatory_image);
		}
		// A chest flag is checked last among the mb_ groups, so it decides the final image
		// whenever it is set.
		if (m_file.getString("MCA1", "").equals("true")) {
			mb_1.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb1();
					return true;
				}
			});
			mb_1.setImageResource(R.drawable.mw_chest_image);
		}
		if (m_file.getString("MCA2", "").equals("true")) {
			mb_2.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb2();
					return true;
				}
			});
			mb_2.setImageResource(R.drawable.mw_chest_image);
		}
		if (m_file.getString("MCA3", "").equals("true")) {
			mb_3.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb3();
					return true;
				}
			});
			mb_3.setImageResource(R.drawable.mw_chest_image);
		}
		if (m_file.getString("MCA4", "").equals("true")) {
			mb_4.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb4();
					return true;
				}
			});
			mb_4.setImageResource(R.drawable.mw_chest_image);
		}
		if (m_file.getString("MCA5", "").equals("true")) {
			mb_5.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb5();
					return true;
				}
			});
			mb_5.setImageResource(R.drawable.mw_chest_image);
		}
		if (m_file.getString("MCA6", "").equals("true")) {
			mb_6.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb6();
					return true;
				}
			});
			mb_6.setImageResource(R.drawable.mw_chest_image);
		}
		if (m_file.getString("MCA7", "").equals("true")) {
			mb_7.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb7();
					return true;
				}
			});
			mb_7.setImageResource(R.drawable.mw_chest_image);
		}
		// These views only change image, and no listener is attached to them here. A flag that is
		// not "true" keeps the layout's own image.
		if (m_file.getString("MNB1", "").equals("true")) {
			imageview107.setImageResource(R.drawable.mw_chest_image);
		}
		if (m_file.getString("MNB2", "").equals("true")) {
			imageview129.setImageResource(R.drawable.mw_trading_shop_image);
		}
		if (m_file.getString("MNB3", "").equals("true")) {
			imageview171.setImageResource(R.drawable.mw_table_of_cartograth_image);
		}
	}
}
