/*
 * Gives the Robolectric tests the steps a user takes: start the main activity, pick drawer items,
 * type, click and confirm dialogs. It also reads back the toolbar title and the message list. Each
 * action ends with idle(), which runs the tasks queued on the paused main looper, so the screen
 * shows the action's effect before the test checks it. waitFor repeats idle with short sleeps, for
 * results that other threads post. rows measures and lays out the RecyclerView itself so that its
 * row views exist to be read.
 */
package com.elmetec.socketassistant;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What a user does on the screens, for the tests. */
final class UserActions {
    private UserActions() {
    }

    static MainActivity startMain() {
        // setup() takes the activity through create, start, post-create, resume and visible. The
        // following idle runs anything those steps posted to the main thread.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Runs every task on the main looper that is due now, including tasks posted from
        // background threads since the last call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main thread run until the condition holds; fails after 10 s. */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Each pass idles before checking, so values posted by other threads are applied first.
        // For example, a condition that holds on the third pass returns after about 40 ms of
        // sleeps. If the condition never holds, fail throws an AssertionError naming what was
        // awaited.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    static void chooseMenuItem(MainActivity activity, int itemId) {
        NavigationView navigationView = activity.findViewById(R.id.navigationView);
        // Runs the item's action as a tap would, so the drawer's selection handling opens the
        // item's dialog. The idle that follows lets that dialog be shown.
        navigationView.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    static AlertDialog latestDialog() {
        // The most recently shown dialog. The cast fails with a ClassCastException if that dialog
        // is not an androidx AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void type(View screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
        idle();
    }

    static void type(Activity activity, int id, String text) {
        // Searches the whole window, so this finds views anywhere in the activity's layout.
        type(activity.getWindow().getDecorView(), id, text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void confirm(AlertDialog dialog) {
        // Presses the positive button. A dialog that rejects its input may stay open, and the test
        // then checks a toast or title.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Opens a network connection through the drawer and its dialog, and waits until it is open. */
    static void openNet(MainActivity activity, int itemId, String remotePort, String localPort,
            String title) throws InterruptedException {
        chooseMenuItem(activity, itemId);
        View dialog = latestDialog().getWindow().getDecorView();
        // The remote address is always loopback, so no test connects beyond this machine.
        type(dialog, R.id.remoteIpEdit, "127.0.0.1");
        type(dialog, R.id.remotePortEdit, remotePort);
        type(dialog, R.id.localPortEdit, localPort);
        confirm(latestDialog());
        waitFor("the title " + title, () -> title(activity).equals(title));
    }

    static String title(Activity activity) {
        CharSequence title = ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle();
        // A toolbar with no title yet gives "", so callers can call equals without a null check.
        return title == null ? "" : title.toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lays out a list and gives its rows' texts, "sent MSG" or "received NAME MSG" for messages. */
    static List<String> rows(RecyclerView list) {
        // The width is fixed at 1080, and the height may grow up to 100000. The list therefore
        // gets room for all its rows, and layout creates a child view for each row within that
        // height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView sent = row.findViewById(R.id.sendText);
            TextView received = row.findViewById(R.id.receivedText);
            TextView name = row.findViewById(R.id.nameText);
            // A visible sent text takes precedence, then a visible received text. For example, a
            // received row gives "received /dev/pts/3 yo". Any other row is read from textView7 as
            // it stands.
            if (sent != null && sent.getVisibility() == View.VISIBLE) {
                rows.add("sent " + sent.getText());
            } else if (received != null && received.getVisibility() == View.VISIBLE) {
                rows.add("received " + name.getText() + " " + received.getText());
            } else {
                rows.add(((TextView) row.findViewById(R.id.textView7)).getText().toString());
            }
        }
        return rows;
    }

    /** The first view of that type in the tree under root. */
    static <T extends View> T find(View root, Class<T> type) {
        // Depth-first: root first, then each child's subtree in order. Returns null when no view
        // in the tree has that type.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static List<String> messages(MainActivity activity) {
        // Rows of the main message list, in the formats that rows gives.
        return rows(activity.findViewById(R.id.recyclerView));
    }
}
