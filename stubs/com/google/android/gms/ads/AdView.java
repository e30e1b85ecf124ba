// Stand-in for Google Mobile Ads (play-services-ads, which no registry here serves): the banner view
// that activity_main holds. An ad service is not rebuilt: it loads and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
  private String adUnitId;

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  /** Fetches nothing: the banner stays empty. */
  public void loadAd(AdRequest request) {
  }
}
