/*
 * Builds the order page header by inflating a data-bound layout, binding a list of businesses and
 * acting as the click handler for the cash, history and box entries. On creation and on every
 * refresh, it fetches the business list on an io thread and handles the reply on the main thread.
 * Handling the reply refills the bound list, tracks the type 0 business and tells a listener
 * whether every business has type 3. The open/close switch appears only once a type 0 business
 * arrives. Clicking it posts the new status for that business and reverts the switch if the call
 * fails.
 */
package com.welbetia.dorm.module.order.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.business.Business;
import com.welbetia.dorm.bean.business.BusinessResult;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.databinding.ViewOrderHeadBinding;
import com.welbetia.dorm.module.box.ui.activity.BoxListActivity;
import com.welbetia.dorm.module.business.action.OrderHeadHandler;
import com.welbetia.dorm.module.order.activity.CashierActivity;
import com.welbetia.dorm.mvp.models.IBusinessModel;
import com.welbetia.dorm.mvp.models.impl.BusinessModel;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.ui.activity.DormAndDrinkHistoryOrderActivity;
import com.welbetia.dorm.utilty.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderHeadView extends LinearLayout implements OrderHeadHandler{

    ViewOrderHeadBinding binding;

    private Context context;
    /**
     * Holds the same list instance that is bound to the layout in init. request refills it in
     * place rather than replacing it, so the binding keeps referring to it.
     */
    private ArrayList<Business> mData;

    private IBusinessModel mModel;

    public OrderHeadView(Context context) {
        super(context);
        init(context);
    }

    public OrderHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    private void init(Context context) {
        mModel = new BusinessModel();
        this.context = context;
        // The layout is inflated with no parent and then added below as this layout's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_order_head, null, false);
        mData = new ArrayList<>();
        binding.setList(mData);
        binding.setHandler(this);

        // Stays hidden until request finds a type 0 business, which also sets mDormBusiness, the
        // business the switch click reads.
        binding.rlayoutSwitch.setVisibility(GONE);
        request();

        addView(binding.getRoot());

        binding.ivSwitch.setOnClickListener(v -> {
            // The switch is flipped before the call goes out. Selected is sent as status 1 and
            // unselected as status 0, for the dorm business id.
            binding.ivSwitch.setSelected(!binding.ivSwitch.isSelected());
            mModel.setStatus(OkParamManager.setStatusParam(mDormBusiness.getId(), !binding.ivSwitch.isSelected() ? 0 : 1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<RespResult>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // On a failed call the selection is flipped back, and the icon is set
                            // for the restored state.
                            boolean iconOn = !binding.ivSwitch.isSelected();
                            binding.ivSwitch.setSelected(iconOn);
                            setIcon(iconOn);
                        }

                        @Override
                        public void onNext(RespResult respResult) {
                            if (null != respResult && respResult.getStatus() == 0) {
                                // Success reloads the business list, and the message shown depends
                                // on the switch state now set.
                                refresh();
                                if (binding.ivSwitch.isSelected()) {
                                    ToastUtil.showMessage(getContext(), "\u5f00\u5e97\u6210\u529f\uff01");
                                } else {
                                    ToastUtil.showMessage(getContext(), "\u5173\u5e97\u6210\u529f\uff01");
                                }
                            } else {
                                // A null reply or a non-zero status reverts the switch. The server
                                // message is shown only when a reply exists.
                                binding.ivSwitch.setSelected(!binding.ivSwitch.isSelected());
                                if (null != respResult) {
                                    ToastUtil.showMessage(getContext(), respResult.getMsg());
                                }
                            }
                        }
                    });
        });
    }

    public void setIcon(boolean current) {
        // true maps to open_icon and false maps to close_icon.
        int status = current ? 1 : 0;
        if (status == 1) {
            binding.ivSwitch.setImageResource(R.drawable.open_icon);
        } else {
            binding.ivSwitch.setImageResource(R.drawable.close_icon);
        }
    }

    public void refresh() {
        request();
    }

    /**
     * Holds the last type 0 business in the most recent valid reply and stays null until one
     * arrives.
     */
    private Business mDormBusiness ;

    private IShopOnlyPrintListener mListener;

    public interface IShopOnlyPrintListener {
        void onlyPrint(boolean isOnlyPrint);
    }

    public void setListener(IShopOnlyPrintListener listener) {
        mListener = listener;
    }

    private void request() {
        mModel.business(OkParamManager.getOnlyTokenParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<BusinessResult>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(RespResult<BusinessResult> businessRespResult) {

                        if(businessRespResult !=null && businessRespResult.getData() !=null && businessRespResult.getData().getList()!=null) {
                            // Cleared and refilled from the reply, so the bound list matches it
                            // exactly.
                            mData.clear();
                            mData.addAll(businessRespResult.getData().getList());

                            List<Business> list = businessRespResult.getData().getList();

                            // Starts true only for a non-empty list and turns false at the first
                            // business whose type is not 3. For types [3, 3] it stays true, while
                            // for [3, 0] or an empty list it is false.
                            boolean onlyPrint = !list.isEmpty();
                            for (Business business :
                                    list) {
                                if(business.getType() == 3){
                                }else{
                                    onlyPrint = false;
                                }
                                // If several businesses have type 0, the last one decides both the
                                // stored business and the switch state.
                                if (business.getType() == 0){
                                    // 设置宿舍营业状态
                                    binding.rlayoutSwitch.setVisibility(VISIBLE);
                                    mDormBusiness = business;
                                    // Selected means status 1, matching the value the switch click
                                    // sends.
                                    binding.ivSwitch.setSelected(business.getStatus() == 1);
                                }
                            }
                            // Called once per valid reply, after the whole list has been scanned.
                            if (mListener != null) mListener.onlyPrint(onlyPrint);
                        }else{
                            // A reply missing data or list hides the switch. A reply with a list
                            // but no type 0 business leaves the switch visibility as it was.
                            binding.rlayoutSwitch.setVisibility(GONE);
                        }
                    }
                });
    }


    @Override
    public void onClickCash(int index) {
        // The index argument is ignored, so every cash click opens the same cashier screen using
        // the context saved in init.
        CashierActivity.start(context);
    }

    @Override
    public void onClickHistory() {
        DormAndDrinkHistoryOrderActivity.start(context);
    }

    @Override
    public void onClickBox() {
        BoxListActivity.start(context);
    }
}
