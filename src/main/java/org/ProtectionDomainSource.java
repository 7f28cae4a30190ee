/*
 * Maps a name to a ProtectionDomain, leaving the lookup to implementers.
 */
package org;

import java.security.ProtectionDomain;

public interface ProtectionDomainSource
{
  public abstract ProtectionDomain lookupDomain(String name);
}
