/*
 * Reloads a GalleryFragment's images on swipe-to-refresh through the fragment's own loaders,
 * reading its rootView, images and swipeRefresh fields, so it relies on onCreateView having set
 * them first.
 */
package app.explore2;

import android.os.Build;
import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class GalleryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final GalleryFragment gallery;

    public GalleryRefreshListener(GalleryFragment gallery) {
        this.gallery = gallery;
    }

    /**
     * Uses the same Q cutoff as onCreateView. Any exception is logged, and the spinner is stopped.
     */
    @Override
    public void onRefresh() {
        try{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                gallery.loadImagesFromMediaStore(gallery.rootView, gallery.images);
            } else {
                gallery.loadImagesFromDirectory(gallery.rootView);
            }
        }catch (Exception e){
            Log.e("GalleryFragment", "Gallery failed to reload.", e);
            // The loaders stop the spinner themselves on their success paths; this covers the
            // failure path.
            gallery.swipeRefresh.setRefreshing(false);
        }
    }
}
