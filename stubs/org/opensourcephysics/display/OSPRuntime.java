// Stand-in for the Open Source Physics library (org.opensourcephysics.display): a small working replacement.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/** Runtime settings of a program */
public class OSPRuntime {
  public static boolean loadTranslatorTool = true, loadVideoTool = true, loadDataTool = true, loadFourierTool = true,
      loadExportTool = true;

  /** There is no OSP launcher here */
  public static boolean isLauncherMode() { return false; }

  /** Sets a look and feel, by its name or its class name, and whether it decorates the windows */
  public static void setLookAndFeel(boolean decorateWindows, String lookAndFeel) {
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    // Unlike OSP, keywords such as SYSTEM or DEFAULT are not mapped here.
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(lookAndFeel)) lookAndFeel = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(lookAndFeel);
    } catch (Exception exc) {
      System.err.println("Warning: look and feel " + lookAndFeel + " could not be set: " + exc);
    }
  }
}
