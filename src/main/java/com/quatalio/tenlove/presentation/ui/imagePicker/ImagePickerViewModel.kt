/*
 * Holds the picker options and does the file and crop work for ImagePickerActivity. setData copies
 * the options from the launching intent. They shape the UCrop run that cropImage starts, and that
 * run reports back to the activity. getCacheImagePath builds the camera target under the external
 * cache "camera" folder, and clearCache empties that folder.
 */
package com.quatalio.tenlove.presentation.ui.imagePicker

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.StrictMode
import android.provider.OpenableColumns
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import com.quatalio.tenlove.R
import com.quatalio.tenlove.presentation.navigator.Navigator
import com.yalantis.ucrop.UCrop
import java.io.File

class ImagePickerViewModel(val navigator: Navigator) : ViewModel() {
    var fileName: String? = null
    var lockAspectRatio = false
    var setBitmapMaxWidthHeight = false
    var ASPECT_RATIO_X = 16.0f
    var ASPECT_RATIO_Y = 9.0f
    var bitmapMaxWidth = 1000
    var bitmapMaxHeight = 1000
    var IMAGE_COMPRESSION = 80
    var requestCode = -1

    /**
     * An absent extra keeps the current value for aspect ratios, compression and max sizes. The
     * two flags fall back to false and requestCode falls back to -1.
     */
    fun setData(data: Intent) {
        ASPECT_RATIO_X = data.getFloatExtra("aspect_ratio_x", ASPECT_RATIO_X)
        ASPECT_RATIO_Y = data.getFloatExtra("aspect_ratio_Y", ASPECT_RATIO_Y)
        IMAGE_COMPRESSION = data.getIntExtra("compression_quality", IMAGE_COMPRESSION)
        lockAspectRatio = data.getBooleanExtra("lock_aspect_ratio", false)
        setBitmapMaxWidthHeight = data.getBooleanExtra("set_bitmap_max_width_height", false)
        bitmapMaxWidth = data.getIntExtra("max_width", bitmapMaxWidth)
        bitmapMaxHeight = data.getIntExtra("max_height", bitmapMaxHeight)
        requestCode = data.getIntExtra("image_picker_option", -1)
    }

    //Crop image
    fun cropImage(activity: AppCompatActivity, sourceUri: Uri) {
        // The crop output goes into the internal cache dir, named after the source's display name
        // as found by queryName.
        val destinationUri = Uri.fromFile(File(activity.cacheDir, queryName(activity.contentResolver, sourceUri)))

        val options = UCrop.Options().also {
            it.setCompressionQuality(IMAGE_COMPRESSION)

            // Color options

            it.setToolbarColor(ContextCompat.getColor(activity, android.R.color.white))
            it.setToolbarWidgetColor(ContextCompat.getColor(activity, R.color.colorPrimary))
            it.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimary))
            it.setActiveWidgetColor(ContextCompat.getColor(activity, R.color.colorPrimary))

            //Crop Frame Options

            if (lockAspectRatio)
                it.withAspectRatio(ASPECT_RATIO_X, ASPECT_RATIO_Y)

            if (setBitmapMaxWidthHeight)
                it.withMaxResultSize(bitmapMaxWidth, bitmapMaxHeight)
        }
        // start launches the crop screen for the activity, which receives the result in
        // onActivityResult under UCrop.REQUEST_CROP.
        UCrop.of(sourceUri, destinationUri)
                .withOptions(options)
                .start(activity)
    }

    //Get image fileprovider path
    fun getCacheImagePath(context: Context, fileName: String): Uri {
        val path = File(context.externalCacheDir, "camera")
        if (!path.exists()) path.mkdirs()
        val image = File(path, fileName)
        return try {
            // Returns a content Uri under the authority packageName + ".provider". It throws
            // IllegalArgumentException when the provider doesn't cover this file.
            FileProvider.getUriForFile(context, context.packageName + ".provider", image)
        } catch (ex: IllegalArgumentException) {
            // A fresh builder enables no checks, so this replaces the VM policy with one that
            // flags nothing, and then a plain file Uri is returned.
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            Uri.fromFile(image)
        }
    }

    //Get file name function
    private fun queryName(resolver: ContentResolver, uri: Uri): String {
        val returnCursor = resolver.query(uri, null, null, null, null)
        // With a null cursor the column index becomes 0. Every later step is null-safe, and the
        // name falls back as shown below.
        val nameIndex = returnCursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME) ?: 0
        returnCursor?.moveToFirst()
        val name = returnCursor?.getString(nameIndex)
        returnCursor?.close()
        return name?.let { lastPathSegment(it) } ?: ""
    }

    private fun lastPathSegment(name: String): String {
        // Turns backslashes into slashes and keeps the last segment, so "a\\b\\photo.jpg" becomes
        // "photo.jpg" and "../x.png" becomes "x.png".
        val segment = File(name.replace('\\', '/')).name
        return if (segment == "." || segment == "..") "" else segment
    }

    //Clear cached camera images
    fun clearCache(context: Context) {
        val outputDir = File(context.externalCacheDir, "camera")
        if (outputDir.exists() && outputDir.isDirectory) {
            val fileArray = outputDir.listFiles()
            // Deletes only the entries directly in "camera". File.delete fails on a subfolder that
            // isn't empty.
            fileArray.forEach {
                it.delete()
            }
        }
    }


}
