/*
 * addKeyword drops its keyword here, unlike Google's builder.
 */
package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK: an ad request; it contacts nothing. */
public class AdRequest {

    public static class Builder {
        public Builder addKeyword(String keyword) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
