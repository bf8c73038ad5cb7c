/*
 * Shows one message row: a name label plus two text views that both receive the message text, with
 * the message type deciding which of the two is visible. setItem stores the MessageDao, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes
 * and clears the dirty mask under the lock and reads name, msg and type from the item once.
 * Whenever either bit is present, it writes text, visibility and gravity to the three text views.
 * The constructor maps the views, clears their tags and invalidates, so the first frame is bound.
 */
package com.elmetec.socketassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetec.socketassistant.BR;

public class LayoutMainMessageItemBindingImpl extends LayoutMainMessageItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout itemLayout;

    public LayoutMainMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers the root layout at index 0 and the three text views at indexes 1
        // to 3. With no includes and no id table, views are located only through their binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMainMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 reserves no observer slots, because the item is a plain object
        // that is re-read only when setItem or invalidateAll marks the binding dirty.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        // The tags only served to find the views while mapping, and clearing them leaves each
        // view's tag unset after construction.
        this.itemLayout.setTag(null);
        this.nameText.setTag(null);
        this.receivedText.setTag(null);
        this.sendText.setTag(null);
        setRootTag(root);
        // Overwrites the initial all-ones mask with 0x2 and schedules the first executeBindings,
        // so the row is filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x2 lies inside the 0x3 mask that every
                // update step in executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero mask means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and leaves the binding untouched,
        // while a value of the wrong type fails the cast with a ClassCastException.
        if (BR.item == variableId) {
            setItem((com.elmetec.socketassistant.model.local.MessageDao) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.elmetec.socketassistant.model.local.MessageDao Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the same
            // field under it, and mItem is stored first so the next pass sees the new item.
            mDirtyFlags |= 0x1L;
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
            // Snapshot and reset happen together, so a setItem arriving during this pass sets
            // fresh bits and is bound on a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elmetec.socketassistant.model.local.MessageDao item = mItem;
        java.lang.String msg = null;
        java.lang.String name = null;
        boolean itemTypeReceived = false;
        com.elmetec.socketassistant.model.local.MessageDao.Type itemType = null;
        boolean itemTypeSend = false;
        int nameTextVisibility = 0;
        int receivedTextVisibility = 0;
        int sendTextVisibility = 0;
        int nameTextViewGravity = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, msg, name and type stay null. The empty name hides nameText, a
                // null type matches neither RECEIVED nor SEND so both message views are hidden,
                // and gravity falls to END.
                if (item != null) {
                    // read item.msg
                    msg = item.getMsg();
                    // read item.name
                    name = item.getName();
                    // read item.type
                    itemType = item.getType();
                }


                // read TextUtils.isEmpty(item.name)
                boolean textUtilsIsEmptyItemName = android.text.TextUtils.isEmpty(name);


                // read item.type == com.elmetec.socketassistant.model.local.MessageDao.Type.RECEIVED
                itemTypeReceived = (itemType) == (com.elmetec.socketassistant.model.local.MessageDao.Type.RECEIVED);

                // read item.type == com.elmetec.socketassistant.model.local.MessageDao.Type.SEND

                itemTypeSend = (itemType) == (com.elmetec.socketassistant.model.local.MessageDao.Type.SEND);
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyItemName) {
                        // These bits, set only in the local copy, record which side of the
                        // empty-name test was taken; the view writes below are decided by the 0x3
                        // mask.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read TextUtils.isEmpty(item.name) ? View.GONE : View.VISIBLE
                nameTextVisibility = ((textUtilsIsEmptyItemName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTypeReceived) {
                        dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTypeSend) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.type == com.elmetec.socketassistant.model.local.MessageDao.Type.RECEIVED ? View.VISIBLE : View.GONE
                receivedTextVisibility = ((itemTypeReceived) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.type == com.elmetec.socketassistant.model.local.MessageDao.Type.RECEIVED ? Gravity.START : Gravity.END
                nameTextViewGravity = ((itemTypeReceived) ? (android.view.Gravity.START) : (android.view.Gravity.END));


                // read item.type == com.elmetec.socketassistant.model.local.MessageDao.Type.SEND ? View.VISIBLE : View.GONE
                sendTextVisibility = ((itemTypeSend) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: type RECEIVED with name "A" and msg "hi" gives nameText visible with START
        // gravity and receivedText visible showing "hi". sendText also gets "hi" but is GONE. A
        // SEND item swaps the two visibilities and uses END gravity.
        if ((dirtyFlags & 0x3L) != 0) {

            this.nameText.setGravity(nameTextViewGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
            this.nameText.setVisibility(nameTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receivedText, msg);
            this.receivedText.setVisibility(receivedTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendText, msg);
            this.sendText.setVisibility(sendTextVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.type == com.elmetec.socketassistant.model.local.MessageDao.Type.RECEIVED ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.type == com.elmetec.socketassistant.model.local.MessageDao.Type.RECEIVED ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.type == com.elmetec.socketassistant.model.local.MessageDao.Type.SEND ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.type == com.elmetec.socketassistant.model.local.MessageDao.Type.SEND ? View.VISIBLE : View.GONE
        flag 6 (0x40L): item.type == com.elmetec.socketassistant.model.local.MessageDao.Type.RECEIVED ? Gravity.START : Gravity.END
        flag 7 (0x80L): item.type == com.elmetec.socketassistant.model.local.MessageDao.Type.RECEIVED ? Gravity.START : Gravity.END
        flag 8 (0x100L): TextUtils.isEmpty(item.name) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): TextUtils.isEmpty(item.name) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
