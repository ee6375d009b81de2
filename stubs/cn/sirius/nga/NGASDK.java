// Stand-in for the ad SDK cn.sirius.nga, an ad service that no registry serves (see README.md).
package cn.sirius.nga;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.sirius.nga.properties.NGAProperties;

import java.util.Map;

public class NGASDK {
    public interface InitCallback {
        void success();

        void fail(Throwable throwable);
    }

    /**
     * Answers at once on the caller's thread: success when the config holds a non-empty appId.
     */
    public void init(Activity activity, Map<String, Object> config, InitCallback callback) {
        Object appId = config.get("appId");
        if (appId == null || appId.toString().isEmpty()) {
            callback.fail(new IllegalArgumentException("config has no appId"));
        } else {
            callback.success();
        }
    }

    /**
     * Answers on the main thread, as the SDK does.
     */
    public void loadAd(NGAProperties properties) {
        new Handler(Looper.getMainLooper()).post(properties::load);
    }
}
