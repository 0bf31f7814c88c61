/* Stand-in for AndEngine (GLES2): only what the xylophone code calls. */
package org.andengine.engine.options.resolutionpolicy;

/** Stretches the camera over the whole render view. */
public class FillResolutionPolicy {
}
