// Stand-in for the EJS runtime (org.colos.ejs.library.control.drawing2d): a small working replacement written from the view's calls.
package org.colos.ejs.library.control.drawing2d;

import javax.swing.ImageIcon;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Set;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A set of images at their own pixel size (trueSize), turned by the transformation angle. With enabledPosition
 * ENABLED_ANY the user drags them: the picked index goes to elementSelected's variable, the new place to x and y.
 */
public class ControlImageSet2D extends ControlElement {
  private final Set set = new Set(true) {
    @Override
    protected void pressed(int index) {
      write("elementSelected", index);
      secondAction();
    }

    @Override
    protected void dragged(int index, double wx, double wy) {
      write("x", moved(x, index, wx));
      write("y", moved(y, index, wy));
      secondAction();
    }
  };

  /** The values with the one of the index moved, as an array when they are one */
  private static Object moved(Object values, int index, double value) {
    if (!(values instanceof double[])) return value;
    double[] array = ((double[]) values).clone();
    array[index] = value;
    return array;
  }

  @Override
  public Object getObject() { return set; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "numberOfElements": set.numberOfElements = (int) number(value); break;
      case "x": set.x = numbers(value); break;
      case "y": set.y = numbers(value); break;
      case "transformation": set.angle = number(value); break;
      case "enabledPosition": set.draggable = "ENABLED_ANY".equals(value); break;
      case "imageFile":
        ImageIcon icon = ResourceLoader.getIcon(value.toString());
        set.image = icon == null ? null : icon.getImage();
        break;
      default: // trueSize true, sensitivity 0: the whole image picks
    }
  }
}
