/*
 * Connects the serial parameter layout to MainViewModel in both directions. executeBindings copies
 * baud rate, data bits and stop bits from the current value of vm.connectionParamDao into three
 * text edits. One text-change listener per edit writes the typed string back into that same
 * SerialConnectionParam object. Setters, the LiveData callback and invalidateAll only set bits in
 * mDirtyFlags and request a rebind, and executeBindings later uses those bits to decide what to
 * refresh. The LiveData is observed through local field 0, so a new value refreshes the texts.
 */
package com.elmetec.socketassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.elmetec.socketassistant.BR;
import com.elmetec.socketassistant.R;

public class LayoutMainSerialConnectionParamBindingImpl extends LayoutMainSerialConnectionParamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id: the port spinner goes to slot 4 and
        // the parity spinner to slot 5 of the bindings array, after the root and the three edits
        // in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.serialPortSpinner, 4);
        sViewsWithIds.put(R.id.serialParitySpinner, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText baudRateEdit;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText dataBitsEdit;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText stopBitsEdit;

    public LayoutMainSerialConnectionParamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped, matching the indices 0 to 5 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutMainSerialConnectionParamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves a single observable slot, id 0, which executeBindings
        // uses for the connectionParamDao LiveData; note that slot 5 is passed first, as the
        // parity spinner.
        super(bindingComponent, root, 1
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked each view during mapping; setRootTag then links the root view
        // to this binding.
        this.rootLayout.setTag(null);
        this.baudRateEdit = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.baudRateEdit.setTag(null);
        this.dataBitsEdit = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.dataBitsEdit.setTag(null);
        this.stopBitsEdit = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.stopBitsEdit.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones before this body runs;
        // invalidateAll replaces that with 0x4 and schedules the first executeBindings, which both
        // fills the texts and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so pending 0x1 or 0x2 bits are dropped; nothing is
                // lost, because the 0x7 masks in executeBindings also match 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an executeBindings pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id except vm, so a caller can tell that the variable is not used
        // by this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.elmetec.socketassistant.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.elmetec.socketassistant.viewmodel.MainViewModel Vm) {
        this.mVm = Vm;
        // Bit 0x2 makes executeBindings re-read the whole vm chain and refresh the three texts,
        // but it does not re-attach the watchers, which need 0x4.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, by updateLiveDataRegistration in executeBindings;
        // any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmConnectionParamDao((androidx.lifecycle.MutableLiveData<com.elmetec.socketassistant.model.local.ConnectionParamDao>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmConnectionParamDao(androidx.lifecycle.MutableLiveData<com.elmetec.socketassistant.model.local.ConnectionParamDao> VmConnectionParamDao, int fieldId) {
        switch (fieldId) {
            // A LiveData change arrives as _all; setting 0x1 and returning true lets the base
            // class schedule a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits that cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmConnectionParamDaoSerialConnectionParamBaudRate = null;
        com.elmetec.socketassistant.viewmodel.MainViewModel vm = mVm;
        java.lang.String vmConnectionParamDaoSerialConnectionParamDataBits = null;
        java.lang.String vmConnectionParamDaoSerialConnectionParamStopBits = null;
        com.elmetec.socketassistant.model.local.ConnectionParamDao.SerialConnectionParam vmConnectionParamDaoSerialConnectionParam = null;
        androidx.lifecycle.MutableLiveData<com.elmetec.socketassistant.model.local.ConnectionParamDao> vmConnectionParamDao = null;
        com.elmetec.socketassistant.model.local.ConnectionParamDao vmConnectionParamDaoValue = null;

        // Mask 0x7 covers all three bits, so a LiveData change, a new vm or a full invalidate each
        // re-read the chain vm.connectionParamDao.value.serialConnectionParam.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.connectionParamDao
                    vmConnectionParamDao = vm.getConnectionParamDao();
                }
                // Called even when vmConnectionParamDao is null, which removes the observer from
                // any LiveData registered earlier, for example after setVm(null).
                updateLiveDataRegistration(0, vmConnectionParamDao);


                if (vmConnectionParamDao != null) {
                    // read vm.connectionParamDao.value
                    vmConnectionParamDaoValue = vmConnectionParamDao.getValue();
                }


                if (vmConnectionParamDaoValue != null) {
                    // read vm.connectionParamDao.value.serialConnectionParam
                    vmConnectionParamDaoSerialConnectionParam = vmConnectionParamDaoValue.getSerialConnectionParam();
                }


                // Any null link leaves all three strings null, so the edits below are cleared
                // instead of keeping the previous values.
                if (vmConnectionParamDaoSerialConnectionParam != null) {
                    // read vm.connectionParamDao.value.serialConnectionParam.baudRate
                    vmConnectionParamDaoSerialConnectionParamBaudRate = vmConnectionParamDaoSerialConnectionParam.getBaudRate();
                    // read vm.connectionParamDao.value.serialConnectionParam.dataBits
                    vmConnectionParamDaoSerialConnectionParamDataBits = vmConnectionParamDaoSerialConnectionParam.getDataBits();
                    // read vm.connectionParamDao.value.serialConnectionParam.stopBits
                    vmConnectionParamDaoSerialConnectionParamStopBits = vmConnectionParamDaoSerialConnectionParam.getStopBits();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter leaves a view alone when its text already equals the new value, so text
            // that the user just typed and pushed back is not set over itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baudRateEdit, vmConnectionParamDaoSerialConnectionParamBaudRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataBitsEdit, vmConnectionParamDaoSerialConnectionParamDataBits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stopBitsEdit, vmConnectionParamDaoSerialConnectionParamStopBits);

        }
        // Watchers are attached only on a full invalidate, that is after construction and on later
        // invalidateAll calls, and not on each vm or LiveData change.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the InverseBindingListener slot is filled; the adapter's watcher calls it after
            // each text change, which sends the text back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.baudRateEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, baudRateEditTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dataBitsEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dataBitsEditTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.stopBitsEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, stopBitsEditTextChanged);
        }
    }
    /**
     * Reads the edit's text and stores it with setBaudRate, walking the same chain as
     * executeBindings and stopping without effect at the first null link. The object is changed in
     * place, and this listener makes no setValue call on the LiveData.
     */
    private InverseBindingListener baudRateEditTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.connectionParamDao.value.serialConnectionParam.baudRate
            //         is vm.connectionParamDao.value.serialConnectionParam.setBaudRate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(baudRateEdit);
            // localize variables for thread safety
            // vm
            com.elmetec.socketassistant.viewmodel.MainViewModel vm = mVm;

            if (vm != null) {
                // read vm.connectionParamDao
                androidx.lifecycle.MutableLiveData<com.elmetec.socketassistant.model.local.ConnectionParamDao> vmConnectionParamDao = vm.getConnectionParamDao();
                if (vmConnectionParamDao != null) {
                    // read vm.connectionParamDao.value
                    com.elmetec.socketassistant.model.local.ConnectionParamDao vmConnectionParamDaoValue = vmConnectionParamDao.getValue();
                    if (vmConnectionParamDaoValue != null) {
                        // read vm.connectionParamDao.value.serialConnectionParam
                        com.elmetec.socketassistant.model.local.ConnectionParamDao.SerialConnectionParam vmConnectionParamDaoSerialConnectionParam = vmConnectionParamDaoValue.getSerialConnectionParam();
                        if (vmConnectionParamDaoSerialConnectionParam != null) {
                            // Example: typing 9600 calls setBaudRate with the string "9600"; the
                            // value stays a String, and no parsing or range check happens here.
                            vmConnectionParamDaoSerialConnectionParam.setBaudRate(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same as the baud rate listener, but reads dataBitsEdit and sets data bits.
     */
    private InverseBindingListener dataBitsEditTextChanged = new InverseBindingListener() {
        // getTextString turns the edit's text into a String, so an empty field passes an empty
        // string to setDataBits, not null.
        @Override
        public void onChange() {
            // Inverse of vm.connectionParamDao.value.serialConnectionParam.dataBits
            //         is vm.connectionParamDao.value.serialConnectionParam.setDataBits((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dataBitsEdit);
            // localize variables for thread safety
            // vm
            com.elmetec.socketassistant.viewmodel.MainViewModel vm = mVm;

            if (vm != null) {
                // read vm.connectionParamDao
                androidx.lifecycle.MutableLiveData<com.elmetec.socketassistant.model.local.ConnectionParamDao> vmConnectionParamDao = vm.getConnectionParamDao();
                if (vmConnectionParamDao != null) {
                    // read vm.connectionParamDao.value
                    com.elmetec.socketassistant.model.local.ConnectionParamDao vmConnectionParamDaoValue = vmConnectionParamDao.getValue();
                    if (vmConnectionParamDaoValue != null) {
                        // read vm.connectionParamDao.value.serialConnectionParam
                        com.elmetec.socketassistant.model.local.ConnectionParamDao.SerialConnectionParam vmConnectionParamDaoSerialConnectionParam = vmConnectionParamDaoValue.getSerialConnectionParam();
                        if (vmConnectionParamDaoSerialConnectionParam != null) {
                            vmConnectionParamDaoSerialConnectionParam.setDataBits(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same as the baud rate listener, but reads stopBitsEdit and sets stop bits.
     */
    private InverseBindingListener stopBitsEditTextChanged = new InverseBindingListener() {
        // As with the other two edits, the write happens only while vm, the LiveData value and
        // serialConnectionParam are all non-null; until the LiveData holds a value, every
        // keystroke is dropped.
        @Override
        public void onChange() {
            // Inverse of vm.connectionParamDao.value.serialConnectionParam.stopBits
            //         is vm.connectionParamDao.value.serialConnectionParam.setStopBits((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(stopBitsEdit);
            // localize variables for thread safety
            // vm
            com.elmetec.socketassistant.viewmodel.MainViewModel vm = mVm;

            if (vm != null) {
                // read vm.connectionParamDao
                androidx.lifecycle.MutableLiveData<com.elmetec.socketassistant.model.local.ConnectionParamDao> vmConnectionParamDao = vm.getConnectionParamDao();
                if (vmConnectionParamDao != null) {
                    // read vm.connectionParamDao.value
                    com.elmetec.socketassistant.model.local.ConnectionParamDao vmConnectionParamDaoValue = vmConnectionParamDao.getValue();
                    if (vmConnectionParamDaoValue != null) {
                        // read vm.connectionParamDao.value.serialConnectionParam
                        com.elmetec.socketassistant.model.local.ConnectionParamDao.SerialConnectionParam vmConnectionParamDaoSerialConnectionParam = vmConnectionParamDaoValue.getSerialConnectionParam();
                        if (vmConnectionParamDaoSerialConnectionParam != null) {
                            vmConnectionParamDaoSerialConnectionParam.setStopBits(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.connectionParamDao
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
