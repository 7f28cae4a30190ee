package com;

/** Element type of the guard arrays that steer the connections table (unnamed.ConnectionsPage.getFlags). */
public class Flag {
}
