/*
 * Runs a transition that reveals the next image over the current one on a square grid of cells,
 * each holding a fill amount that grows toward the cell size. start reads the settings from the
 * property store, sizes a grid that covers the whole panel and seeds one corner cell. In randomize
 * mode it also lists every cell and starts a ticker with a GridDiffuseAction listener; in other
 * modes it only repaints. step grows the cells and returns true once all of them are full, and
 * render draws either per-cell translucent patches or the next image clipped to a shape built from
 * the grid. The static accessors give classes in this package the live grid, point list,
 * increment, limit and ticker, and property keys come from a cached table built by the static
 * initializer.
 */
package com;

import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.util.ArrayList;
import java.util.List;

public class PixelateFilter extends FlipEffect {
	/**
	 * Used only as the default cell size, cast to int, in getCellSize.
	 */
	private static final long baseValue = 0xec55aae429f5cf36L ^ 0x7699c70f29f5cf66L;
	/**
	 * Passed as the second argument of the ActionTicker that start creates.
	 */
	private static final long delay = 0x24273632b68d6630L ^ 0x24273632b68d6602L;
	/**
	 * Filled once by the static initializer; decode reads a slot from here the first time that
	 * slot is asked for.
	 */
	private static final String[] encodedStrings;
	/**
	 * Lazy cache of decoded keys, parallel to encodedStrings; a null slot means that key has not
	 * been decoded yet.
	 */
	private static final String[] decodedStrings;

	static {
		// unpacks the masked property keys, first part with key 91, second part with key 81
		String[] strings = new String[11];
		// Next free slot in strings; each decoded chunk takes one slot, so the packed data must
		// hold no more than 11 chunks.
		int count = 0;
		String packed = "";
		int packedLength = packed.length();
		// Length of the first chunk; every later chunk length is read from the character just
		// before that chunk.
		char chunkLength = '\n';
		// Starts at -1 because the loop pre-increments it; afterwards the pre-increment steps over
		// the length character that ends the previous chunk.
		int offset = -1;
		int key = 91;
		boolean lastPart = false;

		while(true) {
			++offset;
			char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();

			for(int i = 0; i < chars.length; ++i) {
				int mask;
				// The mask cycles through seven values by position in the chunk, and each is
				// combined with the current part's key before the XOR.
				switch(i % 7) {
				case 0:
					mask = 122;
					break;
				case 1:
					mask = 106;
					break;
				case 2:
					mask = 3;
					break;
				case 3:
					mask = 66;
					break;
				case 4:
					mask = 70;
					break;
				case 5:
					mask = 104;
					break;
				default:
					mask = 125;
				}

				chars[i] = (char)(chars[i] ^ (key ^ mask));
			}

			strings[count++] = (new String(chars)).intern();
			offset += chunkLength;
			// More data remains, so the character at offset gives the length of the next chunk.
			if(offset < packedLength) {
				chunkLength = packed.charAt(offset);
				continue;
			}

			if(lastPart) {
				break;
			}

			// The first part is exhausted; the state is reset so the same loop reads the second
			// part.
			lastPart = true;
			packed = "";
			packedLength = packed.length();
			chunkLength = '\n';
			offset = -1;
			key = 81;
		}

		encodedStrings = strings;
		decodedStrings = new String[11];
	}

	/**
	 * Side of one cell in pixels, and also the fill amount at which a cell counts as full in step
	 * and render.
	 */
	private int cellSize;
	/**
	 * Amount added to a growing cell on each step; it is also the starting fill of the seed cell.
	 */
	private int value;
	private int limit;
	private boolean showOverlay;
	private FillMode mode;
	private Direction direction;
	/**
	 * Indexed [column][row]; each entry is that cell's current fill amount, from 0 upward.
	 */
	private int[][] grid;
	/**
	 * Union of per-cell rectangles, used as the clip when the overlay is off; step sets it to null
	 * once every cell is full.
	 */
	private Shape shape;
	/**
	 * Point(column, row) for every cell, built only in randomize mode and read by other classes
	 * through pointsOf.
	 */
	private List points;
	/**
	 * The running ticker; start and step stop the previous one before it is replaced or when the
	 * fill completes.
	 */
	private ActionTicker worker;

