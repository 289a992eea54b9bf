/*
 * Lists checkout goods as GoodsBean rows with quantity, price, optional stock and plus and minus
 * buttons, and a long press removes a row after confirmation. It changes the beans' own num and
 * stock fields and removes beans from the list passed to setData, so the caller shares that state.
 * An optional list of ShopGoodStocks, matched by rid, supplies real stock levels. When stock
 * display is on, a lower real stock is shown in red, and minus drops the quantity to it. Each
 * change notifies IUSelectedGoodChangeListener, and button clicks also post the whole list on
 * RxBus inside an Intent.
 */
package com.welbetia.dorm.ui.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.CashEvent;
import com.welbetia.dorm.bean.result.GoodsBean;
import com.welbetia.dorm.bean.result.ShopGoodStocks;
import com.welbetia.dorm.control.CashManager;
import com.welbetia.dorm.utilty.RxBus;
import com.welbetia.dorm.utilty.StringHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CashierCheckoutAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    private final DisplayImageOptions options;
    /**
     * Shared with the caller and null until setData runs, in which case the count is zero.
     */
    private ArrayList<GoodsBean> goodItems;
    private IUSelectedGoodChangeListener selectedGoodChange;
    private Context mContex;
    /**
     * Read only when binding and in minus. setIsShowStock does not refresh, so a change takes
     * effect on the next refresh.
     */
    private boolean isShowStock;
    private List<ShopGoodStocks> mNoStockGoods;
    public CashierCheckoutAdapter(Context c) {
        inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader =  ImageLoader.getInstance();
        options = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading()
                .cacheInMemory()
                .cacheOnDisc()
                .build();
        mContex=c;
    }


    /**
     * Does not refresh the list, so the caller must call notifyDataSetChanged.
     */
    public void setData(ArrayList<GoodsBean> list){
        this.goodItems=list;
    }
    public void setSelectedGoodChange(IUSelectedGoodChangeListener selectedGoodChange) {
        this.selectedGoodChange =  selectedGoodChange;
    }

    @Override
    public int getCount() {
        return goodItems==null?0:goodItems.size();

    }

    @Override
    public GoodsBean getItem(int position) {
        return goodItems==null?null:goodItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyViewHolder viewHolder;
        if (convertView == null) {
            viewHolder= new MyViewHolder();
            convertView = inflater.inflate(R.layout.cell_cashier_good_item, parent, false);
            viewHolder.ivImage = (ImageView) convertView.findViewById(R.id.iv_good_image);
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
            viewHolder.tvNum= (TextView) convertView.findViewById(R.id.tv_num);
            viewHolder.iBtnJia= (ImageButton) convertView.findViewById(R.id.ibtn_jia);
            viewHolder.iBtnJian= (ImageButton) convertView.findViewById(R.id.ibtn_jian);
            viewHolder.tvStocks=(TextView)convertView.findViewById(R.id.tv_stocks);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyViewHolder)convertView.getTag();

        }
        final GoodsBean item=goodItems.get(position);
        viewHolder.iBtnJian.setVisibility(View.VISIBLE);
        viewHolder.tvNum.setVisibility(View.VISIBLE);
        // The shown quantity comes from CashManager, while the plus and minus paths change the
        // bean's own num.
        viewHolder.tvNum.setText(CashManager.getInstance().getNumber(item)+"");
        viewHolder.tvStocks.setVisibility(View.VISIBLE);
        // Looked up once per bind and handed to the listeners, so minus works with the stock entry
        // that was current when the row was bound.
        ShopGoodStocks stocks=getShopGoodStockByRid((int)item.getRid());
        if(isShowStock){
            viewHolder.tvStocks.setVisibility(View.VISIBLE);
            // Highlight items whose actual stock is below the recorded stock
            if(stocks!=null&&stocks.getNum()<item.getStock()){
                // Example: recorded stock 10 and real stock 4 gives red text showing 4. The colour
                // is stored on the bean and applied below even when the stock text is hidden, so
                // the last computed colour persists.
                item.setStockColorResouce(mContex.getResources().getColor(R.color.dorm_text_red));
                viewHolder.tvStocks.setText(String.format(StringHelper.ls(R.string.stock), stocks.getNum()));

            }else{
                item.setStockColorResouce(mContex.getResources().getColor(R.color.dorm_text_dark_gry_color));
                viewHolder.tvStocks.setText(String.format(StringHelper.ls(R.string.stock), item.getStock()));
            }
        }else{
            viewHolder.tvStocks.setVisibility(View.GONE);
        }
        viewHolder.tvStocks.setTextColor(item.getStockColorResouce());
        viewHolder.tvName.setText(item.getName());
        viewHolder.tvPrice.setText(String.format(StringHelper.ls(R.string.amount_not_unit), item.getPrice()));
        viewHolder.iBtnJian.setOnClickListener(new BtnClickListener(item,stocks));
        viewHolder.iBtnJia.setOnClickListener(new BtnClickListener(item,stocks));
        // Plus hides only when num exactly equals stock.
        viewHolder.iBtnJia.setVisibility(item.getNum()==item.getStock()? View.INVISIBLE:View.VISIBLE);
        imageLoader.displayImage(item.getImage(), viewHolder.ivImage, options);
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showClearDialog(item,position);
                // Returning false leaves the long click unconsumed, so other long-click handling
                // can still run.
                return false;
            }
        });
        return convertView;
    }
    /**
     * Linear search by rid. It returns null when no stock list is set or no entry matches.
     */
    private ShopGoodStocks getShopGoodStockByRid(int rid){
         if(mNoStockGoods!=null){
             for(ShopGoodStocks stocks:mNoStockGoods){
                 if(rid==stocks.getRid()){
                     return stocks;
                 }
             }
         }
        return null;
    }
    /**
     * After each add or minus, setNum broadcasts the updated list.
     */
    class BtnClickListener implements View.OnClickListener{
        private GoodsBean item;
        private ShopGoodStocks stocks;

        public BtnClickListener(GoodsBean item,ShopGoodStocks stocks){
            this.item=item;
            this.stocks=stocks;
        }
        @Override
        public void onClick(View v) {
            switch (v.getId()){

                case R.id.ibtn_jia:
                    add(item);
                    setNum();
                    break;
                case R.id.ibtn_jian:
                    minus(item,stocks);
                    setNum();
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * On confirm, removes the bean from the shared list, refreshes and reports the remaining list.
     * Cancel does nothing.
     */
    private void showClearDialog(final GoodsBean currentItem, int position) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(mContex, R.style.AppTheme_Dialog_Alert);
        builder.setTitle(R.string.hint).setMessage(R.string.delete_current_item)
                .setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.determine, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getSelectedGoodItems().remove(currentItem);
                notifyDataSetChanged();
                if (selectedGoodChange != null) {
                    selectedGoodChange.change(goodItems);
                }
            }
        }).create().show();
    }

    /**
     * Wraps the whole list in a Bundle under "fragment_count", stores it as extra "fragment_num"
     * and posts the Intent on RxBus for subscribers to pick up.
     */
    private void setNum() {

        Intent intent = new Intent();
        Bundle bundle=new Bundle();
        bundle.putParcelableArrayList("fragment_count",goodItems);
        intent.putExtra("fragment_num",bundle);
        RxBus.getDefault().post(intent);
    }



    /**
     * Increments only below stock, refreshing only on a change. The listener is notified either
     * way.
     */
    private synchronized void add(GoodsBean item){
        if(item.getNum()< item.getStock()){
            item.setNum(item.getNum()+1);
            this.notifyDataSetChanged();
        }
        if(this.selectedGoodChange!=null){
            this.selectedGoodChange.change(goodItems);

        }
    }
    /**
     * Example with stock display on: real stock 2 and num 5 set both num and stock to 2, and real
     * stock 0 removes the row. Otherwise num above 1 decrements, and num 1 removes the bean and
     * posts a CashEvent. Only that last case posts the event.
     */
    private synchronized void minus(GoodsBean item,ShopGoodStocks stocks){
        // When the real stock dropped below the selected quantity, shrink to the real stock
        if(isShowStock &&stocks!=null&&stocks.getRid()==item.getRid()&&stocks.getNum()<item.getNum()){
            if(stocks.getNum()>0){
                item.setNum(stocks.getNum());
                item.setStock(stocks.getNum());
            }else{
                goodItems.remove(item);
            }
        }else if(item.getNum()>1){
            item.setNum(item.getNum()-1);
        }else{
            goodItems.remove(item);
            RxBus.getDefault().post(new CashEvent());
        }
        this.notifyDataSetChanged();

        if(this.selectedGoodChange!=null){
            this.selectedGoodChange.change(goodItems);

        }
    }

    public List<GoodsBean> getSelectedGoodItems() {
        return goodItems;
    }

    /**
     * Refreshes at once so rows pick up the new real stock levels.
     */
    public void setNoStockGoods(List<ShopGoodStocks> shopGoodStocks){
        mNoStockGoods=shopGoodStocks;
        notifyDataSetChanged();
    }

    public void setIsShowStock(boolean isShow){
        isShowStock=isShow;
    }

    class MyViewHolder{

        private ImageView ivImage;
        private ImageButton iBtnJia;
        private ImageButton iBtnJian;
        private TextView tvName;
        private TextView tvPrice;
        private TextView tvNum;
        private TextView tvStocks;
    }
    /**
     * Receives the adapter's live list of goods.
     */
    public static interface IUSelectedGoodChangeListener {
        void change(List<GoodsBean> selectedItems);
    }
}
