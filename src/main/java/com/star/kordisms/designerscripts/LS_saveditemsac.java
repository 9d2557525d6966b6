/*
 * Lays out a title bar with a right-aligned square back button and a title label filling the rest,
 * plus a full-width message label centred below. The bar height depends on screen size and
 * orientation, and the button and label both read it, so it is set first.
 */
package com.star.kordisms.designerscripts;

public class LS_saveditemsac {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues lv, 
    	   java.util.Map otherLayouts, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
           int width, int height, float scale) throws Exception{
            anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
            anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
            // Heights are 64 on large screens, otherwise 56 in portrait or 48 in landscape, times
            // scale.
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
            // The button sits flush with the right edge: width 1080 and a 112 bar give left 968,
            // which becomes the label's width.
            views.get("backbutton").vw.setLeft((int)((100d / 100 * width - views.get("backbutton").vw.getWidth())));
            views.get("backbutton").vw.setTop((int)(0d));
            views.get("titlelbl").vw.setLeft((int)(0d));
            views.get("titlelbl").vw.setWidth((int)((views.get("backbutton").vw.getLeft()) - (0d)));
            views.get("titlelbl").vw.setHeight((int)(((views.get("titlepanel").vw.getHeight()))));
            views.get("titlelbl").vw.setTop((int)(0d));
            views.get("labelnoitem").vw.setWidth((int)((100d / 100 * width)));
            views.get("labelnoitem").vw.setHeight((int)((14d / 100 * width)));
            views.get("labelnoitem").vw.setLeft((int)(50d / 100 * width - views.get("labelnoitem").vw.getWidth() / 2));
            // Shifted down by half the title height: with height 1920, a 112 title and width 1080
            // (so a 151-tall label), top is 960 + 56 - 75 = 941.
            views.get("labelnoitem").vw.setTop((int)(50d / 100 * height + views.get("titlelbl").vw.getHeight() / 2.0 - views.get("labelnoitem").vw.getHeight() / 2));
    }
}
