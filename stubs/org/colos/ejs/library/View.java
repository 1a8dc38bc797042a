// Stand-in for the EJS runtime (org.colos.ejs.library): a small working replacement written from the model's calls.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/** What the model, its simulation and the applet reach of the generated view */
public interface View {
  Component getComponent(String name);
  ControlElement getElement(String name);
  void update();
  void reset();
}
