/*
 * Drives an expandable list where each group is a goods category and each child is a
 * ShoppingGoodItem with add and subtract buttons. The adapter keeps its own selection list, whose
 * entries are matched to catalogue items by rid. getChildView looks each item up in that list to
 * decide which quantity and buttons to show. Clicks go through BtnClickListener to add or minus.
 * These change the selection, refresh the whole list and, if a listener is set, hand the selection
 * list to IUSelectedGoodChangeListener.
 */
package com.welbetia.dorm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.bean.result.GoodCatetory;
import com.welbetia.dorm.bean.result.ShoppingGoodItem;
import com.welbetia.dorm.utilty.StringHelper;
import com.welbetia.dorm.utilty.Util;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CashierAdapter extends BaseExpandableListAdapter {
    /**
     * Owned by the adapter: setData replaces its contents but never the reference.
     */
    private List<GoodCatetory> catetories=new ArrayList<GoodCatetory>();
    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    private final DisplayImageOptions options;
    private IUSelectedGoodChangeListener selectedGoodChange;
    /**
     * Selected entries keyed by rid. setSelectedGoodItems can swap in a caller's list, which the
     * adapter then shares.
     */
    private ArrayList<ShoppingGoodItem> selectedGoodItems=new ArrayList<ShoppingGoodItem>();
    private Context mContex;
    public CashierAdapter(Context c) {
        inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader =  ImageLoader.getInstance();
        // Resetting before loading stops a recycled row from showing the previous item's image.
        // Memory and disc caching avoid refetching while scrolling.
        options = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading()
                .cacheInMemory()
                .cacheOnDisc()
                .build();
        mContex=c;
    }


    /**
     * Copies the elements, so later edits to the caller's list do not show until setData runs
     * again. The argument must be non-null for addAll.
     */
    public void setData(List<GoodCatetory> list){
        this.catetories.clear();
        this.catetories.addAll(list);
        this.notifyDataSetChanged();
    }
    public void setSelectedGoodChange(IUSelectedGoodChangeListener selectedGoodChange) {
        this.selectedGoodChange =  selectedGoodChange;
    }
    @Override
    public int getGroupCount() {
        return catetories==null?0:catetories.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // Reports zero children when a category or its item list is null, so such groups expand to
        // nothing.
        return catetories!=null&&catetories.get(groupPosition)!=null&&catetories.get(groupPosition).getItems()!=null? catetories.get(groupPosition).getItems().size():0;
    }

    @Override
    public GoodCatetory getGroup(int groupPosition) {
        return catetories==null?null:catetories.get(groupPosition);
    }

    @Override
    public ShoppingGoodItem getChild(int groupPosition, int childPosition) {

        // No null guard, because the list only asks for positions within getChildrenCount.
        return catetories.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups, which is consistent with hasStableIds returning false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {



        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cell_cashier_catetory, parent, false);
        }
        convertView.findViewById(R.id.llayout_group);
        convertView.setEnabled(true);
        convertView.setClickable(true);
        // Empty categories collapse their header to zero height
        if (catetories.get(groupPosition).getItems()==null||catetories.get(groupPosition).getItems().size()==0){
            // A zero-height header hides the group. This relies on the layout params that
            // inflating with a parent supplies.
            convertView.getLayoutParams().height=0;
            convertView.requestLayout();
        }else{
            // The height must be restored here because a header recycled from an empty group would
            // otherwise keep zero height. 10 dp is converted to pixels for the device density.
            convertView.getLayoutParams().height= Util.getInstancts().dip2px(mContex,10);
            convertView.requestLayout();
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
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
            viewHolder.tvStock= (TextView) convertView.findViewById(R.id.tv_stocks);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyViewHolder)convertView.getTag();

        }
        ShoppingGoodItem item=catetories.get(groupPosition).getItems().get(childPosition);
        // Each isContainsItem call is a linear scan of the selection by rid.
        if(isContainsItem(item)!=null){

            // Clamp the selected quantity to the current stock
            if(isContainsItem(item).getNum()> item.getStock()){
                // Example: 5 selected with stock now 3 sets both values to 3, and the check below
                // then hides add because 3 >= 3.
                isContainsItem(item).setStock(item.getStock());
                isContainsItem(item).setNum(item.getStock());
            }


            viewHolder.iBtnJian.setVisibility(View.VISIBLE);
            viewHolder.tvNum.setVisibility(View.VISIBLE);
            viewHolder.tvNum.setText(isContainsItem(item).getNum()+"");
            viewHolder.iBtnJia.setVisibility(isContainsItem(item).getNum()>= item.getStock()?View.INVISIBLE:View.VISIBLE);

        }else{
            // Unselected items show only add. GONE removes minus and the count from the layout
            // entirely.
            viewHolder.iBtnJian.setVisibility(View.GONE);
            viewHolder.tvNum.setVisibility(View.GONE);
            viewHolder.iBtnJia.setVisibility(View.VISIBLE);
        }

        viewHolder.tvStock.setText(String.format(StringHelper.ls(R.string.stock), item.getStock()));
        viewHolder.tvName.setText(item.getName());
        viewHolder.tvPrice.setText(String.format(StringHelper.ls(R.string.amount_not_unit), item.getPrice()));
        // New listeners on every bind capture the current item and group, so recycled views act on
        // the right item.
        viewHolder.iBtnJian.setOnClickListener(new BtnClickListener(item,groupPosition));
        viewHolder.iBtnJia.setOnClickListener(new BtnClickListener(item,groupPosition));

        imageLoader.displayImage(item.getImage(), viewHolder.ivImage, options);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows are not selectable. All interaction goes through the two buttons.
        return false;
    }

    /**
     * One class serves both buttons and dispatches on the clicked view's id.
     */
    class BtnClickListener implements View.OnClickListener{
        private ShoppingGoodItem item;
        private int groupPosition;

        public BtnClickListener(ShoppingGoodItem item,int groupPosition){
            this.item=item;
            this.groupPosition=groupPosition;
        }
        @Override
        public void onClick(View v) {
            switch (v.getId()){

                case R.id.ibtn_jia:
                    add(item,groupPosition);
                    break;
                case R.id.ibtn_jian:
                    minus(item,groupPosition);
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * A selected entry below stock gains one. An unselected item gets num 1 and the item object
     * itself joins the selection. At stock, for example num 2 with stock 2, nothing changes, but
     * the list still refreshes and the listener still fires.
     */
    private synchronized void add(ShoppingGoodItem item,int groupPosition){
        ShoppingGoodItem temp=isContainsItem(item);
        if(temp!=null&&temp.getNum()< item.getStock()){
            temp.setNum(temp.getNum() + 1);
        }else if(temp==null){
            item.setNum(1);
            selectedGoodItems.add(item);
        }
        this.notifyDataSetChanged();
        onGroupExpanded(groupPosition);
        if(this.selectedGoodChange!=null){
            this.selectedGoodChange.change(selectedGoodItems);

        }
    }
    /**
     * An entry above 1 is decremented. Otherwise, when its num is within stock, it is removed, so
     * at 1 the row returns to the unselected state with only add visible.
     */
    private synchronized void minus(ShoppingGoodItem item,int groupPosition){
        ShoppingGoodItem temp=isContainsItem(item);
        if(temp!=null&&temp.getNum()>1){
            temp.setNum(temp.getNum()-1);
               }else if(temp.getNum()<= item.getStock()){
            selectedGoodItems.remove(temp);
        }
        this.notifyDataSetChanged();
        onGroupExpanded(groupPosition);
        if(this.selectedGoodChange!=null){
            this.selectedGoodChange.change(selectedGoodItems);

        }
    }


    /**
     * Returns the selected entry with the same rid, or null. Matching by rid lets a fresh
     * catalogue object find its earlier selection.
     */
    private ShoppingGoodItem isContainsItem(ShoppingGoodItem item){
        for (ShoppingGoodItem good:selectedGoodItems) {
            if(good.getRid()==item.getRid()){

                return good;
            }
        }
        return null;
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<ShoppingGoodItem> getSelectedGoodItems() {
        return selectedGoodItems;
    }
    public void setSelectedGoodItems(ArrayList<ShoppingGoodItem> selectedGoodItems) {
        this.selectedGoodItems=selectedGoodItems;
    }
    class MyViewHolder{

        private ImageView ivImage;
        private ImageButton iBtnJia;
        private ImageButton iBtnJian;
        private TextView tvName;
        private TextView tvPrice;
        private TextView tvStock;
        private TextView tvNum;
    }
    public static interface IUSelectedGoodChangeListener {
        /**
         * Receives the adapter's live selection list.
         */
        void change(List<ShoppingGoodItem> selectedItems);
    }
}
