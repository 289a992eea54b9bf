/*
 * Binds a list header made of a single text view to a menu-title string. setMenuTitle stores the
 * string, marks a dirty bit and requests a rebind. executeBindings then clears the mask and writes
 * the title to the view. Static inflate and bind factories build instances after checking the
 * root's tag.
 */
package com.welbetia.dorm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class HeaderPurchseShopListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There is no id map, because the only view carries a binding tag and is found that way.
        sViewsWithIds = null;
    }
    // views
      public final android.widget.TextView tvGoodsItemTitle;
  // variables
  private java.lang.String mMenuTitle;
  /**
   * Bit 0x1 marks a title change and 0x2 a full rebind. The value starts with all bits set until
   * the constructor's invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public HeaderPurchseShopListBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
            // The one-slot array holds only the root, so the title text view is itself the root
            // view.
            this.tvGoodsItemTitle = (android.widget.TextView) bindings[0];
            this.tvGoodsItemTitle.setTag(null);
            setRootTag(root);
            invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
            mDirtyFlags = 0x2L;
      }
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
      // Id 164 routes to setMenuTitle, and any other id is reported as not set. A non-String value
      // fails at the cast.
      if (164 == variableId) {
          setMenuTitle((java.lang.String) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  public void setMenuTitle(java.lang.String MenuTitle) {
      // The title is stored before the bit is set, so the pass that the bit triggers reads the new
      // value.
      this.mMenuTitle = MenuTitle;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(164);
      super.requestRebind();
  }
  public java.lang.String getMenuTitle() {
      return mMenuTitle;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the mask under the lock, so a title set during this pass schedules
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field variables
    java.lang.String menuTitle = mMenuTitle;

    // Mask 0x3 covers a title change or a full rebind. A null title clears the text.
    if ((dirtyFlags & 0x3L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsItemTitle, menuTitle);
    }
  }

    public static HeaderPurchseShopListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderPurchseShopListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HeaderPurchseShopListBinding)DataBindingUtil.inflate(inflater, com.welbetia.dorm.R.layout.header_purchse_shop_list, root, attachToRoot, bindingComponent);
  }
    public static HeaderPurchseShopListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderPurchseShopListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and detached, then goes through bind and its tag check.
        return bind(inflater.inflate(com.welbetia.dorm.R.layout.header_purchse_shop_list, null, false), bindingComponent);
  }
    public static HeaderPurchseShopListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
  }
    public static HeaderPurchseShopListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root that lacks this layout's tag, reporting the tag it found.
        if (!"layout/header_purchse_shop_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderPurchseShopListBinding(bindingComponent, view);
    }
}
