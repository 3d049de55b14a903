/*
 * Logs Facebook ad results under the ExploreFragment tag: successful loads at info level and
 * failures at error level; clicks and impressions are ignored.
 */
package app.explore2;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * ExploreAdListener is a listener for the explore screen's Facebook ad events.
 */
public final class ExploreAdListener implements AdListener {

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.i("ExploreFragment", "ExploreFragment: Ad loaded successfully.");

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Only the SDK's message text is logged; the error code is dropped.
        Log.e("ExploreFragment", adError.getErrorMessage());

    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
