/*
 * Binds a shop-settings screen. A business object fills the portrait image, shop name, notice and
 * free-shipping amount, and six setting rows forward their clicks to a handler object. Setters
 * record what changed as bits in a shared dirty mask and ask for a rebind. A later executeBindings
 * pass reads that mask, clears it, and touches only the views that depend on the changed bits.
 * Static inflate and bind factories create instances; bind first checks that the root view carries
 * this layout's tag.
 */
package com.welbetia.dorm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbetia.dorm.R;
import com.welbetia.dorm.utilty.StringHelper;

public class FragmentShopSettingBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no bound expression are mapped from resource id to array slots 11 to 24, so
        // mapBindings can place them. Slots 0 to 10 hold the views that are found by their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.swipe_refresh, 12);
        sViewsWithIds.put(R.id.iv_arror_portrait, 13);
        sViewsWithIds.put(R.id.tv_shop_name_title, 14);
        sViewsWithIds.put(R.id.iv_arror_shop_name, 15);
        sViewsWithIds.put(R.id.tv_notice_title, 16);
        sViewsWithIds.put(R.id.iv_arror3, 17);
        sViewsWithIds.put(R.id.iv_arror_5, 18);
        sViewsWithIds.put(R.id.iv_arror4, 19);
        sViewsWithIds.put(R.id.iv_arror6, 20);
        sViewsWithIds.put(R.id.tv_building, 21);
        sViewsWithIds.put(R.id.view_building, 22);
        sViewsWithIds.put(R.id.rl_delivery, 23);
        sViewsWithIds.put(R.id.switch_view, 24);
    }
    // views
      public final android.widget.ImageView ivArror3;
  public final android.widget.ImageView ivArror4;
  public final android.widget.ImageView ivArror5;
  public final android.widget.ImageView ivArror6;
  public final android.widget.ImageView ivArrorPortrait;
  public final android.widget.ImageView ivArrorShopName;
  public final com.welbetia.dorm.ui.view.CircleImageView ivPortrait;
  public final android.widget.RelativeLayout rlDelivery;
  public final android.widget.RelativeLayout rlayoutNotice;
  public final android.widget.RelativeLayout rlayoutPortrait;
  public final android.widget.RelativeLayout rlayoutPrice;
  public final android.widget.RelativeLayout rlayoutQrCode;
  public final android.widget.RelativeLayout rlayoutRegion;
  public final android.widget.RelativeLayout rlayoutShopName;
  public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
  public final com.welbetia.dorm.ui.view.SwitchView switchView;
  public final com.welbetia.dorm.ui.widget.DesignToolbar toolbar;
  public final android.widget.TextView tvBuilding;
  public final android.widget.TextView tvNotice;
  public final android.widget.TextView tvNoticeTitle;
  public final android.widget.TextView tvPrice;
  public final android.widget.TextView tvShopName;
  public final android.widget.TextView tvShopNameTitle;
  public final android.view.View viewBuilding;
  // variables
  private com.welbetia.dorm.bean.business.BusinessInfo mBusiness;
  private com.welbetia.dorm.module.business.action.BizSettingHandler mHandler;
  /**
   * Bit 0x1 means the business changed, 0x2 the handler changed, and 0x4 a full rebind. The
   * initial value has every bit set, and the constructor's invalidateAll then replaces it with
   * 0x4.
   */
  private long mDirtyFlags = -1L;
  private final android.widget.LinearLayout mboundView0;
  private final android.view.View.OnClickListener mCallback136;
  private final android.view.View.OnClickListener mCallback135;
  private final android.view.View.OnClickListener mCallback134;
  private final android.view.View.OnClickListener mCallback133;
  private final android.view.View.OnClickListener mCallback132;
  private final android.view.View.OnClickListener mCallback137;

  public FragmentShopSettingBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      // Fills a 25-slot array in which each slot index matches the casts below. Slots that have
      // tags clear those tags afterwards with setTag(null), so the marker used to find them does
      // not stay on the view.
      final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
            this.ivArror3 = (android.widget.ImageView) bindings[17];
            this.ivArror4 = (android.widget.ImageView) bindings[19];
            this.ivArror5 = (android.widget.ImageView) bindings[18];
            this.ivArror6 = (android.widget.ImageView) bindings[20];
            this.ivArrorPortrait = (android.widget.ImageView) bindings[13];
            this.ivArrorShopName = (android.widget.ImageView) bindings[15];
            this.ivPortrait = (com.welbetia.dorm.ui.view.CircleImageView) bindings[2];
            this.ivPortrait.setTag(null);
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.rlDelivery = (android.widget.RelativeLayout) bindings[23];
            this.rlayoutNotice = (android.widget.RelativeLayout) bindings[5];
            this.rlayoutNotice.setTag(null);
            this.rlayoutPortrait = (android.widget.RelativeLayout) bindings[1];
            this.rlayoutPortrait.setTag(null);
            this.rlayoutPrice = (android.widget.RelativeLayout) bindings[8];
            this.rlayoutPrice.setTag(null);
            this.rlayoutQrCode = (android.widget.RelativeLayout) bindings[7];
            this.rlayoutQrCode.setTag(null);
            this.rlayoutRegion = (android.widget.RelativeLayout) bindings[10];
            this.rlayoutRegion.setTag(null);
            this.rlayoutShopName = (android.widget.RelativeLayout) bindings[3];
            this.rlayoutShopName.setTag(null);
            this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[12];
            this.switchView = (com.welbetia.dorm.ui.view.SwitchView) bindings[24];
            this.toolbar = (com.welbetia.dorm.ui.widget.DesignToolbar) bindings[11];
            this.tvBuilding = (android.widget.TextView) bindings[21];
            this.tvNotice = (android.widget.TextView) bindings[6];
            this.tvNotice.setTag(null);
            this.tvNoticeTitle = (android.widget.TextView) bindings[16];
            this.tvPrice = (android.widget.TextView) bindings[9];
            this.tvPrice.setTag(null);
            this.tvShopName = (android.widget.TextView) bindings[4];
            this.tvShopName.setTag(null);
            this.tvShopNameTitle = (android.widget.TextView) bindings[14];
            this.viewBuilding = (android.view.View) bindings[22];
            // Stores this binding on the root view, so the binding can later be looked up from
            // that view.
            setRootTag(root);
            // listeners
            mCallback136 = new android.databinding.generated.callback.OnClickListener(this, 5);
            mCallback135 = new android.databinding.generated.callback.OnClickListener(this, 4);
            mCallback134 = new android.databinding.generated.callback.OnClickListener(this, 3);
            mCallback133 = new android.databinding.generated.callback.OnClickListener(this, 2);
            mCallback132 = new android.databinding.generated.callback.OnClickListener(this, 1);
            mCallback137 = new android.databinding.generated.callback.OnClickListener(this, 6);
            // Makes the first executeBindings pass both fill the text and attach the six
            // listeners.
            invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
            // Assigns rather than ORs, which drops any pending bits. That is enough because both
            // masks tested in executeBindings include 0x4.
            mDirtyFlags = 0x4L;
      }
      // Only schedules a binding pass; the views are not updated during this call.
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
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (40 == variableId) {
          setBusiness((com.welbetia.dorm.bean.business.BusinessInfo) variable);
      }
      else if (107 == variableId) {
          setHandler((com.welbetia.dorm.module.business.action.BizSettingHandler) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  /**
   * Sets bit 0x1, so the next pass reloads the image, notice, price and name from this object.
   */
  public void setBusiness(com.welbetia.dorm.bean.business.BusinessInfo Business) {
      this.mBusiness = Business;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(40);
      super.requestRebind();
  }
  public com.welbetia.dorm.bean.business.BusinessInfo getBusiness() {
      return mBusiness;
  }
  /**
   * Sets bit 0x2, but executeBindings has no branch for that bit alone. Clicks read mHandler at
   * click time, so a new handler takes effect without touching any view.
   */
  public void setHandler(com.welbetia.dorm.module.business.action.BizSettingHandler Handler) {
      this.mHandler = Handler;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(107);
      super.requestRebind();
  }
  public com.welbetia.dorm.module.business.action.BizSettingHandler getHandler() {
      return mHandler;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the mask under the lock, so a setter called during this pass sets fresh
    // bits for the next one instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field variables
    java.lang.String businessFreeshipAmountStr= null;
    double businessFreeshipAmount = 0.0;
    java.lang.String businessLogo = null;
    java.lang.String businessNotice = null;
    com.welbetia.dorm.module.business.action.BizSettingHandler handler = mHandler;
    java.lang.String businessName = null;
    com.welbetia.dorm.bean.business.BusinessInfo business = mBusiness;

    // Mask 0x5 means the business changed or a full rebind. For example, after only setHandler the
    // flags are 0x2: 0x2 & 0x5 is 0 and 0x2 & 0x4 is 0, so no view is touched.
    if ((dirtyFlags & 0x5L) != 0) {

        // A null business leaves the logo, notice and name null and the amount at 0.0. The text
        // views are then cleared, and the price shows StringHelper.lsAmount(0.0).
        if (business != null) {
            // read business.freeship_amount
            businessFreeshipAmount = business.getFreeship_amount();
            // read business.logo
            businessLogo = business.getLogo();
            // read business.notice
            businessNotice = business.getNotice();
            // read business.name
            businessName = business.getName();
        }

        // read StringHelper.lsAmount(business.freeship_amount)
        businessFreeshipAmountStr = StringHelper.lsAmount(businessFreeshipAmount);
    }

    if ((dirtyFlags & 0x5L) != 0) {

        // The image loader receives the logo even when it is null, because business was null.
        com.welbetia.dorm.module.business_loans.utils.BindingUtils.imageLoader(this.ivPortrait, businessLogo);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotice, businessNotice);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, businessFreeshipAmountStr);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, businessName);
    }
    // The listeners are final and never replaced, so they are attached only on a full rebind.
    if ((dirtyFlags & 0x4L) != 0) {

        this.rlayoutNotice.setOnClickListener(mCallback134);
        this.rlayoutPortrait.setOnClickListener(mCallback132);
        this.rlayoutPrice.setOnClickListener(mCallback136);
        this.rlayoutQrCode.setOnClickListener(mCallback135);
        this.rlayoutRegion.setOnClickListener(mCallback137);
        this.rlayoutShopName.setOnClickListener(mCallback133);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // handler
    com.welbetia.dorm.module.business.action.BizSettingHandler handler = mHandler;
    // handler != null
    boolean handlerJavaLangObjectNull = false;



    // The handler is read once into a local, so the null check and the call use the same object
    // even if setHandler runs in between. With no handler, the click is dropped.
    handlerJavaLangObjectNull = (handler) != (null);
    // Every case makes the same onItemClick call with the clicked view. The handler must therefore
    // tell the six rows apart by that view, not by the source id.
    switch(sourceId) {
      case 5: {
        // handler != null
        if (handlerJavaLangObjectNull) {


            handler.onItemClick(callbackArg_0);


        }
        break;
      }
      case 4: {
        // handler != null
        if (handlerJavaLangObjectNull) {


            handler.onItemClick(callbackArg_0);


        }
        break;
      }
      case 3: {
        // handler != null
        if (handlerJavaLangObjectNull) {


            handler.onItemClick(callbackArg_0);


        }
        break;
      }
      case 2: {
        // handler != null
        if (handlerJavaLangObjectNull) {


            handler.onItemClick(callbackArg_0);


        }
        break;
      }
      case 1: {
        // handler != null
        if (handlerJavaLangObjectNull) {


            handler.onItemClick(callbackArg_0);


        }
        break;
      }
      case 6: {
        // handler != null
        if (handlerJavaLangObjectNull) {


            handler.onItemClick(callbackArg_0);


        }
        break;
      }
    }
  }

    public static FragmentShopSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Both the parent-aware and parent-less inflate overloads fall back to the default
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShopSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates against the given parent, which can supply layout params. DataBindingUtil
        // builds the binding for the inflated root.
        return (FragmentShopSettingBinding)DataBindingUtil.inflate(inflater, com.welbetia.dorm.R.layout.fragment_shop_setting, root, attachToRoot, bindingComponent);
  }
    public static FragmentShopSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShopSettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and detached, so no parent layout params are applied, then binds
        // the result.
        return bind(inflater.inflate(com.welbetia.dorm.R.layout.fragment_shop_setting, null, false), bindingComponent);
  }
    public static FragmentShopSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
  }
    public static FragmentShopSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. Any other view fails with a
        // RuntimeException that shows the tag it actually had.
        if (!"layout/fragment_shop_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShopSettingBinding(bindingComponent, view);
    }
}
