/*
 * Starts MainActivity under Robolectric and drives the ads the way the game would, through the
 * JSBridge object read back from the WebView. RxJava's computation scheduler is replaced by a
 * TestScheduler, so Rx timers fire only on advanceTimeBy. Main-looper work runs only when the
 * looper is idled. Each test checks one ad type against those two clocks.
 */
package demo.iad;

import static android.os.Looper.getMainLooper;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.RelativeLayout;

import demo.JSBridge;
import demo.MainActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's ads, run from the app as Android starts it, with the game's calls
 * going through the bridge that MainActivity registers on its WebView.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * JUnit makes a new instance for every test, so each test's virtual clock starts at zero.
     */
    private final TestScheduler scheduler = new TestScheduler();
    private MainActivity main;
    private JSBridge bridge;

    @Before
    public void start() {
        // Installed before the activity is built, because start-up already schedules timers, such
        // as the banner reload, that must run on the test clock and not on real threads.
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This is the very object the WebView would call, so the tests exercise the registered
        // bridge rather than a fresh one.
        bridge = (JSBridge) shadowOf(JSBridge.mWebView).getJavascriptInterface("JSBridge");
    }

    @After
    public void stop() {
        // Without this, later tests would keep this test's scheduler.
        RxJavaPlugins.reset();
    }

    private AliSplashActivity startSplash() {
        // Takes the intent that initSplash started. This consumes it, so each test can call this
        // only once.
        return Robolectric.buildActivity(AliSplashActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private List<View> bannerWindows() {
        // Banner windows are told apart as the RelativeLayout roots among all window views.
        return WindowManagerGlobal.getInstance().getWindowViews().stream()
                .filter(v -> v instanceof RelativeLayout).collect(Collectors.toList());
    }

    @Test
    public void startSetsUpTheGameAndItsAdsAndPlaysNoVideo() {
        assertSame(main, JSBridge.mMainActivity);
        assertSame(JSBridge.mWebView, ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(JSBridge.mWebView.getSettings().getJavaScriptEnabled());
        assertTrue(ShadowLog.getLogsForTag("MyNative").stream().anyMatch(l -> l.msg.equals("app 初始化成功")));
        assertEquals(AliSplashActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Exactly one banner window, and no dialog yet: neither the interstitial nor the video
        // shows itself at start-up.
        assertEquals(1, bannerWindows().size());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void splashShowsInTheMainContentAndFinishesWhenTheAdCloses() {
        AliSplashActivity splash = startSplash();
        // Idling runs the posted showInContainer, which adds the ad view beside the WebView,
        // giving two children.
        shadowOf(getMainLooper()).idle();
        ViewGroup content = main.findViewById(android.R.id.content);
        assertEquals(2, content.getChildCount());
        assertFalse(splash.isFinishing());
        // Three seconds of looper time runs the delayed close. That removes the ad view and calls
        // onCloseAd, which finishes the splash.
        shadowOf(getMainLooper()).idleFor(3, SECONDS);
        assertEquals(1, content.getChildCount());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashFinishesAfterFiveSecondsAtTheLatest() {
        AliSplashActivity splash = startSplash();
        // Only the Rx clock moves, never the looper, so the 3 s close cannot fire. The 4999 ms and
        // 1 ms steps pin the timeout at exactly 5000 ms.
        scheduler.advanceTimeBy(4999, MILLISECONDS);
        assertFalse(splash.isFinishing());
        scheduler.advanceTimeBy(1, MILLISECONDS);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashAdErrorFinishesTheSplashAtOnce() {
        AliSplashActivity splash = startSplash();
        // A separate SplashAds whose listener is called directly. An error must finish the splash
        // with no clock advanced at all.
        SplashAds ad = new SplashAds();
        ad.initAdSdk(splash);
        ad.mAdListener.onErrorAd(1, "no ad");
        assertTrue(splash.isFinishing());
    }

    @Test
    public void bannerShowsWhenLoadedHidesAndReloadsEveryThirtySeconds() {
        ViewGroup banner = (ViewGroup) bannerWindows().get(0);
        assertEquals(1, banner.getChildCount());
        bridge.hideBanner();
        assertEquals(View.GONE, banner.getVisibility());
        bridge.showBanner();
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Thirty seconds on the Rx clock triggers the reload, and idling runs its main-thread
        // part. The window count stays at 1 but with a new view, so the old banner window was
        // removed.
        scheduler.advanceTimeBy(30, SECONDS);
        shadowOf(getMainLooper()).idle();
        List<View> windows = bannerWindows();
        assertEquals(1, windows.size());
        assertNotSame(banner, windows.get(0));
        assertEquals(1, ((ViewGroup) windows.get(0)).getChildCount());
        // Hidden before the next reload, the new banner must come up GONE, so hiding survives
        // reloads.
        bridge.hideBanner();
        scheduler.advanceTimeBy(30, SECONDS);
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, bannerWindows().get(0).getVisibility());
    }

    @Test
    public void showAndHideBannerBeforeInitBannerDoNothing() {
        // No init has run on this fresh instance. The test passes as long as neither call throws.
        AliAppAd appAd = new AliAppAd();
        appAd.showBanner();
        appAd.hideBanner();
    }

    /**
     * getDeclaredField sees only fields declared on the object's own class, not inherited ones.
     */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void interstitialShowsWhenReadyAndItsCloseClearsIt() throws ReflectiveOperationException {
        // No dialog straight away, because the show is posted to the main looper.
        bridge.showInterstitial();
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The interstitial keeps its controller in mController while shown. The close callback
        // from dismissing the dialog clears it.
        Object insertAd = field(AdFactory.getIns().get(), "insertAd");
        assertNotNull(field(insertAd, "mController"));
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(getMainLooper()).idle();
        assertNull(field(insertAd, "mController"));
    }

    @Test
    public void videoPlaysOnRequestAndItsCompletionReachesTheGame() {
        // The video shows as a dialog. Dismissing it counts as watching to the end and sends
        // nativeCallJs_VideoComplete() to the WebView.
        bridge.playVideo();
        shadowOf(getMainLooper()).idle();
        assertTrue(JSBridge.isInVideoing);
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(getMainLooper()).idle();
        assertEquals("nativeCallJs_VideoComplete()", shadowOf(JSBridge.mWebView).getLastEvaluatedJavascript());
        // 4 s plus 1 s on the Rx clock: isInVideoing clears exactly five seconds after completion.
        scheduler.advanceTimeBy(4, SECONDS);
        assertTrue(JSBridge.isInVideoing);
        scheduler.advanceTimeBy(1, SECONDS);
        assertFalse(JSBridge.isInVideoing);
    }
}
