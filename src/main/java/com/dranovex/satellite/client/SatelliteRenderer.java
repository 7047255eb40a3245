/*
 * Draws a small coloured square just outside five sides of the block: north, south, west, east and
 * bottom. The colour id from the block entity selects a sprite through SatelliteManager and
 * CommonClassClient, and a negative id draws nothing. Every vertex uses white colour, a fixed
 * light value and the same sprite corners, so the sprite appears unchanged on each face.
 */
package com.dranovex.satellite.client;

import com.dranovex.satellite.block.be.SatelliteBlockEntity;
import com.dranovex.satellite.core.SatelliteManager;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class SatelliteRenderer implements BlockEntityRenderer<SatelliteBlockEntity> {

    /**
     * The context is not used; this renderer keeps no state between frames.
     */
    public SatelliteRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void m_6922_(SatelliteBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        int colorId = blockEntity.getColorId();
        // Returns before any pose level is opened, so the early exit leaves the stack balanced.
        if (colorId < 0) return;

        poseStack.m_85836_();

        // All five quads go into this single buffer, each as four vertices.
        VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110451_());

        ResourceLocation woolLoc = SatelliteManager.getResourceForColorId(colorId);
        TextureAtlasSprite woolSprite = CommonClassClient.getSprite(woolLoc);

        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        Matrix3f normal = poseStack.m_85850_().m_252943_();

        float u0 = woolSprite.m_118409_();
        float v0 = woolSprite.m_118411_();
        float u1 = woolSprite.m_118410_();
        float v1 = woolSprite.m_118412_();
        // Each quad sits 0.01 outside its face (at -0.01 or 1.01), so it is not hidden inside the
        // block surface.
        float offset = 0.01f;
        // 0.40625 to 0.59375 is a centred square 0.1875 blocks wide (6.5/16 to 9.5/16). Y reuses
        // the same bounds.
        float minX = 0.40625f;
        float maxX = 0.59375f;
        float minY = minX;
        float maxY = maxX;

        // A fixed light value is used in place of packedLight, so the faces do not take the
        // brightness passed in by the caller.
        int light = 0xF000F0;
        int overlay = OverlayTexture.f_118083_;

        // North face
        // The North face runs counter-clockwise as seen from -Z, and the other faces keep the same
        // outward winding, so each is visible from outside.
        builder.m_252986_(matrix, minX, maxY, -offset).m_6122_(255, 255, 255, 255).m_7421_(u1, v0).m_86008_(overlay).m_85969_(light).m_252939_(normal, 0.0f, 0.0f, -1.0f).m_5752_();
        builder.m_252986_(matrix, maxX, maxY, -offset).m_6122_(255, 255, 255, 255).m_7421_(u0, v0).m_86008_(overlay).m_85969_(light).m_252939_(normal, 0.0f, 0.0f, -1.0f).m_5752_();
        builder.m_252986_(matrix, maxX, minY, -offset).m_6122_(255, 255, 255, 255).m_7421_(u0, v1).m_86008_(overlay).m_85969_(light).m_252939_(normal, 0.0f, 0.0f, -1.0f).m_5752_();
        builder.m_252986_(matrix, minX, minY, -offset).m_6122_(255, 255, 255, 255).m_7421_(u1, v1).m_86008_(overlay).m_85969_(light).m_252939_(normal, 0.0f, 0.0f, -1.0f).m_5752_();

        // South face
        builder.m_252986_(matrix, minX, minY, 1f + offset).m_6122_(255, 255, 255, 255).m_7421_(u0, v1).m_86008_(overlay).m_85969_(light).m_252939_(normal, 0.0f, 0.0f,  1.0f).m_5752_();
        builder.m_252986_(matrix, maxX, minY, 1f + offset).m_6122_(255, 255, 255, 255).m_7421_(u1, v1).m_86008_(overlay).m_85969_(light).m_252939_(normal, 0.0f, 0.0f,  1.0f).m_5752_();
        builder.m_252986_(matrix, maxX, maxY, 1f + offset).m_6122_(255, 255, 255, 255).m_7421_(u1, v0).m_86008_(overlay).m_85969_(light).m_252939_(normal, 0.0f, 0.0f,  1.0f).m_5752_();
        builder.m_252986_(matrix, minX, maxY, 1f + offset).m_6122_(255, 255, 255, 255).m_7421_(u0, v0).m_86008_(overlay).m_85969_(light).m_252939_(normal, 0.0f, 0.0f,  1.0f).m_5752_();

        // West face
        builder.m_252986_(matrix, -offset, minY, minX).m_6122_(255, 255, 255, 255).m_7421_(u1, v1).m_86008_(overlay).m_85969_(light).m_252939_(normal, -1.0f, 0.0f, 0.0f).m_5752_();
        builder.m_252986_(matrix, -offset, minY, maxX).m_6122_(255, 255, 255, 255).m_7421_(u0, v1).m_86008_(overlay).m_85969_(light).m_252939_(normal, -1.0f, 0.0f, 0.0f).m_5752_();
        builder.m_252986_(matrix, -offset, maxY, maxX).m_6122_(255, 255, 255, 255).m_7421_(u0, v0).m_86008_(overlay).m_85969_(light).m_252939_(normal, -1.0f, 0.0f, 0.0f).m_5752_();
        builder.m_252986_(matrix, -offset, maxY, minX).m_6122_(255, 255, 255, 255).m_7421_(u1, v0).m_86008_(overlay).m_85969_(light).m_252939_(normal, -1.0f, 0.0f, 0.0f).m_5752_();

        // East face
        builder.m_252986_(matrix, 1f + offset, maxY, minX).m_6122_(255, 255, 255, 255).m_7421_(u0, v0).m_86008_(overlay).m_85969_(light).m_252939_(normal, 1.0f, 0.0f, 0.0f).m_5752_();
        builder.m_252986_(matrix, 1f + offset, maxY, maxX).m_6122_(255, 255, 255, 255).m_7421_(u1, v0).m_86008_(overlay).m_85969_(light).m_252939_(normal, 1.0f, 0.0f, 0.0f).m_5752_();
        builder.m_252986_(matrix, 1f + offset, minY, maxX).m_6122_(255, 255, 255, 255).m_7421_(u1, v1).m_86008_(overlay).m_85969_(light).m_252939_(normal, 1.0f, 0.0f, 0.0f).m_5752_();
        builder.m_252986_(matrix, 1f + offset, minY, minX).m_6122_(255, 255, 255, 255).m_7421_(u0, v1).m_86008_(overlay).m_85969_(light).m_252939_(normal, 1.0f, 0.0f, 0.0f).m_5752_();

        // Bottom Face
        // The bottom face reuses the X bounds for Z, giving a centred square at y just below 0;
        // there is no top face.
        builder.m_252986_(matrix, minX, -offset, minX).m_6122_(255, 255, 255, 255).m_7421_(u0, v0).m_86008_(overlay).m_85969_(light).m_252939_(normal, 0.0f, -1.0f, 0.0f).m_5752_();
        // v0 is on the minX-z edge and v1 on the maxX-z edge, so on this face v runs along z, not
        // y.
        builder.m_252986_(matrix, maxX, -offset, minX).m_6122_(255, 255, 255, 255).m_7421_(u1, v0).m_86008_(overlay).m_85969_(light).m_252939_(normal, 0.0f, -1.0f, 0.0f).m_5752_();
        builder.m_252986_(matrix, maxX, -offset, maxX).m_6122_(255, 255, 255, 255).m_7421_(u1, v1).m_86008_(overlay).m_85969_(light).m_252939_(normal, 0.0f, -1.0f, 0.0f).m_5752_();
        builder.m_252986_(matrix, minX, -offset, maxX).m_6122_(255, 255, 255, 255).m_7421_(u0, v1).m_86008_(overlay).m_85969_(light).m_252939_(normal, 0.0f, -1.0f, 0.0f).m_5752_();

        // Closes the only level opened in this method.
        poseStack.m_85849_();
    }


}
