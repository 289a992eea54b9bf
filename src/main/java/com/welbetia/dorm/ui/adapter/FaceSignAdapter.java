/*
 * Binds face-sign orders to list rows: pay time, customer name, phone and address, plus one action
 * button chosen by the order status. Clicks are routed back to the owning
 * FaceSignListFragmentFaceSign, which handles grabbing and uploading by list position. Apart from
 * that fragment reference, the adapter keeps no state of its own.
 */
package com.welbetia.dorm.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.FaceSignOrderInfo;
import com.welbetia.dorm.ui.fragment.FaceSignListFragmentFaceSign;
import com.welbetia.dorm.utilty.DateUtil;

public class FaceSignAdapter extends QuickAdapter<FaceSignOrderInfo> {
    private FaceSignListFragmentFaceSign mFragment;

    public FaceSignAdapter(Context context, FaceSignListFragmentFaceSign fragment) {
        super(context, R.layout.item_facesign);
        mFragment = fragment;
    }

    @Override
    protected void convert(final BaseAdapterHelper helper, FaceSignOrderInfo item) {
        // The pay time is multiplied by 1000 before formatting, so a value of 60 is passed as
        // 60000. The L suffix makes the product a long, which keeps large values from overflowing
        // int.
        helper.setText(R.id.txt_facesign_time,
                DateUtil.convert(item.getPay_time() * 1000L, "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.txt_sign_nickname_value, item.getU_name());
        helper.setText(R.id.txt_sign_phone_value, item.getU_phone());
        helper.setText(R.id.txt_sign_addr_value, item.getAddress());

        Button btnSignGrab = helper.getView(R.id.btn_sign_grab);
        Button btnSignUpload = helper.getView(R.id.btn_sign_upload);

        // Each branch sets the visibility and the listener of both buttons, because rows are
        // recycled and a hidden button must not keep the click handler of an earlier item. Any
        // status other than 2, 4 or 7 shows no button.
        switch (item.getStatus()) {
            case 2: // 待抢单
                btnSignGrab.setVisibility(View.VISIBLE);
                btnSignUpload.setVisibility(View.GONE);
                btnSignGrab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read through the helper when the click happens, instead
                        // of being captured during binding.
                        mFragment.grabOrderClick(helper.getPosition());
                    }
                });
                btnSignUpload.setOnClickListener(null);
                break;
            case 4: // 待上传
                btnSignGrab.setVisibility(View.GONE);
                btnSignUpload.setVisibility(View.VISIBLE);
                // Statuses 4 and 7 share the upload button and the same handler; only the label
                // and the colour differ. Both are set on every bind, since a recycled button may
                // still carry the other variant.
                btnSignUpload.setText(mContext.getString(R.string.face_sign_upload));
                btnSignUpload.setTextColor(mContext.getResources().getColor(R.color.face_sign_text_blue));
                btnSignGrab.setOnClickListener(null);
                btnSignUpload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFragment.go2UploadClick(helper.getPosition());
                    }
                });
                break;
            case 7: // 需重新上传
                btnSignGrab.setVisibility(View.GONE);
                btnSignUpload.setVisibility(View.VISIBLE);
                btnSignUpload.setText(mContext.getString(R.string.face_sign_reupload));
                btnSignUpload.setTextColor(mContext.getResources().getColor(R.color.face_sign_text_orange));
                btnSignGrab.setOnClickListener(null);
                btnSignUpload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFragment.go2UploadClick(helper.getPosition());
                    }
                });
                break;
            default:
                btnSignGrab.setVisibility(View.GONE);
                btnSignUpload.setVisibility(View.GONE);
                btnSignGrab.setOnClickListener(null);
                btnSignUpload.setOnClickListener(null);
                break;
        }
    }
}
