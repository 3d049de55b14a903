// Stand-in for Facebook Audience Network (not served by the registry): the ad the listener hears of.
package com.facebook.ads;

public interface Ad {
}