	public FillMode getMode() {
		// The cast assumes the stored value is a FillMode; any other stored type makes this throw
		// ClassCastException.
		return (FillMode)getProperty(decode(-10948, -25030), FillMode.random);
	}

	public void setMode(FillMode mode) {
		setProperty(decode(-10955, -23368), mode);
	}

	public boolean isShowOverlay() {
		return (Boolean)getProperty(decode(-10957, -6288), true);
	}

	public void setShowOverlay(boolean showOverlay) {
		setProperty(decode(-10960, -9874), showOverlay);
	}

	public int getCellSize() {
		// When no cell size is stored, the default comes from baseValue.
		return (Integer)getProperty(decode(-10945, 3570), (int)baseValue);
	}

	public void setCellSize(int cellSize) {
		setProperty(decode(-10947, 11137), cellSize);
	}

	public int getValue() {
		return (Integer)getProperty(decode(-10958, 27772), 4);
	}

	public void setValue(int value) {
		setProperty(decode(-10954, -20540), value);
	}

	public int getLimit() {
		return (Integer)getProperty(decode(-10959, -19390), 5);
	}

	public void setLimit(int limit) {
		setProperty(decode(-10956, -28012), limit);
	}

	@Override
	public void start(FlipImagePanel model) {
		// When this flag is set, most branches below are bypassed.
		boolean skip = FillMode.isInactive();
		this.cellSize = this.getCellSize();
		this.value = this.getValue();
		this.limit = this.getLimit();
		this.showOverlay = this.isShowOverlay();
		this.direction = ModeFactory.toDirection(this.getDirectionSetting());
		this.mode = ModeFactory.toFillMode(this.getMode());
		int h = model.getHeight();
		// Height is rounded up to the next multiple of the cell size so that a partial last row
		// still gets cells; for h=250 and cellSize=20, rem=10, then 240+20 gives 260 and 13 rows.
		// An exact multiple is kept as is. A cell size of 0 throws ArithmeticException here.
		int rem = h % this.cellSize;
		if(!skip) {
			if(rem != 0) {
				rem = h / this.cellSize * this.cellSize;
				h = rem + this.cellSize;
			}
		} else {
			h = rem + this.cellSize;
		}

		int w = model.getWidth();
		rem = w % this.cellSize;
		if(!skip) {
			if(rem != 0) {
				rem = w / this.cellSize * this.cellSize;
				w = rem + this.cellSize;
			}
		} else {
			w = rem + this.cellSize;
		}

		int cols = w / this.cellSize;
		int rows = h / this.cellSize;
		// The grid is column-major, so grid.length is the column count and grid[0].length the row
		// count; step, render and buildShape all rely on this.
		this.grid = new int[cols][rows];

		for(int i = 0; i < cols; ++i) {
			if(skip) {
				break;
			}

			for(int j = 0; j < rows; ++j) {
				this.grid[i][j] = 0;
				if(skip) {
					break;
				}

				if(!skip) {
					continue;
				}

				RuntimeState.setState(new String[5]);
			}
		}

		// the fill grows from the first cell for right and down, otherwise from the last one
		if(!skip && (this.direction.equals(Direction.right) || this.direction.equals(Direction.down))) {
			this.grid[0][0] = this.value;
		} else {
			// For left or up, the seed is the bottom-right cell; with 13 columns and 13 rows that
			// is grid[12][12].
			this.grid[cols - 1][rows - 1] = this.value;
		}

		// index is reused as a flag, first for the overlay setting and then for randomize mode.
		int index = this.showOverlay?1:0;
		if(!skip) {
			if(index == 0) {
				// Without the overlay, render clips to shape, so it must exist before the first
				// paint.
				this.shape = this.buildShape(this.grid);
			}

			index = this.mode.equals(FillMode.randomize)?1:0;
		}

		if(!skip) {
			if(index == 0) {
				// Modes other than randomize repaint once here and start no ticker.
				model.repaint();
				return;
			}

			this.points = new ArrayList();
			index = 0;
		}

		// Lists every cell column by column; a 2x3 grid gives (0,0), (0,1), (0,2), (1,0), (1,1),
		// (1,2).
		int column = index;

		while(true) {
			ticker: {
				if(column < cols) {
					if(skip) {
						break ticker;
					}

					for(int row = 0; row < rows; ++row) {
						this.points.add(new Point(column, row));
						if(skip) {
							break;
						}
					}

					++column;
					if(!skip) {
						continue;
					}
				}

				// Reached after the last column: any earlier ticker is stopped so that two tickers
				// never drive the same grid, then a fresh one is built around this filter and
				// panel.
				ActionTicker current = this.worker;
				if(skip) {
					break;
				}

				if(current != null) {
					this.worker.stop();
				}

				this.worker = new ActionTicker(decode(-10953, 26241), delay);
				this.worker.addListener(new GridDiffuseAction(this, model));
			}

			// The labelled block exits to here as well, so the ticker is started on both paths.
			this.worker.start();
			break;
		}

		model.repaint();
	}

