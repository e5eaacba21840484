/*
 * Stand-in for com.google.firebase.database.PropertyName (Firebase Realtime Database), not the real library:
 * Firebase is not served here. Marks the name under which a field or getter/setter is stored.
 */
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface PropertyName {
    String value();
}
