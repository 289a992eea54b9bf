/*
 * Shows a pull-to-refresh list of invitation codes loaded from the server path
 * "creditwallet/invitationcode/verifiedlist". onCreateView builds the list, an adapter backed by
 * mVerifyList, and starts the first load; every pull calls getData again. On success the shared
 * list is refilled in place and the adapter is notified; on failure the error text is shown and
 * any rows already loaded stay on screen. The callbacks end the refresh gesture in both cases.
 */
package com.welbetia.dorm.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.InvitationCode;
import com.welbetia.dorm.bean.result.InvitationVerifyListResult;
import com.welbetia.dorm.net.okhttp.bean.ErrorBean;
import com.welbetia.dorm.net.okhttp.bean.RequestBean;
import com.welbetia.dorm.net.okhttp.callback.IResponseCallback;
import com.welbetia.dorm.net.okhttp.manager.BD;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.okhttp.manager.OkRequestManager;
import com.welbetia.dorm.utilty.Util;

import java.util.ArrayList;
import java.util.List;

/***
 * Pull-to-refresh list of verified invitation codes.
 * */
public class BorrowSubmitListFragment extends Fragment {

    private TextView                  mTvError;
    private InvitationCodeAdapter     mAdapter;
    /**
     * The same list object is handed to the adapter, so getData only clears and refills it;
     * replacing the reference would leave the adapter showing the old list.
     */
    private List<InvitationCode>      mVerifyList;
    private PullToRefreshListView     mLvVerifyCode;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_borrow_submit_list, container, false);
        mTvError = (TextView)view.findViewById(R.id.tv_error);
        mLvVerifyCode = (PullToRefreshListView)view.findViewById(R.id.lv_verify_code);
        mLvVerifyCode.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getData();
            }
        });
        mVerifyList = new ArrayList<InvitationCode>();
        mAdapter = new InvitationCodeAdapter(getActivity(), mVerifyList);
        mLvVerifyCode.setAdapter(mAdapter);
        // Loads once on creation, so the list fills without the user pulling.
        getData();
        return view;
    }
    
    private void getData(){
        // Sends only the token parameter; 100 and the 2023 tag are passed through unchanged.
        RequestBean requestBean = OkRequestManager.getRequestBean(OkParamManager.getOnlyTokenParam(),"creditwallet/invitationcode/verifiedlist",100);
        BD.dispatchRequest(2023, requestBean, InvitationVerifyListResult.class, new IResponseCallback() {
            @Override
            public void onSuccess(int tag, Object object) {
                InvitationVerifyListResult listResult = (InvitationVerifyListResult)object;
                // Cleared before the null checks, so a response with no data or no list empties
                // the screen rather than keeping stale rows.
                mVerifyList.clear();
                if(listResult.getData()!=null && listResult.getData().getVerifyList()!=null){
                    mVerifyList.addAll(listResult.getData().getVerifyList());
                }
                // The adapter reads the shared list, so its count already reflects the refill
                // before notifyDataSetChanged is called. For example, zero codes shows the
                // response message in place of the list.
                if(mAdapter.getCount() > 0){
                    mTvError.setVisibility(View.GONE);
                }else{
                    mTvError.setVisibility(View.VISIBLE);
                    mTvError.setText(listResult.getMsg());
                }
                mAdapter.notifyDataSetChanged();
                // Without this the pull-to-refresh header would keep spinning after the data
                // arrives.
                mLvVerifyCode.onRefreshComplete();
            }
            @Override
            public void onError(int tag, ErrorBean object) {
                // The list is not cleared here, so previously loaded codes remain visible under
                // the error text.
                mLvVerifyCode.onRefreshComplete();
                mTvError.setVisibility(View.VISIBLE);
                mTvError.setText(object.getMsg());
                // The toast needs a Context, which getActivity returns as null once the fragment
                // is detached from its activity.
                if(getActivity() != null){
                    Toast.makeText(getActivity(), object.getMsg(), Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void onRegain() {
                
            }
        });
    }
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }
    
    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Adapter over a list it does not own; it relies on the fragment calling notifyDataSetChanged
     * after changing that list.
     */
    public class InvitationCodeAdapter extends BaseAdapter{

        private Context                     mContext;
        private List<InvitationCode>        mCodes;
        
        public InvitationCodeAdapter(Context context , List<InvitationCode> codes) {
            mContext = context;
            mCodes = codes;
        }
        
        @Override
        public int getCount() {
            // A null list counts as empty so the ListView can render before any data is set.
            return mCodes == null ? 0 : mCodes.size();
        }

        @Override
        public InvitationCode getItem(int position) {
            return mCodes.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so ids are not stable across refreshes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder = null;
            // Inflates and caches the row's views only for new rows; recycled rows reuse the
            // Holder stored in the view tag, avoiding repeated findViewById lookups.
            if(convertView == null){
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_invitation_code, parent,false);
                holder = new Holder();
                holder.tvCode  = (TextView)convertView.findViewById(R.id.tv_code);
                holder.tvDate  = (TextView)convertView.findViewById(R.id.tv_date);
                holder.tvUname = (TextView)convertView.findViewById(R.id.tv_user_name);
                convertView.setTag(holder);
            }else{
                holder = (Holder)convertView.getTag();
            }
            InvitationCode item = getItem(position);
            holder.tvCode.setText(item.getInvitationCode());
            holder.tvUname.setText(item.getuName());
            // The time is formatted as year-month-day, then two spaces, then hours and minutes.
            holder.tvDate.setText(Util.getInstancts().longToDataStr("yyyy-MM-dd  HH:mm", item.getTime()));
            return convertView;
        }
        /**
         * View holder kept in each row's tag so recycled rows can be rebound directly.
         */
        public class Holder{
            TextView tvCode;
            TextView tvUname;
            TextView tvDate;
        }
    }
    
    
}
