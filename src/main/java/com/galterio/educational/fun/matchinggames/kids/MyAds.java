/*
 * Platform hooks for interstitials, sharing, rate and privacy links, and speech.
 */
package com.galterio.educational.fun.matchinggames.kids;

public interface MyAds {
    public void showIntersitial();

    public void shareIt();

    public String getRateIt();

    public String getPrivacyURL();

    public void speak(String string);
}
