/*
 * Connects an illusion_ponzo2 model to a new illusion_ponzo2View and configures playback: 20
 * frames per second, the model's steps per display, autoplay off and an initial reset. It names
 * drawingFrame as the only window and as the main window. When setViewLocale is called, it sets
 * the title, size, texts, image file and button icons of the view elements before handing over to
 * the base class.
 */
package users.ntnu.fkh.illusion_ponzo2_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.VideoUtil;

// ---------------------------------------------------
//    Simulation class for the model: illusion_ponzo2
// ---------------------------------------------------

class illusion_ponzo2Simulation extends Simulation {

  public illusion_ponzo2Simulation(illusion_ponzo2 _model, String container_name,   Frame _frame, URL _codeBase, boolean auto_play_first) {
    super ();
    videoUtil = new VideoUtil();
    // The flag is true only when the osp_ejs property equals "true"; a failure reading the
    // property counts as not running under EJS.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
    catch (Exception exc) { setUnderEjs(false); }

    setCodebase(_codeBase);
    setModel(_model);
    // The model's fields are set directly here, so they exist before the model's own constructor
    // reads the view back.
    _model._simulation = this;
    _model._view = new illusion_ponzo2View(this, container_name, _frame);
    setView (_model._view);
    // In applet mode, the applet captures the drawingFrame window.
    if (_model._isApplet())
      _model._getApplet().captureWindow (_model, "drawingFrame");
    setFPS(20);
    setStepsPerDisplay (_model._getPreferredStepsPerDisplay());
    // Configure the simulation to run
    if (auto_play_first) { setAutoplay( false); reset(); }
    else { reset(); setAutoplay( false); }
            
    // By this point both autoplay branches have reset the model and left autoplay off; they differ
    // only in the order of those two steps.
    setLocaleItem (getLocaleItem(), /*force_new*/ false);
  }

  @Override
  public List<String> getWindowsList() {
    List<String> list = new ArrayList<String>();
    list.add("drawingFrame");
    return list;
  }

  @Override
  public String getMainWindow() {return "drawingFrame";}

  @Override    
  protected void setViewLocale() {
    // The frame size 526,532 matches the width and base height that _getEjsAppletDimension uses.
    getView().getElement("drawingFrame")
      .setProperty("title", "Frame")
      .setProperty("size", "526,532")
    ;
    getView().getElement("drawingPanel");
    getView().getElement("segmentSet");
    getView().getElement("shape");
    getView().getElement("segmentSet2");
    getView().getElement("segmentSet22");
    getView().getElement("segmentSet23");
    getView().getElement("imageSet")
      .setProperty("imageFile", "./_data/tiger.gif")
    ;
    getView().getElement("text")
      .setProperty("text", "which tiger is the lagest one?")
    ;
    getView().getElement("text2")
      .setProperty("text", "You can drag tigers to other place!")
    ;
    getView().getElement("panel");
    getView().getElement("panel2");
    getView().getElement("reset")
      .setProperty("text", "reset")
    ;
    getView().getElement("twoStateButton")
      .setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif")
    ;

    super.setViewLocale();
  }

}
