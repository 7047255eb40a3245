/*
 * Builds a satellite and a controller block entity from the command line, renders each once into a
 * buffer source that records what it receives, and prints every recorded vertex and string. main
 * parses the colour id, the facing and an optional controller target; render moves a fresh pose
 * stack to the block's position and makes the frame call; print reads the recording back, vertices
 * first, then texts.
 */
package com.dranovex.satellite.example;

import com.dranovex.satellite.block.be.SatelliteBlockEntity;
import com.dranovex.satellite.block.be.SatelliteControllerBlockEntity;
import com.dranovex.satellite.client.SatelliteControllerRenderer;
import com.dranovex.satellite.client.SatelliteRenderer;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Locale;

import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/**
 * Plays the game's part for the two renderers: makes them, places a satellite and a controller,
 * renders each once and prints what was drawn.
 * Arguments: {@code <colourId> <facing> [<x> <y> <z>]}.
 */
public final class RenderExample {

    // Full-bright packed light, as the game passes for a fully lit block.
    private static final int FULL_LIGHT = 0xF000F0;

    private RenderExample() {
    }

    public static void main(String[] args) {
        // Exactly two or five arguments are accepted; any other count exits with status 2 before
        // anything is parsed.
        if (args.length != 2 && args.length != 5) {
            System.err.println("usage: <colourId> <north|south|west|east> [<x> <y> <z>]");
            System.exit(2);
        }
        int colorId = Integer.parseInt(args[0]);
        // Upper-casing with the root locale lets "east" match the enum under any default locale;
        // an unknown name makes valueOf throw.
        Direction facing = Direction.valueOf(args[1].toUpperCase(Locale.ROOT));
        // Both renderers are built from this one context and so share its font.
        BlockEntityRendererProvider.Context context = new BlockEntityRendererProvider.Context(new Font());

        SatelliteBlockEntity satellite = new SatelliteBlockEntity(new BlockPos(0, 70, 0), new BlockState());
        satellite.setColorId(colorId);
        // Setting a property returns a new state, so the facing reaches the controller only
        // through this kept result.
        BlockState controllerState = new BlockState().m_61124_(BlockStateProperties.f_61374_, facing);
        SatelliteControllerBlockEntity controller = new SatelliteControllerBlockEntity(new BlockPos(2, 64, 5), controllerState);
        controller.setColorId(colorId);
        // Without coordinates the target stays null, so the labels read the controller's own 2,
        // 64, 5.
        if (args.length == 5) {
            controller.setUiPosition(new BlockPos(Integer.parseInt(args[2]), Integer.parseInt(args[3]), Integer.parseInt(args[4])));
        }

        print("satellite", render(new SatelliteRenderer(context), satellite));
        print("controller", render(new SatelliteControllerRenderer(context), controller));
    }

    /**
     * Renders one block entity as the game does each frame, with the camera at the origin.
     */
    private static <T extends BlockEntity> MultiBufferSource render(BlockEntityRenderer<T> renderer, T blockEntity) {
        // A fresh stack per call keeps one block's translation out of the next render.
        PoseStack poseStack = new PoseStack();
        BlockPos pos = blockEntity.m_58899_();
        // Moving to the block's position first puts the recorded coordinates in world space rather
        // than block-local space.
        poseStack.m_85837_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        MultiBufferSource bufferSource = new MultiBufferSource();
        renderer.m_6922_(blockEntity, 0f, poseStack, bufferSource, FULL_LIGHT, OverlayTexture.f_118083_);
        return bufferSource;
    }

    private static void print(String name, MultiBufferSource drawn) {
        // The root locale keeps the decimal point a dot whatever the default locale is.
        for (VertexConsumer.Vertex v : drawn.vertices()) {
            System.out.printf(Locale.ROOT, "%s vertex %.3f %.3f %.3f uv %.3f %.3f normal %.3f %.3f %.3f%n", name,
                    v.position.x, v.position.y, v.position.z, v.u, v.v, v.normal.x, v.normal.y, v.normal.z);
        }
        for (MultiBufferSource.DrawnText text : drawn.texts()) {
            // Colour prints as hex, zero-padded to at least six digits.
            System.out.printf(Locale.ROOT, "%s text \"%s\" at %.3f %.3f %.3f colour %06x%n", name,
                    text.text(), text.at().x, text.at().y, text.at().z, text.colour());
        }
    }
}
