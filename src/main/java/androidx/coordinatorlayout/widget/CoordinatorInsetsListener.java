/*
 * Implements the core window-insets listener by passing each insets value to a coordinator layout
 * and returning that layout's result as its own. The layout is fixed at construction.
 */
package androidx.coordinatorlayout.widget;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

// Hands incoming window insets to the coordinator layout.
class CoordinatorInsetsListener implements OnApplyWindowInsetsListener {
  CoordinatorInsetsListener(CoordinatorLayout layout) {
    this.layout = layout;
  }
  final CoordinatorLayout layout;
  @Override
  public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
    // The view argument is ignored. The returned insets are whatever the layout's setter produces,
    // not the incoming value.
    return this.layout.setWindowInsets(insets);
  }
}
