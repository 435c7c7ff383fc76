// Stand-in for the AdMob SDK (com.google.android.gms.ads), which is not served here. An ad
// service is not rebuilt: this stand-in serves no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public interface OnInitializationCompleteListener {
        void onInitializationComplete();
    }

    /** There is no ad service to start, so initialization completes at once. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete();
    }
}
