/* Stand-in for AndEngine (GLES2): only what the xylophone code calls. */
package org.andengine.engine.options;

/**
 * One value only; AndEngine's enum has more.
 */
public enum ScreenOrientation { LANDSCAPE_FIXED }
