package app.adapter

// Sets the holder's errorLiveData to each received value.
class MyListLiveDataUpdater(private val holder: MyListViewHolder) : (Boolean?) -> Unit {
    /**
     * A null value is passed through as it is.
     */
    override fun invoke(value: Boolean?) {
        holder.errorLiveData.value = value
    }
}
