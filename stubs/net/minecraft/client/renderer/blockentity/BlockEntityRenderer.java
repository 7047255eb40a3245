// Stand-in for the game's net.minecraft.client.renderer.blockentity.BlockEntityRenderer: the game is not served here.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Draws one kind of block entity each frame.
 */
public interface BlockEntityRenderer<T extends BlockEntity> {

    void m_6922_(T blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay);
}
