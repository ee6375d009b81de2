/*
 * Builds the game's WebView with JavaScript on, registers the JSBridge, shows the WebView as the
 * content, then sets up every ad type through the shared IAppAd.
 */
package demo;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import demo.iad.AdFactory;
import demo.iad.IAppAd;

/**
 * The launcher activity: the game's WebView with the bridge, then the ads.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the interface is registered, so JSBridge's static fields are ready for any
        // callback.
        JSBridge.mMainActivity = this;
        JSBridge.mWebView = new WebView(this);
        JSBridge.mWebView.getSettings().setJavaScriptEnabled(true);
        JSBridge.mWebView.addJavascriptInterface(new JSBridge(), "JSBridge");
        setContentView(JSBridge.mWebView);
        // AdsTest expects initSplash to start AliSplashActivity and initBanner to add exactly one
        // banner window.
        IAppAd appAd = AdFactory.getIns().get();
        appAd.initApp(this);
        appAd.initSplash(this);
        appAd.initBanner(this);
        appAd.initInterstitial(this);
        appAd.initVideo(this);
    }
}
