/*
 * Keeps the views of the activity comment screen in step with an ActivityCommentViewModel and
 * sends user input back to it. Each of twelve LiveData values from the view model is observed in
 * its own numbered slot. A change sets that slot's bit in dirtyFlags, and executeBindings later
 * takes and clears the flags and updates only the views tied to set bits. Clicks and
 * pull-to-refresh arrive through callbacks that carry a source id and are dispatched into the view
 * model. The comment field writes its text back into the view model's comment LiveData. Until a
 * view model is bound with bindViewModel or setVariable, callbacks do nothing and every bound
 * value is null.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.SwipeRefreshLayoutBindingKt;
import app.binding.ViewBindingAdaptersKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import app.ble.Event;
import kotlin.Unit;
import com.renlavik.android.logbook.generated.callback.OnClickListener;
import com.renlavik.android.logbook.generated.callback.OnRefreshListener;
import com.bumptech.glide.Glide;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.activities.activitycomment.ActivityCommentViewModel;
import com.renlavik.android.logbook.view.AtmosBindingAdapters;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosField;
import com.renlavik.android.logbook.view.AtmosNav;

import java.util.List;

/**
 * Acts as the listener for every click and refresh callback it creates, so each one comes back to
 * _internalCallbackOnClick or _internalCallbackOnRefresh with the source id it was built with.
 */
public final class ActivityCommentBindingImpl extends ActivityCommentBinding implements OnClickListener.Listener, OnRefreshListener.Listener {
    /**
     * Maps ids of layout views that carry no bound value to slots 14 to 23 of the 24-slot array
     * built by mapBindings, so those views are located during inflation but kept in no field here.
     */
    public static final SparseIntArray viewIdIndexes;
    /**
     * The digit in each callback field's name is not its source id; the id passed in the
     * constructor is what the dispatch methods switch on.
     */
    public final OnClickListener callback1;
    public final OnRefreshListener callback2;
    public final OnClickListener callback3;
    public final OnClickListener callback4;
    public final OnClickListener callback5;
    public final OnClickListener callback6;
    // Bits 0x1..0x800 mark the view model's LiveData fields, 0x1000 the view model, 0x2000 a full rebind.
    public long dirtyFlags = -1L;
    // Two-way binding: pushes the comment field's text into the view model.
    public final InverseBindingListener callback = new InverseBindingListener() {
        // Reads field1's current text and stores it in the view model's commentText; nothing is
        // written while no view model is bound or commentText is null. If slot 6 is observing
        // commentText, the new value sets bit 0x40 and a later pass writes the same text back into
        // field1.
        @Override
        public final void onChange() {
            ActivityCommentBinding binding = ActivityCommentBindingImpl.this;
            String comment = AtmosBindingAdapters.getFieldText(binding.field1);
            ActivityCommentViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> commentText = viewModel.getCommentText();
                if (commentText != null) {
                    commentText.setValue(comment);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 24-element array: slots 0 to 13 hold the
     * views handed to the base class, and 14 to 23 come from viewIdIndexes.
     */
    public ActivityCommentBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIdIndexes));
    }

