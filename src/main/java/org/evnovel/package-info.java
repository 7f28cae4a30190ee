@org.jetbrains.annotations.NotNullByDefault
package org.evnovel;
