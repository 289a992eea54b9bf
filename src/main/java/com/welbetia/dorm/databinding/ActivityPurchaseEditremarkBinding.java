/*
 * Binds the purchase edit-remark layout to an EditTextHandler and an EditRemarkHanlder. The
 * EditTextHandler supplies the remark text, the remaining-count number and the text watcher, and
 * the EditRemarkHanlder receives the remark on save. Setters and observed handler properties set
 * bits in mDirtyFlags (mapped at the end of the class) and request a rebind, and executeBindings
 * snapshots and clears the bits and updates only the affected views. Only the EditTextHandler is
 * observed, in local slot 0; the EditRemarkHanlder is read when the toolbar's right menu is
 * clicked.
 */
package com.welbetia.dorm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbetia.dorm.R;
import com.welbetia.dorm.module.business_loans.utils.BindingUtils;
import com.welbetia.dorm.ui.widget.DesignToolbar;

/**
 * Implementing the right-menu listener interface lets the toolbar click arrive in
 * _internalCallbackOnRightClick, with source id 1.
 */
public class ActivityPurchaseEditremarkBinding extends ViewDataBinding implements android.databinding.generated.callback.OnRightMenuClickListener.Listener {

    /**
     * Both stay null because the layout has no included layouts and no extra id-mapped views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView leftCountText;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.EditText remarkEdit;
    /**
     * The toolbar is the only public view; the count text and remark input are changed only by
     * executeBindings.
     */
    public final com.welbetia.dorm.ui.widget.DesignToolbar toolbar;
    // variables
    private com.welbetia.dorm.module.purchasing.event.EditTextHandler mEditHandler;
    /**
     * The save handler is not observed, so only setHandler sets its flag.
     */
    private com.welbetia.dorm.module.purchasing.event.EditRemarkHanlder mHandler;
    // listeners
    private final DesignToolbar.OnRightMenuClickListener rightMenuCallback;

    public ActivityPurchaseEditremarkBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observed slot, local field id 0, for the EditTextHandler.
        super(bindingComponent, root, 1);
        // Collects the 4 tagged views (0 root, 1 toolbar, 2 remark input, 3 count text), and the
        // casts below depend on those indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.leftCountText = (android.widget.TextView) bindings[3];
        this.leftCountText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remarkEdit = (android.widget.EditText) bindings[2];
        this.remarkEdit.setTag(null);
        this.toolbar = (com.welbetia.dorm.ui.widget.DesignToolbar) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        rightMenuCallback = new android.databinding.generated.callback.OnRightMenuClickListener(this, 1);
        // Marks 0x10, so the first pass fills all views and attaches the toolbar listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every mask in executeBindings, so no other bit is needed.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 82 and 107 map to the two setters and any other id returns false; a value of the
        // wrong type throws ClassCastException on the cast.
        boolean variableSet = true;
            switch (variableId) {
            case 82 :
                setEditHandler((com.welbetia.dorm.module.purchasing.event.EditTextHandler) variable);
                break;
            case 107 :
                setHandler((com.welbetia.dorm.module.purchasing.event.EditRemarkHanlder) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setEditHandler(com.welbetia.dorm.module.purchasing.event.EditTextHandler EditHandler) {
        // Observing the handler in slot 0 routes its later remark and count changes through
        // onFieldChange.
        updateRegistration(0, EditHandler);
        this.mEditHandler = EditHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.purchasing.event.EditTextHandler getEditHandler() {
        return mEditHandler;
    }
    public void setHandler(com.welbetia.dorm.module.purchasing.event.EditRemarkHanlder Handler) {
        // Bit 0x2 matches no mask in executeBindings, so the new handler matters only when the
        // toolbar is clicked.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.purchasing.event.EditRemarkHanlder getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEditHandler((com.welbetia.dorm.module.purchasing.event.EditTextHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditHandler(com.welbetia.dorm.module.purchasing.event.EditTextHandler EditHandler, int fieldId) {
        // Id 0 means the whole handler changed and marks 0x1; per the mapping, id 146 marks left
        // (0x8) and 223 marks remark (0x4). For example, a 146 change refreshes only
        // leftCountText, through mask 0x19.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 146: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 223: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        // Other property ids change nothing and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so changes made during this pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Copying the fields to locals keeps the whole pass on one handler even if a setter
            // runs meanwhile.
            com.welbetia.dorm.module.purchasing.event.EditTextHandler editHandler = mEditHandler;
            android.text.TextWatcher editHandlerEditRemarkContextRemarkEditUseRemarkTextAttrChanged = null;
            com.welbetia.dorm.module.purchasing.event.EditRemarkHanlder handler = mHandler;
            java.lang.String editHandlerGetRemark = null;
            java.lang.String editHandlerGetLeftJavaLangStringInteger = null;
            int editHandlerGetLeft = 0;

        // 0x1d covers every bit except the handler bit 0x2.
        if ((dirtyFlags & 0x1dL) != 0) {
            // 0x15 covers a full rebind, a new editHandler or a remark change.
            if ((dirtyFlags & 0x15L) != 0) {
                if (editHandler != null) {
                    // read editHandler.getRemark()
                    editHandlerGetRemark = editHandler.getRemark();
                }
            }
            // 0x11 covers a full rebind or a new editHandler; the watcher is built with the root
            // view's context.
            if ((dirtyFlags & 0x11L) != 0) {
                if (editHandler != null) {
                    // read editHandler::editRemark(getView.getContext)
                    editHandlerEditRemarkContextRemarkEditUseRemarkTextAttrChanged = editHandler.editRemark(getRoot().getContext());
                }
            }
            // 0x19 covers a full rebind, a new editHandler or a count change. With a null handler
            // the count stays 0 and the text becomes "0"; a count of 37 becomes "37".
            if ((dirtyFlags & 0x19L) != 0) {
                if (editHandler != null) {
                    // read editHandler.getLeft()
                    editHandlerGetLeft = editHandler.getLeft();
                }

                // read editHandlerGetLeft + ""
                editHandlerGetLeftJavaLangStringInteger = (editHandlerGetLeft) + ("");
            }
        }
        // This uses the same mask as the watcher creation, so the watcher and the selection call
        // both use this pass's handler.
        if ((dirtyFlags & 0x11L) != 0) {
                this.remarkEdit.addTextChangedListener(editHandlerEditRemarkContextRemarkEditUseRemarkTextAttrChanged);
                BindingUtils.setSelectionPosition(this.remarkEdit, editHandler);
        }
        // Runs after the watcher is attached, so on a full rebind or a new handler the new watcher
        // is already in place when the remark text is set.
        if ((dirtyFlags & 0x15L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.remarkEdit, editHandlerGetRemark);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.leftCountText, editHandlerGetLeftJavaLangStringInteger);
        }
        // The listener is attached only on a full rebind because rightMenuCallback never changes.
        if ((dirtyFlags & 0x10L) != 0) {
                this.toolbar.setOnRightMenuClickListener(rightMenuCallback);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnRightClick(int sourceId ) {
        // editHandler != null
        boolean editHandlerJavaLangObjectNull = false;
        // editHandler
        com.welbetia.dorm.module.purchasing.event.EditTextHandler editHandler = mEditHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // editHandler.getRemark()
        java.lang.String editHandlerGetRemark = null;
        // handler
        com.welbetia.dorm.module.purchasing.event.EditRemarkHanlder handler = mHandler;

        // editHandler != null
        editHandlerJavaLangObjectNull = (editHandler) != (null);
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // Saves only when both handlers are set; the remark is read from editHandler at click
        // time, so a missing editHandler makes the click do nothing.
        if (handlerJavaLangObjectNull) {
            if(editHandlerJavaLangObjectNull) {
                // read editHandler.getRemark()
                editHandlerGetRemark = editHandler.getRemark();

                handler.onClickSaveRemark(editHandlerGetRemark);
            }
        }
    }

    /**
     * Uses the default binding component; the view is attached to root only when attachToRoot is
     * true.
     */
    public static ActivityPurchaseEditremarkBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPurchaseEditremarkBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for the layout, and the cast assumes it maps to
        // this class.
        return (ActivityPurchaseEditremarkBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_purchase_editremark, root, attachToRoot, bindingComponent);
    }

    public static ActivityPurchaseEditremarkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPurchaseEditremarkBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds directly through bind.
        return bind(inflater.inflate(R.layout.activity_purchase_editremark, null, false), bindingComponent);
    }

    public static ActivityPurchaseEditremarkBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPurchaseEditremarkBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout, before the constructor casts its
        // children.
        if (!"layout/activity_purchase_editremark_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPurchaseEditremarkBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editHandler
        flag 1 (0x2L): handler
        flag 2 (0x4L): editHandler.remark
        flag 3 (0x8L): editHandler.left
        flag 4 (0x10L): all
    flag mapping end*/
}
