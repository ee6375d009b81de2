/*
 * Lists the ad operations the app relies on. MainActivity calls the init methods once at start-up,
 * and JSBridge forwards the game's show, hide and play requests to them.
 */
package demo.iad;

import android.app.Activity;
import android.content.Context;

/**
 * The ads that the game can ask for; AdFactory hands out the one implementation.
 */
public interface IAppAd {
    void initApp(Context context);

    void initVideo(Context context);

    void destroyVideo();

    boolean isReadyVideo();

    void playVideo();

    void initInterstitial(Activity activity);

    void showInterstitial();

    void loadSplashAd();

    void initBanner(Activity activity);

    void showBanner();

    void hideBanner();

    void initSplash(Activity activity);
}
