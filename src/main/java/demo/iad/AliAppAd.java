/*
 * Implements IAppAd on the NGA ad SDK by handing each ad kind to its own helper: RewardAd for
 * videos, InsertAd for interstitials, BannerAds for banners, and AliSplashActivity for the splash.
 * Each helper is created in its init method and kept in a field, so playVideo, showInterstitial
 * and the banner calls need the matching init to have run first.
 */
package demo.iad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;

import java.util.HashMap;
import java.util.Map;

public class AliAppAd implements IAppAd {
    @Override
    public void initApp(Context context) {
        // The context is cast to Activity, so initApp needs an Activity; the callback only logs
        // whether the SDK started.
        initSdk((Activity) context, new NGASDK.InitCallback() {
            @Override
            public void success() {
                Log.e("MyNative", "app 初始化成功");
            }
            @Override
            public void fail(Throwable throwable) {
                throwable.printStackTrace();
                Log.e("MyNative", "app 初始化失败" + throwable.getMessage());
            }
        });
    }

    void initSdk(Activity activity, NGASDK.InitCallback callback) {
        Map<String, Object> config = new HashMap<String, Object>();
        config.put("appId", GameConst.aliAppid);
        config.put("debugMode", false);
        // The SDK reports success or failure asynchronously through the callback, not by return
        // value.
        NGASDKFactory.getNGASDK().init(activity, config, callback);
    }

    private RewardAd rewardAd;
    @Override
    public void initVideo(Context context) {
        rewardAd = new RewardAd();
        rewardAd.init((Activity)context);
    }

    @Override
    public void destroyVideo() {

    }

    @Override
    public boolean isReadyVideo() {
        // Returns false in every case; RewardAd requests and shows in one step when playVideo is
        // called, so there is no preloaded state to report.
        return false;
    }

    @Override
    public void playVideo() {
        rewardAd.show();
    }

    private InsertAd insertAd;
    @Override
    public void initInterstitial(Activity activity) {
        insertAd = new InsertAd();
        insertAd.init(activity);
    }

    @Override
    public void showInterstitial() {
        // loadAd issues a new request each time and the ad appears once the SDK calls back ready,
        // so each call is a fresh interstitial request.
        insertAd.loadAd();
    }

    @Override
    public void loadSplashAd() {
    }

    private BannerAds bannerAds;
    @Override
    public void initBanner(Activity activity) {
        bannerAds = new BannerAds();
        bannerAds.init(activity);
    }

    @Override
    public void showBanner() {
        if (bannerAds != null) {
            bannerAds.show();
        }
    }

    @Override
    public void hideBanner() {
        if (bannerAds != null) {
            bannerAds.hide();
        }
    }

    @Override
    public void initSplash(Activity activity) {
        // The splash runs in its own activity started over the caller; passing 0,0 turns off the
        // enter and exit animations.
        activity.startActivity(new Intent(activity, AliSplashActivity.class));
        activity.overridePendingTransition(0,0);
    }
}