	@Override
	public boolean step(FlipImagePanel model) {
		int done = 1;
		boolean skip = FillMode.isInactive();
		// Needs start to have built the grid; the row count comes from the first column.
		int cols = this.grid.length;
		int rows = this.grid[0].length;
		if(skip) {
			return false;
		}

		for(int i = 0; i < cols; ++i) {
			for(int j = 0; j < rows; ++j) {
				int cell = this.grid[i][j];
				// Cells that are already full are left alone, and since they are at or above the
				// cell size they cannot clear done.
				if(cell >= this.cellSize) {
					continue;
				}

				// A started cell keeps growing; with cellSize=20 and value=4 the seed goes 4, 8,
				// 12, 16, 20 and is full after four steps. An empty cell starts only in cascade
				// mode and only when isConnected finds a filled neighbour, so in other modes empty
				// cells are not started by this method.
				if(cell > 0) {
					this.grid[i][j] += this.value;
				} else if(this.mode.equals(FillMode.cascade) && this.isConnected(i, j, this.grid)) {
					this.grid[i][j] += this.value;
				}

				// One cell still below the cell size is enough to keep the transition running.
				if(done != 0 && this.grid[i][j] < this.cellSize) {
					done = 0;
				}
			}
		}

		if(!this.showOverlay) {
			// The clip is rebuilt from the updated fills so that the next render shows the new
			// growth.
			this.shape = this.buildShape(this.grid);
		}

		if(done != 0) {
			// On completion the clip is cleared, the ticker is stopped and true is returned
			// without a repaint.
			this.shape = null;
			ActionTicker current = this.worker;
			if(current != null) {
				this.worker.stop();
			}

			return true;
		}

		model.repaint();
		return false;
	}

	/**
	 * Adds one square per cell, anchored at the cell's top-left corner with a side equal to its
	 * fill amount, so each square grows from that corner. Empty cells add zero-size rectangles.
	 * GeneralPath(0) uses the even-odd winding rule. When FillMode.isActive() is false, only the
	 * first cell is added.
	 */
	private Shape buildShape(int[][] grid) {
		boolean active = FillMode.isActive();
		GeneralPath gp = new GeneralPath(0);

		for(int i = 0; i < grid.length; ++i) {
			for(int j = 0; j < grid[0].length; ++j) {
				gp.append(new Rectangle(i * this.cellSize, j * this.cellSize, grid[i][j], grid[i][j]), false);
				if(!active) {
					break;
				}
			}

			if(!active) {
				break;
			}
		}

		return gp;
	}

