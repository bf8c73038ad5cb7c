/*
 * Runs the main screen around one MainViewModel, shared by the main layout, the drawer header and
 * the connection dialogs. Drawer items open a parameter dialog whose positive button calls open on
 * the view model, start EspTouchActivity, or list libraries. The buttons toggle the extra options,
 * pick an AT command or send. The message list and toasts follow the view model's LiveData, and
 * the charset spinner writes its choice back into it.
 */
package com.elmetec.socketassistant;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetec.socketassistant.adapter.BindingListAdapter;
import com.elmetec.socketassistant.databinding.ActivityMainBinding;
import com.elmetec.socketassistant.databinding.LayoutMainNavHeaderBinding;
import com.elmetec.socketassistant.databinding.LayoutMainNetConnectionParamBinding;
import com.elmetec.socketassistant.databinding.LayoutMainSerialConnectionParamBinding;
import com.elmetec.socketassistant.model.local.ConnectionParamDao;
import com.elmetec.socketassistant.model.local.MessageDao;
import com.elmetec.socketassistant.model.local.OpenSourceDao;
import com.elmetec.socketassistant.presenter.ItemPresenter;
import com.elmetec.socketassistant.presenter.Presenter;
import com.elmetec.socketassistant.viewmodel.MainViewModel;

import java.util.ArrayList;
import java.util.List;

import serialport.SerialPortFinder;

/**
 * The launcher screen: the message list, the input with its send options, and a drawer that
 * opens connections and the other screens.
 */
