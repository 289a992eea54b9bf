/*
 * Keeps the views of a purchase-confirmation layout in step with values pushed in through setters
 * and with two observed sources: an address object and the SupplierShopManage singleton. Every
 * setter or observed change ORs a bit into mDirtyFlags and schedules a rebind. executeBindings
 * then takes a snapshot of those bits and clears them, recomputes only the values whose bits are
 * set, and writes them to the views. Clicks on five views go through numbered callbacks into
 * _internalCallbackOnClick, which forwards them to the current MakeSureHanlder. The static inflate
 * and bind methods are the entry points that build the binding from the layout.
 */
package com.welbetia.dorm.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.view.View;

import com.welbetia.dorm.R;
import com.welbetia.dorm.utilty.StringHelper;

/**
 * Implements the click-callback Listener so each OnClickListener built in the constructor can call
 * back into _internalCallbackOnClick with its own number.
 */
public class ActivityPurchaseMakesurepurchaseBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that carry no binding expression to their slots in the bindings
     * array, slots 19 to 26. mapBindings fills those slots by id rather than by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.title_txt, 20);
        sViewsWithIds.put(R.id.sure_ly, 21);
        sViewsWithIds.put(R.id.scrollview, 22);
        sViewsWithIds.put(R.id.line_icon, 23);
        sViewsWithIds.put(R.id.sureorder_youxiao_list, 24);
        sViewsWithIds.put(R.id.ibtn_jiantou1, 25);
        sViewsWithIds.put(R.id.sureorder_shixiao_list, 26);
    }
    // views
    public final android.widget.Button btnBack;
    public final android.widget.ImageView ibtnJiantou;
    public final android.widget.ImageView ibtnJiantou1;
    public final android.widget.ImageView lineIcon;
    public final android.widget.LinearLayout llAddress;
    // variables
    private com.welbetia.dorm.bean.purchase.TakeShopAddress mAddress;
    private boolean mHasCoupon;
    private com.welbetia.dorm.module.purchasing.event.MakeSureHanlder mHandler;
    private boolean mHasAddress;
    private java.lang.String mCouponTips;
    private boolean mHasExpired;
    private java.lang.String mSupplierName;
    private float mPayAmount;
    private java.lang.String mRemark;
    /**
     * One bit per input: 0x1 is the whole address, 0x2 the whole supplier singleton, and 0x4, 0x8,
     * 0x10, 0x20, 0x40, 0x100, 0x200 and 0x400 are the plain variables. 0x800 to 0x4000 are single
     * address fields, 0x8000 and 0x10000 are single supplier fields, and 0x20000 is a full
     * refresh. Starting at -1 marks everything dirty until the constructor's invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views used only by this class; the number in each name is its slot in the bindings array.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.LinearLayout mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.LinearLayout mboundView18;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    public final android.widget.TextView orderlistAllaccount;
    public final android.widget.TextView orderlistAllprice;
    public final android.widget.TextView orderlistSupplierName;
    public final android.widget.ScrollView scrollview;
    public final android.widget.LinearLayout sureLy;
    public final android.widget.TextView sureorderNoaddress;
    public final com.welbetia.dorm.ui.view.ListViewForScrollView sureorderShixiaoList;
    public final com.welbetia.dorm.ui.view.ListViewForScrollView sureorderYouxiaoList;
    public final android.widget.TextView titleTxt;
    public final com.welbetia.dorm.ui.widget.AspectKeptContainer toolbar;
    /**
     * Each listener's number is the sourceId that reaches _internalCallbackOnClick. For example,
     * mCallback142 carries 1 and goes on btnBack.
     */
    private final android.view.View.OnClickListener mCallback146;
    private final android.view.View.OnClickListener mCallback145;
    private final android.view.View.OnClickListener mCallback144;
    private final android.view.View.OnClickListener mCallback143;
    private final android.view.View.OnClickListener mCallback142;

    public ActivityPurchaseMakesurepurchaseBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the count of observed local fields: slot 0 for the address and slot 1 for the
        // SupplierShopManage instance, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // 27 slots, 0 to 26. The casts below index the returned array by those slot numbers, so
        // each view must sit at the slot its cast expects.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.btnBack = (android.widget.Button) bindings[1];
        // Views found through their binding tag have that tag cleared once found. Views picked up
        // through sViewsWithIds are left as they are.
        this.btnBack.setTag(null);
        this.ibtnJiantou = (android.widget.ImageView) bindings[15];
        this.ibtnJiantou.setTag(null);
        this.ibtnJiantou1 = (android.widget.ImageView) bindings[25];
        this.lineIcon = (android.widget.ImageView) bindings[23];
        this.llAddress = (android.widget.LinearLayout) bindings[4];
        this.llAddress.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.orderlistAllaccount = (android.widget.TextView) bindings[11];
        this.orderlistAllaccount.setTag(null);
        this.orderlistAllprice = (android.widget.TextView) bindings[12];
        this.orderlistAllprice.setTag(null);
        this.orderlistSupplierName = (android.widget.TextView) bindings[10];
        this.orderlistSupplierName.setTag(null);
        this.scrollview = (android.widget.ScrollView) bindings[22];
        this.sureLy = (android.widget.LinearLayout) bindings[21];
        this.sureorderNoaddress = (android.widget.TextView) bindings[9];
        this.sureorderNoaddress.setTag(null);
        this.sureorderShixiaoList = (com.welbetia.dorm.ui.view.ListViewForScrollView) bindings[26];
        this.sureorderYouxiaoList = (com.welbetia.dorm.ui.view.ListViewForScrollView) bindings[24];
        this.titleTxt = (android.widget.TextView) bindings[20];
        this.toolbar = (com.welbetia.dorm.ui.widget.AspectKeptContainer) bindings[19];
        // Stores this binding on the root so it can later be found from the view.
        setRootTag(root);
        // listeners
        this.mCallback146 = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.mCallback145 = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.mCallback144 = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.mCallback143 = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.mCallback142 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last, so every view field and listener exists before the first full refresh is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20000 is part of every mask tested in
                // executeBindings, so this one bit already forces every view to be rewritten and
                // covers any earlier bits.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; the flags return to 0 only at the start of
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids are compared one by one. An unknown id leaves variableSet false, telling the caller
        // this layout has no such variable. The Boolean and Float casts unbox, so null for those
        // ids throws NullPointerException.
        boolean variableSet = true;
        if (145 == variableId) {
            setLead((com.welbetia.dorm.bean.purchase.PurchaseLead) variable);
        }
        else if (110 == variableId) {
            setHasCoupon((Boolean) variable);
        }
        else if (16 == variableId) {
            setAddress((com.welbetia.dorm.bean.purchase.TakeShopAddress) variable);
        }
        else if (107 == variableId) {
            setHandler((com.welbetia.dorm.module.purchasing.event.MakeSureHanlder) variable);
        }
        else if (109 == variableId) {
            setHasAddress((Boolean) variable);
        }
        else if (1 == variableId) {
            setCouponTips((java.lang.String) variable);
        }
        else if (111 == variableId) {
            setHasExpired((Boolean) variable);
        }
        else if (266 == variableId) {
            setSupplierName((java.lang.String) variable);
        }
        else if (193 == variableId) {
            setPayAmount((Float) variable);
        }
        else if (223 == variableId) {
            setRemark((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLead(com.welbetia.dorm.bean.purchase.PurchaseLead Lead) {
    }
    public com.welbetia.dorm.bean.purchase.PurchaseLead getLead() {
        return null;
    }
    public void setHasCoupon(boolean HasCoupon) {
        // Every setter keeps the same order: store the value, set its bit under the lock, notify
        // observers of this binding's own property, then schedule executeBindings. Here the bit is
        // 0x4.
        this.mHasCoupon = HasCoupon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    public boolean getHasCoupon() {
        return mHasCoupon;
    }
    public void setAddress(com.welbetia.dorm.bean.purchase.TakeShopAddress Address) {
        // Moves observation slot 0 to the new address, so later field changes on it arrive through
        // onFieldChange. The previous object is no longer observed.
        updateRegistration(0, Address);
        this.mAddress = Address;
        synchronized(this) {
            // 0x1 is in the name, phone and area masks, so a new address refreshes all three
            // texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public com.welbetia.dorm.bean.purchase.TakeShopAddress getAddress() {
        return mAddress;
    }
    public void setHandler(com.welbetia.dorm.module.purchasing.event.MakeSureHanlder Handler) {
        // Only clicks read the handler, and they read mHandler directly, so this bit guards no
        // view update.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.purchasing.event.MakeSureHanlder getHandler() {
        return mHandler;
    }
    public void setHasAddress(boolean HasAddress) {
        this.mHasAddress = HasAddress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public boolean getHasAddress() {
        return mHasAddress;
    }
    public void setCouponTips(java.lang.String CouponTips) {
        this.mCouponTips = CouponTips;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public java.lang.String getCouponTips() {
        return mCouponTips;
    }
    public void setHasExpired(boolean HasExpired) {
        this.mHasExpired = HasExpired;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    public boolean getHasExpired() {
        return mHasExpired;
    }
    public void setSupplierName(java.lang.String SupplierName) {
        this.mSupplierName = SupplierName;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(266);
        super.requestRebind();
    }
    public java.lang.String getSupplierName() {
        return mSupplierName;
    }
    public void setPayAmount(float PayAmount) {
        this.mPayAmount = PayAmount;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    public float getPayAmount() {
        return mPayAmount;
    }
    public void setRemark(java.lang.String Remark) {
        this.mRemark = Remark;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }
    public java.lang.String getRemark() {
        return mRemark;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true asks the base class
        // to rebind; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeAddress((com.welbetia.dorm.bean.purchase.TakeShopAddress) object, fieldId);
            case 1 :
                return onChangeInstanceSupp((com.welbetia.dorm.module.purchasing.control.SupplierShopManage) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddress(com.welbetia.dorm.bean.purchase.TakeShopAddress Address, int fieldId) {
        // fieldId 0 means the whole object changed. The other ids each set one bit so only the
        // matching text is rebuilt: for example, id 170 sets 0x800, which only the name mask
        // 0x20801 tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInstanceSupp(com.welbetia.dorm.module.purchasing.control.SupplierShopManage InstanceSupp, int fieldId) {
        // Same scheme for the supplier singleton: 0 sets 0x2 for a whole change, 275 sets 0x8000
        // for the item count and 274 sets 0x10000 for the total amount.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 275) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter that runs during this pass then sets bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int hasAddressViewGONEViewVISIBLE = 0;
        boolean hasCoupon = mHasCoupon;
        int hasAddressViewVISIBLEViewGONE = 0;
        int hasCouponViewVISIBLEViewGONE = 0;
        java.lang.String addressGetName = null;
        java.lang.String orderlistAllaccountText = null;
        com.welbetia.dorm.bean.purchase.TakeShopAddress address = mAddress;
        boolean hasAddress = mHasAddress;
        java.lang.String orderlistAllpriceText = null;
        java.lang.String couponTips = mCouponTips;
        boolean hasCouponClickable = false;
        boolean hasExpired = mHasExpired;
        int totalCount = 0;
        java.lang.String mboundView2PayAmount = null;
        java.lang.String addressGetPhone = null;
        java.lang.String supplierName = mSupplierName;
        java.lang.String stringBuilderArea = null;
        int colorText_dark_gry = 0;
        float payAmount = mPayAmount;
        java.lang.String addressGetArea = null;
        java.lang.String addressGetAddress = null;
        java.lang.String remark = mRemark;
        double totalAmount = 0;
        int hasExpiredViewVISIBLEViewGONE = 0;

        // Worked case: setHasCoupon(true) leaves 0x4, and 0x4 & 0x20004 is nonzero. The arrow
        // becomes VISIBLE, the coupon row clickable and mboundView14 orange. With false they
        // become GONE, not clickable and dark grey.
        if ((dirtyFlags & 0x20004L) != 0) {
            if ((dirtyFlags & 0x20004L) != 0) {
                if (hasCoupon) {
                        dirtyFlags |= 0x800000L | 0x2000000L | 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x400000L | 0x1000000L | 0x4000000L;
                }
            }
                // read hasCoupon ? View.VISIBLE : View.GONE
                hasCouponViewVISIBLEViewGONE = ((hasCoupon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read hasCoupon ? true : false
                hasCouponClickable = ((hasCoupon) ? (true) : (false));
                // read hasCoupon ? @color/dorm_dark_orange : @color/text_dark_gry
                colorText_dark_gry = ((hasCoupon) ? (DynamicUtil.getColorFromResource(mboundView14, R.color.dorm_dark_orange)) : (DynamicUtil.getColorFromResource(mboundView14, R.color.text_dark_gry)));
        }
        // The outer mask 0x27801 is the union of the three inner masks, so the address is read
        // only when at least one of its bits is set.
        if ((dirtyFlags & 0x27801L) != 0) {
            if ((dirtyFlags & 0x20801L) != 0) {
                    // A null address skips each getter, leaving name and phone null for the texts
                    // below.
                    if (address != null) {
                        // read address.getName()
                        addressGetName = address.getName();
                    }
            }
            if ((dirtyFlags & 0x21001L) != 0) {
                    if (address != null) {
                        // read address.getPhone()
                        addressGetPhone = address.getPhone();
                    }
            }
            if ((dirtyFlags & 0x26001L) != 0) {
                    if (address != null) {
                        // read address.getArea()
                        addressGetArea = address.getArea();
                        // read address.getAddress()
                        addressGetAddress = address.getAddress();
                    }
                // read (address.getArea()) + (address.getAddress())
                stringBuilderArea = new StringBuilder().append(addressGetArea).append(addressGetAddress).toString();
            }
        }
        // hasAddress drives two opposite visibilities: true shows the address block mboundView5
        // and false shows the no-address text. Exactly one of the two is visible after each
        // refresh.
        if ((dirtyFlags & 0x20010L) != 0) {
            if ((dirtyFlags & 0x20010L) != 0) {
                if (hasAddress) {
                        dirtyFlags |= 0x80000L | 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40000L | 0x100000L;
                }
            }
                // read hasAddress ? View.GONE : View.VISIBLE
                hasAddressViewGONEViewVISIBLE = ((hasAddress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read hasAddress ? View.VISIBLE : View.GONE
                hasAddressViewVISIBLEViewGONE = ((hasAddress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // hasExpired true shows mboundView18; false hides it with GONE.
        if ((dirtyFlags & 0x20040L) != 0) {
            if ((dirtyFlags & 0x20040L) != 0) {
                if (hasExpired) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
                // read hasExpired ? View.VISIBLE : View.GONE
                hasExpiredViewVISIBLEViewGONE = ((hasExpired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x38002L) != 0) {
                // read InstanceSupp
                com.welbetia.dorm.module.purchasing.control.SupplierShopManage instanceSupp = com.welbetia.dorm.module.purchasing.control.SupplierShopManage.getInstance();
                updateRegistration(1, instanceSupp);
            if ((dirtyFlags & 0x28002L) != 0) {
                    // If getInstance returns null, totalCount and totalAmount keep their 0
                    // defaults, so both texts are built from 0.
                    if (instanceSupp != null) {
                        // read InstanceSupp.getTotalCount()
                        totalCount = instanceSupp.getTotalCount();
                    }
                // The count text is the count placed between a fixed prefix string and a fixed
                // suffix string. A count of 3 gives prefix, then 3, then suffix.
                java.lang.String orderlistAllaccountPrefix = new StringBuilder().append("\u5171").append(totalCount).toString();
                orderlistAllaccountText = new StringBuilder().append(orderlistAllaccountPrefix).append("\u4ef6\u5546\u54c1").toString();
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                    if (instanceSupp != null) {
                        // read InstanceSupp.getTotalAmount()
                        totalAmount = instanceSupp.getTotalAmount();
                    }
                // The double total is formatted by StringHelper.lsAmount, as the float payAmount
                // is just below.
                orderlistAllpriceText = StringHelper.lsAmount(totalAmount);
            }
        }
        if ((dirtyFlags & 0x20200L) != 0) {
                mboundView2PayAmount = StringHelper.lsAmount(payAmount);
        }
        // 0x20000 is set only by invalidateAll, so listeners are attached once
        if ((dirtyFlags & 0x20000L) != 0) {
            // Four fixed listeners are attached here. The coupon row's listener is set separately,
            // because its clickability depends on hasCoupon.
            this.btnBack.setOnClickListener(mCallback142);
            this.llAddress.setOnClickListener(mCallback144);
            this.mboundView16.setOnClickListener(mCallback146);
            this.mboundView3.setOnClickListener(mCallback143);
        }
        if ((dirtyFlags & 0x20004L) != 0) {
            this.ibtnJiantou.setVisibility(hasCouponViewVISIBLEViewGONE);
            // ViewBindingAdapter.setOnClick installs mCallback145 and applies hasCouponClickable,
            // so the coupon row responds only when a coupon exists.
            ViewBindingAdapter.setOnClick(this.mboundView13, mCallback145, hasCouponClickable);
            this.mboundView14.setTextColor(colorText_dark_gry);
        }
        if ((dirtyFlags & 0x20020L) != 0) {
            // The coupon text and its colour use separate bits: the text follows 0x20 (couponTips)
            // and the colour follows 0x4 (hasCoupon).
            TextViewBindingAdapter.setText(this.mboundView14, couponTips);
        }
        if ((dirtyFlags & 0x20400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, remark);
        }
        if ((dirtyFlags & 0x20040L) != 0) {
            this.mboundView18.setVisibility(hasExpiredViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2PayAmount);
        }
        if ((dirtyFlags & 0x20010L) != 0) {
            this.mboundView5.setVisibility(hasAddressViewVISIBLEViewGONE);
            this.sureorderNoaddress.setVisibility(hasAddressViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20801L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, addressGetName);
        }
        if ((dirtyFlags & 0x21001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, addressGetPhone);
        }
        if ((dirtyFlags & 0x26001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, stringBuilderArea);
        }
        // Each write is guarded by the same mask used when its value was computed, so no value is
        // written unless it was recomputed in this pass.
        if ((dirtyFlags & 0x28002L) != 0) {
            TextViewBindingAdapter.setText(this.orderlistAllaccount, orderlistAllaccountText);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            TextViewBindingAdapter.setText(this.orderlistAllprice, orderlistAllpriceText);
        }
        if ((dirtyFlags & 0x20100L) != 0) {
            TextViewBindingAdapter.setText(this.orderlistSupplierName, supplierName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            // Comes from mCallback142 on btnBack. mHandler is read at click time, so a handler set
            // after binding is used without a rebind; with no handler the click does nothing, as
            // in each case below.
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;
                // handler
                com.welbetia.dorm.module.purchasing.event.MakeSureHanlder handler1 = mHandler;
                // handler != null
                handlerJavaLangObjectNull1 = (handler1) != (null);
                if (handlerJavaLangObjectNull1) {
                    // handler.onClickBack()
                    handler1.onClickBack();
                }
                break;
            }
            // Comes from mCallback143 on mboundView3.
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;
                // handler
                com.welbetia.dorm.module.purchasing.event.MakeSureHanlder handler1 = mHandler;
                // handler != null
                handlerJavaLangObjectNull1 = (handler1) != (null);
                if (handlerJavaLangObjectNull1) {
                    // handler.onClickToPay()
                    handler1.onClickToPay();
                }
                break;
            }
            // Comes from mCallback144 on llAddress.
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;
                // handler
                com.welbetia.dorm.module.purchasing.event.MakeSureHanlder handler1 = mHandler;
                // handler != null
                handlerJavaLangObjectNull1 = (handler1) != (null);
                if (handlerJavaLangObjectNull1) {
                    // handler.onClickEditAddress()
                    handler1.onClickEditAddress();
                }
                break;
            }
            // Comes from mCallback145 on the coupon row mboundView13, which responds only while
            // hasCoupon was true at the last binding pass.
            case 4: {
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;
                // handler
                com.welbetia.dorm.module.purchasing.event.MakeSureHanlder handler1 = mHandler;
                // handler != null
                handlerJavaLangObjectNull1 = (handler1) != (null);
                if (handlerJavaLangObjectNull1) {
                    // handler.onClickSelectCoupon()
                    handler1.onClickSelectCoupon();
                }
                break;
            }
            // Comes from mCallback146 on mboundView16, the row beside the remark text.
            case 5: {
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;
                // handler
                com.welbetia.dorm.module.purchasing.event.MakeSureHanlder handler1 = mHandler;
                // handler != null
                handlerJavaLangObjectNull1 = (handler1) != (null);
                if (handlerJavaLangObjectNull1) {
                    // handler.onClickRemark()
                    handler1.onClickRemark();
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component; DataBindingUtil inflates the layout and creates this
     * binding for it.
     */
    public static ActivityPurchaseMakesurepurchaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPurchaseMakesurepurchaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPurchaseMakesurepurchaseBinding)android.databinding.DataBindingUtil.<ActivityPurchaseMakesurepurchaseBinding>inflate(inflater, com.welbetia.dorm.R.layout.activity_purchase_makesurepurchase, root, attachToRoot, bindingComponent);
    }
    public static ActivityPurchaseMakesurepurchaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPurchaseMakesurepurchaseBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the view through
        // bind.
        return bind(inflater.inflate(com.welbetia.dorm.R.layout.activity_purchase_makesurepurchase, null, false), bindingComponent);
    }
    public static ActivityPurchaseMakesurepurchaseBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPurchaseMakesurepurchaseBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string. A view from any other layout fails
        // here with a RuntimeException rather than being cast slot by slot.
        if (!"layout/activity_purchase_makesurepurchase_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPurchaseMakesurepurchaseBinding(bindingComponent, view);
    }
}