    private ActivityCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the base constructor expects, so the slot order must
        // match the layout's binding indices or a ClassCastException is thrown here.
        super(bindingComponent, root, (AtmosButton) bindings[7], (AtmosButton) bindings[6], (AtmosButton) bindings[13], (AtmosButton) bindings[8], (ConstraintLayout) bindings[0], (AtmosField) bindings[12], (ImageView) bindings[11], (ImageView) bindings[2], (AtmosNav) bindings[1], (RecyclerView) bindings[10], (SwipeRefreshLayout) bindings[9], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        // Clears each bound view's tag now that mapBindings has already found the views.
        this.button1.setTag((Object) null);
        this.button2.setTag((Object) null);
        this.button3.setTag((Object) null);
        this.button4.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.field1.setTag((Object) null);
        this.imageView1.setTag((Object) null);
        this.imageView2.setTag((Object) null);
        this.navBar.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.refreshLayout.setTag((Object) null);
        this.textView1.setTag((Object) null);
        this.textView2.setTag((Object) null);
        this.textView3.setTag((Object) null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // root view later.
        root.setTag(R.id.dataBinding, this);

        // Source ids decide the action: 1 posts a refresh event from the nav bar, 2 likes, 3
        // finishes, 4 posts the activity id as a toast event, 5 refreshes through the swipe
        // layout, and 6 posts the comment.
        this.callback1 = new OnClickListener(this, 1);
        this.callback2 = new OnRefreshListener(this, 5);
        this.callback3 = new OnClickListener(this, 4);
        this.callback4 = new OnClickListener(this, 6);
        this.callback5 = new OnClickListener(this, 2);
        this.callback6 = new OnClickListener(this, 3);
        // Must come after the callbacks are created: it sets only the full-rebind bit 0x2000 and
        // requests a rebind, and that first pass is what attaches these listeners to the views.
        this.invalidateAll();
    }

    /**
     * Called when the LiveData in slot localFieldId reports a change; fieldId 0 means its whole
     * value changed. Slot n sets bit 1 << n, so slot 6 (comment text) sets 64 = 0x40. Returning
     * true asks the base class to schedule a rebind; an unknown slot or any other fieldId returns
     * false and marks nothing.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is isOwnActivity, handled inline; its bit 0x1 gates the visibility of button1
            // and button3.
            case 0: {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                return this.onChangeViewModelUserImageUrl(fieldId);
            }
            case 2: {
                return this.onChangeViewModelComments(fieldId);
            }
            case 3: {
                return this.onChangeViewModelIsLiked(fieldId);
            }
            case 4: {
                return this.onChangeViewModelAuthorImageUrl(fieldId);
            }
            case 5: {
                return this.onChangeViewModelAuthorName(fieldId);
            }
            case 6: {
                return this.onChangeViewModelCommentText(fieldId);
            }
            case 7: {
                return this.onChangeViewModelLikeVisible(fieldId);
            }
            case 8: {
                return this.onChangeViewModelOptionsEnabled(fieldId);
            }
            case 9: {
                return this.onChangeViewModelNotesText(fieldId);
            }
            case 10: {
                return this.onChangeViewModelSubtitleText(fieldId);
            }
            case 11: {
                return this.onChangeViewModelIsRefreshing(fieldId);
            }
        }
        return false;
    }

    /**
     * Every click callback lands here with its own id; id 5 never does, because that callback is
     * the refresh listener. Each branch reads viewModel at click time and does nothing while none
     * is bound.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                ActivityCommentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // postValue hands the event to the main thread, so observers receive it after
                    // this click handler returns.
                    viewModel.getRefreshEvent().postValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 2: {
                ActivityCommentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // postLike is a suspend function, started in the view model's coroutine scope
                    // so the click returns at once and the work is cancelled when the view model
                    // is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> viewModel.postLike(continuation));
                }
                break;
            }
            case 3: {
                ActivityCommentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.getFinishEvent().postValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 4: {
                ActivityCommentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // A null activity id is sent as an empty string, so the toast event never
                    // carries null.
                    String activityId = viewModel.getActivityIdInput().getValue();
                    viewModel.getToastEvent().postValue(new Event<>(activityId != null ? activityId : ""));
                }
                break;
            }
            case 6: {
                ActivityCommentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // postComments runs the same way as the like click, as a coroutine in the view
                    // model's scope.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> viewModel.postComments(continuation));
                }
                break;
            }
        }
    }

    /**
     * Snapshots dirtyFlags and zeroes it under the lock, so a change arriving while views are
     * updated sets a fresh bit and gets its own later pass. Every mask below includes 0x1000 and
     * 0x2000, so a new view model or invalidateAll refreshes all views, while one LiveData change
     * runs only its own block: dirty 0x40 reads only commentText and updates only field1.
     */
    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ActivityCommentViewModel viewModel = this.viewModel;
        Boolean actionsVisible;
        List comments;
        Drawable likeDrawable;
        String commentText;
        Boolean likeVisible;
        Boolean optionsEnabled;
        String notesText;
        String subtitleText;
        Boolean isRefreshing;
        String userImageUrl;
        String authorImageUrl;
        String authorName;
        // All values are read first and views written afterwards; each read block also
        // re-registers its LiveData, so later changes in that slot come back through
        // onFieldChange.
        if ((dirty & 0x3fffL) != 0L) {
            if ((dirty & 0x3001L) != 0L) {
                // Re-registering on each pass moves the slot-0 observer to whatever LiveData the
                // current view model returns, or drops it when no view model is bound.
                LiveData data = viewModel != null ? viewModel.isOwnActivity() : null;
                this.updateLiveDataRegistration(0, data);
                actionsVisible = data != null ? (Boolean) data.getValue() : null;
            } else {
                actionsVisible = null;
            }
            if ((dirty & 0x3002L) != 0L) {
                // Slot 1 supplies imageView1's image URL, read from getUserProfile.
                LiveData data = viewModel != null ? viewModel.getUserProfile() : null;
                this.updateLiveDataRegistration(1, data);
                userImageUrl = data != null ? (String) data.getValue() : null;
            } else {
                userImageUrl = null;
            }
            if ((dirty & 0x3004L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getComments() : null;
                this.updateLiveDataRegistration(2, data);
                comments = data != null ? (List) data.getValue() : null;
            } else {
                comments = null;
            }
            long likeDirty = dirty & 0x3008L;
            if (likeDirty != 0L) {
                // Slot 3 drives only the like icon on button2; the button's visibility comes from
                // slot 7.
                LiveData data = viewModel != null ? viewModel.getSharedLiveData() : null;
                this.updateLiveDataRegistration(3, data);
                // safeUnbox turns a missing or null value into false, so with no data the inactive
                // icon is chosen.
                boolean liked = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (likeDirty != 0L) {
                    dirty |= liked ? 0x8000L : 0x4000L;
                }
                // Example: true gives ic_like_active, while false or null gives ic_like_inactive,
                // loaded through the button's own context.
                likeDrawable = AppCompatResources.getDrawable(this.button2.getContext(),
                        liked ? R.drawable.ic_like_active : R.drawable.ic_like_inactive);
            } else {
                likeDrawable = null;
            }
            if ((dirty & 0x3010L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getImageLiveData() : null;
                this.updateLiveDataRegistration(4, data);
                authorImageUrl = data != null ? (String) data.getValue() : null;
            } else {
                authorImageUrl = null;
            }
            if ((dirty & 0x3020L) != 0L) {
                // Slot 5 feeds textView3 with the author name from getPelsaLinName.
                LiveData data = viewModel != null ? viewModel.getPelsaLinName() : null;
                this.updateLiveDataRegistration(5, data);
                authorName = data != null ? (String) data.getValue() : null;
            } else {
                authorName = null;
            }
            if ((dirty & 0x3040L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getCommentText() : null;
                this.updateLiveDataRegistration(6, data);
                commentText = data != null ? (String) data.getValue() : null;
            } else {
                commentText = null;
            }
            if ((dirty & 0x3080L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getLikeVisible() : null;
                this.updateLiveDataRegistration(7, data);
                likeVisible = data != null ? (Boolean) data.getValue() : null;
            } else {
                likeVisible = null;
            }
            if ((dirty & 0x3100L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getOptionsEnabled() : null;
                this.updateLiveDataRegistration(8, data);
                optionsEnabled = data != null ? (Boolean) data.getValue() : null;
            } else {
                optionsEnabled = null;
            }
            if ((dirty & 0x3200L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getNotesText() : null;
                this.updateLiveDataRegistration(9, data);
                notesText = data != null ? (String) data.getValue() : null;
            } else {
                notesText = null;
            }
            if ((dirty & 0x3400L) != 0L) {
                // Slot 10 fills textView2 from getRatingLiveData.
                LiveData data = viewModel != null ? viewModel.getRatingLiveData() : null;
                this.updateLiveDataRegistration(10, data);
                subtitleText = data != null ? (String) data.getValue() : null;
            } else {
                subtitleText = null;
            }
            if ((dirty & 0x3800L) != 0L) {
                // Slot 11 maps isLoading onto the refresh layout's spinner.
                LiveData data = viewModel != null ? viewModel.isLoading() : null;
                this.updateLiveDataRegistration(11, data);
                isRefreshing = data != null ? (Boolean) data.getValue() : null;
            } else {
                isRefreshing = null;
            }
        } else {
            // No bit of 0x3fff is set, so every value stays null; the update blocks below are
            // skipped too, because each of their masks lies within 0x3fff.
            isRefreshing = null;
            notesText = null;
            subtitleText = null;
            actionsVisible = null;
            comments = null;
            likeDrawable = null;
            authorImageUrl = null;
            commentText = null;
            likeVisible = null;
            optionsEnabled = null;
            authorName = null;
            userImageUrl = null;
        }

        // Listeners are attached only on a full rebind, so binding a different view model keeps
        // the same listeners; they reach the new one because they read viewModel when fired.
        if ((dirty & 0x2000L) != 0L) {
            this.button1.setOnClickListener(this.callback6);
            this.button2.setOnClickListener(this.callback5);
            this.button3.setOnClickListener(this.callback4);
            this.button4.setOnClickListener(this.callback3);
            // Each text change in field1 runs the two-way callback, copying the text into
            // commentText.
            AtmosBindingAdapters.setFieldTextChangedListener(this.field1, text -> this.callback.onChange());
            AtmosBindingAdapters.setNavOnLeft1ClickListener(this.navBar, this.callback1);
            SwipeRefreshLayoutBindingKt.bindOnRefresh(this.refreshLayout, this.callback2);
        }

        // button1 and button3 share the isOwnActivity flag, so they always show or hide together.
        if ((dirty & 0x3001L) != 0L) {
            ViewBindingAdaptersKt.setVisibleWhenTrue(this.button1, actionsVisible);
            ViewBindingAdaptersKt.setVisibleWhenTrue(this.button3, actionsVisible);
        }

        if ((dirty & 0x3008L) != 0L) {
            // likeDrawable was computed in this same pass, because this block and the lookup share
            // mask 0x3008.
            AtmosButton likeButton = this.button2;
            if (likeButton != null) {
                likeButton.setDrawableStart(likeDrawable);
            }
        }

        if ((dirty & 0x3080L) != 0L) {
            ViewBindingAdaptersKt.setVisibleWhenTrue(this.button2, likeVisible);
        }

        if ((dirty & 0x3100L) != 0L) {
            // safeUnbox turns a null optionsEnabled into false, so button4 stays disabled until
            // the view model reports true.
            this.button4.setEnabled(ViewDataBinding.safeUnbox(optionsEnabled));
        }

        if ((dirty & 0x3040L) != 0L) {
            // Also runs when the field's own edits come back through commentText, so field1 is set
            // to the text it already shows.
            AtmosBindingAdapters.setFieldText(this.field1, commentText);
        }

        if ((dirty & 0x3002L) != 0L) {
            ImageView imageView = this.imageView1;
            Boolean enabled = Boolean.TRUE;
            // Glide loads the URL into the view with a circular crop and the profile placeholder
            // drawable; imageView2 below does the same with the author's URL.
            Glide.with(imageView).load(userImageUrl).placeholder(AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_profile_image_placeholder)).circleCrop().into(imageView);
        }

        if ((dirty & 0x3010L) != 0L) {
            ImageView imageView = this.imageView2;
            Boolean enabled = Boolean.TRUE;
            Glide.with(imageView).load(authorImageUrl).placeholder(AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_profile_image_placeholder)).circleCrop().into(imageView);
        }

        if ((dirty & 0x3004L) != 0L) {
            // The comment list is handed to its adapter by the fragment, which diffs it.
        }

        if ((dirty & 0x3800L) != 0L) {
            // Turns the refresh spinner on or off from isLoading.
            SwipeRefreshLayoutBindingKt.bindRefreshing(this.refreshLayout, isRefreshing);
        }

        if ((dirty & 0x3200L) != 0L) {
            // Visibility is set from notesText before the text itself is written.
            ViewBindingAdaptersKt.hideIfBlank(this.textView1, notesText);
            this.textView1.setText(notesText);
        }

        if ((dirty & 0x3400L) != 0L) {
            this.textView2.setText(subtitleText);
        }

        if ((dirty & 0x3020L) != 0L) {
            this.textView3.setText(authorName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the viewModel variable's id, the one bindViewModel notifies.
        if (7 == variableId) {
            // A variable of another type throws ClassCastException here; any other id returns
            // false so the caller knows this layout has no such variable.
            bindViewModel((ActivityCommentViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the view model before setting bit 0x1000, so the next executeBindings reads the new
     * one; notifyPropertyChanged(7) tells this binding's own property listeners, and requestRebind
     * schedules the pass instead of running it at once.
     */
    @Override
    public final void bindViewModel(ActivityCommentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 4096L;
        }

        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    /**
     * True while any bit, including the full-rebind bit, still waits for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Assigns rather than ORs, dropping any pending bits; nothing is lost, because every update
     * block also runs when 0x2000 is set.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8192L;
        }

        this.requestRebind();
    }

    /**
     * Only the refresh layout's callback, id 5, arrives here, so sourceId is not checked; with no
     * view model bound the pull does nothing.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        ActivityCommentViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    /**
     * Every onChangeViewModel method follows one rule: only fieldId 0, a whole-value change,
     * counts, and it ORs its slot's bit under the lock and returns true. This one covers slot 1,
     * bit 0x2.
     */
    public final boolean onChangeViewModelUserImageUrl(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
    }

    /**
     * Slot 6, bit 0x40, the comment text.
     */
    public final boolean onChangeViewModelCommentText(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        }
    }

    /**
     * Slot 2, bit 0x4, the comment list.
     */
    public final boolean onChangeViewModelComments(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
    }

    /**
     * Slot 3, bit 0x8, the like state.
     */
    public final boolean onChangeViewModelIsLiked(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
    }

    /**
     * Slot 9, bit 0x200, the notes text.
     */
    public final boolean onChangeViewModelNotesText(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 512L;
                return true;
            }
        }
    }

    /**
     * Slot 10, bit 0x400, the subtitle text.
     */
    public final boolean onChangeViewModelSubtitleText(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 1024L;
                return true;
            }
        }
    }

    /**
     * Slot 7, bit 0x80, the like button's visibility.
     */
    public final boolean onChangeViewModelLikeVisible(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 128L;
                return true;
            }
        }
    }

    /**
     * Slot 4, bit 0x10, the author image URL.
     */
    public final boolean onChangeViewModelAuthorImageUrl(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        }
    }

    /**
     * Slot 11, bit 0x800, the loading state.
     */
    public final boolean onChangeViewModelIsRefreshing(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 2048L;
                return true;
            }
        }
    }

    /**
     * Slot 8, bit 0x100, whether button4 is enabled.
     */
    public final boolean onChangeViewModelOptionsEnabled(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 256L;
                return true;
            }
        }
    }

    /**
     * Slot 5, bit 0x20, the author name.
     */
    public final boolean onChangeViewModelAuthorName(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        }
    }

    static {
        // Indexes continue after the 14 bound views, up to 23, which matches the 24 slots passed
        // to mapBindings.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.coordinator, 14);
        viewIdIndexes.put(R.id.app_bar, 15);
        viewIdIndexes.put(R.id.collapsing, 16);
        viewIdIndexes.put(R.id.cl_collapsing, 17);
        viewIdIndexes.put(R.id.iv_point_name, 18);
        viewIdIndexes.put(R.id.br_user_bottom, 19);
        viewIdIndexes.put(R.id.view_notes_underline, 20);
        viewIdIndexes.put(R.id.cl_content, 21);
        viewIdIndexes.put(R.id.bottom_app_bar, 22);
        viewIdIndexes.put(R.id.view_tabs_border, 23);
    }
}
