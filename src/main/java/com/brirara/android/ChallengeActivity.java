/*
 * Hosts the challenge screen. It takes a TransactionState, themes the action bar, status bar and
 * cancel button from it, and hands the flow to a ChallengeFlowFragment, which swaps challenge
 * fragments into the container through openFragment. The controller and this activity share a
 * progress start time: showProgress records it and hideProgressAfterDelay reads it to keep the
 * spinner up for at least one second. Lifecycle callbacks are forwarded to a
 * ChallengeLifecycleObserver and a ChallengeWindowManager. The transaction state is saved under
 * "transactionContext" so that a recreated activity resumes the same challenge.
 */
package com.brirara.android;

import com.belrelin.codigo.R;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.concurrent.TimeUnit;

import org.emvco.threeds.core.ui.ButtonType;

import core.ChallengeLifecycleObserver;
import core.ChallengeView;
import core.ChallengeWindowManager;

public class ChallengeActivity extends LostStateActivity implements ChallengeView {

    private static final String LOG_TAG = ChallengeActivity.class.getSimpleName();

    /**
     * Shortest time the progress bar stays visible once shown, 1000 ms; hideProgressAfterDelay
     * waits out whatever part of it is left.
     */
    static final long MIN_DISPLAY_MILLIS = TimeUnit.SECONDS.toMillis(1);

    /**
     * Created in onCreate, and every later callback and menu handler dereferences it, so they all
     * rely on onCreate having run.
     */
    ChallengeFlowFragment challengeController;
    Button cancelButton;

    private ProgressBar progressBar;
    private ChallengeWindowManager windowHelper;
    private final ChallengeLifecycleObserver lifecycleHelper = new ChallengeLifecycleObserver(this);

    @Override
    public void showLayout() {

        this.setContentView(R.layout.activity_three_ds_challenge);
    }

