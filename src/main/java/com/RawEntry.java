package com;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

/**
 * Reference to a resource (an XML file, a text or an icon) that XStreamUtil reads: its kind of location, the class
 * it lies beside and its location.
 */
@XStreamAlias("RawEntry")
public class RawEntry {
    @XStreamAsAttribute
    private ResourceType type;
    @XStreamAsAttribute
    private String className;
    @XStreamAsAttribute
    private String location;

    public RawEntry(ResourceType type, String className, String location) {
        this.type = type;
        this.className = className;
        this.location = location;
    }

    // Guard read by ColorConverter: non-null keeps it on its working path.
    public static int[] getGuard() {
        return new int[0];
    }

    public ResourceType getType() {
        return type;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getLocation() {
        return location;
    }
}
