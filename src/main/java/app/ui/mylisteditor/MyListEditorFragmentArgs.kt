package app.ui.mylisteditor

/**
 * The -1 default makes InitMyListCoroutine start from an empty MyList.
 */
data class MyListEditorFragmentArgs(
    val myListId: Long = -1,
    val myListName: String? = null
)
