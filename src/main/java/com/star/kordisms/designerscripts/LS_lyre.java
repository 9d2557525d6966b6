/*
 * Lays out one card: a centred panel 95% of the width wide and 45% of it tall, with a favourite
 * icon at the top left, two thin lines around a text label, and a bottom row of three square
 * icons. Every size comes from the width, so the card keeps its proportions on any screen. Most
 * positions chain off earlier views, so the statements must keep their order.
 */
package com.star.kordisms.designerscripts;

public class LS_lyre {
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues lv, 
    	   java.util.Map otherLayouts, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
           int width, int height, float scale) throws Exception{
            anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
            anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
            views.get("panelcontent").vw.setLeft((int)(0d));
            views.get("panelcontent").vw.setWidth((int)((95d - 0) / 100 * width - (0d)));
            // Sets left a second time to centre the panel: with width 1080 it is 1026 wide and
            // starts at 540 - 513 = 27.
            views.get("panelcontent").vw.setLeft((int)((50d / 100 * width - (views.get("panelcontent").vw.getWidth()/2))));
            views.get("panelcontent").vw.setHeight((int)((45d / 100 * width)));
            views.get("panelcontent").vw.setTop((int)(0d));
            views.get("fav").vw.setWidth((int)((10d / 100 * width)));
            views.get("fav").vw.setHeight((int)((10d / 100 * width)));
            views.get("fav").vw.setTop((int)((2d / 100 * width)));
            views.get("fav").vw.setLeft((int)((2d / 100 * width)));
            views.get("line1").vw.setLeft((int)(0d));
            // The line widths and the label centring use the panel's width from a left of 0, not
            // the panel's left.
            views.get("line1").vw.setWidth((int)((views.get("panelcontent").vw.getWidth() - (0d))));
            views.get("line1").vw.setHeight((int)((1d * scale)));
            views.get("line1").vw.setTop((int)((views.get("fav").vw.getTop() + views.get("fav").vw.getHeight())));
            views.get("lbltext").vw.setLeft((int)(0d));
            views.get("lbltext").vw.setWidth((int)((85d - 0) / 100 * width - (0d)));
            // With width 1080 the label is 918 wide and starts at (1026 - 918) / 2 = 54.
            views.get("lbltext").vw.setLeft((int)(((views.get("panelcontent").vw.getWidth() - views.get("lbltext").vw.getWidth()) / 2)));
            views.get("lbltext").vw.setHeight((int)((16d / 100 * width)));
            // Sits 8 scaled pixels below the first line, which itself begins right under the
            // favourite icon.
            views.get("lbltext").vw.setTop((int)(((views.get("line1").vw.getTop() + views.get("line1").vw.getHeight()) + (8d * scale))));
            views.get("line2").vw.setLeft((int)(0d));
            views.get("line2").vw.setWidth((int)((views.get("panelcontent").vw.getWidth() - (0d))));
            views.get("line2").vw.setHeight((int)((1d * scale)));
            views.get("line2").vw.setTop((int)((views.get("lbltext").vw.getTop() + views.get("lbltext").vw.getHeight()) + (4d * scale)));
            views.get("sendbtn").vw.setWidth((int)((10d / 100 * width)));
            views.get("sendbtn").vw.setHeight((int)((10d / 100 * width)));
            // The bottom row aligns to the panel's bottom minus a 2% margin: with width 1080 this
            // is 0 + 486 - 21.6 - 108, truncated to 356.
            views.get("sendbtn").vw.setTop((int)((views.get("panelcontent").vw.getTop() + views.get("panelcontent").vw.getHeight()) - (2d / 100 * width) - views.get("sendbtn").vw.getHeight()));
            views.get("sendbtn").vw.setLeft((int)((2d / 100 * width)));
            views.get("copybtn").vw.setWidth((int)((10d / 100 * width)));
            views.get("copybtn").vw.setHeight((int)((10d / 100 * width)));
            views.get("copybtn").vw.setTop((int)((views.get("panelcontent").vw.getTop() + views.get("panelcontent").vw.getHeight()) - (2d / 100 * width) - views.get("copybtn").vw.getHeight()));
            // Anchored to the favourite icon, not the send button. Both start at 2% of the width,
            // so the copy button still follows the send button with a gap of 5 scaled pixels.
            views.get("copybtn").vw.setLeft((int)((views.get("fav").vw.getLeft() + views.get("fav").vw.getWidth()) + (5d * scale)));
            views.get("sharebtn").vw.setWidth((int)((10d / 100 * width)));
            views.get("sharebtn").vw.setHeight((int)((10d / 100 * width)));
            views.get("sharebtn").vw.setTop((int)((views.get("panelcontent").vw.getTop() + views.get("panelcontent").vw.getHeight()) - (2d / 100 * width) - views.get("sharebtn").vw.getHeight()));
            views.get("sharebtn").vw.setLeft((int)((views.get("copybtn").vw.getLeft() + views.get("copybtn").vw.getWidth()) + (5d * scale)));
    }
}
