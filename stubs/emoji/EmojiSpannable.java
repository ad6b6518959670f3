// Plain stand-in for androidx.emoji2's UnprecomputeTextOnModificationSpannable: forwards setSpan.
package emoji;

import android.text.Spannable;

public class EmojiSpannable {
    public final Spannable spannable;

    public EmojiSpannable(Spannable spannable) {
        this.spannable = spannable;
    }

    /**
     * Forwards as is; androidx first copies precomputed text.
     */
    public void setSpan(Object span, int start, int end, int flags) {
        spannable.setSpan(span, start, end, flags);
    }
}
