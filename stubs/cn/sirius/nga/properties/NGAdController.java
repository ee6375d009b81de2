// Stand-in for the ad SDK cn.sirius.nga, an ad service that no registry serves (see README.md).
package cn.sirius.nga.properties;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class NGAdController {
    final NGAProperties properties;
    View adView;

    NGAdController(NGAProperties properties) {
        this.properties = properties;
    }

    /**
     * The placeholder ad: one solid orange shape with "AD" on it; a tap on it is a click.
     */
    private View placeholder() {
        TextView view = new TextView(properties.activity);
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0xE6, 0x51, 0x00));
        view.setGravity(Gravity.CENTER);
        view.setPadding(48, 24, 48, 24);
        view.setOnClickListener(v -> properties.listener.onClickAd());
        return view;
    }

    void showInContainer() {
        adView = placeholder();
        properties.container.addView(adView);
        properties.listener.onShowAd();
    }

    /**
     * Dismissing the dialog closes the ad.
     */
    void showInDialog() {
        Dialog dialog = new Dialog(properties.activity);
        dialog.setContentView(placeholder());
        dialog.setOnDismissListener(d -> closed());
        dialog.show();
        properties.listener.onShowAd();
    }

    void closed() {
        properties.listener.onCloseAd();
    }
}
