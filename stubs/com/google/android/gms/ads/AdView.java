// Stand-in for the ad service's banner: a plain view that the layout colours as a solid bar.
// There is no ad network here, so every load reports a network error to the listener; it serves no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Always fails with code 2, unlike the real AdView, which fetches over the network and can
     * report a loaded ad.
     */
    public void loadAd(AdRequest adRequest) {
        // Without a listener, a load does nothing.
        if (adListener != null) {
            adListener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
        }
    }
}
