/*
 * Holds an ordered list of ChainItem objects plus an anchor item, and scores the chain by summing
 * totals and multiplying factors of RelationScore values. calculate must run before getScore
 * returns anything but null, and each call replaces the stored score. toString joins item names
 * with a separator decoded once in the static initializer.
 */
package unnamed;

import com.Marker;

import java.util.ArrayList;

public class ItemChain {
	public ArrayList items;
	public ChainItem anchor;
	public RelationScore score;
	private static final String separator;

	public ItemChain() {
		this.items = new ArrayList<>();
	}

	void addItem(final ChainItem e) {
		this.items.add(e);
	}

	void calculate(final LoadContext loadContext) {
		final RelationScore score = new RelationScore();
		final Marker[] flags = ChainItem.getFlags();
		score.total = 0;
		score.factor = 1.0f;
		if (flags != null) {
			// An empty list or a null flags array leaves total 0 and factor 1.
			if (this.items.size() > 0) {
				final RelationScore first = ((ChainItem) this.items.get(0)).relation;
				score.total += first.total;
				score.factor *= first.factor;
				int i = 0;
				// combine the relations between neighbouring items
				while (i < this.items.size() - 1) {
					final ChainItem current = (ChainItem) this.items.get(i);
					final ChainItem next = (ChainItem) this.items.get(i + 1);
					final RelationScore q = loadContext.relate(current.key, next.key);
					score.total += q.total;
					score.factor *= q.factor;
					++i;
				}
				final ChainItem last = (ChainItem) this.items.get(this.items.size() - 1);
				this.items.size();
				// Anchor must be set when items exist; its relation counts only if the last item
				// differs from it in both name and group. Example: first relation (2, 0.5), pair
				// relations (1, 0.8) and (3, 0.5), and anchor relation (4, 0.25) give total 10 and
				// factor 0.05.
				final RelationScore q2 = loadContext.relate(last.key, this.anchor.key);
				if (!last.name.equals(this.anchor.name) && !last.group.equals(this.anchor.group)) {
					score.total += q2.total;
					score.factor *= q2.factor;
				}
			}
		}
		this.score = score;
	}

	@Override
	public String toString() {
		String s = "";
		final Marker[] flags = ChainItem.getFlags();
		int i = 0;
		// With a non-null flags array, appends each name followed by the separator, so items A and
		// B give A, separator, B, separator.
		boolean checkBounds = flags != null;
		while (true) {
			Object current;
			if (checkBounds) {
				if (i < this.items.size()) {
					checkBounds = false;
					continue;
				}
				current = s;
				if (flags != null) {
					return (String) current;
				}
			} else {
				current = this.items.get(i);
			}
			final ChainItem chainItem = (ChainItem) current;
			s = new StringBuilder(String.valueOf(s)).append(chainItem.name).append(ItemChain.separator).toString();
			++i;
			checkBounds = true;
		}
	}

	RelationScore getScore() {
		return this.score;
	}

	// decodes the separator text in place
	static {
		final char[] charArray = "".toCharArray();
		final int length = charArray.length;
		int index = 0;
		final int key = 18;
		boolean decodeNext = length <= 1;
		while (true) {
			if (decodeNext) {
				final int mask = (index % 7 == 0) ? 127 : ((index % 7 == 1) ? 122 : ((index % 7 == 2) ? 47 : ((index % 7 == 3) ? 123 : ((index % 7 == 4) ? 112 : ((index % 7 == 5) ? 8 : 21)))));
				charArray[index] ^= (char) (key ^ mask);
				++index;
				decodeNext = false;
				continue;
			}
			if (length <= index) {
				break;
			}
			decodeNext = true;
		}
		separator = new String(charArray).intern();
	}
}
