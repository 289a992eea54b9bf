/*
 * Shows a list of BoxGood items in rows inflated from item_box_imggood, with either a plain
 * quantity or a plus/minus stepper chosen by the int flag given to the constructor. Stepper counts
 * are read from the BoxManager_PeihuoList singleton and copied into each item's quantity on bind,
 * and plus/minus clicks go through its plustemp and minustemp before the buttons are recoloured
 * against the stock. When the boolean constructor flag is true, pressing minus at a quantity of 1
 * or less opens a TipsDialog instead, and confirming it removes that row from the adapter's list
 * through the shared callback field.
 */
package com.welbetia.dorm.module.box.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.box.BoxGood;
import com.welbetia.dorm.module.box.control.BoxManager_PeihuoList;
import com.welbetia.dorm.module.box.ui.widget.TipsDialog;
import com.welbetia.dorm.utilty.ImageUtil;

import java.util.List;

public class BoxGood_PeihuoListAdapter extends BaseAdapter {
    /**
     * Kept by reference and returned by getList, so removals made by the dialog callback are seen
     * by whoever holds the list.
     */
    protected List<BoxGood> mList;
    /**
     * Only the value 1 selects the plain count view; every other value shows the stepper.
     */
    private int mflag = 0;
    /**
     * When true, minus at a quantity of 1 or less asks for deletion instead of lowering the count.
     */
    private boolean ispeihuolist = true;
    private Context context;
    private OnSelectChangedListener mChangedListener;

    public BoxGood_PeihuoListAdapter(Context context, List<BoxGood> mList, int flag, boolean ispeihuo) {
        this.mList = mList;
        mflag = flag;
        ispeihuolist = ispeihuo;
        this.context = context;
    }

