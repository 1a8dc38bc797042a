// Stand-in for the EJS runtime (org.colos.ejs.library.control.swing): a small working replacement written from the view's calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/** A panel of the view */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void set(String property, Object value) {
    // Other properties, such as background, are ignored here, unlike EJS.
    if ("layout".equals(property)) panel.setLayout(layout(value));
    else if ("visible".equals(property)) panel.setVisible(bool(value));
  }
}
