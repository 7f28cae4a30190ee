@org.Annotations.NonnullByDefault
package org.evnovel;
