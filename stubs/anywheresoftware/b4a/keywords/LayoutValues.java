// Stand-in for the B4A runtime: the screen values handed to a designer script; the scripts here read
// them through LayoutBuilder instead.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
}
