/*
 * Exposes an annotation's type and its values looked up by name.
 */
package org.pelritra;

import org.ParseException2;

public interface AnnotationInfo
{

	public AnnotationType getType() throws ParseException2;

	public Object getValue( String name ) throws ParseException2;

}
