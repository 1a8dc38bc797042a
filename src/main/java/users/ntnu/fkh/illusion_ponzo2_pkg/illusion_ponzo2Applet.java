/*
 * Applet entry point that turns off several optional OSP tools and registers resource search
 * paths. It builds an illusion_ponzo2 model either inside a parent frame or as a bare applet, and
 * forwards reset, initialize and stop to that model.
 */
package users.ntnu.fkh.illusion_ponzo2_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class illusion_ponzo2Applet extends LauncherApplet { 

  static {                    
    // Runs once when the class loads, before any instance exists, so these flags are set before
    // init builds the simulation.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadVideoTool = false;
    OSPRuntime.loadDataTool = false;
    OSPRuntime.loadFourierTool = false;
    OSPRuntime.loadExportTool = false;    
  }

  @Override
  public void init() {
    super.init(); 
    ResourceLoader.addAppletSearchPath("/users/ntnu/fkh/");
  	ResourceLoader.addSearchPath(this.getCodeBase()+"users/ntnu/fkh/");
  	ResourceLoader.addSearchPath("users/ntnu/fkh/");
  	// With a parent frame the view is built in the container named drawingFrame; otherwise no
  	// container name is passed.
  	if (this.getParentFrame()!=null) { // Launched by JFrame
  	  _model = new illusion_ponzo2("drawingFrame", this.getParentFrame(), this.getCodeBase(), this, null, /* auto_play_first */  true);
  	  _simulation = _model._getSimulation();
  	  _view = _model._getView();
  	} 
  	else { // Launched as an applet  	
  	  _model = new illusion_ponzo2(null, null, this.getCodeBase(), this, null, /* auto_play_first */  true);
  	  _simulation = _model._getSimulation();
  	  _view = _model._getView();
  	}    
  	_simulation.initEmersion();
  }

  @Override
  public void _reset() { _model._reset();   }

  /** Initialize the simulation */
  @Override
  public void _initialize() { _model._initialize();  }

  /** Stop is called when the applet exits */
  @Override
  public void stop() { _model._onExit(); }

}
