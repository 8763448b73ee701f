/*
 * Shows all of the game's hint texts as one block, in the saved language. The layout is inflated
 * and the view is found before the "File Manager" language is read, and then the single text view
 * is filled.
 */
package com.zenretra.games.magic.world;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class MwtserviceActivity extends AppCompatActivity {
	
	private TextView textview1;
	
	private SharedPreferences m_file;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mwtservice);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		textview1 = (TextView) findViewById(R.id.textview1);
		m_file = getSharedPreferences("File Manager", Activity.MODE_PRIVATE);
	}
	
	private void initializeLogic() {
		// The five hints that MserviceActivity._mwhints shows in turn, all at once.
		if (m_file.getString("Language", "").equals("Russia")) {
			// The hints are separated by blank lines (two line breaks), so each one reads as its
			// own paragraph.
			textview1.setText("Поставьте Главное здания по дальше от первого блока, так как от туда пойдут зомби..\n\nГлавное Здание это Денежный Дом..\n\nНажми на здание прокрути вниз и ты увидишь его опции если прокрутить влево в этой плашке можно увидеть ещё больше их, но не у всех зданий\n\nЧерез 5 минут начнётся ночь, поторопись купить пушку :)\n\nХм, из за багов мне пришлось сделать навую иконку что бы вы могли убивать животных.. как мне жаль их..");
		}
		// There is no else branch here, unlike the other screens. When Language is neither
		// "Russia" nor "English" (for example, unset), textview1 keeps the text the layout gives
		// it.
		if (m_file.getString("Language", "").equals("English")) {
			textview1.setText("Put the Main building on the further from the first block, as from there will go zombies..\n\nMain Bulding this Coin Home..\n\nTap a building, scroll down and you will see its options; scroll left in that bar to see even more of them, but not every building has them\n\nIn 5 minutes the night will begin, hurry up to buy a gun :)\n\nUm, because of the bugs, I had to make a new icon so you could kill animals.. I feel sorry for them..");
		}
	}
	
}
