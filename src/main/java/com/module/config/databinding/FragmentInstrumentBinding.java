/*
 * Gives typed access to the fragment_instrument layout: five RelativeLayout rows named for drums,
 * guitar, piano, ranking and saxophone, plus a LinearLayout named lnNative. The protected
 * constructor stores the views that the concrete binding looks up. The static inflate and bind
 * methods are the entry points, either inflating from a LayoutInflater or wrapping an existing
 * view.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

public abstract class FragmentInstrumentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnNative;

  @NonNull
  public final RelativeLayout rltDrums;

  @NonNull
  public final RelativeLayout rltGuitar;

  @NonNull
  public final RelativeLayout rltPiano;

  @NonNull
  public final RelativeLayout rltRanking;

  @NonNull
  public final RelativeLayout rltSaxophone;

  /**
   * Views must arrive in this order. The fields are final, so they stay fixed for the binding's
   * lifetime.
   */
  protected FragmentInstrumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnNative, RelativeLayout rltDrums, RelativeLayout rltGuitar,
      RelativeLayout rltPiano, RelativeLayout rltRanking, RelativeLayout rltSaxophone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnNative = lnNative;
    this.rltDrums = rltDrums;
    this.rltGuitar = rltGuitar;
    this.rltPiano = rltPiano;
    this.rltRanking = rltRanking;
    this.rltSaxophone = rltSaxophone;
  }

  @NonNull
  public static FragmentInstrumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and delegates to the deprecated overload,
    // which performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstrumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstrumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstrumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstrumentBinding>inflateInternal(inflater, R.layout.fragment_instrument, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstrumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentInstrumentBinding>inflateInternal(inflater, R.layout.fragment_instrument, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstrumentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding returned for R.layout.fragment_instrument to this type.
    return (FragmentInstrumentBinding)bind(component, view, R.layout.fragment_instrument);
  }
}
