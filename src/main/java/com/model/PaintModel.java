package com.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Skin model class that LookAndFeelListener registers with XStream; nothing in the project reads its content.
 */
@XStreamAlias("PaintModel")
public class PaintModel {
}
