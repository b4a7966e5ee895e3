/*
 * Binds a detail screen's views to values that a WeldeVanDetailViewModel exposes as LiveData, and
 * sends clicks and pull-to-refresh back to that model. All pending work goes through one shared
 * bit mask, dirtyFlags, guarded by this object's lock. When an observed LiveData fires,
 * onFieldChange sets that slot's bit through an onLiveDataNChanged handler. setVm sets the
 * view-model bit and invalidateAll sets the full-rebind bit. executeBindings later takes and
 * clears the mask, re-reads each value whose bit or either of those two bits is set, moves the
 * observer to the current source and pushes the value into its view. The constructor must create
 * the callback listeners before it calls invalidateAll, because the first full pass attaches them
 * to the views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.content.res.AppCompatResources;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.activitydetail.AbstractDetailViewModel;
import app.binding.SwipeRefreshLayoutBindingKt;
import app.binding.ViewBindingAdaptersKt;
import com.renlavik.android.logbook.generated.callback.OnClickListener;
import com.renlavik.android.logbook.generated.callback.OnRefreshListener;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.activities.activitydetail.weldevan.WeldeVanDetailViewModel;
import com.renlavik.android.logbook.view.AtmosBindingAdapters;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosStatisticsItem;
import com.github.mikephil.charting.charts.LineChart;

import java.util.List;

/**
 * Implements both listener callbacks so that every small OnClickListener and OnRefreshListener
 * created in the constructor calls back into this one binding, passing the numeric id it was
 * created with.
 */
public final class WeldeVanDetailBindingImpl extends WeldeVanDetailBinding implements OnClickListener.Listener, OnRefreshListener.Listener {

   /**
    * Maps views that carry an id but no binding expression to their fixed slot in the bindings
    * array. These slots run from 42 to 68, after the expression-bound views at 0 to 41, which
    * gives 69 slots in total, the count passed to mapBindings.
    */
   public static final SparseIntArray viewIndexes;

   static {
      // During mapBindings, a view whose id is a key here is stored at the mapped slot. A slot
      // number must agree with the index the constructor casts: slot 47 from R.id.chart is cast to
      // LineChart and slot 49 to ViewPager. Changing one side alone gives a wrong cast when the
      // layout is inflated.
      viewIndexes = new SparseIntArray();
      viewIndexes.put(R.id.nsv, 42);
      viewIndexes.put(R.id.cl_content, 43);
      viewIndexes.put(R.id.rv_photo_indicator, 44);
      viewIndexes.put(R.id.tv_chart_title, 45);
      viewIndexes.put(R.id.view_chart_background, 46);
      viewIndexes.put(R.id.chart, 47);
      viewIndexes.put(R.id.view_chart_indicator_background, 48);
      viewIndexes.put(R.id.vp_chart_indicator, 49);
      viewIndexes.put(R.id.iv_chart_indicator, 50);
      viewIndexes.put(R.id.tv_chart_reminder, 51);
      viewIndexes.put(R.id.br_chart_bottom, 52);
      viewIndexes.put(R.id.tv_info_title, 53);
      viewIndexes.put(R.id.view_info_background, 54);
      viewIndexes.put(R.id.br_info_bottom, 55);
      viewIndexes.put(R.id.tv_conditions_title, 56);
      viewIndexes.put(R.id.view_conditions_background, 57);
      viewIndexes.put(R.id.si_empty, 58);
      viewIndexes.put(R.id.br_conditions_bottom, 59);
      viewIndexes.put(R.id.tv_laps_title, 60);
      viewIndexes.put(R.id.view_laps_background, 61);
      viewIndexes.put(R.id.btn_first_laps_column_type, 62);
      viewIndexes.put(R.id.tv_laps_header_first_column, 63);
      viewIndexes.put(R.id.br_laps_header_bottom, 64);
      viewIndexes.put(R.id.rv_laps, 65);
      viewIndexes.put(R.id.br_laps_bottom, 66);
      viewIndexes.put(R.id.iv_device_icon, 67);
      viewIndexes.put(R.id.br_device_bottom, 68);
   }

   /**
    * The single refresh listener, id 4. On a full rebind, executeBindings attaches it to
    * refreshLayout through bindOnRefresh, and a pull then reaches _internalCallbackOnRefresh.
    */
   public final OnRefreshListener changeListener4;

   /**
    * Id 1 is attached as the nav bar's left listener. It is the only click id whose case calls
    * into the view model.
    */
   public final OnClickListener clickListener1;

   /**
    * Like every listener field, this one is final and assigned once in the constructor.
    * executeBindings reads these fields on the full pass, so each must be assigned before
    * invalidateAll is called.
    */
   public final OnClickListener clickListener10;

   public final OnClickListener clickListener11;

   public final OnClickListener clickListener12;

   public final OnClickListener clickListener13;

   public final OnClickListener clickListener14;

   /**
    * Ids 2 and 3 go to the nav bar's first and second right actions. Ids 6 to 14 go to the
    * buttons, and id 5 goes to pagerSecond, as wired in executeBindings.
    */
   public final OnClickListener clickListener2;

   public final OnClickListener clickListener3;

   public final OnClickListener clickListener5;

   public final OnClickListener clickListener6;

   public final OnClickListener clickListener7;

   public final OnClickListener clickListener8;

   public final OnClickListener clickListener9;

   /**
    * Bit layout of the pending-work mask: bits 0x1 through 0x800000000 (bits 0 to 35) each mark
    * one observed LiveData as changed, with the bit index equal to its local field id.
    * 0x1000000000 marks a new view model and 0x2000000000 marks a full rebind. The higher bits
    * 0x4000000000 through 0x20000000000 are set only inside executeBindings from the editable
    * value. Starting at -1 sets every bit, so the first pass binds everything even before
    * invalidateAll runs.
    */
   public long dirtyFlags = -1L;

   /**
    * Inflation entry point. mapBindings walks the view tree under root and fills a 69-element
    * array, one element per slot. Any slot whose view it does not find stays null.
    */
   public WeldeVanDetailBindingImpl(final View root, final DataBindingComponent bindingComponent) {
      // 69 must equal the number of slots, meaning the highest index in viewIndexes plus one.
      // Otherwise mapBindings cannot store the view at index 68.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 69, null, viewIndexes));
   }

