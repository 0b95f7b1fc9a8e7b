/*
 * Drives the launcher's first-run flow: a delay, then the PermissionsDialog, then the main screen.
 * Tests grant or refuse the two storage permissions and click the dialog's agree, disagree and
 * link views. They check the stored privacy consent, the toast, which activity starts next, and
 * whether the launcher finishes. assertReachesMain is the shared end check: the next started
 * intent targets MainActivity and the launcher is finishing.
 */
package com.prilania.vtbsquaredancing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.prilania.commonlibrary.R;
import com.prilania.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;
import com.prilania.commonlibrary.utils.SharedPreferencesUtil;
import com.prilania.commonlibrary.widget.dialog.PermissionsDialog;
import com.prilania.vtbsquaredancing.common.App;
import com.prilania.vtbsquaredancing.ui.mime.launcher.LauncherActivity;
import com.prilania.vtbsquaredancing.ui.mime.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class LauncherTest extends AppTest {

    /**
     * The same two permissions are granted in some tests and sent back as denied, in this order,
     * in refusedPermissionsToastAndStillReachMain.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private LauncherActivity launchToDialog() throws Exception {
        LauncherActivity launcher = start(LauncherActivity.class, null);
        // The dialog appears only after looper time passes, so the test waits on it rather than
        // checking right after start.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PermissionsDialog);
        return launcher;
    }

    private void assertReachesMain(LauncherActivity launcher) {
        // Running one second of looper time lets any delayed navigation happen before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void closingWithinTheCountdownShowsNoDialog() throws Exception {
        // The launcher is created and destroyed at once. Then 60 rounds of 50 ms looper time and
        // 50 ms sleep, 3 s of each, give any pending timer a chance to fire; no dialog may appear.
        Robolectric.buildActivity(LauncherActivity.class).setup().pause().stop().destroy();
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void agreeingStoresConsentAndReachesMain() throws Exception {
        // Permissions are granted before launch, so agreeing alone must be enough to reach main;
        // no permission result is sent here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        LauncherActivity launcher = launchToDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_agree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));
        assertReachesMain(launcher);
    }

    @Test
    public void refusedPermissionsToastAndStillReachMain() throws Exception {
        LauncherActivity launcher = launchToDialog();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        // Without granted permissions, agreeing issues a permission request; the test answers that
        // request's code with both permissions denied.
        ShadowActivity.PermissionsRequest request = shadowOf(launcher).getLastRequestedPermission();
        launcher.onRequestPermissionsResult(request.requestCode, STORAGE,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // The exact toast text shown after the refusal; the flow must still continue to main
        // afterwards.
        assertEquals("请手动开启权限", ShadowToast.getTextOfLatestToast());
        assertReachesMain(launcher);
    }

    @Test
    public void decliningClosesTheApp() throws Exception {
        LauncherActivity launcher = launchToDialog();
        // Disagreeing must finish the launcher and leave privacy consent unset.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_disagree).performClick();
        assertTrue(launcher.isFinishing());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
    }

    @Test
    public void linksOpenPrivacyAndAgreement() throws Exception {
        LauncherActivity launcher = launchToDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_privacy).performClick();
        // The privacy link's intent carries type privacy. The agreement link targets
        // UserPrivacyOrAgreementActivity with type agreement. Neither link may close the dialog.
        assertEquals("privacy", shadowOf(launcher).getNextStartedActivity().getStringExtra("type"));
        dialog.findViewById(R.id.tv_agreement).performClick();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("agreement", intent.getStringExtra("type"));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void secondLaunchSkipsTheDialog() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(STORAGE);
        // Consent is stored and permissions are granted in advance, so the launcher should move on
        // without showing the dialog.
        SharedPreferencesUtil.setArgeePrivacy(app, true);
        LauncherActivity launcher = start(LauncherActivity.class, null);
        // peek leaves the intent in place, so assertReachesMain can still take it with
        // getNextStartedActivity.
        waitUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertReachesMain(launcher);
    }
}
