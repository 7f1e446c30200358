/*
 * Stand-in for the AndroidX ViewBinding interface (androidx.viewbinding:viewbinding), which no
 * configured registry serves. The generated bindings only implement getRoot().
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
