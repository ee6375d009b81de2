// Stand-in for the ad SDK cn.sirius.nga, an ad service that no registry serves (see README.md).
package cn.sirius.nga.properties;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

/**
 * What one ad request holds; NGASDK.loadAd answers it through load().
 */
public abstract class NGAProperties {
    final Activity activity;
    final String appId;
    final String posId;
    final ViewGroup container;
    NGAdListener listener;

    NGAProperties(Activity activity, String appId, String posId, ViewGroup container) {
        this.activity = activity;
        this.appId = appId;
        this.posId = posId;
        this.container = container;
    }

    public void setListener(NGAdListener listener) {
        this.listener = listener;
    }

    abstract NGAdController controller();

    public void load() {
        listener.onRequestAd();
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
            listener.onErrorAd(1, "appId or posId is empty");
        } else {
            listener.onReadyAd(controller());
        }
    }
}
