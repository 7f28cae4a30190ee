package com;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * A list of resource references (icons, texts, XML files) read from XML by XStreamUtil.
 */
@XStreamAlias("ResourceList")
public class ResourceList {
    @XStreamImplicit
    private List<RawEntry> entries;

    public List getEntries() {
        return entries;
    }
}
