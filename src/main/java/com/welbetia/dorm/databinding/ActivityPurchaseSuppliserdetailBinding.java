package com.welbetia.dorm.databinding;

import com.welbetia.dorm.R;

/**
 * Binds the supplier header, the product count and the cart totals from the SupplierShopManage
 * singleton, and routes four clicks to the handler.
 */
public class ActivityPurchaseSuppliserdetailBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11–15 belong to id-only views that are looked up but never updated.
        sViewsWithIds.put(R.id.iv_arrow, 11);
        sViewsWithIds.put(R.id.refresh, 12);
        sViewsWithIds.put(R.id.recyclerview_category, 13);
        sViewsWithIds.put(R.id.recyclerview_shoplist, 14);
        sViewsWithIds.put(R.id.loading_view, 15);
    }
    // views
    public final android.widget.ImageView caigoubaoImg;
    public final android.widget.ImageView ivArrow;
    public final android.widget.ImageView ivBack;
    public final com.welbetia.dorm.ui.widget.loading.LoadingView loadingView;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerviewCategory;
    public final android.support.v7.widget.RecyclerView recyclerviewShoplist;
    public final android.support.v4.widget.SwipeRefreshLayout refresh;
    public final android.widget.RelativeLayout rlayoutBottom;
    public final android.widget.LinearLayout titleView;
    public final android.widget.TextView tvAmount;
    public final android.widget.TextView tvCheckout;
    public final android.widget.TextView tvNotice;
    public final android.widget.TextView tvNum;
    public final android.widget.TextView tvRepoNum;
    public final android.widget.TextView tvSupplierName;
    // variables
    private com.welbetia.dorm.bean.purchase.Supplier mSupplier;
    private com.welbetia.dorm.module.purchasing.event.SupplierDetailHanlder mHandler;
    private int mRepo_num;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public ActivityPurchaseSuppliserdetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observable slot, local field 0, holds the SupplierShopManage instance registered
        // during binding.
        super(bindingComponent, root, 1);
        // 16 slots: bound views 0–10 plus id-only views 11–15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.caigoubaoImg = (android.widget.ImageView) bindings[6];
        this.caigoubaoImg.setTag(null);
        this.ivArrow = (android.widget.ImageView) bindings[11];
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.loadingView = (com.welbetia.dorm.ui.widget.loading.LoadingView) bindings[15];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerviewCategory = (android.support.v7.widget.RecyclerView) bindings[13];
        this.recyclerviewShoplist = (android.support.v7.widget.RecyclerView) bindings[14];
        this.refresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[12];
        this.rlayoutBottom = (android.widget.RelativeLayout) bindings[7];
        this.rlayoutBottom.setTag(null);
        this.titleView = (android.widget.LinearLayout) bindings[2];
        this.titleView.setTag(null);
        this.tvAmount = (android.widget.TextView) bindings[9];
        this.tvAmount.setTag(null);
        this.tvCheckout = (android.widget.TextView) bindings[10];
        this.tvCheckout.setTag(null);
        this.tvNotice = (android.widget.TextView) bindings[4];
        this.tvNotice.setTag(null);
        this.tvNum = (android.widget.TextView) bindings[8];
        this.tvNum.setTag(null);
        this.tvRepoNum = (android.widget.TextView) bindings[5];
        this.tvRepoNum.setTag(null);
        this.tvSupplierName = (android.widget.TextView) bindings[3];
        this.tvSupplierName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1f covers supplier, handler, repo_num, supplierShop and the one-shot initial
                // flag 0x10.
                mDirtyFlags = 0x1fL;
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
        if (265 == variableId) {
            setSupplier((com.welbetia.dorm.bean.purchase.Supplier) variable);
        }
        else if (107 == variableId) {
            setHandler((com.welbetia.dorm.module.purchasing.event.SupplierDetailHanlder) variable);
        }
        else if (226 == variableId) {
            setRepo_num((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSupplier(com.welbetia.dorm.bean.purchase.Supplier Supplier) {
        this.mSupplier = Supplier;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(265);
        super.requestRebind();
    }
    public com.welbetia.dorm.bean.purchase.Supplier getSupplier() {
        return mSupplier;
    }
    public void setHandler(com.welbetia.dorm.module.purchasing.event.SupplierDetailHanlder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No binding block tests the handler flag. Clicks read mHandler directly, so a new
            // handler takes effect at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.purchasing.event.SupplierDetailHanlder getHandler() {
        return mHandler;
    }
    public void setRepo_num(int Repo_num) {
        this.mRepo_num = Repo_num;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }
    public int getRepo_num() {
        return mRepo_num;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in the observed SupplierShopManage sets 0x8, so only the cart-total block
        // reruns. Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbetia.dorm.bean.purchase.Supplier supplier = mSupplier;
        com.welbetia.dorm.module.purchasing.event.SupplierDetailHanlder handler = mHandler;
        int repo_num = mRepo_num;

        java.lang.String supplierName = null;
        java.lang.String supplierNotice_content = null;
        java.lang.String repoNumText = null;
        com.welbetia.dorm.module.purchasing.control.SupplierShopManage supplierShop = null;
        int supplierShopTotalCount = 0;
        double supplierShopTotalAmount = 0.0;
        double supplierShopLeftAmount = 0.0;
        java.lang.String totalCountText = null;
        java.lang.String totalAmountText = null;
        java.lang.String checkoutText = null;

        // 0x11 means supplier changed or this is the initial pass. With a null supplier, name and
        // notice bind as null.
        if ((dirtyFlags & 0x11L) != 0) {
                if (supplier != null) {
                    // read supplier.name
                    supplierName = supplier.getName();
                    // read supplier.notice_content
                    supplierNotice_content = supplier.getNotice_content();
                }
        }
        // The count is concatenated as given; for example, 12 yields "共12种商品". A negative or zero
        // value is not filtered.
        if ((dirtyFlags & 0x14L) != 0) {
                // read "共" + repo_num + "种商品"
                repoNumText = ("共") + (repo_num) + ("种商品");
        }
        // getInstance is re-read on every pass, and updateRegistration moves slot 0's observer to
        // whatever instance it returns.
        if ((dirtyFlags & 0x18L) != 0) {
                // read SupplierShopManage.getInstance()
                supplierShop = com.welbetia.dorm.module.purchasing.control.SupplierShopManage.getInstance();
                updateRegistration(0, supplierShop);
                // With a null instance, count stays 0 and both amounts stay 0.0. That gives the
                // checkout text "去结算", the amount lsAmount(0.0), and a hidden count badge.
                if (supplierShop != null) {
                    // read SupplierShopManage.getInstance().totalCount
                    supplierShopTotalCount = supplierShop.getTotalCount();
                    // read SupplierShopManage.getInstance().totalAmount
                    supplierShopTotalAmount = supplierShop.getTotalAmount();
                    // read SupplierShopManage.getInstance().leftAmount
                    supplierShopLeftAmount = supplierShop.getLeftAmount();
                }
                // The count becomes plain text; for example, 3 becomes "3".
                totalCountText = (supplierShopTotalCount) + ("");
                // A left amount of 0.0 or less shows "去结算". A positive one, such as 12.5, shows
                // "还差" + convertMoney(12.5) + "起送".
                totalAmountText = com.welbetia.dorm.utilty.StringHelper.lsAmount(supplierShopTotalAmount);
                // read leftAmount <= 0.0 ? "去结算" : "还差" + StringHelper.convertMoney(leftAmount) + "起送"
                checkoutText = ((supplierShopLeftAmount) <= (0.0)) ? ("去结算") : (("还差") + (com.welbetia.dorm.utilty.StringHelper.convertMoney(supplierShopLeftAmount)) + ("起送"));
        }
        // Click listeners are attached only on the initial pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.caigoubaoImg.setOnClickListener(mCallback3);
            this.ivBack.setOnClickListener(mCallback1);
            this.rlayoutBottom.setOnClickListener(mCallback4);
            this.titleView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotice, supplierNotice_content);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupplierName, supplierName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRepoNum, repoNumText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, totalAmountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckout, checkoutText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, totalCountText);
            // A count of 0 sets the badge to GONE, so it takes no space; any other count shows it.
            this.tvNum.setVisibility(((supplierShopTotalCount) == (0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the constructor: 1 is ivBack, 2 is titleView, 3 is caigoubaoImg and 4
        // is rlayoutBottom. A null handler makes each click a no-op.
        switch(sourceId) {
            case 1: {
                com.welbetia.dorm.module.purchasing.event.SupplierDetailHanlder handler = mHandler;
                if (handler != null) {
                    handler.onClickClose();
                }
                break;
            }
            case 2: {
                com.welbetia.dorm.module.purchasing.event.SupplierDetailHanlder handler = mHandler;
                if (handler != null) {
                    handler.onClickTitle();
                }
                break;
            }
            case 3: {
                com.welbetia.dorm.module.purchasing.event.SupplierDetailHanlder handler = mHandler;
                if (handler != null) {
                    handler.onClickCaigoubao();
                }
                break;
            }
            case 4: {
                com.welbetia.dorm.module.purchasing.event.SupplierDetailHanlder handler = mHandler;
                if (handler != null) {
                    handler.onClickToCart();
                }
                break;
            }
        }
    }

    public static ActivityPurchaseSuppliserdetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout, variant 0, is accepted; any other view throws.
        if (!"layout/activity_purchase_suppliserdetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPurchaseSuppliserdetailBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): supplier
        flag 1 (0x2L): handler
        flag 2 (0x4L): repo_num
        flag 3 (0x8L): supplierShop
        flag 4 (0x10L): null
    flag mapping end*/
}
