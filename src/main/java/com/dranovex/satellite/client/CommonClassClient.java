package com.dranovex.satellite.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

/**
 * Client-side helpers shared by the renderers.
 */
public final class CommonClassClient {

    private CommonClassClient() {
    }

    /**
     * Returns the sprite of a texture in the game's block atlas, where the wool textures live.
     */
    public static TextureAtlasSprite getSprite(ResourceLocation location) {
        // Goes through the client instance on every call, so call it only where the client and its
        // block atlas exist.
        return Minecraft.m_91087_().m_91258_(TextureAtlas.f_118259_).apply(location);
    }
}
