// Stand-in for the game's net.minecraft.client.gui.Font: the game is not served here.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.MultiBufferSource;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * A fixed-width font that records each string it draws into the buffer source.
 */
public class Font {

    // Every character advances the same number of font units.
    private static final int ADVANCE = 6;

    /**
     * The game's font gives each character its own width.
     */
    public int m_92895_(String text) {
        return text.length() * ADVANCE;
    }

    public void m_271703_(String text, float x, float y, int colour, boolean shadow, Matrix4f matrix, MultiBufferSource bufferSource, DisplayMode mode, int background, int light) {
        Vector3f at = matrix.transformPosition(new Vector3f(x, y, 0));
        bufferSource.texts().add(new MultiBufferSource.DrawnText(text, at, colour, light));
    }

    /**
     * How text is drawn against the world; only the plain mode is used.
     */
    public enum DisplayMode {
        NORMAL
    }
}
