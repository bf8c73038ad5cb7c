/*
 * Robolectric tests of the main screen as the user sees it. They cover its start-up title and
 * header, the options panel and its two-way link to MainViewModel, and the AT command dialog. They
 * also cover the refusals in MainViewModel.send(), the open-source list, and that a destroyed
 * screen can be collected. UserActions does the clicks, typing and waits.
 */
package com.elmetec.socketassistant;

import static com.elmetec.socketassistant.UserActions.click;
import static com.elmetec.socketassistant.UserActions.latestDialog;
import static com.elmetec.socketassistant.UserActions.startMain;
import static com.elmetec.socketassistant.UserActions.text;
import static com.elmetec.socketassistant.UserActions.title;
import static com.elmetec.socketassistant.UserActions.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetec.socketassistant.viewmodel.MainViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsTitleAndHeader() {
        MainActivity activity = startMain();
        assertEquals("Not connected", title(activity));
        assertEquals(Build.MODEL, text(activity, R.id.userText));
        // The header shows whatever findLocalIp found, which must be a dotted IPv4 address here.
        assertTrue(text(activity, R.id.localIpText).matches("\\d+\\.\\d+\\.\\d+\\.\\d+"));
    }

    @Test
    public void closedScreenIsReleased() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // A weak reference lets the test see whether anything still holds the input view after the
        // screen is destroyed.
        WeakReference<View> input = new WeakReference<>(controller.get().findViewById(R.id.editText));
        controller.pause().stop().destroy();
        UserActions.idle();
        controller = null;
        // Collection is not immediate, so it is asked for up to 20 times, 50 ms apart (about one
        // second in all), before the view must be gone.
        for (int i = 0; i < 20 && input.get() != null; i++) {
            System.gc();
            Thread.sleep(50);
        }
        assertNull(input.get());
    }

    @Test
    public void optionsPanelShowsAndHidesAndItsValuesLiveInVm() {
        MainActivity activity = startMain();
        View extraLayout = activity.findViewById(R.id.extraLayout);
        assertEquals(View.GONE, extraLayout.getVisibility());
        click(activity, R.id.addExtraButton);
        assertEquals(View.VISIBLE, extraLayout.getVisibility());

        // Using the activity as owner gives back the view model instance the screen uses, so its
        // values can be checked directly.
        MainViewModel vm = new ViewModelProvider(activity,
                new ViewModelProvider.AndroidViewModelFactory(activity.getApplication())).get(MainViewModel.class);
        click(activity, R.id.hexTransmitButton);
        assertEquals(true, vm.getHexTransmit().getValue());
        // Setting the value on the view model side must tick the checkbox once the main looper
        // runs.
        vm.getLineWrap().setValue(true);
        UserActions.idle();
        assertTrue(((CheckBox) activity.findViewById(R.id.lineWrapButton)).isChecked());

        click(activity, R.id.addExtraButton);
        assertEquals(View.GONE, extraLayout.getVisibility());
    }

    @Test
    public void atButtonPutsTheChosenCommandIntoTheInput() {
        MainActivity activity = startMain();
        click(activity, R.id.atButton);
        AlertDialog dialog = latestDialog();
        // Row 1 of the AT command list is expected to put AT+GMR into the input.
        shadowOf(dialog.getListView()).performItemClick(1);
        UserActions.idle();
        assertEquals("AT+GMR", text(activity, R.id.editText));
    }

    @Test
    public void sendRefusesEmptyInputBadHexAndNoConnection() {
        MainActivity activity = startMain();
        // The toasts come in send()'s order: empty input first, then bad hex, then no open
        // connection.
        click(activity, R.id.sendButton);
        assertEquals("Nothing to send", ShadowToast.getTextOfLatestToast());

        click(activity, R.id.hexTransmitButton);
        // "41 4" has an odd digit count once spaces are removed, and "4G" has a non-hex digit;
        // both are refused.
        type(activity, R.id.editText, "41 4");
        click(activity, R.id.sendButton);
        assertEquals("Not hex: use pairs of 0-9 and A-F", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.editText, "4G");
        click(activity, R.id.sendButton);
        assertEquals("Not hex: use pairs of 0-9 and A-F", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.editText, "41 42");
        click(activity, R.id.sendButton);
        assertEquals("No connection is open", ShadowToast.getTextOfLatestToast());
        // Nothing that was refused reaches the message list.
        assertTrue(UserActions.messages(activity).isEmpty());
    }

    @Test
    public void openSourceListOpensTheLibrarysPage() {
        MainActivity activity = startMain();
        UserActions.chooseMenuItem(activity, R.id.openSourceItem);
        RecyclerView list = UserActions.find(latestDialog().getWindow().getDecorView(), RecyclerView.class);
        List<String> rows = UserActions.rows(list);
        String[] names = activity.getResources().getStringArray(R.array.open_source_names);
        assertEquals(names[0], rows.get(0));
        assertEquals(names[1], rows.get(1));

        // The rows follow the order of open_source_names, and a click opens the matching entry of
        // open_source_urls.
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.getResources().getStringArray(R.array.open_source_urls)[1], intent.getDataString());
    }
}
