// Stand-in for the game's net.minecraft.client.renderer.RenderType: the game is not served here.
package net.minecraft.client.renderer;

/**
 * A render type, told apart by identity.
 */
public final class RenderType {

    private static final RenderType SOLID = new RenderType();

    private RenderType() {
    }

    public static RenderType m_110451_() {
        return SOLID;
    }
}
