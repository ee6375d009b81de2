/*
 * Plays a rewarded video through the NGA SDK and reports to the JavaScript side through JSBridge.
 * init stores the activity, show just issues a new request, and onReadyAd shows the video as soon
 * as it arrives. While the video is up JSBridge.isInVideoing is true, and it turns false five
 * seconds after close; onCompletedAd calls nativeCallJs_VideoComplete to tell the JavaScript side
 * the video finished.
 */
package demo.iad;

import android.app.Activity;
import android.util.Log;

import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAVideoController;
import cn.sirius.nga.properties.NGAVideoListener;
import cn.sirius.nga.properties.NGAVideoProperties;
import cn.sirius.nga.properties.NGAdController;

import demo.JSBridge;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

class RewardAd {
    private Activity activity;
    private NGAVideoController mController;

    public void init(Activity activity) {
        this.activity = activity;
    }

    public void loadAd() {
        NGAVideoProperties properties = new NGAVideoProperties(activity,GameConst.aliAppid,GameConst.aliRewardid);
        properties.setListener(mAdListener);
        NGASDKFactory.getNGASDK().loadAd(properties);
    }

    public void show(){
        loadAd();
    }

    NGAVideoListener mAdListener = new NGAVideoListener() {
        @Override
        public void onShowAd() {
            JSBridge.isInVideoing = true;
        }

        @Override
        public void onCloseAd() {
            // The flag is cleared on a delay, so for five seconds after close it still reads true;
            // subscribe is what starts the timer.
            Observable.timer(5, TimeUnit.SECONDS).doOnNext((a) -> {
                JSBridge.isInVideoing = false;
            }).subscribe();
        }

        @Override
        public void onCompletedAd() {
            JSBridge.nativeCallJs_VideoComplete();
        }

        @Override
        public void onClickAd() {

        }

        @Override
        public void onRequestAd() {

        }

        @Override
        public void onErrorAd(int errorCode, String message) {
            Log.e("MyNative", "视频onErrorAd:" + errorCode + " " + message);
        }

        @Override
        public <T extends NGAdController> void onReadyAd(T controller) {
            mController = (NGAVideoController) controller;
            Log.e("MyNative", "视频准备好了");
            // Casting a null controller yields null, so this check skips showing when the SDK
            // passes none.
            if (mController != null) {
                mController.showAd();
            }
        }
    };
}
