/*
 * Static data binding adapters that layout XML calls through custom attributes to push bean values
 * into views. They load image URLs into ImageViews, feed lists into a wheel picker and step views,
 * write text into edit fields with the cursor at the end, and set up two pay radio views from a
 * PurchaseLead. Each adapter keeps no state and touches only the view passed in. Most of them skip
 * work on null or empty input, so the view keeps whatever it showed before. The descPayRadio and
 * lead adapters form a pair: exactly one of them checks its view for a given lead.
 */
package com.welbetia.dorm.module.business_loans.utils;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.purchase.ManageShopItem;
import com.welbetia.dorm.bean.purchase.PurchaseLead;
import com.welbetia.dorm.bean.purchase.TakeShopAddress;
import com.welbetia.dorm.module.buinour.custom.stepview.DevelopedDetailStepView;
import com.welbetia.dorm.module.buinour.net.result.sub.FollowerList;
import com.welbetia.dorm.module.business_loans.net.result.FinanceLoandetails;
import com.welbetia.dorm.module.business_loans.widget.wheelpicker.WheelPicker;
import com.welbetia.dorm.module.purchasing.event.EditTextHandler;
import com.welbetia.dorm.module.purchasing.ui.view.PayRadioPurified;
import com.welbetia.dorm.ui.widget.ClearEditText;
import com.welbetia.dorm.ui.widget.stepview.VerticalStepView2;
import com.welbetia.dorm.utilty.ImageUtil;
import com.welbetia.dorm.utilty.StringHelper;

import java.util.List;

/**
 * @ClassName: BindingUtils
 * @Description: dataBinding自定义工具类
 */
public class BindingUtils {

    // 用于创建 app:imageUrl自定义属性
    // 加载普通图片
    @BindingAdapter("imageUrl")
    public static void imageLoader(ImageView imageView, String model) {
        // An empty or null URL leaves the ImageView untouched, and the scale type only changes
        // when a load actually starts.
        if (!TextUtils.isEmpty(model)) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageUtil.displayImage(model, imageView);
        }
    }


    /**
     * Differs from imageUrl only in the extra drawable argument handed to ImageUtil.
     */
    @BindingAdapter("superDormImageUrl")
    public static void superDormImageLoader(ImageView imageView, String model) {
        if (!TextUtils.isEmpty(model)) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageUtil.displayImage(model, imageView, R.drawable.default_head_icon);
        }
    }

    @BindingAdapter("goodImageUrl")
    public static void goodImage(ImageView imageView, String model) {
        // Unlike the two adapters above, this one neither checks for an empty URL nor sets a scale
        // type, so the layout's own scale type applies.
        ImageUtil.displayImage(model, imageView);
    }


    //  为  WheelPicker 选择器设置数据集合
    @BindingAdapter(value = {"wheelPickerStringData", "isCycle"})
    public static void setWheelPickerStringData(WheelPicker wheelPicker, List data, boolean isCycle) {
        // Data binding requires both attributes here. Cyclic mode is applied even when data is
        // null, and in that case the picker keeps its previous items.
        wheelPicker.setCyclic(isCycle);
        if (data != null) {
            wheelPicker.setData(data);
        }
    }

    // 为放款详情的VerticalStepView2设置数据
    @BindingAdapter("setVerticalStepView2Data")
    public static void setVerticalStepView2Data(VerticalStepView2 verticalStepView2, FinanceLoandetails data) {
        // Null loan details leave the step view as it was.
        if (data != null) {
            verticalStepView2.setData(data);
        }
    }

    // 设置 EditText 文本并把光标移到末尾
    @BindingAdapter("setSelectionPosition")
    public static void setSelectionPosition(EditText editText, EditTextHandler handler) {
        // A null handler or null remark throws a NullPointerException. For a remark of "abc", the
        // cursor lands at 3, after the last character.
        editText.setText(handler.getRemark());
        editText.setSelection(handler.getRemark().length());
    }

    // 设置地址名称并把光标移到末尾
    @BindingAdapter("setSelectionPositionAddress")
    public static void setSelectionPositionAddress(ClearEditText editText, TakeShopAddress address) {
        // Text changes only when both the address and its name are non-null; otherwise the field
        // keeps its text. For a name of "Block 3", the cursor goes to 7.
        if (address != null) {
            String name = address.getName();
            if (name != null) {
                editText.setText(name);
                editText.setSelection(name.length());
            }

        }
    }

    // 按 type 设置商品价格（0 为单价，否则为整箱价）并把光标移到末尾
    @BindingAdapter({"setSelectionPositionPrice", "pricetype"})
    public static void setSelectionPositionPrice(ClearEditText editText, ManageShopItem price, int type) {
        if (price != null) {
            String s;
            // Type 0 picks getYemao_price and any other value, such as 1 or -1, picks
            // getBox_price. The cursor position comes from the formatted string, not from the raw
            // number.
            if (type == 0) {
                s = StringHelper.convertMoney(price.getYemao_price());
            } else {
                s = StringHelper.convertMoney(price.getBox_price());
            }
            editText.setText(s);
            editText.setSelection(s.length());
        }
    }

    // 设置价格并把光标移到末尾
    @BindingAdapter("setSelectionPrice")
    public static void setSelectionPrice(ClearEditText editText, String price) {
        // There is no null check, so a null price throws at length(). For "12.50", the cursor goes
        // to 5.
        editText.setText(price);
        editText.setSelection(price.length());
    }

    // 设置余额的radioButton；
    @BindingAdapter("descPayRadio")
    public static void setPayRadioPurified(PayRadioPurified payRadioPurified, PurchaseLead lead) {
        // A null lead returns before the view is touched, so no text or checked state changes.
        if (lead == null) {
            return;
        }
        // 为true  余额可以选 否则就是余额支付和支付处理
        if (lead.isHave_enough_money()) {
            payRadioPurified.setPayCheckedShow(true);
            payRadioPurified.setPaychecked(true);
        } else {
            payRadioPurified.setPayCheckedShow(false);
            payRadioPurified.setPaychecked(false);
            payRadioPurified.setYuebuzu();
        }
        if (lead != null) {
            // The balance text is written after the checked state, with the amount formatted by
            // StringHelper.lsAmount.
            payRadioPurified.setTextDesc("账户余额：" + StringHelper.lsAmount(lead.getMy_money
                    ()));
        }
    }

    // 设置支付宝的radioButtan
    @BindingAdapter("lead")
    public static void setZhiRadioPurified(PayRadioPurified payRadioPurified, PurchaseLead lead) {
        // 为true  余额可以选 否则就是余额支付和支付处理
        if (lead.isHave_enough_money()) {
            // This mirrors descPayRadio: the view is checked exactly when the balance is not
            // enough. There is no null check, so a null lead throws here.
            payRadioPurified.setPaychecked(false);
        } else {
            payRadioPurified.setPaychecked(true);
        }
    }

    // 发展员的步骤条
    @BindingAdapter("setDevelopedStepData")
    public static void setDevelopedStepData(DevelopedDetailStepView developedDetailStepView, List<FollowerList> data) {
        // A null follower list leaves the step view unchanged.
        if (data != null) {
            developedDetailStepView.setData(data);
        }
    }

}
