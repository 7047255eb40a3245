// Stand-in for the game's net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider: the game is not served here.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.gui.Font;

/**
 * Holds what the game hands a block entity renderer when it makes one.
 */
public interface BlockEntityRendererProvider {

    /**
     * The game's parts that a renderer may use; here only the font.
     */
    final class Context {

        private final Font font;

        public Context(Font font) {
            this.font = font;
        }

        public Font m_173586_() {
            return font;
        }
    }
}
