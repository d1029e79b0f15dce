/*
 * Shows a full-screen splash for about one second of foreground time, then routes to the setup
 * screen or the main screen depending on stored preferences. A background thread counts ticks and
 * reads two volatile flags that the UI thread changes. onPause stops the clock and onResume
 * restarts it. Enter or D-pad center end the wait early. Back finishes the activity, so the thread
 * returns without starting any screen.
 */
package com.garreLix.Activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.garreLix.R;
import com.garreLix.Utilities.SharedPreferencesUtilities;

public class SplashActivity extends Activity {
    private SharedPreferencesUtilities sharedPreferencesUtilities;

    /**
     * Splash length in milliseconds. The thread counts it in 100 ms steps, so 1000 means ten
     * unpaused ticks.
     */
    long m_dwSplashTime = 1000;
    /**
     * Written on the UI thread and read by the splash thread; volatile makes each write visible to
     * the loop without locking.
     */
    volatile boolean m_bPaused   = false;
    volatile boolean m_bSplashActive = true;

    protected void onPause() {
        super.onPause();
        this.m_bPaused = true;
    }

    protected void onResume() {
        super.onResume();
        this.m_bPaused = false;
    }

    protected void onStop() {
        super.onStop();
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Always returns true after the superclass has seen the key, so every key is reported as
     * handled.
     */
    public boolean onKeyDown(int nKeyCode, KeyEvent msg) {
        super.onKeyDown(nKeyCode, msg);
        switch (nKeyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
            case KeyEvent.KEYCODE_ENTER:
                this.m_bSplashActive = false;
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
                this.m_bSplashActive = false;
                break;
            default:
                break;
        }
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.splash);
        sharedPreferencesUtilities = new SharedPreferencesUtilities(this);

        // The tablet boolean resource picks user landscape, otherwise portrait; the same choice
        // picks the background below.
        setRequestedOrientation(getResources().getBoolean(R.bool.tablet)?ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        LinearLayout layout = findViewById(R.id.splash);
        layout.setBackgroundResource(getResources().getBoolean(R.bool.tablet)? R.drawable.background_tablet : R.drawable.background);

        Thread m_RunnableSplash = new Thread() {
            public void run() {
                try {
                    long ticks = 0;
                    // The loop ends when a key clears the active flag or when ticks reach the
                    // splash time. Ticks only grow while not paused, so background time does not
                    // count: paused after 300 ms, the splash still runs 700 ms more after
                    // resuming.
                    while (SplashActivity.this.m_bSplashActive && ticks < SplashActivity.this.m_dwSplashTime) {
                        sleep(100);
                        if (!SplashActivity.this.m_bPaused)
                            ticks += 100;
                    }
                    // Back has closed the splash: no screen follows it.
                    if (isFinishing()) return;

                    // An empty stored language or an empty licence both send the user to
                    // StartActivity; only when both are set does MainActivity open.
                    if (sharedPreferencesUtilities.getLanguage().equals("")) {
                        startActivity(new Intent(SplashActivity.this, StartActivity.class));
                        finish();
                    } else {
                        if (sharedPreferencesUtilities.getLicence().equals("")) {
                            startActivity(new Intent(SplashActivity.this, StartActivity.class));
                        } else {
                            startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        }
                    }
                } catch (Exception e) {
                } finally {
                    // Runs on every path, including an exception from sleep or the preferences, so
                    // the splash always closes once the thread ends.
                    finish();
                }
            }
        };
        m_RunnableSplash.start();

    }
}
