/*
 * Binds a form of three text fields (remote IP, remote port, local port) in both directions to the
 * NetConnectionParam held inside MainViewModel's connectionParamDao LiveData, and hides fields by
 * connection type. From model to view, executeBindings walks vm, the LiveData, its value and
 * netConnectionParam, then writes the three strings into the edits. It hides the remote IP and
 * port rows for TCP_SERVER and the local port row for TCP_CLIENT. From view to model, three
 * InverseBindingListeners, attached as text watchers when bit 0x4 is set, copy edited text back
 * through the same chain. Dirty bits are 0x1 for a LiveData update, 0x2 for setVm and 0x4 for
 * invalidateAll.
 */
package com.elmetec.socketassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetec.socketassistant.BR;

public class LayoutMainNetConnectionParamBindingImpl extends LayoutMainNetConnectionParamBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout remoteIpLayout;
    /**
     * The edit fields are kept so the inverse listeners can read their current text on each
     * change.
     */
    @Nullable
    private final com.google.android.material.textfield.TextInputEditText remoteIpEdit;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout remotePortLayout;
    @Nullable
    private final com.google.android.material.textfield.TextInputEditText remotePortEdit;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout localPortLayout;
    @Nullable
    private final com.google.android.material.textfield.TextInputEditText localPortEdit;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener localPortEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the local port edit's text into the current NetConnectionParam via setLocalPort.
        // If the model, its LiveData, the LiveData's value or netConnectionParam is null at that
        // moment, the edit is dropped. The object is changed in place, and no new value is set on
        // the LiveData here.
        @Override
        public void onChange() {
            // Inverse of vm.connectionParamDao.netConnectionParam.localPort
            //         is vm.connectionParamDao.netConnectionParam.setLocalPort((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(localPortEdit);
            // localize variables for thread safety
            // vm
            com.elmetec.socketassistant.viewmodel.MainViewModel vm = mVm;

            if (vm != null) {
                // read vm.connectionParamDao
                androidx.lifecycle.MutableLiveData<com.elmetec.socketassistant.model.local.ConnectionParamDao> vmConnectionParamDao = vm.getConnectionParamDao();
                if (vmConnectionParamDao != null) {
                    // read vm.connectionParamDao.getValue()
                    com.elmetec.socketassistant.model.local.ConnectionParamDao vmConnectionParamDaoGetValue = vmConnectionParamDao.getValue();
                    if (vmConnectionParamDaoGetValue != null) {
                        // read vm.connectionParamDao.getValue().netConnectionParam
                        com.elmetec.socketassistant.model.local.ConnectionParamDao.NetConnectionParam vmConnectionParamDaoNetConnectionParam = vmConnectionParamDaoGetValue.getNetConnectionParam();
                        // Runs on every text change and stores the string as it stands, so a
                        // partly typed "80" on the way to "8080" is written before the full value.
                        if (vmConnectionParamDaoNetConnectionParam != null) {
                            vmConnectionParamDaoNetConnectionParam.setLocalPort(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Follows the same path as the local port listener, ending in setRemoteIp with the remote IP
     * edit's text.
     */
    private androidx.databinding.InverseBindingListener remoteIpEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.connectionParamDao.netConnectionParam.remoteIp
            //         is vm.connectionParamDao.netConnectionParam.setRemoteIp((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remoteIpEdit);
            // localize variables for thread safety
            // vm
            com.elmetec.socketassistant.viewmodel.MainViewModel vm = mVm;

            if (vm != null) {
                // read vm.connectionParamDao
                androidx.lifecycle.MutableLiveData<com.elmetec.socketassistant.model.local.ConnectionParamDao> vmConnectionParamDao = vm.getConnectionParamDao();
                if (vmConnectionParamDao != null) {
                    // read vm.connectionParamDao.getValue()
                    com.elmetec.socketassistant.model.local.ConnectionParamDao vmConnectionParamDaoGetValue = vmConnectionParamDao.getValue();
                    if (vmConnectionParamDaoGetValue != null) {
                        // read vm.connectionParamDao.getValue().netConnectionParam
                        com.elmetec.socketassistant.model.local.ConnectionParamDao.NetConnectionParam vmConnectionParamDaoNetConnectionParam = vmConnectionParamDaoGetValue.getNetConnectionParam();
                        if (vmConnectionParamDaoNetConnectionParam != null) {
                            vmConnectionParamDaoNetConnectionParam.setRemoteIp(callbackArg_0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Follows the same path again, ending in setRemotePort with the remote port edit's text.
     */
    private androidx.databinding.InverseBindingListener remotePortEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.connectionParamDao.netConnectionParam.remotePort
            //         is vm.connectionParamDao.netConnectionParam.setRemotePort((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remotePortEdit);
            // localize variables for thread safety
            // vm
            com.elmetec.socketassistant.viewmodel.MainViewModel vm = mVm;

            if (vm != null) {
                // read vm.connectionParamDao
                androidx.lifecycle.MutableLiveData<com.elmetec.socketassistant.model.local.ConnectionParamDao> vmConnectionParamDao = vm.getConnectionParamDao();
                if (vmConnectionParamDao != null) {
                    // read vm.connectionParamDao.getValue()
                    com.elmetec.socketassistant.model.local.ConnectionParamDao vmConnectionParamDaoGetValue = vmConnectionParamDao.getValue();
                    if (vmConnectionParamDaoGetValue != null) {
                        // read vm.connectionParamDao.getValue().netConnectionParam
                        com.elmetec.socketassistant.model.local.ConnectionParamDao.NetConnectionParam vmConnectionParamDaoNetConnectionParam = vmConnectionParamDaoGetValue.getNetConnectionParam();
                        if (vmConnectionParamDaoNetConnectionParam != null) {
                            vmConnectionParamDaoNetConnectionParam.setRemotePort(callbackArg_0);
                        }
                    }
                }
            }
        }
    };

    public LayoutMainNetConnectionParamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root layout at index 0 and the six input views at indexes 1 to 6.
        // All of them are found by binding tag because no id table is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutMainNetConnectionParamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot is reserved, used for the connectionParamDao LiveData in
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remoteIpLayout = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.remoteIpLayout.setTag(null);
        this.remoteIpEdit = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.remoteIpEdit.setTag(null);
        this.remotePortLayout = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.remotePortLayout.setTag(null);
        this.remotePortEdit = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.remotePortEdit.setTag(null);
        this.localPortLayout = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.localPortLayout.setTag(null);
        this.localPortEdit = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.localPortEdit.setTag(null);
        setRootTag(root);
        // The first pass therefore carries bit 0x4, which both fills the fields and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask. 0x4 lies inside the 0x7 mask used for values
                // and is the only bit that attaches the watchers.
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
            // A new model causes all values to be re-read but does not reattach the watchers; the
            // listeners read mVm at each change, so they already follow the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered with updateLiveDataRegistration(0, ...) in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmConnectionParamDao(((androidx.lifecycle.MutableLiveData<com.elmetec.socketassistant.model.local.ConnectionParamDao>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeVmConnectionParamDao(androidx.lifecycle.MutableLiveData<com.elmetec.socketassistant.model.local.ConnectionParamDao> VmConnectionParamDao, int fieldId) {
        // Returning true makes the base class schedule a rebind, and property ids other than
        // BR._all are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        java.lang.String vmConnectionParamDaoNetConnectionParamRemotePort = null;
        java.lang.String vmConnectionParamDaoNetConnectionParamLocalPort = null;
        androidx.lifecycle.MutableLiveData<com.elmetec.socketassistant.model.local.ConnectionParamDao> vmConnectionParamDao = null;
        int localPortLayoutVisibility = 0;
        java.lang.String vmConnectionParamDaoNetConnectionParamRemoteIp = null;
        com.elmetec.socketassistant.viewmodel.MainViewModel vm = mVm;
        com.elmetec.socketassistant.model.local.ConnectionParamDao vmConnectionParamDaoGetValue = null;
        boolean vmConnectionParamDaoTypeTcpServer = false;
        boolean vmConnectionParamDaoTypeTcpClient = false;
        com.elmetec.socketassistant.model.local.ConnectionParamDao.NetConnectionParam vmConnectionParamDaoNetConnectionParam = null;
        com.elmetec.socketassistant.model.local.ConnectionParamDao.Type vmConnectionParamDaoType = null;
        int remoteLayoutVisibility = 0;

        // Any of the three base bits re-reads the whole chain, since this binding has no partial
        // path.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.connectionParamDao
                    vmConnectionParamDao = vm.getConnectionParamDao();
                }
                // Re-registering on each pass moves the observer onto the current model's
                // LiveData, and a null drops the observer on slot 0.
                updateLiveDataRegistration(0, vmConnectionParamDao);


                if (vmConnectionParamDao != null) {
                    // read vm.connectionParamDao.getValue()
                    vmConnectionParamDaoGetValue = vmConnectionParamDao.getValue();
                }


                // A null value leaves type null, which matches neither TCP_SERVER nor TCP_CLIENT,
                // so all three rows stay visible and receive null text.
                if (vmConnectionParamDaoGetValue != null) {
                    // read vm.connectionParamDao.getValue().netConnectionParam
                    vmConnectionParamDaoNetConnectionParam = vmConnectionParamDaoGetValue.getNetConnectionParam();
                    // read vm.connectionParamDao.getValue().type
                    vmConnectionParamDaoType = vmConnectionParamDaoGetValue.getType();
                }


                // Any null link above leaves the three strings null.
                if (vmConnectionParamDaoNetConnectionParam != null) {
                    // read vm.connectionParamDao.getValue().netConnectionParam.remotePort
                    vmConnectionParamDaoNetConnectionParamRemotePort = vmConnectionParamDaoNetConnectionParam.getRemotePort();
                    // read vm.connectionParamDao.getValue().netConnectionParam.localPort
                    vmConnectionParamDaoNetConnectionParamLocalPort = vmConnectionParamDaoNetConnectionParam.getLocalPort();
                    // read vm.connectionParamDao.getValue().netConnectionParam.remoteIp
                    vmConnectionParamDaoNetConnectionParamRemoteIp = vmConnectionParamDaoNetConnectionParam.getRemoteIp();
                }


                // read vm.connectionParamDao.getValue().type == com.elmetec.socketassistant.model.local.ConnectionParamDao.Type.TCP_SERVER
                vmConnectionParamDaoTypeTcpServer = (vmConnectionParamDaoType) == (com.elmetec.socketassistant.model.local.ConnectionParamDao.Type.TCP_SERVER);
                // read vm.connectionParamDao.getValue().type == com.elmetec.socketassistant.model.local.ConnectionParamDao.Type.TCP_CLIENT
                vmConnectionParamDaoTypeTcpClient = (vmConnectionParamDaoType) == (com.elmetec.socketassistant.model.local.ConnectionParamDao.Type.TCP_CLIENT);
            // These bits, set only in the local copy, decide below whether the type-dependent
            // visibilities are computed.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmConnectionParamDaoTypeTcpServer) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmConnectionParamDaoTypeTcpClient) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Example: type TCP_SERVER sets 0x40 and makes remoteLayoutVisibility GONE for both remote
        // rows. For any other type this block is skipped and the value stays 0, which equals
        // View.VISIBLE.
        if ((dirtyFlags & 0x40L) != 0) {

                // read vm.connectionParamDao.getValue().type == com.elmetec.socketassistant.model.local.ConnectionParamDao.Type.TCP_SERVER ? View.GONE : View.VISIBLE
                remoteLayoutVisibility = ((vmConnectionParamDaoTypeTcpServer) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Likewise, TCP_CLIENT sets 0x10 and hides the local port row; otherwise
        // localPortLayoutVisibility stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x10L) != 0) {

                // read vm.connectionParamDao.getValue().type == com.elmetec.socketassistant.model.local.ConnectionParamDao.Type.TCP_CLIENT ? View.GONE : View.VISIBLE
                localPortLayoutVisibility = ((vmConnectionParamDaoTypeTcpClient) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // TextViewBindingAdapter.setText leaves a view alone when its text already matches, so
        // text the inverse listeners just wrote back does not reset the edit being typed in.
        if ((dirtyFlags & 0x7L) != 0) {

            this.remoteIpLayout.setVisibility(remoteLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remoteIpEdit, vmConnectionParamDaoNetConnectionParamRemoteIp);
            this.remotePortLayout.setVisibility(remoteLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remotePortEdit, vmConnectionParamDaoNetConnectionParamRemotePort);
            this.localPortLayout.setVisibility(localPortLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.localPortEdit, vmConnectionParamDaoNetConnectionParamLocalPort);
        }
        // Watchers are attached only when bit 0x4 is present, which invalidateAll sets. Updates
        // from setVm or the LiveData leave the existing watchers in place.
        if ((dirtyFlags & 0x4L) != 0) {

            // With the before, on and after callbacks null, the watcher only calls the inverse
            // listener after each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remoteIpEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remoteIpEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remotePortEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remotePortEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.localPortEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, localPortEditandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.connectionParamDao
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.connectionParamDao.getValue().type == com.elmetec.socketassistant.model.local.ConnectionParamDao.Type.TCP_CLIENT ? View.GONE : View.VISIBLE
        flag 4 (0x10L): vm.connectionParamDao.getValue().type == com.elmetec.socketassistant.model.local.ConnectionParamDao.Type.TCP_CLIENT ? View.GONE : View.VISIBLE
        flag 5 (0x20L): vm.connectionParamDao.getValue().type == com.elmetec.socketassistant.model.local.ConnectionParamDao.Type.TCP_SERVER ? View.GONE : View.VISIBLE
        flag 6 (0x40L): vm.connectionParamDao.getValue().type == com.elmetec.socketassistant.model.local.ConnectionParamDao.Type.TCP_SERVER ? View.GONE : View.VISIBLE
    flag mapping end*/
}
