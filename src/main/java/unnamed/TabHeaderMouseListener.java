/*
 * Handles mouse events on one tab header panel. It reads and writes state on the panel, its host
 * TabContainer, its ChildNode and a shared manager object, reaching their fields and methods
 * through StringDecoder lookups keyed by long constants. mousePressed records where, how and when
 * the press happened. mouseEntered marks hover and can register the host and panel with the
 * manager. mouseReleased runs the click callback, shows menus, and then moves the node according
 * to an integer state the manager reports. Every reflective call unwraps InvocationTargetException
 * so the invoked method's own throwable escapes, and rethrow passes checked throwables out of the
 * listener methods unchanged.
 */
package unnamed;

import com.TerminalWidget;
import com.StringDecoder;

import java.awt.Component;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

/**
 * Bound at construction to one panel, one host container, one node and one boolean. Each handler
 * re-reads these through reflective field lookups at every step instead of keeping them in locals,
 * so every read sees the current field value.
 */
class TabHeaderMouseListener implements MouseListener {
	@Override
	public void mousePressed(MouseEvent e) {
		try {
			TabContainer.getFlags();
			TabHeaderMouseListener r = this;
			MenuItemPanel itemPanel = (MenuItemPanel) StringDecoder.field(479413945485822457L).get(r);
			// The window field is filled only while it is null, using the nearest Window ancestor
			// of the panel. getWindowAncestor returns null for a panel that is not in a window, so
			// the lookup is retried on the next press.
			if ((Window) StringDecoder.field(285898895368671213L).get(itemPanel) == null) {
				Object owner = StringDecoder.field(479413945485822457L).get(r);
				Window ancestor = SwingUtilities
						.getWindowAncestor((MenuItemPanel) StringDecoder.field(479413945485822457L).get(r));
				StringDecoder.field(285898895368671213L).set(owner, ancestor);
			}
			Object target = StringDecoder.field(479413945485822457L).get(r);
			Point screenLocation = e.getLocationOnScreen();
			StringDecoder.field(408069082181507819L).set(target, screenLocation);
			target = StringDecoder.field(479413945485822457L).get(r);
			// getMousePosition returns null when the pointer is not over the panel, so this stored
			// point can be null even though the event's screen point is always set.
			Point mousePosition = ((MenuItemPanel) StringDecoder.field(479413945485822457L).get(r))
					.getMousePosition();
			StringDecoder.field(161378981027509202L).set(target, mousePosition);
			target = StringDecoder.field(479413945485822457L).get(r);
			StringDecoder.field(373975248585568357L).setBoolean(target, true);
			target = StringDecoder.field(479413945485822457L).get(r);
			int button = e.getButton();
			StringDecoder.field(308935006170094327L).setInt(target, button);
			itemPanel = (MenuItemPanel) StringDecoder.field(479413945485822457L).get(r);
			// Wall-clock milliseconds, so the stored value moves if the system clock is changed
			// between press and any later comparison.
			long now = System.currentTimeMillis();
			StringDecoder.field(265947950920722185L).setLong(itemPanel, now);
			Object[] args;
			Method method;
			// Only a left press reaches the host: first a call with true, then a call with the
			// node read from this listener, in that order.
			if (e.getButton() == MouseEvent.BUTTON1) {
				target = StringDecoder.field(465738942243700971L).get(r);
				args = StringDecoder.packArgs(true);
				method = StringDecoder.method(570607021388710037L);
				try {
					method.invoke(target, args);
				} catch (InvocationTargetException ex) {
					// Unwraps the reflective wrapper so the invoked method's own exception
					// propagates and is rethrown unchanged by the outer catch. The same pattern
					// follows every invoke in this class.
					throw ex.getTargetException();
				}
				target = StringDecoder.field(465738942243700971L).get(r);
				args = StringDecoder.packArgs(StringDecoder.field(340109765049345419L).get(r));
				method = StringDecoder.method(176011466134249595L);
				try {
					method.invoke(target, args);
				} catch (InvocationTargetException ex) {
					throw ex.getTargetException();
				}
			}
			// These two panel methods run for every button. The second is the same panel method
			// that mouseExited, mouseEntered and mouseReleased call after they change panel state.
			target = StringDecoder.field(479413945485822457L).get(r);
			args = StringDecoder.emptyArgs();
			method = StringDecoder.method(168016210297284127L);
			try {
				method.invoke(target, args);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			target = StringDecoder.field(479413945485822457L).get(r);
			args = StringDecoder.emptyArgs();
			method = StringDecoder.method(475559379800111291L);
			try {
				method.invoke(target, args);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			target = StringDecoder.field(479413945485822457L).get(r);
			// Clears the boolean that mouseReleased reads twice. Because it is false after every
			// press, mouseReleased takes its click-callback path only if other code sets it
			// between press and release; otherwise it takes the PopupContextMenuInfo path.
			StringDecoder.field(613636876466420761L).setBoolean(target, false);
		} catch (Throwable t) {
			// rethrow itself throws, so this throw statement is never reached; it only tells
			// Java's flow analysis that the catch block ends here.
			throw rethrow(t);
		}
	}

	@Override
	public void mouseExited(MouseEvent e) {
		try {
			Object target = StringDecoder.field(479413945485822457L).get(this);
			Object[] args = StringDecoder.emptyArgs();
			Method method = StringDecoder.method(259809416276946956L);
			try {
				method.invoke(target, args);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			target = StringDecoder.field(479413945485822457L).get(this);
			args = StringDecoder.emptyArgs();
			method = StringDecoder.method(475559379800111291L);
			try {
				method.invoke(target, args);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		try {
			Object target = StringDecoder.field(479413945485822457L).get(this);
			Object[] args = StringDecoder.emptyArgs();
			Method method = StringDecoder.method(259809416276946956L);
			try {
				method.invoke(target, args);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			TabContainer.getFlags();
			TabHeaderMouseListener r = this;
			target = StringDecoder.field(479413945485822457L).get(r);
			StringDecoder.field(223239328082186834L).setBoolean(target, true);
			target = StringDecoder.field(479413945485822457L).get(r);
			args = StringDecoder.emptyArgs();
			method = StringDecoder.method(475559379800111291L);
			try {
				method.invoke(target, args);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			target = StringDecoder.field(479413945485822457L).get(r);
			args = StringDecoder.emptyArgs();
			method = StringDecoder.method(168016210297284127L);
			try {
				method.invoke(target, args);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			// The host field is read and its value dropped. The method that follows is invoked
			// with a null receiver, which Java reflection allows only for static methods, so the
			// manager comes from a static accessor.
			StringDecoder.field(465738942243700971L).get(r);
			args = StringDecoder.emptyArgs();
			method = StringDecoder.method(299368763907830673L);
			Object manager;
			try {
				manager = method.invoke(null, args);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			args = StringDecoder.emptyArgs();
			method = StringDecoder.method(400084338690857485L);
			boolean b;
			try {
				b = (Boolean) method.invoke(manager, args);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			// Leaves without touching the manager when the manager's own boolean check is false.
			if (!b) {
				return;
			}
			TabContainer host = (TabContainer) StringDecoder.field(465738942243700971L).get(r);
			args = StringDecoder.emptyArgs();
			method = StringDecoder.method(193033702979442502L);
			try {
				b = (Boolean) method.invoke(host, args);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			// Also leaves when the host's check is true. Together with the early return above, the
			// manager is updated only when the manager check is true and the host check is false.
			if (b) {
				return;
			}
			StringDecoder.field(465738942243700971L).get(r);
			args = StringDecoder.emptyArgs();
			// The manager is fetched again from the static accessor before each of the three calls
			// rather than reused from the first fetch.
			method = StringDecoder.method(299368763907830673L);
			try {
				manager = method.invoke(null, args);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			// The three manager calls go in this order: a true flag, then the host container, then
			// the panel.
			args = StringDecoder.packArgs(true);
			method = StringDecoder.method(271429106917420594L);
			try {
				method.invoke(manager, args);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			StringDecoder.field(465738942243700971L).get(r);
			args = StringDecoder.emptyArgs();
			method = StringDecoder.method(299368763907830673L);
			try {
				manager = method.invoke(null, args);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			args = StringDecoder.packArgs(StringDecoder.field(465738942243700971L).get(r));
			method = StringDecoder.method(588837842234789414L);
			try {
				method.invoke(manager, args);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			host = (TabContainer) StringDecoder.field(465738942243700971L).get(r);
			args = StringDecoder.emptyArgs();
			method = StringDecoder.method(299368763907830673L);
			try {
				manager = method.invoke(null, args);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			args = StringDecoder.packArgs(StringDecoder.field(479413945485822457L).get(r));
			method = StringDecoder.method(398254944238506226L);
			try {
				method.invoke(manager, args);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Press and release are handled separately, so the combined click event is ignored here.
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		try {
			TabContainer.getFlags();
			TabHeaderMouseListener r = this;
			Object target = StringDecoder.field(479413945485822457L).get(r);
			Point releaseLocation = e.getLocationOnScreen();
			// Stored in screen coordinates, the same space as the point that mousePressed stores,
			// so both are independent of where the panel sits.
			StringDecoder.field(517593553776656381L).set(target, releaseLocation);
			if (e.getButton() == MouseEvent.BUTTON1) {
			}
			target = StringDecoder.field(479413945485822457L).get(r);
			((TooltipWindow) StringDecoder.field(461249878665463746L).get(target)).setVisible(false);
			// index of this panel among its parent's components
			Component[] components = ((MenuItemPanel) StringDecoder.field(479413945485822457L).get(r)).getParent()
					.getComponents();
			// The loop stops at the first component equal to the panel; with parent children [a,
			// panel, c] it leaves leftButtonIndex at 1. If the panel is not among them the value
			// stays 0, and a null parent makes getParent().getComponents() throw
			// NullPointerException.
			int i = 0;
			int leftButtonIndex = i;
			for (Component component : components) {
				if (component.equals((MenuItemPanel) StringDecoder.field(479413945485822457L).get(r))) {
					leftButtonIndex = i;
					break;
				}
				i++;
			}
			Object[] args;
			Method method;
			boolean triggerOnClick = StringDecoder.field(613636876466420761L)
					.getBoolean(StringDecoder.field(479413945485822457L).get(r));
			// The click callback needs both the panel boolean set to true and the panel's integer
			// field at 0 or above. A value of -1 or less skips it. The host then receives the
			// node, the index found above and that integer, in that order.
			if (triggerOnClick) {
				int groupIndex = StringDecoder.field(198114728363002908L)
						.getInt(StringDecoder.field(479413945485822457L).get(r));
				if (groupIndex > -1) {
					target = StringDecoder.field(465738942243700971L).get(r);
					Object nodeValue = StringDecoder.field(340109765049345419L).get(r);
					Object panelValue = StringDecoder.field(479413945485822457L).get(r);
					args = StringDecoder.packArgs(nodeValue, leftButtonIndex,
							StringDecoder.field(198114728363002908L).getInt(panelValue));
					method = StringDecoder.method(161838549202144815L);
					try {
						method.invoke(target, args);
					} catch (InvocationTargetException ex) {
						throw ex.getTargetException();
					}
				}
			}
			// Clears the pressed flag that mousePressed set to true, then runs the panel method
			// used after each state change.
			target = StringDecoder.field(479413945485822457L).get(r);
			StringDecoder.field(373975248585568357L).setBoolean(target, false);
			target = StringDecoder.field(479413945485822457L).get(r);
			args = StringDecoder.emptyArgs();
			method = StringDecoder.method(475559379800111291L);
			try {
				method.invoke(target, args);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			int button = e.getButton();
			if (button == MouseEvent.BUTTON3) {
				// The context menu requires button 3, this listener's own boolean field to be
				// false and the host's boolean check to return true. The menu is placed at the
				// event's x and y within the event's source component.
				if (!StringDecoder.field(320197001260686948L).getBoolean(this)) {
					target = StringDecoder.field(465738942243700971L).get(r);
					args = StringDecoder.emptyArgs();
					method = StringDecoder.method(593027665482143819L);
					boolean showMenu;
					try {
						showMenu = ((Boolean) method.invoke(target, args)).booleanValue();
					} catch (InvocationTargetException ex) {
						throw ex.getTargetException();
					}
					if (showMenu) {
						new ItemContextMenu((TabContainer) StringDecoder.field(465738942243700971L).get(r),
								(ChildNode) StringDecoder.field(340109765049345419L).get(r),
								(MenuItemPanel) StringDecoder.field(479413945485822457L).get(r))
								.show((Component) e.getSource(), e.getX(), e.getY());
					}
				}
			}
			target = StringDecoder.field(479413945485822457L).get(r);
			args = StringDecoder.emptyArgs();
			method = StringDecoder.method(467250021884313480L);
			try {
				method.invoke(target, args);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			MenuItemPanel itemPanel = (MenuItemPanel) StringDecoder.field(479413945485822457L).get(r);
			// The panel flag is read again here, after the panel method above has run, rather than
			// reusing the value read for the click callback.
			triggerOnClick = StringDecoder.field(613636876466420761L).getBoolean(itemPanel);
			if (!triggerOnClick) {
				// Built from the node and a static integer; getInt(null) reads a static field. The
				// menu info receives the event before the host receives the menu info.
				PopupContextMenuInfo contextMenuInfo = new PopupContextMenuInfo(
						(ChildNode) StringDecoder.field(340109765049345419L).get(r),
						StringDecoder.field(454291477903395804L).getInt(null));
				args = StringDecoder.packArgs(e);
				method = StringDecoder.method(236847225442494468L);
				try {
					method.invoke(contextMenuInfo, args);
				} catch (InvocationTargetException ex) {
					throw ex.getTargetException();
				}
				target = StringDecoder.field(465738942243700971L).get(r);
				args = StringDecoder.packArgs(contextMenuInfo);
				method = StringDecoder.method(484591085759846041L);
				try {
					method.invoke(target, args);
				} catch (InvocationTargetException ex) {
					throw ex.getTargetException();
				}
			}
			itemPanel = (MenuItemPanel) StringDecoder.field(479413945485822457L).get(r);
			// Reset on every release so each press and release pair starts from false, matching
			// what mousePressed also writes.
			StringDecoder.field(613636876466420761L).setBoolean(itemPanel, false);
			target = StringDecoder.field(465738942243700971L).get(r);
			args = StringDecoder.packArgs(false);
			method = StringDecoder.method(241611532530183374L);
			try {
				method.invoke(target, args);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}

			// The same static accessor as in mouseEntered, here cast to TabDragState. It receives
			// false before its integer state is read.
			args = StringDecoder.emptyArgs();
			method = StringDecoder.method(299368763907830673L);
			TabDragState manager;
			try {
				manager = (TabDragState) method.invoke(null, args);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			args = StringDecoder.packArgs(false);
			method = StringDecoder.method(555622091513386681L);
			try {
				method.invoke(manager, args);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			args = StringDecoder.emptyArgs();
			method = StringDecoder.method(386124335143120314L);
			int refreshState;
			try {
				refreshState = (Integer) method.invoke(manager, args);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			target = StringDecoder.field(465738942243700971L).get(r);
			args = StringDecoder.emptyArgs();
			method = StringDecoder.method(308510891685223410L);
			boolean enabled;
			try {
				enabled = ((Boolean) method.invoke(target, args)).booleanValue();
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			// When the host's check is false the handler returns here, skipping the state
			// branches, the window close, the manager calls with false and -1, the FloatingWindow
			// hide and the focus change.
			if (!enabled) {
				return;
			}
			// The state is compared to static int fields read reflectively. A value of -1, or one
			// that matches none of them, goes straight to the cleanup below.
			if (refreshState != -1) {
				if (refreshState == StringDecoder.field(489009438537732568L).getInt(null)) {
					args = StringDecoder.emptyArgs();
					method = StringDecoder.method(368429882308878805L);
					try {
						enabled = ((Boolean) method.invoke(manager, args)).booleanValue();
					} catch (InvocationTargetException ex) {
						throw ex.getTargetException();
					}
					// Moves the node into a second container supplied by the manager. This happens
					// only when the manager's check, that container's check and its positive child
					// count all hold. childCount is then reused for the host's own child list
					// size, so the exactly-one test is about the host.
					if (enabled) {
						args = StringDecoder.emptyArgs();
						method = StringDecoder.method(404411013658768945L);
						TabContainer sharedFilterResult;
						try {
							sharedFilterResult = (TabContainer) method.invoke(manager, args);
						} catch (InvocationTargetException ex) {
							throw ex.getTargetException();
						}
						args = StringDecoder.emptyArgs();
						method = StringDecoder.method(308510891685223410L);
						try {
							enabled = ((Boolean) method.invoke(sharedFilterResult, args)).booleanValue();
						} catch (InvocationTargetException ex) {
							throw ex.getTargetException();
						}
						if (!enabled) {
							return;
						}
						args = StringDecoder.emptyArgs();
						method = StringDecoder.method(383822697771831640L);
						int childCount;
						try {
							childCount = (Integer) method.invoke(sharedFilterResult, args);
						} catch (InvocationTargetException ex) {
							throw ex.getTargetException();
						}
						if (childCount > 0) {
							TabContainer host = (TabContainer) StringDecoder.field(465738942243700971L).get(r);
							args = StringDecoder.emptyArgs();
							method = StringDecoder.method(230171768324088030L);
							ArrayList children;
							try {
								children = (ArrayList) method.invoke(host, args);
							} catch (InvocationTargetException ex) {
								throw ex.getTargetException();
							}
							childCount = children.size();
							// When the node is the host's last child, the host receives true
							// before the node is handed on with (node, true, false).
							if (childCount == 1) {
								host = (TabContainer) StringDecoder.field(465738942243700971L).get(r);
								args = StringDecoder.packArgs(true);
								method = StringDecoder.method(244186568690454157L);
								try {
									method.invoke(host, args);
								} catch (InvocationTargetException ex) {
									throw ex.getTargetException();
								}
							}
							args = StringDecoder.emptyArgs();
							method = StringDecoder.method(467213861955203865L);
							MenuItemPanel currentMenu;
							try {
								currentMenu = (MenuItemPanel) method.invoke(manager, args);
							} catch (InvocationTargetException ex) {
								throw ex.getTargetException();
							}
							target = StringDecoder.field(465738942243700971L).get(r);
							args = StringDecoder.packArgs(StringDecoder.field(340109765049345419L).get(r), true, false);
							method = StringDecoder.method(456507190647444792L);
							try {
								method.invoke(target, args);
							} catch (InvocationTargetException ex) {
								throw ex.getTargetException();
							}
							args = StringDecoder.emptyArgs();
							method = StringDecoder.method(404411013658768945L);
							Object filterResult;
							try {
								filterResult = method.invoke(manager, args);
							} catch (InvocationTargetException ex) {
								throw ex.getTargetException();
							}
							Object nodeValue = StringDecoder.field(340109765049345419L).get(r);
							args = StringDecoder.emptyArgs();
							method = StringDecoder.method(383822697771831640L);
							int lastCount;
							try {
								// The other container's count is read after the host call, and the
								// node goes in with that count minus one. For example, with 3
								// children at that moment the second argument is 2.
								lastCount = (Integer) method.invoke(sharedFilterResult, args);
							} catch (InvocationTargetException ex) {
								throw ex.getTargetException();
							}
							args = StringDecoder.packArgs(nodeValue, lastCount - 1);
							method = StringDecoder.method(525546020316376362L);
							try {
								method.invoke(filterResult, args);
							} catch (InvocationTargetException ex) {
								throw ex.getTargetException();
							}
						}
					}
				} else if (refreshState == StringDecoder.field(617945104086657545L).getInt(null)) {
					// The single-child check on the host runs here as in the branch above, before
					// the node is handed over.
					TabContainer host = (TabContainer) StringDecoder.field(465738942243700971L).get(r);
					args = StringDecoder.emptyArgs();
					method = StringDecoder.method(230171768324088030L);
					ArrayList children;
					try {
						children = (ArrayList) method.invoke(host, args);
					} catch (InvocationTargetException ex) {
						throw ex.getTargetException();
					}
					if (children.size() == 1) {
						host = (TabContainer) StringDecoder.field(465738942243700971L).get(r);
						args = StringDecoder.packArgs(true);
						method = StringDecoder.method(244186568690454157L);
						try {
							method.invoke(host, args);
						} catch (InvocationTargetException ex) {
							throw ex.getTargetException();
						}
					}
					args = StringDecoder.emptyArgs();
					method = StringDecoder.method(293621347996046521L);
					Window window;
					try {
						window = (Window) method.invoke(manager, args);
					} catch (InvocationTargetException ex) {
						throw ex.getTargetException();
					}
					// Only a TabWindow target is used; any other Window, or null, skips the
					// transfer. The node is added with that window's current child count as the
					// second argument, so with 2 children the argument is 2.
					if (window instanceof TabWindow) {
						TabWindow tabWindow = (TabWindow) window;
						args = StringDecoder.emptyArgs();
						method = StringDecoder.method(303756590022481369L);
						TabContainer dialogContext;
						try {
							dialogContext = (TabContainer) method.invoke(tabWindow, args);
						} catch (InvocationTargetException ex) {
							throw ex.getTargetException();
						}
						target = StringDecoder.field(465738942243700971L).get(r);
						args = StringDecoder.packArgs(StringDecoder.field(340109765049345419L).get(r), true, false);
						method = StringDecoder.method(456507190647444792L);
						try {
							method.invoke(target, args);
						} catch (InvocationTargetException ex) {
							throw ex.getTargetException();
						}
						Object nodeValue = StringDecoder.field(340109765049345419L).get(r);
						args = StringDecoder.emptyArgs();
						method = StringDecoder.method(230171768324088030L);
						ArrayList contextChildren;
						try {
							contextChildren = (ArrayList) method.invoke(dialogContext, args);
						} catch (InvocationTargetException ex) {
							throw ex.getTargetException();
						}
						args = StringDecoder.packArgs(nodeValue, contextChildren.size());
						method = StringDecoder.method(525546020316376362L);
						try {
							method.invoke(dialogContext, args);
						} catch (InvocationTargetException ex) {
							throw ex.getTargetException();
						}
					}
				} else if (refreshState == StringDecoder.field(470891030811937041L).getInt(null)
						|| refreshState == StringDecoder.field(581124220784366544L).getInt(null)) {
					// Builds a new TabWindow through a chain of three calls starting from a static
					// method, passing true to the last one, and centers it on screen by giving
					// null to setLocationRelativeTo.
					args = StringDecoder.emptyArgs();
					method = StringDecoder.method(270389152141252877L);
					Object dialogSource;
					try {
						dialogSource = method.invoke(null, args);
					} catch (InvocationTargetException ex) {
						throw ex.getTargetException();
					}
					args = StringDecoder.emptyArgs();
					method = StringDecoder.method(634817973682994708L);
					Object dialogParent;
					try {
						dialogParent = method.invoke(dialogSource, args);
					} catch (InvocationTargetException ex) {
						throw ex.getTargetException();
					}
					args = StringDecoder.emptyArgs();
					method = StringDecoder.method(240567170779145617L);
					Object dialogRoot;
					try {
						dialogRoot = method.invoke(dialogParent, args);
					} catch (InvocationTargetException ex) {
						throw ex.getTargetException();
					}
					args = StringDecoder.packArgs(true);
					method = StringDecoder.method(561698688134982306L);
					TabWindow tabWindow;
					try {
						tabWindow = (TabWindow) method.invoke(dialogRoot, args);
					} catch (InvocationTargetException ex) {
						throw ex.getTargetException();
					}
					tabWindow.setLocationRelativeTo(null);
					TabContainer dialogContext;
					// poll until the dialog returns a non-null context
					while (true) {
						args = StringDecoder.emptyArgs();
						method = StringDecoder.method(303756590022481369L);
						TabContainer polled;
						try {
							polled = (TabContainer) method.invoke(tabWindow, args);
						} catch (InvocationTargetException ex) {
							throw ex.getTargetException();
						}
						if (polled == null) {
							try {
								Thread.sleep(decryptKey(3842, 4494157810304747572L));
							} catch (InterruptedException ex) {
								// An interrupt only prints its stack trace; polling then
								// continues.
								ex.printStackTrace();
							}
							continue;
						}
						TabContainer host = (TabContainer) StringDecoder.field(465738942243700971L).get(r);
						args = StringDecoder.emptyArgs();
						method = StringDecoder.method(230171768324088030L);
						ArrayList children;
						try {
							children = (ArrayList) method.invoke(host, args);
						} catch (InvocationTargetException ex) {
							throw ex.getTargetException();
						}
						// As in the other branches, the host receives true first when the node is
						// its only child.
						if (children.size() == 1) {
							target = StringDecoder.field(465738942243700971L).get(r);
							args = StringDecoder.packArgs(true);
							method = StringDecoder.method(244186568690454157L);
							try {
								method.invoke(target, args);
							} catch (InvocationTargetException ex) {
								throw ex.getTargetException();
							}
						}
						// The container is fetched from the window again instead of reusing
						// polled.
						args = StringDecoder.emptyArgs();
						method = StringDecoder.method(303756590022481369L);
						try {
							dialogContext = (TabContainer) method.invoke(tabWindow, args);
						} catch (InvocationTargetException ex) {
							throw ex.getTargetException();
						}
						break;
					}
					target = StringDecoder.field(465738942243700971L).get(r);
					args = StringDecoder.packArgs(StringDecoder.field(340109765049345419L).get(r), true, false);
					method = StringDecoder.method(456507190647444792L);
					try {
						method.invoke(target, args);
					} catch (InvocationTargetException ex) {
						throw ex.getTargetException();
					}

					try {
						// A second pause, sized by decryptKey, separates the host call from
						// inserting the node into the new window's container with 0 as the second
						// argument.
						Thread.sleep(decryptKey(20367, 238018566748719288L));
					} catch (InterruptedException ex) {
						ex.printStackTrace();
					}
					args = StringDecoder.packArgs(StringDecoder.field(340109765049345419L).get(r), 0);
					method = StringDecoder.method(525546020316376362L);
					ChildNode insertedNode;
					try {
						insertedNode = (ChildNode) method.invoke(dialogContext, args);
					} catch (InvocationTargetException ex) {
						throw ex.getTargetException();
					}
					args = StringDecoder.emptyArgs();
					method = StringDecoder.method(303756590022481369L);
					Object currentContext;
					try {
						// The window's container is read once more, and the panel of its first
						// child is taken. get(0) throws IndexOutOfBoundsException if that list is
						// empty. A PopupPositioner built from this listener, that panel and the
						// window is attached as a component listener.
						currentContext = method.invoke(tabWindow, args);
					} catch (InvocationTargetException ex) {
						throw ex.getTargetException();
					}
					args = StringDecoder.emptyArgs();
					method = StringDecoder.method(230171768324088030L);
					ArrayList contextChildren;
					try {
						contextChildren = (ArrayList) method.invoke(currentContext, args);
					} catch (InvocationTargetException ex) {
						throw ex.getTargetException();
					}
					ChildNode firstChild = (ChildNode) contextChildren.get(0);
					args = StringDecoder.emptyArgs();
					method = StringDecoder.method(584096728105558414L);
					MenuItemPanel firstPanel;
					try {
						firstPanel = (MenuItemPanel) method.invoke(firstChild, args);
					} catch (InvocationTargetException ex) {
						throw ex.getTargetException();
					}
					tabWindow.addComponentListener(new PopupPositioner(this, firstPanel, tabWindow));
				}
			}
			target = StringDecoder.field(479413945485822457L).get(r);
			args = StringDecoder.emptyArgs();
			method = StringDecoder.method(589411218730404657L);
			try {
				enabled = ((Boolean) method.invoke(target, args)).booleanValue();
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			// When a panel check passes and the host has no children left, a method runs on the
			// panel's stored window. That window is the value mousePressed took from
			// getWindowAncestor, and the cast throws ClassCastException if it is a Window other
			// than a TabWindow.
			if (enabled) {
				target = StringDecoder.field(465738942243700971L).get(r);
				args = StringDecoder.emptyArgs();
				method = StringDecoder.method(230171768324088030L);
				ArrayList hostChildren;
				try {
					hostChildren = (ArrayList) method.invoke(target, args);
				} catch (InvocationTargetException ex) {
					throw ex.getTargetException();
				}
				if (hostChildren.size() == 0) {
					target = StringDecoder.field(479413945485822457L).get(r);
					TabWindow parentWindow = (TabWindow) StringDecoder.field(285898895368671213L).get(target);
					args = StringDecoder.emptyArgs();
					method = StringDecoder.method(174232955119676627L);
					try {
						method.invoke(parentWindow, args);
					} catch (InvocationTargetException ex) {
						throw ex.getTargetException();
					}
				}
			}
			// The manager receives false, then -1, which is the value the state test above treats
			// as taking no branch.
			args = StringDecoder.packArgs(false);
			method = StringDecoder.method(271429106917420594L);
			try {
				method.invoke(manager, args);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			args = StringDecoder.packArgs(-1);
			method = StringDecoder.method(273888125386462853L);
			try {
				method.invoke(manager, args);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			StringDecoder.field(465738942243700971L).get(r);
			args = StringDecoder.emptyArgs();
			// Invoked with a null receiver, so the FloatingWindow comes from a static method. It
			// is hidden on every release that gets this far.
			method = StringDecoder.method(600137117057204551L);
			FloatingWindow floatingWindow;
			try {
				floatingWindow = (FloatingWindow) method.invoke(null, args);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			floatingWindow.setVisible(false);
			target = StringDecoder.field(340109765049345419L).get(r);
			args = StringDecoder.emptyArgs();
			method = StringDecoder.method(424156930953488367L);
			NodeTarget nodeTarget;
			try {
				nodeTarget = (NodeTarget) method.invoke(target, args);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			// Focus moves only for a TerminalWidget target. The node's target is fetched again
			// before focus is requested on its focus component.
			if (!(nodeTarget instanceof TerminalWidget)) {
				return;
			}
			target = StringDecoder.field(340109765049345419L).get(r);
			args = StringDecoder.emptyArgs();
			method = StringDecoder.method(424156930953488367L);
			try {
				nodeTarget = (NodeTarget) method.invoke(target, args);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			((TerminalWidget) nodeTarget).getFocusComponent().requestFocus();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * All four fields are final, so a listener stays tied to one panel, container, node and
	 * boolean for its whole life.
	 */
	TabHeaderMouseListener(MenuItemPanel panel, TabContainer host, ChildNode itemNode, boolean active) {
		this.panel = panel;
		this.session = host;
		this.node = itemNode;
		this.active = active;
	}

	final TabContainer session;

	final ChildNode node;

	final boolean active;

	final MenuItemPanel panel;

	/**
	 * Filled once by the static block; decryptKey XORs one entry with a caller's mask.
	 */
	private static final long[] hashKeys;

	/**
	 * Boxed so that null marks an index whose value has not been computed yet.
	 */
	private static final Long[] hashCache;

	// decodes the packed key table in blocks of eight bytes
	static {
		try {
			// Each eight-character slice of the string becomes bytes, is folded big-endian into a
			// long and is XORed with this seed. The loop publishes both arrays once the offset
			// reaches the string length.
			long hashSeed = 5348400469076570630L;
			long[] keys = new long[2];
			int i = 0;
			String keyString = "";
			int length = "".length();
			int o = 0;
			while (true) {
				int start = o;
				o += 8;
				byte[] keyBytes = keyString.substring(start, o).getBytes("");
				// Big-endian fold: bytes 01 02 03 04 05 06 07 08 give 0x0102030405060708, and
				// masking each byte with 255 keeps negative bytes from sign-extending.
				long encodedKey = (long) (keyBytes[0] & 255) << 56 | (long) (keyBytes[1] & 255) << 48
						| (long) (keyBytes[2] & 255) << 40 | (long) (keyBytes[3] & 255) << 32
						| (long) (keyBytes[4] & 255) << 24 | (long) (keyBytes[5] & 255) << 16
						| (long) (keyBytes[6] & 255) << 8 | (long) (keyBytes[7] & 255);
				keys[i++] = encodedKey ^ hashSeed;
				if (o >= length) {
					hashKeys = keys;
					hashCache = new Long[2];
					break;
				}
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	private static long decryptKey(int keySeed, long keyMask) {
		// The index is the low 15 bits of keySeed XOR the low 32 bits of keyMask XOR 1846. For
		// example, keySeed 1 with keyMask 0 gives 1 ^ 1846 = 1847, and 1847 & 32767 = 1847.
		int encodedKey = ((int) keySeed ^ (int) keyMask ^ 1846) & 32767;
		if (hashCache[encodedKey] == null) {
			// Computed on the first request for an index and served from hashCache afterwards. The
			// stored value is the table entry XOR the full 64-bit mask.
			hashCache[encodedKey] = hashKeys[encodedKey] ^ keyMask;
		}
		return hashCache[encodedKey];
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable leaves unchanged. At
		// call sites T is inferred as RuntimeException, which lets checked exceptions escape
		// methods that declare none.
		throw (T) thrown;
	}
}
