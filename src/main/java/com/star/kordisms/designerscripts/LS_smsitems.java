/*
 * Lays out only a title bar: a square back button at the right edge and a title label from the
 * left edge up to that button. The bar height is set first because both children copy it, and the
 * label's width equals the button's left.
 */
package com.star.kordisms.designerscripts;

public class LS_smsitems {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues lv, 
    	   java.util.Map otherLayouts, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
           int width, int height, float scale) throws Exception{
            anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
            anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
            // Screens above 6.5 get 64 whatever the orientation. Smaller screens get 56 in
            // portrait and 48 in landscape, each times scale.
            if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5) {
                 views.get("titlepanel").vw.setHeight((int)((64d * scale)));
            } else if (anywheresoftware.b4a.BA.ObjectToBoolean(String.valueOf(anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()))) {
                 views.get("titlepanel").vw.setHeight((int)((56d * scale)));
            } else {
                 views.get("titlepanel").vw.setHeight((int)((48d * scale)));
            }
            views.get("titlepanel").vw.setLeft((int)(0d));
            views.get("titlepanel").vw.setWidth((int)((100d - 0) / 100 * width - (0d)));
            views.get("backbutton").vw.setWidth((int)(((views.get("titlepanel").vw.getHeight()))));
            views.get("backbutton").vw.setHeight((int)(((views.get("titlepanel").vw.getHeight()))));
            views.get("backbutton").vw.setLeft((int)((100d / 100 * width - views.get("backbutton").vw.getWidth())));
            views.get("backbutton").vw.setTop((int)(0d));
            views.get("titlelbl").vw.setLeft((int)(0d));
            // With width 1080 and scale 2 in portrait, the button starts at 1080 - 112 = 968, so
            // the label is 968 wide.
            views.get("titlelbl").vw.setWidth((int)((views.get("backbutton").vw.getLeft()) - (0d)));
            views.get("titlelbl").vw.setHeight((int)(((views.get("titlepanel").vw.getHeight()))));
            views.get("titlelbl").vw.setTop((int)(0d));
    }
}
