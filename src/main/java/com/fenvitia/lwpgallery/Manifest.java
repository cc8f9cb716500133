/*
 * Holds the package-scoped C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.fenvitia.lwpgallery;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.fenvitia.lwpgallery.permission.C2D_MESSAGE";
    }
}
