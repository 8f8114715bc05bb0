/*
 * Resolves seventeen Android layout resources to their binding classes and converts between layout
 * ids, root-view tags and bindable-property ids. getDataBinder turns an R.layout id into a private
 * local id through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag is the matching
 * "layout/<name>_0" string, and builds the binding. getLayoutId maps such a tag back to the
 * R.layout id, and convertBrIdToString maps a BR id back to its name. The tables must stay in
 * step: adding a layout needs a LAYOUT_ constant, a lookup entry, a switch case and a tag entry in
 * InnerLayoutIdLookup. collectDependencies returns the mappers of four other modules.
 */
package com.renbenex.profdoctor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renbenex.profdoctor.databinding.ActAboutBindingImpl;
import com.renbenex.profdoctor.databinding.ActAccountBindingImpl;
import com.renbenex.profdoctor.databinding.ActAccountDetailBindingImpl;
import com.renbenex.profdoctor.databinding.ActAllGoodsBindingImpl;
import com.renbenex.profdoctor.databinding.ActDoctorInfoBindingImpl;
import com.renbenex.profdoctor.databinding.ActEditDoctorInfoBindingImpl;
import com.renbenex.profdoctor.databinding.ActLeaveMsgBindingImpl;
import com.renbenex.profdoctor.databinding.ActMyPatientBindingImpl;
import com.renbenex.profdoctor.databinding.ActMyQrCodeBindingImpl;
import com.renbenex.profdoctor.databinding.ActWebBindingImpl;
import com.renbenex.profdoctor.databinding.ActWithdrawBindingImpl;
import com.renbenex.profdoctor.databinding.ActZfbWithdrawBindingImpl;
import com.renbenex.profdoctor.databinding.ActivityLoginBindingImpl;
import com.renbenex.profdoctor.databinding.ActivityMainBindingImpl;
import com.renbenex.profdoctor.databinding.ActivitySplashBindingImpl;
import com.renbenex.profdoctor.databinding.FragmentHomeBindingImpl;
import com.renbenex.profdoctor.databinding.FragmentMineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 17 with no gaps; 0 is never used, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder treats 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTABOUT = 1;

  private static final int LAYOUT_ACTACCOUNT = 2;

  private static final int LAYOUT_ACTACCOUNTDETAIL = 3;

  private static final int LAYOUT_ACTALLGOODS = 4;

  private static final int LAYOUT_ACTDOCTORINFO = 5;

  private static final int LAYOUT_ACTEDITDOCTORINFO = 6;

  private static final int LAYOUT_ACTLEAVEMSG = 7;

  private static final int LAYOUT_ACTMYPATIENT = 8;

  private static final int LAYOUT_ACTMYQRCODE = 9;

  private static final int LAYOUT_ACTWEB = 10;

  private static final int LAYOUT_ACTWITHDRAW = 11;

  private static final int LAYOUT_ACTZFBWITHDRAW = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYSPLASH = 15;

  private static final int LAYOUT_FRAGMENTHOME = 16;

  private static final int LAYOUT_FRAGMENTMINE = 17;

  /**
   * Initial capacity 17 matches the number of entries put below, so the array does not have to
   * grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Keys are R.layout resource ids and values are the local ids above; each R.layout id appears
    // once, so no put overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbenex.profdoctor.R.layout.act_about, LAYOUT_ACTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbenex.profdoctor.R.layout.act_account, LAYOUT_ACTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbenex.profdoctor.R.layout.act_account_detail, LAYOUT_ACTACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbenex.profdoctor.R.layout.act_all_goods, LAYOUT_ACTALLGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbenex.profdoctor.R.layout.act_doctor_info, LAYOUT_ACTDOCTORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbenex.profdoctor.R.layout.act_edit_doctor_info, LAYOUT_ACTEDITDOCTORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbenex.profdoctor.R.layout.act_leave_msg, LAYOUT_ACTLEAVEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbenex.profdoctor.R.layout.act_my_patient, LAYOUT_ACTMYPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbenex.profdoctor.R.layout.act_my_qr_code, LAYOUT_ACTMYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbenex.profdoctor.R.layout.act_web, LAYOUT_ACTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbenex.profdoctor.R.layout.act_withdraw, LAYOUT_ACTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbenex.profdoctor.R.layout.act_zfb_withdraw, LAYOUT_ACTZFBWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbenex.profdoctor.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbenex.profdoctor.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbenex.profdoctor.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbenex.profdoctor.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renbenex.profdoctor.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
  }

  /**
   * Binds a single-root layout; returns null when layoutId is not one of this module's seventeen
   * layouts and throws when the view's tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which fails the check below and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, so views of other modules'
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag of its own layout; for example, R.layout.act_web maps to
      // 10, which selects LAYOUT_ACTWEB, and a view tagged "layout/act_web_0" yields an
      // ActWebBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTABOUT: {
          if ("layout/act_about_0".equals(tag)) {
            return new ActAboutBindingImpl(component, view);
          }
          // A tag of a different layout or a different suffix, such as "layout/act_about_1",
          // reaches this throw instead of returning a binding of the wrong class.
          throw new IllegalArgumentException("The tag for act_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTACCOUNT: {
          if ("layout/act_account_0".equals(tag)) {
            return new ActAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTACCOUNTDETAIL: {
          if ("layout/act_account_detail_0".equals(tag)) {
            return new ActAccountDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_account_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTALLGOODS: {
          if ("layout/act_all_goods_0".equals(tag)) {
            return new ActAllGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_all_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDOCTORINFO: {
          if ("layout/act_doctor_info_0".equals(tag)) {
            return new ActDoctorInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_doctor_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTEDITDOCTORINFO: {
          if ("layout/act_edit_doctor_info_0".equals(tag)) {
            return new ActEditDoctorInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_edit_doctor_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLEAVEMSG: {
          if ("layout/act_leave_msg_0".equals(tag)) {
            return new ActLeaveMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_leave_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYPATIENT: {
          if ("layout/act_my_patient_0".equals(tag)) {
            return new ActMyPatientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_patient is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYQRCODE: {
          if ("layout/act_my_qr_code_0".equals(tag)) {
            return new ActMyQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWEB: {
          if ("layout/act_web_0".equals(tag)) {
            return new ActWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWITHDRAW: {
          if ("layout/act_withdraw_0".equals(tag)) {
            return new ActWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTZFBWITHDRAW: {
          if ("layout/act_zfb_withdraw_0".equals(tag)) {
            return new ActZfbWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_zfb_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for an id of 0 or any other id absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root variant; for every input it ends in a null result, and for a known layout it first
   * throws when views[0] has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, so it cannot throw an index or null
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case builds a binding from several root views, so even a known layout with a tagged first
    // view returns null.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: turns a "layout/<name>_0" tag into its R.layout id,
   * or 0 when the tag is unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // Guarded because HashMap.get accepts null and would merely miss, but returning early keeps
    // the 0 result explicit.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_mine_0" gives R.layout.fragment_mine; a tag from another
    // module misses and the null check below turns that into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id: 0 gives "_all", 1 gives "viewModel", and any other id
   * gives null because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one builds on, so their layouts and BR ids can be
   * resolved alongside this module's; the capacity of 4 matches the four adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welmenix.common.DataBinderMapperImpl());
    result.add(new com.welmenix.mvvm.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the table is filled only when convertBrIdToString first touches it,
   * since Java initialises a static nested class on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Must match the ids in BR: _all is 0 and viewModel is 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Also a nested class, so the tag table is built on the first getLayoutId call rather than when
   * DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key is exactly the tag getDataBinder accepts for that layout; a key spelled
      // differently from the switch strings would make getLayoutId and getDataBinder disagree.
      sKeys.put("layout/act_about_0", com.renbenex.profdoctor.R.layout.act_about);
      sKeys.put("layout/act_account_0", com.renbenex.profdoctor.R.layout.act_account);
      sKeys.put("layout/act_account_detail_0", com.renbenex.profdoctor.R.layout.act_account_detail);
      sKeys.put("layout/act_all_goods_0", com.renbenex.profdoctor.R.layout.act_all_goods);
      sKeys.put("layout/act_doctor_info_0", com.renbenex.profdoctor.R.layout.act_doctor_info);
      sKeys.put("layout/act_edit_doctor_info_0", com.renbenex.profdoctor.R.layout.act_edit_doctor_info);
      sKeys.put("layout/act_leave_msg_0", com.renbenex.profdoctor.R.layout.act_leave_msg);
      sKeys.put("layout/act_my_patient_0", com.renbenex.profdoctor.R.layout.act_my_patient);
      sKeys.put("layout/act_my_qr_code_0", com.renbenex.profdoctor.R.layout.act_my_qr_code);
      sKeys.put("layout/act_web_0", com.renbenex.profdoctor.R.layout.act_web);
      sKeys.put("layout/act_withdraw_0", com.renbenex.profdoctor.R.layout.act_withdraw);
      sKeys.put("layout/act_zfb_withdraw_0", com.renbenex.profdoctor.R.layout.act_zfb_withdraw);
      sKeys.put("layout/activity_login_0", com.renbenex.profdoctor.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.renbenex.profdoctor.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", com.renbenex.profdoctor.R.layout.activity_splash);
      sKeys.put("layout/fragment_home_0", com.renbenex.profdoctor.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.renbenex.profdoctor.R.layout.fragment_mine);
    }
  }
}
