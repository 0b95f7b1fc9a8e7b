package com.prilania.commonlibrary.base;

/**
 * Marker for the presenters that BaseActivity holds.
 */
public interface BasePresenter {
}
