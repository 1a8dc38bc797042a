// Stand-in for the Open Source Physics library (org.opensourcephysics.tools): a small working replacement.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/** Finds resources on the class path, as given or below one of the search paths */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  /** The image of that name, or null when there is none */
  public static ImageIcon getIcon(String name) {
    name = name.startsWith("./") ? name.substring(2) : name;
    URL url = find(name);
    for (int i = 0; url == null && i < searchPaths.size(); i++) url = find(searchPaths.get(i) + "/" + name);
    return url == null ? null : new ImageIcon(url);
  }

  private static URL find(String name) {
    return ResourceLoader.class.getResource("/" + name.replaceAll("^/+", "").replace("//", "/"));
  }
}
