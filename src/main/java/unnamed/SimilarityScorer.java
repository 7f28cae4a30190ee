/*
 * Scores how alike two strings are. The share of characters they have in common gets weight 0.6,
 * and a position score gets weight 0.4 and is scaled by the length ratio. The static guard is set
 * to empty when the class loads, and the normal branches run only while it is non-null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SimilarityScorer implements StringSimilarity {
	private double commonWeight;
	private double positionWeight;
	private static String guard;
	static {
		if (getGuard() == null) {
			setGuard("");
		}
	}

	public SimilarityScorer() {
		String current = getGuard();
		commonWeight = 0.6;
		String copy = current;
		positionWeight = 0.4;
		if (com.BasePanel.getGuard() != null) {
			setGuard("");
		}
	}

	@Override
	public double similarity(String first, String second) {
		String g = getGuard();
		// Two blank inputs (null, or whitespace only) score 1.0, and exactly one blank input
		// scores 0.0.
		boolean blank = isBlank(first);
		if (g != null) {
			if (blank) {
				blank = isBlank(second);
				if (g != null) {
					if (blank) {
						return 1.0;
					}
					blank = isBlank(first);
				}
			} else {
				blank = isBlank(first);
			}
		}
		if (g != null) {
			if (blank) {
				return 0.0;
			}
			blank = isBlank(second);
		}
		if (!blank) {
			List common = new ArrayList<>();
			String longer = first;
			if (g != null) {
				longer = longer.length() >= second.length() ? first : second;
			}
			String scan = longer;
			String shorter = first;
			if (g != null) {
				shorter = shorter.length() < second.length() ? first : second;
			}
			String other = shorter;
			int i = 0;
			// Each char of the longer string that occurs anywhere in the shorter one is added,
			// repeats included, so "aab" against "ab" yields three common chars.
			while (i < scan.length()) {
				Character ch = scan.charAt(i);
				if (g != null) {
					if (other.contains(ch.toString())) {
						common.add(ch);
					}
					i++;
				}
				if (g == null) {
					com.BasePanel.setArgs(new String[1]);
					break;
				}
			}
			// ratio is the shorter length over the longer one; lengths 4 and 8 give 0.5.
			double ratio = Math.min(1.0 * first.length() / second.length(), 1.0 * second.length() / first.length());
			// "ab" against "ab" gives 0.6 * (2/2 + 2/2) / 2 = 0.6 plus 0.4 * 1 * (1 + 1) / 2 =
			// 0.4, for a total of 1.0.
			return commonWeight * (1.0 * common.size() / first.length() + 1.0 * common.size() / second.length()) / 2.0
					+ positionWeight * ratio * (weightedPosition(first, common) + weightedPosition(second, common)) / 2.0;
		}
		return 0.0;
	}

	/**
	 * Sums the 1-based positions of the matched chars over the sum of all positions, so later
	 * matches weigh more; "abc" with only 'c' matched gives 3/6 = 0.5.
	 */
	private double weightedPosition(String s, List list) {
		double matched = 0.0;
		String g = getGuard();
		double total = 0.0;
		String g2 = g;
		int i = 0;
		while (i < s.length()) {
			if (list.contains(s.charAt(i))) {
				matched += (double) (i + 1);
			}
			total += (double) (i + 1);
			i++;
			if (g2 == null) {
				break;
			}
		}
		return 1.0 * matched / total;
	}

	/**
	 * True for null, or for a string that is empty after trim.
	 */
	private boolean isBlank(String s) {
		String g = getGuard();
		String t = s;
		if (g != null) {
			if (t == null) {
				return true;
			}
			t = s.trim();
		}
		boolean empty = t.equals("");
		if (g == null) {
			return empty;
		}
		if (!empty) {
			return false;
		}
		empty = true;
		return empty;
	}

	public static void setGuard(String s) {
		guard = s;
	}

	public static String getGuard() {
		return guard;
	}
}
