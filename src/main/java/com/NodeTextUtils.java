/*
 * Gates text formatting and logging on LanguageSupport settings, and flattens LanguageDictionary
 * trees into dotted names. The recursive walks give each level a prefix from toPrefix and name
 * each child with concatName, so entries under a child are named after the whole path down to it.
 */
package com;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NodeTextUtils {

	/**
	 * With the primary flag set, text is formatted whenever LanguageSupport is enabled; otherwise
	 * LanguageSupport must also accept the text, or the text is returned unformatted.
	 */
	public static String format(String text, Object[] args) {
		boolean flag = LanguageSupport.isPrimaryFlagSet();
		boolean enabled = LanguageSupport.isEnabled();
		String result;
		if (!flag) {
			if (!enabled) {
				return text;
			}

			result = text;
			if (flag) {
				return result;
			}

			enabled = LanguageSupport.accepts(result);
		}

		result = enabled ? LanguageSupport.format(text, args) : text;
		return result;
	}

	/**
	 * With the secondary flag set, the sink is written only if support is enabled and accepts the
	 * message; without it, being enabled is enough.
	 */
	public static void log(MessageSink sink, String message, Object[] args) {
		boolean flag = LanguageSupport.isSecondaryFlagSet();
		boolean enabled = LanguageSupport.isEnabled();
		if (flag) {
			if (!enabled) {
				return;
			}

			enabled = LanguageSupport.accepts(message);
		}

		if (enabled) {
			sink.writeFormatted(message, args);
		}
	}

	public static List listPaths(LanguageDictionary batch) {
		ArrayList paths = new ArrayList();
		collectPaths(batch.getName(), batch, paths);
		return paths;
	}

	/**
	 * Each entry adds prefix plus entry name, and then each child recurses with its joined name;
	 * for example, root "ui" holding child "menu" with entry "open" yields "ui.menu.open".
	 */
	private static void collectPaths(String name, LanguageDictionary batch, List paths) {
		boolean flag = LanguageSupport.isPrimaryFlagSet();
		String prefix = toPrefix(name);
		boolean skip = flag;
		List items = batch.getEntries();
		if (!skip) {
			if (items != null) {
				Iterator iterator = batch.getEntries().iterator();
				do {
					if (!iterator.hasNext()) {
						break;
					}

					TreeEntry entry = (TreeEntry) iterator.next();
					paths.add(prefix + entry.getName());
					if (skip) {
						return;
					}
				} while (!skip);
			}

			items = batch.getChildren();
		}

		if (!skip) {
			// A dictionary with no child list stops the walk at that level.
			if (items == null) {
				return;
			}

			items = batch.getChildren();
		}

		for (LanguageDictionary child : (List<LanguageDictionary>) items) {
			collectPaths(concatName(prefix, child), child, paths);
			if (skip) {
				break;
			}
		}
	}

	public static void copyInto(LanguageDictionary source, LanguageDictionary target) {
		copyEntries(source.getName(), source, target);
	}

	/**
	 * Each entry is taken from copy(), renamed with the full dotted prefix and added to the one
	 * shared target; language infos are added without renaming.
	 */
	private static void copyEntries(String name, LanguageDictionary source, LanguageDictionary target) {
		boolean flag = LanguageSupport.isPrimaryFlagSet();
		String prefix = toPrefix(name);
		boolean skip = flag;
		List items = source.getEntries();
		children: {
			languages: {
				if (!skip) {
					if (items != null) {
						Iterator iterator = source.getEntries().iterator();
						do {
							if (!iterator.hasNext()) {
								break;
							}

							TreeEntry entry = ((TreeEntry) iterator.next()).copy();
							entry.setName(prefix + entry.getName());
							target.addEntry(entry);
							if (skip) {
								break languages;
							}
						} while (!skip);
					}

					items = source.getLanguageInfos();
				}

				if (skip) {
					break children;
				}

				if (items != null) {
					Iterator iterator = source.getLanguageInfos().iterator();
					do {
						if (!iterator.hasNext()) {
							break;
						}

						target.addLanguageInfo((LanguageInfo) iterator.next());
						if (skip) {
							return;
						}
					} while (!skip);
				}
			}

			// Children are reached both when there are no entries and after the language infos are
			// added.
			items = source.getChildren();
		}

		if (!skip) {
			if (items == null) {
				return;
			}

			items = source.getChildren();
		}

		for (LanguageDictionary child : (List<LanguageDictionary>) items) {
			copyEntries(concatName(prefix, child), child, target);
			if (skip) {
				break;
			}
		}
	}

	/**
	 * Gives "name." for a plain name, so "ui" becomes "ui."; with the secondary flag set, a null
	 * name, an empty name or a name ending in "." gives an empty prefix.
	 */
	private static String toPrefix(String name) {
		boolean flag = LanguageSupport.isSecondaryFlagSet();
		String value = name;
		if (flag) {
			if (value == null) {
				return "";
			}

			value = name;
		}

		boolean matches = value.equals("");
		if (flag) {
			if (matches) {
				return "";
			}

			value = name;
			if (!flag) {
				return value;
			}

			matches = value.endsWith(".");
		}

		if (!matches) {
			return name + ".";
		}

		return "";
	}

	/**
	 * Appends the child's own name to the parent's prefix; with the secondary flag set, a null
	 * name adds nothing.
	 */
	private static String concatName(String prefix, LanguageDictionary batch) {
		boolean flag = LanguageSupport.isSecondaryFlagSet();
		String name = batch.getName();
		StringBuilder builder = new StringBuilder().append(prefix);
		String suffix = name;
		if (flag) {
			if (suffix == null) {
				suffix = "";
				return builder.append(suffix).toString();
			}

			suffix = name;
		}

		if (flag) {
			if (!suffix.equals("")) {
				suffix = name;
			} else {
				suffix = "";
			}
		}

		return builder.append(suffix).toString();
	}
}
