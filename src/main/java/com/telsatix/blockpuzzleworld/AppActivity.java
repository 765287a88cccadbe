/*
 * Main Cocos2d-x activity of the game. onCreate stops duplicate launches, then stores the static
 * instance that AdSDK and the static methods here depend on. After that it tries a silent Google
 * sign-in, builds and loads the ads, and starts Umeng analytics. The static share, submitScore and
 * showLeaderBoard dereference instance, so they work only after onCreate has run on the task root.
 * onResume and onPause forward to MobclickAgent.
 */
package com.telsatix.blockpuzzleworld;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.util.Log;

import com.telsatix.ad.AdSDK;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.e.b_2;
import com.google.android.gms.e.d;
import com.google.android.gms.games.c_2;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.ResizeLayout;

public class AppActivity extends Cocos2dxActivity{

    static private AppActivity instance = null;
    private static String TAG = "AppActivity===:";

    /**
     * Request codes for startActivityForResult; only RC_SIGN_IN is handled in onActivityResult.
     */
    private static final int RC_SIGN_IN = 7;
    private static final int RC_LEADERBOARD_UI = 9004;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, which sets up the Cocos2d-x views.
        super.setEnableVirtualButton(false);

        super.onCreate(savedInstanceState);
        // Finish launches that are not the root of the task; the task's root runs the game
        if (!isTaskRoot()) {
            finish();
            return;
        }
        // Must happen before AdSDK.getInstance below, because AdSDK.init reads
        // AppActivity.getInstance() and would otherwise get null.
        instance = this;

        signInSilently();

        AdSDK.getInstance().loadAllAds();

        UMConfigure.init(this, getString(R.string.umeng_secretkey), "google", UMConfigure.DEVICE_TYPE_PHONE, "");

    }

    /**
     * Exposes the base class's mFrameLayout so AdmobBanner can add its layer to it.
     */
    public ResizeLayout getFrameLayOut(){
        return mFrameLayout;
    }



    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    public void onPause() {
        super.onPause();

        MobclickAgent.onPause(this);
    }

    /**
     * Linear scan of every installed package with a case-insensitive name match; an empty list
     * returns false.
     */
    public boolean isAvilible(Context context, String packageName) {
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);// 获取所有已安装程序的包信息
        // 逐一比较包名, 有目标程序返回TRUE，没有返回FALSE
        for (int i = 0; i < pinfo.size(); i++) {
            if (pinfo.get(i).packageName.equalsIgnoreCase(packageName)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Builds a plain-text ACTION_SEND chooser with an empty title and starts it from the stored
     * instance.
     */
    public synchronized static void share(){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "I am playing Block Puzzle World. Come and play with me together \n https://play.google.com/store/apps/details?id=com.telsatix.blockpuzzleworld");
        sendIntent.setType("text/plain");
        instance.startActivity(Intent.createChooser(sendIntent, ""));
    }

    private void signInSilently() {
        final GoogleSignInOptions signInOption = GoogleSignInOptions.g;
        // With no Google Play Games package installed, sign-in is skipped entirely, and
        // submitScore and showLeaderBoard will then find no account.
        if (!isAvilible(this, "com.google.android.play.games")) {
            return;
        }
        com.google.android.gms.auth.api.signin.a_2.a(this, signInOption).b().a(this, new com.google.android.gms.e.a_2<GoogleSignInAccount>() {
            @Override
            public void a(d<GoogleSignInAccount> task) {
                if (task.a()) {
                    Log.d(TAG, "===login success===");
                    GoogleSignInAccount signedInAccount = task.b();
                } else {
                    // Player will need to sign-in explicitly via UI
                    Log.d(TAG, "===login failed===");
                    // When silent sign-in fails, the code falls back to the interactive flow; its
                    // result comes back through onActivityResult with RC_SIGN_IN.
                    startSignInIntent();

                }
            }
        });
    }

    public static AppActivity getInstance(){
        return instance;
    }

    private void startSignInIntent() {
        final GoogleSignInOptions signInOption = GoogleSignInOptions.g;
        Intent intent = com.google.android.gms.auth.api.signin.a_2.a(this, signInOption).a();
        startActivityForResult(intent, RC_SIGN_IN);
    }

    /**
     * Any other request code, including RC_LEADERBOARD_UI, is only passed to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            // Any exception while reading the sign-in result is caught and ignored, so a failed
            // sign-in ends here without notice.
            try {
                com.google.android.gms.auth.api.signin.d signInResult = com.google.android.gms.auth.api.a_2.h.a(data);
                if (signInResult.c()) {
                    signInResult.a();
                } else {
                    String message = signInResult.b().a();
                    if (message != null) {
                        message.isEmpty();
                    }
                }
            } catch (Exception ex) {
            }
        }

    }


    /**
     * With no signed-in account, the score is not sent and only a debug log is written.
     */
    public synchronized static void submitScore(int score)  {

        GoogleSignInAccount signedInAccount = com.google.android.gms.auth.api.signin.a_2.a(instance);

        if (signedInAccount != null) {
            c_2.a(instance, signedInAccount).a(instance.getString(R.string.leaderboard_id), score);
        } else {
            Log.d(TAG, "submitScore: lastSignedInAccount is null");
        }
    }

    public synchronized static void showLeaderBoard()  {
        GoogleSignInAccount signedInAccount = com.google.android.gms.auth.api.signin.a_2.a(instance);
        if (signedInAccount != null) {
            // Passes the leaderboard_id string resource; the returned Intent is launched with
            // RC_LEADERBOARD_UI.
            c_2.a(instance, signedInAccount)
                    .a(instance.getString(R.string.leaderboard_id))
                    .a(new b_2<Intent>() {
                        @Override
                        public void a(Intent intent) {
                            instance.startActivityForResult(intent, RC_LEADERBOARD_UI);
                        }
                    });
        }else{
            Log.d(TAG, "showLeaderBoard: lastSignedInAccount is null");
        }
    }
}
