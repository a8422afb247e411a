/*
 * Failure listener for consent-form loading that receives each load error and does nothing with
 * it.
 */
package com.calrevex.phoneLocator;

import consentapi.FormLoadFailureListener;

import errors.LoadError;

public final class NoOpCallback implements FormLoadFailureListener {
    // Form load failures are ignored
    @Override
    public final void onResult(LoadError error) {
    }
}
