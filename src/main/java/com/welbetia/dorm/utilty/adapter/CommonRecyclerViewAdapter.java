/*
 * Generic RecyclerView adapter that inflates one data-binding layout for every row and passes each
 * row's binding and data item to a subclass. onCreateViewHolder inflates the layout into a binding
 * and stores it on the holder. onBindViewHolder then reads that binding back, calls bindData with
 * the item at that position, and flushes pending bindings.
 */
package com.welbetia.dorm.utilty.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> 通用的RecyclerView.Adapter </p>
 */
public abstract class CommonRecyclerViewAdapter<T, D extends ViewDataBinding> extends RecyclerView.Adapter<CommonRecyclerViewAdapter<T, D>.ViewHolder> {

    protected Context mContext;

    /**
     * Stays -1 only until the constructor, which rejects any id of zero or below.
     */
    protected int mResId = -1;

    /**
     * The adapter keeps its own list, so later changes to the caller's list are not seen here.
     */
    protected List<T> mDataList = new ArrayList<>();

    public CommonRecyclerViewAdapter(Context context, int resId, List<T> dataList) {
        if (context == null) {
            throw new NullPointerException("the context is null");
        }
        if (resId <= 0) {
            throw new NullPointerException("the resId = 0 or -1");
        }
        if (dataList == null) {
            throw new NullPointerException("the dataList is null");
        }
        mContext = context;
        mResId = resId;
        mDataList.addAll(dataList);
    }

    @Override
    public CommonRecyclerViewAdapter<T, D>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        D binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mResId, parent, false);

        CommonRecyclerViewAdapter<T, D>.ViewHolder holder = new ViewHolder(binding.getRoot());
        // The holder must have its binding before onBindViewHolder reads it.
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(CommonRecyclerViewAdapter<T, D>.ViewHolder holder, int position) {
        D binding = holder.getBinding();
        T data = mDataList.get(position);
        bindData(holder, position, binding, data);
        // Applies the bound values now rather than on the next frame, so the row is measured with
        // its data.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the single mResId layout, so all rows share one view type.
        return super.getItemViewType(position);
    }

    /**
     * 绑定数据
     *
     * @param holder   ViewHolder
     * @param position position
     * @param binding  Binding
     * @param data     对应数据
     */
    public abstract void bindData(CommonRecyclerViewAdapter<T, D>.ViewHolder holder, int position, D binding, T data);

    /**
     * 自定义ViewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private D binding;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void setBinding(D binding) {
            this.binding = binding;
        }

        public D getBinding() {
            return binding;
        }
    }
}
