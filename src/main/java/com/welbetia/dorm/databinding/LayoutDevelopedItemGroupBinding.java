/*
 * Shows one date string in a TextView inside a LinearLayout row, falling back to the literal
 * "2016" when the string is null. Nothing is observed (zero slots, onFieldChange always false), so
 * only setDateStr or setVariable mark it dirty with bit 0x1, and invalidateAll uses bit 0x2.
 * executeBindings takes and clears the flags under the lock and rewrites the text when either bit
 * is set.
 */
package com.welbetia.dorm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbetia.dorm.R;

public class LayoutDevelopedItemGroupBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    // variables
    private String mDateStr;

    public LayoutDevelopedItemGroupBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, since the only variable is a plain String.
        super(bindingComponent, root, 0);
        // Maps the 2 tagged views: the root and the date TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the invalidate-all bit, which the 0x3 mask in
            // executeBindings covers.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 68 is handled; any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 68 : // dateStr
                setDateStr((String) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    public void setDateStr(String DateStr) {
        // No updateRegistration here, because a String cannot report changes; every new value must
        // come through this setter.
        this.mDateStr = DateStr;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public String getDateStr() {
        return mDateStr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setDateStr call during binding schedules another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringMboundView1AndroidString20162016 = null;
        java.lang.String dateStr = mDateStr;

        // The null test runs on every pass; the branch bits 0x8 and 0x4 go only into the local
        // copy.
        boolean dateStrNull = (dateStr)==(null);
        if ((dirtyFlags & 0x3L) != 0) {
            if(dateStrNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // For example, setDateStr(null) sets 0x1, 0x1 & 0x3 is non-zero, and the text becomes
        // "2016"; a non-null string is shown unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

                // read dateStr==null ? "2016" : dateStr
            javaLangStringMboundView1AndroidString20162016 = ((dateStrNull) ? ("2016") : (dateStr));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, javaLangStringMboundView1AndroidString20162016);
        }
    }

    public static LayoutDevelopedItemGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDevelopedItemGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (LayoutDevelopedItemGroupBinding) DataBindingUtil.inflate(inflater, R.layout.layout_developed_item_group,
                root, attachToRoot, bindingComponent);
    }

    public static LayoutDevelopedItemGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDevelopedItemGroupBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.layout_developed_item_group, null, false), bindingComponent);
    }

    public static LayoutDevelopedItemGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDevelopedItemGroupBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag makes bind throw rather than bind the wrong views.
        if (!"layout/layout_developed_item_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutDevelopedItemGroupBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