    public void setDataChanged(List<BoxGood> tempMap) {
        mList = tempMap;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, including any rows the dialog has removed.
     */
    public List<BoxGood> getList() {
        return mList;
    }


    //添加回调函数
    public void setChangedListener(OnSelectChangedListener listener) {
        this.mChangedListener = listener;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position is used as the id, so ids move when a row is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Inflate only without a recycled row; a reused row gives back its Holder from the tag.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_box_imggood, parent, false);
            holder.box_good_img = (ImageView) convertView.findViewById(R.id.box_good_img);
            holder.box_goodname_txt = (TextView) convertView.findViewById(R.id.box_goodname_txt);
            holder.box_goodselectcount_txt = (TextView) convertView.findViewById(R.id.box_goodselectcount_txt);
            holder.box_selectcount_ry = (RelativeLayout) convertView.findViewById(R.id.box_selectcount_ry);
            holder.box_goodcount_txt = (TextView) convertView.findViewById(R.id.box_goodcount_txt);
            holder.box_minus_ibtn = (ImageButton) convertView.findViewById(R.id.box_minus_ibtn);
            holder.box_plus_ibtn = (ImageButton) convertView.findViewById(R.id.box_plus_ibtn);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        if (mflag == 1) {
            holder.box_selectcount_ry.setVisibility(View.GONE);
            holder.box_goodselectcount_txt.setVisibility(View.VISIBLE);
        } else {
            holder.box_selectcount_ry.setVisibility(View.VISIBLE);
            holder.box_goodselectcount_txt.setVisibility(View.GONE);
        }
        final BoxGood data = (BoxGood) getItem(position);

        holder.box_goodselectcount_txt.setText("" + data.getQuantity());
        // Icons use the item's quantity before the manager sync below: 0 greys minus, the stock
        // greys plus, else both blue; stock 2 and quantity 1 leaves both blue.
        if (data.getQuantity() == 0) {
            setPlusBlue(holder.box_plus_ibtn);
            setMinusGary(holder.box_minus_ibtn);
        } else if (data.getQuantity() == data.getStock()) {
            setMinusBlue(holder.box_minus_ibtn);
            setPlusGary(holder.box_plus_ibtn);
        } else {
            setMinusBlue(holder.box_minus_ibtn);
            setPlusBlue(holder.box_plus_ibtn);
        }

        holder.box_goodname_txt.setText(data.getName());
        // The manager's number is shown and written into quantity, which the handlers later
        // compare with the stock.
        holder.box_goodcount_txt.setText("" + BoxManager_PeihuoList.getInstance().getNumber(data));
        data.setQuantity(BoxManager_PeihuoList.getInstance().getNumber(data));

        // Listeners are set again on every bind with this row's views and item, so recycled rows
        // act on the good they now show.
        final Holder holder1 = holder;
        holder.box_plus_ibtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No effect once quantity equals the stock.
                if (data.getQuantity() != data.getStock()) {                //还有剩余
                    BoxManager_PeihuoList.getInstance().plustemp(data);
                    holder1.box_goodcount_txt.setText("" + BoxManager_PeihuoList.getInstance().getNumber(data));
                    data.setQuantity(BoxManager_PeihuoList.getInstance().getNumber(data));
                    // With stock 2, a synced quantity of 2 greys plus and keeps minus blue.
                    if (data.getQuantity() == data.getStock())
                        setPlusGary(holder1.box_plus_ibtn);
                    else
                        setPlusBlue(holder1.box_plus_ibtn);
                    if (data.getQuantity() > 0)
                        setMinusBlue(holder1.box_minus_ibtn);
                    else
                        setMinusGary(holder1.box_minus_ibtn);

                }
            }
        });


        ImageUtil.displayImage(data.getImage(), holder.box_good_img);

        //作为配货单列表，当数量为1，减号弹出提示框删除
        holder.box_minus_ibtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In list mode a quantity of 1 opens the dialog rather than going to 0; with
                // ispeihuolist false the manager is called at any quantity.
                if (ispeihuolist && data.getQuantity() <= 1) {
                    TipsDialog phonedialog = new TipsDialog(context);
                    phonedialog.setContent("确定删除该商品吗？");
                    phonedialog.setLeft("取消", context.getResources().getColor(R.color.blue));
                    phonedialog.setRight("好", context.getResources().getColor(R.color.blue));
                    // The row position is handed to the dialog as its parameter; dialogRight
                    // removes the entry at the index it receives.
                    phonedialog.setParamter1(position);
                    phonedialog.setDialogCallback(phonedialogcallback);
                    phonedialog.show();
                } else {
                    setMinusBlue(holder1.box_minus_ibtn);
                    BoxManager_PeihuoList.getInstance().minustemp(data);
                    holder1.box_goodcount_txt.setText("" + BoxManager_PeihuoList.getInstance().getNumber(data));
                    data.setQuantity(BoxManager_PeihuoList.getInstance().getNumber(data));

                    // After the manager call, minus greys at 0 or below and plus turns blue
                    // whenever quantity is under the stock.
                    if (data.getQuantity() <= 0)
                        setMinusGary(holder1.box_minus_ibtn);
                    else
                        setMinusBlue(holder1.box_minus_ibtn);
                    if (data.getQuantity() < data.getStock())
                        setPlusBlue(holder1.box_plus_ibtn);
                    else
                        setPlusGary(holder1.box_plus_ibtn);
                }
            }
        });


        return convertView;
    }

    class Holder {
        ImageView box_good_img;
        TextView box_goodname_txt;

        TextView box_goodselectcount_txt;

        RelativeLayout box_selectcount_ry;
        TextView box_goodcount_txt;
        ImageButton box_minus_ibtn;
        ImageButton box_plus_ibtn;
    }

    private void setPlusBlue(ImageButton minus_ibtn) {
        minus_ibtn.setBackgroundResource(R.drawable.add_icon);
    }

    private void setPlusGary(ImageButton minus_ibtn) {
        minus_ibtn.setBackgroundResource(R.drawable.add_2_icon);
    }

    private void setMinusBlue(ImageButton minus_ibtn) {
        minus_ibtn.setBackgroundResource(R.drawable.minus_icon);
    }

    private void setMinusGary(ImageButton minus_ibtn) {
        minus_ibtn.setBackgroundResource(R.drawable.minus_2_icon);
    }

    /**
     * 选择变化的时候调用的函数
     */
    public interface OnSelectChangedListener {
        public void selectChanged();
    }

    /**
     * One callback object serves every dialog this adapter opens; it is created when the adapter
     * is constructed.
     */
    TipsDialog.Dialogcallback phonedialogcallback = new TipsDialog.Dialogcallback() {

        // Cancel leaves the list unchanged.
        @Override
        public void dialogLeft(int flag) {
        }

        @Override
        public void dialogRight(int flag) {
            // Removes only from mList, not through the manager, then refreshes so the rows below
            // move up; their positions and ids shift with it.
            mList.remove(flag);
            notifyDataSetChanged();
        }
    };
}
