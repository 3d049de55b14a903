package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrevex.besanu.R;

import app.explore.GalleryHolder;
import app.model.NamePair;

import com.squareup.picasso.Picasso;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

@SuppressWarnings("MethodOverridesPackagePrivateMethod")
public class GalleryAdapter extends RecyclerView.Adapter {
    public ArrayList<NamePair> images;
    public Context context;

    public GalleryAdapter(ArrayList<NamePair> images, Context context) {
        this.images = images;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }


    @Override
    public GalleryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context1 = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context1);
        // Inflate the custom layout
        View itemView = inflater.inflate(R.layout.item_view, parent, false);
        // Return a new holder instance
        return new GalleryHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GalleryHolder galleryHolder = (GalleryHolder) holder;
        // The title shows the file name, while the image is loaded from the image path.
        galleryHolder.titleView.setText(images.get(position).fileName);
        // From API 29 on, the image path is opened as a content URI through the resolver. Older
        // versions load it as a file URI through the loader.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                final Uri imageUri = Uri.parse(images.get(position).imagePath);
                final InputStream imageStream = context.getContentResolver().openInputStream(imageUri);
                final Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                galleryHolder.imageView.setImageBitmap(selectedImage);
                imageStream.close();

            } catch (FileNotFoundException e) {
                // A missing file is logged, and the image view is cleared of a recycled row's picture.
                Log.e("GalleryAdapter", e.getMessage());
                galleryHolder.imageView.setImageBitmap(null);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Log.d("GalleryAdapter", images.get(position).imagePath);

            Picasso loader = Picasso.get();
            String path = "file://" + Uri.parse(images.get(position).imagePath);
            // Picasso rejects an empty path, and centerInside after centerCrop, by itself.
            // center inside
            loader.load(path).resize(360, 360).centerInside().into(galleryHolder.imageView);
        }

        // The click target is set on both branches, even when decoding or loading failed.
        galleryHolder.item = new GalleryClickTarget(this, position);

    }
}
