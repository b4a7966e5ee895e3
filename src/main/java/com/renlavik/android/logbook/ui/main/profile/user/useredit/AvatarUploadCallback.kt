package com.renlavik.android.logbook.ui.main.profile.user.useredit

import com.amazonaws.services.s3.model.CannedAccessControlList
import com.amazonaws.services.s3.model.ObjectMetadata
import dateformats.DateFormats
import java.io.File
import org.joda.time.DateTime

class AvatarUploadCallback(private val fragment: UserEditFragment) : (File) -> Unit {

  override operator fun invoke(cropFile: File) {

    // With no view model nothing is uploaded and the crop file is left as is.
    fragment.viewModel?.let {
      val bucketName = it.environment.getProfilePhotoBucket()
      val fileName = DateTime().toString(DateFormats.compactDateTime)
      // The key has the form profile/<user id>/<formatted DateTime>.jpg. Two uploads whose names
      // format the same share one key, and the later one overwrites the earlier.
      val key = "profile/" + it.authRepository.getUserId() + "/" + fileName + ".jpg"
      // Setting the content type lets the object be served as a JPEG image.
      val metadata = ObjectMetadata()
      metadata.contentType = "image/jpeg"
      // The cropped picture is stored publicly readable under the user's profile folder
      it.transferUtility.upload(bucketName, key, cropFile, metadata, CannedAccessControlList.PublicRead)
          .setTransferListener(UploadCallback(cropFile, it, key))
    }
  }
}
