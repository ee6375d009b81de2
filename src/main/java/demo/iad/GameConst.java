/*
 * Holds the string constants the ad classes read: the app id and per-slot placement ids passed to
 * the NGA SDK by SplashAds, BannerAds, InsertAd and RewardAd, plus a package name and a set of ids
 * under an Oppo prefix.
 */
package demo.iad;

public class GameConst {
    public static final String aliAppid = "YOUR_ALI_APP_ID";
    public static final String aliBannerid = "YOUR_ALI_BANNER_ID";
    public static final String aliSplashid = "YOUR_ALI_SPLASH_ID";
    public static final String aliRewardid = "YOUR_ALI_REWARD_ID";
    public static final String aliInsertid = "YOUR_ALI_INSERT_ID";
    public static final String OppoPkgName = "com.youxi.yidao.nearme.gamecenter";
    public static final String OppoAppId = "YOUR_OPPO_APP_ID";
    public static final String OppoSplashId = "YOUR_OPPO_SPLASH_ID";
    public static final String OppoRewardId = "YOUR_OPPO_REWARD_ID";
    public static final String OppoInterstitialId = "YOUR_OPPO_INTERSTITIAL_ID";
    public static final String OppoBannerId = "YOUR_OPPO_BANNER_ID";
}
