// Stand-in for the ad SDK cn.sirius.nga, an ad service that no registry serves (see README.md).
package cn.sirius.nga;

public class NGASDKFactory {
    private static final NGASDK sdk = new NGASDK();

    public static NGASDK getNGASDK() {
        return sdk;
    }
}
