package com.CalvoVel.spacewallpaper.galaxywallpaper.skywallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Result screen. It shows the "select" text that ebony() or mont() stored just before opening it.
 */
public class trent extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tv = new TextView(this);
        tv.setText(getSharedPreferences("parsing", MODE_PRIVATE).getString("select", ""));
        setContentView(tv);
    }
}
