/*
 * Loads the NGA splash ad for AliSplashActivity: initAdSdk initialises the SDK with the app id
 * and, on success, showAd requests the splash into the content view of JSBridge.mMainActivity.
 * When the ad closes or fails, closeAd finishes the splash activity with no transition animation;
 * canCloseAd is set true on init failure, ad error and close.
 */
package demo.iad;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAWelcomeListener;
import cn.sirius.nga.properties.NGAWelcomeProperties;
import cn.sirius.nga.properties.NGAdController;

import demo.JSBridge;

import java.util.HashMap;
import java.util.Map;

class SplashAds {
    private Activity context;
    private ViewGroup container;
    private NGAWelcomeProperties properties;
    private boolean canCloseAd = false;

    protected void initAdSdk(Activity activity) {
        this.context = activity;
        // The activity is kept in context so closeAd can finish it later from a listener callback.
        initSdk(context, new NGASDK.InitCallback() {
                    @Override
                    public void success() {
                        showAd(context);
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        Log.e("MyNative", "初始化开屏失败:" + throwable.getMessage());
                        canCloseAd = true;
                    }
                }
        );
    }

    protected void initSdk(Activity activity, NGASDK.InitCallback callback) {
        Log.e("MyNative", "初始化开屏");
        Map<String, Object> config = new HashMap<String, Object>();
        config.put("appId", GameConst.aliAppid);
        NGASDKFactory.getNGASDK().init(activity, config, callback);
    }

    public void showAd(Activity activity) {
        // The container is the main activity's content view, while the activity given here is what
        // the properties receive.
        container = JSBridge.mMainActivity.findViewById(android.R.id.content);
        properties = new NGAWelcomeProperties(activity, GameConst.aliAppid, GameConst.aliSplashid, container);
        properties.setListener(mAdListener);
        NGASDKFactory.getNGASDK().loadAd(properties);
    }

    protected void closeAd() {
        Log.e("MyNative", "开屏 closeAd");
        // context is set only by initAdSdk, so without that call closeAd finishes nothing.
        if (context != null) {
            context.finish();
            context.overridePendingTransition(0, 0);
        }
        if (!canCloseAd) canCloseAd = true;
    }


    NGAWelcomeListener mAdListener = new NGAWelcomeListener() {
        @Override
        public void onShowAd() {
            Log.e("MyNative", "开屏 onShowAd");
        }

        @Override
        public void onCloseAd() {
            Log.e("MyNative", "开屏 onCloseAd");
            closeAd();
        }

        @Override
        public void onRequestAd() {
            Log.e("MyNative", "onRequestAd");
        }

        @Override
        public void onClickAd() {
            Log.e("MyNative", "onClickAd");
        }

        @Override
        public void onErrorAd(int errorCode, String message) {
            Log.e("MyNative", "开屏 onErrorAd errorCode:" + errorCode + ", message:" + message);
            // An error closes the splash at once instead of waiting for the five-second timer in
            // AliSplashActivity.
            canCloseAd = true;
            closeAd();
        }

        @Override
        public <T extends NGAdController> void onReadyAd(T controller) {
            Log.e("MyNative", "开屏 onReadyAd");
        }

        // The countdown tick is ignored; closing comes from onCloseAd, onErrorAd or the activity's
        // own timer.
        @Override
        public void onTimeTickAd(long close) {

        }
    };

}
