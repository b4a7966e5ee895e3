/*
 * Binds an EvtaVelViewModel to the bike activity detail layout through one long of dirty bits.
 * Bits 0 to 47 each belong to a LiveData slot, bit 48 marks a new view model and bit 49 a full
 * invalidate. A source change enters onFieldChange, which hands the slot to its onChange method to
 * set that bit, and setViewModel and invalidateAll set bits 48 and 49 and schedule a rebind.
 * executeBindings takes and clears the bits under the lock, then re-reads and re-registers every
 * dirty source. It derives the pen icon and the service visibility with bits 50 to 55, which exist
 * only in its local copy, and writes only the dirty views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.renlavik.android.logbook.ui.main.activities.activitydetail.bike.EvtaVelViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosBindingAdapters;
import com.renlavik.android.logbook.view.AtmosStatisticsItem;
import com.github.mikephil.charting.charts.LineChart;

import java.util.List;

/**
 * Binds a EvtaVelViewModel to the bike detail layout. Each observed LiveData has its own bit in
 * dirtyFlags, and executeBindings updates only the views whose bits are set. It also serves as the
 * target of the click and refresh listeners created below; the refresh and the nav back icon reach the view model.
 */
public final class EvtaVelBindingImpl extends EvtaVelBinding implements OnClickListener.Listener, OnRefreshListener.Listener {
   /**
    * Maps view ids that carry no binding expression to their slot in the binding array. Slots 51
    * to 77 follow the bound views, which occupy 0 to 50.
    */
   public static final SparseIntArray sparseIntArray = new SparseIntArray();
   /**
    * Starts with every bit set, so any check made before the constructor finishes sees pending
    * work. invalidateAll at the end of the constructor replaces it with the single
    * full-invalidation bit.
    */
   public long dirtyFlags = -1L;
   /**
    * Each listener carries a source id, and onCallbackClick or onCallbackRefresh switches on that
    * id. The number in a field name must match the id passed in the constructor.
    */
   public final OnClickListener mCallback8;
   public final OnClickListener mCallback9;
   public final OnClickListener mCallback6;
   public final OnClickListener mCallback7;
   public final OnRefreshListener mCallback4;
   public final OnClickListener mCallback5;
   public final OnClickListener mCallback2;
   public final OnClickListener mCallback14;
   public final OnClickListener mCallback1;
   public final OnClickListener mCallback15;
   public final OnClickListener mCallback3;
   public final OnClickListener mCallback11;
   public final OnClickListener mCallback13;
   public final OnClickListener mCallback12;
   public final OnClickListener mCallback10;

   static {
      // Slots 54, 57, 59 and 74 are also cast in the constructor, so those views get fields even
      // though they are found here by id. Each index must stay unique and below the 78 slots given
      // to mapBindings.
      sparseIntArray.put(R.id.nsv, 51);
      sparseIntArray.put(R.id.cl_content, 52);
      sparseIntArray.put(R.id.br_point_bottom, 53);
      sparseIntArray.put(R.id.rv_photo_indicator, 54);
      sparseIntArray.put(R.id.tv_chart_title, 55);
      sparseIntArray.put(R.id.view_chart_background, 56);
      sparseIntArray.put(R.id.chart, 57);
      sparseIntArray.put(R.id.view_chart_indicator_background, 58);
      sparseIntArray.put(R.id.vp_chart_indicator, 59);
      sparseIntArray.put(R.id.iv_chart_indicator, 60);
      sparseIntArray.put(R.id.tv_chart_reminder, 61);
      sparseIntArray.put(R.id.br_chart_bottom, 62);
      sparseIntArray.put(R.id.tv_info_title, 63);
      sparseIntArray.put(R.id.view_info_background, 64);
      sparseIntArray.put(R.id.br_info_bottom, 65);
      sparseIntArray.put(R.id.tv_conditions_title, 66);
      sparseIntArray.put(R.id.view_conditions_background, 67);
      sparseIntArray.put(R.id.br_conditions_bottom, 68);
      sparseIntArray.put(R.id.tv_laps_title, 69);
      sparseIntArray.put(R.id.view_laps_background, 70);
      sparseIntArray.put(R.id.btn_first_laps_column_type, 71);
      sparseIntArray.put(R.id.tv_laps_header_first_column, 72);
      sparseIntArray.put(R.id.br_laps_header_bottom, 73);
      sparseIntArray.put(R.id.rv_laps, 74);
      sparseIntArray.put(R.id.br_laps_bottom, 75);
      sparseIntArray.put(R.id.iv_device_icon, 76);
      sparseIntArray.put(R.id.br_device_bottom, 77);
   }

   /**
    * Callers pass an inflated root view. mapBindings walks its tree once and fills slots from the
    * layout tags and from sparseIntArray, and the private constructor casts the result.
    */
   public EvtaVelBindingImpl(View view, DataBindingComponent component) {
      // 78 is the total slot count: the bound views at 0 to 50 plus the 27 entries in
      // sparseIntArray.
      this(component, view, ViewDataBinding.mapBindings(component, view, 78, null, sparseIntArray));
   }

