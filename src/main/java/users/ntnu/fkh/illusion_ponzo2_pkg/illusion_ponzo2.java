/*
 * Holds the state of a static drawing on the EJS Model base: plot limits, ten image positions,
 * eight offset pairs and ten dashed rectangles, plus methods that give text positions to the view.
 * The constructor hands itself to illusion_ponzo2Simulation, which builds illusion_ponzo2View and
 * resets the model. _resetModel recomputes every field and allocates the arrays, and
 * _initializeModel then runs _initialization1 to fill the dashed-rectangle arrays and move two
 * images. _stepModel and _updateModel are empty, so the model changes no field while the
 * simulation runs. Static helpers handle command-line setup, the resource list and per-locale HTML
 * pages.
 */
package users.ntnu.fkh.illusion_ponzo2_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

// ---------------------------------------------------------------------------------
//  Main class of the Model: illusion_ponzo2
// ---------------------------------------------------------------------------------

public class illusion_ponzo2 extends Model {

  /** Constructor: create and build the Model into a Container  */
  public illusion_ponzo2(String container_name, Frame parentFrame, URL codeBase, LauncherApplet applet, String[] args, boolean autoPlayFirst) {
    // The applet and arguments are stored first because the simulation built next asks the model
    // for its applet through _isApplet and _getApplet.
    __theArguments = args;
    __theApplet = applet;

    NumberFormat nf = NumberFormat.getInstance();
    if (nf instanceof DecimalFormat) { 
        ((DecimalFormat) nf).getDecimalFormatSymbols().setDecimalSeparator('.');
    }
    // The simulation constructor sets this model's _simulation and _view itself and resets the
    // model; the view is read back here, and arguments are processed only after that reset.
    _simulation = new illusion_ponzo2Simulation(this, container_name, parentFrame, codeBase, autoPlayFirst);
    _view = (illusion_ponzo2View) _simulation.getView();
    _simulation.processArguments(args);
  }

  /** Constructor: create and build the Model  */
  public illusion_ponzo2(String[] args) {
    // Standalone form: no container, frame, code base or applet, with auto-play-first set to true.
    this(null, /*parent Frame*/ null, /*parent URL*/ null, null, args, true);
  }
  
  /** A local address for the model when it is a component of a EJS simulation */
  public illusion_ponzo2 _model = this;
  /** The simulation that handles this Model */
  public illusion_ponzo2Simulation  _simulation = null;
  /** The simulation's view */
  public illusion_ponzo2View _view = null;

  static {
    __translatorUtil = new TranslatorUtil();
  }


  // -------------------------------------------------------------
  // Method needed to implement the Model interface
  // -------------------------------------------------------------

  @Override
  public Set<String> _getClassEjsResources() {
    return _getEjsResources();
  }

  @Override
  public String _getClassEjsModel() {
    return _getEjsModel();
  }

  @Override
  public String _getClassModelDirectory() {
    return _getModelDirectory();
  }

  @Override
  public View _getView() {
    return _view;
  }

  @Override
  public Simulation _getSimulation() {
    return _simulation;
  }

  @Override
  public int _getPreferredStepsPerDisplay() {
    // One model step per display refresh; the simulation constructor passes this value to
    // setStepsPerDisplay.
    return 1;

  }
  // -------------------------------------------------------------
  // Static utility members
  // -------------------------------------------------------------

  static private Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

  /**
   * Registers a help page under key for one locale. The key's set is created on first use even
   * when the locale string is not recognised; getLocaleItem then returns null and nothing is
   * added.
   */
  static public void _addHtmlPageInfo(String key, String locale, String pagePath, String pageTitle) {
    Set<HtmlPageInfo> info = __htmlPagesMap.get(key);
    if (info==null) {
      info = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(key, info);
    }
    LocaleItem li = LocaleItem.getLocaleItem(locale);
    if (li!=null)
      info.add(new HtmlPageInfo(li, pagePath, pageTitle));
  }

