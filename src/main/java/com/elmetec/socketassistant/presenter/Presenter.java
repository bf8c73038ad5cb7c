/*
 * Click callback bound into screen layouts; implementers branch on the view's id.
 */
package com.elmetec.socketassistant.presenter;

import android.view.View;

/**
 * Receives the clicks of a screen's buttons; the clicked view tells them apart.
 */
public interface Presenter {
    void onClick(View view);
}
