// Stand-in for the EJS runtime (org.colos.ejs.library.control.swing): a small working replacement written from the view's calls.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/** A 2D drawing panel with a fixed world range; its children are drawables */
public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void addChild(ControlElement child) {
    panel.addElement((Element) child.getObject());
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "minimumX": panel.xmin = number(value); break;
      case "maximumX": panel.xmax = number(value); break;
      case "minimumY": panel.ymin = number(value); break;
      case "maximumY": panel.ymax = number(value); break;
      case "square": panel.square = bool(value); break;
      default: // autoscaleX and autoscaleY false: the range given is kept
    }
  }

  @Override
  public void refresh() {
    super.refresh();
    panel.repaint();
  }
}
