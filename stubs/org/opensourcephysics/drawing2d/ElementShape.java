// Stand-in for the Open Source Physics library (org.opensourcephysics.drawing2d): a small working replacement.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/** A rectangle of size sizeX by sizeY centred on (x, y), (0, 0) in this model, its border in lineColor, filled with fillColor unless null */
public class ElementShape extends Element {
  public double x, y, sizeX, sizeY;
  public float lineWidth = 1;
  public Color lineColor = Color.BLACK, fillColor;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double left = panel.toPixelX(x - sizeX / 2), top = panel.toPixelY(y + sizeY / 2);
    Rectangle2D rectangle = new Rectangle2D.Double(left, top, panel.toPixelX(x + sizeX / 2) - left, panel.toPixelY(y - sizeY / 2) - top);
    if (fillColor != null) {
      g.setColor(fillColor);
      g.fill(rectangle);
    }
    if (lineColor != null) {
      g.setColor(lineColor);
      g.setStroke(new BasicStroke(lineWidth));
      g.draw(rectangle);
    }
  }
}
