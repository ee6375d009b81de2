/*
 * Connects the game's JavaScript to the ads. MainActivity fills the static fields and registers an
 * instance on its WebView. The annotated methods pass each game request on to the one IAppAd that
 * AdFactory returns, and nativeCallJs_VideoComplete carries the video result back into the page.
 */
package demo;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import demo.iad.AdFactory;

/**
 * Between the game's JavaScript in the main activity's WebView and the ads: registered on that
 * WebView as the JavaScript interface "JSBridge".
 */
public class JSBridge {
    /**
     * These stay null until MainActivity.onCreate sets them, so nativeCallJs_VideoComplete throws
     * NullPointerException if it runs before then.
     */
    public static Activity mMainActivity;
    public static WebView mWebView;
    /**
     * AdsTest expects this to be true once playVideo has run, and false again five seconds after
     * the video completes.
     */
    public static boolean isInVideoing = false;

    /**
     * Tells the game that the rewarded video was watched; SDK callbacks call it from any thread.
     */
    public static void nativeCallJs_VideoComplete() {
        // WebView must be used from the UI thread it was created on, so the call is posted there
        // whatever thread the SDK callback came from.
        mMainActivity.runOnUiThread(() -> {
            // The null callback means the script's return value is dropped.
            mWebView.evaluateJavascript("nativeCallJs_VideoComplete()", null);
        });
    }

    /**
     * WebView calls these on its own background thread, not the UI thread; AdsTest shows the
     * resulting ad UI appearing only after the main looper runs.
     */
    @JavascriptInterface
    public void playVideo() {
        AdFactory.getIns().get().playVideo();
    }

    @JavascriptInterface
    public void showInterstitial() {
        AdFactory.getIns().get().showInterstitial();
    }

    @JavascriptInterface
    public void showBanner() {
        AdFactory.getIns().get().showBanner();
    }

    @JavascriptInterface
    public void hideBanner() {
        AdFactory.getIns().get().hideBanner();
    }
}
