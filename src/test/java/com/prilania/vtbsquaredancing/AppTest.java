/*
 * Base for the Robolectric app tests. One static block starts a single HTTP server on a free local
 * port and publishes its base URL in the vtb.server system property. The helpers then launch
 * activities, follow the intent an activity started, tap list rows and wait on conditions. They do
 * this by running the paused main looper, which is also where background results are posted.
 */
package com.prilania.vtbsquaredancing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.Callable;

import server.VideoServer;

/**
 * Runs the app under Robolectric against the video server stand-in on a free port of this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * The server is static and shared by every subclass; the null check below stops each test
     * class from starting another server.
     */
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            // Port 0 lets the system choose a free port, which is read back through getAddress.
            server = VideoServer.start(0);
            System.setProperty("vtb.server", "http://localhost:" + server.getAddress().getPort() + "/");
        }
    }

    /**
     * Runs the main looper, its clock going on, until the condition holds (background calls post
     * their answers there).
     */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        // There are at most 500 rounds of 50 ms looper time plus 20 ms of real sleep. That is 25 s
        // of simulated clock and about 10 s of wall time before the test fails.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.call()) {
                return;
            }
            // The real sleep gives background threads time to finish and post their results before
            // the next idle.
            Thread.sleep(20);
        }
        fail("condition not met");
    }

    protected static <T extends Activity> T start(Class<T> cls, Bundle extras) {
        // The explicit component in the app package makes the launch independent of intent
        // filters; extras are added only when given.
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName("com.prilania.vtbsquaredancing", cls.getName());
        if (extras != null) {
            intent.putExtras(extras);
        }
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        // Idling after setup runs tasks the activity posted during creation, so the caller gets an
        // activity whose first posts are done.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The activity that the given one started last, started for real. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A missing intent or a different class fails the test, and the message shows the intent
        // actually started, which may be null.
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + cls.getSimpleName() + " but got " + intent);
        }
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Lays out a list and taps its row. */
    protected static void tapRow(RecyclerView recycler, int position) {
        // Measuring at exactly 1080 by 20000 pixels gives the list a tall area, so rows well past
        // the first screen are laid out. findViewHolderForAdapterPosition returns null for rows
        // that are not laid out.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 20000);
        // The click goes through the row's item view, so it runs the adapter's own click handling;
        // idling then runs whatever that click posted.
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
