/*
 * Hosts the splash ad: onCreate starts SplashAds, which initialises the SDK and loads the splash,
 * and a five-second RxJava timer finishes the activity whether or not the ad has already closed
 * it.
 */
package demo.iad;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class AliSplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new SplashAds().initAdSdk(this);
        Log.e("Mynative", "VivoSplashActivity create");
        Observable.timer(5, TimeUnit.SECONDS).subscribe(a-> {
            finish();
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("Mynative", "vv onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("Mynative", "vv onResume");
    }
}
