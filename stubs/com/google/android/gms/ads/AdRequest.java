// Stand-in for the AdMob SDK (com.google.android.gms.ads), which is not served here. An ad
// service is not rebuilt: this stand-in serves no ad.
package com.google.android.gms.ads;

public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
