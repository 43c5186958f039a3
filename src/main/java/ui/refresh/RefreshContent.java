/*
 * Exposes the ViewGroup that holds refreshable content to header callbacks.
 */
package ui.refresh;

import android.view.ViewGroup;

public interface RefreshContent {
    ViewGroup getLayout();
}
