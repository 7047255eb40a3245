// Stand-in for the game's net.minecraft.client.renderer.MultiBufferSource: the game is not served here.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joml.Vector3f;

/**
 * Hands out one consumer per render type and keeps what was drawn, so a caller can read it back.
 */
public class MultiBufferSource {

    private final Map<RenderType, VertexConsumer> buffers = new LinkedHashMap<>();
    private final List<DrawnText> texts = new ArrayList<>();

    public VertexConsumer m_6299_(RenderType type) {
        return buffers.computeIfAbsent(type, t -> new VertexConsumer());
    }

    /** Every vertex drawn, render type by render type in the order they were first asked for. */
    public List<VertexConsumer.Vertex> vertices() {
        List<VertexConsumer.Vertex> all = new ArrayList<>();
        buffers.values().forEach(buffer -> all.addAll(buffer.vertices()));
        return all;
    }

    public List<DrawnText> texts() {
        return texts;
    }

    /**
     * A string drawn by the font, with its anchor in world space.
     */
    public record DrawnText(String text, Vector3f at, int colour, int light) {
    }
}
