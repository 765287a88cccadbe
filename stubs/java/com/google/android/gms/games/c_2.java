// Stand-in for Play Games' leaderboards client (the game's leaderboard server, not served under
// this name): it keeps each leaderboard's best score in memory.
package com.google.android.gms.games;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.e.d;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    private static final String TAG = "Leaderboards";
    private static final Map<String, Long> best = new HashMap<>();

    public static c_2 a(Activity activity, GoogleSignInAccount account) {
        return new c_2();
    }

    public void a(String leaderboardId, long score) {
        best.merge(leaderboardId, score, Math::max);
        Log.d(TAG, "score " + score + " submitted to " + leaderboardId + ", best " + best.get(leaderboardId));
    }

    /** The leaderboard screen, naming the leaderboard and carrying its best score. */
    public d<Intent> a(String leaderboardId) {
        Log.d(TAG, "leaderboard screen for " + leaderboardId);
        return new d<>(new Intent("com.google.android.gms.games.VIEW_LEADERBOARD")
                .putExtra("leaderboard", leaderboardId).putExtra("score", best.get(leaderboardId)));
    }
}