   private EvtaVelBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
      // Each cast takes a fixed slot of the array that mapBindings filled, with slot 0 holding the
      // root ConstraintLayout. A view of another type in a slot throws ClassCastException during
      // construction, and the argument order must match the base class constructor.
      super(component, view, (Barrier)bindings[22], (AtmosButton)bindings[13], (AtmosButton)bindings[14],
            (AtmosButton)bindings[15], (AtmosButton)bindings[38], (AtmosButton)bindings[39], (AtmosButton)bindings[11],
            (AtmosButton)bindings[4], (AtmosButton)bindings[50], (AtmosButton)bindings[12], (AtmosButton)bindings[36],
            (AtmosButton)bindings[37], (LineChart)bindings[57], (ConstraintLayout)bindings[0],
            (HorizontalScrollView)bindings[10], (ImageView)bindings[8], (ImageView)bindings[5], (AtmosNav)bindings[1],
            (RecyclerView)bindings[21], (RecyclerView)bindings[74], (RecyclerView)bindings[44], (RecyclerView)bindings[54],
            (AtmosStatisticsItem)bindings[31], (AtmosStatisticsItem)bindings[32], (AtmosStatisticsItem)bindings[27],
            (AtmosStatisticsItem)bindings[18], (AtmosStatisticsItem)bindings[25], (AtmosStatisticsItem)bindings[29],
            (AtmosStatisticsItem)bindings[33], (AtmosStatisticsItem)bindings[24], (AtmosStatisticsItem)bindings[23],
            (AtmosStatisticsItem)bindings[34], (AtmosStatisticsItem)bindings[35], (AtmosStatisticsItem)bindings[28],
            (AtmosStatisticsItem)bindings[19], (AtmosStatisticsItem)bindings[26], (AtmosStatisticsItem)bindings[30],
            (SwipeRefreshLayout)bindings[2], (TextView)bindings[3], (TextView)bindings[47], (TextView)bindings[48],
            (TextView)bindings[16], (TextView)bindings[42], (TextView)bindings[40], (TextView)bindings[41],
            (TextView)bindings[46], (TextView)bindings[45], (TextView)bindings[43], (TextView)bindings[6],
            (TextView)bindings[7], (TextView)bindings[49], (View)bindings[20], (View)bindings[17],
            (ViewPager)bindings[59], (ViewPager)bindings[9]);
      // Clearing the tags removes the layout markers that mapBindings read. The views then carry
      // no stale tag once bound.
      this.barrier.setTag(null);
      this.confirmButton.setTag(null);
      this.cancelButton.setTag(null);
      this.shareButton.setTag(null);
      this.photoButton.setTag(null);
      this.locationButton.setTag(null);
      this.pauseButton.setTag(null);
      this.stopButton.setTag(null);
      this.resetButton.setTag(null);
      this.previewButton.setTag(null);
      this.submitButton.setTag(null);
      this.helpButton.setTag(null);
      this.contentLayout.setTag(null);
      this.scrollView.setTag(null);
      this.leftImage.setTag(null);
      this.rightImage.setTag(null);
      this.navBar.setTag(null);
      this.photosRecycler.setTag(null);
      this.gearRecycler.setTag(null);
      this.distanceItem.setTag(null);
      this.durationItem.setTag(null);
      this.averageSpeedItem.setTag(null);
      this.maxSpeedItem.setTag(null);
      this.elevationItem.setTag(null);
      this.caloriesItem.setTag(null);
      this.weightItem.setTag(null);
      this.temperatureItem.setTag(null);
      this.humidityItem.setTag(null);
      this.windItem.setTag(null);
      this.pressureItem.setTag(null);
      this.cadenceItem.setTag(null);
      this.heartRateItem.setTag(null);
      this.powerItem.setTag(null);
      this.odometerItem.setTag(null);
      this.refreshLayout.setTag(null);
      this.titleText.setTag(null);
      this.subtitleText.setTag(null);
      this.dateText.setTag(null);
      this.brandText.setTag(null);
      this.modelText.setTag(null);
      this.yearText.setTag(null);
      this.colorText.setTag(null);
      this.plateText.setTag(null);
      this.mileageText.setTag(null);
      this.noteText.setTag(null);
      this.serviceText.setTag(null);
      this.insuranceText.setTag(null);
      this.ownerText.setTag(null);
      this.conditionsBackground.setTag(null);
      this.privacyBackground.setTag(null);
      this.detailPager.setTag(null);
      // Lets the binding be recovered from its root view.
      view.setTag(R.id.dataBinding, this);
      // The listeners are built after the tags are cleared and before invalidateAll, because the
      // first pass reads these fields to attach them. The id given to each one is the sourceId its
      // click later reports.
      this.mCallback8 = new OnClickListener(this, 8);
      this.mCallback9 = new OnClickListener(this, 9);
      this.mCallback6 = new OnClickListener(this, 6);
      this.mCallback7 = new OnClickListener(this, 7);
      // Id 4 is the only refresh source. That is why onCallbackClick has no case 4.
      this.mCallback4 = new OnRefreshListener(this, 4);
      this.mCallback5 = new OnClickListener(this, 5);
      this.mCallback2 = new OnClickListener(this, 2);
      this.mCallback14 = new OnClickListener(this, 14);
      this.mCallback1 = new OnClickListener(this, 1);
      this.mCallback15 = new OnClickListener(this, 15);
      this.mCallback3 = new OnClickListener(this, 3);
      this.mCallback11 = new OnClickListener(this, 11);
      this.mCallback13 = new OnClickListener(this, 13);
      this.mCallback12 = new OnClickListener(this, 12);
      this.mCallback10 = new OnClickListener(this, 10);
      // Sets the full-invalidation bit and requests the first pass, which also attaches all
      // listeners.
      this.invalidateAll();
   }

   // Maps a changed LiveData (by its local field id) to its dirty flag bit.
   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId is the slot number that executeBindings gave to updateLiveDataRegistration.
      // Only fieldId 0 counts as a change, so any other id returns false and sets no bit.
      boolean changed = false;
      switch(localFieldId) {
      // Slot 0 (power text) is handled inline. It sets bit 0, which executeBindings tests with
      // 0x3000000000001.
      case 0:
         // Example: the slot 0 source reports fieldId 0, so bit 1 is set and true is returned; the
         // next pass then re-reads slot 0 and rewrites the power item.
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               changed = true;
            }
         }
         return changed;
      case 1:
         return this.onChangeMileageVisible(fieldId);
      case 2:
         return this.onChangeButtonBackground(fieldId);
      case 3:
         return this.onChangePreviewText(fieldId);
      case 4:
         return this.onChangeAverageSpeedText(fieldId);
      case 5:
         return this.onChangeColorSpannable(fieldId);
      case 6:
         return this.onChangeCaloriesText(fieldId);
      case 7:
         return this.onChangeNoteVisible(fieldId);
      case 8:
         return this.onChangePressureText(fieldId);
      case 9:
         return this.onChangeDateText(fieldId);
      case 10:
         return this.onChangeTemperatureText(fieldId);
      case 11:
         return this.onChangeRefreshing(fieldId);
      case 12:
         return this.onChangeCadenceText(fieldId);
      case 13:
         return this.onChangeTemperatureDetail(fieldId);
      case 14:
         return this.onChangeHelpText(fieldId);
      case 15:
         return this.onChangeSubtitleText(fieldId);
      case 16:
         return this.onChangePressureDetail(fieldId);
      case 17:
         return this.onChangeElevationDetail(fieldId);
      case 18:
         return this.onChangeResetText(fieldId);
      case 19:
         return this.onChangeDetailHidden(fieldId);
      case 20:
         return this.onChangeDurationDetail(fieldId);
      case 21:
         return this.onChangeServiceVisible(fieldId);
      case 22:
         return this.onChangeServiceText(fieldId);
      case 23:
         return this.onChangeModelSpannable(fieldId);
      case 24:
         return this.onChangeStartText(fieldId);
      case 25:
         return this.onChangeWeightDetail(fieldId);
      case 26:
         return this.onChangeScrollVisible(fieldId);
      case 27:
         return this.onChangeWindText(fieldId);
      case 28:
         return this.onChangeInsuranceText(fieldId);
      case 29:
         return this.onChangeOwnerText(fieldId);
      case 30:
         return this.onChangeHumidityDetail(fieldId);
      case 31:
         return this.onChangeElevationText(fieldId);
      case 32:
         return this.onChangeHeartRateDetail(fieldId);
      case 33:
         return this.onChangeYearText(fieldId);
      case 34:
         return this.onChangeMaxSpeedDetail(fieldId);
      case 35:
         return this.onChangeDurationText(fieldId);
      case 36:
         return this.onChangeSubmitText(fieldId);
      case 37:
         return this.onChangeWeightText(fieldId);
      case 38:
         return this.onChangeEmptyItems(fieldId);
      case 39:
         return this.onChangeTitleText(fieldId);
      case 40:
         return this.onChangeOdometerUnit(fieldId);
      case 41:
         return this.onChangePhotoText(fieldId);
      case 42:
         return this.onChangePlateText(fieldId);
      case 43:
         return this.onChangeDistanceDetail(fieldId);
      case 44:
         return this.onChangePenEnabled(fieldId);
      case 45:
         return this.onChangeWindDetail(fieldId);
      case 46:
         return this.onChangeNavEnabled(fieldId);
      case 47:
         return this.onChangeTextSize(fieldId);
      // executeBindings registers only slots 0 to 47, so a higher slot marks nothing.
      default:
         return false;
      }
   }

   /**
    * Slot 14 maps to bit 14 (0x4000). Every onChange method follows this rule of slot n to bit 1L
    * << n. A new source needs a matching bit, an entry in A0 and a guard in executeBindings.
    */
   public final boolean onChangeHelpText(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x4000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 5 sets bit 0x20. The color spannable is then re-read and written to colorText under mask
    * 0x3000000000020.
    */
   public final boolean onChangeColorSpannable(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x20L;
            return true;
         }
      }
      return false;
   }

   /**
    * The slot holds a string resource id, which the write half resolves with getString on the
    * odometer item's context.
    */
   public final boolean onChangeOdometerUnit(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            // Slot 40 maps to 1L << 40 = 0x10000000000.
            this.dirtyFlags |= 0x10000000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Replacing the model sets bit 48 (0x1000000000000). Every source test includes this bit, so
    * the next pass re-reads and re-registers all LiveData from the new model. The model is stored
    * before the flag is set, so that pass sees it.
    */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the view model's variable id, as setViewModel announces it.
        if (7 == variableId) {
            // Null is accepted and unbinds the model, and a value of another type throws
            // ClassCastException. Any other id is reported as not handled.
            setViewModel((EvtaVelViewModel) variable);
            return true;
        }
        return false;
    }

   @Override
   public final void setViewModel(EvtaVelViewModel model) {
      this.viewModel = model;
      synchronized(this) {
         this.dirtyFlags |= 0x1000000000000L;
      }
      // Tells this binding's property listeners about the change before the pass is scheduled.
      // requestRebind lets bits from several calls be handled in one executeBindings.
      this.notifyPropertyChanged(7);
      this.requestRebind();
   }

   /**
    * Slot 43 sets bit 0x80000000000, so the distance item's value text is rewritten on the next
    * pass.
    */
   public final boolean onChangeDistanceDetail(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x80000000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 20 sets bit 0x100000, and the duration item's value text follows.
    */
   public final boolean onChangeDurationDetail(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x100000L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeDurationText(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x800000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 4 sets bit 0x10, and the average speed item's value text follows.
    */
   public final boolean onChangeAverageSpeedText(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x10L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 34 sets bit 0x400000000, and the max speed item's value text follows.
    */
   public final boolean onChangeMaxSpeedDetail(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x400000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 17 sets bit 0x20000, and the elevation item's value text follows.
    */
   public final boolean onChangeElevationDetail(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x20000L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeElevationText(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x80000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 6 sets bit 0x40, and the calories item's value text follows.
    */
   public final boolean onChangeCaloriesText(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x40L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 39 sets bit 0x8000000000, which re-reads the title and rebinds the title view with a
    * null unit.
    */
   public final boolean onChangeTitleText(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x8000000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 25 sets bit 0x2000000, and the weight item's value text follows.
    */
   public final boolean onChangeWeightDetail(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x2000000L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeWeightText(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x2000000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 15 sets bit 0x8000, and the place text is re-read into the subtitle view.
    */
   public final boolean onChangeSubtitleText(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x8000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 13 sets bit 0x2000, and the temperature item's value text follows.
    */
   public final boolean onChangeTemperatureDetail(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x2000L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeTemperatureText(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x400L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 30 sets bit 0x40000000, and the humidity item's value text follows.
    */
   public final boolean onChangeHumidityDetail(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x40000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 9 sets bit 0x200, and the date view is rebound with a null unit.
    */
   public final boolean onChangeDateText(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x200L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 41 sets bit 0x20000000000. The photo button's text is then replaced, but only by a
    * non-null value.
    */
   public final boolean onChangePhotoText(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x20000000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 23 sets bit 0x800000, and the model spannable goes to modelText.
    */
   public final boolean onChangeModelSpannable(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x800000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 11 sets bit 0x800, which rebinds the refreshing state of the refresh layout.
    */
   public final boolean onChangeRefreshing(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x800L;
            return true;
         }
      }
      return false;
   }

   /**
    * Reached through the refresh listener created with id 4, the only refresh source, so sourceId
    * is not checked. With no model bound, a pull does nothing here.
    */
   @Override
   public final void _internalCallbackOnRefresh(int sourceId) {
      EvtaVelViewModel model = this.viewModel;
      if(model != null) {
         model.onRefresh();
      }
   }

   public final boolean onChangeEmptyItems(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x4000000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 27 sets bit 0x8000000, and the wind item's value text follows.
    */
   public final boolean onChangeWindText(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x8000000L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeWindDetail(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x200000000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 36 sets bit 0x1000000000. The submit button's text is then replaced, but only by a
    * non-null value.
    */
   public final boolean onChangeSubmitText(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x1000000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 16 sets bit 0x10000, and the pressure item's value text follows.
    */
   public final boolean onChangePressureDetail(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x10000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Each case copies this.viewModel to a local before the null check, so a model swapped on
    * another thread cannot turn null between the check and the call. A click before a model is
    * bound does nothing, and ids without a case fall to default.
    */
   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
      switch(sourceId) {
      // Id 1 comes from the nav's left button, which is attached only in a full-invalidate pass.
      case 1: {
         EvtaVelViewModel model = this.viewModel;
         if(model != null) {
            model.onNavLeftClick();
         }
         break;
      }
      // Id 2 comes from the nav's first right button.
      case 2: {
         EvtaVelViewModel model = this.viewModel;
         if(model != null) {
            model.emitSearchChange();
         }
         break;
      }
      case 3: {
         EvtaVelViewModel model = this.viewModel;
         if(model != null) {
         }
         break;
      }
      // Id 5 comes from the stop button.
      case 5: {
         EvtaVelViewModel model = this.viewModel;
         if(model != null) {
            model.emitLocalSearch();
         }
         break;
      }
      // Id 6 comes from the detail pager's click listener.
      case 6: {
         EvtaVelViewModel model = this.viewModel;
         if(model != null) {
            model.emitLocalSearchAgain();
         }
         break;
      }
      // Id 7 comes from the pause button.
      case 7: {
         EvtaVelViewModel model = this.viewModel;
         if(model != null) {
            model.populateFenvetixTypes();
         }
         break;
      }
      // Id 8 comes from the preview button.
      case 8: {
         EvtaVelViewModel model = this.viewModel;
         if(model != null) {
            model.populateFenvetixSheets();
         }
         break;
      }
      case 9: {
         EvtaVelViewModel model = this.viewModel;
         if(model != null) {
         }
         break;
      }
      case 10: {
         EvtaVelViewModel model = this.viewModel;
         if(model != null) {
         }
         break;
      }
      case 11: {
         EvtaVelViewModel model = this.viewModel;
         if(model != null) {
         }
         break;
      }
      // Id 12 comes from the submit button.
      case 12: {
         EvtaVelViewModel model = this.viewModel;
         if(model != null) {
            model.populateModeOptions();
         }
         break;
      }
      case 13: {
         EvtaVelViewModel model = this.viewModel;
         if(model != null) {
         }
         break;
      }
      // Id 14 comes from the photo button.
      case 14: {
         EvtaVelViewModel model = this.viewModel;
         if(model != null) {
            model.populateDetailOptions();
         }
         break;
      }
      case 15: {
         EvtaVelViewModel model = this.viewModel;
         if(model != null) {
         }
         break;
      }
      default:
         break;
      }
   }

   public final boolean onChangePressureText(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x100L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 2 sets bit 4, and the pause button's background is then reapplied.
    */
   public final boolean onChangeButtonBackground(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 24 sets bit 0x1000000. The pause button's text is then replaced, but only by a non-null
    * value.
    */
   public final boolean onChangeStartText(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x1000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 12 sets bit 0x1000, and the cadence item's value text follows.
    */
   public final boolean onChangeCadenceText(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x1000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 32 sets bit 0x100000000, and the heart rate item's value text follows.
    */
   public final boolean onChangeHeartRateDetail(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x100000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 42 sets bit 0x40000000000, and the plate view is rebound with a null unit.
    */
   public final boolean onChangePlateText(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x40000000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 1 sets bit 2, which re-reads mileageVisible and reapplies the visibility of the plate
    * and mileage views.
    */
   public final boolean onChangeMileageVisible(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 26 sets bit 0x4000000, and the scroll view and the detail pager are then shown or hidden
    * together.
    */
   public final boolean onChangeScrollVisible(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x4000000L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeNavEnabled(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x400000000000L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         // The flags are copied and cleared under the lock before any work. A change that arrives
         // while views are being updated sets fresh bits and leads to another pass instead of
         // being lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // A null model is allowed. Every source then resolves to null or false, and the views are
      // bound to those empty values.
      EvtaVelViewModel model = this.viewModel;
      // Every local below is assigned on each path of the block that follows, either from its
      // source or from a null or false default, so the write half can use them without further
      // checks.
      boolean detailShown;
      String averageSpeedText;
      Spannable colorSpannable;
      String caloriesText;
      String pressureText;
      String temperatureText;
      Boolean refreshing;
      String cadenceText;
      String temperatureDetail;
      String subtitleText;
      String pressureDetail;
      String elevationDetail;
      String resetText;
      String dateText;
      Spannable modelSpannable;
      String weightDetail;
      Boolean scrollVisible;
      String windText;
      String ownerText;
      String humidityDetail;
      String elevationText;
      String heartRateDetail;
      String yearText;
      String maxSpeedDetail;
      String durationText;
      String submitText;
      String weightText;
      String titleText;
      Integer odometerUnit;
      String plateText;
      String distanceDetail;
      String durationDetail;
      String windDetail;
      String powerText;
      String previewText;
      String averageSpeedLabel;
      String distanceLabel;
      String powerLabel;
      String cadenceLabel;
      String helpText;
      String serviceText;
      String startText;
      List emptyItems;
      Integer buttonBackground;
      LiveData textSizeData;
      String caloriesLabel;
      String insuranceText;
      String photoText;
      boolean penEnabled;
      Drawable penDrawable;
      Boolean navEnabled;
      Integer textSize;
      Boolean noteVisible;
      Boolean mileageVisible;
      // 0x3ffffffffffff covers the 50 stored bits 0 to 49. Any dirty source enters this block, and
      // every per-source test inside also includes bits 48 and 49, so a new view model or a full
      // invalidation re-reads every source.
      if((0x3ffffffffffffL & flags) != 0L) {
         // Pattern for every source below: bit n for the source, together with 0x3000000000000
         // (model changed or full invalidation). updateLiveDataRegistration(n, ...) must keep the
         // same slot n that A0 maps back to bit n. Otherwise a change would mark the wrong bit.
         if((flags & 0x3000000000001L) != 0L) {
            LiveData liveData;
            if(model != null) {
               liveData = null;
            } else {
               liveData = null;
            }
            // Registering with a null LiveData, when there is no model, replaces whatever was
            // observed in slot 0 before. An old model's data then stops triggering rebinds.
            this.updateLiveDataRegistration(0, liveData);
            if(liveData != null) {
               powerText = (String)liveData.getValue();
            } else {
               powerText = null;
            }
         } else {
            // With the bit clear, the local stays null and the write below, which tests the same
            // mask, is skipped, so the view keeps its last value. Every source below follows this
            // rule.
            powerText = null;
         }
         // The labels are plain getters, not LiveData. They are refreshed only when the model is
         // set or everything is invalidated, never by a single source change.
         if((flags & 0x3000000000000L) != 0L && model != null) {
            averageSpeedLabel = null;
            distanceLabel = null;
            powerLabel = null;
            caloriesLabel = null;
            cadenceLabel = null;
         } else {
            averageSpeedLabel = null;
            distanceLabel = null;
            powerLabel = null;
            caloriesLabel = null;
            cadenceLabel = null;
         }
         if((flags & 0x3000000000002L) != 0L) {
            LiveData liveData;
            if(model != null) {
               liveData = null;
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(1, liveData);
            if(liveData != null) {
               mileageVisible = (Boolean)liveData.getValue();
            } else {
               mileageVisible = null;
            }
         } else {
            mileageVisible = null;
         }
         if((flags & 0x3000000000004L) != 0L) {
            LiveData liveData;
            if(model != null) {
               liveData = null;
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(2, liveData);
            if(liveData != null) {
               buttonBackground = (Integer)liveData.getValue();
            } else {
               buttonBackground = null;
            }
         } else {
            buttonBackground = null;
         }
         if((flags & 0x3000000000008L) != 0L) {
            LiveData liveData;
            if(model != null) {
               liveData = null;
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(3, liveData);
            if(liveData != null) {
               previewText = (String)liveData.getValue();
            } else {
               previewText = null;
            }
         } else {
            previewText = null;
         }
         // Example: only slot 4 changed, so flags is 0x10. This test passes and slot 4 is re-read
         // and re-registered, every other source test fails, and in the write half only the
         // average speed item is rewritten.
         if((flags & 0x3000000000010L) != 0L) {
            LiveData liveData;
            if(model != null) {
               liveData = model.getAverageSpeedText();
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(4, liveData);
            if(liveData != null) {
               averageSpeedText = (String)liveData.getValue();
            } else {
               averageSpeedText = null;
            }
         } else {
            averageSpeedText = null;
         }
         if((flags & 0x3000000000020L) != 0L) {
            LiveData<Spannable> liveData;
            if(model != null) {
               liveData = null;
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(5, liveData);
            if(liveData != null) {
               colorSpannable = liveData.getValue();
            } else {
               colorSpannable = null;
            }
         } else {
            colorSpannable = null;
         }
         if((flags & 0x3000000000040L) != 0L) {
            LiveData liveData;
            if(model != null) {
               // The calories getter feeds slot 6, and the calories item shows the value under the
               // same mask.
               liveData = model.getCaloriesText();
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(6, liveData);
            if(liveData != null) {
               caloriesText = (String)liveData.getValue();
            } else {
               caloriesText = null;
            }
         } else {
            caloriesText = null;
         }
         if((flags & 0x3000000000080L) != 0L) {
            LiveData liveData;
            if(model != null) {
               // getContentVisible becomes noteVisible, which shows or hides the gear list and the
               // note view together.
               liveData = model.getContentVisible();
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(7, liveData);
            if(liveData != null) {
               noteVisible = (Boolean)liveData.getValue();
            } else {
               noteVisible = null;
            }
         } else {
            noteVisible = null;
         }
         if((flags & 0x3000000000100L) != 0L) {
            LiveData liveData;
            if(model != null) {
               liveData = null;
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(8, liveData);
            if(liveData != null) {
               pressureText = (String)liveData.getValue();
            } else {
               pressureText = null;
            }
         } else {
            pressureText = null;
         }
         if((flags & 0x3000000000200L) != 0L) {
            LiveData<String> liveData;
            if(model != null) {
               // getDateText is typed as LiveData of String, so its value needs no cast.
               liveData = model.getDateText();
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(9, liveData);
            if(liveData != null) {
               dateText = liveData.getValue();
            } else {
               dateText = null;
            }
         } else {
            dateText = null;
         }
         if((flags & 0x3000000000400L) != 0L) {
            LiveData liveData;
            if(model != null) {
               liveData = null;
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(10, liveData);
            if(liveData != null) {
               temperatureText = (String)liveData.getValue();
            } else {
               temperatureText = null;
            }
         } else {
            temperatureText = null;
         }
         if((flags & 0x3000000000800L) != 0L) {
            LiveData liveData;
            if(model != null) {
               // The loading flag becomes the refreshing value handed to bindRefreshing, so it
               // drives the refresh layout's indicator. Without a model it stays null.
               liveData = model.getLoadingFlag();
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(11, liveData);
            if(liveData != null) {
               refreshing = (Boolean)liveData.getValue();
            } else {
               refreshing = null;
            }
         } else {
            refreshing = null;
         }
         if((flags & 0x3000000001000L) != 0L) {
            LiveData liveData;
            if(model != null) {
               // getCadenceText feeds slot 12, and the cadence item shows it.
               liveData = model.getCadenceText();
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(12, liveData);
            if(liveData != null) {
               cadenceText = (String)liveData.getValue();
            } else {
               cadenceText = null;
            }
         } else {
            cadenceText = null;
         }
         if((flags & 0x3000000002000L) != 0L) {
            LiveData liveData;
            if(model != null) {
               // getTemperatureText feeds temperatureDetail in slot 13, not the temperatureText
               // local of slot 10. It is this value that the temperature item shows.
               liveData = model.getTemperatureText();
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(13, liveData);
            if(liveData != null) {
               temperatureDetail = (String)liveData.getValue();
            } else {
               temperatureDetail = null;
            }
         } else {
            temperatureDetail = null;
         }
         if((flags & 0x3000000004000L) != 0L) {
            LiveData<String> liveData;
            if(model != null) {
               liveData = null;
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(14, liveData);
            if(liveData != null) {
               helpText = liveData.getValue();
            } else {
               helpText = null;
            }
         } else {
            helpText = null;
         }
         if((flags & 0x3000000008000L) != 0L) {
            LiveData<String> liveData;
            if(model != null) {
               // The place text is what fills the subtitle view.
               liveData = model.getPlaceText();
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(15, liveData);
            if(liveData != null) {
               subtitleText = liveData.getValue();
            } else {
               subtitleText = null;
            }
         } else {
            subtitleText = null;
         }
         if((flags & 0x3000000010000L) != 0L) {
            LiveData liveData;
            if(model != null) {
               liveData = null;
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(16, liveData);
            if(liveData != null) {
               pressureDetail = (String)liveData.getValue();
            } else {
               pressureDetail = null;
            }
         } else {
            pressureDetail = null;
         }
         if((flags & 0x3000000020000L) != 0L) {
            LiveData liveData;
            if(model != null) {
               // getElevationText feeds elevationDetail in slot 17, which is the value the
               // elevation item shows.
               liveData = model.getElevationText();
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(17, liveData);
            if(liveData != null) {
               elevationDetail = (String)liveData.getValue();
            } else {
               elevationDetail = null;
            }
         } else {
            elevationDetail = null;
         }
         if((flags & 0x3000000040000L) != 0L) {
            LiveData liveData;
            if(model != null) {
               liveData = null;
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(18, liveData);
            if(liveData != null) {
               resetText = (String)liveData.getValue();
            } else {
               resetText = null;
            }
         } else {
            resetText = null;
         }
         // The detail flag is dirty when either the detail-hidden source (bit 19, 0x80000) or the
         // service-visible source (bit 21, 0x200000) changes, plus the view-model and
         // full-invalidation bits 48 and 49. The service visibility depends on the detail state,
         // so a service change must also re-evaluate the detail branch.
         long detailDirty = flags & 0x3000000280000L;
         if(detailDirty != 0L) {
            LiveData liveData;
            if(model != null) {
               liveData = null;
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(19, liveData);
            // safeUnbox turns a null LiveData or a null value into false. The detail therefore
            // counts as shown until the model explicitly reports it hidden.
            detailShown = !ViewDataBinding.safeUnbox(liveData != null ? (Boolean)liveData.getValue() : null);
            // Bits 55 (0x80000000000000) and 54 (0x40000000000000) lie outside the 50 stored bits.
            // They live only in this local copy and pick which dependent branch runs further down.
            // Bit 55 means the detail is shown and the service-visible source must be read.
            if(detailDirty != 0L) {
               if(detailShown) {
                  flags |= 0x80000000000000L;
               } else {
                  flags |= 0x40000000000000L;
               }
            }
         } else {
            // A clean detail branch leaves detailShown false, but the views that read it are
            // skipped too, because their masks are subsets of the detail mask.
            detailShown = false;
         }
         if((flags & 0x3000000100000L) != 0L) {
            LiveData liveData;
            if(model != null) {
               // getDurationText feeds durationDetail in slot 20, which is the value the duration
               // item shows.
               liveData = model.getDurationText();
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(20, liveData);
            if(liveData != null) {
               durationDetail = (String)liveData.getValue();
            } else {
               durationDetail = null;
            }
         } else {
            durationDetail = null;
         }
         if((flags & 0x3000000400000L) != 0L) {
            LiveData<String> liveData;
            if(model != null) {
               liveData = null;
            } else {
               liveData = null;
            }
            // Slot 21 is skipped here. It belongs to the service-visible source, which is read
            // further down only while bit 55 is set.
            this.updateLiveDataRegistration(22, liveData);
            if(liveData != null) {
               serviceText = liveData.getValue();
            } else {
               serviceText = null;
            }
         } else {
            serviceText = null;
         }
         if((flags & 0x3000000800000L) != 0L) {
            LiveData<Spannable> liveData;
            if(model != null) {
               liveData = null;
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(23, liveData);
            if(liveData != null) {
               modelSpannable = liveData.getValue();
            } else {
               modelSpannable = null;
            }
         } else {
            modelSpannable = null;
         }
         if((flags & 0x3000001000000L) != 0L) {
            LiveData liveData;
            if(model != null) {
               liveData = null;
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(24, liveData);
            if(liveData != null) {
               startText = (String)liveData.getValue();
            } else {
               startText = null;
            }
         } else {
            startText = null;
         }
         if((flags & 0x3000002000000L) != 0L) {
            LiveData liveData;
            if(model != null) {
               liveData = null;
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(25, liveData);
            if(liveData != null) {
               weightDetail = (String)liveData.getValue();
            } else {
               weightDetail = null;
            }
         } else {
            weightDetail = null;
         }
         if((flags & 0x3000004000000L) != 0L) {
            LiveData liveData;
            if(model != null) {
               // getPhotosVisible becomes scrollVisible, which shows or hides the scroll view and
               // the detail pager.
               liveData = model.getPhotosVisible();
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(26, liveData);
            if(liveData != null) {
               scrollVisible = (Boolean)liveData.getValue();
            } else {
               scrollVisible = null;
            }
         } else {
            scrollVisible = null;
         }
         if((flags & 0x3000008000000L) != 0L) {
            LiveData liveData;
            if(model != null) {
               liveData = null;
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(27, liveData);
            if(liveData != null) {
               windText = (String)liveData.getValue();
            } else {
               windText = null;
            }
         } else {
            windText = null;
         }
         if((flags & 0x3000010000000L) != 0L) {
            LiveData liveData;
            if(model != null) {
               liveData = null;
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(28, liveData);
            if(liveData != null) {
               insuranceText = (String)liveData.getValue();
            } else {
               insuranceText = null;
            }
         } else {
            insuranceText = null;
         }
         if((flags & 0x3000020000000L) != 0L) {
            LiveData liveData;
            if(model != null) {
               liveData = null;
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(29, liveData);
            if(liveData != null) {
               ownerText = (String)liveData.getValue();
            } else {
               ownerText = null;
            }
         } else {
            ownerText = null;
         }
         if((flags & 0x3000040000000L) != 0L) {
            LiveData liveData;
            if(model != null) {
               liveData = null;
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(30, liveData);
            if(liveData != null) {
               humidityDetail = (String)liveData.getValue();
            } else {
               humidityDetail = null;
            }
         } else {
            humidityDetail = null;
         }
         if((flags & 0x3000080000000L) != 0L) {
            LiveData liveData;
            if(model != null) {
               liveData = null;
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(31, liveData);
            if(liveData != null) {
               elevationText = (String)liveData.getValue();
            } else {
               elevationText = null;
            }
         } else {
            elevationText = null;
         }
         if((flags & 0x3000100000000L) != 0L) {
            LiveData liveData;
            if(model != null) {
               // getHeartRateText feeds heartRateDetail in slot 32, which the heart rate item
               // shows.
               liveData = model.getHeartRateText();
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(32, liveData);
            if(liveData != null) {
               heartRateDetail = (String)liveData.getValue();
            } else {
               heartRateDetail = null;
            }
         } else {
            heartRateDetail = null;
         }
         if((flags & 0x3000200000000L) != 0L) {
            LiveData<String> liveData;
            if(model != null) {
               liveData = null;
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(33, liveData);
            if(liveData != null) {
               yearText = liveData.getValue();
            } else {
               yearText = null;
            }
         } else {
            yearText = null;
         }
         if((flags & 0x3000400000000L) != 0L) {
            LiveData liveData;
            if(model != null) {
               // getMaxSpeedText feeds maxSpeedDetail in slot 34, which the max speed item shows.
               liveData = model.getMaxSpeedText();
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(34, liveData);
            if(liveData != null) {
               maxSpeedDetail = (String)liveData.getValue();
            } else {
               maxSpeedDetail = null;
            }
         } else {
            maxSpeedDetail = null;
         }
         if((flags & 0x3000800000000L) != 0L) {
            LiveData liveData;
            if(model != null) {
               liveData = null;
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(35, liveData);
            if(liveData != null) {
               durationText = (String)liveData.getValue();
            } else {
               durationText = null;
            }
         } else {
            durationText = null;
         }
         if((flags & 0x3001000000000L) != 0L) {
            LiveData<String> liveData;
            if(model != null) {
               liveData = null;
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(36, liveData);
            if(liveData != null) {
               submitText = liveData.getValue();
            } else {
               submitText = null;
            }
         } else {
            submitText = null;
         }
         if((flags & 0x3002000000000L) != 0L) {
            LiveData liveData;
            if(model != null) {
               liveData = null;
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(37, liveData);
            if(liveData != null) {
               weightText = (String)liveData.getValue();
            } else {
               weightText = null;
            }
         } else {
            weightText = null;
         }
         if((flags & 0x3004000000000L) != 0L) {
            LiveData liveData;
            if(model != null) {
               liveData = null;
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(38, liveData);
            if(liveData != null) {
               emptyItems = (List)liveData.getValue();
            } else {
               emptyItems = null;
            }
         } else {
            emptyItems = null;
         }
         if((flags & 0x3008000000000L) != 0L) {
            LiveData liveData;
            if(model != null) {
               // getTitleText in slot 39 fills the title view.
               liveData = model.getTitleText();
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(39, liveData);
            if(liveData != null) {
               titleText = (String)liveData.getValue();
            } else {
               titleText = null;
            }
         } else {
            titleText = null;
         }
         if((flags & 0x3010000000000L) != 0L) {
            LiveData liveData;
            if(model != null) {
               liveData = null;
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(40, liveData);
            if(liveData != null) {
               odometerUnit = (Integer)liveData.getValue();
            } else {
               odometerUnit = null;
            }
         } else {
            odometerUnit = null;
         }
         if((flags & 0x3020000000000L) != 0L) {
            LiveData<String> liveData;
            if(model != null) {
               liveData = null;
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(41, liveData);
            if(liveData != null) {
               photoText = liveData.getValue();
            } else {
               photoText = null;
            }
         } else {
            photoText = null;
         }
         if((flags & 0x3040000000000L) != 0L) {
            LiveData<String> liveData;
            if(model != null) {
               liveData = null;
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(42, liveData);
            if(liveData != null) {
               plateText = liveData.getValue();
            } else {
               plateText = null;
            }
         } else {
            plateText = null;
         }
         if((flags & 0x3080000000000L) != 0L) {
            LiveData liveData;
            if(model != null) {
               // getDistanceText feeds distanceDetail in slot 43, which is the value the distance
               // item shows.
               liveData = model.getDistanceText();
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(43, liveData);
            if(liveData != null) {
               distanceDetail = (String)liveData.getValue();
            } else {
               distanceDetail = null;
            }
         } else {
            distanceDetail = null;
         }
         // The pen state is dirty when its own source (bit 44), the text size (bit 47), the view
         // model (bit 48) or a full invalidation (bit 49) changes. That is 0x100000000000 |
         // 0x800000000000 | 0x3000000000000 = 0x3900000000000. A text-size change alone re-enters
         // this branch because the nav text size is applied only while the pen is enabled.
         long penDirty = flags & 0x3900000000000L;
         if(penDirty != 0L) {
            LiveData liveData;
            if(model != null) {
               liveData = null;
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(44, liveData);
            // A null source or value unboxes to false, so the pen counts as disabled until the
            // model reports otherwise.
            penEnabled = ViewDataBinding.safeUnbox(liveData != null ? (Boolean)liveData.getValue() : null);
            // Local-only bits 51 (0x8000000000000, enabled) and 50 (0x4000000000000, disabled)
            // record the outcome. Bit 51 later forces the text size to be read even when the
            // text-size branch was skipped.
            if(penDirty != 0L) {
               if(penEnabled) {
                  flags |= 0x8000000000000L;
               } else {
                  flags |= 0x4000000000000L;
               }
            }
            // Bits 53 (9007199254740992 = 2^53) and 52 (4503599627370496 = 2^52) mark the enabled
            // and disabled states for the icon. They are set only when the pen source itself or
            // the model changed, which is the 0x3100000000000 mask without the text-size bit.
            if((flags & 0x3100000000000L) != 0L) {
               flags |= penEnabled ? 9007199254740992L : 4503599627370496L;
            }
            // The icon is loaded from the nav view's context and only while the pen is enabled. A
            // null drawable is passed otherwise, which clears the right icon.
            if((flags & 0x3100000000000L) != 0L && penEnabled) {
               penDrawable = AppCompatResources.getDrawable(this.navBar.getContext(), R.drawable.ic_pen_white);
            } else {
               penDrawable = null;
            }
         } else {
            penEnabled = false;
            penDrawable = null;
         }
         if((flags & 0x3200000000000L) != 0L) {
            LiveData liveData;
            if(model != null) {
               liveData = null;
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(45, liveData);
            if(liveData != null) {
               windDetail = (String)liveData.getValue();
            } else {
               windDetail = null;
            }
         } else {
            windDetail = null;
         }
         if((flags & 0x3400000000000L) != 0L) {
            LiveData liveData;
            if(model != null) {
               liveData = null;
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(46, liveData);
            if(liveData != null) {
               navEnabled = (Boolean)liveData.getValue();
            } else {
               navEnabled = null;
            }
         } else {
            navEnabled = null;
         }
         // Example: only slot 47 changes, so flags is 0x800000000000. This block re-reads the text
         // size, and the pen block above also ran because 0x3900000000000 contains bit 47, so
         // penTextSize is derived again from the current pen state.
         if((flags & 0x3800000000000L) != 0L) {
            if(model != null) {
               textSizeData = null;
            } else {
               textSizeData = null;
            }
            this.updateLiveDataRegistration(47, textSizeData);
            if(textSizeData != null) {
               textSize = (Integer)textSizeData.getValue();
            } else {
               textSize = null;
            }
         } else {
            textSizeData = null;
            textSize = null;
         }
      } else {
         // Reached only when no stored bit is set. Every local takes its empty value, and since
         // every write test below needs a stored bit or a local bit set above, no view is touched.
         penEnabled = false;
         photoText = null;
         emptyItems = null;
         navEnabled = null;
         buttonBackground = null;
         scrollVisible = null;
         helpText = null;
         resetText = null;
         submitText = null;
         startText = null;
         previewText = null;
         penDrawable = null;
         ownerText = null;
         textSizeData = null;
         textSize = null;
         insuranceText = null;
         serviceText = null;
         mileageVisible = null;
         powerText = null;
         powerLabel = null;
         cadenceLabel = null;
         caloriesLabel = null;
         averageSpeedLabel = null;
         distanceLabel = null;
         detailShown = false;
         noteVisible = null;
         distanceDetail = null;
         durationText = null;
         durationDetail = null;
         averageSpeedText = null;
         maxSpeedDetail = null;
         elevationText = null;
         elevationDetail = null;
         caloriesText = null;
         weightText = null;
         weightDetail = null;
         temperatureText = null;
         temperatureDetail = null;
         humidityDetail = null;
         windDetail = null;
         windText = null;
         pressureText = null;
         pressureDetail = null;
         cadenceText = null;
         heartRateDetail = null;
         odometerUnit = null;
         refreshing = null;
         titleText = null;
         subtitleText = null;
         dateText = null;
         modelSpannable = null;
         yearText = null;
         colorSpannable = null;
         plateText = null;
      }
      // Read only when bit 55 was set above, that is, only while the detail is shown. The LiveData
      // registration in slot 21 is therefore made only while the detail is shown, so
      // service-visible changes go unobserved otherwise.
      boolean serviceShown;
      if((flags & 0x80000000000000L) != 0L) {
         LiveData liveData;
         if(model != null) {
            liveData = null;
         } else {
            liveData = null;
         }
         this.updateLiveDataRegistration(21, liveData);
         // The shown flag is the negation of the service-visible value. A null LiveData or a null
         // value unboxes to false, so it gives true here before the detail check below overrides
         // it.
         serviceShown = !ViewDataBinding.safeUnbox(liveData != null ? (Boolean)liveData.getValue() : null);
      } else {
         serviceShown = false;
      }
      // Bit 51 is set only when the pen is enabled. This re-reads the text size for the nav even
      // when the text-size bit itself was not dirty, so the local value is not left null.
      if((flags & 0x8000000000000L) != 0L) {
         // The getter on the model is preferred. The LiveData captured above is used only when
         // there is no model, and in that case it can be null too.
         LiveData liveData = model != null ? null : textSizeData;
         this.updateLiveDataRegistration(47, liveData);
         if(liveData != null) {
            textSize = (Integer)liveData.getValue();
         }
      }
      // Recomputed from the same mask as in the read block, whose local is out of scope here. The
      // local-only bits 50 to 55 lie outside the mask and do not change it.
      long penDirty = flags & 0x3900000000000L;
      // The nav's right text size follows the shared text size only while the pen is enabled. It
      // is reset to null when the pen is disabled.
      Integer penTextSize = penDirty != 0L && penEnabled ? textSize : null;
      long detailDirty = flags & 0x3000000280000L;
      // The service text is only shown while the detail is shown.
      if(detailDirty == 0L || !detailShown) {
         // Example: detail-hidden false makes detailShown true and sets bit 55, and
         // service-visible false then gives serviceShown true, so the service view shows. If
         // detail-hidden turns true, serviceShown is forced false here, whatever slot 21 last
         // held.
         serviceShown = false;
      }
      // Only the full-invalidate bit 49 attaches listeners. setViewModel's bit 48 does not need
      // to, because every callback reads this.viewModel when it fires.
      if((0x2000000000000L & flags) != 0L) {
         this.confirmButton.setOnClickListener(this.mCallback9);
         this.cancelButton.setOnClickListener(this.mCallback10);
         this.shareButton.setOnClickListener(this.mCallback11);
         this.photoButton.setOnClickListener(this.mCallback14);
         this.locationButton.setOnClickListener(this.mCallback15);
         this.pauseButton.setOnClickListener(this.mCallback7);
         this.stopButton.setOnClickListener(this.mCallback5);
         this.previewButton.setOnClickListener(this.mCallback8);
         this.submitButton.setOnClickListener(this.mCallback12);
         this.helpButton.setOnClickListener(this.mCallback13);
         AtmosBindingAdapters.setNavOnLeft1ClickListener(this.navBar, this.mCallback1);
         AtmosBindingAdapters.setNavOnRight1ClickListener(this.navBar, this.mCallback2);
         AtmosBindingAdapters.setNavOnRight2ClickListener(this.navBar, this.mCallback3);
         // The refresh listener is bound to the swipe layout, and a pull comes back through
         // _internalCallbackOnRefresh.
         app.binding.SwipeRefreshLayoutBindingKt.bindOnRefresh(this.refreshLayout, this.mCallback4);
         this.detailPager.setOnClickListener(this.mCallback6);
      }
      if((flags & 0x3020000000000L) != 0L) {
         // A null text skips the write, so the button keeps its current text until the source has
         // a value. The pause, preview and submit buttons follow the same rule.
         if (photoText != null) this.photoButton.setText(photoText);
      }
      if((flags & 0x3000001000000L) != 0L) {
         if (startText != null) this.pauseButton.setText(startText);
      }
      if((flags & 0x3000000000004L) != 0L) {
         // The Integer goes to the adapter unchanged, null included.
         ViewBindingAdaptersKt.setButtonBackground(this.pauseButton, buttonBackground);
      }
      // Only bit 19 and the model bits are tested here, not bit 21. A service-visible change alone
      // does not touch these four views.
      if((0x3000000080000L & flags) != 0L) {
         // These four views are shown exactly when detailShown is true, which needs the
         // detail-hidden source to be false or unset.
         app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(this.stopButton, detailShown);
         app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(this.leftImage, detailShown);
         app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(this.rightImage, detailShown);
         app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(this.insuranceText, detailShown);
      }
      if((flags & 0x3000000040000L) != 0L) {
         // Unlike the buttons above, the reset and help texts are written even when null, which
         // leaves them empty.
         this.resetButton.setText(resetText);
      }
      if((flags & 0x3000000000008L) != 0L) {
         if (previewText != null) this.previewButton.setText(previewText);
      }
      if((flags & 0x3001000000000L) != 0L) {
         if (submitText != null) this.submitButton.setText(submitText);
      }
      if((flags & 0x3000000004000L) != 0L) {
         this.helpButton.setText(helpText);
      }
      if((flags & 0x3000004000000L) != 0L) {
         // Both views take scrollVisible unchanged, null included.
         app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(this.scrollView, scrollVisible);
         app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(this.detailPager, scrollVisible);
      }
      // Uses the same mask that decided penDrawable, so a disabled pen clears the icon with null.
      if((flags & 0x3100000000000L) != 0L) {
         AtmosBindingAdapters.setNavRight1Drawable(this.navBar, penDrawable);
      }
      if((flags & 0x3000000000080L) != 0L) {
         app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(this.gearRecycler, noteVisible);
         app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(this.noteText, noteVisible);
      }
      // Each statistics item is written under its source's own bit plus bits 48 and 49: distance
      // 43, duration 20, average speed 4, max speed 34, elevation 17, calories 6, weight 25,
      // temperature 13, humidity 30, wind 27, pressure 16, cadence 12, heart rate 32 and power 0.
      if((0x3080000000000L & flags) != 0L) {
         this.distanceItem.setValueText(distanceDetail);
      }
      if((0x3000000100000L & flags) != 0L) {
         this.durationItem.setValueText(durationDetail);
      }
      if((flags & 0x3000000000010L) != 0L) {
         this.averageSpeedItem.setValueText(averageSpeedText);
      }
      if((0x3000400000000L & flags) != 0L) {
         this.maxSpeedItem.setValueText(maxSpeedDetail);
      }
      if((0x3000000020000L & flags) != 0L) {
         this.elevationItem.setValueText(elevationDetail);
      }
      if((flags & 0x3000000000040L) != 0L) {
         this.caloriesItem.setValueText(caloriesText);
      }
      if((0x3000002000000L & flags) != 0L) {
         this.weightItem.setValueText(weightDetail);
      }
      if((0x3000000002000L & flags) != 0L) {
         this.temperatureItem.setValueText(temperatureDetail);
      }
      if((0x3000040000000L & flags) != 0L) {
         this.humidityItem.setValueText(humidityDetail);
      }
      if((0x3000008000000L & flags) != 0L) {
         this.windItem.setValueText(windText);
      }
      if((0x3000000010000L & flags) != 0L) {
         this.pressureItem.setValueText(pressureDetail);
      }
      if((0x3000000001000L & flags) != 0L) {
         this.cadenceItem.setValueText(cadenceText);
      }
      if((0x3000100000000L & flags) != 0L) {
         this.heartRateItem.setValueText(heartRateDetail);
      }
      if((flags & 0x3000000000001L) != 0L) {
         this.powerItem.setValueText(powerText);
      }
      if((0x3010000000000L & flags) != 0L) {
         // A null id gives null unit text. Any other value must be a string resource id, because
         // getString throws Resources.NotFoundException for an id it cannot find.
         this.odometerItem.setUnitText(odometerUnit != null ? this.odometerItem.getContext().getString(odometerUnit) : null);
      }
      if((0x3000000000800L & flags) != 0L) {
         // bindRefreshing receives the Boolean unchanged, null included.
         app.binding.SwipeRefreshLayoutBindingKt.bindRefreshing(this.refreshLayout, refreshing);
      }
      if((0x3008000000000L & flags) != 0L) {
         // The title, subtitle, date, year, plate, service, insurance and owner texts all go
         // through bindNumberAndUnitText with a null second argument.
         app.binding.TextBindingAdapter.bindNumberAndUnitText(this.titleText, titleText, null);
      }
      if((0x3000000008000L & flags) != 0L) {
         app.binding.TextBindingAdapter.bindNumberAndUnitText(this.subtitleText, subtitleText, null);
      }
      if((flags & 0x3000000000200L) != 0L) {
         app.binding.TextBindingAdapter.bindNumberAndUnitText(this.dateText, dateText, null);
      }
      if((0x3000000800000L & flags) != 0L) {
         // A spannable is passed straight to setText so its spans are kept, and null clears the
         // text.
         this.modelText.setText(modelSpannable);
      }
      if((0x3000200000000L & flags) != 0L) {
         app.binding.TextBindingAdapter.bindNumberAndUnitText(this.yearText, yearText, null);
      }
      if((flags & 0x3000000000020L) != 0L) {
         this.colorText.setText(colorSpannable);
      }
      // One visibility value drives both the plate and the mileage view.
      if((flags & 0x3000000000002L) != 0L) {
         app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(this.plateText, mileageVisible);
         app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(this.mileageText, mileageVisible);
      }
      // The plate view gets its visibility from slot 1 and its text from slot 42 under separate
      // masks, so either write can happen without the other.
      if((0x3040000000000L & flags) != 0L) {
         app.binding.TextBindingAdapter.bindNumberAndUnitText(this.plateText, plateText, null);
      }
      // The service view's visibility is written whenever the detail branch ran. This keeps it
      // hidden while the detail is hidden.
      if(detailDirty != 0L) {
         app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(this.serviceText, serviceShown);
      }
      // The service text is rebound under its own bit 22, whether or not the view is currently
      // visible.
      if((0x3000000400000L & flags) != 0L) {
         app.binding.TextBindingAdapter.bindNumberAndUnitText(this.serviceText, serviceText, null);
      }
      if((0x3000010000000L & flags) != 0L) {
         app.binding.TextBindingAdapter.bindNumberAndUnitText(this.insuranceText, insuranceText, null);
      }
      if((flags & 0x3000020000000L) != 0L) {
         app.binding.TextBindingAdapter.bindNumberAndUnitText(this.ownerText, ownerText, null);
      }
   }

   /**
    * Slot 7 sets bit 0x80, and the gear list and note view are then shown or hidden together.
    */
   public final boolean onChangeNoteVisible(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x80L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 19 sets bit 19, which is part of the detail mask 0x3000000280000 and so also
    * re-evaluates the service visibility.
    */
   public final boolean onChangeDetailHidden(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x80000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 22 sets bit 0x400000. It rebinds the service text but not the service view's visibility,
    * which follows bits 19 and 21.
    */
   public final boolean onChangeServiceText(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x400000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 21 sets bit 21 (0x200000). The value is read only while the detail is shown, through
    * local bit 55.
    */
   public final boolean onChangeServiceVisible(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x200000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 28 sets bit 0x10000000, and the insurance view is rebound with a null unit.
    */
   public final boolean onChangeInsuranceText(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x10000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 47 sets bit 47, which also falls in the pen mask 0x3900000000000, so the nav text size
    * is recomputed as well.
    */
   public final boolean onChangeTextSize(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x800000000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bits 50 to 55 exist only in executeBindings' local copy. This therefore reports only stored
    * source, model or invalidate bits, plus the -1 held before the constructor's invalidateAll.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   /**
    * Slot 18 sets bit 0x40000, and the reset button's text is written even when null.
    */
   public final boolean onChangeResetText(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x40000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 3 sets bit 8. The preview button's text is then replaced, but only by a non-null value.
    */
   public final boolean onChangePreviewText(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 562949953421312 is 2^49 (0x2000000000000), the full-invalidation bit. It reruns every
         // branch and also reattaches the listeners, unlike setViewModel's bit 48.
         this.dirtyFlags = 562949953421312L;
      }
      this.requestRebind();
   }

   /**
    * Slot 33 sets bit 0x200000000, and the year view is rebound with a null unit.
    */
   public final boolean onChangeYearText(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x200000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 29 sets bit 0x20000000, and the owner view is rebound with a null unit.
    */
   public final boolean onChangeOwnerText(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x20000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 44 sets bit 44, which is part of both the pen mask and the icon mask 0x3100000000000.
    */
   public final boolean onChangePenEnabled(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 0x100000000000L;
            return true;
         }
      }
      return false;
   }
}
