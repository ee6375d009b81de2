/*
 * Keeps a bottom-centred banner in its own window overlay above the activity and replaces it with
 * a fresh NGA request every 30 seconds until the activity is destroyed. Each load removes the old
 * RelativeLayout from the window manager, builds a new one carrying over the previous visibility,
 * and hands it to the SDK; onReadyAd stores the controller and shows the ad in that view. show and
 * hide only toggle the container's visibility on the UI thread, so a hidden banner stays hidden
 * across reloads.
 */
package demo.iad;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGABannerController;
import cn.sirius.nga.properties.NGABannerListener;
import cn.sirius.nga.properties.NGABannerProperties;
import cn.sirius.nga.properties.NGAdController;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

class BannerAds {
    private RelativeLayout mBannerView;
    private ViewManager mWindowManager;
    private Activity activity;
    private NGABannerController mController;
    private NGABannerProperties mProperties;

    private boolean isLoadOk = false;


    public void init(Activity activity) {
        this.activity=activity;
        loadAd(activity);
        // reload the banner every 30 seconds
        Observable.interval(30, TimeUnit.SECONDS).takeWhile(a -> !activity.isDestroyed()).subscribe(a -> {
            activity.runOnUiThread(() -> {
                loadAd(activity);
            });
        });
    }

    public void loadAd(Activity activity) {
        this.activity=activity;
        // On the first call mBannerView is null and mWindowManager is unset, so removal is
        // skipped; later calls remove only a view still attached.
        if (mBannerView != null && mBannerView.getParent() != null) {
            mWindowManager.removeView(mBannerView);
        }
        // Carries the old visibility into the new view, so after hide a reload stays GONE; the
        // first load starts VISIBLE.
        int visibility = mBannerView != null ? mBannerView.getVisibility() : View.VISIBLE;
        mBannerView = new RelativeLayout(activity);
        mBannerView.setVisibility(visibility);
        WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // FLAG_NOT_FOCUSABLE keeps key input going to the activity's window beneath the banner
        // overlay.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mWindowManager = (WindowManager) activity.getSystemService(Activity.WINDOW_SERVICE);
        mWindowManager.addView(mBannerView, mParams);
        mProperties = new NGABannerProperties(activity,GameConst.aliAppid, GameConst.aliBannerid, mBannerView);
        mProperties.setListener(mAdListener);
        NGASDKFactory.getNGASDK().loadAd(mProperties);
    }

    public void show() {
        activity.runOnUiThread(() -> {
            // mController is set only in onReadyAd, so show does nothing until some banner has
            // loaded at least once.
            if (mController != null) {
                mBannerView.setVisibility(View.VISIBLE);
            }
        });
    }

    public void hide() {
        activity.runOnUiThread(() -> {
            if (mBannerView != null) {
                mBannerView.setVisibility(View.GONE);
            }
        });
    }

    NGABannerListener mAdListener = new NGABannerListener() {
        @Override
        public void onShowAd() {
            Log.e("MyNative","banner onShowAd");
        }

        @Override
        public void onCloseAd() {
            isLoadOk = false;
        }

        @Override
        public void onRequestAd() {

        }

        @Override
        public void onClickAd() {

        }

        @Override
        public void onErrorAd(int errorCode, String message) {
            Log.e("MyNative","banner onErrorAd errorCode:"+errorCode+", message:"+message);
            isLoadOk =  false;
        }

        @Override
        public <T extends NGAdController> void onReadyAd(T controller) {
            // The controller is kept so show() knows a banner has loaded; the ad is put in the banner
            // view immediately, not on a later show call.
            mController = (NGABannerController) controller;
            Log.e("MyNative","请求到了banner");
            isLoadOk = true;
            mController.showAd();
        }
    };
}