  /**
   * Returns the first page whose locale equals the requested one. Otherwise it returns the last
   * default-locale page seen, or null when the key is unknown or has neither. HashSet order is
   * unspecified, so which of several defaults is returned is not fixed.
   */
  static public HtmlPageInfo _getHtmlPageClassInfo(String key, LocaleItem locale) {
    Set<HtmlPageInfo> list = __htmlPagesMap.get(key);
    if (list==null)
      return null;
    HtmlPageInfo defaultInfo = null;
    for (HtmlPageInfo info : list) {
      if (info.getLocaleItem().isDefaultItem())
        defaultInfo = info;
      if (info.getLocaleItem().equals(locale))
        return info;
    }
    return defaultInfo;
  }

  @Override
  public HtmlPageInfo _getHtmlPageInfo(String key, LocaleItem locale) {
    return _getHtmlPageClassInfo (key, locale);
  }

  static public String _getEjsModel() {
    return "/users/ntnu/fkh/illusion_ponzo2.ejs";
  }

  static public String _getModelDirectory() { return "users/ntnu/fkh/"; }

  /**
   * The height adds 25 to the 532 that setViewLocale gives the frame, so the result is 526 x 557.
   */
  static public Dimension _getEjsAppletDimension() { return new Dimension(526, 532+25); }

// ---------------------------------------------
// Initialization methods
//---------------------------------------------

  static public Set<String> _getEjsResources() { 
    // Lists the single image; its path is the _data folder under the directory that
    // _getModelDirectory returns.
    Set<String> resources = new HashSet<String>();
    resources.add("/users/ntnu/fkh/_data/tiger.gif");
    return resources;
  }
 
  static public boolean _common_initialization(String[] withArgs) {
    String lookAndFeel = null;
    boolean decorate = true;
    if (withArgs != null) {
      for (int i = 0; i < withArgs.length; i++) {
        // -_lookAndFeel must be followed by its value, which the ++i consumes so that the value is
        // not read as a flag. The decoration flags take effect only when a look and feel is given,
        // because decorate is read only when applying it.
        if (withArgs[i].equals("-_lookAndFeel"))                  lookAndFeel = withArgs[++i];
        else if (withArgs[i].equals("-_decorateWindows"))         decorate = true;
        else if (withArgs[i].equals("-_doNotDecorateWindows"))    decorate = false;
      }
    }
    if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorate, lookAndFeel);

    // Lets relative resource paths, such as the image file set in the view, resolve against the
    // model folder.
    ResourceLoader.addSearchPath(_getModelDirectory());
    boolean libraryPathSet = false;
    try {
      // When the osp_ejs property is present, the library path is set here. A failure reading the
      // property is caught and leaves the flag false, and the check after the screen block then
      // sets the same path.
      if (System.getProperty("osp_ejs")!=null) {
        Simulation.setPathToLibrary("D:/EJS_4.3.2/bin/config/");
        libraryPathSet = true;
      }
    } catch (Exception exc) {
      libraryPathSet = false;
    }

    try {                 
      // With no screen property, parseInt(null) throws NumberFormatException; it is swallowed, so
      // the default screen stays unchanged.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch(Exception exc) {
    }

