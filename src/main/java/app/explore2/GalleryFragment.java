package app.explore2;

import android.Manifest;
import android.content.ContentUris;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.GalleryAdapter;
import app.model.NamePair;

import com.lorrevex.besanu.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Shows the images of the "Tribute Images" folder in a two-column grid. On Android 10 (Q) and
 * later they come from MediaStore; on older versions the DCIM folder is read directly. A banner ad
 * sits below the grid.
 */
public class GalleryFragment extends Fragment {
    public AdView adView;
    // file object referenced to the file
    public File[] imageFiles;
    public View rootView;
    public ArrayList<NamePair> imageItems;
    // image path and name lists
    public String[] imagePaths, imageNames;
    public ArrayList<NamePair> images;
    public RecyclerView recyclerView;
    // it will be directory of Media.
    public File imageDirectory;
    // RecyclerView components
    public RecyclerView.LayoutManager layoutManager;
    public GalleryAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_gallery, container, false);

        images = new ArrayList<>();
        rootView = root;
        recyclerView = root.findViewById(R.id.recyclerView_gallery);
        swipeRefresh = root.findViewById(R.id.swipeToRefresh);

        layoutManager = new GridLayoutManager(root.getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        swipeRefresh.setOnRefreshListener(new GalleryRefreshListener(this));

        // Load failures are logged so the view is still returned and the ad is still set up.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                loadImagesFromMediaStore(root, images);
            } else {
                loadImagesFromDirectory(root);
            }
        } catch (Exception e) {
            Log.e("GalleryFragment", "Gallery failed to load.", e);
        }

        // Ad setup has its own try, so an ad failure never stops the gallery view from being
        // returned.
        try {
            adView = new AdView(root.getContext(),
                    "YOUR_GALLERY_PLACEMENT_ID",
                    AdSize.BANNER_HEIGHT_50);
            // Find the Ad Container
            LinearLayout adContainer = (LinearLayout) root.findViewById(R.id.banner_container_gallery);
            // Add the ad view to the fragment layout
            adContainer.addView(adView);

            // Listener for the ad loading events
            AdListener adListener = new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("GalleryFragment", adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.i("GalleryFragment", "GalleryFragment: Ad loaded successfully.");
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };

            // Request an ad
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());

        } catch (Exception e) {
            Log.e("HomeKFragment", "Ad failed.");
        }
        return root;
    }

    /**
     * Reloads with the same version split as onCreateView, written here as P rather than Q. Both
     * send API 28 and below to the directory and 29 and up to MediaStore.
     */
    @Override
    public void onResume() {
        try {

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                loadImagesFromDirectory(rootView);
            } else {
                loadImagesFromMediaStore(rootView, images);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }
    // function to fetch images from file location
    public final void loadImagesFromDirectory(View rootView) {
        // Nothing loads without read permission. On API 28 and below the permission is requested
        // with code 1001; on later versions this method does nothing at all.
        if (ContextCompat.checkSelfPermission(rootView.getContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                // Directory path files
                imageDirectory  = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM ).toString()+"/Tribute Images/");
                // Log whether the path is a directory
                Log.e("GalleryFragment:", String.valueOf(imageDirectory.isDirectory()));
                // The layout manager is rebuilt on every reload, with the same two columns as
                // onCreateView.
                layoutManager = new GridLayoutManager(rootView.getContext(), 2);
                recyclerView.setLayoutManager(layoutManager);
                // If the folder does not exist, the adapter and refresh state are left as they
                // were.
                try {
                    // Checking the Directory exist or not
                    if (imageDirectory.exists()) {
                        //make a list of files
                        imageFiles = imageDirectory.listFiles();
                        // listFiles() returns null when the path cannot be listed, which throws
                        // here and is handled by the catch below. Its order is not guaranteed, so
                        // the grid follows file-system order.
                        this.imagePaths = new String[imageFiles.length];
                        this.imageNames = new String[imageFiles.length];
                        for (int i = 0; i < imageFiles.length; i++) {
                            imagePaths[i] = imageFiles[i].getAbsolutePath();
                            imageNames[i] = imageFiles[i].getName();
                        }
                        Log.e("File length : ", String.valueOf(imageFiles.length));
                        // add files to arraylist
                        ArrayList<NamePair> imageItems = new ArrayList<>();
                        // Each NamePair takes its image path and file name from the same index, one
                        // item per file.
                        for (int i = 0; i < imagePaths.length; i++) {
                            NamePair namePair = new NamePair();
                            namePair.imagePath = imagePaths[i];
                            namePair.fileName = imageNames[i];
                            imageItems.add(namePair);
                        }
                        // The imageItems field is only replaced after a successful listing.
                        this.imageItems = imageItems;
                        adapter = new GalleryAdapter(imageItems, rootView.getContext());
                        adapter.notifyDataSetChanged();
                        recyclerView.setAdapter(adapter);
                        swipeRefresh.setRefreshing(false);
                    }
                } catch (Exception e) {
                    Log.e("In file class :", e.getMessage());
                    swipeRefresh.setRefreshing(false);
                }

            }
        } else if (ContextCompat.checkSelfPermission(rootView.getContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                // Uses the same request code, 1001, as requestStoragePermissions.
                ActivityCompat.requestPermissions(Objects.requireNonNull(getActivity()),
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1001);
            }
        }
    }

    //    LOAD IMAGES FROM MEDIA STORE FOR ANDROID 10 AND ABOVE.
    public final void loadImagesFromMediaStore(View rootView, ArrayList<NamePair> images) {
        // Results go into a fresh list, so the caller's list is only replaced once the query has
        // finished.
        ArrayList<NamePair> currentImages = new ArrayList<NamePair>();
        // CHECK FOR THE STORAGE PERMISSION.
        if (ContextCompat.checkSelfPermission(rootView.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            // Listing needs no ACCESS_MEDIA_LOCATION, which only reveals where a photo was taken.
            // if storage permission is granted, then proceed to load images.
            Log.d("GalleryFragment", "Storage permission is granted.!!!");

            // FOR VERSIONS EQ. AND GREATER THAN ANDROID 10
            Uri collection;
            // MediaStore.VOLUME_EXTERNAL exists only from Q, so lower versions use the older
            // constant.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                collection = MediaStore.Images.Media
                        .getContentUri(MediaStore.VOLUME_EXTERNAL);
            } else {
                // FOR VERSIONS BELOW ANDROID 10
                collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }
            Log.d("GalleryFragment", String.valueOf(collection));
            // CREATE PROJECTION, the columns to fetch.
            String[] projection = new String[]{
                    // to access the image URI.
                    MediaStore.Images.Media._ID,
                    // to access the image bucket or folder name
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    // to access date when an image is taken.
                    MediaStore.Images.Media.DATE_TAKEN,
                    // to access the name of an image,
                    MediaStore.Images.Media.DISPLAY_NAME
            };
            //QUERY
            // It is like selecting rows and columns from excel or database.
            String selection = "bucket_display_name= ? ";
            // values for the selection placeholder.
            String[] selectionArgs = new String[]{
                    // the required folder name
                    "Tribute Images"
            };

            // we create a query, it takes all the parameter as discussed
            try (Cursor cursor = rootView.getContext().getApplicationContext().getContentResolver().query(
                    collection, // collection to fetch data
                    projection, // columns are fetched.
                    selection, // row identification definition
                    selectionArgs, // actual identifier to select row.
                    null // sorting order.
            )) {
                /**
                 * CURSOR.
                 * A cursor is collection of rows, it helps to fetch item from the
                 * collection one-by-one, or we can randomly access any index element,
                 * then we move the cursor to the next one and so on.
                 */
                // CACHE COLUMN INDEXES.
                int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                // getColumnIndex returns -1 for a missing column, whereas the _ID lookup above
                // throws.
                int bucketColumn;
                bucketColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                int nameColumn;
                nameColumn = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
                // loop through all files and add content uri to our images list and
                // thereafter it can be used anywhere within an app.
                while (cursor.moveToNext()) {
                    // get Id, it can be used to fetch image from MediaStore.
                    long id = cursor.getLong(idColumn);
                    // get bucket name
                    String bucketName = cursor.getString(bucketColumn);
                    // get name of image.
                    String displayName = cursor.getString(nameColumn);
                    // create an URI
                    Uri contentUri = ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            id
                    );
                    // The URI is built on EXTERNAL_CONTENT_URI, not on the queried collection,
                    // with the row id as its last path segment.
                    Log.d("GalleryFragment", String.valueOf(contentUri));
                    Log.d("GalleryFragment", String.valueOf(bucketName));
                    Log.d("GalleryFragment", String.valueOf(displayName));
                    // Rows lacking a folder or display name are skipped.
                    if ((bucketName != null) && (displayName != null)) {
                        currentImages.add(new NamePair(String.valueOf(contentUri), displayName));
                    } else {
                        Log.d("GalleryFragment", "bucketName is null");
                    }
                }
                // Clears and refills the caller's list in place, so anything holding that
                // list, such as the images field, sees the new set.
                images.removeAll(images);
                images.addAll(currentImages);
                Log.d("GalleryFragment", String.valueOf(images.size()));
            }

            // Binding images to the recycler view
            adapter = new GalleryAdapter(currentImages, rootView.getContext());
            adapter.notifyDataSetChanged();
            recyclerView.setAdapter(adapter);
            swipeRefresh.setRefreshing(false);
            // Returning here keeps the permission request below from running after a
            // successful load.
            return;
        }
        // if storage permission is not granted, then request for permission.
        Log.d("GalleryFragment", "Storage permission is not granted.!!!");
        // Reached when READ_EXTERNAL_STORAGE is not granted.
        requestStoragePermissions(rootView);
    }

    /**
     * Asks for each missing permission separately: READ_EXTERNAL_STORAGE with code 1001, and
     * ACCESS_MEDIA_LOCATION with code 3010. The latter is asked for only on Q and later, since it
     * does not exist earlier.
     */
    public final void requestStoragePermissions(View rootView) {
        if (ContextCompat.checkSelfPermission(rootView.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // directly ask for the permission
            ActivityCompat.requestPermissions(Objects.requireNonNull(getActivity()),
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    1001);
        }
        if (ContextCompat.checkSelfPermission(rootView.getContext(), Manifest.permission.ACCESS_MEDIA_LOCATION)
                != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // directly ask for the permission
            ActivityCompat.requestPermissions(Objects.requireNonNull(getActivity()),
                    new String[]{Manifest.permission.ACCESS_MEDIA_LOCATION},
                    3010);
        }
    }
    /**
     * Destroys the banner only if it was created; adView stays null when ad setup threw before the
     * assignment.
     */
    @Override
    public void onDestroy() {
        // Destroy the AdView
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
