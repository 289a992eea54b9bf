/*
 * Binds an order-detail screen's views to three variables: a shop address, an order detail and a
 * click handler. The setters and the property-change callbacks from the two observed objects set
 * bits in two dirty-flag words under the instance lock, then request a rebind. executeBindings
 * later snapshots and clears those words, recomputes only the texts and visibilities whose bits
 * are set, and writes them to the views. The order status decides which buttons, time rows, tips
 * and bottom bar are shown. Clicks on the toolbar and the three bottom buttons travel through
 * numbered callbacks to whatever handler is set at click time.
 */
package com.welbetia.dorm.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnRightMenuClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbetia.dorm.R;
import com.welbetia.dorm.utilty.StringHelper;

/**
 * Holds the view references found in the inflated layout and the current variables. It is also the
 * target of both callback wrapper types, which call back in with the source number given to them
 * at construction.
 */
public class ActivityPurchaseOrderdetailBinding extends ViewDataBinding implements OnClickListener.Listener, OnRightMenuClickListener.Listener {

    /**
     * No included sub-layouts are bound, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that have an id but no binding expression to their slots in the
     * bindings array. Slots 23 to 26 follow the bound views, which fill slots 0 to 22.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 23);
        sViewsWithIds.put(R.id.order_status_img, 24);
        sViewsWithIds.put(R.id.order_list, 25);
        sViewsWithIds.put(R.id.order_coupon_ry, 26);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * The public view fields are for the owning screen to reach directly. The private mboundView
     * fields are reachable only from this class, which writes bound values into them.
     */
    public final com.welbetia.dorm.ui.widget.DesignToolbar toolbar;
    public final android.support.v4.widget.SwipeRefreshLayout refresh;
    public final android.widget.ImageView orderStatusImg;
    public final com.welbetia.dorm.ui.view.ListViewForScrollView orderList;
    public final android.widget.TextView orderOrginalprice;
    public final android.widget.RelativeLayout orderCouponRy;
    public final android.widget.TextView orderCoupon;
    public final android.widget.TextView orderPrice;
    public final android.widget.TextView orderBackprice;
    private final android.widget.LinearLayout mboundView11;
    public final android.widget.LinearLayout lineBottom;
    private final android.widget.LinearLayout mboundView5;
    public final android.widget.TextView orderUserremark;
    public final android.widget.TextView orderUseraddress;
    public final android.widget.TextView orderUserphone;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView7;
    private final android.widget.Button mboundView20;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView19;
    private final android.widget.Button mboundView21;
    private final android.widget.Button mboundView22;
    // variables
    private com.welbetia.dorm.bean.purchase.TakeShopAddress mAddress;
    /**
     * Not observed. executeBindings never reads it; each click callback reads it at click time, so
     * a new handler takes effect on the next click without a rebind.
     */
    private com.welbetia.dorm.module.purchasing.event.OrderDetailHanlder mHandler;
    /**
     * Observed through local field slot 1. Most of the screen's text and every status-driven
     * visibility come from it.
     */
    private com.welbetia.dorm.bean.purchase.OrderDetail mOrderDetail;
    // listeners
    private final android.view.View.OnClickListener mCallback80;
    /**
     * Each listener wrapper carries a source number from 1 to 5, which _internalCallbackOnClick or
     * _internalCallbackOnRightClick switches on. The field suffixes do not match those numbers;
     * for example, mCallback82 carries 3.
     */
    private final android.view.View.OnClickListener mCallback82;
    private final com.welbetia.dorm.ui.widget.DesignToolbar.OnRightMenuClickListener mCallback81;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback83;

