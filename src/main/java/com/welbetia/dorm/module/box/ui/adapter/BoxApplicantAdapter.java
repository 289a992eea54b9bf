/*
 * Adapter for a list of box applicants. Each row shows the user's photo, the box name, phone,
 * matriculation year and address, plus an action button whose text and target depend on
 * box_status. Tapping the phone opens a confirmation dialog that dials the number. The action
 * button opens the distribution, goods-check or wait-pay screen for that box, or, for status 99,
 * an approve or reject dialog. The row position travels from the click to shenpi through the
 * static BoxActivity.currentCheck, which shenpi resets to -1 when done. shenpi updates mList in
 * place: a rejected row is removed, and an approved row becomes status 0 with the server's box_id.
 */
package com.welbetia.dorm.module.box.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.box.Approval;
import com.welbetia.dorm.bean.box.BoxApplicant;
import com.welbetia.dorm.bean.result.RespResult;
import com.welbetia.dorm.module.box.control.BoxActivity;
import com.welbetia.dorm.module.box.ui.activity.BoxCheckGoodsActivity;
import com.welbetia.dorm.module.box.ui.activity.BoxPeiHuoListActivity;
import com.welbetia.dorm.module.box.ui.activity.BoxWaitPayActivity;
import com.welbetia.dorm.module.box.ui.widget.TipsDialog;
import com.welbetia.dorm.module.box.ui.widget.XCRoundRectImageView;
import com.welbetia.dorm.net.okhttp.manager.OkParamManager;
import com.welbetia.dorm.net.retrofit.HttpClientManager;
import com.welbetia.dorm.utilty.ImageUtil;
import com.welbetia.dorm.utilty.Util;

