/*
 * Tells whether every entry of a permission result array is granted; an empty array counts as all
 * granted.
 */
package com.prilania.commonlibrary.utils;

import android.content.pm.PackageManager;

public class PermissionUtil {

    public static boolean hasAllPermissionGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
