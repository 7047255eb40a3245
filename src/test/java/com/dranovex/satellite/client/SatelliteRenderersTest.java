/*
 * Drives both renderers through the game's frame call and checks the recorded geometry: the
 * satellite's red quads on four sides and the bottom, or nothing while unset; the controller's
 * single front-face quad, white for an out-of-range id; and three labels ordered left to right as
 * a viewer of the front sees them. Shared helpers build controllers, render with a caller-supplied
 * pose stack and look up the wool sprites that the drawn uvs must match.
 */
package com.dranovex.satellite.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dranovex.satellite.block.be.SatelliteBlockEntity;
import com.dranovex.satellite.block.be.SatelliteControllerBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer.Vertex;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

/**
 * Renders the satellite and the controller as the game does and reads back what was drawn.
 */
class SatelliteRenderersTest {

    private static final BlockEntityRendererProvider.Context CONTEXT = new BlockEntityRendererProvider.Context(new Font());
    /**
     * Unit normals out of each horizontal face, north as -Z and east as +X; each test walks every
     * entry, so the map's order does not matter.
     */
    private static final Map<Direction, Vector3f> OUTWARD = Map.of(
            Direction.NORTH, new Vector3f(0, 0, -1), Direction.SOUTH, new Vector3f(0, 0, 1),
            Direction.WEST, new Vector3f(-1, 0, 0), Direction.EAST, new Vector3f(1, 0, 0));

    @Test
    void satelliteDrawsItsColourOnFourSidesAndBottomOnlyWhenSet() {
        SatelliteBlockEntity satellite = new SatelliteBlockEntity(new BlockPos(0, 70, 0), new BlockState());
        satellite.setColorId(14);
        List<Vertex> vertices = render(new SatelliteRenderer(CONTEXT), satellite, new PoseStack()).vertices();

        // Five faces of four vertices each, 5 × 4 = 20, which leaves no vertices for a top face.
        assertEquals(20, vertices.size());
        List<Vector3f> faces = new ArrayList<>(OUTWARD.values());
        faces.add(new Vector3f(0, -1, 0));
        for (Vector3f outward : faces) {
            // Normals come from matrix transforms, so they are matched within a tolerance.
            List<Vertex> face = vertices.stream().filter(v -> v.normal.distance(outward) < 1e-6f).toList();
            assertEquals(4, face.size(), "vertices facing " + outward);
            for (Vertex vertex : face) {
                assertOutsideFace(vertex, outward, sprite("red"));
                for (int axis = 0; axis < 3; axis++) {
                    float along = vertex.position.get(axis);
                    // Off the face's own axis each coordinate must lie in 6.5/16 to 9.5/16, a
                    // square 3/16 wide centred on the block; maxComponent picks the axis by
                    // largest absolute value, so north's (0, 0, -1) gives axis 2.
                    assertTrue(axis == outward.maxComponent() || along >= 0.40625f && along <= 0.59375f);
                }
            }
        }

        satellite.setColorId(-1);
        PoseStack poseStack = new PoseStack();
        PoseStack.Pose before = poseStack.m_85850_();
        assertEquals(List.of(), render(new SatelliteRenderer(CONTEXT), satellite, poseStack).vertices());
        // Each push puts a new Pose on top, so finding the same object afterwards shows the stack
        // was left as deep as it was found.
        assertSame(before, poseStack.m_85850_());
    }

    @Test
    void controllerSwatchIsOnItsFrontFaceInWhiteForAnUnknownColour() {
        for (Direction facing : OUTWARD.keySet()) {
            // Id 16 is one past the dye range, so the swatch must fall back to white wool.
            List<Vertex> vertices = render(new SatelliteControllerRenderer(CONTEXT), controller(facing, 16), new PoseStack()).vertices();
            assertEquals(4, vertices.size(), facing.toString());
            for (Vertex vertex : vertices) {
                assertTrue(vertex.normal.distance(OUTWARD.get(facing)) < 1e-6f, facing.toString());
                assertOutsideFace(vertex, OUTWARD.get(facing), sprite("white"));
            }
        }
    }

    @Test
    void controllerLabelsReadXYZLeftToRightFromTheFront() {
        for (Direction facing : OUTWARD.keySet()) {
            SatelliteControllerBlockEntity controller = controller(facing, 3);
            controller.setUiPosition(new BlockPos(12, 64, -1200));
            List<MultiBufferSource.DrawnText> texts = render(new SatelliteControllerRenderer(CONTEXT), controller, new PoseStack()).texts();

            // For z -1200 the third label is expected as "-1200" with no "Z:" prefix, while z 5
            // below gives "Z:5".
            assertEquals(List.of("X:12", "Y:64", "-1200"), texts.stream().map(MultiBufferSource.DrawnText::text).toList());
            // A viewer facing the block's front has up cross outward on their right.
            Vector3f right = new Vector3f(0, 1, 0).cross(OUTWARD.get(facing));
            // Dot products with right place each anchor across the face; for north, up × (0, 0,
            // -1) = (-1, 0, 0), so X must sit furthest east.
            assertTrue(texts.get(0).at().dot(right) < texts.get(1).at().dot(right), facing.toString());
            assertTrue(texts.get(1).at().dot(right) < texts.get(2).at().dot(right), facing.toString());
        }

        List<MultiBufferSource.DrawnText> own = render(new SatelliteControllerRenderer(CONTEXT), controller(Direction.NORTH, 3), new PoseStack()).texts();
        assertEquals(List.of("X:2", "Y:64", "Z:5"), own.stream().map(MultiBufferSource.DrawnText::text).toList());
    }

    private static SatelliteControllerBlockEntity controller(Direction facing, int colorId) {
        BlockState state = new BlockState().m_61124_(BlockStateProperties.f_61374_, facing);
        SatelliteControllerBlockEntity controller = new SatelliteControllerBlockEntity(new BlockPos(2, 64, 5), state);
        controller.setColorId(colorId);
        return controller;
    }

    /**
     * The pose stack is not moved to the block's position, so coordinates stay block-local; the
     * caller supplies the stack so it can inspect it afterwards.
     */
    private static <T extends BlockEntity> MultiBufferSource render(BlockEntityRenderer<T> renderer, T blockEntity, PoseStack poseStack) {
        MultiBufferSource bufferSource = new MultiBufferSource();
        renderer.m_6922_(blockEntity, 0f, poseStack, bufferSource, 0xF000F0, OverlayTexture.f_118083_);
        return bufferSource;
    }

    private static TextureAtlasSprite sprite(String colour) {
        // The atlas returns the same sprite for a location on every later request, so uvs can be
        // compared exactly.
        return CommonClassClient.getSprite(new ResourceLocation("minecraft", "block/" + colour + "_wool"));
    }

    /** The vertex lies 0.01 outside the block face that {@code outward} points from, at a corner of the sprite. */
    private static void assertOutsideFace(Vertex vertex, Vector3f outward, TextureAtlasSprite sprite) {
        int axis = outward.maxComponent();
        // A negative outward component means the face at 0, hence -0.01; a positive one means the
        // face at 1, hence 1.01.
        assertEquals(outward.get(axis) < 0 ? -0.01f : 1.01f, vertex.position.get(axis), 1e-6f);
        // Exact equality with one of the edges in each of u and v puts the vertex at a sprite
        // corner.
        assertTrue(vertex.u == sprite.m_118409_() || vertex.u == sprite.m_118410_());
        assertTrue(vertex.v == sprite.m_118411_() || vertex.v == sprite.m_118412_());
    }
}
