/*
 * Interface the fragment's component must implement; Hilt_LocationDialogFragment casts its
 * component to it to inject.
 */
package com.zendedex.location.presenters;

public interface LocationDialogFragment_GeneratedInjector {
    void injectLocationDialogFragment(LocationDialogFragment locationDialogFragment);
}
