// Plain stand-in for androidx.emoji2's EmojiSpan: holds its rasterizer.
package emoji;

public class EmojiSpan {
    public final EmojiRasterizer rasterizer;

    public EmojiSpan(EmojiRasterizer rasterizer) {
        this.rasterizer = rasterizer;
    }
}
