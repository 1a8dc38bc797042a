// Stand-in for the EJS runtime (org.colos.ejs.library.control.swing): a small working replacement written from the view's calls.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/** A button bound to a boolean variable: while it is true it shows imageOn and runs actionOn, else imageOff and actionOff */
public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private Icon iconOn, iconOff;
  private boolean on = true;

  public ControlTwoStateButton() {
    button.addActionListener(event -> action(on ? "actionOn" : "actionOff"));
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable": on = bool(value); break;
      case "imageOn": iconOn = ResourceLoader.getIcon(value.toString()); break;
      case "imageOff": iconOff = ResourceLoader.getIcon(value.toString()); break;
      // EJS also takes textOn and textOff; this stub ignores them.
      default: return;
    }
    button.setIcon(on ? iconOn : iconOff);
  }
}
