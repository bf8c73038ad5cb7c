/*
 * Hosts the EspTouch form. The layout binds to the view model and to this activity as presenter.
 * The confirm click copies the inputs that only flow one way into the shared parameter object,
 * then asks the view model to start.
 */
package com.elmetec.socketassistant;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.elmetec.socketassistant.databinding.ActivityEspTouchBinding;
import com.elmetec.socketassistant.model.local.EspTouchParamDao;
import com.elmetec.socketassistant.presenter.Presenter;
import com.elmetec.socketassistant.viewmodel.EspTouchViewModel;

/**
 * Sends the current Wi-Fi's settings to devices that wait for them (EspTouch), and tells which
 * devices took them.
 */
public class EspTouchActivity extends AppCompatActivity implements Presenter {
    private ActivityEspTouchBinding binding;
    private EspTouchViewModel vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_esp_touch);
        // The factory supplies the Application that the view model's constructor needs, and the
        // provider keeps the same instance across configuration changes.
        vm = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication()))
                .get(EspTouchViewModel.class);
        binding.setVm(vm);
        binding.setPresenter(this);
        // Without a lifecycle owner the binding would not observe the view model's LiveData, so
        // messages posted later would never reach the views.
        binding.setLifecycleOwner(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /** The confirm button: the device count and the radio choice are bound one way, read here. */
    @Override
    public void onClick(View view) {
        EspTouchParamDao param = vm.getEspTouchParamDao().getValue();
        param.setDeviceCount(binding.deviceCountText.getText().toString());
        param.setBroadCast(binding.radioButton.isChecked());
        vm.start();
    }
}
