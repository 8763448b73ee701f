/*
 * Runs the game's main menu: it binds the buttons, asks for both storage permissions, and then in
 * initializeLogic sets the version label, picks and saves a UI language, builds a folder tree and
 * a tip file under /sdcard/Unicon, and shows a random tip. Settings are strings in the "File
 * Manager" SharedPreferences (m_file): a flag is on when it equals "true", and an unset key reads
 * as "". One Timer (_timer) runs every delayed and repeating task: the 500 ms label refresh, the
 * tip pulse, the background swap and the music chain. Because of this, onDestroy's single cancel
 * stops them all. The buttons open other screens through one shared Intent or reset saved
 * progress, and _mwupdate copies progress into a second store, appf.
 */
package com.zenretra.games.magic.world;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {
	
	/**
	 * Shared by every scheduler in this class. The tasks run on its one background thread, and
	 * each of them posts its real work to the UI thread with runOnUiThread.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout linear3;
	private LinearLayout linear6;
	private LinearLayout linear7;
	private ImageView imageview1;
	private TextView textview3;
	private Button button1;
	private Button button2;
	private Button button5;
	private Button button6;
	private Button button3;
	private Button button4;
	private LinearLayout linear12;
	private TextView textview2;
	private TextView textview4;
	
	/**
	 * Stays null until _mwm creates the first player. Each later track stage replaces it with a
	 * new player, so it always refers to the newest track.
	 */
	private MediaPlayer m_mediaplayer;
	/**
	 * Keys here are read with "" as the default, so any check for "true" or a language name fails
	 * on a missing key.
	 */
	private SharedPreferences m_file;
	private AlertDialog.Builder m_dialog;
	/**
	 * Every scheduler reassigns this field, so it only ever holds the task built last and can't be
	 * used to reach an earlier one.
	 */
	private TimerTask m_timer;
	/**
	 * Receives the copies made in _mwupdate. No other code in this class reads it.
	 */
	private SharedPreferences appf;
	
	/**
	 * Filled from the package's versionName. It stays "" if that lookup throws.
	 */
	private String version = "";
	/**
	 * The device language's name as given by Locale.getDisplayLanguage(), in the default locale's
	 * own language, so a Russian device yields "русский".
	 */
	private String language = "";
	/**
	 * Set to true in onResume and false in onStop. Each stage of the _mwm music chain checks it
	 * before starting the next track.
	 */
	private boolean music = false;
	private String json = "";
	/**
	 * Holds the parsed tip map. It starts as an empty map, is replaced by _mwtext, and is null
	 * when Gson found nothing to parse.
	 */
	private HashMap<String, Object> json_file = new HashMap<>();
	/**
	 * The tip index picked in _mwtext. The 500 ms refresh reuses it to rebuild the same key, so a
	 * language switch keeps the same tip.
	 */
	private double json_number = 0;
	private HashMap<String, Object> json_c = new HashMap<>();
	private double version_taps = 0;
	/**
	 * One Intent shared by every navigation button. setClass retargets it before each
	 * startActivity call.
	 */
	private Intent m_intent = new Intent();
	/**
	 * A single animator that _mwa reuses for both the scaleX and the scaleY setup on every pulse.
	 */
	private ObjectAnimator mw_animate = new ObjectAnimator();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.main);
		initialize(_savedInstanceState);
		// Both storage permissions must already be held before initializeLogic touches /sdcard. If
		// either is missing, the request goes out with code 1000 and initializeLogic waits for the
		// answer.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
		}
		else {
			initializeLogic();
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The menu logic runs on any answer to request 1000, whether granted or denied. What the
		// tip shows then depends on what the file read returns.
		if (requestCode == 1000) {
			initializeLogic();
		}
	}
	
	/**
	 * Binds the views and listeners only. It is safe before the permission answer because the
	 * listeners just read m_file, which is opened here.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		textview3 = (TextView) findViewById(R.id.textview3);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		button5 = (Button) findViewById(R.id.button5);
		button6 = (Button) findViewById(R.id.button6);
		button3 = (Button) findViewById(R.id.button3);
		button4 = (Button) findViewById(R.id.button4);
		linear12 = (LinearLayout) findViewById(R.id.linear12);
		textview2 = (TextView) findViewById(R.id.textview2);
		textview4 = (TextView) findViewById(R.id.textview4);
		m_file = getSharedPreferences("File Manager", Activity.MODE_PRIVATE);
		m_dialog = new AlertDialog.Builder(this);
		appf = getSharedPreferences("appf", Activity.MODE_PRIVATE);
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// When MWBAN is "true", the play button closes the menu instead of opening the
				// game.
				if (m_file.getString("MWBAN", "").equals("true")) {
					finish();
				}
				else {
					m_intent.setClass(getApplicationContext(), MserviceActivity.class);
					startActivity(m_intent);
					// The track is paused while the game screen is in front. onResume later calls
					// _mwc, which starts a new chain because a paused player no longer reports
					// isPlaying.
					if (m_file.getString("MWMusic", "").equals("true")) {
						m_mediaplayer.pause();
					}
				}
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				m_intent.setClass(getApplicationContext(), SetserviceActivity.class);
				startActivity(m_intent);
			}
		});
		
		button5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Play-again opens the game and wipes saved progress; see _mwworlds.
				_mwworlds();
			}
		});
		
		button6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				m_intent.setClass(getApplicationContext(), MwworldsActivity.class);
				startActivity(m_intent);
			}
		});
		
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				m_intent.setClass(getApplicationContext(), MwtserviceActivity.class);
				startActivity(m_intent);
			}
		});
		
		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The one builder is reused, so title, message and button are set again on every
				// tap. A stored Language other than "Russia" or "English" shows no dialog at all.
				if (m_file.getString("Language", "").equals("Russia")) {
					m_dialog.setTitle("Информация о Обновлении — ".concat(version));
					m_dialog.setMessage("Подготовка Файлов к масштабному обновлению");
					m_dialog.setPositiveButton("ОК", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface _dialog, int _which) {
							
						}
					});
					m_dialog.create().show();
				}
				if (m_file.getString("Language", "").equals("English")) {
					m_dialog.setTitle("Information about Update — ".concat(version));
					m_dialog.setMessage("Preparing files for a scale update");
					m_dialog.setPositiveButton("ОК", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface _dialog, int _which) {
							
						}
					});
					m_dialog.create().show();
				}
			}
		});
		
		// Counts taps on the version label and shows the credits on the eleventh one
		textview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// version_taps counts from 0 and is reset to 0 in initializeLogic. The message
				// appears when the count already holds 10, after ten taps that only count.
				if (version_taps == 10) {
					SketchwareUtil.showMessage(getApplicationContext(), "THE SAMPLE BAND\nJOHN DOE\nJANE ROE\nSAMPLE STUDIO\nSAMPLE WORKS");
					version_taps = 0;
				}
				else {
					version_taps++;
				}
			}
		});
		
		textview4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				m_intent.setClass(getApplicationContext(), MwendActivity.class);
				startActivity(m_intent);
			}
		});
	}
	
	/**
	 * Order matters here. version is read before the label and the MWV key use it. The language is
	 * fixed before any text is set. The file tree is built before _mwtext reads the tip file.
	 */
	private void initializeLogic() {
		try {
			// A lookup of the app's own package name is not expected to fail. If it does, version
			// stays "" and that empty value is shown and stored.
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		language = Locale.getDefault().getDisplayLanguage();
		// The same font asset is loaded again for each of the nine views rather than shared.
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		button1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		button2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		button3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		button4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		button5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		button6.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview2.setText(version);
		// commit writes synchronously, so MWV holds the current version before any screen this
		// menu opens can read it.
		m_file.edit().putString("MWV", version).commit();
		version_taps = 0;
		// First run: with no saved Language, the device language decides. For example, "русский"
		// stores "Russia" and any other language stores "English".
		if (m_file.getString("Language", "").equals("")) {
			if (language.contains("русский")) {
				m_file.edit().putString("Language", "Russia").commit();
			}
			else {
				m_file.edit().putString("Language", "English").commit();
			}
		}
		// The branch sets the button labels for a known language. An unknown saved value, such as
		// "German", is removed and chosen again from the device. In that case the buttons keep
		// their layout text until the refresh task relabels them about 1 s later.
		if (m_file.getString("Language", "").equals("Russia")) {
			button1.setText("ИГРАТЬ");
			button2.setText("НАСТРОЙКИ");
			button3.setText("ТУТОРИАЛ");
			button4.setText("ИНФО");
			button5.setText("ИГРАТЬ СНОВА");
			button6.setText("МИРЫ");
		}
		else {
			if (m_file.getString("Language", "").equals("English")) {
				button1.setText("PLAY");
				button2.setText("SETTINGS");
				button3.setText("TUTORIAL");
				button4.setText("INFO");
				button5.setText("PLAY AGAIN");
				button6.setText("WORLDS");
			}
			else {
				m_file.edit().remove("Language").commit();
				if (m_file.getString("Language", "").equals("")) {
					if (language.contains("русский")) {
						m_file.edit().putString("Language", "Russia").commit();
					}
					else {
						m_file.edit().putString("Language", "English").commit();
					}
				}
			}
		}
		// The task reapplies the labels and the tip every 500 ms, so a language change saved on
		// another screen shows here within half a second. It posts to the UI thread, which is busy
		// in this method, so it can't run before _mwtext has replaced the empty json_file map.
		m_timer = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// When MWCL is "true", the labels are left as they are, but the tip below
						// is still refreshed.
						if (!m_file.getString("MWCL", "").equals("true")) {
							if (m_file.getString("Language", "").equals("Russia")) {
								button1.setText("ИГРАТЬ");
								button2.setText("НАСТРОЙКИ");
								button3.setText("ТУТОРИАЛ");
								button4.setText("ИНФО");
								button5.setText("ИГРАТЬ СНОВА");
								button6.setText("МИРЫ");
							}
							else {
								if (m_file.getString("Language", "").equals("English")) {
									button1.setText("PLAY");
									button2.setText("SETTINGS");
									button3.setText("TUTORIAL");
									button4.setText("INFO");
									button5.setText("PLAY AGAIN");
									button6.setText("WORLDS");
								}
								else {
									m_file.edit().remove("Language").commit();
									if (m_file.getString("Language", "").equals("")) {
										if (language.contains("русский")) {
											m_file.edit().putString("Language", "Russia").commit();
										}
										else {
											m_file.edit().putString("Language", "English").commit();
										}
									}
								}
							}
						}
						// This re-reads json_file with the same json_number chosen in _mwtext, so
						// the tip changes language but keeps the same line. With no readable tip
						// file (json_file null), no tip is shown, as in _mwtext.
						if (json_file != null && m_file.getString("Language", "").equals("English")) {
							textview3.setText(json_file.get("emagic".concat(String.valueOf((long) (json_number)))).toString());
						}
						if (json_file != null && m_file.getString("Language", "").equals("Russia")) {
							textview3.setText(json_file.get("rmagic".concat(String.valueOf((long) (json_number)))).toString());
						}
					}
				});
			}
		};
		// The task first runs after 1000 ms and then every 500 ms until onDestroy cancels _timer.
		_timer.scheduleAtFixedRate(m_timer, 1000, 500);
		// The nested check acts only on the first missing level: it creates that folder and stops.
		// The tip file is checked only once all three folders exist. _mwf repeats this same walk
		// later in this method.
		if (FileUtil.isDirectory("/sdcard/Unicon")) {
			if (FileUtil.isDirectory("/sdcard/Unicon/MW")) {
				if (FileUtil.isDirectory("/sdcard/Unicon/MW/mwresources")) {
					if (FileUtil.isFile("/sdcard/Unicon/MW/mwtext.json")) {
						// An existing but empty tip file is refilled with the 11 English and 11
						// Russian defaults. A non-empty file is left alone, so edited tips
						// survive.
						if (FileUtil.readFile("/sdcard/Unicon/MW/mwtext.json").equals("")) {
							FileUtil.writeFile("/sdcard/Unicon/MW/mwtext.json", "{\n    \"emagic0\":\"Why you need a gun?\",\n    \"emagic1\":\"Why aren't you clicking?\",\n    \"emagic2\":\"You Tired?\",\n    \"emagic3\":\"Dig into The game Files)\",\n    \"emagic4\":\"Made in Russia)\",\n    \"emagic5\":\"What is it Magic World?\",\n    \"emagic6\":\"Sample Studio?\",\n    \"emagic7\":\"How spent to money?\",\n    \"emagic8\":\"Nowhere Man!\",\n    \"emagic9\":\"The Beetles?\",\n    \"emagic10\":\"How do you do?\",\n    \"rmagic0\":\"Зачем нужны пушки?\",\n    \"rmagic1\":\"Почему ты не кликаешь?\",\n    \"rmagic2\":\"Ты устал?\",\n    \"rmagic3\":\"Покопайся в файлах игры)\",\n    \"rmagic4\":\"Сделано в России)\",\n    \"rmagic5\":\"Что такое Magic World?\",\n    \"rmagic6\":\"Sample Studio?\",\n    \"rmagic7\":\"Куда нужно тратить деньги?\",\n    \"rmagic8\":\"Nowhere Man!\",\n    \"rmagic9\":\"it's been a hard days night..\",\n    \"rmagic10\":\"I want in Mojang)\"\n}");
						}
					}
					else {
						FileUtil.writeFile("/sdcard/Unicon/MW/mwtext.json", "{\n    \"emagic0\":\"Why you need a gun?\",\n    \"emagic1\":\"Why aren't you clicking?\",\n    \"emagic2\":\"You Tired?\",\n    \"emagic3\":\"Dig into The game Files)\",\n    \"emagic4\":\"Made in Russia)\",\n    \"emagic5\":\"What is it Magic World?\",\n    \"emagic6\":\"Sample Studio?\",\n    \"emagic7\":\"How spent to money?\",\n    \"emagic8\":\"Nowhere Man!\",\n    \"emagic9\":\"The Beetles?\",\n    \"emagic10\":\"How do you do?\",\n    \"rmagic0\":\"Зачем нужны пушки?\",\n    \"rmagic1\":\"Почему ты не кликаешь?\",\n    \"rmagic2\":\"Ты устал?\",\n    \"rmagic3\":\"Покопайся в файлах игры)\",\n    \"rmagic4\":\"Сделано в России)\",\n    \"rmagic5\":\"Что такое Magic World?\",\n    \"rmagic6\":\"Sample Studio?\",\n    \"rmagic7\":\"Куда нужно тратить деньги?\",\n    \"rmagic8\":\"Nowhere Man!\",\n    \"rmagic9\":\"it's been a hard days night..\",\n    \"rmagic10\":\"I want in Mojang)\"\n}");
					}
				}
				else {
					FileUtil.makeDir("/sdcard/Unicon/MW/mwresources");
				}
			}
			else {
				FileUtil.makeDir("/sdcard/Unicon/MW");
			}
		}
		else {
			FileUtil.makeDir("/sdcard/Unicon");
		}
		// mwfile.json is created empty if it is missing. Nothing in this class reads it.
		if (!FileUtil.isFile("/sdcard/Unicon/MW/mwresources/mwfile.json")) {
			FileUtil.writeFile("/sdcard/Unicon/MW/mwresources/mwfile.json", "");
		}
		if (!FileUtil.isDirectory("/sdcard/Unicon/MW/mwresources/mwicons")) {
			FileUtil.makeDir("/sdcard/Unicon/MW/mwresources/mwicons");
		}
		if (!FileUtil.isDirectory("/sdcard/Unicon/MW/mwresources/mwhomes")) {
			FileUtil.makeDir("/sdcard/Unicon/MW/mwresources/mwhomes");
		}
		// MWCRO is unset only on the first run. It is then set to "true", and the default tips
		// overwrite whatever the tip file held, this one time.
		if (m_file.getString("MWCRO", "").equals("")) {
			m_file.edit().putString("MWCRO", "true").commit();
			FileUtil.writeFile("/sdcard/Unicon/MW/mwtext.json", "{\n    \"emagic0\":\"Why you need a gun?\",\n    \"emagic1\":\"Why aren't you clicking?\",\n    \"emagic2\":\"You Tired?\",\n    \"emagic3\":\"Dig into The game Files)\",\n    \"emagic4\":\"Made in Russia)\",\n    \"emagic5\":\"What is it Magic World?\",\n    \"emagic6\":\"Sample Studio?\",\n    \"emagic7\":\"How spent to money?\",\n    \"emagic8\":\"Nowhere Man!\",\n    \"emagic9\":\"The Beetles?\",\n    \"emagic10\":\"How do you do?\",\n    \"rmagic0\":\"Зачем нужны пушки?\",\n    \"rmagic1\":\"Почему ты не кликаешь?\",\n    \"rmagic2\":\"Ты устал?\",\n    \"rmagic3\":\"Покопайся в файлах игры)\",\n    \"rmagic4\":\"Сделано в России)\",\n    \"rmagic5\":\"Что такое Magic World?\",\n    \"rmagic6\":\"Sample Studio?\",\n    \"rmagic7\":\"Куда нужно тратить деньги?\",\n    \"rmagic8\":\"Nowhere Man!\",\n    \"rmagic9\":\"it's been a hard days night..\",\n    \"rmagic10\":\"I want in Mojang)\"\n}");
		}
		// Puts a white-to-white gradient with an 80-pixel corner radius behind the version and end
		// labels.
		_customView(textview2, "#FFFFFF", "#FFFFFF", 80);
		_customView(textview4, "#FFFFFF", "#FFFFFF", 80);
		// _mwf makes sure the tip file exists before _mwtext parses it. _mwc may start the music,
		// _mwa and _mwb start the visual timers, and _mwupdate copies progress last.
		_mwc();
		_mwf();
		_mwtext();
		_mwa();
		_mwb();
		_mwupdate();
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// The music is paused only when the setting is on. Clearing music also makes any pending
		// stage of the _mwm chain stop at its next check.
		if (m_file.getString("MWMusic", "").equals("true")) {
			music = false;
			m_mediaplayer.pause();
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The Timer's thread and its repeating tasks end with the menu. A step already posted to the
		// UI thread may still run and schedule its next task: that goes to a Timer that runs nothing
		// and whose own thread ends at once.
		_timer.cancel();
		_timer = new Timer() {
			@Override
			public void schedule(TimerTask task, long delay) {
			}
			
			@Override
			public void scheduleAtFixedRate(TimerTask task, long delay, long period) {
			}
		};
		_timer.cancel();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The flag must be set before _mwc runs. On a launch where the permissions are already
		// held, initializeLogic's own _mwc call runs while music is still false and does nothing,
		// so this call is the one that starts the music.
		music = true;
		_mwc();
	}
	
	
	// Plays the three music tracks one after another, then starts over
	private void _mwm() {
		// Track 1 plays for 120000 ms, track 2 for 144000 ms and track 3 for 126000 ms, a
		// 390-second cycle. Each stage checks the MWMusic setting and the music flag again, so
		// turning either off ends the chain at the next stage. Each stage creates a new player, and
		// no chain starts while a track is still playing, so a second call (resume, then the
		// permission answer) adds no second player.
		if (music && !(m_mediaplayer != null && m_mediaplayer.isPlaying())) {
			m_mediaplayer = MediaPlayer.create(getApplicationContext(), R.raw.mw_music_sound_1);
			m_mediaplayer.start();
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (m_file.getString("MWMusic", "").equals("true") && music) {
								m_mediaplayer.pause();
								m_mediaplayer = MediaPlayer.create(getApplicationContext(), R.raw.mw_music_sound_2);
								m_mediaplayer.start();
								m_timer = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												// Unlike stage 2, this stage pauses track 2 before
												// checking, so turning the music off stops playback
												// here rather than letting the track run on.
												m_mediaplayer.pause();
												if (m_file.getString("MWMusic", "").equals("true") && music) {
													m_mediaplayer = MediaPlayer.create(getApplicationContext(), R.raw.mw_music_sound_3);
													m_mediaplayer.start();
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	m_mediaplayer.pause();
																	_mwm();
																}
															});
														}
													};
													// After track 3 is paused the chain calls _mwm again,
													// which starts track 1 only if music is still true.
													_timer.schedule(m_timer, 126000);
												}
											}
										});
									}
								};
								_timer.schedule(m_timer, 144000);
							}
						}
					});
				}
			};
			_timer.schedule(m_timer, 120000);
		}
	}
	
	
	/**
	 * MWS3 marks a one-time reset. The first time it is unset, it is stored as "true" and both
	 * MWMusic and MWSounds are cleared to "", so music stays off until a setting stores "true"
	 * again.
	 */
	private void _mwc() {
		if (m_file.getString("MWS3", "").equals("")) {
			m_file.edit().putString("MWS3", "true").commit();
			m_file.edit().putString("MWMusic", "").commit();
			m_file.edit().putString("MWSounds", "").commit();
		}
		// Music starts only when MWMusic is "true", and _mwm additionally needs the music flag.
		if (m_file.getString("MWMusic", "").equals("true")) {
			_mwm();
		}
	}
	
	
	/**
	 * Repeats initializeLogic's walk, so each call still creates at most one missing folder level
	 * before the tip file is checked. It then also removes an mwc_langs folder if one exists.
	 */
	private void _mwf() {
		if (FileUtil.isDirectory("/sdcard/Unicon")) {
			if (FileUtil.isDirectory("/sdcard/Unicon/MW")) {
				if (FileUtil.isDirectory("/sdcard/Unicon/MW/mwresources")) {
					if (FileUtil.isFile("/sdcard/Unicon/MW/mwtext.json")) {
						if (FileUtil.readFile("/sdcard/Unicon/MW/mwtext.json").equals("")) {
							FileUtil.writeFile("/sdcard/Unicon/MW/mwtext.json", "{\n    \"emagic0\":\"Why you need a gun?\",\n    \"emagic1\":\"Why aren't you clicking?\",\n    \"emagic2\":\"You Tired?\",\n    \"emagic3\":\"Dig into The game Files)\",\n    \"emagic4\":\"Made in Russia)\",\n    \"emagic5\":\"What is it Magic World?\",\n    \"emagic6\":\"Sample Studio?\",\n    \"emagic7\":\"How spent to money?\",\n    \"emagic8\":\"Nowhere Man!\",\n    \"emagic9\":\"The Beetles?\",\n    \"emagic10\":\"How do you do?\",\n    \"rmagic0\":\"Зачем нужны пушки?\",\n    \"rmagic1\":\"Почему ты не кликаешь?\",\n    \"rmagic2\":\"Ты устал?\",\n    \"rmagic3\":\"Покопайся в файлах игры)\",\n    \"rmagic4\":\"Сделано в России)\",\n    \"rmagic5\":\"Что такое Magic World?\",\n    \"rmagic6\":\"Sample Studio?\",\n    \"rmagic7\":\"Куда нужно тратить деньги?\",\n    \"rmagic8\":\"Nowhere Man!\",\n    \"rmagic9\":\"it's been a hard days night..\",\n    \"rmagic10\":\"I want in Mojang)\"\n}");
						}
					}
					else {
						FileUtil.writeFile("/sdcard/Unicon/MW/mwtext.json", "{\n    \"emagic0\":\"Why you need a gun?\",\n    \"emagic1\":\"Why aren't you clicking?\",\n    \"emagic2\":\"You Tired?\",\n    \"emagic3\":\"Dig into The game Files)\",\n    \"emagic4\":\"Made in Russia)\",\n    \"emagic5\":\"What is it Magic World?\",\n    \"emagic6\":\"Sample Studio?\",\n    \"emagic7\":\"How spent to money?\",\n    \"emagic8\":\"Nowhere Man!\",\n    \"emagic9\":\"The Beetles?\",\n    \"emagic10\":\"How do you do?\",\n    \"rmagic0\":\"Зачем нужны пушки?\",\n    \"rmagic1\":\"Почему ты не кликаешь?\",\n    \"rmagic2\":\"Ты устал?\",\n    \"rmagic3\":\"Покопайся в файлах игры)\",\n    \"rmagic4\":\"Сделано в России)\",\n    \"rmagic5\":\"Что такое Magic World?\",\n    \"rmagic6\":\"Sample Studio?\",\n    \"rmagic7\":\"Куда нужно тратить деньги?\",\n    \"rmagic8\":\"Nowhere Man!\",\n    \"rmagic9\":\"it's been a hard days night..\",\n    \"rmagic10\":\"I want in Mojang)\"\n}");
					}
				}
				else {
					FileUtil.makeDir("/sdcard/Unicon/MW/mwresources");
				}
			}
			else {
				FileUtil.makeDir("/sdcard/Unicon/MW");
			}
		}
		else {
			FileUtil.makeDir("/sdcard/Unicon");
		}
		// Ensures the empty mwfile.json exists, the same as in initializeLogic.
		if (!FileUtil.isFile("/sdcard/Unicon/MW/mwresources/mwfile.json")) {
			FileUtil.writeFile("/sdcard/Unicon/MW/mwresources/mwfile.json", "");
		}
		if (FileUtil.isDirectory("/sdcard/Unicon/MW/mwc_langs")) {
			FileUtil.deleteFile("/sdcard/Unicon/MW/mwc_langs");
		}
	}
	
	
	private void _mwtext() {
		// The whole file is parsed as a flat JSON object of strings. Gson gives null for an empty
		// or unreadable file (no storage access), and then no tip is shown. A value lookup fails
		// on a missing key.
		json = FileUtil.readFile("/sdcard/Unicon/MW/mwtext.json");
		json_file = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>(){}.getType());
		// The index becomes part of a key. For example, 7.0 is cast to long and gives "emagic7".
		// Without the cast, String.valueOf on the double would give "emagic7.0", which matches no
		// key.
		json_number = SketchwareUtil.getRandom(0, 10);
		// Only the two stored language values pick a tip. Any other value leaves textview3's text
		// unchanged.
		if (json_file != null && m_file.getString("Language", "").equals("English")) {
			textview3.setText(json_file.get("emagic".concat(String.valueOf((long) (json_number)))).toString());
		}
		if (json_file != null && m_file.getString("Language", "").equals("Russia")) {
			textview3.setText(json_file.get("rmagic".concat(String.valueOf((long) (json_number)))).toString());
		}
	}
	
	
	/**
	 * Each pulse sets the shared animator to scaleX and starts it, then sets it to scaleY and
	 * starts it again. With only one float given, each run animates from the current scale to 1.2
	 * over 600 ms. The task first runs 1 ms after scheduling and then every 1200 ms.
	 */
	private void _mwa() {
		m_timer = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mw_animate.setTarget(textview3);
						mw_animate.setPropertyName("scaleX");
						mw_animate.setFloatValues(1.2f);
						mw_animate.setDuration(600);
						mw_animate.start();
						mw_animate.setTarget(textview3);
						mw_animate.setPropertyName("scaleY");
						mw_animate.setFloatValues(1.2f);
						mw_animate.setDuration(600);
						mw_animate.start();
					}
				});
			}
		};
		_timer.scheduleAtFixedRate(m_timer, 1, 1200);
	}
	
	
	// Switches the background image every ten seconds
	private void _mwb() {
		m_timer = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The first image is set 10 s after the call, and the other image 10 s
						// after that. Then _mwb schedules the first step again, so one full cycle
						// takes 20 s. Both steps run on _timer, so they end when onDestroy cancels
						// it.
						linear3.setBackgroundResource(R.drawable.mw_background_image_1);
						m_timer = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										linear3.setBackgroundResource(R.drawable.mw_background_image);
										_mwb();
									}
								});
							}
						};
						_timer.schedule(m_timer, 10000);
					}
				});
			}
		};
		_timer.schedule(m_timer, 10000);
	}
	
	
	/**
	 * Builds a top-to-bottom gradient from the two colour strings and rounds its corners by
	 * _cornerRadius pixels. Color.parseColor throws IllegalArgumentException on a string it can't
	 * parse.
	 */
	private void _customView(final View _view, final String _customColor, final String _shadowColor, final double _cornerRadius) {
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(_customColor), Color.parseColor(_shadowColor)});
		gd.setCornerRadius((float)_cornerRadius);
		_view.setBackgroundDrawable(gd);
	}
	
	
	/**
	 * Opens the game screen first and resets progress afterwards. This works because startActivity
	 * only queues the new screen: its creation runs on the UI thread after this method returns,
	 * and commit has already written every value by then.
	 */
	private void _mwworlds() {
		m_intent.setClass(getApplicationContext(), MserviceActivity.class);
		startActivity(m_intent);
		// The reset sets coins and MWGST to "10", level and MWH to "0", and MNAD to "D", and
		// empties the three inventory slots and the MA and MWI keys.
		m_file.edit().putString("MNAD", "D").commit();
		m_file.edit().putString("Magic Inventory 1", "").commit();
		m_file.edit().putString("Magic Inventory 2", "").commit();
		m_file.edit().putString("Magic Inventory 3", "").commit();
		m_file.edit().putString("MWH", "0").commit();
		m_file.edit().putString("MCoins", "10").commit();
		m_file.edit().putString("MWGST", "10").commit();
		m_file.edit().putString("MLVL", "0").commit();
		m_file.edit().putString("MA1", "").commit();
		m_file.edit().putString("MA2", "").commit();
		m_file.edit().putString("MA3", "").commit();
		m_file.edit().putString("MWI 1", "").commit();
		m_file.edit().putString("MWI 2", "").commit();
		m_file.edit().putString("MWI 3", "").commit();
		// The blocks that follow cover 9 prefixes (MCHA, MWSA, MGA, MGHA, MFA, MTCA, MCCA, MLA and
		// MCA) for slots 1 to 7, 63 flags in all. Each flag that is "true" is removed, and
		// MOptions is removed along with it. MOptions therefore survives only when none of the 63
		// flags was set.
		if (m_file.getString("MCHA1", "").equals("true")) {
			m_file.edit().remove("MCHA1").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MWSA1", "").equals("true")) {
			m_file.edit().remove("MWSA1").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MGA1", "").equals("true")) {
			m_file.edit().remove("MGA1").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MGHA1", "").equals("true")) {
			m_file.edit().remove("MGHA1").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MFA1", "").equals("true")) {
			m_file.edit().remove("MFA1").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MTCA1", "").equals("true")) {
			m_file.edit().remove("MTCA1").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MCCA1", "").equals("true")) {
			m_file.edit().remove("MCCA1").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MLA1", "").equals("true")) {
			m_file.edit().remove("MLA1").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MCA1", "").equals("true")) {
			m_file.edit().remove("MCA1").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MCHA2", "").equals("true")) {
			m_file.edit().remove("MCHA2").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MWSA2", "").equals("true")) {
			m_file.edit().remove("MWSA2").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MGA2", "").equals("true")) {
			m_file.edit().remove("MGA2").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MGHA2", "").equals("true")) {
			m_file.edit().remove("MGHA2").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MFA2", "").equals("true")) {
			m_file.edit().remove("MFA2").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MTCA2", "").equals("true")) {
			m_file.edit().remove("MTCA2").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MCCA2", "").equals("true")) {
			m_file.edit().remove("MCCA2").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MLA2", "").equals("true")) {
			m_file.edit().remove("MLA2").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MCA2", "").equals("true")) {
			m_file.edit().remove("MCA2").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MCHA3", "").equals("true")) {
			m_file.edit().remove("MCHA3").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MWSA3", "").equals("true")) {
			m_file.edit().remove("MWSA3").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MGA3", "").equals("true")) {
			m_file.edit().remove("MGA3").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MGHA3", "").equals("true")) {
			m_file.edit().remove("MGHA3").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MFA3", "").equals("true")) {
			m_file.edit().remove("MFA3").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MTCA3", "").equals("true")) {
			m_file.edit().remove("MTCA3").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MCCA3", "").equals("true")) {
			m_file.edit().remove("MCCA3").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MLA3", "").equals("true")) {
			m_file.edit().remove("MLA3").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MCA3", "").equals("true")) {
			m_file.edit().remove("MCA3").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MCHA4", "").equals("true")) {
			m_file.edit().remove("MCHA4").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MWSA4", "").equals("true")) {
			m_file.edit().remove("MWSA4").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MGA4", "").equals("true")) {
			m_file.edit().remove("MGA4").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MGHA4", "").equals("true")) {
			m_file.edit().remove("MGHA4").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MFA4", "").equals("true")) {
			m_file.edit().remove("MFA4").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MTCA4", "").equals("true")) {
			m_file.edit().remove("MTCA4").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MCCA4", "").equals("true")) {
			m_file.edit().remove("MCCA4").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MLA4", "").equals("true")) {
			m_file.edit().remove("MLA4").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MCA4", "").equals("true")) {
			m_file.edit().remove("MCA4").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MCHA5", "").equals("true")) {
			m_file.edit().remove("MCHA5").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MWSA5", "").equals("true")) {
			m_file.edit().remove("MWSA5").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MGA5", "").equals("true")) {
			m_file.edit().remove("MGA5").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MGHA5", "").equals("true")) {
			m_file.edit().remove("MGHA5").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MFA5", "").equals("true")) {
			m_file.edit().remove("MFA5").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MTCA5", "").equals("true")) {
			m_file.edit().remove("MTCA5").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MCCA5", "").equals("true")) {
			m_file.edit().remove("MCCA5").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MLA5", "").equals("true")) {
			m_file.edit().remove("MLA5").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MCA5", "").equals("true")) {
			m_file.edit().remove("MCA5").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MCHA6", "").equals("true")) {
			m_file.edit().remove("MCHA6").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MWSA6", "").equals("true")) {
			m_file.edit().remove("MWSA6").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MGA6", "").equals("true")) {
			m_file.edit().remove("MGA6").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MGHA6", "").equals("true")) {
			m_file.edit().remove("MGHA6").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MFA6", "").equals("true")) {
			m_file.edit().remove("MFA6").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MTCA6", "").equals("true")) {
			m_file.edit().remove("MTCA6").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MCCA6", "").equals("true")) {
			m_file.edit().remove("MCCA6").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MLA6", "").equals("true")) {
			m_file.edit().remove("MLA6").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MCA6", "").equals("true")) {
			m_file.edit().remove("MCA6").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MCHA7", "").equals("true")) {
			m_file.edit().remove("MCHA7").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MWSA7", "").equals("true")) {
			m_file.edit().remove("MWSA7").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MGA7", "").equals("true")) {
			m_file.edit().remove("MGA7").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MGHA7", "").equals("true")) {
			m_file.edit().remove("MGHA7").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MFA7", "").equals("true")) {
			m_file.edit().remove("MFA7").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MTCA7", "").equals("true")) {
			m_file.edit().remove("MTCA7").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MCCA7", "").equals("true")) {
			m_file.edit().remove("MCCA7").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MLA7", "").equals("true")) {
			m_file.edit().remove("MLA7").commit();
			m_file.edit().remove("MOptions").commit();
		}
		if (m_file.getString("MCA7", "").equals("true")) {
			m_file.edit().remove("MCA7").commit();
			m_file.edit().remove("MOptions").commit();
		}
	}
	
	
	/**
	 * Runs only while MWBAN is unset. Each MCHA slot from 1 to 7 that is "true" writes "CH" under
	 * its own appf key. Keys are only ever set here, never cleared, so a slot marked once stays
	 * "CH".
	 */
	private void _mwupdate() {
		if (m_file.getString("MWBAN", "").equals("")) {
			if (m_file.getString("MCHA1", "").equals("true")) {
				appf.edit().putString("MWBO", "CH").commit();
			}
			if (m_file.getString("MCHA2", "").equals("true")) {
				appf.edit().putString("MWBT", "CH").commit();
			}
			if (m_file.getString("MCHA3", "").equals("true")) {
				appf.edit().putString("MWBTH", "CH").commit();
			}
			if (m_file.getString("MCHA4", "").equals("true")) {
				appf.edit().putString("MWBF", "CH").commit();
			}
			if (m_file.getString("MCHA5", "").equals("true")) {
				appf.edit().putString("MWBFI", "CH").commit();
			}
			if (m_file.getString("MCHA6", "").equals("true")) {
				appf.edit().putString("MWBS", "CH").commit();
			}
			if (m_file.getString("MCHA7", "").equals("true")) {
				appf.edit().putString("MWBSE", "CH").commit();
			}
			// Copies the current coins and level as strings. A missing value is copied as "".
			appf.edit().putString("MWCOINS", m_file.getString("MCoins", "")).commit();
			appf.edit().putString("MWLVL", m_file.getString("MLVL", "")).commit();
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// A short toast built on the application context.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// The coordinates are relative to the view's window, not to the whole screen.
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
		// Both ends are inclusive. For example, getRandom(0, 10) calls nextInt(11) and returns a
		// value from 0 to 10. When _max is less than _min, nextInt gets a bound that is zero or
		// negative and throws IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The sparse array lists checked and unchecked positions alike, so only the entries whose
		// value is true are added, each as a double. ListView returns null here when choice mode
		// is none.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels using the display density. For example, 16 dp at density 2.0 gives
		// 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// The current display width in pixels, taken from the resources' display metrics.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		// The current display height in pixels, taken from the same display metrics as the width.
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
