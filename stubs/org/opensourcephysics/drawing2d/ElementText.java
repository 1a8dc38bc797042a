// Stand-in for the Open Source Physics library (org.opensourcephysics.drawing2d): a small working replacement.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

/** A text whose anchor, NORTH_WEST (top-left corner) or WEST (left middle), stands at (x, y) */
public class ElementText extends Element {
  public double x, y;
  public String text = "", position = "WEST";
  public Font font = new Font(Font.DIALOG, Font.PLAIN, 12);
  public Color color = Color.BLACK;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setFont(font);
    g.setColor(color);
    FontMetrics metrics = g.getFontMetrics();
    double left = panel.toPixelX(x), top = panel.toPixelY(y);
    if (!position.startsWith("NORTH")) top -= metrics.getHeight() / 2.0;
    g.drawString(text, (float) left, (float) top + metrics.getAscent());
  }
}
