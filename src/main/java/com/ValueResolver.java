package com;

/**
 * This interface provides a virtual getter for a {@link PropertyInfo}.
 * It supports a context, rather than just a value.
 */
public interface ValueResolver extends Matchable {
   /**
    * Using the information provided, returns the property from the
    * object specified.
    *
    * @param object the object from which to retrieve the value.
    * @param context the context of the request.
    * @param propertyPath the path to the property to retrieve.
    * @param target the target to which the value will be applied.
    */
   public Object resolve(PropertyInfo object, Object context, String propertyPath, Object target);
}
