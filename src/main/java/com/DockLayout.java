/*
 * Lays out a container with four bars of components along its edges plus five single components
 * placed at precomputed rectangles. Each pass builds a fresh LayoutState from this layout and the
 * container and reads bar membership, bar sizes, margins and target rectangles from it. Bars are
 * filled in the order top, bottom, left, right, then center, north, south, west and east receive
 * their rectangles. Horizontal bars run leading components left to right and trailing ones right
 * to left, while vertical bars run leading ones downward and trailing ones upward. Constraints are
 * kept as strings keyed by component.
 */
package com;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DockLayout extends LayoutBase implements LayoutHandler {
  private boolean enabled = true;
  private String text = null;
  /**
   * Applied inside the container bounds on each bar's outer edge; getBorder returns this same
   * object, so edits to it affect the next layout.
   */
  private Insets border = new Insets(1, 1, 1, 1);
  /**
   * Gap added after every bar component, which is why the non-fitting trailing start subtracts one
   * spacing.
   */
  private int spacing = 0;
  /**
   * Starts from the low 32 bits of key, which the static block assigns before any instance is
   * created.
   */
  private int padding = (int)key;
  private Insets margin = new Insets(0, 0, 0, 0);
  private Insets offset = new Insets(0, 0, 0, 0);
  /**
   * setConstraints replaces this map wholesale, so entries added before the swap are no longer
   * seen.
   */
  private Map constraints = new HashMap();
  /**
   * Null until the first layoutContainer call, then replaced on each pass.
   */
  private LayoutState state = null;
  private static final long key;

  static {
    key = 0x2a504874586c5892L ^ 0x2d66235a586c5886L;
  }

  public boolean isEnabled() {
    return this.enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public String getText() {
    return this.text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public Insets getBorder() {
    return this.border;
  }

  public void setBorder(Insets border) {
    this.border = border;
  }

  public int getSpacing() {
    return this.spacing;
  }

  public void setSpacing(int spacing) {
    this.spacing = spacing;
  }

  public int getPadding() {
    return this.padding;
  }

  public void setPadding(int padding) {
    this.padding = padding;
  }

  public Insets getMargin() {
    return this.margin;
  }

  public void setMargin(Insets margin) {
    this.margin = margin;
  }

  public Insets getOffset() {
    return this.offset;
  }

  public void setOffset(Insets offset) {
    this.offset = offset;
  }

  public Map getConstraints() {
    return this.constraints;
  }

  public void setConstraints(Map constraints) {
    this.constraints = constraints;
  }

  public LayoutState getState() {
    return this.state;
  }

  @Override
  public void addComponentImpl(Component component, Object constraint) {
    // The cast makes a non-String constraint throw ClassCastException before anything is stored; a
    // null constraint passes the cast and is put as a null value.
    this.constraints.put(component, (String)constraint);
  }

  @Override
  public void removeComponentImpl(Component component) {
    this.constraints.remove(component);
  }

  @Override
  public Dimension preferredLayoutSize(Container container) {
    // Reports zero in both dimensions whatever the components are.
    return new Dimension(0, 0);
  }

  // Each bar places its leading components from the start; when the whole bar fits,
  // the trailing components are aligned to the far end, otherwise they follow the leading ones.
  @Override
  public void layoutContainer(Container container) {
    // The placement traced in the comments below is the path taken when this guard value is zero.
    int flag = DockLayoutGuard.get();
    // Rebuilt every pass, so sizes and rectangles match the container now; getState exposes this
    // latest state.
    this.state = new LayoutState(this, container);
    // visible is reused for each bar in turn: hasTop here, then hasBottom, hasLeft and hasRight
    // just before their blocks.
    boolean visible = this.state.hasTop;
    Component component;
    northChecked: {
      centerLaidOut: {
        LayoutState layoutState;
        sidesLaidOut: {
          rightLaidOut: {
            rightChecked: {
              leftLaidOut: {
                horizontalLaidOut: {
                  topLaidOut: {
                    if (flag == 0) {
                      if (visible) {
                        // Top bar origin sits inside the top border, right of the left margin and
                        // left border.
                        int top = this.state.bounds.y + this.border.top;
                        int left = this.state.bounds.x + this.state.leftMargin.width + this.border.left;
                        int leadingWidth = 0;
                        Iterator iterator = this.state.topLeading.iterator();
                        int fits;
                        while (true) {
                          measureTop: {
                            if (iterator.hasNext()) {
                              Component child = (Component)iterator.next();
                              Dimension size = child.getPreferredSize();
                              // Each leading child keeps its preferred width but takes the bar's
                              // common height; the running width grows by width plus spacing, so
                              // it ends one spacing past the last child.
                              child.setBounds(left + leadingWidth, top, size.width, this.state.topSize.height);
                              leadingWidth += size.width + this.spacing;
                              if (flag != 0) {
                                break measureTop;
                              }
                              continue;
                            }
                            // The bar fits only when its width plus both side margins is strictly
                            // less than the container width; equality counts as not fitting.
                            fits = this.state.topSize.width + this.state.leftMargin.width + this.state.rightMargin.width;
                            if (flag != 0) {
                              break;
                            }
                            if (fits < this.state.bounds.width) {
                              fits = 1;
                              break;
                            }
                          }
                          fits = 0;
                          break;
                        }
                        int end = fits;
                        int trailingRight;
                        placeTop: {
                          if (flag == 0) {
                            if (end != 0) {
                              // When it fits, trailing children are right-aligned to the right
                              // margin and border: bounds x 0, width 500, right margin 20 and
                              // border.right 1 give an edge of 479.
                              trailingRight = this.state.bounds.x + this.state.bounds.width - this.state.rightMargin.width - this.border.right;
                              break placeTop;
                            }
                            end = leadingWidth;
                          }
                          if (flag == 0) {
                            // Otherwise trailing children follow the leading ones, with the extra
                            // spacing removed and state.gap inserted, or start at left when there
                            // are no leading children: left 21, widths 50 and 60 and spacing 5
                            // give leadingWidth 120, so end is 21 + 120 - 5 + gap.
                            end = end > 0 ? left + leadingWidth - this.spacing + this.state.gap : left;
                          }
                          // The trailing run is placed from this right edge, so the edge is its
                          // start plus the trailing block width, less the right border.
                          trailingRight = end + this.state.topTrailingSize.width - this.border.right;
                        }
                        int trailingWidth = 0;
                        Iterator trailing = this.state.topTrailing.iterator();
                        do {
                          if (!trailing.hasNext()) {
                            break;
                          }
                          Component child = (Component)trailing.next();
                          Dimension size = child.getPreferredSize();
                          int shift = trailingWidth + size.width;
                          // With edge 479, widths 30 then 40 and spacing 5, the first child spans
                          // 449 to 479 and the second starts at 404, so the first trailing child
                          // is rightmost.
                          child.setBounds(trailingRight - shift, top, size.width, this.state.topSize.height);
                          trailingWidth = shift + this.spacing;
                          if (flag != 0) {
                            break topLaidOut;
                          }
                        } while (flag == 0);
                      }
                      visible = this.state.hasBottom;
                    }
                    if (flag != 0) {
                      break horizontalLaidOut;
                    }
                    if (visible) {
                      // The bottom bar sits directly above the bottom border at its common height;
                      // its horizontal steps match the top bar's.
                      int top = this.state.bounds.y + this.state.bounds.height - this.border.bottom - this.state.bottomSize.height;
                      int left = this.state.bounds.x + this.state.leftMargin.width + this.border.left;
                      int leadingWidth = 0;
                      Iterator iterator = this.state.bottomLeading.iterator();
                      int fits;
                      while (true) {
                        measureBottom: {
                          if (iterator.hasNext()) {
                            Component child = (Component)iterator.next();
                            Dimension size = child.getPreferredSize();
                            child.setBounds(left + leadingWidth, top, size.width, this.state.bottomSize.height);
                            leadingWidth += size.width + this.spacing;
                            if (flag != 0) {
                              break measureBottom;
                            }
                            continue;
                          }
                          // Same strict fit rule as the top bar, using the bottom bar's width.
                          fits = this.state.bottomSize.width + this.state.leftMargin.width + this.state.rightMargin.width;
                          if (flag != 0) {
                            break;
                          }
                          if (fits < this.state.bounds.width) {
                            fits = 1;
                            break;
                          }
                        }
                        fits = 0;
                        break;
                      }
                      int end = fits;
                      int trailingRight;
                      placeBottom: {
                        if (flag == 0) {
                          if (end != 0) {
                            trailingRight = this.state.bounds.x + this.state.bounds.width - this.state.rightMargin.width - this.border.right;
                            break placeBottom;
                          }
                          end = leadingWidth;
                        }
                        if (flag == 0) {
                          end = end > 0 ? left + leadingWidth - this.spacing + this.state.gap : left;
                        }
                        trailingRight = end + this.state.bottomTrailingSize.width - this.border.right;
                      }
                      int trailingWidth = 0;
                      Iterator trailing = this.state.bottomTrailing.iterator();
                      do {
                        if (!trailing.hasNext()) {
                          break;
                        }
                        Component child = (Component)trailing.next();
                        Dimension size = child.getPreferredSize();
                        int shift = trailingWidth + size.width;
                        child.setBounds(trailingRight - shift, top, size.width, this.state.bottomSize.height);
                        trailingWidth = shift + this.spacing;
                        if (flag != 0) {
                          break leftLaidOut;
                        }
                      } while (flag == 0);
                    }
                  }
                  visible = this.state.hasLeft;
                }
                if (flag != 0) {
                  break rightChecked;
                }
                if (visible) {
                  // The left bar runs downward from below the top margin and border; children keep
                  // their preferred height and take the bar's common width.
                  int left = this.state.bounds.x + this.border.left;
                  int top = this.state.bounds.y + this.state.topMargin.height + this.border.top;
                  int leadingHeight = 0;
                  Iterator iterator = this.state.leftLeading.iterator();
                  int fits;
                  while (true) {
                    measureLeft: {
                      if (iterator.hasNext()) {
                        Component child = (Component)iterator.next();
                        Dimension size = child.getPreferredSize();
                        child.setBounds(left, top + leadingHeight, this.state.leftSize.width, size.height);
                        leadingHeight += size.height + this.spacing;
                        if (flag != 0) {
                          break measureLeft;
                        }
                        continue;
                      }
                      // Vertical fit rule: bar height plus top and bottom margins must be strictly
                      // below the container height.
                      fits = this.state.leftSize.height + this.state.topMargin.height + this.state.bottomMargin.height;
                      if (flag != 0) {
                        break;
                      }
                      if (fits < this.state.bounds.height) {
                        fits = 1;
                        break;
                      }
                    }
                    fits = 0;
                    break;
                  }
                  int end = fits;
                  int trailingBottom;
                  placeLeft: {
                    if (flag == 0) {
                      if (end != 0) {
                        // When it fits, trailing children stack upward from just above the bottom
                        // margin and border.
                        trailingBottom = this.state.bounds.y + this.state.bounds.height - this.state.bottomMargin.height - this.border.bottom;
                        break placeLeft;
                      }
                      end = leadingHeight;
                    }
                    if (flag == 0) {
                      // Otherwise they continue below the leading run, with the last spacing
                      // replaced by gap, as in the horizontal bars.
                      end = end > 0 ? top + leadingHeight - this.spacing + this.state.gap : top;
                    }
                    trailingBottom = end + this.state.leftTrailingSize.height - this.border.bottom;
                  }
                  int trailingHeight = 0;
                  Iterator trailing = this.state.leftTrailing.iterator();
                  do {
                    if (!trailing.hasNext()) {
                      break;
                    }
                    Component child = (Component)trailing.next();
                    Dimension size = child.getPreferredSize();
                    int shift = trailingHeight + size.height;
                    // Each trailing child's top is the edge minus the accumulated heights, so the
                    // first one placed is lowest.
                    child.setBounds(left, trailingBottom - shift, this.state.leftSize.width, size.height);
                    trailingHeight = shift + this.spacing;
                    if (flag != 0) {
                      break rightLaidOut;
                    }
                  } while (flag == 0);
                }
              }
              layoutState = this.state;
              if (flag != 0) {
                break sidesLaidOut;
              }
              visible = layoutState.hasRight;
            }
            if (visible) {
              // The right bar sits against the right border at the bar's common width; its
              // vertical steps match the left bar's.
              int left = this.state.bounds.x + this.state.bounds.width - this.border.right - this.state.rightSize.width;
              int top = this.state.bounds.y + this.state.topMargin.height + this.border.top;
              int leadingHeight = 0;
              Iterator iterator = this.state.rightLeading.iterator();
              int fits;
              while (true) {
                measureRight: {
                  if (iterator.hasNext()) {
                    Component child = (Component)iterator.next();
                    Dimension size = child.getPreferredSize();
                    child.setBounds(left, top + leadingHeight, this.state.rightSize.width, size.height);
                    leadingHeight += size.height + this.spacing;
                    if (flag != 0) {
                      break measureRight;
                    }
                    continue;
                  }
                  fits = this.state.rightSize.height + this.state.topMargin.height + this.state.bottomMargin.height;
                  if (flag != 0) {
                    break;
                  }
                  if (fits < this.state.bounds.height) {
                    fits = 1;
                    break;
                  }
                }
                fits = 0;
                break;
              }
              int end = fits;
              int trailingBottom;
              placeRight: {
                if (flag == 0) {
                  if (end != 0) {
                    trailingBottom = this.state.bounds.y + this.state.bounds.height - this.state.bottomMargin.height - this.border.bottom;
                    break placeRight;
                  }
                  end = leadingHeight;
                }
                if (flag == 0) {
                  end = end > 0 ? top + leadingHeight - this.spacing + this.state.gap : top;
                }
                trailingBottom = end + this.state.rightTrailingSize.height - this.border.bottom;
              }
              int trailingHeight = 0;
              Iterator trailing = this.state.rightTrailing.iterator();
              do {
                if (!trailing.hasNext()) {
                  break;
                }
                Component child = (Component)trailing.next();
                Dimension size = child.getPreferredSize();
                int shift = trailingHeight + size.height;
                child.setBounds(left, trailingBottom - shift, this.state.rightSize.width, size.height);
                trailingHeight = shift + this.spacing;
                if (flag != 0) {
                  break centerLaidOut;
                }
              } while (flag == 0);
            }
          }
          layoutState = this.state;
        }
        component = layoutState.centerComponent;
        if (flag != 0) {
          break northChecked;
        }
        if (component != null) {
          // These five components are not measured here; each takes a rectangle already computed
          // in the state, in the order center, north, south, west, east.
          this.state.centerComponent.setBounds(this.state.centerBounds);
        }
      }
      component = this.state.northComponent;
    }

    if (flag == 0) {
      if (component != null) {
        this.state.northComponent.setBounds(this.state.northBounds);
      }
      component = this.state.southComponent;
    }

    if (flag == 0) {
      if (component != null) {
        this.state.southComponent.setBounds(this.state.southBounds);
      }
      component = this.state.westComponent;
    }

    if (flag == 0) {
      if (component != null) {
        this.state.westComponent.setBounds(this.state.westBounds);
      }
      component = this.state.eastComponent;
    }

    if (flag == 0) {
      // A null east component ends the pass; a null center, north, south or west slot is skipped.
      if (component == null) {
        return;
      }
      component = this.state.eastComponent;
    }
    component.setBounds(this.state.eastBounds);
  }
}
