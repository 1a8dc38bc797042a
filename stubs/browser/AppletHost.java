// Stands in for a browser's applet support: no browser or applet viewer runs here.
package browser;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JApplet;
import javax.swing.JFrame;

import users.ntnu.fkh.illusion_ponzo2_pkg.illusion_ponzo2;
import users.ntnu.fkh.illusion_ponzo2_pkg.illusion_ponzo2Applet;

/** Runs illusion_ponzo2Applet in a window of its applet size: init and start, then stop and destroy on closing */
public class AppletHost implements AppletStub {
  private final URL codeBase = AppletHost.class.getProtectionDomain().getCodeSource().getLocation();

  public static void main(String[] args) {
    open(new illusion_ponzo2Applet()).setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
  }

  /** Shows the applet in a new window and starts it */
  public static JFrame open(JApplet applet) {
    JFrame frame = new JFrame("illusion_ponzo2Applet");
    applet.setStub(new AppletHost());
    frame.add(applet);
    frame.setSize(illusion_ponzo2._getEjsAppletDimension());
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
      }
    });
    frame.setVisible(true);
    applet.init();
    applet.start();
    frame.validate();
    return frame;
  }

  @Override public boolean isActive() { return true; }
  @Override public URL getDocumentBase() { return codeBase; }
  @Override public URL getCodeBase() { return codeBase; }
  @Override public String getParameter(String name) { return null; }
  @Override public AppletContext getAppletContext() { return null; }
  @Override public void appletResize(int width, int height) { }
}
