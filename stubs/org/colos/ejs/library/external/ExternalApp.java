// Stand-in for the EJS runtime (org.colos.ejs.library.external): plain, as no outside program (Matlab and the like) runs here.
package org.colos.ejs.library.external;

/** A link to an outside program: none can be made here */
public interface ExternalApp {
}
