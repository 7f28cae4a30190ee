package com;

import java.awt.Component;

public interface ComponentHolder
{
	TabPanel getPeer();
	Component getComponent();
}
