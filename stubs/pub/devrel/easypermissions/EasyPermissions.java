/*
 * Stand-in for googlesamples EasyPermissions (pub.devrel.easypermissions.EasyPermissions) of the
 * support-library era; the only served build, 3.0.0, is AndroidX and takes no support Fragment.
 * The members the app calls, under their real names: check, request and dispatch of runtime
 * permissions for an Activity or a support Fragment.
 */
package pub.devrel.easypermissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class EasyPermissions {

    /** Receives the outcome of a request, as handed on by onRequestPermissionsResult. */
    public interface PermissionCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {

        void onPermissionsGranted(int requestCode, @NonNull List<String> perms);

        void onPermissionsDenied(int requestCode, @NonNull List<String> perms);
    }

    /** True when every one of perms is granted (always true before Android 6). */
    public static boolean hasPermissions(@NonNull Context context, @NonNull String... perms) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks the system for perms. When they are all held already, the host gets the granted result
     * at once. The rationale is not shown by this stand-in.
     */
    public static void requestPermissions(@NonNull Activity host, @NonNull String rationale,
                                          int requestCode, @NonNull String... perms) {
        if (hasPermissions(host, perms)) {
            notifyAlreadyHasPermissions(host, requestCode, perms);
        } else {
            ActivityCompat.requestPermissions(host, perms, requestCode);
        }
    }

    public static void requestPermissions(@NonNull Fragment host, @NonNull String rationale,
                                          int requestCode, @NonNull String... perms) {
        if (hasPermissions(host.requireContext(), perms)) {
            notifyAlreadyHasPermissions(host, requestCode, perms);
        } else {
            host.requestPermissions(perms, requestCode);
        }
    }

    private static void notifyAlreadyHasPermissions(Object host, int requestCode, String[] perms) {
        int[] grantResults = new int[perms.length];
        for (int i = 0; i < perms.length; i++) {
            grantResults[i] = PackageManager.PERMISSION_GRANTED;
        }
        onRequestPermissionsResult(requestCode, perms, grantResults, host);
    }

    /**
     * Splits a request result into granted and denied permissions and hands each non-empty list to
     * every receiver that implements PermissionCallbacks.
     */
    public static void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                                  @NonNull int[] grantResults, @NonNull Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        for (Object receiver : receivers) {
            if (!(receiver instanceof PermissionCallbacks)) {
                continue;
            }
            if (!granted.isEmpty()) {
                ((PermissionCallbacks) receiver).onPermissionsGranted(requestCode, granted);
            }
            if (!denied.isEmpty()) {
                ((PermissionCallbacks) receiver).onPermissionsDenied(requestCode, denied);
            }
        }
    }

    /** True when, after a denial, the system will not ask for perm again ("don't ask again"). */
    public static boolean permissionPermanentlyDenied(@NonNull Activity host, @NonNull String perm) {
        return !ActivityCompat.shouldShowRequestPermissionRationale(host, perm);
    }

    public static boolean permissionPermanentlyDenied(@NonNull Fragment host, @NonNull String perm) {
        return !host.shouldShowRequestPermissionRationale(perm);
    }

    /** True when at least one of the denied perms is permanently denied. */
    public static boolean somePermissionPermanentlyDenied(@NonNull Activity host, @NonNull List<String> deniedPerms) {
        for (String perm : deniedPerms) {
            if (permissionPermanentlyDenied(host, perm)) {
                return true;
            }
        }
        return false;
    }
}
