/*
 * Tests AppActivity's sign-in, score, leaderboard and share paths through the sign-in and Play
 * Games stubs. launchSignedIn installs the Play Games package, launches, then answers the sign-in
 * screen with an account, which the stub remembers; AdSDKTest.launch resets that memory first.
 * Leaderboard screens come from a task listener, so tests idle the main looper before looking for
 * them.
 */
package com.telsatix.blockpuzzleworld;

import static com.telsatix.ad.AdSDKTest.idle;
import static com.telsatix.ad.AdSDKTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.google.android.gms.auth.api.a_2.h;
import com.google.android.gms.auth.api.signin.a_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Result data naming the account "player"; the sign-in stub turns it into a signed-in account.
     */
    private static final Intent ACCOUNT = new Intent().putExtra(h.EXTRA_ACCOUNT, "player");

    private static void installPlayGames() {
        PackageInfo playGames = new PackageInfo();
        // Having this package installed is what makes launch start the sign-in screen, as the
        // first test shows.
        playGames.packageName = "com.google.android.play.games";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playGames);
    }

    /** Starts with Play Games installed and answers the sign-in screen with an account. */
    private static AppActivity launchSignedIn() throws Exception {
        installPlayGames();
        AppActivity activity = launch().get();
        IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(screen.intent, Activity.RESULT_OK, ACCOUNT);
        return activity;
    }

    @Test
    public void signInFallsBackToTheSignInScreenWhenPlayGamesIsInstalled() throws Exception {
        AppActivity activity = launch().get();
        // Without Play Games no sign-in screen is started.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        installPlayGames();
        activity = launch().get();
        IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(7, screen.requestCode);
        // A cancelled result carries no account, so nobody is signed in; the same screen answered
        // with an account then signs in.
        shadowOf(activity).receiveResult(screen.intent, Activity.RESULT_CANCELED, null);
        assertNull(a_2.a(activity));
        shadowOf(activity).receiveResult(screen.intent, Activity.RESULT_OK, ACCOUNT);
        assertNotNull(a_2.a(activity));
    }

    @Test
    public void submitScoreKeepsTheBestOnlyWhenSignedIn() throws Exception {
        launch();
        // Submitted before sign-in and dropped: the leaderboard stub keeps the best by max, so 500
        // would otherwise beat 120.
        AppActivity.submitScore(500);
        AppActivity activity = launchSignedIn();
        AppActivity.submitScore(120);
        // A lower score leaves the best at 120.
        AppActivity.submitScore(80);
        AppActivity.showLeaderBoard();
        // Runs the posted task listener that starts the leaderboard screen.
        idle();
        assertEquals(120, shadowOf(activity).getNextStartedActivityForResult().intent.getLongExtra("score", 0));
    }

    @Test
    public void leaderboardScreenOpensOnlyWhenSignedIn() throws Exception {
        AppActivity activity = launch().get();
        AppActivity.showLeaderBoard();
        idle();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        activity = launchSignedIn();
        AppActivity.showLeaderBoard();
        idle();
        IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9004, screen.requestCode);
        assertEquals(activity.getString(R.string.leaderboard_id), screen.intent.getStringExtra("leaderboard"));
    }

    @Test
    public void shareStartsAChooserForTheGameMessage() throws Exception {
        AppActivity activity = launch().get();
        AppActivity.share();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.telsatix.blockpuzzleworld"));
    }
}
