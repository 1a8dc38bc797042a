// Stand-in for the Open Source Physics library (org.opensourcephysics.drawing2d): a small working replacement.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

/** Something a DrawingPanel2D draws, in world coordinates; it sets the colour, stroke and font it uses, and leaves the transform as it was */
public abstract class Element {
  public abstract void draw(DrawingPanel2D panel, Graphics2D g);
}
