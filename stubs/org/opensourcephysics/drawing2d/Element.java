// Stand-in for the Open Source Physics library (org.opensourcephysics.drawing2d): a small working replacement.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

/** Something a DrawingPanel2D draws, in world coordinates */
public abstract class Element {
  public abstract void draw(DrawingPanel2D panel, Graphics2D g);
}