	/**
	 * row indexes the first grid dimension and col the second. The cell counts as connected when a
	 * neighbour k cells away along either axis, for k from 1 to 5, holds more than k/6 of the cell
	 * size. With cellSize=24, the neighbour one cell away must exceed 4, two away 8, and five away
	 * 20. Cells beyond the grid edge are skipped by the bounds checks. Returns false whenever
	 * FillMode.isActive() is false.
	 */
	private boolean isConnected(int row, int col, int[][] grid) {
		boolean active = FillMode.isActive();
		boolean fromStart = this.direction.equals(Direction.right);
		if(!active) {
			return false;
		}

		// right and down take the second branch, which matches the seed chosen in start.
		if(!fromStart && !this.direction.equals(Direction.down)) {
			// the fill comes from the last cell, so look at the following cells
			if(row < grid.length - 1 && (float)grid[row + 1][col] > (float)this.cellSize / 6.0F) {
				return true;
			}

			if(col < grid[0].length - 1 && (float)grid[row][col + 1] > (float)this.cellSize / 6.0F) {
				return true;
			}

			if(row < grid.length - 2 && (float)grid[row + 2][col] > 2.0F * (float)this.cellSize / 6.0F) {
				return true;
			}

			if(col < grid[0].length - 2 && (float)grid[row][col + 2] > 2.0F * (float)this.cellSize / 6.0F) {
				return true;
			}

			if(row < grid.length - 3 && (float)grid[row + 3][col] > 3.0F * (float)this.cellSize / 6.0F) {
				return true;
			}

			if(col < grid[0].length - 3 && (float)grid[row][col + 3] > 3.0F * (float)this.cellSize / 6.0F) {
				return true;
			}

			if(row < grid.length - 4 && (float)grid[row + 4][col] > 4.0F * (float)this.cellSize / 6.0F) {
				return true;
			}

			if(col < grid[0].length - 4 && (float)grid[row][col + 4] > 4.0F * (float)this.cellSize / 6.0F) {
				return true;
			}

			if(row < grid.length - 5 && (float)grid[row + 5][col] > 5.0F * (float)this.cellSize / 6.0F) {
				return true;
			}

			return col < grid[0].length - 5 && (float)grid[row][col + 5] > 5.0F * (float)this.cellSize / 6.0F;
		}

		// the fill comes from the first cell, so look at the preceding cells
		if(row > 0 && (float)grid[row - 1][col] > (float)this.cellSize / 6.0F) {
			return true;
		}

		if(col > 0 && (float)grid[row][col - 1] > (float)this.cellSize / 6.0F) {
			return true;
		}

		if(row > 1 && (float)grid[row - 2][col] > 2.0F * (float)this.cellSize / 6.0F) {
			return true;
		}

		if(col > 1 && (float)grid[row][col - 2] > 2.0F * (float)this.cellSize / 6.0F) {
			return true;
		}

		if(row > 2 && (float)grid[row - 3][col] > 3.0F * (float)this.cellSize / 6.0F) {
			return true;
		}

		if(col > 2 && (float)grid[row][col - 3] > 3.0F * (float)this.cellSize / 6.0F) {
			return true;
		}

		if(row > 3 && (float)grid[row - 4][col] > 4.0F * (float)this.cellSize / 6.0F) {
			return true;
		}

		if(col > 3 && (float)grid[row][col - 4] > 4.0F * (float)this.cellSize / 6.0F) {
			return true;
		}

		if(row > 4 && (float)grid[row - 5][col] > 5.0F * (float)this.cellSize / 6.0F) {
			return true;
		}

		return col > 4 && (float)grid[row][col - 5] > 5.0F * (float)this.cellSize / 6.0F;
	}

