package com;

import javax.swing.Action;

/** An action offered by a notification or popup message: each is shown as a button. */
public interface NotificationAction extends Action {
}
