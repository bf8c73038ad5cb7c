/*
 * Stand-in for androidx.databinding:databinding-adapters, which no registry here serves: the
 * android:checked binding of check boxes and radio buttons, both ways.
 */
package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

public class CompoundButtonBindingAdapter {
    private CompoundButtonBindingAdapter() {
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    public static void setListeners(CompoundButton view,
            final CompoundButton.OnCheckedChangeListener listener,
            final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
            return;
        }
        view.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (listener != null) {
                listener.onCheckedChanged(buttonView, isChecked);
            }
            attrChange.onChange();
        });
    }
}
