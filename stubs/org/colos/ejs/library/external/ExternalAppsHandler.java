// Stand-in for the EJS runtime (org.colos.ejs.library.external): plain, as no outside program (Matlab and the like) runs here.
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

/** The outside programs a model links to: none here, so there is nothing to reset */
public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) { }

  public void resetIC() { }
}
