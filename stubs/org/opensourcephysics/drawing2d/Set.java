// Stand-in for the Open Source Physics library (org.opensourcephysics.drawing2d): a small working replacement.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.AffineTransform;

/**
 * A set of numberOfElements segments, from (x, y) to (x + sizeX, y + sizeY), or of images at their own pixel size
 * centred on (x, y) and turned by angle. Each of x, y, sizeX, sizeY is a number for all or an array with one each.
 */
public class Set extends Element {
  public int numberOfElements;
  public Object x = 0.0, y = 0.0, sizeX = 0.0, sizeY = 0.0;
  public float lineWidth = 1;
  public double angle;
  public boolean draggable;
  public Image image;
  private final boolean ofImages;

  public Set(boolean ofImages) { this.ofImages = ofImages; }

  private static double value(Object values, int index) {
    return values instanceof double[] ? ((double[]) values)[index] : ((Number) values).doubleValue();
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(Color.BLACK);
    g.setStroke(new BasicStroke(lineWidth));
    for (int i = 0; i < numberOfElements; i++) {
      double px = panel.toPixelX(value(x, i)), py = panel.toPixelY(value(y, i));
      if (!ofImages) {
        g.draw(new Line2D.Double(px, py, panel.toPixelX(value(x, i) + value(sizeX, i)), panel.toPixelY(value(y, i) + value(sizeY, i))));
      } else if (image != null) {
        AffineTransform transform = g.getTransform();
        g.rotate(-angle, px, py);
        g.drawImage(image, (int) Math.round(px - image.getWidth(null) / 2.0), (int) Math.round(py - image.getHeight(null) / 2.0), null);
        g.setTransform(transform);
      }
    }
  }

  /** The index of the topmost image that holds the pixel, or -1 */
  int indexAt(DrawingPanel2D panel, int px, int py) {
    for (int i = numberOfElements - 1; ofImages && image != null && i >= 0; i--) {
      double cx = panel.toPixelX(value(x, i)), cy = panel.toPixelY(value(y, i));
      Point2D p = AffineTransform.getRotateInstance(angle, cx, cy).transform(new Point2D.Double(px, py), null);
      if (Math.abs(p.getX() - cx) <= image.getWidth(null) / 2.0 && Math.abs(p.getY() - cy) <= image.getHeight(null) / 2.0) return i;
    }
    return -1;
  }

  /** Called when the user picks an element */
  protected void pressed(int index) { }

  /** Called when the user drags a picked element to the world point (wx, wy) */
  protected void dragged(int index, double wx, double wy) { }
}
