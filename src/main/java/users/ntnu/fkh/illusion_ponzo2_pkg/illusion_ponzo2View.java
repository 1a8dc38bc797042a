/*
 * Links the fields of a simulation model to a drawing view made of Swing and drawing2d elements,
 * and builds that view. The constructor resets the model and builds the controls on the event
 * dispatch thread. It then registers one listener with an apply action for each of forty linked
 * names. read(name) copies a view value into the matching model field. propagateValues pushes
 * model fields back out to the view, but skips any name that blockVariable has flagged. read for
 * that name, or reset, clears the flag again. createControl lays out a frame holding a drawing
 * panel with segment sets, a rectangle, draggable images and two captions, plus a hidden panel
 * with a reset button and a play/pause button.
 */
package users.ntnu.fkh.illusion_ponzo2_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlImageSet2D;
import org.colos.ejs.library.control.drawing2d.ControlSegmentSet2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.Set;

/**
 * Acts as both control and view for one simulation: it keeps references to the simulation and its
 * model, and the constructor stores itself in the model's _view field so the model can reach it.
 */
class illusion_ponzo2View extends EjsControl implements View {

  /**
   * Simulation passed to the constructor; propagateValues reads its playing and paused state on
   * every call.
   */
  private  illusion_ponzo2Simulation  _simulation = null;
  /**
   * Model taken from the simulation in the constructor; read writes its fields and propagateValues
   * reads them, so it must be set before either runs.
   */
  private  illusion_ponzo2  _model = null;

  /**
   * Handles to the built Swing and drawing objects, each filled by createControl from its
   * element's getObject; they remain null until createControl has run.
   */
  public Component drawingFrame;
  public DrawingPanel2D drawingPanel;
  public Set segmentSet;
  public ElementShape shape;
  public Set segmentSet2;
  public Set segmentSet22;
  public Set segmentSet23;
  public Set imageSet;
  public ElementText text;
  public ElementText text2;
  public JPanel panel;
  public JPanel panel2;
  public JButton reset;
  public JButton twoStateButton;

  /**
   * One flag per linked name. While a flag is false, propagateValues does not send that model
   * value, so the view keeps its own value. blockVariable clears a flag, and read of the same name
   * or reset sets it back to true. All flags start true, so the first propagation sends every
   * value.
   */
  private boolean __range_canBeChanged__ = true, 
          __xmin_canBeChanged__ = true, __xmax_canBeChanged__ = true,
          __ymin_canBeChanged__ = true, __ymax_canBeChanged__ = true,
          __t_canBeChanged__ = true, __dt_canBeChanged__ = true,
          __size_canBeChanged__ = true, __size2_canBeChanged__ = true,
          __pi_canBeChanged__ = true, __npt_canBeChanged__ = true,
          __angle_canBeChanged__ = true, __no_canBeChanged__ = true,
          __x_canBeChanged__ = true, __y_canBeChanged__ = true,
          __n_canBeChanged__ = true, __dc_canBeChanged__ = true,
          __c_canBeChanged__ = true, __dx1_canBeChanged__ = true,
          __dx2_canBeChanged__ = true, __dx3_canBeChanged__ = true,
          __yi_canBeChanged__ = true, __dy1_canBeChanged__ = true,
          __dy2_canBeChanged__ = true, __dx_canBeChanged__ = true,
          __dy_canBeChanged__ = true, __id_canBeChanged__ = true,
          __stroke_canBeChanged__ = true, __n2_canBeChanged__ = true,
          __n3_canBeChanged__ = true, __xd_canBeChanged__ = true,
          __yd1_canBeChanged__ = true, __yd2_canBeChanged__ = true,
          __xp_canBeChanged__ = true, __yp_canBeChanged__ = true,
          __yp2_canBeChanged__ = true, __dxp_canBeChanged__ = true,
          __dxp2_canBeChanged__ = true, __dyp_canBeChanged__ = true,
          __ci_canBeChanged__ = true;
  