    if (!libraryPathSet) {
      Simulation.setPathToLibrary("D:/EJS_4.3.2/bin/config/");
    }
    return true;
  }

 // -----------------------------------------------
 // Methods associated with the MAIN application
 // -----------------------------------------------

  public static void main(String[] withArgs) {
    if (!_common_initialization(withArgs)) {
      if (OSPRuntime.isLauncherMode())
        return;
      else
        System.exit(-1);
    }
    new illusion_ponzo2(withArgs);
  }

  public static JComponent getModelPane (String[] args, JFrame frame) {
    if (!_common_initialization(args)) return null;
    // Builds the model inside the caller's frame under the container name drawingFrame and returns
    // that window's component.
    illusion_ponzo2 model = new illusion_ponzo2("drawingFrame", frame, null, null, args, true/* auto_play_first */);
    return (JComponent) model._getView().getComponent("drawingFrame");
  }

  // ---------------------------------------------
  // Methods associated with an Applet
  // ---------------------------------------------

  public illusion_ponzo2() {
    // Applet form: null arguments and auto-play-first false. In the simulation constructor this
    // flag only changes the order of reset and setAutoplay.
    this(null /*container_name*/, null /*parentFrame*/, null /*codeBase*/, null /*applet*/, null /*args*/, /*auto_play_first*/ false);
  }

  // -------------------------------------------------------------
  // Model-based methods
  // -------------------------------------------------------------

  @Override
  public void _resetModel() {
    // Initialization Code
    range = 20.0;
    // With range 20 the limits are -10 and 10, size is about 0.667 and size2 about 0.333.
    xmin = -range/2.0;
    xmax = range/2.0;
    ymin = -range/2.0;
    ymax = range/2.0;
    t = 0.0;
    dt = 0.05;
    size = range/30.0;
    size2 = size/2.0;
    pi = Math.PI;
    npt = 600;
    angle = 0.0;
    no = 10;
    // Every image starts at the same point, (-5, -8.5); _initialization1 later moves images 1 and
    // 2.
    x = new double[no];
    for (int i = 0; i < no; i++){
    x[i] = xmin*0.5;
    }
    y = new double[no];
    for (int i = 0; i < no; i++){
    y[i] = ymin*0.85;
    }
    n = 8;
    // With n = 8 this gives about 0.1767.
    dc = pi/2.0/n*0.9;
    // With the limits above: dx1 = -4, dx2 = -11, dx3 = -20, yi = 2.5, dy1 = 7.5 and dy2 = -12.5.
    dx1 = xmax*0.60-xmax;
    dx2 = xmin*0.10-xmax;
    dx3 = -range;
    yi = ymax/4.0;
    dy1 = ymax-yi;
    dy2 = ymin-yi;
    // dx becomes {-4,-11,-20,-20,-20,-20,-11,-4} and dy becomes
    // {7.5,7.5,7.5,0.833,-5.833,-12.5,-12.5,-12.5}; the middle pairs step down by range/3 at x
    // offset -20.
    dx = new double[]{dx1, dx2,dx3, dx3,dx3, dx3,dx2, dx1};
    dy = new double[]{dy1, dy1,dy1, dy1-range/3.0,dy1-2.0*range/3.0, dy2,dy2, dy2};
    id = 0;
    stroke = 2.0;
    n2 = 10;
    n3 = 55;
    // Per-unit steps: xd is about -0.364, yd1 about 0.136 and yd2 about -0.227. The length-10
    // arrays below must exist before _initialization1 writes into them.
    xd = dx3/n3;
    yd1 = dy1/n3;
    yd2 = dy2/n3;
    xp = new double[n2];
    yp = new double[n2];
    yp2 = new double[n2];
    dxp = new double[n2];
    dxp2 = new double[n2];
    dyp = new double[n2];
    ci = 0;
  }

  public void _initializeSolvers() {
  }

  @Override
  public void _initializeModel() {
    // Initialize solvers
    if (_isEnabled_initialization1) {
      // Runs only while Init Page is enabled through _setPageEnabled. It writes into arrays that
      // _resetModel allocates, so the model must be reset first.
      _initialization1();
    }
    _initializeSolvers();
  }

  @Override
  public void _resetSolvers() {
    _external.resetIC();
  }

  @Override
  public void _stepModel() {
  }

  @Override
  public void _updateModel() {
  }

  @Override
  public void _freeMemory() {
    // Drops the array references so they can be collected. Until _resetModel allocates them again,
    // _initialization1 and the text2 position methods throw NullPointerException.
    x = null;
    y = null;
    dx = null;
    dy = null;
    xp = null;
    yp = null;
    yp2 = null;
    dxp = null;
    dxp2 = null;
    dyp = null;
    System.gc();
  }

  public String _externalInitCommand(String commandLine) {
    return null;
  }

  public void _externalSetValues(boolean isInitial, ExternalApp externalApp) {
  }

  public void _externalGetValues(boolean isInitial, ExternalApp externalApp) {
  }

  // -------------------------------------------------------------
  // methods associated with external apps
  // -------------------------------------------------------------

  private ExternalAppsHandler _external = new ExternalAppsHandler(this);
  // -------------------------------------------------------------
  // Fields
  // -------------------------------------------------------------
  public double range = 20;
  /**
   * These initializers repeat the values that _resetModel assigns; the arrays stay null until that
   * reset.
   */
  public double xmin = -range / 2;/* -range/2 */
  public double xmax = range / 2;/* range/2 */
  public double ymin = -range / 2;/* -range/2 */
  public double ymax = range / 2;/* range/2 */
  public double t = 0;/* 0.0 */
  public double dt = 0.05;
  public double size = range / 30;/* range/30 */
  public double size2 = size / 2;/* size/2 */
  public double pi = Math.PI;
  public int npt = 600;/* 600 */
  public double angle = 0.0;
  public int no = 10;/*圖片數量*/
  public double[] x;/*圖片X坐標*/
  public double[] y;/*圖片Y坐標*/
  public int n = 8;
  public double dc =pi/2/n*0.9 ;/*工字1/2寬邊*/
  public double c ;
  public double dx1 = xmax * 0.6 - xmax;
  public double dx2 = xmin *0.1 - xmax;
  public double dx3 = -range;
  public double yi =ymax/4;/*Y初始*/
  public double dy1 = ymax - yi;
  public double dy2 = ymin - yi;
  
  public double dx[];/*工字X坐標*/
  public double dy[];/*工字Y坐標*/
  public int id = 0;/*第幾個工字*/
  public double stroke = 2;/*虛線*/
  
  public int n2 = 10;/*虛線矩形函數*/
  public int n3 = 55;
  public double xd = dx3 / n3;
  public double yd1 = dy1 / n3;
  public double yd2 = dy2 / n3;
  public double xp[];/*虛線矩形X*/
  public double yp[];/*虛線上Y*/
  public double yp2[];/*虛線下Y*/
  public double dxp[];/*虛線矩形(X-Xd)*/
  public double dxp2[];
  public double dyp[];/*虛線矩形(Y2-Y1)*/
  public int ci = 0;/*第幾個虛線*/


  /** X position of the question text */
  public double _method_for_text_x() {
    // Gives (-9, 5) with the default limits.
    return xmin * 0.9;
  }
 

  /** Y position of the question text */
  public double _method_for_text_y() {
    return ymax * 0.5;
  }
 

  /** X position of the hint text, placed next to the first tiger */
  public double _method_for_text2_x() {
    // Follows the first image and is recomputed from the current x[0] and y[0] on each call. With
    // the start point (-5, -8.5), the text sits at (-2.5, about -9.17).
    return x[0]+range/8;
  }
 

  /** Y position of the hint text, placed below the first tiger */
  public double _method_for_text2_y() {
    return y[0]-size;
  }
 

  public void _method_for_reset_action() {
    _reset();
  }

  public void _method_for_twoStateButton_actionOn() {
    _play();
  }

  public void _method_for_twoStateButton_actionOff() {
    _pause();
  }


