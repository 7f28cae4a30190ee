package com;

import java.awt.event.WindowEvent;

public interface WindowEventListener {
	public void onWindowEvent(WindowEvent event);
}
