// Stand-in for the ad SDK cn.sirius.nga, an ad service that no registry serves (see README.md).
package cn.sirius.nga.properties;

import android.app.Activity;
import android.view.ViewGroup;

public class NGABannerProperties extends NGAProperties {
    public NGABannerProperties(Activity activity, String appId, String posId, ViewGroup container) {
        super(activity, appId, posId, container);
    }

    @Override
    NGAdController controller() {
        return new NGABannerController(this);
    }
}
