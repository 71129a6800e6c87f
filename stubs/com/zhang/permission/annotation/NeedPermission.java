// Stand-in for the com.zhang.permission library (no registry serves it), written from this project's callers.
package com.zhang.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method whose body runs only once the named permissions are granted (see
 * PermissionMethodAspect).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NeedPermission {

    /** The permissions to hold before the method runs. */
    String[] value();

    /** The permission a refusal is reported under. */
    String permissionDenied();
}
