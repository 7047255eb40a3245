/*
 * Draws a coloured patch on the outer side of the block's facing face, then three coordinate
 * labels above it on the same face. The render method looks up a sprite from the block entity's
 * colour id through SatelliteManager and CommonClassClient, and emits one quad whose corners
 * depend on the facing. It then hands the same pose stack and buffers to renderTargetPos, which
 * prints the block entity's UI position, or the block's own position when that is null. Each
 * method pops every pose level it pushes, so the caller's stack is left as it was.
 */
package com.dranovex.satellite.client;

import com.dranovex.satellite.block.be.SatelliteControllerBlockEntity;
import com.dranovex.satellite.core.SatelliteManager;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class SatelliteControllerRenderer implements BlockEntityRenderer<SatelliteControllerBlockEntity> {

    /**
     * Set once in the constructor and used both to measure label widths and to draw them.
     */
    private Font font;

    public SatelliteControllerRenderer(BlockEntityRendererProvider.Context context) {
        this.font = context.m_173586_();
    }

    @Override
    public void m_6922_(SatelliteControllerBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // This level is closed again before the text is drawn, so renderTargetPos starts from the
        // caller's pose.
        poseStack.m_85836_();

        // The four vertices of the patch all go into this one buffer, and each is emitted as
        // position, colour, UV, overlay, light, normal.
        VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110451_());

        ResourceLocation woolLoc = SatelliteManager.getResourceForColorId(blockEntity.getColorId());
        TextureAtlasSprite woolSprite = CommonClassClient.getSprite(woolLoc);

        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        Matrix3f normal = poseStack.m_85850_().m_252943_();

        // The sprite's corner UVs: u0/v0 go on the maxY edge and v1 on the minY edge, so the
        // texture is not flipped vertically.
        float u0 = woolSprite.m_118409_();
        float v0 = woolSprite.m_118411_();
        float u1 = woolSprite.m_118410_();
        float v1 = woolSprite.m_118412_();

        // A fixed light value is used instead of packedLight, so the patch's brightness does not
        // follow the light passed in by the caller.
        int light = 0xF000F0;
        int overlay = OverlayTexture.f_118083_;

        BlockState state = blockEntity.m_58900_();
        Direction facing = state.m_61143_(BlockStateProperties.f_61374_);

        // Patch bounds in block units: 0.32 wide (0.34 to 0.66), 0.15 tall (0.05 to 0.20), and
        // pushed 0.01 out from the face so it does not sit in the block's own surface.
        float minX = 0.34f;
        float maxX = 0.66f;
        float minY = 0.05f;
        float maxY = 0.20f;
        float offset = 0.01f;

        // Only the four horizontal directions draw a quad; any other facing value falls to default
        // and draws nothing.
        switch (facing) {
            case NORTH:
                // North face: the plane is z = -0.01, and u0 is placed at maxX, so u runs opposite
                // to x on this face.
                builder.m_252986_(matrix, maxX, minY, -offset).m_6122_(255, 255, 255, 255).m_7421_(u0, v1).m_86008_(overlay).m_85969_(light).m_252939_(normal, 0.0f, 0.0f, -1.0f).m_5752_();
                builder.m_252986_(matrix, minX, minY, -offset).m_6122_(255, 255, 255, 255).m_7421_(u1, v1).m_86008_(overlay).m_85969_(light).m_252939_(normal, 0.0f, 0.0f, -1.0f).m_5752_();
                builder.m_252986_(matrix, minX, maxY, -offset).m_6122_(255, 255, 255, 255).m_7421_(u1, v0).m_86008_(overlay).m_85969_(light).m_252939_(normal, 0.0f, 0.0f, -1.0f).m_5752_();
                builder.m_252986_(matrix, maxX, maxY, -offset).m_6122_(255, 255, 255, 255).m_7421_(u0, v0).m_86008_(overlay).m_85969_(light).m_252939_(normal, 0.0f, 0.0f, -1.0f).m_5752_();
                break;
            case SOUTH:
                // South face: the plane is z = 1.01, with u0 at minX, the mirror of the north
                // case.
                builder.m_252986_(matrix, minX, minY, 1f + offset).m_6122_(255, 255, 255, 255).m_7421_(u0, v1).m_86008_(overlay).m_85969_(light).m_252939_(normal, 0.0f, 0.0f,  1.0f).m_5752_();
                builder.m_252986_(matrix, maxX, minY, 1f + offset).m_6122_(255, 255, 255, 255).m_7421_(u1, v1).m_86008_(overlay).m_85969_(light).m_252939_(normal, 0.0f, 0.0f,  1.0f).m_5752_();
                builder.m_252986_(matrix, maxX, maxY, 1f + offset).m_6122_(255, 255, 255, 255).m_7421_(u1, v0).m_86008_(overlay).m_85969_(light).m_252939_(normal, 0.0f, 0.0f,  1.0f).m_5752_();
                builder.m_252986_(matrix, minX, maxY, 1f + offset).m_6122_(255, 255, 255, 255).m_7421_(u0, v0).m_86008_(overlay).m_85969_(light).m_252939_(normal, 0.0f, 0.0f,  1.0f).m_5752_();
                break;
            case WEST:
                // West and east reuse the X bounds along z, so the patch keeps the same 0.34–0.66
                // span on those faces.
                builder.m_252986_(matrix, -offset, minY, minX).m_6122_(255, 255, 255, 255).m_7421_(u0, v1).m_86008_(overlay).m_85969_(light).m_252939_(normal, -1.0f, 0.0f, 0.0f).m_5752_();
                builder.m_252986_(matrix, -offset, minY, maxX).m_6122_(255, 255, 255, 255).m_7421_(u1, v1).m_86008_(overlay).m_85969_(light).m_252939_(normal, -1.0f, 0.0f, 0.0f).m_5752_();
                builder.m_252986_(matrix, -offset, maxY, maxX).m_6122_(255, 255, 255, 255).m_7421_(u1, v0).m_86008_(overlay).m_85969_(light).m_252939_(normal, -1.0f, 0.0f, 0.0f).m_5752_();
                builder.m_252986_(matrix, -offset, maxY, minX).m_6122_(255, 255, 255, 255).m_7421_(u0, v0).m_86008_(overlay).m_85969_(light).m_252939_(normal, -1.0f, 0.0f, 0.0f).m_5752_();
                break;
            case EAST:
                builder.m_252986_(matrix, 1f + offset, minY, maxX).m_6122_(255, 255, 255, 255).m_7421_(u0, v1).m_86008_(overlay).m_85969_(light).m_252939_(normal, 1.0f, 0.0f, 0.0f).m_5752_();
                builder.m_252986_(matrix, 1f + offset, minY, minX).m_6122_(255, 255, 255, 255).m_7421_(u1, v1).m_86008_(overlay).m_85969_(light).m_252939_(normal, 1.0f, 0.0f, 0.0f).m_5752_();
                builder.m_252986_(matrix, 1f + offset, maxY, minX).m_6122_(255, 255, 255, 255).m_7421_(u1, v0).m_86008_(overlay).m_85969_(light).m_252939_(normal, 1.0f, 0.0f, 0.0f).m_5752_();
                builder.m_252986_(matrix, 1f + offset, maxY, maxX).m_6122_(255, 255, 255, 255).m_7421_(u0, v0).m_86008_(overlay).m_85969_(light).m_252939_(normal, 1.0f, 0.0f, 0.0f).m_5752_();
                break;
            default:
                break;
        }

        poseStack.m_85849_();

        // Render the target position text
        this.renderTargetPos(blockEntity, partialTick, poseStack, bufferSource, packedLight, packedOverlay);
    }

    /**
     * Builds a text frame on the facing face, scaled so that one font unit is 0.01 blocks, and
     * draws X, Y and Z in a row.
     */
    private void renderTargetPos(SatelliteControllerBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay) {
        // Get the target position from the block entity
        BlockPos targetPos = blockEntity.getUiPosition();

        // Falls back to the block's own position, so there is always something to show.
        if (targetPos == null) {
            targetPos = blockEntity.m_58899_();
        }

        // Outer level for the whole text frame; it is closed at the end of this method after the
        // three inner levels.
        poseStack.m_85836_();

        // Position the text in front of the block based on its facing
        poseStack.m_85837_(0.5, 0.925, 0.5);

        BlockState state = blockEntity.m_58900_();
        Direction facing = state.m_61143_(BlockStateProperties.f_61374_);
        // Moves half a block out to the facing face and turns the frame by 0, 180, 90 or 270
        // degrees so the text lies on that face; other facings keep the centre position unrotated.
        switch (facing) {
            case NORTH:
                poseStack.m_85837_(0, 0, -0.5);
                poseStack.m_252781_(Axis.f_252436_.m_252977_(0F));
                break;
            case SOUTH:
                poseStack.m_85837_(0, 0, 0.5);
                poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
                break;
            case WEST:
                poseStack.m_85837_(-0.5, 0, 0);
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90f));
                break;
            case EAST:
                poseStack.m_85837_(0.5, 0, 0);
                poseStack.m_252781_(Axis.f_252436_.m_252977_(270f));
                break;
            default:
                break;
        }

        // Offset the text slightly in front of the block face
        poseStack.m_85837_(0, 0, -0.01);
        // A second half-turn about another axis, applied before scaling, to orient the glyphs on
        // the face.
        poseStack.m_252781_(Axis.f_252403_.m_252977_(180F));

        // Scale the text
        float scale = 0.010F;
        // At 0.010 a label 30 font units wide spans 0.3 blocks.
        poseStack.m_85841_(scale, scale, scale);

        // All three labels share y = 0 in the frame, so they form one row.
        String xText = getTruncatedString("X:",  targetPos.m_123341_() );
        String yText = getTruncatedString("Y:",  targetPos.m_123342_() );
        String zText = getTruncatedString("Z:",  targetPos.m_123343_() );
        int blackColor = 0x000000;

        poseStack.m_85836_();
            // -30 units × 0.01 = 0.3 blocks to the left. Each label is centred by starting it at
            // minus half its measured width.
            poseStack.m_252880_(-30.0F, 0.0F, 0.0F); // Leftward translation
            font.m_271703_(xText, -this.font.m_92895_(xText) / 2.0f, 0, blackColor, false, poseStack.m_85850_().m_252922_(), bufferSource, Font.DisplayMode.NORMAL, 0, combinedLight);
        poseStack.m_85849_();
        // Y needs no level of its own, since it is drawn at the centre with no extra translation.
        font.m_271703_(yText, -this.font.m_92895_(yText) / 2.0f, 0, blackColor, false, poseStack.m_85850_().m_252922_(), bufferSource, Font.DisplayMode.NORMAL, 0, combinedLight);

        poseStack.m_85836_();
            poseStack.m_252880_(30.0F, 0.0F, 0.0F); // Rightward translation
            font.m_271703_(zText, -this.font.m_92895_(zText) / 2.0f, 0, blackColor, false, poseStack.m_85850_().m_252922_(), bufferSource, Font.DisplayMode.NORMAL, 0, combinedLight);
        poseStack.m_85849_();


        // Closes the outer level opened before the facing switch.
        poseStack.m_85849_();
    }



    /**
     * Keeps labels short. -45 gives "X:-45", 998 gives "Y:998", but 999, 1500 or -1200 give just
     * "999", "1500", "-1200" with the prefix dropped.
     */
    private String getTruncatedString(String pre, int coord) {
        if (Math.abs(coord) < 999) {
            return pre + coord;
        } else {
            // If the coord's magnitude is 999 or more, just return the int as a string
            return Integer.toString(coord);
        }
    }
}
