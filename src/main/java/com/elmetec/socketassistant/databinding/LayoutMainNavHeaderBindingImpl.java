/*
 * Keeps the navigation header's user name and local IP texts in step with two
 * MutableLiveData<String> fields of MainViewModel. setVm stores the model and sets dirty bit 0x4,
 * and invalidateAll sets 0x8. LiveData updates reach onFieldChange as local field 0 (userName, bit
 * 0x1) or 1 (localIp, bit 0x2). executeBindings clears the mask under the lock, then re-reads and
 * re-registers only the LiveData whose bits are present and sets only the matching text view.
 */
package com.elmetec.socketassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetec.socketassistant.BR;
import com.elmetec.socketassistant.R;

public class LayoutMainNavHeaderBindingImpl extends LayoutMainNavHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // userImage carries no binding tag, so it is located by id and stored at index 3 of the
        // binding array.
        sViewsWithIds.put(R.id.userImage, 3);
    }

    public LayoutMainNavHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMainNavHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots are reserved, one per LiveData. The mapped array puts userText at
        // index 1 and localIpText at index 2, which is why the indexes passed here are not in
        // parameter order.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // userImage is not touched here because it was found by id rather than by tag.
        this.headerLayout.setTag(null);
        this.localIpText.setTag(null);
        this.userText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both the 0xd and 0xe masks, so one full invalidation refreshes
                // both texts.
                mDirtyFlags = 0x8L;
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
        if (BR.vm == variableId) {
            setVm((com.elmetec.socketassistant.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elmetec.socketassistant.viewmodel.MainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the ones passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserName(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeVmLocalIp(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserName(androidx.lifecycle.MutableLiveData<java.lang.String> VmUserName, int fieldId) {
        // Returning true tells the base class to schedule a rebind. Only BR._all marks the field
        // dirty, and any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLocalIp(androidx.lifecycle.MutableLiveData<java.lang.String> VmLocalIp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.elmetec.socketassistant.viewmodel.MainViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUserName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLocalIp = null;
        java.lang.String vmLocalIpGetValue = null;
        java.lang.String vmUserNameGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, so the user name is re-read after its LiveData changes,
            // after the model is replaced, or after everything is invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.userName
                        vmUserName = vm.getUserName();
                    }
                    // Registration is redone on each pass, so a replaced model moves the observer
                    // onto its own LiveData, and a null drops the old observer for slot 0.
                    updateLiveDataRegistration(0, vmUserName);


                if (vmUserName != null) {
                    // read vm.userName.getValue()
                    vmUserNameGetValue = vmUserName.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.localIp
                        vmLocalIp = vm.getLocalIp();
                    }
                    updateLiveDataRegistration(1, vmLocalIp);


                if (vmLocalIp != null) {
                    // read vm.localIp.getValue()
                    vmLocalIpGetValue = vmLocalIp.getValue();
                }
            }
        }
        // Example: only localIp posts a value, so dirtyFlags is 0x2. That matches 0xe but not 0xd,
        // and only localIpText is rewritten.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.localIpText, vmLocalIpGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userText, vmUserNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userName
        flag 1 (0x2L): vm.localIp
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
