/*
 * Applies notification data to the row. The body text goes to one text view, the notification's
 * creation time goes through a custom date adapter to the other, and the photo path and
 * transformation load the avatar over a placeholder drawable. Every setter except setPayLoad ORs
 * in its own dirty bit and requests a rebind. executeBindings snapshots and clears the bits under
 * the lock, then updates only the views whose mask overlaps them. Bit 0x20 stands for full
 * invalidation and falls inside every mask.
 */
package com.renlavik.android.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlavik.android.logbook.R;

public class RowNotificationBindingImpl extends RowNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views carry no binding tag, so they are found by id and placed in slots 4 to
        // 7. Slots 0 to 3 come from tags: the root, the avatar, the body text and the date text.
        sViewsWithIds.put(R.id.swipeMenu, 4);
        sViewsWithIds.put(R.id.deleteLayout, 5);
        sViewsWithIds.put(R.id.mainLayout, 6);
        sViewsWithIds.put(R.id.iconIV, 7);
    }

    public RowNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.renlavik.android.logbook.util.swipe.layout.SwipeRevealLayout) bindings[4]
            );
        // Only the four views located by tag have their tags cleared here.
        this.appCompatTextView2.setTag(null);
        this.appCompatTextView3.setTag(null);
        this.avatar.setTag(null);
        this.rView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation uses bit 0x20, the highest of the six flags, because bits 0x1
                // to 0x10 belong to the five variables.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id, and ids not listed return false. The casts are not
        // checked, so a value of the wrong type throws ClassCastException.
        if (44 == variableId) {
            setPhotoPath((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setCircleCrop((com.bumptech.glide.load.Transformation<android.graphics.Bitmap>) variable);
        }
        else if (43 == variableId) {
            setPayLoad((com.renlavik.android.logbook.model.dto.entity.notification.PayLoadEntity) variable);
        }
        else if (2 == variableId) {
            setBody((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setNotification((com.renlavik.android.logbook.model.dto.entity.notification.NotificationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoPath(@Nullable java.lang.String photoPath) {
        this.mPhotoPath = photoPath;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setCircleCrop(@Nullable com.bumptech.glide.load.Transformation<android.graphics.Bitmap> circleCrop) {
        this.mCircleCrop = circleCrop;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPayLoad(@Nullable com.renlavik.android.logbook.model.dto.entity.notification.PayLoadEntity payLoad) {
        // Only stores the value: no dirty bit is set, no change is notified and no rebind is
        // requested. executeBindings never reads the payload, so changing it leaves the views as
        // they are.
        this.mPayLoad = payLoad;
    }
    @Override
    public void setBody(@Nullable java.lang.String body) {
        this.mBody = body;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setNotification(@Nullable com.renlavik.android.logbook.model.dto.entity.notification.NotificationEntity notification) {
        this.mNotification = notification;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change needs a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // photoPath
        java.lang.String photoPath = mPhotoPath;
        // circleCrop
        com.bumptech.glide.load.Transformation<android.graphics.Bitmap> circleCrop = mCircleCrop;
        // body
        java.lang.String body = mBody;
        // notification
        com.renlavik.android.logbook.model.dto.entity.notification.NotificationEntity notification = mNotification;
        // notification.getCreateDatetime()
        java.lang.Float notificationGetCreateDatetime = null;

        // Reads the creation time only when the notification changed or everything is invalidated;
        // a null notification leaves it null.
        if ((dirtyFlags & 0x30L) != 0) {



                if (notification != null) {
                    // read notification.getCreateDatetime()
                    notificationGetCreateDatetime = notification.getCreateDatetime();
                }
        }
        // Mask 0x28 is body (0x8) plus invalidation (0x20). Example: calling setBody alone leaves
        // dirtyFlags at 0x8, so only this block runs and the date and avatar are not touched.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView2, body);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Only the creation time is supplied; the first and last arguments are null, cast to
            // their parameter types.
            com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.CustomBindingAdapter.setFeedDate(this.appCompatTextView3, (java.lang.Long) null, notificationGetCreateDatetime, (java.lang.Integer) null);
        }
        // Mask 0x23 covers photoPath (0x1), circleCrop (0x2) and invalidation, so a change to
        // either one reloads the avatar with both current values.
        if ((dirtyFlags & 0x23L) != 0) {

            // The placeholder drawable is looked up again from the avatar's context on every
            // reload, and a null photoPath is still passed to the adapter along with it.
            xlet.android.librares.kotlin.utils.glide.GlideBindingAdapterKt.setRemoteImageToView(this.avatar, photoPath, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.img_profileempty_medium), circleCrop, false, (com.bumptech.glide.TransitionOptions) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoPath
        flag 1 (0x2L): circleCrop
        flag 2 (0x4L): payLoad
        flag 3 (0x8L): body
        flag 4 (0x10L): notification
        flag 5 (0x20L): null
    flag mapping end*/
}
