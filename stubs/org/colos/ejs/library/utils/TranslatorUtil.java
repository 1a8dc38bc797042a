// Stand-in for the EJS runtime (org.colos.ejs.library.utils): plain, as no translation tool runs here.
package org.colos.ejs.library.utils;

/** Translation tools: none here */
public class TranslatorUtil {
}
