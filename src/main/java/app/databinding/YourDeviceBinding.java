package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosMenuItem;
import com.renlavik.android.logbook.view.AtmosNav;

/**
 * Binding for the device details screen. It exposes one menu row per device property, the matching
 * text views, two scroll containers and the nav bar.
 */
public abstract class YourDeviceBinding extends ViewDataBinding {

  public final AtmosButton primaryButton;
  public final AtmosButton secondaryButton;
  public final AtmosMenuItem menuName;
  public final AtmosMenuItem menuModel;
  public final AtmosMenuItem menuSerial;
  public final AtmosMenuItem menuFirmware;
  public final AtmosMenuItem menuBattery;
  public final AtmosMenuItem menuSensor;
  public final AtmosMenuItem menuCalibration;
  public final AtmosMenuItem menuBluetooth;
  public final AtmosMenuItem menuSyncDate;
  public final AtmosMenuItem menuLastSync;
  public final AtmosMenuItem menuRemove;
  public final ImageView deviceImage;
  public final AtmosNav nav;
  public final NestedScrollView detailsScroll;
  public final NestedScrollView helpScroll;
  public final TextView nameText;
  public final TextView modelText;
  public final TextView serialText;
  public final TextView firmwareText;
  public final TextView batteryText;
  public final TextView sensorText;
  public final View divider;

  public static final int NO_FLAG = 0;

  public YourDeviceViewModel viewModel;

  /**
   * Views are positional. Many parameters share a type, so a misordered call compiles silently and
   * binds the wrong view, for example a serial text in place of a model text.
   */
  public YourDeviceBinding(Object bindingComponent, View root, AtmosButton primaryButton,
      AtmosButton secondaryButton, AtmosMenuItem menuName, AtmosMenuItem menuModel,
      AtmosMenuItem menuSerial, AtmosMenuItem menuFirmware, AtmosMenuItem menuBattery,
      AtmosMenuItem menuSensor, AtmosMenuItem menuCalibration, AtmosMenuItem menuBluetooth,
      AtmosMenuItem menuSyncDate, AtmosMenuItem menuLastSync, AtmosMenuItem menuRemove,
      ImageView deviceImage, AtmosNav nav, NestedScrollView detailsScroll,
      NestedScrollView helpScroll, TextView nameText, TextView modelText, TextView serialText,
      TextView firmwareText, TextView batteryText, TextView sensorText, View divider) {
    // The constant passed to the superclass differs per binding class. Keep it paired with
    // whatever the subclass expects.
    super(25, root, bindingComponent);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.menuName = menuName;
    this.menuModel = menuModel;
    this.menuSerial = menuSerial;
    this.menuFirmware = menuFirmware;
    this.menuBattery = menuBattery;
    this.menuSensor = menuSensor;
    this.menuCalibration = menuCalibration;
    this.menuBluetooth = menuBluetooth;
    this.menuSyncDate = menuSyncDate;
    this.menuLastSync = menuLastSync;
    this.menuRemove = menuRemove;
    this.deviceImage = deviceImage;
    this.nav = nav;
    this.detailsScroll = detailsScroll;
    this.helpScroll = helpScroll;
    this.nameText = nameText;
    this.modelText = modelText;
    this.serialText = serialText;
    this.firmwareText = firmwareText;
    this.batteryText = batteryText;
    this.sensorText = sensorText;
    this.divider = divider;
  }

  /**
   * Implementations store the model and rebind. Nothing here validates the argument.
   */
  public abstract void setViewModel(YourDeviceViewModel viewModel);
}
