// Stand-in for Google Mobile Ads (play-services-ads, which no registry here serves). An ad service is
// not rebuilt: initialising does nothing but report that it is done.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
  private MobileAds() {
  }

  /** Called back once initialisation is done. */
  public interface OnInitializationCompleteListener {
    void onInitializationComplete();
  }

  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    listener.onInitializationComplete();
  }
}
