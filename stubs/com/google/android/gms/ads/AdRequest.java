// Stand-in for Google Mobile Ads (play-services-ads, which no registry here serves): a request that
// carries nothing, as no ad is fetched.
package com.google.android.gms.ads;

public final class AdRequest {
  private AdRequest() {
  }

  public static final class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
