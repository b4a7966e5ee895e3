/*
 * Binds a notification row's seven variables to its views and redraws only the parts whose inputs
 * changed. Each setter except setPayLoad stores its value, sets its own bit in mDirtyFlags under
 * the instance lock, then fires a property notification and asks for a rebind. executeBindings
 * takes a copy of the flags and clears them, works out derived values such as visibilities and the
 * date only for dirty inputs, then writes each view whose mask matches. Bit 0x80 means
 * "everything" and is part of every view's mask, so invalidateAll refreshes the whole row.
 */
package com.renlavik.android.logbook.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.model.dto.entity.notification.NotificationEntity;
import com.bumptech.glide.TransitionOptions;

import xlet.android.librares.kotlin.utils.glide.GlideBindingAdapterKt;

public class RowNotificationSectionBindingImpl extends RowNotificationSectionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an ID but no binding expression go to fixed slots 6 to 9 of the bindings
     * array, after the six tagged views in slots 0 to 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.swipeMenu, 6);
        sViewsWithIds.put(R.id.deleteLayout, 7);
        sViewsWithIds.put(R.id.mainLayout, 8);
        sViewsWithIds.put(R.id.iconIV, 9);
    }

    public RowNotificationSectionBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The array has 10 slots: indexes 0 to 5 come from tagged views and 6 to 9 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowNotificationSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has no cases. The casts must stay in the superclass constructor's
        // parameter order, and slot 0 is the root RelativeLayout stored as rView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.renlavik.android.logbook.util.swipe.layout.SwipeRevealLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that mapBindings used to find these views are cleared once the views are
        // mapped.
        this.appCompatTextView2.setTag(null);
        this.appCompatTextView3.setTag(null);
        this.avatar.setTag(null);
        this.line.setTag(null);
        this.rView.setTag(null);
        this.typeTV.setTag(null);
        setRootTag(root);
        // This makes the first executeBindings fill every view, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 sits one bit above the variable bits 0x1 to 0x40 (photoPath, circleCrop,
                // payLoad, body, notification, session, displayDivider), and every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x80 bit left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // The IDs are the generated numbers for the layout's variable names. An unknown ID returns
        // false so the caller can tell this layout has no such variable.
        boolean variableSet = true;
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
            setNotification((NotificationEntity) variable);
        }
        else if (50 == variableId) {
            setSession((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setDisplayDivider((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoPath(@androidx.annotation.Nullable java.lang.String PhotoPath) {
        // The field is written before the dirty bit is set, so a binding pass that sees the bit
        // also sees the new value. The bit is set under the same lock executeBindings uses to read
        // and clear it.
        this.mPhotoPath = PhotoPath;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setCircleCrop(@androidx.annotation.Nullable com.bumptech.glide.load.Transformation<android.graphics.Bitmap> CircleCrop) {
        this.mCircleCrop = CircleCrop;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPayLoad(@androidx.annotation.Nullable com.renlavik.android.logbook.model.dto.entity.notification.PayLoadEntity PayLoad) {
        // Only stores the value. It sets no dirty bit and fires no notification, so setting the
        // payload alone changes no view.
        this.mPayLoad = PayLoad;
    }
    @Override
    public void setBody(@androidx.annotation.Nullable java.lang.String Body) {
        this.mBody = Body;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setNotification(@androidx.annotation.Nullable com.renlavik.android.logbook.model.dto.entity.notification.NotificationEntity Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setSession(@androidx.annotation.Nullable java.lang.String Session) {
        this.mSession = Session;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setDisplayDivider(@androidx.annotation.Nullable java.lang.Boolean DisplayDivider) {
        this.mDisplayDivider = DisplayDivider;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no field change ever needs a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass sets a fresh
        // bit for the next pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String photoPath = mPhotoPath;
        com.bumptech.glide.load.Transformation<android.graphics.Bitmap> circleCrop = mCircleCrop;
        java.lang.String body = mBody;
        android.graphics.drawable.Drawable notificationAvatarIconRUser = null;
        com.renlavik.android.logbook.model.dto.entity.notification.NotificationEntity notification = mNotification;
        java.lang.String session = mSession;
        java.lang.Boolean displayDivider = mDisplayDivider;
        java.lang.Float notificationCreateDatetimeNotificationNull = null;
        int androidxDatabindingViewDataBindingSafeUnboxDisplayDivider = 0;
        int badgeVisibleSession = 0;

        // 0x90 is notification (0x10) plus the 0x80 bit. With a null notification the date stays
        // null.
        if ((dirtyFlags & 0x90L) != 0) {
            if (notification != null) {
                // read notification.createDatetime
                notificationCreateDatetimeNotificationNull = notification.getCreateDatetime();
            }
        }

            // read session.isEmpty()
        boolean sessionIsEmpty = false;
        // read session.isEmpty() ? View.GONE : View.VISIBLE
        if((dirtyFlags & 0xa0L) != 0) {
            // A null session leaves sessionIsEmpty false, so the badge is shown with null text.
            // For example, "" gives GONE and "A" gives VISIBLE.
            if(session != null) {
                // read session.isEmpty()
                sessionIsEmpty = session.isEmpty();
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(sessionIsEmpty) {
                        // 0x200 and 0x100 mark which branch was taken, only in the local copy of
                        // the flags.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read session.isEmpty() ? View.GONE : View.VISIBLE
            badgeVisibleSession = ((sessionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

            // read androidx.databinding.ViewDataBinding.safeUnbox(displayDivider) ? View.VISIBLE : View.GONE
        if((dirtyFlags & 0xc0L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(displayDivider)
            boolean displayDividerAndroidxDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(displayDivider);
            if((dirtyFlags & 0xc0L) != 0) {
                if(displayDividerAndroidxDatabindingViewDataBindingSafeUnbox) {
                        // 0x800 and 0x400 mark the true and false branch, again only in the local
                        // copy.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(displayDivider) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxDisplayDivider = ((displayDividerAndroidxDatabindingViewDataBindingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0x88 is body (0x8) plus 0x80.
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView2, body);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Only createDatetime is passed to setFeedDate. Its other value arguments are explicit
            // nulls.
            com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.CustomBindingAdapter.setFeedDate(this.appCompatTextView3, (java.lang.Long) null, notificationCreateDatetimeNotificationNull, (java.lang.Integer) null);
        }
        // 0x83 covers photoPath (0x1), circleCrop (0x2) and 0x80, so a change to either the path
        // or the transformation reloads the image. The placeholder drawable is looked up again on
        // each reload.
        if ((dirtyFlags & 0x83L) != 0) {
            notificationAvatarIconRUser = AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.img_profileempty_medium);
            GlideBindingAdapterKt.setRemoteImageToView(this.avatar, photoPath, notificationAvatarIconRUser, circleCrop, false, (TransitionOptions) null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.line.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDisplayDivider);
        }
        // 0xa0 is session (0x20) plus 0x80. Text and visibility are set together, so a hidden
        // badge still holds the empty string.
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTV, session);
            this.typeTV.setVisibility(badgeVisibleSession);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
