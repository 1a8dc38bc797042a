// Stand-in for the EJS runtime (org.colos.ejs.library.control.swing): a small working replacement written from the view's calls.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/** A window of the view; when embedded in another frame or an applet it never opens, and only its content is used */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean exit, embedded;

  public ControlFrame() {
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        control.runAction(property("onExit"));
        if (exit && !embedded) System.exit(0);
        frame.dispose();
      }
    });
  }

  /** From now on the window stays closed: its content is shown by someone else */
  public void embed() {
    embedded = true;
    frame.dispose();
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  public Component getComponent() { return frame.getContentPane(); }

  @Override
  protected void set(String property, Object value) {
    String[] pair = value.toString().split(",");
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "layout": frame.getContentPane().setLayout(layout(value)); break;
      case "size": frame.setSize(Integer.parseInt(pair[0].trim()), Integer.parseInt(pair[1].trim())); break;
      case "location":
        Rectangle screen = frame.getGraphicsConfiguration().getBounds();
        try {
          screen = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices()[EjsControl.getDefaultScreen()]
              .getDefaultConfiguration().getBounds();
        } catch (RuntimeException exc) { } // no such screen: the default one
        frame.setLocation(screen.x + Integer.parseInt(pair[0].trim()), screen.y + Integer.parseInt(pair[1].trim()));
        break;
      case "visible": frame.setVisible(bool(value) && !embedded); break;
      case "exit": exit = bool(value); break;
      default: // waitForReset, background of a hidden frame, onExit (run on closing)
    }
  }
}
