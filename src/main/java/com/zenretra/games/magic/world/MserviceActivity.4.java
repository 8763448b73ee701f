package com.zenretra.games.magic.world;

import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Screen with upgrade cards and translatable labels. Both helpers dereference every view field
 * they touch, so those fields must already be assigned when either helper runs.
 */
public class MserviceActivity extends AppCompatActivity {

	private LinearLayout magic_upgrade_card_1;
	private LinearLayout magic_upgrade_card_2;
	private LinearLayout magic_upgrade_card_4;
	private LinearLayout magic_upgrade_card_5;
	private Button button1;
	private Button button2;
	private Button button4;
	private Button button5;
	private Button button7;
	private Button button8;
	private Button button9;
	/**
	 * Preferences that hold the upgrade flags "MUC1" to "MUC4" and the "Language" choice. All of
	 * them are read as strings.
	 */
	private SharedPreferences m_file;
	private TextView textview4;
	private TextView textview5;
	private TextView textview13;
	private TextView textview18;
	private TextView textview24;
	private TextView textview26;
	private TextView textview27;
	private TextView textview28;
	private TextView textview29;
	private TextView textview30;
	private TextView textview31;
	private TextView textview32;
	private TextView textview37;
	private TextView textview39;
	private TextView textview40;
	private TextView textview42;
	private TextView textview44;
	private TextView textview45;
	private TextView textview51;
	private TextView textview56;
	private TextView textview57;
	private TextView textview59;
	private TextView textview61;
	private TextView textview63;
	private TextView textview67;
	private TextView textview68;
	private TextView textview69;
	private TextView textview71;
	private TextView textview73;
	private TextView textview75;
	private TextView textview77;
	private TextView textview79;
	private TextView textview80;
	private TextView textview82;
	private TextView textview84;
	private TextView textview86;
	private TextView textview88;
	private TextView textview89;
	private TextView textview90;
	private TextView textview92;
	private TextView textview94;
	private TextView textview95;
	private TextView textview96;
	private TextView textview97;
	private TextView textview100;
	private TextView textview103;
	private TextView textview104;
	private TextView textview106;
	private TextView textview107;
	private TextView textview108;
	private TextView textview111;
	private TextView textview113;
	private TextView textview115;
	private TextView textview117;
	private TextView textview118;
	private TextView textview119;
	private TextView textview122;
	private TextView textview124;
	private TextView textview126;
	private TextView textview129;
	private TextView textview131;
	private TextView textview136;
	private TextView textview137;
	private TextView textview138;
	private TextView textview140;
	private TextView textview142;
	private TextView textview144;
	private TextView textview148;
	private TextView textview149;
	private TextView textview150;
	private TextView textview153;
	private TextView textview154;
	private TextView textview155;
	private TextView textview157;
	private TextView textview159;
	private TextView textview161;
	private TextView textview163;
	private TextView textview164;
	private TextView textview166;
	private TextView textview167;
	private TextView textview170;

	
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
			textview90.setText("Sulfur");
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

}
