/*
 * Navigation action from the list screen to the editor, carrying a list id and an optional name as
 * arguments.
 */
package app.mylist.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

class MyListToEditorAction(
     val myListId: Long,
     val myListName: String?
) : NavDirections {

    /**
     * The no-argument form passes id -1 and a null name.
     */
    constructor() : this(-1, null)

    override fun getActionId() = R.id.action_myListFragment_to_myListEditorFragment

    override fun getArguments(): Bundle = Bundle().apply {
        // These keys must match the argument names the editor destination reads.
        putLong("myListId", myListId)
        putString("myListName", myListName)
    }

    override fun equals(other: Any?) = this === other || other is MyListToEditorAction
            && myListId == other.myListId
            && myListName == other.myListName

    /**
     * Example: id 5 with a null name hashes to 5 × 31 + 0 = 155.
     */
    override fun hashCode() = myListId.hashCode() * 31 + (myListName?.hashCode() ?: 0)

    override fun toString() = "ActionMyListFragmentToMyListEditorFragment(myListId=$myListId," +
            " myListName=$myListName)"
}
