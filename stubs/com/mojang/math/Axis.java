// Stand-in for the game's com.mojang.math.Axis: the game is not served here.
package com.mojang.math;

import org.joml.Quaternionf;

/**
 * A rotation axis that turns an angle in degrees into a quaternion.
 */
@FunctionalInterface
public interface Axis {

    Axis f_252436_ = degrees -> new Quaternionf().rotationY((float) Math.toRadians(degrees));
    Axis f_252403_ = degrees -> new Quaternionf().rotationZ((float) Math.toRadians(degrees));

    Quaternionf m_252977_(float degrees);
}
