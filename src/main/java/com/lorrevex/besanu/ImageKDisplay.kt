/*
 * Shows one image passed in the "imagePath" extra and lets the user delete or share it from the
 * options menu. On Android Q and above that path is handled as a content uri, read and deleted
 * through the content resolver; below Q it is a file path read from disk, removed with File.delete
 * and shared through a FileProvider. onCreate has to set imagePath and imageFile first, because
 * both menu actions read them.
 */
package com.lorrevex.besanu

import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileNotFoundException

class ImageKDisplay : AppCompatActivity() {

    lateinit var imageView: ImageView
    lateinit var imageFile: File
    /**
     * Holds a content uri string on Q and above, or a file path below it; if the extra is missing
     * it stays unset and any later read throws UninitializedPropertyAccessException.
     */
    lateinit var imagePath: String

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_display)

        imageView = findViewById(R.id.imageView_display)

        val intent = intent
        try {
            // A missing extra makes !! throw here, so imageFile is not assigned either.
            imagePath = intent.getStringExtra("imagePath")!!
            imageFile = File(imagePath)
        } catch (e: Exception) {
            Log.e("ImageKDisplay", e.message!!)
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // openInputStream can return null, in which case decodeImage is null and the view
                // is left empty. The stream is closed once decoded.
                val ims = applicationContext.contentResolver.openInputStream(Uri.parse(imagePath))
                val decodeImage = ims?.use { BitmapFactory.decodeStream(it) }
                imageView.setImageBitmap(decodeImage)
            } else{
                // Below Q nothing is drawn unless the file exists.
                if (imageFile.exists()) {
                    val d: Bitmap = BitmapFactory.decodeFile(imagePath)
                    imageView.setImageBitmap(d)
                }
            }
        } catch (fne: FileNotFoundException) {
            Log.e("GalleryAdapter", fne.message!!)
        } catch (e: Exception) {
            Log.e("ImageKDisplay", e.message!!)
        }
    }


    /**
     * Returning true makes the delete and share items appear.
     */
    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.image_display_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // Delete only asks for confirmation here; the removal itself runs in the Yes handler.
        if (id == R.id.display_delete) {
            val builder = AlertDialog.Builder(this@ImageKDisplay)
            builder.setTitle("Alert!!!")
            builder.setMessage("Do you really wants to delete this image?")
            builder.setPositiveButton("Yes") { dialogInterface, _ ->
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val path = this.imagePath
                    try {
                        // the last path segment of the content uri is the media id
                        val idString = path.substring(path.lastIndexOf('/') + 1)
                        // For a path ending in ".../images/media/42" the id is 42; a non-numeric
                        // segment makes toLong throw, which lands in the catch below and shows the
                        // failure toast.
                        val imageId: Long = idString.toLong()
                        val contentResolver = applicationContext.contentResolver
                        Log.d("ImageKDisplay", ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId).toString())

                        // The selection matches the same _ID that is already appended to the uri.
                        val selection = MediaStore.Images.Media._ID + " LIKE ?"
                        val selectionArgs = arrayOf<String>(imageId.toString())
                        Log.d("ImageKDisplay", selectionArgs.contentToString())
                        val rowsDeleted: Int = contentResolver.delete(
                            ContentUris.withAppendedId(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                imageId
                            ), selection, selectionArgs
                        )
                        // Only exactly one deleted row counts as success; zero rows gives the
                        // failure toast, and the activity closes in both cases.
                        if(rowsDeleted == 1) {
                            Log.d("ImageKDisplay", rowsDeleted.toString())
                            Toast.makeText(this, "Image deleted successfully.", Toast.LENGTH_LONG).show()
                        } else {
                            Toast.makeText(this, "Something goes wrong.", Toast.LENGTH_LONG).show()
                        }
                        this.finish()
                    } catch(e: Exception) {
                        Toast.makeText(this, "Something goes wrong.", Toast.LENGTH_LONG).show()
                        this.finish()
                    }
                }else {
                    // Below Q the image is a plain file and is removed directly from disk; a file
                    // that stays is reported as a failure.
                    val file = this.imageFile
                    try {
                        // check throws IllegalStateException when delete returns false, so control
                        // goes to the catch and the activity stays open on failure.
                        check(file.delete()) { "Could not delete $file" }
                        Toast.makeText(
                            this,
                            "Image deleted successfully.",
                            Toast.LENGTH_LONG
                        ).show()
                        this.finish()
                    } catch (e: Exception) {
                        Log.e("ImageKDisplay", e.message!!)
                        Toast.makeText(
                            this@ImageKDisplay,
                            "Something goes wrong!!!.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                // Runs after either branch, even when finish() has already been called.
                dialogInterface.dismiss()
        }
            // The shared listener only dismisses the dialog, so cancelling changes nothing.
            builder.setNegativeButton("CANCEL", ImageKDisplayCancelListener)
            builder.show()
            return true
        }

        if (id == R.id.display_share) {
            // On Q and above the stored content uri is shared as it is, with a read grant for the
            // receiving app; below Q the file must be wrapped by the FileProvider, whose authority
            // has to match the one the provider is declared with.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val mimeType = "image/jpeg"
                val filename = "image.jpeg"
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = mimeType
                intent.putExtra(Intent.EXTRA_TITLE, filename)
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(this.imagePath))
                // Normalizing re-sets the same "image/jpeg" type in its canonical lowercase form.
                intent.setTypeAndNormalize(intent.type)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(intent, null))
            }else{
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "image/*"
                val imageUri = FileProvider.getUriForFile(
                    this,
                    "com.example.besanu.ImageKDisplay.provider", this.imageFile
                )
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
                startActivity(Intent.createChooser(shareIntent, "Share via"))
            }
            return true
        }
        // Any other item falls back to the default handling.
        return super.onOptionsItemSelected(item)
    }
}
