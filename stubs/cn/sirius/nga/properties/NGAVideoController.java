// Stand-in for the ad SDK cn.sirius.nga, an ad service that no registry serves (see README.md).
package cn.sirius.nga.properties;

public class NGAVideoController extends NGAdController {
    NGAVideoController(NGAProperties properties) {
        super(properties);
    }

    public void showAd() {
        showInDialog();
    }

    /**
     * A closed video counts as watched to the end.
     */
    @Override
    void closed() {
        ((NGAVideoListener) properties.listener).onCompletedAd();
        super.closed();
    }
}
