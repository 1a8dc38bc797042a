// Stand-in for the EJS runtime (org.colos.ejs.library.utils): a small working replacement written from the model's calls.
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;

/** A locale a model can be shown in: the default one ("_default_") or one that Java knows, equal by name */
public class LocaleItem {
  private static final String DEFAULT = "_default_";
  private final String name;

  private LocaleItem(String name) { this.name = name; }

  /** The item of that name, or null for a name that is neither the default nor a locale Java knows */
  public static LocaleItem getLocaleItem(String name) {
    if (DEFAULT.equals(name) || Arrays.stream(Locale.getAvailableLocales()).anyMatch(l -> l.toString().equals(name)))
      return new LocaleItem(name);
    return null;
  }

  public boolean isDefaultItem() { return DEFAULT.equals(name); }

  @Override
  public boolean equals(Object other) { return other instanceof LocaleItem && ((LocaleItem) other).name.equals(name); }

  @Override
  public int hashCode() { return name.hashCode(); }
}
