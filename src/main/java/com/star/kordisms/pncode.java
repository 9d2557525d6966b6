/*
 * Static helpers hand text to other apps through intents. One opens a share chooser for plain
 * text, and the other opens the messaging app with a number and body filled in. Both start the
 * activity from the process-level context when one exists, falling back to the given one.
 */
package com.star.kordisms;

import anywheresoftware.b4a.keywords.Common;

public class pncode extends Object{
private static pncode mostCurrent = new pncode();
public Common __c = null;
public main _main = null;
public dashboard _dashboard = null;
public smsitems _smsitems = null;
public saveditemsac _saveditemsac = null;
public starter _starter = null;
public static Object getObject() {
// Always throws, so no instance object can be obtained from this module.
throw new RuntimeException("Code module does not support this method.");
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _sharetext(anywheresoftware.b4a.BA _ba,String _txt) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_SEND,"");
_in.SetType("text/plain");
_in.PutExtra(_in.EXTRA_TEXT,(Object)(_txt));
_in.WrapAsIntentChooser("اشتراک بگذاريد");
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA!=null ? _ba.processBA : _ba,(Object)(_in.getObject()));
return "";
}
public static String  _sms(anywheresoftware.b4a.BA _ba,String _number,String _body) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
// A view action with the SMS type opens a prefilled draft, and sending is left to the messaging
// app.
_in.Initialize(_in.ACTION_VIEW,"");
_in.PutExtra("address",(Object)(_number));
_in.PutExtra("sms_body",(Object)(_body));
_in.SetType("vnd.android-dir/mms-sms");
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA!=null ? _ba.processBA : _ba,(Object)(_in.getObject()));
return "";
}
}
