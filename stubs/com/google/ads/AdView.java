package com.google.ads;

/**
 * Stand-in for the AdMob banner, which no registry serves: the app only declares a field of
 * this type, and this stand-in shows no ads.
 */
public class AdView {
}
