package com.CalvoVel.spacewallpaper.galaxywallpaper.skywallpaper;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Full-screen loading screen. It returns RESULT_OK to the caller only after the timer started in
 * onCreate finishes.
 */
public class advancing extends Activity {
 //Loading Activity shown before an ad
    String message;
    long duration;
    String resultKey;
    Bundle extras;
    SharedPreferences prefs;
    CountDownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without extras, duration stays 0, so no timer starts and this screen never finishes by
        // itself.
        extras = getIntent().getExtras();
        if (extras == null) { //If bundle is null- use defaults
            duration = 0;
            message = "";
        } else {
            duration = extras.getLong("camcorder"); //number of milliseconds to show the loading screen
            message = extras.getString("louisiana"); //text to show in the loading box
        }

        //key used to pass the result back to the caller
        prefs = getSharedPreferences("parsing", MODE_PRIVATE);
        resultKey = prefs.getString("evite", "");
        prefs.edit().putString("honorable", prefs.getString("terminals", "")).apply();

        // This must run before setContentView below, because Android rejects window features
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //hide the title
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //Remove notification bar

        //add a relative layout to the current activity and show the loading dialogue
        RelativeLayout r = new RelativeLayout(this);
        TextView tv = new TextView(this);
        r.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tv.setText(message);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        tv.setTextColor(Color.WHITE);

        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rl.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        r.addView(tv, rl);
        setContentView(r);

        // A zero or negative duration skips the timer, so no result is set. Backing out then
        // yields RESULT_CANCELED, and onLoadingScreenResult shows no ad.
        if (duration > 0) {
            // The interval equals the duration, so ticks carry nothing and only onFinish matters.
            timer = new CountDownTimer(duration, duration) {
                //wait for the given time, then return to the caller
                public void onFinish() {
                    Intent resultIntent = new Intent();
                    // onLoadingScreenResult checks only the request and result codes, not this extra.
                    resultIntent.putExtra(resultKey, ""); //Return a blank string
                    setResult(RESULT_OK, resultIntent);
                    finish();
                }

                public void onTick(long millisUntilFinished) {
                }
            }.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A timer left running would finish this destroyed screen later.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
