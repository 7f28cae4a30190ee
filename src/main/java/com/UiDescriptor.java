/*
 * Runtime-retained annotation carrying UI metadata for methods, fields and parameters, so it can
 * be read by reflection; every element has a default, so a bare @UiDescriptor is allowed.
 */
package com;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares UI metadata for methods, fields and parameters.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD, ElementType.PARAMETER})
public @interface UiDescriptor {
    int priority() default 0;

    String label() default "";

    String description() default "";

    // Unlike enabled, which defaults to false, required and visible default to true.
    boolean required() default true;

    boolean visible() default true;

    SerializerFeature[] children() default {};

    ItemOption[] items() default {};

    String group() default "";

    boolean enabled() default false;

    // Void.class marks "no type given", because annotation elements cannot default to null.
    Class valueType() default Void.class;

    Class handlerType() default Void.class;

    String[] aliases() default {};

    boolean hidden() default false;

    String tooltip() default "";
}
