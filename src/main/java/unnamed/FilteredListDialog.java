package unnamed;

import com.TerminalWidget;
import com.StyledButton;
import com.StringDecoder;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import net.miginfocom.swing.MigLayout;

import org.jdesktop.swingx.JXList;

public abstract class FilteredListDialog extends javax.swing.JDialog implements ItemSelectionListener
{
	protected AutocompleteTableModel tableModel;
	protected AutocompleteTable table;
	javax.swing.JScrollPane rowScroll;
	javax.swing.JScrollPane listScroll;
	String filterText;
	int visibleCount;
	boolean isOpen;
	boolean isNested;
	String searchText;
	boolean isEnabledFlag;
	java.awt.Dimension savedSize;
	TerminalWidget editor;
	boolean isMultiLine;
	String hintText;
	boolean isShowingHint;
	boolean isDirty;
	boolean isActive;
	int lastIndex;
	int lastRow;
	protected FontAwarePanel itemSearchField;
	protected FontAwarePanel previewField;
	protected StyledButton closeButton;
	long openedAt;
	long lastKeyAt;
	boolean isPinned;
	static javax.swing.JDialog ownerDialog;
	static javax.swing.JFrame ownerFrame;
	boolean isModal;
	boolean isQuiet;
	boolean isBusy;
	long scheduledAt;
	boolean isWaiting;
	boolean isStale;
	LayoutHelper state;
	protected javax.swing.JPanel topPanel;
	boolean isFirstShow;
	boolean isRefreshing;
	boolean isDisposed;
	BlankPanel content;
	int selectedIndex;
	long deadline;
	boolean isTyping;
	boolean isRestoring;
	java.awt.Window owner;
	javax.swing.JPanel bottomPanel;
	boolean isSelecting;
	boolean isLocked;
	protected StyledButton clearButton;
	protected ListItemModel model;
	public long lastUpdate;
	protected org.jdesktop.swingx.JXList list;
	boolean isAnimated;
	boolean isCompactMode;
	ItemRenderer renderer;
	int rowsHeight;
	int columnCount;
	int pageIndex;
	AutocompleteCellRenderer cellRenderer;
	protected boolean isEditable;
	int cursor;
	protected boolean isAlwaysOnTop;
	protected java.awt.event.MouseListener mouseHandler;
	int lineCount;
	int startRow;
	int endRow;
	boolean isDisabled;
	java.awt.event.AWTEventListener keyHook;
	public int getPageSize()
	{
		try
		{
			return StringDecoder.getField(568433753069106815L).getInt(this);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public int getItemCount()
	{
		try
		{
			return StringDecoder.getField(132462760774120245L).getInt(this);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void setItemCount(int count)
	{
		try
		{
			StringDecoder.getField(132462760774120245L).setInt(this,count);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void setPageSize(int size)
	{
		try
		{
			StringDecoder.getField(568433753069106815L).setInt(this,size);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void setPopupSize(int width, int height)
	{
		try
		{
			StringDecoder.getField(173564240323200101L).setInt(this,width);
			StringDecoder.getField(121864494913095536L).setInt(this,height);
			setSize(StringDecoder.getField(173564240323200101L).getInt(this),height);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public FilteredListDialog(FontAwarePanel textField, boolean showButtonBar, boolean withExtraButton)
	{
		this(textField,true,false,showButtonBar,withExtraButton,false,true);
		try
		{
			Object cellRendererObject=StringDecoder.getField(308394982418497131L).get(this);
			Object[] args=StringDecoder.packArgs(true);
			Method method=StringDecoder.getMethod(200783620674826162L);
			try
			{
				method.invoke(cellRendererObject,args);
				return;
			}
			catch(InvocationTargetException e)
			{
				throw e.getTargetException();
			}
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public FilteredListDialog(FontAwarePanel textField, boolean showButtonBar)
	{
		this(textField,true,false,showButtonBar,false,false,false);
	}

	public FilteredListDialog(FontAwarePanel textField, boolean showSearchField, boolean withoutConfirmButton, boolean showButtonBar, boolean withExtraButton, boolean listMode, boolean showLabel)
	{
		try
		{
			StringDecoder.getField(621802534541065536L).set(this,decodeString(16020,-21725));
			StringDecoder.getField(421266703871298745L).setInt(this,0);
			StringDecoder.getField(346170058577391982L).setBoolean(this,false);
			String[] st=getStringTable();
			StringDecoder.getField(600941127808801108L).setBoolean(this,false);
			StringDecoder.getField(516041024875871057L).set(this,decodeString(16031,11145));
			StringDecoder.getField(278860969542151097L).setBoolean(this,false);
			StringDecoder.getField(122775213065710024L).set(this,null);
			StringDecoder.getField(132980032346783161L).setBoolean(this,false);
			StringDecoder.getField(410025015855556821L).set(this,"");
			StringDecoder.getField(373160888351879443L).setBoolean(this,true);
			StringDecoder.getField(351258023918549839L).setBoolean(this,false);
			StringDecoder.getField(297692429440577111L).setBoolean(this,false);
			StringDecoder.getField(121864494913095536L).setInt(this,decodeInt(6992,4475965135867929457L));
			StringDecoder.getField(173564240323200101L).setInt(this,decodeInt(18718,5887525620647211316L));
			StringDecoder.getField(251701947004354642L).setLong(this,decodeLong(14216,5971579523824780468L));
			StringDecoder.getField(617402198595332969L).setBoolean(this,false);
			StringDecoder.getField(162130310027014887L).setBoolean(this,true);
			StringDecoder.getField(475628264768682265L).setBoolean(this,true);
			StringDecoder.getField(187877731600446636L).setBoolean(this,true);
			StringDecoder.getField(355644003217252401L).setBoolean(this,true);
			StringDecoder.getField(400344822529996732L).setBoolean(this,false);
			StringDecoder.getField(614822648460925381L).setBoolean(this,false);
			StringDecoder.getField(208862359481951532L).setBoolean(this,true);
			StringDecoder.getField(433591404553967252L).setBoolean(this,true);
			StringDecoder.getField(320099007409396099L).setBoolean(this,false);
			StringDecoder.getField(261823546936210785L).setBoolean(this,true);
			StringDecoder.getField(546619646805113494L).setBoolean(this,false);
			StringDecoder.getField(177310480747231389L).setBoolean(this,false);
			StringDecoder.getField(461146548297071424L).setBoolean(this,false);
			StringDecoder.getField(151984047746765220L).setInt(this,-1);
			StringDecoder.getField(210701759688696485L).setBoolean(this,false);
			StringDecoder.getField(594717380361478836L).setInt(this,0);
			StringDecoder.getField(286814358747038838L).setInt(this,0);
			StringDecoder.getField(410723057057853227L).setBoolean(this,false);
			StringDecoder.getField(177310480747231389L).setBoolean(this,showLabel);
			StringDecoder.getField(546619646805113494L).setBoolean(this,listMode);
			StringDecoder.getField(535560258141699810L).setBoolean(this,withExtraButton);
			StringDecoder.getField(261823546936210785L).setBoolean(this,showButtonBar);
			StringDecoder.getField(355644003217252401L).setBoolean(this,showSearchField);
			StringDecoder.getField(400344822529996732L).setBoolean(this,withoutConfirmButton);
			setUndecorated(true);
			setAlwaysOnTop(true);
			StringDecoder.getField(334241381080505095L).set(this,textField);
			StringDecoder.getField(201109810837008677L).set(this,new JPanel());
			((JPanel)StringDecoder.getField(201109810837008677L).get(this)).setOpaque(false);
			((JPanel)StringDecoder.getField(201109810837008677L).get(this)).setLayout(new MigLayout(decodeString(16003,26023),decodeString(16006,13141),decodeString(16006,13141)));
			boolean buttonFlag=withExtraButton;
			if(st == null)
			{
				if(buttonFlag)
				{
					StringDecoder.getField(376708942717725433L).set(this,new StyledButton(decodeString(16018,-2541)));
					((JPanel)StringDecoder.getField(201109810837008677L).get(this)).add((StyledButton)StringDecoder.getField(376708942717725433L).get(this));
				}
				buttonFlag=withoutConfirmButton;
			}
			if(st == null)
			{
				if(!buttonFlag)
				{
					StringDecoder.getField(282658375549611139L).set(this,new StyledButton(decodeString(16026,-2173)));
					Object[] bordersArgs=StringDecoder.emptyArgs();
					Method bordersMethod=StringDecoder.getMethod(220872586276736931L);
					try
					{
						bordersMethod.invoke(this,bordersArgs);
					}
					catch(InvocationTargetException e)
					{
						throw e.getTargetException();
					}
					((JPanel)StringDecoder.getField(201109810837008677L).get(this)).add((StyledButton)StringDecoder.getField(282658375549611139L).get(this));
					((StyledButton)StringDecoder.getField(282658375549611139L).get(this)).setFocusable(false);
					((FontAwarePanel)StringDecoder.getField(334241381080505095L).get(this)).setSideComponent((JPanel)StringDecoder.getField(201109810837008677L).get(this));
					((StyledButton)StringDecoder.getField(282658375549611139L).get(this)).addActionListener(new ConfirmListener(this));
				}
				StringDecoder.getField(265132846717086219L).set(this,new FontAwarePanel());
				((FontAwarePanel)StringDecoder.getField(265132846717086219L).get(this)).setFocusTraversalKeysEnabled(false);
				((FontAwarePanel)StringDecoder.getField(265132846717086219L).get(this)).setPlaceholder(decodeString(16004,16257));
				((FontAwarePanel)StringDecoder.getField(265132846717086219L).get(this)).setBackground(new Color(decodeInt(1943,7724657239105241015L),decodeInt(20834,7837820692826401092L),decodeInt(20834,7837820692826401092L)));
				Object[] styleArgs=StringDecoder.packArgs(StringDecoder.getField(265132846717086219L).get(this));
				Method styleMethod=StringDecoder.getMethod(322267315291882359L);
				try
				{
					((Boolean)styleMethod.invoke(null,styleArgs)).booleanValue();
				}
				catch(InvocationTargetException e)
				{
					throw e.getTargetException();
				}
			}
			((FontAwarePanel)StringDecoder.getField(265132846717086219L).get(this)).getDocument().addDocumentListener(new DocumentWatcher(this));
			addWindowFocusListener(new FocusTracker(this));
			setFocusable(true);
			setAlwaysOnTop(true);
			((FontAwarePanel)StringDecoder.getField(265132846717086219L).get(this)).addKeyListener(new EnterKeyHandler(this,listMode));
			((FontAwarePanel)StringDecoder.getField(334241381080505095L).get(this)).addKeyListener(new EscapeKeyHandler(this,withoutConfirmButton));
			setSize(new Dimension(StringDecoder.getField(173564240323200101L).getInt(this),StringDecoder.getField(121864494913095536L).getInt(this)));
			Object[] buildArgs=StringDecoder.emptyArgs();
			Method buildMethod=StringDecoder.getMethod(254575819775712923L);
			try
			{
				buildMethod.invoke(this,buildArgs);
			}
			catch(InvocationTargetException e)
			{
				throw e.getTargetException();
			}
			StringDecoder.getField(421266703871298745L).setInt(this,((FontAwarePanel)StringDecoder.getField(334241381080505095L).get(this)).getCaretPosition());
			if(com.BasePanel.getStringTable() != null)
				setStringTable(new String[4]);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void prepare()
	{
	}

	public boolean isWithinDelay()
	{
		try
		{
			String[] st=getStringTable();
			long elapsed=System.currentTimeMillis() - StringDecoder.getField(202023651119989609L).getLong(this);
			long delay=decodeLong(27856,3916665113666379759L);
			int comparison=elapsed < delay?-1:elapsed == delay?0:1;
			if(st == null)
			{
				if(comparison > 0)
					return false;
				comparison=1;
			}
			return(comparison & 1) != 0;
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	void clearSideComponentIfEmpty()
	{
		try
		{
			if(((FontAwarePanel)StringDecoder.getField(265132846717086219L).get(this)).getText().trim().length()==0)
				((FontAwarePanel)StringDecoder.getField(265132846717086219L).get(this)).setSideComponent((JComponent)null);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void applyButtonBorders()
	{
		try
		{
			String[] st=getStringTable();
			((StyledButton)StringDecoder.getField(282658375549611139L).get(this)).setBorder(BorderFactory.createEmptyBorder(3,decodeInt(3236,442276457065936006L),3,decodeInt(19468,6577395818337842219L)));
			StyledButton _button=(StyledButton)StringDecoder.getField(376708942717725433L).get(this);
			if(st == null)
			{
				if(_button == null)
				{
					return;
				}
				_button=(StyledButton)StringDecoder.getField(376708942717725433L).get(this);
			}
			_button.setBorder(BorderFactory.createEmptyBorder(3,decodeInt(19468,6577395818337842219L),3,decodeInt(19468,6577395818337842219L)));
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public abstract boolean acceptsItem(Item item);
	protected abstract EntryList getPinnedEntries();
	protected abstract EntryList getEntries();
	protected abstract void applyText(String stringValue);
	protected abstract void chooseItem(Item item);
	protected abstract void insertItem(Item item, int num);
	protected abstract void handleKey(java.awt.event.KeyEvent keyValue);
	protected abstract String getSearchText();
	void measureCells()
	{
		try
		{
			String[] st=getStringTable();
			StringDecoder.getField(594717380361478836L).setInt(this,0);
			StringDecoder.getField(286814358747038838L).setInt(this,0);
			if(((ItemRenderer)StringDecoder.getField(390003399451338430L).get(this)) != null)
			{
				int i=0;
				do
				{
					Object sizeModel=StringDecoder.getField(627738372728753803L).get(this);
					Object[] sizeArgs=StringDecoder.emptyArgs();
					Method sizeMethod=StringDecoder.getMethod(253718301466496149L);
					int count;
					try
					{
						count=(Integer)sizeMethod.invoke(sizeModel,sizeArgs);
					}
					catch(InvocationTargetException e)
					{
						throw e.getTargetException();
					}
					if(i >= count)
						return;
					Object itemModel=StringDecoder.getField(627738372728753803L).get(this);
					Object[] itemArgs=StringDecoder.packArgs(i);
					Method itemMethod=StringDecoder.getMethod(430610060651646114L);
					Item q;
					try
					{
						q=(Item)itemMethod.invoke(itemModel,itemArgs);
					}
					catch(InvocationTargetException e)
					{
						throw e.getTargetException();
					}
					Object rendererObject=StringDecoder.getField(390003399451338430L).get(this);
					Object[] rendererArgs=StringDecoder.packArgs(StringDecoder.getField(369475678680292668L).get(this),q,i,false,false);
					Method rendererMethod=StringDecoder.getMethod(579113908691306655L);
					Component component;
					try
					{
						component=(Component)rendererMethod.invoke(rendererObject,rendererArgs);
					}
					catch(InvocationTargetException e)
					{
						throw e.getTargetException();
					}
					Dimension dimension=component.getPreferredSize();
					StringDecoder.getField(594717380361478836L).setInt(this,Math.max(dimension.width,StringDecoder.getField(594717380361478836L).getInt(this)));
					StringDecoder.getField(286814358747038838L).setInt(this,dimension.height);
					i++;
				}
				while(st == null);
			}
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void updateRenderer(int num)
	{
		try
		{
			String[] st=getStringTable();
			ItemRenderer _renderer=(ItemRenderer)StringDecoder.getField(390003399451338430L).get(this);
			if(st == null)
			{
				if(_renderer == null)
				{
					return;
				}
				_renderer=(ItemRenderer)StringDecoder.getField(390003399451338430L).get(this);
			}
			Object[] args=StringDecoder.packArgs(num);
			Method method=StringDecoder.getMethod(539372166451727373L);
			try
			{
				method.invoke(_renderer,args);
				return;
			}
			catch(InvocationTargetException e)
			{
				throw e.getTargetException();
			}
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public Rectangle computeBounds()
	{
		try
		{
			String[] st=getStringTable();
			Object[] measureArgs=StringDecoder.emptyArgs();
			Method measureMethod=StringDecoder.getMethod(477819205317189433L);
			try
			{
				measureMethod.invoke(this,measureArgs);
			}
			catch(InvocationTargetException e)
			{
				throw e.getTargetException();
			}
			int width=0;
			int mode=StringDecoder.getField(546619646805113494L).getBoolean(this)?1:0;
			int height;
			sizeBlock:
			{
				if(st == null)
				{
					if(mode == 0)
					{
						int allRowsHeight=((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).getRowHeight() * ((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).getRowCount();
						int tableHeight=((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).getPreferredSize().height;
						decodeInt(19468,6577395818337842219L);
						int rowHeight=((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).getRowHeight();
						height=tableHeight + ((JPanel)StringDecoder.getField(529887570589696401L).get(this)).getPreferredSize().height + 2;
						int value=height;
						int limit=StringDecoder.getField(121864494913095536L).getInt(this);
						widthBlock:
						{
							clampBlock:
							{
								if(st == null)
								{
									if(value > limit)
									{
										height=StringDecoder.getField(121864494913095536L).getInt(this);
										if(st == null)
											break clampBlock;
									}
									value=height;
									if(st != null)
										break widthBlock;
									limit=rowHeight;
								}
								if(value < limit)
									height=rowHeight;
							}
							value=getWidth();
						}
						width=value;
						if(st == null)
							break sizeBlock;
					}
					width=0;
					mode=3;
				}
				int maxColumns=mode;
				Object sizeModel=StringDecoder.getField(627738372728753803L).get(this);
				Object[] sizeArgs=StringDecoder.emptyArgs();
				Method sizeMethod=StringDecoder.getMethod(253718301466496149L);
				int count;
				try
				{
					count=(Integer)sizeMethod.invoke(sizeModel,sizeArgs);
				}
				catch(InvocationTargetException e)
				{
					throw e.getTargetException();
				}
				StringDecoder.getField(467422017983063981L).setInt(this,1);
				int value=count;
				int cellHeight;
				rowsBlock:
				{
					if(st == null)
					{
						if(value < StringDecoder.getField(132462760774120245L).getInt(this))
						{
							StringDecoder.getField(607893582657885022L).setInt(this,count);
							if(st == null)
							{
								cellHeight=StringDecoder.getField(286814358747038838L).getInt(this);
								break rowsBlock;
							}
						}
						int perColumn=StringDecoder.getField(132462760774120245L).getInt(this);
						StringDecoder.getField(607893582657885022L).setInt(this,perColumn);
						int columns=count / StringDecoder.getField(132462760774120245L).getInt(this);
						StringDecoder.getField(467422017983063981L).setInt(this,columns);
						value=count;
					}
					float rest=(float)value % StringDecoder.getField(132462760774120245L).getInt(this);
					cellHeight=rest > 0.0F?1:rest == 0.0F?0:-1;
					if(st == null)
					{
						if(cellHeight > 0)
						{
							int columns=StringDecoder.getField(467422017983063981L).getInt(this) + 1;
							StringDecoder.getField(467422017983063981L).setInt(this,columns);
						}
						cellHeight=StringDecoder.getField(286814358747038838L).getInt(this);
					}
				}
				height=StringDecoder.getField(607893582657885022L).getInt(this) * cellHeight + ((JPanel)StringDecoder.getField(529887570589696401L).get(this)).getPreferredSize().height + 5;
				int columnsValue=count;
				if(st == null)
				{
					if(columnsValue == 0)
						height=((JPanel)StringDecoder.getField(529887570589696401L).get(this)).getPreferredSize().height;
					columnsValue=StringDecoder.getField(467422017983063981L).getInt(this);
				}
				int shownColumns;
				if(st == null)
				{
					if(columnsValue <= maxColumns)
					{
						shownColumns=StringDecoder.getField(467422017983063981L).getInt(this);
						if(st != null)
						{
							columnsValue=maxColumns;
							shownColumns=columnsValue;
						}
					}
					else
					{
						columnsValue=maxColumns;
						shownColumns=columnsValue;
					}
				}
				else
				{
					shownColumns=columnsValue;
				}
				int padding=5;
				int shownWidth=shownColumns * StringDecoder.getField(594717380361478836L).getInt(this) + padding;
				int fittingWidth=0;
				int column=0;
				int left;
				int right;
				while(true)
				{
					if(column < StringDecoder.getField(467422017983063981L).getInt(this))
					{
						int columnEnd=(column + 1) * StringDecoder.getField(594717380361478836L).getInt(this);
						if(st == null)
						{
							left=columnEnd;
							right=StringDecoder.getField(568433753069106815L).getInt(this);
							if(st != null)
								break;
							if(left < right)
								fittingWidth=(column + 1) * StringDecoder.getField(594717380361478836L).getInt(this) + padding;
							column++;
						}
						if(st == null)
							continue;
					}
					width=Math.max(shownWidth,fittingWidth);
					column=decodeInt(5099,1851954059984038851L);
					left=width;
					right=column;
					break;
				}
				if(st == null)
				{
					if(left < right)
						width=column;
					left=StringDecoder.getField(467422017983063981L).getInt(this) * StringDecoder.getField(594717380361478836L).getInt(this);
					right=width;
				}
				scrollBlock:
				{
					if(st == null)
					{
						// leaves room for the horizontal scroll bar
						if(left > right)
							height+=10;
						left=width;
						if(st != null)
							break scrollBlock;
						right=((JPanel)StringDecoder.getField(529887570589696401L).get(this)).getPreferredSize().width;
					}
					if(left < right)
						width=((JPanel)StringDecoder.getField(529887570589696401L).get(this)).getPreferredSize().width;
					left=0;
				}
				StringDecoder.getField(594717380361478836L).getInt(this);
				((JScrollPane)StringDecoder.getField(123884418036416875L).get(this)).getHorizontalScrollBar().setUnitIncrement(decodeInt(6756,5967544358542991949L));
			}
			Point point=((FontAwarePanel)StringDecoder.getField(334241381080505095L).get(this)).getLocationOnScreen();
			Rectangle rectangle=new Rectangle();
			Rectangle target=rectangle;
			int coordinate=point.x;
			if(st == null)
			{
				target.x=coordinate;
				Object[] aboveArgs=StringDecoder.emptyArgs();
				Method aboveMethod=StringDecoder.getMethod(257476172962055898L);
				boolean above;
				try
				{
					above=(Boolean)aboveMethod.invoke(this,aboveArgs);
				}
				catch(InvocationTargetException e)
				{
					throw e.getTargetException();
				}
				if(above)
				{
					rectangle.y=point.y + ((FontAwarePanel)StringDecoder.getField(334241381080505095L).get(this)).getHeight();
					if(st != null)
					{
						target=rectangle;
						coordinate=point.y - height;
						target.y=coordinate;
					}
				}
				else
				{
					target=rectangle;
					coordinate=point.y - height;
					target.y=coordinate;
				}
			}
			else
			{
				target.y=coordinate;
			}
			rectangle.width=width;
			Rectangle result=rectangle;
			if(st == null)
			{
				result.height=height;
				if(StringDecoder.getField(208862359481951532L).getBoolean(this))
					rectangle.x+=((FontAwarePanel)StringDecoder.getField(334241381080505095L).get(this)).getWidth() - getWidth();
				result=rectangle;
			}
			return result;
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void selectInitial()
	{
		try
		{
			String[] st=getStringTable();
			Object[] aboveArgs=StringDecoder.emptyArgs();
			Method aboveMethod=StringDecoder.getMethod(257476172962055898L);
			int i;
			try
			{
				i=((Boolean)aboveMethod.invoke(this,aboveArgs)).booleanValue()?1:0;
			}
			catch(InvocationTargetException e)
			{
				throw e.getTargetException();
			}
			tableBlock:
			{
				if(st == null)
				{
					if(i == 0)
					{
						i=((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).getRowCount();
						if(st != null)
							break tableBlock;
						if(i <= 0)
						{
							i=0;
							break tableBlock;
						}
						int row=((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).getRowCount() - 1;
						Object[] pinnedArgs=StringDecoder.emptyArgs();
						Method pinnedMethod=StringDecoder.getMethod(424827586848941194L);
						EntryList dx;
						try
						{
							dx=(EntryList)pinnedMethod.invoke(this,pinnedArgs);
						}
						catch(InvocationTargetException e)
						{
							throw e.getTargetException();
						}
						if(st == null)
						{
							if(dx != null)
							{
								Object[] itemsArgs=StringDecoder.emptyArgs();
								Method itemsMethod=StringDecoder.getMethod(596400151700218172L);
								ArrayList items;
								try
								{
									items=(ArrayList)itemsMethod.invoke(dx,itemsArgs);
								}
								catch(InvocationTargetException e)
								{
									throw e.getTargetException();
								}
								row=row - items.size();
							}
							((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).getSelectionModel().setSelectionInterval(row,row);
							Object tableObject=StringDecoder.getField(618427502576624312L).get(this);
							Object[] scrollArgs=StringDecoder.packArgs(new Rectangle(((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).getCellRect(row,0,true)));
							Method scrollMethod=StringDecoder.getMethod(393507447655466815L);
							try
							{
								scrollMethod.invoke(tableObject,scrollArgs);
							}
							catch(InvocationTargetException e)
							{
								throw e.getTargetException();
							}
						}
						if(st == null)
						{
							i=0;
							break tableBlock;
						}
					}
					i=((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).getRowCount();
				}
				if(st == null)
				{
					if(i > 0)
					{
						int row=0;
						Object[] pinnedArgs=StringDecoder.emptyArgs();
						Method pinnedMethod=StringDecoder.getMethod(424827586848941194L);
						EntryList dx;
						try
						{
							dx=(EntryList)pinnedMethod.invoke(this,pinnedArgs);
						}
						catch(InvocationTargetException e)
						{
							throw e.getTargetException();
						}
						if(st == null)
						{
							if(dx != null)
							{
								Object[] itemsArgs=StringDecoder.emptyArgs();
								Method itemsMethod=StringDecoder.getMethod(596400151700218172L);
								ArrayList items;
								try
								{
									items=(ArrayList)itemsMethod.invoke(dx,itemsArgs);
								}
								catch(InvocationTargetException e)
								{
									throw e.getTargetException();
								}
								row=row + items.size();
							}
							((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).getSelectionModel().setSelectionInterval(row,row);
						}
						Object tableObject=StringDecoder.getField(618427502576624312L).get(this);
						Object[] scrollArgs=StringDecoder.packArgs(new Rectangle(((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).getCellRect(row,0,true)));
						Method scrollMethod=StringDecoder.getMethod(393507447655466815L);
						try
						{
							scrollMethod.invoke(tableObject,scrollArgs);
						}
						catch(InvocationTargetException e)
						{
							throw e.getTargetException();
						}
					}
					i=0;
				}
			}
			int index=i;
			FilteredListDialog fk=this;
			if(st == null)
			{
				Object sizeModel=StringDecoder.getField(627738372728753803L).get(fk);
				Object[] sizeArgs=StringDecoder.emptyArgs();
				Method sizeMethod=StringDecoder.getMethod(253718301466496149L);
				int count;
				try
				{
					count=(Integer)sizeMethod.invoke(sizeModel,sizeArgs);
				}
				catch(InvocationTargetException e)
				{
					throw e.getTargetException();
				}
				if(count > 0)
					((JXList)StringDecoder.getField(369475678680292668L).get(this)).setSelectedIndex(index);
				fk=this;
			}
			JXList listView=(JXList)StringDecoder.getField(369475678680292668L).get(fk);
			if(st == null)
			{
				if(listView.getCellBounds(index,index) == null)
					return;
				listView=(JXList)StringDecoder.getField(369475678680292668L).get(this);
			}
			listView.scrollRectToVisible(((JXList)StringDecoder.getField(369475678680292668L).get(this)).getCellBounds(index,index));
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void selectPrevious()
	{
		try
		{
			String[] st=getStringTable();
			int mode=StringDecoder.getField(546619646805113494L).getBoolean(this)?1:0;
			if(st == null)
			{
				if(mode == 0)
				{
					Object[] aboveArgs=StringDecoder.emptyArgs();
					Method aboveMethod=StringDecoder.getMethod(257476172962055898L);
					int row;
					try
					{
						row=((Boolean)aboveMethod.invoke(this,aboveArgs)).booleanValue()?1:0;
					}
					catch(InvocationTargetException e)
					{
						throw e.getTargetException();
					}
					if(st == null)
					{
						if(row == 0)
						{
							int i=((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).getSelectedRow();
							i--;
							if(st == null)
							{
								if(i < 0)
									i=((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).getRowCount() - 1;
								((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).getSelectionModel().setSelectionInterval(i,i);
								Object tableObject=StringDecoder.getField(618427502576624312L).get(this);
								Object[] scrollArgs=StringDecoder.packArgs(new Rectangle(((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).getCellRect(i,0,true)));
								Method scrollMethod=StringDecoder.getMethod(393507447655466815L);
								try
								{
									scrollMethod.invoke(tableObject,scrollArgs);
								}
								catch(InvocationTargetException e)
								{
									throw e.getTargetException();
								}
							}
							if(st == null)
								return;
						}
						row=((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).getSelectedRow();
					}
					int previous=row;
					previous--;
					int check=previous;
					if(st == null)
					{
						if(check < 0)
						{
							Object[] leaveArgs=StringDecoder.emptyArgs();
							Method leaveMethod=StringDecoder.getMethod(496821856781947383L);
							try
							{
								leaveMethod.invoke(this,leaveArgs);
								return;
							}
							catch(InvocationTargetException e)
							{
								throw e.getTargetException();
							}
						}
						check=previous;
					}
					if(st == null)
					{
						if(check < 0)
							previous=((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).getRowCount() - 1;
						((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).getSelectionModel().setSelectionInterval(previous,previous);
						check=previous;
					}
					((JComponent)((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).getParent().getParent()).scrollRectToVisible(new Rectangle(0,0,0,0));
					((JComponent)((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).getParent()).scrollRectToVisible(new Rectangle(0,0,0,0));
					Object tableObject=StringDecoder.getField(618427502576624312L).get(this);
					Object[] scrollArgs=StringDecoder.packArgs(new Rectangle(0,0,0,0));
					Method scrollMethod=StringDecoder.getMethod(393507447655466815L);
					try
					{
						scrollMethod.invoke(tableObject,scrollArgs);
					}
					catch(InvocationTargetException e)
					{
						throw e.getTargetException();
					}
					if(st == null)
						return;
				}
				mode=0;
			}
			int index=mode;
			FilteredListDialog fk=this;
			if(st == null)
			{
				Object sizeModel=StringDecoder.getField(627738372728753803L).get(fk);
				Object[] sizeArgs=StringDecoder.emptyArgs();
				Method sizeMethod=StringDecoder.getMethod(253718301466496149L);
				int count;
				try
				{
					count=(Integer)sizeMethod.invoke(sizeModel,sizeArgs);
				}
				catch(InvocationTargetException e)
				{
					throw e.getTargetException();
				}
				if(count > 0)
				{
					index=((JXList)StringDecoder.getField(369475678680292668L).get(this)).getSelectedIndex();
					int check=index;
					wrapBlock:
					{
						if(st == null)
						{
							if(check == -1)
							{
								index=0;
								if(st == null)
									break wrapBlock;
							}
							index--;
							check=index;
						}
						if(st == null)
						{
							if(check < 0)
							{
								Object lastModel=StringDecoder.getField(627738372728753803L).get(this);
								Object[] lastArgs=StringDecoder.emptyArgs();
								Method lastMethod=StringDecoder.getMethod(253718301466496149L);
								try
								{
									check=((Integer)lastMethod.invoke(lastModel,lastArgs)).intValue() - 1;
								}
								catch(InvocationTargetException e)
								{
									throw e.getTargetException();
								}
								index=check;
							}
						}
						else
						{
							index=check;
						}
					}
					((JXList)StringDecoder.getField(369475678680292668L).get(this)).setSelectedIndex(index);
				}
				fk=this;
			}
			Rectangle rectangle=((JXList)StringDecoder.getField(369475678680292668L).get(fk)).getCellBounds(index,index);
			if(rectangle != null)
				((JXList)StringDecoder.getField(369475678680292668L).get(this)).scrollRectToVisible(rectangle);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void selectNext()
	{
		try
		{
			String[] st=getStringTable();
			int mode=StringDecoder.getField(546619646805113494L).getBoolean(this)?1:0;
			if(st == null)
			{
				if(mode == 0)
				{
					Object[] aboveArgs=StringDecoder.emptyArgs();
					Method aboveMethod=StringDecoder.getMethod(257476172962055898L);
					int row;
					try
					{
						row=((Boolean)aboveMethod.invoke(this,aboveArgs)).booleanValue()?1:0;
					}
					catch(InvocationTargetException e)
					{
						throw e.getTargetException();
					}
					if(st == null)
					{
						if(row == 0)
						{
							int i=((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).getSelectedRow();
							i++;
							if(i <= ((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).getRowCount() - 1)
								((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).getSelectionModel().setSelectionInterval(i,i);
							Object tableObject=StringDecoder.getField(618427502576624312L).get(this);
							Object[] scrollArgs=StringDecoder.packArgs(new Rectangle(((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).getCellRect(i,0,true)));
							Method scrollMethod=StringDecoder.getMethod(393507447655466815L);
							try
							{
								scrollMethod.invoke(tableObject,scrollArgs);
							}
							catch(InvocationTargetException e)
							{
								throw e.getTargetException();
							}
							if(st == null)
								return;
						}
						row=((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).getSelectedRow();
					}
					int next=row;
					next++;
					if(next <= ((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).getRowCount() - 1)
						((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).getSelectionModel().setSelectionInterval(next,next);
					Object tableObject=StringDecoder.getField(618427502576624312L).get(this);
					Object[] scrollArgs=StringDecoder.packArgs(new Rectangle(((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).getCellRect(next,0,true)));
					Method scrollMethod=StringDecoder.getMethod(393507447655466815L);
					try
					{
						scrollMethod.invoke(tableObject,scrollArgs);
					}
					catch(InvocationTargetException e)
					{
						throw e.getTargetException();
					}
					if(st == null)
						return;
				}
				mode=((JXList)StringDecoder.getField(369475678680292668L).get(this)).getSelectedIndex();
			}
			int i=mode;
			int j=i;
			int k=-1;
			if(st == null)
			{
				if(j == k)
				{
					i=0;
					if(st == null)
					{
						((JXList)StringDecoder.getField(369475678680292668L).get(this)).setSelectedIndex(i);
						Rectangle firstBounds=((JXList)StringDecoder.getField(369475678680292668L).get(this)).getCellBounds(i,i);
						if(firstBounds != null)
							((JXList)StringDecoder.getField(369475678680292668L).get(this)).scrollRectToVisible(firstBounds);
						return;
					}
				}
				i++;
				if(st != null)
				{
					((JXList)StringDecoder.getField(369475678680292668L).get(this)).scrollRectToVisible(((JXList)StringDecoder.getField(369475678680292668L).get(this)).getCellBounds(i,i));
					return;
				}
				j=i;
				Object sizeModel=StringDecoder.getField(627738372728753803L).get(this);
				Object[] sizeArgs=StringDecoder.emptyArgs();
				Method sizeMethod=StringDecoder.getMethod(253718301466496149L);
				try
				{
					k=((Integer)sizeMethod.invoke(sizeModel,sizeArgs)).intValue() - 1;
				}
				catch(InvocationTargetException e)
				{
					throw e.getTargetException();
				}
			}
			if(j > k)
				i=0;
			((JXList)StringDecoder.getField(369475678680292668L).get(this)).setSelectedIndex(i);
			Rectangle cellBounds=((JXList)StringDecoder.getField(369475678680292668L).get(this)).getCellBounds(i,i);
			if(cellBounds != null)
				((JXList)StringDecoder.getField(369475678680292668L).get(this)).scrollRectToVisible(cellBounds);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public boolean hasOtherPopup()
	{
		try
		{
			String[] st=getStringTable();
			boolean flag=false;
			Object ownerField=StringDecoder.getField(334241381080505095L).get(this);
			Object[] popupArgs=StringDecoder.emptyArgs();
			Method popupMethod=StringDecoder.getMethod(518766954559532879L);
			FilteredListDialog fk;
			try
			{
				fk=(FilteredListDialog)popupMethod.invoke(ownerField,popupArgs);
			}
			catch(InvocationTargetException e)
			{
				throw e.getTargetException();
			}
			if(st == null)
			{
				if(fk == null)
					return flag;
				Object currentOwner=StringDecoder.getField(334241381080505095L).get(this);
				Object[] currentArgs=StringDecoder.emptyArgs();
				Method currentMethod=StringDecoder.getMethod(518766954559532879L);
				try
				{
					fk=(FilteredListDialog)currentMethod.invoke(currentOwner,currentArgs);
				}
				catch(InvocationTargetException e)
				{
					throw e.getTargetException();
				}
			}
			boolean same=fk.equals(this);
			if(st != null)
				return same;
			if(!same)
				flag=true;
			return flag;
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void showLater()
	{
		SwingUtilities.invokeLater(new ShowTask(this));
	}

	protected void showPopup()
	{
		try
		{
			String[] st=getStringTable();
			StringDecoder.getField(151984047746765220L).setInt(this,((FontAwarePanel)StringDecoder.getField(334241381080505095L).get(this)).getCaretPosition());
			FilteredListDialog fk=this;
			if(st == null)
			{
				if(StringDecoder.getField(251701947004354642L).getLong(fk) > 0L && System.currentTimeMillis() - StringDecoder.getField(251701947004354642L).getLong(this) < decodeLong(16215,8781237576104741993L))
				{
				}
				StringDecoder.getField(351178736107776851L).setLong(this,System.currentTimeMillis());
				StringDecoder.getField(635362383106512715L).setLong(this,System.currentTimeMillis());
				Object[] prepareArgs=StringDecoder.emptyArgs();
				Method prepareMethod=StringDecoder.getMethod(260951206679444801L);
				try
				{
					prepareMethod.invoke(this,prepareArgs);
					fk=this;
				}
				catch(InvocationTargetException e)
				{
					throw e.getTargetException();
				}
			}
			Object[] boundsArgs=StringDecoder.emptyArgs();
			Method boundsMethod=StringDecoder.getMethod(590715370702654304L);
			Rectangle bounds;
			try
			{
				bounds=(Rectangle)boundsMethod.invoke(fk,boundsArgs);
			}
			catch(InvocationTargetException e)
			{
				throw e.getTargetException();
			}
			setBounds(bounds);
			int flag=isVisible()?1:0;
			if(st == null)
			{
				if(flag == 0)
				{
					((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).clearSelection();
					Object[] showArgs=StringDecoder.packArgs(true);
					Method showMethod=StringDecoder.getMethod(238155532020070409L);
					try
					{
						showMethod.invoke(this,showArgs);
					}
					catch(InvocationTargetException e)
					{
						throw e.getTargetException();
					}
					FilteredListDialog shown=this;
					if(st == null)
					{
						if(!StringDecoder.getField(546619646805113494L).getBoolean(shown))
						{
							Object[] tableArgs=StringDecoder.emptyArgs();
							Method tableMethod=StringDecoder.getMethod(587140723221156561L);
							try
							{
								tableMethod.invoke(this,tableArgs);
							}
							catch(InvocationTargetException e)
							{
								throw e.getTargetException();
							}
						}
						shown=this;
					}
					Object[] registerArgs=StringDecoder.packArgs(shown);
					Method registerMethod=StringDecoder.getMethod(219945543022327308L);
					try
					{
						registerMethod.invoke(null,registerArgs);
					}
					catch(InvocationTargetException e)
					{
						throw e.getTargetException();
					}
				}
				Object ownerField=StringDecoder.getField(334241381080505095L).get(this);
				Object[] popupArgs=StringDecoder.packArgs(this);
				Method popupMethod=StringDecoder.getMethod(364865744023011111L);
				try
				{
					popupMethod.invoke(ownerField,popupArgs);
				}
				catch(InvocationTargetException e)
				{
					throw e.getTargetException();
				}
				flag=StringDecoder.getField(546619646805113494L).getBoolean(this)?1:0;
			}
			FilteredListDialog fk2;
			resetBlock:
			{
				boolean empty;
				textBlock:
				{
					layoutBlock:
					{
						listBlock:
						{
							FilteredListDialog listTarget;
							if(st == null)
							{
								if(flag == 0)
								{
									FilteredListDialog tableTarget=this;
									if(st == null)
									{
										if(((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(tableTarget)).getRowCount() > 0)
										{
											((BlankPanel)StringDecoder.getField(474737747013503076L).get(this)).add((JScrollPane)StringDecoder.getField(600294071160604016L).get(this),(String)StringDecoder.getField(621802534541065536L).get(this),0);
											if(st == null)
												break layoutBlock;
										}
										tableTarget=this;
									}
									((BlankPanel)StringDecoder.getField(474737747013503076L).get(tableTarget)).remove((JScrollPane)StringDecoder.getField(600294071160604016L).get(this));
									if(st == null)
										break layoutBlock;
								}
								listTarget=this;
								if(st != null)
								{
									((BlankPanel)StringDecoder.getField(474737747013503076L).get(listTarget)).remove((JScrollPane)StringDecoder.getField(123884418036416875L).get(this));
									break listBlock;
								}
								Object sizeModel=StringDecoder.getField(627738372728753803L).get(listTarget);
								Object[] sizeArgs=StringDecoder.emptyArgs();
								Method sizeMethod=StringDecoder.getMethod(253718301466496149L);
								try
								{
									flag=(Integer)sizeMethod.invoke(sizeModel,sizeArgs);
								}
								catch(InvocationTargetException e)
								{
									throw e.getTargetException();
								}
							}
							if(flag > 0)
							{
								((BlankPanel)StringDecoder.getField(474737747013503076L).get(this)).add((JScrollPane)StringDecoder.getField(123884418036416875L).get(this),(String)StringDecoder.getField(621802534541065536L).get(this),0);
								if(st != null)
								{
									listTarget=this;
									((BlankPanel)StringDecoder.getField(474737747013503076L).get(listTarget)).remove((JScrollPane)StringDecoder.getField(123884418036416875L).get(this));
								}
							}
							else
							{
								listTarget=this;
								((BlankPanel)StringDecoder.getField(474737747013503076L).get(listTarget)).remove((JScrollPane)StringDecoder.getField(123884418036416875L).get(this));
							}
						}
						Object[] textArgs=StringDecoder.packArgs(((FontAwarePanel)StringDecoder.getField(265132846717086219L).get(this)).getText());
						Method textMethod=StringDecoder.getMethod(330094358428833085L);
						try
						{
							empty=(Boolean)textMethod.invoke(null,textArgs);
						}
						catch(InvocationTargetException e)
						{
							throw e.getTargetException();
						}
						if(st != null)
							break textBlock;
						if(empty)
							((JXList)StringDecoder.getField(369475678680292668L).get(this)).clearSelection();
					}
					validate();
					doLayout();
					fk2=this;
					if(st != null)
						break resetBlock;
					empty=StringDecoder.getField(410723057057853227L).getBoolean(fk2);
				}
				if(!empty)
					((FontAwarePanel)StringDecoder.getField(265132846717086219L).get(this)).setText("");
				fk2=this;
			}
			StringDecoder.getField(410723057057853227L).setBoolean(fk2,false);
			Rectangle origin=new Rectangle();
			((JXList)StringDecoder.getField(369475678680292668L).get(this)).scrollRectToVisible(origin);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void setVisible(boolean v)
	{
		super.setVisible(v);
	}

	public void scrollToEnd()
	{
		try
		{
			String[] st=getStringTable();
			int i=((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).getRowCount() - 1;
			Object[] aboveArgs=StringDecoder.emptyArgs();
			Method aboveMethod=StringDecoder.getMethod(257476172962055898L);
			int above;
			try
			{
				above=((Boolean)aboveMethod.invoke(this,aboveArgs)).booleanValue()?1:0;
			}
			catch(InvocationTargetException e)
			{
				throw e.getTargetException();
			}
			if(st == null)
			{
				if(above == 0)
				{
					if(i > -1)
					{
						Object tableObject=StringDecoder.getField(618427502576624312L).get(this);
						Object[] scrollArgs=StringDecoder.packArgs(new Rectangle(((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).getCellRect(i,0,true)));
						Method scrollMethod=StringDecoder.getMethod(393507447655466815L);
						try
						{
							scrollMethod.invoke(tableObject,scrollArgs);
						}
						catch(InvocationTargetException e)
						{
							throw e.getTargetException();
						}
					}
					JScrollBar sb=((JScrollPane)StringDecoder.getField(600294071160604016L).get(this)).getVerticalScrollBar();
					sb.setValue(sb.getMaximum());
					if(st == null)
						return;
				}
				above=i;
			}
			if(above > -1)
			{
				Object tableObject=StringDecoder.getField(618427502576624312L).get(this);
				Object[] scrollArgs=StringDecoder.packArgs(new Rectangle(0,0));
				Method scrollMethod=StringDecoder.getMethod(393507447655466815L);
				try
				{
					scrollMethod.invoke(tableObject,scrollArgs);
				}
				catch(InvocationTargetException e)
				{
					throw e.getTargetException();
				}
			}
			((JScrollPane)StringDecoder.getField(600294071160604016L).get(this)).getVerticalScrollBar().setValue(0);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void hideLater()
	{
		SwingUtilities.invokeLater(new HideTask(this));
	}

	public void closePopup()
	{
		try
		{
			String[] st=getStringTable();
			StringDecoder.getField(297692429440577111L).setBoolean(this,false);
			FilteredListDialog fk=this;
			if(st == null)
			{
				if(fk.isVisible())
				{
					SwingUtilities.invokeLater(new ModelReloadTask(this));
					StringDecoder.getField(132980032346783161L).setBoolean(this,false);
				}
				fk=this;
			}
			Object ownerField=StringDecoder.getField(334241381080505095L).get(fk);
			Object[] popupArgs=StringDecoder.packArgs(null);
			Method popupMethod=StringDecoder.getMethod(364865744023011111L);
			try
			{
				popupMethod.invoke(ownerField,popupArgs);
				return;
			}
			catch(InvocationTargetException e)
			{
				throw e.getTargetException();
			}
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	void forwardKey(java.awt.event.KeyEvent e, byte[] data)
	{
		try
		{
			if(((TerminalWidget)StringDecoder.getField(556898288735746988L).get(this)).getFocusComponent().isEnabled())
				((TerminalWidget)StringDecoder.getField(556898288735746988L).get(this)).getFocusComponent().dispatchEvent(e);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	void buildComponents()
	{
		try
		{
			String[] st=getStringTable();
			Object[] checkArgs=StringDecoder.emptyArgs();
			Method checkMethod=StringDecoder.getMethod(454647487873911743L);
			try
			{
				((Boolean)checkMethod.invoke(null,checkArgs)).booleanValue();
			}
			catch(InvocationTargetException e)
			{
				throw e.getTargetException();
			}
			StringDecoder.getField(474737747013503076L).set(this,new BlankPanel());
			((BlankPanel)StringDecoder.getField(474737747013503076L).get(this)).setLayout(new MigLayout(decodeString(16025,-9666),decodeString(16028,-8861),decodeString(16021,-5547)));
			setContentPane((BlankPanel)StringDecoder.getField(474737747013503076L).get(this));
			((BlankPanel)StringDecoder.getField(474737747013503076L).get(this)).setBorder(BorderFactory.createLineBorder(new Color(decodeInt(27725,8010486425011491944L),decodeInt(19523,7945128525104854120L),decodeInt(19523,7945128525104854120L))));
			StringDecoder.getField(598800499692003827L).set(this,new AutocompleteTableModel());
			StringDecoder.getField(618427502576624312L).set(this,new AutocompleteTable((AutocompleteTableModel)StringDecoder.getField(598800499692003827L).get(this),StringDecoder.getField(261823546936210785L).getBoolean(this)));
			((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).setOpaque(false);
			Object tableObject=StringDecoder.getField(618427502576624312L).get(this);
			Object[] ownerArgs=StringDecoder.packArgs(this);
			Method ownerMethod=StringDecoder.getMethod(338047925324190448L);
			try
			{
				ownerMethod.invoke(tableObject,ownerArgs);
			}
			catch(InvocationTargetException e)
			{
				throw e.getTargetException();
			}
			StringDecoder.getField(308394982418497131L).set(this,new AutocompleteCellRenderer());
			Object cellRendererObject=StringDecoder.getField(308394982418497131L).get(this);
			Object[] cellRendererArgs=StringDecoder.packArgs(true);
			Method cellRendererMethod=StringDecoder.getMethod(121078351063561365L);
			try
			{
				cellRendererMethod.invoke(cellRendererObject,cellRendererArgs);
			}
			catch(InvocationTargetException e)
			{
				throw e.getTargetException();
			}
			((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).setDefaultRenderer(Object.class,(AutocompleteCellRenderer)StringDecoder.getField(308394982418497131L).get(this));
			((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).addMouseListener(new RowChoiceMouseHandler(this));
			((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).getSelectionModel().addListSelectionListener(new RowSelectionListener(this));
			ColumnSizer gs=new ColumnSizer();
			Object sizedTable=StringDecoder.getField(618427502576624312L).get(this);
			Object headerSource=StringDecoder.getField(618427502576624312L).get(this);
			Object[] headerArgs=StringDecoder.emptyArgs();
			Method headerMethod=StringDecoder.getMethod(539631679650915390L);
			Object header;
			try
			{
				header=headerMethod.invoke(headerSource,headerArgs);
			}
			catch(InvocationTargetException e)
			{
				throw e.getTargetException();
			}
			Object[] sizerArgs=StringDecoder.packArgs(sizedTable,header);
			Method sizerMethod=StringDecoder.getMethod(463398634651825457L);
			try
			{
				sizerMethod.invoke(gs,sizerArgs);
			}
			catch(InvocationTargetException e)
			{
				throw e.getTargetException();
			}
			Object[] rowPaneArgs=StringDecoder.packArgs(gs);
			Method rowPaneMethod=StringDecoder.getMethod(232192692863267216L);
			Object rowPane;
			try
			{
				rowPane=rowPaneMethod.invoke(null,rowPaneArgs);
			}
			catch(InvocationTargetException e)
			{
				throw e.getTargetException();
			}
			StringDecoder.getField(600294071160604016L).set(this,rowPane);
			((JScrollPane)StringDecoder.getField(600294071160604016L).get(this)).setOpaque(false);
			((JScrollPane)StringDecoder.getField(600294071160604016L).get(this)).getViewport().setOpaque(false);
			((JScrollPane)StringDecoder.getField(600294071160604016L).get(this)).setAutoscrolls(true);
			StringDecoder.getField(369475678680292668L).set(this,new JXList());
			((JXList)StringDecoder.getField(369475678680292668L).get(this)).setFocusable(false);
			((JXList)StringDecoder.getField(369475678680292668L).get(this)).setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			((JXList)StringDecoder.getField(369475678680292668L).get(this)).addComponentListener(new ListResizeListener(this));
			StringDecoder.getField(390003399451338430L).set(this,new ItemRenderer());
			((JXList)StringDecoder.getField(369475678680292668L).get(this)).setCellRenderer((ItemRenderer)StringDecoder.getField(390003399451338430L).get(this));
			((JXList)StringDecoder.getField(369475678680292668L).get(this)).setAutoscrolls(true);
			((JXList)StringDecoder.getField(369475678680292668L).get(this)).setLayoutOrientation(JXList.VERTICAL_WRAP);
			StringDecoder.getField(627738372728753803L).set(this,new ListItemModel());
			((JXList)StringDecoder.getField(369475678680292668L).get(this)).setModel((ListItemModel)StringDecoder.getField(627738372728753803L).get(this));
			Object listModel=StringDecoder.getField(627738372728753803L).get(this);
			Object[] addArgs=StringDecoder.packArgs(new Item(decodeString(16030,22656),decodeString(16029,18042)));
			Method addMethod=StringDecoder.getMethod(515455312059915564L);
			try
			{
				addMethod.invoke(listModel,addArgs);
			}
			catch(InvocationTargetException e)
			{
				throw e.getTargetException();
			}
			StringDecoder.getField(607406499593010576L).set(this,new ListClickHandler(this));
			((JXList)StringDecoder.getField(369475678680292668L).get(this)).addMouseListener(new ListMouseHandler(this));
			((JXList)StringDecoder.getField(369475678680292668L).get(this)).addMouseListener((MouseListener)StringDecoder.getField(607406499593010576L).get(this));
			Object[] listPaneArgs=StringDecoder.packArgs(StringDecoder.getField(369475678680292668L).get(this));
			Method listPaneMethod=StringDecoder.getMethod(446320839558189071L);
			Object listPane;
			try
			{
				listPane=listPaneMethod.invoke(null,listPaneArgs);
			}
			catch(InvocationTargetException e)
			{
				throw e.getTargetException();
			}
			StringDecoder.getField(123884418036416875L).set(this,listPane);
			((JScrollPane)StringDecoder.getField(123884418036416875L).get(this)).setOpaque(false);
			((JScrollPane)StringDecoder.getField(123884418036416875L).get(this)).getViewport().setOpaque(false);
			((JScrollPane)StringDecoder.getField(123884418036416875L).get(this)).setAutoscrolls(true);
			((JScrollPane)StringDecoder.getField(123884418036416875L).get(this)).getVerticalScrollBar().addAdjustmentListener(new ScrollSyncListener(this,gs));
			StringDecoder.getField(529887570589696401L).set(this,new JPanel());
			((JPanel)StringDecoder.getField(529887570589696401L).get(this)).setLayout(new MigLayout(decodeString(16003,26023),decodeString(16024,-31418),decodeString(16022,22913)));
			((BlankPanel)StringDecoder.getField(474737747013503076L).get(this)).add((JPanel)StringDecoder.getField(529887570589696401L).get(this),decodeString(16023,5504));
			JPanel bp=new JPanel();
			bp.setLayout(new MigLayout(decodeString(16005,-8978),decodeString(16006,13141),decodeString(16016,29455)));
			JButton b=new JButton(decodeString(16027,26779));
			boolean _showClose=StringDecoder.getField(261823546936210785L).getBoolean(this);
			FilteredListDialog fk;
			footerBlock:
			{
				if(st == null)
				{
					if(_showClose)
					{
						JPanel panel=(JPanel)StringDecoder.getField(529887570589696401L).get(this);
						if(st == null)
						{
							panel.add(bp,decodeString(16002,9238));
							if(StringDecoder.getField(177310480747231389L).getBoolean(this))
							{
								JLabel lab=new JLabel(decodeString(16001,-10314));
								lab.setBorder(BorderFactory.createEmptyBorder(0,5,0,5));
								bp.add(lab);
							}
							panel=bp;
						}
						panel.add(b,decodeString(16017,-27024));
					}
					b.addActionListener(new ButtonHandler(this));
					bp.add(new JLabel(),decodeString(16019,17404));
					fk=this;
					if(st != null)
						break footerBlock;
					_showClose=StringDecoder.getField(355644003217252401L).getBoolean(fk);
				}
				if(_showClose)
					((JPanel)StringDecoder.getField(529887570589696401L).get(this)).add((FontAwarePanel)StringDecoder.getField(265132846717086219L).get(this),decodeString(16000,-18337));
				Object[] afterArgs=StringDecoder.emptyArgs();
				Method afterMethod=StringDecoder.getMethod(306221011327708335L);
				try
				{
					afterMethod.invoke(this,afterArgs);
				}
				catch(InvocationTargetException e)
				{
					throw e.getTargetException();
				}
				((FontAwarePanel)StringDecoder.getField(334241381080505095L).get(this)).setFocusTraversalKeys(java.awt.KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,Collections.EMPTY_SET);
				((FontAwarePanel)StringDecoder.getField(265132846717086219L).get(this)).getDocument().addDocumentListener(new DocumentChangeListener(this));
				fk=this;
			}
			KeyHookListener khl=new KeyHookListener(this);
			StringDecoder.getField(409176125101239658L).set(fk,khl);
			if(st != null)
				com.BasePanel.setStringTable(new String[4]);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void itemSelected(Item row, int pos)
	{
		try
		{
			Object[] entriesArgs=StringDecoder.emptyArgs();
			Method entriesMethod=StringDecoder.getMethod(169866344859432552L);
			Object entries;
			try
			{
				entries=entriesMethod.invoke(this,entriesArgs);
			}
			catch(InvocationTargetException e)
			{
				throw e.getTargetException();
			}
			Object[] addArgs=StringDecoder.packArgs(row);
			Method addMethod=StringDecoder.getMethod(190233821466993016L);
			try
			{
				addMethod.invoke(entries,addArgs);
			}
			catch(InvocationTargetException e)
			{
				throw e.getTargetException();
			}
			Object[] insertArgs=StringDecoder.packArgs(row,pos);
			Method insertMethod=StringDecoder.getMethod(426482273676708268L);
			try
			{
				insertMethod.invoke(this,insertArgs);
				return;
			}
			catch(InvocationTargetException e)
			{
				throw e.getTargetException();
			}
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void disposePopup()
	{
		try
		{
			Toolkit.getDefaultToolkit().removeAWTEventListener((AWTEventListener)StringDecoder.getField(409176125101239658L).get(this));
			Object[] hideArgs=StringDecoder.packArgs(false);
			Method hideMethod=StringDecoder.getMethod(238155532020070409L);
			try
			{
				hideMethod.invoke(this,hideArgs);
			}
			catch(InvocationTargetException e)
			{
				throw e.getTargetException();
			}
			dispose();
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	void cancelSelection()
	{
		try
		{
			String[] st=getStringTable();
			int i=isVisible()?1:0;
			if(st == null)
			{
				if(i == 0)
					return;
				Object[] leaveArgs=StringDecoder.emptyArgs();
				Method leaveMethod=StringDecoder.getMethod(496821856781947383L);
				try
				{
					leaveMethod.invoke(this,leaveArgs);
				}
				catch(InvocationTargetException e)
				{
					throw e.getTargetException();
				}
				i=((AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this)).getSelectedRow();
			}
			StringDecoder.getField(373160888351879443L).setBoolean(this,false);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	// Counts the pattern matches in the text that contain one of the members, each match once.
	int countMatches(String s, ArrayList members)
	{
		try
		{
			ArrayList keywords=new ArrayList<>();
			String[] st=getStringTable();
			Pattern pattern=Pattern.compile((String)StringDecoder.getField(516041024875871057L).get(this));
			Matcher matcher=pattern.matcher(s);
			int found;
			while(true)
			{
				if(matcher.find())
				{
					found=keywords.add(matcher.group())?1:0;
					if(st != null)
						break;
					if(st == null)
						continue;
				}
				found=0;
				break;
			}
			int matchCount=found;
			HashSet matchedMembers=new HashSet<>();
			HashSet matchedKeywords=new HashSet<>();
			int contains;
			for(String member : (ArrayList<String>)members)
			{
				contains=matchedMembers.contains(member)?1:0;
				if(st != null)
					return contains;
				if(contains == 0)
				{
					Iterator iter=keywords.iterator();
					while(true)
					{
						searchBlock:
						{
							if(iter.hasNext())
							{
								String keyword=(String)iter.next();
								boolean match=keyword.contains(member);
								if(st != null)
									break;
								skipBlock:
								{
									if(st == null)
									{
										if(!match)
											break skipBlock;
										match=matchedKeywords.contains(keyword);
									}
									if(st == null)
									{
										if(match)
											break skipBlock;
										matchCount++;
										matchedKeywords.add(keyword);
									}
									if(st == null)
										break searchBlock;
								}
								if(st == null)
									continue;
							}
						}
						matchedMembers.add(member);
						break;
					}
				}
				if(st != null)
					break;
			}
			contains=matchCount;
			return contains;
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	protected void afterFilter()
	{
	}

	public synchronized void updateFilter()
	{
		try
		{
			Object dispatcher=StringDecoder.getField(598800499692003827L).get(this);
			Object[] clearArgs=StringDecoder.emptyArgs();
			Method clearMethod=StringDecoder.getMethod(447348905967678196L);
			try
			{
				clearMethod.invoke(dispatcher,clearArgs);
			}
			catch(InvocationTargetException e)
			{
				throw e.getTargetException();
			}
			Object[] entriesArgs=StringDecoder.emptyArgs();
			Method entriesMethod=StringDecoder.getMethod(169866344859432552L);
			EntryList dx;
			try
			{
				dx=(EntryList)entriesMethod.invoke(this,entriesArgs);
			}
			catch(InvocationTargetException e)
			{
				throw e.getTargetException();
			}
			String[] st=getStringTable();
			Object[] itemsArgs=StringDecoder.emptyArgs();
			Method itemsMethod=StringDecoder.getMethod(596400151700218172L);
			ArrayList items;
			try
			{
				items=(ArrayList)itemsMethod.invoke(dx,itemsArgs);
			}
			catch(InvocationTargetException e)
			{
				throw e.getTargetException();
			}
			Object[] searchArgs=StringDecoder.emptyArgs();
			Method searchMethod=StringDecoder.getMethod(190716474264794564L);
			String searchValue;
			try
			{
				searchValue=(String)searchMethod.invoke(this,searchArgs);
			}
			catch(InvocationTargetException e)
			{
				throw e.getTargetException();
			}
			String search=searchValue.toLowerCase();
			if(!(StringDecoder.getField(475628264768682265L).getBoolean(this)))
				search="";
			ArrayList keywords=new ArrayList<>();
			Matcher matcher=Pattern.compile((String)StringDecoder.getField(516041024875871057L).get(this)).matcher(search);
			String word;
			while(true)
			{
				if(matcher.find())
				{
					word=matcher.group();
					keywords.add(word);
					if(st != null)
						break;
					if(st == null)
						continue;
				}
				word=search;
				break;
			}
			int space=search.indexOf(" ");
			if(space > -1)
				word=search.substring(0,space);
			new HashSet<>();
			Iterator iter=items.iterator();
			Object current;
			while(true)
			{
				if(iter.hasNext())
				{
					Item q=(Item)iter.next();
					Object[] textArgs=StringDecoder.emptyArgs();
					Method textMethod=StringDecoder.getMethod(542058094445767607L);
					String text;
					try
					{
						text=(String)textMethod.invoke(q,textArgs);
					}
					catch(InvocationTargetException e)
					{
						throw e.getTargetException();
					}
					Object[] countArgs=StringDecoder.packArgs(text.toLowerCase(),keywords);
					Method countMethod=StringDecoder.getMethod(550295940758831919L);
					int matchLevel;
					try
					{
						matchLevel=(Integer)countMethod.invoke(this,countArgs);
					}
					catch(InvocationTargetException e)
					{
						throw e.getTargetException();
					}
					current=q;
					if(st != null)
						break;
					Object[] levelArgs=StringDecoder.packArgs(matchLevel);
					Method levelMethod=StringDecoder.getMethod(610207701387135922L);
					try
					{
						levelMethod.invoke(current,levelArgs);
					}
					catch(InvocationTargetException e)
					{
						throw e.getTargetException();
					}
					if(st == null)
						continue;
				}
				current=items.clone();
				break;
			}
			ArrayList results=(ArrayList)current;
			Object[] sortArgs=StringDecoder.packArgs(results);
			Method sortMethod=StringDecoder.getMethod(157266429831448835L);
			try
			{
				sortMethod.invoke(this,sortArgs);
			}
			catch(InvocationTargetException e)
			{
				throw e.getTargetException();
			}
			ArrayList prefixed=new ArrayList<>();
			Iterator prefixIter=results.iterator();
			boolean isStartsWith=false;
			int stage;
			while(true)
			{
				if(prefixIter.hasNext())
				{
					Item q=(Item)prefixIter.next();
					Object[] textArgs=StringDecoder.emptyArgs();
					Method textMethod=StringDecoder.getMethod(542058094445767607L);
					String text;
					try
					{
						text=(String)textMethod.invoke(q,textArgs);
					}
					catch(InvocationTargetException e)
					{
						throw e.getTargetException();
					}
					isStartsWith=text.toLowerCase().startsWith(word);
					if(st != null)
					{
						stage=1;
						break;
					}
					if(isStartsWith)
						prefixed.add(0,q);
					if(st == null)
						continue;
				}
				prefixIter=prefixed.iterator();
				stage=0;
				break;
			}
			while(true)
			{
				if(stage != 0)
				{
					if(isStartsWith)
					{
						// moves the items that start with the first word to the front
						Item q=(Item)prefixIter.next();
						results.remove(q);
						results.add(0,q);
						if(st == null)
						{
							if(st == null)
							{
								stage=0;
								continue;
							}
							items=results;
						}
					}
					else
					{
						items=results;
					}
					int hasSearch=search.equals("")?1:0;
					if(st == null)
						hasSearch=hasSearch == 0?1:0;
					FilteredListDialog fk=this;
					if(st == null)
					{
						Object[] aboveArgs=StringDecoder.emptyArgs();
						Method aboveMethod=StringDecoder.getMethod(257476172962055898L);
						boolean above;
						try
						{
							above=(Boolean)aboveMethod.invoke(fk,aboveArgs);
						}
						catch(InvocationTargetException e)
						{
							throw e.getTargetException();
						}
						if(above)
						{
							ArrayList inside=new ArrayList<>();
							int i=0;
							while(true)
							{
								if(i < items.size())
								{
									inside.add((Item)items.get(items.size() - 1 - i));
									i++;
									if(st != null)
										break;
									if(st == null)
										continue;
								}
								items=inside;
								break;
							}
						}
						fk=this;
					}
					Object[] pinnedArgs=StringDecoder.emptyArgs();
					Method pinnedMethod=StringDecoder.getMethod(424827586848941194L);
					EntryList dx2;
					try
					{
						dx2=(EntryList)pinnedMethod.invoke(fk,pinnedArgs);
					}
					catch(InvocationTargetException e)
					{
						throw e.getTargetException();
					}
					EntryList pinned=dx2;
					pinnedBlock:
					{
						if(st == null)
						{
							if(pinned == null)
								break pinnedBlock;
							pinned=dx2;
						}
						Object[] pinnedItemsArgs=StringDecoder.emptyArgs();
						Method pinnedItemsMethod=StringDecoder.getMethod(596400151700218172L);
						ArrayList insideList;
						try
						{
							insideList=(ArrayList)pinnedItemsMethod.invoke(pinned,pinnedItemsArgs);
						}
						catch(InvocationTargetException e)
						{
							throw e.getTargetException();
						}
						for(Item r : (ArrayList<Item>)insideList)
						{
							items.add(0,r);
							if(st != null)
								break;
						}
					}
					int i=0;
					int parent;
					while(true)
					{
						if(i < items.size())
						{
							Item x=(Item)items.get(items.size() - i - 1);
							boolean wasAdded=true;
							parent=hasSearch;
							if(st != null)
								break;
							if(st == null)
							{
								if(parent != 0)
								{
									parent=StringDecoder.getField(614822648460925381L).getBoolean(this)?1:0;
									if(st == null)
									{
										if(parent == 0)
										{
											Object[] levelArgs=StringDecoder.emptyArgs();
											Method levelMethod=StringDecoder.getMethod(608348398594129275L);
											try
											{
												parent=(Integer)levelMethod.invoke(x,levelArgs);
											}
											catch(InvocationTargetException e)
											{
												throw e.getTargetException();
											}
											if(st == null)
											{
												if(parent == 0)
													wasAdded=false;
												parent=StringDecoder.getField(405381908665807611L).getBoolean(this)?1:0;
											}
										}
										else
										{
											parent=StringDecoder.getField(405381908665807611L).getBoolean(this)?1:0;
										}
									}
								}
								else
								{
									parent=StringDecoder.getField(405381908665807611L).getBoolean(this)?1:0;
								}
							}
							markBlock:
							{
								Item foo;
								unmarkBlock:
								{
									checkBlock:
									{
										if(st == null)
										{
											if(parent == 0)
												break checkBlock;
											foo=x;
											if(st != null)
												break unmarkBlock;
											Object[] levelArgs=StringDecoder.emptyArgs();
											Method levelMethod=StringDecoder.getMethod(608348398594129275L);
											try
											{
												parent=(Integer)levelMethod.invoke(foo,levelArgs);
											}
											catch(InvocationTargetException e)
											{
												throw e.getTargetException();
											}
										}
										if(parent > 0)
										{
											Object[] markArgs=StringDecoder.packArgs(true);
											Method markMethod=StringDecoder.getMethod(399154179604294703L);
											try
											{
												markMethod.invoke(x,markArgs);
											}
											catch(InvocationTargetException e)
											{
												throw e.getTargetException();
											}
											if(st == null)
												break markBlock;
										}
									}
									foo=x;
								}
								Object[] unmarkArgs=StringDecoder.packArgs(false);
								Method unmarkMethod=StringDecoder.getMethod(399154179604294703L);
								try
								{
									unmarkMethod.invoke(foo,unmarkArgs);
								}
								catch(InvocationTargetException e)
								{
									throw e.getTargetException();
								}
							}
							boolean accepted=wasAdded;
							addBlock:
							{
								if(st == null)
								{
									if(!accepted)
										break addBlock;
									Object[] acceptArgs=StringDecoder.packArgs(x);
									Method acceptMethod=StringDecoder.getMethod(118404628279258671L);
									try
									{
										accepted=(Boolean)acceptMethod.invoke(this,acceptArgs);
									}
									catch(InvocationTargetException e)
									{
										throw e.getTargetException();
									}
								}
								FilteredListDialog target;
								targetBlock:
								{
									if(st == null)
									{
										if(!accepted)
											break addBlock;
										target=this;
										if(st != null)
											break targetBlock;
										accepted=StringDecoder.getField(546619646805113494L).getBoolean(target);
									}
									if(accepted)
										break addBlock;
									target=this;
								}
								Object targetDispatcher=StringDecoder.getField(598800499692003827L).get(target);
								Object[] rowArgs=StringDecoder.packArgs(x);
								Method rowMethod=StringDecoder.getMethod(333124989248955376L);
								try
								{
									rowMethod.invoke(targetDispatcher,rowArgs);
								}
								catch(InvocationTargetException e)
								{
									throw e.getTargetException();
								}
							}
							i++;
							if(st == null)
								continue;
						}
						parent=StringDecoder.getField(546619646805113494L).getBoolean(this)?1:0;
						break;
					}
					if(st == null)
					{
						if(parent == 0)
							return;
						Object listModel=StringDecoder.getField(627738372728753803L).get(this);
						Object[] resetArgs=StringDecoder.emptyArgs();
						Method resetMethod=StringDecoder.getMethod(594662729979199781L);
						try
						{
							resetMethod.invoke(listModel,resetArgs);
							parent=0;
						}
						catch(InvocationTargetException e)
						{
							throw e.getTargetException();
						}
					}
					int index=parent;
					while(true)
					{
						if(index < items.size())
						{
							Item x=(Item)items.get(index);
							boolean wasAdded=true;
							if(st != null)
								break;
							int level=hasSearch;
							if(st == null)
							{
								if(level != 0)
								{
									level=StringDecoder.getField(614822648460925381L).getBoolean(this)?1:0;
									if(st == null)
									{
										if(level == 0)
										{
											Object[] levelArgs=StringDecoder.emptyArgs();
											Method levelMethod=StringDecoder.getMethod(608348398594129275L);
											try
											{
												level=(Integer)levelMethod.invoke(x,levelArgs);
											}
											catch(InvocationTargetException e)
											{
												throw e.getTargetException();
											}
											if(st == null)
											{
												if(level == 0)
													wasAdded=false;
												level=StringDecoder.getField(405381908665807611L).getBoolean(this)?1:0;
											}
										}
										else
										{
											level=StringDecoder.getField(405381908665807611L).getBoolean(this)?1:0;
										}
									}
								}
								else
								{
									level=StringDecoder.getField(405381908665807611L).getBoolean(this)?1:0;
								}
							}
							markBlock:
							{
								Item foo;
								unmarkBlock:
								{
									checkBlock:
									{
										if(st == null)
										{
											if(level == 0)
												break checkBlock;
											foo=x;
											if(st != null)
												break unmarkBlock;
											Object[] levelArgs=StringDecoder.emptyArgs();
											Method levelMethod=StringDecoder.getMethod(608348398594129275L);
											try
											{
												level=(Integer)levelMethod.invoke(foo,levelArgs);
											}
											catch(InvocationTargetException e)
											{
												throw e.getTargetException();
											}
										}
										if(level > 0)
										{
											Object[] markArgs=StringDecoder.packArgs(true);
											Method markMethod=StringDecoder.getMethod(399154179604294703L);
											try
											{
												markMethod.invoke(x,markArgs);
											}
											catch(InvocationTargetException e)
											{
												throw e.getTargetException();
											}
											if(st == null)
												break markBlock;
										}
									}
									foo=x;
								}
								Object[] unmarkArgs=StringDecoder.packArgs(false);
								Method unmarkMethod=StringDecoder.getMethod(399154179604294703L);
								try
								{
									unmarkMethod.invoke(foo,unmarkArgs);
								}
								catch(InvocationTargetException e)
								{
									throw e.getTargetException();
								}
							}
							boolean accepted=wasAdded;
							addBlock:
							{
								FilteredListDialog target;
								targetBlock:
								{
									if(st == null)
									{
										if(!accepted)
											break addBlock;
										target=this;
										if(st != null)
											break targetBlock;
										Object[] acceptArgs=StringDecoder.packArgs(x);
										Method acceptMethod=StringDecoder.getMethod(118404628279258671L);
										try
										{
											accepted=(Boolean)acceptMethod.invoke(target,acceptArgs);
										}
										catch(InvocationTargetException e)
										{
											throw e.getTargetException();
										}
									}
									if(!accepted)
										break addBlock;
									target=this;
								}
								Object listModel=StringDecoder.getField(627738372728753803L).get(target);
								Object[] addArgs=StringDecoder.packArgs(x);
								Method addMethod=StringDecoder.getMethod(515455312059915564L);
								try
								{
									addMethod.invoke(listModel,addArgs);
								}
								catch(InvocationTargetException e)
								{
									throw e.getTargetException();
								}
							}
							index++;
							if(st == null)
								continue;
						}
						Object listModel=StringDecoder.getField(627738372728753803L).get(this);
						Object[] changedArgs=StringDecoder.emptyArgs();
						Method changedMethod=StringDecoder.getMethod(261272725694702287L);
						try
						{
							changedMethod.invoke(listModel,changedArgs);
						}
						catch(InvocationTargetException e)
						{
							throw e.getTargetException();
						}
						break;
					}
					((JXList)StringDecoder.getField(369475678680292668L).get(this)).clearSelection();
					return;
				}
				isStartsWith=prefixIter.hasNext();
				stage=1;
			}
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	void sortAscending(ArrayList liveList)
	{
		Collections.sort(liveList,new AscendingComparator(this));
	}

	void sortDescending(ArrayList liveList)
	{
		Collections.sort(liveList,new DescendingComparator(this));
	}

	void addReversed(ArrayList objsArray, ArrayList liveList)
	{
		String[] st=getStringTable();
		int i=0;
		while(i<objsArray.size())
		{
			liveList.add((Item)objsArray.get(objsArray.size()-i-1));
			i++;
			if(st != null)
				break;
		}
	}

	public boolean isListMode()
	{
		try
		{
			return StringDecoder.getField(546619646805113494L).getBoolean(this);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void setListMode(boolean singleSelect)
	{
		try
		{
			StringDecoder.getField(546619646805113494L).setBoolean(this,singleSelect);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public Dimension getSavedSize()
	{
		try
		{
			return(Dimension)StringDecoder.getField(122775213065710024L).get(this);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void setSavedSize(Dimension preferredSize)
	{
		try
		{
			StringDecoder.getField(122775213065710024L).set(this,preferredSize);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public boolean isRefreshPending()
	{
		try
		{
			return StringDecoder.getField(132980032346783161L).getBoolean(this);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void setRefreshPending(boolean multiLine)
	{
		try
		{
			StringDecoder.getField(132980032346783161L).setBoolean(this,multiLine);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public boolean isArmed()
	{
		try
		{
			return StringDecoder.getField(373160888351879443L).getBoolean(this);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void setArmed(boolean enabled)
	{
		try
		{
			StringDecoder.getField(373160888351879443L).setBoolean(this,enabled);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public String getPrefixText()
	{
		try
		{
			return(String)StringDecoder.getField(410025015855556821L).get(this);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void setPrefixText(String text)
	{
		try
		{
			StringDecoder.getField(410025015855556821L).set(this,text);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public boolean isHeld()
	{
		try
		{
			return StringDecoder.getField(351258023918549839L).getBoolean(this);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void setHeld(boolean value)
	{
		try
		{
			StringDecoder.getField(351258023918549839L).setBoolean(this,value);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public AutocompleteTable getTable()
	{
		try
		{
			return(AutocompleteTable)StringDecoder.getField(618427502576624312L).get(this);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void setTable(AutocompleteTable value)
	{
		try
		{
			StringDecoder.getField(618427502576624312L).set(this,value);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public boolean isKeptOpen()
	{
		try
		{
			return StringDecoder.getField(297692429440577111L).getBoolean(this);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public boolean isStrict()
	{
		try
		{
			return StringDecoder.getField(617402198595332969L).getBoolean(this);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void setStrict(boolean value)
	{
		try
		{
			StringDecoder.getField(617402198595332969L).setBoolean(this,value);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public boolean isAutoShow()
	{
		try
		{
			return StringDecoder.getField(162130310027014887L).getBoolean(this);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void setAutoShow(boolean value)
	{
		try
		{
			StringDecoder.getField(162130310027014887L).setBoolean(this,value);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public boolean isFilterEnabled()
	{
		try
		{
			return StringDecoder.getField(475628264768682265L).getBoolean(this);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void setFilterEnabled(boolean value)
	{
		try
		{
			StringDecoder.getField(475628264768682265L).setBoolean(this,value);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public boolean isAutoComplete()
	{
		try
		{
			return StringDecoder.getField(187877731600446636L).getBoolean(this);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void setAutoComplete(boolean value)
	{
		try
		{
			StringDecoder.getField(187877731600446636L).setBoolean(this,value);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public long getTimestamp()
	{
		try
		{
			return StringDecoder.getField(447109474318907086L).getLong(this);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void setTimestamp(long value)
	{
		try
		{
			StringDecoder.getField(447109474318907086L).setLong(this,value);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public boolean isSearchFieldShown()
	{
		try
		{
			return StringDecoder.getField(355644003217252401L).getBoolean(this);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public LayoutHelper getLayoutHelper()
	{
		try
		{
			return(LayoutHelper)StringDecoder.getField(290899220595287832L).get(this);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void setLayoutHelper(LayoutHelper value)
	{
		try
		{
			StringDecoder.getField(290899220595287832L).set(this,value);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public boolean isMarkMatches()
	{
		try
		{
			return StringDecoder.getField(405381908665807611L).getBoolean(this);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void setMarkMatches(boolean value)
	{
		try
		{
			StringDecoder.getField(405381908665807611L).setBoolean(this,value);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public boolean isShowAll()
	{
		try
		{
			return StringDecoder.getField(614822648460925381L).getBoolean(this);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void setShowAll(boolean value)
	{
		try
		{
			StringDecoder.getField(614822648460925381L).setBoolean(this,value);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public boolean isRightAligned()
	{
		try
		{
			return StringDecoder.getField(208862359481951532L).getBoolean(this);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void setRightAligned(boolean value)
	{
		try
		{
			StringDecoder.getField(208862359481951532L).setBoolean(this,value);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public FontAwarePanel getOwnerField()
	{
		try
		{
			return(FontAwarePanel)StringDecoder.getField(334241381080505095L).get(this);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void setOwnerField(FontAwarePanel value)
	{
		try
		{
			StringDecoder.getField(334241381080505095L).set(this,value);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public boolean isCloseOnSelect()
	{
		try
		{
			return StringDecoder.getField(433591404553967252L).getBoolean(this);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void setCloseOnSelect(boolean value)
	{
		try
		{
			StringDecoder.getField(433591404553967252L).setBoolean(this,value);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public boolean isSticky()
	{
		try
		{
			return StringDecoder.getField(320099007409396099L).getBoolean(this);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void setSticky(boolean value)
	{
		try
		{
			StringDecoder.getField(320099007409396099L).setBoolean(this,value);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public boolean isButtonBarShown()
	{
		try
		{
			return StringDecoder.getField(261823546936210785L).getBoolean(this);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void setButtonBarShown(boolean value)
	{
		try
		{
			StringDecoder.getField(261823546936210785L).setBoolean(this,value);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public JButton getExtraButton()
	{
		try
		{
			return(StyledButton)StringDecoder.getField(376708942717725433L).get(this);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void setExtraButton(StyledButton value)
	{
		try
		{
			StringDecoder.getField(376708942717725433L).set(this,value);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public JPanel getFooterPanel()
	{
		try
		{
			return(JPanel)StringDecoder.getField(529887570589696401L).get(this);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void clearReferences()
	{
		try
		{
			StringDecoder.getField(598800499692003827L).set(this,null);
			StringDecoder.getField(618427502576624312L).set(this,null);
			StringDecoder.getField(600294071160604016L).set(this,null);
			StringDecoder.getField(123884418036416875L).set(this,null);
			StringDecoder.getField(621802534541065536L).set(this,null);
			StringDecoder.getField(516041024875871057L).set(this,null);
			StringDecoder.getField(122775213065710024L).set(this,null);
			StringDecoder.getField(556898288735746988L).set(this,null);
			StringDecoder.getField(410025015855556821L).set(this,null);
			StringDecoder.getField(334241381080505095L).set(this,null);
			StringDecoder.getField(265132846717086219L).set(this,null);
			StringDecoder.getField(282658375549611139L).set(this,null);
			StringDecoder.getField(290899220595287832L).set(this,null);
			StringDecoder.getField(201109810837008677L).set(this,null);
			StringDecoder.getField(474737747013503076L).set(this,null);
			StringDecoder.getField(323217727522760645L).set(this,null);
			StringDecoder.getField(529887570589696401L).set(this,null);
			StringDecoder.getField(376708942717725433L).set(this,null);
			StringDecoder.getField(627738372728753803L).set(this,null);
			StringDecoder.getField(369475678680292668L).set(this,null);
			StringDecoder.getField(390003399451338430L).set(this,null);
			StringDecoder.getField(308394982418497131L).set(this,null);
			StringDecoder.getField(409176125101239658L).set(this,null);
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void scheduleRefresh()
	{
		try
		{
			Object scheduler=StringDecoder.getField(388376917454860932L).get(null);
			Object[] args=StringDecoder.packArgs(new FilterUpdateTask(this),StringDecoder.getField(222883478649268280L).getInt(null));
			Method method=StringDecoder.getMethod(266288712085965362L);
			try
			{
				method.invoke(scheduler,args);
				return;
			}
			catch(InvocationTargetException e)
			{
				throw e.getTargetException();
			}
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public static void setStringTable(String[] t)
	{
		stringTable = t;
	}

	public static String[] getStringTable()
	{
		return stringTable;
	}

	private static String[] stringTable;
	private static final String[] stringKeys;
	private static final String[] decodedStrings;

	private static String decodeString(int id, int seed)
	{
		int index=(id ^ 0x3e90) & 0xffff;
		if(decodedStrings[index] == null)
		{
			char[] c=stringKeys[index].toCharArray();
			int key;
			switch(c[0] & 0xff)
			{
				case 0: key=92; break;
				case 1: key=24; break;
				case 2: key=161; break;
				case 3: key=238; break;
				case 4: key=123; break;
				case 5: key=9; break;
				case 6: key=61; break;
				case 7: key=181; break;
				case 8: key=190; break;
				case 9: key=28; break;
				case 10: key=19; break;
				case 11: key=86; break;
				case 12: key=36; break;
				case 13: key=194; break;
				case 14: key=209; break;
				case 15: key=136; break;
				case 16: key=189; break;
				case 17: key=79; break;
				case 18: key=141; break;
				case 19: key=44; break;
				case 20: key=200; break;
				case 21: key=139; break;
				case 22: key=226; break;
				case 23: key=247; break;
				case 24: key=227; break;
				case 25: key=155; break;
				case 26: key=22; break;
				case 27: key=21; break;
				case 28: key=25; break;
				case 29: key=135; break;
				case 30: key=93; break;
				case 31: key=63; break;
				case 32: key=11; break;
				case 33: key=146; break;
				case 34: key=212; break;
				case 35: key=35; break;
				case 36: key=10; break;
				case 37: key=4; break;
				case 38: key=151; break;
				case 39: key=248; break;
				case 40: key=165; break;
				case 41: key=156; break;
				case 42: key=33; break;
				case 43: key=159; break;
				case 44: key=223; break;
				case 45: key=250; break;
				case 46: key=88; break;
				case 47: key=68; break;
				case 48: key=125; break;
				case 49: key=241; break;
				case 50: key=99; break;
				case 51: key=83; break;
				case 52: key=244; break;
				case 53: key=160; break;
				case 54: key=173; break;
				case 55: key=179; break;
				case 56: key=97; break;
				case 57: key=96; break;
				case 58: key=199; break;
				case 59: key=233; break;
				case 60: key=82; break;
				case 61: key=105; break;
				case 62: key=29; break;
				case 63: key=180; break;
				case 64: key=118; break;
				case 65: key=58; break;
				case 66: key=78; break;
				case 67: key=183; break;
				case 68: key=222; break;
				case 69: key=186; break;
				case 70: key=12; break;
				case 71: key=6; break;
				case 72: key=134; break;
				case 73: key=3; break;
				case 74: key=211; break;
				case 75: key=234; break;
				case 76: key=197; break;
				case 77: key=175; break;
				case 78: key=7; break;
				case 79: key=203; break;
				case 80: key=217; break;
				case 81: key=219; break;
				case 82: key=16; break;
				case 83: key=126; break;
				case 84: key=254; break;
				case 85: key=94; break;
				case 86: key=47; break;
				case 87: key=69; break;
				case 88: key=253; break;
				case 89: key=230; break;
				case 90: key=38; break;
				case 91: key=210; break;
				case 92: key=48; break;
				case 93: key=133; break;
				case 94: key=31; break;
				case 95: key=216; break;
				case 96: key=191; break;
				case 97: key=228; break;
				case 98: key=100; break;
				case 99: key=124; break;
				case 100: key=2; break;
				case 101: key=187; break;
				case 102: key=39; break;
				case 103: key=115; break;
				case 104: key=208; break;
				case 105: key=232; break;
				case 106: key=157; break;
				case 107: key=138; break;
				case 108: key=176; break;
				case 109: key=122; break;
				case 110: key=172; break;
				case 111: key=26; break;
				case 112: key=152; break;
				case 113: key=249; break;
				case 114: key=144; break;
				case 115: key=236; break;
				case 116: key=168; break;
				case 117: key=52; break;
				case 118: key=27; break;
				case 119: key=204; break;
				case 120: key=218; break;
				case 121: key=150; break;
				case 122: key=130; break;
				case 123: key=225; break;
				case 124: key=84; break;
				case 125: key=112; break;
				case 126: key=113; break;
				case 127: key=221; break;
				case 128: key=30; break;
				case 129: key=103; break;
				case 130: key=184; break;
				case 131: key=41; break;
				case 132: key=132; break;
				case 133: key=171; break;
				case 134: key=14; break;
				case 135: key=59; break;
				case 136: key=54; break;
				case 137: key=5; break;
				case 138: key=220; break;
				case 139: key=73; break;
				case 140: key=142; break;
				case 141: key=185; break;
				case 142: key=127; break;
				case 143: key=170; break;
				case 144: key=182; break;
				case 145: key=80; break;
				case 146: key=98; break;
				case 147: key=74; break;
				case 148: key=166; break;
				case 149: key=95; break;
				case 150: key=23; break;
				case 151: key=67; break;
				case 152: key=237; break;
				case 153: key=137; break;
				case 154: key=246; break;
				case 155: key=177; break;
				case 156: key=53; break;
				case 157: key=8; break;
				case 158: key=224; break;
				case 159: key=120; break;
				case 160: key=71; break;
				case 161: key=56; break;
				case 162: key=64; break;
				case 163: key=117; break;
				case 164: key=251; break;
				case 165: key=188; break;
				case 166: key=162; break;
				case 167: key=195; break;
				case 168: key=77; break;
				case 169: key=62; break;
				case 170: key=154; break;
				case 171: key=202; break;
				case 172: key=252; break;
				case 173: key=215; break;
				case 174: key=140; break;
				case 175: key=20; break;
				case 176: key=104; break;
				case 177: key=34; break;
				case 178: key=148; break;
				case 179: key=242; break;
				case 180: key=66; break;
				case 181: key=106; break;
				case 182: key=214; break;
				case 183: key=90; break;
				case 184: key=178; break;
				case 185: key=42; break;
				case 186: key=240; break;
				case 187: key=119; break;
				case 188: key=158; break;
				case 189: key=235; break;
				case 190: key=145; break;
				case 191: key=0; break;
				case 192: key=85; break;
				case 193: key=205; break;
				case 194: key=213; break;
				case 195: key=72; break;
				case 196: key=206; break;
				case 197: key=149; break;
				case 198: key=207; break;
				case 199: key=107; break;
				case 200: key=198; break;
				case 201: key=40; break;
				case 202: key=87; break;
				case 203: key=229; break;
				case 204: key=245; break;
				case 205: key=17; break;
				case 206: key=128; break;
				case 207: key=13; break;
				case 208: key=45; break;
				case 209: key=55; break;
				case 210: key=15; break;
				case 211: key=201; break;
				case 212: key=143; break;
				case 213: key=60; break;
				case 214: key=65; break;
				case 215: key=18; break;
				case 216: key=255; break;
				case 217: key=70; break;
				case 218: key=196; break;
				case 219: key=169; break;
				case 220: key=193; break;
				case 221: key=76; break;
				case 222: key=51; break;
				case 223: key=129; break;
				case 224: key=101; break;
				case 225: key=116; break;
				case 226: key=108; break;
				case 227: key=243; break;
				case 228: key=1; break;
				case 229: key=163; break;
				case 230: key=167; break;
				case 231: key=37; break;
				case 232: key=174; break;
				case 233: key=50; break;
				case 234: key=192; break;
				case 235: key=147; break;
				case 236: key=111; break;
				case 237: key=91; break;
				case 238: key=109; break;
				case 239: key=164; break;
				case 240: key=131; break;
				case 241: key=32; break;
				case 242: key=89; break;
				case 243: key=49; break;
				case 244: key=153; break;
				case 245: key=43; break;
				case 246: key=110; break;
				case 247: key=102; break;
				case 248: key=75; break;
				case 249: key=114; break;
				case 250: key=231; break;
				case 251: key=46; break;
				case 252: key=239; break;
				case 253: key=121; break;
				case 254: key=81; break;
				default: key=57;
			}
			int keyA=(seed & 0x00ff)-key;
			if(keyA<0)
				keyA+=256;
			int keyB=((seed & 0xffff)>>>8)-key;
			if(keyB<0)
				keyB+=256;
			for(int i=0;i<c.length;i++)
			{
				if(i%2 == 0)
				{
					c[i]^=keyA;
					keyA=((keyA >>> 3 | keyA << 5) ^ c[i]) & 0x00ff;
				}
				else
				{
					c[i]^=keyB;
					keyB=((keyB >>> 3 | keyB << 5) ^ c[i]) & 0x00ff;
				}
			}
			decodedStrings[index]=new String(c).intern();
		}
		return decodedStrings[index];
	}

	private static final long[] longKeys;
	private static final Integer[] decodedInts;

	private static int decodeInt(int id, long seed)
	{
		int index=id ^ (int)(seed & 0x7fffL) ^ 0x7822;
		if(decodedInts[index] == null)
		{
			decodedInts[index]=(int)(longKeys[index] ^ seed);
		}
		return decodedInts[index];
	}

	private static final long[] longXor;
	private static final Long[] decodedLongs;

	private static long decodeLong(int id, long seed)
	{
		int index=(id ^ (int)seed ^ 0x333e) & 0x7fff;
		if(decodedLongs[index] == null)
		{
			decodedLongs[index]=longXor[index] ^ seed;
		}
		return decodedLongs[index].longValue();
	}

	// Fills the string and number tables, then creates the shared frame and dialog.
	static
	{
		try
		{
			String[] keys=new String[23];
			int keyCount=0;
			String data="";
			int dataLength="".length();
			setStringTable(null);
			char chunkLength='\b';
			int pos=-1;
			decoding:
			while(true)
			{
				int seed=92;
				pos++;
				String chunk=data.substring(pos,pos+chunkLength);
				int stage=-1;
				while(true)
				{
					int currentStage=stage;
					char[] chars=chunk.toCharArray();
					int charCount=chars.length;
					int index=0;
					int limit=charCount;
					char[] buffer=chars;
					int mask=seed;
					int pending;
					if(charCount <= 1)
						pending=0;
					else
						pending=1;
					while(true)
					{
						if(pending != 0)
						{
							if(limit <= index)
							{
								String decoded=new String(buffer).intern();
								switch(currentStage)
								{
									case 0:
									{
										keys[keyCount++]=decoded;
										if((pos+=chunkLength) < dataLength)
										{
											chunkLength=data.charAt(pos);
											break;
										}
										stringKeys=keys;
										decodedStrings=new String[23];
										long intKey=1450781983818565127L;
										long[] ints=new long[12];
										int intCount=0;
										String intData="";
										int intDataLength="".length();
										int offset=0;
										intLoop:
										while(true)
										{
											int start=offset;
											offset+=8;
											byte[] bytes=intData.substring(start,offset).getBytes("");
											long[] target=ints;
											int slot=intCount;
											intCount++;
											long packed=(bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
													| (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
													| (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
													| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
											int state=-1;
											while(true)
											{
												long value=packed ^ intKey;
												switch(state)
												{
													case 0:
														target[slot]=value;
														if(offset >= intDataLength)
														{
															longKeys=ints;
															decodedInts=new Integer[12];
															long longKey=4364929194099190692L;
															long[] longs=new long[3];
															int longCount=0;
															String longData="";
															int longDataLength="".length();
															int longOffset=0;
															do
															{
																int longStart=longOffset;
																longOffset+=8;
																byte[] longBytes=longData.substring(longStart,longOffset).getBytes("");
																longs[longCount++]=((longBytes[0] & 0xffL) << 56
																		| (longBytes[1] & 0xffL) << 48
																		| (longBytes[2] & 0xffL) << 40
																		| (longBytes[3] & 0xffL) << 32
																		| (longBytes[4] & 0xffL) << 24
																		| (longBytes[5] & 0xffL) << 16
																		| (longBytes[6] & 0xffL) << 8
																		| longBytes[7] & 0xffL) ^ longKey;
															}
															while(longOffset < longDataLength);
															longXor=longs;
															decodedLongs=new Long[3];
															JFrame frame=new JFrame();
															StringDecoder.getField(367745115098506391L).set(null,frame);
															((JFrame)StringDecoder.getField(367745115098506391L).get(null)).setBounds(decodeInt(17282,8378640599052008353L),decodeInt(11944,8409189693881996940L),decodeInt(11944,8409189693881996940L),decodeInt(11944,8409189693881996940L));
															JDialog dialog=new JDialog();
															StringDecoder.getField(314340464831411797L).set(null,dialog);
															((JDialog)StringDecoder.getField(314340464831411797L).get(null)).setSize(0,0);
															break decoding;
														}
														break;
													default:
														target[slot]=value;
														if(offset >= intDataLength)
														{
															intData="";
															intDataLength="".length();
															offset=0;
															break;
														}
														continue intLoop;
												}
												int nextStart=offset;
												offset+=8;
												byte[] nextBytes=intData.substring(nextStart,offset).getBytes("");
												target=ints;
												slot=intCount;
												intCount++;
												packed=(nextBytes[0] & 0xffL) << 56 | (nextBytes[1] & 0xffL) << 48
														| (nextBytes[2] & 0xffL) << 40 | (nextBytes[3] & 0xffL) << 32
														| (nextBytes[4] & 0xffL) << 24 | (nextBytes[5] & 0xffL) << 16
														| (nextBytes[6] & 0xffL) << 8 | nextBytes[7] & 0xffL;
												state=0;
											}
										}
									}
									default:
										keys[keyCount++]=decoded;
										if((pos+=chunkLength) < dataLength)
										{
											chunkLength=data.charAt(pos);
											continue decoding;
										}
										data="";
										dataLength="".length();
										chunkLength='\u000f';
										pos=-1;
										break;
								}
								seed=6;
								pos++;
								chunk=data.substring(pos,pos+chunkLength);
								stage=0;
								break;
							}
							pending=0;
							continue;
						}
						int charMask=mask;
						char[] text=buffer;
						int at=index;
						while(true)
						{
							char ch=text[at];
							int step;
							switch(index % 7)
							{
								case 0:
									step=44;
									break;
								case 1:
									step=9;
									break;
								case 2:
									step=42;
									break;
								case 3:
									step=126;
									break;
								case 4:
									step=71;
									break;
								case 5:
									step=93;
									break;
								default:
									step=15;
									break;
							}
							text[at]=(char)(ch ^ (charMask ^ step));
							index++;
							if(mask != 0)
							{
								pending=1;
								break;
							}
							charMask=mask;
							text=buffer;
							at=mask;
						}
					}
				}
			}
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}
}
