// Stand-in for the ad SDK cn.sirius.nga, an ad service that no registry serves (see README.md).
package cn.sirius.nga.properties;

public interface NGAdListener {
    void onShowAd();

    void onCloseAd();

    void onRequestAd();

    void onClickAd();

    void onErrorAd(int errorCode, String message);

    <T extends NGAdController> void onReadyAd(T controller);
}