import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BoxApplicantAdapter extends BaseAdapter {
    /**
     * Must be non-null because getCount calls size on it. shenpi mutates it in place, so a list
     * passed in by a caller sees those removals and status changes too.
     */
    protected List<BoxApplicant> mList;

    private Context context;

    public BoxApplicantAdapter(Context context, List<BoxApplicant> mList) {
        this.mList = mList;
        this.context = context;
    }

    /**
     * Replaces the list reference rather than copying it, then redraws the list.
     */
    public void setDataChanged(List<BoxApplicant> list) {
        this.mList = list;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public BoxApplicant getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id, since items carry no stable id here.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // View-holder pattern: a new row is inflated and its views are looked up only when there
        // is no recycled view; otherwise the cached Holder is reused from the tag.
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_box_applicant, parent, false);
            holder.box_applicanthearder_img = (XCRoundRectImageView) convertView.findViewById(R.id.box_applicanthearder_img);
            holder.box_applicantname_txt = (TextView) convertView.findViewById(R.id.box_applicantname_txt);
            holder.box_applicantphone_txt = (TextView) convertView.findViewById(R.id.box_applicantphone_txt);
            holder.box_applicantstudy_txt = (TextView) convertView.findViewById(R.id.box_applicantstudy_txt);
            holder.box_applicantaddress_txt = (TextView) convertView.findViewById(R.id.box_applicantaddress_txt);
            holder.box_action_btn = (Button) convertView.findViewById(R.id.box_action_btn);
            holder.iv_processRed = (ImageView) convertView.findViewById(R.id.iv_processRed);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        final BoxApplicant boxApplicant = mList.get(position);
        ImageUtil.displayImage(boxApplicant.getUser_image(), holder.box_applicanthearder_img, R.drawable.people_moren_image);
        holder.box_applicantname_txt.setText(boxApplicant.getBox_name());
        holder.box_applicantphone_txt.setText(boxApplicant.getUser_phone());
        holder.box_applicantaddress_txt.setText(boxApplicant.getUser_address());
        holder.box_applicantstudy_txt.setText(boxApplicant.getUser_matriculation_year());
        // Reset to visible on every bind because a recycled row may have had the button hidden by
        // the default case below.
        holder.box_action_btn.setVisibility(View.VISIBLE);
        // Statuses 0, 3, 4, 5 and 99 each get a button label; any other status hides both the
        // button and the iv_processRed marker.
        switch (boxApplicant.getBox_status()) {
            case 0:
                holder.box_action_btn.setText("去配货");
                break;
            case 3:
                holder.box_action_btn.setText("当面结算");
                break;
            case 4:
                holder.box_action_btn.setText("清点中");
                break;
            case 5:
                holder.box_action_btn.setText("结算中");
                break;
            case 99:
                holder.box_action_btn.setText("审批");
                break;
            default:
                holder.iv_processRed.setVisibility(View.GONE);
                holder.box_action_btn.setVisibility(View.GONE);
                break;
        }
        // A final copy is needed so the anonymous listener can capture this row's holder.
        final Holder phoneHolder = holder;
        holder.box_applicantphone_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored in the adapter-wide phone field because phonedialogcallback reads it when
                // Call is pressed; the most recent tap decides which number is dialled.
                phone = phoneHolder.box_applicantphone_txt.getText().toString().trim();
                TipsDialog dialog = new TipsDialog(context);
                dialog.setContent(phone);
                dialog.setLeft("取消", context.getResources().getColor(R.color.blue));
                dialog.setRight("呼叫", context.getResources().getColor(R.color.blue));
                dialog.setDialogCallback(phonedialogcallback);
                dialog.show();
            }
        });
        holder.box_action_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read at click time from the bound item, so after shenpi sets an
                // approved item to 0, the same button opens the distribution screen.
                switch (boxApplicant.getBox_status()) {
                    case 0: {
                        Intent intent = new Intent(context, BoxPeiHuoListActivity.class);
                        intent.putExtra("position", position);
                        // Distribution records the position in BoxActivity.currentPeihuo, while
                        // the other branches use BoxActivity.currentCheck.
                        BoxActivity.currentPeihuo = position;
                        intent.putExtra("box_id", boxApplicant.getBox_id());
                        context.startActivity(intent);
                    }
                    break;
                    case 3:
                    // Statuses 3 and 4 both open the goods-check screen, passing the status so
                    // that screen can tell them apart.
                    case 4: {
                        Intent intent = new Intent(context, BoxCheckGoodsActivity.class);
                        intent.putExtra("box_id", boxApplicant.getBox_id());
                        intent.putExtra("box_status", boxApplicant.getBox_status());
                        BoxActivity.currentCheck = position;
                        context.startActivity(intent);
                    }
                    break;
                    case 5: {
                        Intent intent = new Intent(context, BoxWaitPayActivity.class);
                        intent.putExtra("box_id", boxApplicant.getBox_id());
                        // BoxWaitPayActivity posts this currentCheck value in its close event and
                        // then clears it.
                        BoxActivity.currentCheck = position;
                        context.startActivity(intent);
                    }
                    break;
                    case 99: {
                        // Set before the dialog opens because dialogcallback reads currentCheck to
                        // know which row to update.
                        BoxActivity.currentCheck = position;
                        TipsDialog dialog = new TipsDialog(context);
                        dialog.setContent("确定开通" + boxApplicant.getBox_name() + "的盒子吗？");
                        dialog.setLeft("拒绝", 0);
                        dialog.setRight("开通", context.getResources().getColor(R.color.blue));
                        // The apply_id is handed to the dialog with setParamter1; the callbacks
                        // treat their int argument as that apply_id.
                        dialog.setParamter1(boxApplicant.getApply_id());
                        dialog.setDialogCallback(dialogcallback);
                        dialog.show();
                    }
                    break;
                }
            }
        });
        return convertView;
    }


    String phone = "";
    TipsDialog.Dialogcallback phonedialogcallback = new TipsDialog.Dialogcallback() {
        @Override
        public void dialogLeft(int position) {

        }

        @Override
        public void dialogRight(int position) {
            Util.callPhone(context, phone);
        }
    };

    /**
     * Left means reject and sends apply status 2; right means open and sends 1. Both target the
     * row stored in BoxActivity.currentCheck.
     */
    TipsDialog.Dialogcallback dialogcallback = new TipsDialog.Dialogcallback() {
        @Override
        public void dialogLeft(int position) {//拒绝
            shenpi(position, 2, BoxActivity.currentCheck);
        }

        @Override
        public void dialogRight(int position) {//开通
            shenpi(position, 1, BoxActivity.currentCheck);
        }
    };

    /**
     * 开通盒子
     *
     * @param apply_id
     * @param apply_status
     */
    private void shenpi(int apply_id, final int apply_status, final int currentPosition) {
        // Sends the approval decision for apply_id. currentPosition is captured when the call is
        // made, because currentCheck is reset to -1 in every callback.
        Map<String, String> params = OkParamManager.approvalBox(apply_id, apply_status);
        HttpClientManager.getInstance().getFaceSignService()
                .approvalBox(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RespResult<Approval>>() {
                    @Override
                    public void onCompleted() {
                        BoxActivity.currentCheck = -1;
                    }

                    @Override
                    public void onError(Throwable e) {
                        BoxActivity.currentCheck = -1;
                    }

                    @Override
                    public void onNext(RespResult<Approval> result) {
                        BoxActivity.currentCheck = -1;
                        if (result.getStatus() == 0) {
                            // A rejection removes the row. An approval keeps it, switches it to
                            // status 0 and stores the box_id from the response, so its button
                            // becomes the distribution action. A non-zero status changes nothing
                            // and shows no message.
                            if (apply_status == 2) {
                                Toast toast = Toast.makeText(context, "已拒绝", Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                                mList.remove(currentPosition);
                                notifyDataSetChanged();
                            } else {
                                Toast toast = Toast.makeText(context, "开通成功，快去配货吧~", Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                                mList.get(currentPosition).setBox_status(0);
                                mList.get(currentPosition).setBox_id(result.getData().getBox_id());
                                notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Caches one row's view references so that getView avoids repeated lookups on recycled rows.
     */
    class Holder {
        XCRoundRectImageView box_applicanthearder_img;
        TextView box_applicantname_txt;
        TextView box_applicantphone_txt;
        TextView box_applicantstudy_txt;
        TextView box_applicantaddress_txt;
        Button box_action_btn;
        ImageView iv_processRed;
    }
}
