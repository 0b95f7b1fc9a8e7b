/*
 * Uses none of the shared test helpers. It resolves the launcher through the package manager, so a
 * change of launcher activity in the manifest is followed without touching this code.
 */
package com.prilania.vtbsquaredancing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Starts the app: launches the manifest's launcher activity, runs the main looper through the
 * splash and prints the screen that it reached. Not part of the plain test run; asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @SuppressWarnings("unchecked")
    @Test
    public void start() throws Exception {
        // Gives null, and so fails at the next line, when the manifest declares no launcher
        // activity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity launcher = Robolectric.buildActivity(cls, launch).setup().get();
        // Runs at most 100 rounds. Each round advances the main looper's clock by 50 ms to run
        // delayed tasks, and sleeps 50 ms of real time for work on other threads. The wait ends
        // after about 5 s, or sooner once a dialog or a started activity appears.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null && shadowOf(launcher).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Peeking leaves the intent in the queue, unlike getNextStartedActivity.
        Intent next = shadowOf(launcher).peekNextStartedActivity();
        // A dialog is named only while it is still showing.
        System.out.println("Reached: " + cls.getSimpleName()
                + (dialog != null && dialog.isShowing() ? " showing " + dialog.getClass().getSimpleName() : "")
                + (next != null ? ", going on to " + next.getComponent().getClassName() : ""));
    }
}
