package com.zenretra.games.magic.world;

import android.support.v7.app.AppCompatActivity;

public class MwendActivity extends AppCompatActivity {
}
