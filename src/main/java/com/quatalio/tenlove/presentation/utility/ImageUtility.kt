/*
 * Loads images into views with Glide and uploads files to Amazon S3. An upload re-encodes the file
 * as JPEG in place, then hands it to a TransferUtility that is built once and cached. Building
 * that utility first builds a cached AmazonS3Client, which takes its credentials from a cached
 * AWSMobileClient, so the first upload sets up all three in that order and later calls reuse them.
 * The Glide methods share no state with the upload path.
 */
package com.quatalio.tenlove.presentation.utility

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.quatalio.tenlove.R
import org.json.JSONException
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CountDownLatch

val IMAGE_UTILITY_TAG: String =ImageUtility::class.java.name

object ImageUtility {

    /**
     * Lazily filled caches; each is assigned only while it is still null, so once set it is never
     * replaced.
     */
    private var sTransferUtility: TransferUtility? = null
    private var sMobileClient: AWSCredentialsProvider? = null
    private var sS3Client: AmazonS3Client? = null

    fun setImage(context: Context?, imageView: ImageView, image: String?, placeHolder : Int){
        // A null context does nothing. With a non-empty URL, a thumbnail at 0.005 of full size
        // shows first, and both source and result are cached on disk; placeHolder covers loading
        // and failure. Otherwise the bundled splash drawable loads without disk caching. The
        // spinner options are applied only in that second branch.
        context?.let { context ->
            val circularProgressDrawable = CircularProgressDrawable(context)
            circularProgressDrawable.strokeWidth = 5f
            circularProgressDrawable.centerRadius = 30f
            circularProgressDrawable.start()
            val requestOptions = RequestOptions()
            requestOptions.placeholder(circularProgressDrawable)
            requestOptions.error(placeHolder)

            if (image != null && image.isNotEmpty()) {
                Glide.with(context).load(image).thumbnail(0.005f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeHolder)
                    .error(placeHolder)
                    .into(imageView)
            }else {
                Glide.with(context).setDefaultRequestOptions(requestOptions).load(R.drawable.bg_splash_screen).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(placeHolder)
                    .error(placeHolder)
                    .into(imageView)
            }
        }
    }

    fun setImageBlur(context: Context?, imageView: ImageView, image: String?, placeHolder : Int){
        // A null context, or a null or empty URL, leaves the view untouched. Otherwise the URL
        // loads through BlurTransformation, with the spinner as placeholder and placeHolder on
        // error.
        context?.let { context ->
            val circularProgressDrawable = CircularProgressDrawable(context)
            circularProgressDrawable.strokeWidth = 5f
            circularProgressDrawable.centerRadius = 30f
            circularProgressDrawable.start()
            val requestOptions = RequestOptions()
            requestOptions.placeholder(circularProgressDrawable)
            requestOptions.error(placeHolder)

            if (image != null && image.isNotEmpty()) {
                Glide.with(context).setDefaultRequestOptions(requestOptions).load(image).transform(BlurTransformation(context))
                        .into(imageView)
            }
        }
    }

    /**
     * The file may be rewritten on disk before it is sent, and it is stored under key with
     * public-read access. The listener gets every later state and progress event, while the two
     * logs only record the values just after the upload starts.
     */
    fun uploadWithTransferUtility(context: Context, key: String, file: File, listener: TransferListener) {

        val transferUtility = getTransferUtility(context)
        compressFile(file)
        val uploadObserver = transferUtility.upload(key, file, CannedAccessControlList.PublicRead)

        // Attach a listener to the observer to get state update and progress notifications
        uploadObserver.setTransferListener(listener)
        Log.i(IMAGE_UTILITY_TAG, uploadObserver.state.toString())
        Log.i(IMAGE_UTILITY_TAG, uploadObserver.bytesTransferred.toString())
    }

    private fun compressFile(file: File) {

        // Rewrites the image over its own path as JPEG at quality 100. A file that does not decode
        // is left as it is, and any error is logged and swallowed, so the upload still goes ahead.
        try {
            // Decode before opening the stream, which truncates the file
            val bmp = BitmapFactory.decodeFile(file.path) ?: return
            val fileOutputStream = FileOutputStream(file)
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
        } catch (t: Throwable) {
            Log.e("ERROR", "Error compressing file.$t")
            t.printStackTrace()
        }
    }

    private fun getCredProvider(context: Context): AWSCredentialsProvider? {
        // Blocks the calling thread until AWSMobileClient finishes initializing. Both callbacks
        // release the latch, so the instance is cached even after an init error. Only an interrupt
        // leaves the cache null; this call then returns null and the next one tries again.
        if (sMobileClient == null) {

            val countDownLatch = CountDownLatch(1)
            AWSMobileClient.getInstance().initialize(context, object : Callback<UserStateDetails> {
                override fun onResult(result: UserStateDetails) {
                    countDownLatch.countDown()
                }

                override fun onError(e: Exception) {
                    Log.e(IMAGE_UTILITY_TAG, "onError: ", e)
                    countDownLatch.countDown()
                }
            })

            try {
                countDownLatch.await()
                sMobileClient = AWSMobileClient.getInstance()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }

        }
        return sMobileClient
    }

    fun getS3Client(context: Context): AmazonS3Client {
        if (sS3Client == null) {
            sS3Client = AmazonS3Client(getCredProvider(context))
            // The region is the Region string of the S3TransferUtility object in the AWS
            // configuration. On JSONException the client keeps its default region and stays
            // cached.
            try {
                val jsonObject = AWSConfiguration(context)
                    .optJsonObject("S3TransferUtility")
                sS3Client!!.setRegion(
                    Region.getRegion(jsonObject.getString("Region")))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return sS3Client as AmazonS3Client
    }

    fun getTransferUtility(context: Context): TransferUtility {
        // Later calls return this same instance and ignore their context argument.
        if (sTransferUtility == null) {
            sTransferUtility = TransferUtility.builder()
                .context(context)
                .s3Client(getS3Client(context))
                .awsConfiguration(AWSConfiguration(context))
                .build()
        }

        return sTransferUtility!!
    }

}
