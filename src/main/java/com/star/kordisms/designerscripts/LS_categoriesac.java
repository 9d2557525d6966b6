/*
 * Lays out a screen with a title bar, a centred loading indicator and retry button, and a
 * scrolling area under the bar, all sized from the width, height and scale. The bar height is
 * chosen first because both header buttons are squares of that height, and the label and scroll
 * area are placed from them. Any statement that reads another view's size must stay after the
 * statement that sets it.
 */
package com.star.kordisms.designerscripts;

public class LS_categoriesac {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues lv, 
    	   java.util.Map otherLayouts, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
           int width, int height, float scale) throws Exception{
            // Auto-scaling runs first at rate 0.3, and each explicit size below overrides the
            // scaled value for that view.
            anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
            anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
            // Large screens take 64 whatever the orientation. Otherwise portrait gives 56 and
            // landscape 48, each times scale, so scale 2 in portrait yields 112.
            if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5) {
                 views.get("titlepanel").vw.setHeight((int)((64d * scale)));
            } else if (anywheresoftware.b4a.BA.ObjectToBoolean(String.valueOf(anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()))) {
                 views.get("titlepanel").vw.setHeight((int)((56d * scale)));
            } else {
                 views.get("titlepanel").vw.setHeight((int)((48d * scale)));
            }
            views.get("titlepanel").vw.setLeft((int)(0d));
            views.get("titlepanel").vw.setWidth((int)((100d - 0) / 100 * width - (0d)));
            views.get("allsmsbtn").vw.setWidth((int)(((views.get("titlepanel").vw.getHeight()))));
            views.get("allsmsbtn").vw.setHeight((int)(((views.get("titlepanel").vw.getHeight()))));
            views.get("allsmsbtn").vw.setLeft((int)(0d));
            views.get("allsmsbtn").vw.setTop((int)(0d));
            views.get("savesbutton").vw.setWidth((int)(((views.get("titlepanel").vw.getHeight()))));
            views.get("savesbutton").vw.setHeight((int)(((views.get("titlepanel").vw.getHeight()))));
            views.get("savesbutton").vw.setLeft((int)((views.get("allsmsbtn").vw.getLeft() + views.get("allsmsbtn").vw.getWidth())));
            views.get("savesbutton").vw.setTop((int)(0d));
            views.get("titlelbl").vw.setLeft((int)((views.get("savesbutton").vw.getLeft() + views.get("savesbutton").vw.getWidth())));
            // The label runs from the second button's right edge to 90% of the width: with width
            // 1080 and a 112 bar it starts at 224 and is 972 - 224 = 748 wide.
            views.get("titlelbl").vw.setWidth((int)(90d / 100 * width - (views.get("savesbutton").vw.getLeft() + views.get("savesbutton").vw.getWidth())));
            views.get("titlelbl").vw.setHeight((int)(((views.get("titlepanel").vw.getHeight()))));
            views.get("titlelbl").vw.setTop((int)(0d));
            views.get("progressbar1").vw.setWidth((int)((12d / 100 * width)));
            views.get("progressbar1").vw.setHeight((int)((12d / 100 * width)));
            // Integer half-width is subtracted: with width 1080 the bar is 129 wide, so left is
            // 540 - 64 = 476.
            views.get("progressbar1").vw.setLeft((int)(50d / 100 * width - views.get("progressbar1").vw.getWidth() / 2));
            // The centre is shifted down by half the title height: with height 1920, a 112 title
            // and a 129 bar, top is 960 + 56 - 64 = 952.
            views.get("progressbar1").vw.setTop((int)(50d / 100 * height + views.get("titlelbl").vw.getHeight() / 2.0 - views.get("progressbar1").vw.getHeight() / 2));
            views.get("retrybutton").vw.setWidth((int)((40d / 100 * width)));
            views.get("retrybutton").vw.setHeight((int)((12d / 100 * width)));
            views.get("retrybutton").vw.setLeft((int)(50d / 100 * width - views.get("retrybutton").vw.getWidth() / 2));
            views.get("retrybutton").vw.setTop((int)(50d / 100 * height + views.get("titlelbl").vw.getHeight() / 2.0 - views.get("retrybutton").vw.getHeight() / 2));
            views.get("scrollview1").vw.setLeft((int)(0d));
            views.get("scrollview1").vw.setWidth((int)((100d - 0) / 100 * width - (0d)));
            // Uses the bar's current top, which this script never sets.
            views.get("scrollview1").vw.setTop((int)((views.get("titlepanel").vw.getTop() + views.get("titlepanel").vw.getHeight())));
            // The bottom edge stays at 93% of the height whatever the bar height.
            views.get("scrollview1").vw.setHeight((int)((93d / 100 * height - (views.get("titlepanel").vw.getTop() + views.get("titlepanel").vw.getHeight()))));
    }
}
