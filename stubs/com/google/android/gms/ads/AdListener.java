// Stand-in for the ad service's listener (no ad network here): the callbacks that the screens override.
package com.google.android.gms.ads;

/**
 * Lacks onAdLoaded, which the real listener has, so overriding it here will not compile.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }
}
