// Stand-in for the device's media store (content authority "media"), absent under Robolectric.
// The start and the tests register it with Robolectric.setupContentProvider; the app does not know
// it. Rows live in an in-memory SQLite table, each image's bytes in a file in the app's cache.
package stubs;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;

public class MediaStoreProvider extends ContentProvider {
    private SQLiteDatabase database;

    @Override
    public boolean onCreate() {
        database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT,"
                + " mime_type TEXT, relative_path TEXT, bucket_display_name TEXT, datetaken INTEGER)");
        return true;
    }

    /** Stores the row; the bucket is the last folder of relative_path. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        String relativePath = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        if (relativePath != null) {
            String[] folders = relativePath.split("/");
            row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, folders[folders.length - 1]);
        }
        if (!row.containsKey(MediaStore.MediaColumns.DATE_TAKEN)) {
            row.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
        }
        long id = database.insert("images", null, row);
        return id < 0 ? null : ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return database.query("images", projection, selection, selectionArgs, null, null, sortOrder);
    }

    /** Deletes the row whose id ends the uri, when the selection also matches it. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        long id = ContentUris.parseId(uri);
        String where = selection == null ? "_id = ?" : "_id = ? AND (" + selection + ")";
        String[] args = new String[(selectionArgs == null ? 0 : selectionArgs.length) + 1];
        args[0] = String.valueOf(id);
        if (selectionArgs != null) {
            System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
        }
        int deleted = database.delete("images", where, args);
        if (deleted > 0) {
            imageFile(id).delete();
        }
        return deleted;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        long id = ContentUris.parseId(uri);
        try (Cursor cursor = database.query("images", null, "_id = ?", new String[]{String.valueOf(id)}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                throw new FileNotFoundException("No image " + uri);
            }
        }
        File file = imageFile(id);
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    private File imageFile(long id) {
        return new File(getContext().getCacheDir(), "media/" + id);
    }
}
