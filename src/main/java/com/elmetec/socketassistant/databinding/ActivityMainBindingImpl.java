/*
 * Connects the activity_main views to six LiveData fields of a MainViewModel and to a Presenter,
 * in both directions. Setting a variable, or a change in an observed LiveData, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes only the values whose bits are set. User edits flow back through the inverse
 * listeners into the matching LiveData, and clicks on three buttons reach Presenter.onClick
 * through the callback listeners, which only a full rebind installs.
 */
package com.elmetec.socketassistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetec.socketassistant.BR;
import com.elmetec.socketassistant.R;

/**
 * Implements the Listener interface so the three callback OnClickListener objects can hand clicks
 * back here together with their numeric source id.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements com.elmetec.socketassistant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no bindings to slots 10 to 16 of the 17-entry array
        // built by mapBindings; slots 0 to 9 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.linearLayout, 12);
        sViewsWithIds.put(R.id.extraLayout, 13);
        sViewsWithIds.put(R.id.textView4, 14);
        sViewsWithIds.put(R.id.charsetSpinner, 15);
        sViewsWithIds.put(R.id.navigationView, 16);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback carries the source id checked in _internalCallbackOnClick: 1 is the add-extra
     * button, 2 the at button and 3 the send button, as wired in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and fills an array of 17 views, which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData fields, local ids 0 to 5, shared by
        // onFieldChange and updateLiveDataRegistration; each array index below must match the slot
        // mapBindings assigned to that view.
        super(bindingComponent, root, 6
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.CheckBox) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.navigation.NavigationView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The ten bound views, indices 0 to 9, have their tags reset to null, and setRootTag then
        // attaches this binding to the root view.
        this.addExtraButton.setTag(null);
        this.atButton.setTag(null);
        this.clearWhenSendButton.setTag(null);
        this.drawerLayout.setTag(null);
        this.editText.setTag(null);
        this.hexReceiveButton.setTag(null);
        this.hexTransmitButton.setTag(null);
        this.lineWrapButton.setTag(null);
        this.sendButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.elmetec.socketassistant.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.elmetec.socketassistant.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.elmetec.socketassistant.generated.callback.OnClickListener(this, 3);
        // invalidateAll must come last: by now the callbacks exist, and the inverse listener
        // fields, whose initializers ran right after super returned, are set, so the first full
        // rebind installs non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set; executeBindings clears the bits, so
        // this turns false after a rebind until the next change.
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
        else if (BR.presenter == variableId) {
            setPresenter((com.elmetec.socketassistant.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the vm bit 0x40, which is in all six LiveData masks, so the next executeBindings
     * re-reads every field from the new model and moves the observers onto its LiveData objects;
     * setting the same model again still causes a full re-read, and a null model resets the views
     * to defaults.
     */
    public void setVm(@Nullable com.elmetec.socketassistant.viewmodel.MainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Sets bit 0x80, which no mask in executeBindings includes, so no view is touched; the click
     * callbacks read mPresenter when a click happens, so a new presenter takes effect at once.
     */
    public void setPresenter(@Nullable com.elmetec.socketassistant.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHexReceive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmHexTransmit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmLineWrap((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmClearWhenSend((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHexReceive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHexReceive, int fieldId) {
        // Only BR._all marks the field dirty. Any other fieldId returns false and requests no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInputText(androidx.lifecycle.MutableLiveData<java.lang.String> VmInputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHexTransmit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHexTransmit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLineWrap(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLineWrap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmClearWhenSend(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmClearWhenSend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        // These defaults stand for a missing model or LiveData: booleans fall back to false and
        // strings to null, so a null vm unchecks every box and empties the edit text and the
        // toolbar title.
        boolean vmHexReceiveGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHexReceive = null;
        java.lang.String vmInputTextGetValue = null;
        boolean vmClearWhenSendGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLineWrap = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmInputText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmClearWhenSend = null;
        boolean vmHexTransmitGetValue = false;
        com.elmetec.socketassistant.viewmodel.MainViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHexTransmit = null;
        java.lang.String vmTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        boolean vmLineWrapGetValue = false;

        // 0x17f is every vm-related bit from 0x1 to 0x40 plus 0x100, so a presenter-only change
        // (0x80) skips all model reads.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Worked mask: 0x141 is 0x100, 0x40 and 0x1, so hex-receive is re-read on a full
            // rebind, a new vm, or a change of the HexReceive LiveData itself; the other five
            // blocks follow the same pattern with their own bit.
            if ((dirtyFlags & 0x141L) != 0) {
                    // read vm.HexReceive
                    if (vm != null) {
                        // read vm.getHexReceive()
                        vmHexReceive = vm.getHexReceive();
                    }
                    // Observes the current LiveData under local id 0 and drops the observer on any
                    // previous object; with null it only unregisters, so that field stops
                    // triggering rebinds until a model supplies one again.
                    updateLiveDataRegistration(0, vmHexReceive);


                    if ((dirtyFlags & 0x141L) != 0) {
                        // safeUnbox turns a null Boolean into false, so a LiveData with no value
                        // yet shows as an unchecked box rather than failing.
                        if (vmHexReceive != null) {
                                // read vm.HexReceive.getValue()
                                vmHexReceiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmHexReceive.getValue());
                        }
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                    // read vm.InputText
                    if (vm != null) {
                        // read vm.getInputText()
                        vmInputText = vm.getInputText();
                    }
                    updateLiveDataRegistration(1, vmInputText);


                    if ((dirtyFlags & 0x142L) != 0) {
                        // Strings need no unboxing, so a null value reaches setText as null.
                        if (vmInputText != null) {
                                // read vm.InputText.getValue()
                                vmInputTextGetValue = vmInputText.getValue();
                        }
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                    // read vm.LineWrap
                    if (vm != null) {
                        // read vm.getLineWrap()
                        vmLineWrap = vm.getLineWrap();
                    }
                    updateLiveDataRegistration(4, vmLineWrap);


                    if ((dirtyFlags & 0x150L) != 0) {
                        if (vmLineWrap != null) {
                                // read vm.LineWrap.getValue()
                                vmLineWrapGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLineWrap.getValue());
                        }
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                    // read vm.ClearWhenSend
                    if (vm != null) {
                        // read vm.getClearWhenSend()
                        vmClearWhenSend = vm.getClearWhenSend();
                    }
                    updateLiveDataRegistration(5, vmClearWhenSend);


                    if ((dirtyFlags & 0x160L) != 0) {
                        if (vmClearWhenSend != null) {
                                // read vm.ClearWhenSend.getValue()
                                vmClearWhenSendGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmClearWhenSend.getValue());
                        }
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                    // read vm.HexTransmit
                    if (vm != null) {
                        // read vm.getHexTransmit()
                        vmHexTransmit = vm.getHexTransmit();
                    }
                    updateLiveDataRegistration(2, vmHexTransmit);


                    if ((dirtyFlags & 0x144L) != 0) {
                        if (vmHexTransmit != null) {
                                // read vm.HexTransmit.getValue()
                                vmHexTransmitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmHexTransmit.getValue());
                        }
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                    // read vm.Title
                    if (vm != null) {
                        // read vm.getTitle()
                        vmTitle = vm.getTitle();
                    }
                    updateLiveDataRegistration(3, vmTitle);


                    if ((dirtyFlags & 0x148L) != 0) {
                        if (vmTitle != null) {
                                // read vm.Title.getValue()
                                vmTitleGetValue = vmTitle.getValue();
                        }
                    }
            }
        }
        // Listeners are installed only on a full rebind (bit 0x100); a later setVm does not
        // reinstall them, and it does not need to, because the inverse listeners look up mVm each
        // time they fire.
        if ((dirtyFlags & 0x100L) != 0) {

            this.addExtraButton.setOnClickListener(mCallback1);
            this.atButton.setOnClickListener(mCallback2);
            // Passing null as the OnCheckedChangeListener leaves only the inverse listener, which
            // copies the checked state into the model on each toggle.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.clearWhenSendButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, clearWhenSendButtonandroidCheckedAttrChanged);
            // The three text callbacks are null, so the watcher only notifies the inverse
            // listener, which writes the current text into vm.InputText on each edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.hexReceiveButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, hexReceiveButtonandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.hexTransmitButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, hexTransmitButtonandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.lineWrapButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, lineWrapButtonandroidCheckedAttrChanged);
            this.sendButton.setOnClickListener(mCallback3);
        }
        // The adapter skips setChecked when the box already shows the value, which ends the round
        // trip from a toggle through the inverse listener, the LiveData and onFieldChange back to
        // here.
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.clearWhenSendButton, vmClearWhenSendGetValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // The adapter leaves the text alone when it already matches, so the rebind that
            // follows each keystroke does not replace the text again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vmInputTextGetValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.hexReceiveButton, vmHexReceiveGetValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.hexTransmitButton, vmHexTransmitGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.lineWrapButton, vmLineWrapGetValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // The title has no inverse listener, so it only flows from vm.Title to the toolbar.
            this.toolbar.setTitle(vmTitleGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mPresenter at click time, so clicks before setPresenter, or after it is set to
        // null, are ignored; all three source ids call the same onClick with the clicked view, so
        // the presenter must tell the buttons apart by that view.
        com.elmetec.socketassistant.presenter.Presenter presenter = mPresenter;
        switch(sourceId) {
            case 1: {
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener clearWhenSendButtonandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each toggle of clearWhenSendButton; when there is no model or no ClearWhenSend
        // LiveData, the new state is not stored anywhere.
        @Override
        public void onChange() {
            // clearWhenSendButton.isChecked()
            boolean callbackArg_0 = clearWhenSendButton.isChecked();
            com.elmetec.socketassistant.viewmodel.MainViewModel vm = mVm;

            if (vm != null) {
                // vm.getClearWhenSend()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmClearWhenSend = vm.getClearWhenSend();
                if (vmClearWhenSend != null) {
                    // setValue notifies the observer under local id 5, which sets 0x20 and
                    // schedules a rebind; setChecked then finds the box already matching.
                    vmClearWhenSend.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the edit text into vm.InputText on every change, so the model holds the latest
        // typed text; like the checkbox listeners it does nothing while vm or its LiveData is
        // null.
        @Override
        public void onChange() {
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            com.elmetec.socketassistant.viewmodel.MainViewModel vm = mVm;

            if (vm != null) {
                // vm.getInputText()
                androidx.lifecycle.MutableLiveData<java.lang.String> vmInputText = vm.getInputText();
                if (vmInputText != null) {
                    vmInputText.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener hexReceiveButtonandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the state of hexReceiveButton into vm.HexReceive; the hex-transmit and line-wrap
        // listeners below differ only in the view and LiveData they use.
        @Override
        public void onChange() {
            // hexReceiveButton.isChecked()
            boolean callbackArg_0 = hexReceiveButton.isChecked();
            com.elmetec.socketassistant.viewmodel.MainViewModel vm = mVm;

            if (vm != null) {
                // vm.getHexReceive()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHexReceive = vm.getHexReceive();
                if (vmHexReceive != null) {
                    vmHexReceive.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener hexTransmitButtonandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // hexTransmitButton.isChecked()
            boolean callbackArg_0 = hexTransmitButton.isChecked();
            com.elmetec.socketassistant.viewmodel.MainViewModel vm = mVm;

            if (vm != null) {
                // vm.getHexTransmit()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHexTransmit = vm.getHexTransmit();
                if (vmHexTransmit != null) {
                    vmHexTransmit.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener lineWrapButtonandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores the state of lineWrapButton in vm.LineWrap, whose observer under local id 4 sets
        // bit 0x10 and brings the change back through a rebind.
        @Override
        public void onChange() {
            // lineWrapButton.isChecked()
            boolean callbackArg_0 = lineWrapButton.isChecked();
            com.elmetec.socketassistant.viewmodel.MainViewModel vm = mVm;

            if (vm != null) {
                // vm.getLineWrap()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLineWrap = vm.getLineWrap();
                if (vmLineWrap != null) {
                    vmLineWrap.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.HexReceive
        0x2L: vm.InputText
        0x4L: vm.HexTransmit
        0x8L: vm.Title
        0x10L: vm.LineWrap
        0x20L: vm.ClearWhenSend
        0x40L: vm
        0x80L: presenter
        0x100L: full rebind (also installs the listeners)
    */
}
