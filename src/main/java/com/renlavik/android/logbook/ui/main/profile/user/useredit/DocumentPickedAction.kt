package com.renlavik.android.logbook.ui.main.profile.user.useredit

import android.net.Uri

class DocumentPickedAction(private val fragment: UserEditFragment) : (Uri) -> Unit {
  override operator fun invoke(documentUri: Uri) {
    // The upload and notify actions go to cropImage, which decides when each runs; the crop is
    // square.
    fragment.cropImage(documentUri, UCropOptionsSetup, AvatarUploadCallback(fragment),
        NotifyResultAction(fragment))
  }
}
