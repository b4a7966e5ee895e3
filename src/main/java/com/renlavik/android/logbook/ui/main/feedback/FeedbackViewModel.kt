/*
 * Holds the state of a feedback form: the chosen category and the typed text as LiveData, a
 * validity flag derived from both, and the result of submitting. The category starts as Abuse in
 * init, and the view reads and sets it by position in feedbackOptionArray. send passes the
 * category's apiValue and the text to UserRepository.feedback and posts success or error to
 * apiStatus.
 */
package com.renlavik.android.logbook.ui.main.feedback

import android.content.Context
import android.util.Log
import androidx.annotation.StringRes
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.repository.UserRepository
import com.renlavik.android.logbook.ui.BaseViewModel
import com.renlavik.android.logbook.util.livedata.Resource
import javax.inject.Inject

class FeedbackViewModel @Inject constructor(
            private val userRepository: UserRepository
) : BaseViewModel() {
    /**
     * Each category pairs the value sent to the server with a string resource for its label.
     */
    enum class FeedbackType(val apiValue: String, @StringRes val stringRes: Int){
        Suggestion("suggestion", R.string.btn_feedback_suggestion),
        PelsaLin("pelsalin",R.string.btn_feedback_pelsalin),
        Abuse("abuse",R.string.btn_feedback_abuse),
        Issue("issue",R.string.btn_feedback_issue),
        Others("others",R.string.btn_feedback_others);

        fun getDisplayString(context: Context): String {
            return context.getString(stringRes);
        }
    }

    /**
     * This order defines the option indices used by getCurrentFeedbackType and
     * setFeedbackTypeByOptionIndex, so reordering entries changes which index maps to which
     * category.
     */
    val feedbackOptionArray: Array<FeedbackType> = arrayOf(
        FeedbackType.Suggestion,
        FeedbackType.PelsaLin,
        FeedbackType.Abuse,
        FeedbackType.Issue,
        FeedbackType.Others)

    val feedbackType = MutableLiveData<FeedbackType>()
    val feedbackContent = MutableLiveData<String>()

    private  fun checkDataValid(type: String ?, content: String?): Boolean{
        return (!type.isNullOrEmpty() && !content.isNullOrEmpty())
    }
    /**
     * Recomputed when either source changes, and each source reads the other's current value, so
     * the flag is true only when a category is set and the text is non-empty.
     */
    val isDataValid = MediatorLiveData<Boolean>().apply {
        addSource(feedbackType) {
            this.value = checkDataValid(it.apiValue, feedbackContent.value)
        }
        addSource(feedbackContent) {
            this.value = checkDataValid(feedbackType.value?.apiValue,it)
        }
    }

    val apiStatus = MutableLiveData<Resource<Any>>()

    init {
        feedbackType.value = FeedbackType.Abuse
    }

    /**
     * The subscription is kept in compositeDisposable from BaseViewModel, and postValue lets the
     * result arrive from any thread. When no category is set, an empty string is sent as the type.
     */
    fun send(feedbackObjectType: String, feedbackObjectId:String) {
        compositeDisposable.add(userRepository.feedback(feedbackType.value?.apiValue ?: "",
            feedbackContent.value!!,
            feedbackObjectType,
            feedbackObjectId)
            .subscribe({
                Log.e("Dev","send: it")
                apiStatus.postValue(Resource.success(it))
            },{
                apiStatus.postValue(Resource.error(it))
            }))
    }

    /**
     * Matches on apiValue. If no category is set, the loop finds nothing and 0 is returned, which
     * is the index of Suggestion.
     */
    fun getCurrentFeedbackType(): Int {
        for(i in feedbackOptionArray.indices){
            if(feedbackOptionArray[i].apiValue == feedbackType.value?.apiValue){
                return i
            }
        }
        return 0
    }

    /**
     * An out-of-range index such as -1 or 5 selects Suggestion rather than keeping the previous
     * choice.
     */
    fun setFeedbackTypeByOptionIndex(index: Int){
        if(index >= 0 && index < feedbackOptionArray.size){
            feedbackType.value = feedbackOptionArray[index]
        }
        else {
            feedbackType.value = FeedbackType.Suggestion
        }
    }
}
