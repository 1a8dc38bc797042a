// Stand-in for the Open Source Physics library (org.opensourcephysics.drawing2d): a small working replacement.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/** A panel that maps a world range to its pixels, draws its elements in order and lets the user drag draggable ones */
public class DrawingPanel2D extends JPanel {
  public double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  public boolean square;
  private final List<Element> elements = new ArrayList<>();
  private Set picked;
  private int pickedIndex;

  public DrawingPanel2D() {
    setBackground(java.awt.Color.WHITE);
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        picked = null;
        for (int i = elements.size() - 1; i >= 0 && picked == null; i--) {
          if (!(elements.get(i) instanceof Set)) continue;
          Set set = (Set) elements.get(i);
          pickedIndex = set.draggable ? set.indexAt(DrawingPanel2D.this, event.getX(), event.getY()) : -1;
          if (pickedIndex >= 0) picked = set;
        }
        if (picked != null) picked.pressed(pickedIndex);
      }

      @Override
      public void mouseDragged(MouseEvent event) {
        if (picked != null) picked.dragged(pickedIndex, toWorldX(event.getX()), toWorldY(event.getY()));
      }

      @Override
      public void mouseReleased(MouseEvent event) { picked = null; }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addElement(Element element) { elements.add(element); }

  /** Pixels per world unit along x and y */
  private double scaleX() {
    double scale = getWidth() / (xmax - xmin);
    return square ? Math.min(scale, getHeight() / (ymax - ymin)) : scale;
  }

  private double scaleY() {
    double scale = getHeight() / (ymax - ymin);
    return square ? Math.min(scale, getWidth() / (xmax - xmin)) : scale;
  }

  public double toPixelX(double x) { return (getWidth() - scaleX() * (xmax - xmin)) / 2 + (x - xmin) * scaleX(); }
  public double toPixelY(double y) { return (getHeight() - scaleY() * (ymax - ymin)) / 2 + (ymax - y) * scaleY(); }
  public double toWorldX(double px) { return xmin + (px - toPixelX(xmin)) / scaleX(); }
  public double toWorldY(double py) { return ymax - (py - toPixelY(ymax)) / scaleY(); }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) element.draw(this, g2);
  }
}
