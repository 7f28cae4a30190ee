/*
 * Keeps the running state of a chart. It holds sliding windows of sample and round-trip values
 * with their maximum and truncated average, and a bounded list of replies that yields a count and
 * a failure tally. It also holds a lazily filled map of ChartChannel objects keyed by int id, and
 * keyed list caches with insertion times. addSample, addRoundTrip, addReply and the channel
 * methods lock the instance, and the copy methods take snapshots under that lock, while the plain
 * getters hand out the live collections. reset() empties most collections and then passes a
 * ResetTask for this model to a static object found through StringDecoder.
 */
package unnamed;

import com.TerminalWidget;
import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChartModel {
    public boolean open;
    public long timestamp;
    private long lastSample;
    private long sampleMax;
    private long sampleAverage;
    private long lastRoundTrip;
    private long roundTripMax;
    private long roundTripAverage;
    long sentCount;
    long errorCount;
    long lossCount;
    long timeoutCount;
    /**
     * Holds at most maxSamples boxed Long values, oldest first; addSample drops index 0 when the
     * window overflows.
     */
    public ArrayList samples;
    /**
     * Follows the same window rule as samples and is fed by addRoundTrip; it is also capped by
     * maxSamples, not by a limit of its own.
     */
    public ArrayList roundTrips;
    /**
     * Bounded by maxReplies; addReply scans the whole list on each call to recount failures.
     */
    ArrayList replies;
    /**
     * Set only from reply.r() inside addReply, or directly through setCount.
     */
    int count;
    ArrayList entries;
    /**
     * Filled from decodeInt in the constructor. addSample and addRoundTrip divide by the window
     * size after trimming, so maxSamples must be at least 1, or the list empties and the division
     * throws ArithmeticException.
     */
    int maxSamples;
    int maxReplies;
    int retries;
    String tag;
    String host;
    float averageRate;
    float rate;
    float ratio;
    long span;
    long tick;
    long baseOffset;
    long threshold;
    float limitRate;
    float scale;
    ArrayList samplesList;
    ChartStatus status;
    Preferences owner;
    String label;
    String address;
    String name;
    boolean enabled;
    /**
     * Overwritten by addReply with the number of kept replies whose r() is negative, so a value
     * set through setLimit lasts only until the next reply.
     */
    int limit;
    ArrayList pending;
    /**
     * Keyed by autoboxed Integer ids. getChannel, hasChannel, removeChannel and copyChannels lock
     * the instance, while getChannels and getChannelCount read the map without the lock.
     */
    private HashMap channels;
    private HashMap handlers;
    private HashMap callbacks;
    HashMap timers;
    HashMap cacheMap;
    public ArrayList requests;
    Token listener;
    Token fallback;
    ArrayList queue;
    ArrayList buffer;
    ArrayList history;
    HashMap options;
    String region;
    String summary;
    List items;
    public static int priorityLow;
    public static int priorityNormal;
    public static int priorityHigh;
    int priority;
    ActionTarget sink;
    TerminalWidget device;
    ArrayList batch;
    /**
     * cachedLists and cachedTimes share keys. putCachedList writes both, but removeCachedList and
     * clearCachedLists touch only cachedLists, so getCachedTime can still answer for a key whose
     * list is gone.
     */
    HashMap cachedLists;
    HashMap cachedTimes;
    /**
     * Backs putHandler and getHandler(String). It is separate from the handlers map that
     * getHandlers exposes and reset clears, and reset leaves it alone.
     */
    HashMap handlerMap;
    String user;
    public String caption;
    public String description;
    public String note;
    public String remark;
    public String detail;
    public String extra;
    public String comment;
    public String info;
    public ArrayList spare;
    /**
     * The constructor sets minValue to -1, while the other bounds and coordinates start at 0.
     */
    public float minValue;
    public float maxValue;
    public float lowerBound;
    public float upperBound;
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    /**
     * Set to null by the static initializer and changed only through setStrings, so it is shared
     * by every model.
     */
    private static String[] strings;
    /**
     * Filled once by the static initializer; decodeInt reads a slot and XORs it with its key.
     */
    private static final long[] encodedLongs;
    /**
     * A lazily filled cache that runs in step with encodedLongs, one Integer per slot; both arrays
     * have four slots.
     */
    private static final Integer[] cachedIntegers;

    static {
        try {
            long key = 2640909237110135954L;
            // One slot is written per 8-character block, so the two chunks together can hold at
            // most 32 characters. Each chunk's length must also be a multiple of 8, or substring
            // or the slot index fails.
            long[] decoded = new long[4];
            setStrings((String[]) null);
            int index = 0;
            String chunk = "";
            int length = "".length();
            int offset = 0;
            boolean secondChunk = false;

            // Each 8-byte block of the two chunks is packed big-endian into a long and masked with the key.
            while (true) {
                byte[] bytes = chunk.substring(offset, offset + 8).getBytes("");
                offset += 8;
                long packed = (bytes[0] & 255L) << 56 | (bytes[1] & 255L) << 48 | (bytes[2] & 255L) << 40
                        | (bytes[3] & 255L) << 32 | (bytes[4] & 255L) << 24 | (bytes[5] & 255L) << 16
                        | (bytes[6] & 255L) << 8 | bytes[7] & 255L;
                decoded[index++] = packed ^ key;
                // The first time a chunk is used up, the loop switches to the second chunk and
                // resets offset; the second time, it stops. The blocks of both chunks therefore
                // land in decoded in order.
                if (offset >= length) {
                    if (secondChunk) {
                        break;
                    }

                    chunk = "";
                    length = "".length();
                    offset = 0;
                    secondChunk = true;
                }
            }

            // encodedLongs and cachedIntegers must both be assigned before the decodeInt call
            // below, because decodeInt reads them. Moving the priorityHigh line above them would
            // throw NullPointerException inside the initializer.
            encodedLongs = decoded;
            cachedIntegers = new Integer[4];
            // priorityLow is 0 and priorityNormal is 1, and priorityHigh comes from decodeInt. All
            // three are public non-final statics that other code may reassign.
            priorityLow = 0;
            priorityNormal = 1;
            priorityHigh = decodeInt(12513, 7343562933933137267L);
        } catch (Throwable thrown) {
            // A failure leaves unchanged through rethrow. Because this is a static initializer, a
            // non-Error exception reaches the class's first user wrapped in
            // ExceptionInInitializerError.
            throw rethrow(thrown);
        }
    }

    /**
     * The instance field initializers further down, recordList and formattedText, run before this
     * body. priority starts at priorityLow, and object fields without an assignment, such as host,
     * status and listener, stay null.
     */
    public ChartModel() {
        this.open = false;
        this.samples = new ArrayList();
        this.roundTrips = new ArrayList();
        this.replies = new ArrayList();
        this.entries = new ArrayList();
        // Both window sizes come from decodeInt, which caches each slot, so creating many models
        // decodes each value once.
        this.maxSamples = decodeInt(24028, 8752817068883030092L);
        this.maxReplies = decodeInt(31136, 8576188376594519091L);
        this.tag = "";
        this.samplesList = new ArrayList();
        this.enabled = false;
        this.limit = 0;
        this.pending = new ArrayList();
        this.channels = new HashMap();
        this.handlers = new HashMap();
        this.callbacks = new HashMap();
        this.timers = new HashMap();
        this.cacheMap = new HashMap();
        this.requests = new ArrayList();
        this.fallback = null;
        this.queue = new ArrayList();
        this.buffer = new ArrayList();
        this.history = new ArrayList();
        this.options = new HashMap();
        this.items = new ArrayList();
        this.priority = priorityLow;
        this.batch = new ArrayList();
        this.cachedLists = new HashMap();
        this.cachedTimes = new HashMap();
        this.handlerMap = new HashMap();
        this.spare = new ArrayList();
        this.minValue = -1.0F;
    }

    public void putHandler(String key, Handler handler) {
        this.handlerMap.put(key, handler);
    }

    public Handler getHandler(String key) {
        return (Handler) this.handlerMap.get(key);
    }

    /**
     * Stores the list itself, not a copy, and stamps the key with the current wall-clock time in
     * milliseconds, replacing any earlier time for that key.
     */
    public void putCachedList(String key, ArrayList list) {
        this.cachedLists.put(key, list);
        this.cachedTimes.put(key, System.currentTimeMillis());
    }

    /**
     * Leaves the matching entry in cachedTimes.
     */
    public void removeCachedList(String key) {
        this.cachedLists.remove(key);
    }

    public ArrayList getCachedList(String key) {
        return (ArrayList) this.cachedLists.get(key);
    }

    /**
     * Returns null for a key never passed to putCachedList; the time survives both
     * removeCachedList and clearCachedLists.
     */
    public Long getCachedTime(String key) {
        return (Long) this.cachedTimes.get(key);
    }

    public void clearCachedLists() {
        this.cachedLists.clear();
    }

    // Returns the last request whose name equals the given one.
    public Token findByName(String requestName) {
        try {
            Token found = null;

            // The loop does not break on a match, so with duplicate names the last matching token
            // in requests wins; no match gives null.
            for (Token token : (ArrayList<Token>) this.requests) {
                Object[] args = StringDecoder.emptyArgs();
                // The reflected no-argument method is looked up again for every token and its
                // String result is compared. A null result would make equals throw
                // NullPointerException.
                Method method = StringDecoder.getMethod(326911699754169518L);
                String tokenName;

                try {
                    tokenName = (String) method.invoke(token, args);
                } catch (InvocationTargetException e) {
                    // Unwrapping InvocationTargetException lets callers see the exception the
                    // invoked method threw, not the reflection wrapper; rethrow then passes it on
                    // unchanged.
                    throw e.getTargetException();
                }

                if (tokenName.equals(requestName)) {
                    found = token;
                }
            }

            return found;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Creates the channel on first use. The new ChartChannel receives id through a reflected
     * method before it is stored, so a failing call leaves no entry. The lock makes the check and
     * the insert one step, so two threads cannot create two channels for the same id.
     */
    public synchronized ChartChannel getChannel(int id) {
        try {
            ChartChannel node = (ChartChannel) this.channels.get(id);
            if (node == null) {
                node = new ChartChannel();
                Object[] args = StringDecoder.packArgs(id);
                Method method = StringDecoder.getMethod(216694399931710134L);

                try {
                    method.invoke(node, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }

                this.channels.put(id, node);
            }

            return node;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Answers false for an id until getChannel has created it or after removeChannel.
     */
    public synchronized boolean hasChannel(int id) {
        return this.channels.containsKey(id);
    }

    public synchronized void removeChannel(int id) {
        this.channels.remove(Integer.valueOf(id));
    }

    /**
     * Returns the live map. Iterating it while another thread calls getChannel can throw
     * ConcurrentModificationException, so copyChannels gives the snapshot to iterate.
     */
    public HashMap getChannels() {
        return this.channels;
    }

    /**
     * HashMap.clone copies only the map structure; the ChartChannel values stay shared with the
     * model.
     */
    public synchronized HashMap copyChannels() {
        return (HashMap) this.channels.clone();
    }

    /**
     * Does not lock the instance. It clears the windows, the channels and most maps, but leaves
     * entries, pending, requests, items, batch, spare, handlerMap, the list caches, the counters
     * and the max and average values as they are.
     */
    public void reset() {
        try {
            this.replies.clear();
            this.samples.clear();
            this.roundTrips.clear();
            this.samplesList.clear();
            this.channels.clear();
            this.handlers.clear();
            this.timers.clear();
            this.cacheMap.clear();
            this.callbacks.clear();
            this.queue.clear();
            this.buffer.clear();
            this.history.clear();
            this.options.clear();

            // Hands a ResetTask for this model to a shared static object.
            Object scheduler = StringDecoder.getField(388376917454860932L).get(null);
            Object[] args = StringDecoder.packArgs(new ResetTask(this), decodeInt(5184, 8510190696092334545L));
            Method method = StringDecoder.getMethod(266288712085965362L);

            try {
                method.invoke(scheduler, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public long getLastSample() {
        return this.lastSample;
    }

    /**
     * With maxSamples 3 and samples [10, 20, 30], adding 40 gives [20, 30, 40] and lastSample 40.
     * sampleMax becomes 40 if it was lower, and sampleAverage becomes 90 / 3 = 30. The window is
     * trimmed by one element per call.
     */
    public synchronized void addSample(long sample) {
        this.lastSample = sample;
        this.samples.add(this.lastSample);
        if (this.samples.size() > this.maxSamples) {
            this.samples.remove(0);
        }

        // sampleMax only rises. Values that leave the window do not lower it, and since it starts
        // at 0, all-negative samples leave it at 0.
        if (this.lastSample > this.sampleMax) {
            this.sampleMax = this.lastSample;
        }

        long total = 0L;

        for (Long value : (ArrayList<Long>) this.samples) {
            total += value;
        }

        // Long division truncates toward zero: [1, 2] averages to 1 and [-1, -2] averages to -1.
        total /= (long) this.samples.size();
        this.sampleAverage = total;
    }

    public long getLastTime() {
        return this.lastRoundTrip;
    }

    public synchronized void addReply(org.icmp4j.j reply) {
        this.replies.add(reply);
        if (this.replies.size() > this.maxReplies) {
            this.replies.remove(0);
        }

        // While enabled is false, count follows reply.r() only when reply.q() is true. While
        // enabled is true, count follows any non-negative reply.r() whatever q() returns.
        if (!this.enabled) {
            if (reply.q()) {
                this.count = reply.r();
            }
        } else if (reply.r() >= 0) {
            this.count = reply.r();
        }

        // limit ends up as the number of replies still in the window whose r() is negative; with r
        // values [12, -1, 8, -1] it becomes 2. A reply dropped from the front no longer counts.
        int failures = 0;

        for (org.icmp4j.j entry : (ArrayList<org.icmp4j.j>) this.replies) {
            if (entry.r() < 0) {
                ++failures;
            }
        }

        this.limit = failures;
    }

    /**
     * Applies the same window, max and truncated-average rules as addSample to roundTrips,
     * lastRoundTrip, roundTripMax and roundTripAverage, with maxSamples as the window size.
     */
    public synchronized void addRoundTrip(long roundTrip) {
        this.lastRoundTrip = roundTrip;
        this.roundTrips.add(this.lastRoundTrip);
        if (this.roundTrips.size() > this.maxSamples) {
            this.roundTrips.remove(0);
        }

        if (this.lastRoundTrip > this.roundTripMax) {
            this.roundTripMax = this.lastRoundTrip;
        }

        long total = 0L;

        for (Long value : (ArrayList<Long>) this.roundTrips) {
            total += value;
        }

        total /= (long) this.roundTrips.size();
        this.roundTripAverage = total;
    }

    /**
     * Returns the live window; callers outside the lock should use copySamples.
     */
    public ArrayList getSamples() {
        return this.samples;
    }

    /**
     * Each copy method takes the lock so the snapshot is never taken halfway through an add; the
     * elements themselves are shared, not copied.
     */
    public synchronized ArrayList copySamples() {
        ArrayList copy = new ArrayList();
        copy.addAll(this.samples);
        return copy;
    }

    public synchronized ArrayList copyRoundTrips() {
        ArrayList copy = new ArrayList();
        copy.addAll(this.roundTrips);
        return copy;
    }

    public synchronized ArrayList copyReplies() {
        ArrayList copy = new ArrayList();
        copy.addAll(this.replies);
        return copy;
    }

    public ArrayList getReplies() {
        return this.replies;
    }

    /**
     * Replaces the list with the caller's own and does not lock. addReply trims one element per
     * call, so a list longer than maxReplies shrinks only gradually.
     */
    public void setReplies(ArrayList replies) {
        this.replies = replies;
    }

    /**
     * Zeroes the four counters only; the windows and the max and average values keep their
     * contents.
     */
    public void resetCounters() {
        this.sentCount = 0L;
        this.errorCount = 0L;
        this.lossCount = 0L;
        this.timeoutCount = 0L;
    }

    public ArrayList getRoundTrips() {
        return this.roundTrips;
    }

    public void setRoundTrips(ArrayList roundTrips) {
        this.roundTrips = roundTrips;
    }

    public String getHost() {
        return this.host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public long getTimeoutCount() {
        return this.timeoutCount;
    }

    public void setTimeoutCount(long timeoutCount) {
        this.timeoutCount = timeoutCount;
    }

    public long getLossCount() {
        return this.lossCount;
    }

    public void setLossCount(long lossCount) {
        this.lossCount = lossCount;
    }

    public long getErrorCount() {
        return this.errorCount;
    }

    public void setErrorCount(long errorCount) {
        this.errorCount = errorCount;
    }

    public long getSentCount() {
        return this.sentCount;
    }

    public void setSentCount(long sentCount) {
        this.sentCount = sentCount;
    }

    public float getAverageRate() {
        return this.averageRate;
    }

    public void setAverageRate(float averageRate) {
        this.averageRate = averageRate;
    }

    public long getSpan() {
        return this.span;
    }

    public void setSpan(long span) {
        this.span = span;
    }

    public long getTick() {
        return this.tick;
    }

    public void setTick(long tick) {
        this.tick = tick;
    }

    public float getRate() {
        return this.rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public float getRatio() {
        return this.ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public float getLimitRate() {
        return this.limitRate;
    }

    public void setLimitRate(float limitRate) {
        this.limitRate = limitRate;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList getSamplesList() {
        return this.samplesList;
    }

    public void setSamplesList(ArrayList samplesList) {
        this.samplesList = samplesList;
    }

    public ChartStatus getStatus() {
        return this.status;
    }

    public void setStatus(ChartStatus status) {
        this.status = status;
    }

    public Preferences getOwner() {
        return this.owner;
    }

    public void setOwner(Preferences owner) {
        this.owner = owner;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getLimit() {
        return this.limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public ArrayList getPending() {
        return this.pending;
    }

    public void setPending(ArrayList pending) {
        this.pending = pending;
    }

    public int getChannelCount() {
        return this.channels.size();
    }

    public HashMap getHandlers() {
        return this.handlers;
    }

    public void setHandlers(HashMap handlers) {
        this.handlers = handlers;
    }

    public HashMap getCallbacks() {
        return this.callbacks;
    }

    public void setCallbacks(HashMap callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Returns sampleMax, the largest value recorded by addSample.
     */
    public long getMinTime() {
        return this.sampleMax;
    }

    /**
     * Overwrites sampleMax; addSample keeps raising it from this value.
     */
    public void setMinTime(long value) {
        this.sampleMax = value;
    }

    /**
     * Returns roundTripMax, the largest value recorded by addRoundTrip.
     */
    public long getMaxTime() {
        return this.roundTripMax;
    }

    public void setMaxTime(long value) {
        this.roundTripMax = value;
    }

    /**
     * Returns sampleAverage, the truncated mean of the current sample window.
     */
    public long getAverageTime() {
        return this.sampleAverage;
    }

    public void setAverageTime(long value) {
        this.sampleAverage = value;
    }

    /**
     * Returns roundTripAverage, the truncated mean of the round-trip window, not a sum.
     */
    public long getTotalTime() {
        return this.roundTripAverage;
    }

    public void setTotalTime(long value) {
        this.roundTripAverage = value;
    }

    public HashMap getTimers() {
        return this.timers;
    }

    public void setTimers(HashMap timers) {
        this.timers = timers;
    }

    public HashMap getCacheMap() {
        return this.cacheMap;
    }

    public void setCacheMap(HashMap cacheMap) {
        this.cacheMap = cacheMap;
    }

    public ArrayList getRequests() {
        return this.requests;
    }

    public Token getListener() {
        return this.listener;
    }

    public void setListener(Token listener) {
        this.listener = listener;
    }

    public Token getFallback() {
        return this.fallback;
    }

    public void setFallback(Token fallback) {
        this.fallback = fallback;
    }

    public float getScale() {
        return this.scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    /**
     * Offset and deadline are stored in baseOffset and threshold.
     */
    public long getOffset() {
        return this.baseOffset;
    }

    public void setOffset(long offset) {
        this.baseOffset = offset;
    }

    public long getDeadline() {
        return this.threshold;
    }

    public void setDeadline(long deadline) {
        this.threshold = deadline;
    }

    public String getTag() {
        return this.tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public ArrayList getQueue() {
        return this.queue;
    }

    public void setQueue(ArrayList queue) {
        this.queue = queue;
    }

    public ArrayList getBuffer() {
        return this.buffer;
    }

    public void setBuffer(ArrayList buffer) {
        this.buffer = buffer;
    }

    public ArrayList getHistory() {
        return this.history;
    }

    public void setHistory(ArrayList history) {
        this.history = history;
    }

    public HashMap getOptions() {
        return this.options;
    }

    public void setOptions(HashMap options) {
        this.options = options;
    }

    public ArrayList getEntries() {
        return this.entries;
    }

    public void setEntries(ArrayList entries) {
        this.entries = entries;
    }

    public int getRetries() {
        return this.retries;
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    public String getRegion() {
        return this.region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * The title is stored in summary.
     */
    public String getTitle() {
        return this.summary;
    }

    public void setTitle(String title) {
        this.summary = title;
    }

    public List getItems() {
        return this.items;
    }

    public void setItems(List items) {
        this.items = items;
    }

    public int getPriority() {
        return this.priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public TerminalWidget getDevice() {
        return this.device;
    }

    public void setDevice(TerminalWidget device) {
        this.device = device;
    }

    public ActionTarget getSink() {
        return this.sink;
    }

    public void setSink(ActionTarget sink) {
        this.sink = sink;
    }

    public ArrayList getBatch() {
        return this.batch;
    }

    public void setBatch(ArrayList batch) {
        this.batch = batch;
    }

    public String getUser() {
        return this.user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public static void setStrings(String[] values) {
        strings = values;
    }

    public static String[] getStrings() {
        return strings;
    }

    // Decodes the int stored at the slot selected by seed and key, caching the result.
    private static int decodeInt(int seed, long key) {
        // The index is seed XOR the low 15 bits of key XOR a fixed mask, and it must land in 0 to
        // 3, the size of both arrays. The same seed and key always pick the same slot, so later
        // calls return the cached Integer.
        int index = seed ^ (int) (key & 32767L) ^ 27025;
        if (cachedIntegers[index] == null) {
            // The stored long is XORed with the same key and narrowed to int, which keeps its low
            // 32 bits.
            cachedIntegers[index] = (int) (encodedLongs[index] ^ key);
        }

        return cachedIntegers[index];
    }

    /**
     * A sneaky throw: the unchecked cast to T lets checked exceptions escape without being wrapped
     * or declared. The RuntimeException return type lets callers write throw rethrow(...), so the
     * compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    static String[] getFlags() { return null; } // branch guard of LabelActionListener: null on its normal path

    // the records RecordParser builds from a connection listing, by index
    ArrayList recordList = new ArrayList();

    /**
     * Overloads setHandlers by parameter type: an ArrayList argument replaces recordList, while a
     * HashMap argument replaces the handlers map. The list is stored, not copied.
     */
    public void setHandlers(ArrayList records) {
        this.recordList = records;
    }

    /**
     * Overloads getHandler: an int looks up recordList by position and throws
     * IndexOutOfBoundsException outside 0 to size - 1, while a String goes to handlerMap.
     */
    public Object getHandler(int index) {
        return this.recordList.get(index);
    }

    // what the details panel shows of the model (DetailsPanel.updateDetails)
    float winRate;
    /**
     * These fields have no setters here but are package-private, so classes in the same package
     * may assign them. Until then, numbers read 0 and objects read null.
     */
    float averageCPM;
    float safeMastery;
    float averageCharacterTime;
    int rewardCPMPlus;
    int rewardCPMMinus;
    int rewardTimePlus;
    int rewardTimeMinus;
    /**
     * getFormattedText returns the empty string until this field is assigned.
     */
    String formattedText = "";
    String authorName;
    String ownerName;
    String origin;
    String[] primaryOptions;
    String[] secondaryOptions;
    int primaryIndex;
    int secondaryIndex;

    /**
     * Returns the public description field, which is null until assigned.
     */
    public String getDescription() {
        return description;
    }

    public float getWinRate() {
        return winRate;
    }

    public float getAverageCPM() {
        return averageCPM;
    }

    public float getSafeMastery() {
        return safeMastery;
    }

    public float getAverageCharacterTime() {
        return averageCharacterTime;
    }

    public int getRewardCPMPlus() {
        return rewardCPMPlus;
    }

    public int getRewardCPMMinus() {
        return rewardCPMMinus;
    }

    public int getRewardTimePlus() {
        return rewardTimePlus;
    }

    public int getRewardTimeMinus() {
        return rewardTimeMinus;
    }

    public String getFormattedText() {
        return formattedText;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getOrigin() {
        return origin;
    }

    /**
     * Returns the array itself, so changes made by the caller show in the model.
     */
    public String[] getPrimaryOptions() {
        return primaryOptions;
    }

    public int getPrimaryIndex() {
        return primaryIndex;
    }

    public String[] getSecondaryOptions() {
        return secondaryOptions;
    }

    public int getSecondaryIndex() {
        return secondaryIndex;
    }
}