    public ChallengeWindowManager getWindowHelper() {
        return windowHelper;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d(LOG_TAG, "Challenge activity onCreate called");

        // Given the window's content root; dispatchTouchEvent, onPause and onResume all call into
        // it, so it must exist before any of them runs.
        windowHelper = new ChallengeWindowManager(
                this.getApplicationContext(),
                (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content),
                true
        );
        getSupportActionBar().setTitle(R.string.app_name);

        // On first launch the state comes from the launching intent's extras, and after recreation
        // from the bundle written by onSaveInstanceState; both use the "transactionContext" key,
        // and a launch without extras fails here with a NullPointerException.
        TransactionState transactionState = (TransactionState) (savedInstanceState == null ? this.getIntent().getExtras().get("transactionContext") : savedInstanceState.get("transactionContext"));

        // Both colors are optional; a null leaves the theme's default in place.
        if (transactionState.getActionBarColor() != null) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(transactionState.getActionBarColor()));
        }

        if (transactionState.getStatusBarColor() != null) {
            Window window = this.getWindow();

            // Let the window draw the status bar background so its color can be set
            window.addFlags(Integer.MIN_VALUE);

            window.setStatusBarColor(transactionState.getStatusBarColor());
        }

        // Stored on the state so onCreateOptionsMenu, and anything else holding the state, applies
        // the same customization.
        transactionState.setChallengeView(new ViewCustomizer(this, transactionState.getUiCustomization()));
        transactionState.getChallengeView().applyTheme(this);

        // A completed challenge marks the window secure, which keeps its content out of
        // screenshots and off non-secure displays.
        if (transactionState.isChallengeCompleted()) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
            );
        }

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        challengeController = new ChallengeFlowFragment(this, transactionState);
        transactionState.getChallengeView().applyTheme(this);
        transactionState.getChallengeView().applyToolbarStyle(this);

        // On recreation the base activity gets the saved bundle only if restoreChallenge succeeds;
        // passing null makes it start without the old fragments. A first launch instead starts a
        // fresh challenge once the base activity is created.
        if (savedInstanceState != null) {
            super.onCreate(challengeController.restoreChallenge() ? savedInstanceState : null);
        } else {
            super.onCreate(savedInstanceState);
            challengeController.startChallenge();
        }

        lifecycleHelper.onCreate();

        showLayout();
    }

    /**
     * Replaces whatever fragment holds R.id.container; commit is asynchronous, and committing
     * after the activity has saved its state throws IllegalStateException.
     */
    public void openFragment(BaseChallengeFragment baseChallengeFragment) {
        Log.d(LOG_TAG, "Opening fragment: " + baseChallengeFragment.getClass().getSimpleName());
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, baseChallengeFragment, null);
        fragmentTransaction.commit();
    }

    public TextView getActionBarTitle() {
        // Takes the toolbar's first child as the title view; any other kind of first child fails
        // the TextView cast.
        return (TextView) ((Toolbar) findViewById(R.id.action_bar)).getChildAt(0);
    }

    public void hideProgressAfterDelay() {

        // If progress was shown at 10,000 ms and this runs at 10,300 ms, the result is 10,000 +
        // 1,000 − 10,300 = 700 ms more display; if it runs at 11,500 ms the result is −500, which
        // is clamped to 0 so the hide happens at once.
        long remainingDisplayTime = challengeController.getStartTimeMillis() + MIN_DISPLAY_MILLIS - System.currentTimeMillis();

        if (remainingDisplayTime < 0) {
            remainingDisplayTime = 0;
        }

        // Posted to the main looper because view and window changes must run on the UI thread;
        // clearing FLAG_NOT_TOUCHABLE restores the input that showProgress blocked.
        new Handler( getMainLooper() ).postDelayed( new Runnable() {
            public void run() {
                findViewById(R.id.progress_bar).setVisibility(View.INVISIBLE);
                getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                );
            }
        }, remainingDisplayTime );
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch reaching the activity passes here before any view sees it, so the window
        // helper's timer is reset even for touches that child views consume.
        windowHelper.resetTimer();
        return super.dispatchTouchEvent(event);
    }

    public void showProgress() {

        // Wrapped in runOnUiThread so callers on any thread can use it; it blocks touches on the
        // whole window and records the time that hideProgressAfterDelay measures its one-second
        // minimum from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                );

                challengeController.setStartTimeMillis(System.currentTimeMillis());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back press cancels the challenge instead of doing the default; super is not called, so
        // the activity is not finished here.
        challengeController.cancelChallenge();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.three_ds_cancel_menu, menu);

        // The cancel item's action view must be a Button; its background is set to fully
        // transparent.
        cancelButton = (Button) menu.findItem(R.id.cancel_menu_btn).getActionView();
        cancelButton.setText(R.string.cancel_btn);
        cancelButton.setBackgroundColor(0x00000000);
        // The cancel text takes the title colour, and the transaction's getTitleColor when it supplies one.
        cancelButton.setTextColor(getActionBarTitle().getCurrentTextColor());

        TransactionState transactionState = challengeController.getTransactionContext();

        if (transactionState.getTitleColor() != null) {
            getActionBarTitle().setTextColor(transactionState.getTitleColor());
            cancelButton.setTextColor(transactionState.getTitleColor());
        }

        // Applied after the colors above, so anything the customization sets on the button
        // overrides them.
        transactionState.getChallengeView().applyButtonStyle(this.cancelButton, ButtonType.CANCEL);
        transactionState.getChallengeView().applyToolbarStyle(this);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                challengeController.cancelChallenge();
            }
        });

        return true;
    }

    @Override
    public void onDestroy() {
        lifecycleHelper.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        lifecycleHelper.onPause();
        windowHelper.pause();
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        lifecycleHelper.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleHelper.onResume();
        windowHelper.resume();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // Written under the key onCreate reads back, letting a recreated activity rebuild the
        // challenge from this state.
        savedInstanceState.putSerializable("transactionContext", challengeController.getTransactionContext());
    }

    @Override
    public void onStop() {
        this.lifecycleHelper.onStop();
        super.onStop();
    }
}
