/*
 * Builds a fresh MyListViewHolder for the owning adapter on each invocation.
 */
package app.adapter

class ViewHolderFactory(private val owner: SelectableMyListAdapter) :
    () -> MyListViewHolder {
    override fun invoke(): MyListViewHolder = MyListViewHolder(owner)
}