// --------------------------
// Accessibility
// --------------------------

  public void _setPageEnabled (String pageName, boolean enable) {
    // Only the name Init Page is recognised, and it toggles whether _initializeModel runs
    // _initialization1; any other name only prints a warning.
    boolean found = false;
    if ("Init Page".equals(pageName)) {
      found = true;
      _isEnabled_initialization1 = enable;
    }
    if (!found) System.out.println ("_setPageEnabled() warning. Page not found: "+pageName);
  }

  private boolean _isEnabled_initialization1 = true;

  public void _initialization1() {
    // ci grows by i after each pass, so the entries use multipliers 1, 1, 2, 4, 7, 11, 16, 22, 29,
    // 37. For i = 2: xp is about 9.27, yp about 2.77, yp2 about 2.05, dxp about 0.73 and dyp about
    // -0.73.
    ci = 1;
    for (int i = 0; i < n2; i++) {
        xp[i] =xmax + ci * xd;
        yp[i] = yi + ci * yd1;
        yp2[i] = yi + ci * yd2;
        dxp[i] = xmax - xp[i];
        dyp[i] = yp2[i] - yp[i];
        ci += i;
    }
    // Moves two of the ten images away from the shared start: image 1 goes to (0.5, -4.5) and
    // image 2 to (5.5, -1).
    x[1] = xmax*0.05;
    y[1] = ymin*0.45;
    x[2]= xmax*0.55;
    y[2] = ymin*0.10;
  }

}
