// Stand-in for the EJS runtime (org.colos.ejs.library.utils): plain, as no video tool runs here.
package org.colos.ejs.library.utils;

/** Video capture tools: none here */
public class VideoUtil {
}
