/*
 * Binds a device screen made of 24 views: connect and connected buttons, eleven AtmosMenuItem
 * entries, a device image, a navigation bar, two NestedScrollViews, six text labels and a header
 * view. The constructor stores each view once in a final field, while the public viewModel field
 * and the abstract setViewModel leave applying YourDeviceViewModel to a concrete subclass. A
 * static inflate method builds the binding from fragment_your_device via DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosMenuItem;
import com.renlavik.android.logbook.view.AtmosNav;

public abstract class YourDeviceBinding extends ViewDataBinding {

  public final AtmosButton btnConnect;
  public final AtmosButton btnConnected;
  public final AtmosMenuItem itemMyList;
  public final AtmosMenuItem itemNotification;
  public final AtmosMenuItem itemPersonal;
  public final AtmosMenuItem itemSettings;
  public final AtmosMenuItem itemSyncFenveTix;
  public final AtmosMenuItem itemSyncGpsData;
  public final AtmosMenuItem itemSyncSettings;
  public final AtmosMenuItem itemSyncWeatherData;
  public final AtmosMenuItem itemTides;
  public final AtmosMenuItem itemUpdate;
  public final AtmosMenuItem itemWatchFace;
  public final ImageView ivDevice;
  public final AtmosNav nav;
  public final NestedScrollView svContent;
  public final NestedScrollView svEmpty;
  public final TextView tvDate;
  public final TextView tvDeviceName;
  public final TextView tvFirmwareVersion;
  public final TextView tvHeaderName;
  public final TextView tvHeaderSerialNumber;
  public final TextView tvSerialNumber;
  public final View viewHeader;

  public static final int NO_FLAG = 0;

  public YourDeviceViewModel viewModel;

  /**
   * All 24 views arrive positionally; eleven share the AtmosMenuItem type and six share TextView.
   * Mixing up neighbours such as tvDeviceName and tvHeaderName therefore compiles without error
   * but wires each field to the other widget.
   */
  public YourDeviceBinding(Object bindingComponent, View root, AtmosButton btnConnect,
      AtmosButton btnConnected, AtmosMenuItem itemMyList, AtmosMenuItem itemNotification,
      AtmosMenuItem itemPersonal, AtmosMenuItem itemSettings, AtmosMenuItem itemSyncFenveTix,
      AtmosMenuItem itemSyncGpsData, AtmosMenuItem itemSyncSettings, AtmosMenuItem itemSyncWeatherData,
      AtmosMenuItem itemTides, AtmosMenuItem itemUpdate, AtmosMenuItem itemWatchFace,
      ImageView ivDevice, AtmosNav nav, NestedScrollView svContent,
      NestedScrollView svEmpty, TextView tvDate, TextView tvDeviceName, TextView tvFirmwareVersion,
      TextView tvHeaderName, TextView tvHeaderSerialNumber, TextView tvSerialNumber, View viewHeader) {
    // 25 is the local field count handed to ViewDataBinding, the number of observable fields the
    // base class tracks for this binding.
    super(bindingComponent, root, 25);
    this.btnConnect = btnConnect;
    this.btnConnected = btnConnected;
    this.itemMyList = itemMyList;
    this.itemNotification = itemNotification;
    this.itemPersonal = itemPersonal;
    this.itemSettings = itemSettings;
    this.itemSyncFenveTix = itemSyncFenveTix;
    this.itemSyncGpsData = itemSyncGpsData;
    this.itemSyncSettings = itemSyncSettings;
    this.itemSyncWeatherData = itemSyncWeatherData;
    this.itemTides = itemTides;
    this.itemUpdate = itemUpdate;
    this.itemWatchFace = itemWatchFace;
    this.ivDevice = ivDevice;
    this.nav = nav;
    this.svContent = svContent;
    this.svEmpty = svEmpty;
    this.tvDate = tvDate;
    this.tvDeviceName = tvDeviceName;
    this.tvFirmwareVersion = tvFirmwareVersion;
    this.tvHeaderName = tvHeaderName;
    this.tvHeaderSerialNumber = tvHeaderSerialNumber;
    this.tvSerialNumber = tvSerialNumber;
    this.viewHeader = viewHeader;
  }

  public abstract void setViewModel(YourDeviceViewModel viewModel);

  /**
   * Returns the binding that DataBindingUtil creates for fragment_your_device. When attachToRoot
   * is true the inflated hierarchy is added to root, which then must not be null; when false, root
   * only supplies layout parameters.
   */
  public static YourDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_your_device, root, attachToRoot);
  }
}
