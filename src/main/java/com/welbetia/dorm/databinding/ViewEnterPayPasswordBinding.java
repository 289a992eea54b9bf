/*
 * Finds the 25 views of the view_enter_pay_password layout once, at construction, and exposes most
 * of them as final fields. It declares no variables and watches no observables, so setVariable and
 * onFieldChange always return false. executeBindings only clears the dirty flag.
 */
package com.welbetia.dorm.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbetia.dorm.R;

public class ViewEnterPayPasswordBinding extends ViewDataBinding {

    private final static ViewDataBinding.IncludedLayouts sIncludes;

    private final static SparseIntArray sViewsWithIds;

    static {

        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root. For
        // example, btn_input_0 is put last, at slot 11, after the buttons for 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llayout_input, 1);
        sViewsWithIds.put(R.id.btn_input_1, 2);
        sViewsWithIds.put(R.id.btn_input_2, 3);
        sViewsWithIds.put(R.id.btn_input_3, 4);
        sViewsWithIds.put(R.id.btn_input_4, 5);
        sViewsWithIds.put(R.id.btn_input_5, 6);
        sViewsWithIds.put(R.id.btn_input_6, 7);
        sViewsWithIds.put(R.id.btn_input_7, 8);
        sViewsWithIds.put(R.id.btn_input_8, 9);
        sViewsWithIds.put(R.id.btn_input_9, 10);
        sViewsWithIds.put(R.id.btn_input_0, 11);
        sViewsWithIds.put(R.id.ibtn_input_delete, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.tv_amount, 14);
        sViewsWithIds.put(R.id.et_password_1, 15);
        sViewsWithIds.put(R.id.et_password_2, 16);
        sViewsWithIds.put(R.id.et_password_3, 17);
        sViewsWithIds.put(R.id.et_password_4, 18);
        sViewsWithIds.put(R.id.et_password_5, 19);
        sViewsWithIds.put(R.id.et_password_6, 20);
        sViewsWithIds.put(R.id.btn_left, 21);
        sViewsWithIds.put(R.id.btn_right, 22);
        sViewsWithIds.put(R.id.rlayout_no_pwd, 23);
        sViewsWithIds.put(R.id.cbox_pay_no_pwd, 24);
    }

    public final Button btnInput0;

    public final Button btnInput1;

    public final Button btnInput2;

    public final Button btnInput3;

    public final Button btnInput4;

    public final Button btnInput5;

    public final Button btnInput6;

    public final Button btnInput7;

    public final Button btnInput8;

    public final Button btnInput9;

    public final TextView btnLeft;

    public final TextView btnRight;

    public final CheckBox cboxPayNoPwd;

    public final EditText etPassword1;

    public final EditText etPassword2;

    public final EditText etPassword3;

    public final EditText etPassword4;

    public final EditText etPassword5;

    public final EditText etPassword6;

    public final ImageButton ibtnInputDelete;

    public final LinearLayout llayoutInput;

    private final RelativeLayout rootLayout;

    public final RelativeLayout rlayoutNoPwd;

    public final TextView tvAmount;

    public final TextView tvTitle;

    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ViewEnterPayPasswordBinding(DataBindingComponent bindingComponent, View root) {

        // Zero observable slots, since nothing here is registered for change callbacks.
        super(bindingComponent, root, 0);

        // 25 slots: the root plus the 24 id entries in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);

        // Slot 11 comes from the btn_input_0 entry, not from the digit's position.
        this.btnInput0 = (Button)bindings[11];

        this.btnInput1 = (Button)bindings[2];

        this.btnInput2 = (Button)bindings[3];

        this.btnInput3 = (Button)bindings[4];

        this.btnInput4 = (Button)bindings[5];

        this.btnInput5 = (Button)bindings[6];

        this.btnInput6 = (Button)bindings[7];

        this.btnInput7 = (Button)bindings[8];

        this.btnInput8 = (Button)bindings[9];

        this.btnInput9 = (Button)bindings[10];

        this.btnLeft = (TextView)bindings[21];

        this.btnRight = (TextView)bindings[22];

        this.cboxPayNoPwd = (CheckBox)bindings[24];

        this.etPassword1 = (EditText)bindings[15];

        this.etPassword2 = (EditText)bindings[16];

        this.etPassword3 = (EditText)bindings[17];

        this.etPassword4 = (EditText)bindings[18];

        this.etPassword5 = (EditText)bindings[19];

        this.etPassword6 = (EditText)bindings[20];

        this.ibtnInputDelete = (ImageButton)bindings[12];

        this.llayoutInput = (LinearLayout)bindings[1];

        this.rootLayout = (RelativeLayout)bindings[0];

        // Only the root's tag is cleared; the other views are located through their ids.
        this.rootLayout.setTag(null);

        this.rlayoutNoPwd = (RelativeLayout)bindings[23];

        this.tvAmount = (TextView)bindings[14];

        this.tvTitle = (TextView)bindings[13];

        // Attaches this binding to the root view.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // 0x1 is the only bit this binding uses; hasPendingBindings reports it until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            return (mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // No variable ids are accepted, so every call reports that nothing was set.
        boolean variableSet = false;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // With no registered observables there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            // There are no expressions to apply, so a pass only takes and resets the flags.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;
        }
    }

    public static ViewEnterPayPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewEnterPayPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {

        // Inflates through DataBindingUtil with the given parent and attach choice, then casts the
        // result.
        return (ViewEnterPayPasswordBinding)DataBindingUtil.inflate(inflater, R.layout.view_enter_pay_password, root, attachToRoot, bindingComponent);
    }

    public static ViewEnterPayPasswordBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewEnterPayPasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {

        // Inflates with no parent and does not attach, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.view_enter_pay_password, null, false), bindingComponent);
    }

    public static ViewEnterPayPasswordBinding bind(View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewEnterPayPasswordBinding bind(View view, DataBindingComponent bindingComponent) {

        // Only a root carrying this layout's tag is accepted; any other view gets a
        // RuntimeException naming the tag it found.
        if ("layout/view_enter_pay_password_0".equals(view.getTag())) {

            return new ViewEnterPayPasswordBinding(bindingComponent, view);
        }

        throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
    }
}