  /**
   * The order of steps matters: model reset, initialize, a silent update, control creation, a
   * second update, then the listeners once updates to the simulation are turned back on.
   */
  public illusion_ponzo2View(illusion_ponzo2Simulation _simulation, String _name, Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation=_simulation;
    // The cast expects getModel to return an illusion_ponzo2; any other model type throws
    // ClassCastException here, before any view is built.
    this._model = (illusion_ponzo2) _simulation.getModel();
    _model._view = this;
    // Registers the objects under the names "_simulation" and "_model", which are the prefixes
    // used by the action strings given to the elements in createControl.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // initialize model and view objects in the safest way
    _model._resetModel();
    initialize();
    // Updates to the simulation stay off during setup and are turned back on only after the
    // controls exist and have been filled.
    setUpdateSimulation(false);
    try {
      // Outside Java Web Start the jnlp.codebase property is usually absent. System.getProperty
      // then returns null, the URL constructor throws, and the empty catch leaves the user
      // codebase unset.
      setUserCodebase (new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) { }
    // This first update runs before any control exists; the second one, after createControl, fills
    // the new controls.
    update();
    // createControl builds Swing components, so it runs directly when already on the event
    // dispatch thread. Otherwise invokeAndWait blocks this thread until the build has finished.
    if (SwingUtilities.isEventDispatchThread()) {
    createControl();
    } else { // Ensure GUI created in the event dispatch thread

    try {
    SwingUtilities.invokeAndWait(new Runnable() {
    public void run() { createControl(); }
    });
    } catch (InvocationTargetException exc) { 
      exc.printStackTrace();
    } catch (InterruptedException exc) { 
      exc.printStackTrace();
    }
    }
    addElementsMenuEntries();// To add menu entries to elements
    // Runs after the controls exist so that they display the model's current values.
    update();
    // From here on, view actions reach the simulation again.
    setUpdateSimulation(true);  // Start receiving actions from the view
    // Each linked name gets a listener whose action string is apply with that same name; the forty
    // names here match the forty flags and the forty branches of read and blockVariable.
    addListener("range","apply(\"range\")");
addListener("xmin","apply(\"xmin\")");
addListener("xmax","apply(\"xmax\")");
addListener("ymin","apply(\"ymin\")");
addListener("ymax","apply(\"ymax\")");
addListener("t","apply(\"t\")");
addListener("dt","apply(\"dt\")");
addListener("size","apply(\"size\")");
addListener("size2","apply(\"size2\")");
addListener("pi","apply(\"pi\")");
addListener("npt","apply(\"npt\")");
addListener("angle","apply(\"angle\")");
addListener("no","apply(\"no\")");
addListener("x","apply(\"x\")");
addListener("y","apply(\"y\")");
addListener("n","apply(\"n\")");
addListener("dc","apply(\"dc\")");
addListener("c","apply(\"c\")");
addListener("dx1","apply(\"dx1\")");
addListener("dx2","apply(\"dx2\")");
addListener("dx3","apply(\"dx3\")");
addListener("yi","apply(\"yi\")");
addListener("dy1","apply(\"dy1\")");
addListener("dy2","apply(\"dy2\")");
addListener("dx","apply(\"dx\")");
addListener("dy","apply(\"dy\")");
addListener("id","apply(\"id\")");
addListener("stroke","apply(\"stroke\")");
addListener("n2","apply(\"n2\")");
addListener("n3","apply(\"n3\")");
addListener("xd","apply(\"xd\")");
addListener("yd1","apply(\"yd1\")");
addListener("yd2","apply(\"yd2\")");
addListener("xp","apply(\"xp\")");
addListener("yp","apply(\"yp\")");
addListener("yp2","apply(\"yp2\")");
addListener("dxp","apply(\"dxp\")");
addListener("dxp2","apply(\"dxp2\")");
addListener("dyp","apply(\"dyp\")");
addListener("ci","apply(\"ci\")");
  }

  // -----------------------------------------
  // Strategy for the linked variables
  // -----------------------------------------

  public void read() { // From the view to the underlying Java object
   
  } // end of read

  /**
   * Checks the name against every linked name with separate if statements; a known name matches
   * exactly one branch, and an unknown name changes nothing. Each branch copies the view value
   * into the model field, then sets that name's flag to true, which lifts any block left by
   * blockVariable.
   */
  public void read(String _name) { // From the view to the underlying Java object
    if ("range".equals(_name)) {
      _model.range = getDouble("range");
      __range_canBeChanged__ = true;
    }
    if ("xmin".equals(_name)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if ("xmax".equals(_name)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if ("ymin".equals(_name)) {
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }
    if ("ymax".equals(_name)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if ("t".equals(_name)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("dt".equals(_name)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if ("size".equals(_name)) {
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    }
    if ("size2".equals(_name)) {
      _model.size2 = getDouble("size2");
      __size2_canBeChanged__ = true;
    }
    if ("pi".equals(_name)) {
      _model.pi = getDouble("pi");
      __pi_canBeChanged__ = true;
    }
    if ("npt".equals(_name)) {
      // npt, no, n, id, n2, n3 and ci are read with getInt because their model fields are
      // integers; the other scalar names use getDouble.
      _model.npt = getInt("npt");
      __npt_canBeChanged__ = true;
    }
    if ("angle".equals(_name)) {
      _model.angle = getDouble("angle");
      __angle_canBeChanged__ = true;
    }
    if ("no".equals(_name)) {
      _model.no = getInt("no");
      __no_canBeChanged__ = true;
    }
    // Copies element by element into the model's existing array rather than replacing it, so the
    // model array keeps its length. Only min(view length, model length) entries are copied. For
    // example, if the view holds 5 values and _model.x has length 3, indices 0 to 2 are copied; if
    // the view holds 2, only indices 0 and 1 change and the rest keep their old values.
    if ("x".equals(_name)){ // From Object to double[]
      // The cast expects the view to hold a double[]; any other object throws ClassCastException,
      // and a null array throws NullPointerException on length.
      double[] values = (double[]) getValue("x").getObject();
      int _length = values.length;
      if(_length>(_model.x).length) { 
        _length = (_model.x).length;
      }
      for(int index=0; index<_length; index++) {
        _model.x[index] = values[index];
      }

      __x_canBeChanged__ = true;
    }
    if ("y".equals(_name)){ // From Object to double[]
      double[] values = (double[]) getValue("y").getObject();
      int _length = values.length;
      if(_length>(_model.y).length) { 
        _length = (_model.y).length;
      }
      for(int index=0; index<_length; index++) {
        _model.y[index] = values[index];
      }

      __y_canBeChanged__ = true;
    }
    if ("n".equals(_name)) {
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if ("dc".equals(_name)) {
      _model.dc = getDouble("dc");
      __dc_canBeChanged__ = true;
    }
    if ("c".equals(_name)) {
      _model.c = getDouble("c");
      __c_canBeChanged__ = true;
    }
    if ("dx1".equals(_name)) {
      _model.dx1 = getDouble("dx1");
      __dx1_canBeChanged__ = true;
    }
    if ("dx2".equals(_name)) {
      _model.dx2 = getDouble("dx2");
      __dx2_canBeChanged__ = true;
    }
    if ("dx3".equals(_name)) {
      _model.dx3 = getDouble("dx3");
      __dx3_canBeChanged__ = true;
    }
    if ("yi".equals(_name)) {
      _model.yi = getDouble("yi");
      __yi_canBeChanged__ = true;
    }
    if ("dy1".equals(_name)) {
      _model.dy1 = getDouble("dy1");
      __dy1_canBeChanged__ = true;
    }
    if ("dy2".equals(_name)) {
      _model.dy2 = getDouble("dy2");
      __dy2_canBeChanged__ = true;
    }
    // dx and dy follow the same bounded copy; they supply the extents of the segments in
    // segmentSet.
    if ("dx".equals(_name)){ // From Object to double[]
      double[] values = (double[]) getValue("dx").getObject();
      int _length = values.length;
      if(_length>(_model.dx).length) { 
        _length = (_model.dx).length;
      }
      for(int index=0; index<_length; index++) {
        _model.dx[index] = values[index];
      }

      __dx_canBeChanged__ = true;
    }
    if ("dy".equals(_name)){ // From Object to double[]
      double[] values = (double[]) getValue("dy").getObject();
      int _length = values.length;
      if(_length>(_model.dy).length) { 
        _length = (_model.dy).length;
      }
      for(int index=0; index<_length; index++) {
        _model.dy[index] = values[index];
      }

      __dy_canBeChanged__ = true;
    }
    if ("id".equals(_name)) {
      _model.id = getInt("id");
      __id_canBeChanged__ = true;
    }
    if ("stroke".equals(_name)) {
      _model.stroke = getDouble("stroke");
      __stroke_canBeChanged__ = true;
    }
    if ("n2".equals(_name)) {
      _model.n2 = getInt("n2");
      __n2_canBeChanged__ = true;
    }
    if ("n3".equals(_name)) {
      _model.n3 = getInt("n3");
      __n3_canBeChanged__ = true;
    }
    if ("xd".equals(_name)) {
      _model.xd = getDouble("xd");
      __xd_canBeChanged__ = true;
    }
    if ("yd1".equals(_name)) {
      _model.yd1 = getDouble("yd1");
      __yd1_canBeChanged__ = true;
    }
    if ("yd2".equals(_name)) {
      _model.yd2 = getDouble("yd2");
      __yd2_canBeChanged__ = true;
    }
    // xp, yp, yp2, dxp, dxp2 and dyp follow the same bounded copy as x and y.
    if ("xp".equals(_name)){ // From Object to double[]
      double[] values = (double[]) getValue("xp").getObject();
      int _length = values.length;
      if(_length>(_model.xp).length) { 
        _length = (_model.xp).length;
      }
      for(int index=0; index<_length; index++) {
        _model.xp[index] = values[index];
      }

      __xp_canBeChanged__ = true;
    }
    if ("yp".equals(_name)){ // From Object to double[]
      double[] values = (double[]) getValue("yp").getObject();
      int _length = values.length;
      if(_length>(_model.yp).length) { 
        _length = (_model.yp).length;
      }
      for(int index=0; index<_length; index++) {
        _model.yp[index] = values[index];
      }

      __yp_canBeChanged__ = true;
    }
    if ("yp2".equals(_name)){ // From Object to double[]
      double[] values = (double[]) getValue("yp2").getObject();
      int _length = values.length;
      if(_length>(_model.yp2).length) { 
        _length = (_model.yp2).length;
      }
      for(int index=0; index<_length; index++) {
        _model.yp2[index] = values[index];
      }

      __yp2_canBeChanged__ = true;
    }
    if ("dxp".equals(_name)){ // From Object to double[]
      double[] values = (double[]) getValue("dxp").getObject();
      int _length = values.length;
      if(_length>(_model.dxp).length) { 
        _length = (_model.dxp).length;
      }
      for(int index=0; index<_length; index++) {
        _model.dxp[index] = values[index];
      }

      __dxp_canBeChanged__ = true;
    }
    if ("dxp2".equals(_name)){ // From Object to double[]
      double[] values = (double[]) getValue("dxp2").getObject();
      int _length = values.length;
      if(_length>(_model.dxp2).length) { 
        _length = (_model.dxp2).length;
      }
      for(int index=0; index<_length; index++) {
        _model.dxp2[index] = values[index];
      }

      __dxp2_canBeChanged__ = true;
    }
    if ("dyp".equals(_name)){ // From Object to double[]
      double[] values = (double[]) getValue("dyp").getObject();
      int _length = values.length;
      if(_length>(_model.dyp).length) { 
        _length = (_model.dyp).length;
      }
      for(int index=0; index<_length; index++) {
        _model.dyp[index] = values[index];
      }

      __dyp_canBeChanged__ = true;
    }
    if ("ci".equals(_name)) {
      _model.ci = getInt("ci");
      __ci_canBeChanged__ = true;
    }
  } // end of read

  /**
   * _isPlaying and _isPaused are sent on every call with no flag. _isPaused is the variable of
   * twoStateButton, so the button's state follows the simulation's paused state.
   */
  @Override
  public void propagateValues() { // From the underlying Java object to the variables
    setValue("_isPlaying", this._simulation.isPlaying());
    setValue("_isPaused", this._simulation.isPaused());
    if(__range_canBeChanged__) {
      setValue("range", _model.range);
    }
    if(__xmin_canBeChanged__) {
      setValue("xmin", _model.xmin);
    }
    if(__xmax_canBeChanged__) {
      setValue("xmax", _model.xmax);
    }
    if(__ymin_canBeChanged__) {
      setValue("ymin", _model.ymin);
    }
    if(__ymax_canBeChanged__) {
      setValue("ymax", _model.ymax);
    }
    if(__t_canBeChanged__) {
      setValue("t", _model.t);
    }
    if(__dt_canBeChanged__) {
      setValue("dt", _model.dt);
    }
    if(__size_canBeChanged__) {
      setValue("size", _model.size);
    }
    if(__size2_canBeChanged__) {
      setValue("size2", _model.size2);
    }
    if(__pi_canBeChanged__) {
      setValue("pi", _model.pi);
    }
    if(__npt_canBeChanged__) {
      setValue("npt", _model.npt);
    }
    if(__angle_canBeChanged__) {
      setValue("angle", _model.angle);
    }
    if(__no_canBeChanged__) {
      setValue("no", _model.no);
    }
    if(__x_canBeChanged__) {
      // Arrays are passed as the model's own array objects, in the same way as scalars.
      setValue("x", _model.x);
    }
    if(__y_canBeChanged__) {
      setValue("y", _model.y);
    }
    if(__n_canBeChanged__) {
      setValue("n", _model.n);
    }
    if(__dc_canBeChanged__) {
      setValue("dc", _model.dc);
    }
    if(__c_canBeChanged__) {
      setValue("c", _model.c);
    }
    if(__dx1_canBeChanged__) {
      setValue("dx1", _model.dx1);
    }
    if(__dx2_canBeChanged__) {
      setValue("dx2", _model.dx2);
    }
    if(__dx3_canBeChanged__) {
      setValue("dx3", _model.dx3);
    }
    if(__yi_canBeChanged__) {
      setValue("yi", _model.yi);
    }
    if(__dy1_canBeChanged__) {
      setValue("dy1", _model.dy1);
    }
    if(__dy2_canBeChanged__) {
      setValue("dy2", _model.dy2);
    }
    if(__dx_canBeChanged__) {
      setValue("dx", _model.dx);
    }
    if(__dy_canBeChanged__) {
      setValue("dy", _model.dy);
    }
    if(__id_canBeChanged__) {
      setValue("id", _model.id);
    }
    if(__stroke_canBeChanged__) {
      setValue("stroke", _model.stroke);
    }
    if(__n2_canBeChanged__) {
      setValue("n2", _model.n2);
    }
    if(__n3_canBeChanged__) {
      setValue("n3", _model.n3);
    }
    if(__xd_canBeChanged__) {
      setValue("xd", _model.xd);
    }
    if(__yd1_canBeChanged__) {
      setValue("yd1", _model.yd1);
    }
    if(__yd2_canBeChanged__) {
      setValue("yd2", _model.yd2);
    }
    if(__xp_canBeChanged__) {
      setValue("xp", _model.xp);
    }
    if(__yp_canBeChanged__) {
      setValue("yp", _model.yp);
    }
    if(__yp2_canBeChanged__) {
      setValue("yp2", _model.yp2);
    }
    if(__dxp_canBeChanged__) {
      setValue("dxp", _model.dxp);
    }
    if(__dxp2_canBeChanged__) {
      setValue("dxp2", _model.dxp2);
    }
    if(__dyp_canBeChanged__) {
      setValue("dyp", _model.dyp);
    }
    if(__ci_canBeChanged__) {
      setValue("ci", _model.ci);
    }
  } // end of propagateValue
  /**
   * Only clears flags and never sets them. An unknown name is ignored. A blocked name stays
   * blocked until read receives that name or reset runs.
   */
  public void blockVariable(String _name) {
    if ("range".equals(_name)) {
      __range_canBeChanged__ = false;
    }
    if ("xmin".equals(_name)) {
      __xmin_canBeChanged__ = false;
    }
    if ("xmax".equals(_name)) {
      __xmax_canBeChanged__ = false;
    }
    if ("ymin".equals(_name)) {
      __ymin_canBeChanged__ = false;
    }
    if ("ymax".equals(_name)) {
      __ymax_canBeChanged__ = false;
    }
    if ("t".equals(_name)) {
      __t_canBeChanged__ = false;
    }
    if ("dt".equals(_name)) {
      __dt_canBeChanged__ = false;
    }
    if ("size".equals(_name)) {
      __size_canBeChanged__ = false;
    }
    if ("size2".equals(_name)) {
      __size2_canBeChanged__ = false;
    }
    if ("pi".equals(_name)) {
      __pi_canBeChanged__ = false;
    }
    if ("npt".equals(_name)) {
      __npt_canBeChanged__ = false;
    }
    if ("angle".equals(_name)) {
      __angle_canBeChanged__ = false;
    }
    if ("no".equals(_name)) {
      __no_canBeChanged__ = false;
    }
    if ("x".equals(_name)) {
      __x_canBeChanged__ = false;
    }
    if ("y".equals(_name)) {
      __y_canBeChanged__ = false;
    }
    if ("n".equals(_name)) {
      __n_canBeChanged__ = false;
    }
    if ("dc".equals(_name)) {
      __dc_canBeChanged__ = false;
    }
    if ("c".equals(_name)) {
      __c_canBeChanged__ = false;
    }
    if ("dx1".equals(_name)) {
      __dx1_canBeChanged__ = false;
    }
    if ("dx2".equals(_name)) {
      __dx2_canBeChanged__ = false;
    }
    if ("dx3".equals(_name)) {
      __dx3_canBeChanged__ = false;
    }
    if ("yi".equals(_name)) {
      __yi_canBeChanged__ = false;
    }
    if ("dy1".equals(_name)) {
      __dy1_canBeChanged__ = false;
    }
    if ("dy2".equals(_name)) {
      __dy2_canBeChanged__ = false;
    }
    if ("dx".equals(_name)) {
      __dx_canBeChanged__ = false;
    }
    if ("dy".equals(_name)) {
      __dy_canBeChanged__ = false;
    }
    if ("id".equals(_name)) {
      __id_canBeChanged__ = false;
    }
    if ("stroke".equals(_name)) {
      __stroke_canBeChanged__ = false;
    }
    if ("n2".equals(_name)) {
      __n2_canBeChanged__ = false;
    }
    if ("n3".equals(_name)) {
      __n3_canBeChanged__ = false;
    }
    if ("xd".equals(_name)) {
      __xd_canBeChanged__ = false;
    }
    if ("yd1".equals(_name)) {
      __yd1_canBeChanged__ = false;
    }
    if ("yd2".equals(_name)) {
      __yd2_canBeChanged__ = false;
    }
    if ("xp".equals(_name)) {
      __xp_canBeChanged__ = false;
    }
    if ("yp".equals(_name)) {
      __yp_canBeChanged__ = false;
    }
    if ("yp2".equals(_name)) {
      __yp2_canBeChanged__ = false;
    }
    if ("dxp".equals(_name)) {
      __dxp_canBeChanged__ = false;
    }
    if ("dxp2".equals(_name)) {
      __dxp2_canBeChanged__ = false;
    }
    if ("dyp".equals(_name)) {
      __dyp_canBeChanged__ = false;
    }
    if ("ci".equals(_name)) {
      __ci_canBeChanged__ = false;
    }
  }

  // -----------------------------------------
  // Creation of the elements with ejs.control
  // -----------------------------------------
  private void createControl() {
// A hidden 100 by 100 frame element: visible is false, and no other element names it as parent.
addElement(new ControlFrame(),"_TOP_SECRET_")
.setProperty("waitForReset","true")
.setProperty("visible","false")
.setProperty("background","green")
.setProperty("size","100,100");
// Main window. exit is true and onExit runs the model's _onExit. Here and on every element below,
// _ejs_SecondAction_ runs updateAfterModelAction after the element's own action.
drawingFrame = (Component) addElement(new ControlFrame(),"drawingFrame")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("exit","true")
.setProperty("onExit","_model._onExit()")
.setProperty("waitForReset","true")
.setProperty("title","Frame")
.setProperty("layout","border")
.setProperty("visible","true")
.setProperty("location","55,-10")
.setProperty("size","526,532")
.getObject();
// Autoscale is off, so the visible area is set only by the linked xmin, xmax, ymin and ymax;
// square keeps one unit the same length on both axes.
drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("position","center")
.setProperty("parent","drawingFrame")
.setProperty("autoscaleX","false")
.setProperty("autoscaleY","false")
.setProperty("minimumX","xmin")
.setProperty("maximumX","xmax")
.setProperty("minimumY","ymin")
.setProperty("maximumY","ymax")
.setProperty("square","true")
.getObject();
// Draws n segments. The start x and y are bound to the scalars xmax and yi, and the extents to the
// arrays dx and dy, with the line width taken from stroke.
segmentSet = (Set) addElement(new ControlSegmentSet2D(),"segmentSet")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","drawingPanel")
.setProperty("numberOfElements","n")
.setProperty("x","xmax")
.setProperty("y","yi")
.setProperty("sizeX","dx")
.setProperty("sizeY","dy")
.setProperty("lineWidth","stroke")
.getObject();
// A rectangle range wide and range high, with a black outline and no fill, using the same stroke
// width as segmentSet.
shape = (ElementShape) addElement(new ControlShape2D(),"shape")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","drawingPanel")
.setProperty("sizeX","range")
.setProperty("sizeY","range")
.setProperty("style","RECTANGLE")
.setProperty("lineColor","BLACK")
.setProperty("fillColor","null")
.setProperty("lineWidth","stroke")
.getObject();
// segmentSet2, segmentSet22 and segmentSet23 share the count n2 and the start x array xp. Because
// sizeY is 0, this set and segmentSet22 draw horizontal segments of length dxp, at heights yp and
// yp2.
segmentSet2 = (Set) addElement(new ControlSegmentSet2D(),"segmentSet2")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","drawingPanel")
.setProperty("numberOfElements","n2")
.setProperty("x","xp")
.setProperty("y","yp")
.setProperty("sizeX","dxp")
.setProperty("sizeY","0")
.getObject();
segmentSet22 = (Set) addElement(new ControlSegmentSet2D(),"segmentSet22")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","drawingPanel")
.setProperty("numberOfElements","n2")
.setProperty("x","xp")
.setProperty("y","yp2")
.setProperty("sizeX","dxp")
.setProperty("sizeY","0")
.getObject();
// sizeX is 0, so these are vertical segments of length dyp that start from the same points (xp,
// yp) as segmentSet2.
segmentSet23 = (Set) addElement(new ControlSegmentSet2D(),"segmentSet23")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","drawingPanel")
.setProperty("numberOfElements","n2")
.setProperty("x","xp")
.setProperty("y","yp")
.setProperty("sizeX","0")
.setProperty("sizeY","dyp")
.getObject();
// Draws no copies of the image file at the positions in x and y, rotated by angle and drawn at
// their true size. ENABLED_ANY lets the user move them, and the selected element's index is linked
// to id. Because x and y are linked names, their values pass through read("x"), read("y") and
// propagateValues.
imageSet = (Set) addElement(new ControlImageSet2D(),"imageSet")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","drawingPanel")
.setProperty("numberOfElements","no")
.setProperty("x","x")
.setProperty("y","y")
.setProperty("trueSize","true")
.setProperty("transformation","angle")
.setProperty("enabledPosition","ENABLED_ANY")
.setProperty("sensitivity","0")
.setProperty("elementSelected","id")
.setProperty("imageFile","./_data/tiger.gif")
.getObject();
// The position comes from the model methods named between the percent signs. pixelSize makes the
// text size count in screen pixels, and NORTH_WEST sets the anchor relative to that position.
text = (ElementText) addElement(new ControlText2D(),"text")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","drawingPanel")
.setProperty("x","%_model._method_for_text_x()%")
.setProperty("y","%_model._method_for_text_y()%")
.setProperty("pixelSize","true")
.setProperty("text","which tiger is the lagest one?")
.setProperty("font","Monospaced,BOLD,25")
.setProperty("elementposition","NORTH_WEST")
.setProperty("lineColor","RED")
.getObject();
// Positioned like text, through its own model methods, with a smaller font and a WEST anchor.
text2 = (ElementText) addElement(new ControlText2D(),"text2")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","drawingPanel")
.setProperty("x","%_model._method_for_text2_x()%")
.setProperty("y","%_model._method_for_text2_y()%")
.setProperty("pixelSize","true")
.setProperty("text","You can drag tigers to other place!")
.setProperty("font","Monospaced,BOLD,16")
.setProperty("elementposition","WEST")
.setProperty("lineColor","RED")
.getObject();
// The button panel is created with visible set to false, so reset and twoStateButton are not shown
// unless this property changes.
panel = (JPanel) addElement(new ControlPanel(),"panel")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("position","south")
.setProperty("parent","drawingFrame")
.setProperty("layout","border")
.setProperty("visible","false")
.getObject();
// GRID:1,0,0,0 lays out the two buttons in panel2, which sits on the east side of panel.
panel2 = (JPanel) addElement(new ControlPanel(),"panel2")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("position","east")
.setProperty("parent","panel")
.setProperty("layout","GRID:1,0,0,0")
.getObject();
// Clicking runs the model's reset action method, followed by updateAfterModelAction.
reset = (JButton) addElement(new ControlButton(),"reset")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("position","center")
.setProperty("parent","panel2")
.setProperty("text","reset")
.setProperty("action","_model._method_for_reset_action()")
.getObject();
// The button's state follows _isPaused. actionOn and actionOff call separate model methods, and
// each state shows its own image.
twoStateButton = (JButton) addElement(new ControlTwoStateButton(),"twoStateButton")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","panel2")
.setProperty("variable","_isPaused")
.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
.setProperty("actionOn","_model._method_for_twoStateButton_actionOn()")
.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
.setProperty("actionOff","_model._method_for_twoStateButton_actionOff()")
.getObject();
  }
  /**
   * Reapplies the fixed property values given in createControl, not the linked ones. It then sets
   * every flag back to true before calling super.reset, so no name stays blocked afterwards.
   */
  @Override
  public void reset() {
// The values restored here match those set in createControl; a property changed in one place must
// be changed in the other as well.
getElement("drawingFrame").setProperty("title","Frame");getElement("drawingFrame").setProperty("visible","true");
getElement("drawingPanel").setProperty("autoscaleX","false");getElement("drawingPanel").setProperty("autoscaleY","false");getElement("drawingPanel").setProperty("square","true");
getElement("segmentSet");
getElement("shape").setProperty("style","RECTANGLE");getElement("shape").setProperty("lineColor","BLACK");getElement("shape").setProperty("fillColor","null");
getElement("segmentSet2").setProperty("sizeY","0");
getElement("segmentSet22").setProperty("sizeY","0");
getElement("segmentSet23").setProperty("sizeX","0");
getElement("imageSet").setProperty("trueSize","true");getElement("imageSet").setProperty("enabledPosition","ENABLED_ANY");getElement("imageSet").setProperty("sensitivity","0");getElement("imageSet").setProperty("imageFile","./_data/tiger.gif");
getElement("text").setProperty("pixelSize","true");getElement("text").setProperty("text","which tiger is the lagest one?");getElement("text").setProperty("font","Monospaced,BOLD,25");getElement("text").setProperty("elementposition","NORTH_WEST");getElement("text").setProperty("lineColor","RED");
getElement("text2").setProperty("pixelSize","true");getElement("text2").setProperty("text","You can drag tigers to other place!");getElement("text2").setProperty("font","Monospaced,BOLD,16");getElement("text2").setProperty("elementposition","WEST");getElement("text2").setProperty("lineColor","RED");
getElement("panel").setProperty("visible","false");
getElement("panel2");
getElement("reset").setProperty("text","reset");
getElement("twoStateButton").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif");getElement("twoStateButton").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
  // Clears every block, including any whose view value was never read back.
  __range_canBeChanged__ = true;
  __xmin_canBeChanged__ = true;
  __xmax_canBeChanged__ = true;
  __ymin_canBeChanged__ = true;
  __ymax_canBeChanged__ = true;
  __t_canBeChanged__ = true;
  __dt_canBeChanged__ = true;
  __size_canBeChanged__ = true;
  __size2_canBeChanged__ = true;
  __pi_canBeChanged__ = true;
  __npt_canBeChanged__ = true;
  __angle_canBeChanged__ = true;
  __no_canBeChanged__ = true;
  __x_canBeChanged__ = true;
  __y_canBeChanged__ = true;
  __n_canBeChanged__ = true;
  __dc_canBeChanged__ = true;
  __c_canBeChanged__ = true;
  __dx1_canBeChanged__ = true;
  __dx2_canBeChanged__ = true;
  __dx3_canBeChanged__ = true;
  __yi_canBeChanged__ = true;
  __dy1_canBeChanged__ = true;
  __dy2_canBeChanged__ = true;
  __dx_canBeChanged__ = true;
  __dy_canBeChanged__ = true;
  __id_canBeChanged__ = true;
  __stroke_canBeChanged__ = true;
  __n2_canBeChanged__ = true;
  __n3_canBeChanged__ = true;
  __xd_canBeChanged__ = true;
  __yd1_canBeChanged__ = true;
  __yd2_canBeChanged__ = true;
  __xp_canBeChanged__ = true;
  __yp_canBeChanged__ = true;
  __yp2_canBeChanged__ = true;
  __dxp_canBeChanged__ = true;
  __dxp2_canBeChanged__ = true;
  __dyp_canBeChanged__ = true;
  __ci_canBeChanged__ = true;
  // Runs last, after the element properties and the flags have been restored.
  super.reset();
  }
}
