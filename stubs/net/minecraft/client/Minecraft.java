// Stand-in for the game's net.minecraft.client.Minecraft: the game is not served here.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

/**
 * The running client, reduced to its texture atlases.
 */
public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    private final Map<ResourceLocation, TextureAtlas> atlases = new HashMap<>();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public Function<ResourceLocation, TextureAtlasSprite> m_91258_(ResourceLocation atlas) {
        return atlases.computeIfAbsent(atlas, location -> new TextureAtlas());
    }
}
