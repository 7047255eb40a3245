// Stand-in for the game's net.minecraft.client.renderer.texture.TextureAtlas: the game is not served here.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;

/**
 * An atlas that lays sprites out in a grid, giving each location its own cell the first time it
 * is asked for and the same sprite after.
 */
public class TextureAtlas implements Function<ResourceLocation, TextureAtlasSprite> {

    public static final ResourceLocation f_118259_ = new ResourceLocation("minecraft", "textures/atlas/blocks.png");

    // Cells per row; a row is filled before the next one starts.
    private static final int CELLS = 16;

    private final Map<ResourceLocation, TextureAtlasSprite> sprites = new HashMap<>();

    @Override
    public TextureAtlasSprite apply(ResourceLocation location) {
        // Unknown locations get fresh cells here, whereas the game returns its missing sprite.
        TextureAtlasSprite sprite = sprites.get(location);
        if (sprite == null) {
            int cell = sprites.size();
            float u0 = (float) (cell % CELLS) / CELLS;
            float v0 = (float) (cell / CELLS) / CELLS;
            sprite = new TextureAtlasSprite(u0, v0, u0 + 1f / CELLS, v0 + 1f / CELLS);
            sprites.put(location, sprite);
        }
        return sprite;
    }
}
