package com.welbetia.dorm.module.purchasing.event;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.Editable;
import android.text.TextWatcher;

import com.welbetia.dorm.bean.purchase.TakeShopAddress;

import java.io.Serializable;

/**
 * 输入框处理：商家备注（剩余字数）与收货地址的编辑
 */
public class EditTextHandler extends BaseObservable implements Serializable {
    //备注最多字数
    public static final int MAX_REMARK = 50;

    /**
     * Never null: setRemark() maps null to "", so getLeft() can always call length().
     */
    public String remark = "";

    @Bindable
    public String getRemark() {
        return remark;
    }

    /**
     * Raises two property notifications so both the remark text and the remaining count are
     * re-read by bound views.
     */
    public void setRemark(String remark) {
        this.remark = remark == null ? "" : remark;
        notifyPropertyChanged(223);
        notifyPropertyChanged(146);
    }

    //剩余可输入字数
    @Bindable
    public int getLeft() {
        // For example, a 12-character remark leaves 50 - 12 = 38.
        return MAX_REMARK - remark.length();
    }

    public TextWatcher editRemark(Context context) {
        return new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Deleting the excess re-enters afterTextChanged() with the trimmed text, which is
                // then stored, so this pass stops here. A 53-character paste is cut to 50.
                if (text.length() > MAX_REMARK) {
                    s.delete(MAX_REMARK, s.length());
                    return;
                }
                // Skipping equal text keeps a value written back into the field by binding from
                // notifying again.
                if (!text.equals(remark)) {
                    setRemark(text);
                }
            }
        };
    }

    /**
     * @param address 编辑的地址
     * @param field   1 姓名 2 电话 3 详细地址
     */
    public TextWatcher editAddress(final TakeShopAddress address, final int field) {
        return new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // With no address to edit, input is ignored.
                if (address == null) {
                    return;
                }
                String text = s.toString();
                // A field code other than 1, 2 or 3 changes nothing.
                switch (field) {
                    case 1:
                        if (!text.equals(address.getName())) address.setName(text);
                        break;
                    case 2:
                        if (!text.equals(address.getPhone())) address.setPhone(text);
                        break;
                    case 3:
                        if (!text.equals(address.getAddress())) address.setAddress(text);
                        break;
                }
            }
        };
    }

    /**
     * Leaves the two unused TextWatcher callbacks empty so watchers only override
     * afterTextChanged().
     */
    private static abstract class SimpleWatcher implements TextWatcher, Serializable {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int count, int after) {
        }
    }
}
