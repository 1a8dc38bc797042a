/*
 * Starts the model the way its main() does (argument processing, then the constructor) and checks
 * the open frame, the painted scene, dragging, reset, the play button, the embedded pane, the
 * applet and the HTML page lookup. Helpers run Swing work on the event thread and lay out the
 * drawing panel before any pixel conversion or painting. They also test colours in a small pixel
 * window around world points. After each test every frame is disposed, so checks that no frame is
 * showing see only the current test's windows. A display is needed.
 */
package users.ntnu.fkh.illusion_ponzo2_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.Predicate;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

import browser.AppletHost;

/** The jobs of the model, each run from its start as the program joins its parts (a display is needed: Xvfb) */
class illusion_ponzo2Test {

  /** Builds the model as main() does */
  private static illusion_ponzo2 start(String... args) {
    // If argument processing returns false the test stops here, before a model is built on a
    // failed start.
    assertTrue(illusion_ponzo2._common_initialization(args));
    return new illusion_ponzo2(args);
  }

  private static void onEdt(Runnable runnable) throws Exception {
    // invokeAndWait blocks until the runnable has finished on the event thread, so the assertions
    // that follow see its effects.
    SwingUtilities.invokeAndWait(runnable);
  }

  @AfterEach
  void closeWindows() throws Exception {
    onEdt(() -> { for (Frame frame : Frame.getFrames()) frame.dispose(); });
  }

  private static void layOut(DrawingPanel2D panel) throws Exception {
    // Validating the window gives the panel its size. Without it the width and height can be zero,
    // so the pixel conversions would be wrong and the BufferedImage constructor would throw.
    onEdt(() -> SwingUtilities.getWindowAncestor(panel).validate());
  }

  private static BufferedImage paint(DrawingPanel2D panel) throws Exception {
    layOut(panel);
    // A new TYPE_INT_RGB image starts black, so the NOT_WHITE checks only hold because the panel
    // paints its whole background white.
    BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
    onEdt(() -> panel.paint(image.getGraphics()));
    return image;
  }

  /**
   * Channel thresholds keep the colours apart: (255, 120, 30) is ORANGE but not RED, because its
   * green of 120 is not below 80, and (200, 0, 0) is RED but not ORANGE.
   */
  private static final Predicate<Color> DARK = c -> c.getRed() < 90 && c.getGreen() < 90 && c.getBlue() < 90;
  private static final Predicate<Color> ORANGE = c -> c.getRed() > 200 && c.getGreen() > 90 && c.getGreen() < 150 && c.getBlue() < 60;
  private static final Predicate<Color> RED = c -> c.getRed() > 180 && c.getGreen() < 80 && c.getBlue() < 80;
  private static final Predicate<Color> NOT_WHITE = c -> !c.equals(Color.WHITE);

  /** Whether a pixel within 2 pixels of a world point has that colour */
  private static boolean near(BufferedImage image, DrawingPanel2D panel, double x, double y, Predicate<Color> colour) {
    // Pixel positions are truncated and then searched in a 5 by 5 window, which absorbs rounding
    // of thin lines. A point within 2 pixels of the image edge makes getRGB throw.
    int px = (int) panel.toPixelX(x), py = (int) panel.toPixelY(y);
    for (int i = px - 2; i <= px + 2; i++)
      for (int j = py - 2; j <= py + 2; j++) if (colour.test(new Color(image.getRGB(i, j)))) return true;
    return false;
  }

