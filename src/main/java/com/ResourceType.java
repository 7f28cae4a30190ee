package com;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Where a resource that RawEntry names is read from: beside a class, from a URL or from a file path.
 */
@XStreamAlias("ResourceType")
public enum ResourceType {
    nearClass, url, filePath
}
