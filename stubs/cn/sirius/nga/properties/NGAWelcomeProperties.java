// Stand-in for the ad SDK cn.sirius.nga, an ad service that no registry serves (see README.md).
package cn.sirius.nga.properties;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class NGAWelcomeProperties extends NGAProperties {
    public NGAWelcomeProperties(Activity activity, String appId, String posId, ViewGroup container) {
        super(activity, appId, posId, container);
    }

    /**
     * The app never shows a splash ad: once ready it shows itself, and closes itself 3 s later.
     */
    @Override
    NGAdController controller() {
        NGAdController controller = new NGAdController(this);
        Handler main = new Handler(Looper.getMainLooper());
        main.post(controller::showInContainer);
        main.postDelayed(() -> {
            container.removeView(controller.adView);
            listener.onCloseAd();
        }, 3000);
        return controller;
    }
}
