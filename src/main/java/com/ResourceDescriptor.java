package com;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * XML model class that XStreamUtil registers and reads (castToResourceDescriptor); nothing in the project reads
 * its content.
 */
@XStreamAlias("ResourceDescriptor")
public class ResourceDescriptor {
}
