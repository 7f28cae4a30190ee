@org.Annotations.NonNullByDefault
package org.alvenex;
