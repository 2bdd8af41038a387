// Stand-in for the StartApp ad SDK's ad; the ad network is not reached.
package com.startapp.sdk.adsbase;

public class Ad {
}
