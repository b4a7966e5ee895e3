package com.renlavik.android.logbook.ui.main.profile.user.useredit

import android.net.Uri

class DocumentPickedAction(private val fragment: UserEditFragment) : (Uri) -> Unit {
  override operator fun invoke(documentUri: Uri) {
    // The upload and notify actions go to startCrop, which decides when each runs.
    fragment.startCrop(documentUri, CertificationInfoObserver.INSTANCE, AvatarUploadCallback(fragment),
        NotifyResultAction(fragment))
  }
}
