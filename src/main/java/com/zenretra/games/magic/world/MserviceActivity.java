package com.zenretra.games.magic.world;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity built on AppCompatActivity, so it has to run under a Theme.AppCompat theme or creation
 * fails with IllegalStateException. Every field below is a private reference that stays null until
 * it is assigned, and using one before then throws NullPointerException. Views held here also stay
 * reachable for as long as this activity instance is.
 */
public class MserviceActivity extends AppCompatActivity {
	
	/**
	 * Hidden when the building is deleted in _mnb1.
	 */
	/**
	 * Panel hidden when a building is deleted from the first slot.
	 */
	private LinearLayout magic_options;
	private LinearLayout magic_workshop;
	private LinearLayout magic_items;
	private LinearLayout magic_blocks_arena_1;
	private LinearLayout magic_blocks_arena_2;
	private LinearLayout magic_blocks_arena_3;
	private LinearLayout magic_blocks_arena_4;
	private LinearLayout magic_trees_arena_1;
	private LinearLayout magic_stone_world_li;
	private LinearLayout achievements_box;
	/**
	 * This comes from the design support library, which also needs an AppCompat theme to inflate.
	 */
	private FloatingActionButton _fab;
	/**
	 * A TimerTask can be scheduled only once. Scheduling an instance that was already scheduled or
	 * cancelled throws IllegalStateException, so each new run needs a fresh instance stored in
	 * this field.
	 */
	/**
	 * Holds only the most recently created task. After _mwcc it points at the one-shot task, not
	 * the repeating one.
	 */
	/**
	 * Replaced on every _mwio() call. Earlier tasks still run if they were already scheduled.
	 */
	/**
	 * Holds only the most recently scheduled step, since each step replaces it with the next task.
	 */
	/**
	 * Holds only the most recently scheduled step. Each step makes a new task because a TimerTask
	 * cannot be scheduled twice.
	 */
	/**
	 * Holds only the most recently scheduled task; each new schedule overwrites it.
	 */
	/**
	 * Holds only the most recently scheduled task. Earlier tasks keep running but can no longer be
	 * reached through this field.
	 */
	/**
	 * Holds only the most recently created task: the day task replaces it with the follow-up task
	 * when it runs.
	 */
	/**
	 * m_timer always points at the step created most recently, because each step overwrites it
	 * with the next one. Cancelling it stops the walk only while that step is still waiting on the
	 * timer, since every later step is created inside the one before. Once a step has posted its
	 * Runnable, cancelling the old task does nothing and the chain carries on.
	 */
	/**
	 * Holds only the step that is pending now. Every step overwrites it with the next task before
	 * scheduling it, so earlier tasks are no longer referenced here.
	 */
	/**
	 * This holds the most recently scheduled step of the attack chain.
	 */
	/**
	 * Holds whichever stage was scheduled last. Each stage overwrites it before scheduling the
	 * next, so once a chain has started it refers only to the newest pending task.
	 */
	/**
	 * Only the most recently scheduled task is kept here.
	 */
	/**
     * Holds only the task scheduled most recently. Assigning a new task does not cancel earlier
     * ones, which still run on _timer.
     */
	/**
	 * This holds only the step that is still pending. Cancelling it stops an animation wherever it
	 * has got to.
	 */
	/**
	 * Always holds only the most recently scheduled hint step, because each step replaces it
	 * before scheduling the next one.
	 */
	/**
	 * Holds only the most recently created step. Each step replaces it with the next one before
	 * scheduling that one.
	 */
	/**
	 * Holds only the task created last, by whichever routine ran last. Each walk step schedules
	 * its successor itself, so the chain does not depend on this field keeping its value.
	 */
	/**
	 * This holds only the most recently scheduled countdown step, because each step overwrites it
	 * with the next. Cancelling it stops the rest of that chain, since later steps are created
	 * only when the current one runs.
	 */
	private TimerTask m_timer;
	/**
	 * Its displayed text is stored into the slot as a string and is never parsed as a number.
	 */
	private TextView coins;
	private TextView level;
	private TextView nickname;
	private EditText edittext1;
	private EditText edittext2;
	private ImageView stick_image;
	private ImageView level_image;
	private ImageView coins_image;
	private ImageView exit_bimg;
	private ImageView inventory_bimg;
	private ImageView inv_button;
	/**
	 * A HorizontalScrollView accepts only one direct child, and adding a second throws
	 * IllegalStateException. Content for this and the other HorizontalScrollView fields has to sit
	 * inside a single inner layout.
	 */
	private HorizontalScrollView hscroll1;
	private ImageView imageview4;
	private ImageView imageview6;
	private ImageView imageview7;
	private ImageView imageview90;
	private ImageView imageview91;
	private ImageView imageview92;
	private LinearLayout linear10;
	private HorizontalScrollView hscroll9;
	private ImageView imageview93;
	private TextView textview32;
	private LinearLayout linear34;
	private LinearLayout linear35;
	private ImageView mb_10;
	private ImageView mb_11;
	private ImageView mb_12;
	private ImageView mb_13;
	private ImageView mb_14;
	private ImageView mb_15;
	/**
	 * mb_8, mb_16 and mb_24 all show the same sand block image in _mwt1.
	 */
	private ImageView mb_16;
	/**
	 * Start tile. The zombie is drawn here first and cleared one second later, when it steps onto
	 * mb_9.
	 */
	private ImageView mb_17;
	private LinearLayout linear36;
	private ImageView imageview82;
	private ImageView imageview81;
	private ImageView imageview98;
	private ImageView imageview100;
	private LinearLayout magic_upgrade_cards;
	private TextView textview46;
	private ImageView magic_card_image_1;
	private LinearLayout linear163;
	private HorizontalScrollView hscroll10;
	private ImageView imageview104;
	private ImageView magic_card_image_2;
	private LinearLayout linear164;
	private LinearLayout linear141;
	private HorizontalScrollView hscroll7;
	/**
	 * Each mb_ slot N always gets the _mwbN long-click handler, whichever flag set its image.
	 * Later steps change only the picture shown.
	 */
	/**
	 * Slot views mb_1 to mb_7 match the digit at the end of the flag keys, so mb_3 is driven by
	 * MCHA3, MWSA3, MGHA3 and so on.
	 */
	private ImageView mb_1;
	private ImageView mb_2;
	private ImageView mb_3;
	private ImageView mb_4;
	private ImageView mb_5;
	private ImageView mb_6;
	private ImageView imageview83;
	private ImageView imageview84;
	private LinearLayout linear142;
	private HorizontalScrollView hscroll8;
	private ImageView mt_1;
	private ImageView mt_2;
	private ImageView mt_3;
	private ImageView mt_4;
	private ImageView mt_5;
	private LinearLayout linear143;
	private HorizontalScrollView hscroll3;
	private ImageView imageview54;
	private ImageView magic_card_image_4;
	private ImageView magic_card_image_5;
	private LinearLayout linear239;
	private LinearLayout linear168;
	private TextView textview44;
	private TextView textview47;
	private TextView textview100;
	private TextView textview101;
	private TextView textview102;
	private Button button9;
	private LinearLayout linear132;
	private HorizontalScrollView hscroll6;
	private ImageView imageview52;
	private LinearLayout linear15;
	private TextView textview17;
	private Button button1;
	private Button button2;
	private Button button4;
	private LinearLayout linear162;
	private HorizontalScrollView hscroll12;
	private LinearLayout linear110;
	private ImageView imageview106;
	private TextView textview18;
	private Button button5;
	private TextView textview39;
	private TextView textview40;
	private TextView textview41;
	private LinearLayout linear111;
	private ImageView imageview110;
	private LinearLayout linear83;
	private ImageView imageview115;
	private LinearLayout linear118;
	private ImageView imageview119;
	private ImageView chest_image;
	private ImageView coin_chest_image;
	private LinearLayout magic_inventory;
	private ImageView mwsb_1;
	private ImageView mwsb_2;
	private ImageView mwsb_3;
	private ImageView mwsb_4;
	private ImageView mwsb_5;
	private ImageView mwsb_6;
	private ImageView mwsb_7;
	private ImageView mwsb_8;
	private ImageView mwsb_9;
	private ImageView mwsb_10;
	private ImageView mwsb_11;
	private ImageView mwsb_12;
	private ImageView mwsb_13;
	private ImageView mwsb_14;
	private ImageView mwsb_15;
	private ImageView mwsb_16;
	private TextView textview10;
	private LinearLayout linear13;
	private LinearLayout linear54;
	private LinearLayout linear55;
	private LinearLayout linear80;
	private LinearLayout linear85;
	private LinearLayout linear87;
	private LinearLayout linear115;
	private LinearLayout linear117;
	private LinearLayout linear125;
	private LinearLayout linear129;
	private LinearLayout linear130;
	private LinearLayout linear209;
	private LinearLayout linear212;
	private LinearLayout linear214;
	private LinearLayout linear227;
	private LinearLayout linear183;
	private LinearLayout linear184;
	private LinearLayout linear185;
	private LinearLayout linear186;
	private LinearLayout linear199;
	private TextView textview27;
	private LinearLayout linear200;
	private TextView textview26;
	private LinearLayout linear201;
	private TextView textview28;
	private LinearLayout linear202;
	private TextView textview29;
	private LinearLayout linear203;
	private ImageView imageview121;
	private LinearLayout linear204;
	private ImageView imageview123;
	private ImageView magic_w_image;
	private ImageView magic_d_image;
	private ImageView magic_u_image;
	private ImageView magic_m_image;
	private ImageView magic_g_image;
	private LinearLayout linear228;
	private TextView textview51;
	private LinearLayout linear229;
	private ImageView imageview196;
	private ImageView imageview197;
	private LinearLayout linear230;
	private LinearLayout linear233;
	private ImageView imageview198;
	private LinearLayout linear234;
	private ImageView imageview200;
	private ImageView imageview184;
	private LinearLayout linear236;
	private LinearLayout linear237;
	private LinearLayout linear238;
	private LinearLayout linear242;
	private LinearLayout linear243;
	private LinearLayout linear244;
	private LinearLayout linear245;
	private LinearLayout linear246;
	private LinearLayout magic_linear_1;
	private LinearLayout magic_linear_2;
	private LinearLayout magic_linear_3;
	private LinearLayout magic_linear_4;
	private LinearLayout magic_linear_10;
	private LinearLayout linear256;
	private LinearLayout linear257;
	private LinearLayout linear258;
	private LinearLayout linear259;
	private ImageView imageview203;
	private ImageView imageview204;
	private ImageView imageview205;
	/**
	 * Item on the stove: coal or raw meat when loaded, switched to the invisible icon when cooking
	 * ends.
	 */
	private ImageView imageview207;
	private ImageView imageview209;
	private ImageView imageview210;
	private LinearLayout linear260;
	private LinearLayout linear261;
	private LinearLayout linear262;
	private LinearLayout linear263;
	private LinearLayout linear264;
	private LinearLayout linear265;
	private LinearLayout linear266;
	private LinearLayout linear267;
	private LinearLayout linear268;
	private LinearLayout linear269;
	private LinearLayout linear270;
	private LinearLayout linear271;
	private LinearLayout linear272;
	private LinearLayout linear273;
	private LinearLayout linear274;
	private LinearLayout linear275;
	private LinearLayout linear276;
	private LinearLayout linear277;
	private LinearLayout linear278;
	private LinearLayout linear279;
	private LinearLayout linear281;
	private LinearLayout linear282;
	private LinearLayout linear283;
	private LinearLayout linear284;
	private LinearLayout linear285;
	private LinearLayout linear286;
	private LinearLayout linear287;
	private LinearLayout linear288;
	/**
	 * Container shown once MNB4 is "true".
	 */
	private LinearLayout linear289;
	private LinearLayout linear290;
	private LinearLayout linear291;
	private LinearLayout linear292;
	private LinearLayout linear293;
	private LinearLayout linear294;
	private LinearLayout linear300;
	private LinearLayout linear295;
	private LinearLayout linear301;
	private LinearLayout linear296;
	private LinearLayout linear302;
	private LinearLayout linear297;
	private LinearLayout linear303;
	private LinearLayout linear298;
	private LinearLayout linear304;
	private LinearLayout linear299;
	private LinearLayout linear305;
	private LinearLayout linear306;
	private LinearLayout linear307;
	private LinearLayout linear311;
	private LinearLayout linear312;
	private LinearLayout linear319;
	private LinearLayout linear320;
	private LinearLayout linear327;
	private LinearLayout linear314;
	private LinearLayout linear334;
	private ImageView mbf_1;
	private TextView textview30;
	private ImageView mbf_2;
	private TextView textview31;
	private ImageView mbf_3;
	private TextView textview48;
	private ImageView mbf_4;
	private TextView textview49;
	private ImageView mbf_5;
	private TextView textview50;
	private ImageView mbf_6;
	private TextView textview25;
	private TextView textview20;
	private Button button10;
	private TextView textview103;
	private TextView textview104;
	private TextView textview105;
	private TextView textview106;
	private TextView textview107;
	private TextView textview108;
	/**
	 * Reads return the last stored value or the default the caller supplies. Changes persist only
	 * through an Editor followed by apply() or commit().
	 */
	/**
	 * Preferences that hold the upgrade flags "MUC1" to "MUC4" and the "Language" choice. All of
	 * them are read as strings.
	 */
	/**
	 * Flags in this file are stored as the string "true", not as booleans. A missing key reads as
	 * "", which counts as unset.
	 */
	/**
	 * Building state is kept as string values in this file; only the exact text "true" counts as
	 * set, and a missing key reads as "" and counts as unset.
	 */
	/**
	 * Must be assigned before _mwoptions() or _mwio() runs, since both read from it without a null
	 * check.
	 */
	/**
	 * Every key read here must hold a String. SharedPreferences.getString throws
	 * ClassCastException on a key stored as another type. A missing key reads as "", which matches
	 * no value tested below.
	 */
	/**
	 * Slot flags are read with getString, so every key read here must hold a string value. A
	 * missing key yields "" and counts as not set.
	 */
	/**
	 * Flags here are stored as the strings "true" or absent, never as booleans. Reading one of
	 * these keys with getString after it was saved with putBoolean would throw ClassCastException,
	 * so writers must keep storing strings.
	 */
	/**
	 * Every key is read with getString and a default of "", so a missing key behaves exactly like
	 * an empty string. Flags count as set only when the stored text is exactly "true".
	 */
	/**
	 * Flags are strings. Only the exact value "true" counts, and a missing key reads as "" and so
	 * counts as not set.
	 */
	/**
	 * Every read passes "" as the default, so a missing key and an empty value behave the same
	 * throughout this class.
	 */
	/**
	 * All reads use "" as the default, so an absent key and a key holding "" both count as an
	 * empty slot. Every change goes through commit(), which writes to disk before returning.
	 */
	/**
	 * Holds the inventory keys "Magic Inventory 2" and "Magic Inventory 3", the slot key "MWI 3"
	 * and the current-slot key "MWIC".
	 */
	/**
	 * Every game flag used here is stored as a string and compared exactly and case-sensitively. A
	 * missing key reads as "", which matches none of "true", "N" or "D".
	 */
	/**
	 * Preferences that hold every flag read in this class: MWZD, the MCHA/MGA stage keys, MNAD,
	 * MWZG, MNB1, MOptions and Language.
	 */
	/**
	 * Every flag here is compared as the string "true", and every counter is kept as a numeric
	 * string.
	 */
	/**
	 * MWWTV, MWWT and MWWVT are three separate keys despite their similar names: trade table, tile
	 * set and village layout.
	 */
	/**
	 * Every value is read as a string with "" as the default, so an absent key matches no branch
	 * and leaves the views as they are.
	 */
	/**
	 * This holds all stove and inventory state as strings. Flags count as set only when equal to
	 * "true". Reads default to "", so a missing key never matches.
	 */
	/**
	 * All state is stored as strings: counts as whole-number text and flags as "true".
	 */
	/**
	 * The live progress keys and both slots' keys share this one preferences file. It must be
	 * assigned before either save method runs.
	 */
	private SharedPreferences m_file;
	/**
	 * An AlertDialog.Builder keeps every setting between create() calls. A title, message or
	 * button set for one dialog carries into the next dialog built from this instance unless it is
	 * set again.
	 */
	/**
	 * One builder shared by both language branches. Each use sets the title, message and both
	 * buttons again before creating a dialog, so nothing left over from an earlier use is shown.
	 */
	/**
	 * One builder is reused by every confirmation. Each use sets the title, the message and both
	 * buttons again, so no text or handler carries over from an earlier dialog.
	 */
	private AlertDialog.Builder m_dialog;
	/**
	 * SoundPool loads samples asynchronously. A play() call for a sample whose load has not
	 * finished produces no sound, and the pool holds native resources until release() is called.
	 */
	private SoundPool mwsp;
	/**
	 * This MediaPlayer holds its own native playback resources until release(). After release the
	 * instance cannot be used again, and calling its playback methods throws
	 * IllegalStateException.
	 */
	private MediaPlayer appmp;
	/**
	 * This is a separate player from appmp, so starting, stopping or releasing one has no effect
	 * on the other. Each must be released on its own.
	 */
	private MediaPlayer m_mediaplayer;
	private Button button7;
	private Button button8;
	private HorizontalScrollView hscroll11;
	private HorizontalScrollView hscroll4;
	private ImageView imageview10;
	private ImageView imageview101;
	private ImageView imageview102;
	private ImageView imageview103;
	private ImageView imageview105;
	/**
	 * These three views change only in _mwocs, from the MNB1 to MNB3 flags.
	 */
	/**
	 * Shows the chest, either unlocked or blocked depending on MNB1.
	 */
	private ImageView imageview107;
	private ImageView imageview108;
	private ImageView imageview109;
	private ImageView imageview11;
	private ImageView imageview111;
	private ImageView imageview112;
	private ImageView imageview113;
	private ImageView imageview114;
	private ImageView imageview116;
	private ImageView imageview117;
	private ImageView imageview118;
	private ImageView imageview12;
	private ImageView imageview120;
	private ImageView imageview122;
	private ImageView imageview124;
	private ImageView imageview125;
	private ImageView imageview126;
	private ImageView imageview127;
	private ImageView imageview128;
	private ImageView imageview129;
	private ImageView imageview13;
	private ImageView imageview130;
	private ImageView imageview131;
	private ImageView imageview132;
	private ImageView imageview133;
	private ImageView imageview134;
	private ImageView imageview135;
	private ImageView imageview136;
	private ImageView imageview137;
	private ImageView imageview138;
	private ImageView imageview139;
	private ImageView imageview14;
	private ImageView imageview140;
	private ImageView imageview141;
	private ImageView imageview142;
	private ImageView imageview143;
	private ImageView imageview144;
	private ImageView imageview145;
	/**
	 * imageview146 to imageview150 are building slots 1 to 5 and match keys ending in 1 to 5, such
	 * as NW1 to NW5.
	 */
	private ImageView imageview146;
	private ImageView imageview147;
	private ImageView imageview148;
	private ImageView imageview149;
	private ImageView imageview150;
	private ImageView imageview151;
	private ImageView imageview152;
	private ImageView imageview153;
	private ImageView imageview154;
	private ImageView imageview155;
	private ImageView imageview156;
	private ImageView imageview157;
	private ImageView imageview158;
	private ImageView imageview159;
	private ImageView imageview16;
	private ImageView imageview160;
	private ImageView imageview161;
	private ImageView imageview162;
	private ImageView imageview163;
	private ImageView imageview164;
	private ImageView imageview165;
	private ImageView imageview166;
	private ImageView imageview167;
	private ImageView imageview168;
	private ImageView imageview169;
	private ImageView imageview17;
	private ImageView imageview170;
	private ImageView imageview171;
	private ImageView imageview172;
	private ImageView imageview173;
	private ImageView imageview174;
	/**
	 * imageview175 and imageview176 hold the trade offer images and are never touched by the tile
	 * methods.
	 */
	private ImageView imageview175;
	private ImageView imageview176;
	private ImageView imageview177;
	private ImageView imageview178;
	private ImageView imageview179;
	private ImageView imageview18;
	private ImageView imageview180;
	private ImageView imageview181;
	private ImageView imageview182;
	private ImageView imageview183;
	private ImageView imageview185;
	private ImageView imageview186;
	private ImageView imageview187;
	private ImageView imageview188;
	private ImageView imageview189;
	private ImageView imageview19;
	private ImageView imageview190;
	private ImageView imageview191;
	private ImageView imageview192;
	private ImageView imageview193;
	private ImageView imageview194;
	private ImageView imageview195;
	private ImageView imageview199;
	private ImageView imageview20;
	private ImageView imageview201;
	private ImageView imageview202;
	/**
	 * Stove picture: hot while a countdown runs, back to the plain stove at step three.
	 */
	private ImageView imageview206;
	/**
	 * Cooked result, chosen from MWSEC at step three. This method never clears it.
	 */
	private ImageView imageview208;
	private ImageView imageview21;
	private ImageView imageview211;
	private ImageView imageview212;
	private ImageView imageview213;
	private ImageView imageview214;
	private ImageView imageview215;
	private ImageView imageview216;
	private ImageView imageview217;
	private ImageView imageview218;
	private ImageView imageview219;
	private ImageView imageview220;
	private ImageView imageview221;
	private ImageView imageview222;
	private ImageView imageview223;
	private ImageView imageview224;
	private ImageView imageview225;
	private ImageView imageview226;
	private ImageView imageview227;
	private ImageView imageview228;
	private ImageView imageview229;
	private ImageView imageview23;
	private ImageView imageview230;
	private ImageView imageview231;
	private ImageView imageview232;
	private ImageView imageview233;
	private ImageView imageview234;
	private ImageView imageview235;
	private ImageView imageview236;
	private ImageView imageview237;
	private ImageView imageview238;
	private ImageView imageview239;
	private ImageView imageview24;
	private ImageView imageview240;
	private ImageView imageview241;
	private ImageView imageview242;
	private ImageView imageview243;
	private ImageView imageview245;
	private ImageView imageview247;
	private ImageView imageview248;
	private ImageView imageview25;
	private ImageView imageview250;
	private ImageView imageview26;
	private ImageView imageview27;
	private ImageView imageview34;
	private ImageView imageview35;
	private ImageView imageview36;
	private ImageView imageview37;
	private ImageView imageview38;
	private ImageView imageview39;
	private ImageView imageview40;
	private ImageView imageview42;
	private ImageView imageview43;
	private ImageView imageview53;
	private ImageView imageview55;
	private ImageView imageview56;
	private ImageView imageview57;
	private ImageView imageview58;
	private ImageView imageview59;
	private ImageView imageview60;
	private ImageView imageview61;
	private ImageView imageview62;
	private ImageView imageview63;
	private ImageView imageview64;
	private ImageView imageview65;
	private ImageView imageview66;
	private ImageView imageview67;
	private ImageView imageview68;
	private ImageView imageview69;
	private ImageView imageview70;
	private ImageView imageview71;
	private ImageView imageview72;
	private ImageView imageview73;
	private ImageView imageview74;
	private ImageView imageview75;
	private ImageView imageview76;
	private ImageView imageview77;
	private ImageView imageview78;
	private ImageView imageview79;
	private ImageView imageview80;
	private ImageView imageview94;
	private ImageView imageview95;
	private ImageView imageview97;
	private ImageView imageview99;
	private ImageView inv_button_1;
	private ImageView inv_button_2;
	private LinearLayout linear109;
	private LinearLayout linear11;
	private LinearLayout linear113;
	private LinearLayout linear114;
	private LinearLayout linear116;
	private LinearLayout linear119;
	private LinearLayout linear120;
	private LinearLayout linear121;
	private LinearLayout linear122;
	private LinearLayout linear123;
	private LinearLayout linear124;
	private LinearLayout linear126;
	private LinearLayout linear127;
	private LinearLayout linear128;
	private LinearLayout linear131;
	private LinearLayout linear135;
	private LinearLayout linear136;
	private LinearLayout linear137;
	private LinearLayout linear138;
	private LinearLayout linear139;
	private LinearLayout linear140;
	private LinearLayout linear144;
	private LinearLayout linear145;
	private LinearLayout linear146;
	private LinearLayout linear148;
	private LinearLayout linear149;
	private LinearLayout linear150;
	private LinearLayout linear151;
	private LinearLayout linear152;
	private LinearLayout linear153;
	private LinearLayout linear154;
	private LinearLayout linear155;
	private LinearLayout linear156;
	private LinearLayout linear157;
	private LinearLayout linear158;
	private LinearLayout linear159;
	private LinearLayout linear16;
	private LinearLayout linear160;
	private LinearLayout linear161;
	private LinearLayout linear167;
	private LinearLayout linear169;
	private LinearLayout linear171;
	private LinearLayout linear172;
	private LinearLayout linear174;
	private LinearLayout linear175;
	private LinearLayout linear176;
	private LinearLayout linear177;
	private LinearLayout linear178;
	private LinearLayout linear179;
	private LinearLayout linear18;
	private LinearLayout linear180;
	private LinearLayout linear181;
	private LinearLayout linear182;
	private LinearLayout linear187;
	private LinearLayout linear188;
	private LinearLayout linear189;
	private LinearLayout linear19;
	private LinearLayout linear190;
	private LinearLayout linear191;
	private LinearLayout linear192;
	private LinearLayout linear193;
	private LinearLayout linear194;
	private LinearLayout linear195;
	private LinearLayout linear196;
	private LinearLayout linear197;
	private LinearLayout linear198;
	private LinearLayout linear2;
	private LinearLayout linear205;
	private LinearLayout linear206;
	private LinearLayout linear207;
	private LinearLayout linear208;
	private LinearLayout linear21;
	private LinearLayout linear210;
	private LinearLayout linear213;
	private LinearLayout linear215;
	private LinearLayout linear216;
	private LinearLayout linear217;
	private LinearLayout linear218;
	private LinearLayout linear219;
	private LinearLayout linear22;
	private LinearLayout linear220;
	private LinearLayout linear221;
	private LinearLayout linear222;
	private LinearLayout linear223;
	private LinearLayout linear224;
	private LinearLayout linear225;
	private LinearLayout linear226;
	private LinearLayout linear23;
	private LinearLayout linear235;
	private LinearLayout linear24;
	private LinearLayout linear240;
	private LinearLayout linear247;
	private LinearLayout linear248;
	private LinearLayout linear249;
	private LinearLayout linear25;
	private LinearLayout linear250;
	private LinearLayout linear251;
	private LinearLayout linear252;
	/**
	 * Container for the trade offer, which is shown in imageview175 and imageview176.
	 */
	private LinearLayout linear253;
	private LinearLayout linear254;
	private LinearLayout linear27;
	private LinearLayout linear28;
	private LinearLayout linear29;
	private LinearLayout linear30;
	private LinearLayout linear308;
	private LinearLayout linear309;
	private LinearLayout linear31;
	private LinearLayout linear313;
	private LinearLayout linear315;
	private LinearLayout linear316;
	private LinearLayout linear317;
	private LinearLayout linear318;
	private LinearLayout linear321;
	private LinearLayout linear322;
	private LinearLayout linear323;
	private LinearLayout linear324;
	private LinearLayout linear325;
	private LinearLayout linear328;
	private LinearLayout linear329;
	private LinearLayout linear33;
	private LinearLayout linear330;
	private LinearLayout linear331;
	private LinearLayout linear332;
	private LinearLayout linear333;
	private LinearLayout linear335;
	private LinearLayout linear336;
	private LinearLayout linear338;
	private LinearLayout linear339;
	private LinearLayout linear340;
	private LinearLayout linear342;
	private LinearLayout linear343;
	private LinearLayout linear344;
	private LinearLayout linear4;
	private LinearLayout linear40;
	private LinearLayout linear41;
	private LinearLayout linear42;
	private LinearLayout linear43;
	private LinearLayout linear44;
	private LinearLayout linear45;
	private LinearLayout linear46;
	private LinearLayout linear47;
	private LinearLayout linear48;
	private LinearLayout linear49;
	private LinearLayout linear51;
	private LinearLayout linear52;
	private LinearLayout linear53;
	private LinearLayout linear56;
	private LinearLayout linear57;
	private LinearLayout linear58;
	private LinearLayout linear59;
	private LinearLayout linear77;
	private LinearLayout linear78;
	private LinearLayout linear79;
	private LinearLayout linear81;
	private LinearLayout linear82;
	private LinearLayout linear84;
	private LinearLayout linear86;
	private LinearLayout linear88;
	private LinearLayout linear93;
	private LinearLayout linear94;
	private LinearLayout linear95;
	private LinearLayout linear96;
	private ImageView magic_item_image_1;
	private ImageView magic_item_image_2;
	private ImageView magic_item_image_3;
	private ImageView magic_life_1;
	private ImageView magic_life_1_up;
	private ImageView magic_life_2;
	private ImageView magic_life_2_up;
	private ImageView magic_life_3;
	private LinearLayout magic_statusbar;
	private LinearLayout magic_upgrade_card_1;
	private LinearLayout magic_upgrade_card_2;
	private LinearLayout magic_upgrade_card_4;
	private LinearLayout magic_upgrade_card_5;
	private ImageView mb_18;
	private ImageView mb_19;
	private ImageView mb_20;
	private ImageView mb_21;
	private ImageView mb_22;
	private ImageView mb_23;
	private ImageView mb_24;
	private ImageView mb_7;
	private ImageView mb_8;
	/**
	 * mb_9 through mb_15 are crossed in this order, one tile per step. A walk of k tiles ends on
	 * mb_9 plus k minus 1; for example 3 tiles end on mb_11.
	 */
	/**
	 * mb_9 through mb_15 are the tiles the zombie walks across in order. Each stage number n ends
	 * the walk on the (n+8)th tile: stage 1 ends on mb_9 and stage 7 ends on mb_15.
	 */
	/**
	 * mb_9 to mb_15 are the views for slots 1 to 7 in that order, so slot n uses mb_(n + 8).
	 */
	/**
	 * mb_9 to mb_15 form one row of seven cells. MLW "1" to "7" selects a cell, so slot n is
	 * mb_(n+8).
	 */
	/**
	 * The seven cells of the pig's path, in the order they are visited: mb_9 first, mb_15 last.
	 */
	private ImageView mb_9;
	private ImageView mbf_7;
	/**
	 * one, two and three show the items stored under "MWI 1", "MWI 2" and "MWI 3". Every write to
	 * one of those keys is paired with a setImageResource on the matching view, so the picture
	 * tracks the stored value.
	 */
	private ImageView one;
	private TextView textview109;
	private TextView textview110;
	private TextView textview111;
	private TextView textview112;
	private TextView textview113;
	private TextView textview114;
	private TextView textview115;
	private TextView textview116;
	private TextView textview117;
	private TextView textview118;
	private TextView textview119;
	private TextView textview120;
	private TextView textview121;
	private TextView textview122;
	private TextView textview123;
	private TextView textview124;
	private TextView textview125;
	private TextView textview126;
	private TextView textview127;
	private TextView textview128;
	private TextView textview129;
	private TextView textview13;
	private TextView textview130;
	private TextView textview131;
	private TextView textview132;
	private TextView textview133;
	private TextView textview134;
	private TextView textview135;
	private TextView textview136;
	private TextView textview137;
	private TextView textview138;
	private TextView textview139;
	private TextView textview140;
	private TextView textview141;
	private TextView textview142;
	private TextView textview143;
	private TextView textview144;
	private TextView textview145;
	private TextView textview146;
	private TextView textview147;
	private TextView textview148;
	private TextView textview149;
	private TextView textview150;
	/**
	 * Countdown digit: 1, 2 and 3 at one-second steps, then 0 a second later.
	 */
	private TextView textview151;
	private TextView textview152;
	private TextView textview153;
	private TextView textview154;
	private TextView textview155;
	private TextView textview156;
	private TextView textview157;
	private TextView textview158;
	private TextView textview159;
	private TextView textview16;
	private TextView textview160;
	private TextView textview161;
	private TextView textview162;
	private TextView textview163;
	private TextView textview164;
	private TextView textview165;
	private TextView textview166;
	private TextView textview167;
	private TextView textview168;
	private TextView textview170;
	private TextView textview171;
	private TextView textview19;
	private TextView textview24;
	private TextView textview37;
	private TextView textview38;
	private TextView textview4;
	private TextView textview42;
	private TextView textview43;
	private TextView textview45;
	private TextView textview5;
	/**
	 * One Timer thread runs every task below in turn. Each task hands its view work to the UI
	 * thread, because views may only be touched there.
	 */
	/**
	 * One Timer serves both tasks scheduled in _mwcc, so they share its single background thread.
	 * Each task posts its work to the UI thread because it touches views.
	 */
	/**
	 * One Timer per activity instance, created with the field. All tasks share its single
	 * background thread and run one after another.
	 */
	/**
	 * Every step below schedules on this one Timer, so its single background thread runs the tasks
	 * one after another. Scheduling on it after it has been cancelled throws
	 * IllegalStateException.
	 */
	/**
	 * A single Timer runs its tasks one after another on its own background thread. The chained
	 * steps below therefore start in order, each only after the previous step has scheduled it.
	 */
	/**
	 * One Timer owns one background thread. Tasks scheduled on it run one after another on that
	 * thread, never on the UI thread.
	 */
	/**
	 * One Timer owns one background thread, so its tasks run one at a time and must switch to the
	 * UI thread before touching views.
	 */
	/**
	 * Single Timer thread. Its tasks run one after another off the UI thread, so every task posts
	 * its work back with runOnUiThread.
	 */
	/**
	 * A single Timer runs every task in turn on one background thread. That is why each task hands
	 * its view work to runOnUiThread.
	 */
	/**
	 * A single Timer runs every scheduled task one after another on its own thread, so these tasks
	 * never overlap each other.
	 */
	/**
	 * One Timer serves every step. Timer runs all its tasks on a single background thread, so
	 * steps never run at the same time. Once this Timer is cancelled, any later schedule call on
	 * it throws IllegalStateException, and the walk would stop at whatever step made that call.
	 */
	/**
	 * A single Timer serves every delayed step, so all scheduled steps run one after another on
	 * its one background thread.
	 */
	/**
	 * One Timer means one background thread, so the steps of an attack run one after another and
	 * never at the same time.
	 */
	/**
	 * A Timer owns one background thread, so every delayed step in this class runs on it in
	 * scheduling order. Each stage schedules the next one, so the stages of one chain run one
	 * after another, 1000 ms apart.
	 */
	/**
	 * One Timer means one background thread that runs all tasks in turn, so a slow task delays the
	 * ones after it.
	 */
	/**
	 * java.util.Timer runs every scheduled task on a single background thread, one after another.
	 */
	/**
	 * One Timer is shared by every zombie chain. Its single background thread runs the tasks one
	 * after another, so the steps of concurrent chains never overlap on that thread.
	 */
	/**
	 * One Timer is created per activity instance, and all hint steps run on its single thread one
	 * after another.
	 */
	/**
	 * All scheduled retries share this one Timer and therefore run one after another on its single
	 * thread.
	 */
	/**
	 * One Timer runs every step on a single background thread, in the order their delays expire.
	 */
	/**
	 * A single Timer runs every task one after another on one background thread. The walk, the hit
	 * flash and the delayed _legends_walk call all share it.
	 */
	/**
	 * One Timer thread serves every countdown. Two countdowns started close together run side by
	 * side and interleave their digits on textview151.
	 */
	/**
	 * A single Timer thread runs every scheduled task in order. So the return swings for this
	 * screen never overlap one another.
	 */
	private Timer _timer = new Timer();
	/**
	 * Set to true in onResume. Set to false only when music is enabled and the player is paused.
	 */
	/**
	 * _mwm starts nothing while this is false and drops out of its playlist at the next step once
	 * it turns false.
	 */
	private boolean music = false;
	private TextView textview56, textview57, textview58, textview59, textview60, textview61, textview62, textview63, textview64, textview66, textview67, textview68, textview69, textview70, textview71, textview72, textview73, textview74, textview75, textview76, textview77, textview78, textview79, textview80, textview81, textview82, textview83, textview84, textview85, textview86, textview87, textview88, textview89, textview7, textview90, textview91, textview92, textview93, textview94, textview95, textview96, textview97, textview98, textview99, textview8, textview9;
    private ImageView two;
	/**
	 * Icon view for slot 3. It changes only when "MWI 3" was empty on entry.
	 */
	private ImageView three;
	/**
	 * One shared animator drives every swing. Retargeting it while it runs moves the animation to
	 * the new view, so only one image swings at a time.
	 */
	private ObjectAnimator appa = new ObjectAnimator();
	
	
	/**
	 * Game screen whose state lives in m_file as string values, with flags stored as the text "true"
	 * or "false". A Timer refreshes the views twice a second while the activity exists.
	 */
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mservice);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		magic_options = (LinearLayout) findViewById(R.id.magic_options);
		magic_workshop = (LinearLayout) findViewById(R.id.magic_workshop);
		coins = (TextView) findViewById(R.id.coins);
		level = (TextView) findViewById(R.id.level);
		nickname = (TextView) findViewById(R.id.nickname);
		edittext1 = (EditText) findViewById(R.id.edittext1);
		edittext2 = (EditText) findViewById(R.id.edittext2);
		level_image = (ImageView) findViewById(R.id.level_image);
		coins_image = (ImageView) findViewById(R.id.coins_image);
		textview32 = (TextView) findViewById(R.id.textview32);
		mb_10 = (ImageView) findViewById(R.id.mb_10);
		mb_11 = (ImageView) findViewById(R.id.mb_11);
		mb_12 = (ImageView) findViewById(R.id.mb_12);
		mb_13 = (ImageView) findViewById(R.id.mb_13);
		mb_14 = (ImageView) findViewById(R.id.mb_14);
		mb_15 = (ImageView) findViewById(R.id.mb_15);
		mb_16 = (ImageView) findViewById(R.id.mb_16);
		mb_17 = (ImageView) findViewById(R.id.mb_17);
		textview46 = (TextView) findViewById(R.id.textview46);
		mb_1 = (ImageView) findViewById(R.id.mb_1);
		mb_2 = (ImageView) findViewById(R.id.mb_2);
		mb_3 = (ImageView) findViewById(R.id.mb_3);
		mb_4 = (ImageView) findViewById(R.id.mb_4);
		mb_5 = (ImageView) findViewById(R.id.mb_5);
		mb_6 = (ImageView) findViewById(R.id.mb_6);
		mt_1 = (ImageView) findViewById(R.id.mt_1);
		mt_2 = (ImageView) findViewById(R.id.mt_2);
		mt_3 = (ImageView) findViewById(R.id.mt_3);
		mt_4 = (ImageView) findViewById(R.id.mt_4);
		mt_5 = (ImageView) findViewById(R.id.mt_5);
		textview44 = (TextView) findViewById(R.id.textview44);
		textview47 = (TextView) findViewById(R.id.textview47);
		textview100 = (TextView) findViewById(R.id.textview100);
		textview101 = (TextView) findViewById(R.id.textview101);
		textview102 = (TextView) findViewById(R.id.textview102);
		button9 = (Button) findViewById(R.id.button9);
		linear15 = (LinearLayout) findViewById(R.id.linear15);
		textview17 = (TextView) findViewById(R.id.textview17);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		button4 = (Button) findViewById(R.id.button4);
		textview18 = (TextView) findViewById(R.id.textview18);
		button5 = (Button) findViewById(R.id.button5);
		textview39 = (TextView) findViewById(R.id.textview39);
		textview40 = (TextView) findViewById(R.id.textview40);
		textview41 = (TextView) findViewById(R.id.textview41);
		imageview110 = (ImageView) findViewById(R.id.imageview110);
		imageview115 = (ImageView) findViewById(R.id.imageview115);
		magic_inventory = (LinearLayout) findViewById(R.id.magic_inventory);
		mwsb_1 = (ImageView) findViewById(R.id.mwsb_1);
		mwsb_2 = (ImageView) findViewById(R.id.mwsb_2);
		mwsb_3 = (ImageView) findViewById(R.id.mwsb_3);
		mwsb_4 = (ImageView) findViewById(R.id.mwsb_4);
		mwsb_5 = (ImageView) findViewById(R.id.mwsb_5);
		mwsb_6 = (ImageView) findViewById(R.id.mwsb_6);
		mwsb_7 = (ImageView) findViewById(R.id.mwsb_7);
		mwsb_8 = (ImageView) findViewById(R.id.mwsb_8);
		mwsb_9 = (ImageView) findViewById(R.id.mwsb_9);
		mwsb_10 = (ImageView) findViewById(R.id.mwsb_10);
		mwsb_11 = (ImageView) findViewById(R.id.mwsb_11);
		mwsb_12 = (ImageView) findViewById(R.id.mwsb_12);
		mwsb_13 = (ImageView) findViewById(R.id.mwsb_13);
		mwsb_14 = (ImageView) findViewById(R.id.mwsb_14);
		mwsb_15 = (ImageView) findViewById(R.id.mwsb_15);
		mwsb_16 = (ImageView) findViewById(R.id.mwsb_16);
		textview10 = (TextView) findViewById(R.id.textview10);
		linear209 = (LinearLayout) findViewById(R.id.linear209);
		linear212 = (LinearLayout) findViewById(R.id.linear212);
		linear214 = (LinearLayout) findViewById(R.id.linear214);
		linear184 = (LinearLayout) findViewById(R.id.linear184);
		linear185 = (LinearLayout) findViewById(R.id.linear185);
		linear199 = (LinearLayout) findViewById(R.id.linear199);
		textview27 = (TextView) findViewById(R.id.textview27);
		textview26 = (TextView) findViewById(R.id.textview26);
		textview28 = (TextView) findViewById(R.id.textview28);
		textview29 = (TextView) findViewById(R.id.textview29);
		magic_d_image = (ImageView) findViewById(R.id.magic_d_image);
		magic_m_image = (ImageView) findViewById(R.id.magic_m_image);
		textview51 = (TextView) findViewById(R.id.textview51);
		linear233 = (LinearLayout) findViewById(R.id.linear233);
		imageview184 = (ImageView) findViewById(R.id.imageview184);
		linear245 = (LinearLayout) findViewById(R.id.linear245);
		magic_linear_4 = (LinearLayout) findViewById(R.id.magic_linear_4);
		imageview203 = (ImageView) findViewById(R.id.imageview203);
		imageview204 = (ImageView) findViewById(R.id.imageview204);
		imageview207 = (ImageView) findViewById(R.id.imageview207);
		linear261 = (LinearLayout) findViewById(R.id.linear261);
		linear266 = (LinearLayout) findViewById(R.id.linear266);
		linear267 = (LinearLayout) findViewById(R.id.linear267);
		linear270 = (LinearLayout) findViewById(R.id.linear270);
		linear282 = (LinearLayout) findViewById(R.id.linear282);
		linear289 = (LinearLayout) findViewById(R.id.linear289);
		textview30 = (TextView) findViewById(R.id.textview30);
		textview31 = (TextView) findViewById(R.id.textview31);
		textview48 = (TextView) findViewById(R.id.textview48);
		textview49 = (TextView) findViewById(R.id.textview49);
		textview50 = (TextView) findViewById(R.id.textview50);
		textview25 = (TextView) findViewById(R.id.textview25);
		textview20 = (TextView) findViewById(R.id.textview20);
		button10 = (Button) findViewById(R.id.button10);
		textview103 = (TextView) findViewById(R.id.textview103);
		textview104 = (TextView) findViewById(R.id.textview104);
		textview105 = (TextView) findViewById(R.id.textview105);
		textview106 = (TextView) findViewById(R.id.textview106);
		textview107 = (TextView) findViewById(R.id.textview107);
		textview108 = (TextView) findViewById(R.id.textview108);
		button7 = (Button) findViewById(R.id.button7);
		button8 = (Button) findViewById(R.id.button8);
		imageview107 = (ImageView) findViewById(R.id.imageview107);
		imageview111 = (ImageView) findViewById(R.id.imageview111);
		imageview112 = (ImageView) findViewById(R.id.imageview112);
		imageview114 = (ImageView) findViewById(R.id.imageview114);
		imageview116 = (ImageView) findViewById(R.id.imageview116);
		imageview122 = (ImageView) findViewById(R.id.imageview122);
		imageview129 = (ImageView) findViewById(R.id.imageview129);
		imageview135 = (ImageView) findViewById(R.id.imageview135);
		imageview136 = (ImageView) findViewById(R.id.imageview136);
		imageview137 = (ImageView) findViewById(R.id.imageview137);
		imageview138 = (ImageView) findViewById(R.id.imageview138);
		imageview146 = (ImageView) findViewById(R.id.imageview146);
		imageview147 = (ImageView) findViewById(R.id.imageview147);
		imageview148 = (ImageView) findViewById(R.id.imageview148);
		imageview149 = (ImageView) findViewById(R.id.imageview149);
		imageview150 = (ImageView) findViewById(R.id.imageview150);
		imageview151 = (ImageView) findViewById(R.id.imageview151);
		imageview152 = (ImageView) findViewById(R.id.imageview152);
		imageview153 = (ImageView) findViewById(R.id.imageview153);
		imageview154 = (ImageView) findViewById(R.id.imageview154);
		imageview155 = (ImageView) findViewById(R.id.imageview155);
		imageview156 = (ImageView) findViewById(R.id.imageview156);
		imageview157 = (ImageView) findViewById(R.id.imageview157);
		imageview158 = (ImageView) findViewById(R.id.imageview158);
		imageview159 = (ImageView) findViewById(R.id.imageview159);
		imageview160 = (ImageView) findViewById(R.id.imageview160);
		imageview161 = (ImageView) findViewById(R.id.imageview161);
		imageview162 = (ImageView) findViewById(R.id.imageview162);
		imageview163 = (ImageView) findViewById(R.id.imageview163);
		imageview164 = (ImageView) findViewById(R.id.imageview164);
		imageview165 = (ImageView) findViewById(R.id.imageview165);
		imageview166 = (ImageView) findViewById(R.id.imageview166);
		imageview171 = (ImageView) findViewById(R.id.imageview171);
		imageview175 = (ImageView) findViewById(R.id.imageview175);
		imageview176 = (ImageView) findViewById(R.id.imageview176);
		imageview177 = (ImageView) findViewById(R.id.imageview177);
		imageview178 = (ImageView) findViewById(R.id.imageview178);
		imageview179 = (ImageView) findViewById(R.id.imageview179);
		imageview183 = (ImageView) findViewById(R.id.imageview183);
		imageview185 = (ImageView) findViewById(R.id.imageview185);
		imageview186 = (ImageView) findViewById(R.id.imageview186);
		imageview194 = (ImageView) findViewById(R.id.imageview194);
		imageview195 = (ImageView) findViewById(R.id.imageview195);
		imageview206 = (ImageView) findViewById(R.id.imageview206);
		imageview208 = (ImageView) findViewById(R.id.imageview208);
		imageview214 = (ImageView) findViewById(R.id.imageview214);
		imageview23 = (ImageView) findViewById(R.id.imageview23);
		imageview233 = (ImageView) findViewById(R.id.imageview233);
		imageview234 = (ImageView) findViewById(R.id.imageview234);
		imageview235 = (ImageView) findViewById(R.id.imageview235);
		imageview24 = (ImageView) findViewById(R.id.imageview24);
		imageview240 = (ImageView) findViewById(R.id.imageview240);
		imageview245 = (ImageView) findViewById(R.id.imageview245);
		imageview25 = (ImageView) findViewById(R.id.imageview25);
		imageview26 = (ImageView) findViewById(R.id.imageview26);
		imageview27 = (ImageView) findViewById(R.id.imageview27);
		imageview40 = (ImageView) findViewById(R.id.imageview40);
		linear137 = (LinearLayout) findViewById(R.id.linear137);
		linear138 = (LinearLayout) findViewById(R.id.linear138);
		linear149 = (LinearLayout) findViewById(R.id.linear149);
		linear161 = (LinearLayout) findViewById(R.id.linear161);
		linear171 = (LinearLayout) findViewById(R.id.linear171);
		linear175 = (LinearLayout) findViewById(R.id.linear175);
		linear177 = (LinearLayout) findViewById(R.id.linear177);
		linear178 = (LinearLayout) findViewById(R.id.linear178);
		linear179 = (LinearLayout) findViewById(R.id.linear179);
		linear189 = (LinearLayout) findViewById(R.id.linear189);
		linear19 = (LinearLayout) findViewById(R.id.linear19);
		linear191 = (LinearLayout) findViewById(R.id.linear191);
		linear196 = (LinearLayout) findViewById(R.id.linear196);
		linear197 = (LinearLayout) findViewById(R.id.linear197);
		linear21 = (LinearLayout) findViewById(R.id.linear21);
		linear210 = (LinearLayout) findViewById(R.id.linear210);
		linear22 = (LinearLayout) findViewById(R.id.linear22);
		linear23 = (LinearLayout) findViewById(R.id.linear23);
		linear24 = (LinearLayout) findViewById(R.id.linear24);
		linear25 = (LinearLayout) findViewById(R.id.linear25);
		linear251 = (LinearLayout) findViewById(R.id.linear251);
		linear253 = (LinearLayout) findViewById(R.id.linear253);
		linear27 = (LinearLayout) findViewById(R.id.linear27);
		linear28 = (LinearLayout) findViewById(R.id.linear28);
		linear29 = (LinearLayout) findViewById(R.id.linear29);
		linear30 = (LinearLayout) findViewById(R.id.linear30);
		linear343 = (LinearLayout) findViewById(R.id.linear343);
		linear40 = (LinearLayout) findViewById(R.id.linear40);
		linear49 = (LinearLayout) findViewById(R.id.linear49);
		linear53 = (LinearLayout) findViewById(R.id.linear53);
		linear59 = (LinearLayout) findViewById(R.id.linear59);
		linear77 = (LinearLayout) findViewById(R.id.linear77);
		linear88 = (LinearLayout) findViewById(R.id.linear88);
		linear94 = (LinearLayout) findViewById(R.id.linear94);
		magic_item_image_1 = (ImageView) findViewById(R.id.magic_item_image_1);
		magic_item_image_2 = (ImageView) findViewById(R.id.magic_item_image_2);
		magic_item_image_3 = (ImageView) findViewById(R.id.magic_item_image_3);
		magic_life_1 = (ImageView) findViewById(R.id.magic_life_1);
		magic_life_1_up = (ImageView) findViewById(R.id.magic_life_1_up);
		magic_life_2 = (ImageView) findViewById(R.id.magic_life_2);
		magic_life_2_up = (ImageView) findViewById(R.id.magic_life_2_up);
		magic_life_3 = (ImageView) findViewById(R.id.magic_life_3);
		magic_statusbar = (LinearLayout) findViewById(R.id.magic_statusbar);
		magic_upgrade_card_1 = (LinearLayout) findViewById(R.id.magic_upgrade_card_1);
		magic_upgrade_card_2 = (LinearLayout) findViewById(R.id.magic_upgrade_card_2);
		magic_upgrade_card_4 = (LinearLayout) findViewById(R.id.magic_upgrade_card_4);
		magic_upgrade_card_5 = (LinearLayout) findViewById(R.id.magic_upgrade_card_5);
		mb_18 = (ImageView) findViewById(R.id.mb_18);
		mb_19 = (ImageView) findViewById(R.id.mb_19);
		mb_20 = (ImageView) findViewById(R.id.mb_20);
		mb_21 = (ImageView) findViewById(R.id.mb_21);
		mb_22 = (ImageView) findViewById(R.id.mb_22);
		mb_23 = (ImageView) findViewById(R.id.mb_23);
		mb_24 = (ImageView) findViewById(R.id.mb_24);
		mb_7 = (ImageView) findViewById(R.id.mb_7);
		mb_8 = (ImageView) findViewById(R.id.mb_8);
		mb_9 = (ImageView) findViewById(R.id.mb_9);
		one = (ImageView) findViewById(R.id.one);
		textview109 = (TextView) findViewById(R.id.textview109);
		textview110 = (TextView) findViewById(R.id.textview110);
		textview111 = (TextView) findViewById(R.id.textview111);
		textview112 = (TextView) findViewById(R.id.textview112);
		textview113 = (TextView) findViewById(R.id.textview113);
		textview114 = (TextView) findViewById(R.id.textview114);
		textview115 = (TextView) findViewById(R.id.textview115);
		textview116 = (TextView) findViewById(R.id.textview116);
		textview117 = (TextView) findViewById(R.id.textview117);
		textview118 = (TextView) findViewById(R.id.textview118);
		textview119 = (TextView) findViewById(R.id.textview119);
		textview120 = (TextView) findViewById(R.id.textview120);
		textview121 = (TextView) findViewById(R.id.textview121);
		textview122 = (TextView) findViewById(R.id.textview122);
		textview123 = (TextView) findViewById(R.id.textview123);
		textview124 = (TextView) findViewById(R.id.textview124);
		textview125 = (TextView) findViewById(R.id.textview125);
		textview126 = (TextView) findViewById(R.id.textview126);
		textview127 = (TextView) findViewById(R.id.textview127);
		textview128 = (TextView) findViewById(R.id.textview128);
		textview129 = (TextView) findViewById(R.id.textview129);
		textview13 = (TextView) findViewById(R.id.textview13);
		textview130 = (TextView) findViewById(R.id.textview130);
		textview131 = (TextView) findViewById(R.id.textview131);
		textview132 = (TextView) findViewById(R.id.textview132);
		textview133 = (TextView) findViewById(R.id.textview133);
		textview134 = (TextView) findViewById(R.id.textview134);
		textview135 = (TextView) findViewById(R.id.textview135);
		textview136 = (TextView) findViewById(R.id.textview136);
		textview137 = (TextView) findViewById(R.id.textview137);
		textview138 = (TextView) findViewById(R.id.textview138);
		textview139 = (TextView) findViewById(R.id.textview139);
		textview140 = (TextView) findViewById(R.id.textview140);
		textview141 = (TextView) findViewById(R.id.textview141);
		textview142 = (TextView) findViewById(R.id.textview142);
		textview143 = (TextView) findViewById(R.id.textview143);
		textview144 = (TextView) findViewById(R.id.textview144);
		textview145 = (TextView) findViewById(R.id.textview145);
		textview146 = (TextView) findViewById(R.id.textview146);
		textview147 = (TextView) findViewById(R.id.textview147);
		textview148 = (TextView) findViewById(R.id.textview148);
		textview149 = (TextView) findViewById(R.id.textview149);
		textview150 = (TextView) findViewById(R.id.textview150);
		textview151 = (TextView) findViewById(R.id.textview151);
		textview152 = (TextView) findViewById(R.id.textview152);
		textview153 = (TextView) findViewById(R.id.textview153);
		textview154 = (TextView) findViewById(R.id.textview154);
		textview155 = (TextView) findViewById(R.id.textview155);
		textview156 = (TextView) findViewById(R.id.textview156);
		textview157 = (TextView) findViewById(R.id.textview157);
		textview158 = (TextView) findViewById(R.id.textview158);
		textview159 = (TextView) findViewById(R.id.textview159);
		textview16 = (TextView) findViewById(R.id.textview16);
		textview160 = (TextView) findViewById(R.id.textview160);
		textview161 = (TextView) findViewById(R.id.textview161);
		textview162 = (TextView) findViewById(R.id.textview162);
		textview163 = (TextView) findViewById(R.id.textview163);
		textview164 = (TextView) findViewById(R.id.textview164);
		textview165 = (TextView) findViewById(R.id.textview165);
		textview166 = (TextView) findViewById(R.id.textview166);
		textview167 = (TextView) findViewById(R.id.textview167);
		textview168 = (TextView) findViewById(R.id.textview168);
		textview170 = (TextView) findViewById(R.id.textview170);
		textview171 = (TextView) findViewById(R.id.textview171);
		textview19 = (TextView) findViewById(R.id.textview19);
		textview24 = (TextView) findViewById(R.id.textview24);
		textview37 = (TextView) findViewById(R.id.textview37);
		textview38 = (TextView) findViewById(R.id.textview38);
		textview4 = (TextView) findViewById(R.id.textview4);
		textview42 = (TextView) findViewById(R.id.textview42);
		textview43 = (TextView) findViewById(R.id.textview43);
		textview45 = (TextView) findViewById(R.id.textview45);
		textview5 = (TextView) findViewById(R.id.textview5);
		textview56 = (TextView) findViewById(R.id.textview56);
		textview57 = (TextView) findViewById(R.id.textview57);
		textview58 = (TextView) findViewById(R.id.textview58);
		textview59 = (TextView) findViewById(R.id.textview59);
		textview60 = (TextView) findViewById(R.id.textview60);
		textview61 = (TextView) findViewById(R.id.textview61);
		textview62 = (TextView) findViewById(R.id.textview62);
		textview63 = (TextView) findViewById(R.id.textview63);
		textview64 = (TextView) findViewById(R.id.textview64);
		textview66 = (TextView) findViewById(R.id.textview66);
		textview67 = (TextView) findViewById(R.id.textview67);
		textview68 = (TextView) findViewById(R.id.textview68);
		textview69 = (TextView) findViewById(R.id.textview69);
		textview70 = (TextView) findViewById(R.id.textview70);
		textview71 = (TextView) findViewById(R.id.textview71);
		textview72 = (TextView) findViewById(R.id.textview72);
		textview73 = (TextView) findViewById(R.id.textview73);
		textview74 = (TextView) findViewById(R.id.textview74);
		textview75 = (TextView) findViewById(R.id.textview75);
		textview76 = (TextView) findViewById(R.id.textview76);
		textview77 = (TextView) findViewById(R.id.textview77);
		textview78 = (TextView) findViewById(R.id.textview78);
		textview79 = (TextView) findViewById(R.id.textview79);
		textview80 = (TextView) findViewById(R.id.textview80);
		textview81 = (TextView) findViewById(R.id.textview81);
		textview82 = (TextView) findViewById(R.id.textview82);
		textview83 = (TextView) findViewById(R.id.textview83);
		textview84 = (TextView) findViewById(R.id.textview84);
		textview85 = (TextView) findViewById(R.id.textview85);
		textview86 = (TextView) findViewById(R.id.textview86);
		textview87 = (TextView) findViewById(R.id.textview87);
		textview88 = (TextView) findViewById(R.id.textview88);
		textview89 = (TextView) findViewById(R.id.textview89);
		textview7 = (TextView) findViewById(R.id.textview7);
		textview90 = (TextView) findViewById(R.id.textview90);
		textview91 = (TextView) findViewById(R.id.textview91);
		textview92 = (TextView) findViewById(R.id.textview92);
		textview93 = (TextView) findViewById(R.id.textview93);
		textview94 = (TextView) findViewById(R.id.textview94);
		textview95 = (TextView) findViewById(R.id.textview95);
		textview96 = (TextView) findViewById(R.id.textview96);
		textview97 = (TextView) findViewById(R.id.textview97);
		textview98 = (TextView) findViewById(R.id.textview98);
		textview99 = (TextView) findViewById(R.id.textview99);
		textview8 = (TextView) findViewById(R.id.textview8);
		textview9 = (TextView) findViewById(R.id.textview9);
		two = (ImageView) findViewById(R.id.two);
		three = (ImageView) findViewById(R.id.three);
		m_file = getSharedPreferences("File Manager", Activity.MODE_PRIVATE);
		m_dialog = new AlertDialog.Builder(this);
		
		// A tap on a building opens its options panel (hint 3); _mw_options names it in MOptions and MD.
		mb_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_mw_slot_options("1");
			}
		});
		mb_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_mw_slot_options("2");
			}
		});
		mb_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_mw_slot_options("3");
			}
		});
		mb_4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_mw_slot_options("4");
			}
		});
		mb_5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_mw_slot_options("5");
			}
		});
		mb_6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_mw_slot_options("6");
			}
		});
		mb_7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_mw_slot_options("7");
			}
		});
		mt_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (m_file.getString("MTG1", "").equals("true")) {
					_mw_options("MTR1", "");
				}
			}
		});
		mt_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (m_file.getString("MTG2", "").equals("true")) {
					_mw_options("MTR2", "");
				}
			}
		});
		mt_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (m_file.getString("MTG3", "").equals("true")) {
					_mw_options("MTR3", "");
				}
			}
		});
		mt_4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (m_file.getString("MTG4", "").equals("true")) {
					_mw_options("MTR4", "");
				}
			}
		});
		mt_5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (m_file.getString("MTG5", "").equals("true")) {
					_mw_options("MTR5", "");
				}
			}
		});
		// The Well (MOptions BC) has no flag: it is the stone-world block that no code paints.
		mwsb_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_mw_options("BC", "");
			}
		});
		linear138.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				m_file.edit().putString("MWSS", "true").commit();
			}
		});
		mwsb_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (m_file.getString("MWYPA2", "").equals("true")) {
					_mw_options("MYP", "Your Plant 2");
				}
				else {
					if (m_file.getString("MWPA2", "").equals("true")) {
						_mw_options("MP", "Plant 2");
					}
				}
			}
		});
		mwsb_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (m_file.getString("MWYPA3", "").equals("true")) {
					_mw_options("MYP", "Your Plant 3");
				}
				else {
					if (m_file.getString("MWPA3", "").equals("true")) {
						_mw_options("MP", "Plant 3");
					}
				}
			}
		});
		imageview107.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (m_file.getString("MNB1", "").equals("true")) {
					_mw_options("MC", "NChest 1");
				}
			}
		});
		imageview129.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (m_file.getString("MNB2", "").equals("true")) {
					_mw_options("MTS", "NTrade 2");
				}
			}
		});
		imageview171.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (m_file.getString("MNB3", "").equals("true")) {
					_mw_options("CD", "NCD 1");
				}
			}
		});
		imageview206.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (m_file.getString("MNB4", "").equals("true")) {
					_mw_options("S", "");
				}
			}
		});
		imageview146.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_mw_world_options("1", "1");
			}
		});
		imageview147.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_mw_world_options("2", "");
			}
		});
		imageview148.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_mw_world_options("3", "2");
			}
		});
		imageview149.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_mw_world_options("4", "");
			}
		});
		imageview150.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_mw_world_options("5", "3");
			}
		});
		// The panel's action row does what _mwoptions* label it with; for the rest it is Destroy (_mwmd).
		linear21.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (m_file.getString("MOptions", "").equals("CD")) {
					_mwcd();
				}
				else if (m_file.getString("MOptions", "").equals("VH")) {
					_mwvh();
				}
				else if (m_file.getString("MOptions", "").equals("MTS")) {
					_mwts();
				}
				else if (m_file.getString("MOptions", "").equals("BC")) {
					_mwbc();
				}
				else if (m_file.getString("MOptions", "").equals("MP")) {
					_mwmp();
				}
				else if (m_file.getString("MOptions", "").equals("MYP")) {
					_mwmyp();
				}
				else if (m_file.getString("MOptions", "").equals("S")) {
					_mw_stove_cooking();
				}
				else if (m_file.getString("MOptions", "").equals("MTC")) {
					linear77.setVisibility(View.VISIBLE);
				}
				else if (m_file.getString("MOptions", "").equals("ML")) {
					linear149.setVisibility(View.VISIBLE);
				}
				else if (m_file.getString("MOptions", "").equals("MC")) {
					linear161.setVisibility(View.VISIBLE);
				}
				else {
					_mwmd();
				}
			}
		});
		linear184.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_mwmd();
			}
		});
		linear29.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				magic_workshop.setVisibility(View.VISIBLE);
			}
		});
		linear30.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear15.setVisibility(View.VISIBLE);
			}
		});
		linear251.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_mwb();
				_mwb_1();
			}
		});
		one.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_one_t();
			}
		});
		two.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_two_t();
			}
		});
		three.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_three_t();
			}
		});
		// Tapping the animal on the path hits it (hint 5).
		mb_9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_mw_mob_hit("1");
			}
		});
		mb_10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_mw_mob_hit("2");
			}
		});
		mb_11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_mw_mob_hit("3");
			}
		});
		mb_12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_mw_mob_hit("4");
			}
		});
		mb_13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_mw_mob_hit("5");
			}
		});
		mb_14.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_mw_mob_hit("6");
			}
		});
		mb_15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_mw_mob_hit("7");
			}
		});
		imageview183.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_legends_attack();
				_legend_zombies();
			}
		});
		// Saves the world under the name in edittext2.
		button10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_mw_worlds();
			}
		});
		button9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_mwuw();
			}
		});
		// The first-aid kit (textview122) refills the hearts.
		linear214.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_mwrg();
			}
		});
	}
	
	/**
	 * Opens the options panel for a tapped building: MOptions picks what _mwoptions,
	 * _mwoptions1 and _mwoptions2 show, MD what _mwmd deletes ("" for a building it has no entry
	 * for, so Delete cannot reach an earlier building).
	 */
	private void _mw_options(final String _options, final String _md) {
		m_file.edit().putString("MOptions", _options).commit();
		if (_md.equals("")) {
			m_file.edit().remove("MD").commit();
		}
		else {
			m_file.edit().putString("MD", _md).commit();
		}
		magic_options.setVisibility(View.VISIBLE);
		_mwoptions();
	}
	
	/**
	 * A tap on building slot n (mb_n). When several flags are "true" the last one that
	 * _mwoc.._mwocs paints wins, as on screen.
	 */
	private void _mw_slot_options(final String _n) {
		if (m_file.getString("MCA".concat(_n), "").equals("true")) {
			_mw_options("MC", "Chest ".concat(_n));
		}
		else if (m_file.getString("MLA".concat(_n), "").equals("true")) {
			_mw_options("ML", "Labolatory ".concat(_n));
		}
		else if (m_file.getString("MCCA".concat(_n), "").equals("true")) {
			_mw_options("MCC", "Coin Chest ".concat(_n));
		}
		else if (m_file.getString("MFA".concat(_n), "").equals("true")) {
			_mw_options("MF", "Fence ".concat(_n));
		}
		else if (m_file.getString("MTCA".concat(_n), "").equals("true")) {
			_mw_options("MTC", "Teleportation Card ".concat(_n));
		}
		else if (m_file.getString("MGHA".concat(_n), "").equals("true")) {
			_mw_options("MGH", "Garden Home ".concat(_n));
		}
		else if (m_file.getString("MGA".concat(_n), "").equals("true")) {
			_mw_options("MG", "Gun ".concat(_n));
		}
		else if (m_file.getString("MWSA".concat(_n), "").equals("true")) {
			_mw_options("MWS", "Workshop ".concat(_n));
		}
		else if (m_file.getString("MCHA".concat(_n), "").equals("true")) {
			_mw_options("MCH", "Coin Home ".concat(_n));
		}
	}
	
	/**
	 * A tap on world tile n (imageview146 to imageview150): its building in the order _mwis
	 * paints them, or in the village (MWWT "4") the home that _mwvh trades in (MWWTV).
	 */
	private void _mw_world_options(final String _n, final String _home) {
		if (m_file.getString("NW".concat(_n), "").equals("true")) {
			_mw_options("MWS", "NWorkshop ".concat(_n));
		}
		else if (m_file.getString("NG".concat(_n), "").equals("true")) {
			_mw_options("MGH", "NGarden Home ".concat(_n));
		}
		else if (m_file.getString("NL".concat(_n), "").equals("true")) {
			_mw_options("ML", "NLabolatory ".concat(_n));
		}
		else if (m_file.getString("MWWT", "").equals("4") && !_home.equals("")) {
			m_file.edit().putString("MWWTV", _home).commit();
			_mw_options("VH", "");
		}
	}
	
	/**
	 * A tap on path cell k (mb_(8+k)) hits the animal that stands there (MWSPAWNG) by its kind
	 * (MWSPAWN).
	 */
	private void _mw_mob_hit(final String _k) {
		if (m_file.getString("MWSPAWNG", "").equals(_k)) {
			if (m_file.getString("MWSPAWN", "").equals("P")) {
				_mw_pig_lifes();
			}
			if (m_file.getString("MWSPAWN", "").equals("C")) {
				_mw_chicken_lifes();
			}
		}
	}
	
	private void initializeLogic() {
		// Colour the status bar
		try {
			// setStatusBarColor exists only from API 21. Older devices keep the default bar, and
			// any failure here is swallowed so startup goes on.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				getWindow().setStatusBarColor(Color.parseColor("#BDBDBD"));
			}
		} 
		catch (Exception e) {
		}
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				// setElevation takes pixels, so 10 is not scaled for screen density.
				magic_statusbar.setElevation(10);
			}
		} 
		catch (Exception e) {
		}
		linear212.setVisibility(View.GONE);
		// A missing key reads as "", so the panel stays hidden until UCC5 is exactly "true".
		if (m_file.getString("UCC5", "").equals("true")) {
			linear59.setVisibility(View.VISIBLE);
		}
		else {
			linear59.setVisibility(View.GONE);
		}
		if (m_file.getString("UCC2", "").equals("true")) {
			magic_life_1_up.setVisibility(View.VISIBLE);
			magic_life_2_up.setVisibility(View.VISIBLE);
		}
		else {
			magic_life_1_up.setVisibility(View.GONE);
			magic_life_2_up.setVisibility(View.GONE);
		}
		// Hide every panel except the inventory
		linear343.setVisibility(View.GONE);
		linear289.setVisibility(View.GONE);
		linear282.setVisibility(View.GONE);
		magic_options.setVisibility(View.GONE);
		linear40.setVisibility(View.GONE);
		magic_workshop.setVisibility(View.GONE);
		linear49.setVisibility(View.GONE);
		linear15.setVisibility(View.GONE);
		linear53.setVisibility(View.GONE);
		linear77.setVisibility(View.GONE);
		// After this block the inventory is the only panel visible, whatever was shown in an
		// earlier session.
		magic_inventory.setVisibility(View.VISIBLE);
		magic_linear_4.setVisibility(View.GONE);
		linear88.setVisibility(View.GONE);
		linear94.setVisibility(View.GONE);
		linear149.setVisibility(View.GONE);
		linear161.setVisibility(View.GONE);
		linear171.setVisibility(View.GONE);
		linear185.setVisibility(View.GONE);
		linear178.setVisibility(View.GONE);
		linear179.setVisibility(View.GONE);
		linear196.setVisibility(View.GONE);
		linear197.setVisibility(View.GONE);
		linear199.setVisibility(View.GONE);
		linear233.setVisibility(View.GONE);
		linear245.setVisibility(View.GONE);
		linear253.setVisibility(View.GONE);
		linear251.setVisibility(View.GONE);
		edittext1.setVisibility(View.GONE);
		imageview233.setVisibility(View.GONE);
		// Reset the session state
		m_file.edit().putString("MWWTAP", "0").commit();
		m_file.edit().putString("MWZG", "0").commit();
		// MWSS and MWZD are removed rather than reset, so later reads get the caller's default.
		m_file.edit().remove("MWSS").commit();
		m_file.edit().putString("MWZH", "0").commit();
		m_file.edit().putString("MWW", "1").commit();
		m_file.edit().putString("MWWT", "1").commit();
		m_file.edit().putString("MWLH", "0").commit();
		m_file.edit().putString("MWA", "true").commit();
		// Unlike the keys around it, MWH survives between sessions. It is only seeded with "0"
		// when missing or empty.
		if (m_file.getString("MWH", "").equals("")) {
			m_file.edit().putString("MWH", "0").commit();
		}
		m_file.edit().putString("MWGH", "0").commit();
		m_file.edit().remove("MWZD").commit();
		textview121.setText(m_file.getString("MWGST", ""));
		_customView(linear261, "#FFFFFF", "#FFFFFF", 80);
		_customView(linear266, "#FFFFFF", "#FFFFFF", 80);
		_customView(linear270, "#FFFFFF", "#FFFFFF", 80);
		_mw_spawn_mobs();
		_mw_spawn_mobs_pigs();
		_mw_spawn_mobs_chick();
		_legends_life();
		_mw_check_worlds();
		_legend_items();
		_mw_chests();
		_mwh();
		_mwmc();
		_mwgst();
		_mwzh();
		_mwcm();
		_mwt();
		_mwi();
		_mwcyrcle();
		_mwnad();
		_mwnad1();
		_mwnb();
		_mwgh();
		_mw199();
		_mwb_1();
		_mwis();
		_mwb_2();
		// Start the timer on automatical refresh and calculations
		m_timer = new TimerTask() {
			@Override
			public void run() {
				// This runs on the Timer thread, so the whole refresh is posted to the UI thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						_mw_legends();
						_mwgs();
						_mwgpanel();
						_mwnb();
						_mwss();
						_mwcucc();
						_mwcs();
						_mwac();
						_mwi();
						_mwoptions();
						_legend_items();
						_mwcu();
						_mwico();
						_mwict();
						_mwicth();
						_mwcch();
						_mwt();
						_mwt();
						_mwis();
						// These flags are checked again on every tick, so a change made elsewhere
						// shows within about 500 ms.
						if (m_file.getString("UCC5", "").equals("true")) {
							linear59.setVisibility(View.VISIBLE);
						}
						else {
							linear59.setVisibility(View.GONE);
						}
						if (m_file.getString("UCC2", "").equals("true")) {
							magic_life_1_up.setVisibility(View.VISIBLE);
							magic_life_2_up.setVisibility(View.VISIBLE);
						}
						else {
							magic_life_1_up.setVisibility(View.GONE);
							magic_life_2_up.setVisibility(View.GONE);
						}
						// Mark the coin milestones (500, 1000, 2000) once enough coins are held
						if (m_file.getString("MCCA1", "").equals("true")) {
							// Tier order is MC 1 at 500, then MC 2 at 1000, then MC 3 at 2000. A
							// tier whose key is removed reads as "" and not "false", so it will be
							// re-tested on the next tick.
							if (m_file.getString("MC 1", "").equals("false")) {
								if (m_file.getString("MC 2", "").equals("false")) {
									if (m_file.getString("MC 3", "").equals("false")) {
										
									}
									else {
										// The > and == pair together mean "at least 2000". The
										// coin text must parse as a number, or parseDouble throws
										// NumberFormatException on the UI thread.
										if (Double.parseDouble(coins.getText().toString()) > 2000) {
											m_file.edit().putString("MC 3", "true").commit();
										}
										else {
											if (Double.parseDouble(coins.getText().toString()) == 2000) {
												m_file.edit().putString("MC 3", "true").commit();
											}
											else {
												// Below the threshold the key is deleted, not set to
												// "false". For example, 1999.5 coins removes MC 3.
												m_file.edit().remove("MC 3").commit();
											}
										}
									}
								}
								else {
									if (Double.parseDouble(coins.getText().toString()) > 1000) {
										m_file.edit().putString("MC 2", "true").commit();
									}
									else {
										if (Double.parseDouble(coins.getText().toString()) == 1000) {
											m_file.edit().putString("MC 2", "true").commit();
										}
										else {
											m_file.edit().remove("MC 2").commit();
										}
									}
								}
							}
							else {
								// For example, coins "500" or "750" set MC 1 to "true", while
								// "499" removes MC 1.
								if (Double.parseDouble(coins.getText().toString()) > 500) {
									m_file.edit().putString("MC 1", "true").commit();
								}
								else {
									if (Double.parseDouble(coins.getText().toString()) == 500) {
										m_file.edit().putString("MC 1", "true").commit();
									}
									else {
										m_file.edit().remove("MC 1").commit();
									}
								}
							}
						}
						else {
							if (m_file.getString("MCCA2", "").equals("true")) {
								if (m_file.getString("MC 1", "").equals("false")) {
									if (m_file.getString("MC 2", "").equals("false")) {
										if (m_file.getString("MC 3", "").equals("false")) {
											
										}
										else {
											if (Double.parseDouble(coins.getText().toString()) > 2000) {
												m_file.edit().putString("MC 3", "true").commit();
											}
											else {
												if (Double.parseDouble(coins.getText().toString()) == 2000) {
													m_file.edit().putString("MC 3", "true").commit();
												}
												else {
													m_file.edit().remove("MC 3").commit();
												}
											}
										}
									}
									else {
										if (Double.parseDouble(coins.getText().toString()) > 1000) {
											m_file.edit().putString("MC 2", "true").commit();
										}
										else {
											if (Double.parseDouble(coins.getText().toString()) == 1000) {
												m_file.edit().putString("MC 2", "true").commit();
											}
											else {
												m_file.edit().remove("MC 2").commit();
											}
										}
									}
								}
								else {
									if (Double.parseDouble(coins.getText().toString()) > 500) {
										m_file.edit().putString("MC 1", "true").commit();
									}
									else {
										if (Double.parseDouble(coins.getText().toString()) == 500) {
											m_file.edit().putString("MC 1", "true").commit();
										}
										else {
											m_file.edit().remove("MC 1").commit();
										}
									}
								}
							}
							else {
								if (m_file.getString("MCCA3", "").equals("true")) {
									if (m_file.getString("MC 1", "").equals("false")) {
										if (m_file.getString("MC 2", "").equals("false")) {
											if (m_file.getString("MC 3", "").equals("false")) {
												
											}
											else {
												if (Double.parseDouble(coins.getText().toString()) > 2000) {
													m_file.edit().putString("MC 3", "true").commit();
												}
												else {
													if (Double.parseDouble(coins.getText().toString()) == 2000) {
														m_file.edit().putString("MC 3", "true").commit();
													}
													else {
														m_file.edit().remove("MC 3").commit();
													}
												}
											}
										}
										else {
											if (Double.parseDouble(coins.getText().toString()) > 1000) {
												m_file.edit().putString("MC 2", "true").commit();
											}
											else {
												if (Double.parseDouble(coins.getText().toString()) == 1000) {
													m_file.edit().putString("MC 2", "true").commit();
												}
												else {
													m_file.edit().remove("MC 2").commit();
												}
											}
										}
									}
									else {
										if (Double.parseDouble(coins.getText().toString()) > 500) {
											m_file.edit().putString("MC 1", "true").commit();
										}
										else {
											if (Double.parseDouble(coins.getText().toString()) == 500) {
												m_file.edit().putString("MC 1", "true").commit();
											}
											else {
												m_file.edit().remove("MC 1").commit();
											}
										}
									}
								}
								else {
									if (m_file.getString("MCCA4", "").equals("true")) {
										if (m_file.getString("MC 1", "").equals("false")) {
											if (m_file.getString("MC 2", "").equals("false")) {
												if (m_file.getString("MC 3", "").equals("false")) {
													
												}
												else {
													if (Double.parseDouble(coins.getText().toString()) > 2000) {
														m_file.edit().putString("MC 3", "true").commit();
													}
													else {
														if (Double.parseDouble(coins.getText().toString()) == 2000) {
															m_file.edit().putString("MC 3", "true").commit();
														}
														else {
															m_file.edit().remove("MC 3").commit();
														}
													}
												}
											}
											else {
												if (Double.parseDouble(coins.getText().toString()) > 1000) {
													m_file.edit().putString("MC 2", "true").commit();
												}
												else {
													if (Double.parseDouble(coins.getText().toString()) == 1000) {
														m_file.edit().putString("MC 2", "true").commit();
													}
													else {
														m_file.edit().remove("MC 2").commit();
													}
												}
											}
										}
										else {
											if (Double.parseDouble(coins.getText().toString()) > 500) {
												m_file.edit().putString("MC 1", "true").commit();
											}
											else {
												if (Double.parseDouble(coins.getText().toString()) == 500) {
													m_file.edit().putString("MC 1", "true").commit();
												}
												else {
													m_file.edit().remove("MC 1").commit();
												}
											}
										}
									}
									else {
										if (m_file.getString("MCCA5", "").equals("true")) {
											if (m_file.getString("MC 1", "").equals("false")) {
												if (m_file.getString("MC 2", "").equals("false")) {
													if (m_file.getString("MC 3", "").equals("false")) {
														
													}
													else {
														if (Double.parseDouble(coins.getText().toString()) > 2000) {
															m_file.edit().putString("MC 3", "true").commit();
														}
														else {
															if (Double.parseDouble(coins.getText().toString()) == 2000) {
																m_file.edit().putString("MC 3", "true").commit();
															}
															else {
																m_file.edit().remove("MC 3").commit();
															}
														}
													}
												}
												else {
													if (Double.parseDouble(coins.getText().toString()) > 1000) {
														m_file.edit().putString("MC 2", "true").commit();
													}
													else {
														if (Double.parseDouble(coins.getText().toString()) == 1000) {
															m_file.edit().putString("MC 2", "true").commit();
														}
														else {
															m_file.edit().remove("MC 2").commit();
														}
													}
												}
											}
											else {
												if (Double.parseDouble(coins.getText().toString()) > 500) {
													m_file.edit().putString("MC 1", "true").commit();
												}
												else {
													if (Double.parseDouble(coins.getText().toString()) == 500) {
														m_file.edit().putString("MC 1", "true").commit();
													}
													else {
														m_file.edit().remove("MC 1").commit();
													}
												}
											}
										}
										else {
											if (m_file.getString("MCCA6", "").equals("true") || m_file.getString("MCCA7", "").equals("true")) {
												if (m_file.getString("MC 1", "").equals("false")) {
													if (m_file.getString("MC 2", "").equals("false")) {
														if (m_file.getString("MC 3", "").equals("false")) {
															
														}
														else {
															if (Double.parseDouble(coins.getText().toString()) > 2000) {
																m_file.edit().putString("MC 3", "true").commit();
															}
															else {
																if (Double.parseDouble(coins.getText().toString()) == 2000) {
																	m_file.edit().putString("MC 3", "true").commit();
																}
																else {
																	m_file.edit().remove("MC 3").commit();
																}
															}
														}
													}
													else {
														if (Double.parseDouble(coins.getText().toString()) > 1000) {
															m_file.edit().putString("MC 2", "true").commit();
														}
														else {
															if (Double.parseDouble(coins.getText().toString()) == 1000) {
																m_file.edit().putString("MC 2", "true").commit();
															}
															else {
																m_file.edit().remove("MC 2").commit();
															}
														}
													}
												}
												else {
													if (Double.parseDouble(coins.getText().toString()) > 500) {
														m_file.edit().putString("MC 1", "true").commit();
													}
													else {
														if (Double.parseDouble(coins.getText().toString()) == 500) {
															m_file.edit().putString("MC 1", "true").commit();
														}
														else {
															m_file.edit().remove("MC 1").commit();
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
				});
			}
		};
		// The first refresh runs after 1000 ms, then every 500 ms at a fixed rate. Missed runs are
		// made up in quick succession after a stall.
		_timer.scheduleAtFixedRate(m_timer, 1000, 500);
		// These calls run once, straight after the repeating task is scheduled and before its
		// first tick.
		_mwcc();
		_mwf();
		_mwcl();
		_mwoc();
		_mwoco();
		_mwoct();
		_mwocth();
		_mwocf();
		_mwocfi();
		_mwocs();
		_mwma();
		_mwcse();
	}
	
	@Override
	protected void onActivityResult(final int _requestCode, final int _resultCode, final Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		
	}
	
	/**
	 * Back is consumed here, and super is not called. The activity closes only through the
	 * dialog's positive button, and a Language value other than "Russia" or "English" shows no
	 * dialog.
	 */
	@Override
	public void onBackPressed() {
		// Ask for confirmation before leaving
		m_dialog = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
		// Russian exit confirmation
		if (m_file.getString("Language", "").equals("Russia")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("Вы Хотите Выйти Из Magic World ?");
			m_dialog.setPositiveButton("Да", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Memorise the current level
					m_file.edit().putString("MLVL", level.getText().toString()).commit();
					// Memorise the current coins
					m_file.edit().putString("MCoins", coins.getText().toString()).commit();
					// Close the current activity
					finish();
				}
			});
			m_dialog.setNegativeButton("Нет", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Do nothing
				}
			});
			m_dialog.create().show();
		}
		// English exit confirmation
		if (m_file.getString("Language", "").equals("English")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("You Want To Exit Of Magic World ? ");
			m_dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Memorise the current level
					m_file.edit().putString("MLVL", level.getText().toString()).commit();
					// Memorise the current coins
					m_file.edit().putString("MCoins", coins.getText().toString()).commit();
					// Close the current activity
					finish();
				}
			});
			m_dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Do nothing
				}
			});
			m_dialog.create().show();
		}
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// The player is paused only when music is enabled. Otherwise it is left alone.
		if (m_file.getString("MWMusic", "").equals("true")) {
			music = false;
			m_mediaplayer.pause();
		}
		// Memorise the current level
		m_file.edit().putString("MLVL", level.getText().toString()).commit();
		// Memorise the current coins
		m_file.edit().putString("MCoins", coins.getText().toString()).commit();
		// The text restored into textview121 on the next start is saved here.
		m_file.edit().putString("MWGST", textview121.getText().toString()).commit();
		// MWH is copied as it stands now. The startup reset leaves MWH itself untouched once set.
		m_file.edit().putString("MWCH", m_file.getString("MWH", "")).commit();
		m_file.edit().remove("ML").commit();
		// This must follow the MCoins write above, since it copies that freshly committed value.
		m_file.edit().putString("MWMC", m_file.getString("MCoins", "")).commit();
		// Replacing m_timer does not cancel the task it held before. The fixed-rate refresh keeps
		// running on _timer.
		m_timer = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						_mwamachine();
					}
				});
			}
		};
		// This is a one-shot run, 1000 ms later, on the same Timer thread.
		_timer.schedule(m_timer, 1000);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The refresh, the walks and the countdowns end with the screen. A step already posted to the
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
		// This is set before the calls below run.
		music = true;
		_mwcse();
		_mwamachine();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// onPause comes before onStop, so leaving the screen usually schedules two delayed
		// _mwamachine runs, one from each method.
		if (m_file.getString("MWMusic", "").equals("true")) {
			music = false;
			m_mediaplayer.pause();
		}
		// Only the coins already saved in MCoins are copied. The displayed coin count is not
		// written here, unlike onStop.
		m_file.edit().putString("MWMC", m_file.getString("MCoins", "")).commit();
		m_timer = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						_mwamachine();
					}
				});
			}
		};
		_timer.schedule(m_timer, 1000);
	}
	
	/**
	 * Screen whose state is stored as strings in the m_file SharedPreferences, including coins, level
	 * and nickname. Numeric values are kept as text and parsed where compared.
	 */
	
	/**
	 * Loads stored values into the views and fills in missing defaults. It then starts the timers,
	 * so each call schedules another pair of tasks on _timer.
	 */
	private void _mwcc() {
		// MWMC is copied from MCoins before MCoins gets its default below. On a first run it
		// therefore receives "" and only catches up when the repeating timer task copies it again.
		m_file.edit().putString("MWMC", m_file.getString("MCoins", "")).commit();
		level.setText(m_file.getString("MLVL", ""));
		nickname.setText(m_file.getString("MNN", ""));
		coins.setText(m_file.getString("MCoins", ""));
		// Only an exactly empty value is defaulted. Any other text, numeric or not, is kept and
		// shown as is.
		if (coins.getText().toString().equals("")) {
			coins.setText("10");
			// commit() writes synchronously, so later reads in this method already see the
			// default.
			m_file.edit().putString("MCoins", "10").commit();
		}
		if (level.getText().toString().equals("")) {
			level.setText("0");
			m_file.edit().putString("MLVL", "0").commit();
		}
		if (nickname.getText().toString().equals("")) {
			nickname.setText("Magic User");
			m_file.edit().putString("MNN", "Magic User").commit();
		}
		else {
			// A nickname of one or two spaces is treated like an empty one. Three or more spaces,
			// or other blank text, is kept.
			if (nickname.getText().toString().equals(" ")) {
				nickname.setText("Magic User");
				m_file.edit().putString("MNN", "Magic User").commit();
			}
			else {
				if (nickname.getText().toString().equals("  ")) {
					nickname.setText("Magic User");
					m_file.edit().putString("MNN", "Magic User").commit();
				}
			}
		}
		if (m_file.getString("MNAD", "").equals("")) {
			m_file.edit().putString("MNAD", "D").commit();
		}
		if (m_file.getString("MWTR", "").equals("")) {
			// MWTR is stored as a whole number produced by SketchwareUtil.getRandom(1, 2). It is set,
			// and _mwtss run, only while MWTR is empty, so both happen once per stored data set.
			m_file.edit().putString("MWTR", String.valueOf(SketchwareUtil.getRandom(1, 2))).commit();
			_mwtss();
		}
		// The layout is hidden only for the exact string "true". Any other value leaves its
		// current visibility unchanged.
		if (m_file.getString("MWGHS", "").equals("true")) {
			linear267.setVisibility(View.GONE);
		}
		_mwhints();
		_mw_legends();
		_legend_name();
		if (m_file.getString("MWLICN", "").equals("")) {
			m_file.edit().putString("MWLICN", "0").commit();
		}
		_customView(button10, "#1E88E5", "#1E88E5", 80);
		// Unlike the keys above, MWCL and MWPL are reset to "0" on every call, not only when
		// empty.
		m_file.edit().putString("MWCL", "0").commit();
		m_file.edit().putString("MWPL", "0").commit();
		_mw_stove_cooking();
		_mwi();
		_mwio();
		_mwit();
		_mwt();
		_mwt1();
		// The MWH limit depends on flags, checked in order. UCC2 "true" gives a limit of 6,
		// otherwise UCC5 "true" gives 11, otherwise the limit is 5. UCC2 wins when both are set. A
		// value above the limit wraps to "0", so with UCC2, 7 becomes 0 while 6 stays. MWH is not
		// defaulted here and must already hold a number. Double.parseDouble throws
		// NumberFormatException for "" or non-numeric text.
		if (m_file.getString("UCC2", "").equals("true")) {
			if (Double.parseDouble(m_file.getString("MWH", "")) > 6) {
				m_file.edit().putString("MWH", "0").commit();
			}
		}
		else {
			if (m_file.getString("UCC5", "").equals("true")) {
				if (Double.parseDouble(m_file.getString("MWH", "")) > 11) {
					m_file.edit().putString("MWH", "0").commit();
				}
			}
			else {
				if (Double.parseDouble(m_file.getString("MWH", "")) > 5) {
					m_file.edit().putString("MWH", "0").commit();
				}
			}
		}
		
		// Repeating task that keeps MWMC in step with MCoins. It repeats the MWH wrap check from
		// startup, so changes made elsewhere are corrected within one tick.
		m_timer = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// MWMC is refreshed from MCoins on every tick, so it lags MCoins by at
						// most one period.
						m_file.edit().putString("MWMC", m_file.getString("MCoins", "")).commit();
						if (m_file.getString("UCC2", "").equals("true")) {
							if (Double.parseDouble(m_file.getString("MWH", "")) > 6) {
								m_file.edit().putString("MWH", "0").commit();
							}
						}
						else {
							if (m_file.getString("UCC5", "").equals("true")) {
								if (Double.parseDouble(m_file.getString("MWH", "")) > 11) {
									m_file.edit().putString("MWH", "0").commit();
								}
							}
							else {
								if (Double.parseDouble(m_file.getString("MWH", "")) > 5) {
									m_file.edit().putString("MWH", "0").commit();
								}
							}
						}
						_legend_magic_items();
						_legend_items();
					}
				});
			}
		};
		// First run after 1000 ms, then every 500 ms at a fixed rate. Once m_timer is reassigned
		// below, this task stays reachable only through _timer, so stopping it means cancelling
		// _timer.
		_timer.scheduleAtFixedRate(m_timer, 1000, 500);
		
		// One-shot task. Reusing m_timer replaces the reference to the repeating task above.
		m_timer = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						_mwamachine();
					}
				});
			}
		};
		// Runs _mwamachine once, 1000 ms after scheduling, on the UI thread.
		_timer.schedule(m_timer, 1000);
		
	}
	
	/**
	 * Applies fonts/software_font.ttf to the screen's text views and buttons, then calls _mwf1.
	 * Each call loads the asset again and creates a new Typeface.
	 */
	private void _mwf() {
		// Style 0 is Typeface.NORMAL. The asset must exist, or Typeface.createFromAsset fails at
		// this line.
		coins.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		level.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		nickname.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview7.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview8.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		button1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview9.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview10.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		button2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview13.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview16.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview17.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		button4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview18.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview19.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview20.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		button5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview24.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview25.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview26.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview27.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview28.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview29.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview30.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview31.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview32.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview45.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview38.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview37.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview39.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview40.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview41.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview42.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview43.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview44.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview46.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview47.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview48.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview49.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview50.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview51.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview56.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview57.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview58.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview59.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview60.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview61.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview62.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview63.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview64.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview66.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview67.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview68.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview69.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview70.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview71.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview72.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview73.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview74.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview75.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview76.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview77.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview78.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview79.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview80.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview81.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview82.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview83.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview84.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview85.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview86.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview87.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview88.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview89.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview90.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview91.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview92.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview93.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview94.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview95.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview97.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview98.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview99.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview100.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview101.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview102.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		button8.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		button7.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview96.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview97.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview98.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview99.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview100.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview101.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview102.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview103.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview104.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview105.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview106.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview107.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview108.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview109.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		button9.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview110.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview111.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview112.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview113.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview114.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview115.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview116.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview117.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview118.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview119.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview120.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview121.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview122.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview123.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview124.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview125.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview126.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview127.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview128.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview129.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview130.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview131.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview132.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview133.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview134.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		textview135.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		
		// Runs after every typeface above has been set.
		_mwf1();
	}
	
	/**
	 * Screen with upgrade cards and translatable labels. Both helpers dereference every view field
	 * they touch, so those fields must already be assigned when either helper runs.
	 */
	
	// Shows only the first upgrade card whose saved flag is not yet "true".
    private void _mwcu() {
		// Flags are checked in order, and a later flag is read only when every earlier one equals
		// "true". With MUC1 absent and MUC2 "true", card 1 still shows and MUC2 is never looked
		// at. An absent key reads as the default, which never equals "true".
		if (m_file.getString("MUC1", "").equals("true")) {
			if (m_file.getString("MUC2", "").equals("true")) {
				if (m_file.getString("MUC3", "").equals("true")) {
					// MUC1, MUC2, MUC3 and MUC4 map to cards 1, 2, 4 and 5. The card fields skip a
					// 3, so the flag number and the card number differ from the third step on.
					if (m_file.getString("MUC4", "").equals("true")) {
						// When all four flags are "true", every card is hidden and no upgrade is
						// offered.
						magic_upgrade_card_1.setVisibility(View.GONE);
						magic_upgrade_card_2.setVisibility(View.GONE);
						magic_upgrade_card_4.setVisibility(View.GONE);
						magic_upgrade_card_5.setVisibility(View.GONE);
					}else {
						// Every branch sets all four cards, not just the one that changes. So a
						// repeat call after a flag is saved corrects any earlier state, and at
						// most one card is ever visible.
						magic_upgrade_card_1.setVisibility(View.GONE);
						magic_upgrade_card_2.setVisibility(View.GONE);
						magic_upgrade_card_4.setVisibility(View.GONE);
						magic_upgrade_card_5.setVisibility(View.VISIBLE);
					}
				}else {
					magic_upgrade_card_1.setVisibility(View.GONE);
					magic_upgrade_card_2.setVisibility(View.GONE);
					magic_upgrade_card_4.setVisibility(View.VISIBLE);
					magic_upgrade_card_5.setVisibility(View.GONE);
				}
			}else {
				magic_upgrade_card_1.setVisibility(View.GONE);
				magic_upgrade_card_2.setVisibility(View.VISIBLE);
				magic_upgrade_card_4.setVisibility(View.GONE);
				magic_upgrade_card_5.setVisibility(View.GONE);
			}
		}else {
			magic_upgrade_card_1.setVisibility(View.VISIBLE);
			magic_upgrade_card_2.setVisibility(View.GONE);
			magic_upgrade_card_4.setVisibility(View.GONE);
			magic_upgrade_card_5.setVisibility(View.GONE);
		}
	}
	
	// Sets the screen texts for the language saved in preferences.
	private void _mwcl() {
		// The match is exact and case-sensitive, so "russia" or "Russian" does not select this
		// block.
		if (m_file.getString("Language", "").equals("Russia")) {
			textview4.setText("Больше Денег +2");
			textview5.setText("Больше Жизней +2\nдля Всех Зданий");
			textview13.setText("Больше Денег +5");
			textview18.setText("Больше Жизней +5\nдля Всех Зданий");
			textview24.setText("Поставь\n\"Монетный Дом\"");
			textview26.setText("Уничтожить");
			textview27.setText("Улучшить");
			textview28.setText("Деньги");
			textview29.setText("Работа");
			textview30.setText("Сад");
			textview31.setText("Улучшения Денежного Дома и Так Далее");
			textview32.setText("Мастерская");
			textview45.setText("Денежный Дом это ваш главный дом , из которого вы получаете монеты, а за монеты вы можете купить что-нибудь или улучшить что-нибудь .");
			textview37.setText("Блок Дерева");
			textview39.setText("Палки");
			textview44.setText("Блок Дерева");
			textview42.setText("Палки");
			textview40.setText("Денежный Сундук");
			textview51.setText("Удалить");
			textview56.setText("Каменный Мир");
			textview57.setText("Блок Дерева");
			textview59.setText("Палки");
			textview61.setText("Каменный Блок");
			textview63.setText("Сундук");
			textview67.setText("Денег");
			textview68.setText("Магазин");
			textview69.setText("Мастерская");
			textview71.setText("Сад");
			textview73.setText("Денежный Сундук");
			textview75.setText("Пушка для Защиты");
			textview77.setText("Дерево для Сада");
			textview79.setText("Заблокировано !\nДля Того что бы разблокировать, нужно добиться 50 уровня");
			textview80.setText("Каменная Карта Телепортации");
			textview82.setText("Лаборатория");
			textview84.setText("Порох");
			textview86.setText("Уголь");
			textview88.setText("Сера");
			textview89.setText("Лаборатория");
			textview90.setText("Порох");
			textview92.setText("Блок Дерева");
			textview94.setText("Деревянная Пушка");
			textview95.setText("Сундук");
			// These six buttons and button9 get the same label. Each one must still be set here,
			// because a view left out keeps whatever text it had before.
			button1.setText("УЛУЧШИТЬ");
			button2.setText("УЛУЧШИТЬ");
			button4.setText("УЛУЧШИТЬ");
			button5.setText("УЛУЧШИТЬ");
			button7.setText("УЛУЧШИТЬ");
			button8.setText("УЛУЧШИТЬ");
			textview96.setText("Улучшение Денежного Сундука");
			textview97.setText("Больше места\nдо 1000 mwcoins.");
			textview100.setText("Больше места\nдо 2000 mwcoins.");
			textview106.setText("Уничтожить");
			textview104.setText("Угольный Завод");
			textview107.setText("Улучшение Скважины");
			textview108.setText("Получать Каменные\nБлоки и Серу в Скважине");
			button9.setText("УЛУЧШИТЬ");
			textview111.setText("Твой Завод");
			textview115.setText("Ведро Воды для Деревьев");
			textview117.setText("Полить");
			textview118.setText("Пушка");
			textview113.setText("Пушка");
			textview119.setText("Снаряды для Пушки");
			textview122.setText("Аптечка первой Медицинской Помощи");
			textview124.setText("Торговая Лавка");
			textview126.setText("Торговая Лавка");
			textview103.setText("Магазин Каменного Мира");
			textview129.setText("Стол Картографа");
			textview131.setText("Торговля");
			textview136.setText("Железная Руда");
			textview137.setText("Железный Слиток");
			textview138.setText("Уголь");
			textview140.setText("Железный Слиток");
			textview142.setText("Ведро Воды");
			textview144.setText("Железный Нагрудник");
			textview148.setText("Топливо");
			textview149.setText("Еда");
			textview150.setText("Печка");
			textview153.setText("Каменный Блок");
			textview154.setText("Печка");
			textview155.setText("Сабля");
			textview157.setText("Молот");
			textview159.setText("Коса");
			textview161.setText("Вилы");
			textview163.setText("Оружия");
			textview164.setText("Легендарный Меч");
			textview164.setText("Легендарный Меч");
			textview166.setText("Магические Предметы");
			textview167.setText("День и Ночь");
			textview170.setText("Меггга Атака");
		}
		// This is a separate check, not an else. A value other than "Russia" or "English", or an
		// absent key, sets no text at all, so every view keeps its layout text.
		if (m_file.getString("Language", "").equals("English")) {
			// This branch sets the same views as the Russian one. A view added to only one branch
			// would keep the other language's text after a switch at runtime.
			textview4.setText("More Coins +2");
			textview5.setText("More Lifes +2\nfor All Buildings");
			textview13.setText("More Coins +5");
			textview18.setText("More Lifes +5\nfor All Buildings");
			textview24.setText("Put \"Coin Home\"");
			textview26.setText("Destroy");
			textview27.setText("Upgrade");
			textview28.setText("Money");
			textview29.setText("Work");
			textview30.setText("Garden");
			textview31.setText("Upgrades Coin Home and So On");
			textview32.setText("Workshop");
			textview45.setText("Coin Home this is your main home from which you receive coins , and for the coins you can buy anything or improve anything .");
			textview37.setText("Wooden Block");
			textview39.setText("Sticks");
			textview44.setText("Wooden Block");
			textview42.setText("Sticks");
			textview40.setText("Coin Chest");
			textview51.setText("Delete");
			textview56.setText("Stone World");
			textview57.setText("Wooden Block");
			textview59.setText("Sticks");
			textview61.setText("Stone Block");
			textview63.setText("Chest");
			textview67.setText("Coins");
			textview68.setText("Shop");
			textview69.setText("Workshop");
			textview71.setText("Garden");
			textview73.setText("Coin Chest");
			textview75.setText("Gun for Protect");
			textview77.setText("Tree for Garden");
			textview79.setText("Blocked !\nIn order to unlock, you need to achieve level 50");
			textview80.setText("Stone Map Teleportation");
			textview82.setText("Laboratory");
			textview82.setText("Laboratory");
			textview84.setText("Powder");
			textview86.setText("Coal");
			textview88.setText("Sulfur");
			textview89.setText("Labolatory");
			textview90.setText("Powder");
			textview92.setText("Wooden Block");
			textview94.setText("Wooden Gun");
			textview95.setText("Chest");
			// The same button set as the Russian branch gets the same single label. button9 is set
			// further down, in the same position as in the Russian list.
			button1.setText("UPGRADE");
			button2.setText("UPGRADE");
			button4.setText("UPGRADE");
			button5.setText("UPGRADE");
			button7.setText("UPGRADE");
			button8.setText("UPGRADE");
			textview96.setText("Upgrade Coin Chest");
			textview97.setText("More space up\nto 1000 mwcoins.");
			textview100.setText("More space up\nto 2000 mwcoins.");
			textview103.setText("Shop Stone World");
			textview104.setText("Coal Plant");
			textview106.setText("Destroy");
			textview107.setText("Upgrade Well");
			textview108.setText("Getting Stone\nBlocks and Sulfur in Well");
			button9.setText("UPGRADE");
			textview111.setText("Your Plant");
			textview115.setText("Bucket Of Water for Trees");
			textview117.setText("Pour");
			textview118.setText("Gun");
			textview113.setText("Gun");
			textview119.setText("Shells for Gun");
			textview122.setText("Medical First aid Kit");
			textview124.setText("Trading Shop");
			textview126.setText("Trading Shop");
			textview129.setText("Cartographer's Desk");
			textview131.setText("Trading");
			textview136.setText("Iron Ore");
			textview137.setText("Iron Ingot");
			textview138.setText("Coal");
			textview140.setText("Iron Ingot");
			textview142.setText("Bucket of Water");
			textview144.setText("Iron Chestplate");
			textview148.setText("Fuel");
			textview149.setText("Eat");
			textview150.setText("Stove");
			textview153.setText("Stone Block");
			textview154.setText("Stove");
			textview155.setText("Sabar");
			textview157.setText("Hammer");
			textview159.setText("Scythe");
			textview161.setText("Fork");
			textview163.setText("Weapons");
			textview164.setText("Legendary Sword");
			textview166.setText("Magic Items");
			textview167.setText("Day and Night");
			textview170.setText("Megga Attack");
		}
	}
	
	/**
	 * Activity whose item and building state lives in the m_file preferences as strings, with
	 * per-building flags stored as the text "true".
	 */
	
	/**
	 * Shows the icon for the item stored under "Magic Inventory 1", then schedules _mwio to run
	 * about 10 ms later on the UI thread.
	 */
	private void _mwi() {
		// Matching is exact and case-sensitive, so stored names such as "Labolatory" or "Sabar"
		// must be spelled just like this. A missing key reads as "" and matches nothing.
		if(m_file.getString("Magic Inventory 1", "").equals("Workshop")) {
			magic_item_image_1.setImageResource(R.drawable.m_workshop_icon_1);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Gun")) {
			magic_item_image_1.setImageResource(R.drawable.m_gun_image);
		}
		else if(m_file.getString("Magic Inventory 1", "").equals("Garden Home")) {
			magic_item_image_1.setImageResource(R.drawable.m_garden_home_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Tree")) {
			magic_item_image_1.setImageResource(R.drawable.m_tree_block_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("MTree")) {
			magic_item_image_1.setImageResource(R.drawable.m_tree_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("MTC")) {
			magic_item_image_1.setImageResource(R.drawable.m_teleportation_card_2_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Fence")) {
			magic_item_image_1.setImageResource(R.drawable.default_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Stick")) {
			magic_item_image_1.setImageResource(R.drawable.m_stick_icon);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Coin Chest")) {
			magic_item_image_1.setImageResource(R.drawable.m_coin_chest_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Labolatory")) {
			magic_item_image_1.setImageResource(R.drawable.mw_labolatory_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Sulfur")) {
			magic_item_image_1.setImageResource(R.drawable.mw_sulfur_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Coal")) {
			magic_item_image_1.setImageResource(R.drawable.mw_coal_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Powder")) {
			magic_item_image_1.setImageResource(R.drawable.mw_powder_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("WGun")) {
			magic_item_image_1.setImageResource(R.drawable.mw_wooden_gun_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Stone Block")) {
			magic_item_image_1.setImageResource(R.drawable.mw_stone_block_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Chest")) {
			magic_item_image_1.setImageResource(R.drawable.mw_chest_image);
		}
		else if(m_file.getString("Magic Inventory 1", "").equals("Plant")) {
			magic_item_image_1.setImageResource(R.drawable.mw_plant_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Your Plant")) {
			magic_item_image_1.setImageResource(R.drawable.mw_your_plant_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Water")) {
			magic_item_image_1.setImageResource(R.drawable.mw_bucket_of_water_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Shell")) {
			magic_item_image_1.setImageResource(R.drawable.mw_shell_image_2);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Trading Shop")) {
			magic_item_image_1.setImageResource(R.drawable.mw_trading_shop_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("CD")) {
			magic_item_image_1.setImageResource(R.drawable.mw_table_of_cartograth_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Iron Ore")) {
			magic_item_image_1.setImageResource(R.drawable.mw_iron_block_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Iron Ingot")) {
			magic_item_image_1.setImageResource(R.drawable.mw_iron_ingot_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Iron Chestplate")) {
			magic_item_image_1.setImageResource(R.drawable.mw_iron_chestplate_ic);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Stove")) {
			magic_item_image_1.setImageResource(R.drawable.mw_stove_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Pork")) {
			magic_item_image_1.setImageResource(R.drawable.mw_pork_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Chicken")) {
			magic_item_image_1.setImageResource(R.drawable.mw_chicken_image);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Sabar")) {
			magic_item_image_1.setImageResource(R.drawable.mw_weapon_ic_1);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Hammer")) {
			magic_item_image_1.setImageResource(R.drawable.mw_weapon_ic_2);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Scythe")) {
			magic_item_image_1.setImageResource(R.drawable.mw_weapon_ic_3);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Fork")) {
			magic_item_image_1.setImageResource(R.drawable.mw_weapon_ic_4);
		}else if(m_file.getString("Magic Inventory 1", "").equals("Legend Sword")) {
			magic_item_image_1.setImageResource(R.drawable.mw_weapon_ic_5);
		}
		else {
			magic_item_image_1.setImageResource(R.drawable.mw_invisible_ic);
		}
		// Timer runs its tasks on its own background thread, so the _mwio call is posted back to
		// the UI thread.
		m_timer = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						_mwio();
					}
				});
			}
		};
		// This is a one-shot run after a 10 ms delay. Each call builds a new task and replaces the
		// reference in m_timer.
		_timer.schedule(m_timer, 10);
	}
	
	/**
	 * Switches between two panels by level. Any value above 49 shows linear138, for example "49"
	 * shows linear137 and "49.5" or "50" shows linear138. Text that is not a number makes
	 * parseDouble throw.
	 */
	private void _mwcs() {
		if(Double.parseDouble(level.getText().toString()) > 49) {
			linear137.setVisibility(View.GONE);
			linear138.setVisibility(View.VISIBLE);
		}else {
			linear137.setVisibility(View.VISIBLE);
			linear138.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Asks for confirmation, then deletes whichever buildings are flagged. The dialog appears only
	 * when "Language" is exactly "English" or "Russia". For any other value, including an unset
	 * key, nothing is shown and nothing is deleted.
	 */
	private void _mwb1() {
		if(m_file.getString("Language", "").equals("English")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("You Want To Delete The Building ?");
			m_dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					// The flag checks are separate ifs, not else-ifs. If several flags are "true",
					// all of them are cleared, and _mwt or _mwcyrcle runs once per flag.
					if(m_file.getString("MCHA1", "").equals("true")) {
						// The flag is removed rather than set to "false", so later reads fall back
						// to "". commit() writes synchronously, so _mwt or _mwcyrcle called below
						// already sees the key gone from m_file.
						m_file.edit().remove("MCHA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						// Only the exact text "true" selects _mwt. A missing key or any other
						// value goes to _mwcyrcle.
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
							_mwcyrcle();
						}
					}
					if(m_file.getString("MWSA1", "").equals("true")) {
						m_file.edit().remove("MWSA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						magic_workshop.setVisibility(View.GONE);
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
							_mwcyrcle();
						}
					}
					if(m_file.getString("MGA1", "").equals("true")) {
						m_file.edit().remove("MGA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						// The MGA1 case also calls _mwma before the refresh, and it hides no
						// layout of its own.
						_mwma();
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
							_mwcyrcle();
						}
					}
					if(m_file.getString("MGHA1", "").equals("true")) {
						m_file.edit().remove("MGHA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						linear15.setVisibility(View.GONE);
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
							_mwcyrcle();
						}
					}
					if(m_file.getString("MFA1", "").equals("true")) {
						m_file.edit().remove("MFA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
							_mwcyrcle();
						}
					}
					if(m_file.getString("MTCA1", "").equals("true")) {
						m_file.edit().remove("MTCA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						linear77.setVisibility(View.GONE);
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
							_mwcyrcle();
						}
					}
					if(m_file.getString("MCCA1", "").equals("true")) {
						m_file.edit().remove("MCCA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
							_mwcyrcle();
						}
					}
					if(m_file.getString("MLA1", "").equals("true")) {
						m_file.edit().remove("MLA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						linear149.setVisibility(View.GONE);
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
							_mwcyrcle();
						}
					}
					if(m_file.getString("MCA1", "").equals("true")) {
						m_file.edit().remove("MCA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						linear161.setVisibility(View.GONE);
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
							_mwcyrcle();
						}
					}
				}
			});
			// "No" only dismisses the dialog, and no preference changes.
			m_dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					
				}
			});
			// m_dialog is a shared builder, so each call overwrites the title, message and buttons
			// it set before. The dialog shows whatever was set last.
			m_dialog.create().show();
		}
		// This is a separate if rather than an else-if, but the two language values cannot both
		// match. The Russian branch repeats the English branch step for step, so a change to one
		// must be copied to the other.
		if(m_file.getString("Language", "").equals("Russia")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("Ты Хочешь Удалить Здание ?");
			m_dialog.setPositiveButton("Да", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					// Same order as the English branch: clear the flag and "MOptions", hide the
					// views, then refresh through _mwt or _mwcyrcle.
					if(m_file.getString("MCHA1", "").equals("true")) {
						m_file.edit().remove("MCHA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
							_mwcyrcle();
						}
					}
					if(m_file.getString("MWSA1", "").equals("true")) {
						m_file.edit().remove("MWSA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						magic_workshop.setVisibility(View.GONE);
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
							_mwcyrcle();
						}
					}
					if(m_file.getString("MGA1", "").equals("true")) {
						m_file.edit().remove("MGA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						_mwma();
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
							_mwcyrcle();
						}
					}
					if(m_file.getString("MGHA1", "").equals("true")) {
						m_file.edit().remove("MGHA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						linear15.setVisibility(View.GONE);
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
							_mwcyrcle();
						}
					}
					if(m_file.getString("MFA1", "").equals("true")) {
						m_file.edit().remove("MFA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
							_mwcyrcle();
						}
					}
					if(m_file.getString("MTCA1", "").equals("true")) {
						m_file.edit().remove("MTCA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						linear77.setVisibility(View.GONE);
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
							_mwcyrcle();
						}
					}
					if(m_file.getString("MCCA1", "").equals("true")) {
						m_file.edit().remove("MCCA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
							_mwcyrcle();
						}
					}
					if(m_file.getString("MLA1", "").equals("true")) {
						m_file.edit().remove("MLA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						linear149.setVisibility(View.GONE);
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
							_mwcyrcle();
						}
					}
					if(m_file.getString("MCA1", "").equals("true")) {
						m_file.edit().remove("MCA1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						linear161.setVisibility(View.GONE);
						if(m_file.getString("MWR", "").equals("true")) {
							_mwt(); 
						}else {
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
	
	/**
	 * Shows the panel for the choice stored under "MOptions", a single string. Each branch sets
	 * all thirteen containers explicitly, so the result never depends on what was visible before.
	 * linear19 and linear21 are VISIBLE in every branch, and linear27 is GONE in every branch.
	 */
	private void _mwoptions ()
	{
		// A missing key reads as "", which matches no branch. Views and texts then keep their
		// previous state, and only _mwoptions1() runs. The blocks are plain ifs rather than
		// else-ifs, but at most one can match because the literals differ and the value is read
		// fresh each time.
		if (m_file.getString("MOptions", "").equals("MCH"))
		{
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			// linear23, linear24 and linear25 are VISIBLE only for MCH. linear22 is also VISIBLE
			// for MWS and MGH.
			linear25.setVisibility(View.VISIBLE);
			linear24.setVisibility(View.VISIBLE);
			linear23.setVisibility(View.VISIBLE);
			linear22.setVisibility(View.VISIBLE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.GONE);
			linear209.setVisibility(View.GONE);
			linear210.setVisibility(View.GONE);
			// Only "Russia" and "English" are handled. Any other Language value, including a
			// missing one, leaves textview25 unchanged.
			if (m_file.getString("Language", "").equals("Russia")) textview25.setText("Денежный Дом");
			if (m_file.getString("Language", "").equals("English")) textview25.setText("Coin Home");
			_mwcl();
			magic_d_image.setImageResource(R.drawable.mw_destoyed_home_image);
			// Appends to whatever textview25 holds after _mwcl(). Both flags can apply: English
			// with UCC1 and UCC2 both "true" gives "Coin Home 1 LVL 2 LVL". The title is reset
			// first only when Language is "Russia" or "English". With any other Language, each
			// call appends onto the text already shown.
			if (m_file.getString("UCC1", "").equals("true")) textview25.setText(textview25.getText().toString().concat(" 1 LVL"));
			if (m_file.getString("UCC2", "").equals("true")) textview25.setText(textview25.getText().toString().concat(" 2 LVL"));
		}
		if (m_file.getString("MOptions", "").equals("MWS"))
		{
			linear30.setVisibility(View.GONE);
			// linear28 and linear29 are VISIBLE only for MWS.
			linear29.setVisibility(View.VISIBLE);
			linear28.setVisibility(View.VISIBLE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.GONE);
			linear22.setVisibility(View.VISIBLE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.GONE);
			linear209.setVisibility(View.GONE);
			linear210.setVisibility(View.GONE);
			if (m_file.getString("Language", "").equals("Russia")) textview25.setText("Мастерская");
			if (m_file.getString("Language", "").equals("English")) textview25.setText("Workshop");
			_mwcl();
			magic_d_image.setImageResource(R.drawable.mw_destoyed_home_image);
		}
		if (m_file.getString("MOptions", "").equals("MGH"))
		{
			// linear30 is VISIBLE only for MGH.
			linear30.setVisibility(View.VISIBLE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.GONE);
			linear22.setVisibility(View.VISIBLE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.GONE);
			linear209.setVisibility(View.GONE);
			linear210.setVisibility(View.GONE);
			if (m_file.getString("Language", "").equals("Russia")) textview25.setText("Садовой Дом");
			if (m_file.getString("Language", "").equals("English")) textview25.setText("Garden Home");
			_mwcl();
			magic_d_image.setImageResource(R.drawable.mw_destoyed_home_image);
		}
		if (m_file.getString("MOptions", "").equals("MG"))
		{
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.GONE);
			linear22.setVisibility(View.GONE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.GONE);
			linear209.setVisibility(View.GONE);
			linear210.setVisibility(View.GONE);
			if (m_file.getString("Language", "").equals("Russia")) textview25.setText("Пушка");
			if (m_file.getString("Language", "").equals("English")) textview25.setText("Gun");
			_mwcl();
			magic_d_image.setImageResource(R.drawable.mw_destoyed_home_image);
		}
		if (m_file.getString("MOptions", "").equals("MF"))
		{
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.GONE);
			linear22.setVisibility(View.GONE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.GONE);
			linear209.setVisibility(View.GONE);
			linear210.setVisibility(View.GONE);
			if (m_file.getString("Language", "").equals("Russia")) textview25.setText("Забор");
			if (m_file.getString("Language", "").equals("English")) textview25.setText("Fence");
			_mwcl();
			magic_d_image.setImageResource(R.drawable.mw_destoyed_home_image);
		}
		// The MTC and MTR branches do not call _mwcl(), and they are the only ones that write
		// textview26. The other branches leave textview26 with its earlier text.
		if (m_file.getString("MOptions", "").equals("MTC"))
		{
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.GONE);
			linear22.setVisibility(View.GONE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			// linear184 is VISIBLE only for MTC.
			linear184.setVisibility(View.VISIBLE);
			linear209.setVisibility(View.GONE);
			linear210.setVisibility(View.GONE);
			if (m_file.getString("Language", "").equals("Russia")) textview25.setText("Каменная Карта Телепортации");
			if (m_file.getString("Language", "").equals("English")) textview25.setText("Stone Teleportation Card");
			if (m_file.getString("Language", "").equals("Russia")) textview26.setText("Телепорт");
			if (m_file.getString("Language", "").equals("English")) textview26.setText("Teleport");
			// Uses the stick image, while the first five branches all use mw_destoyed_home_image.
			magic_d_image.setImageResource(R.drawable.m_magic_stick_image);
		}
		// MTR1 to MTR5 differ only in the number in the title. They are the only branches that
		// show linear209 and linear210.
		if (m_file.getString("MOptions", "").equals("MTR1"))
		{
			magic_d_image.setImageResource(R.drawable.m_cut_down_image);
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.GONE);
			linear22.setVisibility(View.GONE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.GONE);
			linear209.setVisibility(View.VISIBLE);
			linear210.setVisibility(View.VISIBLE);
			if (m_file.getString("Language", "").equals("Russia")) textview25.setText("Дерево #1");
			if (m_file.getString("Language", "").equals("English")) textview25.setText("Tree #1");
			if (m_file.getString("Language", "").equals("Russia")) textview26.setText("Срубить");
			if (m_file.getString("Language", "").equals("English")) textview26.setText("Cut Down");
		}
		if (m_file.getString("MOptions", "").equals("MTR2"))
		{
			magic_d_image.setImageResource(R.drawable.m_cut_down_image);
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.GONE);
			linear22.setVisibility(View.GONE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.GONE);
			linear209.setVisibility(View.VISIBLE);
			linear210.setVisibility(View.VISIBLE);
			if (m_file.getString("Language", "").equals("Russia")) textview25.setText("Дерево #2");
			if (m_file.getString("Language", "").equals("English")) textview25.setText("Tree #2");
			if (m_file.getString("Language", "").equals("Russia")) textview26.setText("Срубить");
			if (m_file.getString("Language", "").equals("English")) textview26.setText("Cut Down");
		}
		if (m_file.getString("MOptions", "").equals("MTR3"))
		{
			magic_d_image.setImageResource(R.drawable.m_cut_down_image);
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.GONE);
			linear22.setVisibility(View.GONE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.GONE);
			linear209.setVisibility(View.VISIBLE);
			linear210.setVisibility(View.VISIBLE);
			if (m_file.getString("Language", "").equals("Russia")) textview25.setText("Дерево #3");
			if (m_file.getString("Language", "").equals("English")) textview25.setText("Tree #3");
			if (m_file.getString("Language", "").equals("Russia")) textview26.setText("Срубить");
			if (m_file.getString("Language", "").equals("English")) textview26.setText("Cut Down");
		}
		if (m_file.getString("MOptions", "").equals("MTR4"))
		{
			magic_d_image.setImageResource(R.drawable.m_cut_down_image);
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.GONE);
			linear22.setVisibility(View.GONE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.GONE);
			linear209.setVisibility(View.VISIBLE);
			linear210.setVisibility(View.VISIBLE);
			if (m_file.getString("Language", "").equals("Russia")) textview25.setText("Дерево #4");
			if (m_file.getString("Language", "").equals("English")) textview25.setText("Tree #4");
			if (m_file.getString("Language", "").equals("Russia")) textview26.setText("Срубить");
			if (m_file.getString("Language", "").equals("English")) textview26.setText("Cut Down");
		}
		if (m_file.getString("MOptions", "").equals("MTR5"))
		{
			magic_d_image.setImageResource(R.drawable.m_cut_down_image);
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.GONE);
			linear22.setVisibility(View.GONE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.GONE);
			linear209.setVisibility(View.VISIBLE);
			linear210.setVisibility(View.VISIBLE);
			if (m_file.getString("Language", "").equals("Russia")) textview25.setText("Дерево #5");
			if (m_file.getString("Language", "").equals("English")) textview25.setText("Tree #5");
			if (m_file.getString("Language", "").equals("Russia")) textview26.setText("Срубить");
			if (m_file.getString("Language", "").equals("English")) textview26.setText("Cut Down");
		}
		// Runs after every call, whether or not any branch matched.
		_mwoptions1();
	}
	
	/**
	 * Sets magic_item_image_2 from the exact, case-sensitive value of "Magic Inventory 2", then
	 * schedules _mwit() to run on the UI thread. The first matching name wins. Any other value,
	 * including a missing key read as "", falls through to mw_invisible_ic.
	 */
	private void _mwio ()
	{
		if (m_file.getString("Magic Inventory 2", "").equals("Workshop"))
		{
			magic_item_image_2.setImageResource(R.drawable.m_workshop_icon_1);
		}
		else
		{
			if (m_file.getString("Magic Inventory 2", "").equals("Gun"))
			{
				magic_item_image_2.setImageResource(R.drawable.m_gun_image);
			}
			else
			{
				if (m_file.getString("Magic Inventory 2", "").equals("Garden Home"))
				{
					magic_item_image_2.setImageResource(R.drawable.m_garden_home_image);
				}
				else
				{
					if (m_file.getString("Magic Inventory 2", "").equals("Tree"))
					{
						magic_item_image_2.setImageResource(R.drawable.m_tree_block_image);
					}
					else
					{
						if (m_file.getString("Magic Inventory 2", "").equals("MTree"))
						{
							magic_item_image_2.setImageResource(R.drawable.m_tree_image);
						}
						else
						{
							if (m_file.getString("Magic Inventory 2", "").equals("MTC"))
							{
								magic_item_image_2.setImageResource(R.drawable.m_teleportation_card_2_image);
							}
							else
							{
								if (m_file.getString("Magic Inventory 2", "").equals("Fence"))
								{
									// "Fence" maps to the generic default_image, not to an image
									// of its own.
									magic_item_image_2.setImageResource(R.drawable.default_image);
								}
								else
								{
									if (m_file.getString("Magic Inventory 2", "").equals("Stick"))
									{
										magic_item_image_2.setImageResource(R.drawable.m_stick_icon);
									}
									else
									{
										if (m_file.getString("Magic Inventory 2", "").equals("Coin Chest"))
										{
											magic_item_image_2.setImageResource(R.drawable.m_coin_chest_image);
										}
										else
										{
											if (m_file.getString("Magic Inventory 2", "").equals("Labolatory"))
											{
												magic_item_image_2.setImageResource(R.drawable.mw_labolatory_image);
											}
											else
											{
												if (m_file.getString("Magic Inventory 2", "").equals("Sulfur"))
												{
													magic_item_image_2.setImageResource(R.drawable.mw_sulfur_image);
												}
												else
												{
													if (m_file.getString("Magic Inventory 2", "").equals("Coal"))
													{
														magic_item_image_2.setImageResource(R.drawable.mw_coal_image);
													}
													else
													{
														if (m_file.getString("Magic Inventory 2", "").equals("Powder"))
														{
															magic_item_image_2.setImageResource(R.drawable.mw_powder_image);
														}
														else
														{
															if (m_file.getString("Magic Inventory 2", "").equals("WGun"))
															{
																magic_item_image_2.setImageResource(R.drawable.mw_wooden_gun_image);
															}
															else
															{
																if (m_file.getString("Magic Inventory 2", "").equals("Stone Block"))
																{
																	magic_item_image_2.setImageResource(R.drawable.mw_stone_block_image);
																}
																else
																{
																	if (m_file.getString("Magic Inventory 2", "").equals("Chest"))
																	{
																		magic_item_image_2.setImageResource(R.drawable.mw_chest_image);
																	}
																	else
																	{
																		if (m_file.getString("Magic Inventory 2", "").equals("Plant"))
																		{
																			magic_item_image_2.setImageResource(R.drawable.mw_plant_image);
																		}
																		else
																		{
																			if (m_file.getString("Magic Inventory 2", "").equals("Your Plant"))
																			{
																				magic_item_image_2.setImageResource(R.drawable.mw_your_plant_image);
																			}
																			else
																			{
																				if (m_file.getString("Magic Inventory 2", "").equals("Water"))
																				{
																					magic_item_image_2.setImageResource(R.drawable.mw_bucket_of_water_image);
																				}
																				else
																				{
																					if (m_file.getString("Magic Inventory 2", "").equals("Shell"))
																					{
																						magic_item_image_2.setImageResource(R.drawable.mw_shell_image_2);
																					}
																					else
																					{
																						if (m_file.getString("Magic Inventory 2", "").equals("Trading Shop"))
																						{
																							magic_item_image_2.setImageResource(R.drawable.mw_trading_shop_image);
																						}
																						else
																						{
																							if (m_file.getString("Magic Inventory 2", "").equals("CD"))
																							{
																								magic_item_image_2.setImageResource(R.drawable.mw_table_of_cartograth_image);
																							}
																							else
																							{
																								if (m_file.getString("Magic Inventory 2", "").equals("Iron Ore"))
																								{
																									magic_item_image_2.setImageResource(R.drawable.mw_iron_block_image);
																								}
																								else
																								{
																									if (m_file.getString("Magic Inventory 2", "").equals("Iron Ingot"))
																									{
																										magic_item_image_2.setImageResource(R.drawable.mw_iron_ingot_image);
																									}
																									else
																									{
																										if (m_file.getString("Magic Inventory 2", "").equals("Iron Chestplate"))
																										{
																											magic_item_image_2.setImageResource(R.drawable.mw_iron_chestplate_ic);
																										}
																										else
																										{
																											if (m_file.getString("Magic Inventory 2", "").equals("Stove"))
																											{
																												magic_item_image_2.setImageResource(R.drawable.mw_stove_image);
																											}
																											else
																											{
																												if (m_file.getString("Magic Inventory 2", "").equals("Pork"))
																												{
																													magic_item_image_2.setImageResource(R.drawable.mw_pork_image);
																												}
																												else
																												{
																													if (m_file.getString("Magic Inventory 2", "").equals("Chicken"))
																													{
																														magic_item_image_2.setImageResource(R.drawable.mw_chicken_image);
																													}
																													else
																													{
																														if (m_file.getString("Magic Inventory 2", "").equals("Sabar"))
																														{
																															magic_item_image_2.setImageResource(R.drawable.mw_weapon_ic_1);
																														}
																														else
																														{
																															if (m_file.getString("Magic Inventory 2", "").equals("Hammer"))
																															{
																																magic_item_image_2.setImageResource(R.drawable.mw_weapon_ic_2);
																															}
																															else
																															{
																																if (m_file.getString("Magic Inventory 2", "").equals("Scythe"))
																																{
																																	magic_item_image_2.setImageResource(R.drawable.mw_weapon_ic_3);
																																}
																																else
																																{
																																	if (m_file.getString("Magic Inventory 2", "").equals("Fork"))
																																	{
																																		magic_item_image_2.setImageResource(R.drawable.mw_weapon_ic_4);
																																	}
																																	else
																																	{
																																		if (m_file.getString("Magic Inventory 2", "").equals("Legend Sword"))
																																		{
																																			magic_item_image_2.setImageResource(R.drawable.mw_weapon_ic_5);
																																		}
																																		else
																																		{
																																			// Reached for every unlisted name. A new inventory
																																			// name needs its own branch above, or it shows this
																																			// icon.
																																			magic_item_image_2.setImageResource(R.drawable.mw_invisible_ic);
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
		// A TimerTask can be scheduled only once; scheduling the same instance again throws
		// IllegalStateException. So each call builds a new task, and m_timer keeps only the latest
		// one.
		m_timer = new TimerTask() {
			@Override
			public void run() {
				// The task runs on the Timer's background thread. _mwit() is posted to the main
				// thread because views may only be touched there.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						_mwit();
					}
				});
			}
		};
		// One-shot run after a 10 ms delay; the int is widened to the long delay in milliseconds.
		// Calls in quick succession each queue their own run of _mwit().
		_timer.schedule(m_timer, 10);
	}
	
	/*
	 * Sets the magic item image, and the long-click listeners and icons of the home
	 * slots, applying the coin home, workshop and gun states in timed steps.
	 */
	
	/**
	 * Sets the image of the third magic item from the "Magic Inventory 3" value. The match is
	 * exact and case-sensitive, so a value with different spelling or case falls through to the
	 * invisible icon.
	 */
	private void _mwit () {
		if (m_file.getString("Magic Inventory 3", "").equals("Workshop")) {
			magic_item_image_3.setImageResource(R.drawable.m_workshop_icon_1);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Gun")) {
			magic_item_image_3.setImageResource(R.drawable.m_gun_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Garden Home")) {
			magic_item_image_3.setImageResource(R.drawable.m_garden_home_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Tree")) {
			magic_item_image_3.setImageResource(R.drawable.m_tree_block_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("MTree")) {
			magic_item_image_3.setImageResource(R.drawable.m_tree_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("MTC")) {
			magic_item_image_3.setImageResource(R.drawable.m_teleportation_card_2_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Fence")) {
			// "Fence" is the only name here mapped to default_image.
			magic_item_image_3.setImageResource(R.drawable.default_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Stick")) {
			magic_item_image_3.setImageResource(R.drawable.m_stick_icon);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Coin Chest")) {
			magic_item_image_3.setImageResource(R.drawable.m_coin_chest_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Labolatory")) {
			magic_item_image_3.setImageResource(R.drawable.mw_labolatory_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Sulfur")) {
			magic_item_image_3.setImageResource(R.drawable.mw_sulfur_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Coal")) {
			magic_item_image_3.setImageResource(R.drawable.mw_coal_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Powder")) {
			magic_item_image_3.setImageResource(R.drawable.mw_powder_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("WGun")) {
			magic_item_image_3.setImageResource(R.drawable.mw_wooden_gun_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Stone Block")) {
			magic_item_image_3.setImageResource(R.drawable.mw_stone_block_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Chest")) {
			magic_item_image_3.setImageResource(R.drawable.mw_chest_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Plant")) {
			magic_item_image_3.setImageResource(R.drawable.mw_plant_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Your Plant")) {
			magic_item_image_3.setImageResource(R.drawable.mw_your_plant_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Water")) {
			magic_item_image_3.setImageResource(R.drawable.mw_bucket_of_water_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Shell")) {
			magic_item_image_3.setImageResource(R.drawable.mw_shell_image_2);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Trading Shop")) {
			magic_item_image_3.setImageResource(R.drawable.mw_trading_shop_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("CD")) {
			magic_item_image_3.setImageResource(R.drawable.mw_table_of_cartograth_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Iron Ore")) {
			magic_item_image_3.setImageResource(R.drawable.mw_iron_block_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Iron Ingot")) {
			magic_item_image_3.setImageResource(R.drawable.mw_iron_ingot_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Iron Chestplate")) {
			magic_item_image_3.setImageResource(R.drawable.mw_iron_chestplate_ic);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Stove")) {
			magic_item_image_3.setImageResource(R.drawable.mw_stove_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Pork")) {
			magic_item_image_3.setImageResource(R.drawable.mw_pork_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Chicken")) {
			magic_item_image_3.setImageResource(R.drawable.mw_chicken_image);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Sabar")) {
			magic_item_image_3.setImageResource(R.drawable.mw_weapon_ic_1);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Hammer")) {
			magic_item_image_3.setImageResource(R.drawable.mw_weapon_ic_2);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Scythe")) {
			magic_item_image_3.setImageResource(R.drawable.mw_weapon_ic_3);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Fork")) {
			magic_item_image_3.setImageResource(R.drawable.mw_weapon_ic_4);
		}
		else if (m_file.getString("Magic Inventory 3", "").equals("Legend Sword")) {
			magic_item_image_3.setImageResource(R.drawable.mw_weapon_ic_5);
		}
		else {
			// A missing key, an empty value or any name not listed above hides the image instead
			// of keeping the old one.
			magic_item_image_3.setImageResource(R.drawable.mw_invisible_ic);
		}
	}
	
	/**
	 * First step of a chain that runs _mwoc, then _mwoco, then _mwoct, then _mwocth, each about 10
	 * ms apart on the UI thread. For slots 1 to 7, slot n is changed only when "MCHA<n>" is
	 * exactly "true". Other slots keep their earlier listener and icon.
	 */
	private void _mwoc () {
		if (m_file.getString("MCHA1", "").equals("true")) {
			// A long click on slot n always calls _mwb<n> in every step, so a later step replaces
			// this listener with one that does the same thing.
			mb_1.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb1();
					return true;
				}
			});
			// The UCC flags are shared by all slots, so every coin home slot gets the same icon.
			// UCC1 is checked first and wins: with UCC1 and UCC3 both "true" the icon is icon_4.
			// Any of UCC2 to UCC6 alone gives icon_5, and none gives icon_1.
			if (m_file.getString("UCC1", "").equals("true")) {
				mb_1.setImageResource(R.drawable.magic_coin_home_icon_4);
			}
			else if (m_file.getString("UCC2", "").equals("true")) {
				mb_1.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC3", "").equals("true")) {
				mb_1.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC4", "").equals("true")) {
				mb_1.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC5", "").equals("true")) {
				mb_1.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC6", "").equals("true")) {
				mb_1.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else {
				mb_1.setImageResource(R.drawable.magic_coin_home_icon_1);
			}
		}
		if (m_file.getString("MCHA2", "").equals("true")) {
			mb_2.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb2();
					return true;
				}
			});
			if (m_file.getString("UCC1", "").equals("true")) {
				mb_2.setImageResource(R.drawable.magic_coin_home_icon_4);
			}
			else if (m_file.getString("UCC2", "").equals("true")) {
				mb_2.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC3", "").equals("true")) {
				mb_2.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC4", "").equals("true")) {
				mb_2.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC5", "").equals("true")) {
				mb_2.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC6", "").equals("true")) {
				mb_2.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else {
				mb_2.setImageResource(R.drawable.magic_coin_home_icon_1);
			}
		}
		if (m_file.getString("MCHA3", "").equals("true")) {
			mb_3.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb3();
					return true;
				}
			});
			if (m_file.getString("UCC1", "").equals("true")) {
				mb_3.setImageResource(R.drawable.magic_coin_home_icon_4);
			}
			else if (m_file.getString("UCC2", "").equals("true")) {
				mb_3.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC3", "").equals("true")) {
				mb_3.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC4", "").equals("true")) {
				mb_3.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC5", "").equals("true")) {
				mb_3.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC6", "").equals("true")) {
				mb_3.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else {
				mb_3.setImageResource(R.drawable.magic_coin_home_icon_1);
			}
		}
		if (m_file.getString("MCHA4", "").equals("true")) {
			mb_4.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb4();
					return true;
				}
			});
			if (m_file.getString("UCC1", "").equals("true")) {
				mb_4.setImageResource(R.drawable.magic_coin_home_icon_4);
			}
			else if (m_file.getString("UCC2", "").equals("true")) {
				mb_4.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC3", "").equals("true")) {
				mb_4.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC4", "").equals("true")) {
				mb_4.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC5", "").equals("true")) {
				mb_4.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC6", "").equals("true")) {
				mb_4.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else {
				mb_4.setImageResource(R.drawable.magic_coin_home_icon_1);
			}
		}
		if (m_file.getString("MCHA5", "").equals("true")) {
			mb_5.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb5();
					return true;
				}
			});
			if (m_file.getString("UCC1", "").equals("true")) {
				mb_5.setImageResource(R.drawable.magic_coin_home_icon_4);
			}
			else if (m_file.getString("UCC2", "").equals("true")) {
				mb_5.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC3", "").equals("true")) {
				mb_5.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC4", "").equals("true")) {
				mb_5.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC5", "").equals("true")) {
				mb_5.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC6", "").equals("true")) {
				mb_5.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else {
				mb_5.setImageResource(R.drawable.magic_coin_home_icon_1);
			}
		}
		if (m_file.getString("MCHA6", "").equals("true")) {
			mb_6.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb6();
					return true;
				}
			});
			if (m_file.getString("UCC1", "").equals("true")) {
				mb_6.setImageResource(R.drawable.magic_coin_home_icon_4);
			}
			else if (m_file.getString("UCC2", "").equals("true")) {
				mb_6.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC3", "").equals("true")) {
				mb_6.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC4", "").equals("true")) {
				mb_6.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC5", "").equals("true")) {
				mb_6.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC6", "").equals("true")) {
				mb_6.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else {
				mb_6.setImageResource(R.drawable.magic_coin_home_icon_1);
			}
		}
		if (m_file.getString("MCHA7", "").equals("true")) {
			mb_7.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb7();
					return true;
				}
			});
			if (m_file.getString("UCC1", "").equals("true")) {
				mb_7.setImageResource(R.drawable.magic_coin_home_icon_4);
			}
			else if (m_file.getString("UCC2", "").equals("true")) {
				mb_7.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC3", "").equals("true")) {
				mb_7.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC4", "").equals("true")) {
				mb_7.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC5", "").equals("true")) {
				mb_7.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else if (m_file.getString("UCC6", "").equals("true")) {
				mb_7.setImageResource(R.drawable.magic_coin_home_icon_5);
			}
			else {
				mb_7.setImageResource(R.drawable.magic_coin_home_icon_1);
			}
		}
		// The next step runs after this one has set every coin home slot. A slot whose "MWSA<n>"
		// or "MGA<n>" is also "true" is then redrawn with the workshop or gun icon, and the coin
		// home icon shows only for about 10 ms.
		m_timer = new TimerTask() {
			@Override
			public void run() {
				// TimerTask.run executes on the Timer thread, so the view changes in the next step
				// are posted to the UI thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						_mwoco();
					}
				});
			}
		};
		// The delay is in milliseconds and must not be negative, or schedule throws
		// IllegalArgumentException. The int is widened to the long that schedule takes.
		_timer.schedule(m_timer, 10);
	}
	
	/**
	 * Second step. For each slot n whose "MWSA<n>" is exactly "true", it sets the same long-click
	 * target and the workshop icon. This overrides a coin home icon set in the first step.
	 */
	private void _mwoco () {
		if (m_file.getString("MWSA1", "").equals("true")) {
			mb_1.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb1();
					return true;
				}
			});
			mb_1.setImageResource(R.drawable.m_workshop_icon_1);
		}
		if (m_file.getString("MWSA2", "").equals("true")) {
			mb_2.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb2();
					return true;
				}
			});
			mb_2.setImageResource(R.drawable.m_workshop_icon_1);
		}
		if (m_file.getString("MWSA3", "").equals("true")) {
			mb_3.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb3();
					return true;
				}
			});
			mb_3.setImageResource(R.drawable.m_workshop_icon_1);
		}
		if (m_file.getString("MWSA4", "").equals("true")) {
			mb_4.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb4();
					return true;
				}
			});
			mb_4.setImageResource(R.drawable.m_workshop_icon_1);
		}
		if (m_file.getString("MWSA5", "").equals("true")) {
			mb_5.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb5();
					return true;
				}
			});
			mb_5.setImageResource(R.drawable.m_workshop_icon_1);
		}
		if (m_file.getString("MWSA6", "").equals("true")) {
			mb_6.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb6();
					return true;
				}
			});
			mb_6.setImageResource(R.drawable.m_workshop_icon_1);
		}
		if (m_file.getString("MWSA7", "").equals("true")) {
			mb_7.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb7();
					return true;
				}
			});
			mb_7.setImageResource(R.drawable.m_workshop_icon_1);
		}
		// Gun states are applied after workshop states. A slot with both "MWSA<n>" and "MGA<n>"
		// set to "true" ends up with the gun icon.
		m_timer = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						_mwoct();
					}
				});
			}
		};
		_timer.schedule(m_timer, 10);
	}
	
	/**
	 * Third step. For each slot n whose "MGA<n>" is exactly "true", it sets the same long-click
	 * target and the gun icon. This overrides icons from the coin home and workshop steps.
	 */
	private void _mwoct () {
		if (m_file.getString("MGA1", "").equals("true")) {
			mb_1.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb1();
					return true;
				}
			});
			mb_1.setImageResource(R.drawable.m_gun_image);
		}
		if (m_file.getString("MGA2", "").equals("true")) {
			mb_2.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb2();
					return true;
				}
			});
			mb_2.setImageResource(R.drawable.m_gun_image);
		}
		if (m_file.getString("MGA3", "").equals("true")) {
			mb_3.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb3();
					return true;
				}
			});
			mb_3.setImageResource(R.drawable.m_gun_image);
		}
		if (m_file.getString("MGA4", "").equals("true")) {
			mb_4.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb4();
					return true;
				}
			});
			mb_4.setImageResource(R.drawable.m_gun_image);
		}
		if (m_file.getString("MGA5", "").equals("true")) {
			mb_5.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb5();
					return true;
				}
			});
			mb_5.setImageResource(R.drawable.m_gun_image);
		}
		if (m_file.getString("MGA6", "").equals("true")) {
			mb_6.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb6();
					return true;
				}
			});
			mb_6.setImageResource(R.drawable.m_gun_image);
		}
		if (m_file.getString("MGA7", "").equals("true")) {
			mb_7.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View _view) {
					_mwb7();
					return true;
				}
			});
			mb_7.setImageResource(R.drawable.m_gun_image);
		}
		// Continues the chain with _mwocth, again on the UI thread after about 10 ms.
		m_timer = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						_mwocth();
					}
				});
			}
		};
		_timer.schedule(m_timer, 10);
	}
	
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
		_timer.schedule(m_timer, 10);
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
		_timer.schedule(m_timer, 10);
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
		_timer.schedule(m_timer, 10);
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
	
	/**
	 * Screen logic for one game screen. All state lives in the m_file preferences as strings, and
	 * flags count as set only when their value is exactly "true".
	 */
	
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
																																																																														_mwnb2();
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
		_timer.schedule(m_timer, 3000);
	}
	
	/**
	 * Fills the panel for the building named by the "MOptions" preference, awards achievements and
	 * plays background music. Every delayed step runs through the single _timer below.
	 */
	
	/**
	 * At most one branch matches because the "MOptions" values are distinct. An unknown or empty
	 * value leaves every view as it was, but _mwoptions2 still runs. Text is set only for the
	 * "Russia" and "English" languages; any other value keeps the previous text.
	 */
	private void _mwoptions1() {
		if (m_file.getString("MOptions", "").equals("MCC")) {
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.VISIBLE);
			linear22.setVisibility(View.VISIBLE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.GONE);
			linear209.setVisibility(View.GONE);
			linear210.setVisibility(View.GONE);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview25.setText("Денежный Сундук");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview25.setText("Coin Chest");
			}
			_mwcl();
			magic_d_image.setImageResource(R.drawable.mw_destoyed_home_image);
			// The level suffix depends on two flags: "MC 2" false alone gives the title plus " 2
			// LVL". "MC 2" and "MC 3" both false replace it with the full level-3 title. "MC 3" is
			// never checked unless "MC 2" is false.
			if (m_file.getString("MC 2", "").equals("false")) {
				textview25.setText(textview25.getText().toString().concat(" 2 LVL"));
				if (m_file.getString("MC 3", "").equals("false")) {
					if (m_file.getString("Language", "").equals("Russia")) {
						textview25.setText("Денежный Сундук 3 LVL");
					}
					if (m_file.getString("Language", "").equals("English")) {
						textview25.setText("Coin Chest 3 LVL");
					}
				}
			}
		}
		if (m_file.getString("MOptions", "").equals("BC")) {
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.VISIBLE);
			linear22.setVisibility(View.VISIBLE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.VISIBLE);
			linear209.setVisibility(View.GONE);
			linear210.setVisibility(View.GONE);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview25.setText("Скважина");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview25.setText("Well");
			}
			magic_d_image.setImageResource(R.drawable.mw_well_image);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview26.setText("Добыть");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview26.setText("Extract");
			}
			// Only the exact string "true" adds the " 1 LVL" suffix.
			if (m_file.getString("MW", "").equals("true")) {
				textview25.setText(textview25.getText().toString().concat(" 1 LVL"));
			}
		}
		if (m_file.getString("MOptions", "").equals("ML")) {
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.GONE);
			linear22.setVisibility(View.GONE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.VISIBLE);
			linear209.setVisibility(View.GONE);
			linear210.setVisibility(View.GONE);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview25.setText("Лаборатория");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview25.setText("Labolatory");
			}
			magic_d_image.setImageResource(R.drawable.mw_labolatory_image);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview26.setText("Работать");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview26.setText("Work");
			}
		}
		if (m_file.getString("MOptions", "").equals("MP")) {
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.GONE);
			linear22.setVisibility(View.GONE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.VISIBLE);
			linear209.setVisibility(View.GONE);
			linear210.setVisibility(View.GONE);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview25.setText("Угольный Завод");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview25.setText("Coal Plant");
			}
			magic_d_image.setImageResource(R.drawable.mw_plant_image);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview26.setText("Добыть");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview26.setText("Extract");
			}
		}
		if (m_file.getString("MOptions", "").equals("MC")) {
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.GONE);
			linear22.setVisibility(View.GONE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.VISIBLE);
			linear209.setVisibility(View.GONE);
			linear210.setVisibility(View.GONE);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview25.setText("Сундук");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview25.setText("Chest");
			}
			magic_d_image.setImageResource(R.drawable.mw_chest_image);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview26.setText("Открыть");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview26.setText("Open");
			}
		}
		if (m_file.getString("MOptions", "").equals("MYP")) {
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.GONE);
			linear22.setVisibility(View.GONE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.VISIBLE);
			linear209.setVisibility(View.GONE);
			linear210.setVisibility(View.GONE);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview25.setText("Твой Завод");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview25.setText("Your Plant");
			}
			magic_d_image.setImageResource(R.drawable.mw_your_plant_image);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview26.setText("Добыть");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview26.setText("Extract");
			}
		}
		if (m_file.getString("MOptions", "").equals("MTS")) {
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.GONE);
			linear22.setVisibility(View.GONE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.VISIBLE);
			linear209.setVisibility(View.GONE);
			linear210.setVisibility(View.GONE);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview25.setText("Торговая Лавка");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview25.setText("Trading Shop");
			}
			magic_d_image.setImageResource(R.drawable.mw_trading_shop_image);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview26.setText("Торговать");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview26.setText("Trade");
			}
		}
		if (m_file.getString("MOptions", "").equals("CD")) {
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.GONE);
			linear22.setVisibility(View.GONE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.VISIBLE);
			linear209.setVisibility(View.GONE);
			linear210.setVisibility(View.GONE);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview25.setText("Стол Картографа");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview25.setText("Cartographer's Desk");
			}
			magic_d_image.setImageResource(R.drawable.mw_table_of_cartograth_image);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview26.setText("Путешествовать");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview26.setText("Traveling");
			}
		}
		if (m_file.getString("MOptions", "").equals("VH")) {
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.GONE);
			linear22.setVisibility(View.GONE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.GONE);
			linear209.setVisibility(View.GONE);
			linear210.setVisibility(View.GONE);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview25.setText("Деревенский дом");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview25.setText("Villager's Home");
			}
			magic_d_image.setImageResource(R.drawable.mw_village_home_image);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview26.setText("Торговать");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview26.setText("Trading");
			}
		}
		_mwoptions2();
	}
	
	// Plays the three music tracks one after another, then starts over.
	private void _mwm() {
		// The track switch uses fixed delays, not the track lengths: track 2 for 300 s, track 1
		// for 200 s, track 3 for 126 s. After that, _mwm runs again and rechecks both "MWMusic"
		// and music before starting over.
		if (m_file.getString("MWMusic", "").equals("true") && music) {
			m_mediaplayer = MediaPlayer.create(getApplicationContext(), R.raw.mw_music_sound_2);
			m_mediaplayer.start();
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							if (music) {
								// The previous player is paused before this field is replaced by
								// the next one.
								m_mediaplayer.pause();
								m_mediaplayer = MediaPlayer.create(getApplicationContext(), R.raw.mw_music_sound_1);
								m_mediaplayer.start();
								m_timer = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {

											@Override
											public void run() {
												if (music) {
													m_mediaplayer.pause();
													m_mediaplayer = MediaPlayer.create(getApplicationContext(), R.raw.mw_music_sound_3);
													m_mediaplayer.start();
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	// Restarting through _mwm rather than looping here
																	// makes a cleared "MWMusic" preference stop the
																	// cycle.
																	_mwm();
																}
															});
														}
													};
													_timer.schedule(m_timer, 126000);
												}
											}
										});
									}
								};
								_timer.schedule(m_timer, 200000);
							}
						}
					});
				}
			};
			_timer.schedule(m_timer, 300000);
		}
	}
	
	private void _mwcmb() {}
	
	/**
	 * Awards one-time achievements. Each is guarded by its flag preference ("MA1", "MA2", "MA3"),
	 * where the empty default means not yet earned. The flag is committed before the coins are
	 * added.
	 */
	private void _mwac() {
		if (m_file.getString("MA1", "").equals("")) {
			// The match is on the exact text, so the award fires only at exactly 50 coins, not
			// above.
			if (coins.getText().toString().equals("50")) {
				linear88.setVisibility(View.VISIBLE);
				m_file.edit().putString("MA1", "true").commit();
				textview66.setText("+5");
				if (m_file.getString("Language", "").equals("Russia")) {
					textview64.setText("Первые Шаги");
					imageview40.setImageResource(R.drawable.mw_walk_image);
				}
				if (m_file.getString("Language", "").equals("English")) {
					textview64.setText("First Step");
					imageview40.setImageResource(R.drawable.mw_walk_image);
				}
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								linear88.setVisibility(View.GONE);
							}
						});
					}
				};
				// The banner hides itself 10 s after being shown.
				_timer.schedule(m_timer, 10000);
				// Coin values are parsed as double, increased and truncated to long. For example,
				// "50" becomes "55", and "50.7" plus 5 becomes "55". "MCoins" must already hold a
				// number, because parseDouble throws on the empty default.
				coins.setText(String.valueOf((long) (Double.parseDouble(coins.getText().toString()) + 5d)));
				m_file.edit().putString("MCoins", String.valueOf((long) (Double.parseDouble(m_file.getString("MCoins", "")) + 5d))).commit();
			}
			// This check is scheduled on every call where "MA1" was still empty at entry, whether
			// or not the first award fired. It runs 2 s later, so it sees the level text as it is
			// then. Once "MA1" is set, later calls take the else branch and never schedule it
			// again.
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (m_file.getString("MA2", "").equals("")) {
								// The match is on the exact level text, so only "60" qualifies.
								if (level.getText().toString().equals("60")) {
									linear88.setVisibility(View.VISIBLE);
									m_file.edit().putString("MA2", "true").commit();
									textview66.setText("+10");
									if (m_file.getString("Language", "").equals("Russia")) {
										textview64.setText("Вперёд в Портал !");
										imageview40.setImageResource(R.drawable.mw_go_image);
									}
									if (m_file.getString("Language", "").equals("English")) {
										textview64.setText("Into the Portal !");
										imageview40.setImageResource(R.drawable.mw_go_image);
									}
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													linear88.setVisibility(View.GONE);
												}
											});
										}
									};
									_timer.schedule(m_timer, 10000);
									coins.setText(String.valueOf((long) (Double.parseDouble(coins.getText().toString()) + 10d)));
									m_file.edit().putString("MCoins", String.valueOf((long) (Double.parseDouble(m_file.getString("MCoins", "")) + 10d))).commit();
								}
							}
						}
					});
				}
			};
			_timer.schedule(m_timer, 2000);
		}
		else {
			// "MA3" is only considered after "MA1" has been earned. It needs "MNAD" to be exactly
			// "N".
			if (m_file.getString("MA3", "").equals("")) {
				if (m_file.getString("MNAD", "").equals("N")) {
					if (m_file.getString("Language", "").equals("Russia")) {
						textview64.setText("Надо бы пережить Ночь!");
						imageview40.setImageResource(R.drawable.mw_attack_ic);
					}
					if (m_file.getString("Language", "").equals("English")) {
						textview64.setText("It would be necessary to survive the Night!");
						imageview40.setImageResource(R.drawable.mw_attack_ic);
					}
					linear88.setVisibility(View.VISIBLE);
					m_file.edit().putString("MA3", "true").commit();
					textview66.setText("+300");
					m_timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									linear88.setVisibility(View.GONE);
								}
							});
						}
					};
					_timer.schedule(m_timer, 10000);
					// Adds 300 to both the shown coins and the stored "MCoins". For example, a
					// stored "120" becomes "420".
					coins.setText(String.valueOf((long) (Double.parseDouble(coins.getText().toString()) + 300d)));
					m_file.edit().putString("MCoins", String.valueOf((long) (Double.parseDouble(m_file.getString("MCoins", "")) + 300d))).commit();
				}
			}
		}
	}
	
	/**
	 * The music preference is checked here and again inside _mwm. _mwm also requires music to be
	 * true.
	 */
	private void _mwcse() {
		if (m_file.getString("MWMusic", "").equals("true")) {
			_mwm();
		}
	}
	
	private void _mwbc () {
		// m_timer is reassigned on every schedule call, so it ends up holding only the 15000 ms
		// task. The five earlier tasks stay queued on _timer but no field refers to them.
		_timer.schedule(m_timer = new TimerTask() { @Override
		public void run() {
			// TimerTask.run executes on the Timer's background thread. Toasts, dialogs and view
			// changes must go through runOnUiThread.
			runOnUiThread(new Runnable() { @Override
			public void run() {
				SketchwareUtil.showMessage(getApplicationContext(), "...1");

			}
			}); }
		}, 1000);
		_timer.schedule(m_timer = new TimerTask() { @Override
		public void run() {
			runOnUiThread(new Runnable() { @Override
			public void run() {
				SketchwareUtil.showMessage(getApplicationContext(), "...2");

			}
			}); }
		}, 2000);
		_timer.schedule(m_timer = new TimerTask() { @Override
		public void run() {
			runOnUiThread(new Runnable() { @Override
			public void run() {
				SketchwareUtil.showMessage(getApplicationContext(), "...3");

			}
			}); }
		}, 3000);
		_timer.schedule(m_timer = new TimerTask() { @Override
		public void run() {
			runOnUiThread(new Runnable() { @Override
			public void run() {
				SketchwareUtil.showMessage(getApplicationContext(), "...4");

			}
			}); }
		}, 4000);
		_timer.schedule(m_timer = new TimerTask() { @Override
		public void run() {
			runOnUiThread(new Runnable() { @Override
			public void run() {
				SketchwareUtil.showMessage(getApplicationContext(), "...5");

			}
			}); }
		}, 5000);
		// The only delayed task whose UI work changes state. It runs 15000 ms after _mwbc is
		// called, so it fires after the five countdown messages. Calling _mwbc again before then
		// queues a second full set of tasks on the same Timer.
		_timer.schedule(m_timer = new TimerTask() { @Override
		public void run() {
			runOnUiThread(new Runnable() { @Override
			public void run() {
				SketchwareUtil.showMessage(getApplicationContext(), "...15");
				// Flags are stored as the string "true". A missing key reads as "", so an absent
				// flag counts as false. When MW is not "true", a Stone Block is granted at once
				// without asking.
				if (m_file.getString("MW", "").equals("true")) {
					if (m_file.getString("Language", "").equals("English")) {
						m_dialog.setTitle("Magic World Well");
						m_dialog.setMessage("What do you want to get?");
						// m_dialog is a single shared builder. Every setTitle, setMessage and
						// button call overwrites what an earlier dialog set, so each branch must
						// set all four before create().
						m_dialog.setPositiveButton("Stone Block", new DialogInterface.OnClickListener() { @Override
						public void onClick(DialogInterface _dialog, int _which) {
							// Inventory is three fixed slots filled in order 1, 2, 3. A slot
							// counts as free only when its value is "" or missing. If all three
							// are taken, nothing is stored.
							if (m_file.getString("Magic Inventory 1", "").equals("")) {
								m_file.edit().putString("Magic Inventory 1", "Stone Block").commit();
							}
							else {
								if (m_file.getString("Magic Inventory 2", "").equals("")) {
									m_file.edit().putString("Magic Inventory 2", "Stone Block").commit();
								}
								else {
									if (m_file.getString("Magic Inventory 3", "").equals("")) {
										m_file.edit().putString("Magic Inventory 3", "Stone Block").commit();
									}
									else {
										// The "no space" message appears only for Russia or
										// English. Any other Language value gives no feedback.
										if (m_file.getString("Language", "").equals("Russia")) {
											SketchwareUtil.showMessage(getApplicationContext(), "Нет Места в Инвентаря!");
										}
										if (m_file.getString("Language", "").equals("English")) {
											SketchwareUtil.showMessage(getApplicationContext(), "No Space Inventory!");
										}
									}
								}
							}

						} });
						// The negative button offers a different item and hands that choice to
						// _mwbc1 instead of filling a slot here.
						m_dialog.setNegativeButton("Sulfur", new DialogInterface.OnClickListener() { @Override
						public void onClick(DialogInterface _dialog, int _which) {
							_mwbc1();

						} });
						m_dialog.create().show();
					}
					// English and Russia are separate ifs. A Language value other than these two
					// shows no dialog and grants nothing.
					if (m_file.getString("Language", "").equals("Russia")) {
						m_dialog.setTitle("Magic World Скважина");
						m_dialog.setMessage("Что ты хочешь получить?");
						m_dialog.setPositiveButton("Каменный Блок", new DialogInterface.OnClickListener() { @Override
						public void onClick(DialogInterface _dialog, int _which) {
							if (m_file.getString("Magic Inventory 1", "").equals("")) {
								m_file.edit().putString("Magic Inventory 1", "Stone Block").commit();
							}
							else {
								if (m_file.getString("Magic Inventory 2", "").equals("")) {
									m_file.edit().putString("Magic Inventory 2", "Stone Block").commit();
								}
								else {
									if (m_file.getString("Magic Inventory 3", "").equals("")) {
										m_file.edit().putString("Magic Inventory 3", "Stone Block").commit();
									}
									else {
										if (m_file.getString("Language", "").equals("Russia")) {
											SketchwareUtil.showMessage(getApplicationContext(), "Нет Места в Инвентаря!");
										}
										if (m_file.getString("Language", "").equals("English")) {
											SketchwareUtil.showMessage(getApplicationContext(), "No Space Inventory!");
										}
									}
								}
							}

						} });
						m_dialog.setNegativeButton("Серу", new DialogInterface.OnClickListener() { @Override
						public void onClick(DialogInterface _dialog, int _which) {
							_mwbc1();

						} });
						m_dialog.create().show();
					}

				}
				else {
					// Same three-slot fill as the dialog's positive button, applied directly when
					// MW is not "true".
					if (m_file.getString("Magic Inventory 1", "").equals("")) {
						m_file.edit().putString("Magic Inventory 1", "Stone Block").commit();
					}
					else {
						if (m_file.getString("Magic Inventory 2", "").equals("")) {
							m_file.edit().putString("Magic Inventory 2", "Stone Block").commit();
						}
						else {
							if (m_file.getString("Magic Inventory 3", "").equals("")) {
								m_file.edit().putString("Magic Inventory 3", "Stone Block").commit();
							}
							else {
								if (m_file.getString("Language", "").equals("Russia")) {
									SketchwareUtil.showMessage(getApplicationContext(), "Нет Места в Инвентаря!");
								}
								if (m_file.getString("Language", "").equals("English")) {
									SketchwareUtil.showMessage(getApplicationContext(), "No Space Inventory!");
								}
							}
						}
					}
				}

			}
			});
		}
		}, 15000);
	}
	
	/**
	 * Asks whether to delete the building and, on Yes, clears whichever "A5" flags are set. With a
	 * Language other than English or Russia, no dialog is shown.
	 */
	private void _mwb5() {
		if (m_file.getString("Language", "").equals("English")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("You Want To Delete The Building ?");
			m_dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() { @Override
			public void onClick(DialogInterface _dialog, int _which) {
				// Each building flag is checked in its own if, not else-if, so when several "A5"
				// flags are "true" at once every matching branch runs. MOptions is then removed
				// again, and _mwt or _mwcyrcle is called once per branch.
				if (m_file.getString("MCHA5", "").equals("true")) {
					// Each commit() is a separate synchronous write. Removing the flag and
					// MOptions takes two disk writes per branch.
					m_file.edit().remove("MCHA5").commit();
					m_file.edit().remove("MOptions").commit();
					magic_options.setVisibility(View.GONE);
					// MWR chooses the follow-up: "true" calls _mwt, any other value calls
					// _mwcyrcle.
					if (m_file.getString("MWR", "").equals("true")) {
						_mwt();
					}
					else {
						_mwcyrcle();
					}
				}
				if (m_file.getString("MWSA5", "").equals("true")) {
					m_file.edit().remove("MWSA5").commit();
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
				if (m_file.getString("MGA5", "").equals("true")) {
					m_file.edit().remove("MGA5").commit();
					m_file.edit().remove("MOptions").commit();
					magic_options.setVisibility(View.GONE);
					// MGA5 is the only flag that calls _mwma in addition to hiding magic_options.
					_mwma();
					if (m_file.getString("MWR", "").equals("true")) {
						_mwt();
					}
					else {
						_mwcyrcle();
					}
				}
				if (m_file.getString("MGHA5", "").equals("true")) {
					m_file.edit().remove("MGHA5").commit();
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
				if (m_file.getString("MFA5", "").equals("true")) {
					m_file.edit().remove("MFA5").commit();
					m_file.edit().remove("MOptions").commit();
					magic_options.setVisibility(View.GONE);
					if (m_file.getString("MWR", "").equals("true")) {
						_mwt();
					}
					else {
						_mwcyrcle();
					}
				}
				if (m_file.getString("MTCA5", "").equals("true")) {
					m_file.edit().remove("MTCA5").commit();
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
				if (m_file.getString("MCCA5", "").equals("true")) {
					m_file.edit().remove("MCCA5").commit();
					m_file.edit().remove("MOptions").commit();
					magic_options.setVisibility(View.GONE);
					if (m_file.getString("MWR", "").equals("true")) {
						_mwt();
					}
					else {
						_mwcyrcle();
					}
				}
				if (m_file.getString("MLA5", "").equals("true")) {
					m_file.edit().remove("MLA5").commit();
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
				if (m_file.getString("MCA5", "").equals("true")) {
					m_file.edit().remove("MCA5").commit();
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

			} });
			// No only dismisses the dialog and leaves every flag and view as it was.
			m_dialog.setNegativeButton("No", new DialogInterface.OnClickListener() { @Override
			public void onClick(DialogInterface _dialog, int _which) {

			} });
			m_dialog.create().show();
		}
		// Same body as the English branch. A change to one branch must be copied to the other.
		if (m_file.getString("Language", "").equals("Russia")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("Ты Хочешь Удалить Здание ?");
			m_dialog.setPositiveButton("Да", new DialogInterface.OnClickListener() { @Override
			public void onClick(DialogInterface _dialog, int _which) {
				if (m_file.getString("MCHA5", "").equals("true")) {
					m_file.edit().remove("MCHA5").commit();
					m_file.edit().remove("MOptions").commit();
					magic_options.setVisibility(View.GONE);
					if (m_file.getString("MWR", "").equals("true")) {
						_mwt();
					}
					else {
						_mwcyrcle();
					}
				}
				if (m_file.getString("MWSA5", "").equals("true")) {
					m_file.edit().remove("MWSA5").commit();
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
				if (m_file.getString("MGA5", "").equals("true")) {
					m_file.edit().remove("MGA5").commit();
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
				if (m_file.getString("MGHA5", "").equals("true")) {
					m_file.edit().remove("MGHA5").commit();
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
				if (m_file.getString("MFA5", "").equals("true")) {
					m_file.edit().remove("MFA5").commit();
					m_file.edit().remove("MOptions").commit();
					magic_options.setVisibility(View.GONE);
					if (m_file.getString("MWR", "").equals("true")) {
						_mwt();
					}
					else {
						_mwcyrcle();
					}
				}
				if (m_file.getString("MTCA5", "").equals("true")) {
					m_file.edit().remove("MTCA5").commit();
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
				if (m_file.getString("MCCA5", "").equals("true")) {
					m_file.edit().remove("MCCA5").commit();
					m_file.edit().remove("MOptions").commit();
					magic_options.setVisibility(View.GONE);
					if (m_file.getString("MWR", "").equals("true")) {
						_mwt();
					}
					else {
						_mwcyrcle();
					}
				}
				if (m_file.getString("MLA5", "").equals("true")) {
					m_file.edit().remove("MLA5").commit();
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
				if (m_file.getString("MCA5", "").equals("true")) {
					m_file.edit().remove("MCA5").commit();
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

			} });
			m_dialog.setNegativeButton("Нет", new DialogInterface.OnClickListener() { @Override
			public void onClick(DialogInterface _dialog, int _which) {

			} });
			m_dialog.create().show();
		}
	}
	
	/**
	 * Activity that draws the world tiles (mb_1 to mb_7 and mwsb_2 to mwsb_16) and the two item slots
	 * (one, two) from strings kept in m_file.
	 */
	
	// Applies the custom block textures from external storage to the world tiles, then continues with _mwt1.
	private void _mwt() {
		// Only the exact value "true" enables the custom textures. With the key missing or holding
		// anything else, no tile is touched, but _mwt1 still runs at the end.
		if(m_file.getString("MWR", "").equals("true")) {
			// Only the exact value "N" skips the background tiles. A missing "MNAD" key reads as
			// "" and does not skip them.
			if(!(m_file.getString("MNAD", "").equals("N"))) {
				// The file's existence is checked once for all seven tiles. If it is missing,
				// every mb_ tile keeps its current image.
				if (FileUtil.isFile("/sdcard/Unicon/MW/mwresources/mwblocks/m_background_image.png")) {
					// Tile n is replaced only when none of the nine flags ending in n is "true".
					// For example, "MGA3" = "true" leaves mb_3 as it is. The digit at the end of
					// each key must match the tile's own number.
					if(!(m_file.getString("MCHA1", "").equals("true")) && !(m_file.getString("MWSA1", "").equals("true")) && !(m_file.getString("MGA1", "").equals("true")) && !(m_file.getString("MGHA1", "").equals("true")) && !(m_file.getString("MFA1", "").equals("true")) && !(m_file.getString("MTCA1", "").equals("true")) && !(m_file.getString("MCCA1", "").equals("true")) && !(m_file.getString("MLA1", "").equals("true")) && !(m_file.getString("MCA1", "").equals("true"))){
						// Each tile issues its own decode of the same path with the same 1024,
						// 1024 arguments. Seven background tiles mean up to seven decodes per
						// call.
						mb_1.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/m_background_image.png", 1024, 1024));
						
					}
					if(!(m_file.getString("MCHA2", "").equals("true")) && !(m_file.getString("MWSA2", "").equals("true")) && !(m_file.getString("MGA2", "").equals("true")) && !(m_file.getString("MGHA2", "").equals("true")) && !(m_file.getString("MFA2", "").equals("true")) && !(m_file.getString("MTCA2", "").equals("true")) && !(m_file.getString("MCCA2", "").equals("true")) && !(m_file.getString("MLA2", "").equals("true")) && !(m_file.getString("MCA2", "").equals("true"))){
						mb_2.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/m_background_image.png", 1024, 1024));
						
					}
					if(!(m_file.getString("MCHA3", "").equals("true")) && !(m_file.getString("MWSA3", "").equals("true")) && !(m_file.getString("MGA3", "").equals("true")) && !(m_file.getString("MGHA3", "").equals("true")) && !(m_file.getString("MFA3", "").equals("true")) && !(m_file.getString("MTCA3", "").equals("true")) && !(m_file.getString("MCCA3", "").equals("true")) && !(m_file.getString("MLA3", "").equals("true")) && !(m_file.getString("MCA3", "").equals("true"))){
						mb_3.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/m_background_image.png", 1024, 1024));
						
					}
					if(!(m_file.getString("MCHA4", "").equals("true")) && !(m_file.getString("MWSA4", "").equals("true")) && !(m_file.getString("MGA4", "").equals("true")) && !(m_file.getString("MGHA4", "").equals("true")) && !(m_file.getString("MFA4", "").equals("true")) && !(m_file.getString("MTCA4", "").equals("true")) && !(m_file.getString("MCCA4", "").equals("true")) && !(m_file.getString("MLA4", "").equals("true")) && !(m_file.getString("MCA4", "").equals("true"))){
						mb_4.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/m_background_image.png", 1024, 1024));
						
					}
					if(!(m_file.getString("MCHA5", "").equals("true")) && !(m_file.getString("MWSA5", "").equals("true")) && !(m_file.getString("MGA5", "").equals("true")) && !(m_file.getString("MGHA5", "").equals("true")) && !(m_file.getString("MFA5", "").equals("true")) && !(m_file.getString("MTCA5", "").equals("true")) && !(m_file.getString("MCCA5", "").equals("true")) && !(m_file.getString("MLA5", "").equals("true")) && !(m_file.getString("MCA5", "").equals("true"))){
						mb_5.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/m_background_image.png", 1024, 1024));
						
					}
					if(!(m_file.getString("MCHA6", "").equals("true")) && !(m_file.getString("MWSA6", "").equals("true")) && !(m_file.getString("MGA6", "").equals("true")) && !(m_file.getString("MGHA6", "").equals("true")) && !(m_file.getString("MFA6", "").equals("true")) && !(m_file.getString("MTCA6", "").equals("true")) && !(m_file.getString("MCCA6", "").equals("true")) && !(m_file.getString("MLA6", "").equals("true")) && !(m_file.getString("MCA6", "").equals("true"))){
						mb_6.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/m_background_image.png", 1024, 1024));
						
					}
					if(!(m_file.getString("MCHA7", "").equals("true")) && !(m_file.getString("MWSA7", "").equals("true")) && !(m_file.getString("MGA7", "").equals("true")) && !(m_file.getString("MGHA7", "").equals("true")) && !(m_file.getString("MFA7", "").equals("true")) && !(m_file.getString("MTCA7", "").equals("true")) && !(m_file.getString("MCCA7", "").equals("true")) && !(m_file.getString("MLA7", "").equals("true")) && !(m_file.getString("MCA7", "").equals("true"))){
						mb_7.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/m_background_image.png", 1024, 1024));
						
					}
				}
			}
			// This block depends only on "MWR" and on this file existing. It runs even when "MNAD"
			// is "N" or the background file is missing.
			if (FileUtil.isFile("/sdcard/Unicon/MW/mwresources/mwblocks/mw_stone_block_image.png")) {
				// mwsb_4 to mwsb_16 always get the stone texture when the file exists. mwsb_2 and
				// mwsb_3 are the ones gated by the keys below.
				mwsb_4.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_stone_block_image.png", 1024, 1024));
				mwsb_5.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_stone_block_image.png", 1024, 1024));
				mwsb_6.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_stone_block_image.png", 1024, 1024));
				mwsb_7.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_stone_block_image.png", 1024, 1024));
				mwsb_8.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_stone_block_image.png", 1024, 1024));
				mwsb_9.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_stone_block_image.png", 1024, 1024));
				mwsb_10.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_stone_block_image.png", 1024, 1024));
				mwsb_11.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_stone_block_image.png", 1024, 1024));
				mwsb_12.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_stone_block_image.png", 1024, 1024));
				mwsb_13.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_stone_block_image.png", 1024, 1024));
				mwsb_14.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_stone_block_image.png", 1024, 1024));
				mwsb_15.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_stone_block_image.png", 1024, 1024));
				mwsb_16.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_stone_block_image.png", 1024, 1024));
				// Both keys must be missing or empty. A value of "false" or any other text still
				// counts as set and blocks the texture.
				if(m_file.getString("MWPA2", "").equals("") && m_file.getString("MWYPA2", "").equals("")) {
					mwsb_2.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_stone_block_image.png", 1024, 1024));
					
				}
				if(m_file.getString("MWPA3", "").equals("") && m_file.getString("MWYPA3", "").equals("")) {
					mwsb_3.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_stone_block_image.png", 1024, 1024));
					
				}
			}
		}
		// Runs on every call, whether or not any texture was applied or the flags were off.
		_mwt1();
	}
	
	// Shows the icon of the item stored under "MWI 1"; unknown values clear the slot.
	private void _mwico() {
		// Matching uses exact, case-sensitive equals, so "Tree" and "MTree" never collide. Because
		// no two tested names are equal, the order of the branches does not change which one is
		// taken.
		if(m_file.getString("MWI 1", "").equals("Workshop")) {
			// This writes the matched name back under the same key. commit() writes synchronously
			// on the calling thread, so every call performs a disk write even when nothing
			// changes.
			m_file.edit().putString("MWI 1", "Workshop").commit();
			one.setImageResource(R.drawable.m_workshop_icon_1);
		}
		else {
			if(m_file.getString("MWI 1", "").equals("Gun")) {
				m_file.edit().putString("MWI 1", "Gun").commit();
				one.setImageResource(R.drawable.m_gun_image);
			}
			else {
				if(m_file.getString("MWI 1", "").equals("Garden Home")) {
					m_file.edit().putString("MWI 1", "Garden Home").commit();
					one.setImageResource(R.drawable.m_garden_home_image);
				}
				else {
					if(m_file.getString("MWI 1", "").equals("Fence")) {
						m_file.edit().putString("MWI 1", "Fence").commit();
						// "Fence" has no dedicated drawable and uses default_image.
						one.setImageResource(R.drawable.default_image);
					}
					else {
						if(m_file.getString("MWI 1", "").equals("MTC")) {
							m_file.edit().putString("MWI 1", "MTC").commit();
							one.setImageResource(R.drawable.m_teleportation_card_2_image);
						}
						else {
							if(m_file.getString("MWI 1", "").equals("MTree")) {
								m_file.edit().putString("MWI 1", "MTree").commit();
								one.setImageResource(R.drawable.m_tree_image);
							}
							else {
								if(m_file.getString("MWI 1", "").equals("Tree")) {
									m_file.edit().putString("MWI 1", "Tree").commit();
									one.setImageResource(R.drawable.m_tree_block_image);
								}
								else {
									if(m_file.getString("MWI 1", "").equals("Stick")) {
										m_file.edit().putString("MWI 1", "Stick").commit();
										one.setImageResource(R.drawable.m_stick_icon);
									}
									else {
										if(m_file.getString("MWI 1", "").equals("Labolatory")) {
											m_file.edit().putString("MWI 1", "Labolatory").commit();
											one.setImageResource(R.drawable.mw_labolatory_image);
										}
										else {
											if(m_file.getString("MWI 1", "").equals("Sulfur")) {
												m_file.edit().putString("MWI 1", "Sulfur").commit();
												one.setImageResource(R.drawable.mw_sulfur_image);
											}
											else {
												if(m_file.getString("MWI 1", "").equals("Coal")) {
													m_file.edit().putString("MWI 1", "Coal").commit();
													one.setImageResource(R.drawable.mw_coal_image);
												}
												else {
													if(m_file.getString("MWI 1", "").equals("Powder")) {
														m_file.edit().putString("MWI 1", "Powder").commit();
														one.setImageResource(R.drawable.mw_powder_image);
													}
													else {
														if(m_file.getString("MWI 1", "").equals("Coin Chest")) {
															m_file.edit().putString("MWI 1", "Coin Chest").commit();
															one.setImageResource(R.drawable.m_coin_chest_image);
														}
														else {
															if(m_file.getString("MWI 1", "").equals("WGun")) {
																m_file.edit().putString("MWI 1", "WGun").commit();
																one.setImageResource(R.drawable.mw_wooden_gun_image);
															}
															else {
																if(m_file.getString("MWI 1", "").equals("Stone Block")) {
																	m_file.edit().putString("MWI 1", "Stone Block").commit();
																	one.setImageResource(R.drawable.mw_stone_block_image);
																}
																else {
																	if(m_file.getString("MWI 1", "").equals("Chest")) {
																		m_file.edit().putString("MWI 1", "Chest").commit();
																		one.setImageResource(R.drawable.mw_chest_image);
																	}
																	else {
																		if(m_file.getString("MWI 1", "").equals("Plant")) {
																			m_file.edit().putString("MWI 1", "Plant").commit();
																			one.setImageResource(R.drawable.mw_plant_image);
																		}
																		else {
																			if(m_file.getString("MWI 1", "").equals("Your Plant")) {
																				m_file.edit().putString("MWI 1", "Your Plant").commit();
																				one.setImageResource(R.drawable.mw_your_plant_image);
																			}
																			else {
																				if(m_file.getString("MWI 1", "").equals("Water")) {
																					m_file.edit().putString("MWI 1", "Water").commit();
																					one.setImageResource(R.drawable.mw_bucket_of_water_image);
																				}
																				else {
																					if(m_file.getString("MWI 1", "").equals("Trading Shop")) {
																						m_file.edit().putString("MWI 1", "Trading Shop").commit();
																						one.setImageResource(R.drawable.mw_trading_shop_image);
																					}
																					else {
                                                                                        // "CD", "Shell", "Iron Ore", "Iron Ingot" and "Iron
                                                                                        // Chestplate" are recognised only for slot one.
                                                                                        // _mwict does not test them.
                                                                                        if(m_file.getString("MWI 1", "").equals("CD")) {
                                                                                            m_file.edit().putString("MWI 1", "CD").commit();
                                                                                            one.setImageResource(R.drawable.mw_table_of_cartograth_image);
                                                                                        }
																						else {
                                                                                            if(m_file.getString("MWI 1", "").equals("Shell")) {
                                                                                                m_file.edit().putString("MWI 1", "Shell").commit();
                                                                                                one.setImageResource(R.drawable.mw_shell_image_2);
                                                                                            }
                                                                                            else {
                                                                                                if (m_file.getString("MWI 1", "").equals("Iron Ore")) {
                                                                                                    m_file.edit().putString("MWI 1", "Iron Ore").commit();
                                                                                                    one.setImageResource(R.drawable.mw_iron_block_image);
                                                                                                } else {
                                                                    if (m_file.getString("MWI 1", "").equals("Iron Ingot")) {
                                                                     m_file.edit().putString("MWI 1", "Iron Ingot").commit();
                                                                     one.setImageResource(R.drawable.mw_iron_ingot_image);
                                                                    } else {
                                                                    if(m_file.getString("MWI 1", "").equals("Iron Chestplate")){
                                                                    m_file.edit().putString("MWI 1", "Iron Chestplate").commit();
                                                                    one.setImageResource(R.drawable.mw_iron_chestplate_ic);
                                                                } else {
                                                                        // Any unlisted value, including a missing key read
                                                                        // as "", hides the slot and removes "MWI 1". Later
                                                                        // reads then return the default "" and end up here
                                                                        // again.
                                                                        one.setImageResource(R.drawable.mw_invisible_ic);
                                                                        // Removing the key rather than storing "" keeps an
                                                                        // empty slot indistinguishable from one that was
                                                                        // never set.
                                                                        m_file.edit().remove("MWI 1").commit();
									}}}}}}}}}}}}}}}}}}}}}}}}}
	}
	
	// Shows the icon of the item stored under "MWI 2"; unknown values clear the slot.
	private void _mwict() {
	    // This is a flat else-if chain, so exactly one branch runs per call. Each matched branch
	    // commits the name back to "MWI 2" before setting the icon.
	    if(m_file.getString("MWI 2", "").equals("Workshop")) {
            m_file.edit().putString("MWI 2", "Workshop").commit();
            two.setImageResource(R.drawable.m_workshop_icon_1);
        }
	    else if(m_file.getString("MWI 2", "").equals("Gun")) {
            m_file.edit().putString("MWI 2", "Gun").commit();
            two.setImageResource(R.drawable.m_gun_image);
        }
	    else if(m_file.getString("MWI 2", "").equals("Garden Home")) {
            m_file.edit().putString("MWI 2", "Garden Home").commit();
            two.setImageResource(R.drawable.m_garden_home_image);
        }
	    else if(m_file.getString("MWI 2", "").equals("Fence")) {
            m_file.edit().putString("MWI 2", "Fence").commit();
            two.setImageResource(R.drawable.default_image);
        }
	    else if(m_file.getString("MWI 2", "").equals("MTC")) {
            m_file.edit().putString("MWI 2", "MTC").commit();
            two.setImageResource(R.drawable.m_teleportation_card_2_image);
        }
	    else if(m_file.getString("MWI 2", "").equals("MTree")) {
            m_file.edit().putString("MWI 2", "MTree").commit();
            two.setImageResource(R.drawable.m_tree_image);
        }
	    else if(m_file.getString("MWI 2", "").equals("Tree")) {
            m_file.edit().putString("MWI 2", "Tree").commit();
            two.setImageResource(R.drawable.m_tree_block_image);
        }
	    else if(m_file.getString("MWI 2", "").equals("Stick")) {
            m_file.edit().putString("MWI 2", "Stick").commit();
            two.setImageResource(R.drawable.m_stick_icon);
        }
	    else if(m_file.getString("MWI 2", "").equals("Labolatory")) {
            m_file.edit().putString("MWI 2", "Labolatory").commit();
            two.setImageResource(R.drawable.mw_labolatory_image);
        }
	    else if(m_file.getString("MWI 2", "").equals("Sulfur")) {
            m_file.edit().putString("MWI 2", "Sulfur").commit();
            two.setImageResource(R.drawable.mw_sulfur_image);
        }
	    else if(m_file.getString("MWI 2", "").equals("Coal")) {
            m_file.edit().putString("MWI 2", "Coal").commit();
            two.setImageResource(R.drawable.mw_coal_image);
        }
	    else if(m_file.getString("MWI 2", "").equals("Powder")) {
            m_file.edit().putString("MWI 2", "Powder").commit();
            two.setImageResource(R.drawable.mw_powder_image);
        }
	    else if(m_file.getString("MWI 2", "").equals("Coin Chest")) {
            m_file.edit().putString("MWI 2", "Coin Chest").commit();
            two.setImageResource(R.drawable.m_coin_chest_image);
        }
	    else if(m_file.getString("MWI 2", "").equals("WGun")) {
            m_file.edit().putString("MWI 2", "WGun").commit();
            two.setImageResource(R.drawable.mw_wooden_gun_image);
        }
	    else if(m_file.getString("MWI 2", "").equals("Stone Block")) {
            m_file.edit().putString("MWI 2", "Stone Block").commit();
            two.setImageResource(R.drawable.mw_stone_block_image);
        }
	    else if(m_file.getString("MWI 2", "").equals("Chest")) {
            m_file.edit().putString("MWI 2", "Chest").commit();
            two.setImageResource(R.drawable.mw_chest_image);
        }
	    else if(m_file.getString("MWI 2", "").equals("Plant")) {
            m_file.edit().putString("MWI 2", "Plant").commit();
            two.setImageResource(R.drawable.mw_plant_image);
        }
	    else if(m_file.getString("MWI 2", "").equals("Your Plant")) {
            m_file.edit().putString("MWI 2", "Your Plant").commit();
            two.setImageResource(R.drawable.mw_your_plant_image);
        }
	    else if(m_file.getString("MWI 2", "").equals("Water")) {
            m_file.edit().putString("MWI 2", "Water").commit();
            two.setImageResource(R.drawable.mw_bucket_of_water_image);
        }
	    else if(m_file.getString("MWI 2", "").equals("Trading Shop")) {
            m_file.edit().putString("MWI 2", "Trading Shop").commit();
            two.setImageResource(R.drawable.mw_trading_shop_image);
        } else {
            // The slot is hidden before the key is removed. The view is updated even if the commit
            // fails, since the commit's boolean result is not checked.
            two.setImageResource(R.drawable.mw_invisible_ic);
            // After this, "MWI 2" reads as "" until something stores a new name, so each following
            // call takes this branch again.
            m_file.edit().remove("MWI 2").commit();
        }
    }
	
	/*
	 * Updates the magic world icons and the visibility of the option panels, and shows the dialog
	 * that asks whether to delete a building.
	 */
	
	private void _mwicth() {
		// Matching is exact and case-sensitive, and a missing key reads as "". Each matched branch
		// writes a value back and sets the icon for slot "three".
		if (m_file.getString("MWI 3", "").equals("Workshop")) {
			m_file.edit().putString("MWI 3", "Workshop").commit();
			three.setImageResource(R.drawable.m_workshop_icon_1);
		}
		else {
			if (m_file.getString("MWI 3", "").equals("Gun")) {
				m_file.edit().putString("MWI 3", "Gun").commit();
				three.setImageResource(R.drawable.m_gun_image);
			}
			else {
				if (m_file.getString("MWI 3", "").equals("Garden Home")) {
					m_file.edit().putString("MWI 3", "Garden Home").commit();
					three.setImageResource(R.drawable.m_garden_home_image);
				}
				else {
					if (m_file.getString("MWI 3", "").equals("Fence")) {
						m_file.edit().putString("MWI 3", "Fence").commit();
						// "Fence" has no icon of its own and shows the default image.
						three.setImageResource(R.drawable.default_image);
					}
					else {
						if (m_file.getString("MWI 3", "").equals("MTC")) {
							m_file.edit().putString("MWI 3", "MTC").commit();
							three.setImageResource(R.drawable.m_teleportation_card_2_image);
						}
						else {
							if (m_file.getString("MWI 3", "").equals("MTree")) {
								m_file.edit().putString("MWI 3", "MTree").commit();
								three.setImageResource(R.drawable.m_tree_image);
							}
							else {
								if (m_file.getString("MWI 3", "").equals("Tree")) {
									m_file.edit().putString("MWI 3", "Tree").commit();
									three.setImageResource(R.drawable.m_tree_block_image);
								}
								else {
									if (m_file.getString("MWI 3", "").equals("Stick")) {
										m_file.edit().putString("MWI 3", "Stick").commit();
										three.setImageResource(R.drawable.m_stick_icon);
									}
									else {
										if (m_file.getString("MWI 3", "").equals("Labolatory")) {
											m_file.edit().putString("MWI 3", "Labolatory").commit();
											three.setImageResource(R.drawable.mw_labolatory_image);
										}
										else {
											if (m_file.getString("MWI 3", "").equals("Sulfur")) {
												m_file.edit().putString("MWI 3", "Sulfur").commit();
												three.setImageResource(R.drawable.mw_sulfur_image);
											}
											else {
												if (m_file.getString("MWI 3", "").equals("Coal")) {
													m_file.edit().putString("MWI 3", "Coal").commit();
													three.setImageResource(R.drawable.mw_coal_image);
												}
												else {
													if (m_file.getString("MWI 3", "").equals("Powder")) {
														m_file.edit().putString("MWI 3", "Powder").commit();
														three.setImageResource(R.drawable.mw_powder_image);
													}
													else {
														if (m_file.getString("MWI 3", "").equals("Coin Chest")) {
															m_file.edit().putString("MWI 3", "Coin Chest").commit();
															three.setImageResource(R.drawable.m_coin_chest_image);
														}
														else {
															if (m_file.getString("MWI 3", "").equals("WGun")) {
																m_file.edit().putString("MWI 3", "WGun").commit();
																three.setImageResource(R.drawable.mw_wooden_gun_image);
															}
															else {
																if (m_file.getString("MWI 3", "").equals("Stone Block")) {
																	m_file.edit().putString("MWI 3", "Stone Block").commit();
																	three.setImageResource(R.drawable.mw_stone_block_image);
																}
																else {
																	if (m_file.getString("MWI 3", "").equals("Chest")) {
																		m_file.edit().putString("MWI 3", "Chest").commit();
																		three.setImageResource(R.drawable.mw_chest_image);
																	}
																	else {
																		if (m_file.getString("MWI 3", "").equals("Plant")) {
																			m_file.edit().putString("MWI 3", "Plant").commit();
																			three.setImageResource(R.drawable.mw_plant_image);
																		}
																		else {
																			if (m_file.getString("MWI 3", "").equals("Your Plant")) {
																				m_file.edit().putString("MWI 3", "Your Plant").commit();
																				three.setImageResource(R.drawable.mw_your_plant_image);
																			}
																			else {
																				if (m_file.getString("MWI 3", "").equals("Water")) {
																					m_file.edit().putString("MWI 3", "Water").commit();
																					three.setImageResource(R.drawable.mw_bucket_of_water_image);
																				}
																				else {
																					if (m_file.getString("MWI 3", "").equals("Trading Shop")) {
																						m_file.edit().putString("MWI 3", "Trading Shop").commit();
																						three.setImageResource(R.drawable.mw_trading_shop_image);
																					}
																					else {
																						{
																							// Any value not matched above, including a missing
																							// key read as "", ends here. The stored entry is
																							// removed, so the next call also lands in this
																							// branch.
																							three.setImageResource(R.drawable.mw_invisible_ic);
																							m_file.edit().remove("MWI 3").commit();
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
	 * Sets which one of linear175 and linear177 is shown, from the "MC 2" and "MC 3" flags. At
	 * most one of them is ever visible.
	 */
	private void _mwcucc() {
		// "MC 2" is checked first, so when it is "false" the value of "MC 3" is ignored. For
		// example, "MC 2" = "false" with "MC 3" = "false" still shows linear177.
		if (m_file.getString("MC 2", "").equals("false")) {
			linear175.setVisibility(View.GONE);
			linear177.setVisibility(View.VISIBLE);
		}
		else {
			if (m_file.getString("MC 3", "").equals("false")) {
				linear175.setVisibility(View.GONE);
				linear177.setVisibility(View.GONE);
			}
			else {
				// Reached when neither key holds exactly "false", which includes both keys being
				// missing. In that case linear175 is shown.
				linear175.setVisibility(View.VISIBLE);
				linear177.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * Builds and shows the delete confirmation in the stored language. Yes deletes the building
	 * named by whichever "...A6" flags hold "true".
	 */
	private void _mwb6() {
		// The dialog appears only when "Language" is exactly "English" or "Russia". Any other
		// value, or a missing key (read as ""), shows nothing. The two checks can't both match, so
		// at most one dialog is shown per call.
		if (m_file.getString("Language", "").equals("English")) {
			// m_dialog is a shared builder. Each call overwrites its title, message and buttons
			// before create(), so an earlier call leaves nothing behind.
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("You Want To Delete The Building ?");
			m_dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// The flags are checked with separate ifs, not else-if, and are read when Yes
					// is pressed, not when the dialog is built. If several flags are "true", every
					// matching block runs, so _mwt or _mwcyrcle can be called more than once for
					// one click. If none is "true", Yes changes nothing.
					if (m_file.getString("MCHA6", "").equals("true")) {
						// The flag is removed before _mwt or _mwcyrcle is called, so those calls
						// already see it gone. Each remove is committed on its own, and commit()
						// writes to storage before returning.
						m_file.edit().remove("MCHA6").commit();
						// Every branch also clears "MOptions" and hides magic_options, whichever
						// building was chosen.
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						// Only the exact string "true" in "MWR" selects _mwt. A missing key reads
						// as "", so it goes to _mwcyrcle.
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MWSA6", "").equals("true")) {
						m_file.edit().remove("MWSA6").commit();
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
					if (m_file.getString("MGA6", "").equals("true")) {
						m_file.edit().remove("MGA6").commit();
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
					if (m_file.getString("MGHA6", "").equals("true")) {
						m_file.edit().remove("MGHA6").commit();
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
					if (m_file.getString("MFA6", "").equals("true")) {
						m_file.edit().remove("MFA6").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MTCA6", "").equals("true")) {
						m_file.edit().remove("MTCA6").commit();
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
					if (m_file.getString("MCCA6", "").equals("true")) {
						m_file.edit().remove("MCCA6").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MLA6", "").equals("true")) {
						m_file.edit().remove("MLA6").commit();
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
					if (m_file.getString("MCA6", "").equals("true")) {
						m_file.edit().remove("MCA6").commit();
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
			// No does nothing beyond the default dismissal of the dialog. The flags and "MOptions"
			// stay as they were.
			m_dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			m_dialog.create().show();
		}
		if (m_file.getString("Language", "").equals("Russia")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("Ты Хочешь Удалить Здание ?");
			// This handler mirrors the English one block for block. A change to one language's
			// handler has to be repeated in the other.
			m_dialog.setPositiveButton("Да", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					if (m_file.getString("MCHA6", "").equals("true")) {
						m_file.edit().remove("MCHA6").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MWSA6", "").equals("true")) {
						m_file.edit().remove("MWSA6").commit();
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
					if (m_file.getString("MGA6", "").equals("true")) {
						m_file.edit().remove("MGA6").commit();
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
					if (m_file.getString("MGHA6", "").equals("true")) {
						m_file.edit().remove("MGHA6").commit();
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
					if (m_file.getString("MFA6", "").equals("true")) {
						m_file.edit().remove("MFA6").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MTCA6", "").equals("true")) {
						m_file.edit().remove("MTCA6").commit();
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
					if (m_file.getString("MCCA6", "").equals("true")) {
						m_file.edit().remove("MCCA6").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						if (m_file.getString("MWR", "").equals("true")) {
							_mwt();
						}
						else {
							_mwcyrcle();
						}
					}
					if (m_file.getString("MLA6", "").equals("true")) {
						m_file.edit().remove("MLA6").commit();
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
					if (m_file.getString("MCA6", "").equals("true")) {
						m_file.edit().remove("MCA6").commit();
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
			m_dialog.setNegativeButton("Нет", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			m_dialog.create().show();
		}
	}
	
	/**
	 * Game state is kept in m_file as string flags that count only when equal to "true". A removed key
	 * reads back as "" and counts as off.
	 */
	
	/**
	 * Asks before deleting a building; nothing is shown unless "Language" is exactly "English" or
	 * "Russia", and any other value, including an unset key, returns silently.
	 */
	private void _mwb7 () {
		if (m_file.getString("Language", "").equals("English")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("You Want To Delete The Building ?");
			// m_dialog is a shared builder. Each call replaces the previous title, message and
			// button listeners, so only the latest handlers are attached.
			m_dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						// The flag checks are separate ifs, not else-if. If several flags are
						// "true", every one is removed and the MWR branch runs once per flag.
						if (m_file.getString("MCHA7", "").equals("true")) {
							m_file.edit().remove("MCHA7").commit();
							// "MOptions" is cleared by every branch, so any single flag match is
							// enough to drop it and hide magic_options.
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							// A missing MWR key reads as "", so it takes the else path the same as
							// any value other than "true".
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
								
							}
							else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MWSA7", "").equals("true")) {
							m_file.edit().remove("MWSA7").commit();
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
						if (m_file.getString("MGA7", "").equals("true")) {
							m_file.edit().remove("MGA7").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							// _mwma runs before the MWR check, so its effects happen whether or
							// not MWR is "true".
							_mwma();
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
								
							}
							else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MGHA7", "").equals("true")) {
							m_file.edit().remove("MGHA7").commit();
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
						if (m_file.getString("MFA7", "").equals("true")) {
							m_file.edit().remove("MFA7").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
								
							}
							else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MTCA7", "").equals("true")) {
							m_file.edit().remove("MTCA7").commit();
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
						if (m_file.getString("MCCA7", "").equals("true")) {
							m_file.edit().remove("MCCA7").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
								
							}
							else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MLA7", "").equals("true")) {
							m_file.edit().remove("MLA7").commit();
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
						if (m_file.getString("MCA7", "").equals("true")) {
							m_file.edit().remove("MCA7").commit();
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
			m_dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
			m_dialog.create().show();
		}
		// Mirrors the English branch key for key. A change to one branch must be made in both or
		// the languages will behave differently.
		if (m_file.getString("Language", "").equals("Russia")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("Ты Хочешь Удалить Здание ?");
			m_dialog.setPositiveButton("Да", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						if (m_file.getString("MCHA7", "").equals("true")) {
							m_file.edit().remove("MCHA7").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
								
							}
							else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MWSA7", "").equals("true")) {
							m_file.edit().remove("MWSA7").commit();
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
						if (m_file.getString("MGA7", "").equals("true")) {
							m_file.edit().remove("MGA7").commit();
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
						if (m_file.getString("MGHA7", "").equals("true")) {
							m_file.edit().remove("MGHA7").commit();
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
						if (m_file.getString("MFA7", "").equals("true")) {
							m_file.edit().remove("MFA7").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
								
							}
							else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MTCA7", "").equals("true")) {
							m_file.edit().remove("MTCA7").commit();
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
						if (m_file.getString("MCCA7", "").equals("true")) {
							m_file.edit().remove("MCCA7").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
								
							}
							else {
								_mwcyrcle();
							}
						}
						if (m_file.getString("MLA7", "").equals("true")) {
							m_file.edit().remove("MLA7").commit();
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
						if (m_file.getString("MCA7", "").equals("true")) {
							m_file.edit().remove("MCA7").commit();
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
			m_dialog.setNegativeButton("Нет", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
			m_dialog.create().show();
		}
	}
	
	/**
	 * Syncs the three layouts with MWSS and picks the images for mwsb_2 and mwsb_3.
	 */
	private void _mwss () {
		if (m_file.getString("MWSS", "").equals("true")) {
			linear178.setVisibility(View.VISIBLE);
			linear179.setVisibility(View.VISIBLE);
			linear191.setVisibility(View.VISIBLE);
		}
		else {
			linear178.setVisibility(View.GONE);
			linear179.setVisibility(View.GONE);
			linear191.setVisibility(View.GONE);
		}
		if (m_file.getString("MWPA2", "").equals("true")) {
			mwsb_2.setImageResource(R.drawable.mw_plant_image);
		}
		// Checked after MWPA2, so if both flags are "true" the your-plant image wins. The same
		// applies to MWYPA3 over MWPA3.
		if (m_file.getString("MWYPA2", "").equals("true")) {
			mwsb_2.setImageResource(R.drawable.mw_your_plant_image);
		}
		if (m_file.getString("MWPA3", "").equals("true")) {
			mwsb_3.setImageResource(R.drawable.mw_plant_image);
		}
		if (m_file.getString("MWYPA3", "").equals("true")) {
			mwsb_3.setImageResource(R.drawable.mw_your_plant_image);
		}
	}
	
	/**
	 * Schedules three tasks at 1000, 2000 and 3000 ms from this call. Only the third one changes
	 * inventory.
	 */
	private void _mwmp () {
		m_timer = new TimerTask() {
			@Override
			public void run() {
				// Toasts and m_file writes made here must reach the UI thread, because the task
				// itself runs on the timer thread.
				MserviceActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						SketchwareUtil.showMessage(getApplicationContext(), "...1");
					}
				});
			}
		};
		// If _timer has been cancelled, schedule throws IllegalStateException.
		_timer.schedule(m_timer, 1000);
		m_timer = new TimerTask() {
			@Override
			public void run() {
				MserviceActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						SketchwareUtil.showMessage(getApplicationContext(), "...2");
					}
				});
			}
		};
		_timer.schedule(m_timer, 2000);
		m_timer = new TimerTask() {
			@Override
			public void run() {
				MserviceActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						SketchwareUtil.showMessage(getApplicationContext(), "...3");
						// Puts "Coal" in the first empty slot out of three. An empty string means
						// a free slot, so a slot holding any other text counts as full.
						if (m_file.getString("Magic Inventory 1", "").equals("")) {
							m_file.edit().putString("Magic Inventory 1", "Coal").commit();
						}
						else {
							if (m_file.getString("Magic Inventory 2", "").equals("")) {
								m_file.edit().putString("Magic Inventory 2", "Coal").commit();
							}
							else {
								if (m_file.getString("Magic Inventory 3", "").equals("")) {
									m_file.edit().putString("Magic Inventory 3", "Coal").commit();
								}
								else {
									// When all three slots are full nothing is stored. The message
									// appears only for "Russia" or "English".
									if (m_file.getString("Language", "").equals("Russia")) {
										SketchwareUtil.showMessage(getApplicationContext(), "Нет Места в Инвентаря!");
									}
									if (m_file.getString("Language", "").equals("English")) {
										SketchwareUtil.showMessage(getApplicationContext(), "No Space Inventory!");
									}
								}
							}
						}
					}
				});
			}
		};
		_timer.schedule(m_timer, 3000);
	}
	
	/**
	 * Same confirmation as _mwb7 but for the mwsb_2 plant flags. When MWR is not "true", the slot
	 * goes back to the stone block image.
	 */
	private void _mwsbb_2 () {
		if (m_file.getString("Language", "").equals("English")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("You Want To Delete The Building ?");
			m_dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						if (m_file.getString("MWPA2", "").equals("true")) {
							m_file.edit().remove("MWPA2").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
								
							}
							else {
								mwsb_2.setImageResource(R.drawable.mw_stone_block_image);
							}
						}
						// Also an independent if. When both plant flags are set, both are removed
						// in one confirmation.
						if (m_file.getString("MWYPA2", "").equals("true")) {
							m_file.edit().remove("MWYPA2").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
								
							}
							else {
								mwsb_2.setImageResource(R.drawable.mw_stone_block_image);
							}
						}
					}
				});
			m_dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
			m_dialog.create().show();
		}
		if (m_file.getString("Language", "").equals("Russia")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("Ты Хочешь Удалить Здание ?");
			m_dialog.setPositiveButton("Да", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						if (m_file.getString("MWPA2", "").equals("true")) {
							m_file.edit().remove("MWPA2").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
								
							}
							else {
								mwsb_2.setImageResource(R.drawable.mw_stone_block_image);
							}
						}
						if (m_file.getString("MWYPA2", "").equals("true")) {
							m_file.edit().remove("MWYPA2").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
								
							}
							else {
								mwsb_2.setImageResource(R.drawable.mw_stone_block_image);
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
	
	private void _mwtest () {
		
	}
	
	/**
	 * Chained delays. "...5" shows at 5000 ms, and only then is the next task scheduled for
	 * another 5000 ms, so the MWGA flags clear about 10000 ms after the call.
	 */
	private void _mwwgun () {
		m_timer = new TimerTask() {
			@Override
			public void run() {
				MserviceActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						SketchwareUtil.showMessage(getApplicationContext(), "...5");
						// Overwrites m_timer again, so it now points at this inner task rather
						// than the outer one.
						m_timer = new TimerTask() {
							@Override
							public void run() {
								MserviceActivity.this.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										SketchwareUtil.showMessage(getApplicationContext(), "...10");
										// Each MWGA key from 1 to 7 is removed only if it is
										// "true". Keys with any other value stay in m_file.
										if (m_file.getString("MWGA1", "").equals("true")) {
											m_file.edit().remove("MWGA1").commit();
										}
										if (m_file.getString("MWGA2", "").equals("true")) {
											m_file.edit().remove("MWGA2").commit();
										}
										if (m_file.getString("MWGA3", "").equals("true")) {
											m_file.edit().remove("MWGA3").commit();
										}
										if (m_file.getString("MWGA4", "").equals("true")) {
											m_file.edit().remove("MWGA4").commit();
										}
										if (m_file.getString("MWGA5", "").equals("true")) {
											m_file.edit().remove("MWGA5").commit();
										}
										if (m_file.getString("MWGA6", "").equals("true")) {
											m_file.edit().remove("MWGA6").commit();
										}
										if (m_file.getString("MWGA7", "").equals("true")) {
											m_file.edit().remove("MWGA7").commit();
										}
									}
								});
							}
						};
						_timer.schedule(m_timer, 5000);
					}
				});
			}
		};
		_timer.schedule(m_timer, 5000);
	}
	
	/**
	 * linear189 is shown only while MW is exactly "true".
	 */
	private void _mwuw () {
		if (m_file.getString("MW", "").equals("true")) {
			linear189.setVisibility(View.VISIBLE);
		}
		else {
			linear189.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Same free-slot rule as the Coal task in _mwmp, but runs at once and stores "Sulfur".
	 */
	private void _mwbc1 () {
		if (m_file.getString("Magic Inventory 1", "").equals("")) {
			m_file.edit().putString("Magic Inventory 1", "Sulfur").commit();
		}
		else {
			if (m_file.getString("Magic Inventory 2", "").equals("")) {
				m_file.edit().putString("Magic Inventory 2", "Sulfur").commit();
			}
			else {
				if (m_file.getString("Magic Inventory 3", "").equals("")) {
					m_file.edit().putString("Magic Inventory 3", "Sulfur").commit();
				}
				else {
					if (m_file.getString("Language", "").equals("Russia")) {
						SketchwareUtil.showMessage(getApplicationContext(), "Нет Места в Инвентаря!");
					}
					if (m_file.getString("Language", "").equals("English")) {
						SketchwareUtil.showMessage(getApplicationContext(), "No Space Inventory!");
					}
				}
			}
		}
	}
	
	/**
	 * Screen whose slot views follow per-slot string flags in m_file and which runs a timed day and
	 * night cycle on _timer.
	 */
	
	// Replaces block, icon and home images with the downloaded resources when they are present on storage.
	private void _mwt1 () {
		// If MWR is not "true" nothing is replaced, and every view keeps the image it already had.
		if (m_file.getString("MWR", "").equals("true")) {
			if (FileUtil.isFile("/sdcard/Unicon/MW/mwresources/mwblocks/mw_sand_block_image.png")) {
				// The same file is decoded once for each view, so three bitmaps are built from one
				// path.
				mb_8.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_sand_block_image.png", 1024, 1024));
				mb_16.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_sand_block_image.png", 1024, 1024));
				mb_24.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/mw_sand_block_image.png", 1024, 1024));
			}
			if (FileUtil.isFile("/sdcard/Unicon/MW/mwresources/mwicons/mw_coin_image.png")) {
				magic_m_image.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwicons/mw_coin_image.png", 1024, 1024));
			}
			if (FileUtil.isFile("/sdcard/Unicon/MW/mwresources/mwicons/mw_coin_image_1.png")) {
				coins_image.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwicons/mw_coin_image_1.png", 1024, 1024));
				imageview204.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwicons/mw_coin_image_1.png", 1024, 1024));
			}
			if (FileUtil.isFile("/sdcard/Unicon/MW/mwresources/mwicons/mw_level_image.png")) {
				level_image.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwicons/mw_level_image.png", 1024, 1024));
				imageview203.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwicons/mw_level_image.png", 1024, 1024));
			}
			// The four home families are applied in this order: coin home, workshop, garden, gun.
			// When a slot has flags in several families, the last one wins. For example, with
			// MCHA3 and MGA3 both "true", mb_3 ends on the gun image.
			if (FileUtil.isFile("/sdcard/Unicon/MW/mwresources/mwhomes/magic_coin_home_icon_1.png")) {
				if (m_file.getString("MCHA1", "").equals("true")) {
					mb_1.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/magic_coin_home_icon_1.png", 1024, 1024));
				}
				if (m_file.getString("MCHA2", "").equals("true")) {
					mb_2.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/magic_coin_home_icon_1.png", 1024, 1024));
				}
				if (m_file.getString("MCHA3", "").equals("true")) {
					mb_3.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/magic_coin_home_icon_1.png", 1024, 1024));
				}
				if (m_file.getString("MCHA4", "").equals("true")) {
					mb_4.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/magic_coin_home_icon_1.png", 1024, 1024));
				}
				if (m_file.getString("MCHA5", "").equals("true")) {
					mb_5.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/magic_coin_home_icon_1.png", 1024, 1024));
				}
				if (m_file.getString("MCHA6", "").equals("true")) {
					mb_6.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/magic_coin_home_icon_1.png", 1024, 1024));
				}
				if (m_file.getString("MCHA7", "").equals("true")) {
					mb_7.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/magic_coin_home_icon_1.png", 1024, 1024));
				}
			}
			if (FileUtil.isFile("/sdcard/Unicon/MW/mwresources/mwhomes/m_workshop_icon_1.png")) {
				if (m_file.getString("MWSA1", "").equals("true")) {
					mb_1.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_workshop_icon_1.png", 1024, 1024));
				}
				if (m_file.getString("MWSA2", "").equals("true")) {
					mb_2.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_workshop_icon_1.png", 1024, 1024));
				}
				if (m_file.getString("MWSA3", "").equals("true")) {
					mb_3.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_workshop_icon_1.png", 1024, 1024));
				}
				if (m_file.getString("MWSA4", "").equals("true")) {
					mb_4.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_workshop_icon_1.png", 1024, 1024));
				}
				if (m_file.getString("MWSA5", "").equals("true")) {
					mb_5.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_workshop_icon_1.png", 1024, 1024));
				}
				if (m_file.getString("MWSA6", "").equals("true")) {
					mb_6.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_workshop_icon_1.png", 1024, 1024));
				}
				if (m_file.getString("MWSA7", "").equals("true")) {
					mb_7.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_workshop_icon_1.png", 1024, 1024));
				}
			}
			if (FileUtil.isFile("/sdcard/Unicon/MW/mwresources/mwhomes/m_garden_home_image.png")) {
				if (m_file.getString("MGHA1", "").equals("true")) {
					mb_1.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_garden_home_image.png", 1024, 1024));
				}
				if (m_file.getString("MGHA2", "").equals("true")) {
					mb_2.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_garden_home_image.png", 1024, 1024));
				}
				if (m_file.getString("MGHA3", "").equals("true")) {
					mb_3.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_garden_home_image.png", 1024, 1024));
				}
				if (m_file.getString("MGHA4", "").equals("true")) {
					mb_4.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_garden_home_image.png", 1024, 1024));
				}
				if (m_file.getString("MGHA5", "").equals("true")) {
					mb_5.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_garden_home_image.png", 1024, 1024));
				}
				if (m_file.getString("MGHA6", "").equals("true")) {
					mb_6.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_garden_home_image.png", 1024, 1024));
				}
				if (m_file.getString("MGHA7", "").equals("true")) {
					mb_7.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_garden_home_image.png", 1024, 1024));
				}
			}
			if (FileUtil.isFile("/sdcard/Unicon/MW/mwresources/mwhomes/m_gun_image.png")) {
				if (m_file.getString("MGA1", "").equals("true")) {
					mb_1.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_gun_image.png", 1024, 1024));
				}
				if (m_file.getString("MGA2", "").equals("true")) {
					mb_2.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_gun_image.png", 1024, 1024));
				}
				if (m_file.getString("MGA3", "").equals("true")) {
					mb_3.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_gun_image.png", 1024, 1024));
				}
				if (m_file.getString("MGA4", "").equals("true")) {
					mb_4.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_gun_image.png", 1024, 1024));
				}
				if (m_file.getString("MGA5", "").equals("true")) {
					mb_5.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_gun_image.png", 1024, 1024));
				}
				if (m_file.getString("MGA6", "").equals("true")) {
					mb_6.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_gun_image.png", 1024, 1024));
				}
				if (m_file.getString("MGA7", "").equals("true")) {
					mb_7.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwhomes/m_gun_image.png", 1024, 1024));
				}
			}
		}
	}
	
	// After 7 minutes switches to night: night background on empty blocks, then _mwnad1 after another 5 minutes.
	private void _mwnad () {
		// This only schedules while MNAD is "D". Once the task has stored "N", later calls
		// schedule nothing until MNAD is "D" again.
		if (m_file.getString("MNAD", "").equals("D")) {
			m_timer = new TimerTask() {
				@Override
				public void run() {
					// TimerTask.run is on the timer thread, and views may only be changed on the
					// UI thread.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							_mwcyrcle();
							_mwdan();
							_mwzombies();
							// commit writes synchronously, so "N" is stored before the follow-up
							// task is scheduled. A new _mwnad call after this point finds "N" and
							// does nothing.
							m_file.edit().putString("MNAD", "N").commit();
							// Overwriting m_timer here leaves the field pointing at the pending
							// follow-up task rather than the one that just ran.
							m_timer = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											_mwnad1();
										}
									});
								}
							};
							// The 300000 ms (5 min) delay counts from when this runnable runs.
							// That is about 12 minutes after _mwnad scheduled the first task.
							_timer.schedule(m_timer, 300000);
							// A slot gets the night background only if none of its eight family
							// flags (MCHA, MWSA, MGHA, MGA, MLA, MCCA, MCA, MTCA) is "true". A
							// slot flagged only under MLA, MCCA, MCA or MTCA is left alone here
							// even though _mwt1 never redraws it.
							if (!m_file.getString("MCHA1", "").equals("true") && (!m_file.getString("MWSA1", "").equals("true") && (!m_file.getString("MGHA1", "").equals("true") && (!m_file.getString("MGA1", "").equals("true") && (!m_file.getString("MLA1", "").equals("true") && (!m_file.getString("MCCA1", "").equals("true") && (!m_file.getString("MCA1", "").equals("true") && (!m_file.getString("MTCA1", "").equals("true"))))))))) {
								mb_1.setImageResource(R.drawable.m_night_background_image);
							}
							if (!m_file.getString("MCHA2", "").equals("true") && (!m_file.getString("MWSA2", "").equals("true") && (!m_file.getString("MGHA2", "").equals("true") && (!m_file.getString("MGA2", "").equals("true") && (!m_file.getString("MLA2", "").equals("true") && (!m_file.getString("MCCA2", "").equals("true") && (!m_file.getString("MCA2", "").equals("true") && (!m_file.getString("MTCA2", "").equals("true"))))))))) {
								mb_2.setImageResource(R.drawable.m_night_background_image);
							}
							if (!m_file.getString("MCHA3", "").equals("true") && (!m_file.getString("MWSA3", "").equals("true") && (!m_file.getString("MGHA3", "").equals("true") && (!m_file.getString("MGA3", "").equals("true") && (!m_file.getString("MLA3", "").equals("true") && (!m_file.getString("MCCA3", "").equals("true") && (!m_file.getString("MCA3", "").equals("true") && (!m_file.getString("MTCA3", "").equals("true"))))))))) {
								mb_3.setImageResource(R.drawable.m_night_background_image);
							}
							if (!m_file.getString("MCHA4", "").equals("true") && (!m_file.getString("MWSA4", "").equals("true") && (!m_file.getString("MGHA4", "").equals("true") && (!m_file.getString("MGA4", "").equals("true") && (!m_file.getString("MLA4", "").equals("true") && (!m_file.getString("MCCA4", "").equals("true") && (!m_file.getString("MCA4", "").equals("true") && (!m_file.getString("MTCA4", "").equals("true"))))))))) {
								mb_4.setImageResource(R.drawable.m_night_background_image);
							}
							if (!m_file.getString("MCHA5", "").equals("true") && (!m_file.getString("MWSA5", "").equals("true") && (!m_file.getString("MGHA5", "").equals("true") && (!m_file.getString("MGA5", "").equals("true") && (!m_file.getString("MLA5", "").equals("true") && (!m_file.getString("MCCA5", "").equals("true") && (!m_file.getString("MCA5", "").equals("true") && (!m_file.getString("MTCA5", "").equals("true"))))))))) {
								mb_5.setImageResource(R.drawable.m_night_background_image);
							}
							if (!m_file.getString("MCHA6", "").equals("true") && (!m_file.getString("MWSA6", "").equals("true") && (!m_file.getString("MGHA6", "").equals("true") && (!m_file.getString("MGA6", "").equals("true") && (!m_file.getString("MLA6", "").equals("true") && (!m_file.getString("MCCA6", "").equals("true") && (!m_file.getString("MCA6", "").equals("true") && (!m_file.getString("MTCA6", "").equals("true"))))))))) {
								mb_6.setImageResource(R.drawable.m_night_background_image);
							}
							if (!m_file.getString("MCHA7", "").equals("true") && (!m_file.getString("MWSA7", "").equals("true") && (!m_file.getString("MGHA7", "").equals("true") && (!m_file.getString("MGA7", "").equals("true") && (!m_file.getString("MLA7", "").equals("true") && (!m_file.getString("MCCA7", "").equals("true") && (!m_file.getString("MCA7", "").equals("true") && (!m_file.getString("MTCA7", "").equals("true"))))))))) {
								mb_7.setImageResource(R.drawable.m_night_background_image);
							}
						}
					});
				}
			};
			// 420000 ms is 7 minutes.
			_timer.schedule(m_timer, 420000);
		}
	}
	
	/**
	 * Screen whose game state is kept as string flags in the m_file preferences; "MNAD" holds "N" for
	 * night or "D" for day.
	 */
	
	/**
	 * Acts only at night ("MNAD" equal to "N"). It picks a zombie type, starts that type's
	 * animation on a one-second chain and shows a random name. Any other "MNAD" value, including a
	 * missing key, does nothing.
	 */
	private void _mwzombies () {
		if (m_file.getString("MNAD", "").equals("N")) {
			// "MWZT" stores the type as text. Only "1" and "2" are handled below; any other value
			// skips both branches. Each commit() writes synchronously before returning.
			m_file.edit().putString("MWZT", String.valueOf(SketchwareUtil.getRandom(1, 2))).commit();
			m_file.edit().putString("MWZS", "1").commit();
			m_file.edit().remove("MWZD").commit();
			_mwzcg();
			// This is read after _mwzcg() runs. The branches go ahead only if "MWZS" still holds
			// the "1" written above.
			if (m_file.getString("MWZS", "").equals("1")) {
				if (m_file.getString("MWZT", "").equals("1")) {
					// Each step schedules the next one second later, so the chain ends about three
					// seconds after this call. The walking image appears at 1 s, the standing
					// image and background reset at 2 s, and _mwzombie_1() runs at 3 s. m_timer
					// keeps only the most recent task.
					m_timer = new TimerTask() {
						@Override
						public void run() {
							// Timer tasks run on the timer thread, so view changes are posted to
							// the UI thread.
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									mb_17.setImageResource(R.drawable.mw_zombie_type_1_walking_image);
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													mb_9.setImageResource(R.drawable.mw_zombie_type_1_image);
													// The background follows "MNAD" as it is when this
													// step fires, not when the chain began. When started
													// from _mwnad1(), "MNAD" is already "D" by then, so
													// the day image is used.
													if (m_file.getString("MNAD", "").equals("N")) {
														mb_17.setImageResource(R.drawable.m_night_background_image);
													}
													if (m_file.getString("MNAD", "").equals("D")) {
														mb_17.setImageResource(R.drawable.m_background_image);
													}
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	_mwzombie_1();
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
					// The name is set right after scheduling, so it shows at once while the
					// animation is still pending.
					m_file.edit().putString("MWZN", String.valueOf(SketchwareUtil.getRandom(1, 5))).commit();
					linear199.setVisibility(View.VISIBLE);
					linear196.setVisibility(View.VISIBLE);
					// Only "Russia" and "English" are matched. Any other language, or an "MWZN"
					// outside "1" to "5", leaves the earlier text in textview114.
					if (m_file.getString("Language", "").equals("Russia")) {
						if (m_file.getString("MWZN", "").equals("1")) {
							textview114.setText("Работник Земляничного Поля");
						}
						if (m_file.getString("MWZN", "").equals("2")) {
							textview114.setText("Дурак на Дороге");
						}
						if (m_file.getString("MWZN", "").equals("3")) {
							textview114.setText("Общественный Деятель");
						}
						if (m_file.getString("MWZN", "").equals("4")) {
							textview114.setText("Путешественник во времени");
						}
						if (m_file.getString("MWZN", "").equals("5")) {
							textview114.setText("Бродяга");
						}
					}
					if (m_file.getString("Language", "").equals("English")) {
						if (m_file.getString("MWZN", "").equals("1")) {
							textview114.setText("Strawberry field Worker");
						}
						if (m_file.getString("MWZN", "").equals("2")) {
							textview114.setText("The Fool on the Hill");
						}
						if (m_file.getString("MWZN", "").equals("3")) {
							textview114.setText("Public Figure");
						}
						if (m_file.getString("MWZN", "").equals("4")) {
							textview114.setText("Time traveler");
						}
						if (m_file.getString("MWZN", "").equals("5")) {
							textview114.setText("Tramp");
						}
					}
				}
				// This is the same sequence as type 1 with the type 2 images, and it ends in
				// _mwzombie_2().
				if (m_file.getString("MWZT", "").equals("2")) {
					m_timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									mb_17.setImageResource(R.drawable.mw_zombie_type_2_walking_image);
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													mb_9.setImageResource(R.drawable.mw_zombie_type_2_image);
													if (m_file.getString("MNAD", "").equals("N")) {
														mb_17.setImageResource(R.drawable.m_night_background_image);
													}
													if (m_file.getString("MNAD", "").equals("D")) {
														mb_17.setImageResource(R.drawable.m_background_image);
													}
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	_mwzombie_2();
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
					m_file.edit().putString("MWZN", String.valueOf(SketchwareUtil.getRandom(1, 5))).commit();
					linear199.setVisibility(View.VISIBLE);
					linear196.setVisibility(View.VISIBLE);
					if (m_file.getString("Language", "").equals("Russia")) {
						if (m_file.getString("MWZN", "").equals("1")) {
							textview114.setText("Работник Земляничного Поля");
						}
						if (m_file.getString("MWZN", "").equals("2")) {
							textview114.setText("Дурак на Дороге");
						}
						if (m_file.getString("MWZN", "").equals("3")) {
							textview114.setText("Общественный Деятель");
						}
						if (m_file.getString("MWZN", "").equals("4")) {
							textview114.setText("Путешественник во времени");
						}
						if (m_file.getString("MWZN", "").equals("5")) {
							textview114.setText("Бродяга");
						}
					}
					if (m_file.getString("Language", "").equals("English")) {
						if (m_file.getString("MWZN", "").equals("1")) {
							textview114.setText("Strawberry field Worker");
						}
						if (m_file.getString("MWZN", "").equals("2")) {
							textview114.setText("The Fool on the Hill");
						}
						if (m_file.getString("MWZN", "").equals("3")) {
							textview114.setText("Public Figure");
						}
						if (m_file.getString("MWZN", "").equals("4")) {
							textview114.setText("Time traveler");
						}
						if (m_file.getString("MWZN", "").equals("5")) {
							textview114.setText("Tramp");
						}
					}
				}
			}
		}
	}
	
	// At night, switches to day after a delay and clears unoccupied slots
	private void _mwnad1 () {
		if (m_file.getString("MNAD", "").equals("N")) {
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							_mwcyrcle();
							_mwdan();
							// This must run before "MNAD" is set to "D" below, because
							// _mwzombies() acts only while "MNAD" is "N".
							_mwzombies();
							m_file.edit().putString("MNAD", "D").commit();
							m_timer = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											_mwnad();
										}
									});
								}
							};
							// 420000 ms gives seven minutes of day before _mwnad() runs.
							_timer.schedule(m_timer, 420000);
							// A slot's image is reset only when none of its eight flags equals
							// "true". A missing flag reads as "" and counts as unoccupied. The
							// same test repeats for slots 1 to 7.
							if (!m_file.getString("MCHA1", "").equals("true")) {
								if (!m_file.getString("MWSA1", "").equals("true")) {
									if (!m_file.getString("MGHA1", "").equals("true")) {
										if (!m_file.getString("MGA1", "").equals("true")) {
											if (!m_file.getString("MLA1", "").equals("true")) {
												if (!m_file.getString("MCCA1", "").equals("true")) {
													if (!m_file.getString("MCA1", "").equals("true")) {
														if (!m_file.getString("MTCA1", "").equals("true")) {
															mb_1.setImageResource(R.drawable.m_background_image);
														}
													}
												}
											}
										}
									}
								}
							}
							if (!m_file.getString("MCHA2", "").equals("true")) {
								if (!m_file.getString("MWSA2", "").equals("true")) {
									if (!m_file.getString("MGHA2", "").equals("true")) {
										if (!m_file.getString("MGA2", "").equals("true")) {
											if (!m_file.getString("MLA2", "").equals("true")) {
												if (!m_file.getString("MCCA2", "").equals("true")) {
													if (!m_file.getString("MCA2", "").equals("true")) {
														if (!m_file.getString("MTCA2", "").equals("true")) {
															mb_2.setImageResource(R.drawable.m_background_image);
														}
													}
												}
											}
										}
									}
								}
							}
							if (!m_file.getString("MCHA3", "").equals("true")) {
								if (!m_file.getString("MWSA3", "").equals("true")) {
									if (!m_file.getString("MGHA3", "").equals("true")) {
										if (!m_file.getString("MGA3", "").equals("true")) {
											if (!m_file.getString("MLA3", "").equals("true")) {
												if (!m_file.getString("MCCA3", "").equals("true")) {
													if (!m_file.getString("MCA3", "").equals("true")) {
														if (!m_file.getString("MTCA3", "").equals("true")) {
															mb_3.setImageResource(R.drawable.m_background_image);
														}
													}
												}
											}
										}
									}
								}
							}
							if (!m_file.getString("MCHA4", "").equals("true")) {
								if (!m_file.getString("MWSA4", "").equals("true")) {
									if (!m_file.getString("MGHA4", "").equals("true")) {
										if (!m_file.getString("MGA4", "").equals("true")) {
											if (!m_file.getString("MLA4", "").equals("true")) {
												if (!m_file.getString("MCCA4", "").equals("true")) {
													if (!m_file.getString("MCA4", "").equals("true")) {
														if (!m_file.getString("MTCA4", "").equals("true")) {
															mb_4.setImageResource(R.drawable.m_background_image);
														}
													}
												}
											}
										}
									}
								}
							}
							if (!m_file.getString("MCHA5", "").equals("true")) {
								if (!m_file.getString("MWSA5", "").equals("true")) {
									if (!m_file.getString("MGHA5", "").equals("true")) {
										if (!m_file.getString("MGA5", "").equals("true")) {
											if (!m_file.getString("MLA5", "").equals("true")) {
												if (!m_file.getString("MCCA5", "").equals("true")) {
													if (!m_file.getString("MCA5", "").equals("true")) {
														if (!m_file.getString("MTCA5", "").equals("true")) {
															mb_5.setImageResource(R.drawable.m_background_image);
														}
													}
												}
											}
										}
									}
								}
							}
							if (!m_file.getString("MCHA6", "").equals("true")) {
								if (!m_file.getString("MWSA6", "").equals("true")) {
									if (!m_file.getString("MGHA6", "").equals("true")) {
										if (!m_file.getString("MGA6", "").equals("true")) {
											if (!m_file.getString("MLA6", "").equals("true")) {
												if (!m_file.getString("MCCA6", "").equals("true")) {
													if (!m_file.getString("MCA6", "").equals("true")) {
														if (!m_file.getString("MTCA6", "").equals("true")) {
															mb_6.setImageResource(R.drawable.m_background_image);
														}
													}
												}
											}
										}
									}
								}
							}
							if (!m_file.getString("MCHA7", "").equals("true")) {
								if (!m_file.getString("MWSA7", "").equals("true")) {
									if (!m_file.getString("MGHA7", "").equals("true")) {
										if (!m_file.getString("MGA7", "").equals("true")) {
											if (!m_file.getString("MLA7", "").equals("true")) {
												if (!m_file.getString("MCCA7", "").equals("true")) {
													if (!m_file.getString("MCA7", "").equals("true")) {
														if (!m_file.getString("MTCA7", "").equals("true")) {
															mb_7.setImageResource(R.drawable.m_background_image);
														}
													}
												}
											}
										}
									}
								}
							}
						}
					});
				}
			};
			// 300000 ms gives five minutes of night before the switch to day.
			_timer.schedule(m_timer, 300000);
		}
	}
	
	/**
	 * Screen state lives entirely in m_file as strings. A flag counts as set only when it equals
	 * "true" exactly, so "True", "1" or a missing key all count as unset.
	 */
	
	// Redraws the top row blocks for night ("N") or day ("D"); a block that holds an item keeps its image
	private void _mwcyrcle() {
		// If MNAD is unset or holds anything other than "N" or "D", neither branch runs. In that
		// case no block is redrawn and neither _mwzombies nor _mwdan is called.
		if (m_file.getString("MNAD", "").equals("N")) {
			_mwzombies();
			_mwdan();
			// Block n holds an item when any of the nine keys MCHAn, MWSAn, MGAn, MGHAn, MFAn,
			// MTCAn, MCCAn, MLAn or MCAn is "true". Only a block with none set gets its
			// background, so an item image already on it is kept. For example, MGA3="true" leaves
			// mb_3 untouched. A new item type needs its key added to all fourteen of these
			// conditions.
			if (!m_file.getString("MCHA1", "").equals("true") && !m_file.getString("MWSA1", "").equals("true")
					&& !m_file.getString("MGA1", "").equals("true") && !m_file.getString("MGHA1", "").equals("true")
					&& !m_file.getString("MFA1", "").equals("true") && !m_file.getString("MTCA1", "").equals("true")
					&& !m_file.getString("MCCA1", "").equals("true") && !m_file.getString("MLA1", "").equals("true")
					&& !m_file.getString("MCA1", "").equals("true")) {
				// The night branch always uses the bundled drawable. The MWR custom image applies
				// only in the day branch.
				mb_1.setImageResource(R.drawable.m_night_background_image);
			}
			if (!m_file.getString("MCHA2", "").equals("true") && !m_file.getString("MWSA2", "").equals("true")
					&& !m_file.getString("MGA2", "").equals("true") && !m_file.getString("MGHA2", "").equals("true")
					&& !m_file.getString("MFA2", "").equals("true") && !m_file.getString("MTCA2", "").equals("true")
					&& !m_file.getString("MCCA2", "").equals("true") && !m_file.getString("MLA2", "").equals("true")
					&& !m_file.getString("MCA2", "").equals("true")) {
				mb_2.setImageResource(R.drawable.m_night_background_image);
			}
			if (!m_file.getString("MCHA3", "").equals("true") && !m_file.getString("MWSA3", "").equals("true")
					&& !m_file.getString("MGA3", "").equals("true") && !m_file.getString("MGHA3", "").equals("true")
					&& !m_file.getString("MFA3", "").equals("true") && !m_file.getString("MTCA3", "").equals("true")
					&& !m_file.getString("MCCA3", "").equals("true") && !m_file.getString("MLA3", "").equals("true")
					&& !m_file.getString("MCA3", "").equals("true")) {
				mb_3.setImageResource(R.drawable.m_night_background_image);
			}
			if (!m_file.getString("MCHA4", "").equals("true") && !m_file.getString("MWSA4", "").equals("true")
					&& !m_file.getString("MGA4", "").equals("true") && !m_file.getString("MGHA4", "").equals("true")
					&& !m_file.getString("MFA4", "").equals("true") && !m_file.getString("MTCA4", "").equals("true")
					&& !m_file.getString("MCCA4", "").equals("true") && !m_file.getString("MLA4", "").equals("true")
					&& !m_file.getString("MCA4", "").equals("true")) {
				mb_4.setImageResource(R.drawable.m_night_background_image);
			}
			if (!m_file.getString("MCHA5", "").equals("true") && !m_file.getString("MWSA5", "").equals("true")
					&& !m_file.getString("MGA5", "").equals("true") && !m_file.getString("MGHA5", "").equals("true")
					&& !m_file.getString("MFA5", "").equals("true") && !m_file.getString("MTCA5", "").equals("true")
					&& !m_file.getString("MCCA5", "").equals("true") && !m_file.getString("MLA5", "").equals("true")
					&& !m_file.getString("MCA5", "").equals("true")) {
				mb_5.setImageResource(R.drawable.m_night_background_image);
			}
			if (!m_file.getString("MCHA6", "").equals("true") && !m_file.getString("MWSA6", "").equals("true")
					&& !m_file.getString("MGA6", "").equals("true") && !m_file.getString("MGHA6", "").equals("true")
					&& !m_file.getString("MFA6", "").equals("true") && !m_file.getString("MTCA6", "").equals("true")
					&& !m_file.getString("MCCA6", "").equals("true") && !m_file.getString("MLA6", "").equals("true")
					&& !m_file.getString("MCA6", "").equals("true")) {
				mb_6.setImageResource(R.drawable.m_night_background_image);
			}
			if (!m_file.getString("MCHA7", "").equals("true") && !m_file.getString("MWSA7", "").equals("true")
					&& !m_file.getString("MGA7", "").equals("true") && !m_file.getString("MGHA7", "").equals("true")
					&& !m_file.getString("MFA7", "").equals("true") && !m_file.getString("MTCA7", "").equals("true")
					&& !m_file.getString("MCCA7", "").equals("true") && !m_file.getString("MLA7", "").equals("true")
					&& !m_file.getString("MCA7", "").equals("true")) {
				mb_7.setImageResource(R.drawable.m_night_background_image);
			}
		} else if (m_file.getString("MNAD", "").equals("D")) {
			// Both branches call _mwzombies and _mwdan before the per-block checks, so a change of
			// order must be made in both.
			_mwzombies();
			_mwdan();
			if (!m_file.getString("MCHA1", "").equals("true") && !m_file.getString("MWSA1", "").equals("true")
					&& !m_file.getString("MGA1", "").equals("true") && !m_file.getString("MGHA1", "").equals("true")
					&& !m_file.getString("MFA1", "").equals("true") && !m_file.getString("MTCA1", "").equals("true")
					&& !m_file.getString("MCCA1", "").equals("true") && !m_file.getString("MLA1", "").equals("true")
					&& !m_file.getString("MCA1", "").equals("true")) {
				// MWR="true" selects the image file on external storage. Any other value,
				// including unset, uses the bundled drawable.
				if (m_file.getString("MWR", "").equals("true")) {
					// Checking that the file exists first means a deleted or never-copied file
					// falls back to the bundled drawable instead of decoding a path with nothing
					// behind it.
					if (FileUtil.isFile("/sdcard/Unicon/MW/mwresources/mwblocks/m_background_image.png")) {
						// The file is decoded again for each empty block, so with all seven empty
						// it is read seven times. Any change to the path or the 1024, 1024
						// arguments has to be repeated in every block.
						mb_1.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/m_background_image.png",
								1024, 1024));
					} else {
						mb_1.setImageResource(R.drawable.m_background_image);
					}
				} else {
					mb_1.setImageResource(R.drawable.m_background_image);
				}
			}
			if (!m_file.getString("MCHA2", "").equals("true") && !m_file.getString("MWSA2", "").equals("true")
					&& !m_file.getString("MGA2", "").equals("true") && !m_file.getString("MGHA2", "").equals("true")
					&& !m_file.getString("MFA2", "").equals("true") && !m_file.getString("MTCA2", "").equals("true")
					&& !m_file.getString("MCCA2", "").equals("true") && !m_file.getString("MLA2", "").equals("true")
					&& !m_file.getString("MCA2", "").equals("true")) {
				if (m_file.getString("MWR", "").equals("true")) {
					if (FileUtil.isFile("/sdcard/Unicon/MW/mwresources/mwblocks/m_background_image.png")) {
						mb_2.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/m_background_image.png",
								1024, 1024));
					} else {
						mb_2.setImageResource(R.drawable.m_background_image);
					}
				} else {
					mb_2.setImageResource(R.drawable.m_background_image);
				}
			}
			if (!m_file.getString("MCHA3", "").equals("true") && !m_file.getString("MWSA3", "").equals("true")
					&& !m_file.getString("MGA3", "").equals("true") && !m_file.getString("MGHA3", "").equals("true")
					&& !m_file.getString("MFA3", "").equals("true") && !m_file.getString("MTCA3", "").equals("true")
					&& !m_file.getString("MCCA3", "").equals("true") && !m_file.getString("MLA3", "").equals("true")
					&& !m_file.getString("MCA3", "").equals("true")) {
				if (m_file.getString("MWR", "").equals("true")) {
					if (FileUtil.isFile("/sdcard/Unicon/MW/mwresources/mwblocks/m_background_image.png")) {
						mb_3.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/m_background_image.png",
								1024, 1024));
					} else {
						mb_3.setImageResource(R.drawable.m_background_image);
					}
				} else {
					mb_3.setImageResource(R.drawable.m_background_image);
				}
			}
			if (!m_file.getString("MCHA4", "").equals("true") && !m_file.getString("MWSA4", "").equals("true")
					&& !m_file.getString("MGA4", "").equals("true") && !m_file.getString("MGHA4", "").equals("true")
					&& !m_file.getString("MFA4", "").equals("true") && !m_file.getString("MTCA4", "").equals("true")
					&& !m_file.getString("MCCA4", "").equals("true") && !m_file.getString("MLA4", "").equals("true")
					&& !m_file.getString("MCA4", "").equals("true")) {
				if (m_file.getString("MWR", "").equals("true")) {
					if (FileUtil.isFile("/sdcard/Unicon/MW/mwresources/mwblocks/m_background_image.png")) {
						mb_4.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/m_background_image.png",
								1024, 1024));
					} else {
						mb_4.setImageResource(R.drawable.m_background_image);
					}
				} else {
					mb_4.setImageResource(R.drawable.m_background_image);
				}
			}
			if (!m_file.getString("MCHA5", "").equals("true") && !m_file.getString("MWSA5", "").equals("true")
					&& !m_file.getString("MGA5", "").equals("true") && !m_file.getString("MGHA5", "").equals("true")
					&& !m_file.getString("MFA5", "").equals("true") && !m_file.getString("MTCA5", "").equals("true")
					&& !m_file.getString("MCCA5", "").equals("true") && !m_file.getString("MLA5", "").equals("true")
					&& !m_file.getString("MCA5", "").equals("true")) {
				if (m_file.getString("MWR", "").equals("true")) {
					if (FileUtil.isFile("/sdcard/Unicon/MW/mwresources/mwblocks/m_background_image.png")) {
						mb_5.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/m_background_image.png",
								1024, 1024));
					} else {
						mb_5.setImageResource(R.drawable.m_background_image);
					}
				} else {
					mb_5.setImageResource(R.drawable.m_background_image);
				}
			}
			if (!m_file.getString("MCHA6", "").equals("true") && !m_file.getString("MWSA6", "").equals("true")
					&& !m_file.getString("MGA6", "").equals("true") && !m_file.getString("MGHA6", "").equals("true")
					&& !m_file.getString("MFA6", "").equals("true") && !m_file.getString("MTCA6", "").equals("true")
					&& !m_file.getString("MCCA6", "").equals("true") && !m_file.getString("MLA6", "").equals("true")
					&& !m_file.getString("MCA6", "").equals("true")) {
				if (m_file.getString("MWR", "").equals("true")) {
					if (FileUtil.isFile("/sdcard/Unicon/MW/mwresources/mwblocks/m_background_image.png")) {
						mb_6.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/m_background_image.png",
								1024, 1024));
					} else {
						mb_6.setImageResource(R.drawable.m_background_image);
					}
				} else {
					mb_6.setImageResource(R.drawable.m_background_image);
				}
			}
			if (!m_file.getString("MCHA7", "").equals("true") && !m_file.getString("MWSA7", "").equals("true")
					&& !m_file.getString("MGA7", "").equals("true") && !m_file.getString("MGHA7", "").equals("true")
					&& !m_file.getString("MFA7", "").equals("true") && !m_file.getString("MTCA7", "").equals("true")
					&& !m_file.getString("MCCA7", "").equals("true") && !m_file.getString("MLA7", "").equals("true")
					&& !m_file.getString("MCA7", "").equals("true")) {
				if (m_file.getString("MWR", "").equals("true")) {
					if (FileUtil.isFile("/sdcard/Unicon/MW/mwresources/mwblocks/m_background_image.png")) {
						mb_7.setImageBitmap(FileUtil.decodeSampleBitmapFromPath("/sdcard/Unicon/MW/mwresources/mwblocks/m_background_image.png",
								1024, 1024));
					} else {
						mb_7.setImageResource(R.drawable.m_background_image);
					}
				} else {
					mb_7.setImageResource(R.drawable.m_background_image);
				}
			}
			// Only the day branch calls _mwnad. The night branch ends without it.
			_mwnad();
		}
	}
	
	// Sets the background of the remaining blocks for night ("N") or day ("D")
	private void _mwdan() {
		// Unlike mb_1 to mb_7, these blocks are overwritten without checking any item flag, so
		// anything shown on them is replaced every time this runs.
		if (m_file.getString("MNAD", "").equals("N")) {
			mb_9.setImageResource(R.drawable.m_night_background_image);
			mb_10.setImageResource(R.drawable.m_night_background_image);
			mb_11.setImageResource(R.drawable.m_night_background_image);
			mb_12.setImageResource(R.drawable.m_night_background_image);
			mb_13.setImageResource(R.drawable.m_night_background_image);
			mb_14.setImageResource(R.drawable.m_night_background_image);
			mb_15.setImageResource(R.drawable.m_night_background_image);
			mb_17.setImageResource(R.drawable.m_night_background_image);
			mb_18.setImageResource(R.drawable.m_night_background_image);
			mb_19.setImageResource(R.drawable.m_night_background_image);
			mb_20.setImageResource(R.drawable.m_night_background_image);
			mb_21.setImageResource(R.drawable.m_night_background_image);
			mb_22.setImageResource(R.drawable.m_night_background_image);
			mb_23.setImageResource(R.drawable.m_night_background_image);
		}
		// This is a separate if rather than an else. Since MNAD holds a single value, at most one
		// of the two branches runs. Any other value leaves these blocks as they were.
		if (m_file.getString("MNAD", "").equals("D")) {
			mb_9.setImageResource(R.drawable.m_background_image);
			mb_10.setImageResource(R.drawable.m_background_image);
			mb_11.setImageResource(R.drawable.m_background_image);
			mb_12.setImageResource(R.drawable.m_background_image);
			mb_13.setImageResource(R.drawable.m_background_image);
			mb_14.setImageResource(R.drawable.m_background_image);
			mb_15.setImageResource(R.drawable.m_background_image);
			mb_17.setImageResource(R.drawable.m_background_image);
			mb_18.setImageResource(R.drawable.m_background_image);
			mb_19.setImageResource(R.drawable.m_background_image);
			mb_20.setImageResource(R.drawable.m_background_image);
			mb_21.setImageResource(R.drawable.m_background_image);
			mb_22.setImageResource(R.drawable.m_background_image);
			mb_23.setImageResource(R.drawable.m_background_image);
		}
	}
	
	// Moves the item from "Magic Inventory 2" into the empty first inventory slot
	private void _one_t() {
		// Runs only while slot 1 is empty. If "MWI 1" already holds any value, nothing is moved
		// and "Magic Inventory 2" keeps its item.
		if (m_file.getString("MWI 1", "").equals("")) {
			// Matching is exact and case-sensitive. The first equal name wins, and each branch
			// sets the slot image, then stores the name under "MWI 1", then clears "Magic
			// Inventory 2".
			if (m_file.getString("Magic Inventory 2", "").equals("Workshop")) {
				one.setImageResource(R.drawable.m_workshop_icon_1);
				// The new slot is written and committed before the old key is removed in a second
				// commit. If the process stops between the two commits, the item is left in both
				// keys rather than in neither.
				m_file.edit().putString("MWI 1", "Workshop").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Gun")) {
				one.setImageResource(R.drawable.m_gun_image);
				m_file.edit().putString("MWI 1", "Gun").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Garden Home")) {
				one.setImageResource(R.drawable.m_garden_home_image);
				m_file.edit().putString("MWI 1", "Garden Home").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Tree")) {
				one.setImageResource(R.drawable.m_tree_block_image);
				m_file.edit().putString("MWI 1", "Tree").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("MTree")) {
				one.setImageResource(R.drawable.m_tree_image);
				m_file.edit().putString("MWI 1", "MTree").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("MTC")) {
				one.setImageResource(R.drawable.m_teleportation_card_2_image);
				m_file.edit().putString("MWI 1", "MTC").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Fence")) {
				one.setImageResource(R.drawable.default_image);
				m_file.edit().putString("MWI 1", "Fence").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Stick")) {
				one.setImageResource(R.drawable.m_stick_icon);
				m_file.edit().putString("MWI 1", "Stick").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Coin Chest")) {
				one.setImageResource(R.drawable.m_coin_chest_image);
				m_file.edit().putString("MWI 1", "Coin Chest").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Labolatory")) {
				one.setImageResource(R.drawable.mw_labolatory_image);
				m_file.edit().putString("MWI 1", "Labolatory").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Sulfur")) {
				one.setImageResource(R.drawable.mw_sulfur_image);
				m_file.edit().putString("MWI 1", "Sulfur").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Coal")) {
				one.setImageResource(R.drawable.mw_coal_image);
				m_file.edit().putString("MWI 1", "Coal").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Powder")) {
				one.setImageResource(R.drawable.mw_powder_image);
				m_file.edit().putString("MWI 1", "Powder").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("WGun")) {
				one.setImageResource(R.drawable.mw_wooden_gun_image);
				m_file.edit().putString("MWI 1", "WGun").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Stone Block")) {
				one.setImageResource(R.drawable.mw_stone_block_image);
				m_file.edit().putString("MWI 1", "Stone Block").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Chest")) {
				one.setImageResource(R.drawable.mw_chest_image);
				m_file.edit().putString("MWI 1", "Chest").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Plant")) {
				one.setImageResource(R.drawable.mw_plant_image);
				m_file.edit().putString("MWI 1", "Plant").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Your Plant")) {
				one.setImageResource(R.drawable.mw_your_plant_image);
				m_file.edit().putString("MWI 1", "Your Plant").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Water")) {
				one.setImageResource(R.drawable.mw_bucket_of_water_image);
				m_file.edit().putString("MWI 1", "Water").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Trading Shop")) {
				one.setImageResource(R.drawable.mw_trading_shop_image);
				m_file.edit().putString("MWI 1", "Trading Shop").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("CD")) {
				one.setImageResource(R.drawable.mw_table_of_cartograth_image);
				m_file.edit().putString("MWI 1", "CD").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Shell")) {
				one.setImageResource(R.drawable.mw_shell_image_1);
				m_file.edit().putString("MWI 1", "Shell").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Iron Ore")) {
				one.setImageResource(R.drawable.mw_iron_block_image);
				m_file.edit().putString("MWI 1", "Iron Ore").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Iron Ingot")) {
				one.setImageResource(R.drawable.mw_iron_ingot_image);
				m_file.edit().putString("MWI 1", "Iron Ingot").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else if (m_file.getString("Magic Inventory 2", "").equals("Iron Chestplate")) {
				one.setImageResource(R.drawable.mw_iron_chestplate_ic);
				m_file.edit().putString("MWI 1", "Iron Chestplate").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			} else {
				// Any other value, including an unset "Magic Inventory 2", goes to _one_th. At
				// that point "MWI 1" is still empty and nothing has been removed.
				_one_th();
			}
		}
	}
	
	/**
	 * Game state lives in the m_file preferences as string values, where "" always means an empty slot
	 * or an unset flag, because every read passes "" as the default.
	 */
	
	// Moves the item from inventory slot 3 into the empty "MWI 1" slot and shows its icon.
	private void _one_th() {
			// This only fills slot "MWI 1" when it is empty, so an occupied slot is never
			// overwritten; its item goes back to the inventory through the "MWIC" update below.
			if (m_file.getString("MWI 1", "").equals("")) {
				// Each branch matches the exact stored item name, including spelling and case, and
				// picks the icon for it; a new item type needs its own branch here.
				if (m_file.getString("Magic Inventory 3", "").equals("Workshop")) {
					one.setImageResource(R.drawable.m_workshop_icon_1);
					// The item is written to "MWI 1" before it is removed from "Magic Inventory
					// 3". Each commit() writes synchronously, so the item is stored under the new
					// key before the old key goes.
					m_file.edit().putString("MWI 1", "Workshop").commit();
					m_file.edit().remove("Magic Inventory 3").commit();
				} else {
					if (m_file.getString("Magic Inventory 3", "").equals("Gun")) {
						one.setImageResource(R.drawable.m_gun_image);
						m_file.edit().putString("MWI 1", "Gun").commit();
						m_file.edit().remove("Magic Inventory 3").commit();
					} else {
						if (m_file.getString("Magic Inventory 3", "").equals("Garden Home")) {
							one.setImageResource(R.drawable.m_garden_home_image);
							m_file.edit().putString("MWI 1", "Garden Home").commit();
							m_file.edit().remove("Magic Inventory 3").commit();
						} else {
							if (m_file.getString("Magic Inventory 3", "").equals("Tree")) {
								one.setImageResource(R.drawable.m_tree_block_image);
								m_file.edit().putString("MWI 1", "Tree").commit();
								m_file.edit().remove("Magic Inventory 3").commit();
							} else {
								if (m_file.getString("Magic Inventory 3", "").equals("MTree")) {
									one.setImageResource(R.drawable.m_tree_image);
									m_file.edit().putString("MWI 1", "MTree").commit();
									m_file.edit().remove("Magic Inventory 3").commit();
								} else {
									if (m_file.getString("Magic Inventory 3", "").equals("MTC")) {
										one.setImageResource(R.drawable.m_teleportation_card_2_image);
										m_file.edit().putString("MWI 1", "MTC").commit();
										m_file.edit().remove("Magic Inventory 3").commit();
									} else {
										if (m_file.getString("Magic Inventory 3", "").equals("Fence")) {
											// "Fence" is the one item that shows the generic
											// default image instead of an icon of its own.
											one.setImageResource(R.drawable.default_image);
											m_file.edit().putString("MWI 1", "Fence").commit();
											m_file.edit().remove("Magic Inventory 3").commit();
										} else {
											if (m_file.getString("Magic Inventory 3", "").equals("Stick")) {
												one.setImageResource(R.drawable.m_stick_icon);
												m_file.edit().putString("MWI 1", "Stick").commit();
												m_file.edit().remove("Magic Inventory 3").commit();
											} else {
												if (m_file.getString("Magic Inventory 3", "").equals("Coin Chest")) {
													one.setImageResource(R.drawable.m_coin_chest_image);
													m_file.edit().putString("MWI 1", "Coin Chest").commit();
													m_file.edit().remove("Magic Inventory 3").commit();
												} else {
													if (m_file.getString("Magic Inventory 3", "").equals("Labolatory")) {
														one.setImageResource(R.drawable.mw_labolatory_image);
														m_file.edit().putString("MWI 1", "Labolatory").commit();
														m_file.edit().remove("Magic Inventory 3").commit();
													} else {
														if (m_file.getString("Magic Inventory 3", "").equals("Sulfur")) {
															one.setImageResource(R.drawable.mw_sulfur_image);
															m_file.edit().putString("MWI 1", "Sulfur").commit();
															m_file.edit().remove("Magic Inventory 3").commit();
														} else {
															if (m_file.getString("Magic Inventory 3", "").equals("Coal")) {
																one.setImageResource(R.drawable.mw_coal_image);
																m_file.edit().putString("MWI 1", "Coal").commit();
																m_file.edit().remove("Magic Inventory 3").commit();
															} else {
																if (m_file.getString("Magic Inventory 3", "").equals("Powder")) {
																	one.setImageResource(R.drawable.mw_powder_image);
																	m_file.edit().putString("MWI 1", "Powder").commit();
																	m_file.edit().remove("Magic Inventory 3").commit();
																} else {
																	if (m_file.getString("Magic Inventory 3", "").equals("WGun")) {
																		one.setImageResource(R.drawable.mw_wooden_gun_image);
																		m_file.edit().putString("MWI 1", "WGun").commit();
																		m_file.edit().remove("Magic Inventory 3").commit();
																	} else {
																		if (m_file.getString("Magic Inventory 3", "").equals("Stone Block")) {
																			one.setImageResource(R.drawable.mw_stone_block_image);
																			m_file.edit().putString("MWI 1", "Stone Block").commit();
																			m_file.edit().remove("Magic Inventory 3").commit();
																		} else {
																			if (m_file.getString("Magic Inventory 3", "").equals("Chest")) {
																				one.setImageResource(R.drawable.mw_chest_image);
																				m_file.edit().putString("MWI 1", "Chest").commit();
																				m_file.edit().remove("Magic Inventory 3").commit();
																			} else {
																				if (m_file.getString("Magic Inventory 3", "").equals("Plant")) {
																					one.setImageResource(R.drawable.mw_plant_image);
																					m_file.edit().putString("MWI 1", "Plant").commit();
																					m_file.edit().remove("Magic Inventory 3").commit();
																				} else {
																					if (m_file.getString("Magic Inventory 3", "").equals("Your Plant")) {
																						one.setImageResource(R.drawable.mw_your_plant_image);
																						m_file.edit().putString("MWI 1", "Your Plant").commit();
																						m_file.edit().remove("Magic Inventory 3").commit();
																					} else {
																						if (m_file.getString("Magic Inventory 3", "").equals("Water")) {
																							one.setImageResource(R.drawable.mw_bucket_of_water_image);
																							m_file.edit().putString("MWI 1", "Water").commit();
																							m_file.edit().remove("Magic Inventory 3").commit();
																						} else {
																							if (m_file.getString("Magic Inventory 3", "").equals("Trading Shop")) {
																								one.setImageResource(R.drawable.mw_trading_shop_image);
																								m_file.edit().putString("MWI 1", "Trading Shop").commit();
																								m_file.edit().remove("Magic Inventory 3").commit();
																							} else {
																								if (m_file.getString("Magic Inventory 3", "").equals("CD")) {
																									one.setImageResource(R.drawable.mw_table_of_cartograth_image);
																									m_file.edit().putString("MWI 1", "CD").commit();
																									m_file.edit().remove("Magic Inventory 3").commit();
																								} else {
																									if (m_file.getString("Magic Inventory 3", "").equals("Shell")) {
																										one.setImageResource(R.drawable.mw_shell_image_1);
																										m_file.edit().putString("MWI 1", "Shell").commit();
																										m_file.edit().remove("Magic Inventory 3").commit();
																									} else {
																										if (m_file.getString("Magic Inventory 3", "").equals("Iron Ore")) {
																											one.setImageResource(R.drawable.mw_iron_block_image);
																											m_file.edit().putString("MWI 1", "Iron Ore").commit();
																											m_file.edit().remove("Magic Inventory 3").commit();
																										} else {
																											if (m_file.getString("Magic Inventory 3", "").equals("Iron Ingot")) {
																												one.setImageResource(R.drawable.mw_iron_ingot_image);
																												m_file.edit().putString("MWI 1", "Iron Ingot").commit();
																												m_file.edit().remove("Magic Inventory 3").commit();
																											} else {
																												if (m_file.getString("Magic Inventory 3", "").equals("Iron Chestplate")) {
																													one.setImageResource(R.drawable.mw_iron_chestplate_ic);
																													m_file.edit().putString("MWI 1", "Iron Chestplate").commit();
																													m_file.edit().remove("Magic Inventory 3").commit();
																												} else {
																													// An empty or unrecognised value in slot 3 lands
																													// here. The icon is hidden and slot 3 is left as it
																													// is.
																													one.setImageResource(R.drawable.mw_invisible_ic);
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
			else {
				// An occupied slot goes back into the inventory: "MWIC" is set to "1" and _mwic()
				// moves the item.
				m_file.edit().putString("MWIC", "1").commit();
				_mwic();
			}
	}
	
	// Asks whether to delete the building on block 3 and clears it when confirmed.
	private void _mwsbb_3() {
		if (m_file.getString("Language", "").equals("English")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("You Want To Delete The Building ?");
			m_dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface _dialog, int _which) {
						// "MWPA3" and "MWYPA3" are checked separately, so if both are "true" both
						// are cleared. The block image is then reset or _mwt() runs twice.
						if (m_file.getString("MWPA3", "").equals("true")) {
							m_file.edit().remove("MWPA3").commit();
							// Clearing "MOptions" together with hiding magic_options keeps the
							// stored flag and the visible panel in step.
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							// "MWR" decides how block 3 is redrawn. When it is "true", _mwt()
							// redraws it; otherwise the bare stone block image is shown.
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							} else {
								mwsb_3.setImageResource(R.drawable.mw_stone_block_image);
							}
						}
						if (m_file.getString("MWYPA3", "").equals("true")) {
							m_file.edit().remove("MWYPA3").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							} else {
								mwsb_3.setImageResource(R.drawable.mw_stone_block_image);
							}
						}
					}
				});
			// With an empty listener, "No" only closes the dialog and changes no state.
			m_dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
			m_dialog.create().show();
		}
		// The English and Russian branches are separate ifs that do the same work. Any "Language"
		// value other than "English" or "Russia" shows no dialog, so a deletion can't happen.
		if (m_file.getString("Language", "").equals("Russia")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("Ты Хочешь Удалить Здание ?");
			m_dialog.setPositiveButton("Да", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface _dialog, int _which) {
						if (m_file.getString("MWPA3", "").equals("true")) {
							m_file.edit().remove("MWPA3").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							} else {
								mwsb_3.setImageResource(R.drawable.mw_stone_block_image);
							}
						}
						if (m_file.getString("MWYPA3", "").equals("true")) {
							m_file.edit().remove("MWYPA3").commit();
							m_file.edit().remove("MOptions").commit();
							magic_options.setVisibility(View.GONE);
							if (m_file.getString("MWR", "").equals("true")) {
								_mwt();
							} else {
								mwsb_3.setImageResource(R.drawable.mw_stone_block_image);
							}
						}
					}
				});
			m_dialog.setNegativeButton("Нет", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
			m_dialog.create().show();
		}
	}
	
	// Lets the player pay 500 coins to extract coal, a stone block or iron ore into the first free inventory slot.
	private void _mwmyp() {
		// The dialog text depends on "Language", but the items written to inventory always use the
		// same English keys ("Coal", "Stone Block", "Iron Ore") in both languages.
		if (m_file.getString("Language", "").equals("English")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("Warning! You lose -500 coins for extract.");
			m_dialog.setPositiveButton("ОК", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface _dialog, int _which) {
						// m_dialog is one shared builder. Setting the title, message and buttons
						// again here replaces what the warning dialog used, and create() builds a
						// new dialog from the new settings.
						m_dialog.setTitle("Magic World");
						m_dialog.setMessage("What you want extract?");
						m_dialog.setPositiveButton("Coal", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface _dialog, int _which) {
									// Slots are filled in order 1, 2, 3, and the item goes into
									// the first slot whose value is "". Only one slot is written
									// per choice.
									if (m_file.getString("Magic Inventory 1", "").equals("")) {
										m_file.edit().putString("Magic Inventory 1", "Coal").commit();
										coins.setText(String.valueOf((long)(Double.parseDouble(coins.getText().toString()) - 500)));
									} else {
										if (m_file.getString("Magic Inventory 2", "").equals("")) {
											m_file.edit().putString("Magic Inventory 2", "Coal").commit();
											coins.setText(String.valueOf((long)(Double.parseDouble(coins.getText().toString()) - 500)));
										}
										else {
											if (m_file.getString("Magic Inventory 3", "").equals("")) {
												m_file.edit().putString("Magic Inventory 3", "Coal").commit();
												coins.setText(String.valueOf((long)(Double.parseDouble(coins.getText().toString()) - 500)));
											}
											else {
												// "Language" is read again when the button is
												// clicked, so the "no space" message follows the
												// setting as it stands at that moment, not the
												// branch that opened the dialog.
												if (m_file.getString("Language", "").equals("Russia")) {
													SketchwareUtil.showMessage(getApplicationContext(), "Нет Места в Инвентаре!");
												}
												if (m_file.getString("Language", "").equals("English")) {
													SketchwareUtil.showMessage(getApplicationContext(), "Not Space in Inventory!");
												}
											}
										}
									}
								}
							});
						m_dialog.setNegativeButton("Stone Block", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface _dialog, int _which) {
									if (m_file.getString("Magic Inventory 1", "").equals("")) {
										m_file.edit().putString("Magic Inventory 1", "Stone Block").commit();
										coins.setText(String.valueOf((long)(Double.parseDouble(coins.getText().toString()) - 500)));
									} else {
										if (m_file.getString("Magic Inventory 2", "").equals("")) {
											m_file.edit().putString("Magic Inventory 2", "Stone Block").commit();
											coins.setText(String.valueOf((long)(Double.parseDouble(coins.getText().toString()) - 500)));
										}
										else {
											if (m_file.getString("Magic Inventory 3", "").equals("")) {
												m_file.edit().putString("Magic Inventory 3", "Stone Block").commit();
												coins.setText(String.valueOf((long)(Double.parseDouble(coins.getText().toString()) - 500)));
											}
											else {
												if (m_file.getString("Language", "").equals("Russia")) {
													SketchwareUtil.showMessage(getApplicationContext(), "Нет Места в Инвентаре!");
												}
												if (m_file.getString("Language", "").equals("English")) {
													SketchwareUtil.showMessage(getApplicationContext(), "Not Space in Inventory!");
												}
											}
										}
									}
								}
							});
						m_dialog.setNeutralButton("Iron Ore", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface _dialog, int _which) {
									if (m_file.getString("Magic Inventory 1", "").equals("")) {
										m_file.edit().putString("Magic Inventory 1", "Iron Ore").commit();
										coins.setText(String.valueOf((long)(Double.parseDouble(coins.getText().toString()) - 500)));
									} else {
										if (m_file.getString("Magic Inventory 2", "").equals("")) {
											m_file.edit().putString("Magic Inventory 2", "Iron Ore").commit();
											coins.setText(String.valueOf((long)(Double.parseDouble(coins.getText().toString()) - 500)));
										}
										else {
											if (m_file.getString("Magic Inventory 3", "").equals("")) {
												m_file.edit().putString("Magic Inventory 3", "Iron Ore").commit();
												coins.setText(String.valueOf((long)(Double.parseDouble(coins.getText().toString()) - 500)));
											}
											else {
												if (m_file.getString("Language", "").equals("Russia")) {
													SketchwareUtil.showMessage(getApplicationContext(), "Нет Места в Инвентаре!");
												}
												if (m_file.getString("Language", "").equals("English")) {
													SketchwareUtil.showMessage(getApplicationContext(), "Not Space in Inventory!");
												}
											}
										}
									}
								}
							});
						// The choice dialog is shown first, and its button handlers run later. Each
						// takes the 500 coins only when its item goes into a slot. The balance is
						// read back from the coins view, not from preferences: "1200" becomes "700".
						// There is no lower bound, so "300" becomes "-200".
						m_dialog.create().show();
						// The builder is shared: the next dialog built from it gets no "Iron Ore".
						m_dialog.setNeutralButton("", null);
					}
				});
			m_dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
			m_dialog.create().show();
		}
		// This mirrors the English branch with Russian text. The stored item keys and the 500-coin
		// cost are the same.
		if (m_file.getString("Language", "").equals("Russia")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("Осторожно! Ты потеряешь -500 монет для извлечения.");
			m_dialog.setPositiveButton("ОК", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface _dialog, int _which) {
						m_dialog.setTitle("Magic World");
						m_dialog.setMessage("Что ты хочешь извлечь?");
						m_dialog.setPositiveButton("Уголь", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface _dialog, int _which) {
									if (m_file.getString("Magic Inventory 1", "").equals("")) {
										m_file.edit().putString("Magic Inventory 1", "Coal").commit();
										coins.setText(String.valueOf((long)(Double.parseDouble(coins.getText().toString()) - 500)));
									} else {
										if (m_file.getString("Magic Inventory 2", "").equals("")) {
											m_file.edit().putString("Magic Inventory 2", "Coal").commit();
											coins.setText(String.valueOf((long)(Double.parseDouble(coins.getText().toString()) - 500)));
										}
										else {
											if (m_file.getString("Magic Inventory 3", "").equals("")) {
												m_file.edit().putString("Magic Inventory 3", "Coal").commit();
												coins.setText(String.valueOf((long)(Double.parseDouble(coins.getText().toString()) - 500)));
											}
											else {
												if (m_file.getString("Language", "").equals("Russia")) {
													SketchwareUtil.showMessage(getApplicationContext(), "Нет Места в Инвентаре!");
												}
												if (m_file.getString("Language", "").equals("English")) {
													SketchwareUtil.showMessage(getApplicationContext(), "Not Space in Inventory!");
												}
											}
										}
									}
								}
							});
						m_dialog.setNegativeButton("Каменный Блок", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface _dialog, int _which) {
									if (m_file.getString("Magic Inventory 1", "").equals("")) {
										m_file.edit().putString("Magic Inventory 1", "Stone Block").commit();
										coins.setText(String.valueOf((long)(Double.parseDouble(coins.getText().toString()) - 500)));
									} else {
										if (m_file.getString("Magic Inventory 2", "").equals("")) {
											m_file.edit().putString("Magic Inventory 2", "Stone Block").commit();
											coins.setText(String.valueOf((long)(Double.parseDouble(coins.getText().toString()) - 500)));
										}
										else {
											if (m_file.getString("Magic Inventory 3", "").equals("")) {
												m_file.edit().putString("Magic Inventory 3", "Stone Block").commit();
												coins.setText(String.valueOf((long)(Double.parseDouble(coins.getText().toString()) - 500)));
											}
											else {
												if (m_file.getString("Language", "").equals("Russia")) {
													SketchwareUtil.showMessage(getApplicationContext(), "Нет Места в Инвентаре!");
												}
												if (m_file.getString("Language", "").equals("English")) {
													SketchwareUtil.showMessage(getApplicationContext(), "Not Space in Inventory!");
												}
											}
										}
									}
								}
							});
						m_dialog.setNeutralButton("Железная Руда", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface _dialog, int _which) {
									if (m_file.getString("Magic Inventory 1", "").equals("")) {
										m_file.edit().putString("Magic Inventory 1", "Iron Ore").commit();
										coins.setText(String.valueOf((long)(Double.parseDouble(coins.getText().toString()) - 500)));
									} else {
										if (m_file.getString("Magic Inventory 2", "").equals("")) {
											m_file.edit().putString("Magic Inventory 2", "Iron Ore").commit();
											coins.setText(String.valueOf((long)(Double.parseDouble(coins.getText().toString()) - 500)));
										}
										else {
											if (m_file.getString("Magic Inventory 3", "").equals("")) {
												m_file.edit().putString("Magic Inventory 3", "Iron Ore").commit();
												coins.setText(String.valueOf((long)(Double.parseDouble(coins.getText().toString()) - 500)));
											}
											else {
												if (m_file.getString("Language", "").equals("Russia")) {
													SketchwareUtil.showMessage(getApplicationContext(), "Нет Места в Инвентаре!");
												}
												if (m_file.getString("Language", "").equals("English")) {
													SketchwareUtil.showMessage(getApplicationContext(), "Not Space in Inventory!");
												}
											}
										}
									}
								}
							});
						m_dialog.create().show();
						m_dialog.setNeutralButton("", null);
					}
				});
			m_dialog.setNegativeButton("Отмена", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
			m_dialog.create().show();
		}
	}
	
	/**
	 * Screen with three on-screen item slots backed by string entries in m_file. An item is held
	 * either under an inventory key ("Magic Inventory 1" to "3") or under an on-screen key ("MWI 1" to
	 * "3"). The moves below take it out of one key as they put it into the other.
	 */
	
	// Moves the item saved in inventory slot 2 onto the second on-screen slot,
	// falling back to inventory slot 3 when slot 2 holds no known item.
	private void _two_t() {
		// When the second on-screen slot already holds something, nothing happens at all, not even
		// the fallback to slot 3.
		if (m_file.getString("MWI 2", "").equals("")) {
			// Names are compared exactly and case-sensitively. A stored value with other spelling
			// or case matches no branch and falls through to _two_th(). The names here must stay
			// identical to those in _two_th(), spelled as they stand, for example "Labolatory".
			if (m_file.getString("Magic Inventory 2", "").equals("Workshop")) {
				two.setImageResource(R.drawable.m_workshop_icon_1);
				// The on-screen key is written and committed before the inventory key is removed.
				// The two commits are separate writes, so if the process stops between them the
				// item is found in both keys rather than in neither.
				m_file.edit().putString("MWI 2", "Workshop").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			}
			else {
				if (m_file.getString("Magic Inventory 2", "").equals("Gun")) {
					two.setImageResource(R.drawable.m_gun_image);
					m_file.edit().putString("MWI 2", "Gun").commit();
					m_file.edit().remove("Magic Inventory 2").commit();
				}
				else {
					if (m_file.getString("Magic Inventory 2", "").equals("Garden Home")) {
						two.setImageResource(R.drawable.m_garden_home_image);
						m_file.edit().putString("MWI 2", "Garden Home").commit();
						m_file.edit().remove("Magic Inventory 2").commit();
					}
					else {
						if (m_file.getString("Magic Inventory 2", "").equals("Tree")) {
							two.setImageResource(R.drawable.m_tree_block_image);
							m_file.edit().putString("MWI 2", "Tree").commit();
							m_file.edit().remove("Magic Inventory 2").commit();
						}
						else {
							if (m_file.getString("Magic Inventory 2", "").equals("MTree")) {
								two.setImageResource(R.drawable.m_tree_image);
								m_file.edit().putString("MWI 2", "MTree").commit();
								m_file.edit().remove("Magic Inventory 2").commit();
							}
							else {
								if (m_file.getString("Magic Inventory 2", "").equals("MTC")) {
									two.setImageResource(R.drawable.m_teleportation_card_2_image);
									m_file.edit().putString("MWI 2", "MTC").commit();
									m_file.edit().remove("Magic Inventory 2").commit();
								}
								else {
									if (m_file.getString("Magic Inventory 2", "").equals("Fence")) {
										two.setImageResource(R.drawable.default_image);
										m_file.edit().putString("MWI 2", "Fence").commit();
										m_file.edit().remove("Magic Inventory 2").commit();
									}
									else {
										if (m_file.getString("Magic Inventory 2", "").equals("Stick")) {
											two.setImageResource(R.drawable.m_stick_icon);
											m_file.edit().putString("MWI 2", "Stick").commit();
											m_file.edit().remove("Magic Inventory 2").commit();
										}
										else {
											if (m_file.getString("Magic Inventory 2", "").equals("Coin Chest")) {
												two.setImageResource(R.drawable.m_coin_chest_image);
												m_file.edit().putString("MWI 2", "Coin Chest").commit();
												m_file.edit().remove("Magic Inventory 2").commit();
											}
											else {
												if (m_file.getString("Magic Inventory 2", "").equals("Labolatory")) {
													two.setImageResource(R.drawable.mw_labolatory_image);
													m_file.edit().putString("MWI 2", "Labolatory").commit();
													m_file.edit().remove("Magic Inventory 2").commit();
												}
												else {
													if (m_file.getString("Magic Inventory 2", "").equals("Sulfur")) {
														two.setImageResource(R.drawable.mw_sulfur_image);
														m_file.edit().putString("MWI 2", "Sulfur").commit();
														m_file.edit().remove("Magic Inventory 2").commit();
													}
													else {
														if (m_file.getString("Magic Inventory 2", "").equals("Coal")) {
															two.setImageResource(R.drawable.mw_coal_image);
															m_file.edit().putString("MWI 2", "Coal").commit();
															m_file.edit().remove("Magic Inventory 2").commit();
														}
														else {
															if (m_file.getString("Magic Inventory 2", "").equals("Powder")) {
																two.setImageResource(R.drawable.mw_powder_image);
																m_file.edit().putString("MWI 2", "Powder").commit();
																m_file.edit().remove("Magic Inventory 2").commit();
															}
															else {
																if (m_file.getString("Magic Inventory 2", "").equals("WGun")) {
																	two.setImageResource(R.drawable.mw_wooden_gun_image);
																	m_file.edit().putString("MWI 2", "WGun").commit();
																	m_file.edit().remove("Magic Inventory 2").commit();
																}
																else {
																	if (m_file.getString("Magic Inventory 2", "").equals("Stone Block")) {
																		two.setImageResource(R.drawable.mw_stone_block_image);
																		m_file.edit().putString("MWI 2", "Stone Block").commit();
																		m_file.edit().remove("Magic Inventory 2").commit();
																	}
																	else {
																		if (m_file.getString("Magic Inventory 2", "").equals("Chest")) {
																			two.setImageResource(R.drawable.mw_chest_image);
																			m_file.edit().putString("MWI 2", "Chest").commit();
																			m_file.edit().remove("Magic Inventory 2").commit();
																		}
																		else {
																			if (m_file.getString("Magic Inventory 2", "").equals("Plant")) {
																				two.setImageResource(R.drawable.mw_plant_image);
																				m_file.edit().putString("MWI 2", "Plant").commit();
																				m_file.edit().remove("Magic Inventory 2").commit();
																			}
																			else {
																				if (m_file.getString("Magic Inventory 2", "").equals("Your Plant")) {
																					two.setImageResource(R.drawable.mw_your_plant_image);
																					m_file.edit().putString("MWI 2", "Your Plant").commit();
																					m_file.edit().remove("Magic Inventory 2").commit();
																				}
																				else {
																					if (m_file.getString("Magic Inventory 2", "").equals("Water")) {
																						two.setImageResource(R.drawable.mw_bucket_of_water_image);
																						m_file.edit().putString("MWI 2", "Water").commit();
																						m_file.edit().remove("Magic Inventory 2").commit();
																					}
																					else {
																						if (m_file.getString("Magic Inventory 2", "").equals("Trading Shop")) {
																							two.setImageResource(R.drawable.mw_trading_shop_image);
																							m_file.edit().putString("MWI 2", "Trading Shop").commit();
																							m_file.edit().remove("Magic Inventory 2").commit();
																						}
																						else {
																							if (m_file.getString("Magic Inventory 2", "").equals("CD")) {
																								two.setImageResource(R.drawable.mw_table_of_cartograth_image);
																								m_file.edit().putString("MWI 2", "CD").commit();
																								m_file.edit().remove("Magic Inventory 2").commit();
																							}
																							else {
																								if (m_file.getString("Magic Inventory 2", "").equals("Shell")) {
																									two.setImageResource(R.drawable.mw_shell_image_1);
																									m_file.edit().putString("MWI 2", "Shell").commit();
																									m_file.edit().remove("Magic Inventory 2").commit();
																								}
																								else {
																									if (m_file.getString("Magic Inventory 2", "").equals("Iron Ore")) {
																										two.setImageResource(R.drawable.mw_iron_block_image);
																										m_file.edit().putString("MWI 2", "Iron Ore").commit();
																										m_file.edit().remove("Magic Inventory 2").commit();
																									}
																									else {
																										if (m_file.getString("Magic Inventory 2", "").equals("Iron Ingot")) {
																											two.setImageResource(R.drawable.mw_iron_ingot_image);
																											m_file.edit().putString("MWI 2", "Iron Ingot").commit();
																											m_file.edit().remove("Magic Inventory 2").commit();
																										}
																										else {
																											if (m_file.getString("Magic Inventory 2", "").equals("Iron Chestplate")) {
																												two.setImageResource(R.drawable.mw_iron_chestplate_ic);
																												m_file.edit().putString("MWI 2", "Iron Chestplate").commit();
																												m_file.edit().remove("Magic Inventory 2").commit();
																											}
																											else {
																												// Reached when "Magic Inventory 2" is empty or holds
																												// a name not in this list. Such a value stays in
																												// slot 2 untouched.
																												_two_th();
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
	
	// Moves the item shown in the on-screen slot chosen by "MWIC" back into the
	// first free inventory slot, or reports that the inventory is full.
	private void _mwic() {
		// The three checks are separate ifs, not an else chain. MWIC is not changed inside, so at
		// most one of them runs. Any value other than "1", "2" or "3" does nothing.
		if (m_file.getString("MWIC", "").equals("1")) {
			// Inventory slots are filled in order 1, 2, 3, and the item goes into the lowest empty
			// one.
			if (m_file.getString("Magic Inventory 1", "").equals("")) {
				// The value is read from "MWI 1" inside putString, before the remove below;
				// reversing the two would store "". If "MWI 1" is already empty, "" is written
				// into the inventory slot, which still reads as empty, and the image is blanked
				// anyway.
				m_file.edit().putString("Magic Inventory 1", m_file.getString("MWI 1", "")).commit();
				one.setImageResource(R.drawable.mw_invisible_ic);
				m_file.edit().remove("MWI 1").commit();
			}
			else {
				if (m_file.getString("Magic Inventory 2", "").equals("")) {
					m_file.edit().putString("Magic Inventory 2", m_file.getString("MWI 1", "")).commit();
					one.setImageResource(R.drawable.mw_invisible_ic);
					m_file.edit().remove("MWI 1").commit();
				}
				else {
					if (m_file.getString("Magic Inventory 3", "").equals("")) {
						m_file.edit().putString("Magic Inventory 3", m_file.getString("MWI 1", "")).commit();
						one.setImageResource(R.drawable.mw_invisible_ic);
						m_file.edit().remove("MWI 1").commit();
					}
					else {
						// Only "English" and "Russia" produce a message. With any other Language
						// value a full inventory gives no feedback. In every case the item stays
						// under its "MWI" key and on screen.
						if (m_file.getString("Language", "").equals("English")) {
							SketchwareUtil.showMessage(getApplicationContext(), "No Space in Inventory!");
						}
						if (m_file.getString("Language", "").equals("Russia")) {
							SketchwareUtil.showMessage(getApplicationContext(), "Нет Места в Инвентаре!");
						}
					}
				}
			}
		}
		if (m_file.getString("MWIC", "").equals("2")) {
			if (m_file.getString("Magic Inventory 1", "").equals("")) {
				m_file.edit().putString("Magic Inventory 1", m_file.getString("MWI 2", "")).commit();
				two.setImageResource(R.drawable.mw_invisible_ic);
				m_file.edit().remove("MWI 2").commit();
			}
			else {
				if (m_file.getString("Magic Inventory 2", "").equals("")) {
					m_file.edit().putString("Magic Inventory 2", m_file.getString("MWI 2", "")).commit();
					two.setImageResource(R.drawable.mw_invisible_ic);
					m_file.edit().remove("MWI 2").commit();
				}
				else {
					if (m_file.getString("Magic Inventory 3", "").equals("")) {
						m_file.edit().putString("Magic Inventory 3", m_file.getString("MWI 2", "")).commit();
						two.setImageResource(R.drawable.mw_invisible_ic);
						m_file.edit().remove("MWI 2").commit();
					}
					else {
						if (m_file.getString("Language", "").equals("English")) {
							SketchwareUtil.showMessage(getApplicationContext(), "No Space in Inventory!");
						}
						if (m_file.getString("Language", "").equals("Russia")) {
							SketchwareUtil.showMessage(getApplicationContext(), "Нет Места в Инвентаре!");
						}
					}
				}
			}
		}
		if (m_file.getString("MWIC", "").equals("3")) {
			if (m_file.getString("Magic Inventory 1", "").equals("")) {
				m_file.edit().putString("Magic Inventory 1", m_file.getString("MWI 3", "")).commit();
				three.setImageResource(R.drawable.mw_invisible_ic);
				m_file.edit().remove("MWI 3").commit();
			}
			else {
				if (m_file.getString("Magic Inventory 2", "").equals("")) {
					m_file.edit().putString("Magic Inventory 2", m_file.getString("MWI 3", "")).commit();
					three.setImageResource(R.drawable.mw_invisible_ic);
					m_file.edit().remove("MWI 3").commit();
				}
				else {
					if (m_file.getString("Magic Inventory 3", "").equals("")) {
						m_file.edit().putString("Magic Inventory 3", m_file.getString("MWI 3", "")).commit();
						three.setImageResource(R.drawable.mw_invisible_ic);
						m_file.edit().remove("MWI 3").commit();
					}
					else {
						if (m_file.getString("Language", "").equals("English")) {
							SketchwareUtil.showMessage(getApplicationContext(), "No Space in Inventory!");
						}
						if (m_file.getString("Language", "").equals("Russia")) {
							SketchwareUtil.showMessage(getApplicationContext(), "Нет Места в Инвентаре!");
						}
					}
				}
			}
		}
	}
	
	// Moves the item saved in inventory slot 3 onto the empty second on-screen slot,
	// or hands an occupied second slot to _mwic().
	private void _two_th() {
		// Called from _two_t() this check always passes, since that method only gets here when
		// "MWI 2" is empty. When "MWI 2" holds something, the else branch at the end sets MWIC
		// and calls _mwic().
		if (m_file.getString("MWI 2", "").equals("")) {
			// Same item list and images as _two_t(), but read from and removed under "Magic
			// Inventory 3". A change to one list needs the same change in the other.
			if (m_file.getString("Magic Inventory 3", "").equals("Workshop")) {
				two.setImageResource(R.drawable.m_workshop_icon_1);
				m_file.edit().putString("MWI 2", "Workshop").commit();
				m_file.edit().remove("Magic Inventory 3").commit();
			}
			else {
				if (m_file.getString("Magic Inventory 3", "").equals("Gun")) {
					two.setImageResource(R.drawable.m_gun_image);
					m_file.edit().putString("MWI 2", "Gun").commit();
					m_file.edit().remove("Magic Inventory 3").commit();
				}
				else {
					if (m_file.getString("Magic Inventory 3", "").equals("Garden Home")) {
						two.setImageResource(R.drawable.m_garden_home_image);
						m_file.edit().putString("MWI 2", "Garden Home").commit();
						m_file.edit().remove("Magic Inventory 3").commit();
					}
					else {
						if (m_file.getString("Magic Inventory 3", "").equals("Tree")) {
							two.setImageResource(R.drawable.m_tree_block_image);
							m_file.edit().putString("MWI 2", "Tree").commit();
							m_file.edit().remove("Magic Inventory 3").commit();
						}
						else {
							if (m_file.getString("Magic Inventory 3", "").equals("MTree")) {
								two.setImageResource(R.drawable.m_tree_image);
								m_file.edit().putString("MWI 2", "MTree").commit();
								m_file.edit().remove("Magic Inventory 3").commit();
							}
							else {
								if (m_file.getString("Magic Inventory 3", "").equals("MTC")) {
									two.setImageResource(R.drawable.m_teleportation_card_2_image);
									m_file.edit().putString("MWI 2", "MTC").commit();
									m_file.edit().remove("Magic Inventory 3").commit();
								}
								else {
									if (m_file.getString("Magic Inventory 3", "").equals("Fence")) {
										two.setImageResource(R.drawable.default_image);
										m_file.edit().putString("MWI 2", "Fence").commit();
										m_file.edit().remove("Magic Inventory 3").commit();
									}
									else {
										if (m_file.getString("Magic Inventory 3", "").equals("Stick")) {
											two.setImageResource(R.drawable.m_stick_icon);
											m_file.edit().putString("MWI 2", "Stick").commit();
											m_file.edit().remove("Magic Inventory 3").commit();
										}
										else {
											if (m_file.getString("Magic Inventory 3", "").equals("Coin Chest")) {
												two.setImageResource(R.drawable.m_coin_chest_image);
												m_file.edit().putString("MWI 2", "Coin Chest").commit();
												m_file.edit().remove("Magic Inventory 3").commit();
											}
											else {
												if (m_file.getString("Magic Inventory 3", "").equals("Labolatory")) {
													two.setImageResource(R.drawable.mw_labolatory_image);
													m_file.edit().putString("MWI 2", "Labolatory").commit();
													m_file.edit().remove("Magic Inventory 3").commit();
												}
												else {
													if (m_file.getString("Magic Inventory 3", "").equals("Sulfur")) {
														two.setImageResource(R.drawable.mw_sulfur_image);
														m_file.edit().putString("MWI 2", "Sulfur").commit();
														m_file.edit().remove("Magic Inventory 3").commit();
													}
													else {
														if (m_file.getString("Magic Inventory 3", "").equals("Coal")) {
															two.setImageResource(R.drawable.mw_coal_image);
															m_file.edit().putString("MWI 2", "Coal").commit();
															m_file.edit().remove("Magic Inventory 3").commit();
														}
														else {
															if (m_file.getString("Magic Inventory 3", "").equals("Powder")) {
																two.setImageResource(R.drawable.mw_powder_image);
																m_file.edit().putString("MWI 2", "Powder").commit();
																m_file.edit().remove("Magic Inventory 3").commit();
															}
															else {
																if (m_file.getString("Magic Inventory 3", "").equals("WGun")) {
																	two.setImageResource(R.drawable.mw_wooden_gun_image);
																	m_file.edit().putString("MWI 2", "WGun").commit();
																	m_file.edit().remove("Magic Inventory 3").commit();
																}
																else {
																	if (m_file.getString("Magic Inventory 3", "").equals("Stone Block")) {
																		two.setImageResource(R.drawable.mw_stone_block_image);
																		m_file.edit().putString("MWI 2", "Stone Block").commit();
																		m_file.edit().remove("Magic Inventory 3").commit();
																	}
																	else {
																		if (m_file.getString("Magic Inventory 3", "").equals("Chest")) {
																			two.setImageResource(R.drawable.mw_chest_image);
																			m_file.edit().putString("MWI 2", "Chest").commit();
																			m_file.edit().remove("Magic Inventory 3").commit();
																		}
																		else {
																			if (m_file.getString("Magic Inventory 3", "").equals("Plant")) {
																				two.setImageResource(R.drawable.mw_plant_image);
																				m_file.edit().putString("MWI 2", "Plant").commit();
																				m_file.edit().remove("Magic Inventory 3").commit();
																			}
																			else {
																				if (m_file.getString("Magic Inventory 3", "").equals("Your Plant")) {
																					two.setImageResource(R.drawable.mw_your_plant_image);
																					m_file.edit().putString("MWI 2", "Your Plant").commit();
																					m_file.edit().remove("Magic Inventory 3").commit();
																				}
																				else {
																					if (m_file.getString("Magic Inventory 3", "").equals("Water")) {
																						two.setImageResource(R.drawable.mw_bucket_of_water_image);
																						m_file.edit().putString("MWI 2", "Water").commit();
																						m_file.edit().remove("Magic Inventory 3").commit();
																					}
																					else {
																						if (m_file.getString("Magic Inventory 3", "").equals("Trading Shop")) {
																							two.setImageResource(R.drawable.mw_trading_shop_image);
																							m_file.edit().putString("MWI 2", "Trading Shop").commit();
																							m_file.edit().remove("Magic Inventory 3").commit();
																						}
																						else {
																							if (m_file.getString("Magic Inventory 3", "").equals("CD")) {
																								two.setImageResource(R.drawable.mw_table_of_cartograth_image);
																								m_file.edit().putString("MWI 2", "CD").commit();
																								m_file.edit().remove("Magic Inventory 3").commit();
																							}
																							else {
																								if (m_file.getString("Magic Inventory 3", "").equals("Shell")) {
																									two.setImageResource(R.drawable.mw_shell_image_1);
																									m_file.edit().putString("MWI 2", "Shell").commit();
																									m_file.edit().remove("Magic Inventory 3").commit();
																								}
																								else {
																									if (m_file.getString("Magic Inventory 3", "").equals("Iron Ore")) {
																										two.setImageResource(R.drawable.mw_iron_block_image);
																										m_file.edit().putString("MWI 2", "Iron Ore").commit();
																										m_file.edit().remove("Magic Inventory 3").commit();
																									}
																									else {
																										if (m_file.getString("Magic Inventory 3", "").equals("Iron Ingot")) {
																											two.setImageResource(R.drawable.mw_iron_ingot_image);
																											m_file.edit().putString("MWI 2", "Iron Ingot").commit();
																											m_file.edit().remove("Magic Inventory 3").commit();
																										}
																										else {
																											if (m_file.getString("Magic Inventory 3", "").equals("Iron Chestplate")) {
																												two.setImageResource(R.drawable.mw_iron_chestplate_ic);
																												m_file.edit().putString("MWI 2", "Iron Chestplate").commit();
																												m_file.edit().remove("Magic Inventory 3").commit();
																											}
																											else {
																												// No known name in slot 3, so the view is blanked
																												// and "Magic Inventory 3" is left as it was.
																												two.setImageResource(R.drawable.mw_invisible_ic);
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
		else {
			// An occupied slot goes back into the inventory. MWIC must be set before the call
			// because _mwic() picks the on-screen slot from it; the value stays "2" afterwards.
			m_file.edit().putString("MWIC", "2").commit();
			_mwic();
		}
	}
	
	/**
	 * Activity that moves an inventory item into slot "MWI 3" using keys in m_file and shows that
	 * item's icon in three. m_file must be non-null before _three_t or _three_th runs, because both
	 * read it first. three must be set before any branch that changes the image, including the
	 * invisible-icon case in _three_th.
	 */
	
	// Fills the empty "MWI 3" slot from "Magic Inventory 2", otherwise falls back to "Magic Inventory 3"
	private void _three_t() {
		// getString falls back to "", so a missing "MWI 3" key counts as an empty slot. A filled
		// slot makes the whole method a no-op: the image and all keys stay unchanged.
		if (m_file.getString("MWI 3", "").equals("")) {
			// Matching uses String.equals, so names must match exactly, including case and spaces.
			// Each branch reads the key again, and the first matching name wins.
			if (m_file.getString("Magic Inventory 2", "").equals("Workshop")) {
				three.setImageResource(R.drawable.m_workshop_icon_1);
				// The slot value is committed before the source key is removed, so the item is
				// never missing from both keys at once. Each commit() writes synchronously on the
				// calling thread.
				m_file.edit().putString("MWI 3", "Workshop").commit();
				m_file.edit().remove("Magic Inventory 2").commit();
			}
			else {
				if (m_file.getString("Magic Inventory 2", "").equals("Gun")) {
					three.setImageResource(R.drawable.m_gun_image);
					m_file.edit().putString("MWI 3", "Gun").commit();
					m_file.edit().remove("Magic Inventory 2").commit();
				}
				else {
					if (m_file.getString("Magic Inventory 2", "").equals("Garden Home")) {
						three.setImageResource(R.drawable.m_garden_home_image);
						m_file.edit().putString("MWI 3", "Garden Home").commit();
						m_file.edit().remove("Magic Inventory 2").commit();
					}
					else {
						if (m_file.getString("Magic Inventory 2", "").equals("Tree")) {
							three.setImageResource(R.drawable.m_tree_block_image);
							m_file.edit().putString("MWI 3", "Tree").commit();
							m_file.edit().remove("Magic Inventory 2").commit();
						}
						else {
							if (m_file.getString("Magic Inventory 2", "").equals("MTree")) {
								three.setImageResource(R.drawable.m_tree_image);
								m_file.edit().putString("MWI 3", "MTree").commit();
								m_file.edit().remove("Magic Inventory 2").commit();
							}
							else {
								if (m_file.getString("Magic Inventory 2", "").equals("MTC")) {
									three.setImageResource(R.drawable.m_teleportation_card_2_image);
									m_file.edit().putString("MWI 3", "MTC").commit();
									m_file.edit().remove("Magic Inventory 2").commit();
								}
								else {
									if (m_file.getString("Magic Inventory 2", "").equals("Fence")) {
										three.setImageResource(R.drawable.default_image);
										m_file.edit().putString("MWI 3", "Fence").commit();
										m_file.edit().remove("Magic Inventory 2").commit();
									}
									else {
										if (m_file.getString("Magic Inventory 2", "").equals("Stick")) {
											three.setImageResource(R.drawable.m_stick_icon);
											m_file.edit().putString("MWI 3", "Stick").commit();
											m_file.edit().remove("Magic Inventory 2").commit();
										}
										else {
											if (m_file.getString("Magic Inventory 2", "").equals("Coin Chest")) {
												three.setImageResource(R.drawable.m_coin_chest_image);
												m_file.edit().putString("MWI 3", "Coin Chest").commit();
												m_file.edit().remove("Magic Inventory 2").commit();
											}
											else {
												if (m_file.getString("Magic Inventory 2", "").equals("Labolatory")) {
													three.setImageResource(R.drawable.mw_labolatory_image);
													m_file.edit().putString("MWI 3", "Labolatory").commit();
													m_file.edit().remove("Magic Inventory 2").commit();
												}
												else {
													if (m_file.getString("Magic Inventory 2", "").equals("Sulfur")) {
														three.setImageResource(R.drawable.mw_sulfur_image);
														m_file.edit().putString("MWI 3", "Sulfur").commit();
														m_file.edit().remove("Magic Inventory 2").commit();
													}
													else {
														if (m_file.getString("Magic Inventory 2", "").equals("Coal")) {
															three.setImageResource(R.drawable.mw_coal_image);
															m_file.edit().putString("MWI 3", "Coal").commit();
															m_file.edit().remove("Magic Inventory 2").commit();
														}
														else {
															if (m_file.getString("Magic Inventory 2", "").equals("Powder")) {
																three.setImageResource(R.drawable.mw_powder_image);
																m_file.edit().putString("MWI 3", "Powder").commit();
																m_file.edit().remove("Magic Inventory 2").commit();
															}
															else {
																if (m_file.getString("Magic Inventory 2", "").equals("WGun")) {
																	three.setImageResource(R.drawable.mw_wooden_gun_image);
																	m_file.edit().putString("MWI 3", "WGun").commit();
																	m_file.edit().remove("Magic Inventory 2").commit();
																}
																else {
																	if (m_file.getString("Magic Inventory 2", "").equals("Stone Block")) {
																		three.setImageResource(R.drawable.mw_stone_block_image);
																		m_file.edit().putString("MWI 3", "Stone Block").commit();
																		m_file.edit().remove("Magic Inventory 2").commit();
																	}
																	else {
																		if (m_file.getString("Magic Inventory 2", "").equals("Chest")) {
																			three.setImageResource(R.drawable.mw_chest_image);
																			m_file.edit().putString("MWI 3", "Chest").commit();
																			m_file.edit().remove("Magic Inventory 2").commit();
																		}
																		else {
																			if (m_file.getString("Magic Inventory 2", "").equals("Plant")) {
																				three.setImageResource(R.drawable.mw_plant_image);
																				m_file.edit().putString("MWI 3", "Plant").commit();
																				m_file.edit().remove("Magic Inventory 2").commit();
																			}
																			else {
																				if (m_file.getString("Magic Inventory 2", "").equals("Your Plant")) {
																					three.setImageResource(R.drawable.mw_your_plant_image);
																					m_file.edit().putString("MWI 3", "Your Plant").commit();
																					m_file.edit().remove("Magic Inventory 2").commit();
																				}
																				else {
																					if (m_file.getString("Magic Inventory 2", "").equals("Water")) {
																						three.setImageResource(R.drawable.mw_bucket_of_water_image);
																						m_file.edit().putString("MWI 3", "Water").commit();
																						m_file.edit().remove("Magic Inventory 2").commit();
																					}
																					else {
																						if (m_file.getString("Magic Inventory 2", "").equals("Trading Shop")) {
																							three.setImageResource(R.drawable.mw_trading_shop_image);
																							m_file.edit().putString("MWI 3", "Trading Shop").commit();
																							m_file.edit().remove("Magic Inventory 2").commit();
																						}
																						else {
																							if (m_file.getString("Magic Inventory 2", "").equals("CD")) {
																								three.setImageResource(R.drawable.mw_table_of_cartograth_image);
																								m_file.edit().putString("MWI 3", "CD").commit();
																								m_file.edit().remove("Magic Inventory 2").commit();
																							}
																							else {
																								if (m_file.getString("Magic Inventory 2", "").equals("Shell")) {
																									three.setImageResource(R.drawable.mw_shell_image_1);
																									m_file.edit().putString("MWI 3", "Shell").commit();
																									m_file.edit().remove("Magic Inventory 2").commit();
																								}
																								else {
																									if (m_file.getString("Magic Inventory 2", "").equals("Iron Ore")) {
																										three.setImageResource(R.drawable.mw_iron_block_image);
																										m_file.edit().putString("MWI 3", "Iron Ore").commit();
																										m_file.edit().remove("Magic Inventory 2").commit();
																									}
																									else {
																										if (m_file.getString("Magic Inventory 2", "").equals("Iron Ingot")) {
																											three.setImageResource(R.drawable.mw_iron_ingot_image);
																											m_file.edit().putString("MWI 3", "Iron Ingot").commit();
																											m_file.edit().remove("Magic Inventory 2").commit();
																										}
																										else {
																											if (m_file.getString("Magic Inventory 2", "").equals("Iron Chestplate")) {
																												three.setImageResource(R.drawable.mw_iron_chestplate_ic);
																												m_file.edit().putString("MWI 3", "Iron Chestplate").commit();
																												m_file.edit().remove("Magic Inventory 2").commit();
																											}
																											else {
																												// Reached only when "Magic Inventory 2" holds none
																												// of the listed names, including when it is absent.
																												// That key is left as it is, and "Magic Inventory 3"
																												// gets its turn.
																												_three_th();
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
	
	// Fills the empty "MWI 3" slot from "Magic Inventory 3", or hands a filled slot 3 to _mwic()
	private void _three_th() {
		// This is the same empty-slot guard as in _three_t. When _three_t calls this method the
		// guard always holds, because nothing in between writes "MWI 3". Called directly with a
		// filled slot, it skips the fill and hands the slot to _mwic() through "MWIC".
		if (m_file.getString("MWI 3", "").equals("")) {
			if (m_file.getString("Magic Inventory 3", "").equals("Workshop")) {
				three.setImageResource(R.drawable.m_workshop_icon_1);
				m_file.edit().putString("MWI 3", "Workshop").commit();
				m_file.edit().remove("Magic Inventory 3").commit();
			}
			else {
				if (m_file.getString("Magic Inventory 3", "").equals("Gun")) {
					three.setImageResource(R.drawable.m_gun_image);
					m_file.edit().putString("MWI 3", "Gun").commit();
					m_file.edit().remove("Magic Inventory 3").commit();
				}
				else {
					if (m_file.getString("Magic Inventory 3", "").equals("Garden Home")) {
						three.setImageResource(R.drawable.m_garden_home_image);
						m_file.edit().putString("MWI 3", "Garden Home").commit();
						m_file.edit().remove("Magic Inventory 3").commit();
					}
					else {
						if (m_file.getString("Magic Inventory 3", "").equals("Tree")) {
							three.setImageResource(R.drawable.m_tree_block_image);
							m_file.edit().putString("MWI 3", "Tree").commit();
							m_file.edit().remove("Magic Inventory 3").commit();
						}
						else {
							if (m_file.getString("Magic Inventory 3", "").equals("MTree")) {
								three.setImageResource(R.drawable.m_tree_image);
								m_file.edit().putString("MWI 3", "MTree").commit();
								m_file.edit().remove("Magic Inventory 3").commit();
							}
							else {
								if (m_file.getString("Magic Inventory 3", "").equals("MTC")) {
									three.setImageResource(R.drawable.m_teleportation_card_2_image);
									m_file.edit().putString("MWI 3", "MTC").commit();
									m_file.edit().remove("Magic Inventory 3").commit();
								}
								else {
									if (m_file.getString("Magic Inventory 3", "").equals("Fence")) {
										three.setImageResource(R.drawable.default_image);
										m_file.edit().putString("MWI 3", "Fence").commit();
										m_file.edit().remove("Magic Inventory 3").commit();
									}
									else {
										if (m_file.getString("Magic Inventory 3", "").equals("Stick")) {
											three.setImageResource(R.drawable.m_stick_icon);
											m_file.edit().putString("MWI 3", "Stick").commit();
											m_file.edit().remove("Magic Inventory 3").commit();
										}
										else {
											if (m_file.getString("Magic Inventory 3", "").equals("Coin Chest")) {
												three.setImageResource(R.drawable.m_coin_chest_image);
												m_file.edit().putString("MWI 3", "Coin Chest").commit();
												m_file.edit().remove("Magic Inventory 3").commit();
											}
											else {
												if (m_file.getString("Magic Inventory 3", "").equals("Labolatory")) {
													three.setImageResource(R.drawable.mw_labolatory_image);
													m_file.edit().putString("MWI 3", "Labolatory").commit();
													m_file.edit().remove("Magic Inventory 3").commit();
												}
												else {
													if (m_file.getString("Magic Inventory 3", "").equals("Sulfur")) {
														three.setImageResource(R.drawable.mw_sulfur_image);
														m_file.edit().putString("MWI 3", "Sulfur").commit();
														m_file.edit().remove("Magic Inventory 3").commit();
													}
													else {
														if (m_file.getString("Magic Inventory 3", "").equals("Coal")) {
															three.setImageResource(R.drawable.mw_coal_image);
															m_file.edit().putString("MWI 3", "Coal").commit();
															m_file.edit().remove("Magic Inventory 3").commit();
														}
														else {
															if (m_file.getString("Magic Inventory 3", "").equals("Powder")) {
																three.setImageResource(R.drawable.mw_powder_image);
																m_file.edit().putString("MWI 3", "Powder").commit();
																m_file.edit().remove("Magic Inventory 3").commit();
															}
															else {
																if (m_file.getString("Magic Inventory 3", "").equals("WGun")) {
																	three.setImageResource(R.drawable.mw_wooden_gun_image);
																	m_file.edit().putString("MWI 3", "WGun").commit();
																	m_file.edit().remove("Magic Inventory 3").commit();
																}
																else {
																	if (m_file.getString("Magic Inventory 3", "").equals("Stone Block")) {
																		three.setImageResource(R.drawable.mw_stone_block_image);
																		m_file.edit().putString("MWI 3", "Stone Block").commit();
																		m_file.edit().remove("Magic Inventory 3").commit();
																	}
																	else {
																		if (m_file.getString("Magic Inventory 3", "").equals("Chest")) {
																			three.setImageResource(R.drawable.mw_chest_image);
																			m_file.edit().putString("MWI 3", "Chest").commit();
																			m_file.edit().remove("Magic Inventory 3").commit();
																		}
																		else {
																			if (m_file.getString("Magic Inventory 3", "").equals("Plant")) {
																				three.setImageResource(R.drawable.mw_plant_image);
																				m_file.edit().putString("MWI 3", "Plant").commit();
																				m_file.edit().remove("Magic Inventory 3").commit();
																			}
																			else {
																				if (m_file.getString("Magic Inventory 3", "").equals("Your Plant")) {
																					three.setImageResource(R.drawable.mw_your_plant_image);
																					m_file.edit().putString("MWI 3", "Your Plant").commit();
																					m_file.edit().remove("Magic Inventory 3").commit();
																				}
																				else {
																					if (m_file.getString("Magic Inventory 3", "").equals("Water")) {
																						three.setImageResource(R.drawable.mw_bucket_of_water_image);
																						m_file.edit().putString("MWI 3", "Water").commit();
																						m_file.edit().remove("Magic Inventory 3").commit();
																					}
																					else {
																						if (m_file.getString("Magic Inventory 3", "").equals("Trading Shop")) {
																							three.setImageResource(R.drawable.mw_trading_shop_image);
																							m_file.edit().putString("MWI 3", "Trading Shop").commit();
																							m_file.edit().remove("Magic Inventory 3").commit();
																						}
																						else {
																							if (m_file.getString("Magic Inventory 3", "").equals("CD")) {
																								three.setImageResource(R.drawable.mw_table_of_cartograth_image);
																								m_file.edit().putString("MWI 3", "CD").commit();
																								m_file.edit().remove("Magic Inventory 3").commit();
																							}
																							else {
																								if (m_file.getString("Magic Inventory 3", "").equals("Shell")) {
																									three.setImageResource(R.drawable.mw_shell_image_1);
																									m_file.edit().putString("MWI 3", "Shell").commit();
																									m_file.edit().remove("Magic Inventory 3").commit();
																								}
																								else {
																									if (m_file.getString("Magic Inventory 3", "").equals("Iron Ore")) {
																										three.setImageResource(R.drawable.mw_iron_block_image);
																										m_file.edit().putString("MWI 3", "Iron Ore").commit();
																										m_file.edit().remove("Magic Inventory 3").commit();
																									}
																									else {
																										if (m_file.getString("Magic Inventory 3", "").equals("Iron Ingot")) {
																											three.setImageResource(R.drawable.mw_iron_ingot_image);
																											m_file.edit().putString("MWI 3", "Iron Ingot").commit();
																											m_file.edit().remove("Magic Inventory 3").commit();
																										}
																										else {
																											if (m_file.getString("Magic Inventory 3", "").equals("Iron Chestplate")) {
																												three.setImageResource(R.drawable.mw_iron_chestplate_ic);
																												m_file.edit().putString("MWI 3", "Iron Chestplate").commit();
																												m_file.edit().remove("Magic Inventory 3").commit();
																											}
																											else {
																												// No listed name in "Magic Inventory 3", so nothing
																												// is written or removed. "MWI 3" stays empty and a
																												// later call tries both sources again.
																												three.setImageResource(R.drawable.mw_invisible_ic);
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
		else {
			// An occupied slot goes back into the inventory: "MWIC" becomes the string "3", and
			// _mwic() then moves the item.
			m_file.edit().putString("MWIC", "3").commit();
			_mwic();
		}
	}
	
	/**
	 * Activity that moves a zombie along a row of ImageView tiles, one tile per second. It starts on
	 * mb_17 and moves through mb_9 up to mb_15. Each second is a separate TimerTask, and the game
	 * state is kept as strings in SharedPreferences.
	 */
	
	/**
	 * Starts the first zombie's walk, but only when MWZD is not "true" and MNAD is exactly "N".
	 * The first flag found "true", in the order MCHA1, MGA1, MCHA2, MGA2 and on up to MGA7, sets
	 * how many tiles it walks, from 1 to 7. If no flag is "true", _mwzombie_1_1 runs instead. The
	 * method returns at once. The walk plays out on later timer ticks and ends by writing MWZG and
	 * calling _mwzombie_1_attack.
	 */
	private void _mwzombie_1() {
		// A missing MWZD reads as "" and lets the walk start; only the exact string "true" blocks
		// it.
		if (!m_file.getString("MWZD", "").equals("true")) {
			// only runs at night
			if (m_file.getString("MNAD", "").equals("N")) {
				// Flags are tried in this fixed order and only the first one that is "true"
				// counts. For example, with MCHA1 and MGA5 both "true", only the one-tile walk
				// runs. A missing flag reads as "" and is skipped.
				if (m_file.getString("MCHA1", "").equals("true")) {
					// Drawn right away on the calling thread, so this method must be called on the
					// UI thread. The zombie stays on mb_17 for the first full second. A second
					// call while a walk is still running starts another chain next to it, and
					// m_timer then points at whichever step was created last.
					mb_17.setImageResource(R.drawable.mw_zombie_type_1_image);
					// wait one second
					m_timer = new TimerTask() {
						// This runs on the Timer's background thread, so it must not touch any
						// view directly.
						@Override
						public void run() {
							// ImageView changes must happen on the UI thread, so each step posts
							// its work there instead of doing it on the Timer thread. The next
							// step is built and scheduled from inside the posted Runnable, so one
							// step is queued only after the one before it has drawn.
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									// go to the next frame
									mb_9.setImageResource(R.drawable.mw_zombie_type_1_walking_image);
									// restore the background on the tile the zombie left
									if (m_file.getString("MNAD", "").equals("N")) {
										// MNAD is read again at this moment, not reused from the
										// check at the start. If it changes to "D" while the
										// zombie walks, the tile it leaves gets the day background
										// even though the walk only starts at night.
										mb_17.setImageResource(R.drawable.m_night_background_image);
									}
									// This is a separate check, not an else. If MNAD is neither
									// "N" nor "D" by now, the tile the zombie left keeps showing
									// the zombie image.
									if (m_file.getString("MNAD", "").equals("D")) {
										mb_17.setImageResource(R.drawable.m_background_image);
									}
									// wait one second
									m_timer = new TimerTask() {
										@Override
										public void run() {
											// MWZG is written before _mwzombie_1_attack is called,
											// so the new count is already stored if that method
											// reads it. Until this point MWZG still holds whatever
											// an earlier walk left there.
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													// store how many tiles the zombie advanced
													m_file.edit().putString("MWZG", "1").commit();
													// start the attack
													_mwzombie_1_attack();
												}
											});
										}
									};
									// A new TimerTask is built for every step because a TimerTask
									// can be scheduled only once; scheduling the same one again
									// throws IllegalStateException. The delay is in milliseconds.
									_timer.schedule(m_timer, 1000);
								}
							});
						}
					};
					// Scheduling returns at once. The one-tile walk takes 2 s in total: mb_9 at 1
					// s, then MWZG "1" and the attack at 2 s. Unlike longer walks, it has no
					// in-place frame swap.
					_timer.schedule(m_timer, 1000);
				}
				else if (m_file.getString("MGA1", "").equals("true")) {
					mb_17.setImageResource(R.drawable.mw_zombie_type_1_image);
					// wait one second
					m_timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									//go to the next frame
									mb_9.setImageResource(R.drawable.mw_zombie_type_1_walking_image);
									// restore the background on the tile the zombie left
									if (m_file.getString("MNAD", "").equals("N")) {
										// The background goes back on mb_17 one second after the
										// start, in the same pass that first draws the zombie on
										// mb_9.
										mb_17.setImageResource(R.drawable.m_night_background_image);
									}
									if (m_file.getString("MNAD", "").equals("D")) {
										mb_17.setImageResource(R.drawable.m_background_image);
									}
									// wait one second
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													// store how many tiles the zombie advanced
													m_file.edit().putString("MWZG", "1").commit();
													//start the attack
													_mwzombie_1_attack();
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
				else if (m_file.getString("MCHA2", "").equals("true")) {
					mb_17.setImageResource(R.drawable.mw_zombie_type_1_image);
					// wait one second
					m_timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									//go to the next frame
									mb_9.setImageResource(R.drawable.mw_zombie_type_1_walking_image);
									// restore the background on the tile the zombie left
									if (m_file.getString("MNAD", "").equals("N")) {
										mb_17.setImageResource(R.drawable.m_night_background_image);
									}
									// As in every branch, the day and night checks use the MNAD
									// value stored at this moment, one second into the walk.
									if (m_file.getString("MNAD", "").equals("D")) {
										mb_17.setImageResource(R.drawable.m_background_image);
									}
									// wait one second
									m_timer = new TimerTask() {
										@Override
										public void run() {
											// This step only swaps the frame on mb_9 and clears no
											// tile, so the zombie spends two seconds on mb_9
											// before it moves on. This is why every walk of two or
											// more tiles takes the tile count plus 2 seconds in
											// total.
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													//go to the next frame
													mb_9.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
													// wait one second
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	//go to the next frame
																	mb_10.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																	// restore the background on the tile the zombie left
																	if (m_file.getString("MNAD", "").equals("N")) {
																		// Drawing mb_10 and clearing mb_9 happen in the same
																		// UI-thread pass, so the zombie is never shown on
																		// both tiles or on neither between frames.
																		mb_9.setImageResource(R.drawable.m_night_background_image);
																	}
																	if (m_file.getString("MNAD", "").equals("D")) {
																		mb_9.setImageResource(R.drawable.m_background_image);
																	}
																	// wait one second
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				// MWZG stores the tile count as a decimal string,
																				// here "2", matching the last tile reached, mb_10.
																				@Override
																				public void run() {
																					// store how many tiles the zombie advanced
																					m_file.edit().putString("MWZG", "2").commit();
																					//launch the attack
																					_mwzombie_1_attack();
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
				else if (m_file.getString("MGA2", "").equals("true")) {
					mb_17.setImageResource(R.drawable.mw_zombie_type_1_image);
					// wait one second
					m_timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									//go to the next frame
									mb_9.setImageResource(R.drawable.mw_zombie_type_1_walking_image);
									// restore the background on the tile the zombie left
									if (m_file.getString("MNAD", "").equals("N")) {
										mb_17.setImageResource(R.drawable.m_night_background_image);
									}
									if (m_file.getString("MNAD", "").equals("D")) {
										mb_17.setImageResource(R.drawable.m_background_image);
									}
									// wait one second
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													//go to the next frame
													mb_9.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
													// wait one second
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	//go to the next frame
																	mb_10.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																	// restore the background on the tile the zombie left
																	if (m_file.getString("MNAD", "").equals("N")) {
																		mb_9.setImageResource(R.drawable.m_night_background_image);
																	}
																	if (m_file.getString("MNAD", "").equals("D")) {
																		mb_9.setImageResource(R.drawable.m_background_image);
																	}
																	// wait one second
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					// store how many tiles the zombie advanced
																					m_file.edit().putString("MWZG", "2").commit();
																					//launch the attack
																					_mwzombie_1_attack();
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
				else if (m_file.getString("MCHA3", "").equals("true")) {
					mb_17.setImageResource(R.drawable.mw_zombie_type_1_image);
					// wait one second
					m_timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									//go to the next frame
									mb_9.setImageResource(R.drawable.mw_zombie_type_1_walking_image);
									// restore the background on the tile the zombie left
									if (m_file.getString("MNAD", "").equals("N")) {
										mb_17.setImageResource(R.drawable.m_night_background_image);
									}
									if (m_file.getString("MNAD", "").equals("D")) {
										mb_17.setImageResource(R.drawable.m_background_image);
									}
									// wait one second
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													//go to the next frame
													mb_9.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
													// wait one second
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	//go to the next frame
																	mb_10.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																	// restore the background on the tile the zombie left
																	if (m_file.getString("MNAD", "").equals("N")) {
																		mb_9.setImageResource(R.drawable.m_night_background_image);
																	}
																	if (m_file.getString("MNAD", "").equals("D")) {
																		mb_9.setImageResource(R.drawable.m_background_image);
																	}
																	// wait one second
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					//go to the next frame
																					mb_11.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																					// restore the background on the tile the zombie left
																					if (m_file.getString("MNAD", "").equals("N")) {
																						// mb_10 is cleared at the 4 s mark, in the same pass
																						// that draws the zombie on mb_11.
																						mb_10.setImageResource(R.drawable.m_night_background_image);
																					}
																					if (m_file.getString("MNAD", "").equals("D")) {
																						mb_10.setImageResource(R.drawable.m_background_image);
																					}
																					// wait one second
																					m_timer = new TimerTask() {
																						@Override
																						public void run() {
																							runOnUiThread(new Runnable() {
																								@Override
																								public void run() {
																									// store how many tiles the zombie advanced
																									m_file.edit().putString("MWZG", "3").commit();
																									//launch the attack
																									_mwzombie_1_attack();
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
							});
						}
					};
					_timer.schedule(m_timer, 1000);
				}
				else if (m_file.getString("MGA3", "").equals("true")) {
					mb_17.setImageResource(R.drawable.mw_zombie_type_1_image);
					// wait one second
					m_timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									//go to the next frame
									mb_9.setImageResource(R.drawable.mw_zombie_type_1_walking_image);
									// restore the background on the tile the zombie left
									if (m_file.getString("MNAD", "").equals("N")) {
										mb_17.setImageResource(R.drawable.m_night_background_image);
									}
									if (m_file.getString("MNAD", "").equals("D")) {
										mb_17.setImageResource(R.drawable.m_background_image);
									}
									// wait one second
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													//go to the next frame
													mb_9.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
													// wait one second
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	//go to the next frame
																	mb_10.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																	// restore the background on the tile the zombie left
																	if (m_file.getString("MNAD", "").equals("N")) {
																		mb_9.setImageResource(R.drawable.m_night_background_image);
																	}
																	if (m_file.getString("MNAD", "").equals("D")) {
																		mb_9.setImageResource(R.drawable.m_background_image);
																	}
																	// wait one second
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					//go to the next frame
																					mb_11.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																					// restore the background on the tile the zombie left
																					if (m_file.getString("MNAD", "").equals("N")) {
																						mb_10.setImageResource(R.drawable.m_night_background_image);
																					}
																					if (m_file.getString("MNAD", "").equals("D")) {
																						mb_10.setImageResource(R.drawable.m_background_image);
																					}
																					// wait one second
																					m_timer = new TimerTask() {
																						@Override
																						public void run() {
																							runOnUiThread(new Runnable() {
																								@Override
																								public void run() {
																									// store how many tiles the zombie advanced
																									m_file.edit().putString("MWZG", "3").commit();
																									//start the attack
																									_mwzombie_1_attack();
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
							});
						}
					};
					_timer.schedule(m_timer, 1000);
				}
				else if (m_file.getString("MCHA4", "").equals("true")) {
					mb_17.setImageResource(R.drawable.mw_zombie_type_1_image);
					// wait one second
					m_timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									//go to the next frame
									mb_9.setImageResource(R.drawable.mw_zombie_type_1_walking_image);
									// restore the background on the tile the zombie left
									if (m_file.getString("MNAD", "").equals("N")) {
										mb_17.setImageResource(R.drawable.m_night_background_image);
									}
									if (m_file.getString("MNAD", "").equals("D")) {
										mb_17.setImageResource(R.drawable.m_background_image);
									}
									// wait one second
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													//go to the next frame
													mb_9.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
													// wait one second
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	//go to the next frame
																	mb_10.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																	// restore the background on the tile the zombie left
																	if (m_file.getString("MNAD", "").equals("N")) {
																		mb_9.setImageResource(R.drawable.m_night_background_image);
																	}
																	if (m_file.getString("MNAD", "").equals("D")) {
																		mb_9.setImageResource(R.drawable.m_background_image);
																	}
																	// wait one second
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					//go to the next frame
																					mb_11.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																					// restore the background on the tile the zombie left
																					if (m_file.getString("MNAD", "").equals("N")) {
																						mb_10.setImageResource(R.drawable.m_night_background_image);
																					}
																					if (m_file.getString("MNAD", "").equals("D")) {
																						mb_10.setImageResource(R.drawable.m_background_image);
																					}
																					// wait one second
																					m_timer = new TimerTask() {
																						@Override
																						public void run() {
																							runOnUiThread(new Runnable() {
																								@Override
																								public void run() {
																									//go to the next frame
																									mb_12.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																									// restore the background on the tile the zombie left
																									if (m_file.getString("MNAD", "").equals("N")) {
																										mb_11.setImageResource(R.drawable.m_night_background_image);
																									}
																									if (m_file.getString("MNAD", "").equals("D")) {
																										mb_11.setImageResource(R.drawable.m_background_image);
																									}
																									// wait one second
																									m_timer = new TimerTask() {
																										@Override
																										public void run() {
																											runOnUiThread(new Runnable() {
																												@Override
																												public void run() {
																													// store how many tiles the zombie advanced
																													m_file.edit().putString("MWZG", "4").commit();
																													//start the attack
																													_mwzombie_1_attack();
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
				else if (m_file.getString("MGA4", "").equals("true")) {
					mb_17.setImageResource(R.drawable.mw_zombie_type_1_image);
					// wait one second
					m_timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									//go to the next frame
									mb_9.setImageResource(R.drawable.mw_zombie_type_1_walking_image);
									// restore the background on the tile the zombie left
									if (m_file.getString("MNAD", "").equals("N")) {
										mb_17.setImageResource(R.drawable.m_night_background_image);
									}
									if (m_file.getString("MNAD", "").equals("D")) {
										mb_17.setImageResource(R.drawable.m_background_image);
									}
									// wait one second
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													//go to the next frame
													mb_9.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
													// wait one second
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	//go to the next frame
																	mb_10.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																	// restore the background on the tile the zombie left
																	if (m_file.getString("MNAD", "").equals("N")) {
																		mb_9.setImageResource(R.drawable.m_night_background_image);
																	}
																	if (m_file.getString("MNAD", "").equals("D")) {
																		mb_9.setImageResource(R.drawable.m_background_image);
																	}
																	// wait one second
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					//go to the next frame
																					mb_11.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																					// restore the background on the tile the zombie left
																					if (m_file.getString("MNAD", "").equals("N")) {
																						mb_10.setImageResource(R.drawable.m_night_background_image);
																					}
																					if (m_file.getString("MNAD", "").equals("D")) {
																						mb_10.setImageResource(R.drawable.m_background_image);
																					}
																					// wait one second
																					m_timer = new TimerTask() {
																						@Override
																						public void run() {
																							runOnUiThread(new Runnable() {
																								@Override
																								public void run() {
																									//go to the next frame
																									mb_12.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																									// restore the background on the tile the zombie left
																									if (m_file.getString("MNAD", "").equals("N")) {
																										mb_11.setImageResource(R.drawable.m_night_background_image);
																									}
																									if (m_file.getString("MNAD", "").equals("D")) {
																										mb_11.setImageResource(R.drawable.m_background_image);
																									}
																									// wait one second
																									m_timer = new TimerTask() {
																										@Override
																										public void run() {
																											runOnUiThread(new Runnable() {
																												@Override
																												public void run() {
																													// store how many tiles the zombie advanced
																													m_file.edit().putString("MWZG", "4").commit();
																													//start the attack
																													_mwzombie_1_attack();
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
				else if (m_file.getString("MCHA5", "").equals("true")) {
					mb_17.setImageResource(R.drawable.mw_zombie_type_1_image);
					// wait one second
					m_timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									//go to the next frame
									mb_9.setImageResource(R.drawable.mw_zombie_type_1_walking_image);
									// restore the background on the tile the zombie left
									if (m_file.getString("MNAD", "").equals("N")) {
										mb_17.setImageResource(R.drawable.m_night_background_image);
									}
									if (m_file.getString("MNAD", "").equals("D")) {
										mb_17.setImageResource(R.drawable.m_background_image);
									}
									// wait one second
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													//go to the next frame
													mb_9.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
													// wait one second
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	//go to the next frame
																	mb_10.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																	// restore the background on the tile the zombie left
																	if (m_file.getString("MNAD", "").equals("N")) {
																		mb_9.setImageResource(R.drawable.m_night_background_image);
																	}
																	if (m_file.getString("MNAD", "").equals("D")) {
																		mb_9.setImageResource(R.drawable.m_background_image);
																	}
																	// wait one second
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					//go to the next frame
																					mb_11.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																					// restore the background on the tile the zombie left
																					if (m_file.getString("MNAD", "").equals("N")) {
																						mb_10.setImageResource(R.drawable.m_night_background_image);
																					}
																					if (m_file.getString("MNAD", "").equals("D")) {
																						mb_10.setImageResource(R.drawable.m_background_image);
																					}
																					// wait one second
																					m_timer = new TimerTask() {
																						@Override
																						public void run() {
																							runOnUiThread(new Runnable() {
																								@Override
																								public void run() {
																									//go to the next frame
																									mb_12.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																									// restore the background on the tile the zombie left
																									if (m_file.getString("MNAD", "").equals("N")) {
																										mb_11.setImageResource(R.drawable.m_night_background_image);
																									}
																									if (m_file.getString("MNAD", "").equals("D")) {
																										mb_11.setImageResource(R.drawable.m_background_image);
																									}
																									// wait one second
																									m_timer = new TimerTask() {
																										@Override
																										public void run() {
																											runOnUiThread(new Runnable() {
																												@Override
																												public void run() {
																													//go to the next frame
																													mb_13.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																													// restore the background on the tile the zombie left
																													if (m_file.getString("MNAD", "").equals("N")) {
																														mb_12.setImageResource(R.drawable.m_night_background_image);
																													}
																													if (m_file.getString("MNAD", "").equals("D")) {
																														mb_12.setImageResource(R.drawable.m_background_image);
																													}
																													// wait one second
																													m_timer = new TimerTask() {
																														@Override
																														public void run() {
																															runOnUiThread(new Runnable() {
																																@Override
																																public void run() {
																																	// store how many tiles the zombie advanced
																																	m_file.edit().putString("MWZG", "5").commit();
																																	//start the attack
																																	_mwzombie_1_attack();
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
				else if (m_file.getString("MGA5", "").equals("true")) {
					mb_17.setImageResource(R.drawable.mw_zombie_type_1_image);
					// wait one second
					m_timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									//go to the next frame
									mb_9.setImageResource(R.drawable.mw_zombie_type_1_walking_image);
									// restore the background on the tile the zombie left
									if (m_file.getString("MNAD", "").equals("N")) {
										mb_17.setImageResource(R.drawable.m_night_background_image);
									}
									if (m_file.getString("MNAD", "").equals("D")) {
										mb_17.setImageResource(R.drawable.m_background_image);
									}
									// wait one second
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													//go to the next frame
													mb_9.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
													// wait one second
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	//go to the next frame
																	mb_10.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																	// restore the background on the tile the zombie left
																	if (m_file.getString("MNAD", "").equals("N")) {
																		mb_9.setImageResource(R.drawable.m_night_background_image);
																	}
																	if (m_file.getString("MNAD", "").equals("D")) {
																		mb_9.setImageResource(R.drawable.m_background_image);
																	}
																	// wait one second
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					//go to the next frame
																					mb_11.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																					// restore the background on the tile the zombie left
																					if (m_file.getString("MNAD", "").equals("N")) {
																						mb_10.setImageResource(R.drawable.m_night_background_image);
																					}
																					if (m_file.getString("MNAD", "").equals("D")) {
																						mb_10.setImageResource(R.drawable.m_background_image);
																					}
																					// wait one second
																					m_timer = new TimerTask() {
																						@Override
																						public void run() {
																							runOnUiThread(new Runnable() {
																								@Override
																								public void run() {
																									//go to the next frame
																									mb_12.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																									// restore the background on the tile the zombie left
																									if (m_file.getString("MNAD", "").equals("N")) {
																										mb_11.setImageResource(R.drawable.m_night_background_image);
																									}
																									if (m_file.getString("MNAD", "").equals("D")) {
																										mb_11.setImageResource(R.drawable.m_background_image);
																									}
																									// wait one second
																									m_timer = new TimerTask() {
																										@Override
																										public void run() {
																											runOnUiThread(new Runnable() {
																												@Override
																												public void run() {
																													//go to the next frame
																													mb_13.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																													// restore the background on the tile the zombie left
																													if (m_file.getString("MNAD", "").equals("N")) {
																														mb_12.setImageResource(R.drawable.m_night_background_image);
																													}
																													if (m_file.getString("MNAD", "").equals("D")) {
																														mb_12.setImageResource(R.drawable.m_background_image);
																													}
																													// wait one second
																													m_timer = new TimerTask() {
																														@Override
																														public void run() {
																															runOnUiThread(new Runnable() {
																																@Override
																																public void run() {
																																	// store how many tiles the zombie advanced
																																	m_file.edit().putString("MWZG", "5").commit();
																																	//start the attack
																																	_mwzombie_1_attack();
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
				else if (m_file.getString("MCHA6", "").equals("true")) {
					mb_17.setImageResource(R.drawable.mw_zombie_type_1_image);
					// wait one second
					m_timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									//go to the next frame
									mb_9.setImageResource(R.drawable.mw_zombie_type_1_walking_image);
									// restore the background on the tile the zombie left
									if (m_file.getString("MNAD", "").equals("N")) {
										mb_17.setImageResource(R.drawable.m_night_background_image);
									}
									if (m_file.getString("MNAD", "").equals("D")) {
										mb_17.setImageResource(R.drawable.m_background_image);
									}
									// wait one second
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													//go to the next frame
													mb_9.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
													// wait one second
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	//go to the next frame
																	mb_10.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																	// restore the background on the tile the zombie left
																	if (m_file.getString("MNAD", "").equals("N")) {
																		mb_9.setImageResource(R.drawable.m_night_background_image);
																	}
																	if (m_file.getString("MNAD", "").equals("D")) {
																		mb_9.setImageResource(R.drawable.m_background_image);
																	}
																	// wait one second
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					//go to the next frame
																					mb_11.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																					// restore the background on the tile the zombie left
																					if (m_file.getString("MNAD", "").equals("N")) {
																						mb_10.setImageResource(R.drawable.m_night_background_image);
																					}
																					if (m_file.getString("MNAD", "").equals("D")) {
																						mb_10.setImageResource(R.drawable.m_background_image);
																					}
																					// wait one second
																					m_timer = new TimerTask() {
																						@Override
																						public void run() {
																							runOnUiThread(new Runnable() {
																								@Override
																								public void run() {
																									//go to the next frame
																									mb_12.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																									// restore the background on the tile the zombie left
																									if (m_file.getString("MNAD", "").equals("N")) {
																										mb_11.setImageResource(R.drawable.m_night_background_image);
																									}
																									if (m_file.getString("MNAD", "").equals("D")) {
																										mb_11.setImageResource(R.drawable.m_background_image);
																									}
																									// wait one second
																									m_timer = new TimerTask() {
																										@Override
																										public void run() {
																											runOnUiThread(new Runnable() {
																												@Override
																												public void run() {
																													//go to the next frame
																													mb_13.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																													// restore the background on the tile the zombie left
																													if (m_file.getString("MNAD", "").equals("N")) {
																														mb_12.setImageResource(R.drawable.m_night_background_image);
																													}
																													if (m_file.getString("MNAD", "").equals("D")) {
																														mb_12.setImageResource(R.drawable.m_background_image);
																													}
																													// wait one second
																													m_timer = new TimerTask() {
																														@Override
																														public void run() {
																															runOnUiThread(new Runnable() {
																																@Override
																																public void run() {
																																	//go to the next frame
																																	mb_14.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																																	// restore the background on the tile the zombie left
																																	if (m_file.getString("MNAD", "").equals("N")) {
																																		mb_13.setImageResource(R.drawable.m_night_background_image);
																																	}
																																	if (m_file.getString("MNAD", "").equals("D")) {
																																		mb_13.setImageResource(R.drawable.m_background_image);
																																	}
																																	// wait one second
																																	m_timer = new TimerTask() {
																																		@Override
																																		public void run() {
																																			runOnUiThread(new Runnable() {
																																				@Override
																																				public void run() {
																																					// store how many tiles the zombie advanced
																																					m_file.edit().putString("MWZG", "6").commit();
																																					//launch the attack
																																					_mwzombie_1_attack();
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
				else if (m_file.getString("MGA6", "").equals("true")) {
					mb_17.setImageResource(R.drawable.mw_zombie_type_1_image);
					// wait one second
					m_timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									//go to the next frame
									mb_9.setImageResource(R.drawable.mw_zombie_type_1_walking_image);
									// restore the background on the tile the zombie left
									if (m_file.getString("MNAD", "").equals("N")) {
										mb_17.setImageResource(R.drawable.m_night_background_image);
									}
									if (m_file.getString("MNAD", "").equals("D")) {
										mb_17.setImageResource(R.drawable.m_background_image);
									}
									// wait one second
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													//go to the next frame
													mb_9.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
													// wait one second
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	//go to the next frame
																	mb_10.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																	// restore the background on the tile the zombie left
																	if (m_file.getString("MNAD", "").equals("N")) {
																		mb_9.setImageResource(R.drawable.m_night_background_image);
																	}
																	if (m_file.getString("MNAD", "").equals("D")) {
																		mb_9.setImageResource(R.drawable.m_background_image);
																	}
																	// wait one second
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					//go to the next frame
																					mb_11.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																					// restore the background on the tile the zombie left
																					if (m_file.getString("MNAD", "").equals("N")) {
																						mb_10.setImageResource(R.drawable.m_night_background_image);
																					}
																					if (m_file.getString("MNAD", "").equals("D")) {
																						mb_10.setImageResource(R.drawable.m_background_image);
																					}
																					// wait one second
																					m_timer = new TimerTask() {
																						@Override
																						public void run() {
																							runOnUiThread(new Runnable() {
																								@Override
																								public void run() {
																									//go to the next frame
																									mb_12.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																									// restore the background on the tile the zombie left
																									if (m_file.getString("MNAD", "").equals("N")) {
																										mb_11.setImageResource(R.drawable.m_night_background_image);
																									}
																									if (m_file.getString("MNAD", "").equals("D")) {
																										mb_11.setImageResource(R.drawable.m_background_image);
																									}
																									// wait one second
																									m_timer = new TimerTask() {
																										@Override
																										public void run() {
																											runOnUiThread(new Runnable() {
																												@Override
																												public void run() {
																													//go to the next frame
																													mb_13.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																													// restore the background on the tile the zombie left
																													if (m_file.getString("MNAD", "").equals("N")) {
																														mb_12.setImageResource(R.drawable.m_night_background_image);
																													}
																													if (m_file.getString("MNAD", "").equals("D")) {
																														mb_12.setImageResource(R.drawable.m_background_image);
																													}
																													// wait one second
																													m_timer = new TimerTask() {
																														@Override
																														public void run() {
																															runOnUiThread(new Runnable() {
																																@Override
																																public void run() {
																																	//go to the next frame
																																	mb_14.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																																	// restore the background on the tile the zombie left
																																	if (m_file.getString("MNAD", "").equals("N")) {
																																		mb_13.setImageResource(R.drawable.m_night_background_image);
																																	}
																																	if (m_file.getString("MNAD", "").equals("D")) {
																																		mb_13.setImageResource(R.drawable.m_background_image);
																																	}
																																	// wait one second
																																	m_timer = new TimerTask() {
																																		@Override
																																		public void run() {
																																			runOnUiThread(new Runnable() {
																																				@Override
																																				public void run() {
																																					// store how many tiles the zombie advanced
																																					m_file.edit().putString("MWZG", "6").commit();
																																					//launch the attack
																																					_mwzombie_1_attack();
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
				else if (m_file.getString("MCHA7", "").equals("true")) {
					mb_17.setImageResource(R.drawable.mw_zombie_type_1_image);
					// wait one second
					m_timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									//go to the next frame
									mb_9.setImageResource(R.drawable.mw_zombie_type_1_walking_image);
									// restore the background on the tile the zombie left
									if (m_file.getString("MNAD", "").equals("N")) {
										mb_17.setImageResource(R.drawable.m_night_background_image);
									}
									if (m_file.getString("MNAD", "").equals("D")) {
										mb_17.setImageResource(R.drawable.m_background_image);
									}
									// wait one second
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													//go to the next frame
													mb_9.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
													// wait one second
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	//go to the next frame
																	mb_10.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																	// restore the background on the tile the zombie left
																	if (m_file.getString("MNAD", "").equals("N")) {
																		mb_9.setImageResource(R.drawable.m_night_background_image);
																	}
																	if (m_file.getString("MNAD", "").equals("D")) {
																		mb_9.setImageResource(R.drawable.m_background_image);
																	}
																	// wait one second
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					//go to the next frame
																					mb_11.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																					// restore the background on the tile the zombie left
																					if (m_file.getString("MNAD", "").equals("N")) {
																						mb_10.setImageResource(R.drawable.m_night_background_image);
																					}
																					if (m_file.getString("MNAD", "").equals("D")) {
																						mb_10.setImageResource(R.drawable.m_background_image);
																					}
																					// wait one second
																					m_timer = new TimerTask() {
																						@Override
																						public void run() {
																							runOnUiThread(new Runnable() {
																								@Override
																								public void run() {
																									//go to the next frame
																									mb_12.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																									// restore the background on the tile the zombie left
																									if (m_file.getString("MNAD", "").equals("N")) {
																										mb_11.setImageResource(R.drawable.m_night_background_image);
																									}
																									if (m_file.getString("MNAD", "").equals("D")) {
																										mb_11.setImageResource(R.drawable.m_background_image);
																									}
																									// wait one second
																									m_timer = new TimerTask() {
																										@Override
																										public void run() {
																											runOnUiThread(new Runnable() {
																												@Override
																												public void run() {
																													//go to the next frame
																													mb_13.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																													// restore the background on the tile the zombie left
																													if (m_file.getString("MNAD", "").equals("N")) {
																														mb_12.setImageResource(R.drawable.m_night_background_image);
																													}
																													if (m_file.getString("MNAD", "").equals("D")) {
																														mb_12.setImageResource(R.drawable.m_background_image);
																													}
																													// wait one second
																													m_timer = new TimerTask() {
																														@Override
																														public void run() {
																															runOnUiThread(new Runnable() {
																																@Override
																																public void run() {
																																	//go to the next frame
																																	mb_14.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																																	// restore the background on the tile the zombie left
																																	if (m_file.getString("MNAD", "").equals("N")) {
																																		mb_13.setImageResource(R.drawable.m_night_background_image);
																																	}
																																	if (m_file.getString("MNAD", "").equals("D")) {
																																		mb_13.setImageResource(R.drawable.m_background_image);
																																	}
																																	// wait one second
																																	m_timer = new TimerTask() {
																																		@Override
																																		public void run() {
																																			runOnUiThread(new Runnable() {
																																				@Override
																																				public void run() {
																																					//go to the next frame
																																					mb_15.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																																					// restore the background on the tile the zombie left
																																					if (m_file.getString("MNAD", "").equals("N")) {
																																						// mb_14 is cleared at the 8 s mark, when the zombie
																																						// reaches mb_15, the last tile any walk uses.
																																						mb_14.setImageResource(R.drawable.m_night_background_image);
																																					}
																																					if (m_file.getString("MNAD", "").equals("D")) {
																																						mb_14.setImageResource(R.drawable.m_background_image);
																																					}
																																					// wait one second
																																					m_timer = new TimerTask() {
																																						@Override
																																						public void run() {
																																							runOnUiThread(new Runnable() {
																																								@Override
																																								public void run() {
																																									// store how many tiles the zombie advanced
																																									m_file.edit().putString("MWZG", "7").commit();
																																									//start the attack
																																									_mwzombie_1_attack();
																																								}
																																							});
																																						}
																																					};
																																					// Last step of the seven-tile walk. It fires 9 s
																																					// after the call and writes MWZG before starting the
																																					// attack.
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
							});
						}
					};
					_timer.schedule(m_timer, 1000);
				}
				else if (m_file.getString("MGA7", "").equals("true")) {
					mb_17.setImageResource(R.drawable.mw_zombie_type_1_image);
					// wait one second
					m_timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									//go to the next frame
									mb_9.setImageResource(R.drawable.mw_zombie_type_1_walking_image);
									// restore the background on the tile the zombie left
									if (m_file.getString("MNAD", "").equals("N")) {
										mb_17.setImageResource(R.drawable.m_night_background_image);
									}
									if (m_file.getString("MNAD", "").equals("D")) {
										mb_17.setImageResource(R.drawable.m_background_image);
									}
									// wait one second
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													//go to the next frame
													mb_9.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
													// wait one second
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	//go to the next frame
																	mb_10.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																	// restore the background on the tile the zombie left
																	if (m_file.getString("MNAD", "").equals("N")) {
																		mb_9.setImageResource(R.drawable.m_night_background_image);
																	}
																	if (m_file.getString("MNAD", "").equals("D")) {
																		mb_9.setImageResource(R.drawable.m_background_image);
																	}
																	// wait one second
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					//go to the next frame
																					mb_11.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																					// restore the background on the tile the zombie left
																					if (m_file.getString("MNAD", "").equals("N")) {
																						mb_10.setImageResource(R.drawable.m_night_background_image);
																					}
																					if (m_file.getString("MNAD", "").equals("D")) {
																						mb_10.setImageResource(R.drawable.m_background_image);
																					}
																					// wait one second
																					m_timer = new TimerTask() {
																						@Override
																						public void run() {
																							runOnUiThread(new Runnable() {
																								@Override
																								public void run() {
																									//go to the next frame
																									mb_12.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																									// restore the background on the tile the zombie left
																									if (m_file.getString("MNAD", "").equals("N")) {
																										mb_11.setImageResource(R.drawable.m_night_background_image);
																									}
																									if (m_file.getString("MNAD", "").equals("D")) {
																										mb_11.setImageResource(R.drawable.m_background_image);
																									}
																									// wait one second
																									m_timer = new TimerTask() {
																										@Override
																										public void run() {
																											runOnUiThread(new Runnable() {
																												@Override
																												public void run() {
																													//go to the next frame
																													mb_13.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																													// restore the background on the tile the zombie left
																													if (m_file.getString("MNAD", "").equals("N")) {
																														mb_12.setImageResource(R.drawable.m_night_background_image);
																													}
																													if (m_file.getString("MNAD", "").equals("D")) {
																														mb_12.setImageResource(R.drawable.m_background_image);
																													}
																													// wait one second
																													m_timer = new TimerTask() {
																														@Override
																														public void run() {
																															runOnUiThread(new Runnable() {
																																@Override
																																public void run() {
																																	//go to the next frame
																																	mb_14.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																																	// restore the background on the tile the zombie left
																																	if (m_file.getString("MNAD", "").equals("N")) {
																																		mb_13.setImageResource(R.drawable.m_night_background_image);
																																	}
																																	if (m_file.getString("MNAD", "").equals("D")) {
																																		mb_13.setImageResource(R.drawable.m_background_image);
																																	}
																																	// wait one second
																																	m_timer = new TimerTask() {
																																		@Override
																																		public void run() {
																																			runOnUiThread(new Runnable() {
																																				@Override
																																				public void run() {
																																					//go to the next frame
																																					mb_15.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																																					// restore the background on the tile the zombie left
																																					if (m_file.getString("MNAD", "").equals("N")) {
																																						mb_14.setImageResource(R.drawable.m_night_background_image);
																																					}
																																					if (m_file.getString("MNAD", "").equals("D")) {
																																						mb_14.setImageResource(R.drawable.m_background_image);
																																					}
																																					// wait one second
																																					m_timer = new TimerTask() {
																																						@Override
																																						public void run() {
																																							runOnUiThread(new Runnable() {
																																								@Override
																																								public void run() {
																																									// store how many tiles the zombie advanced
																																									m_file.edit().putString("MWZG", "7").commit();
																																									//launch the attack
																																									_mwzombie_1_attack();
																																								}
																																							});
																																						}
																																					};
																																					// Final step of the MGA7 walk, 9 s after the call,
																																					// matching the MCHA7 timing exactly.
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
							});
						}
					};
					_timer.schedule(m_timer, 1000);
				}
				else {
					// Reached only when none of the MCHA1 to MCHA7 and MGA1 to MGA7 flags is
					// exactly "true". No tile changes here, no timer is scheduled and MWZG is not
					// written.
					_mwzombie_1_1();
				}
			}
		}
	}
	
	/**
	 * Activity that drives the type 2 zombie's walk across the mb_ tiles and handles the chest
	 * building's delete dialog. Game state lives as string flags in m_file, where "true" means set and
	 * a missing key reads as "".
	 */
	
	// Moves the type 2 zombie one tile per second up to the unlocked stage, then starts its attack.
	private void _mwzombie_2() {
		// The whole walk is skipped while MWZD is "true". A missing key reads as "" and does not
		// count as "true", so the walk starts.
		if (!m_file.getString("MWZD", "").equals("true")) {
			// Stage keys are tested in a fixed order: MCHA1, MGA1, MCHA2, MGA2 … MCHA7, MGA7. The
			// first key equal to "true" decides the stage. For example, if MCHA2 and MGA5 are both
			// "true", the zombie stops at stage 2.
			if (m_file.getString("MCHA1", "").equals("true")) {
				// The zombie appears on mb_17 at once, with no delay. Because this is a view call
				// made outside any Timer task, _mwzombie_2 itself must be called on the UI thread.
				mb_17.setImageResource(R.drawable.mw_zombie_type_2_image);
				// Each step builds a fresh TimerTask because a java.util.TimerTask can be
				// scheduled only once. Scheduling the same instance again throws
				// IllegalStateException, so the next step cannot reuse the task that is running
				// now.
				m_timer = new TimerTask() {
					@Override
					public void run() {
						// Timer tasks run on the Timer's own background thread, and views may only
						// be changed on the UI thread. So every step hands its work to
						// runOnUiThread, and the next task is also created and scheduled from
						// there.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mb_9.setImageResource(R.drawable.mw_zombie_type_2_walking_image);
								// The tile just left is repainted only when MNAD is exactly "N"
								// (night) or "D" (day). If MNAD is empty or any other value,
								// neither branch runs and the old tile keeps showing the zombie.
								if(m_file.getString("MNAD", "").equals("N")){
									mb_17.setImageResource(R.drawable.m_night_background_image);
								}
								if(m_file.getString("MNAD", "").equals("D")){
									mb_17.setImageResource(R.drawable.m_background_image);
								}
								m_timer = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												// MWZG is committed before _mwzombie_2_attack is
												// called, so anything that reads MWZG from that call
												// already sees the stage number. commit() writes
												// synchronously on the UI thread, and its boolean
												// result is not checked.
												m_file.edit().putString("MWZG","1").commit();
												_mwzombie_2_attack();
											}
										});
									}
								};
								// The delay is counted from when the UI runnable actually runs,
								// not from when the Timer fired. Each step can therefore take
								// slightly longer than 1000 ms, and the gaps add up over a longer
								// walk.
								_timer.schedule(m_timer, 1000);
							}
						});
					}
				};
				// The first move happens 1000 ms after the call.
				_timer.schedule(m_timer, 1000);
			} else if (m_file.getString("MGA1", "").equals("true")) {
				mb_17.setImageResource(R.drawable.mw_zombie_type_2_image);
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mb_9.setImageResource(R.drawable.mw_zombie_type_2_walking_image);
								if(m_file.getString("MNAD", "").equals("N")){
									mb_17.setImageResource(R.drawable.m_night_background_image);
								}
								if(m_file.getString("MNAD", "").equals("D")){
									mb_17.setImageResource(R.drawable.m_background_image);
								}
								m_timer = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												m_file.edit().putString("MWZG","1").commit();
												_mwzombie_2_attack();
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
			} else if (m_file.getString("MCHA2", "").equals("true")) {
				mb_17.setImageResource(R.drawable.mw_zombie_type_2_image);
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mb_9.setImageResource(R.drawable.mw_zombie_type_2_walking_image);
								if(m_file.getString("MNAD", "").equals("N")){
									mb_17.setImageResource(R.drawable.m_night_background_image);
								}
								if(m_file.getString("MNAD", "").equals("D")){
									mb_17.setImageResource(R.drawable.m_background_image);
								}
								m_timer = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												// The zombie turns on mb_9 without moving, so no
												// tile is cleared in this step.
												mb_9.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
												m_timer = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																// The new tile is drawn before the old one is
																// cleared, and both happen in the same UI runnable.
																// The zombie is never missing from the screen and
																// never shows on two tiles at once.
																mb_10.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																if(m_file.getString("MNAD", "").equals("N")){
																	mb_9.setImageResource(R.drawable.m_night_background_image);
																}
																if(m_file.getString("MNAD", "").equals("D")){
																	mb_9.setImageResource(R.drawable.m_background_image);
																}
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				// Stage 2 reached. The value matches the last tile,
																				// mb_10, which is the second tile after the start
																				// tile.
																				m_file.edit().putString("MWZG","2").commit();
																				_mwzombie_2_attack();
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
			} else if (m_file.getString("MGA2", "").equals("true")) {
				mb_17.setImageResource(R.drawable.mw_zombie_type_2_image);
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mb_9.setImageResource(R.drawable.mw_zombie_type_2_walking_image);
								if(m_file.getString("MNAD", "").equals("N")){
									mb_17.setImageResource(R.drawable.m_night_background_image);
								}
								if(m_file.getString("MNAD", "").equals("D")){
									mb_17.setImageResource(R.drawable.m_background_image);
								}
								m_timer = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												mb_9.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
												m_timer = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																mb_10.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																if(m_file.getString("MNAD", "").equals("N")){
																	mb_9.setImageResource(R.drawable.m_night_background_image);
																}
																if(m_file.getString("MNAD", "").equals("D")){
																	mb_9.setImageResource(R.drawable.m_background_image);
																}
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				m_file.edit().putString("MWZG","2").commit();
																				_mwzombie_2_attack();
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
			} else if (m_file.getString("MCHA3", "").equals("true")) {
				mb_17.setImageResource(R.drawable.mw_zombie_type_2_image);
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mb_9.setImageResource(R.drawable.mw_zombie_type_2_walking_image);
								if(m_file.getString("MNAD", "").equals("N")){
									mb_17.setImageResource(R.drawable.m_night_background_image);
								}
								if(m_file.getString("MNAD", "").equals("D")){
									mb_17.setImageResource(R.drawable.m_background_image);
								}
								m_timer = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												mb_9.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
												m_timer = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																mb_10.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																if(m_file.getString("MNAD", "").equals("N")){
																	mb_9.setImageResource(R.drawable.m_night_background_image);
																}
																if(m_file.getString("MNAD", "").equals("D")){
																	mb_9.setImageResource(R.drawable.m_background_image);
																}
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				mb_11.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																				if(m_file.getString("MNAD", "").equals("N")){
																					mb_10.setImageResource(R.drawable.m_night_background_image);
																				}
																				if(m_file.getString("MNAD", "").equals("D")){
																					mb_10.setImageResource(R.drawable.m_background_image);
																				}
																				m_timer = new TimerTask() {
																					@Override
																					public void run() {
																						runOnUiThread(new Runnable() {
																							@Override
																							public void run() {
																								// Stage 3 ends on mb_11.
																								m_file.edit().putString("MWZG","3").commit();
																								_mwzombie_2_attack();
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
						});
					}
				};
				_timer.schedule(m_timer, 1000);
			} else if (m_file.getString("MGA3", "").equals("true")) {
				mb_17.setImageResource(R.drawable.mw_zombie_type_2_image);
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mb_9.setImageResource(R.drawable.mw_zombie_type_2_walking_image);
								if(m_file.getString("MNAD", "").equals("N")){
									mb_17.setImageResource(R.drawable.m_night_background_image);
								}
								if(m_file.getString("MNAD", "").equals("D")){
									mb_17.setImageResource(R.drawable.m_background_image);
								}
								m_timer = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												mb_9.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
												m_timer = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																mb_10.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																if(m_file.getString("MNAD", "").equals("N")){
																	mb_9.setImageResource(R.drawable.m_night_background_image);
																}
																if(m_file.getString("MNAD", "").equals("D")){
																	mb_9.setImageResource(R.drawable.m_background_image);
																}
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				mb_11.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																				if(m_file.getString("MNAD", "").equals("N")){
																					mb_10.setImageResource(R.drawable.m_night_background_image);
																				}
																				if(m_file.getString("MNAD", "").equals("D")){
																					mb_10.setImageResource(R.drawable.m_background_image);
																				}
																				m_timer = new TimerTask() {
																					@Override
																					public void run() {
																						runOnUiThread(new Runnable() {
																							@Override
																							public void run() {
																								m_file.edit().putString("MWZG","3").commit();
																								_mwzombie_2_attack();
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
						});
					}
				};
				_timer.schedule(m_timer, 1000);
			} else if (m_file.getString("MCHA4", "").equals("true")) {
				mb_17.setImageResource(R.drawable.mw_zombie_type_2_image);
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mb_9.setImageResource(R.drawable.mw_zombie_type_2_walking_image);
								if(m_file.getString("MNAD", "").equals("N")){
									mb_17.setImageResource(R.drawable.m_night_background_image);
								}
								if(m_file.getString("MNAD", "").equals("D")){
									mb_17.setImageResource(R.drawable.m_background_image);
								}
								m_timer = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												mb_9.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
												m_timer = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																mb_10.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																if(m_file.getString("MNAD", "").equals("N")){
																	mb_9.setImageResource(R.drawable.m_night_background_image);
																}
																if(m_file.getString("MNAD", "").equals("D")){
																	mb_9.setImageResource(R.drawable.m_background_image);
																}
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				mb_11.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																				if(m_file.getString("MNAD", "").equals("N")){
																					mb_10.setImageResource(R.drawable.m_night_background_image);
																				}
																				if(m_file.getString("MNAD", "").equals("D")){
																					mb_10.setImageResource(R.drawable.m_background_image);
																				}
																				m_timer = new TimerTask() {
																					@Override
																					public void run() {
																						runOnUiThread(new Runnable() {
																							@Override
																							public void run() {
																								mb_12.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																								if(m_file.getString("MNAD", "").equals("N")){
																									mb_11.setImageResource(R.drawable.m_night_background_image);
																								}
																								if(m_file.getString("MNAD", "").equals("D")){
																									mb_11.setImageResource(R.drawable.m_background_image);
																								}
																								m_timer = new TimerTask() {
																									@Override
																									public void run() {
																										runOnUiThread(new Runnable() {
																											@Override
																											public void run() {
																												// Stage 4 ends on mb_12.
																												m_file.edit().putString("MWZG","4").commit();
																												_mwzombie_2_attack();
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
										});
									}
								};
								_timer.schedule(m_timer, 1000);
							}
						});
					}
				};
				_timer.schedule(m_timer, 1000);
			} else if (m_file.getString("MGA4", "").equals("true")) {
				mb_17.setImageResource(R.drawable.mw_zombie_type_2_image);
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mb_9.setImageResource(R.drawable.mw_zombie_type_2_walking_image);
								if(m_file.getString("MNAD", "").equals("N")){
									mb_17.setImageResource(R.drawable.m_night_background_image);
								}
								if(m_file.getString("MNAD", "").equals("D")){
									mb_17.setImageResource(R.drawable.m_background_image);
								}
								m_timer = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												mb_9.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
												m_timer = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																mb_10.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																if(m_file.getString("MNAD", "").equals("N")){
																	mb_9.setImageResource(R.drawable.m_night_background_image);
																}
																if(m_file.getString("MNAD", "").equals("D")){
																	mb_9.setImageResource(R.drawable.m_background_image);
																}
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				mb_11.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																				if(m_file.getString("MNAD", "").equals("N")){
																					mb_10.setImageResource(R.drawable.m_night_background_image);
																				}
																				if(m_file.getString("MNAD", "").equals("D")){
																					mb_10.setImageResource(R.drawable.m_background_image);
																				}
																				m_timer = new TimerTask() {
																					@Override
																					public void run() {
																						runOnUiThread(new Runnable() {
																							@Override
																							public void run() {
																								mb_12.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																								if(m_file.getString("MNAD", "").equals("N")){
																									mb_11.setImageResource(R.drawable.m_night_background_image);
																								}
																								if(m_file.getString("MNAD", "").equals("D")){
																									mb_11.setImageResource(R.drawable.m_background_image);
																								}
																								m_timer = new TimerTask() {
																									@Override
																									public void run() {
																										runOnUiThread(new Runnable() {
																											@Override
																											public void run() {
																												m_file.edit().putString("MWZG","4").commit();
																												_mwzombie_2_attack();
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
										});
									}
								};
								_timer.schedule(m_timer, 1000);
							}
						});
					}
				};
				_timer.schedule(m_timer, 1000);
			} else if (m_file.getString("MCHA5", "").equals("true")) {
				mb_17.setImageResource(R.drawable.mw_zombie_type_2_image);
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mb_9.setImageResource(R.drawable.mw_zombie_type_2_walking_image);
								if(m_file.getString("MNAD", "").equals("N")){
									mb_17.setImageResource(R.drawable.m_night_background_image);
								}
								if(m_file.getString("MNAD", "").equals("D")){
									mb_17.setImageResource(R.drawable.m_background_image);
								}
								m_timer = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												mb_9.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
												m_timer = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																mb_10.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																if(m_file.getString("MNAD", "").equals("N")){
																	mb_9.setImageResource(R.drawable.m_night_background_image);
																}
																if(m_file.getString("MNAD", "").equals("D")){
																	mb_9.setImageResource(R.drawable.m_background_image);
																}
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				mb_11.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																				if(m_file.getString("MNAD", "").equals("N")){
																					mb_10.setImageResource(R.drawable.m_night_background_image);
																				}
																				if(m_file.getString("MNAD", "").equals("D")){
																					mb_10.setImageResource(R.drawable.m_background_image);
																				}
																				m_timer = new TimerTask() {
																					@Override
																					public void run() {
																						runOnUiThread(new Runnable() {
																							@Override
																							public void run() {
																								mb_12.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																								if(m_file.getString("MNAD", "").equals("N")){
																									mb_11.setImageResource(R.drawable.m_night_background_image);
																								}
																								if(m_file.getString("MNAD", "").equals("D")){
																									mb_11.setImageResource(R.drawable.m_background_image);
																								}
																								m_timer = new TimerTask() {
																									@Override
																									public void run() {
																										runOnUiThread(new Runnable() {
																											@Override
																											public void run() {
																												mb_13.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																												if(m_file.getString("MNAD", "").equals("N")){
																													mb_12.setImageResource(R.drawable.m_night_background_image);
																												}
																												if(m_file.getString("MNAD", "").equals("D")){
																													mb_12.setImageResource(R.drawable.m_background_image);
																												}
																												m_timer = new TimerTask() {
																													@Override
																													public void run() {
																														runOnUiThread(new Runnable() {
																															@Override
																															public void run() {
																																// Stage 5 ends on mb_13.
																																m_file.edit().putString("MWZG","5").commit();
																																_mwzombie_2_attack();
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
			} else if (m_file.getString("MGA5", "").equals("true")) {
				mb_17.setImageResource(R.drawable.mw_zombie_type_2_image);
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mb_9.setImageResource(R.drawable.mw_zombie_type_2_walking_image);
								if(m_file.getString("MNAD", "").equals("N")){
									mb_17.setImageResource(R.drawable.m_night_background_image);
								}
								if(m_file.getString("MNAD", "").equals("D")){
									mb_17.setImageResource(R.drawable.m_background_image);
								}
								m_timer = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												mb_9.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
												m_timer = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																mb_10.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																if(m_file.getString("MNAD", "").equals("N")){
																	mb_9.setImageResource(R.drawable.m_night_background_image);
																}
																if(m_file.getString("MNAD", "").equals("D")){
																	mb_9.setImageResource(R.drawable.m_background_image);
																}
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				mb_11.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																				if(m_file.getString("MNAD", "").equals("N")){
																					mb_10.setImageResource(R.drawable.m_night_background_image);
																				}
																				if(m_file.getString("MNAD", "").equals("D")){
																					mb_10.setImageResource(R.drawable.m_background_image);
																				}
																				m_timer = new TimerTask() {
																					@Override
																					public void run() {
																						runOnUiThread(new Runnable() {
																							@Override
																							public void run() {
																								mb_12.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																								if(m_file.getString("MNAD", "").equals("N")){
																									mb_11.setImageResource(R.drawable.m_night_background_image);
																								}
																								if(m_file.getString("MNAD", "").equals("D")){
																									mb_11.setImageResource(R.drawable.m_background_image);
																								}
																								m_timer = new TimerTask() {
																									@Override
																									public void run() {
																										runOnUiThread(new Runnable() {
																											@Override
																											public void run() {
																												mb_13.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																												if(m_file.getString("MNAD", "").equals("N")){
																													mb_12.setImageResource(R.drawable.m_night_background_image);
																												}
																												if(m_file.getString("MNAD", "").equals("D")){
																													mb_12.setImageResource(R.drawable.m_background_image);
																												}
																												m_timer = new TimerTask() {
																													@Override
																													public void run() {
																														runOnUiThread(new Runnable() {
																															@Override
																															public void run() {
																																m_file.edit().putString("MWZG","5").commit();
																																_mwzombie_2_attack();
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
			} else if (m_file.getString("MCHA6", "").equals("true")) {
				mb_17.setImageResource(R.drawable.mw_zombie_type_2_image);
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mb_9.setImageResource(R.drawable.mw_zombie_type_2_walking_image);
								if(m_file.getString("MNAD", "").equals("N")){
									mb_17.setImageResource(R.drawable.m_night_background_image);
								}
								if(m_file.getString("MNAD", "").equals("D")){
									mb_17.setImageResource(R.drawable.m_background_image);
								}
								m_timer = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												mb_9.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
												m_timer = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																mb_10.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																if(m_file.getString("MNAD", "").equals("N")){
																	mb_9.setImageResource(R.drawable.m_night_background_image);
																}
																if(m_file.getString("MNAD", "").equals("D")){
																	mb_9.setImageResource(R.drawable.m_background_image);
																}
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				mb_11.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																				if(m_file.getString("MNAD", "").equals("N")){
																					mb_10.setImageResource(R.drawable.m_night_background_image);
																				}
																				if(m_file.getString("MNAD", "").equals("D")){
																					mb_10.setImageResource(R.drawable.m_background_image);
																				}
																				m_timer = new TimerTask() {
																					@Override
																					public void run() {
																						runOnUiThread(new Runnable() {
																							@Override
																							public void run() {
																								mb_12.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																								if(m_file.getString("MNAD", "").equals("N")){
																									mb_11.setImageResource(R.drawable.m_night_background_image);
																								}
																								if(m_file.getString("MNAD", "").equals("D")){
																									mb_11.setImageResource(R.drawable.m_background_image);
																								}
																								m_timer = new TimerTask() {
																									@Override
																									public void run() {
																										runOnUiThread(new Runnable() {
																											@Override
																											public void run() {
																												mb_13.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																												if(m_file.getString("MNAD", "").equals("N")){
																													mb_12.setImageResource(R.drawable.m_night_background_image);
																												}
																												if(m_file.getString("MNAD", "").equals("D")){
																													mb_12.setImageResource(R.drawable.m_background_image);
																												}
																												m_timer = new TimerTask() {
																													@Override
																													public void run() {
																														runOnUiThread(new Runnable() {
																															@Override
																															public void run() {
																																mb_14.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																																if(m_file.getString("MNAD", "").equals("N")){
																																	mb_13.setImageResource(R.drawable.m_night_background_image);
																																}
																																if(m_file.getString("MNAD", "").equals("D")){
																																	mb_13.setImageResource(R.drawable.m_background_image);
																																}
																																m_timer = new TimerTask() {
																																	@Override
																																	public void run() {
																																		runOnUiThread(new Runnable() {
																																			@Override
																																			public void run() {
																																				// Stage 6 ends on mb_14.
																																				m_file.edit().putString("MWZG","6").commit();
																																				_mwzombie_2_attack();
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
			} else if (m_file.getString("MGA6", "").equals("true")) {
				mb_17.setImageResource(R.drawable.mw_zombie_type_2_image);
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mb_9.setImageResource(R.drawable.mw_zombie_type_2_walking_image);
								if(m_file.getString("MNAD", "").equals("N")){
									mb_17.setImageResource(R.drawable.m_night_background_image);
								}
								if(m_file.getString("MNAD", "").equals("D")){
									mb_17.setImageResource(R.drawable.m_background_image);
								}
								m_timer = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												mb_9.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
												m_timer = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																mb_10.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																if(m_file.getString("MNAD", "").equals("N")){
																	mb_9.setImageResource(R.drawable.m_night_background_image);
																}
																if(m_file.getString("MNAD", "").equals("D")){
																	mb_9.setImageResource(R.drawable.m_background_image);
																}
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				mb_11.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																				if(m_file.getString("MNAD", "").equals("N")){
																					mb_10.setImageResource(R.drawable.m_night_background_image);
																				}
																				if(m_file.getString("MNAD", "").equals("D")){
																					mb_10.setImageResource(R.drawable.m_background_image);
																				}
																				m_timer = new TimerTask() {
																					@Override
																					public void run() {
																						runOnUiThread(new Runnable() {
																							@Override
																							public void run() {
																								mb_12.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																								if(m_file.getString("MNAD", "").equals("N")){
																									mb_11.setImageResource(R.drawable.m_night_background_image);
																								}
																								if(m_file.getString("MNAD", "").equals("D")){
																									mb_11.setImageResource(R.drawable.m_background_image);
																								}
																								m_timer = new TimerTask() {
																									@Override
																									public void run() {
																										runOnUiThread(new Runnable() {
																											@Override
																											public void run() {
																												mb_13.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																												if(m_file.getString("MNAD", "").equals("N")){
																													mb_12.setImageResource(R.drawable.m_night_background_image);
																												}
																												if(m_file.getString("MNAD", "").equals("D")){
																													mb_12.setImageResource(R.drawable.m_background_image);
																												}
																												m_timer = new TimerTask() {
																													@Override
																													public void run() {
																														runOnUiThread(new Runnable() {
																															@Override
																															public void run() {
																																mb_14.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																																if(m_file.getString("MNAD", "").equals("N")){
																																	mb_13.setImageResource(R.drawable.m_night_background_image);
																																}
																																if(m_file.getString("MNAD", "").equals("D")){
																																	mb_13.setImageResource(R.drawable.m_background_image);
																																}
																																m_timer = new TimerTask() {
																																	@Override
																																	public void run() {
																																		runOnUiThread(new Runnable() {
																																			@Override
																																			public void run() {
																																				m_file.edit().putString("MWZG","6").commit();
																																				_mwzombie_2_attack();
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
			} else if (m_file.getString("MCHA7", "").equals("true")) {
				mb_17.setImageResource(R.drawable.mw_zombie_type_2_image);
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mb_9.setImageResource(R.drawable.mw_zombie_type_2_walking_image);
								if(m_file.getString("MNAD", "").equals("N")){
									mb_17.setImageResource(R.drawable.m_night_background_image);
								}
								if(m_file.getString("MNAD", "").equals("D")){
									mb_17.setImageResource(R.drawable.m_background_image);
								}
								m_timer = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												mb_9.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
												m_timer = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																mb_10.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																if(m_file.getString("MNAD", "").equals("N")){
																	mb_9.setImageResource(R.drawable.m_night_background_image);
																}
																if(m_file.getString("MNAD", "").equals("D")){
																	mb_9.setImageResource(R.drawable.m_background_image);
																}
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				mb_11.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																				if(m_file.getString("MNAD", "").equals("N")){
																					mb_10.setImageResource(R.drawable.m_night_background_image);
																				}
																				if(m_file.getString("MNAD", "").equals("D")){
																					mb_10.setImageResource(R.drawable.m_background_image);
																				}
																				m_timer = new TimerTask() {
																					@Override
																					public void run() {
																						runOnUiThread(new Runnable() {
																							@Override
																							public void run() {
																								mb_12.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																								if(m_file.getString("MNAD", "").equals("N")){
																									mb_11.setImageResource(R.drawable.m_night_background_image);
																								}
																								if(m_file.getString("MNAD", "").equals("D")){
																									mb_11.setImageResource(R.drawable.m_background_image);
																								}
																								m_timer = new TimerTask() {
																									@Override
																									public void run() {
																										runOnUiThread(new Runnable() {
																											@Override
																											public void run() {
																												mb_13.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																												if(m_file.getString("MNAD", "").equals("N")){
																													mb_12.setImageResource(R.drawable.m_night_background_image);
																												}
																												if(m_file.getString("MNAD", "").equals("D")){
																													mb_12.setImageResource(R.drawable.m_background_image);
																												}
																												m_timer = new TimerTask() {
																													@Override
																													public void run() {
																														runOnUiThread(new Runnable() {
																															@Override
																															public void run() {
																																mb_14.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																																if(m_file.getString("MNAD", "").equals("N")){
																																	mb_13.setImageResource(R.drawable.m_night_background_image);
																																}
																																if(m_file.getString("MNAD", "").equals("D")){
																																	mb_13.setImageResource(R.drawable.m_background_image);
																																}
																																m_timer = new TimerTask() {
																																	@Override
																																	public void run() {
																																		runOnUiThread(new Runnable() {
																																			@Override
																																			public void run() {
																																				// mb_15 is the last tile any stage reaches.
																																				mb_15.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																																				if(m_file.getString("MNAD", "").equals("N")){
																																					mb_14.setImageResource(R.drawable.m_night_background_image);
																																				}
																																				if(m_file.getString("MNAD", "").equals("D")){
																																					mb_14.setImageResource(R.drawable.m_background_image);
																																				}
																																				m_timer = new TimerTask() {
																																					@Override
																																					public void run() {
																																						runOnUiThread(new Runnable() {
																																							@Override
																																							public void run() {
																																								// Stage 7 ends on mb_15, the highest value MWZG is
																																								// given here.
																																								m_file.edit().putString("MWZG","7").commit();
																																								_mwzombie_2_attack();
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
						});
					}
				};
				_timer.schedule(m_timer, 1000);
			} else if (m_file.getString("MGA7", "").equals("true")) {
				mb_17.setImageResource(R.drawable.mw_zombie_type_2_image);
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mb_9.setImageResource(R.drawable.mw_zombie_type_2_walking_image);
								if(m_file.getString("MNAD", "").equals("N")){
									mb_17.setImageResource(R.drawable.m_night_background_image);
								}
								if(m_file.getString("MNAD", "").equals("D")){
									mb_17.setImageResource(R.drawable.m_background_image);
								}
								m_timer = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												mb_9.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
												m_timer = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																mb_10.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																if(m_file.getString("MNAD", "").equals("N")){
																	mb_9.setImageResource(R.drawable.m_night_background_image);
																}
																if(m_file.getString("MNAD", "").equals("D")){
																	mb_9.setImageResource(R.drawable.m_background_image);
																}
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				mb_11.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																				if(m_file.getString("MNAD", "").equals("N")){
																					mb_10.setImageResource(R.drawable.m_night_background_image);
																				}
																				if(m_file.getString("MNAD", "").equals("D")){
																					mb_10.setImageResource(R.drawable.m_background_image);
																				}
																				m_timer = new TimerTask() {
																					@Override
																					public void run() {
																						runOnUiThread(new Runnable() {
																							@Override
																							public void run() {
																								mb_12.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																								if(m_file.getString("MNAD", "").equals("N")){
																									mb_11.setImageResource(R.drawable.m_night_background_image);
																								}
																								if(m_file.getString("MNAD", "").equals("D")){
																									mb_11.setImageResource(R.drawable.m_background_image);
																								}
																								m_timer = new TimerTask() {
																									@Override
																									public void run() {
																										runOnUiThread(new Runnable() {
																											@Override
																											public void run() {
																												mb_13.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																												if(m_file.getString("MNAD", "").equals("N")){
																													mb_12.setImageResource(R.drawable.m_night_background_image);
																												}
																												if(m_file.getString("MNAD", "").equals("D")){
																													mb_12.setImageResource(R.drawable.m_background_image);
																												}
																												m_timer = new TimerTask() {
																													@Override
																													public void run() {
																														runOnUiThread(new Runnable() {
																															@Override
																															public void run() {
																																mb_14.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																																if(m_file.getString("MNAD", "").equals("N")){
																																	mb_13.setImageResource(R.drawable.m_night_background_image);
																																}
																																if(m_file.getString("MNAD", "").equals("D")){
																																	mb_13.setImageResource(R.drawable.m_background_image);
																																}
																																m_timer = new TimerTask() {
																																	@Override
																																	public void run() {
																																		runOnUiThread(new Runnable() {
																																			@Override
																																			public void run() {
																																				mb_15.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																																				if(m_file.getString("MNAD", "").equals("N")){
																																					mb_14.setImageResource(R.drawable.m_night_background_image);
																																				}
																																				if(m_file.getString("MNAD", "").equals("D")){
																																					mb_14.setImageResource(R.drawable.m_background_image);
																																				}
																																				m_timer = new TimerTask() {
																																					@Override
																																					public void run() {
																																						runOnUiThread(new Runnable() {
																																							@Override
																																							public void run() {
																																								m_file.edit().putString("MWZG","7").commit();
																																								_mwzombie_2_attack();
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
						});
					}
				};
				_timer.schedule(m_timer, 1000);
			} else {
				// Reached only when every MCHA and MGA key from 1 to 7 is something other than
				// "true". In that case no walk is scheduled here and no MWZG value is written
				// here.
				_mwzombie_2_1();
			}
		}
	}
	
	/**
	 * Asks whether to delete the chest building, in the language stored under Language. Only
	 * "English" and "Russia" match exactly. Any other value, including a missing key, shows no
	 * dialog at all.
	 */
	private void _mnb1() {
		if(m_file.getString("Language", "").equals("English")){
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("You Want To Delete The Building ?");
			m_dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					// MNB1 is checked again at click time, because the flag can change between
					// showing the dialog and the user pressing Yes. If the building is already
					// gone, Yes does nothing.
					if(m_file.getString("MNB1", "").equals("true")){
						
						// The two keys are removed in separate commits, each written on its own.
						// MNB1 gone is what _mwnb reads as the blocked chest.
						m_file.edit().remove("MNB1").commit();
						
						// MOptions is cleared along with the building, and the options panel is
						// hidden to match.
						m_file.edit().remove("MOptions").commit();
						
						magic_options.setVisibility(View.GONE);
						
						// Sets the same image _mwnb shows when MNB1 is not "true", so the screen
						// matches the stored state without calling _mwnb.
						imageview107.setImageResource(R.drawable.mw_chest_block_image);
						
					}
				}
			});
			// No does nothing beyond closing the dialog, which the AlertDialog button does by
			// itself. All stored flags stay as they were.
			m_dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					
				}
			});
			// A new dialog is created from the shared builder on every call. Calling this again
			// while a dialog is open shows a second one.
			m_dialog.create().show();
		}
		// Same flow as the English branch, with only the shown text changed. Any change to the Yes
		// action has to be made in both branches.
		if(m_file.getString("Language", "").equals("Russia")){
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("Ты Хочешь Удалить Здание ?");
			m_dialog.setPositiveButton("Да", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					// Same recheck as the English branch, so a stale dialog does nothing.
					if(m_file.getString("MNB1", "").equals("true")){
						
						m_file.edit().remove("MNB1").commit();
						
						m_file.edit().remove("MOptions").commit();
						
						magic_options.setVisibility(View.GONE);
						
						imageview107.setImageResource(R.drawable.mw_chest_block_image);
						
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
	
	/**
	 * Makes the chest image match MNB1. Exactly "true" shows the unlocked chest; any other value,
	 * or a missing key, shows the blocked chest.
	 */
	private void _mwnb() {
		if(m_file.getString("MNB1", "").equals("true")){
			imageview107.setImageResource(R.drawable.mw_chest_image);
			
		}else{
			
			imageview107.setImageResource(R.drawable.mw_chest_block_image);
			
		}
	}
	
	/**
	 * A slot attacks only when MWZD is not "true" and MNAD is not "D".
	 */
	
	// Picks the attacking slot from the saved state and plays a two-step attack animation,
	// raising the matching hit counter before handing back to _mwzombie_1().
	private void _mwzombie_1_attack () {
		// MWZD is checked first. When it is "true", no slot attacks, and the method ends after
		// resetting MWZG. Missing keys read as "", which never equals "true", so any flag that was
		// never written counts as false.
		if (!m_file.getString("MWZD", "").equals("true")) {
			// MNAD "D" also stops the chain, but it is checked only when MWZD is not "true".
			if (!m_file.getString("MNAD", "").equals("D")) {
				// Slots are tested in a fixed order, 1 to 7, and within each slot MCHA is tested
				// before MGA. The first flag that reads "true" decides which view animates, and
				// all later slots are ignored this round. MCHA branches raise MWH and call _mwh();
				// MGA branches raise MWGH and call _mwgh().
				if (m_file.getString("MCHA1", "").equals("true")) {
					// The view is set to the idle frame first, so the animation starts from it
					// even if an earlier round left the view on attack_2.
					mb_9.setImageResource(R.drawable.mw_zombie_type_1_image);
					m_timer = new TimerTask() {
						@Override
						public void run() {
							// TimerTask.run executes on the Timer's background thread. Views may
							// only be changed on the UI thread, so every image change is posted
							// through runOnUiThread.
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									// The second frame appears 1000 ms after the idle frame, and
									// the next step is scheduled only from here, so the delays add
									// up rather than overlap.
									mb_9.setImageResource(R.drawable.mw_zombie_type_1_attack_1_image);
									// m_timer is replaced at every step, so it only ever refers to
									// the step still waiting to run. Cancelling m_timer stops that
									// one step, not the steps that have already run.
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													// The counter is raised on this frame, not earlier,
													// so a chain stopped before this point changes no
													// count.
													mb_9.setImageResource(R.drawable.mw_zombie_type_1_attack_2_image);
													// Double.parseDouble throws NumberFormatException
													// unless MWH already holds a number, and the empty
													// default does not parse, so MWH has to be set
													// before any attack reaches this step. The sum is
													// cast to long before it is saved, so a stored "4"
													// becomes "5", a stored "2.7" becomes "3", and the
													// saved text never has a decimal part. commit()
													// writes synchronously, so the new count is stored
													// before _mwh() and _mwzcg() run.
													m_file.edit().putString("MWH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWH", "")) + 1))).commit();
													_mwh();
													_mwzcg();
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	// Control returns to _mwzombie_1() only after the
																	// full sequence has finished.
																	_mwzombie_1();
																}
															});
														}
													};
													// This is the third one-second delay. One full
													// attack takes about 3000 ms: the idle frame shows
													// at 0, attack_1 at 1000 ms, attack_2 and the
													// counter at 2000 ms, and control returns to
													// _mwzombie_1() at 3000 ms.
													_timer.schedule(m_timer, 1000);
												}
											});
										}
									};
									// This is the second one-second delay, measured from when the
									// attack_1 frame was shown.
									_timer.schedule(m_timer, 1000);
								}
							});
						}
					};
					// The first delay is 1000 ms. Timer.schedule throws IllegalStateException if
					// _timer has already been cancelled.
					_timer.schedule(m_timer, 1000);
				}
				else {
					// MGA1 is consulted only when MCHA1 is not "true", so a slot with both flags
					// set always takes the MWH path.
					if (m_file.getString("MGA1", "").equals("true")) {
						mb_9.setImageResource(R.drawable.mw_zombie_type_1_image);
						m_timer = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										mb_9.setImageResource(R.drawable.mw_zombie_type_1_attack_1_image);
										m_timer = new TimerTask() {
											@Override
											public void run() {
												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														mb_9.setImageResource(R.drawable.mw_zombie_type_1_attack_2_image);
														// This is the MGA path, so it raises MWGH instead of
														// MWH and calls _mwgh() instead of _mwh(). It
														// follows the same parse rule: MWGH must already
														// hold a number, and a stored "7" is saved back as
														// "8".
														m_file.edit().putString("MWGH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWGH", "")) + 1))).commit();
														_mwgh();
														_mwzcg();
														m_timer = new TimerTask() {
															@Override
															public void run() {
																runOnUiThread(new Runnable() {
																	@Override
																	public void run() {
																		_mwzombie_1();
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
						// Slot 2 animates mb_10.
						if (m_file.getString("MCHA2", "").equals("true")) {
							mb_10.setImageResource(R.drawable.mw_zombie_type_1_image);
							m_timer = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											mb_10.setImageResource(R.drawable.mw_zombie_type_1_attack_1_image);
											m_timer = new TimerTask() {
												@Override
												public void run() {
													runOnUiThread(new Runnable() {
														@Override
														public void run() {
															mb_10.setImageResource(R.drawable.mw_zombie_type_1_attack_2_image);
															m_file.edit().putString("MWH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWH", "")) + 1))).commit();
															_mwh();
															_mwzcg();
															m_timer = new TimerTask() {
																@Override
																public void run() {
																	runOnUiThread(new Runnable() {
																		@Override
																		public void run() {
																			_mwzombie_1();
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
							if (m_file.getString("MGA2", "").equals("true")) {
								mb_10.setImageResource(R.drawable.mw_zombie_type_1_image);
								m_timer = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												mb_10.setImageResource(R.drawable.mw_zombie_type_1_attack_1_image);
												m_timer = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																mb_10.setImageResource(R.drawable.mw_zombie_type_1_attack_2_image);
																m_file.edit().putString("MWGH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWGH", "")) + 1))).commit();
																_mwgh();
																_mwzcg();
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				_mwzombie_1();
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
								// Slot 3 animates mb_11.
								if (m_file.getString("MCHA3", "").equals("true")) {
									mb_11.setImageResource(R.drawable.mw_zombie_type_1_image);
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													mb_11.setImageResource(R.drawable.mw_zombie_type_1_attack_1_image);
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	mb_11.setImageResource(R.drawable.mw_zombie_type_1_attack_2_image);
																	m_file.edit().putString("MWH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWH", "")) + 1))).commit();
																	_mwh();
																	_mwzcg();
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					_mwzombie_1();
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
									if (m_file.getString("MGA3", "").equals("true")) {
										mb_11.setImageResource(R.drawable.mw_zombie_type_1_image);
										m_timer = new TimerTask() {
											@Override
											public void run() {
												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														mb_11.setImageResource(R.drawable.mw_zombie_type_1_attack_1_image);
														m_timer = new TimerTask() {
															@Override
															public void run() {
																runOnUiThread(new Runnable() {
																	@Override
																	public void run() {
																		mb_11.setImageResource(R.drawable.mw_zombie_type_1_attack_2_image);
																		m_file.edit().putString("MWGH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWGH", "")) + 1))).commit();
																		_mwgh();
																		_mwzcg();
																		m_timer = new TimerTask() {
																			@Override
																			public void run() {
																				runOnUiThread(new Runnable() {
																					@Override
																					public void run() {
																						_mwzombie_1();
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
										// Slot 4 animates mb_12.
										if (m_file.getString("MCHA4", "").equals("true")) {
											mb_12.setImageResource(R.drawable.mw_zombie_type_1_image);
											m_timer = new TimerTask() {
												@Override
												public void run() {
													runOnUiThread(new Runnable() {
														@Override
														public void run() {
															mb_12.setImageResource(R.drawable.mw_zombie_type_1_attack_1_image);
															m_timer = new TimerTask() {
																@Override
																public void run() {
																	runOnUiThread(new Runnable() {
																		@Override
																		public void run() {
																			mb_12.setImageResource(R.drawable.mw_zombie_type_1_attack_2_image);
																			m_file.edit().putString("MWH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWH", "")) + 1))).commit();
																			_mwh();
																			_mwzcg();
																			m_timer = new TimerTask() {
																				@Override
																				public void run() {
																					runOnUiThread(new Runnable() {
																						@Override
																						public void run() {
																							_mwzombie_1();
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
											if (m_file.getString("MGA4", "").equals("true")) {
												mb_12.setImageResource(R.drawable.mw_zombie_type_1_image);
												m_timer = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																mb_12.setImageResource(R.drawable.mw_zombie_type_1_attack_1_image);
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				mb_12.setImageResource(R.drawable.mw_zombie_type_1_attack_2_image);
																				m_file.edit().putString("MWGH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWGH", "")) + 1))).commit();
																				_mwgh();
																				_mwzcg();
																				m_timer = new TimerTask() {
																					@Override
																					public void run() {
																						runOnUiThread(new Runnable() {
																							@Override
																							public void run() {
																								_mwzombie_1();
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
												// Slot 5 animates mb_13.
												if (m_file.getString("MCHA5", "").equals("true")) {
													mb_13.setImageResource(R.drawable.mw_zombie_type_1_image);
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	mb_13.setImageResource(R.drawable.mw_zombie_type_1_attack_1_image);
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					mb_13.setImageResource(R.drawable.mw_zombie_type_1_attack_2_image);
																					m_file.edit().putString("MWH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWH", "")) + 1))).commit();
																					_mwh();
																					_mwzcg();
																					m_timer = new TimerTask() {
																						@Override
																						public void run() {
																							runOnUiThread(new Runnable() {
																								@Override
																								public void run() {
																									_mwzombie_1();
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
													if (m_file.getString("MGA5", "").equals("true")) {
														mb_13.setImageResource(R.drawable.mw_zombie_type_1_image);
														m_timer = new TimerTask() {
															@Override
															public void run() {
																runOnUiThread(new Runnable() {
																	@Override
																	public void run() {
																		mb_13.setImageResource(R.drawable.mw_zombie_type_1_attack_1_image);
																		m_timer = new TimerTask() {
																			@Override
																			public void run() {
																				runOnUiThread(new Runnable() {
																					@Override
																					public void run() {
																						mb_13.setImageResource(R.drawable.mw_zombie_type_1_attack_2_image);
																						m_file.edit().putString("MWGH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWGH", "")) + 1))).commit();
																						_mwgh();
																						_mwzcg();
																						m_timer = new TimerTask() {
																							@Override
																							public void run() {
																								runOnUiThread(new Runnable() {
																									@Override
																									public void run() {
																										_mwzombie_1();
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
														// Slot 6 animates mb_14.
														if (m_file.getString("MCHA6", "").equals("true")) {
															mb_14.setImageResource(R.drawable.mw_zombie_type_1_image);
															m_timer = new TimerTask() {
																@Override
																public void run() {
																	runOnUiThread(new Runnable() {
																		@Override
																		public void run() {
																			mb_14.setImageResource(R.drawable.mw_zombie_type_1_attack_1_image);
																			m_timer = new TimerTask() {
																				@Override
																				public void run() {
																					runOnUiThread(new Runnable() {
																						@Override
																						public void run() {
																							mb_14.setImageResource(R.drawable.mw_zombie_type_1_attack_2_image);
																							m_file.edit().putString("MWH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWH", "")) + 1))).commit();
																							_mwzcg();
																							_mwh();
																							m_timer = new TimerTask() {
																								@Override
																								public void run() {
																									runOnUiThread(new Runnable() {
																										@Override
																										public void run() {
																											_mwzombie_1();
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
															if (m_file.getString("MGA6", "").equals("true")) {
																mb_14.setImageResource(R.drawable.mw_zombie_type_1_image);
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				mb_14.setImageResource(R.drawable.mw_zombie_type_1_attack_1_image);
																				m_timer = new TimerTask() {
																					@Override
																					public void run() {
																						runOnUiThread(new Runnable() {
																							@Override
																							public void run() {
																								mb_14.setImageResource(R.drawable.mw_zombie_type_1_attack_2_image);
																								m_file.edit().putString("MWGH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWGH", "")) + 1))).commit();
																								_mwgh();
																								_mwzcg();
																								m_timer = new TimerTask() {
																									@Override
																									public void run() {
																										runOnUiThread(new Runnable() {
																											@Override
																											public void run() {
																												_mwzombie_1();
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
																// Slot 7 animates mb_15, and it is the last slot
																// tested before the method falls back to
																// _mwzombie_1().
																if (m_file.getString("MCHA7", "").equals("true")) {
																	mb_15.setImageResource(R.drawable.mw_zombie_type_1_image);
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					mb_15.setImageResource(R.drawable.mw_zombie_type_1_attack_1_image);
																					m_timer = new TimerTask() {
																						@Override
																						public void run() {
																							runOnUiThread(new Runnable() {
																								@Override
																								public void run() {
																									mb_15.setImageResource(R.drawable.mw_zombie_type_1_attack_2_image);
																									m_file.edit().putString("MWH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWH", "")) + 1))).commit();
																									_mwh();
																									_mwzcg();
																									m_timer = new TimerTask() {
																										@Override
																										public void run() {
																											runOnUiThread(new Runnable() {
																												@Override
																												public void run() {
																													_mwzombie_1();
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
																	if (m_file.getString("MGA7", "").equals("true")) {
																		mb_15.setImageResource(R.drawable.mw_zombie_type_1_image);
																		m_timer = new TimerTask() {
																			@Override
																			public void run() {
																				runOnUiThread(new Runnable() {
																					@Override
																					public void run() {
																						mb_15.setImageResource(R.drawable.mw_zombie_type_1_attack_1_image);
																						m_timer = new TimerTask() {
																							@Override
																							public void run() {
																								runOnUiThread(new Runnable() {
																									@Override
																									public void run() {
																										mb_15.setImageResource(R.drawable.mw_zombie_type_1_attack_2_image);
																										m_file.edit().putString("MWGH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWGH", "")) + 1))).commit();
																										_mwgh();
																										_mwzcg();
																										m_timer = new TimerTask() {
																											@Override
																											public void run() {
																												runOnUiThread(new Runnable() {
																													@Override
																													public void run() {
																														_mwzombie_1();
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
																		// When no slot flag is set, control goes straight
																		// back with no delay and no counter changes. Nothing
																		// is scheduled, so this call happens on the current
																		// thread before the method returns.
																		_mwzombie_1();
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
			else {
				// Here _mwdan() runs before linear199 is hidden. No timer is scheduled on this
				// path, so it never returns to _mwzombie_1().
				_mwdan();
				linear199.setVisibility(View.GONE);
			}
		}
		else {
			_mwzombies();
			// MWZG is reset only after _mwzombies() returns. It is stored as the text "0", in the
			// same string form as the other counters.
			m_file.edit().putString("MWZG", "0").commit();
		}
	}
	
	/**
	 * Screen whose shown part runs one attack step of the type 2 zombie against one of seven image
	 * slots, mb_9 to mb_15. Which slot is attacked depends on flags kept in m_file.
	 */
	
	//custom function
	private void _mwzombie_2_attack() {
		// Picks one target per call, in a fixed order: MWZD "true" first, then MNAD "D", then
		// slots 1 to 7. Within each slot the MCHAn flag is checked before MGAn. The first match
		// wins and later flags are not read. Flags must equal "true" exactly; a missing key falls
		// back to the default and does not match.
		if (m_file.getString("MWZD", "").equals("true")) {
			_mwzombies();
		}
		else {
			// When MNAD is "D" no slot is animated. _mwdan() runs and linear199 is set to GONE,
			// which also releases its layout space.
			if (m_file.getString("MNAD", "").equals("D")) {
				_mwdan();
				linear199.setVisibility(View.GONE);
			}
			else {
				// Slot 1 under MCHA1. The chain runs at 0 ms (idle image), 1000 ms (attack_1),
				// 2000 ms (attack_2 plus the MWH update) and 3000 ms (_mwzombie_2()). Every other
				// branch uses this timing and differs only in the view and in which counter it
				// raises.
				if (m_file.getString("MCHA1", "").equals("true")) {
					mb_9.setImageResource(R.drawable.mw_zombie_type_2_image);
					m_timer = new TimerTask() {
						@Override
						public void run() {
							// TimerTask.run executes on the Timer thread, but views may only be
							// changed on the UI thread. Each stage therefore hops back with
							// runOnUiThread before touching mb_9.
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									mb_9.setImageResource(R.drawable.mw_zombie_type_2_attack_1_image);
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													mb_9.setImageResource(R.drawable.mw_zombie_type_2_attack_2_image);
													// MWH must already hold a parseable number before
													// this runs. The sum is cast to long, so "4" is
													// stored as "5" and "4.7" is also stored as "5",
													// with the fraction dropped. commit() writes
													// synchronously, so the new value is stored before
													// _mwh() and _mwzcg() are called.
													m_file.edit().putString("MWH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWH", "")) + 1.0d))).commit();
													_mwh();
													_mwzcg();
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	// The next turn starts only after the 1000 ms pause
																	// that follows the hit, so the attack_2 image stays
																	// visible for that second.
																	_mwzombie_2();
																}
															});
														}
													};
													// The delay is in milliseconds.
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
					// Scheduling the first stage is the last thing this branch does. The method
					// returns before any stage runs, so callers see only the idle image change.
					_timer.schedule(m_timer, 1000);
				}
				else {
					// Same slot, under MGA1. The timing is identical, but the hit raises MWGH and
					// refreshes through _mwgh() instead of MWH and _mwh().
					if (m_file.getString("MGA1", "").equals("true")) {
						mb_9.setImageResource(R.drawable.mw_zombie_type_2_image);
						m_timer = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										mb_9.setImageResource(R.drawable.mw_zombie_type_2_attack_1_image);
										m_timer = new TimerTask() {
											@Override
											public void run() {
												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														mb_9.setImageResource(R.drawable.mw_zombie_type_2_attack_2_image);
														// Same precondition and truncation as MWH: MWGH must
														// hold a number, and "2.5" is stored as "3".
														m_file.edit().putString("MWGH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWGH", "")) + 1.0d))).commit();
														_mwgh();
														_mwzcg();
														m_timer = new TimerTask() {
															@Override
															public void run() {
																runOnUiThread(new Runnable() {
																	@Override
																	public void run() {
																		_mwzombie_2();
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
						// Slot 2 (mb_10). From here each slot repeats the MCHA-then-MGA pair,
						// raising MWH and MWGH respectively, one view per slot up to MCHA7/MGA7 on
						// mb_15.
						if (m_file.getString("MCHA2", "").equals("true")) {
							mb_10.setImageResource(R.drawable.mw_zombie_type_2_image);
							m_timer = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											mb_10.setImageResource(R.drawable.mw_zombie_type_2_attack_1_image);
											m_timer = new TimerTask() {
												@Override
												public void run() {
													runOnUiThread(new Runnable() {
														@Override
														public void run() {
															mb_10.setImageResource(R.drawable.mw_zombie_type_2_attack_2_image);
															m_file.edit().putString("MWH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWH", "")) + 1.0d))).commit();
															_mwh();
															_mwzcg();
															m_timer = new TimerTask() {
																@Override
																public void run() {
																	runOnUiThread(new Runnable() {
																		@Override
																		public void run() {
																			_mwzombie_2();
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
							if (m_file.getString("MGA2", "").equals("true")) {
								mb_10.setImageResource(R.drawable.mw_zombie_type_2_image);
								m_timer = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												mb_10.setImageResource(R.drawable.mw_zombie_type_2_attack_1_image);
												m_timer = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																mb_10.setImageResource(R.drawable.mw_zombie_type_2_attack_2_image);
																m_file.edit().putString("MWGH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWGH", "")) + 1.0d))).commit();
																_mwgh();
																_mwzcg();
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				_mwzombie_2();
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
								if (m_file.getString("MCHA3", "").equals("true")) {
									mb_11.setImageResource(R.drawable.mw_zombie_type_2_image);
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													mb_11.setImageResource(R.drawable.mw_zombie_type_2_attack_1_image);
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	mb_11.setImageResource(R.drawable.mw_zombie_type_2_attack_2_image);
																	m_file.edit().putString("MWH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWH", "")) + 1.0d))).commit();
																	_mwh();
																	_mwzcg();
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					_mwzombie_2();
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
									if (m_file.getString("MGA3", "").equals("true")) {
										mb_11.setImageResource(R.drawable.mw_zombie_type_2_image);
										m_timer = new TimerTask() {
											@Override
											public void run() {
												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														mb_11.setImageResource(R.drawable.mw_zombie_type_2_attack_1_image);
														m_timer = new TimerTask() {
															@Override
															public void run() {
																runOnUiThread(new Runnable() {
																	@Override
																	public void run() {
																		mb_11.setImageResource(R.drawable.mw_zombie_type_2_attack_2_image);
																		m_file.edit().putString("MWGH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWGH", "")) + 1.0d))).commit();
																		_mwgh();
																		_mwzcg();
																		m_timer = new TimerTask() {
																			@Override
																			public void run() {
																				runOnUiThread(new Runnable() {
																					@Override
																					public void run() {
																						_mwzombie_2();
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
										if (m_file.getString("MCHA4", "").equals("true")) {
											mb_12.setImageResource(R.drawable.mw_zombie_type_2_image);
											m_timer = new TimerTask() {
												@Override
												public void run() {
													runOnUiThread(new Runnable() {
														@Override
														public void run() {
															mb_12.setImageResource(R.drawable.mw_zombie_type_2_attack_1_image);
															m_timer = new TimerTask() {
																@Override
																public void run() {
																	runOnUiThread(new Runnable() {
																		@Override
																		public void run() {
																			mb_12.setImageResource(R.drawable.mw_zombie_type_2_attack_2_image);
																			m_file.edit().putString("MWH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWH", "")) + 1.0d))).commit();
																			_mwh();
																			_mwzcg();
																			m_timer = new TimerTask() {
																				@Override
																				public void run() {
																					runOnUiThread(new Runnable() {
																						@Override
																						public void run() {
																							_mwzombie_2();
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
											if (m_file.getString("MGA4", "").equals("true")) {
												mb_12.setImageResource(R.drawable.mw_zombie_type_2_image);
												m_timer = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																mb_12.setImageResource(R.drawable.mw_zombie_type_2_attack_1_image);
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				mb_12.setImageResource(R.drawable.mw_zombie_type_2_attack_2_image);
																				m_file.edit().putString("MWGH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWGH", "")) + 1.0d))).commit();
																				_mwgh();
																				_mwzcg();
																				m_timer = new TimerTask() {
																					@Override
																					public void run() {
																						runOnUiThread(new Runnable() {
																							@Override
																							public void run() {
																								_mwzombie_2();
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
												if (m_file.getString("MCHA5", "").equals("true")) {
													mb_13.setImageResource(R.drawable.mw_zombie_type_2_image);
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	mb_13.setImageResource(R.drawable.mw_zombie_type_2_attack_1_image);
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					mb_13.setImageResource(R.drawable.mw_zombie_type_2_attack_2_image);
																					m_file.edit().putString("MWH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWH", "")) + 1.0d))).commit();
																					_mwh();
																					_mwzcg();
																					m_timer = new TimerTask() {
																						@Override
																						public void run() {
																							runOnUiThread(new Runnable() {
																								@Override
																								public void run() {
																									_mwzombie_2();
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
													if (m_file.getString("MGA5", "").equals("true")) {
														mb_13.setImageResource(R.drawable.mw_zombie_type_2_image);
														m_timer = new TimerTask() {
															@Override
															public void run() {
																runOnUiThread(new Runnable() {
																	@Override
																	public void run() {
																		mb_13.setImageResource(R.drawable.mw_zombie_type_2_attack_1_image);
																		m_timer = new TimerTask() {
																			@Override
																			public void run() {
																				runOnUiThread(new Runnable() {
																					@Override
																					public void run() {
																						mb_13.setImageResource(R.drawable.mw_zombie_type_2_attack_2_image);
																						m_file.edit().putString("MWGH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWGH", "")) + 1.0d))).commit();
																						_mwgh();
																						_mwzcg();
																						m_timer = new TimerTask() {
																							@Override
																							public void run() {
																								runOnUiThread(new Runnable() {
																									@Override
																									public void run() {
																										_mwzombie_2();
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
														if (m_file.getString("MCHA6", "").equals("true")) {
															mb_14.setImageResource(R.drawable.mw_zombie_type_2_image);
															m_timer = new TimerTask() {
																@Override
																public void run() {
																	runOnUiThread(new Runnable() {
																		@Override
																		public void run() {
																			mb_14.setImageResource(R.drawable.mw_zombie_type_2_attack_1_image);
																			m_timer = new TimerTask() {
																				@Override
																				public void run() {
																					runOnUiThread(new Runnable() {
																						@Override
																						public void run() {
																							mb_14.setImageResource(R.drawable.mw_zombie_type_2_attack_2_image);
																							m_file.edit().putString("MWH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWH", "")) + 1.0d))).commit();
																							_mwh();
																							_mwzcg();
																							m_timer = new TimerTask() {
																								@Override
																								public void run() {
																									runOnUiThread(new Runnable() {
																										@Override
																										public void run() {
																											_mwzombie_2();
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
															if (m_file.getString("MGA6", "").equals("true")) {
																mb_14.setImageResource(R.drawable.mw_zombie_type_2_image);
																m_timer = new TimerTask() {
																	@Override
																	public void run() {
																		runOnUiThread(new Runnable() {
																			@Override
																			public void run() {
																				mb_14.setImageResource(R.drawable.mw_zombie_type_2_attack_1_image);
																				m_timer = new TimerTask() {
																					@Override
																					public void run() {
																						runOnUiThread(new Runnable() {
																							@Override
																							public void run() {
																								mb_14.setImageResource(R.drawable.mw_zombie_type_2_attack_2_image);
																								m_file.edit().putString("MWGH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWGH", "")) + 1.0d))).commit();
																								_mwgh();
																								_mwzcg();
																								m_timer = new TimerTask() {
																									@Override
																									public void run() {
																										runOnUiThread(new Runnable() {
																											@Override
																											public void run() {
																												_mwzombie_2();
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
																if (m_file.getString("MCHA7", "").equals("true")) {
																	mb_15.setImageResource(R.drawable.mw_zombie_type_2_image);
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					mb_15.setImageResource(R.drawable.mw_zombie_type_2_attack_1_image);
																					m_timer = new TimerTask() {
																						@Override
																						public void run() {
																							runOnUiThread(new Runnable() {
																								@Override
																								public void run() {
																									mb_15.setImageResource(R.drawable.mw_zombie_type_2_attack_2_image);
																									m_file.edit().putString("MWH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWH", "")) + 1.0d))).commit();
																									_mwh();
																									_mwzcg();
																									m_timer = new TimerTask() {
																										@Override
																										public void run() {
																											runOnUiThread(new Runnable() {
																												@Override
																												public void run() {
																													_mwzombie_2();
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
																	if (m_file.getString("MGA7", "").equals("true")) {
																		mb_15.setImageResource(R.drawable.mw_zombie_type_2_image);
																		m_timer = new TimerTask() {
																			@Override
																			public void run() {
																				runOnUiThread(new Runnable() {
																					@Override
																					public void run() {
																						mb_15.setImageResource(R.drawable.mw_zombie_type_2_attack_1_image);
																						m_timer = new TimerTask() {
																							@Override
																							public void run() {
																								runOnUiThread(new Runnable() {
																									@Override
																									public void run() {
																										mb_15.setImageResource(R.drawable.mw_zombie_type_2_attack_2_image);
																										m_file.edit().putString("MWGH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWGH", "")) + 1.0d))).commit();
																										_mwgh();
																										_mwzcg();
																										m_timer = new TimerTask() {
																											@Override
																											public void run() {
																												runOnUiThread(new Runnable() {
																													@Override
																													public void run() {
																														_mwzombie_2();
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
																		// No flag matched. _mwzombie_2() runs at once on the
																		// calling thread, with no 1000 ms pauses, no image
																		// change and no counter update.
																		_mwzombie_2();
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
	
	// While the counter is positive, the selected enabled button is pressed down and,
	// after two seconds, released: "MWZH" goes up by one and the counter down by one.
	private void _mwzcg() {
		// The loop stops only on the exact text "0" or a negative number. The text must parse as a
		// number, or Double.parseDouble throws NumberFormatException.
		if (!textview121.getText().toString().equals("0") && !(Double.parseDouble(textview121.getText().toString()) < 0)) {
			// The seven blocks are independent, but MWZG holds one value, so at most one button is
			// pressed and one task scheduled per call.
			if (m_file.getString("MGA1", "").equals("true")) {
				if (m_file.getString("MWZG", "").equals("1")) {
					// While MWZD is "true", the selected button is neither pressed nor reset.
					if (!m_file.getString("MWZD", "").equals("true")) {
						mb_1.setTranslationY(5);
						m_timer = new TimerTask() {
							@Override
							public void run() {
								// The task runs on the Timer's background thread, so view and
								// counter changes are posted to the UI thread.
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										mb_1.setTranslationY(0);
										// MWZH must already hold a number, because an empty
										// default makes parseDouble throw. The result is truncated
										// to a whole number, so "4" is stored as "5".
										m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) + 1))).commit();
										// The counter drops by one and is truncated, so "3"
										// becomes "2".
										textview121.setText(String.valueOf((long)(Double.parseDouble(textview121.getText().toString()) - 1)));
										// The counter is lowered and the hit drawn before the re-check,
										// so the re-check sees the shells that are left (a counter of
										// "1" ends at "0") and, after a defeat, presses no more.
										_mwzh();
										_mwzcg();
										imageview122.setImageResource(R.drawable.mw_shell_image_1);
									}
								});
							}
						};
						// This is a one-shot 2000 ms delay. m_timer keeps only the most recently
						// scheduled task.
						_timer.schedule(m_timer, 2000);
					}
				}
				else {
					// An enabled button that MWZG does not select is returned to its resting
					// position.
					mb_1.setTranslationY(0);
				}
			}
			if (m_file.getString("MGA2", "").equals("true")) {
				if (m_file.getString("MWZG", "").equals("2")) {
					if (!m_file.getString("MWZD", "").equals("true")) {
						mb_2.setTranslationY(5);
						m_timer = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										mb_2.setTranslationY(0);
										m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) + 1))).commit();
										textview121.setText(String.valueOf((long)(Double.parseDouble(textview121.getText().toString()) - 1)));
										_mwzh();
										_mwzcg();
										imageview122.setImageResource(R.drawable.mw_shell_image_1);
									}
								});
							}
						};
						_timer.schedule(m_timer, 2000);
					}
				}
				else {
					mb_2.setTranslationY(0);
				}
			}
			if (m_file.getString("MGA3", "").equals("true")) {
				if (m_file.getString("MWZG", "").equals("3")) {
					if (!m_file.getString("MWZD", "").equals("true")) {
						mb_3.setTranslationY(5);
						m_timer = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										mb_3.setTranslationY(0);
										m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) + 1))).commit();
										textview121.setText(String.valueOf((long)(Double.parseDouble(textview121.getText().toString()) - 1)));
										_mwzh();
										_mwzcg();
										imageview122.setImageResource(R.drawable.mw_shell_image_1);
									}
								});
							}
						};
						_timer.schedule(m_timer, 2000);
					}
				}
				else {
					mb_3.setTranslationY(0);
				}
			}
			if (m_file.getString("MGA4", "").equals("true")) {
				if (m_file.getString("MWZG", "").equals("4")) {
					if (!m_file.getString("MWZD", "").equals("true")) {
						mb_4.setTranslationY(5);
						m_timer = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										mb_4.setTranslationY(0);
										m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) + 1))).commit();
										textview121.setText(String.valueOf((long)(Double.parseDouble(textview121.getText().toString()) - 1)));
										_mwzh();
										_mwzcg();
										imageview122.setImageResource(R.drawable.mw_shell_image_1);
									}
								});
							}
						};
						_timer.schedule(m_timer, 2000);
					}
				}
				else {
					mb_4.setTranslationY(0);
				}
			}
			if (m_file.getString("MGA5", "").equals("true")) {
				if (m_file.getString("MWZG", "").equals("5")) {
					if (!m_file.getString("MWZD", "").equals("true")) {
						mb_5.setTranslationY(5);
						m_timer = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										mb_5.setTranslationY(0);
										m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) + 1))).commit();
										textview121.setText(String.valueOf((long)(Double.parseDouble(textview121.getText().toString()) - 1)));
										_mwzh();
										_mwzcg();
										imageview122.setImageResource(R.drawable.mw_shell_image_1);
									}
								});
							}
						};
						_timer.schedule(m_timer, 2000);
					}
				}
				else {
					mb_5.setTranslationY(0);
				}
			}
			if (m_file.getString("MGA6", "").equals("true")) {
				if (m_file.getString("MWZG", "").equals("6")) {
					if (!m_file.getString("MWZD", "").equals("true")) {
						mb_6.setTranslationY(5);
						m_timer = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										mb_6.setTranslationY(0);
										m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) + 1))).commit();
										textview121.setText(String.valueOf((long)(Double.parseDouble(textview121.getText().toString()) - 1)));
										_mwzh();
										_mwzcg();
										imageview122.setImageResource(R.drawable.mw_shell_image_1);
									}
								});
							}
						};
						_timer.schedule(m_timer, 2000);
					}
				}
				else {
					mb_6.setTranslationY(0);
				}
			}
			if (m_file.getString("MGA7", "").equals("true")) {
				if (m_file.getString("MWZG", "").equals("7")) {
					if (!m_file.getString("MWZD", "").equals("true")) {
						mb_7.setTranslationY(5);
						m_timer = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										mb_7.setTranslationY(0);
										m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) + 1))).commit();
										textview121.setText(String.valueOf((long)(Double.parseDouble(textview121.getText().toString()) - 1)));
										_mwzh();
										_mwzcg();
										imageview122.setImageResource(R.drawable.mw_shell_image_1);
									}
								});
							}
						};
						_timer.schedule(m_timer, 2000);
					}
				}
				else {
					mb_7.setTranslationY(0);
				}
			}
		}
		// This runs on every call, even when the counter is already zero or negative.
		_mwzcg1();
	}
	
	/**
	 * Activity whose heart and tree images follow strings stored in m_file.
	 */
	
	// Updates the life icons from the saved "MWH" value; losing the last life costs 500 coins.
	private void _mwh() {
		// This check stands apart from the branches below, so "0" refills all ten slots whichever
		// layout flag is set. A missing key reads as "", matches no value and leaves every icon as
		// it was. So does any value past the layout's last step.
		if (m_file.getString("MWH", "").equals("0")) {
			imageview23.setImageResource(R.drawable.m_heart_icon);

			imageview25.setImageResource(R.drawable.m_heart_icon);

			imageview24.setImageResource(R.drawable.m_heart_icon);

			imageview26.setImageResource(R.drawable.m_heart_icon);

			imageview27.setImageResource(R.drawable.m_heart_icon);

			magic_life_1.setImageResource(R.drawable.m_heart_icon);

			magic_life_2.setImageResource(R.drawable.m_heart_icon);

			magic_life_3.setImageResource(R.drawable.m_heart_icon);

			magic_life_1_up.setImageResource(R.drawable.m_heart_icon);

			magic_life_2_up.setImageResource(R.drawable.m_heart_icon);
		}
		// UCC2 takes precedence over UCC5: when it is "true", UCC5 is never read. This layout uses
		// five slots, emptied in the order imageview23, 25, 24, 26, 27. MWH n voids the slots
		// before the n-th and shows m_heart_icon_1 on it, so "3" voids 23 and 25 and marks 24. The
		// magic_life views keep their images except under "0".
		if (m_file.getString("UCC2", "").equals("true")) {
			if (m_file.getString("MWH", "").equals("1")) {
				imageview23.setImageResource(R.drawable.m_heart_icon_1);

				imageview25.setImageResource(R.drawable.m_heart_icon);

				imageview24.setImageResource(R.drawable.m_heart_icon);

				imageview26.setImageResource(R.drawable.m_heart_icon);

				imageview27.setImageResource(R.drawable.m_heart_icon);
			}
			else {
				if (m_file.getString("MWH", "").equals("2")) {
					imageview23.setImageResource(R.drawable.m_void_block);

					imageview25.setImageResource(R.drawable.m_heart_icon_1);

					imageview24.setImageResource(R.drawable.m_heart_icon);

					imageview26.setImageResource(R.drawable.m_heart_icon);

					imageview27.setImageResource(R.drawable.m_heart_icon);
				}
				else {
					if (m_file.getString("MWH", "").equals("3")) {
						imageview23.setImageResource(R.drawable.m_void_block);

						imageview25.setImageResource(R.drawable.m_void_block);

						imageview24.setImageResource(R.drawable.m_heart_icon_1);

						imageview26.setImageResource(R.drawable.m_heart_icon);

						imageview27.setImageResource(R.drawable.m_heart_icon);
					}
					else {
						if (m_file.getString("MWH", "").equals("4")) {
							imageview23.setImageResource(R.drawable.m_void_block);

							imageview25.setImageResource(R.drawable.m_void_block);

							imageview24.setImageResource(R.drawable.m_void_block);

							imageview26.setImageResource(R.drawable.m_heart_icon_1);

							imageview27.setImageResource(R.drawable.m_heart_icon);
						}
						else {
							if (m_file.getString("MWH", "").equals("5")) {
								imageview25.setImageResource(R.drawable.m_void_block);

								imageview24.setImageResource(R.drawable.m_void_block);

								imageview26.setImageResource(R.drawable.m_void_block);

								imageview27.setImageResource(R.drawable.m_heart_icon_1);

								imageview23.setImageResource(R.drawable.m_void_block);
							}
							else {
								if (m_file.getString("MWH", "").equals("6")) {
									imageview25.setImageResource(R.drawable.m_void_block);

									imageview24.setImageResource(R.drawable.m_void_block);

									imageview26.setImageResource(R.drawable.m_void_block);

									imageview27.setImageResource(R.drawable.m_void_block);

									imageview23.setImageResource(R.drawable.m_void_block);
									// Parses the shown coin text, subtracts 500 and truncates the
									// result to a whole number, e.g. "1200" gives "700" and "250"
									// gives "-250". Text that is not a number, including an empty
									// string, throws NumberFormatException. This runs on every
									// call while MWH stays "6", so each call takes another 500.
									// Only the TextView changes here.
									coins.setText(String.valueOf((long)(Double.parseDouble(coins.getText().toString()) - 500)));
								}
							}
						}
					}
				}
			}
		}
		else {
			// Ten slots: the five imageview slots in the same order, then magic_life_1, 2, 3,
			// magic_life_1_up and magic_life_2_up. Each step also resets the later slots to full,
			// e.g. "7" voids six slots, marks magic_life_2 and fills the last three.
			if (m_file.getString("UCC5", "").equals("true")) {
				if (m_file.getString("MWH", "").equals("1")) {
					imageview23.setImageResource(R.drawable.m_heart_icon_1);

					imageview25.setImageResource(R.drawable.m_heart_icon);

					imageview24.setImageResource(R.drawable.m_heart_icon);

					imageview26.setImageResource(R.drawable.m_heart_icon);

					imageview27.setImageResource(R.drawable.m_heart_icon);

					magic_life_1.setImageResource(R.drawable.m_heart_icon);

					magic_life_2.setImageResource(R.drawable.m_heart_icon);

					magic_life_3.setImageResource(R.drawable.m_heart_icon);

					magic_life_1_up.setImageResource(R.drawable.m_heart_icon);

					magic_life_2_up.setImageResource(R.drawable.m_heart_icon);
				}
				else {
					if (m_file.getString("MWH", "").equals("2")) {
						imageview23.setImageResource(R.drawable.m_void_block);

						imageview25.setImageResource(R.drawable.m_heart_icon_1);

						imageview24.setImageResource(R.drawable.m_heart_icon);

						imageview26.setImageResource(R.drawable.m_heart_icon);

						imageview27.setImageResource(R.drawable.m_heart_icon);

						magic_life_1.setImageResource(R.drawable.m_heart_icon);

						magic_life_2.setImageResource(R.drawable.m_heart_icon);

						magic_life_3.setImageResource(R.drawable.m_heart_icon);

						magic_life_1_up.setImageResource(R.drawable.m_heart_icon);

						magic_life_2_up.setImageResource(R.drawable.m_heart_icon);
					}
					else {
						if (m_file.getString("MWH", "").equals("3")) {
							imageview23.setImageResource(R.drawable.m_void_block);

							imageview25.setImageResource(R.drawable.m_void_block);

							imageview24.setImageResource(R.drawable.m_heart_icon_1);

							imageview26.setImageResource(R.drawable.m_heart_icon);

							imageview27.setImageResource(R.drawable.m_heart_icon);

							magic_life_1.setImageResource(R.drawable.m_heart_icon);

							magic_life_2.setImageResource(R.drawable.m_heart_icon);

							magic_life_3.setImageResource(R.drawable.m_heart_icon);

							magic_life_1_up.setImageResource(R.drawable.m_heart_icon);

							magic_life_2_up.setImageResource(R.drawable.m_heart_icon);
						}
						else {
							if (m_file.getString("MWH", "").equals("4")) {
								imageview23.setImageResource(R.drawable.m_void_block);

								imageview25.setImageResource(R.drawable.m_void_block);

								imageview24.setImageResource(R.drawable.m_void_block);

								imageview26.setImageResource(R.drawable.m_heart_icon_1);

								imageview27.setImageResource(R.drawable.m_heart_icon);

								magic_life_1.setImageResource(R.drawable.m_heart_icon);

								magic_life_2.setImageResource(R.drawable.m_heart_icon);

								magic_life_3.setImageResource(R.drawable.m_heart_icon);

								magic_life_1_up.setImageResource(R.drawable.m_heart_icon);

								magic_life_2_up.setImageResource(R.drawable.m_heart_icon);
							}
							else {
								if (m_file.getString("MWH", "").equals("5")) {
									imageview25.setImageResource(R.drawable.m_void_block);

									imageview24.setImageResource(R.drawable.m_void_block);

									imageview26.setImageResource(R.drawable.m_void_block);

									imageview27.setImageResource(R.drawable.m_heart_icon_1);

									imageview23.setImageResource(R.drawable.m_void_block);

									magic_life_1.setImageResource(R.drawable.m_heart_icon);

									magic_life_2.setImageResource(R.drawable.m_heart_icon);

									magic_life_3.setImageResource(R.drawable.m_heart_icon);

									magic_life_1_up.setImageResource(R.drawable.m_heart_icon);

									magic_life_2_up.setImageResource(R.drawable.m_heart_icon);
								}
								else {
									if (m_file.getString("MWH", "").equals("6")) {
										imageview25.setImageResource(R.drawable.m_void_block);

										imageview24.setImageResource(R.drawable.m_void_block);

										imageview26.setImageResource(R.drawable.m_void_block);

										imageview27.setImageResource(R.drawable.m_void_block);

										imageview23.setImageResource(R.drawable.m_void_block);

										magic_life_1.setImageResource(R.drawable.m_heart_icon_1);

										magic_life_2.setImageResource(R.drawable.m_heart_icon);

										magic_life_3.setImageResource(R.drawable.m_heart_icon);

										magic_life_1_up.setImageResource(R.drawable.m_heart_icon);

										magic_life_2_up.setImageResource(R.drawable.m_heart_icon);
									}
									else {
										if (m_file.getString("MWH", "").equals("7")) {
											imageview25.setImageResource(R.drawable.m_void_block);
											imageview24.setImageResource(R.drawable.m_void_block);
											imageview26.setImageResource(R.drawable.m_void_block);
											imageview27.setImageResource(R.drawable.m_void_block);
											imageview23.setImageResource(R.drawable.m_void_block);
											magic_life_1.setImageResource(R.drawable.m_void_block);
											magic_life_2.setImageResource(R.drawable.m_heart_icon_1);

											magic_life_3.setImageResource(R.drawable.m_heart_icon);

											magic_life_1_up.setImageResource(R.drawable.m_heart_icon);

											magic_life_2_up.setImageResource(R.drawable.m_heart_icon);
										}
										else {
											if (m_file.getString("MWH", "").equals("8")) {
												imageview25.setImageResource(R.drawable.m_void_block);

												imageview24.setImageResource(R.drawable.m_void_block);

												imageview26.setImageResource(R.drawable.m_void_block);

												imageview27.setImageResource(R.drawable.m_void_block);

												imageview23.setImageResource(R.drawable.m_void_block);

												magic_life_1.setImageResource(R.drawable.m_void_block);

												magic_life_2.setImageResource(R.drawable.m_void_block);

												magic_life_3.setImageResource(R.drawable.m_heart_icon_1);

												magic_life_1_up.setImageResource(R.drawable.m_heart_icon);

												magic_life_2_up.setImageResource(R.drawable.m_heart_icon);
											}
											else {
												if (m_file.getString("MWH", "").equals("9")) {
													imageview25.setImageResource(R.drawable.m_void_block);

													imageview24.setImageResource(R.drawable.m_void_block);

													imageview26.setImageResource(R.drawable.m_void_block);

													imageview27.setImageResource(R.drawable.m_void_block);

													imageview23.setImageResource(R.drawable.m_void_block);

													magic_life_1.setImageResource(R.drawable.m_void_block);

													magic_life_2.setImageResource(R.drawable.m_void_block);

													magic_life_3.setImageResource(R.drawable.m_void_block);

													magic_life_1_up.setImageResource(R.drawable.m_heart_icon_1);

													magic_life_2_up.setImageResource(R.drawable.m_heart_icon);
												}
												else {
													if (m_file.getString("MWH", "").equals("10")) {
														imageview25.setImageResource(R.drawable.m_void_block);

														imageview24.setImageResource(R.drawable.m_void_block);

														imageview26.setImageResource(R.drawable.m_void_block);

														imageview27.setImageResource(R.drawable.m_void_block);

														imageview23.setImageResource(R.drawable.m_void_block);

														magic_life_1.setImageResource(R.drawable.m_void_block);

														magic_life_2.setImageResource(R.drawable.m_void_block);

														magic_life_3.setImageResource(R.drawable.m_void_block);

														magic_life_1_up.setImageResource(R.drawable.m_void_block);

														magic_life_2_up.setImageResource(R.drawable.m_heart_icon_1);
													}
													else {
														if (m_file.getString("MWH", "").equals("11")) {
															imageview25.setImageResource(R.drawable.m_void_block);

															imageview24.setImageResource(R.drawable.m_void_block);

															imageview26.setImageResource(R.drawable.m_void_block);

															imageview27.setImageResource(R.drawable.m_void_block);

															imageview23.setImageResource(R.drawable.m_void_block);

															magic_life_1.setImageResource(R.drawable.m_void_block);

															magic_life_2.setImageResource(R.drawable.m_void_block);

															magic_life_3.setImageResource(R.drawable.m_void_block);

															magic_life_1_up.setImageResource(R.drawable.m_void_block);

															magic_life_2_up.setImageResource(R.drawable.m_void_block);
															// Same 500-coin deduction, reached at "11" once all
															// ten slots are void. It repeats on each call at
															// that value.
															coins.setText(String.valueOf((long)(Double.parseDouble(coins.getText().toString()) - 500)));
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
			else {
				// With neither flag set, only three slots are used, emptied from magic_life_3 down
				// to magic_life_1. At "3" no slot shows m_heart_icon_1; magic_life_1 stays full
				// until "4".
				if (m_file.getString("MWH", "").equals("1")) {
					magic_life_3.setImageResource(R.drawable.m_heart_icon_1);

					magic_life_2.setImageResource(R.drawable.m_heart_icon);

					magic_life_1.setImageResource(R.drawable.m_heart_icon);
				}
				else {
					if (m_file.getString("MWH", "").equals("2")) {
						magic_life_3.setImageResource(R.drawable.m_void_block);

						magic_life_2.setImageResource(R.drawable.m_heart_icon_1);

						magic_life_1.setImageResource(R.drawable.m_heart_icon);
					}
					else {
						if (m_file.getString("MWH", "").equals("3")) {
							magic_life_3.setImageResource(R.drawable.m_void_block);

							magic_life_2.setImageResource(R.drawable.m_void_block);

							magic_life_1.setImageResource(R.drawable.m_heart_icon);
						}
						else {
							if (m_file.getString("MWH", "").equals("4")) {
								magic_life_3.setImageResource(R.drawable.m_void_block);

								magic_life_2.setImageResource(R.drawable.m_void_block);

								magic_life_1.setImageResource(R.drawable.m_heart_icon_1);
							}
							else {
								if (m_file.getString("MWH", "").equals("5")) {
									magic_life_3.setImageResource(R.drawable.m_void_block);

									magic_life_2.setImageResource(R.drawable.m_void_block);

									magic_life_1.setImageResource(R.drawable.m_void_block);
									// Same deduction for the three-slot layout, reached at "5". It
									// repeats on each call at that value.
									coins.setText(String.valueOf((long)(Double.parseDouble(coins.getText().toString()) - 500)));
								}
							}
						}
					}
				}
			}
		}
	}
	
	// Shows a germ on the chosen tree slot and turns it back into a tree after one or two minutes.
	private void _mwgp() {
		// MWGPC picks the tree slot from "1" to "5". Only one block can match. Any other value,
		// including a missing key, schedules nothing and changes no image.
		if (m_file.getString("MWGPC", "").equals("1")) {
			// MWGP "true" gives 60000 ms (one minute). Any other value, missing included, gives
			// 120000 ms (two minutes).
			if (m_file.getString("MWGP", "").equals("true")) {
				// A new TimerTask is built each time because a Timer refuses a task that has
				// already been scheduled. m_timer holds only the latest task; earlier ones still
				// run when due.
				m_timer = new TimerTask() {
					@Override
					public void run() {
						// Timer runs the task on its own background thread, and views may only be
						// changed on the UI thread, so the work is posted back with runOnUiThread.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mt_1.setImageResource(R.drawable.m_tree_image);

								// Removes "MWG", not MWGPC or MWGP, so the slot choice and the
								// speed flag remain. commit() writes synchronously, here on the UI
								// thread.
								m_file.edit().remove("MWG").commit();
							}
						});
					}
				};
				_timer.schedule(m_timer, 60000);
			}
			else {
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mt_1.setImageResource(R.drawable.m_tree_image);

								m_file.edit().remove("MWG").commit();
							}
						});
					}
				};
				_timer.schedule(m_timer, 120000);
			}
			// The germ is shown right after scheduling, on the caller's thread, and the tree image
			// replaces it when the task fires. Every call adds another pending task, so repeated
			// calls for one slot each restore the tree in turn.
			mt_1.setImageResource(R.drawable.mw_germ_image);
		}
		if (m_file.getString("MWGPC", "").equals("2")) {
			if (m_file.getString("MWGP", "").equals("true")) {
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mt_2.setImageResource(R.drawable.m_tree_image);

								m_file.edit().remove("MWG").commit();
							}
						});
					}
				};
				_timer.schedule(m_timer, 60000);
			}
			else {
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mt_2.setImageResource(R.drawable.m_tree_image);

								m_file.edit().remove("MWG").commit();
							}
						});
					}
				};
				_timer.schedule(m_timer, 120000);
			}
			mt_2.setImageResource(R.drawable.mw_germ_image);
		}
		if (m_file.getString("MWGPC", "").equals("3")) {
			if (m_file.getString("MWGP", "").equals("true")) {
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mt_3.setImageResource(R.drawable.m_tree_image);

								m_file.edit().remove("MWG").commit();
							}
						});
					}
				};
				_timer.schedule(m_timer, 60000);
			}
			else {
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mt_3.setImageResource(R.drawable.m_tree_image);

								m_file.edit().remove("MWG").commit();
							}
						});
					}
				};
				_timer.schedule(m_timer, 120000);
			}
			mt_3.setImageResource(R.drawable.mw_germ_image);
		}
		if (m_file.getString("MWGPC", "").equals("4")) {
			if (m_file.getString("MWGP", "").equals("true")) {
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mt_4.setImageResource(R.drawable.m_tree_image);

								m_file.edit().remove("MWG").commit();
							}
						});
					}
				};
				_timer.schedule(m_timer, 60000);
			}
			else {
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mt_4.setImageResource(R.drawable.m_tree_image);

								m_file.edit().remove("MWG").commit();
							}
						});
					}
				};
				_timer.schedule(m_timer, 120000);
			}
			mt_4.setImageResource(R.drawable.mw_germ_image);
		}
		if (m_file.getString("MWGPC", "").equals("5")) {
			if (m_file.getString("MWGP", "").equals("true")) {
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mt_5.setImageResource(R.drawable.m_tree_image);

								m_file.edit().remove("MWG").commit();
							}
						});
					}
				};
				_timer.schedule(m_timer, 60000);
			}
			else {
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mt_5.setImageResource(R.drawable.m_tree_image);

								m_file.edit().remove("MWG").commit();
							}
						});
					}
				};
				_timer.schedule(m_timer, 120000);
			}
			mt_5.setImageResource(R.drawable.mw_germ_image);
		}
	}
	
	/**
	 * Game screen whose state is kept in m_file as strings. Flags count as set only when they equal
	 * "true", and an absent key reads as "". Counters are numeric strings: they are parsed with
	 * Double.parseDouble and written back through a long cast, which drops any fraction. Every delayed
	 * step is scheduled on the one _timer.
	 */
	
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
                                _timer.schedule(m_timer, 1000);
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
                            mb_1.setTranslationY(5);
                            m_timer = new TimerTask() {
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mb_1.setTranslationY(0);
                                            // This runs 2000 ms after scheduling, on the UI
                                            // thread, so MWZH must hold a number by then. An
                                            // absent key reads as "", and parseDouble throws
                                            // NumberFormatException on it. Example: "2" is stored
                                            // as "3", and _mwzh then draws the hearts for 3.
                                            m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", ""))+1))).commit();
                                            // The counter drops only when the delayed hit lands,
                                            // not when it is scheduled. Example: "10" becomes "9".
                                            textview121.setText(String.valueOf((long)(Double.parseDouble(textview121.getText().toString())-1)));
                                            _mwzh();
                                            _mwzcg();
                                            imageview122.setImageResource(R.drawable.mw_shell_image_1);
                                        }
                                    });
                                }
                            };
                            _timer.schedule(m_timer, 2000);
                        }
                    } else {
                        // Any other MWZG value, including "0" after a defeat, puts mb_1 back at
                        // its resting position.
                        mb_1.setTranslationY(0);
                    }
                }
                if ((m_file.getString("MWGA2", "").equals("true"))) {
                    if (m_file.getString("MWZG", "").equals("2")) {
                        if (!m_file.getString("MWZD", "").equals("true")) {
                            mb_2.setTranslationY(5);
                            m_timer = new TimerTask() {
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mb_2.setTranslationY(0);
                                            m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", ""))+1))).commit();
                                            textview121.setText(String.valueOf((long)(Double.parseDouble(textview121.getText().toString())-1)));
                                            _mwzh();
                                            _mwzcg();
                                            imageview122.setImageResource(R.drawable.mw_shell_image_1);
                                        }
                                    });
                                }
                            };
                            _timer.schedule(m_timer, 2000);
                        }
                    } else {
                        mb_2.setTranslationY(0);
                    }
                }
                if ((m_file.getString("MWGA3", "").equals("true"))) {
                    if (m_file.getString("MWZG", "").equals("3")) {
                        if (!m_file.getString("MWZD", "").equals("true")) {
                            mb_3.setTranslationY(5);
                            m_timer = new TimerTask() {
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mb_3.setTranslationY(0);
                                            m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", ""))+1))).commit();
                                            textview121.setText(String.valueOf((long)(Double.parseDouble(textview121.getText().toString())-1)));
                                            _mwzh();
                                            _mwzcg();
                                            imageview122.setImageResource(R.drawable.mw_shell_image_1);
                                        }
                                    });
                                }
                            };
                            _timer.schedule(m_timer, 2000);
                        }
                    } else {
                        mb_3.setTranslationY(0);
                    }
                }
                if ((m_file.getString("MWGA4", "").equals("true"))) {
                    if (m_file.getString("MWZG", "").equals("4")) {
                        if (!m_file.getString("MWZD", "").equals("true")) {
                            mb_4.setTranslationY(5);
                            m_timer = new TimerTask() {
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mb_4.setTranslationY(0);
                                            m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", ""))+1))).commit();
                                            textview121.setText(String.valueOf((long)(Double.parseDouble(textview121.getText().toString())-1)));
                                            _mwzh();
                                            _mwzcg();
                                            imageview122.setImageResource(R.drawable.mw_shell_image_1);
                                        }
                                    });
                                }
                            };
                            _timer.schedule(m_timer, 2000);
                        }
                    } else {
                        mb_4.setTranslationY(0);
                    }
                }
                if ((m_file.getString("MWGA5", "").equals("true"))) {
                    if (m_file.getString("MWZG", "").equals("5")) {
                        if (!m_file.getString("MWZD", "").equals("true")) {
                            mb_5.setTranslationY(5);
                            m_timer = new TimerTask() {
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mb_5.setTranslationY(0);
                                            m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", ""))+1))).commit();
                                            textview121.setText(String.valueOf((long)(Double.parseDouble(textview121.getText().toString())-1)));
                                            _mwzh();
                                            _mwzcg();
                                            imageview122.setImageResource(R.drawable.mw_shell_image_1);
                                        }
                                    });
                                }
                            };
                            _timer.schedule(m_timer, 2000);
                        }
                    } else {
                        mb_5.setTranslationY(0);
                    }
                }
                if ((m_file.getString("MWGA6", "").equals("true"))) {
                    if (m_file.getString("MWZG", "").equals("6")) {
                        if (!m_file.getString("MWZD", "").equals("true")) {
                            mb_6.setTranslationY(5);
                            m_timer = new TimerTask() {
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mb_6.setTranslationY(0);
                                            m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", ""))+1))).commit();
                                            textview121.setText(String.valueOf((long)(Double.parseDouble(textview121.getText().toString())-1)));
                                            _mwzh();
                                            _mwzcg();
                                            imageview122.setImageResource(R.drawable.mw_shell_image_1);
                                        }
                                    });
                                }
                            };
                            _timer.schedule(m_timer, 2000);
                        }
                    } else {
                        mb_6.setTranslationY(0);
                    }
                }
                if ((m_file.getString("MWGA7", "").equals("true"))) {
                    if (m_file.getString("MWZG", "").equals("7")) {
                        if (!m_file.getString("MWZD", "").equals("true")) {
                            mb_7.setTranslationY(5);
                            m_timer = new TimerTask() {
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mb_7.setTranslationY(0);
                                            m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", ""))+1))).commit();
                                            textview121.setText(String.valueOf((long)(Double.parseDouble(textview121.getText().toString())-1)));
                                            _mwzh();
                                            _mwzcg();
                                            imageview122.setImageResource(R.drawable.mw_shell_image_1);
                                        }
                                    });
                                }
                            };
                            _timer.schedule(m_timer, 2000);
                        }
                    } else {
                        mb_7.setTranslationY(0);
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
                                    _timer.schedule(m_timer, 1000);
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
	
	// Holds the dialog for deleting a building and the timed village-background animations,
	// which are driven by stored preferences.
	
	/**
	 * Asks whether to remove the building flagged by "MNB2", in English or Russian depending on
	 * the stored "Language" value. Any other value, or none, shows no dialog. m_dialog is reused,
	 * so each branch sets the title, the message and both buttons again to replace earlier
	 * settings.
	 */
	private void _mnb2() {
		if (m_file.getString("Language", "").equals("English")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("You Want To Delete The Building ?");
			m_dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					// The flag is checked again when Yes is pressed, not when the dialog opened.
					// Confirming after the building is already gone changes nothing.
					if (m_file.getString("MNB2", "").equals("true")) {
						// "MOptions" is removed along with the building, so the options panel is
						// hidden and the slot goes back to the empty trade-shop background.
						m_file.edit().remove("MNB2").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview129.setImageResource(R.drawable.mw_background_trade_shop_image);
					}
				}
			});
			// No only closes the dialog and leaves the stored flags as they are.
			m_dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
				
				}
			});
			m_dialog.create().show();
		}
		// This branch does the same removal as the English one. Keep the two in step when changing
		// either.
		if (m_file.getString("Language", "").equals("Russia")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("Ты Хочешь Удалить Здание ?");
			m_dialog.setPositiveButton("Да", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					if (m_file.getString("MNB2", "").equals("true")) {
						m_file.edit().remove("MNB2").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview129.setImageResource(R.drawable.mw_background_trade_shop_image);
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
	
	/**
	 * Moves a sprite across the cells mb_18 to mb_23, but only while "MNB2" is "true". In day mode
	 * ("D") it moves from mb_23 to mb_18 and sets "MWTS" when it arrives. In night mode ("N") it
	 * starts only if "MWTS" is "true", moves back and clears "MWTS". A night run therefore needs a
	 * finished day run first.
	 */
	private void _mwts() {
		if (m_file.getString("MNB2", "").equals("true")) {
			if (m_file.getString("MNAD", "").equals("D")) {
				// The random draw is stored under "MWTSR" and then read back. Only "1" starts the
				// run, so on any other draw a day call does nothing.
				m_file.edit().putString("MWTSR", String.valueOf(SketchwareUtil.getRandom(1, 3))).commit();
				if (m_file.getString("MWTSR", "").equals("1")) {
					// Each step starts on the Timer thread and switches to the UI thread with
					// runOnUiThread before touching views. It then schedules the next step 1000 ms
					// later. With nine steps, the final step runs about 9 s after the call.
					m_timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									mb_23.setImageResource(R.drawable.mw_village_image);
									m_timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													mb_23.setImageResource(R.drawable.mw_village_image_1);
													m_timer = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	mb_22.setImageResource(R.drawable.mw_village_image_1);
																	// Each move puts the sprite on the next cell and
																	// clears the cell it left, so only one cell shows
																	// the sprite at a time.
																	mb_23.setImageResource(R.drawable.m_background_image);
																	m_timer = new TimerTask() {
																		@Override
																		public void run() {
																			runOnUiThread(new Runnable() {
																				@Override
																				public void run() {
																					mb_21.setImageResource(R.drawable.mw_village_image_1);
																					mb_22.setImageResource(R.drawable.m_background_image);
																					m_timer = new TimerTask() {
																						@Override
																						public void run() {
																							runOnUiThread(new Runnable() {
																								@Override
																								public void run() {
																									mb_20.setImageResource(R.drawable.mw_village_image_1);
																									mb_21.setImageResource(R.drawable.m_background_image);
																									m_timer = new TimerTask() {
																										@Override
																										public void run() {
																											runOnUiThread(new Runnable() {
																												@Override
																												public void run() {
																													mb_19.setImageResource(R.drawable.mw_village_image_1);
																													mb_20.setImageResource(R.drawable.m_background_image);
																													m_timer = new TimerTask() {
																														@Override
																														public void run() {
																															runOnUiThread(new Runnable() {
																																@Override
																																public void run() {
																																	mb_18.setImageResource(R.drawable.mw_village_image_1);
																																	mb_19.setImageResource(R.drawable.m_background_image);
																																	m_timer = new TimerTask() {
																																		@Override
																																		public void run() {
																																			runOnUiThread(new Runnable() {
																																				@Override
																																				public void run() {
																																					mb_18.setImageResource(R.drawable.mw_village_image_2);
																																					m_timer = new TimerTask() {
																																						@Override
																																						public void run() {
																																							runOnUiThread(new Runnable() {
																																								@Override
																																								public void run() {
																																									// The mode is read here at the end, not at the
																																									// start, so the last cell gets the background for
																																									// the current mode even if it changed during the
																																									// run. If "MNAD" is neither value, the final sprite
																																									// image stays.
																																									if (m_file.getString("MNAD", "").equals("N")) {
																																										mb_18.setImageResource(R.drawable.m_night_background_image);
																																									}
																																									if (m_file.getString("MNAD", "").equals("D")) {
																																										mb_18.setImageResource(R.drawable.m_background_image);
																																									}
																																									// This marks the arrival. It is what lets a later
																																									// night call play the return run and lets _mwtss
																																									// change the item images.
																																									m_file.edit().putString("MWTS", "true").commit();
																																									_mwtss();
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
							});
						}
					};
					_timer.schedule(m_timer, 1000);
				}
			}
			else {
				// Without a finished day run, "MWTS" is unset and nothing plays at night.
				if (m_file.getString("MNAD", "").equals("N")) {
					if (m_file.getString("MWTS", "").equals("true")) {
						m_timer = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										mb_18.setImageResource(R.drawable.mw_village_image);
										m_timer = new TimerTask() {
											@Override
											public void run() {
												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														mb_18.setImageResource(R.drawable.mw_village_image_3);
														m_timer = new TimerTask() {
															@Override
															public void run() {
																runOnUiThread(new Runnable() {
																	@Override
																	public void run() {
																		mb_19.setImageResource(R.drawable.mw_village_image_3);
																		mb_18.setImageResource(R.drawable.m_night_background_image);
																		m_timer = new TimerTask() {
																			@Override
																			public void run() {
																				runOnUiThread(new Runnable() {
																					@Override
																					public void run() {
																						mb_20.setImageResource(R.drawable.mw_village_image_3);
																						mb_19.setImageResource(R.drawable.m_night_background_image);
																						m_timer = new TimerTask() {
																							@Override
																							public void run() {
																								runOnUiThread(new Runnable() {
																									@Override
																									public void run() {
																										mb_21.setImageResource(R.drawable.mw_village_image_3);
																										mb_20.setImageResource(R.drawable.m_night_background_image);
																										m_timer = new TimerTask() {
																											@Override
																											public void run() {
																												runOnUiThread(new Runnable() {
																													@Override
																													public void run() {
																														mb_22.setImageResource(R.drawable.mw_village_image_3);
																														mb_21.setImageResource(R.drawable.m_night_background_image);
																														m_timer = new TimerTask() {
																															@Override
																															public void run() {
																																runOnUiThread(new Runnable() {
																																	@Override
																																	public void run() {
																																		mb_23.setImageResource(R.drawable.mw_village_image_3);
																																		mb_22.setImageResource(R.drawable.m_night_background_image);
																																		m_timer = new TimerTask() {
																																			@Override
																																			public void run() {
																																				runOnUiThread(new Runnable() {
																																					@Override
																																					public void run() {
																																						mb_23.setImageResource(R.drawable.mw_village_image_2);
																																						m_timer = new TimerTask() {
																																							@Override
																																							public void run() {
																																								runOnUiThread(new Runnable() {
																																									@Override
																																									public void run() {
																																										// As in the day run, the mode is read at the end to
																																										// pick the background for the last cell.
																																										if (m_file.getString("MNAD", "").equals("N")) {
																																											mb_23.setImageResource(R.drawable.m_night_background_image);
																																										}
																																										if (m_file.getString("MNAD", "").equals("D")) {
																																											mb_23.setImageResource(R.drawable.m_background_image);
																																										}
																																										// After "MWTS" is cleared, the _mwtss call below
																																										// changes no images, and further night calls do
																																										// nothing until a new day run completes.
																																										m_file.edit().remove("MWTS").commit();
																																										_mwtss();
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
								});
							}
						};
						_timer.schedule(m_timer, 1000);
					}
				}
			}
		}
	}
	
	/**
	 * Picks which set of four images imageview135 to imageview138 show, but only while "MWTS" is
	 * "true". The draw is stored under "MWT" and read back. Any value other than "1" or "2" leaves
	 * the images unchanged.
	 */
	private void _mwtss() {
		if (m_file.getString("MWTS", "").equals("true")) {
			m_file.edit().putString("MWT", String.valueOf(SketchwareUtil.getRandom(1, 2))).commit();
			if (m_file.getString("MWT", "").equals("1")) {
				imageview135.setImageResource(R.drawable.mw_bucket_of_water_image);
				imageview136.setImageResource(R.drawable.m_coin_chest_image);
				imageview137.setImageResource(R.drawable.mw_shell_image_2);
				imageview138.setImageResource(R.drawable.mw_chest_image);
			}
			if (m_file.getString("MWT", "").equals("2")) {
				imageview135.setImageResource(R.drawable.m_garden_home_image);
				imageview136.setImageResource(R.drawable.m_gun_image);
				imageview137.setImageResource(R.drawable.m_workshop_icon_1);
				imageview138.setImageResource(R.drawable.m_teleportation_card_2_image);
			}
		}
	}
	
	// Zombie-animation chains for the magic world screen, the visibility and preference helpers,
	// and the dialog that removes a building.
	
	/**
	 * Moves a type-1 zombie one cell per second through mb_9, mb_10, mb_11, mb_12, mb_13, mb_14,
	 * mb_15 and then mb_23. Each step is a new one-shot TimerTask scheduled by the step before it,
	 * so the chain advances only while each step keeps running. Timeline from the call: mb_9 at 1
	 * s, mb_15 at 7 s, mb_23 at 8 s, mb_23 cleared at 9 s, and _mwzombies at 10 s.
	 */
	private void _mwzombie_1_1() {
		// m_timer is reassigned at every step, so it always refers to the most recently created
		// task of the chain. If a second chain starts while one is pending, both run, and m_timer
		// tracks whichever assigned last.
		m_timer = new TimerTask() {
			@Override
			public void run() {
				// Timer tasks run on the Timer's background thread, so all view and image changes
				// are posted to the UI thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mb_9.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
						// MWZG records which cell the zombie is in, from "1" at mb_9 to "7" at
						// mb_15. It is not written for mb_23 or for the clearing step, so it stays
						// "7" until something else changes it.
						m_file.edit().putString("MWZG", "1").commit();
						m_timer = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										mb_10.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
										// The cell the zombie just left gets the night or day
										// background depending on MNAD. Only "N" and "D" are
										// handled. If MNAD is missing or has any other value, the
										// old cell keeps the zombie image and a trail is left
										// behind.
										if (m_file.getString("MNAD", "").equals("N")) {
											mb_9.setImageResource(R.drawable.m_night_background_image);
										}
										if (m_file.getString("MNAD", "").equals("D")) {
											mb_9.setImageResource(R.drawable.m_background_image);
										}
										m_file.edit().putString("MWZG", "2").commit();
										m_timer = new TimerTask() {
											@Override
											public void run() {
												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														mb_11.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
														if (m_file.getString("MNAD", "").equals("N")) {
															mb_10.setImageResource(R.drawable.m_night_background_image);
														}
														if (m_file.getString("MNAD", "").equals("D")) {
															mb_10.setImageResource(R.drawable.m_background_image);
														}
														m_file.edit().putString("MWZG", "3").commit();
														m_timer = new TimerTask() {
															@Override
															public void run() {
																runOnUiThread(new Runnable() {
																	@Override
																	public void run() {
																		mb_12.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																		if (m_file.getString("MNAD", "").equals("N")) {
																			mb_11.setImageResource(R.drawable.m_night_background_image);
																		}
																		if (m_file.getString("MNAD", "").equals("D")) {
																			mb_11.setImageResource(R.drawable.m_background_image);
																		}
																		m_file.edit().putString("MWZG", "4").commit();
																		m_timer = new TimerTask() {
																			@Override
																			public void run() {
																				runOnUiThread(new Runnable() {
																					@Override
																					public void run() {
																						mb_13.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																						if (m_file.getString("MNAD", "").equals("N")) {
																							mb_12.setImageResource(R.drawable.m_night_background_image);
																						}
																						if (m_file.getString("MNAD", "").equals("D")) {
																							mb_12.setImageResource(R.drawable.m_background_image);
																						}
																						m_file.edit().putString("MWZG", "5").commit();
																						m_timer = new TimerTask() {
																							@Override
																							public void run() {
																								runOnUiThread(new Runnable() {
																									@Override
																									public void run() {
																										mb_14.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																										if (m_file.getString("MNAD", "").equals("N")) {
																											mb_13.setImageResource(R.drawable.m_night_background_image);
																										}
																										if (m_file.getString("MNAD", "").equals("D")) {
																											mb_13.setImageResource(R.drawable.m_background_image);
																										}
																										m_file.edit().putString("MWZG", "6").commit();
																										m_timer = new TimerTask() {
																											@Override
																											public void run() {
																												runOnUiThread(new Runnable() {
																													@Override
																													public void run() {
																														mb_15.setImageResource(R.drawable.mw_zombie_type_1_rotation_3);
																														if (m_file.getString("MNAD", "").equals("N")) {
																															mb_14.setImageResource(R.drawable.m_night_background_image);
																														}
																														if (m_file.getString("MNAD", "").equals("D")) {
																															mb_14.setImageResource(R.drawable.m_background_image);
																														}
																														m_file.edit().putString("MWZG", "7").commit();
																														m_timer = new TimerTask() {
																															@Override
																															public void run() {
																																runOnUiThread(new Runnable() {
																																	@Override
																																	public void run() {
																																		// The last cell uses the rotation_1 image rather
																																		// than rotation_3, and it does not update MWZG.
																																		mb_23.setImageResource(R.drawable.mw_zombie_type_1_rotation_1);
																																		if (m_file.getString("MNAD", "").equals("N")) {
																																			mb_15.setImageResource(R.drawable.m_night_background_image);
																																		}
																																		if (m_file.getString("MNAD", "").equals("D")) {
																																			mb_15.setImageResource(R.drawable.m_background_image);
																																		}
																																		m_timer = new TimerTask() {
																																			@Override
																																			public void run() {
																																				runOnUiThread(new Runnable() {
																																					@Override
																																					public void run() {
																																						// This step only clears mb_23 and draws nothing new,
																																						// so the zombie disappears one second before
																																						// _mwzombies runs.
																																						if (m_file.getString("MNAD", "").equals("N")) {
																																							mb_23.setImageResource(R.drawable.m_night_background_image);
																																						}
																																						if (m_file.getString("MNAD", "").equals("D")) {
																																							mb_23.setImageResource(R.drawable.m_background_image);
																																						}
																																						m_timer = new TimerTask() {
																																							@Override
																																							public void run() {
																																								runOnUiThread(new Runnable() {
																																									@Override
																																									public void run() {
																																										// The chain ends here. Any further movement depends
																																										// on _mwzombies scheduling it.
																																										_mwzombies();
																																									}
																																								});
																																							}
																																						};
																																						// Every delay in the chain is 1000 ms. Changing one
																																						// value shifts every later step, because each step
																																						// is scheduled only after the previous one has run.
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
	
	/**
	 * Same path and timing as _mwzombie_1_1, but with the type-2 images: mb_9 through mb_15 use
	 * rotation_3 and mb_23 uses rotation_1. It writes the same MWZG values "1" to "7" and ends by
	 * calling _mwzombies 10 s after the call.
	 */
	private void _mwzombie_2_1() {
		m_timer = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mb_9.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
						m_file.edit().putString("MWZG", "1").commit();
						m_timer = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										mb_10.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
										// Here MWZG is committed before mb_9 is restored, the
										// reverse of the type-1 chain. Both happen in the same
										// UI-thread step, so the order has no visible effect.
										m_file.edit().putString("MWZG", "2").commit();
										if (m_file.getString("MNAD", "").equals("N")) {
											mb_9.setImageResource(R.drawable.m_night_background_image);
										}
										if (m_file.getString("MNAD", "").equals("D")) {
											mb_9.setImageResource(R.drawable.m_background_image);
										}
										m_timer = new TimerTask() {
											@Override
											public void run() {
												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														mb_11.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
														if (m_file.getString("MNAD", "").equals("N")) {
															mb_10.setImageResource(R.drawable.m_night_background_image);
														}
														if (m_file.getString("MNAD", "").equals("D")) {
															mb_10.setImageResource(R.drawable.m_background_image);
														}
														m_file.edit().putString("MWZG", "3").commit();
														m_timer = new TimerTask() {
															@Override
															public void run() {
																runOnUiThread(new Runnable() {
																	@Override
																	public void run() {
																		mb_12.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																		if (m_file.getString("MNAD", "").equals("N")) {
																			mb_11.setImageResource(R.drawable.m_night_background_image);
																		}
																		if (m_file.getString("MNAD", "").equals("D")) {
																			mb_11.setImageResource(R.drawable.m_background_image);
																		}
																		m_file.edit().putString("MWZG", "4").commit();
																		m_timer = new TimerTask() {
																			@Override
																			public void run() {
																				runOnUiThread(new Runnable() {
																					@Override
																					public void run() {
																						mb_13.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																						if (m_file.getString("MNAD", "").equals("N")) {
																							mb_12.setImageResource(R.drawable.m_night_background_image);
																						}
																						if (m_file.getString("MNAD", "").equals("D")) {
																							mb_12.setImageResource(R.drawable.m_background_image);
																						}
																						m_file.edit().putString("MWZG", "5").commit();
																						m_timer = new TimerTask() {
																							@Override
																							public void run() {
																								runOnUiThread(new Runnable() {
																									@Override
																									public void run() {
																										mb_14.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																										if (m_file.getString("MNAD", "").equals("N")) {
																											mb_13.setImageResource(R.drawable.m_night_background_image);
																										}
																										if (m_file.getString("MNAD", "").equals("D")) {
																											mb_13.setImageResource(R.drawable.m_background_image);
																										}
																										m_file.edit().putString("MWZG", "6").commit();
																										m_timer = new TimerTask() {
																											@Override
																											public void run() {
																												runOnUiThread(new Runnable() {
																													@Override
																													public void run() {
																														mb_15.setImageResource(R.drawable.mw_zombie_type_2_rotation_3);
																														if (m_file.getString("MNAD", "").equals("N")) {
																															mb_14.setImageResource(R.drawable.m_night_background_image);
																														}
																														if (m_file.getString("MNAD", "").equals("D")) {
																															mb_14.setImageResource(R.drawable.m_background_image);
																														}
																														m_file.edit().putString("MWZG", "7").commit();
																														m_timer = new TimerTask() {
																															@Override
																															public void run() {
																																runOnUiThread(new Runnable() {
																																	@Override
																																	public void run() {
																																		mb_23.setImageResource(R.drawable.mw_zombie_type_2_rotation_1);
																																		if (m_file.getString("MNAD", "").equals("N")) {
																																			mb_15.setImageResource(R.drawable.m_night_background_image);
																																		}
																																		if (m_file.getString("MNAD", "").equals("D")) {
																																			mb_15.setImageResource(R.drawable.m_background_image);
																																		}
																																		m_timer = new TimerTask() {
																																			@Override
																																			public void run() {
																																				runOnUiThread(new Runnable() {
																																					@Override
																																					public void run() {
																																						if (m_file.getString("MNAD", "").equals("N")) {
																																							mb_23.setImageResource(R.drawable.m_night_background_image);
																																						}
																																						if (m_file.getString("MNAD", "").equals("D")) {
																																							mb_23.setImageResource(R.drawable.m_background_image);
																																						}
																																						m_timer = new TimerTask() {
																																							@Override
																																							public void run() {
																																								runOnUiThread(new Runnable() {
																																									@Override
																																									public void run() {
																																										_mwzombies();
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
	
	/**
	 * Only shows linear251. Nothing here hides it again.
	 */
	private void _mwcd() {
		linear251.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Stores the result of SketchwareUtil.getRandom(2, 4) under MWWT, as a whole number such as "3".
	 */
	private void _mwb() {
		m_file.edit().putString("MWWT", String.valueOf(SketchwareUtil.getRandom(2, 4))).commit();
	}
	
	/**
	 * Asks whether to delete the building, in English or Russian depending on the Language
	 * preference. Only the exact values "English" and "Russia" show a dialog. A missing or
	 * different value shows nothing and changes nothing.
	 */
	private void _mnb3() {
		if (m_file.getString("Language", "").equals("English")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("You Want To Delete The Building ?");
			// The shared m_dialog builder is reused, so this title, message and buttons replace
			// whatever an earlier call set on it. Each call then shows a new dialog.
			m_dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					// MNB3 is checked when Yes is clicked, not when the dialog opens. If it is no
					// longer "true" by then, Yes does nothing.
					if (m_file.getString("MNB3", "").equals("true")) {
						// Removes the building flag and its options in two separate commits, then
						// hides the options panel and puts back the block image on imageview171.
						m_file.edit().remove("MNB3").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview171.setImageResource(R.drawable.mw_table_of_cartograth_block_image);
					}
				}
			});
			// No has an empty handler. The dialog still closes, because AlertDialog buttons
			// dismiss it by default.
			m_dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
				}
			});
			m_dialog.create().show();
		}
		if (m_file.getString("Language", "").equals("Russia")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("Ты Хочешь Удалить Здание ?");
			// Same behaviour as the English branch, with Russian text. Both branches must stay in
			// step when the deletion logic changes.
			m_dialog.setPositiveButton("Да", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					if (m_file.getString("MNB3", "").equals("true")) {
						m_file.edit().remove("MNB3").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview171.setImageResource(R.drawable.mw_table_of_cartograth_block_image);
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
	
	/**
	 * Game screen whose state lives in the m_file preferences; the methods below only redraw views
	 * from stored keys or write keys back, and every write uses commit().
	 */
	
	// Picks a trade offer once per village type, stores it, and shows its two images.
	private void _mwvh () {
		// Each village type has its own key and its own number range (1-3, 4-6, 7-9), so one
		// type's stored offer never matches another type's cases.
		if (m_file.getString("MWWTV", "").equals("1")) {
			if (m_file.getString("mwtrading", "").equals("")) {
				// commit() updates the in-memory values before it returns, so the reads just below
				// see the new pick.
				m_file.edit().putString("mwtrading", String.valueOf(SketchwareUtil.getRandom(1, 3)) ).commit();
				linear253.setVisibility(View.VISIBLE);
				// The offer is read back from storage rather than from a local. A stored value
				// outside the listed cases leaves the previous images in place but still shows the
				// panel.
				if (m_file.getString("mwtrading", "").equals("1")) {
					imageview175.setImageResource(R.drawable.mw_labolatory_image);
					imageview176.setImageResource(R.drawable.mw_plant_image);
				}
				if (m_file.getString("mwtrading", "").equals("2")) {
					imageview175.setImageResource(R.drawable.m_workshop_icon_1);
					imageview176.setImageResource(R.drawable.m_gun_image);
				}
				if (m_file.getString("mwtrading", "").equals("3")) {
					imageview175.setImageResource(R.drawable.m_garden_home_image);
					imageview176.setImageResource(R.drawable.m_teleportation_card_2_image);
				}
			}
			else {
				// An offer is already stored: show it again without picking, so it stays the same
				// across visits.
				linear253.setVisibility(View.VISIBLE);
				if (m_file.getString("mwtrading", "").equals("1")) {
					imageview175.setImageResource(R.drawable.mw_labolatory_image);
					imageview176.setImageResource(R.drawable.mw_plant_image);
				}
				else {
					if (m_file.getString("mwtrading", "").equals("2")) {
						imageview175.setImageResource(R.drawable.m_workshop_icon_1);
						imageview176.setImageResource(R.drawable.m_gun_image);
					}
					else {
						if (m_file.getString("mwtrading", "").equals("3")) {
							imageview175.setImageResource(R.drawable.m_garden_home_image);
							imageview176.setImageResource(R.drawable.m_teleportation_card_2_image);
						}
					}
				}
			}
		}
		else {
			// If MWWTV is none of 1, 2 or 3, nothing here runs and the panel's visibility is not
			// changed.
			if (m_file.getString("MWWTV", "").equals("2")) {
				if (m_file.getString("mwtrading1", "").equals("")) {
					m_file.edit().putString("mwtrading1", String.valueOf(SketchwareUtil.getRandom(4, 6)) ).commit();
					if (m_file.getString("mwtrading1", "").equals("4")) {
						imageview175.setImageResource(R.drawable.m_coin_chest_image);
						imageview176.setImageResource(R.drawable.mw_chest_image);
					}
					if (m_file.getString("mwtrading1", "").equals("5")) {
						imageview175.setImageResource(R.drawable.m_stick_icon);
						imageview176.setImageResource(R.drawable.mw_wooden_gun_image);
					}
					if (m_file.getString("mwtrading1", "").equals("6")) {
						imageview175.setImageResource(R.drawable.mw_trading_shop_image);
						imageview176.setImageResource(R.drawable.mw_table_of_cartograth_image);
					}
					linear253.setVisibility(View.VISIBLE);
				}
				else {
					linear253.setVisibility(View.VISIBLE);
					if (m_file.getString("mwtrading1", "").equals("4")) {
						imageview175.setImageResource(R.drawable.m_coin_chest_image);
						imageview176.setImageResource(R.drawable.mw_chest_image);
					}
					if (m_file.getString("mwtrading1", "").equals("5")) {
						imageview175.setImageResource(R.drawable.m_stick_icon);
						imageview176.setImageResource(R.drawable.mw_wooden_gun_image);
					}
					if (m_file.getString("mwtrading1", "").equals("6")) {
						imageview175.setImageResource(R.drawable.mw_trading_shop_image);
						imageview176.setImageResource(R.drawable.mw_table_of_cartograth_image);
					}
				}
			}
			else {
				if (m_file.getString("MWWTV", "").equals("3")) {
					if (m_file.getString("mwtrading2", "").equals("")) {
						m_file.edit().putString("mwtrading2", String.valueOf(SketchwareUtil.getRandom(7, 9)) ).commit();
						if (m_file.getString("mwtrading2", "").equals("7")) {
							imageview175.setImageResource(R.drawable.mw_table_of_cartograth_image);
							imageview176.setImageResource(R.drawable.m_teleportation_card_2_image);
						}
						if (m_file.getString("mwtrading2", "").equals("8")) {
							imageview175.setImageResource(R.drawable.m_workshop_icon_1);
							imageview176.setImageResource(R.drawable.m_garden_home_image);
						}
						if (m_file.getString("mwtrading2", "").equals("9")) {
							imageview175.setImageResource(R.drawable.m_tree_image);
							imageview176.setImageResource(R.drawable.m_tree_block_image);
						}
						linear253.setVisibility(View.VISIBLE);
					}
					else {
						linear253.setVisibility(View.VISIBLE);
						if (m_file.getString("mwtrading2", "").equals("7")) {
							imageview175.setImageResource(R.drawable.mw_table_of_cartograth_image);
							imageview176.setImageResource(R.drawable.m_teleportation_card_2_image);
						}
						if (m_file.getString("mwtrading2", "").equals("8")) {
							imageview175.setImageResource(R.drawable.m_workshop_icon_1);
							imageview176.setImageResource(R.drawable.m_garden_home_image);
						}
						if (m_file.getString("mwtrading2", "").equals("9")) {
							imageview175.setImageResource(R.drawable.m_tree_image);
							imageview176.setImageResource(R.drawable.m_tree_block_image);
						}
					}
				}
			}
		}
	}
	
	// Asks whether to delete the building on the first slot, in the chosen language.
	private void _mwnb1 () {
		// The check matches only "English" or "Russia". Any other value, or no value, shows no
		// dialog at all.
		if (m_file.getString("Language", "").equals("English")) {
			// m_dialog is a shared builder, so title, message and both buttons are set again on
			// each call to replace earlier settings.
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("You Want To Delete The Building ?");
			m_dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					// These are separate ifs, not else-ifs: if more than one flag is true, all of
					// them are cleared. MOptions is removed in every case.
					if (m_file.getString("NW1", "").equals("true")) {
						m_file.edit().remove("NW1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview146.setImageResource(R.drawable.m_background_image);
					}
					if (m_file.getString("NG1", "").equals("true")) {
						m_file.edit().remove("NG1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview146.setImageResource(R.drawable.m_background_image);
					}
					if (m_file.getString("NL1", "").equals("true")) {
						m_file.edit().remove("NL1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview146.setImageResource(R.drawable.m_background_image);
					}
				}
			});
			// No action is needed; pressing the button closes the dialog.
			m_dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					
				}
			});
			m_dialog.create().show();
		}
		if (m_file.getString("Language", "").equals("Russia")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("Ты Хочешь Удалить Здание ?");
			m_dialog.setPositiveButton("Да", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					if (m_file.getString("NW1", "").equals("true")) {
						m_file.edit().remove("NW1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview146.setImageResource(R.drawable.m_background_image);
					}
					if (m_file.getString("NG1", "").equals("true")) {
						m_file.edit().remove("NG1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview146.setImageResource(R.drawable.m_background_image);
					}
					if (m_file.getString("NL1", "").equals("true")) {
						m_file.edit().remove("NL1").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview146.setImageResource(R.drawable.m_background_image);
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
	
	/**
	 * Redraws slots 1 to 5 from their flags, but only while mwbuild is "1".
	 */
	private void _mwis () {
		if (m_file.getString("mwbuild", "").equals("1")) {
			// In each slot, NW takes priority over NG, and NG over NL. If no flag is true, the
			// slot keeps whatever image it already had.
			if (m_file.getString("NW1", "").equals("true")) {
				imageview146.setImageResource(R.drawable.m_workshop_icon_1);
			}
			else {
				if (m_file.getString("NG1", "").equals("true")) {
					imageview146.setImageResource(R.drawable.m_garden_home_image);
				}
				else {
					if (m_file.getString("NL1", "").equals("true")) {
						imageview146.setImageResource(R.drawable.mw_labolatory_image);
					}
				}
			}
			if (m_file.getString("NW2", "").equals("true")) {
				imageview147.setImageResource(R.drawable.m_workshop_icon_1);
			}
			else {
				if (m_file.getString("NG2", "").equals("true")) {
					imageview147.setImageResource(R.drawable.m_garden_home_image);
				}
				else {
					if (m_file.getString("NL2", "").equals("true")) {
						imageview147.setImageResource(R.drawable.mw_labolatory_image);
					}
				}
			}
			if (m_file.getString("NW3", "").equals("true")) {
				imageview148.setImageResource(R.drawable.m_workshop_icon_1);
			}
			else {
				if (m_file.getString("NG3", "").equals("true")) {
					imageview148.setImageResource(R.drawable.m_garden_home_image);
				}
				else {
					if (m_file.getString("NL3", "").equals("true")) {
						imageview148.setImageResource(R.drawable.mw_labolatory_image);
					}
				}
			}
			if (m_file.getString("NW4", "").equals("true")) {
				imageview149.setImageResource(R.drawable.m_workshop_icon_1);
			}
			else {
				if (m_file.getString("NG4", "").equals("true")) {
					imageview149.setImageResource(R.drawable.m_garden_home_image);
				}
				else {
					if (m_file.getString("NL4", "").equals("true")) {
						imageview149.setImageResource(R.drawable.mw_labolatory_image);
					}
				}
			}
			if (m_file.getString("NW5", "").equals("true")) {
				imageview150.setImageResource(R.drawable.m_workshop_icon_1);
			}
			else {
				if (m_file.getString("NG5", "").equals("true")) {
					imageview150.setImageResource(R.drawable.m_garden_home_image);
				}
				else {
					if (m_file.getString("NL5", "").equals("true")) {
						imageview150.setImageResource(R.drawable.mw_labolatory_image);
					}
				}
			}
		}
	}
	
	/**
	 * Paints the 24 tiles (imageview146 to imageview166 plus imageview177 to imageview179) for the
	 * tile set stored in MWWT. If MWWT matches no case, no tile changes.
	 */
	private void _mwb_1 () {
		if (m_file.getString("MWWT", "").equals("1")) {
			// Only the first tile can show a building here, with NW1 before NG1. Every other tile
			// is reset to the background.
			if (m_file.getString("NW1", "").equals("true")) {
				imageview146.setImageResource(R.drawable.m_workshop_icon_1);
			}
			else {
				if (m_file.getString("NG1", "").equals("true")) {
					imageview146.setImageResource(R.drawable.m_garden_home_image);
				}
				else {
					imageview146.setImageResource(R.drawable.m_background_image);
				}
			}
			imageview147.setImageResource(R.drawable.m_background_image);
			imageview148.setImageResource(R.drawable.m_background_image);
			imageview149.setImageResource(R.drawable.m_background_image);
			imageview150.setImageResource(R.drawable.m_background_image);
			imageview151.setImageResource(R.drawable.m_background_image);
			imageview152.setImageResource(R.drawable.m_background_image);
			imageview177.setImageResource(R.drawable.m_background_image);
			imageview153.setImageResource(R.drawable.m_background_image);
			imageview154.setImageResource(R.drawable.m_background_image);
			imageview155.setImageResource(R.drawable.m_background_image);
			imageview156.setImageResource(R.drawable.m_background_image);
			imageview157.setImageResource(R.drawable.m_background_image);
			imageview158.setImageResource(R.drawable.m_background_image);
			imageview159.setImageResource(R.drawable.m_background_image);
			imageview178.setImageResource(R.drawable.m_background_image);
			imageview160.setImageResource(R.drawable.m_background_image);
			imageview161.setImageResource(R.drawable.m_background_image);
			imageview162.setImageResource(R.drawable.m_background_image);
			imageview163.setImageResource(R.drawable.m_background_image);
			imageview164.setImageResource(R.drawable.m_background_image);
			imageview165.setImageResource(R.drawable.m_background_image);
			imageview166.setImageResource(R.drawable.m_background_image);
			imageview179.setImageResource(R.drawable.m_background_image);
		}
		// Tile sets 2 and 3 draw the same result: every tile becomes sand.
		if (m_file.getString("MWWT", "").equals("2")) {
			imageview179.setImageResource(R.drawable.mw_sand_block_image);
			imageview146.setImageResource(R.drawable.mw_sand_block_image);
			imageview147.setImageResource(R.drawable.mw_sand_block_image);
			imageview148.setImageResource(R.drawable.mw_sand_block_image);
			imageview149.setImageResource(R.drawable.mw_sand_block_image);
			imageview150.setImageResource(R.drawable.mw_sand_block_image);
			imageview151.setImageResource(R.drawable.mw_sand_block_image);
			imageview152.setImageResource(R.drawable.mw_sand_block_image);
			imageview177.setImageResource(R.drawable.mw_sand_block_image);
			imageview153.setImageResource(R.drawable.mw_sand_block_image);
			imageview154.setImageResource(R.drawable.mw_sand_block_image);
			imageview155.setImageResource(R.drawable.mw_sand_block_image);
			imageview156.setImageResource(R.drawable.mw_sand_block_image);
			imageview157.setImageResource(R.drawable.mw_sand_block_image);
			imageview158.setImageResource(R.drawable.mw_sand_block_image);
			imageview159.setImageResource(R.drawable.mw_sand_block_image);
			imageview178.setImageResource(R.drawable.mw_sand_block_image);
			imageview160.setImageResource(R.drawable.mw_sand_block_image);
			imageview161.setImageResource(R.drawable.mw_sand_block_image);
			imageview162.setImageResource(R.drawable.mw_sand_block_image);
			imageview163.setImageResource(R.drawable.mw_sand_block_image);
			imageview164.setImageResource(R.drawable.mw_sand_block_image);
			imageview165.setImageResource(R.drawable.mw_sand_block_image);
			imageview166.setImageResource(R.drawable.mw_sand_block_image);
		}
		if (m_file.getString("MWWT", "").equals("3")) {
			imageview179.setImageResource(R.drawable.mw_sand_block_image);
			imageview146.setImageResource(R.drawable.mw_sand_block_image);
			imageview147.setImageResource(R.drawable.mw_sand_block_image);
			imageview148.setImageResource(R.drawable.mw_sand_block_image);
			imageview149.setImageResource(R.drawable.mw_sand_block_image);
			imageview150.setImageResource(R.drawable.mw_sand_block_image);
			imageview151.setImageResource(R.drawable.mw_sand_block_image);
			imageview152.setImageResource(R.drawable.mw_sand_block_image);
			imageview177.setImageResource(R.drawable.mw_sand_block_image);
			imageview153.setImageResource(R.drawable.mw_sand_block_image);
			imageview154.setImageResource(R.drawable.mw_sand_block_image);
			imageview155.setImageResource(R.drawable.mw_sand_block_image);
			imageview156.setImageResource(R.drawable.mw_sand_block_image);
			imageview157.setImageResource(R.drawable.mw_sand_block_image);
			imageview158.setImageResource(R.drawable.mw_sand_block_image);
			imageview159.setImageResource(R.drawable.mw_sand_block_image);
			imageview178.setImageResource(R.drawable.mw_sand_block_image);
			imageview160.setImageResource(R.drawable.mw_sand_block_image);
			imageview161.setImageResource(R.drawable.mw_sand_block_image);
			imageview162.setImageResource(R.drawable.mw_sand_block_image);
			imageview163.setImageResource(R.drawable.mw_sand_block_image);
			imageview164.setImageResource(R.drawable.mw_sand_block_image);
			imageview165.setImageResource(R.drawable.mw_sand_block_image);
			imageview166.setImageResource(R.drawable.mw_sand_block_image);
		}
		// Tile set 4 clears tiles from imageview151 onward, then draws the village in the first
		// five tiles, alternating home, path, home, path, home.
		if (m_file.getString("MWWT", "").equals("4")) {
			imageview151.setImageResource(R.drawable.m_background_image);
			imageview152.setImageResource(R.drawable.m_background_image);
			imageview177.setImageResource(R.drawable.m_background_image);
			imageview153.setImageResource(R.drawable.m_background_image);
			imageview154.setImageResource(R.drawable.m_background_image);
			imageview155.setImageResource(R.drawable.m_background_image);
			imageview156.setImageResource(R.drawable.m_background_image);
			imageview157.setImageResource(R.drawable.m_background_image);
			imageview158.setImageResource(R.drawable.m_background_image);
			imageview159.setImageResource(R.drawable.m_background_image);
			imageview178.setImageResource(R.drawable.m_background_image);
			imageview160.setImageResource(R.drawable.m_background_image);
			imageview161.setImageResource(R.drawable.m_background_image);
			imageview162.setImageResource(R.drawable.m_background_image);
			imageview163.setImageResource(R.drawable.m_background_image);
			imageview164.setImageResource(R.drawable.m_background_image);
			imageview165.setImageResource(R.drawable.m_background_image);
			imageview166.setImageResource(R.drawable.m_background_image);
			imageview179.setImageResource(R.drawable.m_background_image);
			if (m_file.getString("MWWVT", "").equals("1")) {
				imageview146.setImageResource(R.drawable.mw_village_home_image);
				imageview147.setImageResource(R.drawable.mw_path_image);
				imageview148.setImageResource(R.drawable.mw_village_home_image);
				imageview149.setImageResource(R.drawable.mw_path_image);
				imageview150.setImageResource(R.drawable.mw_village_home_image);
			}
			else {
				if (m_file.getString("MWWVT", "").equals("2")) {
					imageview146.setImageResource(R.drawable.mw_village_home_1_image);
					imageview147.setImageResource(R.drawable.mw_path_image);
					imageview148.setImageResource(R.drawable.mw_village_home_1_image);
					imageview149.setImageResource(R.drawable.mw_path_image);
					imageview150.setImageResource(R.drawable.mw_village_home_1_image);
				}
				else {
					// No village layout chosen yet: pick one, store it and redraw.
					m_file.edit().putString("MWWVT", String.valueOf(SketchwareUtil.getRandom(1, 2)) ).commit();
					// This recursion ends only once MWWVT holds "1" or "2"; any other stored value
					// would run this branch again.
					_mwb_1();
				}
			}
		}
	}
	
	/**
	 * This writes MWWT1, not MWWT, so it does not change the tile set read by _mwb_1.
	 */
	private void _mwb_2 () {
		m_file.edit().putString("MWWT1", "1").commit();
	}
	
	/**
	 * Screen whose methods confirm and then clear the building in one of four slots. All of its state
	 * lives in the m_file preferences, not in fields.
	 */
	
	/**
	 * Asks whether to delete the building in slot 2, which is shown in imageview147. Nothing is
	 * shown when Language is neither "English" nor "Russia", including when it is unset.
	 */
	private void _mwnb2 () {
		if (m_file.getString("Language", "").equals("English")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("You Want To Delete The Building ?");
			m_dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					// The flags are read when Yes is pressed, not when the dialog opens. Only the
					// exact string "true" counts. If several flags are set, all of them are
					// cleared, and repeating the reset does no harm.
					if (m_file.getString("NW2", "").equals("true")) {
						// Each removal is committed separately and synchronously. MOptions is
						// cleared together with whichever flag was set.
						m_file.edit().remove("NW2").commit();
						m_file.edit().remove("MOptions").commit();
						// Hides the options panel and puts m_background_image back. If no flag was
						// "true", Yes changes nothing.
						magic_options.setVisibility(View.GONE);
						imageview147.setImageResource(R.drawable.m_background_image);
					}
					if (m_file.getString("NG2", "").equals("true")) {
						m_file.edit().remove("NG2").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview147.setImageResource(R.drawable.m_background_image);
					}
					if (m_file.getString("NL2", "").equals("true")) {
						m_file.edit().remove("NL2").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview147.setImageResource(R.drawable.m_background_image);
					}
				}
			});
			// The empty listener still closes the dialog, because a button click dismisses an
			// AlertDialog by default.
			m_dialog.setNegativeButton("No", new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					
				}
			});
			m_dialog.create().show();
		}
		// The same dialog in Russian. The stored value compared here is "Russia", not a locale
		// code.
		if (m_file.getString("Language", "").equals("Russia")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("Ты Хочешь Удалить Здание ?");
			m_dialog.setPositiveButton("Да", new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					if (m_file.getString("NW2", "").equals("true")) {
						m_file.edit().remove("NW2").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview147.setImageResource(R.drawable.m_background_image);
					}
					if (m_file.getString("NG2", "").equals("true")) {
						m_file.edit().remove("NG2").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview147.setImageResource(R.drawable.m_background_image);
					}
					if (m_file.getString("NL2", "").equals("true")) {
						m_file.edit().remove("NL2").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview147.setImageResource(R.drawable.m_background_image);
					}
				}
			});
			m_dialog.setNegativeButton("Нет", new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					
				}
			});
			m_dialog.create().show();
		}
	}
	
	/**
	 * Same as _mwnb2, but for slot 3: flags NW3, NG3 and NL3, and image imageview148.
	 */
	private void _mwnb3 () {
		if (m_file.getString("Language", "").equals("English")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("You Want To Delete The Building ?");
			m_dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					if (m_file.getString("NW3", "").equals("true")) {
						m_file.edit().remove("NW3").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview148.setImageResource(R.drawable.m_background_image);
					}
					if (m_file.getString("NG3", "").equals("true")) {
						m_file.edit().remove("NG3").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview148.setImageResource(R.drawable.m_background_image);
					}
					if (m_file.getString("NL3", "").equals("true")) {
						m_file.edit().remove("NL3").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview148.setImageResource(R.drawable.m_background_image);
					}
				}
			});
			m_dialog.setNegativeButton("No", new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					
				}
			});
			m_dialog.create().show();
		}
		// The same dialog in Russian. The stored value compared here is "Russia", not a locale
		// code.
		if (m_file.getString("Language", "").equals("Russia")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("Ты Хочешь Удалить Здание ?");
			m_dialog.setPositiveButton("Да", new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					if (m_file.getString("NW3", "").equals("true")) {
						m_file.edit().remove("NW3").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview148.setImageResource(R.drawable.m_background_image);
					}
					if (m_file.getString("NG3", "").equals("true")) {
						m_file.edit().remove("NG3").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview148.setImageResource(R.drawable.m_background_image);
					}
					if (m_file.getString("NL3", "").equals("true")) {
						m_file.edit().remove("NL3").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview148.setImageResource(R.drawable.m_background_image);
					}
				}
			});
			m_dialog.setNegativeButton("Нет", new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					
				}
			});
			m_dialog.create().show();
		}
	}
	
	/**
	 * Same as _mwnb2, but for slot 4: flags NW4, NG4 and NL4, and image imageview149.
	 */
	private void _mwnb4 () {
		if (m_file.getString("Language", "").equals("English")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("You Want To Delete The Building ?");
			m_dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					if (m_file.getString("NW4", "").equals("true")) {
						m_file.edit().remove("NW4").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview149.setImageResource(R.drawable.m_background_image);
					}
					if (m_file.getString("NG4", "").equals("true")) {
						m_file.edit().remove("NG4").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview149.setImageResource(R.drawable.m_background_image);
					}
					if (m_file.getString("NL4", "").equals("true")) {
						m_file.edit().remove("NL4").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview149.setImageResource(R.drawable.m_background_image);
					}
				}
			});
			m_dialog.setNegativeButton("No", new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					
				}
			});
			m_dialog.create().show();
		}
		// The same dialog in Russian. The stored value compared here is "Russia", not a locale
		// code.
		if (m_file.getString("Language", "").equals("Russia")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("Ты Хочешь Удалить Здание ?");
			m_dialog.setPositiveButton("Да", new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					if (m_file.getString("NW4", "").equals("true")) {
						m_file.edit().remove("NW4").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview149.setImageResource(R.drawable.m_background_image);
					}
					if (m_file.getString("NG4", "").equals("true")) {
						m_file.edit().remove("NG4").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview149.setImageResource(R.drawable.m_background_image);
					}
					if (m_file.getString("NL4", "").equals("true")) {
						m_file.edit().remove("NL4").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview149.setImageResource(R.drawable.m_background_image);
					}
				}
			});
			m_dialog.setNegativeButton("Нет", new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					
				}
			});
			m_dialog.create().show();
		}
	}
	
	/**
	 * Same as _mwnb2, but for slot 5: flags NW5, NG5 and NL5, and image imageview150.
	 */
	private void _mwnb5 () {
		if (m_file.getString("Language", "").equals("English")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("You Want To Delete The Building ?");
			m_dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					if (m_file.getString("NW5", "").equals("true")) {
						m_file.edit().remove("NW5").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview150.setImageResource(R.drawable.m_background_image);
					}
					if (m_file.getString("NG5", "").equals("true")) {
						m_file.edit().remove("NG5").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview150.setImageResource(R.drawable.m_background_image);
					}
					if (m_file.getString("NL5", "").equals("true")) {
						m_file.edit().remove("NL5").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview150.setImageResource(R.drawable.m_background_image);
					}
				}
			});
			m_dialog.setNegativeButton("No", new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					
				}
			});
			m_dialog.create().show();
		}
		// The same dialog in Russian. The stored value compared here is "Russia", not a locale
		// code.
		if (m_file.getString("Language", "").equals("Russia")) {
			m_dialog.setTitle("Magic World");
			m_dialog.setMessage("Ты Хочешь Удалить Здание ?");
			m_dialog.setPositiveButton("Да", new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					if (m_file.getString("NW5", "").equals("true")) {
						m_file.edit().remove("NW5").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview150.setImageResource(R.drawable.m_background_image);
					}
					if (m_file.getString("NG5", "").equals("true")) {
						m_file.edit().remove("NG5").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview150.setImageResource(R.drawable.m_background_image);
					}
					if (m_file.getString("NL5", "").equals("true")) {
						m_file.edit().remove("NL5").commit();
						m_file.edit().remove("MOptions").commit();
						magic_options.setVisibility(View.GONE);
						imageview150.setImageResource(R.drawable.m_background_image);
					}
				}
			});
			m_dialog.setNegativeButton("Нет", new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					
				}
			});
			m_dialog.create().show();
		}
	}
	
	// Paints the view with a top-to-bottom gradient between two colors and rounded corners.
	private void _customView (final View _view, final String _startColor, final String _endColor, final double _radius) {
    // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a named color and throws
    // IllegalArgumentException for anything else. In that case it throws before the view is
    // changed.
    GradientDrawable gd = new GradientDrawable(
      GradientDrawable.Orientation.TOP_BOTTOM,
         new int[] {Color.parseColor(_startColor), Color.parseColor(_endColor)});
    // The radius is in pixels, not dp. For example, 12.0 gives 12 px corners at every screen
    // density.
    gd.setCornerRadius((float)_radius);
    _view.setBackgroundDrawable(gd);
	}
	
	/**
	 * Hint steps are delayed on a Timer thread, so every text change goes back through runOnUiThread.
	 */
	
	/**
	 * Draws the legend in the cell chosen by MLW and clears the cell it came from. MWLIC "true"
	 * uses the chestplate images, and any other value uses john_ic. Under MLWW "B" the cell after
	 * it (n+1) is cleared, and under "F" the cell before it (n-1) is cleared. For example, MLW "3"
	 * with "B" draws mb_11 and clears mb_12, while with "F" it draws mb_11 and clears mb_10.
	 */
	private void _legends_walk () {
		// Only "B" and "F" are handled. Any other MLWW value draws nothing.
		if (m_file.getString("MLWW", "").equals("B")) {
			if (m_file.getString("MWLIC", "").equals("true")) {
				if (m_file.getString("MLW", "").equals("1")) {
					mb_9.setImageResource(R.drawable.mw_legend_iron_chestplate_image_3);
					// The cleared cell gets the night background for "N" and the day background
					// for "D". With any other MNAD value the cell keeps its old image.
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_10.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_10.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("2")) {
					mb_10.setImageResource(R.drawable.mw_legend_iron_chestplate_image_3);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_11.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_11.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("3")) {
					mb_11.setImageResource(R.drawable.mw_legend_iron_chestplate_image_3);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_12.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_12.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("4")) {
					mb_12.setImageResource(R.drawable.mw_legend_iron_chestplate_image_3);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_13.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_13.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("5")) {
					mb_13.setImageResource(R.drawable.mw_legend_iron_chestplate_image_3);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_14.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_14.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("6")) {
					mb_14.setImageResource(R.drawable.mw_legend_iron_chestplate_image_3);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_15.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_15.setImageResource(R.drawable.m_background_image);
					}
				}
				// Slot 7 is the last cell, so under "B" there is no next cell to clear.
				if (m_file.getString("MLW", "").equals("7")) {
					mb_15.setImageResource(R.drawable.mw_legend_iron_chestplate_image_3);
				}
			}
			else {
				if (m_file.getString("MLW", "").equals("1")) {
					mb_9.setImageResource(R.drawable.mw_legends_john_ic_1);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_10.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_10.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("2")) {
					mb_10.setImageResource(R.drawable.mw_legends_john_ic_1);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_11.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_11.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("3")) {
					mb_11.setImageResource(R.drawable.mw_legends_john_ic_1);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_12.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_12.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("4")) {
					mb_12.setImageResource(R.drawable.mw_legends_john_ic_1);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_13.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_13.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("5")) {
					mb_13.setImageResource(R.drawable.mw_legends_john_ic_1);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_14.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_14.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("6")) {
					mb_14.setImageResource(R.drawable.mw_legends_john_ic_1);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_15.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_15.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("7")) {
					mb_15.setImageResource(R.drawable.mw_legends_john_ic_1);
				}
			}
		}
		// Under "F", slot 1 has no previous cell, so only mb_9 is drawn and nothing is cleared.
		if (m_file.getString("MLWW", "").equals("F")) {
			if (m_file.getString("MWLIC", "").equals("true")) {
				if (m_file.getString("MLW", "").equals("1")) {
					// Under "F", slot 1 uses image_1 and slots 2 to 7 use image_2, while "B" uses
					// image_3 for every slot.
					mb_9.setImageResource(R.drawable.mw_legend_iron_chestplate_image_1);
				}
				if (m_file.getString("MLW", "").equals("2")) {
					mb_10.setImageResource(R.drawable.mw_legend_iron_chestplate_image_2);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_9.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_9.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("3")) {
					mb_11.setImageResource(R.drawable.mw_legend_iron_chestplate_image_2);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_10.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_10.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("4")) {
					mb_12.setImageResource(R.drawable.mw_legend_iron_chestplate_image_2);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_11.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_11.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("5")) {
					mb_13.setImageResource(R.drawable.mw_legend_iron_chestplate_image_2);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_12.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_12.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("6")) {
					mb_14.setImageResource(R.drawable.mw_legend_iron_chestplate_image_2);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_13.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_13.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("7")) {
					mb_15.setImageResource(R.drawable.mw_legend_iron_chestplate_image_2);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_14.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_14.setImageResource(R.drawable.m_background_image);
					}
				}
			}
			else {
				if (m_file.getString("MLW", "").equals("1")) {
					mb_9.setImageResource(R.drawable.mw_legends_john_ic_2);
				}
				if (m_file.getString("MLW", "").equals("2")) {
					mb_10.setImageResource(R.drawable.mw_legends_john_ic_2);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_9.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_9.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("3")) {
					mb_11.setImageResource(R.drawable.mw_legends_john_ic_2);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_10.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_10.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("4")) {
					mb_12.setImageResource(R.drawable.mw_legends_john_ic_2);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_11.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_11.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("5")) {
					mb_13.setImageResource(R.drawable.mw_legends_john_ic_2);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_12.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_12.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("6")) {
					mb_14.setImageResource(R.drawable.mw_legends_john_ic_2);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_13.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_13.setImageResource(R.drawable.m_background_image);
					}
				}
				if (m_file.getString("MLW", "").equals("7")) {
					mb_15.setImageResource(R.drawable.mw_legends_john_ic_2);
					if (m_file.getString("MNAD", "").equals("N")) {
						mb_14.setImageResource(R.drawable.m_night_background_image);
					}
					if (m_file.getString("MNAD", "").equals("D")) {
						mb_14.setImageResource(R.drawable.m_background_image);
					}
				}
			}
		}
	}
	
	/**
	 * MWLH counts how many of the three life icons switch to life_1, filling from the right. For
	 * example, "2" leaves imageview184 unchanged and switches 185 and 186. Values outside "0" to
	 * "3" leave all three icons as they are.
	 */
	private void _legends_life () {
		
		if (m_file.getString("MWLH", "").equals("0")) {
			imageview184.setImageResource(R.drawable.mw_legends_life_ic);
			imageview185.setImageResource(R.drawable.mw_legends_life_ic);
			imageview186.setImageResource(R.drawable.mw_legends_life_ic);
		}
		else {
			if (m_file.getString("MWLH", "").equals("1")) {
				imageview184.setImageResource(R.drawable.mw_legends_life_ic);
				imageview185.setImageResource(R.drawable.mw_legends_life_ic);
				imageview186.setImageResource(R.drawable.mw_legends_life_1_ic);
			}
			else {
				if (m_file.getString("MWLH", "").equals("2")) {
					imageview184.setImageResource(R.drawable.mw_legends_life_ic);
					imageview185.setImageResource(R.drawable.mw_legends_life_1_ic);
					imageview186.setImageResource(R.drawable.mw_legends_life_1_ic);
				}
				else {
					if (m_file.getString("MWLH", "").equals("3")) {
						imageview184.setImageResource(R.drawable.mw_legends_life_1_ic);
						imageview185.setImageResource(R.drawable.mw_legends_life_1_ic);
						imageview186.setImageResource(R.drawable.mw_legends_life_1_ic);
						// commit() writes synchronously, so "ML" is already removed from storage
						// before _mwdan() runs.
						m_file.edit().remove("ML").commit();
						_mwdan();
					}
				}
			}
		}
	}
	
	// Shows the hint texts one after another every 5 seconds, then starts over.
	private void _mwhints () {
		
		// The first hint is shown immediately. The timer steps then follow at 5, 10, 15 and 20
		// seconds. At 25 seconds _mwhints() runs again and redraws this first text, so one full
		// cycle takes 25 seconds.
		if (m_file.getString("Language", "").equals("Russia")) {
			textview134.setText("Поставьте Главное здания по дальше от первого блока, так как от туда пойдут зомби..");
		}
		// If Language is neither "Russia" nor "English", the text stays unchanged, but the timer
		// chain still runs.
		if (m_file.getString("Language", "").equals("English")) {
			textview134.setText("Put the Main building on the further from the first block, as from there will go zombies..");
		}
		// Each step schedules the next one only after it has run. Cancelling the task held in
		// m_timer therefore stops the whole cycle.
		m_timer = new TimerTask() {
			@Override
			public void run() {
				MserviceActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						
						if (m_file.getString("Language", "").equals("Russia")) {
							textview134.setText("Главное Здание это Денежный Дом..");
						}
						if (m_file.getString("Language", "").equals("English")) {
							textview134.setText("Main Bulding this Coin Home..");
						}
						m_timer = new TimerTask() {
							@Override
							public void run() {
								MserviceActivity.this.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										
										if (m_file.getString("Language", "").equals("Russia")) {
											textview134.setText("Нажми на здание прокрути вниз и ты увидишь его опции если прокрутить влево в этой плашке можно увидеть ещё больше их, но не у всех зданий");
										}
										if (m_file.getString("Language", "").equals("English")) {
											textview134.setText("Tap a building, scroll down and you will see its options; scroll left in that bar to see even more of them, but not every building has them");
										}
										m_timer = new TimerTask() {
											@Override
											public void run() {
												MserviceActivity.this.runOnUiThread(new Runnable() {
													@Override
													public void run() {
														
														if (m_file.getString("Language", "").equals("Russia")) {
															textview134.setText("Через 5 минут начнётся ночь, поторопись купить пушку :)");
														}
														if (m_file.getString("Language", "").equals("English")) {
															textview134.setText("In 5 minutes the night will begin, hurry up to buy a gun :)");
														}
														m_timer = new TimerTask() {
															@Override
															public void run() {
																MserviceActivity.this.runOnUiThread(new Runnable() {
																	@Override
																	public void run() {
																		
																		if (m_file.getString("Language", "").equals("Russia")) {
																			textview134.setText("Хм, из за багов мне пришлось сделать навую иконку что бы вы могли убивать животных.. как мне жаль их..");
																		}
																		if (m_file.getString("Language", "").equals("English")) {
																			textview134.setText("Um, because of the bugs, I had to make a new icon so you could kill animals.. I feel sorry for them..");
																		}
																		m_timer = new TimerTask() {
																			@Override
																			public void run() {
																				MserviceActivity.this.runOnUiThread(new Runnable() {
																					@Override
																					public void run() {
																						// This is called from the UI thread, so the
																						// restarted cycle sets its first text directly, just
																						// as the first call does.
																						_mwhints();
																					}
																				});
																			}
																		};
																		// The delay is in milliseconds, so 5000 is 5
																		// seconds.
																		_timer.schedule(m_timer, 5000);
																	}
																});
															}
														};
														_timer.schedule(m_timer, 5000);
													}
												});
											}
										};
										_timer.schedule(m_timer, 5000);
									}
								});
							}
						};
						_timer.schedule(m_timer, 5000);
					}
				});
			}
		};
		_timer.schedule(m_timer, 5000);
	}
	
	private void _mw_villagers () {
		
		
	}
	
	/**
	 * Chest icons are drawn fully opaque only when their key is exactly "true". Any other value,
	 * including an absent key, draws them at half opacity (0.5).
	 */
	private void _mw_chests () {
		
		if (m_file.getString("MWCH", "").equals("true")) {
			imageview194.setAlpha(1f);
		}
		else {
			imageview194.setAlpha(0.5f);
		}
		if (m_file.getString("MWCH1", "").equals("true")) {
			imageview195.setAlpha(1f);
		}
		else {
			imageview195.setAlpha(0.5f);
		}
	}
	
	private void _mwf1 (){
		// Style 0 is Typeface.NORMAL. createFromAsset throws if the font file is absent from
		// assets, so every view below depends on that path.
		textview136.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview137.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview138.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview139.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview140.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview141.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview142.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview143.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview144.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview145.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview146.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview147.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		button10.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview148.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview149.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview150.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview151.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview152.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview153.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview154.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview155.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview156.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview157.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview158.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview159.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview160.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview161.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview162.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview163.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview164.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview165.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		edittext1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview166.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview167.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview168.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview170.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		textview171.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
		edittext2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/software_font.ttf"), Typeface.NORMAL);
	}
	
	private void _mw_legends (){
		// The flag is compared as the text "true". A missing key reads as "" and falls to the
		// default image.
		if (m_file.getString("MWLIC", "").equals("true")) {
			imageview183.setImageResource(R.drawable.mw_legend_iron_chestplate_image_1);
		}
		else {
			imageview183.setImageResource(R.drawable.mw_legends_john_ic);
		}
	}
	
	private void _mwoptions2 (){
		// Nothing changes unless MOptions is exactly "S". Any other value, including a missing
		// key, leaves every view as it was.
		if (m_file.getString("MOptions", "").equals("S")) {
			linear30.setVisibility(View.GONE);
			linear29.setVisibility(View.GONE);
			linear28.setVisibility(View.GONE);
			linear27.setVisibility(View.GONE);
			linear25.setVisibility(View.GONE);
			linear24.setVisibility(View.GONE);
			linear23.setVisibility(View.GONE);
			linear22.setVisibility(View.GONE);
			linear21.setVisibility(View.VISIBLE);
			linear19.setVisibility(View.VISIBLE);
			linear184.setVisibility(View.GONE);
			linear209.setVisibility(View.GONE);
			linear210.setVisibility(View.GONE);
			// A Language other than "Russia" or "English" leaves both labels with their previous
			// text. The stove image is set whatever the language.
			if (m_file.getString("Language", "").equals("Russia")) {
				textview25.setText("Печка");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview25.setText("Stove");
			}
			magic_d_image.setImageResource(R.drawable.mw_hot_stove_image);
			if (m_file.getString("Language", "").equals("Russia")) {
				textview26.setText("Готовить");
			}
			if (m_file.getString("Language", "").equals("English")) {
				textview26.setText("Cook");
			}
		}
	}
	
	// Picks a mob at random; on "1" nothing spawns and the pick is retried after 10 seconds.
	private void _mw_spawn_mobs (){
		// The pick is written with commit() before the checks below, which read it back from
		// preferences, so the write has to land first. Only "1", "2" and "3" are handled; any
		// other value does nothing and schedules no retry.
		m_file.edit().putString("MWMS", String.valueOf(SketchwareUtil.getRandom(1, 3))).commit();
		if (m_file.getString("MWMS", "").equals("2")) {
			// MWSPAWN is set only on a successful spawn, so after a "1" pick it keeps whatever
			// value it had before.
			m_file.edit().putString("MWSPAWN", "P").commit();
			_mw_spawn_mobs_pigs();
		}
		if (m_file.getString("MWMS", "").equals("3")) {
			m_file.edit().putString("MWSPAWN", "C").commit();
			_mw_spawn_mobs_chick();
		}
		// The retry calls this method again, which draws a new pick. It keeps rescheduling every
		// 10 seconds until a "2" or "3" comes up.
		if (m_file.getString("MWMS", "").equals("1")) {
			m_timer = new TimerTask() {
				@Override
				public void run() {
					// TimerTask.run executes on the Timer's background thread. Posting back here
					// keeps the recursive call, and its view and preference work, on the UI
					// thread.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							_mw_spawn_mobs();
						}
					});
				}
			};
			// This is a one-shot delay of 10000 ms, not a repeating period. Each retry replaces
			// m_timer, so only the latest pending task is referenced.
			_timer.schedule(m_timer, 10000);
		}
	}
	
	/**
	 * Activity that shows a pig mob moving back and forth across a row of seven image cells.
	 */
	
	/*
	 * Chain of timed tasks that moves the pig mob across the background images
	 * mb_9..mb_15 and back, each step scheduling the next one at a random delay,
	 * then starts over.
	 */
	private void _mw_spawn_mobs_pigs() {
		// This is the only place that reads MWSPAWN. The steps below never check it again, so
		// setting it to anything other than "P" stops the pigs only once the current lap has come
		// back to mb_9.
		if (m_file.getString("MWSPAWN", "").equals("P")) {
			// This view change runs on the calling thread, so the method must be called from the
			// main thread, with m_file and mb_9 to mb_15 already set.
			mb_9.setImageResource(R.drawable.mw_pig_image_1);
			// MWSPAWNG records which cell holds the pig, counting from 1 for mb_9 up to 7 for
			// mb_15. For example, "4" means mb_12.
			m_file.edit().putString("MWSPAWNG", "1").commit();
			m_timer = new TimerTask() {
				@Override
				public void run() {
					// TimerTask bodies run on the Timer's background thread, and Android views may
					// only be changed on the main thread, so each step hops back with
					// runOnUiThread. The same applies to every nested step.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mb_10.setImageResource(R.drawable.mw_pig_image_1);
							// The cell the pig just left is restored only when MNAD is exactly "N"
							// or "D". With any other value, including unset, neither branch runs
							// and the old cell keeps the pig image, leaving a trail. The same rule
							// holds at every step below.
							if (m_file.getString("MNAD", "").equals("N")) {
								mb_9.setImageResource(R.drawable.m_night_background_image);
							}
							if (m_file.getString("MNAD", "").equals("D")) {
								mb_9.setImageResource(R.drawable.m_background_image);
							}
							// commit writes synchronously, so the new position is already stored
							// before the next step is scheduled.
							m_file.edit().putString("MWSPAWNG", "2").commit();
							m_timer = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											mb_11.setImageResource(R.drawable.mw_pig_image_1);
											if (m_file.getString("MNAD", "").equals("N")) {
												mb_10.setImageResource(R.drawable.m_night_background_image);
											}
											if (m_file.getString("MNAD", "").equals("D")) {
												mb_10.setImageResource(R.drawable.m_background_image);
											}
											m_file.edit().putString("MWSPAWNG", "3").commit();
											m_timer = new TimerTask() {
												@Override
												public void run() {
													runOnUiThread(new Runnable() {
														@Override
														public void run() {
															mb_12.setImageResource(R.drawable.mw_pig_image_1);
															if (m_file.getString("MNAD", "").equals("N")) {
																mb_11.setImageResource(R.drawable.m_night_background_image);
															}
															if (m_file.getString("MNAD", "").equals("D")) {
																mb_11.setImageResource(R.drawable.m_background_image);
															}
															m_file.edit().putString("MWSPAWNG", "4").commit();
															m_timer = new TimerTask() {
																@Override
																public void run() {
																	runOnUiThread(new Runnable() {
																		@Override
																		public void run() {
																			mb_13.setImageResource(R.drawable.mw_pig_image_1);
																			if (m_file.getString("MNAD", "").equals("N")) {
																				mb_12.setImageResource(R.drawable.m_night_background_image);
																			}
																			if (m_file.getString("MNAD", "").equals("D")) {
																				mb_12.setImageResource(R.drawable.m_background_image);
																			}
																			m_file.edit().putString("MWSPAWNG", "5").commit();
																			m_timer = new TimerTask() {
																				@Override
																				public void run() {
																					runOnUiThread(new Runnable() {
																						@Override
																						public void run() {
																							mb_14.setImageResource(R.drawable.mw_pig_image_1);
																							if (m_file.getString("MNAD", "").equals("N")) {
																								mb_13.setImageResource(R.drawable.m_night_background_image);
																							}
																							if (m_file.getString("MNAD", "").equals("D")) {
																								mb_13.setImageResource(R.drawable.m_background_image);
																							}
																							m_file.edit().putString("MWSPAWNG", "6").commit();
																							m_timer = new TimerTask() {
																								@Override
																								public void run() {
																									runOnUiThread(new Runnable() {
																										@Override
																										public void run() {
																											mb_15.setImageResource(R.drawable.mw_pig_image_1);
																											if (m_file.getString("MNAD", "").equals("N")) {
																												mb_14.setImageResource(R.drawable.m_night_background_image);
																											}
																											if (m_file.getString("MNAD", "").equals("D")) {
																												mb_14.setImageResource(R.drawable.m_background_image);
																											}
																											m_file.edit().putString("MWSPAWNG", "7").commit();
																											m_timer = new TimerTask() {
																												@Override
																												public void run() {
																													runOnUiThread(new Runnable() {
																														@Override
																														public void run() {
																															// At the far end the pig switches to the second
																															// image, and the following steps walk it back from
																															// mb_15 to mb_9.
																															mb_15.setImageResource(R.drawable.mw_pig_image_2);
																															// The pig stays on mb_15 and only changes to the
																															// second image here, so the position is written as
																															// "7" again.
																															m_file.edit().putString("MWSPAWNG", "7").commit();
																															m_timer = new TimerTask() {
																																@Override
																																public void run() {
																																	runOnUiThread(new Runnable() {
																																		@Override
																																		public void run() {
																																			mb_14.setImageResource(R.drawable.mw_pig_image_2);
																																			m_file.edit().putString("MWSPAWNG", "6").commit();
																																			if (m_file.getString("MNAD", "").equals("N")) {
																																				mb_15.setImageResource(R.drawable.m_night_background_image);
																																			}
																																			if (m_file.getString("MNAD", "").equals("D")) {
																																				mb_15.setImageResource(R.drawable.m_background_image);
																																			}
																																			m_timer = new TimerTask() {
																																				@Override
																																				public void run() {
																																					runOnUiThread(new Runnable() {
																																						@Override
																																						public void run() {
																																							mb_13.setImageResource(R.drawable.mw_pig_image_2);
																																							m_file.edit().putString("MWSPAWNG", "5").commit();
																																							if (m_file.getString("MNAD", "").equals("N")) {
																																								mb_14.setImageResource(R.drawable.m_night_background_image);
																																							}
																																							if (m_file.getString("MNAD", "").equals("D")) {
																																								mb_14.setImageResource(R.drawable.m_background_image);
																																							}
																																							m_timer = new TimerTask() {
																																								@Override
																																								public void run() {
																																									runOnUiThread(new Runnable() {
																																										@Override
																																										public void run() {
																																											mb_12.setImageResource(R.drawable.mw_pig_image_2);
																																											m_file.edit().putString("MWSPAWNG", "4").commit();
																																											if (m_file.getString("MNAD", "").equals("N")) {
																																												mb_13.setImageResource(R.drawable.m_night_background_image);
																																											}
																																											if (m_file.getString("MNAD", "").equals("D")) {
																																												mb_13.setImageResource(R.drawable.m_background_image);
																																											}
																																											m_timer = new TimerTask() {
																																												@Override
																																												public void run() {
																																													runOnUiThread(new Runnable() {
																																														@Override
																																														public void run() {
																																															mb_11.setImageResource(R.drawable.mw_pig_image_2);
																																															m_file.edit().putString("MWSPAWNG", "3").commit();
																																															if (m_file.getString("MNAD", "").equals("N")) {
																																																mb_12.setImageResource(R.drawable.m_night_background_image);
																																															}
																																															if (m_file.getString("MNAD", "").equals("D")) {
																																																mb_12.setImageResource(R.drawable.m_background_image);
																																															}
																																															m_timer = new TimerTask() {
																																																@Override
																																																public void run() {
																																																	runOnUiThread(new Runnable() {
																																																		@Override
																																																		public void run() {
																																																			mb_10.setImageResource(R.drawable.mw_pig_image_2);
																																																			m_file.edit().putString("MWSPAWNG", "2").commit();
																																																			if (m_file.getString("MNAD", "").equals("N")) {
																																																				mb_11.setImageResource(R.drawable.m_night_background_image);
																																																			}
																																																			if (m_file.getString("MNAD", "").equals("D")) {
																																																				mb_11.setImageResource(R.drawable.m_background_image);
																																																			}
																																																			m_timer = new TimerTask() {
																																																				@Override
																																																				public void run() {
																																																					runOnUiThread(new Runnable() {
																																																						@Override
																																																						public void run() {
																																																							mb_9.setImageResource(R.drawable.mw_pig_image_2);
																																																							m_file.edit().putString("MWSPAWNG", "1").commit();
																																																							if (m_file.getString("MNAD", "").equals("N")) {
																																																								mb_10.setImageResource(R.drawable.m_night_background_image);
																																																							}
																																																							if (m_file.getString("MNAD", "").equals("D")) {
																																																								mb_10.setImageResource(R.drawable.m_background_image);
																																																							}
																																																							m_timer = new TimerTask() {
																																																								@Override
																																																								public void run() {
																																																									runOnUiThread(new Runnable() {
																																																										@Override
																																																										public void run() {
																																																											// Re-entering the method starts the next lap. It
																																																											// re-checks MWSPAWN and puts the first image back on
																																																											// mb_9 in place of the second.
																																																											_mw_spawn_mobs_pigs();
																																																										}
																																																									});
																																																								}
																																																							};
																																																							// Each step is scheduled from inside the previous
																																																							// one, so a chain has at most one step pending at a
																																																							// time. Calling the method again while a lap is
																																																							// running starts a second, independent chain on the
																																																							// same views.
																																																							_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
																																																						}
																																																					});
																																																				}
																																																			};
																																																			_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
																																																		}
																																																	});
																																																}
																																															};
																																															_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
																																														}
																																													});
																																												}
																																											};
																																											_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
																																										}
																																									});
																																								}
																																							};
																																							_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
																																						}
																																					});
																																				}
																																			};
																																			_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
																																		}
																																	});
																																}
																															};
																															_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
																														}
																													});
																												}
																											};
																											_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
																										}
																									});
																								}
																							};
																							_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
																						}
																					});
																				}
																			};
																			_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
																		}
																	});
																}
															};
															_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
														}
													});
												}
											};
											_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
										}
									});
								}
							};
							_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
						}
					});
				}
			};
			// Only the first move uses a fixed 1000 ms; every later step draws its own delay. One
			// lap is this delay plus 13 random ones, so if each random delay lies between 1000 and
			// 5000 ms, a lap takes about 14 to 66 seconds.
			_timer.schedule(m_timer, 1000);
		}
	}
	
	/**
	 * State shared between timer steps and other routines lives in the m_file preferences under
	 * MWSPAWN, MWSPAWNG, MNAD and MWPL.
	 */
	
	// Walks the chicken from mb_9 to mb_15 and back, then starts over while MWSPAWN is still "C".
	private void _mw_spawn_mobs_chick () {
		if (m_file.getString("MWSPAWN", "").equals("C")) {
			mb_9.setImageResource(R.drawable.mw_chicken_image_4);
			// MWSPAWNG records the tile the chicken is on, 1 for mb_9 through 7 for mb_15.
			// _mw_pig_lifes reads it to pick the tile to flash, so each step writes it before
			// scheduling the next step.
			m_file.edit().putString("MWSPAWNG", "1").commit();
			m_timer = new TimerTask() {
				@Override
				public void run() {
					// TimerTask.run executes on the Timer's background thread, so every view
					// change is posted to the UI thread.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mb_10.setImageResource(R.drawable.mw_chicken_image_4);
							// The tile just left is restored only when MNAD is "N" or "D". Any
							// other value leaves the chicken image on the tile behind it.
							if (m_file.getString("MNAD", "").equals("N")) {
								mb_9.setImageResource(R.drawable.m_night_background_image);
							}
							if (m_file.getString("MNAD", "").equals("D")) {
								mb_9.setImageResource(R.drawable.m_background_image);
							}
							m_file.edit().putString("MWSPAWNG", "2").commit();
							m_timer = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											mb_11.setImageResource(R.drawable.mw_chicken_image_4);
											if (m_file.getString("MNAD", "").equals("N")) {
												mb_10.setImageResource(R.drawable.m_night_background_image);
											}
											if (m_file.getString("MNAD", "").equals("D")) {
												mb_10.setImageResource(R.drawable.m_background_image);
											}
											m_file.edit().putString("MWSPAWNG", "3").commit();
											m_timer = new TimerTask() {
												@Override
												public void run() {
													runOnUiThread(new Runnable() {
														@Override
														public void run() {
															mb_12.setImageResource(R.drawable.mw_chicken_image_4);
															if (m_file.getString("MNAD", "").equals("N")) {
																mb_11.setImageResource(R.drawable.m_night_background_image);
															}
															if (m_file.getString("MNAD", "").equals("D")) {
																mb_11.setImageResource(R.drawable.m_background_image);
															}
															m_file.edit().putString("MWSPAWNG", "4").commit();
															m_timer = new TimerTask() {
																@Override
																public void run() {
																	runOnUiThread(new Runnable() {
																		@Override
																		public void run() {
																			mb_13.setImageResource(R.drawable.mw_chicken_image_4);
																			if (m_file.getString("MNAD", "").equals("N")) {
																				mb_12.setImageResource(R.drawable.m_night_background_image);
																			}
																			if (m_file.getString("MNAD", "").equals("D")) {
																				mb_12.setImageResource(R.drawable.m_background_image);
																			}
																			m_file.edit().putString("MWSPAWNG", "5").commit();
																			m_timer = new TimerTask() {
																				@Override
																				public void run() {
																					runOnUiThread(new Runnable() {
																						@Override
																						public void run() {
																							mb_14.setImageResource(R.drawable.mw_chicken_image_4);
																							if (m_file.getString("MNAD", "").equals("N")) {
																								mb_13.setImageResource(R.drawable.m_night_background_image);
																							}
																							if (m_file.getString("MNAD", "").equals("D")) {
																								mb_13.setImageResource(R.drawable.m_background_image);
																							}
																							m_file.edit().putString("MWSPAWNG", "6").commit();
																							m_timer = new TimerTask() {
																								@Override
																								public void run() {
																									runOnUiThread(new Runnable() {
																										@Override
																										public void run() {
																											mb_15.setImageResource(R.drawable.mw_chicken_image_4);
																											if (m_file.getString("MNAD", "").equals("N")) {
																												mb_14.setImageResource(R.drawable.m_night_background_image);
																											}
																											if (m_file.getString("MNAD", "").equals("D")) {
																												mb_14.setImageResource(R.drawable.m_background_image);
																											}
																											m_file.edit().putString("MWSPAWNG", "7").commit();
																											m_timer = new TimerTask() {
																												@Override
																												public void run() {
																													runOnUiThread(new Runnable() {
																														@Override
																														public void run() {
																															// At the turn the chicken stays on mb_15 and
																															// switches to mw_chicken_image_3, so MWSPAWNG stays
																															// "7" and no tile is restored.
																															mb_15.setImageResource(R.drawable.mw_chicken_image_3);
																															m_file.edit().putString("MWSPAWNG", "7").commit();
																															m_timer = new TimerTask() {
																																@Override
																																public void run() {
																																	runOnUiThread(new Runnable() {
																																		@Override
																																		public void run() {
																																			// On the way back the new tile is drawn and MWSPAWNG
																																			// is updated before the tile just left is restored.
																																			mb_14.setImageResource(R.drawable.mw_chicken_image_3);
																																			m_file.edit().putString("MWSPAWNG", "6").commit();
																																			if (m_file.getString("MNAD", "").equals("N")) {
																																				mb_15.setImageResource(R.drawable.m_night_background_image);
																																			}
																																			if (m_file.getString("MNAD", "").equals("D")) {
																																				mb_15.setImageResource(R.drawable.m_background_image);
																																			}
																																			m_timer = new TimerTask() {
																																				@Override
																																				public void run() {
																																					runOnUiThread(new Runnable() {
																																						@Override
																																						public void run() {
																																							mb_13.setImageResource(R.drawable.mw_chicken_image_3);
																																							m_file.edit().putString("MWSPAWNG", "5").commit();
																																							if (m_file.getString("MNAD", "").equals("N")) {
																																								mb_14.setImageResource(R.drawable.m_night_background_image);
																																							}
																																							if (m_file.getString("MNAD", "").equals("D")) {
																																								mb_14.setImageResource(R.drawable.m_background_image);
																																							}
																																							m_timer = new TimerTask() {
																																								@Override
																																								public void run() {
																																									runOnUiThread(new Runnable() {
																																										@Override
																																										public void run() {
																																											mb_12.setImageResource(R.drawable.mw_chicken_image_3);
																																											m_file.edit().putString("MWSPAWNG", "4").commit();
																																											if (m_file.getString("MNAD", "").equals("N")) {
																																												mb_13.setImageResource(R.drawable.m_night_background_image);
																																											}
																																											if (m_file.getString("MNAD", "").equals("D")) {
																																												mb_13.setImageResource(R.drawable.m_background_image);
																																											}
																																											m_timer = new TimerTask() {
																																												@Override
																																												public void run() {
																																													runOnUiThread(new Runnable() {
																																														@Override
																																														public void run() {
																																															mb_11.setImageResource(R.drawable.mw_chicken_image_3);
																																															m_file.edit().putString("MWSPAWNG", "3").commit();
																																															if (m_file.getString("MNAD", "").equals("N")) {
																																																mb_12.setImageResource(R.drawable.m_night_background_image);
																																															}
																																															if (m_file.getString("MNAD", "").equals("D")) {
																																																mb_12.setImageResource(R.drawable.m_background_image);
																																															}
																																															m_timer = new TimerTask() {
																																																@Override
																																																public void run() {
																																																	runOnUiThread(new Runnable() {
																																																		@Override
																																																		public void run() {
																																																			mb_10.setImageResource(R.drawable.mw_chicken_image_3);
																																																			m_file.edit().putString("MWSPAWNG", "2").commit();
																																																			if (m_file.getString("MNAD", "").equals("N")) {
																																																				mb_11.setImageResource(R.drawable.m_night_background_image);
																																																			}
																																																			if (m_file.getString("MNAD", "").equals("D")) {
																																																				mb_11.setImageResource(R.drawable.m_background_image);
																																																			}
																																																			m_timer = new TimerTask() {
																																																				@Override
																																																				public void run() {
																																																					runOnUiThread(new Runnable() {
																																																						@Override
																																																						public void run() {
																																																							// Back on mb_9, MWSPAWNG returns to "1", the value
																																																							// the forward walk starts from.
																																																							mb_9.setImageResource(R.drawable.mw_chicken_image_3);
																																																							m_file.edit().putString("MWSPAWNG", "1").commit();
																																																							if (m_file.getString("MNAD", "").equals("N")) {
																																																								mb_10.setImageResource(R.drawable.m_night_background_image);
																																																							}
																																																							if (m_file.getString("MNAD", "").equals("D")) {
																																																								mb_10.setImageResource(R.drawable.m_background_image);
																																																							}
																																																							m_timer = new TimerTask() {
																																																								@Override
																																																								public void run() {
																																																									runOnUiThread(new Runnable() {
																																																										@Override
																																																										public void run() {
																																																											// MWSPAWN is read again only here, at the start of
																																																											// each lap. Changing it mid-lap does not stop the
																																																											// current lap, and if it is no longer "C" the walk
																																																											// ends with the chicken still drawn on mb_9.
																																																											_mw_spawn_mobs_chick();
																																																										}
																																																									});
																																																								}
																																																							};
																																																							_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
																																																						}
																																																					});
																																																				}
																																																			};
																																																			_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
																																																		}
																																																	});
																																																}
																																															};
																																															_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
																																														}
																																													});
																																												}
																																											};
																																											_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
																																										}
																																									});
																																								}
																																							};
																																							_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
																																						}
																																					});
																																				}
																																			};
																																			_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
																																		}
																																	});
																																}
																															};
																															_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
																														}
																													});
																												}
																											};
																											_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
																										}
																									});
																								}
																							};
																							_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
																						}
																					});
																				}
																			};
																			_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
																		}
																	});
																}
															};
															_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
														}
													});
												}
											};
											_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
										}
									});
								}
							};
							_timer.schedule(m_timer, SketchwareUtil.getRandom(1000, 5000));
						}
					});
				}
			};
			// Only the first move waits a fixed 1000 ms. The 13 later steps each wait
			// SketchwareUtil.getRandom(1000, 5000) ms, so one full lap takes roughly 14 to 66
			// seconds.
			_timer.schedule(m_timer, 1000);
		}
	}
	
	/**
	 * Counts hits on the pig in MWPL. Each call adds one and flashes the tile named by MWSPAWNG.
	 */
	private void _mw_pig_lifes () {
		// MWPL must already hold a number. An empty or missing value makes Double.parseDouble
		// throw NumberFormatException. The long cast keeps the stored text integral: "2" parses to
		// 2.0, plus one gives 3.0, and it is written as "3", which is the form the equals("3")
		// check below needs.
		m_file.edit().putString("MWPL", String.valueOf((long)(Double.parseDouble(m_file.getString("MWPL", "")) + 1))).commit();
		// On the third hit the pig is gone: raise the level, respawn mobs and store the pork.
		if (m_file.getString("MWPL", "").equals("3")) {
			// With MWSPAWN removed before _mw_spawn_mobs runs, a chicken walk stops at its next
			// lap unless the key is set to "C" again.
			m_file.edit().remove("MWSPAWN").commit();
			// Resetting to "0" makes the next hit count from one again.
			m_file.edit().putString("MWPL", "0").commit();
			// The level text must parse as a number. It grows by SketchwareUtil.getRandom(3, 8):
			// for example "10" plus 5 becomes "15", and the long cast drops the ".0".
			level.setText(String.valueOf((long)(Double.parseDouble(level.getText().toString()) + SketchwareUtil.getRandom(3, 8))));
			_mw_spawn_mobs();
			_mwdan();
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							_legends_walk();
						}
					});
				}
			};
			// _legends_walk runs 10 ms later on the UI thread, after this method has returned.
			_timer.schedule(m_timer, 10);
			// Pork goes into the first empty slot of the three. With all three slots filled it is
			// not stored.
			if (m_file.getString("Magic Inventory 1", "").equals("")) {
				m_file.edit().putString("Magic Inventory 1", "Pork").commit();
			}
			else {
				if (m_file.getString("Magic Inventory 2", "").equals("")) {
					m_file.edit().putString("Magic Inventory 2", "Pork").commit();
				}
				else {
					if (m_file.getString("Magic Inventory 3", "").equals("")) {
						m_file.edit().putString("Magic Inventory 3", "Pork").commit();
					}
				}
			}
		}
		// Flash the hit image on the tile the mob currently stands on.
		if (m_file.getString("MWSPAWNG", "").equals("1")) {
			// The flash also runs on the killing hit, after the level routine above. Only one
			// MWSPAWNG value can match, so at most one tile flashes, and none when the key is
			// empty. After 50 ms the tile goes back to mw_pig_image_1.
			mb_9.setImageResource(R.drawable.mw_pig_image_3);
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mb_9.setImageResource(R.drawable.mw_pig_image_1);
						}
					});
				}
			};
			_timer.schedule(m_timer, 50);
		}
		if (m_file.getString("MWSPAWNG", "").equals("2")) {
			mb_10.setImageResource(R.drawable.mw_pig_image_3);
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mb_10.setImageResource(R.drawable.mw_pig_image_1);
						}
					});
				}
			};
			_timer.schedule(m_timer, 50);
		}
		if (m_file.getString("MWSPAWNG", "").equals("3")) {
			mb_11.setImageResource(R.drawable.mw_pig_image_3);
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mb_11.setImageResource(R.drawable.mw_pig_image_1);
						}
					});
				}
			};
			_timer.schedule(m_timer, 50);
		}
		if (m_file.getString("MWSPAWNG", "").equals("4")) {
			mb_12.setImageResource(R.drawable.mw_pig_image_3);
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mb_12.setImageResource(R.drawable.mw_pig_image_1);
						}
					});
				}
			};
			_timer.schedule(m_timer, 50);
		}
		if (m_file.getString("MWSPAWNG", "").equals("5")) {
			mb_13.setImageResource(R.drawable.mw_pig_image_3);
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mb_13.setImageResource(R.drawable.mw_pig_image_1);
						}
					});
				}
			};
			_timer.schedule(m_timer, 50);
		}
		if (m_file.getString("MWSPAWNG", "").equals("6")) {
			mb_14.setImageResource(R.drawable.mw_pig_image_3);
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mb_14.setImageResource(R.drawable.mw_pig_image_1);
						}
					});
				}
			};
			_timer.schedule(m_timer, 50);
		}
		if (m_file.getString("MWSPAWNG", "").equals("7")) {
			mb_15.setImageResource(R.drawable.mw_pig_image_3);
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mb_15.setImageResource(R.drawable.mw_pig_image_1);
						}
					});
				}
			};
			_timer.schedule(m_timer, 50);
		}
	}
	
	private void _mw_chicken_lifes () {
		// MWCL must already hold a number, because a missing or empty value makes parseDouble
		// throw. Storing it through a long keeps it as "1", "2", "3" rather than "1.0", so the
		// equals check below can match.
		m_file.edit().putString("MWCL", String.valueOf((long)(Double.parseDouble(m_file.getString("MWCL", ""))+1))).commit();
		// On the third hit the counter goes back to "0" and MWSPAWN is cleared before the spawn
		// and inventory steps run.
		if (m_file.getString("MWCL", "").equals("3")) {
			m_file.edit().remove("MWSPAWN").commit();
			m_file.edit().putString("MWCL", "0").commit();
			level.setText(String.valueOf((long)(Double.parseDouble(level.getText().toString())+SketchwareUtil.getRandom(3, 6))));
			_mw_spawn_mobs();
			_mwdan();
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							_legends_walk();
						}
					});
				}
			};
			// TimerTask runs off the UI thread, so the view work is posted back with
			// runOnUiThread. m_timer keeps only the most recently scheduled task.
			_timer.schedule(m_timer, 10);
			// Puts "Chicken" into the first empty slot of three. If all three are filled, nothing
			// is added.
			if (m_file.getString("Magic Inventory 1", "").equals("")) {
				m_file.edit().putString("Magic Inventory 1", "Chicken").commit();
			}
			else {
				if (m_file.getString("Magic Inventory 2", "").equals("")) {
					m_file.edit().putString("Magic Inventory 2", "Chicken").commit();
				}
				else {
					if (m_file.getString("Magic Inventory 3", "").equals("")) {
						m_file.edit().putString("Magic Inventory 3", "Chicken").commit();
					}
				}
			}
		}
		// MWSPAWNG "1" to "7" selects mb_9 to mb_15. That image shows mw_chicken_image_2 and
		// switches to mw_chicken_image_4 after 50 ms. Any other value leaves every image
		// unchanged.
		if (m_file.getString("MWSPAWNG", "").equals("1")) {
			mb_9.setImageResource(R.drawable.mw_chicken_image_2);
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mb_9.setImageResource(R.drawable.mw_chicken_image_4);
						}
					});
				}
			};
			_timer.schedule(m_timer, 50);
		}
		if (m_file.getString("MWSPAWNG", "").equals("2")) {
			mb_10.setImageResource(R.drawable.mw_chicken_image_2);
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mb_10.setImageResource(R.drawable.mw_chicken_image_4);
						}
					});
				}
			};
			_timer.schedule(m_timer, 50);
		}
		if (m_file.getString("MWSPAWNG", "").equals("3")) {
			mb_11.setImageResource(R.drawable.mw_chicken_image_2);
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mb_11.setImageResource(R.drawable.mw_chicken_image_4);
						}
					});
				}
			};
			_timer.schedule(m_timer, 50);
		}
		if (m_file.getString("MWSPAWNG", "").equals("4")) {
			mb_12.setImageResource(R.drawable.mw_chicken_image_2);
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mb_12.setImageResource(R.drawable.mw_chicken_image_4);
						}
					});
				}
			};
			_timer.schedule(m_timer, 50);
		}
		if (m_file.getString("MWSPAWNG", "").equals("5")) {
			mb_13.setImageResource(R.drawable.mw_chicken_image_2);
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mb_13.setImageResource(R.drawable.mw_chicken_image_4);
						}
					});
				}
			};
			_timer.schedule(m_timer, 50);
		}
		if (m_file.getString("MWSPAWNG", "").equals("6")) {
			mb_14.setImageResource(R.drawable.mw_chicken_image_2);
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mb_14.setImageResource(R.drawable.mw_chicken_image_4);
						}
					});
				}
			};
			_timer.schedule(m_timer, 50);
		}
		if (m_file.getString("MWSPAWNG", "").equals("7")) {
			mb_15.setImageResource(R.drawable.mw_chicken_image_2);
			m_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mb_15.setImageResource(R.drawable.mw_chicken_image_4);
						}
					});
				}
			};
			_timer.schedule(m_timer, 50);
		}
	}
	
	/**
	 * Stove screen. Its state lives in SharedPreferences rather than fields, while the countdowns live
	 * only in _timer.
	 */
	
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
		        else if (!m_file.getString("MWSE", "").equals("true")) {
		            // This runs only when no meal is waiting to be settled and no meat is on the
		            // stove. Meat goes on a fuelled stove and starts cooking at once. Otherwise the
		            // else branch below only loads it and waits for coal.
		            if (m_file.getString("MWSTOVEF", "").equals("true")) {
		                // Search order is chicken before pork, and slot 1 before 2 before 3. Only
		                // the first match is taken, so each call moves at most one food item.
		                if (m_file.getString("Magic Inventory 1", "").equals("Chicken")) {
		                    // MWSE is set before the countdown starts. A call made during the
		                    // three seconds therefore loads no second item.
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
	
	// Resets coins and level, flags a ban and closes the screen when stored values exceed the allowed maximum.
	private void _mwamachine() {
		// When the stored coins equal the MWMC copy, this nested check applies the same 99999
		// limit as the one below. So a coin value over the limit is reset whether or not the two
		// strings match.
		if (m_file.getString("MCoins", "").equals(m_file.getString("MWMC", ""))) {
			// MCoins and MLVL must hold text that Double.parseDouble accepts, or these checks
			// throw NumberFormatException.
			if (Double.parseDouble(m_file.getString("MCoins", "")) > 99999) {
				m_file.edit().putString("MCoins", "10").commit();
				m_file.edit().putString("MLVL", "0").commit();
				coins.setText("10");
				level.setText("0");
				m_file.edit().putString("MWBAN", "true").commit();
				// finish() only queues the screen to close and does not return. The checks below
				// still run against the values just written, which are now within the limit.
				finish();
			}
		}
		// The comparison is strict: 99999 passes and 100000 is reset. Each commit() writes to disk
		// synchronously before the next edit starts.
		if (Double.parseDouble(m_file.getString("MCoins", "")) > 99999) {
			m_file.edit().putString("MCoins", "10").commit();
			m_file.edit().putString("MLVL", "0").commit();
			coins.setText("10");
			level.setText("0");
			m_file.edit().putString("MWBAN", "true").commit();
			finish();
		}
		// Level gets the same ceiling as coins. Either one going over it resets both and sets
		// MWBAN.
		if (Double.parseDouble(m_file.getString("MLVL", "")) > 99999) {
			m_file.edit().putString("MCoins", "10").commit();
			m_file.edit().putString("MLVL", "0").commit();
			coins.setText("10");
			level.setText("0");
			m_file.edit().putString("MWBAN", "true").commit();
			finish();
		}
	}
	
	/**
	 * Swings one image and swings it back, based on two stored keys. MLWW picks the direction ("B"
	 * gives +30 degrees, "F" gives -30). MLW "1" to "7" picks mb_9 to mb_15. Any other value of
	 * either key leaves every image still.
	 */
	private void _legends_attack() {
		if (m_file.getString("MLWW", "").equals("B")) {
			if (m_file.getString("MLW", "").equals("1")) {
				// With a single float value, ObjectAnimator animates from the view's current
				// rotation. Repeated calls therefore start from wherever the last swing stopped.
				appa.setTarget(mb_9);
				appa.setPropertyName("rotation");
				appa.setFloatValues(30);
				// The outward swing takes 1000 ms. The return is scheduled at the same 1000 ms, so
				// it begins as this swing ends, and a full cycle lasts about 1800 ms.
				appa.setDuration(1000);
				appa.start();
				m_timer = new TimerTask() {
					@Override
					public void run() {
						// TimerTask runs on the Timer's background thread. Animators and views
						// must be touched on the UI thread, so the return swing is posted there.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								appa.setTarget(mb_9);
								appa.setPropertyName("rotation");
								appa.setFloatValues(0);
								appa.setDuration(800);
								appa.start();
							}
						});
					}
				};
				// m_timer keeps only the latest task. At most one MLW branch matches per call, so
				// each call schedules one return.
				_timer.schedule(m_timer, 1000);
			}
			if (m_file.getString("MLW", "").equals("2")) {
				appa.setTarget(mb_10);
				appa.setPropertyName("rotation");
				appa.setFloatValues(30);
				appa.setDuration(1000);
				appa.start();
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								appa.setTarget(mb_10);
								appa.setPropertyName("rotation");
								appa.setFloatValues(0);
								appa.setDuration(800);
								appa.start();
							}
						});
					}
				};
				_timer.schedule(m_timer, 1000);
			}
			if (m_file.getString("MLW", "").equals("3")) {
				appa.setTarget(mb_11);
				appa.setPropertyName("rotation");
				appa.setFloatValues(30);
				appa.setDuration(1000);
				appa.start();
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								appa.setTarget(mb_11);
								appa.setPropertyName("rotation");
								appa.setFloatValues(0);
								appa.setDuration(800);
								appa.start();
							}
						});
					}
				};
				_timer.schedule(m_timer, 1000);
			}
			if (m_file.getString("MLW", "").equals("4")) {
				appa.setTarget(mb_12);
				appa.setPropertyName("rotation");
				appa.setFloatValues(30);
				appa.setDuration(1000);
				appa.start();
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								appa.setTarget(mb_12);
								appa.setPropertyName("rotation");
								appa.setFloatValues(0);
								appa.setDuration(800);
								appa.start();
							}
						});
					}
				};
				_timer.schedule(m_timer, 1000);
			}
			if (m_file.getString("MLW", "").equals("5")) {
				appa.setTarget(mb_13);
				appa.setPropertyName("rotation");
				appa.setFloatValues(30);
				appa.setDuration(1000);
				appa.start();
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								appa.setTarget(mb_13);
								appa.setPropertyName("rotation");
								appa.setFloatValues(0);
								appa.setDuration(800);
								appa.start();
							}
						});
					}
				};
				_timer.schedule(m_timer, 1000);
			}
			if (m_file.getString("MLW", "").equals("6")) {
				appa.setTarget(mb_14);
				appa.setPropertyName("rotation");
				appa.setFloatValues(30);
				appa.setDuration(1000);
				appa.start();
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								appa.setTarget(mb_14);
								appa.setPropertyName("rotation");
								appa.setFloatValues(0);
								appa.setDuration(800);
								appa.start();
							}
						});
					}
				};
				_timer.schedule(m_timer, 1000);
			}
			if (m_file.getString("MLW", "").equals("7")) {
				appa.setTarget(mb_15);
				appa.setPropertyName("rotation");
				appa.setFloatValues(30);
				appa.setDuration(1000);
				appa.start();
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								appa.setTarget(mb_15);
								appa.setPropertyName("rotation");
								appa.setFloatValues(0);
								appa.setDuration(800);
								appa.start();
							}
						});
					}
				};
				_timer.schedule(m_timer, 1000);
			}
		}
		// Mirrors the "B" block with negative angles. Both blocks test exact, case-sensitive
		// strings, so lowercase values match neither.
		if (m_file.getString("MLWW", "").equals("F")) {
			if (m_file.getString("MLW", "").equals("1")) {
				appa.setTarget(mb_9);
				appa.setPropertyName("rotation");
				appa.setFloatValues(-30);
				appa.setDuration(1000);
				appa.start();
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								appa.setTarget(mb_9);
								appa.setPropertyName("rotation");
								appa.setFloatValues(0);
								appa.setDuration(800);
								appa.start();
							}
						});
					}
				};
				_timer.schedule(m_timer, 1000);
			}
			if (m_file.getString("MLW", "").equals("2")) {
				appa.setTarget(mb_10);
				appa.setPropertyName("rotation");
				appa.setFloatValues(-30);
				appa.setDuration(1000);
				appa.start();
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								appa.setTarget(mb_10);
								appa.setPropertyName("rotation");
								appa.setFloatValues(0);
								appa.setDuration(800);
								appa.start();
							}
						});
					}
				};
				_timer.schedule(m_timer, 1000);
			}
			if (m_file.getString("MLW", "").equals("3")) {
				appa.setTarget(mb_11);
				appa.setPropertyName("rotation");
				appa.setFloatValues(-30);
				appa.setDuration(1000);
				appa.start();
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								appa.setTarget(mb_11);
								appa.setPropertyName("rotation");
								appa.setFloatValues(0);
								appa.setDuration(800);
								appa.start();
							}
						});
					}
				};
				_timer.schedule(m_timer, 1000);
			}
			if (m_file.getString("MLW", "").equals("4")) {
				appa.setTarget(mb_12);
				appa.setPropertyName("rotation");
				appa.setFloatValues(-30);
				appa.setDuration(1000);
				appa.start();
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								appa.setTarget(mb_12);
								appa.setPropertyName("rotation");
								appa.setFloatValues(0);
								appa.setDuration(800);
								appa.start();
							}
						});
					}
				};
				_timer.schedule(m_timer, 1000);
			}
			if (m_file.getString("MLW", "").equals("5")) {
				appa.setTarget(mb_13);
				appa.setPropertyName("rotation");
				appa.setFloatValues(-30);
				appa.setDuration(1000);
				appa.start();
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								appa.setTarget(mb_13);
								appa.setPropertyName("rotation");
								appa.setFloatValues(0);
								appa.setDuration(800);
								appa.start();
							}
						});
					}
				};
				_timer.schedule(m_timer, 1000);
			}
			if (m_file.getString("MLW", "").equals("6")) {
				appa.setTarget(mb_14);
				appa.setPropertyName("rotation");
				appa.setFloatValues(-30);
				appa.setDuration(1000);
				appa.start();
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								appa.setTarget(mb_14);
								appa.setPropertyName("rotation");
								appa.setFloatValues(0);
								appa.setDuration(800);
								appa.start();
							}
						});
					}
				};
				_timer.schedule(m_timer, 1000);
			}
			if (m_file.getString("MLW", "").equals("7")) {
				appa.setTarget(mb_15);
				appa.setPropertyName("rotation");
				appa.setFloatValues(-30);
				appa.setDuration(1000);
				appa.start();
				m_timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								appa.setTarget(mb_15);
								appa.setPropertyName("rotation");
								appa.setFloatValues(0);
								appa.setDuration(800);
								appa.start();
							}
						});
					}
				};
				_timer.schedule(m_timer, 1000);
			}
		}
	}
	
	/**
	 * Shows the icon for the stored MWLI item name. Matching is exact and case-sensitive; "Sabar"
	 * and "Legend Sword" must be stored spelled exactly like this.
	 */
	private void _legend_items() {
		if (m_file.getString("MWLI", "").equals("Sabar")) {
			imageview214.setImageResource(R.drawable.mw_weapon_ic_1);
		} else {
			if (m_file.getString("MWLI", "").equals("Hammer")) {
				imageview214.setImageResource(R.drawable.mw_weapon_ic_2);
			} else {
				if (m_file.getString("MWLI", "").equals("Scythe")) {
					imageview214.setImageResource(R.drawable.mw_weapon_ic_3);
				} else {
					if (m_file.getString("MWLI", "").equals("Fork")) {
						imageview214.setImageResource(R.drawable.mw_weapon_ic_4);
					} else {
						if (m_file.getString("MWLI", "").equals("Legend Sword")) {
							imageview214.setImageResource(R.drawable.mw_weapon_ic_5);
						} else {
							// Any unlisted name, or a missing key (read as ""), shows the
							// invisible icon, so no old weapon image stays on screen.
							imageview214.setImageResource(R.drawable.mw_invisible_ic);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Screen whose game state is kept as strings in the m_file preferences. Every change is written
	 * with commit(), which saves synchronously, so the next read sees it.
	 */
	
	// A zombie hit on the legend: lowers zombie health, then either uses up a charge of the
	// protection ("MWLIC", counted in "MWLICN") or takes a life from the legend.
	private void _legend_zombies() {
		// For MWZG 1 to 6, a hit lands when MLW equals the same number or the next one. A pairing
		// that no block accepts leaves every value unchanged. The checks are separate ifs, so MWZG
		// is read again for each block.
		if (m_file.getString("MWZG", "").equals("1")) {
			if (m_file.getString("MLW", "").equals("1")) {
				// The value is parsed as a double and cast to long before it is saved, so "4" is
				// stored back as "5" rather than "5.0". MWZH, MWLH and MWLICN must already hold
				// numbers, because an empty or non-numeric value makes parseDouble throw
				// NumberFormatException.
				m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) + 1))).commit();
				// The raised hit count is committed before _mwzh() runs.
				_mwzh();
				// The charge count is compared as text, and the long cast keeps it as "10" rather
				// than "10.0". It is not reset here, so while it reads "10" every hit removes
				// MWLIC and takes a life, whatever MWLIC holds.
				if (m_file.getString("MWLICN", "").equals("10")) {
					m_file.edit().remove("MWLIC").commit();
					m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) + 1))).commit();
					// MWLIC is removed and the raised MWLH is committed before _legends_life()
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
						m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) + 1))).commit();
						_legends_life();
					}
				}
			}
			else {
				if (m_file.getString("MLW", "").equals("2")) {
					m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) + 1))).commit();
					_mwzh();
					if (m_file.getString("MWLICN", "").equals("10")) {
						m_file.edit().remove("MWLIC").commit();
						m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) + 1))).commit();
						_legends_life();
					}
					else {
						if (m_file.getString("MWLIC", "").equals("true")) {
							m_file.edit().putString("MWLICN", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLICN", "")) + 1))).commit();
						}
						else {
							m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) + 1))).commit();
							_legends_life();
						}
					}
				}
			}
		}
		if (m_file.getString("MWZG", "").equals("2")) {
			if (m_file.getString("MLW", "").equals("2")) {
				m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) + 1))).commit();
				_mwzh();
				if (m_file.getString("MWLICN", "").equals("10")) {
					m_file.edit().remove("MWLIC").commit();
					m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) + 1))).commit();
					_legends_life();
				}
				else {
					if (m_file.getString("MWLIC", "").equals("true")) {
						m_file.edit().putString("MWLICN", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLICN", "")) + 1))).commit();
					}
					else {
						m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) + 1))).commit();
						_legends_life();
					}
				}
			}
			else {
				if (m_file.getString("MLW", "").equals("3")) {
					m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) + 1))).commit();
					_mwzh();
					if (m_file.getString("MWLICN", "").equals("10")) {
						m_file.edit().remove("MWLIC").commit();
						m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) + 1))).commit();
						_legends_life();
					}
					else {
						if (m_file.getString("MWLIC", "").equals("true")) {
							m_file.edit().putString("MWLICN", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLICN", "")) + 1))).commit();
						}
						else {
							m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) + 1))).commit();
							_legends_life();
						}
					}
				}
			}
		}
		if (m_file.getString("MWZG", "").equals("3")) {
			if (m_file.getString("MLW", "").equals("3")) {
				m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) + 1))).commit();
				_mwzh();
				if (m_file.getString("MWLICN", "").equals("10")) {
					m_file.edit().remove("MWLIC").commit();
					m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) + 1))).commit();
					_legends_life();
				}
				else {
					if (m_file.getString("MWLIC", "").equals("true")) {
						m_file.edit().putString("MWLICN", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLICN", "")) + 1))).commit();
					}
					else {
						m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) + 1))).commit();
						_legends_life();
					}
				}
			}
			else {
				if (m_file.getString("MLW", "").equals("4")) {
					m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) + 1))).commit();
					_mwzh();
					if (m_file.getString("MWLICN", "").equals("10")) {
						m_file.edit().remove("MWLIC").commit();
						m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) + 1))).commit();
						_legends_life();
					}
					else {
						if (m_file.getString("MWLIC", "").equals("true")) {
							m_file.edit().putString("MWLICN", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLICN", "")) + 1))).commit();
						}
						else {
							m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) + 1))).commit();
							_legends_life();
						}
					}
				}
			}
		}
		if (m_file.getString("MWZG", "").equals("4")) {
			if (m_file.getString("MLW", "").equals("4")) {
				m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) + 1))).commit();
				_mwzh();
				if (m_file.getString("MWLICN", "").equals("10")) {
					m_file.edit().remove("MWLIC").commit();
					m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) + 1))).commit();
					_legends_life();
				}
				else {
					if (m_file.getString("MWLIC", "").equals("true")) {
						m_file.edit().putString("MWLICN", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLICN", "")) + 1))).commit();
					}
					else {
						m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) + 1))).commit();
						_legends_life();
					}
				}
			}
			else {
				if (m_file.getString("MLW", "").equals("5")) {
					m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) + 1))).commit();
					_mwzh();
					if (m_file.getString("MWLICN", "").equals("10")) {
						m_file.edit().remove("MWLIC").commit();
						m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) + 1))).commit();
						_legends_life();
					}
					else {
						if (m_file.getString("MWLIC", "").equals("true")) {
							m_file.edit().putString("MWLICN", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLICN", "")) + 1))).commit();
						}
						else {
							m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) + 1))).commit();
							_legends_life();
						}
					}
				}
			}
		}
		if (m_file.getString("MWZG", "").equals("5")) {
			if (m_file.getString("MLW", "").equals("5")) {
				m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) + 1))).commit();
				_mwzh();
				if (m_file.getString("MWLICN", "").equals("10")) {
					m_file.edit().remove("MWLIC").commit();
					m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) + 1))).commit();
					_legends_life();
				}
				else {
					if (m_file.getString("MWLIC", "").equals("true")) {
						m_file.edit().putString("MWLICN", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLICN", "")) + 1))).commit();
					}
					else {
						m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) + 1))).commit();
						_legends_life();
					}
				}
			}
			else {
				if (m_file.getString("MLW", "").equals("6")) {
					m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) + 1))).commit();
					_mwzh();
					if (m_file.getString("MWLICN", "").equals("10")) {
						m_file.edit().remove("MWLIC").commit();
						m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) + 1))).commit();
						_legends_life();
					}
					else {
						if (m_file.getString("MWLIC", "").equals("true")) {
							m_file.edit().putString("MWLICN", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLICN", "")) + 1))).commit();
						}
						else {
							m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) + 1))).commit();
							_legends_life();
						}
					}
				}
			}
		}
		if (m_file.getString("MWZG", "").equals("6")) {
			if (m_file.getString("MLW", "").equals("6")) {
				m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) + 1))).commit();
				_mwzh();
				if (m_file.getString("MWLICN", "").equals("10")) {
					m_file.edit().remove("MWLIC").commit();
					m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) + 1))).commit();
					_legends_life();
				}
				else {
					if (m_file.getString("MWLIC", "").equals("true")) {
						m_file.edit().putString("MWLICN", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLICN", "")) + 1))).commit();
					}
					else {
						m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) + 1))).commit();
						_legends_life();
					}
				}
			}
			else {
				if (m_file.getString("MLW", "").equals("7")) {
					m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) + 1))).commit();
					_mwzh();
					if (m_file.getString("MWLICN", "").equals("10")) {
						m_file.edit().remove("MWLIC").commit();
						m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) + 1))).commit();
						_legends_life();
					}
					else {
						if (m_file.getString("MWLIC", "").equals("true")) {
							m_file.edit().putString("MWLICN", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLICN", "")) + 1))).commit();
						}
						else {
							m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) + 1))).commit();
							_legends_life();
						}
					}
				}
			}
		}
		if (m_file.getString("MWZG", "").equals("7")) {
			if (m_file.getString("MLW", "").equals("7")) {
				m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) + 1))).commit();
				_mwzh();
				if (m_file.getString("MWLICN", "").equals("10")) {
					m_file.edit().remove("MWLIC").commit();
					m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) + 1))).commit();
					_legends_life();
				}
				else {
					if (m_file.getString("MWLIC", "").equals("true")) {
						m_file.edit().putString("MWLICN", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLICN", "")) + 1))).commit();
					}
					else {
						m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) + 1))).commit();
						_legends_life();
					}
				}
			}
			else {
				if (m_file.getString("MLW", "").equals("6")) {
					m_file.edit().putString("MWZH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWZH", "")) + 1))).commit();
					_mwzh();
					if (m_file.getString("MWLICN", "").equals("10")) {
						m_file.edit().remove("MWLIC").commit();
						m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) + 1))).commit();
						_legends_life();
					}
					else {
						if (m_file.getString("MWLIC", "").equals("true")) {
							m_file.edit().putString("MWLICN", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLICN", "")) + 1))).commit();
						}
						else {
							m_file.edit().putString("MWLH", String.valueOf((long)(Double.parseDouble(m_file.getString("MWLH", "")) + 1))).commit();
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
						// Here _mw_worlds_3() runs before MWWTH is set. Afterwards MWWW is set to
						// "4", past the last slot.
						_mw_worlds_3();
						m_file.edit().putString("MWWTH", "true").commit();
						m_file.edit().putString("MWWW", "4").commit();
					}
				}
				else {
					// Reached only when MWWW is not "1", "2" or "3". The limit message shows once
					// MWWW is "4", and a Language other than "Russia" or "English" gets
					// no message.
					if (m_file.getString("MWWW", "").equals("4")) {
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
	
	/**
	 * This class copies live progress from m_file into one of two saved world slots. All values are
	 * strings, and flags count as set only when they hold the text "true".
	 */
	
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
		if (m_file.getString("MTCA1", "").equals("true")) {
			m_file.edit().putString("MWWTC1O", "true").commit();
		}
		else {
			if (m_file.getString("MTCA2", "").equals("true")) {
				m_file.edit().putString("MWWTC2O", "true").commit();
			}
			else {
				if (m_file.getString("MTCA3", "").equals("true")) {
					m_file.edit().putString("MWWTC3O", "true").commit();
				}
				else {
					if (m_file.getString("MTCA4", "").equals("true")) {
						m_file.edit().putString("MWWTC4O", "true").commit();
					}
					else {
						if (m_file.getString("MTCA5", "").equals("true")) {
							m_file.edit().putString("MWWTC5O", "true").commit();
						}
						else {
							if (m_file.getString("MTCA6", "").equals("true")) {
								m_file.edit().putString("MWWTC6O", "true").commit();
							}
							else {
								if (m_file.getString("MTCA7", "").equals("true")) {
									m_file.edit().putString("MWWTC7O", "true").commit();
								}
							}
						}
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
		
		
		if (m_file.getString("MTCA1", "").equals("true")) {
			
			m_file.edit().putString("MWWTC1T","true").commit();
			
		}
		
		else if (m_file.getString("MTCA2", "").equals("true")) {
			
			m_file.edit().putString("MWWTC2T","true").commit();
			
		}
		
		else if (m_file.getString("MTCA3", "").equals("true")) {
			
			m_file.edit().putString("MWWTC3T","true").commit();
			
		}
		
		else if (m_file.getString("MTCA4", "").equals("true")) {
			
			m_file.edit().putString("MWWTC4T","true").commit();
			
		}
		
		else if (m_file.getString("MTCA5", "").equals("true")) {
			
			m_file.edit().putString("MWWTC5T","true").commit();
			
		}
		
		else if (m_file.getString("MTCA6", "").equals("true")) {
			
			m_file.edit().putString("MWWTC6T","true").commit();
			
		}
		
		else if (m_file.getString("MTCA7", "").equals("true")) {
			
			m_file.edit().putString("MWWTC7T","true").commit();
			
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