public class MainActivity extends AppCompatActivity implements Presenter, ItemPresenter<OpenSourceDao> {
    private ActivityMainBinding binding;
    private MainViewModel vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        vm = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication()))
                .get(MainViewModel.class);
        binding.setVm(vm);
        binding.setPresenter(this);
        binding.setLifecycleOwner(this);

        // The toggle ties the toolbar's navigation button to the drawer, and syncState makes its
        // indicator match whether the drawer is open now.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar,
                R.string.drawer_open, R.string.drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        // The NavigationView inflates its header itself, outside the main binding, so the header
        // is bound here with its own view model and lifecycle owner.
        LayoutMainNavHeaderBinding header = LayoutMainNavHeaderBinding.bind(binding.navigationView.getHeaderView(0));
        header.setVm(vm);
        header.setLifecycleOwner(this);
        binding.navigationView.setNavigationItemSelectedListener(this::onNavigationItemSelected);

        // Message rows get a null presenter, so no clicks reach this activity from them.
        final BindingListAdapter<MessageDao> adapter = new BindingListAdapter<>(R.layout.layout_main_message_item, null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Each update replaces the whole list and scrolls to the last row so the newest message
        // stays in view. An empty list is skipped because its size of 0 would give position -1.
        vm.getMessages().observe(this, messages -> {
            adapter.setItems(messages);
            if (!messages.isEmpty()) {
                binding.recyclerView.scrollToPosition(messages.size() - 1);
            }
        });
        binding.charsetSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected entry's text becomes the charset value; a selection of nothing
                // leaves the value as it is.
                vm.getCharset().setValue((String) parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        vm.getToastMessage().observe(this, text -> {
            if (text != null) {
                Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** addExtraButton, atButton and sendButton. */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.addExtraButton) {
            // The extra options switch between VISIBLE and GONE, so while hidden they take no
            // space in the layout.
            boolean shown = binding.extraLayout.getVisibility() == View.VISIBLE;
            binding.extraLayout.setVisibility(shown ? View.GONE : View.VISIBLE);
        } else if (id == R.id.atButton) {
            // Choosing a command replaces the input text rather than appending to it; which is the
            // index into this same array.
            final String[] commands = getResources().getStringArray(R.array.at_commands);
            new AlertDialog.Builder(this)
                    .setTitle(R.string.at_commands)
                    .setItems(commands, (dialog, which) -> vm.getInputText().setValue(commands[which]))
                    .show();
        } else if (id == R.id.sendButton) {
            vm.send();
        }
    }

    /** A row of the open-source list: its web page. */
    @Override
    public void onItemClick(OpenSourceDao item) {
        // ACTION_VIEW with the parsed address lets the system choose an app that can show the
        // page.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl())));
    }

    private boolean onNavigationItemSelected(MenuItem item) {
        // The drawer closes before any dialog or screen opens. Returning false leaves no menu item
        // marked as selected, so each entry acts as a one-off action.
        binding.drawerLayout.closeDrawers();
        int id = item.getItemId();
        if (id == R.id.tcpClientItem) {
            showNetConnectionDialog(ConnectionParamDao.Type.TCP_CLIENT, item.getTitle());
        } else if (id == R.id.tcpServerItem) {
            showNetConnectionDialog(ConnectionParamDao.Type.TCP_SERVER, item.getTitle());
        } else if (id == R.id.udpItem) {
            showNetConnectionDialog(ConnectionParamDao.Type.UDP, item.getTitle());
        } else if (id == R.id.serialItem) {
            showSerialConnectionDialog(item.getTitle());
        } else if (id == R.id.espTouchItem) {
            startActivity(new Intent(this, EspTouchActivity.class));
        } else if (id == R.id.openSourceItem) {
            showOpenSourceDialog(item.getTitle());
        }
        return false;
    }

    private void showNetConnectionDialog(ConnectionParamDao.Type type, CharSequence title) {
        // The type is set on the view model before the dialog appears, so it stays changed even if
        // the dialog is cancelled; only the positive button calls open.
        vm.selectConnectionType(type);
        LayoutMainNetConnectionParamBinding paramBinding = LayoutMainNetConnectionParamBinding.inflate(getLayoutInflater());
        paramBinding.setVm(vm);
        // Bindings are applied now instead of on the next frame, so the fields hold their values
        // when the dialog is built. With no lifecycle owner, this binding does not observe
        // LiveData afterwards.
        paramBinding.executePendingBindings();
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setView(paramBinding.getRoot())
                .setPositiveButton(R.string.open, (dialog, which) -> vm.open())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void showSerialConnectionDialog(CharSequence title) {
        vm.selectConnectionType(ConnectionParamDao.Type.SERIAL);
        final LayoutMainSerialConnectionParamBinding paramBinding = LayoutMainSerialConnectionParamBinding.inflate(getLayoutInflater());
        paramBinding.setVm(vm);
        paramBinding.executePendingBindings();
        // The port spinner lists the device paths found on the system; with none found it has no
        // selection, and the port below becomes null.
        paramBinding.serialPortSpinner.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, new SerialPortFinder().getAllDevicesPath()));
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setView(paramBinding.getRoot())
                .setPositiveButton(R.string.open, (dialog, which) -> {
                    // Port and parity come from spinners the layout does not bind, so they are
                    // copied into the shared serial parameters on confirm, before open reads them.
                    // Parity is stored as the spinner position.
                    ConnectionParamDao.SerialConnectionParam param = vm.getConnectionParamDao().getValue().getSerialConnectionParam();
                    param.setPort((String) paramBinding.serialPortSpinner.getSelectedItem());
                    param.setParity(paramBinding.serialParitySpinner.getSelectedItemPosition());
                    vm.open();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void showOpenSourceDialog(CharSequence title) {
        String[] names = getResources().getStringArray(R.array.open_source_names);
        String[] authors = getResources().getStringArray(R.array.open_source_authors);
        String[] descs = getResources().getStringArray(R.array.open_source_descs);
        String[] urls = getResources().getStringArray(R.array.open_source_urls);
        List<OpenSourceDao> items = new ArrayList<>();
        // The four resource arrays are read in parallel by index, so entry i of each describes the
        // same library. names sets the count, so the other arrays must be at least as long.
        for (int i = 0; i < names.length; i++) {
            items.add(new OpenSourceDao(names[i], authors[i], descs[i], urls[i]));
        }
        // This activity is the row presenter, so a tapped row reaches onItemClick.
        BindingListAdapter<OpenSourceDao> adapter = new BindingListAdapter<>(R.layout.layout_open_source_item, this);
        adapter.setItems(items);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setView(list)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
