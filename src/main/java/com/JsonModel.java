package com;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** JSON shape of a bean: its type name, property order, and for a base type its subtypes and type field. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JsonModel {
    String name() default "";

    String[] propertyOrder() default {};

    Class<?>[] subTypes() default {};

    String typeField() default "";
}
