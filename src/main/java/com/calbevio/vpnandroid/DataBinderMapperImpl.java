/*
 * Maps layout resource ids and view tags to the binding classes used by the data-binding library.
 * getDataBinder turns an R.layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag, and builds the matching BindingImpl for that view. getLayoutId does
 * the reverse, from a tag string to an R.layout id, and convertBrIdToString turns binding ids into
 * names. collectDependencies lists the base-adapters mapper so the library also asks it.
 */
package com.calbevio.vpnandroid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbevio.vpnandroid.databinding.ActivityAdvanceSettingsBindingImpl;
import com.calbevio.vpnandroid.databinding.ActivityByPassBindingImpl;
import com.calbevio.vpnandroid.databinding.ActivityChangePasswordBindingImpl;
import com.calbevio.vpnandroid.databinding.ActivityHostBindingImpl;
import com.calbevio.vpnandroid.databinding.ActivityMainnnBindingImpl;
import com.calbevio.vpnandroid.databinding.ActivityManageAccountBindingImpl;
import com.calbevio.vpnandroid.databinding.ActivitySettingsBindingImpl;
import com.calbevio.vpnandroid.databinding.ActivitySignInBindingImpl;
import com.calbevio.vpnandroid.databinding.DialogConnectionfailedBindingImpl;
import com.calbevio.vpnandroid.databinding.LayoutExpirationWarningBindingImpl;
import com.calbevio.vpnandroid.databinding.LayoutPurchaseBindingImpl;
import com.calbevio.vpnandroid.databinding.LayoutToolbarBindingImpl;
import com.calbevio.vpnandroid.databinding.SingleSettingsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run from 1 to 13 and none is 0, because SparseIntArray.get returns 0 for an
   * unknown key and getDataBinder treats 0 as "not mine".
   */
  private static final int LAYOUT_ACTIVITYADVANCESETTINGS = 1;

  private static final int LAYOUT_ACTIVITYBYPASS = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYHOST = 4;

  private static final int LAYOUT_ACTIVITYMAINNN = 5;

  private static final int LAYOUT_ACTIVITYMANAGEACCOUNT = 6;

  private static final int LAYOUT_ACTIVITYSETTINGS = 7;

  private static final int LAYOUT_ACTIVITYSIGNIN = 8;

  private static final int LAYOUT_DIALOGCONNECTIONFAILED = 9;

  private static final int LAYOUT_LAYOUTEXPIRATIONWARNING = 10;

  private static final int LAYOUT_LAYOUTPURCHASE = 11;

  private static final int LAYOUT_LAYOUTTOOLBAR = 12;

  private static final int LAYOUT_SINGLESETTINGS = 13;

  /**
   * The capacity of 13 matches the number of layouts put in the table below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each entry links an R.layout id to one of the local constants above; the switch in
    // getDataBinder depends on these pairs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbevio.vpnandroid.R.layout.activity_advance_settings, LAYOUT_ACTIVITYADVANCESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbevio.vpnandroid.R.layout.activity_by_pass, LAYOUT_ACTIVITYBYPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbevio.vpnandroid.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbevio.vpnandroid.R.layout.activity_host, LAYOUT_ACTIVITYHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbevio.vpnandroid.R.layout.activity_mainnn, LAYOUT_ACTIVITYMAINNN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbevio.vpnandroid.R.layout.activity_manage_account, LAYOUT_ACTIVITYMANAGEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbevio.vpnandroid.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbevio.vpnandroid.R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbevio.vpnandroid.R.layout.dialog_connectionfailed, LAYOUT_DIALOGCONNECTIONFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbevio.vpnandroid.R.layout.layout_expiration_warning, LAYOUT_LAYOUTEXPIRATIONWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbevio.vpnandroid.R.layout.layout_purchase, LAYOUT_LAYOUTPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbevio.vpnandroid.R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calbevio.vpnandroid.R.layout.single_settings, LAYOUT_SINGLESETTINGS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The only dependency is the base-adapters mapper, so a list of size 1 is enough.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: a layout id missing from the table gives 0, so the switch is skipped and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root is an error and throws, rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADVANCESETTINGS: {
          // The tag must be exactly "layout/<name>_0"; any other value throws
          // IllegalArgumentException with the tag that was received.
          if ("layout/activity_advance_settings_0".equals(tag)) {
            return new ActivityAdvanceSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_advance_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBYPASS: {
          if ("layout/activity_by_pass_0".equals(tag)) {
            return new ActivityByPassBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_by_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOST: {
          if ("layout/activity_host_0".equals(tag)) {
            return new ActivityHostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_host is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINNN: {
          if ("layout/activity_mainnn_0".equals(tag)) {
            return new ActivityMainnnBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mainnn is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEACCOUNT: {
          if ("layout/activity_manage_account_0".equals(tag)) {
            return new ActivityManageAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONNECTIONFAILED: {
          if ("layout/dialog_connectionfailed_0".equals(tag)) {
            return new DialogConnectionfailedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_connectionfailed is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXPIRATIONWARNING: {
          if ("layout/layout_expiration_warning_0".equals(tag)) {
            return new LayoutExpirationWarningBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_expiration_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPURCHASE: {
          if ("layout/layout_purchase_0".equals(tag)) {
            return new LayoutPurchaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLESETTINGS: {
          if ("layout/single_settings_0".equals(tag)) {
            return new SingleSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for single_settings is invalid. Received: " + tag);
        }
      }
    }
    // Only unknown layouts reach here, because every local id from 1 to 13 has a case that either
    // returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as any tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, so unknown tags give 0 instead of throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the first view's tag is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tagged first view falls through and
      // returns null here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * As a static nested class, this table is only built the first time convertBrIdToString uses it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each tag string to its R.layout id; getLayoutId reads it, and the class is only loaded on
   * first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_advance_settings_0", com.calbevio.vpnandroid.R.layout.activity_advance_settings);
      sKeys.put("layout/activity_by_pass_0", com.calbevio.vpnandroid.R.layout.activity_by_pass);
      sKeys.put("layout/activity_change_password_0", com.calbevio.vpnandroid.R.layout.activity_change_password);
      sKeys.put("layout/activity_host_0", com.calbevio.vpnandroid.R.layout.activity_host);
      sKeys.put("layout/activity_mainnn_0", com.calbevio.vpnandroid.R.layout.activity_mainnn);
      sKeys.put("layout/activity_manage_account_0", com.calbevio.vpnandroid.R.layout.activity_manage_account);
      sKeys.put("layout/activity_settings_0", com.calbevio.vpnandroid.R.layout.activity_settings);
      sKeys.put("layout/activity_sign_in_0", com.calbevio.vpnandroid.R.layout.activity_sign_in);
      sKeys.put("layout/dialog_connectionfailed_0", com.calbevio.vpnandroid.R.layout.dialog_connectionfailed);
      sKeys.put("layout/layout_expiration_warning_0", com.calbevio.vpnandroid.R.layout.layout_expiration_warning);
      sKeys.put("layout/layout_purchase_0", com.calbevio.vpnandroid.R.layout.layout_purchase);
      sKeys.put("layout/layout_toolbar_0", com.calbevio.vpnandroid.R.layout.layout_toolbar);
      sKeys.put("layout/single_settings_0", com.calbevio.vpnandroid.R.layout.single_settings);
    }
  }
}
