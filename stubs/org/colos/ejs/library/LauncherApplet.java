// Stand-in for the EJS runtime (org.colos.ejs.library): a small working replacement written from the model's calls.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.ControlFrame;

/** Base of a model's applet: builds the model in init() and shows its main window inside the applet */
public abstract class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  public abstract void _reset();
  public abstract void _initialize();

  /** The Frame that holds the applet, or null */
  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }

  /** Moves the content of the model's window into the applet; that window opens no more */
  public void captureWindow(Model model, String windowName) {
    ((ControlFrame) model._getView().getElement(windowName)).embed();
    getContentPane().add(model._getView().getComponent(windowName), BorderLayout.CENTER);
    validate();
  }
}
