// Stand-in for the EJS runtime (org.colos.ejs.library.utils): a small working replacement written from the model's calls.
package org.colos.ejs.library.utils;

/** A description page of a model, for one locale */
public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String path, title;

  public HtmlPageInfo(LocaleItem localeItem, String path, String title) {
    this.localeItem = localeItem;
    this.path = path;
    this.title = title;
  }

  public LocaleItem getLocaleItem() { return localeItem; }
}
