/*
 * Stand-in for com.tbruyelle.rxpermissions3.RxPermissions (RxPermissions3), which no registry here
 * serves: it answers with the permissions' current grant state and asks for nothing.
 */
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Observable;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Only checks current grants; the library shows the system permission dialog for ungranted
     * ones before answering.
     */
    public Observable<Boolean> request(String... permissions) {
        boolean all = true;
        for (String p : permissions) all &= isGranted(p);
        return Observable.just(all);
    }

    public Observable<Permission> requestEach(String... permissions) {
        Permission[] answers = new Permission[permissions.length];
        for (int i = 0; i < permissions.length; i++) answers[i] = new Permission(permissions[i], isGranted(permissions[i]));
        return Observable.fromArray(answers);
    }
}
