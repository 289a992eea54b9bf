package com.welbetia.dorm.utilty.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p> 通用的 ExpandableListView Adapter（DataBinding） </p>
 *
 * @param <G>  组数据
 * @param <C>  子项数据
 * @param <GB> 组布局的 Binding
 * @param <CB> 子项布局的 Binding
 */
public abstract class CommonExpandableListViewAdapter<G, C, GB extends ViewDataBinding, CB extends ViewDataBinding> extends BaseExpandableListAdapter {

    protected int mGroupLayoutId;
    protected int mChildLayoutId;
    protected List<G> mGroupData = new ArrayList<>();
    /**
     * Child lists are keyed by the group object itself, so G's equals and hashCode must not change
     * while it is a key. A group with no entry has no children.
     */
    protected Map<G, List<C>> mChildData = new HashMap<>();

    /**
     * The passed list and map are kept, not copied, so the caller's later changes show after
     * notifyDataSetChanged.
     */
    public CommonExpandableListViewAdapter(int groupLayoutId, int childLayoutId, List<G> groupData, Map<G, List<C>> childData) {
        mGroupLayoutId = groupLayoutId;
        mChildLayoutId = childLayoutId;
        mGroupData = groupData;
        mChildData = childData;
    }

    /**
     * This does not notify the list view; call notifyDataSetChanged after setting the data.
     */
    public void setGroupData(List<G> groupData) {
        mGroupData = groupData;
    }

    /**
     * This does not notify the list view; call notifyDataSetChanged after setting the data.
     */
    public void setChildData(Map<G, List<C>> childData) {
        mChildData = childData;
    }

    @Override
    public int getGroupCount() {
        return mGroupData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<C> children = mChildData.get(mGroupData.get(groupPosition));
        return children == null ? 0 : children.size();
    }

    @Override
    public G getGroup(int groupPosition) {
        return mGroupData.get(groupPosition);
    }

    @Override
    public C getChild(int groupPosition, int childPosition) {
        // Assumes the group has a list. getChildrenCount reports 0 when it has none, so the list
        // view does not ask for a child there.
        return mChildData.get(mGroupData.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, which matches hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GB binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mGroupLayoutId, parent, false);
            convertView = binding.getRoot();
        } else {
            // A recycled view was inflated by this method, so DataBindingUtil finds its binding.
            binding = DataBindingUtil.getBinding(convertView);
        }
        bindGroupData(binding, getGroup(groupPosition), groupPosition, isExpanded, convertView, parent);
        // Applies the bound values now, so the row is measured with them rather than on the next
        // frame.
        binding.executePendingBindings();
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CB binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mChildLayoutId, parent, false);
            convertView = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        bindChildData(binding, getChild(groupPosition, childPosition), groupPosition, childPosition, isLastChild, convertView, parent);
        binding.executePendingBindings();
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 绑定组数据
     */
    public abstract void bindGroupData(GB groupBinding, G groupData, int groupPosition, boolean isExpanded, View convertView, ViewGroup parent);

    /**
     * 绑定子项数据
     */
    public abstract void bindChildData(CB childBinding, C childData, int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);
}
