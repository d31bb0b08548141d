/* Stand-in for com.tbruyelle.rxpermissions3.Permission (RxPermissions3): one permission's answer. */
package com.tbruyelle.rxpermissions3;

public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
        // Always false; RxPermissions reports the system's answer.
        this.shouldShowRequestPermissionRationale = false;
    }
}
