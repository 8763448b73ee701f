package com.zenretra.games.magic.world;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Screen whose methods confirm and then clear the building in one of four slots. All of its state
 * lives in the m_file preferences, not in fields.
 */
public class MserviceActivity extends AppCompatActivity {

	private SharedPreferences m_file;
	/**
	 * One builder is reused by every confirmation. Each use sets the title, the message and both
	 * buttons again, so no text or handler carries over from an earlier dialog.
	 */
	private AlertDialog.Builder m_dialog;

	private ImageView imageview147;
	private LinearLayout magic_options;
	private ImageView imageview148;
	private ImageView imageview149;
	private ImageView imageview150;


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
    android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable(
      android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,
         new int[] {Color.parseColor(_startColor), Color.parseColor(_endColor)});
    // The radius is in pixels, not dp. For example, 12.0 gives 12 px corners at every screen
    // density.
    gd.setCornerRadius((float)_radius);
    _view.setBackgroundDrawable(gd);
	}
}
