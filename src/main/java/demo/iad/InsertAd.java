/*
 * Requests and shows interstitial ads through the NGA SDK. init must run first to store the
 * activity that loadAd passes to the SDK; each loadAd call builds new properties, and when the SDK
 * calls onReadyAd the controller is kept and shown at once, then cleared on close. Errors are only
 * logged, with no retry.
 */
package demo.iad;

import android.app.Activity;
import android.util.Log;

import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAInsertController;
import cn.sirius.nga.properties.NGAInsertListener;
import cn.sirius.nga.properties.NGAInsertProperties;
import cn.sirius.nga.properties.NGAdController;

class InsertAd {
    private NGAInsertController mController;
    private NGAInsertProperties mProperties;
    private Activity activity;

    public void loadAd() {
        mProperties = new NGAInsertProperties(activity, GameConst.aliAppid, GameConst.aliInsertid, null);
        mProperties.setListener(mAdListener);
        NGASDKFactory.getNGASDK().loadAd(mProperties);
    }

    NGAInsertListener mAdListener = new NGAInsertListener() {
        @Override
        public void onShowAd() {

        }

        @Override
        public void onCloseAd() {
            mController = null;
        }

        @Override
        public void onRequestAd() {

        }

        @Override
        public void onClickAd() {

        }

        @Override
        public <T extends NGAdController> void onReadyAd(T controller) {
            // Display is tied to the request: the ad shows as soon as it is ready, with no
            // separate ready state to poll.
            mController = (NGAInsertController) controller;
            mController.showAd();
        }

        @Override
        public void onErrorAd(int errorCode, String message) {
            Log.e("MyNative", "插屏 onErrorAd:" + errorCode + "  " + message);
        }
    };

    public void init(Activity activity) {
        this.activity = activity;
    }
}
