// Stand-in for the game's com.mojang.blaze3d.vertex.VertexConsumer: the game is not served here.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Records the vertices drawn into it instead of sending them to a graphics card.
 */
public class VertexConsumer {

    private final List<Vertex> vertices = new ArrayList<>();
    private Vertex current;

    public VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
        current = new Vertex();
        current.position = matrix.transformPosition(new Vector3f(x, y, z));
        return this;
    }

    public VertexConsumer m_6122_(int red, int green, int blue, int alpha) {
        current.colour = alpha << 24 | red << 16 | green << 8 | blue;
        return this;
    }

    public VertexConsumer m_7421_(float u, float v) {
        current.u = u;
        current.v = v;
        return this;
    }

    public VertexConsumer m_86008_(int overlay) {
        current.overlay = overlay;
        return this;
    }

    public VertexConsumer m_85969_(int light) {
        current.light = light;
        return this;
    }

    public VertexConsumer m_252939_(Matrix3f matrix, float x, float y, float z) {
        current.normal = matrix.transform(new Vector3f(x, y, z));
        return this;
    }

    public void m_5752_() {
        vertices.add(current);
        current = null;
    }

    public List<Vertex> vertices() {
        return vertices;
    }

    /**
     * One finished vertex, in world space, with its colour packed as ARGB.
     */
    public static final class Vertex {
        public Vector3f position;
        public int colour;
        public float u;
        public float v;
        public int overlay;
        public int light;
        public Vector3f normal;
    }
}
