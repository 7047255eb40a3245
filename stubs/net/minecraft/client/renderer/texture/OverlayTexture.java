// Stand-in for the game's net.minecraft.client.renderer.texture.OverlayTexture: the game is not served here.
package net.minecraft.client.renderer.texture;

/**
 * The packed overlay coordinates that block entities draw with.
 */
public final class OverlayTexture {

    // u 0 and v 10 packed as (v << 16 | u): no hurt tint and no flash.
    public static final int f_118083_ = 10 << 16;

    private OverlayTexture() {
    }
}
