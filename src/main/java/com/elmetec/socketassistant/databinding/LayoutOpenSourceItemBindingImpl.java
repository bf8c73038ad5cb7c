/*
 * Binds one open-source list row. executeBindings shows the item's name, author and description in
 * three text views, and a click on the row calls the presenter's onItemClick with the current
 * item. setItem, setPresenter and invalidateAll set bits in mDirtyFlags and request a rebind. The
 * click listener is attached only on a full invalidate, while a new item refreshes only the texts.
 * No observable fields are tracked, so the row changes only when setItem is called again.
 */
package com.elmetec.socketassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetec.socketassistant.BR;

public class LayoutOpenSourceItemBindingImpl extends LayoutOpenSourceItemBinding implements com.elmetec.socketassistant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutOpenSourceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then textView7, textView9 and textView10 at 1 to 3; with no
        // id map, every view is found by its layout tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutOpenSourceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, and onFieldChange
        // accordingly always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView10.setTag(null);
        this.textView7.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        // Source id 1 is the value _internalCallbackOnClick receives; the wrapper forwards each
        // click on the row to this binding.
        mCallback1 = new com.elmetec.socketassistant.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value set by the field initializer, so the first
                // executeBindings both fills the texts and sets the click listener.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Presenter and item are the only ids accepted; any other id returns false.
        if (BR.presenter == variableId) {
            setPresenter((com.elmetec.socketassistant.presenter.ItemPresenter) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.elmetec.socketassistant.model.local.OpenSourceDao) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.elmetec.socketassistant.presenter.ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Presenter changes need no view update. For example, setPresenter alone gives flags
            // 0x1, and 0x1 & 0x6 and 0x1 & 0x4 are both 0; the new presenter still takes effect
            // because the click handler reads mPresenter at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setItem(@Nullable com.elmetec.socketassistant.model.local.OpenSourceDao Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elmetec.socketassistant.model.local.OpenSourceDao item = mItem;
        java.lang.String itemAuthor = null;
        java.lang.String itemName = null;
        java.lang.String itemDesc = null;

        // Mask 0x6 matches a new item or a full invalidate; a null item leaves all three strings
        // null, which clears the texts.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.author
                    itemAuthor = item.getAuthor();
                    // read item.name
                    itemName = item.getName();
                    // read item.desc
                    itemDesc = item.getDesc();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so setting it once per full invalidate is enough.
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, itemDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, itemName);
            // textView10 shows desc, textView7 shows name and textView9 shows author.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, itemAuthor);
        }
    }
    /**
     * sourceId is not checked, because 1 is the only callback id this binding creates.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemPresenter
        com.elmetec.socketassistant.presenter.ItemPresenter itemPresenter = mPresenter;
        // item
        com.elmetec.socketassistant.model.local.OpenSourceDao item = mItem;

        // Both fields are read at click time, so the latest setters apply; a null presenter
        // ignores the click, while a null item is still passed to onItemClick.
        if (itemPresenter != null) {
            itemPresenter.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
