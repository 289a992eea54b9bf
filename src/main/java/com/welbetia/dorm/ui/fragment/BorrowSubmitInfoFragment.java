package com.welbetia.dorm.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.OnlyStatusResult;
import com.welbetia.dorm.net.okhttp.bean.ErrorBean;
import com.welbetia.dorm.net.okhttp.bean.RequestBean;
import com.welbetia.dorm.net.okhttp.callback.IResponseCallback;
import com.welbetia.dorm.net.okhttp.manager.BD;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.okhttp.manager.OkRequestManager;

import java.util.Map;

/***
 * Submit an invitation code for verification (the verified ones are listed in BorrowSubmitListFragment).
 * */
public class BorrowSubmitInfoFragment extends Fragment {

    private EditText mEtCode;
    private Button   mBtnSubmit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_borrow_submit_info, container, false);
        mEtCode = (EditText) view.findViewById(R.id.et_invitation_code);
        mBtnSubmit = (Button) view.findViewById(R.id.btn_submit);
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = mEtCode.getText().toString().trim();
                // Blank or whitespace-only codes are stopped here with the hint text, and no
                // request is sent.
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(getActivity(), R.string.invitation_code_hint, Toast.LENGTH_SHORT).show();
                    return;
                }
                submit(code);
            }
        });
        return view;
    }

    private void submit(String code) {
        // Stays disabled until a response arrives, so repeated taps don't submit the same code
        // twice.
        mBtnSubmit.setEnabled(false);
        Map<String, String> params = OkParamManager.getOnlyTokenParam();
        params.put("code", code);
        RequestBean requestBean = OkRequestManager.getRequestBean(params, "creditwallet/invitationcode/verify", 101);
        BD.dispatchRequest(2024, requestBean, OnlyStatusResult.class, new IResponseCallback() {
            @Override
            public void onSuccess(int tag, Object object) {
                // The fragment may have been detached while the request ran. The response is then
                // dropped without touching the views.
                if (getActivity() == null) {
                    return;
                }
                mBtnSubmit.setEnabled(true);
                OnlyStatusResult result = (OnlyStatusResult) object;
                // Only status 1 counts as verified, and the field is cleared for the next code.
                // Any other status shows the server's message.
                if (result.getResultStatus() != null && result.getResultStatus().getStatus() == 1) {
                    mEtCode.setText("");
                    Toast.makeText(getActivity(), R.string.invitation_code_submitted, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getActivity(), result.getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(int tag, ErrorBean object) {
                // Same detached check as onSuccess; on a live fragment the button is re-enabled so
                // the user can retry.
                if (getActivity() == null) {
                    return;
                }
                mBtnSubmit.setEnabled(true);
                Toast.makeText(getActivity(), object.getMsg(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onRegain() {

            }
        });
    }
}
