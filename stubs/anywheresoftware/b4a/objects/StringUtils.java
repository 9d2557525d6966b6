// Stand-in for the B4A runtime: text measuring.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;

public class StringUtils {
	/** The height that the text takes in the TextView's width and font. */
	public int MeasureMultilineTextHeight(TextView tv, CharSequence text) {
		ViewGroup.LayoutParams lp = tv.getLayoutParams();
		int width = lp != null && lp.width >= 0 ? lp.width : tv.getWidth();
		width = Math.max(0, width - tv.getPaddingLeft() - tv.getPaddingRight());
		return StaticLayout.Builder.obtain(text, 0, text.length(), tv.getPaint(), width)
				.setAlignment(Layout.Alignment.ALIGN_NORMAL)
				.setLineSpacing(tv.getLineSpacingExtra(), tv.getLineSpacingMultiplier())
				.setIncludePad(tv.getIncludeFontPadding()).build().getHeight();
	}
}
