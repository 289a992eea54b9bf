/*
 * Binds one super-dorm relation row: an avatar image and a name label whose format depends on
 * whether the relation marks a super dorm. setSubDorm stores the bean, observes it in slot 0 and
 * marks it dirty. Field changes reported by the bean set separate bits. executeBindings then
 * reloads the avatar or rebuilds the label only when the bits feeding them are set. The label
 * resolves only the one string resource it will show.
 */
package com.welbetia.dorm.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;

import com.welbetia.dorm.R;
import com.welbetia.dorm.module.business_loans.utils.BindingUtils;

public class ItemSuperDormBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, every bound view is located through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final com.welbetia.dorm.ui.view.CircleImageView ivAvatar;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvName;
    // variables
    private com.welbetia.dorm.module.buinour.net.result.sub.DormSuperRelation mSubDorm;
    /**
     * Bits: 0x1 bean replaced or fully changed, 0x2 field 31, 0x4 field 142, 0x8 field 77, 0x10
     * full invalidation. 0x20 and 0x40 are set only locally in executeBindings, to choose the
     * label format.
     */
    private long mDirtyFlags = -1L;

    public ItemSuperDormBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        // Three slots: root layout at 0, avatar at 1, name text at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivAvatar = (com.welbetia.dorm.ui.view.CircleImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 257 is accepted; any other id returns false.
        if (257 == variableId) {
            setSubDorm((com.welbetia.dorm.module.buinour.net.result.sub.DormSuperRelation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubDorm(com.welbetia.dorm.module.buinour.net.result.sub.DormSuperRelation SubDorm) {
        // Re-points observation slot 0 so later field changes on this bean reach onChangeSubDorm.
        updateRegistration(0, SubDorm);
        this.mSubDorm = SubDorm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    public com.welbetia.dorm.module.buinour.net.result.sub.DormSuperRelation getSubDorm() {
        return mSubDorm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubDorm((com.welbetia.dorm.module.buinour.net.result.sub.DormSuperRelation) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubDorm(com.welbetia.dorm.module.buinour.net.result.sub.DormSuperRelation SubDorm, int fieldId) {
        // Field 0 dirties everything bean-driven. Field 31 dirties only the avatar (0x2). Fields
        // 77 and 142 dirty only the label (0x8, 0x4). Other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subDormGetAvatar = null;
        java.lang.String nameText = null;
        com.welbetia.dorm.module.buinour.net.result.sub.DormSuperRelation subDorm = mSubDorm;
        java.lang.String displayName = null;
        java.lang.String superDormNameText = null;
        java.lang.String subDormGetDorm_name = null;
        boolean subDormIs_super_dorm = false;

        // 0x1f is any bean, field or full-invalidation bit. 0x13 feeds the avatar and 0x1d feeds
        // the label, so a field-31 change never touches the label, and a change to field 77 or 142
        // never reloads the avatar.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                if (subDorm != null) {
                    // read subDorm.avatar
                    subDormGetAvatar = subDorm.getAvatar();
                }
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                if (subDorm != null) {
                    // read subDorm.is_super_dorm
                    subDormIs_super_dorm = subDorm.isIs_super_dorm();
                }
            if((dirtyFlags & 0x1dL) != 0) {
                // Exactly one of 0x40 (super dorm) or 0x20 (not) is set, so the block below
                // formats only the resource that will be shown.
                if(subDormIs_super_dorm) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            }
        }
        // only the label format that is actually shown gets resolved
        if ((dirtyFlags & 0x60L) != 0) {
            // dorm_name is read only when one of the format bits is set, which happens only while
            // the label is dirty.
            if (subDorm != null) {
                // read subDorm.dorm_name
                subDormGetDorm_name = subDorm.getDorm_name();
            }
            if ((dirtyFlags & 0x20L) != 0) {
                nameText = tvName.getResources().getString(R.string.name_holder, subDormGetDorm_name);
            }
            if ((dirtyFlags & 0x40L) != 0) {
                superDormNameText = tvName.getResources().getString(R.string.name_and_super_dorm_holder, subDormGetDorm_name);
            }
        }
        // Example: with is_super_dorm true, only superDormNameText is built, from
        // name_and_super_dorm_holder and dorm_name; nameText stays null and is not used. A null
        // bean counts as not a super dorm and uses name_holder with a null name.
        if ((dirtyFlags & 0x1dL) != 0) {
                // read (subDorm.is_super_dorm) ? context.getString(R.string.name_and_super_dorm_holder, subDorm.dorm_name) : context.getString(R.string.name_holder, subDorm.dorm_name)
                displayName = ((subDormIs_super_dorm) ? (superDormNameText) : (nameText));
        }
        // The avatar is reloaded through BindingUtils.superDormImageLoader, with a null URL when
        // the bean is null.
        if ((dirtyFlags & 0x13L) != 0) {
                // read BindingUtils.superDormImageLoader(ivAvatar, subDorm.avatar)
                BindingUtils.superDormImageLoader(this.ivAvatar, subDormGetAvatar);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
                TextViewBindingAdapter.setText(this.tvName, displayName);
        }
    }
    public static ItemSuperDormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSuperDormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates item_super_dorm and attaches it to root only when
        // attachToRoot is true.
        return (ItemSuperDormBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.welbetia.dorm.R.layout.item_super_dorm, root, attachToRoot, bindingComponent);
    }
    public static ItemSuperDormBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSuperDormBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.welbetia.dorm.R.layout.item_super_dorm, null, false), bindingComponent);
    }
    public static ItemSuperDormBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSuperDormBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view not tagged as the root of item_super_dorm makes bind throw a RuntimeException
        // rather than bind to the wrong views.
        if (!"layout/item_super_dorm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSuperDormBinding(bindingComponent, view);
    }
}
