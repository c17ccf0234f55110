// Stand-in of Amazon S3 (a cloud service this machine can't reach), for the tests and the runner: a
// Robolectric shadow of the AWS SDK's AmazonS3Client, named in src/test/resources/robolectric.properties,
// whose putObject keeps the object's bytes in a bucket of this application under its key and answers
// as S3 does, so the served TransferUtility completes the upload. No credentials are asked for.
package stubs.host

import android.os.Handler
import android.os.Looper
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.PutObjectRequest
import com.amazonaws.services.s3.model.PutObjectResult
import com.amazonaws.util.BinaryUtils
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@Implements(AmazonS3Client::class)
class ShadowAmazonS3Client {
    @Implementation
    protected fun putObject(request: PutObjectRequest): PutObjectResult {
        // As over the network, the answer comes after the caller's running main-thread work (which
        // attaches the upload's listener) has finished.
        CountDownLatch(1).also { Handler(Looper.getMainLooper()).post(it::countDown) }.await(10, TimeUnit.SECONDS)
        val bytes = request.file?.readBytes() ?: request.inputStream.readBytes()
        // The request's bucket name is ignored, so one key in two buckets holds one entry, where
        // S3 keeps each bucket's objects apart.
        bucket[request.key] = bytes
        val md5 = MessageDigest.getInstance("MD5").digest(bytes)
        return PutObjectResult().apply { eTag = BinaryUtils.toHex(md5); contentMd5 = BinaryUtils.toBase64(md5) }
    }

    companion object {
        /** One bucket per application, so each test's run starts with an empty one. */
        private val bucket by PerApplication { ConcurrentHashMap<String, ByteArray>() }

        /** The bytes stored under the key, or null. */
        @JvmStatic
        fun stored(key: String): ByteArray? = bucket[key]
    }
}
