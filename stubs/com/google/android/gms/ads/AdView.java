// Stand-in for the AdMob SDK (com.google.android.gms.ads), which is not served here. An ad
// service is not rebuilt: this banner is a plain empty strip that loads no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
