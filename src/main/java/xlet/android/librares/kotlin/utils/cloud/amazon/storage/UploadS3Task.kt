/*
 * Wraps an S3 upload through TransferUtility as an RxJava Flowable source. Each subscription
 * starts an upload of the local file to the bucket and key. Every progress or state callback is
 * turned into an UploadStatus snapshot and pushed to the emitter. The listener writes the latest
 * state and byte counts into shared fields, so each snapshot combines the newest values from both
 * kinds of callback. Instances come only from the nested Builder, and every one of its setters
 * must be called before build().
 */
package xlet.android.librares.kotlin.utils.cloud.amazon.storage

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.amazonaws.services.s3.model.ObjectMetadata
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import java.io.File
import java.io.IOException

class UploadS3Task private constructor(
        private val mTransferUtility: TransferUtility,
        private val mBucketName: String,
        private val mRemoteKey: String,
        private val mLocalFile: File,
        private val mMetaData: ObjectMetadata,
        private val mAcl: CannedAccessControlList
) : FlowableOnSubscribe<UploadS3Task.UploadStatus> {

    /**
     * Starts as UNKNOWN, so progress callbacks that arrive before any state change emit UNKNOWN.
     * It is also the fallback when the library passes a null state.
     */
    private var mCurrentState: TransferState = TransferState.UNKNOWN
    /**
     * Both byte counts stay 0 until the first progress callback, so early state snapshots report 0
     * of 0.
     */
    private var mByteCurrent: Long = 0
    private var mByteTotal: Long = 0

    override fun subscribe(emitter: FlowableEmitter<UploadStatus>) {
        mTransferUtility.upload(mBucketName, mRemoteKey, mLocalFile, mMetaData, mAcl).apply {
            setTransferListener(object : TransferListener {
                // Records byte counts only; the state sent with them is whichever state arrived
                // last. For example, after IN_PROGRESS, a progress call with 512 of 2048 bytes
                // emits (IN_PROGRESS, 512, 2048).
                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                    mByteCurrent = bytesCurrent
                    mByteTotal = bytesTotal
                    updateStatus(emitter)
                }

                override fun onStateChanged(id: Int, state: TransferState?) {
                    mCurrentState = state ?: TransferState.UNKNOWN
                    updateStatus(emitter)
                }

                // Ends the stream with the library's exception, or with an IOException when none
                // is given.
                override fun onError(id: Int, ex: Exception?) {
                    emitter.onError(ex ?: IOException("Unknown error"))
                }
            })
        }
    }

    private fun updateStatus(emitter: FlowableEmitter<UploadStatus>) {
        emitter.onNext(UploadStatus(mCurrentState, mByteCurrent, mByteTotal))

        // COMPLETED ends the stream right after its status is emitted; CANCELED ends it with an
        // IOException; FAILED only emits a status, as the failure's onError ends the stream.
        if (mCurrentState == TransferState.COMPLETED) {
            emitter.onComplete()
        } else if (mCurrentState == TransferState.CANCELED) {
            emitter.onError(IOException("Upload canceled"))
        }
    }

    /**
     * All six fields are lateinit, so build() throws UninitializedPropertyAccessException if any
     * setter was skipped.
     */
    class Builder {
        private lateinit var transferUtility: TransferUtility
        private lateinit var bucketName: String
        private lateinit var remoteKey: String
        private lateinit var localFile: File
        private lateinit var metaData: ObjectMetadata
        private lateinit var acl: CannedAccessControlList

        constructor()

        /**
         * Reads every lateinit field of the source builder, so the source must already have all
         * six set. Both builders then refer to the same TransferUtility, File and metadata
         * objects.
         */
        constructor(builder: Builder) {
            transferUtility = builder.transferUtility
            bucketName = builder.bucketName
            remoteKey = builder.remoteKey
            localFile = builder.localFile
            metaData = builder.metaData
            acl = builder.acl
        }

        fun transferUtility(transferUtility: TransferUtility) = apply { this.transferUtility = transferUtility }

        fun bucketName(bucketName: String) = apply { this.bucketName = bucketName }

        fun remoteKey(remoteKey: String) = apply { this.remoteKey = remoteKey }

        fun localFile(localFile: File) = apply { this.localFile = localFile }

        fun metaData(metaData: ObjectMetadata) = apply { this.metaData = metaData }

        fun acl(acl: CannedAccessControlList) = apply { this.acl = acl }

        fun build() = UploadS3Task(transferUtility, bucketName, remoteKey, localFile, metaData, acl)
    }

    /**
     * One snapshot of the upload: the last known state plus the bytes sent so far out of the
     * total.
     */
    data class UploadStatus(
            val state: TransferState,
            val byteCurrent: Long,
            val byteTotal: Long
    )
}