	@Override
	public void render(Graphics2D g2, FlipImagePanel model) {
		boolean active = FillMode.isActive();
		int w = model.getWidth();
		int h = model.getHeight();
		drawing: {
			if(active) {
				// The current image is always drawn first, scaled to the panel, and the next image
				// is layered over it.
				g2.drawImage(model.getCurrentImage(), 0, 0, w, h, null);
				if(this.showOverlay) {
					int cols = this.grid.length;
					int rows = this.grid[0].length;

					for(int i = 0; i < cols; ++i) {
						for(int j = 0; j < rows; ++j) {
							int val = this.grid[i][j];
							// Only started cells are drawn; empty cells leave the current image
							// showing.
							if(val > 0) {
								int x = i * this.cellSize;
								int y = j * this.cellSize;
								// The grid is rounded up past the panel edge, so the last column
								// or row is cut to what is left; with w=250 and cellSize=20,
								// column 12 starts at x=240 and is 10 pixels wide.
								int wDiff = Math.min(w - x, this.cellSize);
								int hDiff = Math.min(h - y, this.cellSize);
								int x2 = x + wDiff;
								int y2 = y + hDiff;
								// Opacity is the fill fraction, for example 8/20 gives 0.4. The
								// composite is set and restored only while the cell is partly
								// filled, so full cells are copied opaque.
								Composite previous = RenderingUtil.setComposite(g2, (float)val / this.cellSize, val < this.cellSize);
								// Copies the same rectangle from the next image, so each cell
								// shows exactly the region it covers.
								g2.drawImage(model.getNextImage(), x, y, x2, y2, x, y, x2, y2, null);
								RenderingUtil.restoreComposite(g2, previous, val < this.cellSize);
							}
						}
					}

					break drawing;
				}
			}

			// Without the overlay, the next image is drawn through shape, and the Shape returned
			// by createClip is handed back to applyClip afterwards.
			Shape clip = RenderingUtil.createClip(g2, this.shape);
			g2.drawImage(model.getNextImage(), 0, 0, w, h, null);
			RenderingUtil.applyClip(g2, clip);
		}

		// When RuntimeState holds a state, the FillMode active flag is inverted after every
		// render.
		if(RuntimeState.getState() != null) {
			FillMode.setActive(!active);
		}
	}

	/**
	 * Package-level accessors for other classes in this package; each returns the field itself, so
	 * callers share the live grid and list.
	 */
	static int limitOf(PixelateFilter filter) {
		return filter.limit;
	}

	static List pointsOf(PixelateFilter filter) {
		return filter.points;
	}

	static int[][] gridOf(PixelateFilter filter) {
		return filter.grid;
	}

	static int valueOf(PixelateFilter filter) {
		return filter.value;
	}

	static ActionTicker workerOf(PixelateFilter filter) {
		return filter.worker;
	}

