package com;

/** Element type of the guard arrays that steer the connections table (unnamed.MainFrame3.getFlags). */
public class Flag {
}
