/*
 * Concrete binding for activity_esp_touch that copies EspTouchViewModel state into the views and
 * sends two kinds of input back: password edits into the current parameter object and
 * confirm-button clicks to the Presenter. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. The view model's normalMessage and espTouchParamDao
 * LiveData are observed through local slots 0 and 1 and are re-registered whenever the view model
 * itself is replaced.
 */
package com.elmetec.socketassistant.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetec.socketassistant.BR;
import com.elmetec.socketassistant.R;

public class ActivityEspTouchBindingImpl extends ActivityEspTouchBinding implements com.elmetec.socketassistant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id get binding slots 8 to 18; slots 0 to 7 hold the root and the
        // views bound to expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(com.elmetec.socketassistant.R.id.textView, 9);
        sViewsWithIds.put(com.elmetec.socketassistant.R.id.view, 10);
        sViewsWithIds.put(com.elmetec.socketassistant.R.id.textView3, 11);
        sViewsWithIds.put(com.elmetec.socketassistant.R.id.view2, 12);
        sViewsWithIds.put(com.elmetec.socketassistant.R.id.textView5, 13);
        sViewsWithIds.put(com.elmetec.socketassistant.R.id.view3, 14);
        sViewsWithIds.put(com.elmetec.socketassistant.R.id.textView6, 15);
        sViewsWithIds.put(com.elmetec.socketassistant.R.id.view4, 16);
        sViewsWithIds.put(com.elmetec.socketassistant.R.id.radioGroup, 17);
        sViewsWithIds.put(com.elmetec.socketassistant.R.id.radioButton2, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private androidx.databinding.InverseBindingListener passwordTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.espTouchParamDao.value.password
            //         is vm.espTouchParamDao.value.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordText);
            // localize variables for thread safety
            // vm
            com.elmetec.socketassistant.viewmodel.EspTouchViewModel vm = mVm;

            if (vm != null) {
                // read vm.espTouchParamDao
                androidx.lifecycle.MutableLiveData<com.elmetec.socketassistant.model.local.EspTouchParamDao> vmEspTouchParamDao = vm.getEspTouchParamDao();
                if (vmEspTouchParamDao != null) {
                    // read vm.espTouchParamDao.value
                    com.elmetec.socketassistant.model.local.EspTouchParamDao vmEspTouchParamDaoValue = vmEspTouchParamDao.getValue();
                    if (vmEspTouchParamDaoValue != null) {
                        vmEspTouchParamDaoValue.setPassword(callbackArg_0);
                    }
                }
            }
        }
    };

    public ActivityEspTouchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the total slot count, covering slots 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityEspTouchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots handled in onFieldChange; each array index here
        // must match the slot number the view was given.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            );
        // The binding tags that let mapBindings find these views are cleared once the views are
        // captured.
        this.bssidText.setTag(null);
        this.confirmButton.setTag(null);
        this.deviceCountText.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        this.passwordText.setTag(null);
        this.radioButton.setTag(null);
        this.ssidText.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.elmetec.socketassistant.generated.callback.OnClickListener(this, 1);
        // The first pass must fill every view and attach the listeners, which invalidateAll
        // arranges.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits; 0x10 alone suffices because it lies inside
                // every mask tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own dirty bits are checked; it has no included layouts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than vm and presenter, such as BR.item; an object of the
        // wrong type for vm or presenter throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.elmetec.socketassistant.viewmodel.EspTouchViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.elmetec.socketassistant.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.elmetec.socketassistant.viewmodel.EspTouchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies in both the 0x15 and 0x16 masks, so a new view model re-reads and
            // re-registers both LiveData, but listeners are not reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.elmetec.socketassistant.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x8 is in no mask in executeBindings; the presenter is read only when the button is
            // clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 for normalMessage, 1 for
        // espTouchParamDao.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNormalMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmEspTouchParamDao((androidx.lifecycle.MutableLiveData<com.elmetec.socketassistant.model.local.EspTouchParamDao>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNormalMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VmNormalMessage, int fieldId) {
        // Only a whole-value change marks the slot dirty; any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEspTouchParamDao(androidx.lifecycle.MutableLiveData<com.elmetec.socketassistant.model.local.EspTouchParamDao> VmEspTouchParamDao, int fieldId) {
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
            // Bits are taken and cleared under the lock, so a change arriving while views are
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when vm or a LiveData value is null: texts null,
        // flags false, and since TextUtils.isEmpty(null) is true the message is hidden.
        boolean textUtilsIsEmptyVmNormalMessageGetValue = false;
        com.elmetec.socketassistant.viewmodel.EspTouchViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNormalMessage = null;
        int vmNormalMessageVisibility = 0;
        androidx.lifecycle.MutableLiveData<com.elmetec.socketassistant.model.local.EspTouchParamDao> vmEspTouchParamDao = null;
        com.elmetec.socketassistant.model.local.EspTouchParamDao vmEspTouchParamDaoGetValue = null;
        java.lang.String vmEspTouchParamDaoGetValueGetDeviceCount = null;
        java.lang.String vmEspTouchParamDaoGetValueGetPassword = null;
        java.lang.String vmEspTouchParamDaoGetValueGetSsid = null;
        boolean textUtilsIsEmptyVmEspTouchParamDaoGetValueGetSsidNot = false;
        java.lang.String vmNormalMessageGetValue = null;
        boolean vmEspTouchParamDaoGetValueIsBroadCast = false;
        java.lang.String vmEspTouchParamDaoGetValueGetBssid = null;

        // 0x17 is the union of every input bit except presenter.
        if ((dirtyFlags & 0x17L) != 0) {

            // Message branch runs for bits 0x1, 0x4 or 0x10.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.normalMessage
                        vmNormalMessage = vm.getNormalMessage();
                    }
                    // Passing null when vm is null detaches the observer from a LiveData
                    // registered earlier in this slot.
                    updateLiveDataRegistration(0, vmNormalMessage);

                    if (vmNormalMessage != null) {
                        // read vm.normalMessage.value
                        vmNormalMessageGetValue = vmNormalMessage.getValue();
                    }

                    // read android.text.TextUtils.isEmpty(vm.normalMessage.value)
                    textUtilsIsEmptyVmNormalMessageGetValue = TextUtils.isEmpty(vmNormalMessageGetValue);
                if ((dirtyFlags & 0x15L) != 0) {
                    if (textUtilsIsEmptyVmNormalMessageGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // the message line is hidden while there is no message
                    vmNormalMessageVisibility = ((textUtilsIsEmptyVmNormalMessageGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            // Parameter branch runs for bits 0x2, 0x4 or 0x10; a normalMessage change alone, 0x1,
            // skips it.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.espTouchParamDao
                        vmEspTouchParamDao = vm.getEspTouchParamDao();
                    }
                    updateLiveDataRegistration(1, vmEspTouchParamDao);

                    if (vmEspTouchParamDao != null) {
                        // read vm.espTouchParamDao.value
                        vmEspTouchParamDaoGetValue = vmEspTouchParamDao.getValue();
                    }

                    // With a null parameter object every text stays null and isBroadCast stays
                    // false, so the fields are cleared and the radio button unchecked.
                    if (vmEspTouchParamDaoGetValue != null) {
                        // read vm.espTouchParamDao.value.deviceCount
                        vmEspTouchParamDaoGetValueGetDeviceCount = vmEspTouchParamDaoGetValue.getDeviceCount();
                        // read vm.espTouchParamDao.value.password
                        vmEspTouchParamDaoGetValueGetPassword = vmEspTouchParamDaoGetValue.getPassword();
                        // read vm.espTouchParamDao.value.ssid
                        vmEspTouchParamDaoGetValueGetSsid = vmEspTouchParamDaoGetValue.getSsid();
                        // read vm.espTouchParamDao.value.isBroadCast
                        vmEspTouchParamDaoGetValueIsBroadCast = vmEspTouchParamDaoGetValue.isBroadCast();
                        // read vm.espTouchParamDao.value.bssid
                        vmEspTouchParamDaoGetValueGetBssid = vmEspTouchParamDaoGetValue.getBssid();
                    }

                    // read !(android.text.TextUtils.isEmpty(vm.espTouchParamDao.value.ssid))
                    textUtilsIsEmptyVmEspTouchParamDaoGetValueGetSsidNot = !TextUtils.isEmpty(vmEspTouchParamDaoGetValueGetSsid);
            }
        }

        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bssidText, vmEspTouchParamDaoGetValueGetBssid);
            // Enabled only for a non-empty ssid: null or "" disables the button, and "x" enables
            // it.
            this.confirmButton.setEnabled(textUtilsIsEmptyVmEspTouchParamDaoGetValueGetSsidNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceCountText, vmEspTouchParamDaoGetValueGetDeviceCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordText, vmEspTouchParamDaoGetValueGetPassword);
            // Only radioButton follows isBroadCast; radioButton2 has no binding here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, vmEspTouchParamDaoGetValueIsBroadCast);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ssidText, vmEspTouchParamDaoGetValueGetSsid);
        }
        // Runs only on the first pass or after invalidateAll, as nothing else sets 0x10.
        if ((dirtyFlags & 0x10L) != 0) {

            this.confirmButton.setOnClickListener(mCallback1);
            // Hooks passwordTextandroidTextAttrChanged to the password field's text changes, so
            // every edit runs the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, vmNormalMessageGetValue);
            // GONE when the message is null or empty, VISIBLE otherwise, so the hidden line takes
            // no space.
            this.messageText.setVisibility(vmNormalMessageVisibility);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // Read at click time, and with no presenter the click is ignored; sourceId is not checked
        // because mCallback1, created with id 1, is the only callback.
        com.elmetec.socketassistant.presenter.Presenter presenter = mPresenter;
        if (presenter != null) {
            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.normalMessage
        flag 1 (0x2L): vm.espTouchParamDao
        flag 2 (0x4L): vm
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.normalMessage.value is not empty
        flag 6 (0x40L): vm.normalMessage.value is empty
    flag mapping end*/
}
