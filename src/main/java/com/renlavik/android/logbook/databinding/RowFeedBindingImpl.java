/*
 * Binds one feed row by filling the views of its layout from a dive log entity, the author's name
 * and avatar, a login flag and a point of interest. Most setters store their value, set one bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and rewrites only the views whose inputs changed. It computes derived values in that same
 * pass from local copies of the fields: unit-formatted depth and temperature, notes visibility,
 * and the switch between the only-you label and the like and comment controls. The constructor
 * runs invalidateAll, so the first pass binds every view.
 */
package com.renlavik.android.logbook.databinding;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.model.dto.entity.UserEntity;
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity;
import com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity;
import com.renlavik.android.logbook.model.vo.PrivacyType;
import com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.CustomBindingAdapter;
import com.renlavik.android.logbook.util.unit.UnitUtilityKt;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Transformation;

import xlet.android.librares.kotlin.utils.glide.GlideBindingAdapterKt;

/**
 * Concrete binding for the feed row: the public constructor collects the layout's views into an
 * array, and the private one hands them to RowFeedBinding and clears their tags.
 */
public class RowFeedBindingImpl extends RowFeedBinding {

    /**
     * No included layouts, so mapBindings resolves only this row's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps the ids of views found by id to their slots 18 to 30 in the bindings array;
        // mapBindings places the other views in the lower slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.feed_menu, 18);
        sViewsWithIds.put(R.id.viewpager, 19);
        sViewsWithIds.put(R.id.indicator_layout, 20);
        sViewsWithIds.put(R.id.linearLayout, 21);
        sViewsWithIds.put(R.id.appCompatTextView4, 22);
        sViewsWithIds.put(R.id.appCompatTextView7, 23);
        sViewsWithIds.put(R.id.appCompatTextView10, 24);
        sViewsWithIds.put(R.id.item_notes, 25);
        sViewsWithIds.put(R.id.appCompatTextView14, 26);
        sViewsWithIds.put(R.id.appCompatImageView3, 27);
        sViewsWithIds.put(R.id.appCompatTextView53, 28);
        sViewsWithIds.put(R.id.appCompatImageView4, 29);
        sViewsWithIds.put(R.id.appCompatTextView54, 30);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root layout and the dive date view are held only here, because no superclass argument
     * takes bindings[0] or bindings[9]; the date is written in executeBindings.
     */
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    public RowFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the slot count, one more than the highest index 30, so every cast in the private
        // constructor has a slot to read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private RowFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle; each later argument casts one slot to the view type
        // the superclass expects.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.ImageButton) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.LinearLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[21]
                , (com.renlavik.android.logbook.ui.main.home.feed.customview.ExpandableTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (com.asksira.loopingviewpager.LoopingViewPager) bindings[19]
        );
        // Clears the tag on each view this class writes to, after mapBindings has used those tags
        // to find the views.
        this.appCompatImageView2.setTag(null);
        this.appCompatTextView11.setTag(null);
        this.appCompatTextView5.setTag(null);
        this.appCompatTextView6.setTag(null);
        this.appCompatTextView8.setTag(null);
        this.appCompatTextView9.setTag(null);
        this.avatar.setTag(null);
        this.feedLocation.setTag(null);
        this.feedUsername.setTag(null);
        this.itemComment.setTag(null);
        this.itemIsLike.setTag(null);
        this.itemShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.notes.setTag(null);
        this.textCommentCount.setTag(null);
        this.textLikeCount.setTag(null);
        this.textOnlyYou.setTag(null);
        // setRootTag ties the root view to this binding, so a later lookup on the same view finds
        // it.
        setRootTag(root);
        // Sets the full-rebind bit 0x80, so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, because every mask tested for an input variable in
        // executeBindings includes 0x80, so this one bit reaches every branch.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings zeroes the word, so this turns false
            // after a pass until another setter runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by numeric variable id; an id this layout does not declare returns false and
        // stores nothing, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (8 == variableId) {
            setFenveTix((com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity) variable);
        }
        else if (48 == variableId) {
            setPrivacyType((com.renlavik.android.logbook.model.vo.PrivacyType) variable);
        }
        else if (49 == variableId) {
            setProfilePath((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setCircleCrop((com.bumptech.glide.load.Transformation<android.graphics.Bitmap>) variable);
        }
        else if (53 == variableId) {
            setUser((com.renlavik.android.logbook.model.dto.entity.UserEntity) variable);
        }
        else if (12 == variableId) {
            setIsLoginUser((java.lang.Boolean) variable);
        }
        else if (45 == variableId) {
            setPoi((com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFenveTix(@Nullable com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity FenveTix) {
        // Bit 0x1 reaches the branches that read likes, comments, duration, depth, temperature,
        // notes, date, privacy and dive type; notifyPropertyChanged(8) informs property listeners
        // before the rebind is scheduled.
        this.mFenveTix = FenveTix;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPrivacyType(@Nullable com.renlavik.android.logbook.model.vo.PrivacyType PrivacyType) {
        this.mPrivacyType = PrivacyType;
    }
    @Override
    public void setProfilePath(@Nullable java.lang.String ProfilePath) {
        // Bit 0x4 only triggers the avatar reload in the 0x8c branch.
        this.mProfilePath = ProfilePath;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setCircleCrop(@Nullable com.bumptech.glide.load.Transformation<android.graphics.Bitmap> CircleCrop) {
        // Bit 0x8 also lands in the 0x8c branch, so the avatar is reloaded with the new
        // transformation.
        this.mCircleCrop = CircleCrop;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.renlavik.android.logbook.model.dto.entity.UserEntity User) {
        // Bit 0x10 only refreshes the username through the 0x90 branch.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setIsLoginUser(@Nullable java.lang.Boolean IsLoginUser) {
        // Bit 0x20 feeds share visibility and, together with fenveTix, the private-for-login-user
        // switch.
        this.mIsLoginUser = IsLoginUser;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setPoi(@Nullable com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity Poi) {
        // Bit 0x40 only reaches the 0xc1 branch that sets the location line.
        this.mPoi = Poi;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and zeroes them under the lock, so a setter that runs during this
        // pass marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals, so the whole pass works on one set of values even if a
        // setter replaces a field meanwhile.
        FenvetixEntity fenveTix = mFenveTix;
        String profilePath = mProfilePath;
        Transformation<Bitmap> circleCrop = mCircleCrop;
        UserEntity user = mUser;
        Boolean isLoginUser = mIsLoginUser;
        PoiEntity poi = mPoi;
        // Every derived value starts at its null, zero or false default, and that default is what
        // the views get when the inputs behind it are absent.
        String privateServerValue = null;
        Long fenveTixLikeCount = null;
        Integer fenveTixTimeZone = null;
        boolean fenveTixIsFreeDive = false;
        Long fenveTixDiveDatetimeLong = null;
        Integer fenveTixDiveDuration = null;
        String fenveTixMinTemperature = null;
        String fenveTixMaxDepth = null;
        Long fenveTixCommentCount = null;
        String notesFenveTixNotes = null;
        String fenveTixPrivacy = null;
        int diveDuration = 0;
        String temperatureWithUnit = null;
        String lengthWithUnit = null;
        boolean temperatureMissing = false;
        boolean lengthMissing = false;
        int notesVisibility = 0;
        boolean isPrivate = false;
        String diveTypeCapitalize = null;
        String userUserName = null;
        boolean loginUser = false;
        int itemShareVisibility = 0;
        String temperatureText = null;
        String lengthText = null;
        boolean privateForLoginUser = false;
        int textOnlyYouVisibility = 0;
        int likeCommentButtonVisibility = 0;
        boolean likeCountZero = false;
        boolean commentCountZero = false;
        int textCommentCountVisibility = 0;
        int textLikeCountVisibility = 0;

        // Bit 0x1 is fenveTix, 0x20 is isLoginUser and 0x80 is all; 0xa1 groups the inputs that
        // decide privacy visibility.
        if ((dirtyFlags & 0xa1L) != 0) {
            // The private marker is fetched from the enum and compared with the entity's privacy
            // string further down.
            privateServerValue = PrivacyType.PRIVATE.getServerValue();
        }
        if ((dirtyFlags & 0xe1L) != 0) {
            if ((dirtyFlags & 0x81L) != 0) {
                // With a null fenveTix every read stays null; safeUnbox then turns the null
                // duration into 0, and the views get empty or default text.
                if (fenveTix != null) {
                    // read fenveTix.likeCount
                    fenveTixLikeCount = fenveTix.getLikeCount();
                    // read fenveTix.timeZone
                    fenveTixTimeZone = fenveTix.getTimeZone();
                    // read fenveTix.isFreeDive
                    fenveTixIsFreeDive = fenveTix.isFreeDive();
                    // read fenveTix._diveDatetimeLong
                    fenveTixDiveDatetimeLong = fenveTix.get_diveDatetimeLong();
                    // read fenveTix._diveDuration
                    fenveTixDiveDuration = fenveTix.get_diveDuration();
                    // read fenveTix._minTemperature
                    fenveTixMinTemperature = fenveTix.get_minTemperature();
                    // read fenveTix._maxDepth
                    fenveTixMaxDepth = fenveTix.get_maxDepth();
                    // read fenveTix.commentCount
                    fenveTixCommentCount = fenveTix.getCommentCount();
                    // read fenveTix.notes
                    notesFenveTixNotes = fenveTix.getNotes();
                }

                diveDuration = ViewDataBinding.safeUnbox(fenveTixDiveDuration);
                // These helpers take the raw string values and the context; a null result selects
                // the default label further down.
                temperatureWithUnit = UnitUtilityKt.getTemperatureWithUnit(fenveTixMinTemperature, getRoot().getContext());
                lengthWithUnit = UnitUtilityKt.getLengthWithUnit(fenveTixMaxDepth, getRoot().getContext());
                // Null and empty notes both give length 0, which sets the notes view to GONE; any
                // text makes it VISIBLE.
                int notesLength = (notesFenveTixNotes != null) ? notesFenveTixNotes.length() : 0;
                temperatureMissing = temperatureWithUnit == null;
                lengthMissing = lengthWithUnit == null;
                boolean hasNotes = notesLength != 0;
                if (temperatureMissing) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
                if (lengthMissing) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
                if (hasNotes) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                notesVisibility = hasNotes ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (fenveTix != null) {
                    // read fenveTix.privacy
                    fenveTixPrivacy = fenveTix.getPrivacy();
                }
                // Null privacy counts as not private. If privacy equals PRIVATE's server value,
                // isPrivate is set along with bit 0x8000, which the block after next uses to read
                // the login flag.
                isPrivate = fenveTixPrivacy != null && fenveTixPrivacy.equals(privateServerValue);
                if (isPrivate) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // 0xc1 covers fenveTix and poi, which together feed the location line.
            if ((dirtyFlags & 0xc1L) != 0 && fenveTix != null) {
                // read fenveTix.diveTypeCapitalize
                diveTypeCapitalize = fenveTix.getDiveTypeCapitalize();
            }
        }
        // Only a user change or a full rebind reads the name; a null user leaves the username text
        // null.
        if ((dirtyFlags & 0x90L) != 0 && user != null) {
                // read user.userName
                userUserName = user.getUserName();
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // A null flag unboxes to false, so share stays hidden unless the flag is true.
            loginUser = ViewDataBinding.safeUnbox(isLoginUser);
            if (loginUser) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            itemShareVisibility = loginUser ? View.VISIBLE : View.GONE;
        }
        // When only fenveTix changed, the 0xa0 block is skipped and loginUser would stay false;
        // reading it here for a private log keeps privateForLoginUser right. Example: dirty 0x1,
        // private log, isLoginUser true gives 0x8000, loginUser true, the only-you label shown and
        // the like and comment buttons hidden.
        if ((dirtyFlags & 0x8000L) != 0) {
            loginUser = ViewDataBinding.safeUnbox(isLoginUser);
            if ((dirtyFlags & 0xa0L) != 0) {
                if (loginUser) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // A missing value falls back to the common default string resource instead of blank
            // text.
            temperatureText = temperatureMissing
                    ? this.appCompatTextView8.getResources().getString(R.string.lbl_common_default)
                    : temperatureWithUnit;
            lengthText = lengthMissing
                    ? this.appCompatTextView5.getResources().getString(R.string.lbl_common_default)
                    : lengthWithUnit;
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // a private log seen by the logged-in user shows "only you" instead of likes and comments
            privateForLoginUser = isPrivate && loginUser;
            // Only the else branch sets 0x400000 and 0x100, the bits that let the like and comment
            // counts be read below; a row private for the login user skips those reads because its
            // counts are hidden anyway.
            if (privateForLoginUser) {
                    dirtyFlags |= 0x200L | 0x80000L | 0x800000L | 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x100L | 0x40000L | 0x400000L | 0x4000000L;
            }
            textOnlyYouVisibility = privateForLoginUser ? View.VISIBLE : View.GONE;
            likeCommentButtonVisibility = privateForLoginUser ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            if (fenveTix != null) {
                fenveTixLikeCount = fenveTix.getLikeCount();
            }
            // A null count unboxes to 0 and counts as zero; for example likeCount 0 makes
            // likeCountZero true, so textLikeCount is GONE.
            likeCountZero = ViewDataBinding.safeUnbox(fenveTixLikeCount) == 0L;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            if (fenveTix != null) {
                fenveTixCommentCount = fenveTix.getCommentCount();
            }
            commentCountZero = ViewDataBinding.safeUnbox(fenveTixCommentCount) == 0L;
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // A count view hides when the row is private for the login user or its count is zero;
            // for example commentCount 3 on a public log keeps textCommentCount VISIBLE.
            boolean hideCommentCount = privateForLoginUser || commentCountZero;
            boolean hideLikeCount = privateForLoginUser || likeCountZero;
            if (hideCommentCount) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            if (hideLikeCount) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            textCommentCountVisibility = hideCommentCount ? View.GONE : View.VISIBLE;
            textLikeCountVisibility = hideLikeCount ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x81L) != 0) {
            // These updates use only fenveTix-derived values, so they run when fenveTix changes or
            // on a full rebind.
            com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.CustomBindingAdapter.setSrcCompact(this.appCompatImageView2, fenveTix);
            CustomBindingAdapter.setDuration(this.appCompatTextView11, diveDuration, fenveTixIsFreeDive);
            TextViewBindingAdapter.setText(this.appCompatTextView5, lengthText);
            TextViewBindingAdapter.setText(this.appCompatTextView8, temperatureText);
            // The date adapter gets the long dive date-time, a null Float and the entity's time
            // zone.
            CustomBindingAdapter.setFeedDate(this.mboundView9, fenveTixDiveDatetimeLong, (Float) null, fenveTixTimeZone);
            this.notes.setVisibility(notesVisibility);
            com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.CustomBindingAdapter.setExpandContent(this.notes, notesFenveTixNotes);
            // Each count view gets only its own count and null for the other, so one adapter
            // serves both views.
            CustomBindingAdapter.setFeedLikeComment(this.textCommentCount, (Long) null, fenveTixCommentCount);
            CustomBindingAdapter.setFeedLikeComment(this.textLikeCount, fenveTixLikeCount, (Long) null);
        }
        // The unit labels depend only on the context and on no variable, so they refresh only on a
        // full rebind through invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView6, com.renlavik.android.logbook.util.unit.UnitUtilityKt.showMeterOrFeet(getRoot().getContext()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView9, com.renlavik.android.logbook.util.unit.UnitUtilityKt.showCelsiusOrFahrenheit(getRoot().getContext()));
        }
        // 0x8c covers profilePath, circleCrop and the full rebind; the empty-profile drawable is
        // passed along with the path and the transformation.
        if ((dirtyFlags & 0x8cL) != 0) {
            GlideBindingAdapterKt.setRemoteImageToView(this.avatar, profilePath,
                    AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.img_profileempty_medium),
                    circleCrop, false, (TransitionOptions) null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // diveTypeCapitalize stays null when fenveTix is null, and poi may be null too; the
            // adapter receives both as they are.
            CustomBindingAdapter.setFeedUserBarDiveInfo(this.feedLocation, diveTypeCapitalize, poi);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedUsername, userUserName);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // The visibilities computed in the 0xa1 blocks are applied here together, in one step.
            this.itemComment.setVisibility(likeCommentButtonVisibility);
            this.itemIsLike.setVisibility(likeCommentButtonVisibility);
            this.textCommentCount.setVisibility(textCommentCountVisibility);
            this.textLikeCount.setVisibility(textLikeCountVisibility);
            this.textOnlyYou.setVisibility(textOnlyYouVisibility);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Share visibility changes only with the login flag or a full rebind.
            this.itemShare.setVisibility(itemShareVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
