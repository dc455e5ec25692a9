/*
 * Fixed 720 by 1280 world size used by the screens' viewports and layouts.
 */
package com.galterio.educational.fun.matchinggames.kids;

public class ConstantsClass {

	public final static int SCREEN_WIDTH=720;
	 
	public final static int SCREEN_HEIGHT=1280;
}
