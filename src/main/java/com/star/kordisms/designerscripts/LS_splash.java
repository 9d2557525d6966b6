/*
 * Applies only auto-scaling at rate 0.3 to every view in the layout and sets no explicit size or
 * position.
 */
package com.star.kordisms.designerscripts;

public class LS_splash {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues lv, 
    	   java.util.Map otherLayouts, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
           int width, int height, float scale) throws Exception{
            anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
            anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    }
}
