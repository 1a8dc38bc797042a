// Stand-in for the EJS runtime (org.colos.ejs.library.control.drawing2d): a small working replacement written from the view's calls.
package org.colos.ejs.library.control.drawing2d;

import java.awt.Font;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementText;

/** A text; its font size is in pixels (pixelSize true, as the view sets it) */
public class ControlText2D extends ControlElement {
  private final ElementText text = new ElementText();

  @Override
  public Object getObject() { return text; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "x": text.x = number(value); break;
      case "y": text.y = number(value); break;
      case "text": text.text = value.toString(); break;
      case "font": text.font = Font.decode(value.toString().replace(',', '-')); break;
      case "elementposition": text.position = value.toString(); break;
      case "lineColor": text.color = color(value); break;
      default: // pixelSize
    }
  }
}