  private static void mouse(Component panel, int id, double px, double py) throws Exception {
    // Press and drag carry BUTTON1_DOWN_MASK, while release carries no modifiers. The coordinates
    // are truncated to whole pixels.
    onEdt(() -> panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(),
        id == MouseEvent.MOUSE_RELEASED ? 0 : MouseEvent.BUTTON1_DOWN_MASK, (int) px, (int) py, 1, false, MouseEvent.BUTTON1)));
  }

  @Test
  void mainOpensTheFrameThatDrawsTheScene() throws Exception {
    illusion_ponzo2 model = start();
    JFrame frame = (JFrame) model._view.drawingFrame;
    assertTrue(frame.isShowing());
    assertEquals("Frame", frame.getTitle());
    assertEquals(526, frame.getWidth());
    assertEquals(532, frame.getHeight());
    // The container element named panel is hidden. The drawing panel is checked separately below.
    assertFalse(model._view.panel.isVisible());
    DrawingPanel2D panel = model._view.drawingPanel;
    BufferedImage image = paint(panel);
    // a converging line halfway from the vanishing point (10, 2.5) to its end (-10, 3.33) on the border
    assertTrue(near(image, panel, 0, 2.5 + model.dy[3] / 2, DARK));
    // the nearest of the nested rectangles: its vertical side, and a white point beside it
    assertTrue(near(image, panel, model.xp[9], 0.5, DARK));
    // Half a world unit right of the side everything is white, so the rectangle is drawn as an
    // outline and not filled.
    assertFalse(near(image, panel, model.xp[9] + 0.5, 0.5, NOT_WHITE));
    // tigers at their three places
    assertTrue(near(image, panel, -5, -8.5, ORANGE));
    assertTrue(near(image, panel, 0.5, -4.5, ORANGE));
    assertTrue(near(image, panel, 5.5, -1, ORANGE));
    // the question below and right of its top-left corner (-9, 5); the hint right of (x[0] + range/8, y[0] - size)
    assertTrue(near(image, panel, -9 + 0.15, 5 - 0.5, RED));
    assertTrue(near(image, panel, -2.5 + 0.1, -8.5 - 20 / 30.0, RED));
    // Left of the hint's start only white shows, so the text begins at its x and does not extend
    // left of it.
    assertFalse(near(image, panel, -2.5 - 0.3, -8.5 - 20 / 30.0, NOT_WHITE));
  }

  @Test
  void lookAndFeelOptionsAndABadOneWarns() throws Exception {
    // System.err is replaced below to catch the warning, so the original is kept here to restore
    // it in the finally block.
    PrintStream err = System.err;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    try {
      start("-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows");
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      System.setErr(new PrintStream(printed));
      // An unknown look and feel leaves Nimbus in place and prints its name to the error stream.
      start("-_lookAndFeel", "NoSuchLookAndFeel");
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertTrue(printed.toString().contains("NoSuchLookAndFeel"));
    } finally {
      System.setErr(err);
      // Restoring the cross-platform look and feel keeps later tests from running under Nimbus.
      UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }

  @Test
  void draggingATigerMovesItInTheModel() throws Exception {
    illusion_ponzo2 model = start();
    DrawingPanel2D panel = model._view.drawingPanel;
    double[] x = model.x.clone(), y = model.y.clone();
    layOut(panel);
    // The point (-8, 8) is on no tiger, so this press and drag must leave both arrays unchanged.
    mouse(panel, MouseEvent.MOUSE_PRESSED, panel.toPixelX(-8), panel.toPixelY(8));
    mouse(panel, MouseEvent.MOUSE_DRAGGED, panel.toPixelX(-7), panel.toPixelY(7));
    assertArrayEquals(x, model.x);
    assertArrayEquals(y, model.y);

    // This press lands 10 pixels right of and 5 pixels above tiger 1's centre at (0.5, -4.5). It
    // still picks that tiger because the whole image is sensitive.
    mouse(panel, MouseEvent.MOUSE_PRESSED, panel.toPixelX(0.5) + 10, panel.toPixelY(-4.5) - 5);
    mouse(panel, MouseEvent.MOUSE_DRAGGED, 100, 200);
    mouse(panel, MouseEvent.MOUSE_RELEASED, 100, 200);
    assertEquals(1, model.id);
    // The drag writes the world point of pixel (100, 200) only into index 1 of x and y.
    assertEquals(panel.toWorldX(100), model.x[1], 1e-9);
    assertEquals(panel.toWorldY(200), model.y[1], 1e-9);
    assertEquals(x[2], model.x[2]);
  }

  @Test
  void resetPutsMovedTigersBack() throws Exception {
    illusion_ponzo2 model = start();
    // The reset below runs the init page, which sets x[1] back to 0.5 and y[2] back to -1.
    model.x[1] = 3;
    model.y[2] = 3;
    onEdt(() -> model._view.reset.doClick());
    assertEquals(0.5, model.x[1], 1e-9);
    assertEquals(-1, model.y[2], 1e-9);
  }

  @Test
  void twoStateButtonPlaysAndPauses() throws Exception {
    illusion_ponzo2 model = start();
    onEdt(() -> model._view.twoStateButton.doClick());
    assertTrue(model._simulation.isPlaying());
    assertTrue(((ImageIcon) model._view.twoStateButton.getIcon()).getDescription().endsWith("pause.gif"));
    onEdt(() -> model._view.twoStateButton.doClick());
    assertTrue(model._simulation.isPaused());
    assertTrue(((ImageIcon) model._view.twoStateButton.getIcon()).getDescription().endsWith("play.gif"));
  }

  @Test
  void getModelPaneGivesTheContentAndOpensNoWindow() throws Exception {
    JFrame caller = new JFrame();
    JComponent pane = illusion_ponzo2.getModelPane(new String[0], caller);
    caller.add(pane);
    assertTrue(find(pane, DrawingPanel2D.class));
    // The caller frame was never shown, and getModelPane must open no window of its own.
    for (Frame frame : Frame.getFrames()) assertFalse(frame.isShowing());
  }

  private static boolean find(Component component, Class<?> type) {
    if (type.isInstance(component)) return true;
    if (component instanceof Container)
      for (Component child : ((Container) component).getComponents()) if (find(child, type)) return true;
    return false;
  }

  @Test
  void appletShowsTheModelAndInitializeRunsTheInitPage() throws Exception {
    illusion_ponzo2Applet applet = new illusion_ponzo2Applet();
    AppletHost.open(applet);
    assertTrue(find(applet, DrawingPanel2D.class));
    // Only the host window shows, because the model's main frame is embedded in the applet and
    // never opens.
    for (Frame frame : Frame.getFrames()) assertEquals(frame.isShowing(), frame.getTitle().equals("illusion_ponzo2Applet"));
    illusion_ponzo2 model = (illusion_ponzo2) applet._model;
    model.x[0] = 1;
    model.x[1] = 2;
    model.y[2] = 3;
    // _initialize reruns the init page without a full reset, so x[1] and y[2] are restored while
    // x[0], which that page does not set, keeps the value 1.
    applet._initialize();
    assertEquals(1, model.x[0]);
    assertEquals(0.5, model.x[1], 1e-9);
    assertEquals(-1, model.y[2], 1e-9);
  }

  @Test
  void htmlPagesByLocale() {
    illusion_ponzo2._addHtmlPageInfo("Intro", "_default_", "intro.html", "Intro");
    illusion_ponzo2._addHtmlPageInfo("Intro", "es", "intro_es.html", "Intro es");
    // A page under an unknown locale is stored, but the lookup below finds nothing for it.
    illusion_ponzo2._addHtmlPageInfo("Other", "no_such_locale", "other.html", "Other");
    LocaleItem es = LocaleItem.getLocaleItem("es");
    assertEquals(es, illusion_ponzo2._getHtmlPageClassInfo("Intro", es).getLocaleItem());
    // A locale with no page of its own falls back to the default item.
    assertTrue(illusion_ponzo2._getHtmlPageClassInfo("Intro", LocaleItem.getLocaleItem("fr")).getLocaleItem().isDefaultItem());
    assertNull(illusion_ponzo2._getHtmlPageClassInfo("Other", LocaleItem.getLocaleItem("no_such_locale")));
    assertNull(illusion_ponzo2._getHtmlPageClassInfo("Never", es));
  }

  @Test
  void initPageSwitch() throws Exception {
    illusion_ponzo2 model = start();
    // With the init page off, reset leaves the starting values, for example x[1] = -5 and y[2] =
    // -8.5.
    model._setPageEnabled("Init Page", false);
    onEdt(model::_reset);
    assertEquals(-5, model.x[1], 1e-9);
    assertEquals(-8.5, model.y[2], 1e-9);
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed));
    try {
      // An unknown page name only prints a warning to standard output and changes nothing, as the
      // reset after it confirms.
      model._setPageEnabled("No Page", true);
    } finally {
      System.setOut(out);
    }
    assertEquals("_setPageEnabled() warning. Page not found: No Page", printed.toString().trim());
    onEdt(model::_reset);
    assertEquals(-5, model.x[1], 1e-9);
    // Turning the init page back on makes the next reset apply its values again.
    model._setPageEnabled("Init Page", true);
    onEdt(model::_reset);
    assertEquals(0.5, model.x[1], 1e-9);
    assertEquals(-1, model.y[2], 1e-9);
  }
}