   private WeldeVanDetailBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
      // The argument order must follow the base constructor's parameters exactly. Most indices
      // point at expression-bound views in slots 0 to 41. The chart (47), the laps list (65), the
      // photo indicator list (44) and the chart indicator pager (49) come instead from the
      // fixed-id slots in viewIndexes.
      super(bindingComponent, root,
            (Barrier) bindings[17],
            (AtmosButton) bindings[8],
            (AtmosButton) bindings[9],
            (AtmosButton) bindings[10],
            (AtmosButton) bindings[29],
            (AtmosButton) bindings[30],
            (AtmosButton) bindings[6],
            (AtmosButton) bindings[41],
            (AtmosButton) bindings[7],
            (AtmosButton) bindings[27],
            (AtmosButton) bindings[28],
            (LineChart) bindings[47],
            (ConstraintLayout) bindings[0],
            (HorizontalScrollView) bindings[5],
            (AtmosNav) bindings[1],
            (RecyclerView) bindings[16],
            (RecyclerView) bindings[65],
            (RecyclerView) bindings[35],
            (RecyclerView) bindings[44],
            (AtmosStatisticsItem) bindings[26],
            (AtmosStatisticsItem) bindings[22],
            (AtmosStatisticsItem) bindings[13],
            (AtmosStatisticsItem) bindings[20],
            (AtmosStatisticsItem) bindings[24],
            (AtmosStatisticsItem) bindings[19],
            (AtmosStatisticsItem) bindings[18],
            (AtmosStatisticsItem) bindings[23],
            (AtmosStatisticsItem) bindings[14],
            (AtmosStatisticsItem) bindings[21],
            (AtmosStatisticsItem) bindings[25],
            (SwipeRefreshLayout) bindings[2],
            (TextView) bindings[3],
            (TextView) bindings[38],
            (TextView) bindings[39],
            (TextView) bindings[11],
            (TextView) bindings[33],
            (TextView) bindings[31],
            (TextView) bindings[32],
            (TextView) bindings[37],
            (TextView) bindings[36],
            (TextView) bindings[34],
            (TextView) bindings[40],
            (View) bindings[15],
            (View) bindings[12],
            (ViewPager) bindings[49],
            (ViewPager) bindings[4]);
      // Views without bindings are only type-checked here.
      final Barrier brChartBottom = (Barrier) bindings[52];
      final Barrier brConditionsBottom = (Barrier) bindings[59];
      final Barrier brDeviceBottom = (Barrier) bindings[68];
      final Barrier brInfoBottom = (Barrier) bindings[55];
      final Barrier brLapsBottom = (Barrier) bindings[66];
      final Barrier brLapsHeaderBottom = (Barrier) bindings[64];
      final AtmosButton btnFirstLapsColumnType = (AtmosButton) bindings[62];
      // The slot number, not the local name, selects the view: slot 43 is the view whose id is
      // R.id.cl_content.
      final ConstraintLayout clivRoot = (ConstraintLayout) bindings[43];
      final ImageView ivChartIndicator = (ImageView) bindings[50];
      final ImageView ivDeviceIcon = (ImageView) bindings[67];
      final NestedScrollView nsv = (NestedScrollView) bindings[42];
      final AtmosStatisticsItem siEquipmentEmpty = (AtmosStatisticsItem) bindings[58];
      final TextView tvChartReminder = (TextView) bindings[51];
      final TextView tvChartTitle = (TextView) bindings[45];
      final TextView tvConditionsTitle = (TextView) bindings[56];
      final TextView tvInfoTitle = (TextView) bindings[53];
      final TextView tvLapsHeaderFirstColumn = (TextView) bindings[63];
      final TextView tvLapsTitle = (TextView) bindings[60];
      final View viewChartBackground = (View) bindings[46];
      final View viewChartIndicatorBackground = (View) bindings[48];
      final View viewConditionsBackground = (View) bindings[57];
      final View viewInfoBackground = (View) bindings[54];
      final View viewLapsBackground = (View) bindings[61];
      // Clearing the tags removes the binding markers from the layout, so these views are not
      // mapped again as bindings.
      barrier.setTag(null);
      buttonOne.setTag(null);
      buttonTwo.setTag(null);
      buttonThree.setTag(null);
      buttonFour.setTag(null);
      buttonFive.setTag(null);
      buttonSix.setTag(null);
      buttonSeven.setTag(null);
      buttonEight.setTag(null);
      buttonNine.setTag(null);
      buttonTen.setTag(null);
      rootLayout.setTag(null);
      scrollView.setTag(null);
      navBar.setTag(null);
      recyclerOne.setTag(null);
      recyclerThree.setTag(null);
      statisticsOne.setTag(null);
      statisticsTwo.setTag(null);
      statisticsThree.setTag(null);
      statisticsFour.setTag(null);
      statisticsFive.setTag(null);
      statisticsSix.setTag(null);
      statisticsSeven.setTag(null);
      statisticsEight.setTag(null);
      statisticsNine.setTag(null);
      statisticsTen.setTag(null);
      statisticsEleven.setTag(null);
      refreshLayout.setTag(null);
      textOne.setTag(null);
      textTwo.setTag(null);
      textThree.setTag(null);
      textFour.setTag(null);
      textFive.setTag(null);
      textSix.setTag(null);
      textSeven.setTag(null);
      textEight.setTag(null);
      textNine.setTag(null);
      textTen.setTag(null);
      textEleven.setTag(null);
      dividerTop.setTag(null);
      dividerBottom.setTag(null);
      pagerSecond.setTag(null);
      // Storing this binding on the root view lets it be found again from that view.
      root.setTag(R.id.dataBinding, this);
      // The number given to each listener is the callbackId that onCallbackClick switches on. It
      // must stay unique, and it is why 4 is skipped for the refresh listener.
      clickListener6 = new OnClickListener(this, 6);
      clickListener7 = new OnClickListener(this, 7);
      changeListener4 = new OnRefreshListener(this, 4);
      clickListener5 = new OnClickListener(this, 5);
      clickListener1 = new OnClickListener(this, 1);
      clickListener14 = new OnClickListener(this, 14);
      clickListener2 = new OnClickListener(this, 2);
      clickListener10 = new OnClickListener(this, 10);
      clickListener3 = new OnClickListener(this, 3);
      clickListener11 = new OnClickListener(this, 11);
      clickListener8 = new OnClickListener(this, 8);
      clickListener12 = new OnClickListener(this, 12);
      clickListener9 = new OnClickListener(this, 9);
      clickListener13 = new OnClickListener(this, 13);
      // invalidateAll must come last, after the listeners are assigned, because the full-rebind
      // pass attaches them to the views.
      invalidateAll();
   }

   /**
    * Called when an observed LiveData fires. localFieldId selects the slot, which is the same
    * number used in updateLiveDataRegistration. The method returns true only when a bit was set,
    * which signals the caller to schedule a rebind. Case 0 sets the bit inline, and the other
    * cases delegate to per-slot handlers with the same logic. The casts only document the element
    * type and have no runtime effect.
    */
   @Override
   public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

      // Stays false for a slot with no case, so an unknown slot never triggers a rebind. It also
      // stays false when a handler rejects a non-zero fieldId.
      boolean z1 = false;

      switch (localFieldId) {

         // Slot 0 is the max speed text. executeBindings reads it into temperatureText and shows
         // it in statisticsTen.
         case 0:
            final LiveData<String> liveData0 = (LiveData<String>)object;

            // fieldId 0 means the whole value changed. Any other id is ignored and not reported as
            // a change.
            if (fieldId != 0) {
               break;
            }

            synchronized (this) {
               // The bit is set under the same lock that executeBindings holds while it copies and
               // clears the field. The OR therefore lands either before the snapshot or in the
               // next pass, never in between.
               dirtyFlags |= 0x1;
            }
            z1 = true;
            break;

         // Cases 1 to 35 delegate to onLiveDataNChanged, where N equals the slot, and each handler
         // sets bit 1 << N. For example, slot 17 sets 1 << 17 = 0x20000, which the loading-flag
         // block tests.
         case 1:
            final LiveData<String> liveData1 = (LiveData<String>)object;
            z1 = onLiveData1Changed(fieldId);
            break;

         case 2:
            final LiveData<String> liveData2 = (LiveData<String>)object;
            z1 = onLiveData2Changed(fieldId);
            break;

         case 3:
            final LiveData<String> liveData3 = (LiveData<String>)object;
            z1 = onLiveData3Changed(fieldId);
            break;

         case 4:
            final LiveData<String> liveData4 = (LiveData<String>)object;
            z1 = onLiveData4Changed(fieldId);
            break;

         case 5:
            final LiveData<String> liveData5 = (LiveData<String>)object;
            z1 = onLiveData5Changed(fieldId);
            break;

         case 6:
            final LiveData<String> liveData6 = (LiveData<String>)object;
            z1 = onLiveData6Changed(fieldId);
            break;

         case 7:
            final LiveData<Boolean> liveData7 = (LiveData<Boolean>)object;
            z1 = onLiveData7Changed(fieldId);
            break;

         case 8:
            final LiveData<Integer> liveData8 = (LiveData<Integer>)object;
            z1 = onLiveData8Changed(fieldId);
            break;

         case 9:
            final LiveData<String> liveData9 = (LiveData<String>)object;
            z1 = onLiveData9Changed(fieldId);
            break;

         case 10:
            final LiveData<String> liveData10 = (LiveData<String>)object;
            z1 = onLiveData10Changed(fieldId);
            break;

         case 11:
            final LiveData<String> liveData11 = (LiveData<String>)object;
            z1 = onLiveData11Changed(fieldId);
            break;

         case 12:
            final LiveData<Spannable> liveData12 = (LiveData<Spannable>)object;
            z1 = onLiveData12Changed(fieldId);
            break;

         case 13:
            final LiveData<String> liveData13 = (LiveData<String>)object;
            z1 = onLiveData13Changed(fieldId);
            break;

         case 14:
            final LiveData<Boolean> liveData14 = (LiveData<Boolean>)object;
            z1 = onLiveData14Changed(fieldId);
            break;

         case 15:
            final LiveData<String> liveData15 = (LiveData<String>)object;
            z1 = onLiveData15Changed(fieldId);
            break;

         case 16:
            final LiveData<String> liveData16 = (LiveData<String>)object;
            z1 = onLiveData16Changed(fieldId);
            break;

         case 17:
            // Slot 17 is typed MutableLiveData but is handled exactly like the read-only slots.
            // Only its change bit matters here.
            final androidx.lifecycle.MutableLiveData<Boolean> mutableLiveData0 = (androidx.lifecycle.MutableLiveData<Boolean>)object;
            z1 = onLiveData17Changed(fieldId);
            break;

         case 18:
            final LiveData<String> liveData17 = (LiveData<String>)object;
            z1 = onLiveData18Changed(fieldId);
            break;

         case 19:
            final LiveData<String> liveData18 = (LiveData<String>)object;
            z1 = onLiveData19Changed(fieldId);
            break;

         case 20:
            final LiveData<List<Integer>> liveData19 = (LiveData<List<Integer>>)object;
            z1 = onLiveData20Changed(fieldId);
            break;

         case 21:
            final LiveData<String> liveData20 = (LiveData<String>)object;
            z1 = onLiveData21Changed(fieldId);
            break;

         case 22:
            final LiveData<String> liveData21 = (LiveData<String>)object;
            z1 = onLiveData22Changed(fieldId);
            break;

         case 23:
            final LiveData<String> liveData22 = (LiveData<String>)object;
            z1 = onLiveData23Changed(fieldId);
            break;

         case 24:
            final LiveData<Integer> liveData23 = (LiveData<Integer>)object;
            z1 = onLiveData24Changed(fieldId);
            break;

         case 25:
            final LiveData<String> liveData24 = (LiveData<String>)object;
            z1 = onLiveData25Changed(fieldId);
            break;

         case 26:
            final LiveData<String> liveData25 = (LiveData<String>)object;
            z1 = onLiveData26Changed(fieldId);
            break;

         case 27:
            final LiveData<String> liveData26 = (LiveData<String>)object;
            z1 = onLiveData27Changed(fieldId);
            break;

         case 28:
            final LiveData<String> liveData27 = (LiveData<String>)object;
            z1 = onLiveData28Changed(fieldId);
            break;

         case 29:
            final LiveData<String> liveData28 = (LiveData<String>)object;
            z1 = onLiveData29Changed(fieldId);
            break;

         case 30:
            final LiveData<Boolean> liveData29 = (LiveData<Boolean>)object;
            z1 = onLiveData30Changed(fieldId);
            break;

         case 31:
            final LiveData<Spannable> liveData30 = (LiveData<Spannable>)object;
            z1 = onLiveData31Changed(fieldId);
            break;

         case 32:
            final LiveData<String> liveData31 = (LiveData<String>)object;
            z1 = onLiveData32Changed(fieldId);
            break;

         case 33:
            final androidx.lifecycle.MutableLiveData<Boolean> mutableLiveData1 = (androidx.lifecycle.MutableLiveData<Boolean>)object;
            z1 = onLiveData33Changed(fieldId);
            break;

         case 34:
            final LiveData<Boolean> liveData32 = (LiveData<Boolean>)object;
            z1 = onLiveData34Changed(fieldId);
            break;

         case 35:
            final LiveData<Integer> liveData33 = (LiveData<Integer>)object;
            z1 = onLiveData35Changed(fieldId);
            break;
      }
      // A true result makes the base class request a rebind. The new values are read only later,
      // inside executeBindings.
      return z1;
   }

   /**
    * Runs in two phases over a local snapshot of the mask. The first phase visits each slot whose
    * own bit, or bit 0x1000000000 or 0x2000000000, is set; it re-registers that slot's LiveData
    * and reads its current value into a local. The second phase calls each view setter under the
    * same mask. For example, a change to slot 13 sets 0x2000, which only the masks containing that
    * bit match, so only the heart-rate text is re-read and only statisticsFive gets a new value.
    */
   @Override
   public final void executeBindings() {

      // This local shadows the field. Every test below uses the local copy, and bits ORed into it
      // later in this pass never reach the field.
      long dirtyFlags;
      // Every value local starts as null, or false for isEditable. A local whose reading block is
      // skipped keeps that default. Its setter is skipped as well, because each setter below is
      // gated by the same mask as the block that reads its value.
      String gasTypeText = null;
      String endPressureText = null;
      String weight = null;
      String depthUnitDisplay = null;
      String temperatureUnitText = null;
      String weightUnit = null;
      String endPressure = null;
      String visibilityText = null;
      String airVolume = null;
      String startPressureText = null;
      String startPressureLabel = null;
      String airEnd = null;
      String temperatureText = null;
      String weightValue = null;
      String pelsaLinAddress = null;
      boolean isEditable = false;
      Drawable editIcon = null;
      String surfaceInterval = null;
      String textTwoText1 = null;
      String textOneText = null;
      String secondaryText = null;
      String textThreeText = null;
      List<Integer> fenveTixNumbers = null;
      Boolean isWeightVisible = null;
      Boolean isRecyclerThreeVisible = null;
      String textEightText = null;
      String selectedPelsaLin = null;
      Spannable textSevenSpan = null;
      Spannable textFiveSpan = null;
      Integer isLocked = null;
      String pelsaLinName = null;
      String buttonNineText = null;
      Boolean isRefreshing = null;
      Boolean isRoadlogLoading = null;
      String buttonTenText = null;
      String buttonSevenText = null;
      String pelsaLinResults = null;
      String buttonFourText = null;
      Boolean isContentVisible = null;
      String timeIn = null;
      Integer pelsaLinIcon = null;
      Integer elapsedSeconds = null;
      // Declared outside the slot-35 block because both that block and the editable-driven re-read
      // after the value phase use it.
      LiveData<Integer> roadlogNumberSeconds = null;
      // Take and clear the pending bits under the lock. A change that arrives while bindings run
      // sets fresh bits for the next pass and is not lost.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // The model is read once, so every block and setter in this pass works on the same model. A
      // setVm that runs during the pass sets its bit again, and that bit is handled in the next
      // pass.
      final WeldeVanDetailViewModel viewModel = this.mVm;
      // 0x3fffffffff covers the 36 field bits plus the view-model and full-rebind bits. Only these
      // require re-reading values from the view model.
      if ((dirtyFlags & 0x3fffffffffL) != 0L) {

         // Every block masks in 0x3000000000, so a new view model or a full rebind refreshes every
         // value. Each block then re-registers its LiveData, which moves the observer from the old
         // source to the new one. A null view model registers null, which stops observing that
         // slot.
         if ((dirtyFlags & 0x3000000001L) != 0L) {

            LiveData<String> liveData;
            if (viewModel != null) {
               // The slot number ties things together. The slot passed to
               // updateLiveDataRegistration, the case in onFieldChange, the handler bit and the
               // setter mask all match, while the local's name often differs from the getter that
               // feeds it. Here the max speed text lands in temperatureText, so trace a value by
               // its slot number rather than by its name.
               liveData = viewModel.getMaxSpeedText();
            }
            else {
               liveData = null;
            }
            // The slot number passed here must match the case in onFieldChange and the bit that
            // its onLiveDataNChanged handler sets. Here slot 0 pairs with bit 0x1.
            updateLiveDataRegistration(0, liveData);
            // getValue returns null until the LiveData has been given a value, so the first pass
            // after registration can push null into the view.
            if (liveData != null) {
               temperatureText = liveData.getValue();
            }
         }
         if ((dirtyFlags & 0x3000000002L) != 0L) {

            LiveData<String> liveData;
            if (viewModel != null) {
               liveData = viewModel.getNotesText();
            }
            else {
               liveData = null;
            }
            updateLiveDataRegistration(1, liveData);
            if (liveData != null) {
               gasTypeText = liveData.getValue();
            }
         }
         // These plain fields are not LiveData. They refresh only on a new view model or a full
         // rebind, never when they change on their own.
         if ((dirtyFlags & 0x3000000000L) != 0L && viewModel != null) {
            surfaceInterval = null;
            secondaryText = null;
            weightValue = null;
            pelsaLinAddress = null;
            airVolume = null;
         }
         if ((dirtyFlags & 0x3000000004L) != 0L) {

            LiveData<String> liveData;
            if (viewModel != null) {
               liveData = viewModel.getDistanceText();
            }
            else {
               liveData = null;
            }
            updateLiveDataRegistration(2, liveData);
            if (liveData != null) {
               startPressureText = liveData.getValue();
            }
         }
         if ((dirtyFlags & 0x3000000008L) != 0L) {

            LiveData<String> liveData;
            if (viewModel != null) {
               liveData = null;
            }
            else {
               liveData = null;
            }
            updateLiveDataRegistration(3, liveData);
            if (liveData != null) {
               endPressureText = liveData.getValue();
            }
         }
         if ((dirtyFlags & 0x3000000010L) != 0L) {

            LiveData<String> liveData;
            if (viewModel != null) {
               liveData = null;
            }
            else {
               liveData = null;
            }
            updateLiveDataRegistration(4, liveData);
            if (liveData != null) {
               depthUnitDisplay = liveData.getValue();
            }
         }
         if ((dirtyFlags & 0x3000000020L) != 0L) {

            LiveData<String> liveData;
            if (viewModel != null) {
               liveData = null;
            }
            else {
               liveData = null;
            }
            updateLiveDataRegistration(5, liveData);
            if (liveData != null) {
               temperatureUnitText = liveData.getValue();
            }
         }
         if ((dirtyFlags & 0x3000000040L) != 0L) {

            LiveData<String> liveData;
            if (viewModel != null) {
               liveData = null;
            }
            else {
               liveData = null;
            }
            updateLiveDataRegistration(6, liveData);
            if (liveData != null) {
               timeIn = liveData.getValue();
            }
         }
         if ((dirtyFlags & 0x3000000080L) != 0L) {

            LiveData<Boolean> liveData;
            if (viewModel != null) {
               liveData = null;
            }
            else {
               liveData = null;
            }
            updateLiveDataRegistration(7, liveData);
            if (liveData != null) {
               isWeightVisible = liveData.getValue();
            }
         }
         if ((dirtyFlags & 0x3000000100L) != 0L) {

            LiveData<Integer> liveData;
            if (viewModel != null) {
               liveData = null;
            }
            else {
               liveData = null;
            }
            updateLiveDataRegistration(8, liveData);
            if (liveData != null) {
               isLocked = liveData.getValue();
            }
         }
         if ((dirtyFlags & 0x3000000200L) != 0L) {

            LiveData<String> liveData;
            if (viewModel != null) {
               liveData = null;
            }
            else {
               liveData = null;
            }
            updateLiveDataRegistration(9, liveData);
            if (liveData != null) {
               buttonNineText = liveData.getValue();
            }
         }
         if ((dirtyFlags & 0x3000000400L) != 0L) {

            LiveData<String> liveData;
            if (viewModel != null) {
               liveData = viewModel.getSecondChartLabel();
            }
            else {
               liveData = null;
            }
            updateLiveDataRegistration(10, liveData);
            if (liveData != null) {
               selectedPelsaLin = liveData.getValue();
            }
         }
         if ((dirtyFlags & 0x3000000800L) != 0L) {

            LiveData<String> liveData;
            if (viewModel != null) {
               liveData = viewModel.getCadenceText();
            }
            else {
               liveData = null;
            }
            updateLiveDataRegistration(11, liveData);
            if (liveData != null) {
               startPressureLabel = liveData.getValue();
            }
         }
         if ((dirtyFlags & 0x3000001000L) != 0L) {

            LiveData<Spannable> liveData;
            if (viewModel != null) {
               liveData = null;
            }
            else {
               liveData = null;
            }
            updateLiveDataRegistration(12, liveData);
            if (liveData != null) {
               textSevenSpan = liveData.getValue();
            }
         }
         if ((dirtyFlags & 0x3000002000L) != 0L) {

            LiveData<String> liveData;
            if (viewModel != null) {
               liveData = viewModel.getHeartRateText();
            }
            else {
               liveData = null;
            }
            updateLiveDataRegistration(13, liveData);
            if (liveData != null) {
               visibilityText = liveData.getValue();
            }
         }
         if ((dirtyFlags & 0x3000004000L) != 0L) {

            LiveData<Boolean> liveData;
            if (viewModel != null) {
               // Slot 14 is a single Boolean that shows or hides both recyclerThree and textTen.
               liveData = viewModel.getContentVisible();
            }
            else {
               liveData = null;
            }
            updateLiveDataRegistration(14, liveData);
            if (liveData != null) {
               isRecyclerThreeVisible = liveData.getValue();
            }
         }
         if ((dirtyFlags & 0x3000008000L) != 0L) {

            LiveData<String> liveData;
            if (viewModel != null) {
               liveData = null;
            }
            else {
               liveData = null;
            }
            updateLiveDataRegistration(15, liveData);
            if (liveData != null) {
               textThreeText = liveData.getValue();
            }
         }
         if ((dirtyFlags & 0x3000010000L) != 0L) {

            LiveData<String> liveData;
            if (viewModel != null) {
               liveData = null;
            }
            else {
               liveData = null;
            }
            updateLiveDataRegistration(16, liveData);
            if (liveData != null) {
               airEnd = liveData.getValue();
            }
         }
         if ((dirtyFlags & 0x3000020000L) != 0L) {

            LiveData<Boolean> liveData;
            if (viewModel != null) {
               // Slot 17, the loading flag, is the only value this binding passes to
               // bindRefreshing. Calling onRefresh on a pull does not change refreshLayout's
               // refreshing state from here; that state follows this LiveData.
               liveData = viewModel.getLoadingFlag();
            }
            else {
               liveData = null;
            }
            updateLiveDataRegistration(17, liveData);
            if (liveData != null) {
               isRefreshing = liveData.getValue();
            }
         }
         if ((dirtyFlags & 0x3000040000L) != 0L) {

            LiveData<String> liveData;
            if (viewModel != null) {
               liveData = viewModel.getCaloriesText();
            }
            else {
               liveData = null;
            }
            updateLiveDataRegistration(18, liveData);
            if (liveData != null) {
               weight = liveData.getValue();
            }
         }
         if ((dirtyFlags & 0x3000080000L) != 0L) {

            LiveData<String> liveData;
            if (viewModel != null) {
               liveData = viewModel.getDurationText();
            }
            else {
               liveData = null;
            }
            updateLiveDataRegistration(19, liveData);
            if (liveData != null) {
               weightUnit = liveData.getValue();
            }
         }
         if ((dirtyFlags & 0x3000100000L) != 0L) {

            LiveData<List<Integer>> liveData;
            if (viewModel != null) {
               liveData = null;
            }
            else {
               liveData = null;
            }
            updateLiveDataRegistration(20, liveData);
            if (liveData != null) {
               fenveTixNumbers = liveData.getValue();
            }
         }
         if ((dirtyFlags & 0x3000200000L) != 0L) {

            LiveData<String> liveData;
            if (viewModel != null) {
               liveData = null;
            }
            else {
               liveData = null;
            }
            updateLiveDataRegistration(21, liveData);
            if (liveData != null) {
               buttonTenText = liveData.getValue();
            }
         }
         if ((dirtyFlags & 0x3000400000L) != 0L) {

            LiveData<String> liveData;
            if (viewModel != null) {
               liveData = viewModel.getDeviceText();
            }
            else {
               liveData = null;
            }
            updateLiveDataRegistration(22, liveData);
            if (liveData != null) {
               textTwoText1 = liveData.getValue();
            }
         }
         if ((dirtyFlags & 0x3000800000L) != 0L) {

            LiveData<String> liveData;
            if (viewModel != null) {
               liveData = viewModel.getTitleText();
            }
            else {
               liveData = null;
            }
            updateLiveDataRegistration(23, liveData);
            if (liveData != null) {
               textOneText = liveData.getValue();
            }
         }
         if ((dirtyFlags & 0x3001000000L) != 0L) {

            LiveData<Integer> liveData;
            if (viewModel != null) {
               liveData = null;
            }
            else {
               liveData = null;
            }
            updateLiveDataRegistration(24, liveData);
            if (liveData != null) {
               pelsaLinIcon = liveData.getValue();
            }
         }
         if ((dirtyFlags & 0x3002000000L) != 0L) {

            LiveData<String> liveData;
            if (viewModel != null) {
               liveData = null;
            }
            else {
               liveData = null;
            }
            updateLiveDataRegistration(25, liveData);
            if (liveData != null) {
               buttonFourText = liveData.getValue();
            }
         }
         if ((dirtyFlags & 0x3004000000L) != 0L) {

            LiveData<String> liveData;
            if (viewModel != null) {
               liveData = viewModel.getAverageSpeedText();
            }
            else {
               liveData = null;
            }
            updateLiveDataRegistration(26, liveData);
            if (liveData != null) {
               endPressure = liveData.getValue();
            }
         }
         if ((dirtyFlags & 0x3008000000L) != 0L) {

            LiveData<String> liveData;
            if (viewModel != null) {
               liveData = null;
            }
            else {
               liveData = null;
            }
            updateLiveDataRegistration(27, liveData);
            if (liveData != null) {
               buttonSevenText = liveData.getValue();
            }
         }
         if ((dirtyFlags & 0x3010000000L) != 0L) {

            LiveData<String> liveData;
            if (viewModel != null) {
               liveData = null;
            }
            else {
               liveData = null;
            }
            updateLiveDataRegistration(28, liveData);
            if (liveData != null) {
               textEightText = liveData.getValue();
            }
         }
         if ((dirtyFlags & 0x3020000000L) != 0L) {

            LiveData<String> liveData;
            if (viewModel != null) {
               liveData = viewModel.getMaxHeartRateText();
            }
            else {
               liveData = null;
            }
            updateLiveDataRegistration(29, liveData);
            if (liveData != null) {
               pelsaLinName = liveData.getValue();
            }
         }
         // Mask 0x3840000000 combines editable (bit 30) with roadlogNumberSeconds (bit 35). A
         // change in the seconds also re-reads editable, so the nav value can be gated on it
         // below.
         if ((dirtyFlags & 0x3840000000L) != 0L) {

            LiveData<Boolean> liveData;
            if (viewModel != null) {
               liveData = null;
            }
            else {
               liveData = null;
            }
            updateLiveDataRegistration(30, liveData);
            // safeUnbox maps a null Boolean to false, so an absent view model or an unset value is
            // treated as not editable.
            isEditable = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            // These local bits only steer later checks in this same pass. They are never written
            // back to the field, because the field was cleared when the snapshot was taken.
            if ((dirtyFlags & 0x3040000000L) != 0L) {
               if (isEditable) {
                  dirtyFlags |= 0x8000000000L;
               }
               else {
                  dirtyFlags |= 0x4000000000L;
               }
            }
            // This test uses the wider mask, so a change to the seconds alone also lands here.
            // Example: editable is true and only slot 35 fired, so the snapshot holds 0x800000000.
            // The test against 0x3040000000 fails, but this one matches and sets 0x20000000000,
            // which enables the seconds read after the value phase.
            if ((dirtyFlags & 0x3840000000L) != 0L) {
               if (isEditable) {
                  dirtyFlags |= 0x20000000000L;
               }
               else {
                  dirtyFlags |= 0x10000000000L;
               }
            }
            if ((dirtyFlags & 0x3040000000L) != 0L) {
               if (isEditable) {
                  // The pen icon is shown in the nav only while editing is allowed. A null icon
                  // clears it.
                  editIcon = AppCompatResources.getDrawable(navBar.getContext(), R.drawable.ic_pen_white);
               }
               else {
                  editIcon = null;
               }
            }
         }
         if ((dirtyFlags & 0x3080000000L) != 0L) {

            LiveData<Spannable> liveData;
            if (viewModel != null) {
               liveData = null;
            }
            else {
               liveData = null;
            }
            updateLiveDataRegistration(31, liveData);
            if (liveData != null) {
               textFiveSpan = liveData.getValue();
            }
         }
         if ((dirtyFlags & 0x3100000000L) != 0L) {

            LiveData<String> liveData;
            if (viewModel != null) {
               liveData = viewModel.getMainChartLabel();
            }
            else {
               liveData = null;
            }
            updateLiveDataRegistration(32, liveData);
            if (liveData != null) {
               pelsaLinResults = liveData.getValue();
            }
         }
         if ((dirtyFlags & 0x3200000000L) != 0L) {

            LiveData<Boolean> liveData;
            if (viewModel != null) {
               liveData = null;
            }
            else {
               liveData = null;
            }
            updateLiveDataRegistration(33, liveData);
            if (liveData != null) {
               isRoadlogLoading = liveData.getValue();
            }
         }
         if ((dirtyFlags & 0x3400000000L) != 0L) {

            LiveData<Boolean> liveData;
            if (viewModel != null) {
               liveData = viewModel.getPhotosVisible();
            }
            else {
               liveData = null;
            }
            updateLiveDataRegistration(34, liveData);
            if (liveData != null) {
               isContentVisible = liveData.getValue();
            }
         }
         // Slot 35 is read here through a field that outlives the block, so the editable-driven
         // re-read below can reuse the same reference.
         if ((dirtyFlags & 0x3800000000L) != 0L) {

            if (viewModel != null) {
               roadlogNumberSeconds = null;
            }
            updateLiveDataRegistration(35, roadlogNumberSeconds);
            if (roadlogNumberSeconds != null) {
               elapsedSeconds = roadlogNumberSeconds.getValue();
            }
         }
      }
      // This reads roadlogNumberSeconds a second time when editing is on, because bit
      // 0x20000000000 is set by the editable step above. If only editable changed, the
      // 0x3800000000 block did not run, and the seconds shown in the nav would otherwise be null.
      if ((dirtyFlags & 0x20000000000L) != 0L) {

         if (viewModel != null) {
            roadlogNumberSeconds = null;
         }
         updateLiveDataRegistration(35, roadlogNumberSeconds);
         if (roadlogNumberSeconds != null) {
            elapsedSeconds = roadlogNumberSeconds.getValue();
         }
      }
      // This is non-zero when editable, the seconds, the view model or a full rebind is pending.
      // It gates both the computed value and setActionValue, so the nav value is reset to null
      // whenever editing is off.
      final long editableFlags = dirtyFlags & 0x3840000000L;
      // The nav only gets the seconds while editing is enabled.
      Integer editableSeconds;
      // Example: editable is true and slot 35 holds 42, so the nav's right text becomes "42". With
      // editable false the value is null, which clears that text. When neither mask bit is set,
      // the value is null but is not used, because the setter is skipped.
      if (editableFlags != 0L && isEditable) {
         editableSeconds = elapsedSeconds;
      }
      else {
         editableSeconds = null;
      }
      // Only the full-rebind bit attaches listeners. setVm does not need to attach them again,
      // because every callback reads mVm when it fires, so clicks reach the current model without
      // re-attaching.
      if ((dirtyFlags & 0x2000000000L) != 0L) {
         buttonOne.setOnClickListener(clickListener8);
         buttonTwo.setOnClickListener(clickListener9);
         buttonThree.setOnClickListener(clickListener10);
         buttonFour.setOnClickListener(clickListener13);
         buttonFive.setOnClickListener(clickListener14);
         buttonSix.setOnClickListener(clickListener6);
         buttonEight.setOnClickListener(clickListener7);
         buttonNine.setOnClickListener(clickListener11);
         buttonTen.setOnClickListener(clickListener12);
         // The nav actions are wired through static adapter helpers rather than through setters on
         // the nav view. Ids 1, 2 and 3 map to the left action, the first right action and the
         // second right action.
         AtmosBindingAdapters.setNavOnLeft1ClickListener(navBar, clickListener1);
         AtmosBindingAdapters.setNavOnRight1ClickListener(navBar, clickListener2);
         AtmosBindingAdapters.setNavOnRight2ClickListener(navBar, clickListener3);
         app.binding.SwipeRefreshLayoutBindingKt.bindOnRefresh(refreshLayout, changeListener4);
         pagerSecond.setOnClickListener(clickListener5);
      }
      // From here on, each setter runs under its slot's mask. Values, including null ones, are
      // passed to the views unchanged.
      if ((dirtyFlags & 0x3002000000L) != 0L) {
         buttonFour.setText(buttonFourText);
      }
      if ((dirtyFlags & 0x3100000000L) != 0L) {
         buttonSix.setText(pelsaLinResults);
      }
      if ((dirtyFlags & 0x3000000100L) != 0L) {
         // isLocked is an Integer and may be null when the slot has no source or no value yet.
         // setButtonBackground receives it as it is.
         ViewBindingAdaptersKt.setButtonBackground(buttonSix, isLocked);
      }
      if ((dirtyFlags & 0x3800000000L) != 0L) {
         buttonSeven.setText(elapsedSeconds != null ? elapsedSeconds.toString() : null);
      }
      if ((dirtyFlags & 0x3008000000L) != 0L) {
         buttonSeven.setText(buttonSevenText);
      }
      if ((dirtyFlags & 0x3000000400L) != 0L) {
         buttonEight.setText(selectedPelsaLin);
      }
      if ((dirtyFlags & 0x3000000200L) != 0L) {
         buttonNine.setText(buttonNineText);
      }
      if ((dirtyFlags & 0x3000200000L) != 0L) {
         buttonTen.setText(buttonTenText);
      }
      if ((dirtyFlags & 0x3400000000L) != 0L) {
         // One visibility flag drives both views, so they are always shown or hidden together.
         // setVisibleWhenTrue gets the raw Boolean, which may be null.
         app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(scrollView, isContentVisible);
         app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(pagerSecond, isContentVisible);
      }
      if ((dirtyFlags & 0x3040000000L) != 0L) {
         // editIcon is null unless editable is true, so this call also removes the pen icon when
         // editing turns off.
         AtmosBindingAdapters.setNavRight1Drawable(navBar, editIcon);
      }
      // The value is set on every dirty edit or seconds pass, so a false editable state clears any
      // seconds that were shown earlier.
      if (editableFlags != 0L) {
         navBar.setRight1Text(editableSeconds != null ? editableSeconds.toString() : null);
      }
      if ((dirtyFlags & 0x3200000000L) != 0L) {
         // Drives the loading indicator on the nav's first right action from slot 33.
         AtmosBindingAdapters.setNavRight1Loading(navBar, isRoadlogLoading);
      }
      if ((dirtyFlags & 0x3000004000L) != 0L) {
         app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(recyclerThree, isRecyclerThreeVisible);
         app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(textTen, isRecyclerThreeVisible);
      }
      if ((dirtyFlags & 0x3020000000L) != 0L) {
         statisticsOne.setValueText(pelsaLinName);
      }
      if ((dirtyFlags & 0x3000000800L) != 0L) {
         statisticsTwo.setValueText(startPressureLabel);
      }
      if ((dirtyFlags & 0x3000000040L) != 0L) {
         statisticsThree.setValueText(timeIn);
      }
      if ((dirtyFlags & 0x3004000000L) != 0L) {
         statisticsFour.setValueText(endPressure);
      }
      if ((dirtyFlags & 0x3000002000L) != 0L) {
         statisticsFive.setValueText(visibilityText);
      }
      if ((dirtyFlags & 0x3000080000L) != 0L) {
         statisticsSix.setValueText(weightUnit);
      }
      if ((dirtyFlags & 0x3000000004L) != 0L) {
         statisticsSeven.setValueText(startPressureText);
      }
      if ((dirtyFlags & 0x3000040000L) != 0L) {
         statisticsEight.setValueText(weight);
      }
      if ((dirtyFlags & 0x3000000010L) != 0L) {
         statisticsNine.setValueText(depthUnitDisplay);
      }
      if ((dirtyFlags & 0x3000000001L) != 0L) {
         statisticsTen.setValueText(temperatureText);
      }
      if ((dirtyFlags & 0x3001000000L) != 0L) {
         // pelsaLinIcon is a drawable resource id. A non-null id is resolved against
         // statisticsEleven's own context, and null clears the icon.
         statisticsEleven.setIconDrawable(pelsaLinIcon != null ? AppCompatResources.getDrawable(statisticsEleven.getContext(), pelsaLinIcon) : null);
      }
      if ((dirtyFlags & 0x3000020000L) != 0L) {
         app.binding.SwipeRefreshLayoutBindingKt.bindRefreshing(refreshLayout, isRefreshing);
      }
      if ((dirtyFlags & 0x3000800000L) != 0L) {
         // The third argument is null in every bindNumberAndUnitText call in this method. Only the
         // text varies.
         app.binding.TextBindingAdapter.bindNumberAndUnitText(textOne, textOneText, null);
      }
      if ((dirtyFlags & 0x3000400000L) != 0L) {
         app.binding.TextBindingAdapter.bindNumberAndUnitText(textTwo, textTwoText1, null);
      }
      if ((dirtyFlags & 0x3000008000L) != 0L) {
         app.binding.TextBindingAdapter.bindNumberAndUnitText(textThree, textThreeText, null);
      }
      if ((dirtyFlags & 0x3080000000L) != 0L) {
         // The Spannable is handed to setText as a CharSequence, so its spans are shown.
         textFive.setText(textFiveSpan);
      }
      if ((dirtyFlags & 0x3000000020L) != 0L) {
         app.binding.TextBindingAdapter.bindNumberAndUnitText(textSix, temperatureUnitText, null);
      }
      if ((dirtyFlags & 0x3000001000L) != 0L) {
         textSeven.setText(textSevenSpan);
      }
      if ((dirtyFlags & 0x3000000080L) != 0L) {
         // textEight's visibility comes from slot 7 and its text from slot 28. Each has its own
         // mask, so either can update without the other.
         app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(textEight, isWeightVisible);
         app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(textNine, isWeightVisible);
      }
      if ((dirtyFlags & 0x3010000000L) != 0L) {
         app.binding.TextBindingAdapter.bindNumberAndUnitText(textEight, textEightText, null);
      }
      if ((dirtyFlags & 0x3000000002L) != 0L) {
         app.binding.TextBindingAdapter.bindNumberAndUnitText(textEleven, gasTypeText, null);
      }
   }

   /**
    * Any set bit counts as pending, including the view-model and full-rebind bits. After
    * executeBindings takes its snapshot, this returns false until a new bit arrives.
    */
   @Override
   public final boolean hasPendingBindings() {
      // Reads the mask under the same lock that the writers use, so a bit set on another thread is
      // seen.
      synchronized (this) {
         if (dirtyFlags != 0x0) {
            return true;
         }
      }
      return false;
   }

   /**
    * Forces a full pass and is called last in the constructor. requestRebind schedules the pass;
    * executeBindings does not run inside this call.
    */
   @Override
   public final void invalidateAll() {

      synchronized (this) {
         // This assigns rather than ORs, so any single-field bits already pending are replaced.
         // That is fine because the full-rebind bit 0x2000000000 is part of the 0x3000000000 half
         // of every mask tested in executeBindings, so each section runs anyway.
         dirtyFlags = 0x2000000000L;
      }
      // Called after the lock is released. The bit is already stored, so the scheduled pass sees
      // it when it takes its snapshot.
      requestRebind();
   }

   /**
    * Each onLiveDataNChanged sets exactly the bit 1 << N, and only for fieldId 0. Here N is 10, so
    * the bit is 0x400.
    */
   public final boolean onLiveData10Changed(final int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x400L;
         }
         return true;
      }
      return false;
   }

   public final boolean onLiveData11Changed(final int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x800L;
         }
         return true;
      }
      return false;
   }

   public final boolean onLiveData12Changed(final int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x1000L;
         }
         return true;
      }
      return false;
   }

   /**
    * Slot 13 is the heart-rate text. Bit 0x2000 re-reads getHeartRateText and updates
    * statisticsFive.
    */
   public final boolean onLiveData13Changed(final int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x2000L;
         }
         return true;
      }
      return false;
   }

   /**
    * Slot 14 is the content-visible flag. Bit 0x4000 toggles recyclerThree and textTen.
    */
   public final boolean onLiveData14Changed(final int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x4000L;
         }
         return true;
      }
      return false;
   }

   public final boolean onLiveData15Changed(final int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x8000L;
         }
         return true;
      }
      return false;
   }

   public final boolean onLiveData16Changed(final int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x10000L;
         }
         return true;
      }
      return false;
   }

   /**
    * Slot 17 is the loading flag. Bit 0x20000 updates refreshLayout through bindRefreshing.
    */
   public final boolean onLiveData17Changed(final int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x20000L;
         }
         return true;
      }
      return false;
   }

   /**
    * Slot 18 is the calories text. Bit 0x40000 updates statisticsEight.
    */
   public final boolean onLiveData18Changed(final int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x40000L;
         }
         return true;
      }
      return false;
   }

   /**
    * Slot 19 is the duration text. Bit 0x80000 updates statisticsSix.
    */
   public final boolean onLiveData19Changed(final int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x80000L;
         }
         return true;
      }
      return false;
   }

   /**
    * The parameter is named localFieldId but receives the fieldId that onFieldChange passes on. As
    * in every handler, only 0 marks the slot dirty. Slot 1 is the notes text shown in textEleven.
    */
   public final boolean onLiveData1Changed(final int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x2L;
         }
         return true;
      }
      return false;
   }

   public final boolean onLiveData20Changed(final int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x100000L;
         }
         return true;
      }
      return false;
   }

   public final boolean onLiveData21Changed(final int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x200000L;
         }
         return true;
      }
      return false;
   }

   /**
    * Slot 22 is the device text. Bit 0x400000 updates textTwo.
    */
   public final boolean onLiveData22Changed(final int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x400000L;
         }
         return true;
      }
      return false;
   }

   /**
    * Slot 23 is the title text. Bit 0x800000 updates textOne.
    */
   public final boolean onLiveData23Changed(final int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x800000L;
         }
         return true;
      }
      return false;
   }

   public final boolean onLiveData24Changed(final int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x1000000L;
         }
         return true;
      }
      return false;
   }

   public final boolean onLiveData25Changed(final int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x2000000L;
         }
         return true;
      }
      return false;
   }

   /**
    * Slot 26 is the average speed text. Bit 0x4000000 updates statisticsFour.
    */
   public final boolean onLiveData26Changed(final int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x4000000L;
         }
         return true;
      }
      return false;
   }

   public final boolean onLiveData27Changed(final int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x8000000L;
         }
         return true;
      }
      return false;
   }

   public final boolean onLiveData28Changed(final int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x10000000L;
         }
         return true;
      }
      return false;
   }

   /**
    * Slot 29 is the max heart-rate text. Bit 0x20000000 updates statisticsOne.
    */
   public final boolean onLiveData29Changed(final int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x20000000L;
         }
         return true;
      }
      return false;
   }

   /**
    * Slot 2 is the distance text. Bit 0x4 updates statisticsSeven.
    */
   public final boolean onLiveData2Changed(final int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x4L;
         }
         return true;
      }
      return false;
   }

   /**
    * Slot 30 is the editable flag. Bit 0x40000000 reaches three places in executeBindings: the
    * editable block, the pen icon mask 0x3040000000 and the nav seconds mask 0x3840000000.
    */
   public final boolean onLiveData30Changed(final int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x40000000L;
         }
         return true;
      }
      return false;
   }

   public final boolean onLiveData31Changed(final int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x80000000L;
         }
         return true;
      }
      return false;
   }

   /**
    * Slot 32 is the main chart label. Bit 0x100000000 updates buttonSix's text.
    */
   public final boolean onLiveData32Changed(final int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x100000000L;
         }
         return true;
      }
      return false;
   }

   public final boolean onLiveData33Changed(final int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x200000000L;
         }
         return true;
      }
      return false;
   }

   /**
    * Slot 34 is the photos-visible flag. Bit 0x400000000 toggles scrollView and pagerSecond.
    */
   public final boolean onLiveData34Changed(final int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x400000000L;
         }
         return true;
      }
      return false;
   }

   /**
    * Slot 35 is the seconds value. Bit 0x800000000 refreshes buttonSeven's text and, through mask
    * 0x3840000000, also the nav's right text, which is filled only while editable is true.
    */
   public final boolean onLiveData35Changed(final int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x800000000L;
         }
         return true;
      }
      return false;
   }

   public final boolean onLiveData3Changed(final int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x8L;
         }
         return true;
      }
      return false;
   }

   public final boolean onLiveData4Changed(final int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x10L;
         }
         return true;
      }
      return false;
   }

   public final boolean onLiveData5Changed(final int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x20L;
         }
         return true;
      }
      return false;
   }

   public final boolean onLiveData6Changed(final int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x40L;
         }
         return true;
      }
      return false;
   }

   public final boolean onLiveData7Changed(final int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x80L;
         }
         return true;
      }
      return false;
   }

   public final boolean onLiveData8Changed(final int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x100L;
         }
         return true;
      }
      return false;
   }

   public final boolean onLiveData9Changed(final int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x200L;
         }
         return true;
      }
      return false;
   }

   /**
    * Each OnClickListener id from the constructor maps to one case here. Id 4 is missing because
    * that number is used by the refresh listener, so it falls to the default case. Only the nav back
    * icon (id 1) is forwarded; the view model has no handler for the others.
    */
   @Override
   public final void _internalCallbackOnClick(final int callbackId, View callbackArg_0) {

      // callbackId is the number the listener was created with in the constructor. A new click
      // listener needs an id that is still unused, including 4, and a matching case here.
      switch (callbackId) {

         case 1: {
            // mVm is read when the click happens, so a click after setVm reaches the new model.
            // With no model set, the click does nothing.
            final WeldeVanDetailViewModel viewModel = this.mVm;
            if (viewModel != null) {
               viewModel.onNavPrimaryClick();
            }
            break;
         }

         case 2: {
            final WeldeVanDetailViewModel viewModel = this.mVm;
            if (viewModel != null) {
            }
            break;
         }

         case 3: {
            final WeldeVanDetailViewModel viewModel = this.mVm;
            if (viewModel != null) {
            }
            break;
         }

         case 5: {
            final WeldeVanDetailViewModel viewModel = this.mVm;
            if (viewModel != null) {
            }
            break;
         }

         case 6: {
            final WeldeVanDetailViewModel viewModel = this.mVm;
            if (viewModel != null) {
            }
            break;
         }

         case 7: {
            final WeldeVanDetailViewModel viewModel = this.mVm;
            if (viewModel != null) {
            }
            break;
         }

         case 8: {
            final WeldeVanDetailViewModel viewModel = this.mVm;
            if (viewModel != null) {
            }
            break;
         }

         case 9: {
            final WeldeVanDetailViewModel viewModel = this.mVm;
            if (viewModel != null) {
            }
            break;
         }

         case 10: {
            final WeldeVanDetailViewModel viewModel = this.mVm;
            if (viewModel != null) {
            }
            break;
         }

         case 11: {
            final WeldeVanDetailViewModel viewModel = this.mVm;
            if (viewModel != null) {
            }
            break;
         }

         case 12: {
            final WeldeVanDetailViewModel viewModel = this.mVm;
            if (viewModel != null) {
            }
            break;
         }

         case 13: {
            final WeldeVanDetailViewModel viewModel = this.mVm;
            if (viewModel != null) {
            }
            break;
         }

         case 14: {
            final WeldeVanDetailViewModel viewModel = this.mVm;
            if (viewModel != null) {
            }
            break;
         }

         // Catches id 4 and any id that has no case.
         default:
            break;
      }
   }

   /**
    * Shared by the only OnRefreshListener, so the id is not checked.
    */
   @Override
   public final void _internalCallbackOnRefresh(final int id) {
      // The model is read when the pull happens. With no model set, the pull does nothing here.
      final WeldeVanDetailViewModel viewModel = this.mVm;
      if (viewModel != null) {
         viewModel.onRefresh();
      }
   }

    /**
     * Lets generic code set the model by variable id. Any other id returns false, which tells the
     * caller this binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the view model's variable id, as setViewModel announces it.
        if (7 == variableId) {
            // The cast throws ClassCastException if the object is not a WeldeVanDetailViewModel. A
            // null passes through to setVm and detaches every slot on the next pass.
            setVm((WeldeVanDetailViewModel) variable);
            return true;
        }
        return false;
    }

   @Override
   public final void setVm(final WeldeVanDetailViewModel viewModel) {

      // The model is stored before the bit is set, so a pass triggered by that bit reads this
      // model.
      this.mVm = viewModel;
      synchronized (this) {
         // Marks every value-reading block dirty so that all registrations are moved to the new
         // model. The rebind is requested rather than run here, so the view update happens on the
         // next frame.
         dirtyFlags |= 0x1000000000L;
      }
      // Tells any registered property callbacks that the variable with id 7 has changed.
      notifyPropertyChanged(7);
      // Schedules the pass rather than running it, so several changes made before it runs are
      // handled together in one pass.
      requestRebind();
   }
}
