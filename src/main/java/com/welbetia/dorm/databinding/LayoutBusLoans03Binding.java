/*
 * Binds a CustomBusLoans03Bean, a CustomBusLoans03Presenter and an isRightPage flag to a layout
 * with a LinearLayout and two TextViews. The first TextView's right-hand drawable switches with
 * the bean's is_expand observable. The second shows HTML warm-tips text chosen by isRightPage, and
 * is visible or gone according to is_expand. Setters and change callbacks set bits in mDirtyFlags,
 * and executeBindings recomputes only the view groups whose masks meet those bits. Clicks on the
 * first TextView come back through _internalCallbackOnClick, which hands the view and the current
 * bean to the presenter.
 */
package com.welbetia.dorm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbetia.dorm.R;
import com.welbetia.dorm.module.business_loans.mvp.presenter.CustomBusLoans03Presenter;
import com.welbetia.dorm.module.business_loans.pojo.CustomBusLoans03Bean;

public class LayoutBusLoans03Binding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mContainer;

    /**
     * Carries the right-hand drawable and the click listener; its Resources are used to load the
     * drawables.
     */
    private final android.widget.TextView mboundView1;
    /**
     * Holds the warm-tips text; its visibility follows is_expand.
     */
    private final android.widget.TextView mboundView2;

    // variables
    private boolean mIsRightPage;

    /**
     * Observed under local id 0; its is_expand field is observed separately under local id 1.
     */
    private CustomBusLoans03Bean mBean03;

    /**
     * Not observed for changes; read at click time by _internalCallbackOnClick.
     */
    private CustomBusLoans03Presenter mPresenter03;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    // holder for flags
    private long mDirtyFlags = -1;
    public LayoutBusLoans03Binding(DataBindingComponent bindingComponent, View root) {
        // Two local ids: 0 for the bean and 1 for the bean's is_expand observable, which
        // executeBindings registers on each pass that touches it.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is set only here and is part of every mask in executeBindings (0x24, 0x23
                // and 0x20), so all three view groups are rewritten.
                mDirtyFlags = 0x20L;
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
        // Id 94 returns true but stores nothing; ids 138, 211 and 37 go to their setters, and any
        // other id returns false.
        boolean variableSet = true;
        switch(variableId) {
            case 94 :
                break;
            case 138 :
                // The cast unboxes a Boolean, so passing null for this id throws
                // NullPointerException.
                setIsRightPage((boolean) variable);
                break;
            case 211 :
                setPresenter03((com.welbetia.dorm.module.business_loans.mvp.presenter.CustomBusLoans03Presenter) variable);
                break;
            case 37 :
                setBean03((com.welbetia.dorm.module.business_loans.pojo.CustomBusLoans03Bean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }


    public void setExpand(boolean Expand) {
        //not used, ignore
    }

    public boolean getExpand() {
        return false;
    }

    /**
     * Sets 0x4, which together with 0x20 forms the 0x24 mask that rebuilds the warm-tips text;
     * drawable and visibility are not affected.
     */
    public void setIsRightPage(boolean IsRightPage) {
        this.mIsRightPage = IsRightPage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    public boolean getIsRightPage() {
        return mIsRightPage;
    }

    public void setBean03(CustomBusLoans03Bean Bean03) {
        // Registration under id 0 covers whole-object notifications only; the new bean's is_expand
        // is registered later, in executeBindings, not here.
        updateRegistration(0, Bean03);
        this.mBean03 = Bean03;
        synchronized(this) {
            // 0x1 is inside the 0x23 mask, so replacing the bean recomputes the drawable and
            // visibility but not the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    public CustomBusLoans03Bean getBean03() {
        return mBean03;
    }

    /**
     * Sets 0x10, which no mask in executeBindings tests, so no view is rewritten for it. The click
     * callback reads mPresenter03 directly, so a new presenter is used from the next click on.
     */
    public void setPresenter03(CustomBusLoans03Presenter Presenter03) {
        this.mPresenter03 = Presenter03;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    public CustomBusLoans03Presenter getPresenter03() {
        return mPresenter03;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 1 is the bean's is_expand observable, registered in executeBindings, so its
        // callbacks come here rather than to the bean handler.
        switch (localFieldId) {
            case 0 :
                return onChangeBean03((com.welbetia.dorm.module.business_loans.pojo.CustomBusLoans03Bean) object, fieldId);
            case 1 :
                return onChangeIsExpandBean((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (field id 0) set a bit; any other field id of the bean
     * returns false and schedules nothing.
     */
    private boolean onChangeBean03(CustomBusLoans03Bean Bean03, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * ObservableBoolean reports a value change with field id 0, which sets 0x2, a bit inside the
     * 0x23 mask.
     */
    private boolean onChangeIsExpandBean(ObservableBoolean IsExpandBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take-and-clear under the lock, so changes made during this pass schedule another one
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isRightPage = mIsRightPage;
        com.welbetia.dorm.module.business_loans.pojo.CustomBusLoans03Bean bean03 = mBean03;
        boolean isExpandBean = false;
        Spanned isRightPageWarmTipsContent = null;
        ObservableBoolean isExpandObservable = null;
        com.welbetia.dorm.module.business_loans.mvp.presenter.CustomBusLoans03Presenter presenter03 = mPresenter03;
        int isExpandVisibility = 0;
        Drawable isExpandDrawableRight = null;

        // 0x24 means a full refresh or an isRightPage change. One of two string resources is
        // picked by the flag and parsed with Html.fromHtml, so the text can carry markup;
        // mboundView2 supplies the Resources.
        if ((dirtyFlags & 0x24L) != 0) {



                if ((dirtyFlags & 0x24L) != 0) {
                    if (isRightPage) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read isRightPage ? @string/business_loans_59purse_warm_tips_content : @string/business_loans_warm_tips_content
                    isRightPageWarmTipsContent = ((isRightPage) ? (Html.fromHtml(mboundView2.getResources().getString(R.string.business_loans_59purse_warm_tips_content))) : (Html.fromHtml(mboundView2.getResources().getString(R.string.business_loans_warm_tips_content))));
        }
        // 0x23 means a full refresh, a replaced bean (0x1) or a changed is_expand value (0x2).
        // Example: toggling is_expand sets 0x2; 0x2 & 0x23 is nonzero, so the observable is read
        // again and both the drawable and the visibility are recomputed.
        if ((dirtyFlags & 0x23L) != 0) {


                if (bean03 != null) {
                    // read bean03.is_expand
                    isExpandObservable = bean03.is_expand;
                }
                // Registers whichever is_expand the current bean holds, so swapping the bean also
                // swaps the watched observable; a null bean or null field unregisters the old one.
                updateRegistration(1, isExpandObservable);


                // A null bean or null is_expand reads as false, which gives drawable shape_up and
                // visibility GONE.
                if (isExpandObservable != null) {
                    // read bean03.is_expand.get()
                    isExpandBean = isExpandObservable.get();
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    if (isExpandBean) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read isExpand ? VISIBLE : GONE
                    isExpandVisibility = ((isExpandBean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isExpand ? @drawable/shape_down : @drawable/shape_up
                    isExpandDrawableRight = ((isExpandBean) ? (DynamicUtil.getDrawableFromResource(mboundView1, R.drawable.shape_down)) : (DynamicUtil.getDrawableFromResource(mboundView1, R.drawable.shape_up)));
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {
            // Drawable and visibility share the 0x23 mask with their computation, so each is
            // written only when recomputed.
            TextViewBindingAdapter.setDrawableRight(this.mboundView1, isExpandDrawableRight);
            this.mboundView2.setVisibility(isExpandVisibility);
        }
        // Set once per full refresh; the listener looks up presenter and bean at click time, so
        // later setter calls need no reattach.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Only a full refresh or an isRightPage change rewrites the text; bean changes leave
            // it alone.
            TextViewBindingAdapter.setText(this.mboundView2, isRightPageWarmTipsContent);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // bean03
        CustomBusLoans03Bean bean03 = mBean03;
        // presenter03 != null
        boolean presenter03JavaLangObjectNull = false;
        // presenter03
        CustomBusLoans03Presenter presenter03 = mPresenter03;



        // sourceId is not checked, and mCallback1 is the only listener created here. With a null
        // presenter the click does nothing.
        presenter03JavaLangObjectNull = (presenter03) != (null);
        if (presenter03JavaLangObjectNull) {



            // Passes the clicked view and the bean as held at click time, which may be null.
            presenter03.clickWarmTips(callbackArg_0, bean03);
        }
    }

    public static LayoutBusLoans03Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutBusLoans03Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (LayoutBusLoans03Binding) DataBindingUtil.inflate(inflater, R.layout.layout_bus_loans_03, root,
                attachToRoot, bindingComponent);
    }

    public static LayoutBusLoans03Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutBusLoans03Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_bus_loans_03, null, false), bindingComponent);
    }

    public static LayoutBusLoans03Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutBusLoans03Binding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag differs, including a null tag, fails with a RuntimeException instead of
        // being bound.
        if (!"layout/layout_bus_loans_03_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutBusLoans03Binding(bindingComponent, view);
    }
}