    /**
     * Builds the binding over an already inflated root. The bind helper reaches it only after it
     * has checked the root's layout tag.
     */
    public ActivityPurchaseOrderdetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots: slot 0 for the address and slot 1 for the order
        // detail. This matches the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 2);
        // Collects 27 views into an array indexed by binding slot. Indexes 0 to 22 come from bound
        // views and 23 to 26 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        // Each bound view has its tag cleared after lookup. The four id-only views at slots 23 to
        // 26 (refresh, status image, list, coupon row) keep theirs.
        this.lineBottom = (android.widget.LinearLayout) bindings[18];
        this.lineBottom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.Button) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.Button) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.Button) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.orderBackprice = (android.widget.TextView) bindings[12];
        this.orderBackprice.setTag(null);
        this.orderCoupon = (android.widget.TextView) bindings[9];
        this.orderCoupon.setTag(null);
        this.orderCouponRy = (android.widget.RelativeLayout) bindings[26];
        this.orderList = (com.welbetia.dorm.ui.view.ListViewForScrollView) bindings[25];
        this.orderOrginalprice = (android.widget.TextView) bindings[8];
        this.orderOrginalprice.setTag(null);
        this.orderPrice = (android.widget.TextView) bindings[10];
        this.orderPrice.setTag(null);
        this.orderStatusImg = (android.widget.ImageView) bindings[24];
        this.orderUseraddress = (android.widget.TextView) bindings[4];
        this.orderUseraddress.setTag(null);
        this.orderUserphone = (android.widget.TextView) bindings[3];
        this.orderUserphone.setTag(null);
        this.orderUserremark = (android.widget.TextView) bindings[6];
        this.orderUserremark.setTag(null);
        this.refresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[23];
        this.toolbar = (com.welbetia.dorm.ui.widget.DesignToolbar) bindings[1];
        this.toolbar.setTag(null);
        // Stores this binding on the root view's tag so that it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback80 = new OnClickListener(this, 1);
        // The wrappers are created once and stay final. executeBindings attaches them to views,
        // and they forward clicks back here with their source number.
        mCallback82 = new OnClickListener(this, 3);
        mCallback81 = new OnRightMenuClickListener(this, 2);
        mCallback84 = new OnClickListener(this, 5);
        mCallback83 = new OnClickListener(this, 4);
        // Flags a full first bind. The listeners are attached in executeBindings only under the
        // 0x10000 bit that this sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10000 is the full-refresh bit. Every mask tested in executeBindings either
                // includes it or depends on a branch bit reached under it, so all views are
                // recomputed. The second word is cleared because its bits are set only inside
                // executeBindings, on a local copy.
                mDirtyFlags = 0x10000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings instead of running it now, so several changes can be folded
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either word has any bit set. It reads them under the same
            // lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 16 is the address, 107 the handler and 180 the order detail.
        // A value of the wrong type throws ClassCastException from the cast.
        if (16 == variableId) {
            setAddress((com.welbetia.dorm.bean.purchase.TakeShopAddress) variable);
        }
        else if (107 == variableId) {
            setHandler((com.welbetia.dorm.module.purchasing.event.OrderDetailHanlder) variable);
        }
        else if (180 == variableId) {
            setOrderDetail((com.welbetia.dorm.bean.purchase.OrderDetail) variable);
        }
        else {
            // Unknown ids leave all state alone and return false, telling the caller that the
            // variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddress(com.welbetia.dorm.bean.purchase.TakeShopAddress Address) {
        // Moves the slot-0 observer to the new object before storing it, so that later property
        // changes on it arrive in onFieldChange with local id 0.
        updateRegistration(0, Address);
        this.mAddress = Address;
        synchronized(this) {
            // Bit 0x1 re-reads every address-derived value, because it is part of the name, area
            // and phone masks (0x10009, 0x10061 and 0x10011).
            mDirtyFlags |= 0x1L;
        }
        // Also notifies listeners on this binding itself, using the same id that setVariable
        // checks.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public com.welbetia.dorm.bean.purchase.TakeShopAddress getAddress() {
        return mAddress;
    }
    public void setHandler(com.welbetia.dorm.module.purchasing.event.OrderDetailHanlder Handler) {
        // There is no updateRegistration here: the handler is held as a plain reference and is not
        // observed.
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 appears in no mask in executeBindings, so the rebind this requests writes
            // nothing. The callbacks use mHandler directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.purchasing.event.OrderDetailHanlder getHandler() {
        return mHandler;
    }
    public void setOrderDetail(com.welbetia.dorm.bean.purchase.OrderDetail OrderDetail) {
        // Same pattern as setAddress, but on observer slot 1, so property changes on the order
        // detail reach onChangeOrderDetail.
        updateRegistration(1, OrderDetail);
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            // Bit 0x2 is in every order-detail mask, so replacing the object recomputes all of its
            // texts and visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    public com.welbetia.dorm.bean.purchase.OrderDetail getOrderDetail() {
        return mOrderDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a property change from an observed object by its slot number; unknown slots
        // return false. A true return tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAddress((com.welbetia.dorm.bean.purchase.TakeShopAddress) object, fieldId);
            case 1 :
                return onChangeOrderDetail((com.welbetia.dorm.bean.purchase.OrderDetail) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddress(com.welbetia.dorm.bean.purchase.TakeShopAddress Address, int fieldId) {
        // Maps address property ids to their own dirty bits, so only the affected views are
        // recomputed. Id 0 sets the same bit as setAddress, which redoes everything derived from
        // the address.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 16: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // For example, property 21 sets 0x20. Only the area/address mask 0x10061 contains that
            // bit, so only the address line is rebuilt.
            case 21: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // Bit 0x8 lies only in the name mask 0x10009.
            case 170: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Bit 0x10 lies only in the phone mask 0x10011.
            case 197: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOrderDetail(com.welbetia.dorm.bean.purchase.OrderDetail OrderDetail, int fieldId) {
        // Uses the same scheme for the order detail: each listed property gets one bit from 0x80
        // to 0x8000, and each bit belongs to one value's mask. For example, 184 sets 0x4000, which
        // is in the status mask 0x14002. Remark and back amount use mask 0x10002, which no
        // property bit here reaches, so they refresh only when the whole object is set again or
        // reported changed with id 0.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 61: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 71: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 181: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 182: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 184: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 193: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 194: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 237: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case 267: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears both dirty words under the lock, then works on the local copies. A
        // change that arrives mid-pass sets fresh bits and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        java.lang.String orderDetailCreateTimeWithPrefix = null;
        java.lang.String stringRemarkText = null;
        java.lang.String orderDetailPayAmountText = null;
        java.lang.String orderDetailRemark = null;
        // The visibility locals start at 0, which is View.VISIBLE; the ternaries below pick 8,
        // which is View.GONE.
        int payTimeVisibility = 0;
        boolean orderDetailCreateTimeIsNull = false;
        java.lang.String addressName = null;
        // The variables are read once into locals, so the whole pass uses one object even if a
        // setter runs meanwhile.
        com.welbetia.dorm.bean.purchase.TakeShopAddress address = mAddress;
        int payButtonVisibility = 0;
        boolean orderDetailOrderStatusNot1Not2Not3 = false;
        java.lang.String addressPhoneText = null;
        java.lang.String orderDetailOrderId = null;
        java.lang.String orderDetailCreateTimeText = null;
        java.lang.String orderDetailOrderIdText = null;
        java.lang.String addressAreaAndAddress = null;
        java.lang.String orderDetailSendTimeWithPrefix = null;
        int sureButtonVisibility = 0;
        boolean orderDetailOrderStatusNot1Not99 = false;
        boolean addressAreaIsNotNull = false;
        java.lang.String orderDetailPayTimeWithPrefix = null;
        boolean orderDetailSendTimeIsNull = false;
        java.lang.String addressArea = null;
        java.lang.String orderDetailSupplierName = null;
        java.lang.String addressAddress = null;
        boolean orderDetailOrderStatusIsEqual99 = false;
        java.lang.String orderDetailCreateTime = null;
        // With a null order detail the status stays 0, which matches none of the tested values 1
        // to 5 or 99. As a result, pay and sure are hidden and the tips text is empty, while
        // cancel, pay time, send time and the bottom bar are shown.
        int orderDetailOrderStatus = 0;
        int remarkVisibility = 0;
        boolean orderDetailOrderStatusIsEqual4 = false;
        boolean orderDetailOrderStatusIsEqual3 = false;
        float orderDetailPayAmount = 0.0F;
        java.lang.String orderDetailOrderAmountText = null;
        com.welbetia.dorm.bean.purchase.OrderDetail orderDetail = mOrderDetail;
        boolean orderDetailOrderStatusIsEqual5 = false;
        java.lang.String tipsText = null;
        java.lang.String orderDetailSupplierNameText = null;
        boolean orderDetailOrderStatusIs5Or99 = false;
        boolean addressNameIsNull = false;
        float orderDetailDiscountAmount = 0.0F;
        int backAmountVisibility = 0;
        java.lang.String orderDetailOrderIdWithPrefix = null;
        java.lang.String orderDetailSendTimeText = null;
        java.lang.String orderDetailBackAmountText = null;
        java.lang.String orderDetailSendTime = null;
        java.lang.String addressNameText = null;
        boolean orderDetailOrderStatusIsNotEqual99 = false;
        int bottomVisibility = 0;
        boolean orderDetailPayTimeIsNull = false;
        float orderDetailBackAmount = 0.0F;
        int sendTimeVisibility = 0;
        boolean orderDetailRemarkIsNull = false;
        java.lang.String stringDiscountAmountText = null;
        java.lang.String orderDetailPayTime = null;
        float orderDetailOrderAmount = 0.0F;
        boolean orderDetailOrderStatusIsNotEqual3 = false;
        boolean orderDetailOrderStatusIsNotEqual1 = false;
        boolean orderDetailOrderStatusIsNotEqual2 = false;
        java.lang.String addressPhone = null;
        boolean orderDetailOrderStatusNot1Not2 = false;
        boolean orderDetailSupplierNameIsNull = false;
        boolean orderDetailRemarkIsEmpty = false;
        int cancelButtonVisibility = 0;
        boolean addressPhoneIsNull = false;
        java.lang.String addressAreaText = null;
        java.lang.String orderDetailPayTimeText = null;
        boolean orderDetailOrderIdIsNull = false;

        // The outer mask 0x10079 is the union of the three address masks, so this block is skipped
        // when nothing from the address changed.
        if ((dirtyFlags & 0x10079L) != 0) {
            if ((dirtyFlags & 0x10009L) != 0) {
                    // A null address leaves name, area and phone null. The texts below then fall
                    // back to empty strings.
                    if (address != null) {
                        // read Address.name
                        addressName = address.getName();
                    }


                    // read Address.name == null
                    addressNameIsNull = (addressName) == (null);
                // The inner re-test sets high branch bits that record which side of the null check
                // is live. Later steps use those bits to build only the string they will actually
                // show.
                if ((dirtyFlags & 0x10009L) != 0) {
                    if(addressNameIsNull) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x10061L) != 0) {
                    if (address != null) {
                        // read Address.area
                        addressArea = address.getArea();
                    }


                    // read Address.area != null
                    addressAreaIsNotNull = (addressArea) != (null);
                // The branch bits for the area test go into the second word. Bit 0x10 there later
                // gates the concatenation of area and address.
                if ((dirtyFlags & 0x10061L) != 0) {
                    if(addressAreaIsNotNull) {
                            dirtyFlags_1 |= 0x10L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8L;
                    }
                }
            }
            if ((dirtyFlags & 0x10011L) != 0) {
                    if (address != null) {
                        // read Address.phone
                        addressPhone = address.getPhone();
                    }


                    // read Address.phone == null
                    addressPhoneIsNull = (addressPhone) == (null);
                if ((dirtyFlags & 0x10011L) != 0) {
                    if(addressPhoneIsNull) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
        }
        // 0x1ff82 is the union of every order-detail mask: bit 0x2, the nine property bits from
        // 0x80 to 0x8000, and 0x10000.
        if ((dirtyFlags & 0x1ff82L) != 0) {
            if ((dirtyFlags & 0x10002L) != 0) {
                    // Remark and back amount share mask 0x10002, so they are read together.
                    if (orderDetail != null) {
                        // read OrderDetail.remark
                        orderDetailRemark = orderDetail.getRemark();
                        orderDetailBackAmount = orderDetail.getBack_amount();
                    }


                    // read OrderDetail.remark == null
                    orderDetailRemarkIsNull = (orderDetailRemark) == (null);
                    // read OrderDetail.back_amount > 0
                    boolean orderDetailBackAmountIsPositive = (orderDetailBackAmount) > (0.0F);
                    // read StringHelper.lsAmount(OrderDetail.back_amount)
                    orderDetailBackAmountText = StringHelper.lsAmount(orderDetailBackAmount);
                // A null remark selects the empty-string side. A non-null remark sets
                // 0x80000000000000, which later gates the remark.equals("") test.
                if ((dirtyFlags & 0x10002L) != 0) {
                    if(orderDetailRemarkIsNull) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000000000000L;
                    }
                }
                // A back amount of 0 or less hides both back-amount views. For example, 0.0F gives
                // 8 and 1.5F gives 0.
                if ((dirtyFlags & 0x10002L) != 0) {
                    if(orderDetailBackAmountIsPositive) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }


                    // read OrderDetail.back_amount > 0 ? 0 : 8
                    backAmountVisibility = ((orderDetailBackAmountIsPositive) ? (0) : (8));
            }
            // The order id is paired with a branch bit so that the prefixed text is built only
            // when the id is non-null.
            if ((dirtyFlags & 0x10802L) != 0) {
                    if (orderDetail != null) {
                        // read OrderDetail.order_id
                        orderDetailOrderId = orderDetail.getOrder_id();
                    }


                    // read OrderDetail.order_id == null
                    orderDetailOrderIdIsNull = (orderDetailOrderId) == (null);
                if ((dirtyFlags & 0x10802L) != 0) {
                    if(orderDetailOrderIdIsNull) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x10082L) != 0) {
                    if (orderDetail != null) {
                        // read OrderDetail.supplier_name
                        orderDetailSupplierName = orderDetail.getSupplier_name();
                    }


                    // read OrderDetail.supplier_name == null
                    orderDetailSupplierNameIsNull = (orderDetailSupplierName) == (null);
                if ((dirtyFlags & 0x10082L) != 0) {
                    if(orderDetailSupplierNameIsNull) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
            }
            // The create time follows the same pattern: bit 0x80000000 gates building the prefixed
            // text.
            if ((dirtyFlags & 0x11002L) != 0) {
                    if (orderDetail != null) {
                        // read OrderDetail.create_time
                        orderDetailCreateTime = orderDetail.getCreate_time();
                    }


                    // read OrderDetail.create_time == null
                    orderDetailCreateTimeIsNull = (orderDetailCreateTime) == (null);
                if ((dirtyFlags & 0x11002L) != 0) {
                    if(orderDetailCreateTimeIsNull) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }
            // The status feeds seven outputs. Only ==1, ==4, ==5 and !=1 are computed here; the
            // other comparisons run later, and only on the branch that needs them.
            if ((dirtyFlags & 0x14002L) != 0) {
                    if (orderDetail != null) {
                        // read OrderDetail.order_status
                        orderDetailOrderStatus = orderDetail.getOrder_status();
                    }


                    // read OrderDetail.order_status == 4
                    orderDetailOrderStatusIsEqual4 = (orderDetailOrderStatus) == (4);
                    // read OrderDetail.order_status == 1
                    boolean orderDetailOrderStatusIsEqual1 = (orderDetailOrderStatus) == (1);
                    // read OrderDetail.order_status == 5
                    orderDetailOrderStatusIsEqual5 = (orderDetailOrderStatus) == (5);
                    // read OrderDetail.order_status != 1
                    orderDetailOrderStatusIsNotEqual1 = (orderDetailOrderStatus) != (1);
                // On the false side, status 4 sets 0x2000000000000000, which gates the ==3 test
                // below. This mirrors the short-circuit in status == 4 || status == 3.
                if ((dirtyFlags & 0x14002L) != 0) {
                    if(orderDetailOrderStatusIsEqual4) {
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags |= 0x4000000000000000L;
                            dirtyFlags_1 |= 0x4L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                            dirtyFlags |= 0x2000000000000000L;
                            dirtyFlags_1 |= 0x2L;
                    }
                }
                if ((dirtyFlags & 0x14002L) != 0) {
                    if(orderDetailOrderStatusIsEqual1) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // When status is not 5, bit 0x800000000000 is set, which gates the ==99 test, the
                // right operand of status == 5 || status == 99.
                if ((dirtyFlags & 0x14002L) != 0) {
                    if(orderDetailOrderStatusIsEqual5) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                // When status is not 1, bit 0x10000000000 is set (gating != 99) and bit 0x1 of the
                // second word is set (gating != 2). These are the right operands of the two &&
                // chains built below.
                if ((dirtyFlags & 0x14002L) != 0) {
                    if(orderDetailOrderStatusIsNotEqual1) {
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags_1 |= 0x1L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x8000000000000000L;
                    }
                }


                    // read OrderDetail.order_status == 4 ? @string/purchase_orderdetail_tips2 : ""
                    tipsText = ((orderDetailOrderStatusIsEqual4) ? (mboundView19.getResources().getString(R.string.purchase_orderdetail_tips2)) : (""));
                    // read OrderDetail.order_status == 4 ? 8 : 0
                    cancelButtonVisibility = ((orderDetailOrderStatusIsEqual4) ? (8) : (0));
                    // read OrderDetail.order_status == 1 ? 0 : 8
                    payButtonVisibility = ((orderDetailOrderStatusIsEqual1) ? (0) : (8));
            }
            // The amounts are formatted through StringHelper.lsAmount even when the object is
            // null; in that case the value passed is 0.0F.
            if ((dirtyFlags & 0x10402L) != 0) {
                    if (orderDetail != null) {
                        // read OrderDetail.pay_amount
                        orderDetailPayAmount = orderDetail.getPay_amount();
                    }


                    // read StringHelper.lsAmount(OrderDetail.pay_amount)
                    orderDetailPayAmountText = StringHelper.lsAmount(orderDetailPayAmount);
            }
            // The discount is shown as a minus sign followed by the formatted amount.
            if ((dirtyFlags & 0x10202L) != 0) {
                    if (orderDetail != null) {
                        // read OrderDetail.discount_amount
                        orderDetailDiscountAmount = orderDetail.getDiscount_amount();
                    }


                    // read StringHelper.lsAmount(OrderDetail.discount_amount)
                    java.lang.String orderDetailDiscountAmountText = StringHelper.lsAmount(orderDetailDiscountAmount);


                    // read "-"+StringHelper.lsAmount(OrderDetail.discount_amount)
                    stringDiscountAmountText = ("-") + (orderDetailDiscountAmountText);
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                    if (orderDetail != null) {
                        // read OrderDetail.send_time
                        orderDetailSendTime = orderDetail.getSend_time();
                    }


                    // read OrderDetail.send_time == null
                    orderDetailSendTimeIsNull = (orderDetailSendTime) == (null);
                if ((dirtyFlags & 0x18002L) != 0) {
                    if(orderDetailSendTimeIsNull) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
            }
            // The pay time's branch bits go into the second word: 0x40 when null and 0x20 when
            // non-null. Bit 0x20 gates the prefixed text.
            if ((dirtyFlags & 0x12002L) != 0) {
                    if (orderDetail != null) {
                        // read OrderDetail.pay_time
                        orderDetailPayTime = orderDetail.getPay_time();
                    }


                    // read OrderDetail.pay_time == null
                    orderDetailPayTimeIsNull = (orderDetailPayTime) == (null);
                if ((dirtyFlags & 0x12002L) != 0) {
                    if(orderDetailPayTimeIsNull) {
                            dirtyFlags_1 |= 0x40L;
                    }
                    else {
                            dirtyFlags_1 |= 0x20L;
                    }
                }
            }
            // The original order amount is formatted for orderOrginalprice.
            if ((dirtyFlags & 0x10102L) != 0) {
                    if (orderDetail != null) {
                        // read OrderDetail.order_amount
                        orderDetailOrderAmount = orderDetail.getOrder_amount();
                    }


                    // read StringHelper.lsAmount(OrderDetail.order_amount)
                    orderDetailOrderAmountText = StringHelper.lsAmount(orderDetailOrderAmount);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80000000L) != 0) {
                // read "下单时间："+OrderDetail.create_time
                orderDetailCreateTimeWithPrefix = ("下单时间：") + (orderDetailCreateTime);
        }
        // A null remark becomes an empty string.
        if ((dirtyFlags & 0x10002L) != 0) {
                // read OrderDetail.remark == null ? "" : OrderDetail.remark
                stringRemarkText = ((orderDetailRemarkIsNull) ? ("") : (orderDetailRemark));
        }
        if ((dirtyFlags & 0x10011L) != 0) {
                // read Address.phone == null ? "" : Address.phone
                addressPhoneText = ((addressPhoneIsNull) ? ("") : (addressPhone));
        }
        // The prefixed send time is built only when send_time is non-null; the null case uses the
        // bare label below.
        if ((dirtyFlags & 0x8000000000000L) != 0) {
                // read "发货时间："+OrderDetail.send_time
                orderDetailSendTimeWithPrefix = ("发货时间：") + (orderDetailSendTime);
        }
        if ((dirtyFlags_1 & 0x20L) != 0) {
                // read "付款时间："+OrderDetail.pay_time
                orderDetailPayTimeWithPrefix = ("付款时间：") + (orderDetailPayTime);
        }
        // Area and address are joined only when area is non-null. getAddress is read here, not in
        // the earlier address block.
        if ((dirtyFlags_1 & 0x10L) != 0) {
                if (address != null) {
                    // read Address.address
                    addressAddress = address.getAddress();
                }
                // read Address.area + Address.address
                addressAreaAndAddress = (addressArea) + (addressAddress);
        }
        // Evaluated only when status is not 5, so this is the right operand of status == 5 ||
        // status == 99.
        if ((dirtyFlags & 0x800000000000L) != 0) {
                // read OrderDetail.order_status == 99
                orderDetailOrderStatusIsEqual99 = (orderDetailOrderStatus) == (99);
        }
        // Evaluated only when status is not 4, so this is the right operand of status == 4 ||
        // status == 3.
        if ((dirtyFlags & 0x2000000000000000L) != 0) {
                // read OrderDetail.order_status == 3
                orderDetailOrderStatusIsEqual3 = (orderDetailOrderStatus) == (3);
        }
        if ((dirtyFlags & 0x10082L) != 0) {
                // read OrderDetail.supplier_name == null ? "" : OrderDetail.supplier_name
                orderDetailSupplierNameText = ((orderDetailSupplierNameIsNull) ? ("") : (orderDetailSupplierName));
        }
        if ((dirtyFlags & 0x200000000L) != 0) {
                // read "订单编号："+OrderDetail.order_id
                orderDetailOrderIdWithPrefix = ("订单编号：") + (orderDetailOrderId);
        }
        if ((dirtyFlags & 0x10009L) != 0) {
                // read Address.name == null ? "" : Address.name
                addressNameText = ((addressNameIsNull) ? ("") : (addressName));
        }
        // != 99 is evaluated for the Not1Not99 chain when status is not 1. It may be computed
        // again further down for the send-time chain.
        if ((dirtyFlags & 0x10000000000L) != 0) {
                // read OrderDetail.order_status != 99
                orderDetailOrderStatusIsNotEqual99 = (orderDetailOrderStatus) != (99);
        }
        // Evaluated only when status is not 1, as the right operand of Not1Not2.
        if ((dirtyFlags_1 & 0x1L) != 0) {
                // read OrderDetail.order_status != 2
                orderDetailOrderStatusIsNotEqual2 = (orderDetailOrderStatus) != (2);
        }
        // Runs only on the non-null remark branch, so equals is never called on a null remark.
        if ((dirtyFlags & 0x80000000000000L) != 0) {

                    if (orderDetailRemark != null) {
                        // read OrderDetail.remark.equals("")
                        orderDetailRemarkIsEmpty = orderDetailRemark.equals("");
                    }
        }
        // A null create time shows the bare label.
        if ((dirtyFlags & 0x11002L) != 0) {
                // read OrderDetail.create_time == null ? "下单时间：" : "下单时间："+OrderDetail.create_time
                orderDetailCreateTimeText = ((orderDetailCreateTimeIsNull) ? ("下单时间：") : (orderDetailCreateTimeWithPrefix));
        }
        // A null order id likewise shows the bare label.
        if ((dirtyFlags & 0x10802L) != 0) {
                // read OrderDetail.order_id == null ? "订单编号：" : "订单编号："+OrderDetail.order_id
                orderDetailOrderIdText = ((orderDetailOrderIdIsNull) ? ("订单编号：") : (orderDetailOrderIdWithPrefix));
        }
        // Combines the pieces above into compound status tests. A ternary with false as its else
        // stands for &&, and one with true as its then stands for ||.
        if ((dirtyFlags & 0x14002L) != 0) {
                // read OrderDetail.order_status != 1 ? OrderDetail.order_status != 99 : false
                orderDetailOrderStatusNot1Not99 = ((orderDetailOrderStatusIsNotEqual1)) ? ((orderDetailOrderStatusIsNotEqual99)) : (false);
                // read OrderDetail.order_status == 5 || OrderDetail.order_status == 99
                orderDetailOrderStatusIs5Or99 = ((orderDetailOrderStatusIsEqual5)) ? ((true)) : (orderDetailOrderStatusIsEqual99);
                // read OrderDetail.order_status == 4 || OrderDetail.order_status == 3
                boolean orderDetailOrderStatusIs4Or3 = ((orderDetailOrderStatusIsEqual4)) ? ((true)) : (orderDetailOrderStatusIsEqual3);
                // read OrderDetail.order_status != 1 ? OrderDetail.order_status != 2 : false
                orderDetailOrderStatusNot1Not2 = ((orderDetailOrderStatusIsNotEqual1)) ? ((orderDetailOrderStatusIsNotEqual2)) : (false);
            if ((dirtyFlags & 0x14002L) != 0) {
                if(orderDetailOrderStatusNot1Not99) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x14002L) != 0) {
                if(orderDetailOrderStatusIs5Or99) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            // For example, with status 3: ==4 is false, so ==3 was computed as true. Is4Or3 is
            // then true and the sure button becomes visible.
            if ((dirtyFlags & 0x14002L) != 0) {
                if(orderDetailOrderStatusIs4Or3) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x14002L) != 0) {
                if(orderDetailOrderStatusNot1Not2) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }


                // read OrderDetail.order_status == 4 || OrderDetail.order_status == 3 ? 0 : 8
                sureButtonVisibility = ((orderDetailOrderStatusIs4Or3) ? (0) : (8));
        }
        if ((dirtyFlags & 0x18002L) != 0) {
                // read OrderDetail.send_time == null ? "发货时间：" : "发货时间："+OrderDetail.send_time
                orderDetailSendTimeText = ((orderDetailSendTimeIsNull) ? ("发货时间：") : (orderDetailSendTimeWithPrefix));
        }
        // For example, remark "" is non-null, so equals returns true and the remark row is GONE.
        // Remark "x" leaves the row VISIBLE.
        if ((dirtyFlags & 0x10002L) != 0) {
                // read OrderDetail.remark == null || OrderDetail.remark.equals("")
                boolean orderDetailRemarkIsNullOrEmpty = ((orderDetailRemarkIsNull)) ? ((true)) : (orderDetailRemarkIsEmpty);
            if ((dirtyFlags & 0x10002L) != 0) {
                if(orderDetailRemarkIsNullOrEmpty) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }


                // read OrderDetail.remark == null || OrderDetail.remark.equals("") ? 8 : 0
                remarkVisibility = ((orderDetailRemarkIsNullOrEmpty) ? (8) : (0));
        }
        // A null area gives empty text, whatever the address field holds.
        if ((dirtyFlags & 0x10061L) != 0) {
                // read Address.area != null ? Address.area + Address.address : ""
                addressAreaText = ((addressAreaIsNotNull) ? (addressAreaAndAddress) : (""));
        }
        // A null pay time shows the bare label.
        if ((dirtyFlags & 0x12002L) != 0) {
                // read OrderDetail.pay_time == null ? "付款时间：" : "付款时间："+OrderDetail.pay_time
                orderDetailPayTimeText = ((orderDetailPayTimeIsNull) ? ("付款时间：") : (orderDetailPayTimeWithPrefix));
        }
        // A second ==3 test, on the path where status is neither 5 nor 99, feeds Is5Or99Or3.
        if ((dirtyFlags & 0x800000000L) != 0) {
                // read OrderDetail.order_status == 3
                orderDetailOrderStatusIsEqual3 = (orderDetailOrderStatus) == (3);
        }
        // != 3 is computed when either Not1Not99 or Not1Not2 is true; their branch bits 0x4000000
        // and 0x10000000 together make the mask.
        if ((dirtyFlags & 0x14000000L) != 0) {
                // read OrderDetail.order_status != 3
                orderDetailOrderStatusIsNotEqual3 = (orderDetailOrderStatus) != (3);
        }
        // Extends the chains by one operand each. The branch bits set here gate the last != 99
        // test for the send-time chain.
        if ((dirtyFlags & 0x14002L) != 0) {
                // read OrderDetail.order_status != 1 && != 99 && != 3
                boolean orderDetailOrderStatusNot1Not99Not3 = ((orderDetailOrderStatusNot1Not99)) ? ((orderDetailOrderStatusIsNotEqual3)) : (false);
                // read OrderDetail.order_status != 1 && != 2 && != 3
                orderDetailOrderStatusNot1Not2Not3 = ((orderDetailOrderStatusNot1Not2)) ? ((orderDetailOrderStatusIsNotEqual3)) : (false);
                // read OrderDetail.order_status == 5 || == 99 || == 3
                boolean orderDetailOrderStatusIs5Or99Or3 = ((orderDetailOrderStatusIs5Or99)) ? ((true)) : (orderDetailOrderStatusIsEqual3);
            if ((dirtyFlags & 0x14002L) != 0) {
                if(orderDetailOrderStatusNot1Not99Not3) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x14002L) != 0) {
                if(orderDetailOrderStatusNot1Not2Not3) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x14002L) != 0) {
                if(orderDetailOrderStatusIs5Or99Or3) {
                        dirtyFlags |= 0x400000000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000000L;
                }
            }


                // The pay time row shows for any status other than 1, 3 and 99. For example, 2, 4
                // and 5 show it.
                payTimeVisibility = ((orderDetailOrderStatusNot1Not99Not3) ? (0) : (8));
                // The bottom bar is hidden for status 3, 5 and 99; for example, status 4 keeps it.
                bottomVisibility = ((orderDetailOrderStatusIs5Or99Or3) ? (8) : (0));
        }
        // != 99 again, reached when status is not 1, 2 or 3, to finish the send-time chain.
        if ((dirtyFlags & 0x400000L) != 0) {
                // read OrderDetail.order_status != 99
                orderDetailOrderStatusIsNotEqual99 = (orderDetailOrderStatus) != (99);
        }
        if ((dirtyFlags & 0x14002L) != 0) {
                // read OrderDetail.order_status != 1 && != 2 && != 3 && != 99
                boolean orderDetailOrderStatusNot1Not2Not3Not99 = ((orderDetailOrderStatusNot1Not2Not3)) ? ((orderDetailOrderStatusIsNotEqual99)) : (false);
            if ((dirtyFlags & 0x14002L) != 0) {
                if(orderDetailOrderStatusNot1Not2Not3Not99) {
                        dirtyFlags |= 0x1000000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000000L;
                }
            }


                // The send time row shows only for statuses outside 1, 2, 3 and 99, for example 4
                // and 5.
                sendTimeVisibility = ((orderDetailOrderStatusNot1Not2Not3Not99) ? (0) : (8));
        }
    // batch finished
    if ((dirtyFlags & 0x14002L) != 0) {
        // api target 1

        this.lineBottom.setVisibility(bottomVisibility);
        // mboundView16 gets this status-based visibility and, under 0x12002, the pay time text.
        // mboundView17 does the same for send time.
        this.mboundView16.setVisibility(payTimeVisibility);
        this.mboundView17.setVisibility(sendTimeVisibility);
        TextViewBindingAdapter.setText(this.mboundView19, tipsText);
        // Views 20, 21 and 22 carry the cancel, pay and sure callbacks. Status 4, for example,
        // hides cancel and pay and shows sure.
        this.mboundView20.setVisibility(cancelButtonVisibility);
        this.mboundView21.setVisibility(payButtonVisibility);
        this.mboundView22.setVisibility(sureButtonVisibility);
    }
    // The back-amount containers 11 and 13 share one visibility. Remark container 5 is hidden when
    // the remark is null or empty.
    if ((dirtyFlags & 0x10002L) != 0) {
        // api target 1

        this.mboundView11.setVisibility(backAmountVisibility);
        this.mboundView13.setVisibility(backAmountVisibility);
        this.mboundView5.setVisibility(remarkVisibility);
        TextViewBindingAdapter.setText(this.orderBackprice, orderDetailBackAmountText);
        TextViewBindingAdapter.setText(this.orderUserremark, stringRemarkText);
    }
    // Each remaining text write sits behind the same mask that computed its value, so a view is
    // touched only when its value was recomputed.
    if ((dirtyFlags & 0x10802L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.mboundView14, orderDetailOrderIdText);
    }
    if ((dirtyFlags & 0x11002L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.mboundView15, orderDetailCreateTimeText);
    }
    if ((dirtyFlags & 0x12002L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.mboundView16, orderDetailPayTimeText);
    }
    if ((dirtyFlags & 0x18002L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.mboundView17, orderDetailSendTimeText);
    }
    if ((dirtyFlags & 0x10009L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.mboundView2, addressNameText);
    }
    // Listeners are attached only on a full refresh. The wrappers are final and the handler is
    // read at click time, so later passes do not reattach them.
    if ((dirtyFlags & 0x10000L) != 0) {
        // api target 1

        this.mboundView20.setOnClickListener(mCallback82);
        this.mboundView21.setOnClickListener(mCallback83);
        this.mboundView22.setOnClickListener(mCallback84);
        this.toolbar.setNavigationOnClickListener(mCallback80);
        this.toolbar.setOnRightMenuClickListener(mCallback81);
    }
    if ((dirtyFlags & 0x10082L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.mboundView7, orderDetailSupplierNameText);
    }
    if ((dirtyFlags & 0x10202L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.orderCoupon, stringDiscountAmountText);
    }
    if ((dirtyFlags & 0x10102L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.orderOrginalprice, orderDetailOrderAmountText);
    }
    if ((dirtyFlags & 0x10402L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.orderPrice, orderDetailPayAmountText);
    }
    if ((dirtyFlags & 0x10061L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.orderUseraddress, addressAreaText);
    }
    if ((dirtyFlags & 0x10011L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.orderUserphone, addressPhoneText);
    }
}

    /**
     * Receives clicks from the four OnClickListener wrappers by source number: 1 is toolbar
     * navigation and calls onClickBack, 3 calls onClickCancel, 4 calls onClickToPay and 5 calls
     * onClickSure. With a null handler the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.welbetia.dorm.module.purchasing.event.OrderDetailHanlder handler = mHandler;
                // Handler != null
                boolean handlerIsNotNull = (handler) != (null);
                if(handlerIsNotNull) {
                    // Handler.onClickBack()
                    handler.onClickBack();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.welbetia.dorm.module.purchasing.event.OrderDetailHanlder handler = mHandler;
                // Handler != null
                boolean handlerIsNotNull = (handler) != (null);
                if(handlerIsNotNull) {
                    // Handler.onClickCancel()
                    handler.onClickCancel();
                }
                break;
            }
            // Also passes the current order detail, which is null if none has been set.
            case 4: {
                // localize variables for thread safety
                com.welbetia.dorm.bean.purchase.OrderDetail orderDetail = mOrderDetail;
                com.welbetia.dorm.module.purchasing.event.OrderDetailHanlder handler = mHandler;
                // Handler != null
                boolean handlerIsNotNull = (handler) != (null);
                if(handlerIsNotNull) {
                    // Handler.onClickToPay(OrderDetail)
                    handler.onClickToPay(orderDetail);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.welbetia.dorm.module.purchasing.event.OrderDetailHanlder handler = mHandler;
                // Handler != null
                boolean handlerIsNotNull = (handler) != (null);
                if(handlerIsNotNull) {
                    // Handler.onClickSure()
                    handler.onClickSure();
                }
                break;
            }
        }

    }
    /**
     * sourceId is ignored: the single right-menu wrapper (source 2) is wired to the toolbar and
     * calls onClickPhone.
     */
    @Override
    public final void _internalCallbackOnRightClick(int sourceId ) {


        // localize variables for thread safety
        com.welbetia.dorm.module.purchasing.event.OrderDetailHanlder handler = mHandler;
        // Handler != null
        boolean handlerIsNotNull = (handler) != (null);
        if (handlerIsNotNull) {
            // Handler.onClickPhone()
            handler.onClickPhone();
        }
    }

    /**
     * The inflate variants without a component use the default binding component.
     */
    public static ActivityPurchaseOrderdetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPurchaseOrderdetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and create the binding, optionally attaching it
        // to root.
        return (ActivityPurchaseOrderdetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_purchase_orderdetail, root, attachToRoot, bindingComponent);
    }
    public static ActivityPurchaseOrderdetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPurchaseOrderdetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the result to bind, so it goes through the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_purchase_orderdetail, null, false), bindingComponent);
    }
    public static ActivityPurchaseOrderdetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPurchaseOrderdetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views whose tag is not this layout's expected root tag; a mismatch throws a
        // RuntimeException that quotes the tag.
        if (!"layout/activity_purchase_orderdetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPurchaseOrderdetailBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The initial all-ones values are overwritten by invalidateAll at the end of the constructor.
     * The second word exists because the branch bits need more than 64 flags.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