	/**
	 * Returns the key for the slot picked by str1, decoding and caching it on first use; str2
	 * supplies the two starting keys.
	 */
	private static String decode(int str1, int str2) {
		// Only the low 16 bits of the XOR are kept, so the result is a non-negative slot index
		// into both arrays.
		int index = str1 ^ '\ud535';
		index &= '\uffff';
		if(decodedStrings[index] == null) {
			char[] chars = encodedStrings[index].toCharArray();
			int selector = chars[0] & 255;
			byte seed;
			// The low byte of the first stored character selects one of 256 table entries as the
			// base.
			switch(selector) {
			case 0:
				seed = 26;
				break;
			case 1:
				seed = -39;
				break;
			case 2:
				seed = 13;
				break;
			case 3:
				seed = -126;
				break;
			case 4:
				seed = 118;
				break;
			case 5:
				seed = 111;
				break;
			case 6:
				seed = 108;
				break;
			case 7:
				seed = 110;
				break;
			case 8:
				seed = 9;
				break;
			case 9:
				seed = -15;
				break;
			case 10:
				seed = -98;
				break;
			case 11:
				seed = 88;
				break;
			case 12:
				seed = -101;
				break;
			case 13:
				seed = -108;
				break;
			case 14:
				seed = 31;
				break;
			case 15:
				seed = 52;
				break;
			case 16:
				seed = -47;
				break;
			case 17:
				seed = -9;
				break;
			case 18:
				seed = -105;
				break;
			case 19:
				seed = -73;
				break;
			case 20:
				seed = -28;
				break;
			case 21:
				seed = 75;
				break;
			case 22:
				seed = -29;
				break;
			case 23:
				seed = 48;
				break;
			case 24:
				seed = -33;
				break;
			case 25:
				seed = -31;
				break;
			case 26:
				seed = 67;
				break;
			case 27:
				seed = -44;
				break;
			case 28:
				seed = 126;
				break;
			case 29:
				seed = -97;
				break;
			case 30:
				seed = 25;
				break;
			case 31:
				seed = 74;
				break;
			case 32:
				seed = -109;
				break;
			case 33:
				seed = 8;
				break;
			case 34:
				seed = -113;
				break;
			case 35:
				seed = -100;
				break;
			case 36:
				seed = 99;
				break;
			case 37:
				seed = -13;
				break;
			case 38:
				seed = 124;
				break;
			case 39:
				seed = 127;
				break;
			case 40:
				seed = 15;
				break;
			case 41:
				seed = 106;
				break;
			case 42:
				seed = 76;
				break;
			case 43:
				seed = -114;
				break;
			case 44:
				seed = -20;
				break;
			case 45:
				seed = 55;
				break;
			case 46:
				seed = -41;
				break;
			case 47:
				seed = -52;
				break;
			case 48:
				seed = 115;
				break;
			case 49:
				seed = -62;
				break;
			case 50:
				seed = -24;
				break;
			case 51:
				seed = 41;
				break;
			case 52:
				seed = -110;
				break;
			case 53:
				seed = -57;
				break;
			case 54:
				seed = 73;
				break;
			case 55:
				seed = 40;
				break;
			case 56:
				seed = -12;
				break;
			case 57:
				seed = -11;
				break;
			case 58:
				seed = 60;
				break;
			case 59:
				seed = 85;
				break;
			case 60:
				seed = -77;
				break;
			case 61:
				seed = 116;
				break;
			case 62:
				seed = 95;
				break;
			case 63:
				seed = 37;
				break;
			case 64:
				seed = 14;
				break;
			case 65:
				seed = 97;
				break;
			case 66:
				seed = -92;
				break;
			case 67:
				seed = 18;
				break;
			case 68:
				seed = 17;
				break;
			case 69:
				seed = 54;
				break;
			case 70:
				seed = 68;
				break;
			case 71:
				seed = 51;
				break;
			case 72:
				seed = -111;
				break;
			case 73:
				seed = 120;
				break;
			case 74:
				seed = -75;
				break;
			case 75:
				seed = -53;
				break;
			case 76:
				seed = -38;
				break;
			case 77:
				seed = -32;
				break;
			case 78:
				seed = 28;
				break;
			case 79:
				seed = -6;
				break;
			case 80:
				seed = 24;
				break;
			case 81:
				seed = 90;
				break;
			case 82:
				seed = -56;
				break;
			case 83:
				seed = 57;
				break;
			case 84:
				seed = 62;
				break;
			case 85:
				seed = 29;
				break;
			case 86:
				seed = 44;
				break;
			case 87:
				seed = 94;
				break;
			case 88:
				seed = 0;
				break;
			case 89:
				seed = 86;
				break;
			case 90:
				seed = -125;
				break;
			case 91:
				seed = -99;
				break;
			case 92:
				seed = -78;
				break;
			case 93:
				seed = 89;
				break;
			case 94:
				seed = -63;
				break;
			case 95:
				seed = -89;
				break;
			case 96:
				seed = -2;
				break;
			case 97:
				seed = 82;
				break;
			case 98:
				seed = 63;
				break;
			case 99:
				seed = -61;
				break;
			case 100:
				seed = -122;
				break;
			case 101:
				seed = 66;
				break;
			case 102:
				seed = 49;
				break;
			case 103:
				seed = 33;
				break;
			case 104:
				seed = -84;
				break;
			case 105:
				seed = 27;
				break;
			case 106:
				seed = 22;
				break;
			case 107:
				seed = -90;
				break;
			case 108:
				seed = -26;
				break;
			case 109:
				seed = -35;
				break;
			case 110:
				seed = -120;
				break;
			case 111:
				seed = 2;
				break;
			case 112:
				seed = 12;
				break;
			case 113:
				seed = 98;
				break;
			case 114:
				seed = -55;
				break;
			case 115:
				seed = -80;
				break;
			case 116:
				seed = -83;
				break;
			case 117:
				seed = -96;
				break;
			case 118:
				seed = -121;
				break;
			case 119:
				seed = -95;
				break;
			case 120:
				seed = 39;
				break;
			case 121:
				seed = 32;
				break;
			case 122:
				seed = 50;
				break;
			case 123:
				seed = 100;
				break;
			case 124:
				seed = 47;
				break;
			case 125:
				seed = 101;
				break;
			case 126:
				seed = -107;
				break;
			case 127:
				seed = 6;
				break;
			case 128:
				seed = -81;
				break;
			case 129:
				seed = 59;
				break;
			case 130:
				seed = -112;
				break;
			case 131:
				seed = -102;
				break;
			case 132:
				seed = -50;
				break;
			case 133:
				seed = -10;
				break;
			case 134:
				seed = -42;
				break;
			case 135:
				seed = 43;
				break;
			case 136:
				seed = -43;
				break;
			case 137:
				seed = -14;
				break;
			case 138:
				seed = 77;
				break;
			case 139:
				seed = -72;
				break;
			case 140:
				seed = -117;
				break;
			case 141:
				seed = 78;
				break;
			case 142:
				seed = 107;
				break;
			case 143:
				seed = 104;
				break;
			case 144:
				seed = -127;
				break;
			case 145:
				seed = 46;
				break;
			case 146:
				seed = -69;
				break;
			case 147:
				seed = 96;
				break;
			case 148:
				seed = 71;
				break;
			case 149:
				seed = -45;
				break;
			case 150:
				seed = -94;
				break;
			case 151:
				seed = 87;
				break;
			case 152:
				seed = -115;
				break;
			case 153:
				seed = -4;
				break;
			case 154:
				seed = -85;
				break;
			case 155:
				seed = 103;
				break;
			case 156:
				seed = -91;
				break;
			case 157:
				seed = -16;
				break;
			case 158:
				seed = -103;
				break;
			case 159:
				seed = 72;
				break;
			case 160:
				seed = -79;
				break;
			case 161:
				seed = -36;
				break;
			case 162:
				seed = -118;
				break;
			case 163:
				seed = 38;
				break;
			case 164:
				seed = 7;
				break;
			case 165:
				seed = 102;
				break;
			case 166:
				seed = -74;
				break;
			case 167:
				seed = 30;
				break;
			case 168:
				seed = 81;
				break;
			case 169:
				seed = -1;
				break;
			case 170:
				seed = -119;
				break;
			case 171:
				seed = -5;
				break;
			case 172:
				seed = -49;
				break;
			case 173:
				seed = 56;
				break;
			case 174:
				seed = 79;
				break;
			case 175:
				seed = -123;
				break;
			case 176:
				seed = 93;
				break;
			case 177:
				seed = -87;
				break;
			case 178:
				seed = -8;
				break;
			case 179:
				seed = -37;
				break;
			case 180:
				seed = 61;
				break;
			case 181:
				seed = -23;
				break;
			case 182:
				seed = -27;
				break;
			case 183:
				seed = -68;
				break;
			case 184:
				seed = 117;
				break;
			case 185:
				seed = -51;
				break;
			case 186:
				seed = -18;
				break;
			case 187:
				seed = 19;
				break;
			case 188:
				seed = -30;
				break;
			case 189:
				seed = 125;
				break;
			case 190:
				seed = -82;
				break;
			case 191:
				seed = 80;
				break;
			case 192:
				seed = -106;
				break;
			case 193:
				seed = 65;
				break;
			case 194:
				seed = 122;
				break;
			case 195:
				seed = -40;
				break;
			case 196:
				seed = 53;
				break;
			case 197:
				seed = -19;
				break;
			case 198:
				seed = -17;
				break;
			case 199:
				seed = -67;
				break;
			case 200:
				seed = -76;
				break;
			case 201:
				seed = -66;
				break;
			case 202:
				seed = -58;
				break;
			case 203:
				seed = 23;
				break;
			case 204:
				seed = -71;
				break;
			case 205:
				seed = -70;
				break;
			case 206:
				seed = -7;
				break;
			case 207:
				seed = -124;
				break;
			case 208:
				seed = -59;
				break;
			case 209:
				seed = 16;
				break;
			case 210:
				seed = 3;
				break;
			case 211:
				seed = 109;
				break;
			case 212:
				seed = -88;
				break;
			case 213:
				seed = 91;
				break;
			case 214:
				seed = 123;
				break;
			case 215:
				seed = 4;
				break;
			case 216:
				seed = -93;
				break;
			case 217:
				seed = -48;
				break;
			case 218:
				seed = -22;
				break;
			case 219:
				seed = -116;
				break;
			case 220:
				seed = 35;
				break;
			case 221:
				seed = 112;
				break;
			case 222:
				seed = 21;
				break;
			case 223:
				seed = -86;
				break;
			case 224:
				seed = 69;
				break;
			case 225:
				seed = -34;
				break;
			case 226:
				seed = 10;
				break;
			case 227:
				seed = 92;
				break;
			case 228:
				seed = -60;
				break;
			case 229:
				seed = 58;
				break;
			case 230:
				seed = 20;
				break;
			case 231:
				seed = 45;
				break;
			case 232:
				seed = 11;
				break;
			case 233:
				seed = 70;
				break;
			case 234:
				seed = 1;
				break;
			case 235:
				seed = 105;
				break;
			case 236:
				seed = 83;
				break;
			case 237:
				seed = -65;
				break;
			case 238:
				seed = -25;
				break;
			case 239:
				seed = 5;
				break;
			case 240:
				seed = -64;
				break;
			case 241:
				seed = 64;
				break;
			case 242:
				seed = -3;
				break;
			case 243:
				seed = 114;
				break;
			case 244:
				seed = 119;
				break;
			case 245:
				seed = -128;
				break;
			case 246:
				seed = 36;
				break;
			case 247:
				seed = -104;
				break;
			case 248:
				seed = 84;
				break;
			case 249:
				seed = 34;
				break;
			case 250:
				seed = -21;
				break;
			case 251:
				seed = -54;
				break;
			case 252:
				seed = 42;
				break;
			case 253:
				seed = 121;
				break;
			case 254:
				seed = -46;
				break;
			default:
				seed = 113;
			}

			// Masks the signed byte to 0..255; for example seed -39 gives 217.
			int base = seed & 255;
			// The low byte of str2 minus the base, wrapped into 0..255; a low byte of 5 with a
			// base of 10 gives -5, then 251.
			int evenKey = (str2 & 255) - base;
			if(evenKey < 0) {
				evenKey += 256;
			}

			// The same for the second byte of str2, which becomes the key for odd positions.
			int oddKey = ((str2 & '\uffff') >>> 8) - base;
			if(oddKey < 0) {
				oddKey += 256;
			}

			// Even and odd positions use separate keys. After each character, its key is rotated
			// right by 3 within 8 bits and XORed with the character just produced, so every
			// character depends on the earlier ones of the same parity.
			for(int i = 0; i < chars.length; ++i) {
				if(i % 2 != 0) {
					chars[i] = (char)(chars[i] ^ oddKey);
					oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 255;
				} else {
					chars[i] = (char)(chars[i] ^ evenKey);
					evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 255;
				}
			}

			// The result is interned and cached, so later calls for the same slot skip the
			// decoding.
			decodedStrings[index] = (new String(chars)).intern();
		}

		return decodedStrings[index];
	}
}
