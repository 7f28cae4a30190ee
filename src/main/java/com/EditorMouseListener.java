/*
 * Handles mouse input for a terminal text panel. A press can set the selection anchor and start a
 * drag, activate an underlined link, or select a word or a wrapped line on a double or triple
 * click. Each handler first reads a flag from TerminalWidget, and most branches run only when it
 * is nonzero. A press ends by comparing a computed command with int constants read through
 * StringDecoder. That match stops the drag, collapses, expands or drags to the pointer.
 */
package com;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class EditorMouseListener extends MouseAdapter {
	@Override
	public void mouseClicked(MouseEvent e) {
	}

	@Override
	public void mouseExited(MouseEvent e) {
		// A pending painter is refreshed once and then cleared, so later exits do nothing until a
		// painter is set again.
		int mode = TerminalWidget.getMode();
		ComponentPainter inline = TerminalPanel.getPainter(panel);
		if (mode != 0 && inline != null) {
			TerminalPanel.getPainter(panel).refresh();
			TerminalPanel.setPainter(panel, (ComponentPainter) null);
		}
	}

	/**
	 * Works in three stages. The press stage sets the anchor and an initial command. The dispatch
	 * stage fills left and right from the link, button and click count. The final stage acts on
	 * whichever constant matches. Any Throwable is rethrown unchanged through sneakyThrow.
	 */
	@Override
	public void mousePressed(MouseEvent e) {
		try {
			int mode = TerminalWidget.getMode();
			int button = e.getButton();
			int expectedButton = 1;
			int pressResult;
			press: {
				TerminalPanel target;
				if (mode != 0) {
					if (button == expectedButton) {
						panel.clearSelection();
					}
					target = panel;
					if (mode == 0) {
						target.dragging = false;
						pressResult = -1;
						break press;
					}
					target.pressTime = System.currentTimeMillis();
					button = e.getButton();
					expectedButton = 1;
				}
				if (button == expectedButton) {
					panel.dragging = true;
					pressResult = e.getClickCount();
					if (mode != 0) {
						if (pressResult == 1) {
							// A single left click moves the anchor to the text position under the
							// pointer and updates the caret before repainting.
							TerminalPanel.setAnchor(panel, TerminalPanel.positionAt(panel, e.getPoint()));
							panel.updateCaret();
							panel.repaint();
							if (mode == 0) {
								target = panel;
								target.dragging = false;
							}
						}
						// With a nonzero mode the press result is always -1. With mode zero, a
						// left press keeps the click count as the command instead.
						pressResult = -1;
					}
				} else {
					target = panel;
					target.dragging = false;
					pressResult = -1;
				}
			}
			int command = pressResult;
			panel.requestFocusInWindow();
			TerminalPanel target = panel;
			MouseEvent source = e;
			UnderlinedLink link;
			// linkAt is called only when hasLinkAt reports a link under the pointer. Otherwise
			// link stays null and the button checks below run.
			if (mode != 0) {
				if (!TerminalPanel.hasLinkAt(target, source)) {
					link = null;
				} else {
					target = panel;
					source = e;
					link = TerminalPanel.linkAt(target, source.getPoint());
				}
			} else {
				link = TerminalPanel.linkAt(target, source.getPoint());
			}
			UnderlinedLink clicked = link;
			UnderlinedLink current = clicked;
			int left;
			int right;
			dispatch: {
				noLink: {
					if (mode != 0) {
						if (current == null) {
							break noLink;
						}
						current = clicked;
					}
					// Clicking a link activates its style and then skips straight to the final
					// comparison, so no selection change happens.
					current.getStyle().activate();
					if (mode != 0) {
						left = command;
						right = StringDecoder.field(518223218338208363L).getInt(null);
						break dispatch;
					}
				}
				// Without a link, the button number is tested against BUTTON1, then BUTTON2, then
				// BUTTON3. Each failed test reloads left with the button number.
				left = e.getButton();
				right = 1;
				if (mode != 0) {
					if (left == right) {
						// Click-count selection runs only when isInside accepts the event.
						// Otherwise left reverts to the button number, which cannot match 2 or 3
						// for a left press.
						left = panel.isInside(e) ? 1 : 0;
						if (mode != 0) {
							if (left != 0) {
								int clickTotal = e.getClickCount();
								int count = clickTotal;
								int wanted = 1;
								clickHandling: {
									if (mode != 0) {
										if (count == wanted) {
											break clickHandling;
										}
										count = clickTotal;
										wanted = 2;
									}
									if (mode != 0) {
										if (count == wanted) {
											// double click selects the word under the pointer
											TextPosition pos = TerminalPanel.positionAt(panel, e.getPoint());
											TextPosition min = TextRanges.startOfWord(pos, TerminalPanel.getModel(panel));
											TextPosition max = TextRanges.endOfWord(pos, TerminalPanel.getModel(panel));
											panel.setSelection(new TextSelection(min));
											TerminalPanel.selectionOf(panel).moveTo(max);
											TerminalPanel selectionOwner = panel;
											if (mode != 0) {
												if (TerminalPanel.getSelectionModel(selectionOwner).isActive()) {
													selectionOwner = panel;
													TerminalPanel.endSelection(selectionOwner);
												}
											} else {
												TerminalPanel.endSelection(selectionOwner);
											}
											if (mode != 0) {
												break clickHandling;
											}
										}
										count = clickTotal;
										wanted = 3;
									}
									if (count == wanted) {
										// triple click selects the whole wrapped line
										TextPosition pos = TerminalPanel.positionAt(panel, e.getPoint());
										// Example of the line scan: start moves up while the line
										// above is wrapped, never past -getHistorySize. end moves
										// down while its own line is wrapped and is below getRows.
										// Clicking row 5, with rows 4 and 5 wrapped and rows 3 and
										// 6 not, gives start 4 and end 6. The selection then runs
										// from column 0 of row 4 to column getColumns of row 6.
										int start = pos.y;
										int scan;
										while (true) {
											if (start <= -TerminalPanel.getModel(panel).getHistorySize()) {
												scan = pos.y;
												break;
											}
											scan = TerminalPanel.getModel(panel).getLine(start - 1).isWrapped() ? 1 : 0;
											if (mode == 0 || mode == 0) {
												break;
											}
											if (scan != 0) {
												start--;
												if (mode != 0) {
													continue;
												}
											}
											scan = pos.y;
											break;
										}
										int end = scan;
										selectLine: {
											TerminalPanel selectionOwner;
											while (true) {
												boolean wordChar;
												check: {
													if (end < TerminalPanel.getModel(panel).getRows()) {
														wordChar = TerminalPanel.getModel(panel).getLine(end).isWrapped();
														if (mode == 0 || mode == 0) {
															break check;
														}
														if (wordChar) {
															end++;
															if (mode != 0) {
																continue;
															}
														}
													}
													panel.setSelection(new TextSelection(new TextPosition(0, start)));
													TerminalPanel.selectionOf(panel)
															.moveTo(new TextPosition(TerminalPanel.getModel(panel).getColumns(), end));
													selectionOwner = panel;
													if (mode == 0) {
														break;
													}
													wordChar = TerminalPanel.getSelectionModel(selectionOwner).isActive();
												}
												if (!wordChar) {
													break selectLine;
												}
												selectionOwner = panel;
												break;
											}
											TerminalPanel.endSelection(selectionOwner);
										}
									}
								}
								if (mode != 0) {
									left = command;
									right = StringDecoder.field(518223218338208363L).getInt(null);
									break dispatch;
								}
							}
							left = e.getButton();
						}
					} else {
						left = e.getButton();
					}
					right = 2;
				}
				if (mode != 0) {
					if (left == right) {
						left = TerminalPanel.getSelectionModel(panel).hasSelection() ? 1 : 0;
						if (mode != 0) {
							if (left != 0) {
								left = panel.isInside(e) ? 1 : 0;
								if (mode != 0) {
									if (left != 0) {
										// A middle press inside the panel with an existing
										// selection gets its command from a chain of three
										// no-argument reflective calls. The first is static, the
										// second runs on its result, and the third returns an
										// Integer.
										Object[] args = StringDecoder.emptyArgs();
										Method method = StringDecoder.method(270389152141252877L);
										Object receiver;
										try {
											receiver = method.invoke(null, args);
										} catch (InvocationTargetException ex) {
											// Unwrapping InvocationTargetException rethrows the
											// invoked method's own exception instead of the
											// reflective wrapper.
											throw ex.getTargetException();
										}
										Object[] args1 = StringDecoder.emptyArgs();
										Method method1 = StringDecoder.method(306266403902896148L);
										Object receiver1;
										try {
											receiver1 = method1.invoke(receiver, args1);
										} catch (InvocationTargetException ex) {
											throw ex.getTargetException();
										}
										Object[] args2 = StringDecoder.emptyArgs();
										Method method2 = StringDecoder.method(221275956571705390L);
										int intValue;
										try {
											intValue = (Integer) method2.invoke(receiver1, args2);
										} catch (InvocationTargetException ex) {
											throw ex.getTargetException();
										}
										command = intValue;
										if (mode != 0) {
											left = command;
											right = StringDecoder.field(518223218338208363L).getInt(null);
											break dispatch;
										}
									}
									left = e.getButton();
								}
							} else {
								left = e.getButton();
							}
						}
					} else {
						left = e.getButton();
					}
					right = 3;
				}
				if (mode != 0) {
					if (left == right) {
						// A right press builds its command through the same kind of chain, but
						// with a different last method. The linkAt result here is discarded.
						TerminalPanel.linkAt(panel, e.getPoint());
						Object[] args = StringDecoder.emptyArgs();
						Method method = StringDecoder.method(270389152141252877L);
						Object receiver;
						try {
							receiver = method.invoke(null, args);
						} catch (InvocationTargetException ex) {
							throw ex.getTargetException();
						}
						Object[] args1 = StringDecoder.emptyArgs();
						Method method1 = StringDecoder.method(306266403902896148L);
						Object receiver1;
						try {
							receiver1 = method1.invoke(receiver, args1);
						} catch (InvocationTargetException ex) {
							throw ex.getTargetException();
						}
						Object[] args2 = StringDecoder.emptyArgs();
						Method method2 = StringDecoder.method(617094797338525076L);
						try {
							command = (Integer) method2.invoke(receiver1, args2);
						} catch (InvocationTargetException ex) {
							throw ex.getTargetException();
						}
					}
					left = command;
					right = StringDecoder.field(518223218338208363L).getInt(null);
				}
			}
			// The command is tested against four constants in order. The first three cases repaint
			// and return. A drag, or no match at all, ends at the shared repaint below.
			if (mode != 0) {
				if (left == right) {
					panel.setDragging(false);
					if (mode != 0) {
						panel.repaint();
						return;
					}
				}
				left = command;
				right = StringDecoder.field(263914437926532128L).getInt(null);
			}
			if (mode != 0) {
				if (left == right) {
					panel.collapse();
					if (mode != 0) {
						panel.repaint();
						return;
					}
				}
				left = command;
				right = StringDecoder.field(260545218128102666L).getInt(null);
			}
			if (mode != 0) {
				if (left == right) {
					panel.expand();
					if (mode != 0) {
						panel.repaint();
						return;
					}
				}
				left = command;
				right = StringDecoder.field(529156970726312971L).getInt(null);
			}
			if (left == right) {
				panel.dragTo(e.getX(), e.getY());
			}
			panel.repaint();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		// var4 starts as the result of requestFocusInWindow and becomes the button number only
		// when the version is zero. So with a nonzero version, the drag ends whenever focus was
		// granted. With version zero, dragging stops, and the release is ignored if there is no
		// selection.
		int g = TerminalWidget.getVersion();
		int var4 = panel.requestFocusInWindow() ? 1 : 0;

		if (g == 0) {
			this.panel.repaint();
			this.panel.dragging = false;
			if (TerminalPanel.selectionOf(this.panel) == null) {
				return;
			}
			var4 = e.getButton();
		}

		if (var4 == 1) {
			this.panel.releasePoint = TerminalPanel.positionAt(this.panel, e.getPoint());
			this.panel.endDrag();
		}

	}

	EditorMouseListener(TerminalPanel panel) {
		this.panel = panel;
	}

	final TerminalPanel panel;

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
