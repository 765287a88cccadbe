// The start: does the host's part (Android's, here Robolectric's) in starting AppActivity, then
// makes the game's calls named in -Dgame (comma-separated) and prints what each returned or started.

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telsatix.ad.AdSDK;
import com.telsatix.blockpuzzleworld.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void run() {
        // Routes android.util.Log output to stdout, so the stubs' Ads, SignIn and Leaderboards
        // lines print between the results.
        ShadowLog.stream = System.out;
        // setup() drives AppActivity through create, start, post-create, resume and visible, as
        // Android would when it launches the app.
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity activity = controller.get();
        System.out.println("started " + activity.getClass().getName());
        // With no -Dgame the split yields one empty string, which the empty case skips;
        // -Dgame="submitScore 120, showLeaderBoard" makes two calls.
        for (String call : System.getProperty("game", "").split(",")) {
            // Splits on runs of spaces: " submitScore  120" trims to [submitScore, 120];
            // submitScore with no number fails on words[1].
            String[] words = call.trim().split(" +");
            Object returned = null;
            switch (words[0]) {
                case "showBanner": AdSDK.showBanner(); break;
                case "showInterstitial": AdSDK.showInterstitial(); break;
                case "isRewardedReady": returned = AdSDK.isRewardedReady(); break;
                case "showRewarded": AdSDK.showRewarded(); break;
                case "share": AppActivity.share(); break;
                case "submitScore": AppActivity.submitScore(Integer.parseInt(words[1])); break;
                case "showLeaderBoard": AppActivity.showLeaderBoard(); break;
                case "": continue;
                default: throw new IllegalArgumentException("unknown game call: " + call);
            }
            // Runs the tasks the call posted to the main looper, such as the stubs' ad answers and
            // listener callbacks, before reporting.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("game call " + call.trim() + (returned == null ? "" : " returned " + returned));
            // clearProperty reads and removes the value, so each rewardedClosed is reported once,
            // under the call whose callbacks set it.
            String rewardedClosed = System.clearProperty("rewardedClosed");
            if (rewardedClosed != null) {
                System.out.println("  native rewardedClosed(" + rewardedClosed + ")");
            }
            // Each call removes the activity it returns, so this loop prints every screen started
            // since the previous game call and stops at null.
            for (IntentForResult started; (started = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
                System.out.println("  started " + started.intent.getAction() + ", request code " + started.requestCode
                        + ", extras " + started.intent.getExtras());
            }
        }
        controller.pause().stop().destroy();
        System.out.println("stopped");
    }
}
