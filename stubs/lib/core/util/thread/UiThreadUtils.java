/*
 * Stand-in for the maker's UI-thread helper (lib.core.util.thread), which no registry serves. It
 * runs the task at once on the main thread, or posts it there from any other thread.
 */
package lib.core.util.thread;

import android.os.Handler;
import android.os.Looper;

public class UiThreadUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
