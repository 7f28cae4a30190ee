package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * A lightweight periodic dispatcher that notifies listeners either directly on
 * its worker thread or through {@link SwingHelper}.
 */
public class ActionTicker {
  protected final List listeners;
  protected int threadCounter;
  protected int threadId;
  protected final Map flags;

  public static String defaultName;
  public static int defaultLevel;
  public static boolean defaultEnabled;

  protected long startTime;

  protected long endTime;

  protected int cycleCount;

  protected Thread worker;

  protected long delay;

  protected long period;
  protected boolean repeating;
  protected boolean pausable;

  protected boolean enabled;

  protected boolean daemon;

  protected boolean joinOnStop;

  protected String actionCommand;

  protected String name;

  protected int priority;

  private static final String[] encodedStrings;
  private static final String[] decodedStrings;
  private static final long[] encodedLongs;
  private static final Long[] decodedLongs;

  static {
    try {
      String[] strings = new String[5];
      int count = 0;
      // two packed tables; every entry is preceded by its length
      String packed = "";
      int key = 107;
      char entryLength = '\u0011';
      int offset = -1;
      boolean secondTable = false;
      while (true) {
        offset++;
        strings[count++] = unmaskEntry(
            packed.substring(offset, offset + entryLength), key);
        offset += entryLength;
        if (offset < packed.length()) {
          entryLength = packed.charAt(offset);
        } else if (!secondTable) {
          secondTable = true;
          packed = "";
          key = 110;
          entryLength = '\b';
          offset = -1;
        } else {
          break;
        }
      }
      encodedStrings = strings;
      decodedStrings = new String[5];

      long mask = 8669330064997551113L;
      long[] longs = new long[2];
      int longCount = 0;
      String packedLongs = "";
      int packedLength = packedLongs.length();
      int position = 0;
      do {
        int start = position;
        position += 8;
        byte[] bytes = packedLongs.substring(start, position).getBytes("");
        longs[longCount++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
            | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
            | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
            | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ mask;
      } while (position < packedLength);
      encodedLongs = longs;
      decodedLongs = new Long[2];

      defaultName = decodeString(17028, 23024);
      defaultLevel = 0;
      defaultEnabled = true;
    } catch (UnsupportedEncodingException exception) {
      throw new ExceptionInInitializerError(exception);
    }
  }

  /**
   * Create a ticker whose delay is looked up by a limit name.
   *
   * @param delayText limit name used to source the delay value
   */
  public ActionTicker(String delayText) {
    this(TimerLimits.getLimit(delayText));
  }

  /**
   * Create a ticker with the provided delay and otherwise default settings.
   *
   * @param delay initial delay, in milliseconds
   */
  public ActionTicker(long delay) {
    this(defaultName, delay);
  }

  /**
   * Create a named ticker whose delay is looked up by a limit name.
   *
   * @param delayLimitName ticker name
   * @param delayText limit name used to source the delay value
   */
  public ActionTicker(String delayLimitName, String delayText) {
    this(delayLimitName, TimerLimits.getLimit(delayText));
  }

  /**
   * Create a named ticker with the provided delay.
   *
   * @param delayLimitName ticker name
   * @param delay initial delay, in milliseconds
   */
  public ActionTicker(String delayLimitName, long delay) {
    this(delayLimitName, delay, null);
  }

  /**
   * Create a repeating ticker with an explicit delay and period.
   *
   * @param delay initial delay, in milliseconds
   * @param period repeat period, in milliseconds
   */
  public ActionTicker(long delay, long period) {
    this(defaultName, delay, period);
  }

  /**
   * Create a named ticker with an explicit delay and period.
   *
   * @param delayLimitName ticker name
   * @param delay initial delay, in milliseconds
   * @param period repeat period, in milliseconds
   */
  public ActionTicker(String delayLimitName, long delay, long period) {
    this(delayLimitName, delay, period, null);
  }

  /**
   * Create a ticker with name-based timing and listeners attached immediately.
   *
   * @param delayName logical limit name used to source the delay value
   * @param listeners listeners to register
   */
  public ActionTicker(String delayName, ActionListener listeners) {
    this(TimerLimits.getLimit(delayName), listeners);
  }

  /**
   * Create a delayed ticker with explicit timing and listeners attached.
   *
   * @param delay initial delay, in milliseconds
   * @param listeners listeners to register
   */
  public ActionTicker(long delay, ActionListener listeners) {
    this(defaultName, delay, listeners);
  }

  /**
   * Create a named ticker whose delay is looked up by a limit name.
   *
   * @param delayLimitName ticker name
   * @param delayText limit name used to source the delay value
   * @param listeners listeners to register
   */
  public ActionTicker(String delayLimitName, String delayText,
      ActionListener listeners) {
    this(delayLimitName, TimerLimits.getLimit(delayText), listeners);
  }

  /**
   * Create a named ticker with an explicit delay and the default period.
   *
   * @param delayLimitName ticker name
   * @param delay initial delay, in milliseconds
   * @param listeners listeners to register
   */
  public ActionTicker(String delayLimitName, long delay,
      ActionListener listeners) {
    this(delayLimitName, delay, decodeLong(12212, 5598005336202504494L),
        listeners);
  }

  /**
   * Create a delayed ticker with explicit timing and listeners attached.
   *
   * @param delay initial delay, in milliseconds
   * @param period repeat period, in milliseconds
   * @param listeners listeners to register
   */
  public ActionTicker(long delay, long period, ActionListener listeners) {
    this(defaultName, delay, period, listeners);
  }

  /**
   * Create a delayed ticker configured by limit names instead of raw values.
   *
   * @param delayLimitName ticker name
   * @param delayText logical limit name used to source the delay value
   * @param periodLimitName logical limit name used to source the repeat period
   * @param listeners listeners to register
   */
  public ActionTicker(String delayLimitName, String delayText,
      String periodLimitName, ActionListener listeners) {
    this(delayLimitName, TimerLimits.getLimit(delayText),
        TimerLimits.getLimit(periodLimitName), listeners);
  }

  /**
   * Create a named ticker with explicit timing.
   *
   * @param delayLimitName ticker name, also used for the worker thread
   * @param delay initial delay, in milliseconds
   * @param period repeat period, in milliseconds
   * @param listeners listeners to register
   */
  public ActionTicker(String delayLimitName, long delay, long period,
      ActionListener listeners) {
    this.listeners = new ArrayList(1);
    this.threadCounter = 0;
    this.flags = new Hashtable();
    this.startTime = 0;
    this.endTime = 0;
    this.cycleCount = 0;
    this.worker = null;
    this.repeating = true;
    this.pausable = true;
    this.enabled = true;
    this.daemon = false;
    this.joinOnStop = false;
    this.actionCommand = "";
    this.name = null;
    this.priority = 0;
    setName(delayLimitName);
    setDelay(delay);
    setPeriod(period);
    addListener(listeners);
  }

  /**
   * Get the repeat period, in milliseconds.
   *
   * @return repeat period in milliseconds
   */
  public long getPeriod() {
    return this.period;
  }

  /**
   * Get the repeat period as a limit name.
   *
   * @return period as text
   */
  public String getPeriodText() {
    return TimerLimits.getLimitName(this.period);
  }

  /**
   * Set the repeat period using a limit name.
   *
   * @param timerLimit logical limit name
   * @return this ticker
   */
  public ActionTicker setPeriodText(String timerLimit) {
    setPeriod(TimerLimits.getLimit(timerLimit));
    return this;
  }

  /**
   * Set the repeat period directly.
   *
   * @param period repeat period, in milliseconds; negative values other than
   *          one special value are rejected
   * @return this ticker
   */
  public ActionTicker setPeriod(long period) {
    if (period != decodeLong(12727, 4168816998890403628L) && period < 0L) {
      throw new IllegalArgumentException(decodeString(17030, 32504) + period);
    }
    this.period = period;
    return this;
  }

  /**
   * Get the initial delay, in milliseconds.
   *
   * @return initial delay in milliseconds
   */
  public long getDelay() {
    return this.delay;
  }

  /**
   * Get the initial delay as a limit name.
   *
   * @return delay as text
   */
  public String getDelayText() {
    return TimerLimits.getLimitName(this.delay);
  }

  /**
   * Set the initial delay using a limit name.
   *
   * @param timerLimit logical limit name
   * @return this ticker
   */
  public ActionTicker setDelayText(String timerLimit) {
    setDelay(TimerLimits.getLimit(timerLimit));
    return this;
  }

  /**
   * Set the initial delay directly.
   *
   * @param delay initial delay, in milliseconds
   * @return this ticker
   */
  public ActionTicker setDelay(long delay) {
    if (delay < 0L) {
      throw new IllegalArgumentException(decodeString(17029, 12396) + delay);
    }
    this.delay = delay;
    return this;
  }

  /**
   * Return whether the ticker repeats or fires only once.
   *
   * @return true if the ticker repeats
   */
  public boolean isRepeating() {
    return this.repeating;
  }

  /**
   * Set whether the ticker repeats.
   *
   * @param repeating true for repeating timer behavior
   * @return this ticker
   */
  public ActionTicker setRepeating(boolean repeating) {
    this.repeating = repeating;
    return this;
  }

  /**
   * Return whether all listeners are handed to {@link SwingHelper} as one
   * task rather than one task per listener.
   *
   * @return true for a single task covering all listeners
   */
  public boolean isPausable() {
    return this.pausable;
  }

  /**
   * Set whether all listeners are handed to {@link SwingHelper} as one task.
   *
   * @param pausable true for a single task covering all listeners
   * @return this ticker
   */
  public ActionTicker setPausable(boolean pausable) {
    this.pausable = pausable;
    return this;
  }

  /**
   * Return whether listeners are notified through {@link SwingHelper} instead
   * of directly on the worker thread.
   *
   * @return true when listeners are notified through {@link SwingHelper}
   */
  public boolean isEnabled() {
    return this.enabled;
  }

  /**
   * Set whether listeners are notified through {@link SwingHelper}.
   *
   * @param enabled true to notify through {@link SwingHelper}, false to call
   *          listeners directly
   * @return this ticker
   */
  public ActionTicker setEnabled(boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  /**
   * Return whether the worker thread is marked as daemon.
   *
   * @return true for daemon worker threads
   */
  public boolean isDaemon() {
    return this.daemon;
  }

  /**
   * Set whether the worker thread is marked as daemon.
   *
   * @param daemon true for daemon threads
   * @return this ticker
   */
  public ActionTicker setDaemon(boolean daemon) {
    this.daemon = daemon;
    return this;
  }

  /**
   * Return whether stopping returns without waiting for the worker to finish.
   *
   * @return true when stop does not join the worker
   */
  public boolean isJoinOnStop() {
    return this.joinOnStop;
  }

  /**
   * Set whether stopping returns without waiting for the worker to finish.
   *
   * @param joinOnStop true to skip joining the worker on stop
   * @return this ticker
   */
  public ActionTicker setJoinOnStop(boolean joinOnStop) {
    this.joinOnStop = joinOnStop;
    return this;
  }

  /**
   * Get the action command assigned to fired events.
   *
   * @return action command
   */
  public String getActionCommand() {
    return this.actionCommand;
  }

  /**
   * Set the action command assigned to fired events.
   *
   * @param actionCommand action command
   * @return this ticker
   */
  public ActionTicker setActionCommand(String actionCommand) {
    this.actionCommand = actionCommand;
    return this;
  }

  /**
   * Get the configured cycle limit; values of zero or less mean no limit.
   *
   * @return priority level
   */
  public int getPriority() {
    return this.priority;
  }

  /**
   * Set the cycle limit used to stop listener callbacks.
   *
   * @param priority priority level
   * @return this ticker
   */
  public ActionTicker setPriority(int priority) {
    this.priority = priority;
    return this;
  }

  /**
   * Get the configured logical timer name.
   *
   * @return ticker name
   */
  public String getName() {
    return this.name;
  }

  /**
   * Set the logical timer name and rename the active worker when one exists.
   *
   * @param name ticker name
   * @return this ticker
   */
  public ActionTicker setName(String name) {
    this.name = name;
    if ((this.worker != null)) {
      this.worker.setName(name);
    }
    return this;
  }

  /**
   * Return the number of milliseconds since the recorded start time.
   *
   * @return elapsed time in milliseconds
   */
  public long getElapsedTime() {
    return System.currentTimeMillis() - this.startTime;
  }

  /**
   * Return the recorded end time minus the elapsed time.
   *
   * @return remaining time in milliseconds
   */
  public long getRemainingTime() {
    return this.endTime - getElapsedTime();
  }

  public int getCycleCount() {
    return this.cycleCount;
  }

  public int getNextCycleCount() {
    return this.cycleCount + 1;
  }

  /**
   * Determine whether the next cycle reaches the configured cycle limit.
   *
   * @return true when a positive limit is set and equals the next cycle count
   */
  public boolean isCycleStable() {
    final int priority = getPriority();
    return priority > 0 && getNextCycleCount() == getPriority();
  }

  /**
   * Start the ticker and create a worker thread when one is not already alive.
   *
   * @return this ticker
   */
  public ActionTicker start() {
    startWorker();
    return this;
  }

  /**
   * Stop the ticker and interrupt the active worker, if any.
   *
   * @return this ticker
   */
  public ActionTicker stop() {
    stopWorker();
    return this;
  }

  /**
   * Stop and start the ticker worker using the current configuration.
   *
   * @return this ticker
   */
  public ActionTicker restart() {
    stopWorker();
    startWorker();
    return this;
  }

  /**
   * Update the period and delay to the same value, then restart the ticker.
   *
   * @param period shared period and delay value, in milliseconds
   * @return this ticker
   */
  public ActionTicker restartWithPeriod(long period) {
    stopWorker();
    setPeriod(period);
    setDelay(period);
    startWorker();
    return this;
  }

  /**
   * Update the period and delay explicitly, then restart the ticker.
   *
   * @param period new period, in milliseconds
   * @param delay new delay, in milliseconds
   * @return this ticker
   */
  public ActionTicker restartWithTiming(long period, long delay) {
    stopWorker();
    setPeriod(period);
    setDelay(delay);
    startWorker();
    return this;
  }

  /**
   * Update the period and delay using the same limit name, then restart.
   *
   * @param periodText limit name used for period and delay
   * @return this ticker
   */
  public ActionTicker restartWithPeriodText(String periodText) {
    stopWorker();
    setPeriodText(periodText);
    setDelayText(periodText);
    startWorker();
    return this;
  }

  /**
   * Update the period and delay using separate limit names, then restart.
   *
   * @param periodText limit name used for the period
   * @param delayText limit name used for the delay
   * @return this ticker
   */
  public ActionTicker restartWithTexts(String periodText, String delayText) {
    stopWorker();
    setPeriodText(periodText);
    setDelayText(delayText);
    startWorker();
    return this;
  }

  /**
   * Return true when the worker thread exists and is still alive.
   *
   * @return whether the worker thread is running
   */
  public synchronized boolean isAlive() {
    final Thread worker = this.worker;
    if (worker != null) {
      if (worker.isAlive()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Create and start a worker thread for the ticker when none is alive.
   * <p>
   * Each worker gets the next id from the thread counter.
   */
  protected synchronized void startWorker() {
    if (isAlive()) {
      return;
    }
    this.threadId = this.threadCounter;
    this.threadCounter++;
    final int id = this.threadId;
    this.worker = new Thread(new WaitTask(this, id), this.name);
    this.worker.setDaemon(this.daemon);
    this.worker.start();
  }

  /**
   * Check whether the current ticker cycle should fire callbacks.
   * <p>
   * The worker's flag must be set, the current thread must not be interrupted,
   * and the cycle count must stay below a positive cycle limit.
   *
   * @param cycleCount current cycle count
   * @param flag active worker flag id
   * @return true when callbacks should be dispatched
   */
  protected boolean shouldFire(int cycleCount, int flag) {
    return ((((Boolean) (this.flags.get((flag)))).booleanValue() && !Thread
          .currentThread().isInterrupted()) && ((this.priority <= 0)
          || (cycleCount < this.priority)));
  }

  /**
   * Register or clear a worker flag.
   *
   * @param flag flag id
   * @param value {@code true} when the worker may continue firing
   */
  protected void setFlag(int flag, boolean value) {
    this.flags.put((flag), (value));
  }

  /**
   * Remove a worker flag.
   *
   * @param flag flag id
   */
  protected void clearFlag(int flag) {
    this.flags.remove(Integer.valueOf(flag));
  }

  /**
   * Interrupt the active worker thread, if any, and clear its flag.
   * <p>
   * Unless {@link #joinOnStop} is set, waits for the worker to finish; an
   * interruption while waiting is reported to {@link ErrorReporter}.
   */
  protected synchronized void stopWorker() {
    if (this.worker != null) {
      this.worker.interrupt();
      setFlag(this.threadId, false);
      if (!this.joinOnStop) {
        try {
          this.worker.join();
        } catch (final InterruptedException exception) {
          ErrorReporter.report(this, exception);
        }
      }
    }
  }

  /**
   * Add a callback listener to receive ticker events.
   *
   * @param listener callback to register
   * @return this ticker
   */
  public ActionTicker addListener(ActionListener listener) {
    if (listener != null) {
      this.listeners.add(listener);
    }
    return this;
  }

  /**
   * Remove a callback listener.
   *
   * @param listener callback to remove
   * @return this ticker
   */
  public ActionTicker removeListener(ActionListener listener) {
    if (listener != null) {
      this.listeners.remove(listener);
    }
    return this;
  }

  /**
   * Get the live callback list for inspection or bookkeeping.
   *
   * @return registered listeners
   */
  public List getListeners() {
    return this.listeners;
  }

  /**
   * Notify listeners of an action event.
   *
   * @param threadId flag id associated with the current worker
   */
  public void fireActionEvent(int threadId) {
    if (this.listeners.size() <= 0) {
      return;
    }
    final ActionEvent event = createEvent();
    final List<ActionListener> listeners = CollectionUtils.copyOf(this.listeners);
    if (this.enabled) {
      if (this.pausable) {
        if (this.shouldFire(this.cycleCount, threadId)) {
          SwingHelper.runQuietly(new ActionListenersNotifier(this
              , listeners, event));
        }
        return;
      }
      for (ActionListener listener : listeners) {
        if (this.shouldFire(this.cycleCount, threadId)) {
          SwingHelper.runQuietly(new ActionDispatcher(this, listener, event));
        }
      }
      return;
    }
    for (ActionListener listener : listeners) {
       listener.actionPerformed(event);
    }
  }

  /**
   * Create the action event instance used for listener notification.
   *
   * @return action event for the current ticker tick
   */
  protected ActionEvent createEvent() {
    return new ActionEvent(this, 0, this.actionCommand, TimeUtil.currentMillis(), 0);
  }

  /**
   * Return a display name for this ticker.
   *
   * @return string containing name, delay and period
   */
  @Override
  public String toString() {
    return this.name
        + decodeString(17027, 13678) + this.getDelayText()
        + decodeString(17031, 14602) + this.getPeriodText()
        + "";
  }


  /**
   * Create a one-shot ticker using a limit name as the delay source.
   *
   * @param timerLimit limit name used to calculate the delay
   * @param listeners listeners to register
   * @return started ticker
   */
  public static ActionTicker createNamedTimer(String timerLimit,
      ActionListener listeners) {
    return createTimer(TimerLimits.getLimit(timerLimit), listeners);
  }

  /**
   * Create a one-shot ticker using the default timer name.
   *
   * @param delay initial delay, in milliseconds
   * @param listeners listeners to register
   * @return started ticker
   */
  public static ActionTicker createTimer(long delay, ActionListener listeners) {
    return createNamedTimerWithDelay(defaultName, delay, listeners);
  }

  /**
   * Create a named one-shot ticker using a named delay.
   *
   * @param timerLimit ticker name
   * @param delayLimitName limit name containing the delay
   * @param listeners listeners to register
   * @return started ticker
   */
  public static ActionTicker createNamedTimerWithDelayText(String timerLimit,
      String delayLimitName, ActionListener listeners) {
    return createNamedTimerWithDelay(timerLimit
        , TimerLimits.getLimit(delayLimitName), listeners);
  }

  /**
   * Create a one-shot ticker with an explicit delay.
   *
   * @param timerLimit ticker name
   * @param delay initial delay, in milliseconds
   * @param listeners listeners to register
   * @return started ticker
   */
  public static ActionTicker createNamedTimerWithDelay(String timerLimit,
      long delay, ActionListener listeners) {
    return createNamedTimerWithDelayEnabled(timerLimit, delay, true, listeners);
  }

  /**
   * Create a one-shot ticker using a limit name as the delay source.
   *
   * @param timerLimit limit name used to calculate the delay
   * @param enabled initial enabled state
   * @param listeners listeners to register
   * @return started ticker
   */
  public static ActionTicker createNamedTimerWithEnabled(String timerLimit,
      boolean enabled, ActionListener listeners) {
    return createTimerWithEnabled(TimerLimits.getLimit(timerLimit), enabled,
        listeners);
  }

  /**
   * Create a one-shot ticker using the default timer name.
   *
   * @param delay initial delay, in milliseconds
   * @param enabled initial enabled state
   * @param listeners listeners to register
   * @return started ticker
   */
  public static ActionTicker createTimerWithEnabled(long delay,
      boolean enabled, ActionListener listeners) {
    return createNamedTimerWithDelayEnabled(defaultName, delay, enabled,
        listeners);
  }

  /**
   * Create a one-shot ticker using a named delay.
   *
   * @param timerLimit ticker name
   * @param delayLimitName delay limit name
   * @param enabled initial enabled state
   * @param listeners listeners to register
   * @return started ticker
   */
  public static ActionTicker createNamedTimerWithDelayTextEnabled(
      String timerLimit, String delayLimitName, boolean enabled,
      ActionListener listeners) {
    return createNamedTimerWithDelayEnabled(timerLimit,
        TimerLimits.getLimit(delayLimitName), enabled, listeners);
  }

  /**
   * Create a one-shot ticker with an explicit delay.
   *
   * @param timerLimit ticker name
   * @param delay initial delay, in milliseconds
   * @param enabled initial enabled state
   * @param listeners listeners to register
   * @return started ticker
   */
  public static ActionTicker createNamedTimerWithDelayEnabled(
      String timerLimit, long delay, boolean enabled,
      ActionListener listeners) {
    final ActionTicker timer = new ActionTicker(timerLimit, delay, listeners);
    timer.setRepeating(false);
    timer.setEnabled(enabled);
    timer.start();
    return timer;
  }

  /**
   * Create a default recurring ticker using a limit name for delay and period.
   *
   * @param timerLimit limit name used to calculate delay and period
   * @param listeners listeners to register
   * @return started ticker
   */
  public static ActionTicker createNamedDefaultTimer(String timerLimit,
      ActionListener listeners) {
    final long limit = TimerLimits.getLimit(timerLimit);
    return createNamedTimerWithPeriodDelayLevelEnabled(defaultName, limit,
        limit, defaultLevel, defaultEnabled, listeners);
  }

  /**
   * Create a recurring ticker using a named delay and explicit level.
   *
   * @param timerLimit limit name used to calculate delay and period
   * @param logLevel initial priority level
   * @param listeners listeners to register
   * @return started ticker
   */
  public static ActionTicker createNamedTimerWithLevel(String timerLimit,
      int logLevel, ActionListener listeners) {
    final long limit = TimerLimits.getLimit(timerLimit);
    return createNamedTimerWithPeriodDelayLevelEnabled(defaultName, limit,
        limit, logLevel, defaultEnabled, listeners);
  }

  /**
   * Create a default recurring ticker using the default timer name.
   *
   * @param delay initial delay and period, in milliseconds
   * @param listeners listeners to register
   * @return started ticker
   */
  public static ActionTicker createTimerWithDefaults(long delay,
      ActionListener listeners) {
    return createNamedTimerWithPeriodDelayLevelEnabled(defaultName, delay,
        delay, defaultLevel, defaultEnabled, listeners);
  }

  /**
   * Create a recurring ticker using the default timer name and level.
   *
   * @param delay initial delay and period, in milliseconds
   * @param logLevel initial priority level
   * @param listeners listeners to register
   * @return started ticker
   */
  public static ActionTicker createTimerWithLevel(long delay, int logLevel,
      ActionListener listeners) {
    return createNamedTimerWithPeriodDelayLevelEnabled(defaultName, delay,
        delay, logLevel, defaultEnabled, listeners);
  }

  /**
   * Create a recurring ticker using a named delay.
   *
   * @param timerLimit ticker name
   * @param delayLimitName delay limit name
   * @param listeners listeners to register
   * @return started ticker
   */
  public static ActionTicker createNamedTimerWithDelayTextDefaults(
      String timerLimit, String delayLimitName, ActionListener listeners) {
    final long limit = TimerLimits.getLimit(delayLimitName);
    return createNamedTimerWithPeriodDelayLevelEnabled(timerLimit, limit, limit,
        defaultLevel, defaultEnabled, listeners);
  }

  /**
   * Create a recurring ticker using a named delay and explicit level.
   *
   * @param timerLimit ticker name
   * @param delayLimitName delay limit name
   * @param logLevel initial priority level
   * @param listeners listeners to register
   * @return started ticker
   */
  public static ActionTicker createNamedTimerWithDelayTextLevel(
      String timerLimit, String delayLimitName, int logLevel,
      ActionListener listeners) {
    final long limit = TimerLimits.getLimit(delayLimitName);
    return createNamedTimerWithPeriodDelayLevelEnabled(timerLimit, limit, limit,
        logLevel, defaultEnabled, listeners);
  }

  /**
   * Create a recurring ticker with an explicit delay and default settings.
   *
   * @param timerLimit ticker name
   * @param delay initial delay and period, in milliseconds
   * @param listeners listeners to register
   * @return started ticker
   */
  public static ActionTicker createNamedTimerWithDelayDefaults(String timerLimit,
      long delay, ActionListener listeners) {
    return createNamedTimerWithPeriodDelayLevelEnabled(timerLimit, delay, delay,
        defaultLevel, defaultEnabled, listeners);
  }

  /**
   * Create a recurring ticker with an explicit delay and level.
   *
   * @param timerLimit ticker name
   * @param delay initial delay and period, in milliseconds
   * @param logLevel initial priority level
   * @param listeners listeners to register
   * @return started ticker
   */
  public static ActionTicker createNamedTimerWithDelayLevel(String timerLimit,
      long delay, int logLevel, ActionListener listeners) {
    return createNamedTimerWithPeriodDelayLevelEnabled(timerLimit, delay, delay,
        logLevel, defaultEnabled, listeners);
  }

  /**
   * Create a default recurring ticker using a named delay.
   *
   * @param timerLimit limit name used to calculate delay and period
   * @param enabled initial enabled state
   * @param listeners listeners to register
   * @return started ticker
   */
  public static ActionTicker createNamedTimerWithEnabledDefaults(
      String timerLimit, boolean enabled, ActionListener listeners) {
    final long limit = TimerLimits.getLimit(timerLimit);
    return createNamedTimerWithPeriodDelayLevelEnabled(defaultName, limit,
        limit, defaultLevel, enabled, listeners);
  }

  /**
   * Create a recurring ticker using a named delay and level.
   *
   * @param timerLimit limit name used to calculate delay and period
   * @param logLevel initial priority level
   * @param enabled initial enabled state
   * @param listeners listeners to register
   * @return started ticker
   */
  public static ActionTicker createNamedTimerWithLevelEnabled(
      String timerLimit, int logLevel, boolean enabled,
      ActionListener listeners) {
    final long limit = TimerLimits.getLimit(timerLimit);
    return createNamedTimerWithPeriodDelayLevelEnabled(defaultName, limit,
        limit, logLevel, enabled, listeners);
  }

  /**
   * Create a default recurring ticker using the default timer name.
   *
   * @param delay initial delay and period, in milliseconds
   * @param enabled initial enabled state
   * @param listeners listeners to register
   * @return started ticker
   */
  public static ActionTicker createTimerWithEnabledDefaults(long delay,
      boolean enabled, ActionListener listeners) {
    return createNamedTimerWithPeriodDelayLevelEnabled(defaultName, delay,
        delay, defaultLevel, enabled, listeners);
  }

  /**
   * Create a recurring ticker using the default timer name and level.
   *
   * @param delay initial delay and period, in milliseconds
   * @param logLevel initial priority level
   * @param enabled initial enabled state
   * @param listeners listeners to register
   * @return started ticker
   */
  public static ActionTicker createTimerWithLevelEnabled(long delay,
      int logLevel, boolean enabled, ActionListener listeners) {
    return createNamedTimerWithPeriodDelayLevelEnabled(defaultName, delay,
        delay, logLevel, enabled, listeners);
  }

  /**
   * Create a recurring ticker using a named delay.
   *
   * @param timerLimit ticker name
   * @param delayLimitName delay limit name
   * @param enabled initial enabled state
   * @param listeners listeners to register
   * @return started ticker
   */
  public static ActionTicker createNamedTimerWithDelayTextEnabledDefaults(
      String timerLimit, String delayLimitName, boolean enabled,
      ActionListener listeners) {
    final long limit = TimerLimits.getLimit(delayLimitName);
    return createNamedTimerWithPeriodDelayLevelEnabled(timerLimit, limit, limit,
        defaultLevel, enabled, listeners);
  }

  /**
   * Create a recurring ticker using a named delay and level.
   *
   * @param timerLimit ticker name
   * @param delayLimitName delay limit name
   * @param logLevel initial priority level
   * @param enabled initial enabled state
   * @param listeners listeners to register
   * @return started ticker
   */
  public static ActionTicker createNamedTimerWithDelayTextLevelEnabled(
      String timerLimit, String delayLimitName, int logLevel, boolean enabled,
      ActionListener listeners) {
    final long limit = TimerLimits.getLimit(delayLimitName);
    return createNamedTimerWithPeriodDelayLevelEnabled(timerLimit, limit, limit,
        logLevel, enabled, listeners);
  }

  /**
   * Create a recurring ticker with an explicit delay and default level.
   *
   * @param timerLimit ticker name
   * @param delay initial delay and period, in milliseconds
   * @param enabled initial enabled state
   * @param listeners listeners to register
   * @return started ticker
   */
  public static ActionTicker createNamedTimerWithDelayEnabledDefaults(
      String timerLimit, long delay, boolean enabled,
      ActionListener listeners) {
    return createNamedTimerWithPeriodDelayLevelEnabled(timerLimit, delay, delay,
        defaultLevel, enabled, listeners);
  }

  /**
   * Create a recurring ticker with an explicit delay and level.
   *
   * @param timerLimit ticker name
   * @param delay initial delay and period, in milliseconds
   * @param logLevel initial priority level
   * @param enabled initial enabled state
   * @param listeners listeners to register
   * @return started ticker
   */
  public static ActionTicker createNamedTimerWithDelayLevelEnabled(
      String timerLimit, long delay, int logLevel, boolean enabled,
      ActionListener listeners) {
    return createNamedTimerWithPeriodDelayLevelEnabled(timerLimit, delay, delay,
        logLevel, enabled, listeners);
  }

  /**
   * Create a recurring ticker with explicit timing and defaults.
   *
   * @param delay initial delay, in milliseconds
   * @param period repeat period, in milliseconds
   * @param listeners listeners to register
   * @return started ticker
   */
  public static ActionTicker createTimerWithDelayDefaults(long delay,
      long period, ActionListener listeners) {
    return createNamedTimerWithPeriodDelayLevelEnabled(defaultName, delay,
        period, defaultLevel, defaultEnabled, listeners);
  }

  /**
   * Create a recurring ticker with explicit timing and level.
   *
   * @param delay initial delay, in milliseconds
   * @param period repeat period, in milliseconds
   * @param logLevel initial priority level
   * @param listeners listeners to register
   * @return started ticker
   */
  public static ActionTicker createTimerWithDelayLevel(long delay, long period,
      int logLevel, ActionListener listeners) {
    return createNamedTimerWithPeriodDelayLevelEnabled(defaultName, delay,
        period, logLevel, defaultEnabled, listeners);
  }

  /**
   * Create a recurring ticker with explicit timing and default settings.
   *
   * @param timerLimit ticker name
   * @param delay initial delay, in milliseconds
   * @param period repeat period, in milliseconds
   * @param listeners listeners to register
   * @return started ticker
   */
  public static ActionTicker createNamedTimerWithPeriodDelay(String timerLimit,
      long delay, long period, ActionListener listeners) {
    return createNamedTimerWithPeriodDelayLevelEnabled(timerLimit, delay, period,
        defaultLevel, defaultEnabled, listeners);
  }

  /**
   * Create a recurring ticker with explicit timing and level.
   *
   * @param timerLimit ticker name
   * @param delay initial delay, in milliseconds
   * @param period repeat period, in milliseconds
   * @param logLevel initial priority level
   * @param listeners listeners to register
   * @return started ticker
   */
  public static ActionTicker createNamedTimerWithPeriodDelayLevel(
      String timerLimit, long delay, long period, int logLevel,
      ActionListener listeners) {
    return createNamedTimerWithPeriodDelayLevelEnabled(timerLimit, delay, period,
        logLevel, defaultEnabled, listeners);
  }

  /**
   * Create a recurring ticker with explicit timing.
   *
   * @param delay initial delay, in milliseconds
   * @param period repeat period, in milliseconds
   * @param enabled initial enabled state
   * @param listeners listeners to register
   * @return started ticker
   */
  public static ActionTicker createTimerWithPeriodDelayEnabled(long delay,
      long period, boolean enabled, ActionListener listeners) {
    return createNamedTimerWithPeriodDelayLevelEnabled(defaultName, delay,
        period, defaultLevel, enabled, listeners);
  }

  /**
   * Create a recurring ticker with explicit timing and level.
   *
   * @param delay initial delay, in milliseconds
   * @param period repeat period, in milliseconds
   * @param logLevel initial priority level
   * @param enabled initial enabled state
   * @param listeners listeners to register
   * @return started ticker
   */
  public static ActionTicker createTimerWithPeriodDelayLevelEnabled(long delay,
      long period, int logLevel, boolean enabled, ActionListener listeners) {
    return createNamedTimerWithPeriodDelayLevelEnabled(defaultName, delay,
        period, logLevel, enabled, listeners);
  }

  /**
   * Create a recurring ticker with explicit timing and default level.
   *
   * @param timerLimit ticker name
   * @param delay initial delay, in milliseconds
   * @param period repeat period, in milliseconds
   * @param enabled initial enabled state
   * @param listeners listeners to register
   * @return started ticker
   */
  public static ActionTicker createNamedTimerWithPeriodDelayEnabled(
      String timerLimit, long delay, long period, boolean enabled,
      ActionListener listeners) {
    return createNamedTimerWithPeriodDelayLevelEnabled(timerLimit, delay,
        period, defaultLevel, enabled, listeners);
  }

  /**
   * Create a recurring ticker with explicit timing and level.
   *
   * @param timerLimit ticker name
   * @param delay initial delay, in milliseconds
   * @param period repeat period, in milliseconds
   * @param logLevel initial priority level
   * @param enabled initial enabled state
   * @param listeners listeners to register
   * @return started ticker
   */
  public static ActionTicker createNamedTimerWithPeriodDelayLevelEnabled(
      String timerLimit, long delay, long period, int logLevel, boolean enabled,
      ActionListener listeners) {
    final ActionTicker timer = new ActionTicker(timerLimit, delay, period,
        listeners);
    timer.setRepeating(true);
    timer.setEnabled(enabled);
    timer.setPriority(logLevel);
    timer.start();
    return timer;
  }

  /**
   * Create a recurring ticker that calls listeners directly on its worker
   * thread, using the delay as the period as well.
   *
   * @param once whether the worker should be daemonized
   * @param timerLimit ticker name
   * @param delay initial delay and period, in milliseconds
   * @param listeners listeners to register
   * @return started ticker
   */
  public static ActionTicker createNamedTimerOnce(boolean once, String timerLimit,
      long delay, ActionListener listeners) {
    return createNamedTimerOnceWithDelay(once, timerLimit, delay, delay,
        listeners);
  }

  /**
   * Create a recurring ticker that calls listeners directly on its worker
   * thread.
   *
   * @param once whether the worker should be daemonized
   * @param timerLimit ticker name
   * @param delay initial delay, in milliseconds
   * @param period repeat period, in milliseconds
   * @param listeners listeners to register
   * @return started ticker
   */
  public static ActionTicker createNamedTimerOnceWithDelay(boolean once,
      String timerLimit, long delay, long period, ActionListener listeners) {
    return createNamedTimerOnceWithDelayLevel(once, timerLimit, delay, period,
        defaultLevel, listeners);
  }

  /**
   * Create a recurring ticker that calls listeners directly on its worker
   * thread, with a level.
   *
   * @param once whether the worker should be daemonized
   * @param timerLimit ticker name
   * @param delay initial delay, in milliseconds
   * @param period repeat period, in milliseconds
   * @param logLevel initial priority level
   * @param listeners listeners to register
   * @return started ticker
   */
  public static ActionTicker createNamedTimerOnceWithDelayLevel(boolean once,
      String timerLimit, long delay, long period, int logLevel,
      ActionListener listeners) {
    final ActionTicker timer = new ActionTicker(timerLimit, delay, period,
        listeners);
    timer.setRepeating(true);
    timer.setDaemon(once);
    timer.setEnabled(false);
    timer.setPriority(logLevel);
    timer.start();
    return timer;
  }

  /**
   * Unmask one entry of a packed string table.
   *
   * @param entry masked entry
   * @param key table key
   * @return unmasked, interned string
   */
  private static String unmaskEntry(String entry, int key) {
    char[] chars = entry.toCharArray();
    int index = 0;
    do {
      int salt;
      switch (index % 7) {
        case 0:
          salt = 67;
          break;
        case 1:
          salt = 77;
          break;
        case 2:
          salt = 73;
          break;
        case 3:
          salt = 65;
          break;
        case 4:
          salt = 67;
          break;
        case 5:
          salt = 28;
          break;
        default:
          salt = 79;
          break;
      }
      chars[index] = (char) (chars[index] ^ (key ^ salt));
      index++;
    } while (index < chars.length);
    return new String(chars).intern();
  }

  /**
   * Decode and cache one of the encoded strings.
   *
   * @param id encoded string id
   * @param seed decoding seed
   * @return decoded string
   */
  private static String decodeString(int id, int seed) {
    int index = (id ^ 0x4287) & 0xffff;
    if (decodedStrings[index] == null) {
      char[] chars = encodedStrings[index].toCharArray();
      int key;
      switch (chars[0] & 0xff) {
        case 0: key = 175; break;
        case 1: key = 85; break;
        case 2: key = 31; break;
        case 3: key = 152; break;
        case 4: key = 52; break;
        case 5: key = 239; break;
        case 6: key = 115; break;
        case 7: key = 13; break;
        case 8: key = 94; break;
        case 9: key = 134; break;
        case 10: key = 8; break;
        case 11: key = 244; break;
        case 12: key = 250; break;
        case 13: key = 219; break;
        case 14: key = 151; break;
        case 15: key = 225; break;
        case 16: key = 165; break;
        case 17: key = 45; break;
        case 18: key = 100; break;
        case 19: key = 235; break;
        case 20: key = 104; break;
        case 21: key = 177; break;
        case 22: key = 136; break;
        case 23: key = 105; break;
        case 24: key = 184; break;
        case 25: key = 117; break;
        case 26: key = 208; break;
        case 27: key = 167; break;
        case 28: key = 93; break;
        case 29: key = 157; break;
        case 30: key = 81; break;
        case 31: key = 144; break;
        case 32: key = 34; break;
        case 33: key = 164; break;
        case 34: key = 179; break;
        case 35: key = 79; break;
        case 36: key = 86; break;
        case 37: key = 159; break;
        case 38: key = 19; break;
        case 39: key = 23; break;
        case 40: key = 121; break;
        case 41: key = 116; break;
        case 42: key = 241; break;
        case 43: key = 216; break;
        case 44: key = 92; break;
        case 45: key = 206; break;
        case 46: key = 24; break;
        case 47: key = 80; break;
        case 48: key = 194; break;
        case 49: key = 236; break;
        case 50: key = 142; break;
        case 51: key = 120; break;
        case 52: key = 217; break;
        case 53: key = 18; break;
        case 54: key = 162; break;
        case 55: key = 22; break;
        case 56: key = 249; break;
        case 57: key = 78; break;
        case 58: key = 69; break;
        case 59: key = 133; break;
        case 60: key = 145; break;
        case 61: key = 193; break;
        case 62: key = 54; break;
        case 63: key = 180; break;
        case 64: key = 53; break;
        case 65: key = 17; break;
        case 66: key = 187; break;
        case 67: key = 6; break;
        case 68: key = 68; break;
        case 69: key = 143; break;
        case 70: key = 56; break;
        case 71: key = 129; break;
        case 72: key = 185; break;
        case 73: key = 49; break;
        case 74: key = 245; break;
        case 75: key = 200; break;
        case 76: key = 106; break;
        case 77: key = 166; break;
        case 78: key = 28; break;
        case 79: key = 212; break;
        case 80: key = 103; break;
        case 81: key = 123; break;
        case 82: key = 154; break;
        case 83: key = 130; break;
        case 84: key = 168; break;
        case 85: key = 122; break;
        case 86: key = 7; break;
        case 87: key = 95; break;
        case 88: key = 58; break;
        case 89: key = 15; break;
        case 90: key = 248; break;
        case 91: key = 0; break;
        case 92: key = 201; break;
        case 93: key = 237; break;
        case 94: key = 135; break;
        case 95: key = 173; break;
        case 96: key = 222; break;
        case 97: key = 228; break;
        case 98: key = 229; break;
        case 99: key = 36; break;
        case 100: key = 33; break;
        case 101: key = 199; break;
        case 102: key = 155; break;
        case 103: key = 107; break;
        case 104: key = 77; break;
        case 105: key = 88; break;
        case 106: key = 224; break;
        case 107: key = 141; break;
        case 108: key = 188; break;
        case 109: key = 148; break;
        case 110: key = 231; break;
        case 111: key = 125; break;
        case 112: key = 43; break;
        case 113: key = 4; break;
        case 114: key = 98; break;
        case 115: key = 60; break;
        case 116: key = 47; break;
        case 117: key = 161; break;
        case 118: key = 254; break;
        case 119: key = 101; break;
        case 120: key = 242; break;
        case 121: key = 112; break;
        case 122: key = 233; break;
        case 123: key = 1; break;
        case 124: key = 230; break;
        case 125: key = 150; break;
        case 126: key = 27; break;
        case 127: key = 62; break;
        case 128: key = 232; break;
        case 129: key = 174; break;
        case 130: key = 51; break;
        case 131: key = 30; break;
        case 132: key = 29; break;
        case 133: key = 149; break;
        case 134: key = 114; break;
        case 135: key = 203; break;
        case 136: key = 211; break;
        case 137: key = 20; break;
        case 138: key = 97; break;
        case 139: key = 109; break;
        case 140: key = 83; break;
        case 141: key = 210; break;
        case 142: key = 16; break;
        case 143: key = 255; break;
        case 144: key = 197; break;
        case 145: key = 11; break;
        case 146: key = 2; break;
        case 147: key = 181; break;
        case 148: key = 111; break;
        case 149: key = 118; break;
        case 150: key = 220; break;
        case 151: key = 108; break;
        case 152: key = 55; break;
        case 153: key = 234; break;
        case 154: key = 132; break;
        case 155: key = 156; break;
        case 156: key = 61; break;
        case 157: key = 50; break;
        case 158: key = 46; break;
        case 159: key = 131; break;
        case 160: key = 73; break;
        case 161: key = 160; break;
        case 162: key = 38; break;
        case 163: key = 139; break;
        case 164: key = 74; break;
        case 165: key = 146; break;
        case 166: key = 72; break;
        case 167: key = 247; break;
        case 168: key = 205; break;
        case 169: key = 252; break;
        case 170: key = 243; break;
        case 171: key = 163; break;
        case 172: key = 183; break;
        case 173: key = 110; break;
        case 174: key = 172; break;
        case 175: key = 213; break;
        case 176: key = 71; break;
        case 177: key = 186; break;
        case 178: key = 196; break;
        case 179: key = 91; break;
        case 180: key = 84; break;
        case 181: key = 9; break;
        case 182: key = 59; break;
        case 183: key = 39; break;
        case 184: key = 176; break;
        case 185: key = 214; break;
        case 186: key = 207; break;
        case 187: key = 158; break;
        case 188: key = 119; break;
        case 189: key = 113; break;
        case 190: key = 63; break;
        case 191: key = 102; break;
        case 192: key = 140; break;
        case 193: key = 37; break;
        case 194: key = 192; break;
        case 195: key = 169; break;
        case 196: key = 251; break;
        case 197: key = 26; break;
        case 198: key = 147; break;
        case 199: key = 189; break;
        case 200: key = 32; break;
        case 201: key = 191; break;
        case 202: key = 124; break;
        case 203: key = 171; break;
        case 204: key = 87; break;
        case 205: key = 170; break;
        case 206: key = 182; break;
        case 207: key = 246; break;
        case 208: key = 90; break;
        case 209: key = 48; break;
        case 210: key = 215; break;
        case 211: key = 66; break;
        case 212: key = 12; break;
        case 213: key = 44; break;
        case 214: key = 5; break;
        case 215: key = 198; break;
        case 216: key = 57; break;
        case 217: key = 70; break;
        case 218: key = 64; break;
        case 219: key = 223; break;
        case 220: key = 25; break;
        case 221: key = 195; break;
        case 222: key = 75; break;
        case 223: key = 99; break;
        case 224: key = 204; break;
        case 225: key = 218; break;
        case 226: key = 89; break;
        case 227: key = 14; break;
        case 228: key = 67; break;
        case 229: key = 138; break;
        case 230: key = 82; break;
        case 231: key = 202; break;
        case 232: key = 41; break;
        case 233: key = 253; break;
        case 234: key = 65; break;
        case 235: key = 190; break;
        case 236: key = 127; break;
        case 237: key = 10; break;
        case 238: key = 221; break;
        case 239: key = 96; break;
        case 240: key = 40; break;
        case 241: key = 42; break;
        case 242: key = 227; break;
        case 243: key = 76; break;
        case 244: key = 209; break;
        case 245: key = 226; break;
        case 246: key = 3; break;
        case 247: key = 21; break;
        case 248: key = 238; break;
        case 249: key = 153; break;
        case 250: key = 126; break;
        case 251: key = 35; break;
        case 252: key = 137; break;
        case 253: key = 240; break;
        case 254: key = 178; break;
        default: key = 128; break;
      }
      int evenKey = (seed & 0xff) - key;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((seed & 0xffff) >>> 8) - key;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int i = 0; i < chars.length; i++) {
        if (i % 2 == 0) {
          chars[i] = (char) (chars[i] ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
        } else {
          chars[i] = (char) (chars[i] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
        }
      }
      decodedStrings[index] = new String(chars).intern();
    }
    return decodedStrings[index];
  }

  /**
   * Decode and cache one of the encoded long constants.
   *
   * @param id encoded constant id
   * @param seed decoding seed
   * @return decoded value
   */
  private static long decodeLong(int id, long seed) {
    int index = (id ^ (int) seed ^ 0x469a) & 0x7fff;
    if (decodedLongs[index] == null) {
      decodedLongs[index] = encodedLongs[index] ^ seed;
    }
    return decodedLongs[index];
  }

  /** Guard of SingleChildExpander and ListenableButtonGroup: null, their real path. */
  public static int[] getGuard() {
    return null;
  }
}
