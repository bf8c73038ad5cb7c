/*
 * Row-click callback that BindingListAdapter hands to row layouts as the presenter.
 */
package com.elmetec.socketassistant.presenter;

/**
 * Receives a click on a list row, with the row's item.
 */
public interface ItemPresenter<T> {
    void onItemClick(T item);
}
