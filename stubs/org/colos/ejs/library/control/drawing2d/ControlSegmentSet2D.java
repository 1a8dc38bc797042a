// Stand-in for the EJS runtime (org.colos.ejs.library.control.drawing2d): a small working replacement written from the view's calls.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Set;

/** A set of segments */
public class ControlSegmentSet2D extends ControlElement {
  private final Set set = new Set(false);

  @Override
  public Object getObject() { return set; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "numberOfElements": set.numberOfElements = (int) number(value); break;
      case "x": set.x = numbers(value); break;
      case "y": set.y = numbers(value); break;
      case "sizeX": set.sizeX = numbers(value); break;
      case "sizeY": set.sizeY = numbers(value); break;
      case "lineWidth": set.lineWidth = (float) number(value); break;
      default:
    }
  }
}
