package com.lorronex.common.permission;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorronex.common.utils.Utils;

/**
 * Runtime permissions: checkPermission asks whether all are granted, requestPermissionFragment asks
 * the user from a fragment and reports the answer through PermissionI.
 */
public class PermissionFactory {
    /**
     * Tag of the hidden request fragment within the child fragment manager.
     */
    private static final String TAG = "PermissionFactory.request";
    private static final PermissionFactory FACTORY = new PermissionFactory();

    private PermissionFactory() {
    }

    public static PermissionFactory getPermissionFactory() {
        return FACTORY;
    }

    /**
     * True when every permission is granted to the app.
     */
    public boolean checkPermission(String... permissions) {
        // With no permissions the loop never runs, so the answer is true and a request reports
        // granted at once.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(Utils.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for permissions from fragment (through a hidden child fragment) unless they are granted
     * already. The answer: granted when all are given, prohibit when one is refused with "don't
     * ask again" (only the settings page can grant it now), denied otherwise.
     */
    public void requestPermissionFragment(Fragment fragment, PermissionI permissionI, String... permissions) {
        if (checkPermission(permissions)) {
            permissionI.granted();
            return;
        }
        FragmentManager manager = fragment.getChildFragmentManager();
        RequestFragment request = new RequestFragment();
        request.permissions = permissions;
        request.permissionI = permissionI;
        // commitAllowingStateLoss lets the request be added even after the host's state is saved.
        // A fragment added that way can be lost on restore, and then no answer comes.
        manager.beginTransaction().add(request, TAG).commitAllowingStateLoss();
    }

    /**
     * The answer to a permission request.
     */
    public interface PermissionI {
        void granted();

        void denied();

        void prohibit();
    }

    /**
     * A view-less fragment that asks for the permissions once it is attached and removes itself
     * after the answer.
     */
    public static class RequestFragment extends Fragment {
        /**
         * Fragment request codes must fit in the lower 16 bits; 0x5045 does.
         */
        private static final int REQUEST_CODE = 0x5045;
        String[] permissions;
        PermissionI permissionI;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // permissions and permissionI are plain fields that are not saved with the fragment,
            // so a fragment restored by the system has both null.
            if (permissions == null || permissionI == null) {
                // Recreated by the system without its request: nothing to ask.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || permissionI == null) {
                return;
            }
            // An empty result, which Android gives when the request is interrupted, counts as
            // denied rather than granted.
            boolean granted = grantResults.length > 0;
            boolean prohibited = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    // After a refusal, a false rationale means the user chose "don't ask again".
                    // Below API 23 there are no runtime requests, so the answer cannot be
                    // prohibit.
                    if (Build.VERSION.SDK_INT >= 23 && !shouldShowRequestPermissionRationale(permissions[i])) {
                        prohibited = true;
                    }
                }
            }
            // The listener is cleared before answering, so a repeated result cannot call it twice.
            PermissionI answer = permissionI;
            permissionI = null;
            // The fragment removes itself before the answer, so a new request made from the
            // callback does not meet this one.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (granted) {
                answer.granted();
            } else if (prohibited) {
                answer.prohibit();
            } else {
                answer.denied();
            }
        }
    }
}
